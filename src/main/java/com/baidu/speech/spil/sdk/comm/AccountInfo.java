/*
 * Carries one account's identifiers, signal and media server endpoints, token, speaker and device
 * ids, and a UserInfo in one mutable object. It is filled either by the eleven-argument
 * constructor or by the no-argument constructor followed by setters. No method checks or copies
 * what it is given, and toString prints every field.
 */
package com.baidu.speech.spil.sdk.comm;

public class AccountInfo {
    /**
     * These fields are public, so code can change them directly as well as through the setters
     * below.
     */
    public int pid;
    public int userDevType;
    public int systemType;

    public String signalServerIp;
    public int signalServerPort;
    public String medialServerIp;
    public int medialServerPort;
    public String userToken;
    public String userSpeakerId;

    public String userDevId;
    /**
     * Package-private, unlike the other fields, so outside this package it is reached only through
     * getUserinfo and setUserinfo. UserInfo has no import, so it belongs to this package.
     */
    UserInfo userinfo;

    /**
     * Arguments are stored in declaration order, signal endpoint before media endpoint, and the
     * UserInfo reference is kept as passed.
     */
    public AccountInfo(int pid, int userDevType, int systemType,
                       String signalServerIp, int signalServerPort,
                       String medialServerIp, int medialServerPort, String userToken,
                       String userSpeakerId, String userDevId, UserInfo userinfo){
        this.pid = pid;
        this.userDevType = userDevType;
        this.systemType = systemType;
        this.signalServerIp = signalServerIp;
        this.signalServerPort = signalServerPort;
        this.medialServerIp = medialServerIp;
        this.medialServerPort = medialServerPort;
        this.userToken = userToken;
        this.userSpeakerId = userSpeakerId;

        this.userDevId = userDevId;
        this.userinfo = userinfo;
    }

    /**
     * Leaves numbers at 0 and strings and userinfo at null until setters run.
     */
    public AccountInfo() {

    }


    public String getMedialServerIp() {
        return medialServerIp;
    }

    public int getMedialServerPort() {
        return medialServerPort;
    }

    public int getPid() {
        return pid;
    }

    public String getSignalServerIp() {
        return signalServerIp;
    }

    public int getSignalServerPort() {
        return signalServerPort;
    }

    public int getSystemType() {
        return systemType;
    }

    public String getUserDevId() {
        return userDevId;
    }

    public int getUserDevType() {
        return userDevType;
    }

    public String getUserSpeakerId() {
        return userSpeakerId;
    }

    public String getUserToken() {
        return userToken;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    public void setMedialServerIp(String medialServerIp) {
        this.medialServerIp = medialServerIp;
    }

    public void setMedialServerPort(int medialServerPort) {
        this.medialServerPort = medialServerPort;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setSignalServerIp(String signalServerIp) {
        this.signalServerIp = signalServerIp;
    }

    public void setSignalServerPort(int signalServerPort) {
        this.signalServerPort = signalServerPort;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
    }

    public void setUserDevId(String userDevId) {
        this.userDevId = userDevId;
    }

    public void setUserDevType(int userDevType) {
        this.userDevType = userDevType;
    }

    public void setUserSpeakerId(String userSpeakerId) {
        this.userSpeakerId = userSpeakerId;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setUserinfo(UserInfo userinfo) {
        this.userinfo = userinfo;
    }


    /**
     * Lists ports before addresses, unlike the field order, and includes userToken's value; a null
     * string or userinfo prints as null.
     */
    @Override
    public String toString() {
        return "AccountInfo{" +
                "pid=" + pid +
                ", userDevType=" + userDevType +
                ", systemType=" + systemType +
                ", signalServerPort=" + signalServerPort +
                ", medialServerPort=" + medialServerPort +
                ", signalServerIp='" + signalServerIp + '\'' +
                ", medialServerIp='" + medialServerIp + '\'' +
                ", userToken='" + userToken + '\'' +
                ", userSpeakerId='" + userSpeakerId + '\'' +
                ", userDevId='" + userDevId + '\'' +
                ", userinfo=" + userinfo +
                '}';
    }
}
