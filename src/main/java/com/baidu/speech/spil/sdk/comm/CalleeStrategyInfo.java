/*
 * Wraps an array of CallStrategyType entries with a count in a Serializable value; serializing it
 * also serializes each entry, which implements Serializable.
 */
package com.baidu.speech.spil.sdk.comm;

import java.io.Serializable;
import java.util.Arrays;

public class CalleeStrategyInfo implements Serializable {
    /**
     * call strategy info for callee
     */
    CallStrategyType[] callStrategyTypeArray;
    /**
     * Stored separately from the array, and nothing here keeps it equal to the array length.
     */
    int callStrategyCount;

    public int getCallStrategyCount() {
        return callStrategyCount;
    }

    /**
     * Returns the stored array itself rather than a copy.
     */
    public CallStrategyType[] getCallStrategyTypeArray() {
        return callStrategyTypeArray;
    }

    public void setCallStrategyCount(int callStrategyCount) {
        this.callStrategyCount = callStrategyCount;
    }

    public void setCallStrategyTypeArray(CallStrategyType[] callStrategyTypeArray) {
        this.callStrategyTypeArray = callStrategyTypeArray;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a missing array and otherwise prints each element
        // through CallStrategyType's toString.
        return "CalleeStrategyInfo{" +
                "callStrategyTypeArray=" + Arrays.toString(callStrategyTypeArray) +
                ", callStrategyCount=" + callStrategyCount +
                '}';
    }

    public CalleeStrategyInfo(CallStrategyType[] callStrategyTypeArray, int callStrategyCount) {
        this.callStrategyTypeArray = callStrategyTypeArray;
        this.callStrategyCount = callStrategyCount;
    }


}
