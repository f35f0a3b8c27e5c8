/*
 * Holds the header of a hire order. It records who created it, the hire date, the worker count and
 * total pay, progress flags each paired with a time, the project title and address with
 * coordinates, tax choices and the paid-out amount. Fields are only stored and returned, so rules
 * linking them, such as a flag and its time, are kept by callers. It nests inside ProjectBean as
 * hinfo, alongside the contact record and worker requirement lines for the same order.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;

/**
 * @description 项目单头
 */
public class HinfoBean implements Serializable{
	private int id;
	/**
	 * Fields up to createusertelno describe the user who posted the order.
	 */
	private int createuserid;//以下是发布人员信息
	private String createusername;
	private String createusertelno;
	private String hiredate;
	/**
	 * hireworkercount is an int while hiretotalpay is a String, so getting a per-worker figure
	 * needs parsing first.
	 */
	private int hireworkercount;
	private String hiretotalpay;
	private String createtime;
	/**
	 * A single int for progress. The meaning of each value is fixed outside this class and not
	 * checked here.
	 */
	private int isactive;//项目进度，申请中，进行中，已完成，款项已支付
	/**
	 * Each stage has an int flag and a String time: contacted/contacttime, enlisted/enlisttime,
	 * finished/finishedtime and ispay/paytime. Setting one of a pair leaves the other unchanged.
	 */
	private int contacted;
	private String contacttime;
	private int enlisted;
	private String enlisttime;
	private int finished;
	private String finishedtime;
	private int ispay;
	private String paytime;
	private String projecttitle;
	private String prjaddress;
	/**
	 * Coordinates of prjaddress are held as text and must be parsed before use.
	 */
	private String prjaddress_gps_lat;
	private String prjaddress_gps_lng;
	private int recruit_kind;
	/**
	 * All assigned phone numbers sit in one String, and no splitting happens in this class.
	 */
	private String assign_phones;
	/**
	 * recruit_kind and company_id mirror the same fields on HcinfoBean. No check keeps them equal.
	 */
	private int company_id;
	private String taxes;//纳税类型
	/**
	 * bear_tax and is_need_cash_pledge are int flags, not booleans, so any non-zero value is
	 * stored as given.
	 */
	private int bear_tax;//是否选择我承担手续费
	private int is_need_cash_pledge;//是否需要收取来源于备用金的保证金
	/**
	 * A String here, unlike the int contactuserid on HcinfoBean.
	 */
	private String contactid;//联系人
	private String order_detail;//订单备注
	/**
	 * Text like hiretotalpay, so the two amounts are compared only after parsing.
	 */
	private String actual_amount_issued;//实际发放金额
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCreateuserid() {
		return createuserid;
	}

	public void setCreateuserid(int createuserid) {
		this.createuserid = createuserid;
	}

	public String getCreateusername() {
		return createusername;
	}

	public void setCreateusername(String createusername) {
		this.createusername = createusername;
	}

	public String getCreateusertelno() {
		return createusertelno;
	}

	public void setCreateusertelno(String createusertelno) {
		this.createusertelno = createusertelno;
	}

	public String getHiredate() {
		return hiredate;
	}

	public void setHiredate(String hiredate) {
		this.hiredate = hiredate;
	}

	public int getHireworkercount() {
		return hireworkercount;
	}

	public void setHireworkercount(int hireworkercount) {
		this.hireworkercount = hireworkercount;
	}

	public String getHiretotalpay() {
		return hiretotalpay;
	}

	public void setHiretotalpay(String hiretotalpay) {
		this.hiretotalpay = hiretotalpay;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public int getIsactive() {
		return isactive;
	}

	public void setIsactive(int isactive) {
		this.isactive = isactive;
	}

	public int getContacted() {
		return contacted;
	}

	public void setContacted(int contacted) {
		this.contacted = contacted;
	}

	public String getContacttime() {
		return contacttime;
	}

	public void setContacttime(String contacttime) {
		this.contacttime = contacttime;
	}

	public int getEnlisted() {
		return enlisted;
	}

	public void setEnlisted(int enlisted) {
		this.enlisted = enlisted;
	}

	public String getEnlisttime() {
		return enlisttime;
	}

	public void setEnlisttime(String enlisttime) {
		this.enlisttime = enlisttime;
	}

	public int getFinished() {
		return finished;
	}

	public void setFinished(int finished) {
		this.finished = finished;
	}

	public String getFinishedtime() {
		return finishedtime;
	}

	public void setFinishedtime(String finishedtime) {
		this.finishedtime = finishedtime;
	}

	public int getIspay() {
		return ispay;
	}

	public void setIspay(int ispay) {
		this.ispay = ispay;
	}

	public String getPaytime() {
		return paytime;
	}

	public void setPaytime(String paytime) {
		this.paytime = paytime;
	}

	public String getProjecttitle() {
		return projecttitle;
	}

	public void setProjecttitle(String projecttitle) {
		this.projecttitle = projecttitle;
	}

	public String getPrjaddress() {
		return prjaddress;
	}

	public void setPrjaddress(String prjaddress) {
		this.prjaddress = prjaddress;
	}

	public int getRecruit_kind() {
		return recruit_kind;
	}

	public void setRecruit_kind(int recruit_kind) {
		this.recruit_kind = recruit_kind;
	}

	public String getAssign_phones() {
		return assign_phones;
	}

	public void setAssign_phones(String assign_phones) {
		this.assign_phones = assign_phones;
	}

	public int getCompany_id() {
		return company_id;
	}

	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}

	public String getTaxes() {
		return taxes;
	}

	public void setTaxes(String taxes) {
		this.taxes = taxes;
	}

	public int getBear_tax() {
		return bear_tax;
	}

	public void setBear_tax(int bear_tax) {
		this.bear_tax = bear_tax;
	}

	public int getIs_need_cash_pledge() {
		return is_need_cash_pledge;
	}

	public void setIs_need_cash_pledge(int is_need_cash_pledge) {
		this.is_need_cash_pledge = is_need_cash_pledge;
	}

	public String getContactid() {
		return contactid;
	}

	public void setContactid(String contactid) {
		this.contactid = contactid;
	}

	public String getOrder_detail() {
		return order_detail;
	}

	public void setOrder_detail(String order_detail) {
		this.order_detail = order_detail;
	}

	public String getActual_amount_issued() {
		return actual_amount_issued;
	}

	public void setActual_amount_issued(String actual_amount_issued) {
		this.actual_amount_issued = actual_amount_issued;
	}

	public String getPrjaddress_gps_lat() {
		return prjaddress_gps_lat;
	}

	public void setPrjaddress_gps_lat(String prjaddress_gps_lat) {
		this.prjaddress_gps_lat = prjaddress_gps_lat;
	}

	public String getPrjaddress_gps_lng() {
		return prjaddress_gps_lng;
	}

	public void setPrjaddress_gps_lng(String prjaddress_gps_lng) {
		this.prjaddress_gps_lng = prjaddress_gps_lng;
	}
}
