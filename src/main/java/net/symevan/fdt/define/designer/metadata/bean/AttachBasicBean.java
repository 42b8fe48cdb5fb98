/*
 * Holds eight string settings for an attachment, each read and written through a plain getter and
 * setter with no checks or conversion, and each null until set.
 */
package net.symevan.fdt.define.designer.metadata.bean;

public class AttachBasicBean {
	private String add;
	private String del;
	private String open;
	private String disabled;
	private String notable;
	private String onlyfname;
	/**
	 * Kept as a string like the other settings, with no parsing into a number here, so any text,
	 * null included, is stored and returned as given.
	 */
	private String filecount;
	private String attid;

	public String getAdd() {
		return add;
	}

	public String getAttid() {
		return attid;
	}

	public String getDel() {
		return del;
	}

	public String getDisabled() {
		return disabled;
	}

	public String getNotable() {
		return notable;
	}

	public String getOnlyfname() {
		return onlyfname;
	}

	public String getOpen() {
		return open;
	}

	public void setAdd(String add) {
		this.add = add;
	}

	public void setAttid(String attid) {
		this.attid = attid;
	}

	public void setDel(String del) {
		this.del = del;
	}

	public void setDisabled(String disabled) {
		this.disabled = disabled;
	}

	public void setNotable(String notable) {
		this.notable = notable;
	}

	public void setOnlyfname(String onlyfname) {
		this.onlyfname = onlyfname;
	}

	public void setOpen(String open) {
		this.open = open;
	}

	public String getFilecount() {
		return filecount;
	}

	public void setFilecount(String filecount) {
		this.filecount = filecount;
	}

}
