/*
 * Describes a work team that a user can join. It records the team's name, phone, leader id,
 * introduction, vehicles, photo, creation date, auth flag and whether individuals may join. Two
 * nested types hang off it: ConinfoBean holds one person's details, and WorktypecountBean holds a
 * work type and its head count. The team keeps one ConinfoBean and a list of WorktypecountBean.
 * Everything is Serializable and only stored and returned, so the nested objects and list are null
 * until set.
 */
package com.altalia.craftsmen.entity.project;

import java.io.Serializable;
import java.util.List;

public class JoinBanzuBean implements Serializable{
	private int id;
	private String groupname;//班组名称
	private String grouptel;//团队电话
	/**
	 * createuid is the leader's user id. ConinfoBean carries its own id, and nothing ties the two
	 * together here.
	 */
	private int createuid;//队长
	private String groupintruduction;//团队介绍
	/**
	 * hascar and hasmoto are Strings rather than booleans, so callers compare the text.
	 */
	private String hascar;//团队汽车
	private String hasmoto;//电动车
	private String photourl;//团队宣传照
	private String createdate;//创建时间
	/**
	 * isauth is an int flag, while ConinfoBean uses a primitive boolean is_realauth.
	 */
	private int isauth;//是否认证
	private int is_per_join_labor;//是否允许个人加入该班组劳务

	private ConinfoBean coninfo;
	//班组总人数
	private int count_user;

	/**
	 * Null until set. Callers should check it before iterating.
	 */
	private List<WorktypecountBean> worktypecount;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getGroupname() {
		return groupname;
	}

	public void setGroupname(String groupname) {
		this.groupname = groupname;
	}

	public String getGrouptel() {
		return grouptel;
	}

	public void setGrouptel(String grouptel) {
		this.grouptel = grouptel;
	}

	public int getCreateuid() {
		return createuid;
	}

	public void setCreateuid(int createuid) {
		this.createuid = createuid;
	}

	public String getGroupintruduction() {
		return groupintruduction;
	}

	public void setGroupintruduction(String groupintruduction) {
		this.groupintruduction = groupintruduction;
	}

	public String getHascar() {
		return hascar;
	}

	public void setHascar(String hascar) {
		this.hascar = hascar;
	}

	public String getHasmoto() {
		return hasmoto;
	}

	public void setHasmoto(String hasmoto) {
		this.hasmoto = hasmoto;
	}

	public String getPhotourl() {
		return photourl;
	}

	public void setPhotourl(String photourl) {
		this.photourl = photourl;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public int getIsauth() {
		return isauth;
	}

	public void setIsauth(int isauth) {
		this.isauth = isauth;
	}

	public int getIs_per_join_labor() {
		return is_per_join_labor;
	}

	public void setIs_per_join_labor(int is_per_join_labor) {
		this.is_per_join_labor = is_per_join_labor;
	}

	public ConinfoBean getConinfo() {
		return coninfo;
	}

	public void setConinfo(ConinfoBean coninfo) {
		this.coninfo = coninfo;
	}

	public int getCount_user() {
		return count_user;
	}

	public void setCount_user(int count_user) {
		this.count_user = count_user;
	}

	public List<WorktypecountBean> getWorktypecount() {
		return worktypecount;
	}

	public void setWorktypecount(List<WorktypecountBean> worktypecount) {
		this.worktypecount = worktypecount;
	}

	/**
	 * One person's details attached to the team: id, phone, photo, wage, name, gender, enterprise,
	 * status ints, census and a real-name flag.
	 */
	public static class ConinfoBean implements Serializable {
		/**
		 * id : 5059
		 * wage : 0
		 * enterprisename :
		 * isactive : 1
		 * isright : 4
		 * is_realauth : true
		 */

		private int id;
		private String telno;
		private String photourl;
		/**
		 * wage is an int, and the sample shows 0 when none is set.
		 */
		private int wage;
		private String wname;
		private String gender;
		private String enterprisename;
		private int isactive;
		/**
		 * isactive and isright are bare ints with no checks on their values.
		 */
		private int isright;
		private String census;
		/**
		 * A primitive boolean, so it reads false when unset. Its getter is named isIs_realauth.
		 */
		private boolean is_realauth;

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getTelno() {
			return telno;
		}

		public void setTelno(String telno) {
			this.telno = telno;
		}

		public String getPhotourl() {
			return photourl;
		}

		public void setPhotourl(String photourl) {
			this.photourl = photourl;
		}

		public int getWage() {
			return wage;
		}

		public void setWage(int wage) {
			this.wage = wage;
		}

		public String getWname() {
			return wname;
		}

		public void setWname(String wname) {
			this.wname = wname;
		}

		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getEnterprisename() {
			return enterprisename;
		}

		public void setEnterprisename(String enterprisename) {
			this.enterprisename = enterprisename;
		}

		public int getIsactive() {
			return isactive;
		}

		public void setIsactive(int isactive) {
			this.isactive = isactive;
		}

		public int getIsright() {
			return isright;
		}

		public void setIsright(int isright) {
			this.isright = isright;
		}

		public String getCensus() {
			return census;
		}

		public void setCensus(String census) {
			this.census = census;
		}

		public boolean isIs_realauth() {
			return is_realauth;
		}

		public void setIs_realauth(boolean is_realauth) {
			this.is_realauth = is_realauth;
		}
	}

	/**
	 * One head count per work type, such as 4 for the sample type. A team holds a list of these.
	 */
	public static class WorktypecountBean implements Serializable {

		/**
		 * work_type : 电工
		 * wcount : 4
		 */
		private String work_type;
		private int wcount;

		public String getWork_type() {
			return work_type;
		}

		public void setWork_type(String work_type) {
			this.work_type = work_type;
		}

		public int getWcount() {
			return wcount;
		}

		public void setWcount(int wcount) {
			this.wcount = wcount;
		}
	}
}
