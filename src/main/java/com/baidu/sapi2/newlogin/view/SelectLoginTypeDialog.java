/*
 * Bottom-anchored dialog that lets the user pick a login method and reach account help entries.
 * showDialog stores the source, page type and page parameter, then builds the method area in one
 * of three layouts chosen by how many supported methods remain. It then adds the function entries
 * and shows itself. Each tap on a method or entry logs a stat and either opens another login page
 * or starts a third-party login. In dialog mode the host login activity is hidden while the dialog
 * is up, and the dismissHandled flag decides whether closing the dialog also closes the host;
 * dismissDialog sets that flag just before each dismissal.
 */
package com.baidu.sapi2.newlogin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.sapi2.newlogin.activity.BaseNewLoginActivity;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.interf.IAgreementCallback;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.stat.StatPageNames;
import com.baidu.sapi2.newlogin.widget.LoginIconView;
import com.baidu.sapi2.newlogin.widget.SelectChannelView;
import com.baidu.sapi2.service.ExternalAbilityImpl;
import com.baidu.sapi2.shell.listener.ThirdLoginCallback;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.sapi2.utils.ToastUtil;
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import java.util.List;

import newhome.DrawableResourceIds;
import newhome.IdRes;
import newhome.LayoutRes;
import newhome.StyleRes;

/**
 * 选择登录方式弹窗
 */
public class SelectLoginTypeDialog extends Dialog implements View.OnClickListener {

    // UI组件
    private LinearLayout typeContainer;
    /**
     * Spacer below the method area; it is hidden only when one or two methods are listed
     * vertically.
     */
    private View paddingView;
    private ImageView backButton;

    // 功能入口容器
    private LinearLayout functionContainer;


    // 宿主Activity
    private Activity hostActivity;
    /**
     * Saved by showDialog and read later by show() and the click handlers; sourceType picks the
     * stat page name and is passed on when opening pages.
     */
    private int sourceType;
    private int pageType;
    private NewLoginPageParam pageParam;

    /**
     * When true, the dialog stands in for the host login page: the host is hidden while the dialog
     * shows and is finished after in-app navigation. It must be set before showDialog, which reads
     * it to decide whether to register the dismiss listener.
     */
    private boolean dialogMode = false;


    public SelectLoginTypeDialog(Activity activity) {
        // Views are built at once, so the containers exist before showDialog fills them.
        super(activity, StyleRes.sapi_sdk_newlogin_sapi_sdk_select_login_type_dialog);
        this.hostActivity = activity;
        initViews();
    }


    @Override
    public void onClick(View v) {
        // The back button counts as a plain close, so in dialog mode the dismiss listener also
        // closes the host page.
        if (v.getId() == IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back) {
            dismissDialog(false);
        }
    }

    // 为 true 时表示因跳转而关闭，关闭弹窗时不再关闭宿主页面
    private boolean dismissHandled = false;

    @Override
    public void show() {
        // Logs the exposure, then stretches the window to full width and anchors it to the bottom
        // before showing. Any exception thrown here is printed and swallowed, so callers see no
        // error.
        try {
            NaLoginStatUtils.logExposePage("login_type_select_page", "dialog", StatPageNames.getPageName(sourceType), "", "");
            // 设置底部对齐
            Window window = getWindow();
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDialogMode(boolean dialogMode) {
        this.dialogMode = dialogMode;
    }


    /**
     * Opens the help page in an in-app web view while the dialog stays open.
     */
    private void openFaq(View childView) {
        NaLoginStatUtils.logFunctionBtnClick("login_type_select_page", "question", true);
        NewLoginUtil.startWebPage(getContext(), "常见问题", "https://passport.example/?adapter=3&naLogin=1#/question", (WebAuthListener) null);
    }

    private void initViews() {
        setContentView(LayoutRes.sapi_sdk_newlogin_dialog_new_login_select);
        // A tap outside dismisses without going through dismissDialog, so dismissHandled keeps its
        // last value. It starts false, so in dialog mode an outside tap also closes the host.
        setCanceledOnTouchOutside(true);

        backButton = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back);
        backButton.setOnClickListener(this);

        typeContainer = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_type_container);
        functionContainer = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_function_container);

        paddingView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_padding);
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    /**
     * Optional; when null, third-party logins start without an agreement check.
     */
    private IAgreementCallback agreementCallback;

    public void setAgreementCallback(IAgreementCallback agreementCallback) {
        this.agreementCallback = agreementCallback;
    }


    public void showDialog(int sourceType, int pageType, NewLoginPageParam param, List<NewNaLoginType> loginTypeList) {
        this.sourceType = sourceType;
        this.pageType = pageType;
        // Fields are stored first because show() logs with sourceType, and addFunctionItems and
        // the click handlers read pageParam.
        this.pageParam = param;
        // 过滤不需要展示的登录方式
        List<NewNaLoginType> filteredList = NewLoginUtil.filterSupportedLoginTypes(loginTypeList);

        // 登录方式展示
        int count = filteredList.size();
        // Example: four supported methods give the weighted row, each item a quarter of the width;
        // six methods give the scrolling row.
        if (count == 0) {
            // count==0->隐藏type容器，不创建
            typeContainer.setVisibility(View.GONE);
        } else if (count == 1 || count == 2) {
            // count==1,2->垂直线型列表
            showTypeItems(filteredList);
            paddingView.setVisibility(View.GONE);
        } else if (count == 3 || count == 4) {
            // count==3,4->均分排列+图标文字
            showWeightedTypes(count, filteredList);
        } else if (count > 4) {
            // count>4->左右滑动
            showScrollableTypes(filteredList);
        }
        // 功能入口
        addFunctionItems(sourceType, pageType);
        // The dismiss listener is registered only here. Outside dialog mode, or with another host
        // type, closing the dialog never closes the host.
        if (isDialogMode()) {
            if (hostActivity instanceof BaseNewLoginActivity) {
                ((BaseNewLoginActivity) hostActivity).hideForDialog();
                setOnDismissListener((dialog) -> onDialogDismissed(dialog));
            }
        }
        show();
    }

    // 弹窗关闭时，若非跳转触发，则关闭宿主页面
    private void onDialogDismissed(DialogInterface dialog) {
        // dismissHandled is true when a handler has already opened another page and dealt with the
        // host itself.
        if (!dismissHandled) {
            // The check is skipped if the host is already finishing, for example after
            // finishAndRemoveActivity, so it is not closed twice.
            if (hostActivity instanceof BaseNewLoginActivity && !hostActivity.isFinishing()) {
                ((BaseNewLoginActivity) hostActivity).closeFromDialog();
            }
        }
    }

    /**
     * Starts the provider login for the given type. Results come back through the callback, which
     * on success closes the dialog and hands the result to the shared success handler.
     */
    private void startThirdPartyLogin(NewNaLoginType type) {
        ThirdLoginCallback callback = new ThirdLoginCallback() {
            @Override
            public void onSuccess(WebAuthResult webAuthResult) {
                // Passing false means that in dialog mode the dismiss listener also closes the
                // host.
                dismissDialog(false);
                NewLoginUtil.handleThirdLoginSuccess(hostActivity, webAuthResult, type);
            }

            @Override
            public void onFailure(WebAuthResult webAuthResult) {
                // On failure the dialog stays open so another type can be picked. The message
                // suffix is added only when a result with a message exists.
                ToastUtil.show("登录失败" + (webAuthResult != null ? NewLoginUtil.formatErrorSuffix("" + webAuthResult.getResultCode(), webAuthResult.getResultMsg()) : ""));
            }
        };
        // The type's value selects the provider, and the page name tags the stats.
        NewLoginUtil.startThirdLoginByType(hostActivity, true, sourceType, type.getValue(), "login_type_select_page", callback);
    }


    //================= 登录方式展示 =================//

    /**
     * 线型列表样式，竖向排列，图标+文字
     */
    private void showTypeItems(List<NewNaLoginType> loginTypes) {
        // Cleared first so repeated showDialog calls don't stack old rows.
        typeContainer.removeAllViews();
        typeContainer.setBackgroundResource(DrawableResourceIds.sapi_sdk_newlogin_select_dialog_item_content_background);
        for (int i = 0; i < loginTypes.size(); i++) {
            final NewNaLoginType loginType = loginTypes.get(i);
            int icon = NewLoginUtil.getLoginTypeIconRes(loginType);
            // A method with no icon (-1) is skipped entirely.
            if (icon == -1) {
                continue;
            }
            String name = NewLoginUtil.getLoginTypeLabel(loginType);
            SelectChannelView channelView = new SelectChannelView(getContext());
            // The divider is hidden at the last list position so the bottom row has no trailing
            // line.
            if (i == loginTypes.size() - 1) {
                channelView.setDividerVisible(false);
            }
            channelView.setIconAndText(icon, name);
            channelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginTypeClick(loginType);
                }
            });

            typeContainer.addView(channelView);
        }
    }

    /**
     * 均分排列样式：图标+文字
     */
    private void showWeightedTypes(int loginTypeSize, List<NewNaLoginType> loginTypes) {
        typeContainer.removeAllViews();
        // The weight sum equals the method count, and each item gets weight 1 with zero width. So
        // 3 methods split the row into thirds and 4 into quarters.
        typeContainer.setWeightSum(loginTypeSize);
        typeContainer.setOrientation(LinearLayout.HORIZONTAL);

        for (final NewNaLoginType loginType : loginTypes) {
            int icon = NewLoginUtil.getLoginTypeIconRes(loginType);
            if (icon == -1) {
                continue;
            }
            String name = NewLoginUtil.getLoginTypeLabel(loginType);

            LoginIconView loginIconView = new LoginIconView(this.getContext());
            loginIconView.setIconAndText(icon, name);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1F);

            loginIconView.setLayoutParams(layoutParams);
            loginIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginTypeClick(loginType);
                }
            });

            typeContainer.addView(loginIconView);
        }
    }

    /**
     * 滑动列表样式：图标+文本，水平排列，可左右滑动
     */
    private void showScrollableTypes(List<NewNaLoginType> loginTypes) {
        if (loginTypes == null) {
            return;
        }
        typeContainer.removeAllViews();

        // The container's side margins are zeroed so the scrolling row spans its full width; the
        // end gaps come from the item margins instead.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) typeContainer.getLayoutParams();
        layoutParams.rightMargin = 0;
        layoutParams.leftMargin = 0;
        typeContainer.setLayoutParams(layoutParams);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getContext());
        horizontalScrollView.setHorizontalScrollBarEnabled(false);

        // HorizontalScrollView takes a single child, so all items go into this one centered
        // horizontal row.
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setGravity(Gravity.CENTER);

        horizontalScrollView.addView(linearLayout);

        for (int i = 0; i < loginTypes.size(); i++) {
            final NewNaLoginType loginType = loginTypes.get(i);
            int icon = NewLoginUtil.getLoginTypeIconRes(loginType);
            String name = NewLoginUtil.getLoginTypeLabel(loginType);

            LoginIconView loginIconView = new LoginIconView(getContext());
            loginIconView.setIconAndText(icon, name);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // 设置间距
            params.leftMargin = i == 0 ? ViewUtils.dp2px(getContext(), 14) : ViewUtils.dp2px(getContext(), 18);
            // With five items the left margins are 14, 18, 18, 18 and 18 dp, and only the fifth
            // gets a 14 dp right margin, giving equal 14 dp gaps at both ends.
            params.rightMargin = i == loginTypes.size() - 1 ? ViewUtils.dp2px(getContext(), 14) : 0;

            loginIconView.setLayoutParams(params);

            loginIconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLoginTypeClick(loginType);
                }
            });
            linearLayout.addView(loginIconView);
        }

        typeContainer.addView(horizontalScrollView);
    }

    //================= 点击事件处理 =================//

    /**
     * 登录方式点击回调
     */
    private void onLoginTypeClick(NewNaLoginType loginType) {
        // Every tap is logged before dispatch, including third-party taps that then stop at the
        // agreement dialog.
        NaLoginStatUtils.logLoginButtonClick(loginType.getValue(), "login_type_select_page", StatPageNames.getPageName(sourceType), true, "");
        // SMS, password and one-key each open an in-app page and then dismiss with handled true,
        // so the listener leaves the host alone; in dialog mode they finish the host explicitly
        // instead.
        if (NewNaLoginType.SMS == loginType) {
            // 发起短信登录，不带手机号
            NewLoginUtil.loginWithUidCheck(hostActivity, isDialogMode(), -1, "", "", "", "", pageParam);
            // 关闭选择弹窗
            dismissDialog(true);
            if (isDialogMode()) {
                NewLoginUtil.finishAndRemoveActivity(hostActivity);
            }
        } else if (NewNaLoginType.ACCOUNT_PASSWORD == loginType) {
            // 跳转用户名登录页，关闭选择弹窗
            NewLoginUtil.startNewLoginActivity(hostActivity, isDialogMode(), 2, -1, pageParam);
            dismissDialog(true);
            if (isDialogMode()) {
                NewLoginUtil.finishAndRemoveActivity(hostActivity);
            }
        } else if (NewNaLoginType.ONEKEY == loginType) {
            NewLoginUtil.startNewLoginActivity(hostActivity, isDialogMode(), 4, -1, pageParam);
            dismissDialog(true);
            if (isDialogMode()) {
                NewLoginUtil.finishAndRemoveActivity(hostActivity);
            }
        } else {
            // 协议检查
            if (null != this.agreementCallback && !this.agreementCallback.isAgree()) {
                // This runs only when a callback exists and reports not agreed. The dialog's
                // button records agreement and then starts the same login.
                NewLoginUtil.showAgreementDialog(getContext(), true, "login_type_select_page", StatPageNames.getPageName(sourceType), "", loginType.getValue(), "", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreementCallback.change2AgreedState();
                        // 开始对应的第三方登录
                        startThirdPartyLogin(loginType);
                    }
                });
            } else {
                // 开始对应的第三方登录
                startThirdPartyLogin(loginType);
            }
        }
    }

    //================= 功能入口处理 =================//

    private void addFunctionItems(int sourceType, int pageType) {
        // Rows are added in a fixed order: at most one switch-account row, then appeal, then help.
        // Help comes last and hides its divider.
        functionContainer.removeAllViews();
        boolean singleActivityMode = NewLoginUtil.isSingleActivity();
        BaseNewLoginActivity rootPageActivity = NewLoginUtil.getRootActivity();
        boolean loginCheckShow = false;
        // The root activity may be absent, and then only pageType decides whether the check row
        // appears.
        if (rootPageActivity != null) {
            loginCheckShow = rootPageActivity.getCurLoginPageType() == 6;
        }
        // 登录检测页，直接展示登录检测的功能入口
        if (6 == pageType || (loginCheckShow && !singleActivityMode)) {
            //登录检测入口
            SelectChannelView checkChannelView = new SelectChannelView(this.getContext());

            // This row is labeled like the switch row but routes to the check handler.
            checkChannelView.setTextAndTip("切换账号", "");
            this.functionContainer.addView(checkChannelView);

            checkChannelView.setOnClickListener((v) -> onCheckLogin(pageType, sourceType, v));
        } else if (1 == sourceType ||
                2 == sourceType) {
            // For sources 1 and 2 the row appears only when the page parameter carries a non-empty
            // encrypted uid.
            if (this.pageParam != null && !TextUtils.isEmpty(this.pageParam.encryptUid)) {
                // 有用户信息
                SelectChannelView switchChannelView = new SelectChannelView(this.getContext());
                switchChannelView.setTextAndTip("切换账号", "");
                this.functionContainer.addView(switchChannelView);

                switchChannelView.setOnClickListener((v) -> onSwitchAccount(v));
            }
        }
        //申诉入口
        SelectChannelView appealChannelView = new SelectChannelView(this.getContext());

        appealChannelView.setTextAndTip("账号申诉", "");
        this.functionContainer.addView(appealChannelView);

        appealChannelView.setOnClickListener((v) -> onAppealClicked(v));

        //常见问题
        SelectChannelView faqChannelView = new SelectChannelView(this.getContext());

        faqChannelView.setTextAndTip("常见问题", "");
        faqChannelView.setDividerVisible(false);
        this.functionContainer.addView(faqChannelView);

        faqChannelView.setOnClickListener((v) -> openFaq(v));

    }

    /**
     * 登录状态检查入口
     */
    private void onCheckLogin(int pageType, int sourceType, View v) {
        NaLoginStatUtils.logFunctionBtnClick("login_type_select_page", "check", true);
        // Dismisses with handled true so the dismiss listener does not close the host; this
        // handler decides what happens to it.
        dismissDialog(true);
        if (isDialogMode()) {
            // 打开页面并关闭本页
            NewLoginUtil.startNewLoginActivity(hostActivity, true, pageType, sourceType, pageParam);
            NewLoginUtil.finishAndRemoveActivity(hostActivity);
        } else {
            // 关闭除根部activity外的所有activity
            NewLoginUtil.finishActivitiesExceptRoot();
        }
    }

    /**
     * 切换账号
     */
    private void onSwitchAccount(View v){

        // Opens the page with an empty parameter, so no prefilled account carries over. Unlike the
        // other entries, this one finishes the host in both modes.
        NewLoginUtil.startNewLoginActivity(hostActivity, isDialogMode(), 3, sourceType, new NewLoginPageParam());
        NaLoginStatUtils.logFunctionBtnClick("login_type_select_page", "check", true);
        dismissDialog(true);
        // 关闭本页
        NewLoginUtil.finishAndRemoveActivity(hostActivity);
    }

    private void onAppealClicked(View childView) {

        NaLoginStatUtils.logFunctionBtnClick("login_type_select_page", "appeal", true);
        // The dialog stays open while the appeal tools load.
        ExternalAbilityImpl.loadAppealTools(hostActivity);

    }

    /**
     * The flag must be set before dismiss(), because the dismiss listener reads it when it runs.
     */
    private void dismissDialog(boolean handled) {
        this.dismissHandled = handled;
        this.dismiss();
    }

}
