// Stand-in of the platform: one error of an operation.
package kd.bos.entity.operate.result;

import kd.bos.entity.validate.ErrorLevel;

public interface IOperateInfo {

    String getMessage();

    ErrorLevel getLevel();

    Object getPkValue();
}
