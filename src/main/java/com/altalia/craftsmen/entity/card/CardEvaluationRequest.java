/*
 * Carries one user's evaluation of a worker, with two user ids, a skill score, an attitude score,
 * a memo and the evaluator's phone, behind plain getters and setters. It is Serializable, so the
 * whole request can be passed or stored as one object.
 */
package com.altalia.craftsmen.entity.card;

import java.io.Serializable;

public class CardEvaluationRequest implements Serializable{
	/**
	 * workeruserid is the user being rated and evalueteruserid the one giving the rating. Both are
	 * primitive ints, so an unset id reads as 0.
	 */
	private int workeruserid;
	private int evalueteruserid;
	/**
	 * Scores are stored as given, with no range check here.
	 */
	private int skillscore;
	private int attitudescore;
	private String evaluememo;
	private String evalueterphone;
	public int getWorkeruserid() {
		return workeruserid;
	}
	public void setWorkeruserid(int workeruserid) {
		this.workeruserid = workeruserid;
	}
	public int getEvalueteruserid() {
		return evalueteruserid;
	}
	public void setEvalueteruserid(int evalueteruserid) {
		this.evalueteruserid = evalueteruserid;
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
		return evaluememo;
	}
	public void setEvaluememo(String evaluememo) {
		this.evaluememo = evaluememo;
	}
	public String getEvalueterphone() {
		return evalueterphone;
	}
	public void setEvalueterphone(String evalueterphone) {
		this.evalueterphone = evalueterphone;
	}
	
}
