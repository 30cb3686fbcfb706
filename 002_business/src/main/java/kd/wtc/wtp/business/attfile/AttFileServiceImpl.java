/*
 * Opens the wtp_attfileheader form inside the container flexKey of an existing view, read only,
 * passing empPosOrgRelId and fileBoId under the HRPI_EMPPOSORGREL and CACHE_BOID keys.
 */
package kd.wtc.wtp.business.attfile;

import java.util.HashMap;

import kd.bos.bill.OperationStatus;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.wtc.wtbs.common.helper.WTCAppContextHelper;
import kd.wtc.wtp.common.constants.AttFileConstants;
import kd.wtc.wtp.utils.WTCSheetUtil;

/**
 * @Description 考勤档案页面服务
 */
public class AttFileServiceImpl implements AttFileConstants {

    public static AttFileServiceImpl getInstance() {
        return WTCAppContextHelper.getBean(AttFileServiceImpl.class);
    }

    /**
     * 在档案页面的指定面板中重新打开人员/档案头部
     */
    public void openFileHeader(IFormView view, long empPosOrgRelId, Long fileBoId, String flexKey) {
        HashMap<String, Object> customParam = new HashMap<>(4);
        customParam.put(HRPI_EMPPOSORGREL, empPosOrgRelId);
        customParam.put(CACHE_BOID, fileBoId);
        view.showForm(WTCSheetUtil.showFormParameter(ShowType.InContainer, flexKey, "wtp_attfileheader", null,
                customParam, OperationStatus.VIEW));
    }
}
