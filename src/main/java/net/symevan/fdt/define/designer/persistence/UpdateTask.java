/*
 * Contract for one update of a parsed table. The setters supply the report, table tag, id, changed
 * object and changed attribute names. doUpdate then applies those attributes to the tag it
 * targets.
 */
package net.symevan.fdt.define.designer.persistence;

import java.util.List;

import net.symevan.fdt.define.designer.define.Report;

import org.htmlparser.tags.TableTag;

public interface UpdateTask {
	public void doUpdate();
	
	public Report getReport();

	public TableTag getTableTag();

	public void setTableTag(TableTag tableTag);
	
	public void setReport(Report report);

	public String getId();
	
	public void setId(String id);

	public List<String> getChangedAtts();

	public void setChangedAtts(List<String> changedAtts);

	public Object getChangedObject();

	public void setChangedObject(Object changedObject);


}
