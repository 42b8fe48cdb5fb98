package net.symevan.fdt.define.designer.metadata.bean;

/**
 * Basic settings of a document.
 */
public class DocBasicBean {

}
