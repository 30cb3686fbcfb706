/*
 * Looks up enabled mobile schemes that cover given admin orgs, newest modification first, and
 * their rule records. It reads a rule's board flag, offers two small date shifts, and checks how
 * many statistics, ranking and chart rows are marked visible on each terminal. For that check,
 * checkDisplay picks the entry type and a per-type collector walks the rows. The collector calls
 * fill to split visible rows into a mobile list and a web list, and checkDisplay then compares the
 * two sizes with fixed limits. Two static service helpers, one for schemes and one for rules, are
 * shared by every query.
 */
package kd.wtc.wtp.business.mobile;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.util.CollectionUtils;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.wtc.wtbs.business.history.service.WTCHisServiceHelper;
import kd.wtc.wtbs.business.util.WTCDynamicObjectUtils;
import kd.wtc.wtbs.common.util.WTCDateUtils;

public class TeamHomeHelper {
    /**
     * Both helpers are created once at class load and reused by every call; schemes are read
     * through the first and rules through the second.
     */
    private static HRBaseServiceHelper schemeServiceHelper = new HRBaseServiceHelper("wtp_mobilescheme");
    private static HRBaseServiceHelper ruleServiceHelper = new HRBaseServiceHelper("wtp_mobilerule");

    /**
     * Select list that queryTeamSchemeIdByAdminOrgIdList passes. Besides id it loads name, the
     * linked rule and the admin org entry column that the org filter matches on.
     */
    public static final String PLAN_DY_SQL_FIELD = "id,name,teammobilerule,adminorgentry.adminorgname";

    /**
     * Returns every scheme that passes the shared status-valid filter and has workspace B, loading
     * only attfilebaserange. Unlike the org lookup below, it does not filter on enable.
     */
    private static DynamicObject[] getAllTeamMobileScheme() {
        QFilter filter = WTCHisServiceHelper.statusValidQFilter();
        filter.and(new QFilter("workspace", "=", "B"));
        return schemeServiceHelper.query("attfilebaserange", filter.toArray());
    }

    /**
     * The three filters go in together, so a scheme must be enabled, have workspace B and have an
     * admin org entry whose id is in the set. Several matching schemes all come back, newest
     * modifytime first.
     */
    public static DynamicObject[] queryTeamMobileSchemeByAdminOrgId(Set<Long> adminOrgIds,
                                                                    String selectProperties) {
        QFilter filter = new QFilter("enable", "=", "1");
        QFilter adminOrgIdFilter = new QFilter("adminorgentry.adminorgname", "in", adminOrgIds);
        QFilter teamFilter = new QFilter("workspace", "=", "B");

        // 按修改时间倒序查询
        return schemeServiceHelper
                .query(selectProperties, new QFilter[]{filter, adminOrgIdFilter, teamFilter}, "modifytime desc");
    }

    /**
     * 查询包含所给管理组织id的已启用团队方案，返回最近修改的一条
     * @param adminOrgIdList 管理组织id集合的list
     * @param selectProperties 查询字段
     * @return 最近修改的方案数据对象，没有则返回null
     */
    public static DynamicObject queryTeamMobileSchemeByAdminOrgIdList(List<Long> adminOrgIdList, String selectProperties) {
        // Copying into a HashSet drops duplicate ids. The list itself must not be null, since the
        // HashSet copy constructor rejects null.
        DynamicObject[] dynamicObjects = queryTeamMobileSchemeByAdminOrgId(new HashSet<>(adminOrgIdList), selectProperties);
        if (dynamicObjects == null || dynamicObjects.length == 0) {
            return null;
        }
        // Index 0 is the newest because the query sorts by modifytime descending; older matches
        // are discarded.
        return dynamicObjects[0];
    }

    /**
     * Loads only id, number and workspace for the rule with this primary key.
     */
    public static DynamicObject queryTeamMobileRule(long ruleId) {
        String selectProperties = "id,number,workspace";
        return ruleServiceHelper.queryOne(selectProperties, ruleId);
    }

    /**
     * 获取管理组织对应的方案，并根据更新时间排序获取到最新的方案，如果有返回方案的id，没有则返回0
     * @param adminOrgIdList 管理组织id集合的list
     * @return 方案的id
     */
    public static long queryTeamSchemeIdByAdminOrgIdList(List<Long> adminOrgIdList) {
        // An empty list returns 0 without querying. Because 0 is also returned when no scheme
        // matches, callers cannot tell the two cases apart.
        if(CollectionUtils.isEmpty(adminOrgIdList)) {
            return 0L;
        }
        DynamicObject planDy = queryTeamMobileSchemeByAdminOrgIdList(adminOrgIdList, PLAN_DY_SQL_FIELD);
        if (planDy == null) {
            return 0;
        }
        return WTCDynamicObjectUtils.getBaseDataId(planDy, "id");
    }

    public static boolean isShowBoardByPkid(Long pkId) {
        // Only the showboard column is loaded. When no rule has this id the record is null and
        // isShowBoard reports false.
        DynamicObject rule = ruleServiceHelper.queryOne("showboard", pkId);
        return isShowBoard(rule);
    }

    public static boolean isShowBoard(DynamicObject dynamicObject) {
        return dynamicObject != null && dynamicObject.getBoolean("showboard");
    }

    public static Date addMonth(Date date, int value) {
        // Shifts by whole calendar months; a negative value moves the date backwards.
        return WTCDateUtils.add(date, Calendar.MONTH, value);
    }

    public static Date getSysPreDate() {
        // One day before the date that WTCHisServiceHelper treats as now.
        return WTCDateUtils.addDays(WTCHisServiceHelper.getNowDate(), -1);
    }

    /**
     * Returns an empty string when every limit holds or when type is none of the three entry keys.
     * Otherwise it returns the localized message for the first limit exceeded, checking mobile
     * before web. Example: 5 statistics rows with display true and terminal 2, plus 8 with
     * terminal 0, give mobile 5 and web 13, so the web message is returned.
     */
    public static String checkDisplay(DynamicObjectCollection entryEntity, String type) {
        String checkVal = "";
        switch (type) {
            case "entryentity":
                // 周期统计
                List<String> pcDisplayList =
                        Lists.newArrayListWithExpectedSize(10);
                // pcDisplayList is an out-parameter that getDisplayList fills while returning the
                // mobile list, so both counts come from one pass over the rows.
                List<String> mobileDisplayList = getDisplayList(entryEntity, pcDisplayList);
                // Statistics allow at most 9 visible on mobile and 12 on web; rankings and charts
                // below allow 6 on each side.
                if (mobileDisplayList.size() > 9) {
                    checkVal = ResManager.loadKDString("移动端考勤统计最多显示9个，请核对。", "DaiPerStaConfigEdit_0",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
                if (pcDisplayList.size() > 12) {
                    checkVal = ResManager.loadKDString("网页端考勤统计最多显示12个，请核对。", "DaiPerStaConfigEdit_5",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
                break;
            case "rankentryentity":
                // 排行榜
                List<String> pcRankDisplayList =
                        Lists.newArrayListWithExpectedSize(10);
                List<String> mobileRankDisplayList = getRankDisplayList(entryEntity, pcRankDisplayList);
                if (mobileRankDisplayList.size() > 6) {
                    checkVal = ResManager.loadKDString("移动端排行榜最多显示6个，请核对。", "DaiPerStaConfigEdit_1",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
                if (pcRankDisplayList.size() > 6) {
                    checkVal = ResManager.loadKDString("网页端排行榜最多显示6个，请核对。", "DaiPerStaConfigEdit_2",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
                break;
            case "chartentryentity": {
                // 统计图表
                List<String> pcChartDisplayList =
                        Lists.newArrayListWithExpectedSize(10);
                List<String> mobileChartDisplayList =
                        getChartDisplayList(entryEntity, pcChartDisplayList);
                if (mobileChartDisplayList.size() > 6) {
                    checkVal = ResManager.loadKDString("移动端统计图表最多显示6个，请核对。", "DaiPerStaConfigEdit_3",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
                if (pcChartDisplayList.size() > 6) {
                    checkVal = ResManager.loadKDString("网页端统计图表最多显示6个，请核对。", "DaiPerStaConfigEdit_4",
                            "wtc-wtp-business", new Object[0]);
                    break;
                }
            }
            default:
                break;
        }
        return checkVal;
    }

    /**
     * Same split as getDisplayList, but reading chartdisplay and chartterminal from each row.
     */
    private static List<String> getChartDisplayList(DynamicObjectCollection entryEntity,
                                                    List<String> pcChartDisplayList) {
        ArrayList<String> mobileChartDisplayList =
                Lists.newArrayListWithCapacity(10);
        for (DynamicObject obj : entryEntity) {
            String display = obj.getString("chartdisplay");
            String terminal = obj.getString("chartterminal");
            fill(pcChartDisplayList, mobileChartDisplayList, display, terminal);
        }
        return mobileChartDisplayList;
    }

    /**
     * Same split as getDisplayList, but reading rankdisplay and rankterminal from each row.
     */
    private static List<String> getRankDisplayList(DynamicObjectCollection entryEntity,
                                                   List<String> pcRankDisplayList) {
        ArrayList<String> mobileRankDisplayList =
                Lists.newArrayListWithCapacity(10);
        for (DynamicObject obj : entryEntity) {
            String display = obj.getString("rankdisplay");
            String terminal = obj.getString("rankterminal");
            fill(pcRankDisplayList, mobileRankDisplayList, display, terminal);
        }
        return mobileRankDisplayList;
    }


    /**
     * Walks every row of the statistics entry and passes its display and terminal strings to fill.
     * Both resulting lists hold only the string true, one entry per visible row, so only their
     * sizes carry meaning.
     */
    private static List<String> getDisplayList(DynamicObjectCollection entryEntity,
                                               List<String> pcDisplayList) {
        ArrayList<String> mobileDisplayList =
                Lists.newArrayListWithCapacity(10);
        for (DynamicObject obj : entryEntity) {
            String display = obj.getString("display");
            String terminal = obj.getString("terminal");
            fill(pcDisplayList, mobileDisplayList, display, terminal);
        }
        return mobileDisplayList;
    }


    private static void fill(List<String> pcDisplayList, ArrayList<String> mobileDisplayList,
                             String display, String terminal) {
        // Rows whose display is not exactly true, or whose terminal is none of 0, 1 and 2 (null
        // included), land on neither list. A terminal-2 row adds to both lists, so it uses a slot
        // on each side.
        if ("true".equals(display)) {
            if ("2".equals(terminal)) {
                // 2 表示 全部
                mobileDisplayList.add(display);
                pcDisplayList.add(display);
            } else if ("1".equals(terminal)) {
                // 1 表示 只移动端
                mobileDisplayList.add(display);
            } else if ("0".equals(terminal)) {
                // 0 表示 只网页端
                pcDisplayList.add(display);
            }
        }
    }
}
