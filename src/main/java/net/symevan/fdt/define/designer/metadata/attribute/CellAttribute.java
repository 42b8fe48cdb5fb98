/*
 * Holds the editable settings of one table cell: the colspan and rowspan counts, kept as strings,
 * and a style sub object that the tests fill from the td's style text. Only style carries an
 * editor annotation. getSubClass returns the runtime class.
 */
package net.symevan.fdt.define.designer.metadata.attribute;

import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.metadata.annotation.Attribute;
import net.symevan.fdt.define.designer.metadata.referencetype.ChildType;
import net.symevan.fdt.define.designer.metadata.referencetype.DataType;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.Level;

/**
 * 单元格定义类. colspan and rowspan are set by TableParser from the td tag; the td's style text is
 * the style sub object.
 */
public class CellAttribute extends AbstractDefine {
	
	private String colspan;
	
	private String rowspan;
	
	/**
	 * Marked SubObject for both edit type and data type, so the editor treats style as a nested
	 * object with its own fields rather than one text value; it stays null until build or setStyle
	 * fills it.
	 */
	@Attribute(name="style",caption="样式",tip="单元格的样式"
			, editType = EditType.SubObject
			, childType = ChildType.Null
			, dataType = DataType.SubObject
			, level = Level.Normal)
	private CellStyleAttribute style;

	public String getColspan() {
		return colspan;
	}

	public void setColspan(String colspan) {
		this.colspan = colspan;
	}

	public String getRowspan() {
		return rowspan;
	}

	public void setRowspan(String rowspan) {
		this.rowspan = rowspan;
	}

	public CellStyleAttribute getStyle() {
		return style;
	}

	public void setStyle(CellStyleAttribute style) {
		this.style = style;
	}

	/**
	 * Returns this.getClass() rather than CellAttribute.class, so a subclass instance reports the
	 * subclass.
	 */
	@Override
	public Class getSubClass() {
		return this.getClass();
	}

}
