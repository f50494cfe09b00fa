package com.baidu.sapi2.newlogin.interf;

import android.content.Context;

import com.baidu.sapi2.NoProguard;

import java.util.HashMap;

/**
 * 短信登录相关回调
 */
public interface IGetSmsFailListener extends NoProguard {

    /**
     * 重新发起短信登录
     * @param extraMap 扩展参数
     */
    void onAgainRequestSmsLogin(HashMap<String, String> extraMap);

    /**
     * 跳转到webview短信登录
     * @param context context
     */
    void skipToWebSmsLogin(Context context);

    /**
     * 短信登录成功回调
     */
    void onSmsLoginSuc(String url);

    /**
     * 发送短信
     */
    void sendSms(String cuid);

    /**
     * 注册弹窗点击
     */
    public void onRegisterDialogClick(int type);
}
