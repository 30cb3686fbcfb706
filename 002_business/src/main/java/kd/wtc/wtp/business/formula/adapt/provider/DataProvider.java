package kd.wtc.wtp.business.formula.adapt.provider;

import java.util.Map;

/**
 *<p>
 * 自定义数据提供者
 */
public interface DataProvider {

    /**
     * 自定义处理获取参数
     * @param paramMap
     * @return
     * @param <T>
     */
    <T> T getDataCustom(Map<String,Object> paramMap);
}
