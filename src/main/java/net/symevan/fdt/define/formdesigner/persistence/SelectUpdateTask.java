package net.symevan.fdt.define.formdesigner.persistence;

public class SelectUpdateTask extends AbstractUpdateTask {

	

}
