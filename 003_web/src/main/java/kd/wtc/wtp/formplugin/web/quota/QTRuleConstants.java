package kd.wtc.wtp.formplugin.web.quota;

import java.util.Arrays;
import java.util.List;

/**
 * 定额规则常量
 */
public interface QTRuleConstants {

    /**
     * 计算规则分录中引用【XXX配置】和【XXX限定】的字段
     */
    List<String> QT_RULE_ENTRY_HIS = Arrays.asList("qtgenconfig", "genqc", "qtuseconfig", "useqc",
            "qtoverdraw", "overqc", "qtcarrydown", "carryqc");

    /**
     * 计算规则分录中与【计算规则】弹框往来的字段：定额类型及各配置、限定
     */
    List<String> QT_RULE_ENTRY = Arrays.asList("qttype", "qtgenconfig", "genqc", "qtuseconfig", "useqc",
            "qtoverdraw", "overqc", "qtcarrydown", "carryqc");
}
