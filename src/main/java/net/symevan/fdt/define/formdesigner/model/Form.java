/*
 * Holds one designed form: its components keyed by pid and a queue of pending update tasks.
 * build(pathName) reads the HTML file as UTF-8 and hands a Parser over that text to build(Parser),
 * where every configured extractor adds its components to the map. Tasks queued with
 * addBatchUpdate stay in insertion order until Persistor.flush runs them and clears the list.
 */
package net.symevan.fdt.define.formdesigner.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.symevan.fdt.define.designer.utils.HtmlFileUtil;
import net.symevan.fdt.define.formdesigner.component.Component;
import net.symevan.fdt.define.formdesigner.config.Configuration;
import net.symevan.fdt.define.formdesigner.extractor.Extractor;
import net.symevan.fdt.define.formdesigner.persistence.UpdateTask;

import org.htmlparser.Parser;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;

public class Form implements Serializable {

    private String formId;
    private String formName;
    /**
     * 所属模型
     */
    private String activityDefId;
    /**
     * Keyed by pid. putComponent and build overwrite any entry with the same key, so when two
     * extractors return the same pid, the later extractor wins.
     */
    private Map<String, Component> components = new HashMap<String, Component>();
    /**
     * Kept in insertion order. Nothing stops two tasks from sharing an id, and both lookups below
     * stop at the first match.
     */
    private List<UpdateTask> batchUpdate = new ArrayList<UpdateTask>();

    public List<UpdateTask> getBatchUpdate() {
        return batchUpdate;
    }

    /**
     * Replaces the list reference, so later addBatchUpdate calls and Persistor.flush work on the
     * caller's list.
     */
    public void setBatchUpdate(List<UpdateTask> batchUpdate) {
        this.batchUpdate = batchUpdate;
    }

    public void addBatchUpdate(UpdateTask abatchUpdate) {
        this.batchUpdate.add(abatchUpdate);
    }

    /**
     * Linear scan over the queue. A null id gives false rather than matching a task whose id is
     * null.
     */
    public boolean containsTask(String id) {
        if (id == null) {
            return false;
        }
        for (Iterator iterator = this.batchUpdate.iterator(); iterator
                .hasNext();) {
            UpdateTask aTask = (UpdateTask) iterator.next();
            if (id.equals(aTask.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据pid 获取updatetask
     * 
     * @param id
     * @return
     */
    public UpdateTask getUpdateTaskById(String id) {
        // Same scan as containsTask, but it returns the first matching task. It returns null for a
        // null id or when nothing matches.
        if (id == null) {
            return null;
        }
        for (Iterator iterator = this.batchUpdate.iterator(); iterator
                .hasNext();) {
            UpdateTask aTask = (UpdateTask) iterator.next();
            if (id.equals(aTask.getId())) {
                return aTask;
            }
        }
        return null;
    }

    public void putComponent(String pid, Component c) {
        components.put(pid, c);
    }

    /**
     * 根据pid取得相应的component对象
     * 
     * @param pid
     * @return
     */
    public Component getComponentById(String pid) {
        return components.get(pid);
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getActivityDefId() {
        return activityDefId;
    }

    public void setActivityDefId(String activityDefId) {
        this.activityDefId = activityDefId;
    }

    /**
     * Returns the live map, not a copy; Persistor.genJsp reads components from it by pid.
     */
    public Map<String, Component> getComponents() {
        return components;
    }

    /**
     * Replaces the map reference, so later putComponent and build calls write into the caller's
     * map.
     */
    public void setComponents(Map<String, Component> components) {
        this.components = components;
    }

    public Form() {
    }

    /**
     * 从文件构建组件
     * 
     * @param pathName
     */
    public void build(String pathName) {

        Parser parser = null;
        InputStream inputStream = null;
        String htmlSrc = HtmlFileUtil.getText(pathName, "UTF-8");
        try {

            // The text is re-encoded with the same charset that the Page decodes with, so
            // characters survive the round trip.
            inputStream = new ByteArrayInputStream(htmlSrc
                    .getBytes("UTF-8"));
            Page page = new Page(inputStream, "UTF-8");
            inputStream.close();
            parser = new Parser(new Lexer(page));
            this.build(parser);
        } catch (UnsupportedEncodingException e1) {
            // UnsupportedEncodingException is a subclass of IOException, so it must be caught
            // first. Either failure is only printed, and the component map is left unchanged.
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 从解析后的parser 构建组件
     * 
     * @param parser
     */
    public void build(Parser parser) {

        // The extractor order from Configuration decides which component survives when pids
        // collide, because putAll overwrites existing keys.
        List<Extractor> extractors = Configuration.getExtractors();

        for (Extractor aExtractor : extractors) {
            components.putAll(aExtractor.extract(parser));
        }

    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

}
