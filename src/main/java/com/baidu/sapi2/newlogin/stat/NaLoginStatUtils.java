/*
 * Collects login-flow analytics events. Each log method builds a JSON attribute object and passes
 * it to recordStat. recordStat stamps the object with the current time, wraps it under the event
 * name, sends it to the configured stat callback with type 1 and appends it to the shared static
 * statCache. Web events take a separate route: registerWebLogDispatcher installs dispatcher 1,
 * which passes them through dispatchWebStat to the same callback with type 2, and they are never
 * cached. The two calls bracket a session: registerWebLogDispatcher empties the cache, and
 * flushStats uploads the whole cache as one JSON string, empties it and removes dispatcher 1. Most
 * optional string fields are added only when TextUtils.isEmpty is false, so a null or "" value
 * leaves the key out.
 */
package com.baidu.sapi2.newlogin.stat;

import android.text.TextUtils;

import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.dto.config.NewNaLoginLogConfig;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.utils.StatService;
import com.baidu.sapi2.utils.WebLogDispatcherHelper;
import com.baidu.sapi2.views.newlogin.interf.IStatEventCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一增强登录前流程打点工具类
 */
public class NaLoginStatUtils {

    /**
     * Holds the same string as StatConstants.PageValues.LOGIN_TYPE_SELECT_PAGE, which is what
     * StatPageNames returns for page type -1.
     */
    public static final String KEY_LOGIN_TYPE_SELECT_PAGE = "login_type_select_page";
    // 短信登录相关
    public static final String KEY_SMS_ENTER_PAGE = "na_login_sms_enter_page";
    public static final String KEY_CLICK_AGREEMENT_DIALOG_BTN = "na_login_click_agreement_dialog_btn";
    /**
     * Shared event name for several button-click loggers (switch account, remove account, close
     * page, country code choose, forget password, generic function button). Their entries are told
     * apart only by the btn_name attribute.
     */
    public static final String KEY_CLICK_FUNCTION_BTN = "na_login_click_function_btn";
    /**
     * Event name for logHisCostTime, whose payload carries three durations instead of page fields.
     */
    public static final String KEY_HIS_COST_TIME = "na_login_his_cost_time";

    // 一键登录相关
    public static final String KEY_SILENT_AUTH_CLK = "silent_auth_clk";
    public static final String KEY_CLIENT_TOKEN_REQUEST = "client_token_request";
    public static final String KEY_CLIENT_TOKEN_REQUEST_SUCCESS = "client_token_request_success";
    public static final String KEY_CLIENT_TOKEN_REQUEST_FAIL_TOTAL = "client_token_request_fail_toatal";
    public static final String KEY_CLIENT_TOKEN_REQUEST_FAIL = "client_token_request_fail";
    public static final String KEY_SILENT_AUTH_TO_SMS_DISPLAY = "silent_auth_to_sms_display";

    // 参数键名
    public static final String KEY_PAGE_SOURCE = "page_source";
    /**
     * Each key that also appears in StatConstants.ParamKeys has the same string value there.
     * Methods that mix the two sets therefore still write identical JSON keys.
     */
    public static final String KEY_NALOGIN_PAGE_TYPE = "nalogin_page_type";
    public static final String KEY_BTN_NAME = "btn_name";
    public static final String KEY_PAGE_STYLE = "page_style";
    public static final String KEY_ACC_NUMBER = "acc_number";
    public static final String KEY_COUNTRY_CODE = "country_code";

    /**
     * Values written under KEY_BTN_NAME by the dedicated function-button loggers below.
     */
    public static final String KEY_CLOSE_PAGE = "close_page";
    public static final String KEY_SWITCH_ACCOUNT = "switch_account";
    public static final String KEY_COUNTRY_CODE_CHOOSE = "country_code_choose";
    public static final String KEY_FORGET_PWD = "forget_pwd";
    public static final String KEY_REMOVE_ACCOUNT = "remove_account";

    /**
     * Values for page_style. In every method that takes a boolean isDialog, true maps to
     * STYLE_DIALOG and false to STYLE_FULL.
     */
    public static final String STYLE_FULL = "full";
    public static final String STYLE_DIALOG = "dialog";

    // 统一日志存储队列
    public static JSONArray statCache = new JSONArray();

    /**
     * Forwards dataJson unchanged to the callback as type 2, together with logConfig.extJson. The
     * callback receives only dataJson, so any event name must already be inside it. The method
     * does nothing when the data, the DTO from NALoginRouter, its logConfig or the callback is
     * null. Nothing is added to statCache on this path.
     */
    private static void reportStatToCallback(String erroNo, JSONObject dataJson) {
        if (dataJson != null) {
            SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
            if (sapiNALoginDTO != null) {
                NewNaLoginLogConfig logConfig = sapiNALoginDTO.logConfig;
                if (logConfig != null && logConfig.statEventCallback != null) {
                    NewLoginUtil.logDebug("NaLoginStatUtils#upLoadWebStatJsonToOut:" + dataJson.toString());
                    logConfig.statEventCallback.onStatJsonData(2, dataJson, sapiNALoginDTO.logConfig.extJson);
                }
            }
        }
    }

    /**
     * Entry point used by the dispatcher that registerWebLogDispatcher installs.
     */
    public static void dispatchWebStat(String eventId, JSONObject dataJson) {
        reportStatToCallback(eventId, dataJson);
    }

    public static void registerWebLogDispatcher(){
        // Registers under id 1, the same id that flushStats removes, so the two calls must be used
        // as a pair.
        WebLogDispatcherHelper.registerDispatcher(1, new WebLogDispatcherHelper.ILogDispatcher() {
            @Override
            public void dispatch(String eventId, JSONObject data) {
                dispatchWebStat(eventId, data);
            }
        });
        // Emptying the cache after registering makes each session start empty. Events recorded
        // before this call are discarded without upload.
        clearStatCache();
    }

    // 统一日志上报
    public static void flushStats() {
        // With an empty or null cache nothing is uploaded, but the cleanup below still runs.
        if (statCache != null && statCache.length() > 0) {
            Map<String, String> params = new HashMap<>();
            params.put("function", "naLogin");
            // Serializes the entire array into a single string, with entries in recording order.
            // For example:
            // [{"na_login_click_btn":{"login_type":...,"time":"..."}},{"na_login_result":{...}}].
            String statLog = statCache.toString();
            NewLoginUtil.logDebug(statLog);
            StatService.onEventAutoStatistic(statLog, params);
        }
        // Runs whether or not anything was uploaded. This keeps one upload per session and undoes
        // the registration made in registerWebLogDispatcher.
        clearStatCache();
        WebLogDispatcherHelper.removeDispatcher(1);
    }

    /**
     * 记录登录页曝光打点日志
     *
     * @param pageType    页面类型
     * @param pageStyle   页面样式
     * @param pageSource  页面来源
     * @param accNumber   账号
     * @param countryCode 国家代码
     */
    public static void logExposePage(String pageType, String pageStyle, String pageSource, String accNumber, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // pageType and pageStyle are written unconditionally. With org.json, putting a null
            // value removes the key, so a null still leaves these keys out, while "" is written as
            // an empty string.
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            // The remaining three fields are optional: null or "" omits each key independently.
            if (!TextUtils.isEmpty(pageSource)) {
                attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            }
            if (!TextUtils.isEmpty(accNumber)) {
                attrJson.put(StatConstants.ParamKeys.ACC_NUMBER, accNumber);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            recordStat(StatConstants.EventNames.EXPOSE_PAGE_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录登录按钮曝光打点日志
     *
     * @param pageType    页面类型
     * @param pageStyle   页面样式
     * @param pageSource  页面来源
     * @param countryCode 国家代码
     */
    public static void logExposeLoginBtn(String pageType, String pageStyle, String pageSource, String countryCode) {
        // Same shape as logExposePage without the account number, recorded under the login-button
        // exposure event.
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            if (!TextUtils.isEmpty(pageSource)) {
                attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            recordStat(StatConstants.EventNames.EXPOSE_LOGIN_BTN_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录注册弹窗曝光打点日志
     *
     * @param pageType     页面类型
     * @param pageStyle    页面样式
     * @param pageSource   页面来源
     * @param countryCode  国家代码
     * @param clickStatus  点击状态码
     * @param userPath     用户路径
     */
    public static void logRegPopupDisplay(String pageType, String pageStyle, String pageSource, String countryCode, int clickStatus, int userPath) {
        try {
            JSONObject attrJson = new JSONObject();
            // Uses this class's KEY_ constants alongside StatConstants.ParamKeys. The string
            // values are identical, so the resulting keys match the other exposure events.
            attrJson.put(KEY_NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(KEY_PAGE_STYLE, pageStyle);
            if (!TextUtils.isEmpty(pageSource)) {
                attrJson.put(KEY_PAGE_SOURCE, pageSource);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(KEY_COUNTRY_CODE, countryCode);
            }
            // The int fields cannot be empty and are always written. For example, clickStatus 0
            // still appears as "click_status":0.
            attrJson.put(StatConstants.ParamKeys.CLICK_STATUS, clickStatus);
            attrJson.put(StatConstants.ParamKeys.USER_PATH, userPath);
            recordStat(StatConstants.EventNames.REG_POPUP_DISPLAY_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录注册弹窗按钮点击打点日志
     *
     * @param pageType      页面类型
     * @param isDialog      是否是弹框
     * @param countryCode   国家代码
     * @param clickStatus   点击状态码
     */
    public static void logRegPopupBtn(String pageType, boolean isDialog, String countryCode, int clickStatus) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(KEY_NALOGIN_PAGE_TYPE, pageType);
            // Unlike logRegPopupDisplay, the style here is derived from the isDialog flag rather
            // than passed in as a string.
            attrJson.put(KEY_PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            attrJson.put(StatConstants.ParamKeys.CLICK_STATUS, clickStatus);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(KEY_COUNTRY_CODE, countryCode);
            }
            recordStat(StatConstants.EventNames.REG_POPUP_BTN_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页登录按钮点击打点日志
     *
     * @param loginType   登录类型
     * @param pageType    页面类型
     * @param pageSource  页面来源
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     */
    public static void logLoginButtonClick(String loginType, String pageType, String pageSource, boolean isDialog, String countryCode) {
        // pageSource is written without an emptiness check, unlike the exposure methods. "" is
        // recorded as an empty value, and only null drops the key.
        JSONObject attrJson = new JSONObject();
        try {
            attrJson.put(StatConstants.ParamKeys.LOGIN_TYPE, loginType);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            recordStat(StatConstants.EventNames.CLICK_BTN_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录点击其他按钮打点日志
     *
     * @param pageType   页面类型
     * @param pageSource 页面来源
     * @param isDialog   是否是弹框
     */
    public static void logOtherBtnClick(String pageType, String pageSource, boolean isDialog) {
        JSONObject attrJson = new JSONObject();
        try {
            // All three fields are unconditional. The null-removes-key rule of JSONObject.put
            // still applies.
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            recordStat(StatConstants.EventNames.CLICK_OTHER_BTN_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页发送短信结果打点日志
     *
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     * @param code        结果码
     * @param msg         结果信息
     */
    public static void logSendSmsResult(boolean isDialog, String countryCode,
                                        String code, String msg) {
        try {
            JSONObject attrJson = new JSONObject();
            // countryCode, code and msg are all written unconditionally. code is stored as the
            // string it was given, whereas logSubCodeResult stores an int.
            attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            attrJson.put(StatConstants.ParamKeys.CODE, code);
            attrJson.put(StatConstants.ParamKeys.MSG, msg);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            recordStat(StatConstants.EventNames.SEND_SMS_RESULT_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页点击协议按钮打点日志
     *
     * @param pageType    页面类型
     * @param pageSource  页面来源
     * @param clickStatus 点击状态
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     */
    public static void logAgreementBtnClick(String pageType, String pageSource,
                                            String clickStatus, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            // clickStatus here is a String parameter, so the JSON value is a string. The popup
            // loggers take an int and write a number.
            attrJson.put(StatConstants.ParamKeys.CLICK_STATUS, clickStatus);
            attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            recordStat(StatConstants.EventNames.CLICK_AGREEMENT_BTN_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页弹出国家代码选择弹框列表的某一项打点日志
     *
     * @param pageSource  页面来源
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     */
    public static void logCountryCodeDialogItemClick(String pageSource, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // Records which country code was picked. The code goes in unconditionally, even though
            // most other loggers treat it as optional.
            attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            recordStat(StatConstants.EventNames.CLICK_COUNTRY_CODE_ITEM_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 网盘白名单弹窗曝光
     * @param pageType 页面类型
     * @param isDialog 是否是弹框
     * @param pageSource 页面来源
     * @param countryCode 区号
     * @param clickStatus 点击状态
     * @param userPath 用户路径
     */
    public static void logNetdiskWhiteListExpose(String pageType,  boolean isDialog, String pageSource, String countryCode,
                                                 int clickStatus, int userPath) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            // Builds the same payload shape as logRegPopupDisplay, except the style comes from the
            // isDialog flag. Only the event name differs.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog?STYLE_DIALOG:STYLE_FULL);
            if (!TextUtils.isEmpty(pageSource)) {
                attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            attrJson.put(StatConstants.ParamKeys.CLICK_STATUS, clickStatus);
            attrJson.put(StatConstants.ParamKeys.USER_PATH, userPath);
            recordStat(StatConstants.EventNames.EXPOSE_NETDISK_DIALOG_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 记录短信登录统一登录页点击切换账号按钮打点日志
     *
     * @param pageType  页面类型
     * @param pageStyle 页面样式
     */
    public static void logSwitchAccountClick(String pageType, String pageStyle) {
        JSONObject attrJson = new JSONObject();
        try {
            // The caller passes pageStyle as a string rather than a boolean, so no STYLE_ mapping
            // happens here.
            attrJson.put(KEY_BTN_NAME, KEY_SWITCH_ACCOUNT);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页点击删除账号按钮打点日志
     *
     * @param pageType  页面类型
     * @param pageStyle 页面样式
     * @param accNumber  账号
     */
    public static void logRemoveAccountClick(String pageType, String pageStyle, String accNumber) {
        JSONObject attrJson = new JSONObject();
        try {
            // accNumber is optional. The button name KEY_REMOVE_ACCOUNT distinguishes this entry
            // from the other KEY_CLICK_FUNCTION_BTN events.
            attrJson.put(KEY_BTN_NAME, KEY_REMOVE_ACCOUNT);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            if (!TextUtils.isEmpty(accNumber)) {
                attrJson.put(StatConstants.ParamKeys.ACC_NUMBER, accNumber);
            }
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页点击关闭页面按钮打点日志
     *
     * @param pageType   页面类型
     * @param pageStyle  页面样式
     * @param pageSource 页面来源
     * @param accNumber  账号
     */
    public static void logClosePageClick(String pageType, String pageStyle, String pageSource, String accNumber) {
        JSONObject attrJson = new JSONObject();
        try {
            // Like logRemoveAccountClick, but page_source is always written, while the account is
            // added only when non-empty.
            attrJson.put(KEY_BTN_NAME, KEY_CLOSE_PAGE);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            if (!TextUtils.isEmpty(accNumber)) {
                attrJson.put(StatConstants.ParamKeys.ACC_NUMBER, accNumber);
            }
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录点击国家代码选择按钮打点日志
     *
     * @param pageType   页面类型
     * @param pageStyle  页面样式
     * @param pageSource 页面来源
     */
    public static void logCountryCodeChooseClick(String pageType, String pageStyle, String pageSource) {
        JSONObject attrJson = new JSONObject();
        try {
            // btn_name KEY_COUNTRY_CODE_CHOOSE opens the chooser. A selection inside it is logged
            // separately by logCountryCodeDialogItemClick.
            attrJson.put(KEY_BTN_NAME, KEY_COUNTRY_CODE_CHOOSE);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录进入登录页面历史区间点击打点日志
     *
     * @param creatTime  创建时间
     * @param replaceTime  就绪时间
     * @param finishTime   结束时间
     * @param isDialog     是否是弹框
     */
    public static void logHisCostTime(long creatTime, long replaceTime, long finishTime, boolean isDialog) {
        try {
            JSONObject attrJson = new JSONObject();
            // The durations are plain differences, in the unit of the inputs. For example,
            // creatTime 1000, replaceTime 1300 and finishTime 1800 give readyTime 300, hisTime 500
            // and loadingTime 800. Out-of-order inputs produce negative values, which are recorded
            // as-is.
            attrJson.put("readyTime", (replaceTime - creatTime));
            attrJson.put("hisTime", (finishTime - replaceTime));
            attrJson.put("loadingTime", (finishTime - creatTime));
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            recordStat(NaLoginStatUtils.KEY_HIS_COST_TIME, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开弹框登录页页面样式和国家代码
     *
     * @param isDialog    是否弹框
     * @param countryCode 国家代码
     */
    public static void logPageCountryStyle(String pageId, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // pageId becomes the event name itself. A null pageId makes JSONObject.put throw
            // JSONException inside recordStat, which is caught there, so the event is neither sent
            // to the callback nor cached.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            recordStat(pageId, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开弹框登录页页面样式和国家代码
     *
     * @param isDialog    是否弹框
     * @param countryCode 国家代码
     * @param pageId      页面事件名称
     */
    public static void logPageStyleCountry(String pageId, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // For the same arguments this produces exactly the same entry as logPageCountryStyle.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            recordStat(pageId, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录页面来源和页面样式
     *
     * @param pageId     页面事件名称
     * @param pageSource 页面来源
     * @param isDialog   是否弹框
     */
    public static void logPageSourceStyle(String pageId, String pageSource, boolean isDialog) {
        JSONObject attrJson = new JSONObject();
        try {
            // Both fields are unconditional, so "" is written as an empty page_source.
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            recordStat(pageId, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * 打开弹框登录页页面样式
     *
     * @param isDialog 是否是弹框
     */
    public static void logPageStyleOnly(String pageId, boolean isDialog) {
        // Passing a null country code means the country_code key is left out, leaving only
        // page_style and time.
        logPageCountryStyle(pageId, isDialog, null);
    }

    /**
     * 记录短信登录统一登录页登录结果打点日志
     *
     * @param isDialog    是否是弹框
     * @param pageType    页面类型
     * @param pageSource  页面来源
     * @param loginType   登录类型
     * @param source      ut3的source
     * @param user_path   用户路径
     * @param code        结果码
     * @param msg         结果信息
     */
    public static void logLoginResultShort(boolean isDialog, String pageType, String pageSource,
                                           String loginType, String source, String user_path, String code, String msg) {
        // Passing "" for the country code and account makes logLoginResult's isEmpty checks skip
        // both keys.
        logLoginResult(isDialog, pageType, pageSource, loginType, source, user_path, code, msg, "", "");
    }

    /**
     * 记录短信登录统一登录页登录结果打点日志
     *
     * @param isDialog    是否是弹框
     * @param pageType    页面类型
     * @param pageSource  页面来源
     * @param loginType   登录类型
     * @param source      ut3的source
     * @param user_path   用户路径
     * @param code        结果码
     * @param msg         结果信息
     * @param countryCode 国家代码
     * @param accNumber   账号
     */
    public static void logLoginResult(boolean isDialog, String pageType, String pageSource,
                                      String loginType, String source, String user_path, String code, String msg, String countryCode, String accNumber) {
        try {
            JSONObject attrJson = new JSONObject();
            // code, msg, loginType and pageSource are always written. source, user_path,
            // countryCode and accNumber are added only when non-empty. user_path is a String here,
            // but an int in the SMS-code loggers.
            attrJson.put(StatConstants.ParamKeys.CODE, code);
            attrJson.put(StatConstants.ParamKeys.MSG, msg);
            attrJson.put(StatConstants.ParamKeys.LOGIN_TYPE, loginType);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            if (!TextUtils.isEmpty(user_path)) {
                attrJson.put(StatConstants.ParamKeys.USER_PATH, user_path);
            }
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            if (!TextUtils.isEmpty(accNumber)) {
                attrJson.put(StatConstants.ParamKeys.ACC_NUMBER, accNumber);
            }
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);

            // Insertion order has no effect on the meaning of the JSON, so the position of this
            // key is not significant.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);

            recordStat(StatConstants.EventNames.LOGIN_RESULT_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public static void logSubCodeResult(String pageId, boolean isDialog, String countryCode, int code, int sub_code, String subMsg) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            // code is always written as an int.
            attrJson.put(StatConstants.ParamKeys.CODE, code);
            // -1 is the sentinel for "no sub code". For example, sub_code -1 writes no sub_code
            // key, while sub_code 0 writes "sub_code":0.
            if (sub_code!=-1){
                attrJson.put("sub_code", sub_code);
            }
            if (!TextUtils.isEmpty(subMsg)) {
                attrJson.put("sub_msg", subMsg);
            }

            recordStat(pageId, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    /**
     * 记录短信登录统一登录页点击登录失败分支打点日志
     *
     * @param isDialog    是否是弹框
     * @param pageType    页面类型
     * @param pageSource  页面来源
     * @param countryCode 国家代码
     * @param accNumber   账号
     * @param source      ut3的source
     * @param loginType   登录类型
     * @param code        结果码
     * @param msg         结果信息
     */
    public static void logLoginErrBranch(boolean isDialog, String pageType, String pageSource, String countryCode, String accNumber, String source, String loginType, String code, String msg) {
        JSONObject attrJson = new JSONObject();
        try {
            // Carries the same fields as logLoginResult without user_path, recorded under the
            // error-branch event.
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.LOGIN_TYPE, loginType);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            if (!TextUtils.isEmpty(accNumber)) {
                attrJson.put(StatConstants.ParamKeys.ACC_NUMBER, accNumber);
            }
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            attrJson.put(StatConstants.ParamKeys.CODE, code);
            attrJson.put(StatConstants.ParamKeys.MSG, msg);

            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);

            recordStat(StatConstants.EventNames.LOGIN_ERR_BRANCH_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页输入完验证码点击打点日志
     *
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     * @param source      ut3的source
     * @param user_path   用户路径
     */
    public static void logSmsCodeInputComplete(int user_path, String source, boolean isDialog, String countryCode) {
        JSONObject attrJson = new JSONObject();
        try {
            // user_path is an int and is always written. source and country code are optional.
            attrJson.put(StatConstants.ParamKeys.USER_PATH, user_path);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            recordStat(StatConstants.EventNames.SMS_CODE_INPUT_COMPLETE_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页点击重新获取验证码按钮打点日志
     *
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     * @param source      ut3的source
     * @param user_path   用户路径
     */
    public static void logSmsCodeResend(int user_path, String source, boolean isDialog, String countryCode) {
        JSONObject attrJson = new JSONObject();
        try {
            // Payload is identical to logSmsCodeInputComplete; only the event name differs.
            attrJson.put(StatConstants.ParamKeys.USER_PATH, user_path);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            recordStat(StatConstants.EventNames.SMS_CODE_RESEND_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录统一登录页未接收验证码弹框曝光打点日志
     *
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     * @param source      ut3的source
     * @param user_path   用户路径
     */
    public static void logSmsUnReceiveCodeDialog(int user_path, String source, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // Same fields as the other SMS-code loggers, under the un-received-code dialog event.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            attrJson.put(StatConstants.ParamKeys.USER_PATH, user_path);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            recordStat(StatConstants.EventNames.SMS_UN_RECEIVE_DIALOG_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录短信登录进入验证页面弹框打点日志
     *
     * @param isDialog    是否是弹框
     * @param countryCode 国家代码
     * @param source      ut3的source
     * @param user_path   用户路径
     */
    public static void logSmsEnterPage(int user_path, String source, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            attrJson.put(StatConstants.ParamKeys.USER_PATH, user_path);
            if (!TextUtils.isEmpty(source)) {
                attrJson.put(StatConstants.ParamKeys.SOURCE, source);
            }
            // The event name comes from this class's KEY_SMS_ENTER_PAGE rather than
            // StatConstants.EventNames.
            recordStat(NaLoginStatUtils.KEY_SMS_ENTER_PAGE, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 记录统一登录页登录页点击”忘记密码“打点日志
     */
    public static void logForgetPwdClick(String pageType, String pageSource, String pageStyle) {
        JSONObject attrJson = new JSONObject();
        try {
            // pageSource and pageStyle are strings written as given, with no boolean mapping.
            attrJson.put(KEY_BTN_NAME, KEY_FORGET_PWD);
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, pageStyle);
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logAgreementDialogBtnClick(String pageType, String pageSource,
                                                  String clickStatus, String loginType, boolean isDialog, String countryCode) {
        try {
            JSONObject attrJson = new JSONObject();
            // Like logAgreementBtnClick with login_type added. Here the country code is optional
            // rather than unconditional, and the entry goes under a separate event.
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            attrJson.put(StatConstants.ParamKeys.PAGE_SOURCE, pageSource);
            attrJson.put(StatConstants.ParamKeys.CLICK_STATUS, clickStatus);
            attrJson.put(StatConstants.ParamKeys.LOGIN_TYPE, loginType);
            if (!TextUtils.isEmpty(countryCode)) {
                attrJson.put(StatConstants.ParamKeys.COUNTRY_CODE, countryCode);
            }
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            recordStat(KEY_CLICK_AGREEMENT_DIALOG_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logFunctionBtnClick(String pageType, String btnName, boolean isDialog) {
        try {
            JSONObject attrJson = new JSONObject();
            attrJson.put(StatConstants.ParamKeys.NALOGIN_PAGE_TYPE, pageType);
            // A generic form in which the caller supplies btn_name. For example, btnName
            // KEY_FORGET_PWD gives the same entry as logForgetPwdClick, except it has no
            // page_source and its style comes from the boolean.
            attrJson.put(KEY_BTN_NAME, btnName);
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            recordStat(KEY_CLICK_FUNCTION_BTN, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void logForgetPwdLoginSuccess(boolean isDialog) {
        try {
            JSONObject attrJson = new JSONObject();
            // Only page_style is recorded, plus the time added by recordStat.
            attrJson.put(StatConstants.ParamKeys.PAGE_STYLE, isDialog ? STYLE_DIALOG : STYLE_FULL);
            recordStat(StatConstants.EventNames.FORGET_PWD_LOGIN_SUC_EVENT, attrJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // ==================== 基础打点方法 ====================

    private static void recordStat(String eventId, JSONObject attrJson) {
        // A null attribute object is replaced, so the event is still recorded with just a time
        // field.
        if (attrJson == null) {
            attrJson = new JSONObject();
        }

        try {
            JSONObject json = new JSONObject();
            // This mutates the caller's object, adding "time" as a string of epoch milliseconds.
            // Each caller builds a fresh object, so no entry is stamped twice.
            attrJson.put("time", "" + System.currentTimeMillis());
            // Each cache entry is a single-key object mapping the event name to its attributes,
            // which lets the uploaded array hold different events side by side.
            json.put(eventId, attrJson);
            // The callback runs before caching. If it throws an unchecked exception, the exception
            // propagates and the event is never appended.
            notifyStatCallback(json);
            // The same JSONObject instance that was given to the callback is appended here, so any
            // change the callback makes to it shows up in the flushed upload.
            statCache.put(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Native events go to the callback with type 1, web events with type 2. Both use the same DTO,
     * config and callback lookup, with the same null checks.
     */
    private static void notifyStatCallback(JSONObject json) {
        if (json != null) {
            SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
            if (sapiNALoginDTO != null) {
                NewNaLoginLogConfig logConfig = sapiNALoginDTO.logConfig;
                if (logConfig != null && logConfig.statEventCallback != null) {
                    IStatEventCallback callback = logConfig.statEventCallback;
                    callback.onStatJsonData(1, json, logConfig.extJson);
                }
            }
        }
    }

    /**
     * Replaces the array rather than removing its entries, so a reference to the old array keeps
     * its contents. If statCache is null, it stays null.
     */
    public static void clearStatCache() {
        if (statCache != null) {
            statCache = new JSONArray();
        }
    }
}
