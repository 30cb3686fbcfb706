// Stand-in of the platform: runs an operation in the platform's order over its plug-in and validators.
package kd.bos.servicehelper.operation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.operate.result.OperateErrorInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.entity.plugin.AbstractOperationServicePlugIn;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.PreparePropertysEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.plugin.args.BeforeOperationArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.orm.DataStore;

public final class OperationServiceHelper {

    private OperationServiceHelper() {
    }

    /**
     * onPreparePropertys, onAddValidators, each validator (the plug-in's, then the given ones) over all data objects,
     * beforeExecuteOperationTransaction over those without errors, the save of "save" and "submit" into the store,
     * afterExecuteOperationTransaction. The result carries every validator error; it fails if any object failed.
     */
    public static OperationResult executeOperate(String operateKey, String entityNumber, DynamicObject[] dataEntities,
        OperateOption option, AbstractOperationServicePlugIn plugIn, AbstractValidator... validators) {
        OperationResult result = new OperationResult();
        List<AbstractValidator> all = new ArrayList<>();
        if (plugIn != null) {
            plugIn.setOption(option);
            plugIn.setOperateKey(operateKey);
            plugIn.setOperationResult(result);
            plugIn.onPreparePropertys(new PreparePropertysEventArgs());
            AddValidatorsEventArgs e = new AddValidatorsEventArgs();
            plugIn.onAddValidators(e);
            all.addAll(e.getValidators());
        }
        all.addAll(Arrays.asList(validators));
        ExtendedDataEntity[] extended = new ExtendedDataEntity[dataEntities.length];
        for (int i = 0; i < dataEntities.length; i++) {
            extended[i] = new ExtendedDataEntity(dataEntities[i], i);
        }
        Set<Integer> failed = new HashSet<>();
        for (AbstractValidator validator : all) {
            validator.setDataEntities(extended);
            validator.setOperateKey(operateKey);
            validator.setEntityKey(entityNumber);
            validator.setOption(option);
            validator.validate();
            failed.addAll(validator.getFailedIndexes());
            for (OperateErrorInfo info : validator.getValidateResult().getAllErrorInfo()) {
                result.addErrorInfo(info);
            }
        }
        List<DynamicObject> passed = new ArrayList<>();
        for (int i = 0; i < dataEntities.length; i++) {
            if (!failed.contains(i)) {
                passed.add(dataEntities[i]);
            }
        }
        result.setSuccess(failed.isEmpty());
        DynamicObject[] toWrite = passed.toArray(new DynamicObject[0]);
        if (plugIn != null) {
            BeforeOperationArgs before = new BeforeOperationArgs(toWrite);
            plugIn.beforeExecuteOperationTransaction(before);
            if (before.isCancel()) {
                result.setSuccess(false);
                result.setMessage(before.getCancelMessage());
                return result;
            }
        }
        // Only save and submit write to the store in this stub. Any other key, such as delete,
        // leaves stored data as it is, while the platform carries out the operation itself.
        if ("save".equals(operateKey) || "submit".equals(operateKey)) {
            for (DynamicObject obj : toWrite) {
                DataStore.save(entityNumber, obj);
                result.getSuccessPkIds().add(obj.getPkValue());
            }
        }
        if (plugIn != null) {
            plugIn.afterExecuteOperationTransaction(new AfterOperationArgs(toWrite));
        }
        return result;
    }
}
