package net.symevan.fdt.define.designer.define;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.SelectAttribute;

import org.htmlparser.Parser;

/**
 * A select of a report table cell; pid is the cell pid followed by "select" and its place in the cell.
 */
public class Select implements DefineAble{
	
	private String id;
	
	private String pid;
	
	private SelectAttribute selectattribute = new SelectAttribute();
	
	/**
	 * Builds the attributes from the control's tag.
	 */
	public void build(Object obj,Parser parser){
		// Rewinds the parser first so the select attribute reads the page from the start, not from
		// where the last build stopped.
		parser.reset();
		selectattribute.build(obj, parser);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * The same object for the life of the select, since the field has no setter.
	 */
	public SelectAttribute getSelectattribute() {
		return selectattribute;
	}

}
