/*
 * Supplies the fixed set of tag extractors and maps a component type string to the FreeMarker
 * template loaded from the classpath. The two methods share no state. Each call builds its own
 * list or its own FreeMarker configuration, so callers always get new objects.
 */
package net.symevan.fdt.define.formdesigner.config;

import freemarker.template.Template;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.symevan.fdt.define.formdesigner.component.ComponentFactory;
import net.symevan.fdt.define.formdesigner.extractor.DivExtractor;
import net.symevan.fdt.define.formdesigner.extractor.Extractor;
import net.symevan.fdt.define.formdesigner.extractor.InputExtractor;
import net.symevan.fdt.define.formdesigner.extractor.SelectExtractor;
import net.symevan.fdt.define.formdesigner.extractor.TextAreaExtractor;

public class Configuration {

	/**
	 * Returns a new list on each call, in the order div, input, select, textarea. Callers that
	 * iterate it run the extractors in that order, and changing the list has no effect on later
	 * calls.
	 */
	public static List<Extractor> getExtractors() {
		List<Extractor> extractors = new ArrayList<Extractor>();
		extractors.add(new DivExtractor());
		extractors.add(new InputExtractor());
		extractors.add(new SelectExtractor());
		extractors.add(new TextAreaExtractor());
		return extractors;
	}

	/**
	 * Returns null when cusType matches none of the branches, including a null cusType, because
	 * each test calls equals on the constant. A failed template load is printed and also yields
	 * null, so callers must check the result.
	 */
	public static Template getComponentTemplateByType(String cusType) {
		Template template = null;
		try {
			// The FreeMarker class is written out in full because this class's own simple name,
			// Configuration, shadows it. A new instance is built on each call, so loaded templates
			// are not cached between calls.
			freemarker.template.Configuration configuration = new freemarker.template.Configuration();
			// Loading starts at the classpath root, so the template names below are resolved as
			// classpath resources.
			configuration.setClassForTemplateLoading(
					Configuration.class, "/");
			/**按组件类型取不同的TEMPLET*/
			if (ComponentFactory.COMPONENT_TYPE_INPUT.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/inputcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_TEXTAREA.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/textareacomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_SELECT.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/selectcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_CHECKBOXLIST.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/checkgroupcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_RADIOLIST.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/radiogroupcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_DOC.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/doccomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_OPINION.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/opinioncomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_ATTACH.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/attachcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_LABEL.equals(cusType)) {
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/labelcomponent.ftl");
			} else if (ComponentFactory.COMPONENT_TYPE_CHART_LINE.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_BAR.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_COLUMN.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_STACKEDBAR.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_STACKEDCOLUMN.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_PIE.equals(cusType)
					|| ComponentFactory.COMPONENT_TYPE_CHART_F_GAUGE.equals(cusType)) {
				// All seven chart types share chartcomponent.ftl, so the template choice does not
				// tell the chart kinds apart.
				template = configuration
						.getTemplate("/net/symevan/fdt/define/formdesigner/component/chartcomponent.ftl");
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return template;
	}

}
