// Stand-in for the self-upgrade SDK's answer to an update check.
package com.baidu.clientupdate.appinfo;

import java.io.Serializable;

public class ClientUpdateInfo implements Serializable {
    public String mStatus;
    public String mVername;
    public String mVercode;
    public String mReverson;
    public String mSname;
    public String mSize;
    public String mIsForceUpdate;
    public String mDownurl;
    public String mChangelog;
    public String mContentUrl;
    /** The package's MD5 (hex), which a download checks. */
    public String mApkMd5;
}
