/* Stand-in for the passport SDK's FastLoginFeature (no registry serves the SDK): the third-party sign-ins the login page offers. */
package com.baidu.sapi2.utils.enums;

public enum FastLoginFeature {
    TX_WEIXIN_SSO,
    TX_QQ_SSO,
    SINA_WEIBO_SSO;
}
