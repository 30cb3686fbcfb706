package kd.wtc.wtp.mservice.api;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 考勤状态明细数据获取相关的接口
 */
public interface IAttStateInfoService {
    /**
     * 查找关联指定考勤档案所有状态明细数据
     */
    Map<Long, Map<String, Object>> queryAttStateInfoByFileBoId(List<Long> fileBoIds);

    /**
     * 查找指定考勤档案所有冻结配置信息
     */
    Map<Long, Map<Date, Date>> queryFrozenScopeByFileBoId(List<Long> fileBoIds);
}
