/*
 * Holds the status, sub-status and data of one listener callback, with two ready-made failures:
 * status 3 with sub-status 2021 or 2020. CallbackHelper writes the fields to JSON.
 */
package com.baidu.hwsso.callback;

public class CallBackMsg {
    int status;
    int subStatus;
    String data;

    public CallBackMsg(int status, int subStatus, String data) {
        this.status = status;
        this.subStatus = subStatus;
        this.data = data;
    }

    public static CallBackMsg unsupportedAndroid() {
        return new CallBackMsg(3, 2021, "android version not support");
    }

    public static CallBackMsg noPrivacyAgreement() {
        return new CallBackMsg(3, 2020, "No Authorized User Privacy Agreement");
    }

    @Override
    public String toString() {
        return "CallBackMsg{" +
                "status=" + status +
                ", subStatus=" + subStatus +
                ", data='" + data + '\'' +
                '}';
    }
}
