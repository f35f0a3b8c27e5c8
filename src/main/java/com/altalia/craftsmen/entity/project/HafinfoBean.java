/*
 * Holds one named fee tied to a hire order, with plain Serializable accessors.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

public class HafinfoBean implements Serializable{
	
	private String feename;
	/**
	 * The fee is an int, so fractional amounts cannot be held.
	 */
	private int fee;
	private int id;
	/**
	 * Uses the same hireorderid key that HcinfoBean and HdinfoBean carry, which groups these
	 * records under one order.
	 */
	private int hireorderid;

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

	public String getFeename() {
		return feename;
	}

	public void setFeename(String feename) {
		this.feename = feename;
	}

	public int getFee() {
		return fee;
	}

	public void setFee(int fee) {
		this.fee = fee;
	}
}
