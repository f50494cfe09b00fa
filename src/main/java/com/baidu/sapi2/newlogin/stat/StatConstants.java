/*
 * Constant strings and ints for the login stat code, grouped into nested interfaces: PageValues
 * holds page names and page styles, EventNames holds event ids used as the top-level key of each
 * recorded entry, ParamKeys holds the attribute keys inside an entry, ClickStatusCodes holds
 * numeric click statuses, and UpSmsConstants holds UP_SMS. Interface fields are implicitly public
 * static final.
 */
package com.baidu.sapi2.newlogin.stat;

/**
 * 统计常量定义
 */
public interface StatConstants {

    // 页面事件名称
    interface PageValues {
        String LOGIN_TYPE_SELECT_PAGE = "login_type_select_page";
        String OVERSEA_SILENT_AUTH_PAGE = "oversea_silent_auth_page";
        String OVERSEA_SILENT_AUTH_LOGIN = "oversea_silent_auth_login";
        String PAGE_REG = "reg";
        /**
         * The same values as NaLoginStatUtils.STYLE_FULL and STYLE_DIALOG, so either set produces
         * matching page_style values.
         */
        String STYLE_FULL = "full";
        String STYLE_DIALOG = "dialog";
    }

    // 事件名称
    interface EventNames {
        // 曝光类打点日志
        String EXPOSE_PAGE_EVENT = "na_login_expose_page";
        String EXPOSE_LOGIN_BTN_EVENT = "na_login_expose_login_btn";
        String REG_POPUP_DISPLAY_EVENT = "reg_popup_display";
        String SMS_UN_RECEIVE_DIALOG_EVENT = "sms_check_un_receive_code_dialog";
        String EXPOSE_NETDISK_DIALOG_EVENT = "na_login_expose_netdisk_white_list_dialog";

        // 点击类打点日志
        String LOGIN_ERR_BRANCH_EVENT = "na_login_err_branch";
        String LOGIN_RESULT_EVENT = "na_login_result";
        String SEND_SMS_RESULT_EVENT = "send_sms_result";
        String CLICK_BTN_EVENT = "na_login_click_btn";
        String CLICK_OTHER_BTN_EVENT = "na_login_click_other_btn";
        String CLICK_AGREEMENT_BTN_EVENT = "na_login_click_agreement_btn";
        String CLICK_COUNTRY_CODE_ITEM_EVENT = "na_login_click_country_code_dialog_item";
        String REG_POPUP_BTN_EVENT = "reg_popup_btn";

        // 输入类打点日志
        String PHONE_CURSOR_SHOW_EVENT = "phone_input_cursor_show";
        String ACC_CURSOR_SHOW_EVENT = "acc_input_cursor_show";
        String PWD_CURSOR_SHOW_EVENT = "pwd_input_cursor_show";
        String SMS_CODE_INPUT_COMPLETE_EVENT = "sms_code_input_complete";
        String SMS_CODE_RESEND_EVENT = "sms_code_input_resend";

        String FORGET_PWD_LOGIN_SUC_EVENT = "forget_pwd_login_suc";
    }

    // 参数键名
    interface ParamKeys {
        /**
         * Each of these keys that also exists as a KEY_ constant in NaLoginStatUtils has the same
         * string value there.
         */
        String PAGE_SOURCE = "page_source";
        String NALOGIN_PAGE_TYPE = "nalogin_page_type";
        String PAGE_STYLE = "page_style";
        String ACC_NUMBER = "acc_number";
        String COUNTRY_CODE = "country_code";
        String CLICK_STATUS = "click_status";
        String LOGIN_TYPE = "login_type";
        String USER_PATH = "user_path";
        String CODE = "code";
        String MSG = "msg";
        String SOURCE = "source";
    }

    /**
     * 点击状态码枚举
     */
    interface ClickStatusCodes {
        /**
         * Numeric values that can be passed as the int clickStatus to the popup and net-disk
         * exposure loggers.
         */
        int CLICK_STATUS_ZERO = 0;
        int CLICK_STATUS_ONE = 1;
        int CLICK_STATUS_TWO = 2;
    }

    interface UpSmsConstants {
        String UP_SMS = "up_sms";
    }
}
