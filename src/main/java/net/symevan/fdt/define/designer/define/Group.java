/*
 * Collects cell ids under one group and resolves them to cells through its parent Table.
 */
package net.symevan.fdt.define.designer.define;

import java.util.ArrayList;
import java.util.List;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.GroupAttribute;

import org.htmlparser.Parser;

public class Group extends CellContainer implements DefineAble{
	
	private String id;
	
	private GroupAttribute groupAttribute = new GroupAttribute();
	
	private Table parent;
	
	public Cell getCellById(String cellId){
		return parent.getCellById(cellId);
	}
	
	/**
	 * Returns null, not an empty list, when no ids were added; otherwise each stored id is
	 * resolved in list order, so a repeated id yields a repeated cell.
	 */
	public List<Cell> getAll(){
		List<Cell> tarLs = null;
		if(this.size() > 0){
			tarLs = new ArrayList<Cell>();
			for(int i=0;i<this.size();i++){
				tarLs.add(parent.getCellById(this.get(i)));
			}
			return tarLs;
		}
		return tarLs;
	}
	
	public void build(Object obj,Parser parser){
		groupAttribute.build(obj, parser);
	}
	
}
