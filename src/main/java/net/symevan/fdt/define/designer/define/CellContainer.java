/*
 * Stores cell id strings as a list; subclasses turn those ids into Cell objects through their
 * parent table.
 */
package net.symevan.fdt.define.designer.define;

import java.util.ArrayList;
import java.util.List;

public abstract class CellContainer extends ArrayList<String>{
	
	CellContainer(){
	}
	
	public void addCell(String cell){
		this.add(cell);
	}
	
	public abstract Cell getCellById(String cellId);
	
	public abstract List getAll();
	
}
