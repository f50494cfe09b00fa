/*
 * Full-screen login page. onCreate registers the page with the router, inflates the layout, wires
 * the close and back buttons, and decides whether the image sits below the back bar. It then
 * passes the Intent extras to the card layout, which picks the login-type view, and starts
 * listening for the soft keyboard. A keyboard show slides the card and image upward with an
 * animator, and the same animator is cancelled by a keyboard hide, by finish and by onDestroy. Any
 * failure during setup is reported as a failure result and the page is closed.
 */
package com.baidu.sapi2.newlogin.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.baidu.sapi2.dto.config.NewNaLoginUiConfig;
import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.widget.NewLoginBackLayout;
import com.baidu.sapi2.newlogin.widget.NewLoginCardLayout;
import com.baidu.sapi2.newlogin.widget.NewLoginImageLayout;
import com.baidu.sapi2.utils.SoftKeyBoardListener;
import com.baidu.sapi2.views.ViewUtility;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import java.io.Serializable;

import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 全屏类型Na登录页面
 */
public class NewLoginActivity extends BaseNewLoginActivity {

    private NewLoginBackLayout backLayout;
    private NewLoginImageLayout imageLayout;
    private NewLoginCardLayout cardLayout;
    private RelativeLayout rootLayout;

    /**
     * Only created on a keyboard show. finish and onDestroy both cancel and drop it.
     */
    private ValueAnimator animator;
    private int nextLoginPageType;
    private int preLoginPageType;

    private void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            animator = null;
        }
    }

    private void handleKeyBoard(boolean isShow, int keyBoardHeightPx) {

        if (cardLayout != null && imageLayout != null) {
            // When the keyboard is shown with an unknown height, 240dp is used instead. For
            // example, at density 3 that is 720px, so the offset is 720*3/5 = 432, the card moves
            // to -432 and the image to -108.
            if (isShow && keyBoardHeightPx <= 0) {
                keyBoardHeightPx = ViewUtils.dp2px(NewLoginActivity.this, 240.0f); // 键盘高度未知时的默认值
            }

            int loginPageType = cardLayout.getCurLoginPageType();
            // Only page types 1 and 2 give a non-zero offset. For any other type nothing moves on
            // show or hide. The offset is computed from the passed height on hide as well, so a
            // hide resets the translations only when that height yields a non-zero offset.
            int offset = 0;
            if (1 == loginPageType) {
                // Integer arithmetic truncates; a 500px keyboard gives 500*3/5 = 300.
                offset = keyBoardHeightPx * 3 / 5;
            } else if (2 == loginPageType) {
                offset = keyBoardHeightPx * 3 / 5;
            }

            if (0 != offset) {
                if (isShow) {
                    if (animator != null && animator.isRunning()) {
                        animator.cancel();
                        animator.removeAllUpdateListeners();
                    }
                    float targetY = -offset;
                    // Always animates from 0 rather than from the current translation, so a
                    // repeated show restarts from the rest position.
                    animator = ValueAnimator.ofFloat(0, targetY);
                    animator.setDuration(300);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(animation -> {
                        float curTranY = (float) animation.getAnimatedValue();
                        if (cardLayout != null) {
                            cardLayout.setTranslationY(curTranY);
                        }

                        if (imageLayout != null) {
                            // The image moves a quarter as far as the card: a card at -300 puts
                            // the image at -75.
                            imageLayout.setTranslationY(curTranY != 0 ? curTranY / 4f : 0);
                        }
                    });
                    animator.start();
                } else {
                    if (animator != null && animator.isRunning()) {
                        animator.cancel();
                        animator.removeAllUpdateListeners();
                    }
                    // Hiding snaps both views back with no animation.
                    cardLayout.setTranslationY(0f);
                    imageLayout.setTranslationY(0f);
                }
            }

        }
    }

    private void initData() {
        if (null == cardLayout) {
            NewLoginUtil.logDebug("NewLoginActivity#initData():mCardLayout == null");
            return;
        }

        // Missing extras default to -1. A page parameter of any other type is treated as null.
        nextLoginPageType = getIntent().getIntExtra(EXTRA_ASSIGN_NEXT_LOGIN_PAGE_TYPE, -1);
        preLoginPageType = getIntent().getIntExtra(EXTRA_PRE_LOGIN_PAGE_TYPE, -1);
        Serializable pageParam = getIntent().getSerializableExtra(EXTRA_PAGE_PARAM);
        NewLoginPageParam newLoginPageParam = null;
        if (pageParam != null && pageParam instanceof NewLoginPageParam) {
            newLoginPageParam = (NewLoginPageParam) pageParam;
        }

        NewLoginUtil.logDebug("NewLoginActivity#initData: assignNextLoginPageType:" + nextLoginPageType + ",preLoginPageType:" + preLoginPageType);

        // Needs cardLayout, which initView sets, so initData must run after initView.
        cardLayout.showLoginTypeView(nextLoginPageType, preLoginPageType, newLoginPageParam);
    }

    private void initKeyboardListener() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // 键盘显示的回调
                handleKeyBoard(true, height);
            }

            @Override
            public void keyBoardHide(int height) {
                // 键盘隐藏的回调
                handleKeyBoard(false, height);
            }
        });
    }

    private void initView() {
        rootLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_root_view);
        imageLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_image_layout);
        cardLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_card_view);
        backLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back_layout);

        // Errors while configuring the buttons or the layout close the page through
        // handleErrorClose. The findViewById calls above run outside this try.
        try {
            // 关闭按钮
            backLayout.setCloseButton(NewLoginUtil.getBackText(), NewLoginUtil.canBackButtonCancel() ? View.VISIBLE : View.GONE, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录关闭页面埋点
                    NewLoginUtil.uploadLog("na_login_close: source=close_button, isHalf=" + false + ", pageType=" + getCurLoginPageType());
                    NaLoginStatUtils.logClosePageClick(NewLoginUtil.getPageName(cardLayout.getCurLoginPageType()), "full", NewLoginUtil.getPageName(preLoginPageType), cardLayout == null ? "" : cardLayout.getAccountNumber());
                    handleBackClose("LeftClose");
                }
            });
            // 返回按钮
            backLayout.setBackButton(showBackIcon() ? View.VISIBLE : View.GONE, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes only this page; no result reaches the callback.
                    NewLoginUtil.finishAndRemoveActivity(NewLoginActivity.this);
                }
            });
            // 顶部留出状态栏高度
            RelativeLayout.LayoutParams backLayoutParams = (RelativeLayout.LayoutParams) backLayout.getLayoutParams();
            // Mutates the existing params object in place to leave room for the status bar.
            backLayoutParams.topMargin = ViewUtility.getStatusBarHeight(this);
            // 进行上下布局
            boolean isSingle = imageLayout.refreshBackground() == 1;
            if (isSingle) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageLayout.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW, IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back_layout);

                layoutParams.topMargin = ViewUtils.dp2px(this, 12f);
                imageLayout.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            NewLoginUtil.logError("na_login_exception_close: isHalf=" + false + ", stage=" + "initView", e);
            handleErrorClose(e);
        }
    }

    private boolean showBackIcon() {
        // In single-activity mode the back icon is never shown.
        if (NewLoginUtil.isSingleActivity()) {
            return false;
        }

        return NewLoginUtil.isBackButtonVisible();
    }

    @Override
    public void finish() {
        super.finish();

        // Stops any keyboard animation so no more updates touch the views after closing.
        cancelAnimator();
    }

    @Override
    public int getCurLoginPageType() {
        if (cardLayout != null) {
            return cardLayout.getCurLoginPageType();
        }
        return -1;
    }

    @Override
    public void onBackPressed() {
        NewLoginUtil.uploadLog("na_login_close: source=back, isHalf=" + false + ", pageType=" + getCurLoginPageType());
        // Outside single-activity mode, back closes only this page and sends no result. Inside it,
        // HIDDEN_NON_CANCELABLE ignores the key, and every other value closes the flow with code
        // 30001, logging a different reason for each.
        if (NewLoginUtil.isSingleActivity()) {
            // 单Activity模式下，后退键行为受配置控制
            NewNaLoginUiConfig.BackBtnVisibility backVisibility = NewLoginUtil.getBackBtnVisibility();

            switch (backVisibility) {
                case HIDDEN_NON_CANCELABLE:
                    NewLoginUtil.logDebug("NewLoginActivity#onBackPressed: intercepted by HIDDEN_NON_CANCELABLE");
                    break;
                case HIDDEN:
                    handleBackClose("onBackPressed-HIDDEN");
                    break;
                case SHOW:
                    handleBackClose("onBackPressed-SHOW");
                    break;
                default:
                    handleBackClose("onBackPressed-DEFAULT");
                    break;
            }
        } else {
            NewLoginUtil.finishAndRemoveActivity(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewLoginUtil.logDebug("NewLoginActivity#onCreate " + " time" + System.currentTimeMillis());
        try {
            // The page is registered first, so it is already in the router's list, and finished
            // with it, even if a later step throws.
            NALoginRouter.getInstance().addActivity(this);
            setContentView(LayoutRes.sapi_sdk_newlogin_activity_new_login);
            // 设置状态栏样式
            ViewUtility.newLoginStatusBarTint(this);
            initView();
            initData();
            initKeyboardListener();
        } catch (Throwable e) {
            e.printStackTrace();
            NewLoginUtil.logError("na_login_exception_close: isHalf=" + false + ", stage=" + "onCreate", e);
            handleErrorClose(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Safe to call after finish, because cancelAnimator sets the field to null once it has
        // cancelled.
        cancelAnimator();

    }

    @Override
    public void retrySendSmsAfterUpSms() {
        if (cardLayout != null) {
            // Called from the base class after an upstream-SMS retry. It does nothing when the
            // card layout was never found.
            cardLayout.retrySendSmsAfterUpSms();
        }
    }

    @Override
    public boolean isHalf() {
        return false;
    }

}
