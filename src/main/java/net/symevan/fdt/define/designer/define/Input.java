package net.symevan.fdt.define.designer.define;

import net.symevan.fdt.define.designer.core.DefineAble;
import net.symevan.fdt.define.designer.metadata.attribute.InputAttribute;

import org.htmlparser.Parser;

/**
 * An input of a report table cell; pid is the cell pid followed by "input" and its place in the cell.
 */
public class Input implements DefineAble{
	
	private String id;
	
	private String pid;
	
	private InputAttribute inputattribute = new InputAttribute();
	
	/**
	 * Builds the attributes from the control's tag.
	 */
	public void build(Object obj,Parser parser){
		// Rewinds the parser so the attribute parses from the start of the page, whatever an
		// earlier build consumed.
		parser.reset();
		inputattribute.build(obj, parser);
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
	 * Created with the input and never replaced, since there is no setter.
	 */
	public InputAttribute getInputattribute() {
		return inputattribute;
	}

}
