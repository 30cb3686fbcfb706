/*
 * Checks custom time-type entities by their datatype string. A needs at least one row in
 * entryentity or entryentity1. B needs rows in entryentity2 whose times are in order and do not
 * overlap. C needs at least one row in entryentity3, and any other datatype gets no checks. For B,
 * each complete row becomes a Section, with a bound moved up by 86400 when its flag is B, and
 * SectionUtils.hasOverlap then compares all the sections. Every problem is added as a fatal error
 * message on the entity.
 */
package kd.wtc.wtp.opplugin.web.validate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.util.CollectionUtils;
import kd.wtc.wtp.business.timesplit.Section;
import kd.wtc.wtp.business.timesplit.SectionUtils;

/**
 * @description 自定义时间类型校验服务
 */
public class TimeTypeValidate extends AbstractValidator {
    @Override
    public void validate() {
        for (ExtendedDataEntity dataEntity : this.getDataEntities()) {
            DynamicObject data = dataEntity.getDataEntity();
            String datatype = data.getString("datatype");
            DynamicObjectCollection holiday = data.getDynamicObjectCollection("entryentity");
            DynamicObjectCollection specialday = data.getDynamicObjectCollection("entryentity1");
            //数据类型==A，假期组合与特殊日期至少维护一行
            if ("A".equals(datatype) && CollectionUtils.isEmpty(holiday) && CollectionUtils.isEmpty(specialday)) {
                addFatalErrorMessage(dataEntity, ResManager.loadKDString("请在“假期组合”或“特殊日期”区段至少维护一行数据", "TimeTypeValidate_0", "wtc-wtp-opplugin"));
            } else if ("B".equals(datatype)) {
                // A new list for each entity, so overlap is checked only among that entity's own
                // rows.
                List<Section> sectionList = new ArrayList<>();
                DynamicObjectCollection regularTime = data.getDynamicObjectCollection("entryentity2");
                //数据类型==B，固定时段分录不能为空
                if (CollectionUtils.isEmpty(regularTime)) {
                    addFatalErrorMessage(dataEntity, ResManager.loadKDString("请维护固定时段信息", "TimeTypeValidate_1", "wtc-wtp-opplugin"));
                }
                regularTime.stream().forEach(item -> {
                    BigDecimal starttime = item.getBigDecimal("begintime");
                    BigDecimal outtime = item.getBigDecimal("outtime");
                    String stagdate = item.getString("stagdate");
                    String etagdate = item.getString("etagdate");
                    //1.数据类型==B 固定时段时，同一天内开始时间需要小于结束时间。
                    if (Objects.equals(stagdate, etagdate) && stagdate != null && starttime != null && outtime != null
                            && starttime.compareTo(outtime) >= 0) {
                        // Each offending row adds its own message.
                        addFatalErrorMessage(dataEntity, ResManager.loadKDString("开始时间必须早于结束时间", "TimeTypeValidate_2", "wtc-wtp-opplugin"));
                    }
                    //2.数据类型==B 固定时段时，收集时段用于检查是否交叉重叠
                    if (Objects.nonNull(starttime)
                            && Objects.nonNull(outtime)
                            && Objects.nonNull(stagdate)
                            && Objects.nonNull(etagdate)) {
                        //-如果开始时间为隔日  则在baseTime基础上+24*60*60
                        if (Objects.equals(stagdate, "B")) {
                            starttime = starttime.add(new BigDecimal("86400"));
                        }
                        //-如果结束时间为隔日  则在baseTime基础上+24*60*60
                        if (Objects.equals(etagdate, "B")) {
                            // Example: a begin of 82800 with flag A and an end of 3600 with flag B
                            // gives the section 82800 to 90000, so both bounds sit on one axis
                            // with the other sections.
                            outtime = outtime.add(new BigDecimal("86400"));
                        }
                        Section section = new Section(starttime, outtime);
                        sectionList.add(section);
                    }

                });
                //固定时段之间有交叉重叠时提示用户
                if (SectionUtils.hasOverlap(sectionList)) {
                    addFatalErrorMessage(dataEntity, ResManager.loadKDString("已存在时段范围包含该时段，请确认后重新填写", "TimeTypeValidate_3", "wtc-wtp-opplugin"));
                }
            } else if ("C".equals(datatype)) {
                DynamicObjectCollection weekDate = data.getDynamicObjectCollection("entryentity3");
                //数据类型==C，周时段分录不能为空
                if (CollectionUtils.isEmpty(weekDate)) {
                    addFatalErrorMessage(dataEntity, ResManager.loadKDString("至少选择一个“周”时段", "TimeTypeValidate_4", "wtc-wtp-opplugin"));
                }
            }
        }
    }
}
