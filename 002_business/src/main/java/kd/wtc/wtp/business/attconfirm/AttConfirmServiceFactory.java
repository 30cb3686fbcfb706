package kd.wtc.wtp.business.attconfirm;

import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmAddOpServiceImpl;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmProxyOpServiceImpl;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmPushOpServiceImpl;
import kd.wtc.wtp.business.attconfirm.impl.AttConfirmRollBackOpServiceImpl;
import kd.wtc.wtp.common.enums.attconfirm.AttConfirmRecordOpEnum;

public class AttConfirmServiceFactory {
    public static AttConfirmServiceFactory getInstance() {
        // The factory is taken as a bean from the application context, not built with new.
        return WTCAppContextHelper.getBean(AttConfirmServiceFactory.class);
    }

    /**
     * PROXY and COMFIRM get a new proxy instance on every call, while PUSH and ROLLBACK return their shared
     * getInstance. Every other value, null included, falls back to the add service.
     */
    public IAttConfirmOpService getAttConfirmService(AttConfirmRecordOpEnum attConfirmRecordOpEnum) {
        if (AttConfirmRecordOpEnum.PROXY == attConfirmRecordOpEnum || AttConfirmRecordOpEnum.COMFIRM == attConfirmRecordOpEnum) {
            return new AttConfirmProxyOpServiceImpl();
        }

        if (AttConfirmRecordOpEnum.PUSH == attConfirmRecordOpEnum) {
            return AttConfirmPushOpServiceImpl.getInstance();
        }

        if (AttConfirmRecordOpEnum.ROLLBACK == attConfirmRecordOpEnum) {
            return AttConfirmRollBackOpServiceImpl.getInstance();
        }

        return AttConfirmAddOpServiceImpl.getInstance();
    }
}
