package com.baidu.sapi2.newlogin.interf;

import com.baidu.sapi2.NoProguard;

import java.util.HashMap;

/**
 * 密码登录事件回调
 */
public interface IPwdFailListener extends NoProguard {

    /**
     * 重新发起密码登录
     * @param extraMap 扩展参数
     */
    void onAgainRequestPwdLogin(HashMap<String, String> extraMap);

    /**
     * 密码登录后续处理
     */
    void onPwdLoginSuc(boolean isSuc);
}
