/*
 * Holds five display style values for an attachment as plain strings, with getters and setters and
 * no validation.
 */
package net.symevan.fdt.define.designer.metadata.bean;

public class AttachStyleBean {
	private String width;
	private String height;
	/**
	 * The underscored field names carry through to the accessor names, such as
	 * getBackground_color, so JavaBeans introspection reports the property as background_color.
	 */
	private String background_color;
	private String text_align;
	private String vertical_align;

	public String getBackground_color() {
		return background_color;
	}

	public String getHeight() {
		return height;
	}

	public String getText_align() {
		return text_align;
	}

	public String getVertical_align() {
		return vertical_align;
	}

	public String getWidth() {
		return width;
	}

	public void setBackground_color(String background_color) {
		this.background_color = background_color;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setText_align(String text_align) {
		this.text_align = text_align;
	}

	public void setVertical_align(String vertical_align) {
		this.vertical_align = vertical_align;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
