/*
 * Builds the shared third-party login page, in both half-screen and full-screen forms, as a
 * subclass of NewLoginBaseTypeView. Each constructor inflates the layout chosen by the subclass
 * and wires the phone button. It then lets the subclass show WeChat and/or QQ buttons, collecting
 * every displayed type in mExcludeLoginType. A click is throttled and logged, then either switches
 * straight to the SMS page or goes through skipToLoginPage. The third-party cases end in
 * doLoginActionImpl, which starts the SMS activity or a WeChat or QQ social login.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.dto.WebSocialLoginDTO;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.newlogin.widget.NewLoginGradientButton;
import com.baidu.sapi2.utils.enums.SocialType;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

import newhome.IdRes;

public abstract class NewLoginThirdLoginTypeBaseView extends NewLoginBaseTypeView implements View.OnClickListener {
    /**
     * 短信登录
     */
    private NewLoginGradientButton phoneBtn;
    /**
     * 微信登录
     */
    protected NewLoginGradientButton mWxBtn;
    /**
     * QQ登录
     */
    protected NewLoginGradientButton mQqBtn;
    /**
     * 第三方登录页会排除自己的登录页，不需要跳转
     */
    protected List<NewNaLoginType> mExcludeLoginType = new ArrayList<>();

    /**
     * All three constructors call initView right after super, so the subclass overrides
     * getLayoutId and initWxAndQQBtn run before any subclass field initializer or constructor
     * body.
     */
    public NewLoginThirdLoginTypeBaseView(@NonNull Context context) {
        super(context);
        initView();
    }

    public NewLoginThirdLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewLoginThirdLoginTypeBaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    @Override
    public int getCurLoginPageType() {
        // Page type 3 is the same code NewLoginTypeFactory maps to the third-party views, and it
        // is the value passed to the getPageName(3) calls below.
        return 3;
    }

    /**
     * Nothing is read from the page parameter or user object, so this page shows no per-user data.
     */
    @Override
    public void initData(NewLoginPageParam pageLoginParam, Object userInfoObject) {
    }

    @Override
    public void doLoginActionImpl(String loginType) {
        // SMS opens a new login activity with page type 1, the SMS page in the factory. The
        // current activity is finished only in half-screen mode and left open in full screen.
        if (NewNaLoginType.SMS.getValue().equals(loginType)) {
            NewLoginUtil.startNewLoginActivityDefault(getContext(), isHalf(), 1, null);
            if (isHalf()) {
                NewLoginUtil.finishActivity(getContext());
            }
        } else if (NewNaLoginType.WECHAT.getValue().equals(loginType)) {
            // The WeChat and QQ branches differ only in social type and enum value. Each builds a
            // fresh DTO and passes this page's name and the previous page type. An unmatched login
            // type does nothing.
            WebSocialLoginDTO webSocialLoginDTO = new WebSocialLoginDTO();
            webSocialLoginDTO.socialType = SocialType.WEIXIN;
            NewLoginUtil.startThirdPartyLogin(getContext(), isHalf(), NewLoginUtil.getPageName(3), getPreLoginPageType(), NewNaLoginType.WECHAT, webSocialLoginDTO, null);
        } else if (NewNaLoginType.QQ.getValue().equals(loginType)) {
            WebSocialLoginDTO webSocialLoginDTO = new WebSocialLoginDTO();
            webSocialLoginDTO.socialType = SocialType.QQ_SSO;
            NewLoginUtil.startThirdPartyLogin(getContext(), isHalf(), NewLoginUtil.getPageName(3), getPreLoginPageType(), NewNaLoginType.QQ, webSocialLoginDTO, null);
        }
    }

    @Override
    public List<NewNaLoginType> getExcludeLoginType() {
        return mExcludeLoginType;
    }

    /**
     * 初始化View控件
     */
    private void initView() {
        // Inflating into this view makes the findViewById calls search the subclass layout. That
        // layout must contain the phone button id, otherwise phoneBtn is null and setText throws.
        inflate(getContext(), getLayoutId(), this);
        phoneBtn = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_phone_button);
        phoneBtn.setText("手机号登录");
        phoneBtn.setOnClickListener(this);
        phoneBtn.applyLoginStyle();
        // SMS is always excluded because the phone button is always present; initWxAndQQBtn then
        // adds only the types it actually shows.
        mExcludeLoginType.add(NewNaLoginType.SMS);
        initWxAndQQBtn();
    }

    /**
     * 初始化微信和QQ登录按钮
     */
    public abstract void initWxAndQQBtn();

    @Override
    public void showLoginTypeSelectDialog() {
        // The dialog receives the live exclusion list itself, including whatever initWxAndQQBtn
        // added.
        onlyShowSelectDialog(getExcludeLoginType());
    }

    @Override
    public void onClick(View v) {
        // A click counted as rapid by ClickThrottle with an 800 ms window is dropped after a debug
        // log, before any stat or navigation happens.
        if (ClickThrottle.isRapidClick(v, 800L)) {
            NewLoginUtil.logDebug("new login fast click and intercept in class :" + NewLoginThirdLoginTypeBaseView.this.getClass().getSimpleName());
            return;
        }
        int viewId = v.getId();
        if (viewId == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_phone_button) {
            // Each branch logs the clicked type, this page's name for type 3, the previous page's
            // name, the half-screen flag and an empty extra value, and only then navigates.
            NaLoginStatUtils.logLoginButtonClick(NewNaLoginType.SMS.getValue(), StatPageNames.getPageName(3),
                    StatPageNames.getPageName(getPreLoginPageType()), isHalf(), "");
            // The phone button goes straight to doLoginActionImpl, while WeChat and QQ go through
            // skipToLoginPage with an empty second argument.
            doLoginActionImpl(NewNaLoginType.SMS.getValue());
        } else if (viewId == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_wx_button) {
            NaLoginStatUtils.logLoginButtonClick(NewNaLoginType.WECHAT.getValue(), StatPageNames.getPageName(3),
                    StatPageNames.getPageName(getPreLoginPageType()), isHalf(), "");
            skipToLoginPage(NewNaLoginType.WECHAT.getValue(), "");
        } else if (viewId == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_qq_button) {
            NaLoginStatUtils.logLoginButtonClick(NewNaLoginType.QQ.getValue(), StatPageNames.getPageName(3),
                    StatPageNames.getPageName(getPreLoginPageType()), isHalf(), "");
            skipToLoginPage(NewNaLoginType.QQ.getValue(), "");
        }
    }
}
