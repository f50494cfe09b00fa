/*
 * Static helpers that drive the native login flow. They read shared configuration from the
 * SapiNALoginDTO held by the NALoginRouter singleton, such as theme colour, back-button rules,
 * backgrounds and supported login types. They start login routes: history, shared session,
 * one-key, SMS, third-party and web fallbacks. They map server result codes from password and
 * SMS-code requests to dialogs, web pages, human verification or retries through listener
 * callbacks. Shared state is the router's DTO and cached activity list, NewLoginPageParam objects
 * edited in place, and login parameter maps edited across verification retries. Successful logins
 * end in NALoginRouter.handleSuccessResult, often followed by LoginHistoryStore.addAccount.
 */
package com.baidu.sapi2.newlogin.helper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.sapi2.CoreViewRouter;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.SapiConfiguration;
import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.SapiToastUtil;
import com.baidu.sapi2.SapiWebView;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.callback.inner.LoginHistoryCallback;
import com.baidu.sapi2.common.LoginHistoryModel;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.dto.PassNameValuePair;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.dto.WebLoginDTO;
import com.baidu.sapi2.dto.WebSocialLoginDTO;
import com.baidu.sapi2.dto.config.NewNaLoginUiConfig;
import com.baidu.sapi2.modules_optional.newlogin.NewLoginAccountRequestParam;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.activity.BaseNewLoginActivity;
import com.baidu.sapi2.newlogin.activity.NewLoginUpSmsCheckActivity;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.IGetSmsFailListener;
import com.baidu.sapi2.newlogin.interf.INewLoginLoad;
import com.baidu.sapi2.newlogin.interf.IOverseaOneKeyDowngradeCallback;
import com.baidu.sapi2.newlogin.interf.IPwdFailListener;
import com.baidu.sapi2.newlogin.interf.ISmsWapLoginFailListener;
import com.baidu.sapi2.newlogin.logintype.NewLoginSmSLoginTypeBaseView;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.view.NewLoginCustomDialog;
import com.baidu.sapi2.newlogin.view.SelectLoginTypeDialog;
import com.baidu.sapi2.newlogin.widget.NewLoginAgreementView;
import com.baidu.sapi2.result.CheckUserInfoResult;
import com.baidu.sapi2.result.GetChannelResult;
import com.baidu.sapi2.result.GetLoginSmsResult;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.service.ValidationServiceUtil;
import com.baidu.sapi2.service.callback.ValidationServiceCallback;
import com.baidu.sapi2.service.callback.ValidationViewCallback;
import com.baidu.sapi2.service.dto.ValidationRequest;
import com.baidu.sapi2.service.result.ValidationServiceResult;
import com.baidu.sapi2.share.ShareStorage;
import com.baidu.sapi2.shell.listener.ThirdLoginCallback;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.utils.enums.SocialType;
import com.baidu.sapi2.views.ViewUtility;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;
import com.baidu.sapi2.views.newlogin.NewNALoginResult;
import com.baidu.sapi2.yalog.YaLogUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import newhome.DrawableResourceIds;

/**
 * Holds no instance state. The only field is the log tag, and all configuration is read fresh from
 * NALoginRouter on each call, so changes to the router's DTO take effect on the next call.
 */
public class NewLoginUtil {

    /**
     * Tag used both for the local debug log and as the name passed to YaLogUtil.upLoad when a
     * message is uploaded.
     */
    public static final String LOG_TAG = "NewNaLoginLog";

    /**
     * Delegates to fillNonEmptyAccountInfo, so an empty argument leaves the matching field of
     * router untouched rather than clearing it, and a null router does nothing.
     */
    public static void saveAccountInfo(String maskedMobile, String uid,
                                       String portrait, String maskedDisplayName,
                                       NewLoginPageParam router) {
        fillNonEmptyAccountInfo(maskedMobile, uid, portrait, maskedDisplayName, router);
    }

    /**
     * Drops the activity from NALoginRouter's cache before finishing it, so the cache stops
     * listing a closing page. An activity already finishing is skipped entirely, which avoids a
     * second removal, and non-Activity contexts are ignored.
     */
    public static void finishAndRemoveActivity(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                NALoginRouter.getInstance().removeActivity(context);
                activity.finish();
            }
        }
    }

    /**
     * Maps the operator code to the attribution tip shown with one-key login. Only the three codes
     * CM, CU and CT are recognised; anything else, including null, yields an empty string so the
     * caller can hide the tip.
     */
    public static String getOperatorAuthTip(String operator) {
        if ("CM".equals(operator)) {
            return "由中国移动提供认证服务";
        }
        if ("CU".equals(operator)) {
            return "由中国联通提供认证服务";
        }
        if ("CT".equals(operator)) {
            return "由中国电信提供认证服务";
        }
        return "";
    }

    /**
     * Picks the page background in priority order: a non-zero resource id from the UI config, then
     * a Drawable supplied by the config, then the bundled default. The default is also used when
     * the DTO or its uiConfig is missing, and setImageBackground follows the same order for an
     * ImageView.
     */
    public static Drawable getPageBackground(Context context) {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null) {
            NewNaLoginUiConfig uiConfig = sapiNALoginDTO.uiConfig;
            if (uiConfig.getLoginFontImgBackgroundRes() != 0) {
                // A non-zero resource id wins even when a Drawable is also configured. The loaded
                // value is returned as it is, even when it is null; in that case it is only
                // logged.
                Drawable drawable = context.getResources().getDrawable(uiConfig.getLoginFontImgBackgroundRes());
                if (drawable == null) {
                    NewLoginUtil.logDebug("NewLoginUtil#getIndexImageDrawable:get loginFontImgBackgroundRes drawable is null ");
                } else {
                    NewLoginUtil.logDebug("NewLoginUtil#getIndexImageDrawable:  success");
                }
                return drawable;
            } else if (uiConfig.getLoginFontImgBackgroundDrawable() != null) {
                return uiConfig.getLoginFontImgBackgroundDrawable();
            } else {
                NewLoginUtil.logDebug("NewLoginUtil#getIndexImageDrawable: loginFontImgBackgroundRes or getLoginFontImgBackgroundDrawable is empty");
                return context.getResources().getDrawable(DrawableResourceIds.sapi_sdk_newlogin_page_bg);
            }
        } else {
            NewLoginUtil.logDebug("NewLoginUtil#getIndexImageDrawable: " + (sapiNALoginDTO == null ? "sapiNALoginDTO is null" : " uiConfig is null"));
            return context.getResources().getDrawable(DrawableResourceIds.sapi_sdk_newlogin_page_bg);
        }
    }

    /**
     * Returns false only when the configured visibility is HIDDEN_NON_CANCELABLE, so any other
     * value, including the SHOW default used when nothing is configured, allows cancelling.
     */
    public static boolean canBackButtonCancel() {
        return getBackBtnVisibility() != NewNaLoginUiConfig.BackBtnVisibility.HIDDEN_NON_CANCELABLE;
    }

    /**
     * Same rule as canBackButtonCancel: the back key is blocked only for HIDDEN_NON_CANCELABLE.
     */
    public static boolean canCancelByBackKey() {
        return getBackBtnVisibility() != NewNaLoginUiConfig.BackBtnVisibility.HIDDEN_NON_CANCELABLE;
    }

    /**
     * Falls back to SHOW when the DTO, its uiConfig or the visibility field is null, so every
     * caller gets a non-null value.
     */
    public static NewNaLoginUiConfig.BackBtnVisibility getBackBtnVisibility() {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null && sapiNALoginDTO.uiConfig.backBtnVisibility != null) {
            return sapiNALoginDTO.uiConfig.backBtnVisibility;
        }
        return NewNaLoginUiConfig.BackBtnVisibility.SHOW;
    }

    /**
     * Returns the configured back text, or an empty string when any level of the config chain is
     * null; a configured empty string is returned as it is.
     */
    public static String getBackText() {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null && sapiNALoginDTO.uiConfig.backText != null) {
            return sapiNALoginDTO.uiConfig.backText;
        }
        return "";
    }

    /**
     * Loads the typeface from the bundled asset path on every call, with no caching in this
     * method.
     */
    public static Typeface getSemiboldTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Pass_Sdk_PingFang_Semibold.ttf");
    }

    /**
     * True only for SHOW, unlike canBackButtonCancel, which is true for every value other than
     * HIDDEN_NON_CANCELABLE.
     */
    public static boolean isBackButtonVisible() {
        return getBackBtnVisibility() == NewNaLoginUiConfig.BackBtnVisibility.SHOW;
    }

    /**
     * Reads the supportNaSmsLogin flag from the DTO; with no DTO, SMS login counts as unsupported.
     */
    public static boolean isSmsLoginSupported() {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null) {
            return sapiNALoginDTO.supportNaSmsLogin;
        } else {
            return false;
        }
    }

    /**
     * True only when the router's cache holds exactly one activity; a null or empty cache gives
     * false.
     */
    public static boolean isSingleActivity() {
        List<BaseNewLoginActivity> activityList = NALoginRouter.getInstance().getCacheActivityArray();
        return activityList != null && activityList.size() == 1;
    }

    /**
     * Finishes every cached activity except index 0, the one getRootActivity returns as the root.
     */
    public static void finishActivitiesExceptRoot() {
        List<BaseNewLoginActivity> activityList = NALoginRouter.getInstance().getCacheActivityArray();
        if (activityList != null && activityList.size() > 0) {
            // 从栈顶依次关闭，保留第一个页面
            for (int i = activityList.size() - 1; i > 0; i--) {
                // Walking down from the last index keeps the lower indices valid if the removal
                // inside finishAndRemoveActivity shrinks this same list. For a cache of size 3
                // this finishes index 2, then index 1.
                finishAndRemoveActivity(activityList.get(i));
            }
        }
    }

    /**
     * Dismisses whatever SapiToastUtil toast is showing, including the loading toast from
     * showLoadingToast; the asynchronous callbacks in this class call it when their result
     * arrives.
     */
    public static void hideToast() {
        SapiToastUtil.hideToast();
    }

    /**
     * Each call builds a new message with a fresh random token and the current time.
     */
    private static String fetchSmsCodeMessage() {
        return buildSmsCodeMessage();
    }

    /**
     * The resultCode argument is ignored and the suffix depends only on the message. For example,
     * a message of timeout gives ':timeout', while a null or empty message gives an empty string,
     * so callers can always append it to a fixed prefix.
     */
    public static String formatErrorSuffix(String resultCode, String resultMsg) {
        return TextUtils.isEmpty(resultMsg) ? "" : (":" + resultMsg);
    }

    /**
     * Returns a new list in a fixed display order, used as the full set by
     * filterSupportedLoginTypes and parseLoginTypes. ONEKEY is added first and only when
     * NewLoginHelper reports it available, so the list has 15 entries with one-key and 14 without.
     */
    private static List<NewNaLoginType> getAllLoginTypes() {
        List<NewNaLoginType> types = new ArrayList<>();
        if (NewLoginHelper.isOneKeyAvailable()) {
            types.add(NewNaLoginType.ONEKEY);
        }
        types.add(NewNaLoginType.SMS);
        types.add(NewNaLoginType.WECHAT);
        types.add(NewNaLoginType.ACCOUNT_PASSWORD);
        types.add(NewNaLoginType.QQ);
        types.add(NewNaLoginType.YY);
        types.add(NewNaLoginType.WAUTH);
        types.add(NewNaLoginType.SINA);
        types.add(NewNaLoginType.DINGDING);
        types.add(NewNaLoginType.HUAWEI);
        types.add(NewNaLoginType.HONOR);
        types.add(NewNaLoginType.MEIZU);
        types.add(NewNaLoginType.XIAOMI);
        types.add(NewNaLoginType.OPPO);
        types.add(NewNaLoginType.VIVO);
        return types;
    }

    /**
     * Public entry point; the message is produced by buildSmsCodeMessage through
     * fetchSmsCodeMessage.
     */
    public static String getSmsCodeMessage() {
        return fetchSmsCodeMessage();
    }

    /**
     * Finishes without touching NALoginRouter's cache, unlike finishAndRemoveActivity, which also
     * removes the activity from that cache.
     */
    public static void finishActivity(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Index 0 of the router cache is treated as the root page; the result is null when the cache
     * is null or empty.
     */
    public static BaseNewLoginActivity getRootActivity() {
        List<BaseNewLoginActivity> activityList = NALoginRouter.getInstance().getCacheActivityArray();
        if (activityList == null || activityList.size() < 1) {
            return null;
        }
        return activityList.get(0);
    }

    /**
     * Builds an oval filled with the theme colour, falling back to the built-in default when no
     * theme is set.
     */
    public static GradientDrawable createCircleThemeDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        // getThemeColor only checks for a leading '#', so a value such as '#12' can still make
        // parseColor throw. The exception is caught here, and the oval comes back with no colour
        // set instead of failing the caller.
        try {
            String color = getThemeColor();
            if (TextUtils.isEmpty(color)) {
                color = "#4E6EF2";
            }
            gradientDrawable.setColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return gradientDrawable;
    }

    /**
     * Below API 35 this is always false. On API 35 or later it is true when the app targets API 35
     * or higher, and also when the context or its ApplicationInfo is null. applyBottomMargin uses
     * it to decide whether to add the navigation bar height itself.
     */
    public static boolean isEdgeToEdgeRequired(Context context) {
        if (Build.VERSION.SDK_INT < 35) {
            return false;
        }
        return context == null
                || context.getApplicationInfo() == null
                || context.getApplicationInfo().targetSdkVersion >= 35;
    }

    /**
     * Overwrites only the fields whose argument is non-empty, so a partial server answer keeps
     * earlier values. fillAccountInfo, by contrast, writes its three fields even when they are
     * null.
     */
    private static void fillNonEmptyAccountInfo(String maskedMobile, String uid, String portrait, String maskedDisplayName, NewLoginPageParam router) {
        if (router != null) {
            if (!TextUtils.isEmpty(maskedMobile)) {
                router.maskedMobile = maskedMobile;
            }
            if (!TextUtils.isEmpty(uid)) {
                router.encryptUid = uid;
            }
            if (!TextUtils.isEmpty(portrait)) {
                router.portrait = portrait;
            }
            if (!TextUtils.isEmpty(maskedDisplayName)) {
                router.maskedDisPlayName = maskedDisplayName;
            }
        }
    }

    /**
     * Builds a string shaped like a version-4 UUID from 32 characters drawn with SecureRandom,
     * each picked uniformly from the 62-character alphanumeric alphabet.
     */
    public static String generateUuid() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        String str = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < 32; i++) {
            char c = str.charAt(random.nextInt(62));
            sb.append(c);
        }
        String s = sb.toString();
        // Splits the characters into groups of 8-4-4-4-12 joined by dashes, 36 characters in all.
        // Character 12 is dropped and a literal '4' starts the third group instead. The groups are
        // not hexadecimal, since the alphabet has letters beyond F.
        String uuid = s.substring(0, 8) + "-" + s.substring(8, 12) + "-" + "4" + s.substring(13, 16) + "-" + s.substring(16, 20) + "-" + s.substring(20, 32);
        return uuid;
    }

    /**
     * Builds a rectangle (shape 0 is GradientDrawable.RECTANGLE) 2dp wide and 22dp tall, in the
     * theme colour or in the default colour when no theme is configured.
     */
    public static Drawable createAccentBarDrawable(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        String color = getThemeColor();
        if (TextUtils.isEmpty(color)) {
            drawable.setColor(Color.parseColor("#4E6EF2"));
        } else {
            drawable.setColor(Color.parseColor(color));
        }
        drawable.setSize(ViewUtils.dp2px(context, 2.0f), ViewUtils.dp2px(context, 22.0f));
        return drawable;
    }

    /**
     * Looks up the platform dimension named navigation_bar_height. Returns 0 for a null context or
     * when the resource is absent. The value comes from resources, not from window insets.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        Resources res = context.getResources();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? res.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Starts a social login through CoreViewRouter and logs a stat for both success and failure
     * before passing the outcome on. With a null callback, success goes to handleThirdLoginSuccess
     * and failure shows a toast; with a callback, it receives both outcomes and no toast is shown
     * here.
     */
    public static void startThirdPartyLogin(final Context context, final boolean isHalf,
                                            final String scene, final int sourcePageType,
                                            final NewNaLoginType loginType, WebSocialLoginDTO dto,
                                            final ThirdLoginCallback callback) {
        // The native-login marker is appended only when extraParams already exists; a null list
        // stays null and the marker is not added.
        if (dto.extraParams != null) {
            dto.extraParams.add(WebSocialLoginDTO.EXTRA_NA_LOGIN);
        }
        CoreViewRouter.getInstance().loadThirdPartyLogin(new ThirdLoginCallback() {
            @Override
            public void onSuccess(WebAuthResult result) {
                // loginType is dereferenced for the stat, so it must be non-null. The result code
                // is turned into a string by concatenating it with an empty string.
                NaLoginStatUtils.logLoginResultShort(isHalf, scene, StatPageNames.getPageName(sourcePageType), loginType.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg());
                if (callback != null) {
                    callback.onSuccess(result);
                } else {
                    handleThirdLoginSuccess(context, result, loginType);
                }
            }

            @Override
            public void onFailure(WebAuthResult result) {
                NaLoginStatUtils.logLoginResultShort(isHalf, scene, StatPageNames.getPageName(sourcePageType), loginType.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg());
                if (callback == null) {
                    String errorMsg = formatErrorSuffix("" + result.getResultCode(), result.getResultMsg());
                    ToastUtil.show("登录失败" + errorMsg);
                    logDebug("NewLoginUtil#thirdLogin: third login failed,  result:" + result.getResultMsg() + ",resultCode:" + result.getResultCode());
                } else {
                    callback.onFailure(result);
                }
            }
        }, dto);
    }

    /**
     * Returns the configured app theme colour only when it is non-empty and starts with '#'.
     * Anything else, including a missing DTO or uiConfig, gives an empty string, which every
     * colour helper here treats as a signal to use the default.
     */
    public static String getThemeColor() {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null) {
            NewNaLoginUiConfig uiConfig = sapiNALoginDTO.uiConfig;
            String appThemeColor = uiConfig.getAppThemeColor();
            if (!TextUtils.isEmpty(appThemeColor) && appThemeColor.startsWith("#")) {
                return appThemeColor;
            }
        }
        return "";
    }

    /**
     * Wraps the third-party result in a NewNALoginResult and hands it to
     * NALoginRouter.handleSuccessResult. A null loginType is recorded as UNKONW, and the context
     * argument is not used.
     */
    public static void handleThirdLoginSuccess(Context context, WebAuthResult result, NewNaLoginType loginType) {
        NewNALoginResult naLoginResult = new NewNALoginResult();
        naLoginResult.setResultCode(result.getResultCode());
        naLoginResult.setResultMsg(result.getResultMsg());
        naLoginResult.mLoginType = loginType == null ? NewNaLoginType.UNKONW : loginType;
        NALoginRouter.getInstance().handleSuccessResult(naLoginResult);
    }

    /**
     * Chooses the tip by the history record's loginType. SHARE puts the record's target app name
     * in front of its text, HISTORY and ONEKEY have fixed tips, and every other type, or a null
     * model, gives an empty string.
     */
    public static String getHistoryLoginTip(NewLoginHistoryAccountModel newNaAccountModel) {
        if (newNaAccountModel == null) {
            return "";
        }
        String loginType = newNaAccountModel.loginType;
        String loginTypeString = "";
        if (NewNaLoginType.SHARE.getValue().equals(loginType)) {
            loginTypeString = newNaAccountModel.targetAppName + "登录中，点击可一键登录";
        } else if (NewNaLoginType.HISTORY.getValue().equals(loginType)) {
            loginTypeString = "最近登录账号，点击可一键登录";
        } else if (NewNaLoginType.ONEKEY.getValue().equals(loginType)) {
            loginTypeString = "本机手机号，点击可一键登录";
        }
        return loginTypeString;
    }

    /**
     * The context is not used; with no theme configured, the default colour is parsed.
     */
    public static int getThemeColorInt(Context context) {
        String themeColor = getThemeColor();
        if (TextUtils.isEmpty(themeColor)) {
            return Color.parseColor("#4E6EF2");
        } else {
            return Color.parseColor(themeColor);
        }
    }

    /**
     * Shows the agreement dialog with text built for defaultSelect. Both buttons log a stat with
     * the same arguments except the choice flag, '1' for agree and '0' for disagree, and both
     * dismiss the dialog.
     */
    public static void showAgreementDialog(final Context context,
                                           final boolean isHalf,
                                           final String scene,
                                           final String sdkScene,
                                           final String defaultSelect,
                                           final String sourcePage,
                                           final String loginType,
                                           final View.OnClickListener confirmListener) {
        NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
        dialog.setTitleText("协议勾选");
        dialog.setMessageSpanText(NewLoginAgreementView.buildAgreementText(context, defaultSelect));
        dialog.setPositiveBtn("同意并继续", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NaLoginStatUtils.logAgreementDialogBtnClick(scene, sdkScene, "1", sourcePage, isHalf, loginType);
                // The dialog is dismissed before confirmListener runs, so the listener can open
                // new UI without the dialog still on top. Disagreeing only dismisses and never
                // calls the listener.
                dialog.dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(view);
                }
            }
        });
        dialog.setNegativeBtn("不同意", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NaLoginStatUtils.logAgreementDialogBtnClick(scene, sdkScene, "0", sourcePage, isHalf, loginType);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Maps each listed type to its display label by comparing the strings returned by getValue.
     * Null, or any type not listed such as SHARE or HISTORY, gives an empty string.
     */
    public static String getLoginTypeLabel(NewNaLoginType loginType) {
        if (loginType == null) {
            return "";
        }
        String value = loginType.getValue();
        if (value == NewNaLoginType.ACCOUNT_PASSWORD.getValue()) {
            return "账密登录";
        }
        if (value == NewNaLoginType.SMS.getValue()) {
            return "短信登录";
        }
        if (value == NewNaLoginType.ONEKEY.getValue()) {
            return "一键登录";
        }
        if (value == NewNaLoginType.WECHAT.getValue()) {
            return "微信登录";
        }
        if (value == NewNaLoginType.QQ.getValue()) {
            return "QQ登录";
        }
        if (value == NewNaLoginType.YY.getValue()) {
            return "YY登录";
        }
        if (value == NewNaLoginType.WAUTH.getValue()) {
            return "网号登录";
        }
        if (value == NewNaLoginType.SINA.getValue()) {
            return "微博登录";
        }
        if (value == NewNaLoginType.DINGDING.getValue()) {
            return "钉钉登录";
        }
        if (value == NewNaLoginType.HUAWEI.getValue()) {
            return "华为登录";
        }
        if (value == NewNaLoginType.HONOR.getValue()) {
            return "荣耀登录";
        }
        if (value == NewNaLoginType.MEIZU.getValue()) {
            return "魅族登录";
        }
        if (value == NewNaLoginType.XIAOMI.getValue()) {
            return "小米登录";
        }
        if (value == NewNaLoginType.OPPO.getValue()) {
            return "OPPO登录";
        }
        if (value == NewNaLoginType.VIVO.getValue()) {
            return "VIVO登录";
        }
        return "";
    }

    /**
     * Converts the form with a '00' prefix to the '+' form, for example '0086' becomes '+86'. Any
     * input without the '00' prefix, including '+86' itself or an empty string, yields an empty
     * string rather than being passed through.
     */
    public static String convertCountryCode(String countryCode) {
        if (!TextUtils.isEmpty(countryCode) && countryCode.startsWith("00")) {
            return "+" + countryCode.substring(2);
        } else {
            return "";
        }
    }

    /**
     * Logs locally and also uploads through YaLogUtil; logDebug is the local-only variant.
     */
    public static void uploadLog(String message) {
        logMessage(true, message);
    }

    /**
     * Removes the stored history entry keyed by the model's bduss, but only for records made by
     * native login; other records and null are left alone.
     */
    public static void clearNaAccount(NewLoginHistoryAccountModel newLoginAccountModel) {
        if (newLoginAccountModel != null && newLoginAccountModel.isNaLogin()) {
            LoginHistoryStore.removeAccount(newLoginAccountModel.bduss);
        }
    }

    /**
     * Builds the SMS text with a token made of generateUuid's 36 characters, a dash, and the
     * current millisecond time without its first four digits. A 13-digit millisecond value
     * therefore gives its last 9 digits, for a 46-character token.
     */
    public static String buildSmsCodeMessage() {
        String timestamp = String.valueOf(System.currentTimeMillis());
        String verificationToken = NewLoginUtil.generateUuid() + "-" + timestamp.substring(4, timestamp.length());
        String message = "【云帆】验证码:" + verificationToken + ".成功发送后可登陆云帆账号。";
        return message;
    }

    /**
     * Routes a tap on a history account by the record's loginType. SHARE logs in through another
     * app's shared session, HISTORY goes through loginWithHistory, and ONEKEY through
     * startOneKeyLogin with the record's uid. ACCOUNT_PASSWORD opens page 2 prefilled, SMS goes
     * through loginWithUidCheck, and any other value is treated as a third-party type. A null
     * model does nothing.
     */
    public static void loginByHistoryType(Context context,
                                          final boolean isHalf,
                                          final int pageType,
                                          final int sourcePageType,
                                          final String loginType,
                                          NewLoginHistoryAccountModel newLoginAccountModel,
                                          NewLoginPageParam pageParam,
                                          List<NewNaLoginType> supportList,
                                          IAgreementCallback agreementCallback) {
        if (newLoginAccountModel == null) {
            return;
        }
        String historyType = newLoginAccountModel.loginType;
        if (NewNaLoginType.SHARE.getValue().equals(historyType)) {
            uploadLog("share login start");
            // Builds the shared-session model from the record's fields, with the fourth argument
            // passed as an empty string.
            ShareStorage.StorageModel model = ShareStorage.StorageModel.get(newLoginAccountModel.targetAppName,
                    newLoginAccountModel.pkg,
                    newLoginAccountModel.portrait,
                    "",
                    newLoginAccountModel.displayname,
                    newLoginAccountModel.bduss);
            final NewNaLoginType newLoginType = NewNaLoginType.SHARE;
            CoreViewRouter.getInstance().invokeV2ShareLogin(context, model, new WebAuthListener() {
                @Override
                public void onSuccess(final WebAuthResult result) {
                    uploadLog(" share login suc");
                    NaLoginStatUtils.logLoginResult(isHalf, StatPageNames.getPageName(pageType), StatPageNames.getPageName(sourcePageType), newLoginType.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg(), "", loginType);

                    NewNALoginResult loginResult = new NewNALoginResult();
                    loginResult.setResultCode(result.getResultCode());
                    loginResult.setResultMsg(result.getResultMsg());
                    loginResult.mLoginType = newLoginType;
                    // The success result goes to the router first. The account that SapiContext
                    // then reports as current is stored in history tagged SHARE; nothing is stored
                    // when there is no current account.
                    NALoginRouter.getInstance().handleSuccessResult(loginResult);

                    SapiAccount account = SapiContext.getInstance().getCurrentAccount();
                    if (account != null) {
                        LoginHistoryStore.addAccount(account.uid, account.bduss, newLoginType.getValue());
                    }

                }

                @Override
                public void onFailure(WebAuthResult result) {
                    // Failure logs the stat, uploads a line and shows a toast with the server
                    // message appended; nothing is sent to the router.
                    NaLoginStatUtils.logLoginResult(isHalf, StatPageNames.getPageName(pageType), StatPageNames.getPageName(sourcePageType), NewNaLoginType.SHARE.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg(), "", loginType);
                    uploadLog(" share login failed,  result:" + result.getResultMsg() + ",resultCode:" + result.getResultCode());
                    ToastUtil.show("互通登录失败" + formatErrorSuffix("" + result.getResultCode(), result.getResultMsg()));
                }
            }, "newLogin");
        } else if (NewNaLoginType.HISTORY.getValue().equals(historyType)) {
            // History logins may be redirected to a page by the DTO's downgrade flag; see
            // loginWithHistory.
            loginWithHistory(context, isHalf, pageType, sourcePageType, loginType, newLoginAccountModel, pageParam);
        } else if (NewNaLoginType.ONEKEY.getValue().equals(historyType)) {
            // 'living' is passed as the encrypted type together with the record's uid, so the
            // one-key request carries both encrypted fields whenever that uid is non-empty.
            startOneKeyLogin(context, isHalf, newLoginAccountModel.uid, "living", pageType, sourcePageType, loginType, pageParam, supportList, agreementCallback);
        } else if (NewNaLoginType.ACCOUNT_PASSWORD.getValue().equals(historyType)) {
            // Prefills display name, uid and portrait without checking them, then opens page 2,
            // which getPageName calls name_pwd_page.
            fillAccountInfo(newLoginAccountModel.displayname, newLoginAccountModel.uid, newLoginAccountModel.portrait, pageParam);
            startNewLoginActivity(context, isHalf, 2, pageType, pageParam);
        } else if (NewNaLoginType.SMS.getValue().equals(historyType)) {
            // SMS history looks up the masked mobile for the uid before opening the SMS page; see
            // loginWithUidCheck.
            loginWithUidCheck(context, isHalf, pageType, newLoginAccountModel.uid, newLoginAccountModel.portrait, newLoginAccountModel.displayname, "living", pageParam);
        } else {
            // Remaining types go to startThirdLoginByType with the current page name as the scene
            // and no callback, so the default success and failure handling applies. An
            // unrecognised value ends in a toast there.
            startThirdLoginByType(context, isHalf, pageType, historyType, getPageName(pageType), null);
        }
    }

    /**
     * Mirrors getLoginTypeLabel but returns icon resource ids. -1 means no icon and is returned
     * for null and for unlisted types, so callers must check it before using it as a resource id.
     */
    public static int getLoginTypeIconRes(NewNaLoginType loginType) {
        if (loginType == null) {
            return -1;
        }
        String value = loginType.getValue();
        if (value == NewNaLoginType.ACCOUNT_PASSWORD.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_pwd;
        }
        if (value == NewNaLoginType.SMS.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_sms;
        }
        if (value == NewNaLoginType.ONEKEY.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_one_key;
        }
        if (value == NewNaLoginType.WECHAT.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_wechat;
        }
        if (value == NewNaLoginType.QQ.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_qq;
        }
        if (value == NewNaLoginType.YY.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_yy;
        }
        if (value == NewNaLoginType.WAUTH.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_wauth;
        }
        if (value == NewNaLoginType.SINA.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_sina;
        }
        if (value == NewNaLoginType.DINGDING.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_dingding;
        }
        if (value == NewNaLoginType.HUAWEI.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_huawei;
        }
        if (value == NewNaLoginType.HONOR.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_honor;
        }
        if (value == NewNaLoginType.MEIZU.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_meizu;
        }
        if (value == NewNaLoginType.XIAOMI.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_xiaomi;
        }
        if (value == NewNaLoginType.OPPO.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_oppo;
        }
        if (value == NewNaLoginType.VIVO.getValue()) {
            return DrawableResourceIds.sapi_sdk_newlogin_icon_new_login_dialog_third_vivo;
        }
        return -1;
    }

    /**
     * Writes all three fields even when the arguments are null or empty, replacing earlier values.
     * fillNonEmptyAccountInfo is the variant that keeps a field when its new value is empty.
     */
    private static void fillAccountInfo(String maskedDisPlayName, String encryptUid, String portrait, NewLoginPageParam pageParam) {
        if (pageParam != null) {
            pageParam.maskedDisPlayName = maskedDisPlayName;
            pageParam.encryptUid = encryptUid;
            pageParam.portrait = portrait;
        }
    }

    /**
     * Opens the SMS page (target page 1) in every case. With an empty uid it opens at once.
     * Otherwise it shows a loading toast, asks the account service for the user's info under the
     * given scene, and opens the page only when that call returns.
     */
    public static void loginWithUidCheck(final Context context,
                                         final boolean isHalf,
                                         final int pageType,
                                         String uid,
                                         final String portrait,
                                         final String maskedDisplayName,
                                         String Scene,
                                         final NewLoginPageParam pageParam) {
        if (TextUtils.isEmpty(uid)) {
            startNewLoginActivity(context, isHalf, 1, pageType, pageParam);
        } else {
            showLoadingToast(context, "请等待...");
            SapiAccountManager.getInstance().getAccountService().checkUserInfoByUid(uid, Scene, new SapiCallback<CheckUserInfoResult>() {
                @Override
                public void onSuccess(CheckUserInfoResult result) {
                    hideToast();
                    // Only non-empty values from the result overwrite pageParam, and the portrait
                    // and display name come from the caller rather than the server.
                    saveAccountInfo(result.maskedMobile, result.uid, portrait, maskedDisplayName, pageParam);
                    startNewLoginActivity(context, isHalf, 1, pageType, pageParam);
                }

                @Override
                public void onFailure(CheckUserInfoResult result) {
                    hideToast();
                    // On failure the masked mobile and uid are cleared, so the page opens without
                    // a prefilled number; portrait and display name keep whatever values they had.
                    if (pageParam != null) {
                        pageParam.maskedMobile = "";
                        pageParam.encryptUid = "";
                    }
                    startNewLoginActivity(context, isHalf, 1, pageType, pageParam);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

    /**
     * Adds an alpha byte to a 7-character '#RRGGBB' string: '#4E6EF2' becomes '#194E6EF2', where
     * hex 19 is 25 out of 255, about 10% opacity. Strings of any other length, such as the
     * '#AARRGGBB' form, come back unchanged, as do null and empty strings.
     */
    public static String normalizeColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return colorStr;
        }
        if (colorStr.length() == 7) {
            String color = colorStr.replace("#", "");
            colorStr = "#" + "19" + color;
        }
        return colorStr;
    }

    /**
     * When the DTO sets historyDowngrade, the history login is skipped and the page for the DTO's
     * defaultLoginType opens instead. Otherwise the stored account is replayed through the account
     * manager, and a failure only logs and shows a toast.
     */
    private static void loginWithHistory(final Context context,
                                         final boolean isHalf,
                                         final int pageType,
                                         final int sourcePageType,
                                         final String loginType,
                                         final NewLoginHistoryAccountModel history,
                                         final NewLoginPageParam pageParam) {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.historyDowngrade) {
            startNewLoginActivity(context, isHalf, sapiNALoginDTO.defaultLoginType, pageType, pageParam);
            return;
        }
        uploadLog("history login start");
        SapiAccountManager.getInstance().loadHistoryActionLoginFromNa(history, new LoginHistoryCallback() {
            @Override
            public void onLoginFailure() {
                NaLoginStatUtils.logLoginResult(isHalf, StatPageNames.getPageName(pageType), StatPageNames.getPageName(sourcePageType), NewNaLoginType.HISTORY.getValue(), "", "", "-1", "历史登录失败", "", loginType);
                ToastUtil.show("历史登录失败");
                uploadLog(" history login fail");
            }

            @Override
            public void onLoginSuccess(SapiAccount sapiAccount) {
                NaLoginStatUtils.logLoginResult(isHalf, StatPageNames.getPageName(pageType), StatPageNames.getPageName(sourcePageType), NewNaLoginType.HISTORY.getValue(), "", "", "0", "历史成功", "", loginType);
                // The account is validated with the account manager before the success result goes
                // to the router, and only then is it stored in history as a HISTORY entry.
                SapiAccountManager.getInstance().validate(sapiAccount);
                NewNALoginResult webAuthResult = new NewNALoginResult();
                webAuthResult.setResultCode(0);
                webAuthResult.setResultMsg("成功");
                webAuthResult.mLoginType = NewNaLoginType.HISTORY;
                NALoginRouter.getInstance().handleSuccessResult(webAuthResult);
                if (sapiAccount != null) {
                    LoginHistoryStore.addAccount(sapiAccount.uid, sapiAccount.bduss, NewNaLoginType.HISTORY.getValue());
                }
                ToastUtil.show("登录成功");
                uploadLog(" history login suc");
            }
        });

    }

    /**
     * True for native-login records whatever their bduss, and for any other record with a
     * non-empty bduss; null gives false.
     */
    public static boolean hasLoginCredential(NewLoginHistoryAccountModel model) {
        if (model == null) {
            return false;
        }
        return model.isNaLogin() || !TextUtils.isEmpty(model.bduss);
    }

    /**
     * Shows a loading toast, then starts one-key login through CoreViewRouter. The
     * OneKeyLoginHandler receives the outcome together with the page types, context, page param,
     * supported types and agreement callback.
     */
    public static void startOneKeyLogin(final Context context,
                                        final boolean isHalf,
                                        final String uid,
                                        final String Scene,
                                        final int pageType,
                                        final int sourcePageType,
                                        final String loginType,
                                        final NewLoginPageParam pageParam,
                                        final List<NewNaLoginType> supportList,
                                        final IAgreementCallback agreementCallback) {
        uploadLog("one_key_login: stage=request, isHalf=" + isHalf + ", operator=" + NewLoginHelper.getOperator() + ", pageType=" + pageType + ", curLoginPageType=" + pageType);
        showLoadingToast(context, "请等待...");
        Map<String, String> loginParamsMap = new HashMap<>();
        // nalogin=1 is always sent. The encrypted id and type are added only as a pair, when both
        // uid and Scene are non-empty; if only one is present, neither is sent.
        loginParamsMap.put("nalogin", "1");
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(Scene)) {
            loginParamsMap.put("encryptedId", uid);
            loginParamsMap.put("encryptedType", Scene);
        }
        CoreViewRouter.getInstance().loadOneKeyLoginInNaLogin(context, loginParamsMap, new OneKeyLoginHandler(isHalf, pageType, sourcePageType, loginType, context, pageParam, supportList, agreementCallback));
    }

    /**
     * Returns null when color is empty or lacks a leading '#'. The radii array holds x,y pairs for
     * top-left, top-right, bottom-right and bottom-left, so the first four values round only the
     * top corners.
     */
    public static GradientDrawable createTopRoundedDrawable(Context context, String color, int cornerRadiusDp) {
        if (TextUtils.isEmpty(color) || !color.startsWith("#")) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float radius = ViewUtils.dp2px(context, cornerRadiusDp);
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f});
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * Rewrites in place every record whose loginType is not a known NewNaLoginType value to the
     * enum's default type, so later dispatch by type sees only known values. Null or empty lists
     * are left untouched.
     */
    public static void normalizeHistoryLoginTypes(List<NewLoginHistoryAccountModel> historyAccounts) {
        if (historyAccounts == null || historyAccounts.size() <= 0) {
            return;
        }
        for (LoginHistoryModel item : historyAccounts) {
            if (!NewNaLoginType.contains(item.loginType)) {
                item.loginType = NewNaLoginType.getDefaultLoginType();
            }
        }
    }

    /**
     * Needs an Activity, because the account service's overseas one-key call takes one. Any other
     * context is downgraded at once through downgradeCallback with the token and phone number;
     * with no callback, nothing happens.
     */
    public static void startOverseaOneKeyLogin(final Context context, final String accountToken,
                                               final String originalPhoneNumber,
                                               final boolean isHalf,
                                               final int pageType,
                                               final int sourcePageType,
                                               final int currentPageType,
                                               final NewLoginPageParam pageParam,
                                               final List<NewNaLoginType> supportList,
                                               final IAgreementCallback agreementCallback,
                                               final IOverseaOneKeyDowngradeCallback downgradeCallback) {
        if (!(context instanceof Activity)) {
            if (downgradeCallback != null) {
                downgradeCallback.onDowngrade(accountToken, originalPhoneNumber);
            }
            return;
        }
        SapiAccountManager.getInstance().getAccountService().loadOverseaOneKeyLogin((Activity) context, accountToken, originalPhoneNumber, isHalf, new OverseaOneKeyLoginHandler(isHalf, accountToken, sourcePageType, currentPageType, context, pageParam, supportList, agreementCallback, pageType, context, downgradeCallback, originalPhoneNumber));
    }

    /**
     * Tries each supported third-party type in turn and starts the matching social login with its
     * SocialType. The string parameter named sourcePageType is passed on as the scene, and the int
     * pageType as the source page type. An unmatched type shows a toast naming it.
     */
    public static void startThirdLoginByType(final Context context,
                                             boolean isHalf,
                                             int pageType,
                                             String type,
                                             String sourcePageType,
                                             final ThirdLoginCallback callback) {
        // loginType is reassigned before each check, so the matching constant is both compared and
        // passed on; each branch returns right after starting its login.
        NewNaLoginType loginType = NewNaLoginType.WECHAT;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.WEIXIN;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.QQ;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.QQ_SSO;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.YY;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.YY;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.WAUTH;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.WAUTH;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.SINA;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.SINA_WEIBO_SSO;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.DINGDING;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.DINGDING;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.HUAWEI;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.HUAWEI;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.HONOR;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.HONOR;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.MEIZU;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.MEIZU;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.XIAOMI;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.XIAOMI;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.OPPO;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.OPPO;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        loginType = NewNaLoginType.VIVO;
        if (loginType.getValue().equals(type)) {
            WebSocialLoginDTO dto = new WebSocialLoginDTO();
            dto.socialType = SocialType.VIVO;
            startThirdPartyLogin(context, isHalf, sourcePageType, pageType, loginType, dto, callback);
            return;
        }
        ToastUtil.show("未知登录方式：" + type);
    }

    /**
     * Opens registration for the phone and country code. On success it shows a toast and finishes
     * through handleSmsLoginSuccess, so the result reaches the router as an SMS login and is
     * stored in history for country code 0086. Failure only shows the message.
     */
    public static void openRegisterPage(String phoneNumber, final String countryCode) {
        ExternalAbilityImpl.openRegister(phoneNumber, countryCode, new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult result) {
                ToastUtil.show("注册成功");
                handleSmsLoginSuccess(result.getResultCode(), result.getResultMsg(), countryCode);
            }

            @Override
            public void onFailure(WebAuthResult result) {
                ToastUtil.show("注册失败:" + result.getResultMsg());
            }
        });
    }

    /**
     * Decides whether a history page should open. It returns 5 (single_page in getPageName) when a
     * last account exists, otherwise 6 (multi_page) when the history list is non-empty, otherwise
     * -1. When the current page is already 5 or 6, it returns -1 without reading history.
     */
    public static int getHistoryPageType(int pageType) {
        if (6 != pageType && 5 != pageType) {
            NewLoginHistoryAccountModel historyAccount = NewLoginHelper.getLastAccount();
            List<NewLoginHistoryAccountModel> historyList = NewLoginHelper.getHistoryAccounts();
            if (historyAccount != null) {
                return 5;
            }
            if (historyList != null && historyList.size() > 0) {
                return 6;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Returns, in pixels, how far the view's bottom margin exceeds the base margin. For example,
     * with baseMarginDp 24 at density 3 the base is 72px, so a current margin of 100px gives 28.
     * Equal or smaller margins, non-LinearLayout params and a null view give 0.
     */
    public static int getExtraBottomMargin(View view, int baseMarginDp) {
        if (view == null) {
            return 0;
        }
        Context context = view.getContext();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) params;
            int currentBottomMargin = llp.bottomMargin;
            int requiredMargin = ViewUtils.dp2px(context, baseMarginDp);
            if (currentBottomMargin > requiredMargin) {
                return currentBottomMargin - requiredMargin;
            }
        }
        return 0;
    }

    /**
     * Shows a loading toast with the bundled animated icon; a null context is ignored because the
     * icon is read from its resources.
     */
    public static void showLoadingToast(Context context, String message) {
        if (context == null) {
            return;
        }
        SapiToastUtil.showLoading(message, 10000, context.getResources().getDrawable(DrawableResourceIds.sapi_sdk_newlogin_icon_login_light_loading_anim));
    }

    /**
     * Local log only; uploadLog also uploads the line.
     */
    public static void logDebug(String msg) {
        logMessage(false, msg);
    }

    public static void logMessage(boolean uploadToServer, String message) {
        logMessageWithStack(uploadToServer, message, null);
    }

    /**
     * Appends the full stack trace to the message when an error is given and writes the result to
     * the debug log. When uploadToServer is true the same text is uploaded, so uploaded lines
     * include the trace too.
     */
    public static void logMessageWithStack(boolean uploadToServer, String message, Throwable error) {
        if (error != null) {
            message = message + ", stack=" + Log.getStackTraceString(error);
        }
        com.baidu.sapi2.utils.Log.d(LOG_TAG, new Object[]{message});
        if (uploadToServer) {
            YaLogUtil.upLoad(LOG_TAG, message);
        }
    }

    /**
     * Errors are always uploaded, with their stack trace.
     */
    public static void logError(String message, Throwable error) {
        logMessageWithStack(true, message, error);
    }

    /**
     * Opens the URL in the SDK web page with the given title and listener. An empty URL shows a
     * toast instead, and the listener is then never called.
     */
    public static void startWebPage(Context context, String title, String destinationUrl, WebAuthListener listener) {
        if (TextUtils.isEmpty(destinationUrl)) {
            ToastUtil.show("naNextUrl为空");
        } else {
            CoreViewRouter.getInstance().startWebByUrl(context, destinationUrl, title, listener);
        }
    }

    /**
     * Falls back to the web login page. When username is non-empty only the login-type flag is set
     * on the DTO; the name itself is not put into the DTO here. On success the passed result is
     * reused with its code and message overwritten, so its other fields reach the router
     * unchanged.
     */
    private static void startLoginWithPreName(String username, final NewNALoginResult result, Context context) {
        WebLoginDTO loginDTO = new WebLoginDTO();
        if (!TextUtils.isEmpty(username)) {
            loginDTO.loginType = "extra_login_with_pre_Login_Name";
        }
        CoreViewRouter.getInstance().startLogin(new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult webAuthResult) {
                ToastUtil.show("登录成功");
                result.setResultCode(webAuthResult.getResultCode());
                result.setResultMsg(webAuthResult.getResultMsg());
                NALoginRouter.getInstance().handleSuccessResult(result);
            }

            @Override
            public void onFailure(WebAuthResult webAuthResult) {
                // A null failure result is ignored without a toast.
                if (webAuthResult == null) {
                    return;
                }
                ToastUtil.show("登录失败" + formatErrorSuffix("" + webAuthResult.getResultCode(), webAuthResult.getResultMsg()));
            }
        }, loginDTO);
    }

    /**
     * Turns a failed password-login result into the next step: a dialog, a web page at nextUrl,
     * human verification, the web login fallback, or a toast. Retries go back through
     * listener.onAgainRequestPwdLogin with pwdLoginParams, which is edited in place, so the caller
     * must pass the same map it sends with the request. A null result does nothing.
     */
    public static void handlePwdLoginFailure(final Context context, final String userName, final String nextUrl, final NewNALoginResult result,
                                             final HashMap<String, String> pwdLoginParams, final IPwdFailListener listener) {
        if (result == null) {
            return;
        }
        int resultCode = result.getResultCode();
        String resultMsg = result.getResultMsg();
        // 非人机验证结果时结束验证并重置验证参数
        if (50052 != resultCode) {
            // Every code except 50052 ends any verification session and resets the stored
            // verification state, so a later verification starts again from zero tries.
            // pwdLoginParams is written here, so it must not be null.
            ValidationServiceUtil.finishValidation();
            pwdLoginParams.put("validation_times", "0");
            pwdLoginParams.put("ds", "");
            pwdLoginParams.put("tk", "");
        }
        String msg = "登录失败";
        if (400401 == resultCode) {
            // 让用户确认输入的账号是用户名还是手机号
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("为了您的账户安全，请先确认输入的账号是用户名还是手机号");
            dialog.setNegativeBtn("用户名", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        // Both choices send loginmerge=0 and differ only in isphone. With no
                        // listener, the choice just closes the dialog.
                        pwdLoginParams.put("loginmerge", "0");
                        pwdLoginParams.put("isphone", "0");
                        listener.onAgainRequestPwdLogin(pwdLoginParams);
                    }
                }
            });
            dialog.setPositiveBtn("手机号", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    // 重新走登录接口，增加loginmerge 和 isphone字段
                    // 'loginmerge=0'和'isphone=0' 代表按用户名登录, 'loginmerge=0'和'isphone=1' 代表按手机号登录
                    if (listener != null) {
                        pwdLoginParams.put("loginmerge", "0");
                        pwdLoginParams.put("isphone", "1");
                        listener.onAgainRequestPwdLogin(pwdLoginParams);
                    }
                }
            });
            dialog.show();
        } else if (100002 == resultCode || 110001 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            // Shows the server message, or the generic failure text when it is empty, with a
            // single confirm button and no further action.
            dialog.setTitleText(TextUtils.isEmpty(resultMsg) ? msg : resultMsg);
            dialog.setSingleBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (400044 == resultCode || 400012 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("您的账号因违反云帆用户协议被限制登录");
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The appeal button opens a fixed feedback entry through ValidationServiceUtil rather
            // than nextUrl.
            dialog.setPositiveBtn("去申诉", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    ValidationServiceUtil.openFeedback(context, "https://feedback.example/bailing/getEntryPath/YOUR_ENTRY_ID");
                }
            });
            dialog.show();
        } else if (400101 == resultCode || 400023 == resultCode || 400031 == resultCode
                || 400408 == resultCode || 400035 == resultCode) {
            // These codes send the user to nextUrl. Only a successful web result calls
            // onPwdLoginSuc(false); a web failure is dropped.
            startWebPage(context, "", nextUrl, new WebAuthListener() {
                @Override
                public void onSuccess(WebAuthResult webAuthResult) {
                    if (listener != null) {
                        listener.onPwdLoginSuc(false);
                    }
                }

                @Override
                public void onFailure(WebAuthResult webAuthResult) {

                }
            });
        } else if (400036 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("您绑定的手机号，请确认手机号是否还在使用,为了您的账号安全，请及时解绑不使用的手机");
            dialog.setNegativeBtn("不需要解绑", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        // Declining the unbind counts as a finished login and is reported with
                        // true. The other button opens nextUrl with no listener, so its result is
                        // not reported here.
                        listener.onPwdLoginSuc(true);
                    }
                }
            });
            dialog.setPositiveBtn("申诉去解绑", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "", nextUrl, null);
                }
            });
            dialog.show();
        } else if (50028 == resultCode || 50029 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("账号或密码多次输错，请3个小时之后再试");
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // The recovery button opens nextUrl under a title for that page; cancelling only
            // closes the dialog.
            dialog.setPositiveBtn("找回密码", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "找回密码", nextUrl, null);
                }
            });
            dialog.show();
        } else if (400714 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("系统检测到你的账号疑似被盗，存在安全风险，请重置密码");
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveBtn("重置密码", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "重置密码", nextUrl, null);
                }
            });
            dialog.show();
        } else if (72200 == resultCode || 402012 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText(TextUtils.isEmpty(resultMsg) ? "您的账号已被冻结，请先解冻再登录" : resultMsg);
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveBtn("去解冻", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "", nextUrl, null);
                }
            });
            dialog.show();
        } else if (923006 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("您的云帆账号信息薄弱，需要通过申诉后进行实名认证完成解冻，请按照页面提示操作，查看申诉进度");
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveBtn("去完成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "实名认证", nextUrl, null);
                }
            });
            dialog.show();
        } else if (400011 == resultCode || 400015 == resultCode || 400038 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("密码输错，请重新输入");
            dialog.setSingleBtn("我知道了", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if (400041 == resultCode || 500072 == resultCode) {
            // These codes open nextUrl directly, with no dialog and no result listener.
            startWebPage(context, "", nextUrl, null);
        } else if (50052 == resultCode) {
            // Without the verification service, the flow falls back to web login with the
            // prefilled name.
            if (!ValidationServiceUtil.isAvailable()) {
                startLoginWithPreName(userName, result, context);
            } else {
                // 人机验证
                String ds = pwdLoginParams.get("ds");
                String tk = pwdLoginParams.get("tk");
                String as = pwdLoginParams.get("as");
                try {
                    // A missing validation_times counts as 0, and that count goes into the
                    // request. The try block covers only building and starting verification, such
                    // as a non-numeric count; onFinish runs later, outside it.
                    String validationTimesStr = pwdLoginParams.containsKey("validation_times") ? pwdLoginParams.get("validation_times") : "0";
                    int times = Integer.parseInt(validationTimesStr);
                    ValidationRequest validationRequest = buildValidationRequest(times, ds, tk, as);
                    ValidationServiceUtil.startValidation(context, validationRequest, new ValidationServiceCallback() {
                        @Override
                        public void onFinish(ValidationServiceResult validationServiceResult) {
                            if (validationServiceResult == null) {
                                return;
                            }

                            // When verification finishes, non-empty ds and tk replace the stored
                            // values and validation_times goes up by one, for example '0' becomes
                            // '1', or an absent key becomes '1'. The password login is then
                            // retried with the updated map. A null result, or no listener, ends
                            // the flow without a retry.
                            if (listener != null) {
                                if (!TextUtils.isEmpty(validationServiceResult.ds)) {
                                    pwdLoginParams.put("ds", validationServiceResult.ds);
                                }
                                if (!TextUtils.isEmpty(validationServiceResult.tk)) {
                                    pwdLoginParams.put("tk", validationServiceResult.tk);
                                }
                                if (pwdLoginParams.containsKey("validation_times")) {
                                    String validationTimesPlusStr = pwdLoginParams.get("validation_times");
                                    int timesPlus = Integer.parseInt(validationTimesPlusStr);
                                    pwdLoginParams.put("validation_times", String.valueOf(timesPlus + 1));
                                } else {
                                    pwdLoginParams.put("validation_times", "1");
                                }
                                listener.onAgainRequestPwdLogin(pwdLoginParams);
                            }
                        }

                    }, new ValidationViewCallback() {
                        // Lets the verification page tint the status bar the same way the login
                        // pages do; only an Activity can be tinted.
                        @Override
                        public void onStatusBarTint(Context context) {
                            if (context instanceof Activity) {
                                ViewUtility.newLoginStatusBarTint((Activity) context);
                            } else {
                                com.baidu.sapi2.utils.Log.e("SAPI", "context is not Activity");
                            }
                        }
                    });
                } catch (Exception e) {
                    com.baidu.sapi2.utils.Log.e(LOG_TAG, "RESULT_CODE_NEW_HUMAN_VERIFY error");
                }
            }
        } else if (340002 == resultCode || 500001 == resultCode || 500002 == resultCode
                || 500020 == resultCode || 500021 == resultCode || 400605 == resultCode
                || 402008 == resultCode || 402013 == resultCode) {
            // These codes skip dialogs and go straight to the web login fallback.
            startLoginWithPreName(userName, result, context);
        } else {
            String loginErrorMsg = "登录失败";
            // Any other code shows a toast: the failure text plus ':message' when the server sent
            // a message, otherwise just the failure text.
            ToastUtil.show(!TextUtils.isEmpty(resultMsg) ? loginErrorMsg + formatErrorSuffix("" + result.getResultCode(), result.getResultMsg()) : msg);
        }
    }

    /**
     * Maps failed SMS-code login results to the next step. It shares several codes and dialogs
     * with handlePwdLoginFailure but has no human-verification branch. listener may be null, and
     * then only the UI actions run.
     */
    public static void handleSmsLoginFailure(final Context context, final boolean isHalf, final int resultCode, final String resultMsg,
                                             final String phoneNumber, final String countryCode, final String uid, final String nextUrl,
                                             final ISmsWapLoginFailListener listener) {
        if (72200 == resultCode || 402012 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText(TextUtils.isEmpty(resultMsg) ? "您的账号已被冻结，请先解冻再登录" : resultMsg);
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveBtn("去解冻", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "", nextUrl, null);
                }
            });
            dialog.show();

        } else if (923006 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("您的云帆账号信息薄弱，需要通过申诉后进行实名认证完成解冻，请按照页面提示操作，查看申诉进度");
            dialog.setNegativeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            dialog.setPositiveBtn("去完成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    startWebPage(context, "实名认证", nextUrl, null);
                }
            });
            dialog.show();

        } else if (400704 == resultCode || 400706 == resultCode || 400418 == resultCode || 400425 == resultCode) {
            // Only a successful web result is reported, through onPwdLoginSuc(false); failures are
            // dropped.
            startWebPage(context, "", nextUrl, new WebAuthListener() {
                @Override
                public void onSuccess(WebAuthResult webAuthResult) {
                    if (listener != null) {
                        listener.onPwdLoginSuc(false);
                    }
                }

                @Override
                public void onFailure(WebAuthResult lastResult) {

                }

            });
        } else if (500072 == resultCode) {
            startWebPage(context, "", nextUrl, null);
        } else if (402008 == resultCode || 402013 == resultCode || 400605 == resultCode) {
            // These codes switch to the web SMS login, prefilled with the phone, country code and
            // uid, and then tell the listener about the hand-off.
            startSmsLogin(context, isHalf, phoneNumber, countryCode, uid);
            if (listener != null) {
                // 短信登录,跳转支持带uid H5页面
                listener.onSkipToWebSmsLogin(context);
            }
        } else {
            if (listener != null) {
                listener.onErrorTip(resultMsg);
            }
            // Unhandled codes give the listener the raw message for inline display and also show a
            // toast.
            ToastUtil.show(TextUtils.isEmpty(resultMsg) ? "登录失败" : "登录失败:" + resultMsg);
        }
    }

    /**
     * Opens the web SMS login with the phone and country code preset. The encrypted uid is sent
     * only when non-empty, while the native-login flag and the overseas-number flag are always
     * added. A success is logged under page 1 and finished through handleSmsLoginSuccess.
     */
    public static void startSmsLogin(Context context, final boolean isHalf, final String phoneNumber, final String countryCode, String uid) {
        WebLoginDTO webLoginDTO = new WebLoginDTO();
        if (!TextUtils.isEmpty(uid)) {
            webLoginDTO.extraParams.add(new PassNameValuePair("encryptUid", uid));
        }
        webLoginDTO.extraParams.add(new PassNameValuePair("naLogin", "1"));
        webLoginDTO.extraParams.add(SapiWebView.EXTRA_SUPPORT_OVERSEAS_PHONE_NUMBER);
        webLoginDTO.preSetUname = phoneNumber;
        webLoginDTO.countryCode = countryCode;
        CoreViewRouter.getInstance().startLogin(context, new WebAuthListener() {
            @Override
            public void onSuccess(WebAuthResult result) {
                // A null result is replaced by an empty one, so the stat call and toast can read
                // code and message without further checks.
                if (result == null) {
                    result = new WebAuthResult();
                }
                NaLoginStatUtils.logLoginResult(isHalf, NewLoginUtil.getPageName(1), "", NewNaLoginType.SMS.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg(), countryCode, "");
                ToastUtil.show("登录成功");
                handleSmsLoginSuccess(result.getResultCode(), result.getResultMsg(), countryCode);
            }

            @Override
            public void onFailure(WebAuthResult result) {
                if (result == null) {
                    result = new WebAuthResult();
                }
                NaLoginStatUtils.logLoginResult(isHalf, NewLoginUtil.getPageName(1), "", NewNaLoginType.SMS.getValue(), "", "", "" + result.getResultCode(), result.getResultMsg(), countryCode, "");
                ToastUtil.show("登录失败" + formatErrorSuffix("" + result.getResultCode(), result.getResultMsg()));
                logDebug("NewLoginUtil: sms login failed,  result:" + result.getResultMsg() + ",resultCode:" + result.getResultCode());
            }
        }, webLoginDTO);
    }

    /**
     * Handles the response to a request for an SMS code, checking codes in a fixed order and
     * returning after each handled one. The order is human verification, upstream-SMS
     * registration, a server-message toast, the unregistered-number dialog, upstream-SMS login,
     * the web fallback, overseas channel lookup and the overseas busy dialog. Any other code shows
     * the server message. result must be non-null, and loginParams is edited in place for retries.
     */
    public static void handleGetSmsResult(final Context context, final boolean isHalf, final int pageType, final int sourcePageType, final String countryCode, final String currentPhoneNumber, final String encryptUid,
                                          final String accountInfoType, final String click_source, GetLoginSmsResult result, final HashMap<String, String> loginParams, final int loginPageType,
                                          final IGetSmsFailListener listener) {
        int resultCode = result.getResultCode();
        String resultMsg = result.getResultMsg();

        // Verification mirrors handlePwdLoginFailure. Without the service it falls back to web SMS
        // login. With the service, ds, tk and as from loginParams seed the request, and a finished
        // verification retries through onAgainRequestSmsLogin. Unlike the password path, other
        // codes do not reset these parameters.
        if (50052 == resultCode) {
            if (!ValidationServiceUtil.isAvailable()) {
                startSmsLogin(context, isHalf, currentPhoneNumber, countryCode, encryptUid);
                if (listener != null) {
                    // 短信登录,跳转支持带uid H5页面
                    listener.skipToWebSmsLogin(context);
                }
            } else {
                // 人机验证
                String ds = loginParams.get("ds");
                String tk = loginParams.get("tk");
                String as = loginParams.get("as");
                try {
                    String validationTimesStr = loginParams.containsKey("validation_times") ? loginParams.get("validation_times") : "0";
                    int times = Integer.parseInt(validationTimesStr);
                    ValidationRequest validationRequest = buildValidationRequest(times, ds, tk, as);
                    ValidationServiceUtil.startValidation(context, validationRequest, new ValidationServiceCallback() {
                        @Override
                        public void onFinish(ValidationServiceResult validationServiceResult) {
                            if (validationServiceResult == null) {
                                return;
                            }
                            if (listener != null) {
                                if (!TextUtils.isEmpty(validationServiceResult.ds)) {
                                    loginParams.put("ds", validationServiceResult.ds);
                                }
                                if (!TextUtils.isEmpty(validationServiceResult.tk)) {
                                    loginParams.put("tk", validationServiceResult.tk);
                                }
                                // The count rises by one per finished verification, for example
                                // from '1' to '2'; an absent key starts at '1'.
                                if (loginParams.containsKey("validation_times")) {
                                    String validationTimesPlusStr = loginParams.get("validation_times");
                                    int timesPlus = Integer.parseInt(validationTimesPlusStr);
                                    loginParams.put("validation_times", String.valueOf(timesPlus + 1));
                                } else {
                                    loginParams.put("validation_times", "1");
                                }
                                if (listener != null) {
                                    listener.onAgainRequestSmsLogin(loginParams);
                                }
                            }
                        }

                    }, new ValidationViewCallback() {
                        @Override
                        public void onStatusBarTint(Context context) {
                            if (context instanceof Activity) {
                                ViewUtility.newLoginStatusBarTint((Activity) context);
                            } else {
                                com.baidu.sapi2.utils.Log.e("SAPI", "context is not Activity");
                            }
                        }
                    });
                } catch (Exception e) {
                    com.baidu.sapi2.utils.Log.e(LOG_TAG, "RESULT_CODE_NEW_HUMAN_VERIFY error");
                }
            }
            return;
        }

        if (400603 == resultCode) {
            uploadLog("up_sms_flow: stage=get_config, scene=register, isHalf=" + isHalf);
            // Fetches the upstream-SMS configuration for registration; RegisterUpSmsConfigCallback
            // continues the flow with the context, country code and listener.
            SapiAccountManager.getInstance().getAccountService().getUpSms(new RegisterUpSmsConfigCallback(context, countryCode, listener));
            return;
        }

        if (97101 == resultCode) {
            ToastUtil.show(resultMsg);
            return;
        }

        // For an unregistered number, the dialog asks for consent to register. Agreeing calls
        // sendSms with '1' and then reports 1; refusing reports 0 and sends nothing.
        if (400800 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("该手机尚未注册云帆,请先完成注册");
            dialog.setMessageSpanText(NewLoginAgreementView.buildRegisterText(context));
            dialog.setNegativeBtn("不同意", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onRegisterDialogClick(0);
                    }
                }
            });
            dialog.setPositiveBtn("同意并注册", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.sendSms("1");
                        listener.onRegisterDialogClick(1);
                    }
                }
            });
            dialog.show();

            return;
        }

        if (50051 == resultCode) {
            uploadLog("up_sms_flow: stage=get_config, scene=login, isHalf=" + isHalf);
            // Same configuration fetch as the registration case, but handled by
            // UpSmsConfigCallback for login.
            SapiAccountManager.getInstance().getAccountService().getUpSms(new UpSmsConfigCallback(context, countryCode, listener));
            return;
        }

        // These codes hand off to the web SMS login and tell the listener.
        if (50020 == resultCode || 50021 == resultCode || 500002 == resultCode) {
            startSmsLogin(context, isHalf, currentPhoneNumber, countryCode, encryptUid);
            if (listener != null) {
                listener.skipToWebSmsLogin(context);
            }
            return;
        } else if (71100 == resultCode) {
            uploadLog("overseas_up_sms_login: stage=get_channel, isHalf=" + isHalf + ", countryCode=" + countryCode);
            // Asks for an overseas channel for the number. On success the captcha, channel id and
            // channel code go to NewLoginUpSmsCheckActivity, which is started for a result, so
            // context must be an Activity. Otherwise, and for a missing or unsuccessful result, a
            // toast shows.
            SapiAccountManager.getInstance().getAccountService().getChannel(countryCode, currentPhoneNumber, new SapiCallback<GetChannelResult>() {
                @Override
                public void onSuccess(GetChannelResult result) {
                    uploadLog("overseas_up_sms_channel_result: success=" + (result != null && result.isSuccess()) + ", resultCode=" + (result == null ? "null" : result.getResultCode()));
                    if (result == null || !result.isSuccess()) {
                        ToastUtil.show("获取通道信息失败");
                        return;
                    }
                    String upSmsCode = result.getCaptcha();
                    String channelId = result.getChannelId();
                    String channelType = result.getChannelCode();
                    if (context instanceof Activity) {
                        NewLoginUpSmsCheckActivity.startActivityForResult((Activity) context, countryCode, currentPhoneNumber, channelId, channelType, upSmsCode, isHalf, click_source, accountInfoType);
                    } else {
                        ToastUtil.show("获取通道信息失败");
                    }
                }

                @Override
                public void onFailure(GetChannelResult result) {
                    uploadLog("overseas_up_sms_channel_result: success=false, resultCode=" + (result == null ? "null" : result.getResultCode()) + ", resultMsg=" + (result == null ? "null" : result.getResultMsg()));
                    ToastUtil.show(result == null ? "获取通道信息失败" : result.getResultMsg());
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
            return;
        }
        // Both buttons log the same exposure stat, with 0 for retry and 1 for contacting support.
        // The support button also calls the register-limit listener when the configuration has
        // one, then dismisses.
        if (50092 == resultCode) {
            NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
            dialog.setTitleText("验证短信暂未送达");
            dialog.setMessageText("海外注册验证服务当前临时繁忙，短信验证无法发送。若需尽快注册，点击【联系客服】进入海外注册反馈通道，我们会优先协助您办理。");
            dialog.setNegativeBtn("返回重试", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    NaLoginStatUtils.logNetdiskWhiteListExpose(StatPageNames.getPageName(pageType), isHalf, StatPageNames.getPageName(sourcePageType), countryCode, 0, loginPageType);
                }
            });
            dialog.setPositiveBtn("联系客服", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NaLoginStatUtils.logNetdiskWhiteListExpose(StatPageNames.getPageName(pageType), isHalf, StatPageNames.getPageName(sourcePageType), countryCode, 1, loginPageType);
                    SapiConfiguration sapiConfiguration = SapiAccountManager.getInstance().getSapiConfiguration();
                    if (sapiConfiguration != null && sapiConfiguration.mCallbackRegisterLimitListener != null) {
                        sapiConfiguration.mCallbackRegisterLimitListener.callbackRegisterLimitListener();
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
            return;
        }

        // Unhandled codes show the server message as it is.
        ToastUtil.show(resultMsg);
    }


    /**
     * Opens the login-type chooser as a half or full dialog according to isHalf; the page types,
     * page param and supported list are passed on unchanged.
     */
    public static void showLoginDialog(Activity activity, final boolean isHalf, final int pageType, final int sourcePageType, NewLoginPageParam pageParam, List<NewNaLoginType> supportList, IAgreementCallback agreementCallback) {
        SelectLoginTypeDialog dialog = new SelectLoginTypeDialog(activity);
        dialog.setAgreementCallback(agreementCallback);
        dialog.setDialogMode(isHalf);
        dialog.showDialog(pageType, sourcePageType, pageParam, supportList);
    }

    /**
     * Keeps the DTO's supportLoginTypes in their configured order, dropping any type absent from
     * getAllLoginTypes (so ONEKEY stays only when available) and any type in excludeList. A null
     * excludeList excludes nothing, and a missing DTO or list gives an empty result. Duplicates in
     * the configured list are kept.
     */
    public static List<NewNaLoginType> filterSupportedLoginTypes(List<NewNaLoginType> excludeList) {
        List<NewNaLoginType> totalList = getAllLoginTypes();
        Set<NewNaLoginType> totalSet = new HashSet<>(totalList);
        Set<NewNaLoginType> excludeSet = excludeList != null ? new HashSet<>(excludeList) : null;
        List<NewNaLoginType> result = new ArrayList<>();
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.supportLoginTypes != null) {
            for (NewNaLoginType type : sapiNALoginDTO.supportLoginTypes) {
                if (totalSet.contains(type)) {
                    if (excludeSet == null || !excludeSet.contains(type)) {
                        result.add(type);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Pass-through to NALoginRouter.startNewLoginActivity.
     */
    public static void startNewLoginActivity(Context context,
                                             boolean isHalf,
                                             int targetPageType,
                                             int sourcePageType,
                                             NewLoginPageParam pageParam) {
        NALoginRouter.startNewLoginActivity(context, isHalf, targetPageType, sourcePageType, pageParam);
    }

    /**
     * Uses 0 as the source page type.
     */
    public static void startNewLoginActivityDefault(Context context,
                                                    boolean isHalf,
                                                    int targetPageType,
                                                    NewLoginPageParam pageParam) {
        startNewLoginActivity(context, isHalf, targetPageType, 0, pageParam);
    }

    /**
     * Checks only the raw configured list, without the availability and exclusion filtering of
     * filterSupportedLoginTypes; false when no DTO or list is set.
     */
    public static boolean isLoginTypeSupported(NewNaLoginType type) {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        return sapiNALoginDTO != null && sapiNALoginDTO.supportLoginTypes != null && sapiNALoginDTO.supportLoginTypes.contains(type);
    }

    /**
     * Builds the list of other login types for a page. The listed includeTypes ('pwd' or
     * 'password', 'onekey', 'sms'; other strings are ignored) are removed from getAllLoginTypes,
     * except the one whose value equals currentType. If no listed string is recognised, the result
     * is empty, not the full list.
     */
    public static List<NewNaLoginType> parseLoginTypes(List<String> includeTypes, String currentType) {
        List<NewNaLoginType> targetList = new ArrayList<>();
        List<NewNaLoginType> optionList = new ArrayList<>();
        if (includeTypes != null && includeTypes.size() > 0) {
            for (String type : includeTypes) {
                if ("pwd".equals(type) || "password".equals(type)) {
                    optionList.add(NewNaLoginType.ACCOUNT_PASSWORD);
                } else if ("onekey".equals(type)) {
                    optionList.add(NewNaLoginType.ONEKEY);
                } else if ("sms".equals(type)) {
                    optionList.add(NewNaLoginType.SMS);
                }
            }
        }
        if (optionList.size() > 0) {
            // For example, includeTypes ['sms', 'pwd'] with currentType equal to the SMS value
            // keeps SMS, removes ACCOUNT_PASSWORD, and keeps every other type in its usual order.
            for (NewNaLoginType type : getAllLoginTypes()) {
                // 跳过列出的登录方式，当前登录方式除外
                if (optionList.contains(type) && !type.getValue().equals(currentType)) {
                    continue;
                }
                targetList.add(type);
            }
        }

        return targetList;
    }

    /**
     * Maps page type numbers to stat page names. 1 gives sms_page, or oversea_silent_auth_page
     * while the static field newLoginPageOverseaOneKeyLogin equals 1. Then 2 gives name_pwd_page,
     * 3 third_page, 4 one_key_login_page, 5 single_page, 6 multi_page and -1
     * login_type_select_page. Other numbers give an empty string.
     */
    public static String getPageName(int pageType) {
        if (1 == pageType) {
            if (NewLoginSmSLoginTypeBaseView.newLoginPageOverseaOneKeyLogin == 1) {
                return "oversea_silent_auth_page";
            } else {
                return "sms_page";
            }
        } else if (2 == pageType) {
            return "name_pwd_page";
        } else if (3 == pageType) {
            return "third_page";
        } else if (4 == pageType) {
            return "one_key_login_page";
        } else if (5 == pageType) {
            return "single_page";
        } else if (6 == pageType) {
            return "multi_page";
        } else if (-1 == pageType) {
            return "login_type_select_page";
        }
        return "";
    }

    /**
     * Returns 4, the one-key page, when the request carries both an encrypted phone number and an
     * operator; otherwise the given pageType stands.
     */
    public static int getLoginPageType(final int pageType, final NewLoginAccountRequestParam loginAccountRequestParam) {
        if (loginAccountRequestParam != null
                && !TextUtils.isEmpty(loginAccountRequestParam.encryptPhoneNum)
                && !TextUtils.isEmpty(loginAccountRequestParam.operator)) {
            return 4;
        } else return pageType;
    }

    /**
     * Applies only to the ONEKEY type with a non-null page param, and the param's contents are not
     * read. Otherwise, or when no operator is known, the result is an empty string.
     */
    public static String getOneKeyOperator(String loginType, NewLoginPageParam newLoginPageParam) {
        String operator = "";
        if (NewNaLoginType.ONEKEY.getValue().equals(loginType)) {
            if (newLoginPageParam != null && !TextUtils.isEmpty(NewLoginHelper.getOperator())) {
                operator = NewLoginHelper.getOperator();
            }
        }
        return operator;
    }

    /**
     * Same source order as getPageBackground, applied to an ImageView; the existing background is
     * cleared before a configured resource is set.
     */
    public static void setImageBackground(ImageView illustrationImage) {
        if (illustrationImage == null) {
            return;
        }
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null) {
            NewNaLoginUiConfig uiConfig = sapiNALoginDTO.uiConfig;
            if (uiConfig.getLoginFontImgBackgroundRes() != 0) {
                illustrationImage.setBackground(null);
                illustrationImage.setBackgroundResource(uiConfig.getLoginFontImgBackgroundRes());
            } else if (uiConfig.getLoginFontImgBackgroundDrawable() != null) {
                illustrationImage.setBackground(uiConfig.getLoginFontImgBackgroundDrawable());
            } else {
                illustrationImage.setBackgroundResource(DrawableResourceIds.sapi_sdk_newlogin_page_bg);
            }
        } else {
            illustrationImage.setBackgroundResource(DrawableResourceIds.sapi_sdk_newlogin_page_bg);
        }
    }

    /**
     * Falls back to a new empty list when there is no config; otherwise the config's list is
     * returned as it is.
     */
    public static List<Drawable> getBannerImages() {
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null) {
            return sapiNALoginDTO.uiConfig.getBannerImageList();
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Decides which page a remembered account opens and reports it through loadDataSuc. HISTORY,
     * ONEKEY and SHARE give page 5, SMS gives page 1 after looking up the masked mobile, and
     * ACCOUNT_PASSWORD gives page 2 with prefilled fields. Other types keep pageType and pass no
     * account. A null callback does nothing, and a null account reports pageType with no account.
     */
    public static void loadHistoryData(final int pageType, INewLoginLoad loadDataSuc, final NewLoginHistoryAccountModel newLoginAccountModel, final NewLoginPageParam newLoginPageParam) {
        if (loadDataSuc == null) {
            return;
        }
        if (newLoginAccountModel == null) {
            loadDataSuc.loadDataSuc(false, pageType, newLoginPageParam, null);
            return;
        }
        String loginType = newLoginAccountModel.loginType;
        if (NewNaLoginType.HISTORY.getValue().equals(loginType) || NewNaLoginType.ONEKEY.getValue().equals(loginType) || NewNaLoginType.SHARE.getValue().equals(loginType)) {
            loadDataSuc.loadDataSuc(false, 5, newLoginPageParam, newLoginAccountModel);
        } else if (NewNaLoginType.SMS.getValue().equals(loginType)) {
            String uid = newLoginAccountModel.uid;
            // The SMS page is reported whether the lookup succeeds or fails. Only a non-null
            // success result fills the page param, and then only with non-empty values.
            SapiAccountManager.getInstance().getAccountService().checkUserInfoByUid(uid, "living", new SapiCallback<CheckUserInfoResult>() {
                @Override
                public void onSuccess(CheckUserInfoResult result) {
                    if (result != null) {
                        saveAccountInfo(result.maskedMobile, result.uid, newLoginAccountModel.portrait, newLoginAccountModel.displayname, newLoginPageParam);
                    }
                    loadDataSuc.loadDataSuc(false, 1, newLoginPageParam, newLoginAccountModel);
                }

                @Override
                public void onFailure(CheckUserInfoResult result) {
                    loadDataSuc.loadDataSuc(false, 1, newLoginPageParam, newLoginAccountModel);
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onFinish() {

                }
            });
        } else if (NewNaLoginType.ACCOUNT_PASSWORD.getValue().equals(loginType)) {
            fillAccountInfo(newLoginAccountModel.displayname, newLoginAccountModel.uid, newLoginAccountModel.portrait, newLoginPageParam);
            loadDataSuc.loadDataSuc(false, 2, newLoginPageParam, newLoginAccountModel);
        } else {
            loadDataSuc.loadDataSuc(false, pageType, newLoginPageParam, null);
        }
    }

    /**
     * Leaves the text colour unchanged when no theme colour is configured.
     */
    public static void applyThemeTextColor(TextView target) {
        if (target != null) {
            String themeColor = getThemeColor();
            if (!TextUtils.isEmpty(themeColor)) {
                target.setTextColor(Color.parseColor(themeColor));
            }
        }
    }

    /**
     * Like createTopRoundedDrawable, but rounds all four corners equally; returns null for an
     * empty colour or one without a leading '#'.
     */
    public static GradientDrawable createRoundedDrawable(Context context, String color, int radiusDp) {
        if (TextUtils.isEmpty(color) || !color.startsWith("#")) {
            return null;
        }
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float radius = ViewUtils.dp2px(context, radiusDp);
        drawable.setCornerRadius(radius);
        drawable.setColor(Color.parseColor(color));
        return drawable;
    }

    /**
     * Logs the message from checkLoginConfig right after the prefix, with no separator, and
     * ignores the boolean part. An empty prefix is replaced by a fixed label.
     */
    public static void logDtoInfo(String prefix, SapiNALoginDTO dto) {
        String header = TextUtils.isEmpty(prefix) ? "empty prefix" : prefix;
        Pair<Boolean, String> logPair = checkLoginConfig(dto);
        if (logPair != null) {
            logDebug(header + logPair.second);
        } else {
            logDebug(header + "LogPair is null");
        }
    }

    /**
     * Checks dto, then uiConfig, then logConfig, and reports the first missing one with false.
     * Only when all three exist is the result true, with uiConfig's toString in the message.
     */
    public static Pair<Boolean, String> checkLoginConfig(SapiNALoginDTO dto) {
        if (dto == null) {
            return new Pair<>(false, "dto is null");
        }
        NewNaLoginUiConfig config = dto.uiConfig;
        if (config == null) {
            return new Pair<>(false, "dto uiConfig is null");
        }
        if (dto.logConfig == null) {
            return new Pair<>(false, "dto logConfig is null");

        }
        return new Pair<>(true, "dto is ok And uiConfig toString is " + config.toString());
    }

    /**
     * Makes the field focusable, requests focus and, when an activity is given, asks the input
     * method to show the keyboard; without an activity only the focus changes.
     */
    public static void focusAndShowKeyboard(Activity activity, EditText editText) {
        if (editText != null) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            if (activity != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }
    }

    /**
     * Delegates to the param's own clearUserInfo; null is ignored.
     */
    public static void clearUserInfo(NewLoginPageParam newLoginPageParam) {
        if (newLoginPageParam != null) {
            newLoginPageParam.clearUserInfo();
        }
    }

    /**
     * The register button starts registration before dismissing the dialog; openRegisterPage
     * handles the result.
     */
    public static void showQuickRegisterDialog(final Context context, final String phoneNumber, final String countryCode) {
        NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
        dialog.setMessageText("手机号尚未注册或已被运营商二次放号，点击注册将为您注册新账号");
        dialog.setNegativeBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveBtn("快速注册", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRegisterPage(phoneNumber, countryCode);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Every SMS success, registration included, ends here. The account that SapiContext reports as
     * current is stored in history as SMS only when the country code is exactly '0086', and the
     * result then goes to the router. Other values, such as '+86', store nothing.
     */
    public static void handleSmsLoginSuccess(int resultCode, String resultMsg, String countryCode) {
        NewNALoginResult loginResult = new NewNALoginResult();
        loginResult.setResultCode(resultCode);
        loginResult.setResultMsg(resultMsg);
        loginResult.mLoginType = NewNaLoginType.SMS;
        if ("0086".equals(countryCode)) {
            SapiAccount account = SapiContext.getInstance().getCurrentAccount();
            if (account != null) {
                LoginHistoryStore.addAccount(account.uid, account.bduss, NewNaLoginType.SMS.getValue());
            }
        }
        NALoginRouter.getInstance().handleSuccessResult(loginResult);
    }

    /**
     * After the user confirms the upstream SMS was sent, a LoginUpSmsPollingHelper polls for it. A
     * loading toast covers the polling, success passes the renewed bduss to the listener, and
     * failure shows a toast. The dialog closes right after polling starts.
     */
    public static void showSmsVerifyDialog(final Context context, final String phoneNumber, final String countryCode, final IGetSmsFailListener listener) {
        NewLoginCustomDialog dialog = new NewLoginCustomDialog(context);
        dialog.setTitleText("发送短信验证");
        dialog.setMessageText("该手机号仅支持发送短信快捷注册\n点击下方『确认发送成功』按钮，在此页面确认即可完成注册。");
        dialog.setPositiveBtn("确认发送成功", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginUpSmsPollingHelper helper = new LoginUpSmsPollingHelper(context, phoneNumber, countryCode);
                helper.startPolling(new LoginUpSmsPollingHelper.OnLoginUpSmsPollListener() {
                    @Override
                    public void onStartPoll() {
                        showLoadingToast(context, "短信验证中...");
                    }

                    @Override
                    public void onPollSuccess(String renewBduss) {
                        hideToast();
                        if (listener != null) {
                            listener.onSmsLoginSuc(renewBduss);
                        }
                    }

                    @Override
                    public void onPollFail() {
                        hideToast();
                        ToastUtil.show("短信未查询到");
                    }
                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Always returns a 10dp rounded theme drawable. The colour passed in serves only as a
     * fallback, because createThemeDrawable reads the theme colour again itself.
     */
    public static Drawable getThemeDrawable(Context context) {
        String color = getThemeColor();
        if (TextUtils.isEmpty(color)) {
            return createThemeDrawable(context, 10, "#4E6EF2");
        } else {
            return createThemeDrawable(context, 10, color);
        }
    }

    /**
     * Uses the theme colour when one is configured. Otherwise it uses defaultColor, or the
     * built-in default when that is empty too. radiusDp is converted to pixels for the corner
     * radius.
     */
    public static Drawable createThemeDrawable(Context context, int radiusDp, String defaultColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        String color = getThemeColor();
        if (TextUtils.isEmpty(color)) {
            String mColor = TextUtils.isEmpty(defaultColor) ? "#4E6EF2" : defaultColor;
            drawable.setColor(Color.parseColor(mColor));
        } else {
            drawable.setColor(Color.parseColor(color));
        }
        drawable.setCornerRadius(ViewUtils.dp2px(context, radiusDp));
        return drawable;
    }

    /**
     * Runs only on API 29 and later, where EditText.setTextCursorDrawable exists; earlier versions
     * and a null field do nothing. The width is at least 1dp, so 0 becomes 1, and any error is
     * logged instead of thrown.
     */
    public static void setCursorColor(EditText editText, int color, int widthDp) {
        if (editText == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        try {
            Context context = editText.getContext();
            GradientDrawable cursorDrawable = new GradientDrawable();
            cursorDrawable.setShape(GradientDrawable.RECTANGLE);
            cursorDrawable.setColor(color);
            int widthPx = ViewUtils.dp2px(context, Math.max(1, widthDp));
            cursorDrawable.setSize(widthPx, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
            editText.setTextCursorDrawable(cursorDrawable);
        } catch (Throwable t) {
            com.baidu.sapi2.utils.Log.e(t);
        }
    }

    /**
     * Uses the theme colour, or the default colour, with a 2dp cursor.
     */
    public static void setCursorColorFromTheme(EditText editText) {
        if (editText == null) {
            return;
        }
        int color = getThemeColorInt(editText.getContext());
        setCursorColor(editText, color, 2);
    }

    /**
     * Sets the bottom margin of a view inside a LinearLayout; other params and a null view are
     * left alone. When edge-to-edge is required, the margin includes the navigation bar height:
     * 126px plus 16dp at density 3 (48px) gives 174px. When that height is unknown, a fixed 48dp
     * is used.
     */
    public static void applyBottomMargin(View view, int extraMarginDp) {
        if (view == null) return;

        Context context = view.getContext();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null || !(params instanceof LinearLayout.LayoutParams)) {
            return;
        }

        int navBarHeight = getNavigationBarHeight(context);
        int extraMarginPx = ViewUtils.dp2px(context, extraMarginDp);
        int defaultMarginPx = ViewUtils.dp2px(context, 48f);
        int finalMargin;

        if (NewLoginUtil.isEdgeToEdgeRequired(context)) {
            if (navBarHeight <= 0) {
                finalMargin = defaultMarginPx;
            } else {
                finalMargin = navBarHeight + extraMarginPx;
            }
        } else {
            // Without edge-to-edge the margin starts at the extra amount. On API 30 and later, the
            // insets listener below then adds the live navigation-bar inset when one is reported.
            finalMargin = extraMarginPx;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                final int baseMarginPx = extraMarginPx;
                // 按导航栏实际高度调整底部边距
                view.setOnApplyWindowInsetsListener((target, insets) -> {
                    int bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
                    if (bottomInset > 0) {
                        int targetMargin = bottomInset + baseMarginPx;
                        ViewGroup.LayoutParams targetLayoutParams = view.getLayoutParams();
                        if (targetLayoutParams instanceof LinearLayout.LayoutParams) {
                            LinearLayout.LayoutParams targetLayoutParamsLinear = (LinearLayout.LayoutParams) targetLayoutParams;
                            // The margin is written back only when it differs, so repeated inset
                            // dispatches do not trigger another layout; the insets are returned
                            // unconsumed.
                            if (targetLayoutParamsLinear.bottomMargin != targetMargin) {
                                targetLayoutParamsLinear.bottomMargin = targetMargin;
                                view.setLayoutParams(targetLayoutParams);
                            }
                        }
                    }
                    return insets;
                });
            }
        }

        ((LinearLayout.LayoutParams) params).bottomMargin = finalMargin;
    }

    /**
     * Packs the verification state into a request with the fixed new-login source; ds, tk and as
     * may be null when the params map lacks them.
     */
    private static ValidationRequest buildValidationRequest(int times, String ds, String tk, String as) {
        ValidationRequest request = new ValidationRequest();
        request.times = times;
        request.source = "validation_source_new_login";
        request.ds = ds;
        request.tk = tk;
        request.as = as;
        return request;
    }
}
