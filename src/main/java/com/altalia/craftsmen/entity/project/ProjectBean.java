/*
 * Bundles one hire order for transport: the header, the order-level contact record and the list of
 * worker requirements, plus a count and two status flags. The three parts are held separately and
 * linked only by the hireorderid values inside them.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;
import java.util.List;

public class ProjectBean implements Serializable{
	private HinfoBean hinfo;
	private HcinfoBean hcinfo;
	private List<HdinfoBean> hdinfo;
	/**
	 * An int count, 0 when unset. It is stored as given and not worked out from hdinfo.
	 */
	private int hcaccount;
	/**
	 * Boolean wrappers with no default, so they are null until set. Unboxing them unchecked throws
	 * NullPointerException.
	 */
	private Boolean haschange;//是否有人员变更
	private Boolean hasconfirm;//是否所有人员确认签订劳务合同

	public HinfoBean getHinfo() {
		return hinfo;
	}

	public void setHinfo(HinfoBean hinfo) {
		this.hinfo = hinfo;
	}

	public HcinfoBean getHcinfo() {
		return hcinfo;
	}

	public void setHcinfo(HcinfoBean hcinfo) {
		this.hcinfo = hcinfo;
	}

	public List<HdinfoBean> getHdinfo() {
		return hdinfo;
	}

	public void setHdinfo(List<HdinfoBean> hdinfo) {
		this.hdinfo = hdinfo;
	}

	public int getHcaccount() {
		return hcaccount;
	}

	public void setHcaccount(int hcaccount) {
		this.hcaccount = hcaccount;
	}

	public Boolean getHaschange() {
		return haschange;
	}

	public void setHaschange(Boolean haschange) {
		this.haschange = haschange;
	}

	public Boolean getHasconfirm() {
		return hasconfirm;
	}

	public void setHasconfirm(Boolean hasconfirm) {
		this.hasconfirm = hasconfirm;
	}
}
