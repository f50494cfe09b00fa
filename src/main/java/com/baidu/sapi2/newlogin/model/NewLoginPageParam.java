/*
 * Serializable set of masked user fields for initializing a page. Every field starts as an empty
 * string rather than null.
 */
package com.baidu.sapi2.newlogin.model;

import com.baidu.sapi2.NoProguard;

import java.io.Serializable;

/**
 * 页面初始化用到的参数
 */
public class NewLoginPageParam implements NoProguard, Serializable {
    public String maskedMobile = "";//加密手机号
    public String encryptUid = "";//加密uid
    public String maskedDisPlayName = "";//加密的显示名称（自己定义的，可以是用户名、昵称）
    public String portrait = "";

    public static NewLoginPageParam clonePageParam(NewLoginPageParam param) {
        return new NewLoginPageParam();
    }

    /**
     * 清空用户数据
     */
    public void clearUserInfo() {
        // The fields are reset to empty strings, the same state as a newly created instance.
        maskedMobile = "";
        encryptUid = "";
        maskedDisPlayName = "";
        portrait = "";
    }
}
