/*
 * Utilities for entry grids on forms. The first collects the ids of the objects a given field
 * references across the entry rows. The second adds rows to a form's entry for list selections,
 * skipping any primary key the entry already holds. It does this while the model is in init mode,
 * and all new rows are created in one batch call.
 */
package kd.wtc.wtp.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.entity.datamodel.ListSelectedRow;
import kd.bos.entity.datamodel.ListSelectedRowCollection;
import kd.bos.entity.datamodel.TableValueSetter;

public class PerSumCommUtils {


    /**
     * 过滤所有参数的数据 返回参数列表对象
     *
     * @param entryEntity 分录信息
     * @param paramName   参数名称
     * @return List<Long>
     */
    public static List<Long> filterParamToList(DynamicObjectCollection entryEntity, String paramName) {
        // Rows whose reference is null are dropped. Order and duplicates are kept, so two rows
        // pointing at the same object give that id twice.
        return entryEntity.stream()
                .map(dynamicObject -> {
                    DynamicObject param = dynamicObject.getDynamicObject(paramName);
                    if (param != null) {
                        return param.getLong("id");
                    }
                    return null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * description: 把表格控件选择的数据过滤，降低重复率
     *
     * @param collection  所有选择的表格数据
     * @param dataModel   新单对象
     * @param fieldName  表格控件字段
     * @param entityName 表格控件分录标识
     * @return int 过滤后增加的条数
     */
    public static int duplicateParamToList(ListSelectedRowCollection collection, AbstractFormDataModel dataModel, String fieldName, String entityName) {
        // Keys are kept as plain Objects, and removeAll matches them by equals. A selected key is
        // therefore skipped only when it equals one of the Long ids.
        List<Object> dataList = collection.stream().map(ListSelectedRow::getPrimaryKeyValue).collect(Collectors.toList());
        //需要先锁定数据模型，因为后面填写了数据
        dataModel.beginInit();
        //构建一个填写数据的包装对象
        //table对象的数据格式是list<map>
        TableValueSetter table = new TableValueSetter();
        // 查询新单所有参数对象
        Set<Long> ids = new HashSet<>();
        // The existing rows are read through "fieldName.id", so a row with an empty reference
        // contributes whatever getLong returns for it.
        dataModel.getEntityEntity(entityName).forEach(data -> ids.add(data.getLong(fieldName + ".id")));
        // 剔除已经包含在内的数据
        dataList.removeAll(ids);
        for (int i = 0; i < dataList.size(); i++) {
            TableValueSetter tableValueSetter = table.addRow();
            // The row index passed to set matches the row just added, so the i-th remaining key
            // lands in the i-th new row.
            tableValueSetter.set(fieldName, dataList.get(i), i);
        }
        //批量创建分录行并赋值
        dataModel.batchCreateNewEntryRow(entityName, table);
        //解锁数据模型
        dataModel.endInit();
        // The count is of rows actually appended, and it is 0 when every selected key already
        // existed.
        return dataList.size();
    }

}
