/*
 * Pairs a user name with a phone number in a Serializable value object; the no-argument
 * constructor leaves both fields null.
 */
package com.baidu.speech.spil.sdk.comm;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and changing the
 * fields breaks reading older serialized forms.
 */
public class UserInfo implements Serializable{
	
	String userName;
	String userPhoneNum;

	public UserInfo(String userName, String userPhoneNum) {
		super();
		this.userName = userName;
		this.userPhoneNum = userPhoneNum;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhoneNum() {
		return userPhoneNum;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPhoneNum(String userPhoneNum) {
		this.userPhoneNum = userPhoneNum;
	}

	@Override
	public String toString() {
		return "UserInfo{" +
				"userName='" + userName + '\'' +
				", userPhoneNum='" + userPhoneNum + '\'' +
				'}';
	}

	public UserInfo() {
	}
}
