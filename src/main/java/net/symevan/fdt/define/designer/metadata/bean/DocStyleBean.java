/*
 * Holds a document's display name, its icon and four further icon-related strings as plain mutable
 * properties with no validation; each starts null.
 */
package net.symevan.fdt.define.designer.metadata.bean;

public class DocStyleBean {
	private String disname;
	private String disicon;
	/**
	 * Each of these four icon fields has its own getter and setter, and each setter stores the
	 * given value as it is, null included.
	 */
	private String iconD;
	private String iconN;
	private String iconW;
	private String iconH;

	public String getDisicon() {
		return disicon;
	}

	public String getDisname() {
		return disname;
	}

	public String getIconD() {
		return iconD;
	}

	public String getIconH() {
		return iconH;
	}

	public String getIconN() {
		return iconN;
	}

	public String getIconW() {
		return iconW;
	}

	public void setDisicon(String disicon) {
		this.disicon = disicon;
	}

	public void setDisname(String disname) {
		this.disname = disname;
	}

	public void setIconD(String iconD) {
		this.iconD = iconD;
	}

	public void setIconH(String iconH) {
		this.iconH = iconH;
	}

	public void setIconN(String iconN) {
		this.iconN = iconN;
	}

	public void setIconW(String iconW) {
		this.iconW = iconW;
	}
}
