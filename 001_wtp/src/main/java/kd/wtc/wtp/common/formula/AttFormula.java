/*
 * Carries one formula: its id, its name, its executeCode text and three dependency sets. Functions
 * and cal items are named by unicode string, and result items by id. Each setter stores the
 * reference it is given and each getter returns that same reference, so a change a caller makes to
 * a returned set shows up in this object.
 */
package kd.wtc.wtp.common.formula;

import java.util.Set;

public class AttFormula {
    private Long id;

    private String name;

    private String executeCode;

    /**
     * The three sets stay null until their setters are called, so readers must handle null.
     */
    private Set<String> dependedFuncUnicodeSet;

    private Set<String> dependedCalItemUnicodeSet;

    private Set<Long> dependedResultItemIdSet;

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

    public Set<String> getDependedFuncUnicodeSet() {
        return dependedFuncUnicodeSet;
    }

    public void setDependedFuncUnicodeSet(Set<String> dependedFuncUnicodeSet) {
        this.dependedFuncUnicodeSet = dependedFuncUnicodeSet;
    }

    public Set<String> getDependedCalItemUnicodeSet() {
        return dependedCalItemUnicodeSet;
    }

    public void setDependedCalItemUnicodeSet(Set<String> dependedCalItemUnicodeSet) {
        this.dependedCalItemUnicodeSet = dependedCalItemUnicodeSet;
    }

    public Set<Long> getDependedResultItemIdSet() {
        return dependedResultItemIdSet;
    }

    public void setDependedResultItemIdSet(Set<Long> dependedResultItemIdSet) {
        this.dependedResultItemIdSet = dependedResultItemIdSet;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Lists every field except id.
     */
    @Override
    public String toString() {
        return "AttFormula{" +
                "name='" + name + '\'' +
                ", executeCode='" + executeCode + '\'' +
                ", dependedFuncUnicodeSet=" + dependedFuncUnicodeSet +
                ", dependedCalItemUnicodeSet=" + dependedCalItemUnicodeSet +
                ", dependedResultItemIdSet=" + dependedResultItemIdSet +
                '}';
    }
}
