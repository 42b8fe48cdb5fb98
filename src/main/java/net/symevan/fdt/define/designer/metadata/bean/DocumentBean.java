/*
 * Groups a document name with its basic and style parts.
 */
package net.symevan.fdt.define.designer.metadata.bean;

public class DocumentBean {
	private String cnname;
	private DocBasicBean docbasic;
	private DocStyleBean style;
	{
		docbasic = new DocBasicBean();
		style = new DocStyleBean();
	}

	public String getCnname() {
		return cnname;
	}

	public DocBasicBean getDocbasic() {
		return docbasic;
	}

	public DocStyleBean getStyle() {
		return style;
	}

	public void setCnname(String cnname) {
		this.cnname = cnname;
	}

	public void setDocbasic(DocBasicBean docbasic) {
		this.docbasic = docbasic;
	}

	public void setStyle(DocStyleBean style) {
		this.style = style;
	}

}
