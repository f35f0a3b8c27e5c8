/*
 * Serializable holder for five order inputs: day salary and worker count as text, gender and age
 * type as nullable integers, and a free-text memo. Each has a plain getter and setter with no
 * checks.
 */
package com.altalia.craftsmen.entity;

import java.io.Serializable;

public class AddOrderBean implements Serializable {
    private String daysalary;
    private String workercount;
    /**
     * Boxed Integer, so an unset gender stays null rather than reading as 0. The same holds for
     * age_type.
     */
    private Integer gender;
    private Integer age_type;
    private String workermemo;

    public String getDaysalary() {
        return daysalary;
    }

    public void setDaysalary(String daysalary) {
        this.daysalary = daysalary;
    }

    public String getWorkermemo() {
        return workermemo;
    }

    public void setWorkermemo(String workermemo) {
        this.workermemo = workermemo;
    }

    public String getWorkercount() {
        return workercount;
    }

    public void setWorkercount(String workercount) {
        this.workercount = workercount;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getAge_type() {
        return age_type;
    }

    public void setAge_type(Integer age_type) {
        this.age_type = age_type;
    }
}
