/*
 * Adds a custom-control key and an "_s" suffix constant to the shared shift-swap constants.
 */
package kd.wtc.wtp.constants.swshift;

import kd.wtc.wtbs.wtp.constants.swshift.SwShiftBaseConst;

public interface SwShiftPlanConst extends SwShiftBaseConst {
  String CUSTOMCONTROSWLLIMIT         = "customcontroswllimit";
  // ===调班数值超出范围后缀常量
  final String NUMBER_CONTROL_SUFFIX = "_s";
}
