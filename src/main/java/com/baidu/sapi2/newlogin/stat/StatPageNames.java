/*
 * Translates a numeric login page type into the page-name string used in stat events.
 */
package com.baidu.sapi2.newlogin.stat;

import com.baidu.sapi2.newlogin.logintype.NewLoginSmSLoginTypeBaseView;

public class StatPageNames {

    /**
     * Types 2 to 6 map to fixed names, -1 maps to login_type_select_page, and any other value,
     * such as 0 or 7, returns "". For type 1, the static flag newLoginPageOverseaOneKeyLogin is
     * read on every call: 1 gives oversea_silent_auth_page, anything else gives sms_page.
     */
    public static String getPageName(int newLoginPageType){
        if (1 == newLoginPageType) {
            //海外一键登录
            if (NewLoginSmSLoginTypeBaseView.newLoginPageOverseaOneKeyLogin == 1) {
                return StatConstants.PageValues.OVERSEA_SILENT_AUTH_PAGE;
            } else {
                return "sms_page";
            }
        } else if (2 == newLoginPageType) {
            return "name_pwd_page";
        } else if (3 == newLoginPageType) {
            return "third_page";
        } else if (4 == newLoginPageType) {
            return "one_key_login_page";
        } else if (5 == newLoginPageType) {
            return "single_page";
        } else if (6 == newLoginPageType) {
            return "multi_page";
        } else if (-1 == newLoginPageType) {
            return StatConstants.PageValues.LOGIN_TYPE_SELECT_PAGE;
        } else {
            return "";
        }
    }
}
