/*
 * Exercises IncDecConfCommonService through a chain of views, conf → detail → result, where the
 * service reads values such as bsed and triggertype up the parent links. The first test covers the
 * attendance-item F7 filters, which depend on the effective date held on the top view. The second
 * covers sub-pages placed in a flex container together with the page cache stored under a key on
 * the parent view. Each test starts from an emptied DataStore. F7 results are checked by loading
 * wtbd_attitem with the custom QFilter the service attached to the event.
 */
package kd.wtc.wtp.business.incrdecrrules;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.form.FormShowParameter;
import kd.bos.form.container.Container;
import kd.bos.form.field.events.BeforeF7SelectEvent;
import kd.bos.mvc.base.BaseView;
import kd.bos.orm.DataStore;
import kd.wtc.wtbs.common.util.WTCPageCache;
import kd.wtc.wtp.business.formula.adapt.FormulaParamUtilTest;

public class IncDecConfCommonServiceTest {

    /**
     * Base effective date; an item dated one day (86400000 ms) after JAN is excluded by a filter
     * taken at JAN.
     */
    private static final Date JAN = new Date(1704067200000L);

    /**
     * A shared instance is used across tests, so any state lives in DataStore and the views, and
     * setUp clears the store.
     */
    private final IncDecConfCommonService service = IncDecConfCommonService.getInstance();

    @Before
    public void setUp() {
        DataStore.clear();
    }

    /**
     * Sets the parent link so the service can walk up from a detail or result view to the values
     * on the conf view.
     */
    private static BaseView child(BaseView parent, FormShowParameter show) {
        BaseView view = new BaseView("wtp_incdecresult", show);
        view.setParentView(parent);
        return view;
    }

    /**
     * Applies only the first custom QFilter on the event, so the test relies on the service having
     * added exactly the filter that matters at index 0.
     */
    private static Object[] pickable(BeforeF7SelectEvent e) {
        return DataStore.load("wtbd_attitem", e.getCustomQFilters().get(0)).stream().map(o -> o.get("id")).toArray();
    }

    @Test
    public void attItemF7ByEffectiveDate() {
        // Item 1 has type "1" dated JAN, item 2 has type "3" dated JAN, and item 3 has type "1"
        // dated a day later.
        for (Object[] it : new Object[][]{{1L, "1", JAN}, {2L, "3", JAN}, {3L, "1", new Date(JAN.getTime() + 86400000L)}}) {
            FormulaParamUtilTest.save("wtbd_attitem", "id", it[0], "itemtype", it[1], "firstbsed", it[2], "issave", true,
                    "enable", "1", "status", "C", "isorginattitem", false);
        }
        BaseView conf = new BaseView("wtp_incdecconf", null);
        BaseView detail = child(conf, null);
        BaseView result = child(detail, null);
        BeforeF7SelectEvent noDate = new BeforeF7SelectEvent(detail, new DynamicProperty("curattitem"), 0);
        // With no bsed on conf, the service cancels the event and shows an error on the detail
        // view.
        service.beforeF7Select(noDate, detail);
        assertTrue(noDate.isCancel());
        assertEquals("error: 请先选择生效日期。", detail.shown.get(0));

        conf.getModel().setValue("bsed", JAN);
        BeforeF7SelectEvent item = new BeforeF7SelectEvent(detail, new DynamicProperty("curattitem"), 0);
        service.beforeF7Select(item, detail);
        // Item 2 fails on type and item 3 fails on its later firstbsed, which leaves only item 1.
        assertEquals(Arrays.asList(1L), Arrays.asList(pickable(item)));
        // Trigger type "D" on the detail view makes the result-view F7 pick the type "3" item
        // instead.
        detail.getModel().setValue("triggertype", "D");
        BeforeF7SelectEvent periodItem = new BeforeF7SelectEvent(result, new DynamicProperty("curattitem"), 0);
        service.beforeF7SelectOfResult(periodItem, result);
        assertEquals(Arrays.asList(2L), Arrays.asList(pickable(periodItem)));
        // The filter built for one day after JAN matches two of the three saved items.
        assertEquals(2, DataStore.load("wtbd_attitem", service.getQFilterOfCond(false, new Date(JAN.getTime() + 86400000L))).size());
    }

    @Test
    public void subPagesAndTheirCache() {
        BaseView conf = new BaseView("wtp_incdecconf", null);
        Container flex = conf.addControl(new Container("flexresult"));
        // dynamicFlex returns the key it was given; the second call, passed false, places r2 ahead
        // of r1.
        assertEquals("r1", service.dynamicFlex("r1", conf, 0, "flexresult", true));
        service.dynamicFlex("r2", conf, 0, "flexresult", false);
        assertEquals(Arrays.asList("r2", "r1"), flex.getItems().stream().map(c -> c.getKey()).collect(Collectors.toList()));
        Map<String, String> pages = new HashMap<>();
        pages.put("r1", "page1");
        pages.put("r2", "page2");
        // The cache maps each sub-page key to its page id under "resultcache" on conf.
        new WTCPageCache(conf).put("resultcache", pages);
        // Closing r2 removes both its cache entry and its control from the container.
        service.closeOneSubView(conf, "resultcache", "r2", "flexresult");
        assertEquals(Collections.singletonList("page1"), service.getCacheList(conf, "resultcache"));
        assertEquals(1, flex.getItems().size());

        // 复制子页面：父页面缓存达到10个时不允许
        BaseView sub = child(conf, null);
        // beforeCopy reads the parent's cache; with one entry left, copying is allowed.
        assertTrue(service.beforeCopy(sub, "resultcache"));
        // Adds r2 to r10 next to r1, giving ten entries, which is the limit the tip names.
        for (int i = 2; i <= 10; i++) {
            pages.put("r" + i, "page" + i);
        }
        // The enlarged map is stored again so the service sees ten entries.
        new WTCPageCache(conf).put("resultcache", pages);
        assertFalse(service.beforeCopy(sub, "resultcache"));
        assertEquals("tip: 最多只能添加10条增减结果。", sub.shown.get(0));

        // Clearing empties the container and drops the cache key entirely.
        service.clearCache(conf, "resultcache", "flexresult");
        assertTrue(flex.getItems().isEmpty());
        assertNull(new WTCPageCache(conf).get("resultcache", Map.class));
        assertTrue(service.getCacheList(conf, "resultcache").isEmpty());
        // Once the cache is gone, beforeCopy is still expected to return false.
        assertFalse(service.beforeCopy(sub, "resultcache"));
    }
}
