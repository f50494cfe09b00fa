/* Stand-in for the passport SDK's SocialType (no registry serves the SDK): the third-party platform of an account. */
package com.baidu.sapi2.utils.enums;

public enum SocialType {
    WEIXIN,
    QQ_SSO,
    SINA_WEIBO_SSO,
    YY,
    WAUTH,
    DINGDING,
    HUAWEI,
    HONOR,
    MEIZU,
    XIAOMI,
    OPPO,
    VIVO;
}
