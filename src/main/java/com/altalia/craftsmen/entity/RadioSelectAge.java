/*
 * Holds a worktype string and a nullable Integer result. Each is changed only through its setter
 * and returned unchanged by its getter.
 */
package com.altalia.craftsmen.entity;

public class RadioSelectAge {
    private String worktype;
    private Integer result;

    public RadioSelectAge(String worktype, int result) {
    }

    public RadioSelectAge() {
    }

    public String getWorktype() {
        return worktype;
    }

    public void setWorktype(String worktype) {
        this.worktype = worktype;
    }

    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}
