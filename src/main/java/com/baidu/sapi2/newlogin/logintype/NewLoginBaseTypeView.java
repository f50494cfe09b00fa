/*
 * Base view for the NA login types. It keeps the half-screen flag, previous page type, page
 * parameters, agreement callback and replace-content hook that callers set, and supplies the
 * shared flows. skipToLoginPage guards a subclass's doLoginActionImpl behind the agreement,
 * showing the agreement dialog first when it is not accepted. showSelectDialogByUid queries the
 * account service by uid and, on success or failure, opens the login-type selection dialog with an
 * exclude list built from the result. Until bindAgreementView is called, the user never counts as
 * agreed.
 */
package com.baidu.sapi2.newlogin.logintype;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.callback.SapiCallback;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.interf.IHalfReplaceContent;
import com.baidu.sapi2.newlogin.interf.INewLoginViewType;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.result.CheckUserInfoResult;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;

import java.util.ArrayList;
import java.util.List;

/**
 * NA 登录基础类，各个 NaLogin 的公共逻辑都在这个类里抽象出来
 */
public abstract class NewLoginBaseTypeView<T> extends FrameLayout implements INewLoginViewType<T> {

    //判断是半屏还是全屏的标识
    private boolean half = false;
    // 上一个页面的类型
    private int preLoginPageType;
    // NaLogin 页面传入的参数
    private NewLoginPageParam pageParam;
    // 协议选择的回调
    private IAgreementCallback agreementCallback;
    //各业务方替换内容接口回调
    private IHalfReplaceContent halfReplaceContent;

    public NewLoginBaseTypeView(@NonNull Context context) {
        super(context);
    }

    public NewLoginBaseTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewLoginBaseTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isHalf() {
        return half;
    }

    public abstract int getLayoutId();

    /**
     * 根据查询结果展示登录方式选择浮层
     */
    private void showLoginTypesDialog(CheckUserInfoResult result, String loginType) {
        // A null result, null list or empty list opens the dialog with an empty exclude list;
        // otherwise NewLoginUtil.parseLoginTypes builds it from the result's types and the
        // requested type.
        if (result != null && result.loginTypes != null && result.loginTypes.size() > 0) {
            onlyShowSelectDialog(NewLoginUtil.parseLoginTypes(result.loginTypes, loginType));
        } else {
            onlyShowSelectDialog(new ArrayList<>());
        }
    }

    @Override
    public IHalfReplaceContent getHalfReplaceContent() {
        return halfReplaceContent;
    }

    @Override
    public void setHalfReplaceContent(IHalfReplaceContent halfReplaceContent) {
        this.halfReplaceContent = halfReplaceContent;
    }

    @Override
    public void setPageParam(NewLoginPageParam pageParam) {
        this.pageParam = pageParam;
    }

    @Override
    public NewLoginPageParam getPageParam() {
        return pageParam;
    }

    @Override
    public int getPreLoginPageType() {
        return preLoginPageType;
    }

    @Override
    public void bindPreLoginPageType(int type) {
        this.preLoginPageType = type;
    }

    /**
     * 子类实现该接口来实现某个登录类型的登录
     *
     * @param loginType 登录的类型
     */
    public abstract void doLoginActionImpl(String loginType);

    /**
     * 跳转登录页
     */
    public void skipToLoginPage(String loginType, String forwardOperation) {
        NewLoginUtil.uploadLog("na_login_button_click: isHalf=" + isHalf() + ", loginType=" + loginType
                + ", pageType=" + getCurLoginPageType());
        // 用户未同意协议时先弹协议弹窗，弹窗中有同意并登录按钮
        if (!isUserAgree()) {
            // Taken whenever agreement is not accepted, including when no callback is bound; the
            // login then only runs from the dialog's button.
            NewLoginUtil.showAgreementDialog(getContext(), isHalf(), StatPageNames.getPageName(getCurLoginPageType()), StatPageNames.getPageName(getPreLoginPageType()),
                    NewLoginUtil.getOneKeyOperator(loginType, getPageParam()), loginType, forwardOperation,
                    v -> {
                        // 同意并登录，表示用户同意协议
                        change2AgreedState();
                        doLoginActionImpl(loginType);
                    });
            // Returning here keeps the login from also running before the user answers the dialog.
            return;
        }
        doLoginActionImpl(loginType);
    }

    public void change2AgreedState() {
        // Does nothing when no callback is bound.
        if (agreementCallback != null) {
            agreementCallback.change2AgreedState();
        }
    }

    @Override
    public void bindAgreementView(IAgreementCallback agreementCallback) {
        this.agreementCallback = agreementCallback;
    }

    // 多账号页面（页面类型 6）使用空的页面参数弹出选择浮层
    private NewLoginPageParam getDialogPageParam() {
        // Page type 6 is what the multi-account views report as their current page; they get a
        // fresh NewLoginPageParam instead of their own.
        if (getCurLoginPageType() == 6) {
            return new NewLoginPageParam();
        }
        return getPageParam();
    }

    /**
     * 只展示登录方式选择浮层
     */
    public void onlyShowSelectDialog(List<NewNaLoginType> excludeLoginTypes) {
        NaLoginStatUtils.logOtherBtnClick(NewLoginUtil.getPageName(getCurLoginPageType()), NewLoginUtil.getPageName(getPreLoginPageType()), isHalf());
        // A context that is not an Activity passes null to the dialog helper.
        NewLoginUtil.showLoginDialog(getContext() instanceof Activity ? (Activity) getContext() : null, isHalf(),
                getCurLoginPageType(), getPreLoginPageType(), getDialogPageParam(),
                excludeLoginTypes, getAgreementCallback());
    }

    public void showSelectDialogByUid(String loginType, String recUid) {
        // The loading toast is hidden in both onSuccess and onFailure before the dialog opens;
        // onStart and onFinish do nothing.
        NewLoginUtil.showLoadingToast(getContext(), "请等待...");
        SapiAccountManager.getInstance().getAccountService().checkUserInfoByUid(recUid, "living", new SapiCallback<CheckUserInfoResult>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(CheckUserInfoResult result) {
                NewLoginUtil.hideToast();
                forwardCheckResult(NewLoginBaseTypeView.this, result, loginType);
            }

            @Override
            public void onFailure(CheckUserInfoResult result) {
                NewLoginUtil.hideToast();
                // A failure result is still forwarded, so the dialog opens even when the query
                // fails, with an empty exclude list if the result carries no login types.
                forwardCheckResult(NewLoginBaseTypeView.this, result, loginType);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Static entry that routes to the private showLoginTypesDialog of the given view; the
     * anonymous callback above calls it with its outer instance.
     */
    public static void forwardCheckResult(NewLoginBaseTypeView view, CheckUserInfoResult result, String loginType) {
        view.showLoginTypesDialog(result, loginType);
    }

    public boolean isUserAgree() {
        // False when no callback is bound, which makes skipToLoginPage always show the agreement
        // dialog.
        return agreementCallback != null && agreementCallback.isAgree();
    }

    public IAgreementCallback getAgreementCallback() {
        return agreementCallback;
    }


    public void setHalf(boolean half) {
        this.half = half;
    }

}
