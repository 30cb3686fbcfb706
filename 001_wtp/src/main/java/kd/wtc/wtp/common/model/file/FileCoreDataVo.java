/*
 * Collects core data for saving files, keyed through the economic relation id: person to relation
 * id, relation id to position relation id, and relation id to a FileSaveDto, plus a list of
 * per-relation rows. The three maps are final, and their setters merge the given entries into the
 * existing map instead of replacing it. The getters return the live maps, so callers can change
 * them directly.
 */
package kd.wtc.wtp.common.model.file;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileCoreDataVo {

    /**
     * 人员id 与 经济关系id 映射
     */
    private final Map<Long, Long> personToDepempIdMap = Maps.newHashMapWithExpectedSize(16);

    /**
     * 经济关系id 与 任职经历id 映射
     */
    private final Map<Long, Long> depempToEmpPosOrgRelIdMap = Maps.newHashMapWithExpectedSize(16);

    /**
     * 经济关系与 FileSaveDto映射
     */
    private final Map<Long, FileSaveDto> depempToFileCoreDataVo = Maps.newHashMapWithExpectedSize(16);

    /**
     * id,新 旧 bac_bizdataid
     */
    private List<Map<String, Object>> depempList = new ArrayList<>(10);

    public Map<Long, Long> getPersonToDepempIdMap() {
        return personToDepempIdMap;
    }

    public void setPersonToDepempIdMap(Map<Long, Long> personToDepempIdMap) {
        // Ignores null and merges with putAll, so keys already present are overwritten by the
        // incoming value; for example, holding {1=10} and passing {1=11, 2=20} leaves {1=11,
        // 2=20}.
        if (personToDepempIdMap != null) {
            this.personToDepempIdMap.putAll(personToDepempIdMap);
        }
    }

    public Map<Long, Long> getDepempToEmpPosOrgRelIdMap() {
        return depempToEmpPosOrgRelIdMap;
    }

    public void setDepempToEmpPosOrgRelIdMap(final Map<Long, Long> depempToEmpPosOrgRelIdMap) {
        if (depempToEmpPosOrgRelIdMap != null) {
            this.depempToEmpPosOrgRelIdMap.putAll(depempToEmpPosOrgRelIdMap);
        }
    }


    public Map<Long, FileSaveDto> getDepempToFileCoreDataVo() {
        return depempToFileCoreDataVo;
    }

    public void setDepempToFileCoreDataVo(Map<Long, FileSaveDto> depempToFileCoreDataVo) {
        if (depempToFileCoreDataVo != null) {
            this.depempToFileCoreDataVo.putAll(depempToFileCoreDataVo);
        }
    }

    public List<Map<String, Object>> getDepempList() {
        return depempList;
    }

    /**
     * Unlike the map setters, this replaces the list reference outright, so passing null makes
     * later getDepempList calls return null.
     */
    public void setDepempList(final List<Map<String, Object>> depempList) {
        this.depempList = depempList;
    }
}
