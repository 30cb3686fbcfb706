/*
 * Row describing one record in a confirmation result: a person's name and number, a date span and
 * a message. All fields are final and set once in the constructor. The Date objects are stored as
 * passed, so mutating them afterwards changes what the getters return.
 */
package kd.wtc.wtp.common.model.attconfirm;

import java.io.Serializable;
import java.util.Date;

/**
 * 考勤确认操作提示行：一条未执行或执行失败的记录
 */
public class AttConfirmRecordTipsModel implements Serializable {

    private static final long serialVersionUID = -6395829315907311573L;

    private final String name; // 姓名

    private final String personNum; // 工号

    private final Date startDate; // 开始日期

    private final Date endDate; // 结束日期

    private final String msg; // 提示信息

    /**
     * No argument is checked, so nulls are accepted for every field.
     */
    public AttConfirmRecordTipsModel(String name, String personNum, Date startDate, Date endDate, String msg) {
        this.name = name;
        this.personNum = personNum;
        this.startDate = startDate;
        this.endDate = endDate;
        this.msg = msg;
    }

    public String getName() {
        return name;
    }

    public String getPersonNum() {
        return personNum;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getMsg() {
        return msg;
    }
}
