/*
 * Static helpers for operation tests. obj and row build data objects from alternating name/value
 * arguments, and row attaches the new row to its parent's entry. date turns an ISO day string into
 * a date. run executes an operation through the platform with one validator and returns the error
 * messages in the order they are reported.
 */
package kd.wtc.wtp.opplugin.web;

import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.validate.AbstractValidator;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;

/** Builds data objects and runs a validator through the platform's operation order. */
public final class OpTestSupport {

    private OpTestSupport() {
    }

    public static DynamicObject obj(String entity, Object... keyValues) {
        return fill(BusinessDataServiceHelper.newDynamicObject(entity), keyValues);
    }

    /**
     * The row is added to the parent's entry collection, so it is saved and validated as part of
     * the parent.
     */
    public static DynamicObject row(DynamicObject parent, String entry, Object... keyValues) {
        return fill(parent.getDynamicObjectCollection(entry).addNew(), keyValues);
    }

    /**
     * java.sql.Date.valueOf needs the yyyy-mm-dd form and throws IllegalArgumentException for
     * other input; the result is used as a java.util.Date.
     */
    public static java.util.Date date(String day) {
        return java.sql.Date.valueOf(day);
    }

    /** The error messages of the operation over the objects. */
    public static List<String> run(String opKey, String entity, AbstractValidator validator, DynamicObject... objs) {
        // No operation plugin is passed, so the given validator is the only custom logic in the
        // run.
        return OperationServiceHelper.executeOperate(opKey, entity, objs, OperateOption.create(), null, validator)
            .getAllErrorInfo().stream().map(IOperateInfo::getMessage).collect(Collectors.toList());
    }

    public static List<String> save(String entity, AbstractValidator validator, DynamicObject... objs) {
        return run("save", entity, validator, objs);
    }

    /**
     * Values are set in argument order; the names must be Strings, and an odd count fails on
     * keyValues[i + 1].
     */
    private static DynamicObject fill(DynamicObject obj, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            obj.set((String) keyValues[i], keyValues[i + 1]);
        }
        return obj;
    }
}
