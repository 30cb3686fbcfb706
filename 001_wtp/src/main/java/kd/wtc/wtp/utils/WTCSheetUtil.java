/*
 * Builds a FormShowParameter in one call. It sets the open style's show type and target key, the
 * close callback, the form id, optional custom parameters and the operation status.
 */
package kd.wtc.wtp.utils;

import java.util.HashMap;

import kd.bos.bill.OperationStatus;
import kd.bos.form.CloseCallBack;
import kd.bos.form.FormShowParameter;
import kd.bos.form.ShowType;

public class WTCSheetUtil {

    public static <T> FormShowParameter showFormParameter(ShowType showType, String targetKey, String formId,
                                                          CloseCallBack closeCallBack,
                                                          HashMap<String,T> customParameter,
                                                          OperationStatus operationStatus){
        FormShowParameter parameter = new FormShowParameter();
        parameter.getOpenStyle().setShowType(showType);
        parameter.getOpenStyle().setTargetKey(targetKey);
        parameter.setCloseCallBack(closeCallBack);
        parameter.setFormId(formId);
        // A null map is skipped, and otherwise each entry is copied in as a custom parameter under
        // its own key.
        if(null != customParameter){
            customParameter.forEach((key,value) -> parameter.setCustomParam(key,value));
        }
        parameter.setStatus(operationStatus);
        return parameter;
    }


}
