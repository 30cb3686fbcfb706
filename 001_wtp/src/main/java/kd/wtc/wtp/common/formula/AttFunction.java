/*
 * Mutable holder for one formula function: its name, the code text run for it, and the package
 * names that code needs imported. The set is stored and returned by reference, so callers share
 * it.
 */
package kd.wtc.wtp.common.formula;

import java.util.Set;

/**
 * 公式函数：名称、执行代码和需要导入的包
 */
public class AttFunction {

    private String name;

    private String executeCode;

    private Set<String> importPackages;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExecuteCode() {
        return executeCode;
    }

    public void setExecuteCode(String executeCode) {
        this.executeCode = executeCode;
    }

    public Set<String> getImportPackages() {
        return importPackages;
    }

    public void setImportPackages(Set<String> importPackages) {
        this.importPackages = importPackages;
    }
}
