/*
 * Holds one recognition text with its language type and segment flag, and turns them into a map or
 * a string.
 */
package com.baidu.speech.spil.sdk.comm;

import java.util.HashMap;
import java.util.Map;

public class AsrInfo {
    /**
     * 语音识别结果
     */
    public String asrResult;
    /**
     * 语言类型
     */
    public int lanType;
    /**
     * 文本分割标记
     */
    public String textFlag;

    public AsrInfo() {

    }

    public String getAsrResult() {
        return asrResult;
    }

    public int getLanType() {
        return lanType;
    }

    public String getTextFlag() {
        return textFlag;
    }

    public void setAsrResult(String asrResult) {
        this.asrResult = asrResult;
    }

    public void setLanType(int lanType) {
        this.lanType = lanType;
    }

    public void setTextFlag(String textFlag) {
        this.textFlag = textFlag;
    }

    /**
     * Builds a new HashMap on each call, keyed by the field names; lanType is boxed to Integer,
     * and null strings are stored as null values.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("asrResult", asrResult);
        map.put("lanType", lanType);
        map.put("textFlag", textFlag);
        return map;
    }

    @Override
    public String toString() {
        return "AsrInfo{" +
                "asrResult='" + asrResult + '\'' +
                ", lanType=" + lanType +
                ", textFlag='" + textFlag + '\'' +
                '}';
    }

    /**
     * Stores the three values as given; the no-argument constructor leaves both strings null and
     * lanType 0.
     */
    public AsrInfo(String asrResult, int lanType, String textFlag) {
        this.asrResult = asrResult;
        this.lanType = lanType;
        this.textFlag = textFlag;
    }


}
