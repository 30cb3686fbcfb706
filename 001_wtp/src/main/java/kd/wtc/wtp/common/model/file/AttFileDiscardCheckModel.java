/*
 * Bundles the input for a discard check on attendance files: the file ids, whether the request
 * comes from coordination, an operation option, and the ids of persons who are to leave. The
 * two-argument constructor sets only the first two values; the option and leave-person list stay
 * null until their setters are called.
 */
package kd.wtc.wtp.common.model.file;

import java.io.Serializable;
import java.util.List;

import kd.bos.dataentity.OperateOption;

public class AttFileDiscardCheckModel implements Serializable{

	private List<Long> fileBoIds;
	private boolean fromCoordination;
	private OperateOption option;
	//要离职的 人员id
	private List<Long> leavePersonIds;

	/**
	 * Keeps the caller's list itself, not a copy, so later changes to that list show up here.
	 */
	public AttFileDiscardCheckModel(List<Long> fileBoIds, boolean fromCoordination) {
		this.fileBoIds = fileBoIds;
		this.fromCoordination = fromCoordination;
	}

	public AttFileDiscardCheckModel() {
	}

	public List<Long> getFileBoIds() {
		return fileBoIds;
	}

	public void setFileBoIds(List<Long> fileBoIds) {
		this.fileBoIds = fileBoIds;
	}

	public boolean isFromCoordination() {
		return fromCoordination;
	}

	public void setFromCoordination(boolean fromCoordination) {
		this.fromCoordination = fromCoordination;
	}

	public OperateOption getOption() {
		return option;
	}

	public void setOption(OperateOption option) {
		this.option = option;
	}

	public List<Long> getLeavePersonIds() {
		return leavePersonIds;
	}

	public void setLeavePersonIds(List<Long> leavePersonIds) {
		this.leavePersonIds = leavePersonIds;
	}
}
