/*
 * Adds the org and adminorg dynamic properties to one rule-engine scene when they are missing.
 * startUpgradeTask loads the brm_scene record numbered wtc_scene_mobilescheme and edits the JSON
 * property list of each attfilebase input parameter in memory. It saves the whole scene once, at
 * the end, and only if something was appended, so a second run after a successful save writes
 * nothing.
 */
package kd.wtc.wtp.business.upgrade;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

/**
 * description: 移动端方案规则场景升级,添加org,adminorg
 */
public class WTSSHomeRuleEngineUpgradeService {

    private static final Log log = LogFactory.getLog(WTSSHomeRuleEngineUpgradeService.class);

    public static final String NAME = "Name";
    public static final String ADMIN_ORG = "adminorg";
    public static final String ORG = "org";

    public void startUpgradeTask() {
        log.info("RuleEngineUpgradeTask, start");
        HRBaseServiceHelper helper = new HRBaseServiceHelper("brm_scene");

        DynamicObject dynamicObject = helper.loadDynamicObject(new QFilter[]{new QFilter("number", "=","wtc_scene_mobilescheme")});
        // A missing record or one with id 0 ends the task after logging, with nothing changed.
        if(dynamicObject == null || dynamicObject.getLong("id") == 0L ) {
            log.info("RuleEngineUpgradeTask, scene not found");
            return;
        }
        // Shared across all entries and never reset, so once one entry gets an addition, every
        // later attfilebase entry is also rewritten.
        boolean updateRule = false;
        DynamicObjectCollection entries = dynamicObject.getDynamicObjectCollection("sceneinputparams");
        for(DynamicObject entry : entries){
            String number = entry.getString("inputnumber");
            if (StringUtils.equals("attfilebase", number)) {
                String propsText = entry.getString("inputdynprop");
                JSONArray props = JSONArray.parseArray(propsText);
                // A blank property text parses to null and is replaced by an empty array, so both
                // properties are then added.
                if(props == null){
                    props = new JSONArray();
                }
                boolean hasOrg = false,hasAdminOrg = false;
                // 遍历规则中额动态属性页签
                for(Object prop : props){
                    // Each array element must be a JSON object; matching looks only at its "Name"
                    // key.
                    Map propMap = (Map)prop;
                    Object name = propMap.get(NAME);
                    if(name != null ){
                        if(ORG.equals(name)){
                            hasOrg = true;
                        }
                        if(ADMIN_ORG.equals(name)){
                            hasAdminOrg = true;
                        }
                    }
                }
                // 如果不包含org，adminorg，则添加
                if(!hasOrg){
                    JSONObject orgObj = JSONObject.parseObject("{\"fDName\":\"考勤管理组织\",\"fName\":\"考勤管理组织\",\"Name\":\"org\"}");
                    props.add(orgObj);
                    updateRule = true;
                }
                if(!hasAdminOrg){
                    JSONObject adminOrgObj = JSONObject.parseObject("{\"fDName\":\"行政组织\",\"fName\":\"行政组织\",\"Name\":\"adminorg\"}");
                    props.add(adminOrgObj);
                    updateRule = true;
                }
                if(updateRule){
                    propsText = props.toJSONString();
                    entry.set("inputdynprop",propsText);
                }
            }
        }
        // A single save after all entries are processed; nothing is persisted if no entry needed
        // additions.
        if(updateRule){
            // 更新
            helper.updateOne(dynamicObject);
        }
    }

}
