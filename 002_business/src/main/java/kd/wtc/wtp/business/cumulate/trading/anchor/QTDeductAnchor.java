package kd.wtc.wtp.business.cumulate.trading.anchor;

import kd.wtc.wtp.business.cumulate.trading.QTRuntime;
import kd.wtc.wtp.business.cumulate.trading.model.QTLineDetail;

/**
 * 用于定义在资源包-扣减过程中处理资源明细的可扩展点
 */
public class QTDeductAnchor {
    /**
     * 扣减之前，主要用于冻结/解冻操作
     */
    public static void beforeUnFrozen(QTRuntime runtime){}

    /**
     * 持久化扣减结果前触发,用于修改扣减结果,通过QTRuntime当前环境获取需要的资源
     */
    public static void beforeDoBatchDeductAtom(QTRuntime runtime){}

    /**
     * 在本气泡需要使用其父气泡资源前触发
     */
    public static void beforeRefundCarryDownedQTLine(QTRuntime runtime, QTLineDetail top){}

    /**
     * 额度扣减完成后执行,用于补充额度
     */
    public static void afterFlushLineDetail(QTRuntime runtime){}
}
