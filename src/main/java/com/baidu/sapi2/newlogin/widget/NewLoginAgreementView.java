/*
 * Shows the agreement consent row of the login screens: a round selector next to a text in which
 * each agreement name is a clickable link that opens that agreement in an external web view page.
 * The checked state lives in one static flag, so all instances and the static setter share it;
 * onClick, accept and reset change it, and updateSelector redraws the selector. The text comes
 * from buildAgreementText, which takes the agreement list from the login router's UI config when
 * that list is non-empty and otherwise uses a built-in list. It then adds at most one operator
 * agreement picked by CM, CU or CT, and updateLoginType rebuilds the text with the current
 * operator in the one-key login cases.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.SapiContext;
import com.baidu.sapi2.common.NewLoginHistoryAccountModel;
import com.baidu.sapi2.dto.SapiNALoginDTO;
import com.baidu.sapi2.dto.config.NewLoginAgreement;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import newhome.DrawableResourceIds;
import newhome.IdRes;
import newhome.LayoutRes;

/**
 * The view is the click listener of both its selector and its text view, so both taps go through
 * onClick.
 */
public class NewLoginAgreementView extends FrameLayout implements View.OnClickListener{

    private TextView agreementText;
    private ImageView selectorView;

    /**
     * Static, so it outlives any single view and is shared by every instance; a newly built view
     * shows whatever state was left until reset clears it.
     */
    private static boolean agreementChecked = false;
    private static final String userAgreementUrl = "https://passport.example/passport/agreement?adapter=3";
    private static final String userAgreementName = "示例用户协议";

    private static final String privacyPolicyUrl = "https://passport.example/passport/agreement?personal=1&adapter=3";
    private static final String privacyPolicyName = "隐私政策";

    private static final String childrenPolicyUrl = "https://privacy.example/policy/children-privacy-policy/index.html";
    private static final String childrenPolicyName = "儿童个人信息保护声明";

    // 三大协议
    private static final String cmAgreementUrl = "https://wap.cmpassport.com/resources/html/contract.html";
    private static final String cmAgreementName = "中国移动认证服务条款";

    private static final String cuAgreementUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";
    private static final String cuAgreementName = "中国联通认证服务协议";

    private static final String ctAgreementUrl = "https://e.189.cn/sdk/agreement/show.do?order=2&type=main&appKey=&hidetop=true&returnUrl=";
    private static final String ctAgreementName = "中国电信天翼账号服务条款";

    /**
     * Passed unchanged to the click statistic; only setHalf changes it.
     */
    private boolean half = false;
    /**
     * Stays 0 until setLoginInfo or updateLoginType sets it, and while it is 0 no click statistic
     * is logged; updateLoginType treats 4, 5 and 6 specially.
     */
    private int loginType;
    /**
     * Set only by updateLoginType and mapped to a page name for the statistic.
     */
    private int loginScene;
    private String extraInfo;
    private boolean enabled;

    /**
     * Fixed fallback texts; each holds the agreement names literally so that addClickableLink can
     * find and link them.
     */
    private static final String agreementTextWithChildren = "阅读并同意示例用户协议 隐私政策 和 儿童个人信息保护声明";
    private static final String agreementTextDefault = "阅读并同意示例用户协议 隐私政策";

    /**
     * Register-prompt counterparts, used only by buildRegisterText.
     */
    private static final String registerTextWithChildren = "点击“同意并注册”按钮前，请您务必阅读并同意示例用户协议 隐私政策 和 儿童个人信息保护声明";
    private static final String registerTextDefault = "点击“同意并注册”按钮前，请您务必阅读并同意示例用户协议 隐私政策";

    public NewLoginAgreementView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NewLoginAgreementView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewLoginAgreementView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // The layout must contain both ids looked up below, since the results are cast and given
        // listeners straight away.
        inflate(getContext(), LayoutRes.sapi_sdk_newlogin_sdk_new_login_agreement, this);

        selectorView = (ImageView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_iv_login_dialog_agreement_selector);
        selectorView.setOnClickListener(this);

        agreementText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_tv_login_dialog_agreement);
        agreementText.setOnClickListener(this);
        // A transparent highlight keeps a tapped link from flashing the selection colour that the
        // movement method puts on its span.
        agreementText.setHighlightColor(Color.TRANSPARENT);
        // Shows the shared static state, which may already be true from another instance.
        refreshSelector();

        // 更新文本
        setAgreementText("");
    }

    public void setHalf(boolean half) {
        this.half = half;
    }

    /**
     * Changes the state for every instance but redraws no selector; a view on screen keeps its old
     * image until its own redraw.
     */
    public static void setAgreementChecked(boolean checked) {
        agreementChecked = checked;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The selector always toggles. A tap on the text toggles only when the text has no
        // selection: LinkMovementMethod selects a link's span when it is pressed, so a tap on a
        // link opens that agreement without flipping the check, while a tap on plain text flips
        // it.
        if (IdRes.sapi_sdk_newlogin_sapi_sdk_iv_login_dialog_agreement_selector == id
                || (IdRes.sapi_sdk_newlogin_sapi_sdk_tv_login_dialog_agreement == id
                && agreementText.getSelectionStart() == -1)) {
            // Order matters: the statistic reports the new state, and the redraw then shows it.
            agreementChecked = !agreementChecked;
            logAgreementEvent();
            refreshSelector();
        }
    }

    /**
     * Reads the static flag, so it reflects changes made through any instance.
     */
    public boolean isAgreementChecked() {
        return agreementChecked;
    }

    private void logAgreementEvent() {
        // The statistic gets "1" for checked or "0" for unchecked, with the page names of the type
        // and the scene.
        if (loginType != 0) {
            NaLoginStatUtils.logAgreementBtnClick(StatPageNames.getPageName(loginType),
                    StatPageNames.getPageName(loginScene), agreementChecked ? "1" : "0", half, extraInfo);
        }
    }

    private void refreshSelector() {
        updateSelector(agreementChecked);
    }

    /**
     * Draws from the given value, not the flag: checked shows the check image over a
     * theme-coloured circle, unchecked clears the image and shows the normal selector background.
     */
    private void updateSelector(boolean isAgreementChecked) {
        // Guards calls made before the views exist.
        if (selectorView == null) {
            return;
        }
        if (isAgreementChecked) {
            selectorView.setImageDrawable(getContext().getResources().
                    getDrawable(DrawableResourceIds.sapi_sdk_newlogin__selector_checked));
            selectorView.setBackground(NewLoginUtil.createCircleThemeDrawable());
        } else {
            selectorView.setImageDrawable(null);
            selectorView.setBackground(getContext().getResources()
                    .getDrawable(DrawableResourceIds.sapi_sdk_newlogin_icon_quick_login_dialog_selector_narmol));
        }
    }

    /**
     * Clears the shared flag even when the views are missing, in which case only the redraw is
     * skipped; no statistic is logged.
     */
    public void reset() {
        agreementChecked = false;
        if (selectorView != null && getContext() != null) {
            updateSelector(false);
        }
    }

    /**
     * Rebuilds the whole text, replacing earlier spans; method is the operator key, and the empty
     * string used at construction matches none of CM, CU or CT, so no operator agreement shows
     * until updateLoginType passes one.
     */
    private void setAgreementText(String method) {
        SpannableStringBuilder spannableString = buildAgreementText(getContext(),method);
        agreementText.setText(spannableString);
        // Without this movement method the spans are drawn but taps never reach their onClick.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Puts a styled ClickableSpan on the name, which opens url with linkText as the page title.
     */
    private static void addClickableLink(Context context, SpannableStringBuilder spannable,
                                         String linkText, String url, final String agreementKey) {
        // The name is matched literally over the whole text, and every match gets a
        // span. A name that occurs twice is clickable at both places.
        Pattern pattern = Pattern.compile(Pattern.quote(linkText));
        Matcher matcher = pattern.matcher(spannable);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted right next to a name out of its span.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openAgreement(context, linkText, url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super applies the default link colour and underline, which the next three
                    // lines then replace.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 移除下划线
                    ds.setFakeBoldText(true);   // 设置为粗体
                    ds.setColor(Color.parseColor("#858585")); // 设置文本颜色
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Public so other screens can open an agreement the same way; the name becomes the page title.
     */
    public static void openAgreement(Context context, String agreementName, String url) {
        openWebPage(context, agreementName, url);
    }

    private static void openWebPage(Context context, String activityTitle, String url) {
        ExternalAbilityImpl.loadExternalWebViewActivity(context, activityTitle, url);
    }

    /**
     * 构建协议文本Spannable，支持动态协议列表
     * @param context 上下文
     * @param methodName 运营商标识，CM、CU 或 CT
     *
     * @return 构建好的SpannableStringBuilder
     */
    public static SpannableStringBuilder buildAgreementText(Context context, String methodName) {
        // 获取配置
        SapiNALoginDTO sapiNALoginDTO = NALoginRouter.getInstance().getSapiNALoginDTO();
        // 获取协议配置
        boolean isShowChildrenAgreement = SapiContext.getInstance().getSapiOptions().getIsShowChildrenAgreement();
        // The configured list is used only when it is non-empty, and the children flag does not
        // filter it; its operator agreements may be null, in which case buildAgreementSpannable
        // adds none.
        if (sapiNALoginDTO != null && sapiNALoginDTO.uiConfig != null
                && sapiNALoginDTO.uiConfig.getPublicAgreementList() != null &&
                sapiNALoginDTO.uiConfig.getPublicAgreementList().size() != 0) {
            return buildAgreementSpannable(context, methodName, sapiNALoginDTO.uiConfig.getPublicAgreementList(),
                    sapiNALoginDTO.uiConfig.getCmAgreement(), sapiNALoginDTO.uiConfig.getCuAgreement(),
                    sapiNALoginDTO.uiConfig.getCtAgreement());
        }
        // Fallback list: two built-in agreements, or three when the children flag is set, plus the
        // built-in operator agreements.
        List<NewLoginAgreement> mAllAgreementList = new ArrayList<>();
        // 默认协议项
        mAllAgreementList.add(new NewLoginAgreement(userAgreementName, userAgreementUrl));
        mAllAgreementList.add(new NewLoginAgreement(privacyPolicyName, privacyPolicyUrl));
        if (isShowChildrenAgreement) {
            mAllAgreementList.add(new NewLoginAgreement(childrenPolicyName, childrenPolicyUrl));
        }
        return buildAgreementSpannable(context, methodName, mAllAgreementList,
                new NewLoginAgreement(cmAgreementName, cmAgreementUrl),
                new NewLoginAgreement(cuAgreementName, cuAgreementUrl),
                new NewLoginAgreement(ctAgreementName, ctAgreementUrl)
                );
    }

    /**
     * 构建协议文本Spannable，支持动态协议列表
     *
     * @param context 上下文
     * @param methodName  运营商标识，CM、CU 或 CT
     * @return 构建好的SpannableStringBuilder
     */
    private static SpannableStringBuilder buildAgreementSpannable(Context context,
                                                                  String methodName,
                                                                  List<NewLoginAgreement> agreementList,
                                                                  NewLoginAgreement cmAgreement,
                                                                  NewLoginAgreement cuAgreement,
                                                                  NewLoginAgreement ctAgreement) {

        // 处理 agreementList + operator 合并后的列表
        List<NewLoginAgreement> mAllAgreementList = new ArrayList<>();
        // A null or empty list goes to the fixed default text, where no operator agreement is ever
        // added.
        if (agreementList != null && !agreementList.isEmpty()) {
            mAllAgreementList.addAll(agreementList);
        } else {
            return buildDefaultAgreementText(context);
        }
        // At most one operator agreement is added, and only for an exact match of CM, CU or CT;
        // null, empty or any other key adds none.
        if ("CM".equals(methodName) && cmAgreement != null) {
            mAllAgreementList.add(cmAgreement);
        } else if ("CU".equals(methodName) && cuAgreement != null) {
            mAllAgreementList.add(cuAgreement);
        } else if ("CT".equals(methodName) && ctAgreement != null) {
            mAllAgreementList.add(ctAgreement);
        }
        if (mAllAgreementList.size() == 0) {
            return buildDefaultAgreementText(context);
        }

        // 构建提示文字
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        // Separators depend on position: the first item follows a space, the second follows " 和 ",
        // each later one follows " 及 ". For items A, B, C, D this gives "阅读并同意 A 和 B 及 C 及 D".
        spannable.append("阅读并同意");
        for (int i = 0; i < mAllAgreementList.size(); i++) {
            NewLoginAgreement item = mAllAgreementList.get(i);
            if (0 == i) {
                spannable.append(" ");
            } else if (1 == i) {
                spannable.append(" 和 ");
            } else if (i > 1) {
                spannable.append(" 及 ");
            }
            spannable.append(item.text);
        }

        // 设置点击事件
        for (int i = 0; i < mAllAgreementList.size(); i++) {
            NewLoginAgreement item = mAllAgreementList.get(i);
            String agreementKey = "agreement_" + i;
            addClickableLink(context, spannable, item.text, item.url, agreementKey);
        }

        return spannable;
    }

    /**
     * 构建默认协议文本，按配置决定是否包含儿童个人信息保护声明
     *
     * @param context        上下文
     */
    private static SpannableStringBuilder buildDefaultAgreementText(Context context) {
        // Reads the children flag itself, so both the chosen text and the set of links follow the
        // same setting.
        boolean isShowChildrenAgreement = SapiContext.getInstance().getSapiOptions().getIsShowChildrenAgreement();
        SpannableStringBuilder agreementText;
        if (isShowChildrenAgreement) {
            // 儿童相关协议
            agreementText = new SpannableStringBuilder(agreementTextWithChildren);
        } else {
            // 默认协议
            agreementText = new SpannableStringBuilder(agreementTextDefault);
        }

        // The names are found inside the fixed text, so each name linked here must appear
        // literally in the strings chosen above.
        addClickableLink(context, agreementText, userAgreementName, userAgreementUrl, "user_agreement");
        addClickableLink(context, agreementText, privacyPolicyName, privacyPolicyUrl, "privacy_policy");
        if (isShowChildrenAgreement) {
            addClickableLink(context, agreementText, childrenPolicyName, childrenPolicyUrl, "children_agreement");
        };
        return agreementText;
    }

    /**
     * 构建注册提示文本，按配置决定是否包含儿童个人信息保护声明
     *
     * @param context        上下文
     */
    public static SpannableStringBuilder buildRegisterText(Context context) {
        // Uses only the fixed register prompts and built-in agreements; it consults neither the
        // router's UI config nor any operator agreement.
        SpannableStringBuilder registerText;
        // 获取协议配置
        boolean isShowChildrenAgreement = SapiContext.getInstance().getSapiOptions().getIsShowChildrenAgreement();
        if (isShowChildrenAgreement) {
            // 儿童相关协议
            registerText = new SpannableStringBuilder(registerTextWithChildren);
        } else {
            // 默认协议
            registerText = new SpannableStringBuilder(registerTextDefault);
        }

        addClickableLink(context, registerText, userAgreementName, userAgreementUrl, "user_agreement");
        addClickableLink(context, registerText, privacyPolicyName, privacyPolicyUrl, "privacy_policy");
        if (isShowChildrenAgreement) {
            addClickableLink(context, registerText, childrenPolicyName, childrenPolicyUrl, "children_agreement");
        };
        return registerText;
    }

    /**
     * Leaves loginScene unchanged; a nonzero loginType turns on the click statistic.
     */
    public void setLoginInfo(int loginType, String extraInfo) {
        this.loginType = loginType;
        this.extraInfo = extraInfo;
    }

    /**
     * 勾选协议
     */
    public void accept() {
        // Sets the shared flag and redraws, but unlike a tap it logs no statistic.
        agreementChecked = true;
        updateSelector(true);
    }

    /**
     * 更新登录类型及场景，涉及一键登录时按运营商刷新协议文本
     * @param loginType 当前登录类型
     * @param loginScene 当前登录场景
     * @param params 按不同场景传入的参数
     */
    public void updateLoginType(int loginType,int loginScene, Object params) {
        // 根据登录类型选择对应的处理逻辑
        this.loginType = loginType;
        this.loginScene = loginScene;
        // Type 4 always refreshes with the current operator. Types 5 and 6 do so only when params
        // is a history record (5), or a list holding a record (6), whose login type equals the
        // one-key value. Any other case leaves the text as it is, including an operator agreement
        // already shown.
        if (4 == loginType) { // 一键登录
            setAgreementText(NewLoginHelper.getOperator());
        } else if (5 == loginType) {
            // 账号历史记录
            if (params != null && params instanceof NewLoginHistoryAccountModel) {
                // 安全转型
                NewLoginHistoryAccountModel mode = (NewLoginHistoryAccountModel) params;

                if (NewNaLoginType.ONEKEY.getValue().equals(mode.loginType)) {
                    setAgreementText(NewLoginHelper.getOperator());
                }
            }
        } else if (6 == loginType) {
            // 为空判断
            if (params != null && params instanceof List) {
                // 安全转型
                List<?> list = (List<?>) params;
                if (list.size() > 0) {
                    // Stops at the first one-key record; null items and items of another type are
                    // skipped.
                    for (Object item : list) {
                        if (item != null && item instanceof NewLoginHistoryAccountModel) {
                            // 安全转型
                            NewLoginHistoryAccountModel mode = (NewLoginHistoryAccountModel) item;

                            if (NewNaLoginType.ONEKEY.getValue().equals(mode.loginType)) {
                                setAgreementText(NewLoginHelper.getOperator());
                                break;
                            }
                        }
                    }
                }
            }
        }

    }

}
