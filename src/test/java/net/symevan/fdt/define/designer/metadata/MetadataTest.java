/*
 * Checks three metadata helpers. Option-list enums expose their own constants and captions. A
 * LabelAttribute builds its base attributes from its name. A Report built from a one-input table
 * writes that input's datatype into the input's JSON.
 */
package net.symevan.fdt.define.designer.metadata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.symevan.fdt.define.designer.define.Report;
import net.symevan.fdt.define.designer.metadata.attribute.LabelAttribute;
import net.symevan.fdt.define.designer.metadata.referencetype.EditType;
import net.symevan.fdt.define.designer.metadata.referencetype.TriggerIndex;

import org.junit.Test;

public class MetadataTest {

	@Test
	public void optionListsHoldTheirOwnConstants() {
		// getValues on one constant lists every TriggerIndex constant in declaration order.
		assertEquals(Arrays.asList("_query", "_all"), TriggerIndex._query.getValues());
		assertEquals(EditType.values().length, EditType.getValues().size());
		// Captions follow the constant order, so index 0 is the first constant's caption.
		assertEquals("文本编辑器", EditType.getCaptions().get(0));
	}

	@Test
	public void aLabelWithoutBaseGetsOneFilledFromItsFlatValues() {
		LabelAttribute label = new LabelAttribute();
		label.setName("order.title");
		// Worked example: the name "order.title" yields a base cnname of "title", the part after
		// the dot.
		assertEquals("title", label.getBasearr().getCnname());
	}

	@Test
	public void anInputsDataTypeIsWrittenUnderItsName() {
		// The table has no id, so it is stored in the table map under form id f plus index 0, that
		// is f0, and the input is found by the pid already in the markup.
		Report report = new Report("f", null, "<table><tr><td><input datatype=\"{DateType:{}}\" pid=\"f0.A1input0\"/></td></tr></table>");
		report.build();
		String json = report.getTableMap().get("f0").getInputMap().get("f0.A1input0").getInputattribute().toJson();
		assertTrue(json, json.contains(",datatype:{DateType:{"));
	}
}
