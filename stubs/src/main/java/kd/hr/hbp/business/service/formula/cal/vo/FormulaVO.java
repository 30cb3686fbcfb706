// Stand-in of the platform: a formula handed to the HR formula engine.
package kd.hr.hbp.business.service.formula.cal.vo;

public class FormulaVO {

    private String id;

    private String name;

    private String executeCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
}
