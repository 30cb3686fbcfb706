/*
 * Groups the attendance persons loaded for one call: their ids, their person objects keyed by id,
 * their file objects grouped per key, and a map from file BO id back to person id. Later steps can
 * then move between persons and files without loading them again.
 */
package kd.wtc.wtp.common.model.attperson;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * Holds attendance persons and their files.
 */
public class WTCPersonContext implements Serializable {

    private static final long serialVersionUID = 1754966325088702274L;
    private List<Long> attPersonIdList;
    private Map<Long, DynamicObject> attPersonDyMap;
    private Map<Long, List<DynamicObject>> attFileDyMap;
    // key==>考勤档案BO id value==>考勤人员id
    private Map<Long, Long> fileBoIdPersonIdMap;

    public List<Long> getAttPersonIdList() {
        return attPersonIdList;
    }

    public void setAttPersonIdList(List<Long> attPersonIdList) {
        this.attPersonIdList = attPersonIdList;
    }

    public Map<Long, List<DynamicObject>> getAttFileDyMap() {
        return attFileDyMap;
    }

    public void setAttFileDyMap(Map<Long, List<DynamicObject>> attFileDyMap) {
        this.attFileDyMap = attFileDyMap;
    }

    public Map<Long, Long> getFileBoIdPersonIdMap() {
        return fileBoIdPersonIdMap;
    }

    public void setFileBoIdPersonIdMap(Map<Long, Long> fileBoIdPersonIdMap) {
        this.fileBoIdPersonIdMap = fileBoIdPersonIdMap;
    }

    public Map<Long, DynamicObject> getAttPersonDyMap() {
        return attPersonDyMap;
    }

    public void setAttPersonDyMap(Map<Long, DynamicObject> attPersonDyMap) {
        this.attPersonDyMap = attPersonDyMap;
    }

    /**
     * Returns the key view of fileBoIdPersonIdMap rather than a copy, so it reflects later changes
     * to the map. It throws NullPointerException if that map was never set.
     */
    public Set<Long> getAttFileBoIdSet() {
        return fileBoIdPersonIdMap.keySet();
    }
}
