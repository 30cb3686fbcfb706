/*
 * Answers quota index queries for several persons or for one person by summing values from
 * effective quota line details. Each index is tied to attendance item bo ids. The code inverts
 * that map into item bo id to index ids, then loads every attendance item version of those bo ids.
 * For each line detail whose use period overlaps the requested range, it takes eight value fields.
 * It resolves each field's item version to a bo id, and from there to the indexes that count it.
 * Results are written back onto the request object, not returned: summed values per index and, per
 * index, the ids of the lines that contributed.
 */
package kd.wtc.wtp.business.cumulate.trading;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.common.model.DateRange;
import kd.wtc.wtbs.common.util.WTCCollections;
import kd.wtc.wtbs.common.util.WTCStringUtils;
import kd.wtc.wtp.common.model.personhome.QuotaIndexQueryDto;
import kd.wtc.wtp.common.model.teamhome.TeamQuotaIndexQueryDto;

public class QTLineDetailOuterService {

    /**
     * 查询额度明细的字段：额度类别、使用时间及各类值与对应考勤项目
     */
    public static List<String> SELECT = Arrays.asList(
            "id",
            "org.id",
            "attfilebo.id",
            "attfilebo.attperson.id",
            "attfileid.id",
            "attfileid.affiliateadminorg.id",
            "qttype.id",
            "qttype.name",
            "usestartdate",
            "useenddate",
            "genvalue",
            "genvalueid.id",
            "genvalueid.attitemvid.id",
            "ownvalue",
            "ownvalueid.id",
            "ownvalueid.attitemvid.id",
            "ownodvalue",
            "ownodvalueid.id",
            "ownodvalueid.attitemvid.id",
            "nousegenvalue",
            "nousegenvalueid.id",
            "nousegenvalueid.attitemvid.id",
            "pastvalue",
            "pastvalueid.id",
            "pastvalueid.attitemvid.id",
            "balance",
            "balanceid.id",
            "balanceid.attitemvid.id",
            "cdedvalue",
            "cdedvalueid.id",
            "cdedvalueid.attitemvid.id",
            "usablevalue",
            "usablevalueid.id",
            "usablevalueid.attitemvid.id",
            "freezevalue",
            "freezevalueid.id",
            "freezevalueid.attitemvid.id",
            "usedvalue",
            "usedvalueid.id",
            "usedvalueid.attitemvid.id",
            "canbeodvalue",
            "canbeodvalueid.id",
            "canbeodvalueid.attitemvid.id",
            "useodvalue",
            "useodvalueid.id",
            "useodvalueid.attitemvid.id",
            "frozenodvalue",
            "invalidvalue",
            "invalidvalueId.id",
            "invalidodvalue"
    );

    /**
     * Value fields that are summed. Each has an item column named field plus itemSuffix in SELECT;
     * for example "usedvalue" pairs with "usedvalueid.attitemvid.id".
     */
    public static List<String> countFieldList = Arrays.asList(
            "ownvalue",
            "usablevalue", "freezevalue", "usedvalue",
            "canbeodvalue", "useodvalue",
            "cdedvalue", "pastvalue"
    );

    /**
     * Appended directly to a value field name to reach the attendance item version id that the
     * field's value belongs to.
     */
    public static final String itemSuffix = "id.attitemvid.id";

    /**
     * Inverts index to item bo ids into item bo id to index ids and gathers the distinct bo ids.
     * Example: {10:[1,2], 11:[2]} gives reverseMap {1:[10], 2:[10,11]} and the set {1,2}.
     */
    private static void fillArgs(Map<Long, List<Long>> indexIdAndAttItemIdListMap, Map<Long, List<Long>> reverseMap, Set<Long> attItemBoIdSet) {
        for (Map.Entry<Long, List<Long>> entry : indexIdAndAttItemIdListMap.entrySet()) {
            for (Long attItemBoId : entry.getValue()) {
                List<Long> indexIdList = reverseMap.computeIfAbsent(attItemBoId, key -> new ArrayList<>(16));
                indexIdList.add(entry.getKey());

                attItemBoIdSet.add(attItemBoId);
            }
        }
    }

    /**
     * Multi-person query limited to one admin org; it fills a person to index to sum map and a
     * person to index to line ids map on the request.
     */
    public static void queryByTeamQuotaIndexQueryDto(TeamQuotaIndexQueryDto req) {
        // When the ids needed by the chosen mode, either date or the index map are missing, the
        // request gets empty maps instead of null and no query runs.
        if ((req.isQueryByFileBoId() && WTCCollections.isEmpty(req.getFileBoIdList()))
                || (!req.isQueryByFileBoId() && WTCCollections.isEmpty(req.getPersonIdList()))
                || req.getStartDate() == null || req.getEndDate() == null || WTCCollections.isEmpty(req.getIndexIdAndAttItemIdListMap())) {
            req.setPersonIdAndIndexWithValue(new HashMap<>(16));
            req.setIndexIdAndQuotaDetailIdListMap(new HashMap<>(16));

            return;
        }

        Map<Long, List<Long>> indexIdAndAttItemIdListMap = req.getIndexIdAndAttItemIdListMap();
        Map<Long, List<Long>> reverseMap = new HashMap<>(16);
        Set<Long> attItemBoIdSet = new HashSet<>(16);

        fillArgs(indexIdAndAttItemIdListMap, reverseMap, attItemBoIdSet);

        // Keys are item version ids, because line details store versions while the request names
        // bo ids.
        Map<Long, Long> attItemMap = genItemVidToBoIdMap(attItemBoIdSet);

        List<QFilter> filterList = new ArrayList<>(16);
        if (req.isQueryByFileBoId()) {
            filterList.add(new QFilter("attfilebo.id", "in", req.getFileBoIdList()));
        } else {
            filterList.add(new QFilter("attfilebo.attperson.id", "in", req.getPersonIdList()));
        }
        filterList.add(new QFilter("attfileid.affiliateadminorg.id", "=", req.getAdminOrgId()));
        // Keeps lines whose use period overlaps the requested start and end dates.
        filterList.add(DateRange.range(req.getStartDate(), req.getEndDate()).getFilterIntersectionLCRC("usestartdate", "useenddate"));
        // Adds the filter for effective lines supplied by QTLineDetailDBService, so only lines it
        // treats as effective are counted.
        filterList.add(QTLineDetailDBService.newQueryEffectLineFilter());

        DynamicObject[] lineDetailArr = QTLineDetailDBService.lineDetailDao.query(String.join(",", SELECT), filterList.toArray(new QFilter[0]));

        Map<Long, Map<Long, BigDecimal>> resMap = new HashMap<>(16);
        Map<Long, Map<Long, Set<Long>>> clueMap = new HashMap<>(16);

        // Every line is checked against all eight value fields, so one line can add to the same
        // index several times when more than one of its fields maps there.
        for (DynamicObject lineDetail : lineDetailArr) {
            for (String field : countFieldList) {
                collectDetailInfoBatch(resMap, clueMap, reverseMap, attItemMap, lineDetail, field);
            }
        }

        req.setPersonIdAndIndexWithValue(resMap);
        req.setIndexIdAndQuotaDetailIdListMap(clueMap);
    }

    /**
     * Selects every wtbd_attitem row whose boid is in the set and maps its id to its boid, so all
     * versions of one item resolve to the same bo id.
     */
    private static Map<Long, Long> genItemVidToBoIdMap(Set<Long> attItemBoIdSet) {
        Map<Long, Long> attItemMap = new HashMap<>(16);
        HRBaseServiceHelper attItemDao = new HRBaseServiceHelper("wtbd_attitem");
        QFilter qFilter = new QFilter("boid", "in", attItemBoIdSet);
        DynamicObject[] attItemArr = attItemDao.query("id,boid", qFilter.toArray());
        for (DynamicObject attItem : attItemArr) {
            attItemMap.put(attItem.getLong("id"), attItem.getLong("boid"));
        }
        return attItemMap;
    }

    /**
     * Follows field item version id, then bo id, then index ids. Example: usedvalue 3 on a line
     * whose usedvalue item version is 501, with attItemMap 501→1 and reverseMap 1→[10,11], adds 3
     * to this person's sums for indexes 10 and 11 and records the line id under both.
     */
    private static void collectDetailInfoBatch(Map<Long, Map<Long, BigDecimal>> resMap, Map<Long, Map<Long, Set<Long>>> personClueMap,
                                               Map<Long, List<Long>> reverseMap, Map<Long, Long> attItemMap, DynamicObject lineDetail, String field) {
        long attPersonId = lineDetail.getLong("attfilebo.attperson.id");
        long lineDetailId = lineDetail.getLong("id");
        BigDecimal itemValue = lineDetail.getBigDecimal(field);
        long attItemVId = lineDetail.getLong(field + itemSuffix);

        // An item version missing from attItemMap produces a null key, and HashMap returns no list
        // for it.
        List<Long> indexIdList = reverseMap.get(attItemMap.get(attItemVId));
        if (WTCCollections.isNotEmpty(indexIdList)) {
            // Person entries are created only when a field matches, so persons with no matching
            // line are absent from the result maps.
            Map<Long, BigDecimal> personResMap = resMap.computeIfAbsent(attPersonId, key -> new HashMap<>(16));
            Map<Long, Set<Long>> clueMap = personClueMap.computeIfAbsent(attPersonId, key -> new HashMap<>(16));
            for (Long indexId : indexIdList) {
                BigDecimal sum = personResMap.computeIfAbsent(indexId, key -> BigDecimal.ZERO);
                personResMap.put(indexId, sum.add(itemValue));

                // A set is used so that a line matched by several fields is recorded once per
                // index.
                Set<Long> lineDetailIds = clueMap.computeIfAbsent(indexId, key -> new HashSet<>(16));
                lineDetailIds.add(lineDetailId);
            }
        }
    }



    /**
     * Single-person variant: it filters by file bo ids or by one person id, has no admin org
     * filter, may narrow by quota type name, and returns flat index to sum and index to line id
     * maps.
     */
    public static void queryByQuotaIndexQueryDto(QuotaIndexQueryDto req) {
        // In file bo mode only a null id list stops the query here; an empty list still reaches
        // the database filter.
        if ((req.isQueryByFileBoId() && req.getPersonFileBoIdList() == null)
                || (!req.isQueryByFileBoId() && req.getPersonId() == null)
                || req.getStartDate() == null || req.getEndDate() == null || WTCCollections.isEmpty(req.getIndexIdAndAttItemIdListMap())) {
            req.setIndexIdAndValueMap(new HashMap<>(16));
            req.setIndexIdAndQuotaDetailIdListMap(new HashMap<>(16));

            return;
        }

        List<QFilter> filterList = new ArrayList<>(16);
        if (req.isQueryByFileBoId()) {
            filterList.add(new QFilter("attfilebo.id", "in", req.getPersonFileBoIdList()));
        } else {
            filterList.add(new QFilter("attfilebo.attperson.id", "=", req.getPersonId()));
        }
        filterList.add(DateRange.range(req.getStartDate(), req.getEndDate()).getFilterIntersectionLCRC("usestartdate", "useenddate"));
        if (WTCStringUtils.isNotEmpty(req.getQuotaName())) {
            filterList.add(new QFilter("qttype.name","like", req.getQuotaName()));
        }
        filterList.add(QTLineDetailDBService.newQueryEffectLineFilter());

        DynamicObject[] lineDetailArr = QTLineDetailDBService.lineDetailDao.query(String.join(",", SELECT), filterList.toArray(new QFilter[0]));

        Map<Long, BigDecimal> resMap = new HashMap<>(16);
        Map<Long, Set<Long>> clueMap = new HashMap<>(16);

        Map<Long, List<Long>> indexIdAndAttItemIdListMap = req.getIndexIdAndAttItemIdListMap();
        Map<Long, List<Long>> reverseMap = new HashMap<>(16);
        Set<Long> attItemBoIdSet = new HashSet<>(16);
        // Same inversion as fillArgs: item bo id to the indexes that count it, plus the distinct
        // bo ids.
        for (Map.Entry<Long, List<Long>> entry : indexIdAndAttItemIdListMap.entrySet()) {
            for (Long attItemBoId : entry.getValue()) {
                List<Long> indexIdList = reverseMap.computeIfAbsent(attItemBoId, key -> new ArrayList<>(16));
                indexIdList.add(entry.getKey());

                attItemBoIdSet.add(attItemBoId);
            }
        }

        Map<Long, Long> attItemMap = genItemVidToBoIdMap(attItemBoIdSet);

        for (DynamicObject lineDetail : lineDetailArr) {
            for (String field : countFieldList) {
                collectDetailInfo(resMap, clueMap, reverseMap, attItemMap, lineDetail, field);
            }
        }

        req.setIndexIdAndValueMap(resMap);
        req.setIndexIdAndQuotaDetailIdListMap(clueMap);
    }

    /**
     * Same lookup chain as collectDetailInfoBatch without the person level, so values from every
     * matched line add into one sum per index.
     */
    private static void collectDetailInfo(Map<Long, BigDecimal> resMap, Map<Long, Set<Long>> clueMap,
                                          Map<Long, List<Long>> reverseMap, Map<Long, Long> attItemMap,
                                          DynamicObject lineDetail, String field) {
        long lineDetailId = lineDetail.getLong("id");
        BigDecimal itemValue = lineDetail.getBigDecimal(field);
        long attItemVId = lineDetail.getLong(field + itemSuffix);

        List<Long> indexIdList = reverseMap.get(attItemMap.get(attItemVId));
        if (WTCCollections.isNotEmpty(indexIdList)) {
            for (Long indexId : indexIdList) {
                BigDecimal sum = resMap.computeIfAbsent(indexId, key -> BigDecimal.ZERO);
                resMap.put(indexId, sum.add(itemValue));

                Set<Long> lineDetailIds = clueMap.computeIfAbsent(indexId, key -> new HashSet<>(16));
                lineDetailIds.add(lineDetailId);
            }
        }
    }
}
