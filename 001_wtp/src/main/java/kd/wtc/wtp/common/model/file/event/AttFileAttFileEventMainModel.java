/*
 * Extends AttFileEventModel with one operation type string, which stays null until set.
 */
package kd.wtc.wtp.common.model.file.event;

/**
 * @description: 事件主体，对应多个事件主表信息
 */
public class AttFileAttFileEventMainModel extends AttFileEventModel {

	private String operateType;

	public String getOperateType() {
		return operateType;
	}

	public void setOperateType(String operateType) {
		this.operateType = operateType;
	}
}
