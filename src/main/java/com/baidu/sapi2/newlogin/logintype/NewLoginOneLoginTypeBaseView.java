/*
 * Base view for the one-tap phone login option: it inflates a layout chosen by the subclass, shows
 * the phone number and an operator tip, and routes taps. The constructor inflates the layout and
 * binds the views. initData then fills them and attaches the login button's listener, so the
 * button does nothing until initData runs with a non-null page parameter. A login-button tap logs
 * a stat event and calls skipToLoginPage with the ONEKEY type. The change-number link opens the
 * new-login activity instead.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.modules_optional.newlogin.NewLoginAccountRequestParam;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;

/**
 * 一键登录类型 基类
 */
public abstract class NewLoginOneLoginTypeBaseView extends NewLoginBaseTypeView<NewLoginAccountRequestParam> implements View.OnClickListener {

    public static final String OPERATOR_TYPE_CMCC = "CM";
    public static final String OPERATOR_TYPE_CUCC = "CU";
    public static final String OPERATOR_TYPE_CTCC = "CT";
    private TextView tipText;
    private TextView phoneNumberText;
    /**
     * Page parameter stored by initData. It is null until then, and both doLoginActionImpl and the
     * change-number path pass it on as it is.
     */
    private NewLoginPageParam pageParam2;
    private String operatorType;
    private NewLoginGradientButton loginButton;
    private TextView changePhoneText;

    public NewLoginOneLoginTypeBaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginOneLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginOneLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * Runs from every constructor, so getLayoutId() is called while the superclass is still being
     * built. Subclass implementations must return a constant and must not read their own fields.
     * The layout must contain the change-number id, because its listener is set without a null
     * check.
     */
    private void initView() {
        View.inflate(getContext(), getLayoutId(), this);
        loginButton = (NewLoginGradientButton) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button);
        tipText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_tip_text);
        changePhoneText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_change_phone_number);
        changePhoneText.setOnClickListener(this);
        // Only the text is set here; the click listener is attached later, in initData.
        loginButton.setText("手机号一键登录");
        phoneNumberText = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_phone_number);
    }

    @Override
    public void doLoginActionImpl(String name) {
        NewLoginUtil.startOneKeyLogin(getContext(), isHalf(), "", "", getCurLoginPageType(), getPreLoginPageType(), "", pageParam2, getExcludeLoginType(),
                getAgreementCallback());
    }

    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        List<NewNaLoginType> naLoginTypes = new ArrayList<>();
        naLoginTypes.add(NewNaLoginType.ONEKEY);
        return naLoginTypes;
    }

    @Override
    public int getCurLoginPageType() {
        // Page type 4 identifies this view. onClick passes the same literal to StatPageNames, so
        // change both together.
        return 4;
    }

    @Override
    public void onClick(View v) {
        // A tap that comes within 800 ms of the previous one on the same view is dropped and only
        // logged.
        if (ClickThrottle.isRapidClick(v, 800)) {
            NewLoginUtil.logDebug("new login fast click and intercept in class :" + this.getClass().getSimpleName());
            return;
        }

        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_button) {
            NaLoginStatUtils.logLoginButtonClick(NewNaLoginType.ONEKEY.getValue(), StatPageNames.getPageName(4), StatPageNames.getPageName(getPreLoginPageType()),
                    isHalf(), "");
            skipToLoginPage(NewNaLoginType.ONEKEY.getValue(), "");
        } else if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_change_phone_number) {
            // 切换账号
            NaLoginStatUtils.logSwitchAccountClick(NewLoginUtil.getPageName(getCurLoginPageType()), isHalf() ? "dialog" : "full");
            // Passes this page's type as the origin and forwards the stored page parameter.
            NewLoginUtil.startNewLoginActivity(getContext(), isHalf(), 1, getCurLoginPageType(), pageParam2);
        }
    }

    @Override
    public void showLoginTypeSelectDialog() {
        onlyShowSelectDialog(getExcludeLoginType());
    }

    @Override
    public void initData(NewLoginPageParam hostParam, NewLoginAccountRequestParam data) {
        this.pageParam2 = hostParam;
        // A null host parameter leaves the phone number and tip untouched, and the login button
        // gets no listener.
        if (hostParam != null) {
            phoneNumberText.setText(NewLoginHelper.getEncryptPhoneNum());
            operatorType = NewLoginHelper.getOperator();
            String tip = NewLoginUtil.getOperatorAuthTip(operatorType);
            // An empty tip hides the label rather than leaving a blank row. A non-empty tip is
            // shown in a semibold typeface.
            if (TextUtils.isEmpty(tip)) {
                tipText.setVisibility(GONE);
            } else {
                Typeface typeface = NewLoginUtil.getSemiboldTypeface(getContext());
                tipText.setTypeface(typeface);
                tipText.setVisibility(VISIBLE);
                tipText.setText(tip);
            }
            loginButton.setOnClickListener(this);
        }

    }
}
