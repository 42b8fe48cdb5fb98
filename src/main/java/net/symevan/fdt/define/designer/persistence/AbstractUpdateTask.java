/*
 * Base for tasks that copy designer object changes into a parsed HTML table. A caller sets the
 * report, table tag, dotted id, changed object and changed attribute names, then calls doUpdate.
 * doUpdate asks the subclass's getTargetNode for the tag, reads each attribute from the changed
 * object with Ognl, and sets or removes it on that tag.
 */
package net.symevan.fdt.define.designer.persistence;

import java.util.ArrayList;
import java.util.List;

import net.symevan.common.util.StringUtility;
import net.symevan.esb.Ognl;
import net.symevan.esb.OgnlException;
import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.core.ObjectSelector;
import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.define.Table;

import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.TableTag;

public abstract class AbstractUpdateTask implements UpdateTask{

	
	/**
	 * 表的id与元素id，以“.”分隔
	 */
	private String id;
	private Report report;
	private TableTag tableTag;
	private List<String> changedAtts = new ArrayList<String>();
	private Object changedObject;
	
	/**
	 * Takes the part before the first ".", e.g. "tbl" from "tbl.item", and looks it up in the
	 * report's table map.
	 */
	public Table getTable(){
		String tableId = StringUtility.split(id, ".")[0];
		return getReport().getTableMap().get(tableId);
	}
	
	@Override
	public void doUpdate() {
		
		TagNode node = this.getTargetNode();
		String tempAttr = "";
		try{
		if(node!=null && changedObject !=null && changedAtts.size()>0){
			for(String aAtt:changedAtts){
				Object value = Ognl.getValue(aAtt, changedObject);
				
				tempAttr = aAtt;
				// Only the text after the first dot names the HTML attribute, e.g. "style.width"
				// sets "width". A name without a dot is used unchanged.
				if(tempAttr.indexOf(".")>-1){
					tempAttr = aAtt.substring(aAtt.indexOf(".")+1,tempAttr.length());
				}
				// A null or empty value removes the attribute. A value of any type not matched
				// below leaves the tag unchanged.
				if(value != null && !"".equals(value)){  

					if(value instanceof String){
						node.setAttribute(tempAttr, (String)value);
					}else if(value instanceof ObjectSelector){
						node.setAttribute(tempAttr, ((ObjectSelector)value).toJson());
					
					}else if(value instanceof DefineAble){
						node.setAttribute(tempAttr, ((AbstractDefine)value).toJson());
					}

				}else{
					node.removeAttribute(tempAttr);
				}
			}
		}
		}catch (OgnlException e) {
			// The try wraps the whole loop, so an Ognl failure prints the trace and skips the
			// remaining attributes.
			e.printStackTrace();
		}
	}
	
	/**
	 * 取得需要更新的对象
	 */
	public abstract TagNode getTargetNode();

	/**
	 * Returns the part after the first ".", for example "item" from "tbl.item"; a table's own id,
	 * which has no ".", is returned whole.
	 */
	public String getId() {
		return id.indexOf(".") < 0 ? id : StringUtility.split(id, ".")[1];
	}

	/**
	 * Expects the full dotted id, because getId and getTable each split it.
	 */
	public void setId(String id) {
		this.id = id;
	}

	public List<String> getChangedAtts() {
		return changedAtts;
	}

	public void setChangedAtts(List<String> changedAtts) {
		this.changedAtts = changedAtts;
	}

	public Object getChangedObject() {
		return changedObject;
	}

	public void setChangedObject(Object changedObject) {
		this.changedObject = changedObject;
	}

	public Report getReport() {
		return report;
	}

	public void setReport(Report report) {
		this.report = report;
	}

	public TableTag getTableTag() {
		return tableTag;
	}

	public void setTableTag(TableTag tableTag) {
		this.tableTag = tableTag;
	}
	

}
