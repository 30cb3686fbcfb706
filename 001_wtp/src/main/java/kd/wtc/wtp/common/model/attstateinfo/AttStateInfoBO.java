/*
 * Holds the attendance state of one file as a serializable bean: the record, file and person ids,
 * the accounted, locked and stored cut-off dates, the time from which re-accounting is allowed, a
 * frozen window, and an exception flag with its own window. Every field is a boxed type and starts
 * as null. No method checks that a start date comes before its end date, or that the exception
 * dates agree with the flag.
 */
package kd.wtc.wtp.common.model.attstateinfo;

import java.io.Serializable;
import java.util.Date;

/**
 * One attendance file's state dates.
 */
public class AttStateInfoBO implements Serializable{

	/**
	 * Changing this value makes data serialized under the old value fail to deserialize into this
	 * class.
	 */
	private static final long serialVersionUID = 4434207662062849511L;

	/**
	 * Leaves every field null, so callers must fill the fields through the setters before reading
	 * them.
	 */
	public AttStateInfoBO(){

	}

	/**
	 * id
	 */
	private Long id;
	/**
	 * 档案boid
	 */
	private Long fileBoid;
	/**
	 * 人员id
	 */
	private Long personId;
	/**
	 * 核算到时间
	 */
	private Date accountTo;
	/**
	 * 锁定到时间
	 */
	private Date lockTo;
	/**
	 * 存储到时间
	 */
	private Date storageTo;
	/**
	 * 允许重新核算时间
	 */
	private Date allowReaccountTime;
	/**
	 * 冻结开始时间
	 */
	private Date frozenStartDate;
	/**
	 * 冻结结束时间
	 */
	private Date fronzenEnDate;
	/**
	 * 存在异常信息
	 */
	private Boolean infoExc;
	/**
	 * 异常开始时间
	 */
	private Date excStartDate;
	/**
	 * 异常结束时间
	 */
	private Date excEndDate;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFileBoid() {
		return fileBoid;
	}

	public void setFileBoid(Long fileBoid) {
		this.fileBoid = fileBoid;
	}

	public Long getPersonId() {
		return personId;
	}

	public void setPersonId(Long personId) {
		this.personId = personId;
	}

	public Date getAccountTo() {
		return accountTo;
	}

	public void setAccountTo(Date accountTo) {
		this.accountTo = accountTo;
	}

	public Date getLockTo() {
		return lockTo;
	}

	public void setLockTo(Date lockTo) {
		this.lockTo = lockTo;
	}

	public Date getStorageTo() {
		return storageTo;
	}

	public void setStorageTo(Date storageTo) {
		this.storageTo = storageTo;
	}

	public Date getAllowReaccountTime() {
		return allowReaccountTime;
	}

	public void setAllowReaccountTime(Date allowReaccountTime) {
		this.allowReaccountTime = allowReaccountTime;
	}

	public Date getFrozenStartDate() {
		return frozenStartDate;
	}

	public void setFrozenStartDate(Date frozenStartDate) {
		this.frozenStartDate = frozenStartDate;
	}

	/**
	 * The getter and setter names match the field spelling fronzenEnDate, so any property-name
	 * based mapping sees the property under that spelling, and renaming either one changes the
	 * property name.
	 */
	public Date getFronzenEnDate() {
		return fronzenEnDate;
	}

	public void setFronzenEnDate(Date fronzenEnDate) {
		this.fronzenEnDate = fronzenEnDate;
	}

	/**
	 * Returns a Boolean that is null when never set, so unboxing it in a condition throws
	 * NullPointerException; Boolean.TRUE.equals(getInfoExc()) treats null as false.
	 */
	public Boolean getInfoExc() {
		return infoExc;
	}

	public void setInfoExc(Boolean infoExc) {
		this.infoExc = infoExc;
	}

	public Date getExcStartDate() {
		return excStartDate;
	}

	public void setExcStartDate(Date excStartDate) {
		this.excStartDate = excStartDate;
	}

	public Date getExcEndDate() {
		return excEndDate;
	}

	public void setExcEndDate(Date excEndDate) {
		this.excEndDate = excEndDate;
	}
}
