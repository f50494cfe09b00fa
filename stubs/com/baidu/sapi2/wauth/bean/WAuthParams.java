/* Stand-in for the passport SDK's WAuthParams (served by no registry): the request handed to the identity app. */
package com.baidu.sapi2.wauth.bean;

public class WAuthParams {
    public String mExtras;
    public String mOrgID;
    public String mAppID;
    public String mBizSeq;
    public int mType;
}
