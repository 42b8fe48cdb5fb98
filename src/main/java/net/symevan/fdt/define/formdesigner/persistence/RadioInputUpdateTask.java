package net.symevan.fdt.define.formdesigner.persistence;

public class RadioInputUpdateTask extends AbstractUpdateTask {

	

}
