package net.symevan.fdt.define.designer.define;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.TextareaAttribute;

import org.htmlparser.Parser;

/**
 * A textarea of a report table cell; pid is the cell pid followed by "textarea" and its place in the
 * cell.
 */
public class Textarea implements DefineAble{
	
	private String id;
	
	private String pid;
	
	private TextareaAttribute textareaattribute = new TextareaAttribute();
	
	/**
	 * Builds the attributes from the control's tag.
	 */
	public void build(Object obj,Parser parser){
		// Rewinds the parser so the textarea attribute parses from the beginning of the page,
		// whatever an earlier build left it at.
		parser.reset();
		textareaattribute.build(obj, parser);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	/**
	 * Never replaced, since no setter exists, so changes made through it stay on this textarea.
	 */
	public TextareaAttribute getTextareaattribute() {
		return textareaattribute;
	}

}
