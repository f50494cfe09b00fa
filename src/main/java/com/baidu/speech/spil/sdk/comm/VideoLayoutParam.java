/*
 * Describes where one user's video is drawn: a view handle, a user name, a type and a global
 * setting that defaults to 0.
 */
package com.baidu.speech.spil.sdk.comm;

import org.webrtc.video.render.AndroidVideoRenderer;

public class VideoLayoutParam { 
	Object viewHandle;
 	public String userName;
	int type;
	int global = 0; 


	public int getGlobal() {
		return global;
	}

	public int getType() {
		return type;
	}

	public String getUserName() {
		return userName;
	}

	public Object getView() {
		return viewHandle;
	}

	public void setGlobal(int global) {
		this.global = global;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

		/**
		 * Stores the argument only if it is an AndroidVideoRenderer; anything else, including
		 * null, is ignored and the earlier view stays.
		 */
		public void setView(Object tt) {
			if (tt instanceof AndroidVideoRenderer) {
				this.viewHandle = tt;
			}
	}
 
	/**
	 * Unlike setView, the constructor accepts any object here without the type check.
	 */
	public VideoLayoutParam(Object viewHandle, String userName, int type, int global) {
		this.viewHandle = viewHandle;
		this.userName = userName;
		this.type = type;
		this.global = global;
	} 

	@Override
	public String toString() {
		return "VideoLayoutParam{" +
				"viewHandle=" + viewHandle +
				", userName='" + userName + '\'' +
				", type=" + type +
				", global=" + global +
				'}';
	}
}
