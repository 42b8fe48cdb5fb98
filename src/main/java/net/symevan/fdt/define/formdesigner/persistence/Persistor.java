/*
 * Loads an HTML form file, keeps its parsed html root node, and writes edits back to the file or
 * to a generated JSP. flush rebuilds the pid-to-tag index from the configured extractors, runs the
 * Form's queued update tasks against those nodes, clears the queue, splices the re-serialized root
 * into the original page text, and saves it if HtmlFileUtil.isCanWrite accepts the stored
 * timestamp. genJsp renders each component tag through its FreeMarker template and writes the
 * result to a runtime path. genPid stamps pid attributes the same way. lastModified is refreshed
 * after every save, so later saves compare against it.
 */
package net.symevan.fdt.define.formdesigner.persistence;

import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import net.symevan.common.logging.Log;
import net.symevan.common.logging.LogFactory;
import net.symevan.common.util.StringUtility;
import net.symevan.fdt.define.designer.core.ComponentAbstractDefine;
import net.symevan.fdt.define.designer.metadata.attribute.attachment.AttachAttribute;
import net.symevan.fdt.define.designer.metadata.attribute.document.DocumentAttribute;
import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.fdt.define.designer.utils.LabelValueBean;
import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.config.Configuration;
import net.symevan.fdt.define.formdesigner.extractor.Extractor;
import net.symevan.fdt.define.formdesigner.model.Form;
import net.symevan.fdt.define.formdesigner.utils.TagType;
import net.symevan.j2ee.util.StringUtil;
import net.sf.cglib.beans.BeanMap;

import org.htmlparser.Attribute;
import org.htmlparser.Parser;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.nodes.TagNode;
import org.htmlparser.tags.Html;
import org.htmlparser.tags.OptionTag;
import org.htmlparser.tags.SelectTag;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;

/**
 * 持久模块
 * 
 * 1.组件属性修改措施推入任务列别 2.所有修改完成后 flush写入页面
 * 
 */
public class Persistor {

    /**
     * Current page text. After a flush or genPid it holds the spliced markup, and genJsp then
     * replaces tag markup inside it.
     */
    private String html;
    private String fileName;
    /**
     * Timestamp from the last load or save, passed to isCanWrite before each write.
     */
    private long lastModified;
    private Parser parser = new Parser();
    /**
     * Root of the parsed tree. Edits change this tree, while its start and end positions still
     * refer to the parser's page text.
     */
    private Html htmlTag;
    /**
     * Maps pid to tag node. It is filled by flush and read by AbstractUpdateTask.getTargetNode. It
     * is never cleared, so entries from earlier flushes remain until the same pid is indexed
     * again.
     */
    private Map<String, TagNode> tagIndexMap = new HashMap <String, TagNode>();
    private static final Log logger = LogFactory.getLog("FDT", Persistor.class);

    public Persistor(String fileName) {
        this.html = HtmlFileUtil.getText(fileName, "UTF-8");
        // The check trims and ignores case. For example, "<form>…</form>" becomes
        // "<HTML><form>…</form></HTML>", so the html filter below finds a root.
        if (!this.html.trim().toUpperCase().startsWith("<HTML")) {
            this.html = new StringBuilder("<HTML>").append(this.html).append(
                    "</HTML>").toString();
        }
        this.fileName = fileName;
        parser = new Parser();
        lastModified = HtmlFileUtil.getLastModified(fileName);
        try {
            parser.setInputHTML(this.html);
            // Takes the first html tag as the root. On ParserException, htmlTag stays null.
            this.htmlTag = (Html) parser.extractAllNodesThatMatch(
                    new TagNameFilter("html")).elementAt(0);
        } catch (ParserException e) {
            e.printStackTrace();
        }

    }

    /**
     * genFlag chooses whether a JSP is rendered after the page is saved.
     */
    private void flush(Form pForm, boolean genFlag) {

        // Tasks run from a copy, so clearing the form's queue afterwards does not affect this
        // loop.
        List<UpdateTask> batchUpdate = new ArrayList<UpdateTask>();
        List<Extractor> extractors = Configuration.getExtractors();
        for (Extractor aExtractor : extractors) {
            // The index is rebuilt before the tasks run, because each task finds its node through
            // getTagIndexMap.
            tagIndexMap.putAll(aExtractor.extractRawTag(htmlTag));
        }
        try {

            batchUpdate.addAll(pForm.getBatchUpdate());
            for (UpdateTask aTask : batchUpdate) {
                // The persistor must be attached before doUpdate, since getTargetNode reads this
                // object's index.
                aTask.setPersistor(this);
                aTask.doUpdate();

            }
            // 清空pform中变更队列
            pForm.getBatchUpdate().clear();

            StringBuffer src = new StringBuffer();
            // The page holds the originally parsed text, and edits exist only in the node tree.
            // The span from the root's start to the end of its end tag is replaced with toHtml.
            // For example, a root spanning 0–120 is rewritten, while any text outside that span,
            // such as a doctype, is kept.
            parser.getLexer().getPage().getText(src);
            src.replace(this.htmlTag.getStartPosition(), this.htmlTag
                    .getEndTag().getEndPosition(), this.htmlTag.toHtml());
            this.html = src.toString();
            // 如果文件没被改变过则写入
            if (HtmlFileUtil.isCanWrite(fileName, lastModified)) {
                HtmlFileUtil.outputHTML(this.html, fileName);
                // The timestamp is refreshed after writing, so the next flush or genPid passes
                // isCanWrite.
                this.lastModified = HtmlFileUtil.getLastModified(fileName);
            }

            if (genFlag) {
                // Rendering reuses the index just built, so it sees the nodes the tasks updated.
                this.genJsp(this.tagIndexMap, pForm);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void flush(Form pForm) {
        this.flush(pForm, false);
    }

    public void flushAndGenjsp(Form pForm) {
        this.flush(pForm, true);
    }

    /**
     * Builds a fresh local pid index and leaves tagIndexMap untouched.
     */
    public void genJsp(Form pForm) {
        List<Extractor> extractors = Configuration.getExtractors();
        Map<String, TagNode> tagNodeMap = new HashMap<String, TagNode>();
        for (Extractor aExtractor : extractors) {
            tagNodeMap.putAll(aExtractor.extractRawTag(htmlTag));
        }
        this.genJsp(tagNodeMap, pForm);
    }

    private void genJsp(Map<String, TagNode> tagNodeMap, Form pForm) {

        TagNode node = null;
        // Reused for every tag and cleared after each render, so keys from one tag never reach the
        // next template.
        Map<String, Object> valueMap = new HashMap<String, Object>();
        Vector<Attribute> attributes = null;
        // Reused across tags; its buffer is emptied after each render.
        StringWriter stringWriter = new StringWriter();
        try {

            for (String pid : tagNodeMap.keySet()) {
                node = tagNodeMap.get(pid);
                Template template = Configuration
                        .getComponentTemplateByType(TagType.getTagType(node));
                if (template == null) {
                    continue;
                }
                Component component = pForm.getComponents().get(pid);
                // A tag with a template but no component of that pid in the form keeps its markup.
                if (component == null) {
                    continue;
                }
                ComponentAbstractDefine obj = component.getComponentAttribute();
                // Captured before attributes are set below, so it matches the tag's markup as it
                // was before this render.
                String oldHtml = node.toHtml();
                Map attMap = new HashMap();
                // cglib BeanMap exposes the basearr bean's properties as name-to-value entries.
                BeanMap beanMap = BeanMap.create(obj
                        .getBasearr());
                attMap.putAll(beanMap);

                // 取高级属性
                if (obj.getAdvance() != null && !obj.getAdvance().equals("")) {
                    System.out.println( new StringBuilder("advance:")
                            .append(obj.getAdvance()).toString());
                    // The "property" mode result has backslash-quote sequences removed from keys
                    // and values. For example, \'width\' becomes width.
                    Map adv = StringUtil.transferOGNLToMap(obj.getAdvance(),
                            "property");
                    Iterator tmp = adv.keySet().iterator();
                    Map advanceMap = new HashMap();
                    while (tmp.hasNext()) {
                        String key = (String) tmp.next();
                        String val = (String) adv.get(key);
                        advanceMap.put(key.replace("\\'", ""), val.replace(
                                "\\'", ""));
                    }
                    if (advanceMap != null) {
                        // Advance entries override basearr entries with the same key.
                        attMap.putAll(advanceMap);
                    }
                }

                for (Iterator<String> it = attMap.keySet().iterator(); it
                        .hasNext();) {
                    final String key = it.next();
                    // Only non-empty String values become tag attributes, so an empty value never
                    // clears an existing attribute here.
                    if (attMap.get(key) instanceof String) {
                        String value = (String) attMap.get(key);
                        if (value != null && !value.equals("")) {
                            node.setAttribute(key, (String) attMap.get(key));
                        }
                    }
                }

                attributes = node.getAttributesEx();

                List<LabelValueBean> atts = new ArrayList<LabelValueBean>();
                valueMap.put("obj", obj);

                // Entries with a null name, entries named "/", and entries named input, select,
                // textarea or div are excluded from both zatts and valueMap.
                for (Attribute attribute : attributes) {
                    LabelValueBean bean = new LabelValueBean();

                    if (attribute.getName() != null
                            && !attribute.getName().equals("/")) {
                        String name = attribute.getName();
                        String value = attribute.getValue();
                        if (name.equals("input") || name.equals("select")
                                || name.equals("textarea")
                                || name.equals("div")) {
                            continue;
                        }
                        bean.setName(attribute.getName());
                        if (attribute.getValue() != null) {
                            bean
                                    .setValue(attribute.getValue().replace("'",
                                            "'"));
                        }
                        atts.add(bean);
                        // Each attribute is also exposed under its own name. With duplicate names,
                        // the last one wins.
                        valueMap.put(attribute.getName(), attribute.getValue());
                    }
                }

                if (node instanceof SelectTag) {
                    // A recursive search collects every option in document order as text/value
                    // pairs for the template under "zselect".
                    NodeList nodes = ((SelectTag) node).searchFor(
                            OptionTag.class, true);
                    List<LabelValueBean> beans = new ArrayList<LabelValueBean>();
                    for (int i = 0; i < nodes.size(); i++) {

                        LabelValueBean bean = new LabelValueBean();
                        bean.setName(((OptionTag) nodes.elementAt(i))
                                .getOptionText());
                        bean.setValue(((OptionTag) nodes.elementAt(i))
                                .getValue());
                        beans.add(bean);
                    }
                    valueMap.put("zselect", beans);
                }

                // 针对文本域（textarea 必须增加此属性）
                valueMap.put("zatts", atts);
                valueMap.put("ztext", node.getText());

                // 处理文档管理标签
                if (obj instanceof DocumentAttribute) {
                    logger.info("生成document属性");
                    Map docAttribute = new HashMap();
                    Object base = ((DocumentAttribute) obj).getBasearr();
                    Object style = ((DocumentAttribute) obj).getDocStyle();
                    String advance = ((DocumentAttribute) obj).getAdvance();

                    // Document tags merge basearr, then docStyle, then advance, and later entries
                    // override earlier ones. Advance is used only when it passes isMapLiteral.
                    BeanMap docBase = BeanMap.create(base);
                    BeanMap docStyle = BeanMap.create(style);

                    docAttribute.putAll(docBase);
                    docAttribute.putAll(docStyle);

                    if (advance != null && !advance.equals("")) {
                        if (isMapLiteral(advance)) {

                            logger.info("开始解析:" + pid+ " 高级属性进行处理..");

                            Map advanceMap = StringUtil.transferOGNLToMap(
                                    advance, "normal");
                            if (advanceMap != null) {
                                docAttribute.putAll(advanceMap);
                            }
                        }
                    }

                    final Iterator<String> check = docAttribute.keySet()
                            .iterator();
                    String key;
                    Object val;
                    Map docSet = new HashMap();

                    while (check.hasNext()) {
                        key = check.next();
                        val = docAttribute.get(key);
                        // Only non-empty String values are kept. They are then turned back into
                        // OGNL text under "docPro".
                        if (val instanceof String && key instanceof String) {

                            if (val != null && !val.equals("")) {
                                docSet.put(key, (String) val);
                            }
                        }
                    }

                    // 清空属性缓存
                    docAttribute.clear();

                    valueMap.put("docPro", StringUtil
                            .transferDocMapToOGNL(docSet));
                }
                // 处理附件选取标签

                if (obj instanceof AttachAttribute) {
                    logger.info("生成attachment属性");
                    Map attAttribute = new HashMap();
                    Object base = ((AttachAttribute) obj).getBasearr();
                    Object style = ((AttachAttribute) obj).getStyle();
                    String advance = ((AttachAttribute) obj).getAdvance();

                    // Same merge as the document branch, except style comes from getStyle and the
                    // result goes under "attPro".
                    BeanMap docBase = BeanMap.create(base);
                    BeanMap docStyle = BeanMap.create(style);

                    attAttribute.putAll(docBase);
                    attAttribute.putAll(docStyle);

                    if (advance != null && !advance.equals("")) {
                        if (isMapLiteral(advance)) {

                            Map advanceMap = StringUtil.transferOGNLToMap(
                                    advance, "normal");
                            if (advanceMap != null) {
                                attAttribute.putAll(advanceMap);
                            }
                        }
                    }

                    final Iterator<String> check = attAttribute.keySet()
                            .iterator();
                    String key;
                    Object val;
                    Map attSet = new HashMap();

                    while (check.hasNext()) {
                        key = check.next();
                        val = attAttribute.get(key);
                        if (val instanceof String && key instanceof String) {

                            if (val != null && !val.equals("")) {
                                attSet.put(key, (String) val);
                            }
                        }
                    }

                    // 清空属性缓存
                    attAttribute.clear();

                    valueMap.put("attPro", StringUtil
                            .transferDocMapToOGNL(attSet));

                }

                // CRLFs are stripped from the rendered text, and StringUtility.replace then
                // substitutes it for the old tag markup inside html.
                template.process(valueMap, stringWriter);
                this.html = StringUtility.replace(this.html, oldHtml,
                        stringWriter.toString().replace("\r\n", ""));
                // Empties the shared writer so the next tag's output starts clean.
                stringWriter.getBuffer().delete(0,
                        stringWriter.getBuffer().length());
                valueMap.clear();

            }

            // Writes jsptop plus the rendered page to a path derived from fileName. This write has
            // no timestamp check, and html keeps the rendered markup afterwards.
            HtmlFileUtil.outputHTML(HtmlFileUtil.jsptop + this.html, HtmlFileUtil
                    .getJspRunTimePath(fileName));

        } catch (TemplateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Trimmed text must start with "#{" and end with "}". For example, " #{a:1} " passes and "a=1"
     * fails.
     */
    private static boolean isMapLiteral(String expression) {
        String text = expression.trim();
        return text.startsWith("#{") && text.endsWith("}");
    }

    /**
     * Stamps each extracted tag with pid = prefix_tagname_counter, overwriting any existing pid.
     * The counter restarts for each extractor, so prefix "f" gives f_input_0, f_input_1, then
     * f_select_0 for the next extractor.
     */
    public void genPid(String prefix) {
        List<Extractor> extractors = Configuration.getExtractors();
        int counter = 0;
        List<TagNode> rawTags = null;
        for (Extractor extractor : extractors) {
            rawTags = extractor.extractRawTagList(htmlTag);
            for (TagNode rawTag : rawTags) {
                rawTag.setAttribute("pid", prefix + "_"
                        + rawTag.getTagName().toLowerCase() + "_" + counter++);
            }
            counter = 0;
        }
        try {
            StringBuffer src = new StringBuffer();
            parser.getLexer().getPage().getText(src);
            // Same splice and guarded save as flush, so the new pids reach the file.
            src.replace(this.htmlTag.getStartPosition(), this.htmlTag
                    .getEndTag().getEndPosition(), this.htmlTag.toHtml());
            this.html = src.toString();
            if (HtmlFileUtil.isCanWrite(fileName, lastModified)) {
                HtmlFileUtil.outputHTML(this.html, fileName);
                this.lastModified = HtmlFileUtil.getLastModified(fileName);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Html getHtmlTag() {
        return htmlTag;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public Map<String, TagNode> getTagIndexMap() {
        return tagIndexMap;
    }

    /**
     * Swaps the index that update tasks read. The next flush adds to whatever map is set here.
     */
    public void setTagIndexMap(Map<String, TagNode> tagIndexMap) {
        this.tagIndexMap = tagIndexMap;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    // test
    public static void main(String[] args) {
        new Persistor("D:\\temp\\test.html");
    }
}
