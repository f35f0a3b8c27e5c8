/*
 * Holds one worker requirement of a hire order: a work type label, a day salary and how many
 * workers are needed.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

/**
 * @description 项目工人需求信息
 */
public class HdinfoBean implements Serializable{
	private int id;
	private int hireorderid;
	private String workermemo;//工种名称
	/**
	 * daysalary is per worker per day, and no total is kept. For example, 3 workers at 200.0 a day
	 * cost 600.0 per day, worked out by callers.
	 */
	private double daysalary;
	/**
	 * Kept as an int with no lower bound checked, so 0 or negative values pass through unchanged.
	 */
	private int workercount;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getHireorderid() {
		return hireorderid;
	}

	public void setHireorderid(int hireorderid) {
		this.hireorderid = hireorderid;
	}

	public String getWorkermemo() {
		return workermemo;
	}

	public void setWorkermemo(String workermemo) {
		this.workermemo = workermemo;
	}

	public double getDaysalary() {
		return daysalary;
	}

	public void setDaysalary(double daysalary) {
		this.daysalary = daysalary;
	}

	public int getWorkercount() {
		return workercount;
	}

	public void setWorkercount(int workercount) {
		this.workercount = workercount;
	}
}
