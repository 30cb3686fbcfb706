/*
 * Shared helpers for the increase/decrease rule configuration pages, which host sub-pages inside
 * dynamic flex panels. Each panel's sub-pages are tracked in the page cache as a map from control
 * key to page ID; beforeCopy, closeOneSubView, clearCache and getCacheList read or rewrite that
 * map, and dynamicFlex inserts the panels that hold the sub-pages. beforeBindData fills a sub-page
 * from values passed in its show parameters and locks it when the parent is locked. The F7 methods
 * limit the selectable attendance items through the getQFilter overloads, using the "bsed" date of
 * an ancestor page.
 */
package kd.wtc.wtp.business.incrdecrrules;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.IFormView;
import kd.bos.form.container.Container;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.metadata.form.Margin;
import kd.bos.metadata.form.Style;
import kd.bos.metadata.form.container.FlexPanelAp;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.business.history.service.WTCHisService;
import kd.wtc.wtbs.common.util.WTCPageCache;
import kd.wtc.wtbs.wtp.constants.incdec.IncDecConfigConstants;

/**
 * 增减规则配置方案公共类
 */
public class IncDecConfCommonService implements IncDecConfigConstants {


    /**
     * Returns the one shared instance, which is created when the holder class is first initialised
     * on the first call.
     */
    public static IncDecConfCommonService getInstance() {
        return IncDecConfCommonService.Instance.INSTANCE;
    }

    private static class Instance {
        private static IncDecConfCommonService INSTANCE = new IncDecConfCommonService();
    }


    /**
     * Allows a copy only when the parent view's cache map under pageKey exists and has fewer than
     * 10 entries: 9 cached sub-pages pass, while 10 show the limit tip and block the copy. No
     * parent or no map also blocks it, without a message.
     */
    public boolean beforeCopy(IFormView view, String pageKey) {
        IFormView parentView = view.getParentView();
        if (parentView != null) {
            // 校验缓存中的子页面数量是否已达上限
            WTCPageCache pageCache = new WTCPageCache(parentView);
            Map<String, String> cacheMap = (Map<String, String>) pageCache.get(pageKey, Map.class);
            if (cacheMap == null) {
                return false;
            }
            if (cacheMap.size() >= 10) {
                view.showTipNotification(IncDecConfKDStringHelper.resultMax());
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 从动态面板中移除已经关闭的子页面，并从缓存中移除
     */
    public void closeOneSubView(IFormView view, String pageKey, String actionId, String parentKey) {
        // Unlike beforeCopy, this reads the cache of the view passed in, not the cache of its
        // parent.
        WTCPageCache pageCache = new WTCPageCache(view);
        Map<String, String> subPageCache = (Map<String, String>) pageCache.get(pageKey, Map.class);
        if (subPageCache == null) {
            return;
        }
        // The control to delete is keyed by actionId, the same key as the cache entry removed
        // next, so the panel and the cache stay in step.
        Container flexPanel = view.getControl(parentKey);
        flexPanel.deleteControls(new String[]{actionId});
        subPageCache.remove(actionId);
        // The edited map is put back under pageKey so that later reads of the page cache see the
        // removal.
        pageCache.put(pageKey, subPageCache);
    }

    /**
     * 子页面绑定基础数据
     */
    public void beforeBindData(IFormView subView, IDataModel subModel, String cacheKey, boolean isTime) {
        IFormView parentView = subView.getParentView();
        // The lock only applies when there is a parent view; without one, the buttons and fields
        // keep their current state.
        if (parentView != null) {
            //锁定时，不可操作
            boolean lock = WTCHisService.isLock(parentView);
            subView.setVisible(!lock, "delete", "copy");
            subView.setEnable(!lock, "indecrvalue", "curattitem", "indecrrel");
            if (isTime) {
                subView.setEnable(!lock, "regulartime");
            }
        }
        // Any value for "new", even an empty one, hides delete, whatever the lock result above.
        String newJson = subView.getFormShowParameter().getCustomParam("new");
        if (newJson != null) {
            subView.setVisible(Boolean.FALSE, "delete");
        }
        String createOrg = subView.getFormShowParameter().getCustomParam("createorg");
        // When present, createorg must be a decimal long, or parseLong throws.
        if (HRStringUtils.isNotEmpty(createOrg)) {
            subModel.setValue("createorg", Long.parseLong(createOrg));
        }
        // Values are applied from three show parameters in order (the cacheKey JSON, then "data",
        // then "refreshdata"), so a later source overwrites the same fields set by an earlier one.
        JSONObject json = subView.getFormShowParameter().getCustomParam(cacheKey);
        setValue(json, subModel, isTime);
        JSONObject data = subView.getFormShowParameter().getCustomParam("data");
        if (data != null) {
            subModel.beginInit();
            if (isTime) {
                subModel.setValue("regulartime", data.get("regulartime"));
            }
            // Here curattitem is set as passed, while setValue takes the "id" out of a nested
            // object.
            subModel.setValue("curattitem", data.get("curattitem"));
            subModel.setValue("indecrvalue", data.get("indecrvalue"));
            subModel.setValue("indecrrel", data.get("indecrrel"));
            subModel.endInit();
        }
        HashMap<String, Object> oldData = subView.getFormShowParameter().getCustomParam("refreshdata");
        if (oldData != null) {
            subModel.beginInit();
            if (isTime) {
                subModel.setValue("regulartime", oldData.get("regulartime"));
            }

            subModel.setValue("indecrvalue", oldData.get("indecrvalue"));
            subModel.setValue("curattitem", oldData.get("curattitem"));
            subModel.setValue("indecrrel", oldData.get("indecrrel"));
            subModel.endInit();
        }
    }

    /**
     * Does nothing for a null json. When present, curattitem must be a JSONObject or the cast
     * fails; when it is absent the field keeps its value, while the other fields are still
     * written, possibly as null.
     */
    private void setValue(JSONObject json, IDataModel subModel, boolean isTime) {
        if (json != null) {
            subModel.beginInit();
            if (isTime) {
                subModel.setValue("regulartime", json.get("regulartime"));
            }
            JSONObject attItem = (JSONObject) json.get("curattitem");
            if (attItem != null) {
                subModel.setValue("curattitem", attItem.get("id"));
            }
            subModel.setValue("indecrvalue", json.get("indecrvalue"));
            subModel.setValue("indecrrel", json.get("indecrrel"));
            subModel.endInit();
        }
    }


    /**
     * 考勤项目F7过滤
     */

    public void beforeF7Select(BeforeF7SelectEvent beforeF7SelectEvent, IFormView view) {
        IFormView parentView = view.getParentView();
        // With no parent view, no filter is added and the selection is not cancelled.
        if (parentView != null) {
            Date bsed = (Date) parentView.getModel().getValue("bsed");
            if (bsed == null) {
                view.showErrorNotification(IncDecConfKDStringHelper.bsed());
                beforeF7SelectEvent.setCancel(true);
                return;
            }
            // Passing false selects item types "1" and "2" in getQFilter.
            QFilter qFilter = this.getQFilter(false, bsed);
            qFilter.and(new QFilter("firstbsed", "<=", bsed));
            beforeF7SelectEvent.addCustomQFilter(qFilter);
        }
    }

    /**
     * 增减项目结果过滤
     */
    public void beforeF7SelectOfResult(BeforeF7SelectEvent beforeF7SelectEvent, IFormView view) {
        IFormView parentView = view.getParentView();
        if (parentView != null) {
            // bsed comes from the grandparent view and the trigger type from the parent. Trigger
            // type "D" selects the isPeriod item types.
            IFormView confView = parentView.getParentView();
            // With no grandparent, no filter is added and the selection goes ahead unfiltered.
            if (confView != null) {
                Date bsed = (Date) confView.getModel().getValue("bsed");
                if (bsed == null) {
                    view.showErrorNotification(IncDecConfKDStringHelper.bsed());
                    beforeF7SelectEvent.setCancel(true);
                    return;
                }
                String triggerType = (String) parentView.getModel().getValue("triggertype");
                boolean isPeriod = HRStringUtils.equals("D", triggerType);
                QFilter qFilter = this.getQFilter(isPeriod, bsed);
                qFilter.and(new QFilter("firstbsed", "<=", bsed));
                beforeF7SelectEvent.addCustomQFilter(qFilter);
            }
        }
    }

    /**
     * 条件中可选考勤项目的过滤
     */
    public QFilter getQFilterOfCond(boolean isPeriod, Date bsed) {
        // Unlike getQFilter, type "2" is allowed in both cases: isPeriod gives "3","2", otherwise
        // "1","2".
        List<String> itemTypeList = Lists.newArrayListWithExpectedSize(2);
        if (isPeriod) {
            itemTypeList.add("3");
            itemTypeList.add("2");
        } else {
            itemTypeList.add("1");
            itemTypeList.add("2");
        }
        return getQFilter(itemTypeList, bsed);
    }

    /**
     * isPeriod allows only type "3". Otherwise types "1" and "2" are allowed.
     */
    public QFilter getQFilter(boolean isPeriod, Date bsed) {
        List<String> itemTypeList = Lists.newArrayListWithExpectedSize(2);
        if (isPeriod) {
            itemTypeList.add("3");
        } else {
            itemTypeList.add("1");
            itemTypeList.add("2");
        }
        return getQFilter(itemTypeList, bsed);
    }

    /**
     * All conditions are combined with AND: type in the list, saved, enable "1", status "C",
     * isorginattitem false, and firstbsed on or before bsed.
     */
    public QFilter getQFilter(List<String> itemTypeList, Date bsed) {
        // Both F7 methods cancel the selection before reaching here when bsed is null;
        // getQFilterOfCond passes its argument through as given.
        QFilter qFilter = new QFilter("itemtype", "in", itemTypeList);
        qFilter.and(new QFilter("issave", "=", Boolean.TRUE));
        qFilter.and(new QFilter("enable", "=", "1"));
        qFilter.and(new QFilter("status", "=", "C"));
        qFilter.and("isorginattitem", "=", Boolean.FALSE);
        qFilter.and(new QFilter("firstbsed", "<=", bsed));
        return qFilter;
    }

    /**
     * 插入FlexPanelAp，返回id
     */
    public String dynamicFlex(String key, IFormView view, int index, String sourceFlex, boolean isSpecial) {
        // sourceFlex must name a container on the view, and index is the position among its
        // children. The new panel always gets a 0px bottom margin, and it gets a -20px top margin
        // only when isSpecial is true.
        Container flexPanel = view.getControl(sourceFlex);
        FlexPanelAp childFlex = new FlexPanelAp();
        childFlex.setKey(key);
        Margin margin = new Margin();
        if (isSpecial) {
            margin.setTop("-20px");
        }
        margin.setBottom("0px");
        Style style = new Style();
        style.setMargin(margin);
        childFlex.setStyle(style);
        flexPanel.insertControls(index, Collections.singletonList(childFlex.createControl()));
        // Returns the key that was passed in, unchanged, so callers can use it as the new panel's
        // control key.
        return key;
    }


    public void clearCache(IFormView view, String cacheKey, String flexKey) {

        // 清空动态面板中的子页面和缓存
        WTCPageCache pageCache = new WTCPageCache(view);
        Map<String, String> subPageCache = (Map<String, String>) pageCache.get(cacheKey, Map.class);
        if (subPageCache == null) {
            return;
        }
        // 从动态面板中移除子页面
        Set<Map.Entry<String, String>> entries = subPageCache.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        // Entries with an empty page ID keep their control in the panel, yet the whole map is
        // still dropped afterwards.
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String pageId = next.getValue();
            if (HRStringUtils.isNotEmpty(pageId)) {
                Container flexPanel = view.getControl(flexKey);
                flexPanel.deleteControls(new String[]{next.getKey()});
            }
        }
        // 刷新页面
        view.updateView(flexKey);
        // Stores null under cacheKey, which discards the whole map once the panel has been
        // refreshed.
        pageCache.put(cacheKey, null);
    }

    /**
     * Collects the non-empty page IDs in the map's iteration order: for {"a"->"p1","b"->""} the
     * result is ["p1"], and a missing map gives an empty list.
     */
    public List<String> getCacheList(IFormView view, String cacheKey) {
        WTCPageCache pageCache = new WTCPageCache(view);
        Map<String, String> subPageCache = (Map<String, String>) pageCache.get(cacheKey, Map.class);
        if (subPageCache == null) {
            return Lists.newArrayListWithCapacity(0);
        }
        List<String> pageIdList = Lists.newArrayListWithCapacity(subPageCache.size());
        Set<Map.Entry<String, String>> entries = subPageCache.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            String pageId = next.getValue();
            if (HRStringUtils.isNotEmpty(pageId)) {
                pageIdList.add(pageId);
            }
        }
        // 返回pageId
        return pageIdList;
    }
}
