package kd.wtc.wtp.common.model.attconfirm;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.validation.constraints.NotNull;

import kd.wtc.wtbs.common.model.period.PerAttPeriod;
import kd.wtc.wtbs.common.util.Tuple;
import kd.wtc.wtp.common.enums.attconfirm.AttConDayTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordDataSourceEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordOverHandleTypeEnum;
import kd.wtc.wtp.common.enums.attconfirm.AttConRecordTypeEnum;

/**
 * <b>考勤确认记录创建模型</b>
 *
 */
public class AttConfirmRecordGenModel implements Serializable {

	private static final long serialVersionUID = -3063917863897997340L;

	@NotNull
	private Set<Long> fileBoIdSet; // 自定义档案集合

	@NotNull
	private Set<Long> fileAuthIdSet; // 自定义权限档案id

	private Set<Long> personIdSet; // 人员id集合
	/**
	 * Pairs an Integer with an AttConDayTypeEnum, the same shape as confirmScope.
	 */
	private Tuple<Integer, AttConDayTypeEnum> genScope; // 生成范围
	private Tuple<Date, Date> genScopePeriod; // 生成范围上下限
	@NotNull
	private Tuple<Integer, AttConDayTypeEnum> confirmScope; // 确认范围

	private List<Date> dataScope; // 报表所需数据的日期范围

	private Set<PerAttPeriod> perAttPeriodSet; // 归属考勤期间集合

	@NotNull
	private AttConRecordTypeEnum type; // 档案记录类型

	@NotNull
	private AttConRecordOverHandleTypeEnum overHandleType; // 非绝对工时类工时总额超出处理方式

	private boolean confirmLock; // 生成记录后确认锁定

	private boolean showLast; // 展示末行符号

	private boolean zeroItemNoGen; // 记录中不包含为0的数据项

	@NotNull
	private AttConRecordDataSourceEnum genSource; // 生成数据源

	private Long genRuleId; // 生成规则方案id

	/**
	 * @return the dataScope
	 */
	public List<Date> getDataScope() {
		return dataScope;
	}

	/**
	 * @return the fileBoIdSet
	 */
	public Set<Long> getFileBoIdSet() {
		return fileBoIdSet;
	}

	/**
	 * @param fileBoIdSet the fileBoIdSet to set
	 */
	public void setFileBoIdSet(Set<Long> fileBoIdSet) {
		this.fileBoIdSet = fileBoIdSet;
	}

	/**
	 * @return the perAttPeriodSet
	 */
	public Set<PerAttPeriod> getPerAttPeriodSet() {
		return perAttPeriodSet;
	}

	/**
	 * @param perAttPeriodSet the perAttPeriodSet to set
	 */
	public void setPerAttPeriodSet(Set<PerAttPeriod> perAttPeriodSet) {
		this.perAttPeriodSet = perAttPeriodSet;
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
	 * @return the genScope
	 */
	public Tuple<Integer, AttConDayTypeEnum> getGenScope() {
		return genScope;
	}

	/**
	 * @param genScope the genScope to set
	 */
	public void setGenScope(Tuple<Integer, AttConDayTypeEnum> genScope) {
		this.genScope = genScope;
	}

	/**
	 * @return the confirmScope
	 */
	public Tuple<Integer, AttConDayTypeEnum> getConfirmScope() {
		return confirmScope;
	}

	/**
	 * @param confirmScope the confirmScope to set
	 */
	public void setConfirmScope(Tuple<Integer, AttConDayTypeEnum> confirmScope) {
		this.confirmScope = confirmScope;
	}

	/**
	 * @param dataScope the dataScope to set
	 */
	public void setDataScope(List<Date> dataScope) {
		this.dataScope = dataScope;
	}

	/**
	 * @return the personIdSet
	 */
	public Set<Long> getPersonIdSet() {
		return personIdSet;
	}

	/**
	 * @param personIdSet the personIdSet to set
	 */
	public void setPersonIdSet(Set<Long> personIdSet) {
		this.personIdSet = personIdSet;
	}

	/**
	 * @return the fileAuthIdSet
	 */
	public Set<Long> getFileAuthIdSet() {
		return fileAuthIdSet;
	}

	/**
	 * @param fileAuthIdSet the fileAuthIdSet to set
	 */
	public void setFileAuthIdSet(Set<Long> fileAuthIdSet) {
		this.fileAuthIdSet = fileAuthIdSet;
	}

	public Tuple<Date, Date> getGenScopePeriod() {
		return genScopePeriod;
	}

	public void setGenScopePeriod(Tuple<Date, Date> genScopePeriod) {
		this.genScopePeriod = genScopePeriod;
	}

	public boolean isZeroItemNoGen() {
		return zeroItemNoGen;
	}

	public void setZeroItemNoGen(boolean zeroItemNoGen) {
		this.zeroItemNoGen = zeroItemNoGen;
	}

	public AttConRecordDataSourceEnum getGenSource() {
		return genSource;
	}

	public void setGenSource(AttConRecordDataSourceEnum genSource) {
		this.genSource = genSource;
	}

	public Long getGenRuleId() {
		return genRuleId;
	}

	public void setGenRuleId(Long genRuleId) {
		this.genRuleId = genRuleId;
	}
}
