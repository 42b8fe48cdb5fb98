/*
 * Contract for designer accessors: each receives a report and a request, then applies the request
 * as an update or renders it as JSON.
 */
package net.symevan.fdt.define.designer.accessor;

import net.symevan.fdt.define.designer.core.AccessorRequest;
import net.symevan.fdt.define.designer.define.Report;

public interface Accessor {

    public void setReport(Report report);

    public void setRequest(AccessorRequest request);

    public void update();

    public String toJson();

}
