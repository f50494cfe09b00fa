/*
 * Hosts one login page inside the half-screen login card. It inflates the card layout and shows a
 * loading view while NewLoginHelper loads the page. Once loading ends, it installs the view built
 * by NewLoginTypeFactory in the type container. The agreement view, the other-login-way link and
 * the bottom area belong to the card, and the page view reaches them back through this class as
 * its IAgreementCallback and IHalfReplaceContent. A page can temporarily add a full-size
 * replacement view to the card's content container and later remove it. When hosted by
 * NewLoginHalfActivity, the card also asks the activity to set up back buttons and the background
 * color.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.activity.NewLoginHalfActivity;
import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.IHalfReplaceContent;
import com.baidu.sapi2.newlogin.interf.INewLoginLoad;
import com.baidu.sapi2.newlogin.logintype.NewLoginBaseTypeView;
import com.baidu.sapi2.newlogin.logintype.NewLoginMultiAccountTypeView;
import com.baidu.sapi2.newlogin.logintype.NewLoginSmSLoginTypeBaseView;
import com.baidu.sapi2.newlogin.logintype.NewLoginTypeFactory;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;

import newhome.LayoutRes;
import newhome.IdRes;

public class NewLoginHalfCardLayout extends FrameLayout implements View.OnClickListener, IAgreementCallback, IHalfReplaceContent {

    /**
     * 半屏弹窗底部留白距离
     */
    public static final int DEFAULT_BOTTOM_GAP = 18;

    private LinearLayout contentView;
    private FrameLayout halfContentContainer;
    private FrameLayout typeContainer;
    private NewLoginAgreementView agreementView;
    private TextView otherLoginWayView;
    private LinearLayout bottomContent;

    /**
     * A new helper replaces this one on every showLoginTypeView call.
     */
    private NewLoginHelper loginHelper;
    /**
     * True while a replacement view sits in halfContentContainer; set by showHalfReplaceContent
     * and cleared by hideHalfReplaceContent.
     */
    private boolean replaceShowing;
    /**
     * The last view passed to show or hide. It is kept even after hiding, so getReplaceView still
     * returns it.
     */
    private View replaceView;
    /**
     * Null until the first page loads. Until then the getters below return -1 or an empty string.
     */
    private NewLoginBaseTypeView loginTypeView;
    private NewLoginPageParam pageParam;
    /**
     * Handed to each newly built page view through bindPreLoginPageType.
     */
    private int preLoginPageType;
    private View bottomPadding;

    public NewLoginHalfCardLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public NewLoginHalfCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewLoginHalfCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @Override
    public void appendOperators() {

    }

    /**
     * Must run only after loginTypeView is set and initialized, since both page types are read
     * from it. The account number and country code are empty strings unless the page is of the
     * matching subtype.
     */
    private void reportLoginStat() {
        NaLoginStatUtils.logExposePage(StatPageNames.getPageName(loginTypeView.getCurLoginPageType()),
                "dialog", StatPageNames.getPageName(loginTypeView.getPreLoginPageType()), getAccountNumber(), getCountryCode());
        NaLoginStatUtils.logExposeLoginBtn(StatPageNames.getPageName(loginTypeView.getCurLoginPageType()),
                "dialog", StatPageNames.getPageName(loginTypeView.getPreLoginPageType()), getCountryCode());
    }

    @Override
    public void hideHalfReplaceContent(View replaceView) {
        // removeView does nothing if the view is not a child of the container.
        replaceShowing = false;
        this.replaceView = replaceView;
        if (halfContentContainer != null) {
            halfContentContainer.removeView(this.replaceView);
        }
    }

    @Override
    public void showHalfReplaceContent(View replaceView) {
        // ViewGroup.addView throws if the view already has a parent, so a replacement view must be
        // hidden before it is shown again.
        replaceShowing = true;
        this.replaceView = replaceView;
        if (halfContentContainer != null) {
            halfContentContainer.addView(this.replaceView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        if (getContext() instanceof NewLoginHalfActivity) {
            // 显示短信验证码页的返回按钮
            ((NewLoginHalfActivity) getContext()).initSmsVerifyCodeBack();
        }
    }

    @Override
    public boolean isReplaceShowingInHalf() {
        return replaceShowing;
    }

    @Override
    public View getReplaceView() {
        return replaceView;
    }

    @Override
    public void change2AgreedState() {
        // With no agreement view, accepting does nothing and isAgree reports false.
        if (agreementView == null) {
            return;
        }
        agreementView.accept();
    }

    @Override
    public boolean isAgree() {
        if (agreementView == null) {
            return false;
        }
        return agreementView.isAgreementChecked();
    }

    @Override
    public void changePageType(int loginPageType, String channelMapList) {
        // Forwards the new page type to the agreement view so its content follows the current
        // page.
        agreementView.setLoginInfo(loginPageType, channelMapList);
    }

    private void initViews() {
        inflateViews();
    }

    private void inflateViews() {
        // With attachToRoot set to true, the inflated layout becomes a child of this frame.
        LayoutInflater.from(getContext()).inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_half_card, this, true);
        halfContentContainer = (FrameLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_half_card_content);
        contentView = (LinearLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_content);
        typeContainer = (FrameLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_type_content);
        agreementView = (NewLoginAgreementView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_agreement);
        // Half mode and the bottom margin are applied once here, before any page loads.
        agreementView.setHalf(true);
        NewLoginUtil.applyBottomMargin(agreementView, DEFAULT_BOTTOM_GAP);
        otherLoginWayView = (TextView) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_other_login_way);
        bottomContent = (LinearLayout) findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_bottom_content);
        bottomPadding = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_bottom_padding);
        NewLoginUtil.applyThemeTextColor(otherLoginWayView);
    }

    /**
     * 显示加载中的view
     */
    private void addLoadingView() {
        // Replaces whatever the type container holds, including a page from an earlier load.
        LoadingView loadingView = new LoadingView(getContext());
        if (typeContainer != null) {
            typeContainer.removeAllViews();
            typeContainer.addView(loadingView);
        }
    }

    /**
     * Each call builds a new NewLoginHelper and passes it two callbacks: startLoading swaps in the
     * loading view, and loadDataSuc builds and installs the page. The pageParam argument goes to
     * the loader, while the field keeps whichever pageParam loadDataSuc receives.
     */
    public void showLoginTypeView(final int loginPageType, final int preLoginPageType, NewLoginPageParam pageParam) {
        this.preLoginPageType = preLoginPageType;
        loginHelper = new NewLoginHelper(getContext(), true);
        loginHelper.loadLoginPage(loginPageType, pageParam, new INewLoginLoad() {
            @Override
            public void startLoading() {
                addLoadingView();
            }

            @Override
            public void loadDataSuc(boolean config, final int loginPageType, NewLoginPageParam pageParam, Object loginObject) {
                NewLoginUtil.uploadLog("na_login_page_show: isHalf=true, loginPageType=" + loginPageType);
                NewLoginHalfCardLayout.this.pageParam = pageParam;
                // The listener is attached only after a page has loaded, so earlier taps on the
                // link do nothing here.
                if (otherLoginWayView != null) {
                    otherLoginWayView.setOnClickListener(NewLoginHalfCardLayout.this);
                }
                if (agreementView != null) {
                    agreementView.updateLoginType(loginPageType, preLoginPageType, loginObject);
                }
                // If the factory returns null, the container keeps the loading view, but the
                // activity's default back button below is still initialized.
                loginTypeView = NewLoginTypeFactory.createHalfView(getContext(), loginPageType);
                // When config is true, page type 5 swaps the loaded object for
                // NewLoginHelper.getLastAccount() and type 6 for getHistoryAccounts(). Other types
                // keep the loaded object.
                if (config) {
                    if (5 == loginPageType) {
                        loginObject = NewLoginHelper.getLastAccount();
                    } else if (6 == loginPageType) {
                        loginObject = NewLoginHelper.getHistoryAccounts();
                    }
                }
                // 该登录类型使用浅灰色背景
                if (6 == loginPageType && getContext() instanceof NewLoginHalfActivity) {
                    ((NewLoginHalfActivity) getContext()).modifyBackgroundColor("#F5F6F9");
                }
                // Order matters here. Half mode, callbacks and params are set before the view is
                // attached, and initData runs only once it is in the container. Stats come last
                // because they read page types from the initialized view.
                if (loginTypeView != null && typeContainer != null) {
                    loginTypeView.setHalf(true);
                    loginTypeView.setHalfReplaceContent(NewLoginHalfCardLayout.this);
                    loginTypeView.bindAgreementView(NewLoginHalfCardLayout.this);
                    loginTypeView.bindPreLoginPageType(NewLoginHalfCardLayout.this.preLoginPageType);
                    loginTypeView.setPageParam(pageParam);
                    typeContainer.removeAllViews();
                    typeContainer.addView(loginTypeView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    loginTypeView.initData(pageParam, loginObject);
                    reportLoginStat();
                }
                // 登录页面初始化后,设置半屏弹窗页面的默认返回键
                if (getContext() instanceof NewLoginHalfActivity) {
                    ((NewLoginHalfActivity) getContext()).initDefaultBack();
                }
            }
        });
    }

    /**
     * 让短信登录页面重新发送短信
     */
    public void retrySendSmsAfterUpSms(){
        // instanceof is false for null, so before a page loads this does nothing.
        if (loginTypeView instanceof NewLoginSmSLoginTypeBaseView) {
            ((NewLoginSmSLoginTypeBaseView) loginTypeView).retrySendSmsAfterUpSms();
        }
    }

    /**
     * 修改当前页面背景色
     * @param backgroundColor 背景色, #657D59
     */
    public void modifyBackgroundColor(String backgroundColor){
        if (halfContentContainer != null) {
            // If the string cannot be parsed, the first parseColor throws before anything is
            // colored, so both areas keep their old background.
            halfContentContainer.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        if (bottomContent != null) {
            bottomContent.setBackgroundColor(Color.parseColor(backgroundColor));
        }
    }

    /**
     * 获取当前登录页面的类型, 没有页面时返回 -1
     */
    public int getCurLoginPageType(){
        if (loginTypeView != null) {
            return loginTypeView.getCurLoginPageType();
        }else{
            return -1;
        }
    }

    /**
     * 返回当前页面的账号
     */
    public String getAccountNumber(){
        if (loginTypeView != null && loginTypeView instanceof NewLoginMultiAccountTypeView) {
            // Concatenating with an empty string turns the page's value into a String whatever its
            // type.
            return ((NewLoginMultiAccountTypeView) loginTypeView).getAccountNumber() + "";
        }
        return "";
    }

    /**
     * 返回用户选择的国家码
     */
    public String getCountryCode(){
        if (loginTypeView != null && loginTypeView instanceof NewLoginSmSLoginTypeBaseView) {
            return ((NewLoginSmSLoginTypeBaseView) loginTypeView).getCountryCode() + "";
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // When ClickThrottle.isRapidClick reports a rapid click for an 800 ms window, the click is
        // logged and ignored.
        if (ClickThrottle.isRapidClick(v, 800L)) {
            NewLoginUtil.logDebug("new login fast click and intercept in class :" + getClass().getSimpleName());
            return;
        }
        int vId = v.getId();
        // This class registers itself only on the other-login-way link, so this is the only id it
        // has to handle.
        if (vId == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_other_login_way) { // 其他登录方式按钮
            if (loginTypeView != null) {
                loginTypeView.showLoginTypeSelectDialog();
            }
        }
    }

    /**
     * 底部留白偏移量
     */
    public int getBottomGapOffset() {
        // Uses the same DEFAULT_BOTTOM_GAP that inflateViews applied to the agreement view, so the
        // margin and the offset agree.
        return NewLoginUtil.getExtraBottomMargin(agreementView, DEFAULT_BOTTOM_GAP);
    }
}
