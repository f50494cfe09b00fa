/*
 * Pairs a device type with a delay time in a Serializable value, which can only be built with both
 * numbers supplied.
 */
package com.baidu.speech.spil.sdk.comm;

import java.io.Serializable;

public class CallStrategyType implements Serializable {
    /**
     * dev device type
     */
    int devType;
    /**
     * delay time
     */
    int delayTime;

    public int getDelayTime() {
        return delayTime;
    }

    public int getDevType() {
        return devType;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    @Override
    public String toString() {
        return "CallStrategyType{" +
                "devType=" + devType +
                ", delayTime=" + delayTime +
                '}';
    }

    /**
     * The fields are package-private, so other packages change them only through the setters.
     */
    public CallStrategyType(int devType, int delayTime) {
        this.devType = devType;
        this.delayTime = delayTime;
    }
}
