/*
 * Groups the timing, sender, end marker and numbering of one recognition message with two arrays
 * of AsrInfo entries and a size count. It has no behaviour beyond accessors, two constructors and
 * a toString.
 */
package com.baidu.speech.spil.sdk.comm;

import java.util.Arrays;

public class AsrResultMsg {
    /**
     * Start time for ASR
     */
    public long startTime;
    /**
     * End time for ASR
     */
    public long endTime;
    /**
     * User name
     */
    public String userName;
    /**
     * End of flag
     */
    public String endFlag;
    /**
     * Series of ASR.It is the number
     */
    public int textId;
    /**
     * Size of ASR info
     */
    public int asrInfoSize;
    /**
     * ASR info
     */
    public AsrInfo[] asrInfo;

    /**
     * Held and printed alongside asrInfo; asrInfoSize is a separate number, and nothing here ties
     * it to the length of either array.
     */
    public AsrInfo[] asrRefinedInfo;

    public AsrResultMsg() {

    }

    /**
     * Returns the stored array itself, so changes made through it show in this object.
     */
    public AsrInfo[] getAsrInfo() {
        return asrInfo;
    }

    public int getAsrInfoSize() {
        return asrInfoSize;
    }

    public AsrInfo[] getAsrRefinedInfo() {
        return asrRefinedInfo;
    }

    public String getEndFlag() {
        return endFlag;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTextId() {
        return textId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAsrInfo(AsrInfo[] asrInfo) {
        this.asrInfo = asrInfo;
    }

    public void setAsrInfoSize(int asrInfoSize) {
        this.asrInfoSize = asrInfoSize;
    }

    public void setAsrRefinedInfo(AsrInfo[] asrRefinedInfo) {
        this.asrRefinedInfo = asrRefinedInfo;
    }

    public void setEndFlag(String endFlag) {
        this.endFlag = endFlag;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTextId(int textId) {
        this.textId = textId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a missing array and otherwise calls each AsrInfo's
        // toString.
        return "AsrResultMsg{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", userName='" + userName + '\'' +
                ", endFlag='" + endFlag + '\'' +
                ", textId=" + textId +
                ", asrInfoSize=" + asrInfoSize +
                ", asrInfo=" + Arrays.toString(asrInfo) +
                ", asrRefinedInfo=" + Arrays.toString(asrRefinedInfo) +
                '}';
    }

    /**
     * Stores all eight values as given, including both array references; the no-argument
     * constructor leaves times and numbers at 0 and references null.
     */
    public AsrResultMsg(long startTime, long endTime, String userName, String endFlag, int textId, int asrInfoSize, AsrInfo[] asrInfo, AsrInfo[] asrRefinedInfo) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.userName = userName;
        this.endFlag = endFlag;
        this.textId = textId;
        this.asrInfoSize = asrInfoSize;
        this.asrInfo = asrInfo;
        this.asrRefinedInfo = asrRefinedInfo;
    }
}
