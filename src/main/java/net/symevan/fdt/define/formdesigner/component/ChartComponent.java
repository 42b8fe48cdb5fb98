/*
 * Picks one of seven chart attribute classes from a type string at construction, then delegates to
 * it: build rewinds the parser and passes it to that attribute, and every getter returns the same
 * attribute. The type names come from ComponentFactory's chart constants, which the factory also
 * uses to decide that a string is a chart, so both sides agree on the names.
 */
package net.symevan.fdt.define.formdesigner.component;

import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartBarAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartColumnAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartFGaugeAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartLineAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartPieAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartStackedbarAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.ChartStackedcolumnAttribute;

import org.htmlparser.Parser;

/**
 * 图表组件
 *
 */
public class ChartComponent implements Component {	
	/**
	 * Set once by the constructor; stays null when the type string matched none of the chart
	 * names.
	 */
	private ChartAttribute chartAttribute = null;
	public ChartComponent(String type) {
		chartAttribute = getChartAtt(type);
	}
	/**
	 * Compares with equals on the constant, so a null type falls through every branch. Example:
	 * "piechart" matches COMPONENT_TYPE_CHART_PIE and yields a new ChartPieAttribute.
	 */
	private ChartAttribute getChartAtt(String type){
		ChartAttribute ca = null;
		if(ComponentFactory.COMPONENT_TYPE_CHART_LINE.equals(type)){
			ca = new ChartLineAttribute();
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_BAR.equals(type)){
			ca = new ChartBarAttribute();
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_COLUMN.equals(type)){
			ca = new ChartColumnAttribute();			
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_STACKEDBAR.equals(type)){
			ca = new ChartStackedbarAttribute();			
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_STACKEDCOLUMN.equals(type)){
			ca = new ChartStackedcolumnAttribute();			
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_PIE.equals(type)){
			ca = new ChartPieAttribute();			
		}else if(ComponentFactory.COMPONENT_TYPE_CHART_F_GAUGE.equals(type)){
			ca = new ChartFGaugeAttribute();			
		}else{
			ca = null;
		}
		return ca;
	} 
	public void build(Object obj,Parser parser) {
		// Rewinds the parser so the attribute reads the markup from its start.
		parser.reset();
		chartAttribute.build(obj,parser);	
	}
	@Override
	public ComponentAbstractDefine getComponentAttribute() {
		return chartAttribute;
	}
	@Override
	public String getComponentAttributePrefix() {
		return "chartAttribute";
	}
	/**
	 * This and the six getters below all return the single chart attribute whatever its kind, so
	 * getPiechart on a line chart still returns the ChartLineAttribute.
	 */
	public ChartAttribute getBarchart() {
		return chartAttribute;
	}
	public ChartAttribute getcolumnchart() {
		return chartAttribute;
	}
	public ChartAttribute getLinechart() {
		return chartAttribute;
	}
	
	public ChartAttribute getStackedbarchart() {
		return chartAttribute;
	}
	
	public ChartAttribute getStackedcolumnchart() {
		return chartAttribute;
	}
	
	public ChartAttribute getPiechart() {
		return chartAttribute;
	}
	
	public ChartAttribute getF_gaugechart() {
		return chartAttribute;
	}
}
