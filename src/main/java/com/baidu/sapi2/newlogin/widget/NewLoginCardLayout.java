/*
 * Hosts one full-screen login page inside a card, with a content area, an agreement view, an
 * "other login way" entry and a bottom area. showLoginTypeView asks NewLoginHelper to load a page
 * type: while loading, a LoadingView fills the content area, and on success a type view from
 * NewLoginTypeFactory replaces it, is wired to this card and reports exposure stats. The card acts
 * as the agreement callback for that type view, passing acceptance and page-type changes to the
 * agreement view. Account number, country code and current page type are read from whichever type
 * view is currently shown, so they are empty or -1 before a page loads.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.helper.NewLoginHelper;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.INewLoginLoad;
import com.baidu.sapi2.newlogin.logintype.NewLoginBaseTypeView;
import com.baidu.sapi2.newlogin.logintype.NewLoginMultiAccountTypeView;
import com.baidu.sapi2.newlogin.logintype.NewLoginSmSLoginTypeBaseView;
import com.baidu.sapi2.newlogin.logintype.NewLoginTypeFactory;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.utils.ClickThrottle;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginCardLayout extends FrameLayout implements View.OnClickListener, IAgreementCallback {

    /**
     * 登录页内容相关布局。
     */
    private FrameLayout contentContainer;

    /**
     * 登录协议布局。
     */
    private NewLoginAgreementView agreementView;

    /**
     * 其他登录方式外显布局。
     */
    private TextView otherLoginWayView;

    /**
     * 当前登录类型布局。
     */
    private NewLoginBaseTypeView typeView;

    private LinearLayout bottomContent;

    private View bottomPadding;

    /**
     * 上一个登录页类型。
     */
    private int preLoginPageType;

    /**
     * 新登录页参数。
     */
    private NewLoginPageParam pageParam;

    /**
     * 登录辅助类。
     */
    private NewLoginHelper loginHelper;

    public NewLoginCardLayout(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public NewLoginCardLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public NewLoginCardLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    /**
     * 默认协议底部间距。
     */
    public final static int DEFAULT_BOTTOM_GAP = 31;


    @Override
    public void change2AgreedState() {
        // Stays a no-op if the layout had no agreement view.
        if (agreementView == null) {
            return;
        }
        agreementView.accept();
    }

    @Override
    public void changePageType(int loginPageType, String userName) {
        if (agreementView != null) {
            agreementView.setLoginInfo(loginPageType, userName);
        }
    }


    public String getAccountNumber() {
        if (typeView != null && typeView instanceof NewLoginMultiAccountTypeView) {
            // Only the multi-account type view has an account number; any other type, or no page
            // yet, gives an empty string.
            return ((NewLoginMultiAccountTypeView) typeView).getAccountNumber() + "";
        }
        return "";
    }

    public int getBottomGapOffset() {
        return NewLoginUtil.getExtraBottomMargin(agreementView, DEFAULT_BOTTOM_GAP);
    }

    public String getCountryCode() {
        if (typeView != null && typeView instanceof NewLoginSmSLoginTypeBaseView) {
            return ((NewLoginSmSLoginTypeBaseView) typeView).getCountryCode() + "";
        }
        return "";
    }

    public int getCurLoginPageType() {
        if (typeView != null) {
            return typeView.getCurLoginPageType();
        }
        // -1 means no login page has loaded yet.
        return -1;
    }

    @Override
    public boolean isAgree() {
        if (agreementView == null) {
            return false;
        } else {
            return agreementView.isAgreementChecked();
        }
    }


    @Override
    public void onClick(View view) {
        // Ignores clicks on the same view that come within 800 ms of the last one, so the
        // selection dialog is not opened twice.
        if (ClickThrottle.isRapidClick(view, 800L)) {
            NewLoginUtil.logDebug(
                    "new login fast click and intercept in class :" + getClass().getSimpleName());
            return;
        }
        int id = view.getId();
        if (id == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_other_login_way) {
            if (typeView != null) {
                typeView.showLoginTypeSelectDialog();
            }
        }
    }


    public void retrySendSmsAfterUpSms() {
        // Only SMS-based type views can retry; a null or other type view makes this a no-op.
        if (typeView instanceof NewLoginSmSLoginTypeBaseView) {
            ((NewLoginSmSLoginTypeBaseView) typeView).retrySendSmsAfterUpSms();
        }
    }


    /**
     * 根据类型加载对应的登录页面。
     *
     * @param curPageType 当前页面类型。
     * @param preType     上一个页面的类型。
     */
    public void showLoginTypeView(int curPageType, int preType, NewLoginPageParam pageParam) {
        this.preLoginPageType = preType;
        // A new helper is made for each call, so each page switch runs its own load.
        loginHelper = new NewLoginHelper(getContext(), false);
        loginHelper.loadLoginPage(curPageType, pageParam, new INewLoginLoad() {
            @Override
            public void loadDataSuc(boolean isHalf, int loginPageType, NewLoginPageParam pageParam, Object agreements) {
                NewLoginUtil.uploadLog(
                        "na_login_page_show: isHalf=false, loginPageType=" + loginPageType);
                // For page type 6 the bottom padding is reduced to 2 dp.
                if (bottomContent != null && 6 == loginPageType) {
                    ViewGroup.LayoutParams lp = bottomPadding.getLayoutParams();
                    lp.height = ViewUtils.dp2px(getContext(), 2.0F);
                }
                NewLoginCardLayout.this.pageParam = pageParam;
                if (otherLoginWayView != null) {
                    otherLoginWayView.setOnClickListener(NewLoginCardLayout.this);
                }
                if (agreementView != null) {
                    agreementView.updateLoginType(loginPageType, preLoginPageType, agreements);
                }
                // The type view is fully configured (agreement callback, previous page type, page
                // params) before it is added, and initData runs only after it is in the container.
                typeView = NewLoginTypeFactory.createFullView(getContext(), loginPageType);
                if (typeView != null && contentContainer != null) {
                    typeView.bindAgreementView(NewLoginCardLayout.this);
                    typeView.bindPreLoginPageType(preLoginPageType);
                    typeView.setPageParam(pageParam);
                    contentContainer.removeAllViews();
                    contentContainer.addView(typeView);
                    typeView.initData(pageParam, agreements);
                    // Runs last because the stats read the type view's current and previous page
                    // types plus its account number and country code.
                    reportLoginPageStat();
                }
            }

            @Override
            public void startLoading() {
                // Called when loading begins; the loading view is later replaced by the type view
                // in loadDataSuc.
                addContentView();
            }
        });
    }


    /**
     * 初始化布局容器。
     */
    private void initLayout() {
        inflateViews();
    }

    /**
     * 加载布局容器。
     */
    private void inflateViews() {
        LayoutInflater.from(getContext())
                .inflate(LayoutRes.sapi_sdk_newlogin_view_new_login_card, this, true);
        contentContainer =
                findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_type_content);
        agreementView =
                findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_agreement);
        // Bottom margin is applied right after lookup, before the agreement view is first laid
        // out.
        NewLoginUtil.applyBottomMargin(agreementView, DEFAULT_BOTTOM_GAP);
        otherLoginWayView =
                findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_other_login_way);
        bottomContent = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_bottom_content);
        bottomPadding = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_bottom_padding);
        NewLoginUtil.applyThemeTextColor(otherLoginWayView);
    }

    /**
     * 在登录页加载期间显示一个加载的布局。
     */
    private void addContentView() {
        LoadingView loadingView = new LoadingView(getContext());
        if (contentContainer != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(loadingView);
        }
    }

    private void reportLoginPageStat() {
        // Both events are tagged "full" and use page names derived from the type view's current
        // and previous page types.
        NaLoginStatUtils.logExposePage(StatPageNames.getPageName(typeView.getCurLoginPageType()),
                "full",
                StatPageNames.getPageName(typeView.getPreLoginPageType()),
                getAccountNumber(),
                getCountryCode()
        );
        NaLoginStatUtils.logExposeLoginBtn(StatPageNames.getPageName(typeView.getCurLoginPageType()),
                "full",
                StatPageNames.getPageName(typeView.getPreLoginPageType()),
                getCountryCode());
    }

    @Override
    public void appendOperators() {}
}
