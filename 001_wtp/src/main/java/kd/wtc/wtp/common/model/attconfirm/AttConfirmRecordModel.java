package kd.wtc.wtp.common.model.attconfirm;

import java.io.Serializable;
import java.util.Date;

import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordModeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordStatusEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;

/**
 * <b>考勤确认记录模型</b>
 *
 */
public class AttConfirmRecordModel implements Serializable {

	private static final long serialVersionUID = 5937042730197243726L;

	private long id;

	private String name;

	private String personNum;

	private long attFile; // 考勤档案

	private long attFileVersion; // 档案版本

	private long perAttPeriod; // 归属考勤期间

	private Date startDate; // 生效日期

	private Date endDate; // 失效日期

	private long revoker; // 撤销人

	private Date revokeTime; // 撤销时间

	private long receiver; // 接收人

	private AttConRecordStatusEnum status; // 状态

	private long conFirmer; // 确认人

	private AttConRecordModeEnum confirmMode; // 确认模式

	private Date confirmTime;// 确认时间

	private Date confirmEndTime;// 确认结束时间

	private AttConRecordOverHandleTypeEnum overHandleType; // 非绝对工时类工时总额超出处理方式

	private AttConRecordTypeEnum type; // 档案记录类型

	private boolean confirmLock; // 生成记录后确认锁定

	private boolean showLast; // 展示末行符号

	private Boolean opStatus; // 操作状态

	private String msg; // 发布结果描述

	private long msgId; // 消息id

	private Date createTime;

	/**
	 * The gen and push pairs record the data source and rule for generating and for publishing
	 * separately, and either pair can be set without the other.
	 */
	private AttConRecordDataSourceEnum genDataSource; //生成数据源

	private Long genRuleId; //生成规则id

	private AttConRecordDataSourceEnum pushDataSource; //发布数据源

	private Long pushRuleId; //发布规则id

	public AttConfirmRecordModel() {
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(long id) {
		this.id = id;
	}

	/**
	 * @return the attFile
	 */
	public long getAttFile() {
		return attFile;
	}

	/**
	 * @param attFile the attFile to set
	 */
	public void setAttFile(long attFile) {
		this.attFile = attFile;
	}

	/**
	 * @return the attFileVersion
	 */
	public long getAttFileVersion() {
		return attFileVersion;
	}

	/**
	 * @param attFileVersion the attFileVersion to set
	 */
	public void setAttFileVersion(long attFileVersion) {
		this.attFileVersion = attFileVersion;
	}

	/**
	 * @return the perAttPeriod
	 */
	public long getPerAttPeriod() {
		return perAttPeriod;
	}

	/**
	 * @param perAttPeriod the perAttPeriod to set
	 */
	public void setPerAttPeriod(long perAttPeriod) {
		this.perAttPeriod = perAttPeriod;
	}

	/**
	 * @return the startDate
	 */
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * @return the revoker
	 */
	public long getRevoker() {
		return revoker;
	}

	/**
	 * @param revoker the revoker to set
	 */
	public void setRevoker(long revoker) {
		this.revoker = revoker;
	}

	/**
	 * @return the revokeTime
	 */
	public Date getRevokeTime() {
		return revokeTime;
	}

	/**
	 * @param revokeTime the revokeTime to set
	 */
	public void setRevokeTime(Date revokeTime) {
		this.revokeTime = revokeTime;
	}

	/**
	 * @return the receiver
	 */
	public long getReceiver() {
		return receiver;
	}

	/**
	 * @param receiver the receiver to set
	 */
	public void setReceiver(long receiver) {
		this.receiver = receiver;
	}

	/**
	 * @return the status
	 */
	public AttConRecordStatusEnum getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(AttConRecordStatusEnum status) {
		this.status = status;
	}

	/**
	 * @return the conFirmer
	 */
	public long getConFirmer() {
		return conFirmer;
	}

	/**
	 * @param conFirmer the conFirmer to set
	 */
	public void setConFirmer(long conFirmer) {
		this.conFirmer = conFirmer;
	}

	/**
	 * @return the confirmMode
	 */
	public AttConRecordModeEnum getConfirmMode() {
		return confirmMode;
	}

	/**
	 * @param confirmMode the confirmMode to set
	 */
	public void setConfirmMode(AttConRecordModeEnum confirmMode) {
		this.confirmMode = confirmMode;
	}

	/**
	 * @return the confirmTime
	 */
	public Date getConfirmTime() {
		return confirmTime;
	}

	/**
	 * @param confirmTime the confirmTime to set
	 */
	public void setConfirmTime(Date confirmTime) {
		this.confirmTime = confirmTime;
	}

	/**
	 * @return the confirmEndTime
	 */
	public Date getConfirmEndTime() {
		return confirmEndTime;
	}

	/**
	 * @param confirmEndTime the confirmEndTime to set
	 */
	public void setConfirmEndTime(Date confirmEndTime) {
		this.confirmEndTime = confirmEndTime;
	}

	/**
	 * @return the overHandleType
	 */
	public AttConRecordOverHandleTypeEnum getOverHandleType() {
		return overHandleType;
	}

	/**
	 * @param overHandleType the overHandleType to set
	 */
	public void setOverHandleType(AttConRecordOverHandleTypeEnum overHandleType) {
		this.overHandleType = overHandleType;
	}

	/**
	 * @return the type
	 */
	public AttConRecordTypeEnum getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(AttConRecordTypeEnum type) {
		this.type = type;
	}

	/**
	 * @return the confirmLock
	 */
	public boolean isConfirmLock() {
		return confirmLock;
	}

	/**
	 * @param confirmLock the confirmLock to set
	 */
	public void setConfirmLock(boolean confirmLock) {
		this.confirmLock = confirmLock;
	}

	/**
	 * @return the showLast
	 */
	public boolean isShowLast() {
		return showLast;
	}

	/**
	 * @param showLast the showLast to set
	 */
	public void setShowLast(boolean showLast) {
		this.showLast = showLast;
	}

	/**
	 * @return the opStatus
	 */
	public Boolean getOpStatus() {
		return opStatus;
	}

	/**
	 * @param opStatus the opStatus to set
	 */
	public void setOpStatus(Boolean opStatus) {
		this.opStatus = opStatus;
	}

	/**
	 * @return the msg
	 */
	public String getMsg() {
		return msg;
	}

	/**
	 * @param msg the msg to set
	 */
	public void setMsg(String msg) {
		this.msg = msg;
	}

	/**
	 * @return name
	 **/
	public String getName() {
		return name;
	}

	/**
	 * @param name name
	 **/
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return msgId
	 **/
	public long getMsgId() {
		return msgId;
	}

	/**
	 * @param msgId msgId
	 **/
	public void setMsgId(long msgId) {
		this.msgId = msgId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public AttConRecordDataSourceEnum getGenDataSource() {
		return genDataSource;
	}

	public void setGenDataSource(AttConRecordDataSourceEnum genDataSource) {
		this.genDataSource = genDataSource;
	}

	public Long getGenRuleId() {
		return genRuleId;
	}

	public void setGenRuleId(Long genRuleId) {
		this.genRuleId = genRuleId;
	}

	public AttConRecordDataSourceEnum getPushDataSource() {
		return pushDataSource;
	}

	public void setPushDataSource(AttConRecordDataSourceEnum pushDataSource) {
		this.pushDataSource = pushDataSource;
	}

	public Long getPushRuleId() {
		return pushRuleId;
	}

	public void setPushRuleId(Long pushRuleId) {
		this.pushRuleId = pushRuleId;
	}

	/**
	 *@return String
	 **/
	public String getPersonNum(){
		return personNum;
	}

	/**
	 *@param personNum personNum
	 **/
	public void setPersonNum(String personNum){
		this.personNum = personNum;
	}

	/**
	 * Prints only id, the two dates and msg. msg is quoted, so a null shows as msg='null'. Dates
	 * print via Date.toString in the JVM default time zone, and the other fields are left out.
	 */
	@Override
	public String toString() {
		return "AttConfirmRecordModel{" +
				"id=" + id +
				", startDate=" + startDate +
				", endDate=" + endDate +
				", msg='" + msg + '\'' +
				'}';
	}
}
