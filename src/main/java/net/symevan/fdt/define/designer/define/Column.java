/*
 * Describes one table column: its attribute, zero-based index and owning Table, with cell lookups
 * delegated to that table's grid.
 */
package net.symevan.fdt.define.designer.define;

import java.util.List;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.ColumnAttribute;

import org.htmlparser.Parser;

public class Column extends CellContainer implements DefineAble{
	
	private String id;
	
	private ColumnAttribute columnAttribute = new ColumnAttribute();
	
	private int colIndex;
	
	private Table parent;
	
	/**
	 * Needs parent set first; the table resolves the id on its own, so any id the table knows
	 * works, not only ids in this column.
	 */
	public Cell getCellById(String cellId){
		return parent.getCellById(cellId);
	}
	
	/**
	 * Reads the table grid at the given row and this column's stored index; both are zero-based,
	 * so colIndex must match the grid's layout.
	 */
	public Cell getCellByIndex(int rowIndex){
		return parent.getCellByIndex(rowIndex, colIndex);
	}
	
	public List<Cell> getAll(){
		return null;
	}

	public Table getParent() {
		return parent;
	}

	public void setParent(Table parent) {
		this.parent = parent;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ColumnAttribute getColumnAttribute() {
		return columnAttribute;
	}

	public void setColumnAttribute(ColumnAttribute columnAttribute) {
		this.columnAttribute = columnAttribute;
	}

	public int getColIndex() {
		return colIndex;
	}

	public void setColIndex(int colIndex) {
		this.colIndex = colIndex;
	}
	
	public void build(Object obj,Parser parser){
		columnAttribute.build(obj, parser);
	}
	
}
