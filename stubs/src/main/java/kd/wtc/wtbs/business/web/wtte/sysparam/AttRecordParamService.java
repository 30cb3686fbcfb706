// Stand-in of the platform: the attendance-record parameters, read from the app parameters of wtte.
package kd.wtc.wtbs.business.web.wtte.sysparam;

import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.wtc.wtbs.wtte.common.model.AttRecordParam;

public final class AttRecordParamService {

    private AttRecordParamService() {
    }

    public static AttRecordParam getAttRecordParam(long orgId) {
        return new AttRecordParam(Boolean.TRUE.equals(
            SystemParamServiceHelper.loadAppParameterFromCache(new AppParam("wtte", orgId), "attefile")));
    }
}
