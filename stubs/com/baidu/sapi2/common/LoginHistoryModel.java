/* Stand-in for the passport SDK's LoginHistoryModel (no registry serves the SDK): an account that signed in before. */
package com.baidu.sapi2.common;

public class LoginHistoryModel {
    public String uid;
    public String bduss;
    public String displayname;
    public String portrait;
    public String loginType;
    /** Millisecond time of the sign-in, as text. */
    public String time;
}
