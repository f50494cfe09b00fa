/*
 * Holds one party's name with audio and video flags in package-private fields, which other
 * packages reach through the getters and setters.
 */
package com.baidu.speech.spil.sdk.comm;

public class ConfPartyInfo {

    /**
     * User name
     */
    String userName;
    /**
     * Audio flag
     */
    int audioFlag;
    /**
     * Video flag
     */
    int videoFlag;

    /**
     * Leaves userName null and both flags at 0.
     */
    public ConfPartyInfo() {

    }

    public int getAudioFlag() {

        return audioFlag;
    }

    public String getUserName() {

        return userName;
    }

    public int getVideoFlag() {

        return videoFlag;
    }

    public void setAudioFlag(int audioFlag) {

        this.audioFlag = audioFlag;
    }

    public void setUserName(String userName) {

        this.userName = userName;
    }

    public void setVideoFlag(int videoFlag) {

        this.videoFlag = videoFlag;
    }

    /**
     * Stores the three values as given, with no checks.
     */
    public ConfPartyInfo(String userName, int audioFlag, int videoFlag) {
        this.userName = userName;
        this.audioFlag = audioFlag;
        this.videoFlag = videoFlag;
    }

}
