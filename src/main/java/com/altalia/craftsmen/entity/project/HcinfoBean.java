/*
 * Holds the order-level record for a hire order. This covers the contact person, dates, money
 * fields, an operation flag, the recruit kind, the company and the gathering place with its
 * coordinates. Every field is a plain value set and read through accessors, with no checks or
 * derived values. Amounts and dates are kept as text, so any arithmetic or date handling parses
 * them first.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

/**
 * @description 项目订单信息
 */
public class HcinfoBean implements Serializable{
	private int id;
	/**
	 * An int id, while HinfoBean keeps its contactid as a String. Comparing the two needs a
	 * conversion.
	 */
	private int contactuserid;//联系人id
	private String contactusername;//以下是联系人信息
	private String contactusertelno;//联系人手机
	private int hireorderid;
	/**
	 * Dates are plain Strings, and no format is parsed or checked here.
	 */
	private String create_date;//报名时间
	private String contract_date;//建立劳务关系合同时间
	/**
	 * Income and workcost are Strings. A profit such as income minus workcost must be parsed and
	 * worked out elsewhere, and prjprofit is only stored.
	 */
	private String income;//客户的输入款（实际收款）
	private String workcost;//报名工人的工资款————客户的支出款
	private String profitdate;
	private String prjprofit;
	/**
	 * isopr is a bare int flag that goes with oprdate. Its values are not checked here.
	 */
	private int isopr;
	private String oprdate;
	/**
	 * recruit_kind and company_id also appear on HinfoBean. Nothing here keeps the two in step.
	 */
	private int recruit_kind;
	private String gatherplace;
	private int company_id;
	/**
	 * Latitude and longitude of gatherplace are held as Strings and must be parsed before any
	 * distance work. Note that the accessors list lng before lat.
	 */
	private String gpgps_lat;
	private String gpgps_lng;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getContactuserid() {
		return contactuserid;
	}

	public void setContactuserid(int contactuserid) {
		this.contactuserid = contactuserid;
	}

	public String getContactusername() {
		return contactusername;
	}

	public void setContactusername(String contactusername) {
		this.contactusername = contactusername;
	}

	public String getContactusertelno() {
		return contactusertelno;
	}

	public void setContactusertelno(String contactusertelno) {
		this.contactusertelno = contactusertelno;
	}

	public int getHireorderid() {
		return hireorderid;
	}

	public void setHireorderid(int hireorderid) {
		this.hireorderid = hireorderid;
	}

	public String getCreate_date() {
		return create_date;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public String getContract_date() {
		return contract_date;
	}

	public void setContract_date(String contract_date) {
		this.contract_date = contract_date;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getWorkcost() {
		return workcost;
	}

	public void setWorkcost(String workcost) {
		this.workcost = workcost;
	}

	public String getProfitdate() {
		return profitdate;
	}

	public void setProfitdate(String profitdate) {
		this.profitdate = profitdate;
	}

	public String getPrjprofit() {
		return prjprofit;
	}

	public void setPrjprofit(String prjprofit) {
		this.prjprofit = prjprofit;
	}

	public int getIsopr() {
		return isopr;
	}

	public void setIsopr(int isopr) {
		this.isopr = isopr;
	}

	public String getOprdate() {
		return oprdate;
	}

	public void setOprdate(String oprdate) {
		this.oprdate = oprdate;
	}

	public int getRecruit_kind() {
		return recruit_kind;
	}

	public void setRecruit_kind(int recruit_kind) {
		this.recruit_kind = recruit_kind;
	}

	public int getCompany_id() {
		return company_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public String getGatherplace() {
		return gatherplace;
	}

	public void setGatherplace(String gatherplace) {
		this.gatherplace = gatherplace;
	}

	public String getGpgps_lng() {
		return gpgps_lng;
	}

	public void setGpgps_lng(String gpgps_lng) {
		this.gpgps_lng = gpgps_lng;
	}

	public String getGpgps_lat() {
		return gpgps_lat;
	}

	public void setGpgps_lat(String gpgps_lat) {
		this.gpgps_lat = gpgps_lat;
	}
}
