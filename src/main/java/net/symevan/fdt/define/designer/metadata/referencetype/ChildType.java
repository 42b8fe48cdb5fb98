/*
 * Names the option sets a property can draw its choices from, pairing each constant with a caption
 * and a fully qualified class name. getAssociateClass turns those names into Class objects through
 * Class.forName. It caches them in one static map, keyed by constant name and shared by every
 * constant, so the first call from any constant loads all of them.
 */
package net.symevan.fdt.define.designer.metadata.referencetype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum ChildType implements Type{
	
	
	
	
	
	
	
	/**
	 * Some captions repeat, for example those of ColType and TextareaType, so getCaptions can
	 * contain duplicates. A choice should therefore be matched by index or name, not by caption.
	 */
	ColType("数据类型","net.symevan.fdt.define.designer.metadata.referencetype.ColType"),
	TextareaType("数据类型","net.symevan.fdt.define.designer.metadata.referencetype.TextareaType"),
	
	Rules("规则","net.symevan.fdt.define.designer.metadata.referencetype.Rules"),

	
	Lang("语言","net.symevan.fdt.define.designer.metadata.referencetype.Lang"),
	
	Frame("框架","net.symevan.fdt.define.designer.metadata.referencetype.Frame"),
	
	Dir("语言","net.symevan.fdt.define.designer.metadata.referencetype.Dir"),
	
	Align("水平对齐方式","net.symevan.fdt.define.designer.metadata.referencetype.Align"),
	
	Valign("垂直对齐方式","net.symevan.fdt.define.designer.metadata.referencetype.Valign"),
	
	ObjectAlign("对象对齐方式","net.symevan.fdt.define.designer.metadata.referencetype.ObjectAlign"),
	
	FontSize("字体大小","net.symevan.fdt.define.designer.metadata.referencetype.FontSize"),

	FontFace("字体列表","net.symevan.fdt.define.designer.metadata.referencetype.FontFace"),
	
	Null("无","net.symevan.fdt.define.designer.metadata.referencetype.Null"),

	BorderStyle("边框类型","net.symevan.fdt.define.designer.metadata.referencetype.BorderStyle"),
	
	FontStyle("字体样式","net.symevan.fdt.define.designer.metadata.referencetype.FontStyle"),
	
	FontWeight("字休粗细","net.symevan.fdt.define.designer.metadata.referencetype.FontWeight"),
	
	Choose("是否","net.symevan.fdt.define.designer.metadata.referencetype.Choose"),
	
	TriggerIndex("检索类型","net.symevan.fdt.define.designer.metadata.referencetype.TriggerIndex"),
	
	SelectType("展示类型","net.symevan.fdt.define.designer.metadata.referencetype.SelectType"),
	
	TextDecoration("修饰","net.symevan.fdt.define.designer.metadata.referencetype.TextDecoration"),
	

	VType("修饰","net.symevan.fdt.define.designer.metadata.referencetype.TextDecoration"),
	
	
	
	
	
	;
	
	private String caption;
	
	/**
	 * Fully qualified class name passed to Class.forName; it must name a loadable class for the
	 * constant to resolve.
	 */
	private String path;
	
	ChildType(String value,String path) {
		this.caption = value;
		this.path=path;
	}
	
	
	
	public String getCaption(){
		return caption;
	}
	public String getPath() {
		return path;
	}



	@Override
	public List<String> getCaptions() {
		List<String> options=new ArrayList<String>();
		for(ChildType colType:ChildType.values()) {
			options.add(colType.getCaption());
		}
		return options;
	}




	@Override
	public List<String> getValues() {
		List<String> values=new ArrayList<String>();
		for(ChildType colType:ChildType.values()) {
			values.add(colType.name());
		}
		return values;
	}




	@Override
	public boolean hasSubType() {
		return false;
	}




	@Override
	public boolean hasAssociateClass() {
		return true;
	}




	@Override
	public Map<String, Class> getSubTypeMapping() {
		return null;
	}


	/**
	 * Raw map from constant name to Class, null until the first getAssociateClass call and never
	 * reset afterwards.
	 */
	private static Map mapping;
	
	

	@Override
	public Class getAssociateClass() {
			// builds the name-to-class mapping lazily on first use
			if(mapping==null) {
				mapping=new HashMap<String,Class>();
				// A ClassNotFoundException ends the whole loop, so constants loaded before the
				// failing one keep their entries and later ones get none. Because mapping is
				// already non-null, no later call retries, and lookups for those later constants
				// return null.
				try {
					for(ChildType childType:ChildType.values()) {
							mapping.put(childType.name(), Class.forName(childType.getPath()));
					}
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
			}
		// Keyed by name(), so ChildType.Align.getAssociateClass() returns mapping.get("Align"),
		// the Class loaded from that constant's path.
		return (Class) mapping.get(this.name());
	}
}
