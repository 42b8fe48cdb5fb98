/*
 * Update task whose whole behaviour comes from AbstractUpdateTask.
 */
package net.symevan.fdt.define.formdesigner.persistence;

public class InputUpdateTask extends AbstractUpdateTask {

}
