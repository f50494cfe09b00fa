/*
 * Holds send and receive loss rates and a delay, and exports them as a map or a string.
 */
package com.baidu.speech.spil.sdk.comm;

import java.util.HashMap;
import java.util.Map;

public class AudioStatisticsInfo {

    public float sendLostRate;
    public float recvLostRate;
    public int delay;


    public float getRecvLostRate() {
        return recvLostRate;
    }

    public float getSendLostRate() {
        return sendLostRate;
    }



    public int getDelay() {
        return delay;
    }



    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setRecvLostRate(float recvLostRate) {
        this.recvLostRate = recvLostRate;
    }

    public void setSendLostRate(float sendLostRate) {
        this.sendLostRate = sendLostRate;
    }

    /**
     * Builds a fresh HashMap each call with keys matching the field names; the rates are boxed to
     * Float and delay to Integer.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("sendLostRate", sendLostRate);
        map.put("recvLostRate", recvLostRate);
        map.put("delay", delay);
        return map;
    }

    @Override
    public String toString() {
        return "AudioStatisticsInfo{" +
                "sendLostRate=" + sendLostRate +
                ", recvLostRate=" + recvLostRate +
                ", delay=" + delay +
                '}';
    }

    /**
     * The fields are public, so values can also be set directly; the no-argument constructor
     * leaves all three at 0.
     */
    public AudioStatisticsInfo(float sendLostRate, float recvLostRate, int delay) {
        this.sendLostRate = sendLostRate;
        this.recvLostRate = recvLostRate;
        this.delay = delay;
    }

    public AudioStatisticsInfo() {

    }

}
