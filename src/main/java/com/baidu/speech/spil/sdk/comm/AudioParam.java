/*
 * Holds the stream settings passed to its constructor and exposes them through getters and
 * setters.
 */
package com.baidu.speech.spil.sdk.comm;

public class AudioParam {

    private int relayId;
    private int userId; // 设置的ID

    private int payloadType;
    /**
     * The address and port arrays are stored and returned as the same references, so changes to a
     * caller's array show here, and nothing checks that their lengths match.
     */
    private String[] remoteAddrArray;
    private int[] remotePortArray;

    /**
     * Mute and speaker output are ints rather than booleans, and this class gives their values no
     * meaning.
     */
    private int isMute;
    private int isSpeakerOut;

    public AudioParam(int relayId, int userId, int payloadType, String[] remoteAddr, int[] remotePort,
                      int isMute, int isSpeakerOut) {
        this.relayId = relayId;
        this.userId = userId;

        this.payloadType = payloadType;
        this.remoteAddrArray = remoteAddr;
        this.remotePortArray = remotePort;

        this.isMute = isMute;
        this.isSpeakerOut = isSpeakerOut;
    }

    public int getIsMute() {
        return isMute;
    }

    public int getIsSpeakerOut() {
        return isSpeakerOut;
    }

    public int getPayloadType() {
        return payloadType;
    }

    /**
     * Method names drop the Array suffix of the fields they read.
     */
    public String[] getRemoteAddr() {
        return remoteAddrArray;
    }

    public int[] getRemotePort() {
        return remotePortArray;
    }

    public int getUserId() {
        return userId;
    }

    public void setIsMute(int isMute) {
        this.isMute = isMute;
    }

    public void setIsSpeakerOut(int isSpeakerOut) {
        this.isSpeakerOut = isSpeakerOut;
    }

    public void setPayloadType(int payloadType) {
        this.payloadType = payloadType;
    }

    public void setRemoteAddr(String[] remoteAddrArray) {
        this.remoteAddrArray = remoteAddrArray;
    }

    public void setRemotePort(int[] remotePortArray) {
        this.remotePortArray = remotePortArray;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
