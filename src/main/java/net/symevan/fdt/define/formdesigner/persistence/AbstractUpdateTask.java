/*
 * Writes changed property values of an edited object back onto the HTML tag that shares this
 * task's id. The persistor must be set before doUpdate, as Persistor.flush does, because
 * getTargetNode finds the tag in the persistor's pid index. Each path in changedAtts is evaluated
 * with OGNL against changedObject, and the result sets, replaces or removes the attribute named by
 * the text after the path's first dot.
 */
package net.symevan.fdt.define.formdesigner.persistence;

import java.util.ArrayList;
import java.util.List;

import net.symevan.esb.Ognl;
import net.symevan.esb.OgnlException;
import net.symevan.fdt.define.designer.core.AbstractDefine;
import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.core.ObjectSelector;
import net.symevan.fdt.define.designer.metadata.attribute.FieldBaseAttribute;

import org.htmlparser.nodes.TagNode;

@SuppressWarnings("serial")
public abstract class AbstractUpdateTask implements UpdateTask {

    /**
     * Same value as the pid key of Persistor.getTagIndexMap and the id that Form looks tasks up
     * by.
     */
    private String id;
    private List<String> changedAtts = new ArrayList<String>();
    private Object changedObject;
    /**
     * Transient, so it is not serialized. setPersistor must run again before doUpdate, or
     * getTargetNode throws NullPointerException.
     */
    private transient Persistor persistor;

    public void doUpdate() {
        String tempAttr = "";
        try {

            TagNode node = getTargetNode();

            // Nothing is written when the tag is not indexed, there is no object, or no path is
            // listed.
            if (node == null || changedObject == null
                    || changedAtts.size() <= 0) {
                return;
            }
            for (String aAtt : changedAtts) {
                Object value = Ognl.getValue(aAtt, changedObject);
                // 属性名取第一个"."之后的部分
                tempAttr = aAtt;
                // Only the text after the first dot names the attribute: "x.size" gives "size",
                // "x.y.z" gives "y.z", and a path with no dot is used whole.
                if (tempAttr.indexOf(".") > -1) {
                    tempAttr = aAtt.substring(aAtt.indexOf(".") + 1, tempAttr
                            .length());
                }
                // A null or empty value deletes the attribute instead of writing an empty one.
                if (value == null || "".equals(value)) {
                    // 移除当前属性
                    node.removeAttribute(tempAttr);
                    continue;
                }

                if (value instanceof String) {
                    node.setAttribute(tempAttr, (String) value);
                    continue;
                }

                if (value instanceof ObjectSelector) {
                    node.setAttribute(tempAttr, ((ObjectSelector) value)
                            .toJson());
                    continue;
                }

                if (value instanceof DefineAble) {
                    // 如果是组件属性
                    if (value instanceof FieldBaseAttribute) {
                        node.setAttribute("name",
                                ((FieldBaseAttribute) value).getName());
                    }
                    node.setAttribute(tempAttr, ((AbstractDefine) value)
                            .toJson());
                }

            }
        } catch (OgnlException e) {
            // An OGNL failure ends the loop, and attributes already written for earlier paths stay
            // in place.
            e.printStackTrace();
        }

    }

    public TagNode getTargetNode() {
        // Gives null when this id has no entry in the index.
        return this.persistor.getTagIndexMap().get(this.id);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getChangedAtts() {
        return changedAtts;
    }

    public void setChangedAtts(List<String> changedAtts) {
        this.changedAtts = changedAtts;
    }

    public Object getChangedObject() {
        return changedObject;
    }

    public void setChangedObject(Object changedObject) {
        this.changedObject = changedObject;
    }

    public Persistor getPersistor() {
        return persistor;
    }

    public void setPersistor(Persistor persistor) {
        this.persistor = persistor;
    }

}
