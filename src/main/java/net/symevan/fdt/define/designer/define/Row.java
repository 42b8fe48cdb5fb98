/*
 * Describes one table row: its attribute, zero-based index and owning Table, with cell lookups
 * delegated to that table.
 */
package net.symevan.fdt.define.designer.define;

import java.util.List;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.RowAttribute;

import org.htmlparser.Parser;

public class Row extends CellContainer implements DefineAble{
	
	private RowAttribute rowAttribute = new RowAttribute();
	
	private int rowIndex;
	
	private Table parent;
	
	/**
	 * Delegates to the parent table by id, so parent must be set before any lookup.
	 */
	public Cell getCellById(String cellId){
		return parent.getCellById(cellId);
	}
	
	/**
	 * Combines this row's stored index with the given column index to read one grid entry, e.g.
	 * rowIndex 1 and colIndex 2 give cellData[1][2].
	 */
	public Cell getCellByIndex(int colIndex){
		return parent.getCellByIndex(this.rowIndex, colIndex);
	}
	
	public List getAll(){
		return null;
	}

	public RowAttribute getRowAttribute() {
		return rowAttribute;
	}

	public void setRowAttribute(RowAttribute rowAttribute) {
		this.rowAttribute = rowAttribute;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public void setRowIndex(int rowIndex) {
		this.rowIndex = rowIndex;
	}

	public Table getParent() {
		return parent;
	}

	public void setParent(Table parent) {
		this.parent = parent;
	}
	
	public void build(Object obj,Parser parser){
		rowAttribute.build(obj, parser);
	}

}
