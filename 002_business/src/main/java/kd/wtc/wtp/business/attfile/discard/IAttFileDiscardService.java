/*
 * Declares two discard operations on an AttFileDiscardCheckModel: one yields a list of Long ids,
 * the other returns nothing.
 */
package kd.wtc.wtp.business.attfile.discard;

import java.util.List;

import kd.wtc.wtp.common.model.file.AttFileDiscardCheckModel;

/**
 * Description 考勤档案废弃服务
 */
public interface IAttFileDiscardService {

    List<Long> discardAttFileHandler(AttFileDiscardCheckModel checkModel);

    void discardAttFile(AttFileDiscardCheckModel checkModel);
}
