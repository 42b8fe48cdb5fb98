/*
 * Contract for option enums: getValues and getCaptions return lists that pair by index.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.List;
import java.util.Map;

public interface Type {
	
	public List<String> getValues();

	public String getCaption();
	
	public List<String> getCaptions();
	
	public boolean hasSubType();
	
	public boolean hasAssociateClass();

	public Map<String,Class> getSubTypeMapping();
	
	public Class getAssociateClass();


}
