/*
 * Groups an attachment name with its basic settings and style parts.
 */
package net.symevan.fdt.define.designer.metadata.bean;

public class AttachBean {
	private String cnname;

	private AttachBasicBean attbasic;
	private AttachStyleBean style;
	{
		attbasic = new AttachBasicBean();
		style = new AttachStyleBean();
	}

	public AttachBasicBean getAttbasic() {
		return attbasic;
	}

	public String getCnname() {
		return cnname;
	}

	public AttachStyleBean getStyle() {
		return style;
	}

	public void setAttbasic(AttachBasicBean attbasic) {
		this.attbasic = attbasic;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public void setStyle(AttachStyleBean style) {
		this.style = style;
	}

}
