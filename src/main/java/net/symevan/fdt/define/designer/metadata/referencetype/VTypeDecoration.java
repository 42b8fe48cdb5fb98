/*
 * Lists three line decoration options, underline, overline and none, with captions under the Type
 * contract. getCaptions and getValues follow declaration order, so their entries pair by index.
 * Both lookup getters return null because neither sub-types nor an associated class exist.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum VTypeDecoration  implements Type {
    underline("下划线"),
	overline("上划线"),
 	none("无");

	private String caption;	
	
	private VTypeDecoration(String caption){
		this.caption = caption;
	}	
	@Override
	public String getCaption(){
		return caption;
	}	
	@Override
	public List<String> getCaptions() {
		List<String> options = new ArrayList<String>();
		for (VTypeDecoration colType : values()) {
			options.add(colType.getCaption());
		}
		return options;
	}	
	@Override
	public List<String> getValues() {
		List<String> values = new ArrayList<String>();
		for (VTypeDecoration colType : values()) {
			values.add(colType.name());
		}
		return values;
	}	

	@Override
	public boolean hasSubType() {
		
		return false;
	}
	

	@Override
	public boolean hasAssociateClass(){
		return false;
	}

	@Override
	public Map<String,Class> getSubTypeMapping() {
		return null;
	}
	

	@Override
	public Class getAssociateClass(){
		return null;
	}

}
