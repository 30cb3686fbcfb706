package kd.wtc.wtp.mservice.api;

import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.OperationResult;

    /**
     * The whole interface and each of its methods are deprecated, so both type use and every call
     * raise a deprecation warning. Each method takes a list of dynamic objects and reports all
     * outcomes in one OperationResult.
     */
    @Deprecated
public interface IAttFileAndPersonOperateService {

    /**
     * 新建考勤档案接口
     * @param attFiles    考勤档案集合
     * @return  OperationResult 操作结果
     */
    @Deprecated
    OperationResult addAttFile(List<DynamicObject> attFiles);

    /**
     * 修改考勤档案接口
     * @param attFiles  考勤档案
     * @return OperationResult
     */
    @Deprecated
    OperationResult updateAttFile(List<DynamicObject> attFiles);

    /**
     * 同步人员档案数据
     * @param ngAttPersons 人员
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttPersonDy(List<DynamicObject> ngAttPersons);

    /**
     * 同步账号组织数据
     * @param ngCmps 账号组织
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttCmpDy(List<DynamicObject> ngCmps);

    /**
     * 同步人员组织数据
     * @param ngEmpPosOrgs 人员组织
     * @return OperationResult
     */
    @Deprecated
    OperationResult synAttEmpPosOrgRelDy(List<DynamicObject> ngEmpPosOrgs);
}
