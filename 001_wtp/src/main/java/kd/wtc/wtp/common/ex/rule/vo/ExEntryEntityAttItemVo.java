/*
 * Holds one item id with two conditions: a relation, a value and a unit, then a second relation,
 * value and unit, named like the matching keys in ExRuleConstants.
 */
package kd.wtc.wtp.common.ex.rule.vo;

import java.math.BigDecimal;

public class ExEntryEntityAttItemVo {
	private Long attItemId;
	private String rela;
	private BigDecimal value;
	private String vunit;
	private String relas;
	private BigDecimal values;
	private String vunits;

	/**
	 * Leaves every field null until the setters run.
	 */
	public ExEntryEntityAttItemVo() {

	}

	/**
	 * Three pairs of parameters share types, so swapping rela with relas or value with values
	 * still compiles but puts the data in the wrong field.
	 */
	public ExEntryEntityAttItemVo(Long attItemId, String rela, BigDecimal value, String vunit, String relas, BigDecimal values, String vunits) {
		this.attItemId = attItemId;
		this.rela = rela;
		this.value = value;
		this.vunit = vunit;
		this.relas = relas;
		this.values = values;
		this.vunits = vunits;
	}

	public Long getAttItemId() {
		return attItemId;
	}

	public void setAttItemId(Long attItemId) {
		this.attItemId = attItemId;
	}

	public String getRela() {
		return rela;
	}

	public void setRela(String rela) {
		this.rela = rela;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public String getVunit() {
		return vunit;
	}

	public void setVunit(String vunit) {
		this.vunit = vunit;
	}

	public String getRelas() {
		return relas;
	}

	public void setRelas(String relas) {
		this.relas = relas;
	}

	public BigDecimal getValues() {
		return values;
	}

	public void setValues(BigDecimal values) {
		this.values = values;
	}

	public String getVunits() {
		return vunits;
	}

	public void setVunits(String vunits) {
		this.vunits = vunits;
	}
}
