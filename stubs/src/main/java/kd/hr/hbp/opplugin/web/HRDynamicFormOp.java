// Stand-in of the platform: the HR base of operation plug-ins of dynamic forms.
package kd.hr.hbp.opplugin.web;

import kd.bos.entity.plugin.AbstractOperationServicePlugIn;

public class HRDynamicFormOp extends AbstractOperationServicePlugIn {
}
