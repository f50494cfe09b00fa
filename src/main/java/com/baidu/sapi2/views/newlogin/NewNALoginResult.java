/*
 * Result object for the refreshed native login flow. It carries the login type and operator of the
 * attempt, and maps the close-page, init-failure and module-missing codes to their messages.
 */
package com.baidu.sapi2.views.newlogin;

import com.baidu.sapi2.NoProguard;
import com.baidu.sapi2.result.SapiResult;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

public class NewNALoginResult extends SapiResult implements NoProguard {

    /* 用户关闭登录页面 */
    public static final String ERROR_MSG_CLOSE_PAGE = "用户关闭登录页面";
    public static final int RESULT_CODE_CLOSE_PAGE = 30001;

    /* 页面初始化失败 */
    public static final String ERROR_MSG_SET_CONTENT_ERROR = "焕新登录页初始化失败";
    public static final int RESULT_CODE_SET_CONTENT_ERROR = 30002;

    /* 焕新登录模块未接入 */
    public static final int RESULT_CODE_MODULE_NOT_INSTALLED = 3003;

    /**
     * 本次行为类型
     */
    public NewNaLoginType mLoginType = NewNaLoginType.UNKONW;

    /**
     * 本次操作行为
     */
    public String mOperator = "";

    /**
     * Entries are added per instance into the inherited msgMap, so every result resolves these
     * three codes to their messages.
     */
    public NewNALoginResult() {
        msgMap.put(RESULT_CODE_CLOSE_PAGE, ERROR_MSG_CLOSE_PAGE);
        msgMap.put(RESULT_CODE_SET_CONTENT_ERROR, ERROR_MSG_SET_CONTENT_ERROR);
        msgMap.put(RESULT_CODE_MODULE_NOT_INSTALLED, "焕新登录模块未接入");
    }
}
