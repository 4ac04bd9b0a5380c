package com.valsavik.launcher.agganimal;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@SuppressWarnings("serial")
@Table(name = "pet_info", onCreated = "")
public class PetInfo implements Serializable {
	/**
	 * The database fills this id on insert; this class has no getter or setter for it.
	 */
	@Column(name = "id",isId = true,property = "NOT NULL",autoGen = true)
	private int petId;
	@Column(name = "autograph")
	private String autograph;
	@Column(name = "nickname")
	private String nickname;
	@Column(name = "birthday")
	private String birthday;
	@Column(name = "age")
	private String age;
	@Column(name = "levelName")
	private String levelName;
	/**
	 * Install time in epoch milliseconds, the base from which elapsed days are counted.
	 */
	@Column(name = "firstInstallTime")
	private long firstInstallTime;

	/**
	 * Subtracted from elapsed days when the age is computed, with the result floored at zero.
	 */
	@Column(name = "closeDayCount")
	private long closeDayCount;/*精灵隐藏的持续天数*/

	public final String getAutograph() {
		return autograph;
	}

	public final void setFirstInstallTime(long firstInstallTime) {
		this.firstInstallTime = firstInstallTime;
	}

	public final void setAutograph(String autograph) {
		this.autograph = autograph;
	}

	public final String getNickname() {
		return nickname;
	}

	public final void setCloseDayCount(long closeDayCount) {
		this.closeDayCount = closeDayCount;
	}

	public final void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public final String getBirthday() {
		return birthday;
	}

	public final void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public final String getAge() {
		return age;
	}

	public final void setAge(String age) {
		this.age = age;
	}

	public final String getLevelName() {
		return levelName;
	}

	public final void setLevelName(String levelName) {
		this.levelName = levelName;
	}

	public final long getFirstInstallTime() {
		return firstInstallTime;
	}

	public final long getCloseDayCount() {
		return closeDayCount;
	}

	@Override
	public String toString() {
		// Used by the debug logging in MyPetAnimalActivity.initData.
		return "AggAnimalInfo [id=" + petId + ", autograph=" + autograph
				+ ", nickname=" + nickname + ", birthday=" + birthday
				+ ", age=" + age + ", levelName=" + levelName
				+ ", firstInstallTime=" + firstInstallTime
						+ ", closeDayCount=" + closeDayCount + "]";
	}

}
