/*
 * Holds one table cell's ids and its CellAttribute, which build fills from a parsed node; Row,
 * Column and Group refer to cells only by id string and resolve them through their parent Table.
 */
package net.symevan.fdt.define.designer.define;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.CellAttribute;

import org.htmlparser.Parser;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableColumn;

public class Cell implements DefineAble{
	
	private String id;
	
	private CellAttribute cellAttribute = new CellAttribute();
	
	private String pid;
	
	private String cellId;
	
	public String getCellId() {
		return cellId;
	}

	public void setCellId(String cellId) {
		this.cellId = cellId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public CellAttribute getCellAttribute() {
		return cellAttribute;
	}

	public void setCellAttribute(CellAttribute cellAttribute) {
		this.cellAttribute = cellAttribute;
	}
	
	/**
	 * Rewinds the shared parser to the start of its input before the attribute reads it, so
	 * earlier extraction on the same parser does not leave it past the nodes the attribute needs.
	 */
	public void build(Object obj,Parser parser){
		parser.reset();
		cellAttribute.build(obj, parser);
	}
	
	public void buildChild(TableColumn td, TagNode tag,Parser parser){
		
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

}
