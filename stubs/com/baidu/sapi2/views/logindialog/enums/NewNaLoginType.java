/* Stand-in for the passport SDK's NewNaLoginType (no registry serves the SDK): the ways to sign in, with the value kept in login history. */
package com.baidu.sapi2.views.logindialog.enums;

public enum NewNaLoginType {
    UNKONW("unknown"),
    HISTORY("history"),
    SHARE("share"),
    ONEKEY("onekey"),
    SMS("sms"),
    ACCOUNT_PASSWORD("pwd"),
    WECHAT("wechat"),
    QQ("qq"),
    SINA("sina"),
    YY("yy"),
    WAUTH("wauth"),
    DINGDING("dingding"),
    HUAWEI("huawei"),
    HONOR("honor"),
    MEIZU("meizu"),
    XIAOMI("xiaomi"),
    OPPO("oppo"),
    VIVO("vivo");

    private final String value;

    NewNaLoginType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /** True when value is the value of a known type other than UNKONW. */
    public static boolean contains(String value) {
        for (NewNaLoginType type : values()) {
            if (type != UNKONW && type.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** The value that unknown history entries fall back to: SMS, which every login offers. */
    public static String getDefaultLoginType() {
        return SMS.value;
    }
}
