/* Stand-in for the passport SDK's WAuthResult (served by no registry): the identity app's answer. */
package com.baidu.sapi2.wauth.bean;

public class WAuthResult {
    public int mErrno;
    public String mMsg;
    public String mCertPwdData;
    public String mVerifyData;
    public String mIdCardAuthData;
    public String mExtrasData;

    /** A result whose code is the app's "resultCode" extra; text that is not a number gives -1. */
    public static WAuthResult parseWAuth(String resultCode) {
        WAuthResult result = new WAuthResult();
        try {
            result.mErrno = Integer.parseInt(resultCode);
        } catch (NumberFormatException | NullPointerException e) {
            result.mErrno = -1;
        }
        result.mMsg = resultCode;
        return result;
    }
}
