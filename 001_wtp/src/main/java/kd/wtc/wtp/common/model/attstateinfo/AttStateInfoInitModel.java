/*
 * Carries the four values used to initialise a state record: record id, file id, person id and the
 * time from which re-accounting is allowed. It can be built in one call with the four-argument
 * constructor or filled field by field after the empty one.
 */
package kd.wtc.wtp.common.model.attstateinfo;

import java.io.Serializable;
import java.util.Date;

public class AttStateInfoInitModel implements Serializable {

	private static final long serialVersionUID = 4434207662062849522L;

	/**
	 * id
	 */
	private Long id;

	/**
	 * 档案id
	 */
	private Long fileBoId;

	/**
	 * 人员id
	 */
	private Long personId;

	/**
	 * 允许重新核算时间
	 */
	private Date allowReAccountTime;

	public AttStateInfoInitModel() {
	}

	/**
	 * Stores each argument as given, with no null checks, and keeps the caller's Date object
	 * itself, so later changes to that Date show through this model.
	 */
	public AttStateInfoInitModel(Long id, Long fileBoId, Long personId, Date allowReAccountTime) {
		this.id = id;
		this.fileBoId = fileBoId;
		this.personId = personId;
		this.allowReAccountTime = allowReAccountTime;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFileBoId() {
		return fileBoId;
	}

	public void setFileBoId(Long fileBoId) {
		this.fileBoId = fileBoId;
	}

	public Long getPersonId() {
		return personId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public Date getAllowReAccountTime() {
		return allowReAccountTime;
	}

	public void setAllowReAccountTime(Date allowReAccountTime) {
		this.allowReAccountTime = allowReAccountTime;
	}
}
