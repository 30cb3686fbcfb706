/*
 * Builds a lookup from "input number.property name" keys to captions for the dynamic properties of
 * one scene rule configuration record. parseVaSceneRule loads that record by a fixed id, walks its
 * entry rows and parses each row's JSON property list. Captions prefer the property's fDName and
 * fall back to the display name in the entity metadata of the row's input object.
 */
package kd.wtc.wtp.business.vacation;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;
import kd.hr.hbp.common.util.HRStringUtils;
import kd.wtc.wtbs.common.util.WTCStringUtils;

/**
 * 假期基础设置服务
 */
public class VaBaseSetService {
    private static final HRBaseServiceHelper WTBD_SCENERULECFG_HELPER = new HRBaseServiceHelper("wtbd_scenerulecfg");

    /**
     * 解析假期场景规则的输入参数，返回“参数编码.属性名”到显示名称的映射
     */
    public Map<String, LocaleString> parseVaSceneRule() {
        DynamicObject vaSceneRule = WTBD_SCENERULECFG_HELPER.loadSingle(1807898543386553344L);
        Map<String, LocaleString> resMap = Maps.newHashMapWithExpectedSize(16);
        DynamicObjectCollection entryList = vaSceneRule.getDynamicObjectCollection("entryentity");
        for (DynamicObject entryDyn : entryList) {
            String dynProp = entryDyn.getString("dynprop");
            String inputNumber = entryDyn.getString("inputnumber");
            String inputName = entryDyn.getString("inputname");
            // Rows without a property list add nothing.
            if (WTCStringUtils.isEmpty(dynProp)) {
                continue;
            }
            JSONArray jsonArray = JSON.parseArray(dynProp);
            // Resolved lazily, at most once per row, and only when some property lacks an fDName.
            MainEntityType entityType = null;
            for (Object json : jsonArray) {
                JSONObject jsonObj = (JSONObject)json;
                String displayName = jsonObj.getString("fDName");
                if (HRStringUtils.isEmpty(displayName)) {
                    if (entityType == null) {
                        DynamicObject inputObject = entryDyn.getDynamicObject("inputobject");
                        if (inputObject != null) {
                            // Looked up by the input object's number; without an input object,
                            // properties lacking fDName keep that blank value.
                            entityType = EntityMetadataCache.getDataEntityType(inputObject.getString("number"));
                        }
                    }
                    if (entityType != null) {
                        DynamicProperty property = entityType.getProperty(jsonObj.getString("Name"));
                        if (property != null) {
                            displayName = property.getDisplayName().getLocaleValue();
                        }
                    }
                }
                // Caption is formatted "{0}.{1}" from the row's input name and the property
                // display name.
                String captionName = ResManager.loadKDString("{0}.{1}", "VaBaseSetService_1", "wtc-wtp-business", new Object[]{inputName, displayName});
                LocaleString caption = new LocaleString(captionName);
                // Example: input number "a" and Name "b" give key "a.b"; a repeated key overwrites
                // the earlier caption.
                String itemValue = String.join(".", inputNumber, jsonObj.getString("Name"));
                resMap.put(itemValue,caption);
            }
        }
        return resMap;
    }
}
