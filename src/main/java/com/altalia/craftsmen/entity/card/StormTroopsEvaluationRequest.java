/*
 * Holds one evaluation of a user: skill and attitude scores, a memo and an hmid, with plain
 * accessors. It is Serializable for passing or storing as a unit.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;

public class StormTroopsEvaluationRequest implements Serializable{
	private int userid;
	private int skillscore;
	private int attitudescore;
	/**
	 * The field is spelled evluememo while its accessors say Evaluememo. Field-based serializers
	 * see the first name, and bean-property tools see the second.
	 */
	private String evluememo;
	private int hmid;
	public int getUserid() {
		return userid;
	}
	public void setUserid(int userid) {
		this.userid = userid;
	}
	public int getSkillscore() {
		return skillscore;
	}
	public void setSkillscore(int skillscore) {
		this.skillscore = skillscore;
	}
	public int getAttitudescore() {
		return attitudescore;
	}
	public void setAttitudescore(int attitudescore) {
		this.attitudescore = attitudescore;
	}
	public String getEvaluememo() {
		return evluememo;
	}
	public void setEvaluememo(String evluememo) {
		this.evluememo = evluememo;
	}
	public int getHmid() {
		return hmid;
	}
	public void setHmid(int hmid) {
		this.hmid = hmid;
	}
}
