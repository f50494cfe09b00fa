/*
 * Holds the pay SDK's shared constants: relative server API paths, intent-extra and event keys,
 * numeric codes, and a set of full H5 page URLs. The final int, boolean and string literals are
 * compile-time constants. Callers keep their own copies of these, and reading one does not
 * initialize this class. The host-based URL fields are different: the static initializer fills
 * them once, when the class is first initialized, for example on the first read of a URL field or
 * of one of the two writable flags. Those two flags are shared by all callers.
 */
package com.baidu.wallet.paysdk.beans;

import com.dxmpay.wallet.core.domain.DomainConfig;

/**
 * Declared abstract with only static members, so it cannot be instantiated directly and every
 * member is reached through the class name.
 */
public abstract class DxmPayBeanConstants {
    /**
     * Each static final literal here is inlined into the code that reads it. Changing a value only
     * takes effect in callers after they are recompiled.
     */
    public static final int ACTIVITY_THEME_ACTIVITY = 0;
    public static final int ACTIVITY_THEME_DIALOG = 1;
    /**
     * API paths from here on start with a slash and carry no scheme or host, unlike the URL fields
     * built in the static block. Joining one to a host that already ends in a slash would give a
     * double slash.
     */
    public static final String API_APPLY_VERIFY_SMS_BY_BANK = "/cashdesk/wireless/bank_extra_sms";
    public static final String API_AUTHORIZE_ORDER = "/cashdesk/authorize/wireless/cashier";
    public static final String API_BANKSING_BIND_CARD = "/cashdesk/wireless/banksign/bindcard";
    public static final String API_BANKSING_GET_JUMP_URL = "/cashdesk/wireless/banksign/getjumpurl";
    public static final String API_BANKSING_POLLING = "/cashdesk/wireless/banksign/polling";
    public static final String API_BANKSING_QUERY = "/cashdesk/wireless/banksign/query";
    public static final String API_BIND_CARD = "/usercenter/card/cardbind";
    public static final String API_BIND_CARD_PROTOCOL = "/usercenter/protocol/protocol_preview";
    public static final String API_BIND_CASHIER_PROTOCOL = "/cashdesk/wireless/protocol/preview";
    public static final String API_CALC_PAYMENT = "/cashdesk/wireless/calmktpay";
    public static final String API_CARD_ADD = "/usercenter/card/cardadd";
    public static final String API_CHECK_MOBILE_PWD = "/usercenter/pwd/check_for_modify";
    public static final String API_CHECK_PC_PWD = "/_u/wireless/pc_password_check";
    public static final String API_CHECK_PWD = "/cashdesk/wireless/check_password_for_business";
    public static final String API_DO_PAY = "/cashdesk/wireless/pay";
    @Deprecated
    public static final String API_FIND_PASSWD = "/_u/wireless/reset_pass";
    public static final String API_FIND_PASS_FROM_OLD_CARD_GET_CARD_LIST = "/cashdesk/wireless/find_pwd_card_check";
    @Deprecated
    public static final String API_FIND_PASS_FROM_OLD_CARD_RESETPASS = "/cashdesk/wireless/reset_pwd_by_sms";
    public static final String API_GET_AB_TEST = "/mobile_abtest";
    public static final String API_GET_ADDRESS_INFO = "/usercenter/compliance/get_address_info";
    public static final String API_GET_JOB_INFO = "/usercenter/compliance/get_job_list";
    public static final String API_GET_PAY_ORDER = "/cashdesk/wireless/cashier/direct";
    public static final String API_GET_PAY_ORDER_CHARGE = "/cashdesk/wireless/cashier/reservable";
    public static final String API_GET_PAY_ORDER_PREPAY = "/cashdesk/wireless/cashier/cashdeskcode";
    public static final String API_GET_PAY_ORDER_TRANSFER = "/api/0/pay/0/wireless/0/transfer2card/0";
    /**
     * Same value as API_GET_PAY_ORDER. Both equals() and == return true between them, because
     * identical constant strings are interned, so the two can't be told apart by path.
     */
    public static final String API_GET_PRE_PAY_ORDER = "/cashdesk/wireless/cashier/direct";
    public static final String API_HCE_APPLY_SMS_CODE = "/odp/o2o/hce/sendsms";
    public static final String API_HCE_CLOSE_HCE = "/odp/o2o/hce/close";
    public static final String API_HCE_QUERY_ACTIVITY = "/odp/o2o/hce/queryallactivities";
    public static final String API_HCE_QUERY_TRANS = "/odp/o2o/hce/querytrans";
    public static final String API_HCE_QUERY_TRANSLIST = "/o2o/0/hce/0/trans_query/0";
    public static final String API_HCE_QUERY_USER_STATE_OPEN = "/odp/o2o/hce/cardlist";
    public static final String API_HCE_SECONDARYPAY = "/odp/o2o/hce/secondpay";
    public static final String API_HCE_UPDATE_PAY_TYPE = "/odp/o2o/hce/cardset";
    public static final String API_LICAI_BALANCE_PAY = "/cashdesk/wireless/fund/combine/pay";
    public static final String API_MODIFY_MOBILE_PWD = "/usercenter/pwd/modify";
    public static final String API_PAY_SET_GET_PERSONALSET = "/cashdesk/wireless/get_personalset";
    public static final String API_PRECASHIER_DEFAULT_PAY_TYPE = "/cashdesk/wireless/pre_default_display";
    public static final String API_PRECASHIER_LICAI_FUND_DISPLAY = "/cashdesk/wireless/fund/display";
    public static final String API_PRECASHIER_MODIFY_PAY_TYPE = "/cashdesk/wireless/precashier";
    public static final String API_QUERY_BANK = "/android/0/bankCode/0";
    public static final String API_QUERY_BANK_INFO = "/cashdesk/wireless/querycardbin";
    public static final String API_QUERY_CARD_PWD_FLAG = "/pay_account/wap/card/pwd_flag";
    public static final String API_QUERY_OFFLINE_PAY = "/cashdesk/wireless/transstate";
    /**
     * Same path as API_QUERY_OFFLINE_PAY, so a value compared against either constant matches
     * both.
     */
    public static final String API_QUERY_TRANS_EASY = "/cashdesk/wireless/transstate";
    public static final String API_QUERY_VERIFY_WAY = "/pay_account/wap/pwd/query_verify_way";
    public static final String API_REQUEST_SMS_CODE = "/cashdesk/wireless/pay/sendsms";
    public static final String API_SAVE_FEEDBACK = "/cashdesk/wireless/save_feedback";
    public static final String API_SECUITY_CENTER = "/usercenter/securitycenter/main";
    public static final String API_SIGN_CALC_PAYMENT = "/cashdesk/authorize/wireless/calmktpay";
    public static final String API_SIGN_CARD_CHECK = "/cashdesk/authorize/wireless/cardcheck";
    public static final String API_SIGN_CARD_INFO = "/cashdesk/authorize/wireless/cardinfo";
    public static final String API_SIGN_CONTRACT_PAY = "/cashdesk/authorize/wireless/pay";
    public static final String API_SIGN_CONTRACT_VERIFY_SMS = "/cashdesk/authorize/wireless/verifysms";
    public static final String API_UNBIND_CARD_LIST = "/pay_account/wap/card/unbind_list";
    public static final String API_UNBIND_CARD_REMOVE = "/pay_account/wap/card/unbind_remove";
    public static final String API_UNBIND_DID_UID = "/usercenter/auth/unbind_did_uid";
    public static final String API_USER_HAS_PAY_PASSWORD = "/usercenter/user/base_info";
    public static final String API_USER_INFO = "/usercenter/account/wireless_user_info";
    public static final String API_VERIFY_BIOMETRIC = "/pay_account/wap/pwd/verify_token";
    public static final String API_VERIFY_CARDCHECK = "/cashdesk/dragonpay/voice/cardcheck";
    public static final String API_VERIFY_CARDINFO = "/cashdesk/dragonpay/voice/cardinfo";
    public static final String API_VERIFY_CARDSIGN = "/cashdesk/dragonpay/voice/cardsign";
    public static final String API_VERIFY_GETUSERINFO = "/cashdesk/dragonpay/voice/userinfo";
    public static final String API_VERIFY_MOBILE_PWD_NEW = "/usercenter/pwd/checkpwd";
    public static final String API_VERIFY_PAY_PWD = "/cashdesk/wireless/checkpassword";
    public static final String API_VOICE_CHECK = "/cashdesk/dragonpay/voice/check";
    public static final String API_VOICE_CLOSE = "/cashdesk/dragonpay/voice/close";
    public static final String API_VOICE_OPEN = "/cashdesk/dragonpay/voice/open";
    public static final String API_VOICE_QUERY_STATUS = "/cashdesk/dragonpay/voice/querystatus";
    public static final String API_VOICE_RESET = "/cashdesk/dragonpay/voice/reset";
    public static final String API_VOICE_SIGNUP = "/cashdesk/dragonpay/voice/register";
    public static final String API_VOICE_VERIFY = "/cashdesk/dragonpay/voice/verify";
    /**
     * Card kind exists in two forms: these strings ("credit", "debit") and the ints CREDIT = 1 and
     * DEBIT = 2 below. Moving between them needs an explicit mapping, "credit" to 1 and "debit" to
     * 2.
     */
    public static final String BANK_CREDIT = "credit";
    public static final String BANK_DEBIT = "debit";
    public static final String BANK_TYPE = "bank_type";
    public static final String CASEDESK_CARD_INFO = "/cashdesk/wireless/cardinfo";
    public static final String CASEDESK_CHECK_CARD_INFO = "/cashdesk/wireless/cardcheck";
    public static final String CASEDESK_VERIFY_SMS = "/cashdesk/wireless/verifysms";
    public static final String CASHDESK_BANK_QUERY = "/cashdesk/wireless/paybankquery";
    public static final String CHANNEL_ID_CHE_LIAN_WANG = "chelianwang";
    /**
     * The three check kinds use 1 to 3 with no zero entry, so an int left at its default of 0
     * matches none of them.
     */
    public static final int CHECK_CARD_INFO = 2;
    public static final int CHECK_CVV2 = 3;
    public static final int CHECK_ID_CARD = 1;
    public static final String CHECK_PWD_FROM_TYPE_KEY = "check_pwd_from_type_key";
    public static final int CREDIT = 1;
    public static final int DEBIT = 2;
    /**
     * Public, static and not final, so any code can flip it at run time and every reader shares
     * the one value. It is not volatile, so a write on one thread is only guaranteed to be seen by
     * another thread through some other synchronization. Reading it initializes the class and runs
     * the static block.
     */
    public static boolean DEBUG = false;
    public static final String EVENT_AUTH_RESULT = "fill_nine_elements";
    public static final String EVENT_H5_AUTH_ADMIT_SUBMIT = "ev_h5_auth_admit_submit";
    public static final String EVENT_H5_QUICK_BIND_CARD = "ev_h5_quick_bind_card";
    public static final String EVENT_H5_RN_AUTH_RESULT = "ev_h5_nine_elements";
    public static final String EVENT_KEY_TRANSFER_FINISHED = "event_key_transfer_finished";
    public static final String EVENT_PAY_SORT_SETTING = "ev_h5_setting_paymethod_submit";
    public static final String EVT_PAY_PWD_CHANGE = "walletpay_forgot_password";
    public static final String EV_BANK_DETAIL_CARD_CHANGE = "wallet_sdk_langbridge_bankcard_change";
    public static final String EV_BEAN_EXECUT_ERR_CONTENT = "ev_bean_execut_err_content";
    public static final String EV_EXIT_MIDDLE_AUTH_PAGE = "onPayAuthFinish";
    public static final String EV_H5_BIND_CARD_DATA_SUBMIT = "ev_h5_bind_card_data_submit";
    public static final String EV_OPEN_HCE_EXIT = "ev_open_hce_exit";
    public static final String EV_PLUGIN_GRADE_NOTIFY_PREFIX = "ev_plugin_grade_notify_prefix";
    public static final String EV_PLUGIN_GRADE_SHOWGRADEDIALOG_FORCEGRADE_NEGATIVELISTENER_PREFIX = "ev_plugin_grade_showgradedialog_forcegrade_negativeListener_prefix";
    public static final String EV_PLUGIN_GRADE_SHOWGRADEDIALOG_NEGATIVELISTENER_PREFIX = "ev_plugin_grade_showgradedialog_negativeListener_prefix";
    public static final String EV_PLUGIN_GRADE_SHOWGRADEDIALOG_POSTIVELISTENER_PREFIX = "ev_plugin_grade_showgradedialog_positivelistener_prefix";
    public static final String EV_PLUGIN_GRADE_SHOWGRADEDIALOG__FORCEGRADE_POSTIVELISTENER_PREFIX = "ev_plugin_grade_showgradedialog_forcegrade_positivelistener_prefix";
    public static final String EV_RECEIVE_MONEY_EXIT = "ev_receive_exit";
    public static final String EV_SCANCODE_EXIT = "ev_scancode_exit";
    public static final String EXTRA_DISCOUNT = "extra_discount";
    public static final String EXTRA_VERIFY_VOICE_DATA = "extra_verify_voice_data";
    public static final String FROM_BIND = "from_bind";
    /**
     * Unlike the FROM_ string keys around it, this one is an int. It can't be compared with them
     * or passed where a string is expected.
     */
    public static final int FROM_BINDCARD = 1000;
    public static final String FROM_BIND_PAY = "from_bind_pay";
    public static final String FROM_B_SAO_C_TYPE = "from_b_sao_c_type";
    public static final String FROM_CHECK_FOR_SP = "from_check_for_sp";
    public static final String FROM_CLOSE_HCE = "from_close_hce_pay";
    public static final String FROM_CLOSE_SHOWCODE = "from_close_showcode";
    public static final String FROM_COMMON_CHECK_PWD = "from_common_checkpwd";
    public static final String FROM_COMMON_CHECK_PWD_FROM_H5 = "from_common_checkpwd_from_h5";
    public static final String FROM_COMPLETE = "from_complete";
    public static final String FROM_COMPLETE_PAY = "from_complete_pay";
    public static final String FROM_FINGERPRINT_PAY = "from_fingerprint";
    public static final String FROM_OPEN_HCE_PAY = "from_open_hce_pay";
    public static final String FROM_PASSFREE_SAVE = "from_passfree_save";
    public static final String FROM_UNBIND = "from_unbind";
    public static final String FROM_VERIFY_BIOMETRIC = "from_verify_biometric";
    public static final String FROM_VOICEPRINT_PAY = "from_voiceprint";
    /**
     * Only the value 1 is named, so a comparison against it treats 0 and every other value alike
     * as not matching.
     */
    public static final int HAS_MOBILE_PASSWORD_TRUE = 1;
    public static final String HTTP_REQUEST_TYPE_PAY_BEAN = "pay bean http request";
    /**
     * Writable shared flag with the same rules as DEBUG: reading it initializes the class, and a
     * change made at run time is seen by every later reader.
     */
    public static boolean INCLUDE_HCE = false;
    /**
     * INPUT_TYPE_NUMBER is 0, the default of an uninitialized int field, so a type that was never
     * set reads as the number input.
     */
    public static final int INPUT_TYPE_NORMAL_TEXT1 = 1;
    public static final int INPUT_TYPE_NORMAL_TEXT2 = 2;
    public static final int INPUT_TYPE_NUMBER = 0;
    public static final String INTENT_FROM = "intent_from";
    /**
     * A final false constant. An if on it counts as a compile-time constant test, so callers see a
     * change only after recompiling.
     */
    public static final boolean IS_WALLET_PLUGIN = false;
    public static final String KEY_ACTIVITY_THEME = "key_activity_theme";
    public static final String KEY_PAY_RESULT_TYPE = "key_pay_result_type";
    public static final String KEY_SEND_SMS_AUTO = "key_send_sms_auto";
    public static final String KEY_SMS_HINT = "key_sms_hint";
    public static final String KEY_THE_REASON_FOR_SENDING = "key_the_reason_for_sending";
    /**
     * Each nonzero service ID is a distinct power of two, so combining them with bitwise OR loses
     * nothing: BAIDU_PAY | FAST_PAY = 1 | 4 = 5, and each ID can be tested back out with AND. IPAY
     * is 0, adds no bit, and can't be detected in such a mask.
     */
    public static final int LBS_SERVICE_ID_ALI_PAY = 2;
    public static final int LBS_SERVICE_ID_BAIDU_PAY = 1;
    public static final int LBS_SERVICE_ID_BANK_CARD_PAY = 256;
    public static final int LBS_SERVICE_ID_DY_PAY = 512;
    public static final int LBS_SERVICE_ID_FAST_PAY = 4;
    public static final int LBS_SERVICE_ID_IPAY_PAY = 0;
    public static final int LBS_SERVICE_ID_SMS_PAY = 64;
    public static final int LBS_SERVICE_ID_WX_PAY = 16;
    /**
     * MODE_ALL is 0, so an unset int mode reads as ALL. MODE_MORE is the only negative value, -1,
     * and lies outside the 0 to 4 range of the others.
     */
    public static final int MODE_ALL = 0;
    public static final int MODE_FASE_PAY = 4;
    public static final int MODE_FAST_PAY_CREDIT = 2;
    public static final int MODE_FAST_PAY_DEBIT = 3;
    public static final int MODE_MORE = -1;
    public static final int MODE_SURPLUS = 1;
    /**
     * A complete URL with a fixed host, so it ignores DomainConfig. It ends in "page=", so a page
     * value must be appended to complete it.
     */
    public static final String O2O_LIGHTAPP_URL = "https://m.baidu.com/lightapp/3345414?page=";
    public static final String PAY_FROM_B_SAO_C = "pay_from_b_sao_c";
    public static final int PAY_RESULT_FROM_PAY = 1;
    public static final int PAY_RESULT_FROM_SIGN_CONTRACT = 4;
    /**
     * The three request codes are distinct (40968, 40969, 40976), so one result callback can
     * branch on them. Any added code must avoid these values.
     */
    public static final int REQUEST_CODE_PAY_ACTIVITY = 40968;
    public static final int REQUEST_CODE_PWD_ACTIVITY = 40969;
    public static final int REQUEST_CODE_SIGN_CHANNEL_LIST = 40976;
    /**
     * All REQUEST_ID_ strings are distinct, so they can act as keys side by side without
     * colliding.
     */
    public static final String REQUEST_ID_BIND_CARD = "key_bind_card_request";
    public static final String REQUEST_ID_BIND_CARD11 = "key_bind_card_request11";
    public static final String REQUEST_ID_BIND_CARD12 = "key_bind_card_request12";
    public static final String REQUEST_ID_BIND_CARD4 = "key_bind_card_request4";
    public static final String REQUEST_ID_BOND_PAY = "request_id_bond_pay";
    public static final String REQUEST_ID_CHECK_CARD = "key_check_card_request";
    public static final String REQUEST_ID_GET_SMS = "key_get_sms";
    public static final String REQUEST_ID_PAY = "key_pay_request";
    public static final String REQUEST_ID_PAY_QUERY = "key_request_pay_query";
    public static final String REQUEST_ID_PWD = "key_pwd_request";
    public static final String REQUEST_ID_RCS_FOR_NO_PWD = "request_id_rcs_for_no_pwd";
    public static final String REQUEST_ID_RNAUTH = "request_id_rnauth";
    public static final String REQUEST_ID_TRANSFER = "request_id_transfer";
    public static final String REQUEST_ID_TRANSFER_RECV = "request_id_tranfer_recv";
    public static final String REQUEST_ID_VERIFY_CODE = "request_id_verify_code";
    public static final String REQUEST_ID_VERIFY_CODE_FOR_NO_PWD = "request_id_verify_code_for_no_pwd";
    /**
     * A String among the int SMS codes below. It is not one of those values and can't be compared
     * or switched on with them.
     */
    public static final String SMS_ACTIVITY_FOR_COMPLETION_PAY = "sms_activity_for_comletion_pay";
    public static final int SMS_ACTIVITY_FOR_HCE = 6;
    public static final int SMS_ACTIVITY_FROM_ACTIVE_BINDSMS = 7;
    public static final int SMS_ACTIVITY_FROM_APPLY_NO_PWD = 9;
    /**
     * The SMS source codes use 0, 1 and 6 to 10, each distinct. BINDSMS is 0, so a source left at
     * Java's int default is indistinguishable from it.
     */
    public static final int SMS_ACTIVITY_FROM_BINDSMS = 0;
    public static final String SMS_ACTIVITY_FROM_KEY = "SMS_ACTIVITY_FROM";
    public static final int SMS_ACTIVITY_FROM_PAYSMS = 1;
    public static final int SMS_ACTIVITY_FROM_SCANCODE = 8;
    public static final int SMS_ACTIVITY_FROM_SCANCODE_HAS_CHECKED_PWD = 10;
    /**
     * Holds the Chinese display text itself rather than a resource id, so it does not follow the
     * device language.
     */
    public static final String TITLE_NO_PWD_PROTOL = "免密支付协议";
    public static final String UNABLE_RECEIVE_SMSTIP = "unable_receive_smstip";
    public static final String UPDATE_COMPLIANCE_TIP = "update_compliance_tip";
    public static final String UPDATE_MOBILE_DESC = "update_mobile_desc";
    public static final String USERCENTER_CARD_INFO = "/usercenter/card/cardinfo";
    public static final String USERCENTER_CHECK_CARD_INFO = "/usercenter/card/cardcheck";
    public static final String USERCENTER_SIGN_CHANNEL_QUERY = "/usercenter/card/signchannelquery";
    public static final String USERCENTER_VERIFY_SMS = "/usercenter/card/verifysms";
    /**
     * The plugin update flags are strings ("0", "1", "2") and must be compared with equals, e.g.
     * "1".equals(flag). The WALLET_PLUGIN_LOAD_ ints below use the same digits but are a separate
     * int type.
     */
    public static final String WALLET_PLUGIN_FROCE_UPDATE_FLAG = "2";
    public static final int WALLET_PLUGIN_LOAD_MODULE = 2;
    public static final int WALLET_PLUGIN_LOAD_STANDARD = 0;
    public static final int WALLET_PLUGIN_LOAD_WARE = 1;
    public static final String WALLET_PLUGIN_NON_UPDATE_FLAG = "0";
    public static final String WALLET_PLUGIN_UPDATE_FLAG = "1";
    public static final String WALLET_PLUGIN_VERSION_IS_IGNORE = "Wallet_plugin_version_is_ignore";

    // Full URLs built on the configured pay host
    public static final String API_WALLET_SCANCODE;
    /**
     * These fields are final but not compile-time constants, because their values come from a
     * method call. Callers read the field itself, and once it is set it does not follow a later
     * change of host.
     */
    public static final String TRANSACTION_RECORDS_URL;
    public static final String API_WALLET_BALANCE_HOME_PATH;
    public static final String API_PAY_SECURITY_CENTER_URL;
    public static final String API_PAY_SETTING_URL;
    public static final String API_PAY_PWD_SETTING_URL;
    public static final String API_FIND_PAY_PWD_URL;
    public static final String API_BANK_CARD_LIST_URL;
    public static final String API_QUICK_BIND_CARD_URL;
    public static final String API_H5_BIND_CARD_URL;
    public static final String API_BIND_CARD_SAFE_TIP_URL;
    public static final String API_PAY_H5_CASHIER_URL;
    public static final String API_PAY_H5_CHARGE_URL;
    public static final String API_BIND_CARD_COLLECT_USER_URL;
    public static final String API_BIND_CARD_REVIEWING_URL;
    public static final String API_PAY_AUTH_SIGN_URL;
    public static final String API_AUTH_SIGN_URL;
    public static final String API_RECOMMEND_CARD_ADDED_URL;
    public static final String API_BIOMERTRICS_URL;

    static {
        // Runs once, when the class is initialized. Each of the nineteen fields prefixes its path
        // with whatever getAppPayHost returns at that moment. A null host would give strings
        // starting with "null". If the call throws, initialization fails with
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        API_WALLET_SCANCODE = DomainConfig.getInstance().getAppPayHost() + "/payfe/o2o/entry/b2c/?is_from_sdk=1";
        // This URL and the next have no query or fragment, so a first appended parameter must
        // start with "?".
        TRANSACTION_RECORDS_URL = DomainConfig.getInstance().getAppPayHost() + "/static/webapp/transaction/index.html";
        API_WALLET_BALANCE_HOME_PATH = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/station/entry/life/";
        // is_from_sdk comes after the "#", so by URL syntax it belongs to the fragment. Browsers
        // do not send it in the HTTP request; only the page's script can read it. In
        // API_WALLET_SCANCODE it is a real query parameter.
        API_PAY_SECURITY_CENTER_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/station/entry/safe/#/paysafe?is_from_sdk=1";
        API_PAY_SETTING_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/station/entry/safe/#/payset?is_from_sdk=1";
        API_PAY_PWD_SETTING_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/station/entry/safe/#/pwd?is_from_sdk=1";
        API_FIND_PAY_PWD_URL = DomainConfig.getInstance().getAppPayHost() + "/static/wap/findpass/?is_from_sdk=1#/home";
        API_BANK_CARD_LIST_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/list/#/index?is_from_sdk=1&is_from_home=1";
        // Ends in "?" inside the fragment, so appended parameters also stay client-side. For
        // example, "a=1" gives ".../#/fast?a=1".
        API_QUICK_BIND_CARD_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/bindcard-plus/#/fast?";
        // Ends in "service_type=" before any "#", so the appended value becomes a real query
        // parameter. For example, appending "1" sends service_type=1 to the server.
        API_H5_BIND_CARD_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/bindcard-plus/?service_type=";
        API_BIND_CARD_SAFE_TIP_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/bindcard-plus/#/privacy-security?is_from_sdk=1";
        // No fragment here, so is_from_sdk and anything appended with "&" reach the server.
        API_PAY_H5_CASHIER_URL = DomainConfig.getInstance().getAppPayHost() + "/api/0/pay/0/wapdirect?is_from_sdk=1";
        API_PAY_H5_CHARGE_URL = DomainConfig.getInstance().getAppPayHost() + "/api/0/pay/0/wapreservable/0/?is_from_sdk=1";
        // Ends in the route "#/info" with no query, so a later "?a=b" would land in the fragment,
        // not the request.
        API_BIND_CARD_COLLECT_USER_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/bindcard-plus/#/info";
        API_BIND_CARD_REVIEWING_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/under-review/?is_from_sdk=1";
        API_PAY_AUTH_SIGN_URL = DomainConfig.getInstance().getAppPayHost() + "/payfe/cashdesk-wap/entry/auth/?is_from_sdk=1";
        API_AUTH_SIGN_URL = DomainConfig.getInstance().getAppPayHost() + "/cashdesk/authorize/wap/cashier/?is_from_sdk=1";
        // is_from_sdk precedes the "#" and is sent to the server. Anything appended after
        // "#/list-setting" stays in the fragment.
        API_RECOMMEND_CARD_ADDED_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/h5-wallet-card/entry/bindcard-plus/?is_from_sdk=1#/list-setting";
        API_BIOMERTRICS_URL = DomainConfig.getInstance().getAppPayHost() + "/usercenter/static/station/entry/safe/#/biometrics-payment?is_from_sdk=1";
    }
}
