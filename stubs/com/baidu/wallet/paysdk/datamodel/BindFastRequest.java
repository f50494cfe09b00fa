/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): the data of one card being bound,
 * filled page by page (the card's bank data, the holder's name, id and phone, the SMS settings). */
package com.baidu.wallet.paysdk.datamodel;

public class BindFastRequest {
    public String mBankNo;
    public String mBankCard;
    public String mSecurityParams;
    private GetCardInfoResponse mBankInfo;
    private String mName;
    private String certificateType;
    private String mIdCard;
    private String mPhone;
    private int mNeedSms;
    private String channelNo;
    private String regEx;
    private String smsLength;
    private String smsType;
    private String sendSmsphone;
    private String sendSmsTips;

    public GetCardInfoResponse getmBankInfo() {
        return mBankInfo;
    }

    public void setmBankInfo(GetCardInfoResponse bankInfo) {
        mBankInfo = bankInfo;
    }

    public void setmBankCard(String bankCard) {
        mBankCard = bankCard;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String name) {
        mName = name;
    }

    public String getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(String type) {
        certificateType = type;
    }

    public String getmIdCard() {
        return mIdCard;
    }

    public void setmIdCard(String idCard) {
        mIdCard = idCard;
    }

    public String getmPhone() {
        return mPhone;
    }

    public void setmPhone(String phone) {
        mPhone = phone;
    }

    public int getmNeedSms() {
        return mNeedSms;
    }

    public void setmNeedSms(int needSms) {
        mNeedSms = needSms;
    }

    public String getChannelNo() {
        return channelNo;
    }

    public void setChannelNo(String channelNo) {
        this.channelNo = channelNo;
    }

    public void setRegEx(String regEx) {
        this.regEx = regEx;
    }

    public void setSmsLength(String smsLength) {
        this.smsLength = smsLength;
    }

    public void setSmsType(String smsType) {
        this.smsType = smsType;
    }

    public void setSendSmsphone(String phone) {
        sendSmsphone = phone;
    }

    public void setSendSmsTips(String tips) {
        sendSmsTips = tips;
    }
}
