/*
 * Maps a component type string to a new Component: getComponent tests the string against the
 * constants below one by one and constructs the matching class, with a fresh instance on every
 * call. Chart types all lead to ChartComponent, which receives the same string and picks its chart
 * attribute from the same constants. Several type names also serve as the matching component's
 * attribute prefix.
 */
package net.symevan.fdt.define.formdesigner.component;

/**
 * 获取各种组件的工厂类 在这儿也主要扮演创建各种组建的作用
 *
 */
public class ComponentFactory {
	/**
	 * Type strings compared exactly by getComponent; all are distinct, so the order of its
	 * branches does not change the result.
	 */
	public static String COMPONENT_TYPE_DOC = "zdocument";
	public static String COMPONENT_TYPE_INPUT = "input";
	public static String COMPONENT_TYPE_CHECKBOX = "checkbox";
	public static String COMPONENT_TYPE_RADIO = "radio";
	public static String COMPONENT_TYPE_SELECT = "select";
	public static String COMPONENT_TYPE_TEXTAREA = "textarea";
	public static String COMPONENT_TYPE_LABEL = "zlabel";
	public static String COMPONENT_TYPE_OPINION = "zopinion";
	public static String COMPONENT_TYPE_ATTACH = "zattach";
	public static String COMPONENT_TYPE_CHECKBOXLIST = "checkboxlist";
	public static String COMPONENT_TYPE_RADIOLIST = "radiolist";
	public static String COMPONENT_TYPE_MULTIPLE = "zmultipleselect";
	//图表
	public static String COMPONENT_TYPE_CHART_LINE = "linechart";
	public static String COMPONENT_TYPE_CHART_BAR = "barchart";
	public static String COMPONENT_TYPE_CHART_COLUMN = "columnchart";
	public static String COMPONENT_TYPE_CHART_STACKEDBAR = "stackedbarchart";
	public static String COMPONENT_TYPE_CHART_STACKEDCOLUMN = "stackedcolumnchart";
	public static String COMPONENT_TYPE_CHART_PIE = "piechart";
	public static String COMPONENT_TYPE_CHART_F_GAUGE = "f_gaugechart";
	/**
	 * Returns null for a null or unknown type. Matching is exact and case sensitive.
	 */
	public static Component getComponent(String type){
		Component component = null;
		// Exact equality keeps "checkboxlist" and "radiolist" from matching the shorter "checkbox"
		// and "radio" types.
		if(COMPONENT_TYPE_INPUT.equals(type)){
			component = new InputComponent(); 
		}else if(COMPONENT_TYPE_CHECKBOX.equals(type)){
			component = new CheckBoxComponent();
		}else if(COMPONENT_TYPE_RADIO.equals(type)){
			component = new RadioComponent();
		}else if(COMPONENT_TYPE_DOC.equals(type)){
			component = new DocComponent(); 
		}else if(COMPONENT_TYPE_CHECKBOXLIST.equals(type)){
			component = new CheckBoxGroupComponent();
		}else if(COMPONENT_TYPE_RADIOLIST.equals(type)){
			component = new RadioGroupComponent();
		}else if(COMPONENT_TYPE_MULTIPLE.equals(type)){
			component = new MultipleComboComponent();
		}else if(COMPONENT_TYPE_SELECT.equals(type)){
			component = new SelectComponent(); 
    	}else if(COMPONENT_TYPE_TEXTAREA.equals(type)){
			component = new TextAreaComponent();
		}else if(COMPONENT_TYPE_LABEL.equals(type)){
	    	component = new LabelComponent();
	    }else if(COMPONENT_TYPE_OPINION.equals(type)){    	
	    	component = new OpinionComponent();
	    }else if(COMPONENT_TYPE_ATTACH.equals(type)){    	
	    	component = new AttachComponent();
		}else if(COMPONENT_TYPE_CHART_LINE.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_BAR.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_COLUMN.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_STACKEDBAR.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_STACKEDCOLUMN.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_PIE.equals(type)){
			component = new ChartComponent(type);
		}else if(COMPONENT_TYPE_CHART_F_GAUGE.equals(type)){
			component = new ChartComponent(type);
		}
		// Null when no branch matched; otherwise a new component whose build has not yet run.
		return component;
		
	}
	
}
