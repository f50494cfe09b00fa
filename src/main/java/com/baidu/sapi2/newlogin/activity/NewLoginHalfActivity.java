/*
 * Hosts the half-screen login card: onCreate loads the layout, wires the mask and close buttons in
 * initView, hands the intent's page types and page parameter to the card layout in initData, then
 * installs a keyboard listener. On Android 11 and later the window does not resize for the
 * keyboard, and applyImeOffset shifts the container up by the measured IME inset. On older
 * versions SoftKeyBoardListener callbacks feed handleKeyBoard, which picks an offset from the
 * card's current page type. Both paths share mAnimator and the container's translationY, and
 * finish cancels any running animation. Back presses and the back arrow first leave a verify-code
 * view shown inside the card before the page closes.
 */
package com.baidu.sapi2.newlogin.activity;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import com.baidu.sapi2.newlogin.NALoginRouter;
import com.baidu.sapi2.newlogin.helper.NewLoginUtil;
import com.baidu.sapi2.newlogin.model.NewLoginPageParam;
import com.baidu.sapi2.newlogin.stat.NaLoginStatUtils;
import com.baidu.sapi2.newlogin.widget.NewLoginHalfBackLayout;
import com.baidu.sapi2.newlogin.widget.NewLoginHalfCardLayout;
import com.baidu.sapi2.utils.SoftKeyBoardListener;
import com.baidu.sapi2.views.ViewUtility;
import com.baidu.sapi2.views.logindialog.utils.ViewUtils;

import java.io.Serializable;

import newhome.AnimResIds;
import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 半屏登录页面
 */
public class NewLoginHalfActivity extends BaseNewLoginActivity {

    /**
     * Root panel that slides in, absorbs clicks, and is moved upward while the keyboard is open.
     */
    private LinearLayout mContainer;
    private View mTopBgView;
    private NewLoginHalfBackLayout mBackLayout;
    private NewLoginHalfCardLayout mCardLayout;
    /**
     * One shared animator for the container's translation; each new keyboard move cancels a
     * running one first, so two animations never drive translationY at once.
     */
    private ValueAnimator mAnimator;
    private Animation mSlideInAnimation;
    private Animation mSlideOutAnimation;
    /**
     * Last offset applied by applyImeOffset, starting at 0; it lets repeated inset callbacks with
     * the same height be skipped.
     */
    private int mIMEOffset;

    private int mPreLoginPageType;//先前的loginType
    private int mNextLoginPageType;//去往的loginType
    private NewLoginPageParam pageParam = null;

    /**
     * Animates the container from its current translationY to target over 250 ms, so an
     * interrupted move continues from where it stopped instead of jumping; it does nothing when
     * the container is already at target.
     */
    private void animateTranslationY(float target) {
        if (mContainer == null) {
            return;
        }
        float current = mContainer.getTranslationY();
        if (current == target) {
            return;
        }
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(current, target);
        mAnimator.setDuration(250);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            if (mContainer == null) {
                return;
            }
            float value = (float) animation.getAnimatedValue();
            mContainer.setTranslationY(value);
        });
        mAnimator.start();
    }

    /**
     * Turns the IME bottom inset into an upward shift. 10dp is subtracted when the inset exceeds
     * it, then the card's bottom gap is subtracted when positive and smaller than what remains.
     * For example, with 10dp = 30 px, an inset of 900 and a gap of 120 gives 900 - 30 - 120 = 750,
     * so the container rises 750 px; an inset of 0 yields 0 and brings it back down.
     */
    private void applyImeOffset(int imeHeight) {
        if (mContainer == null) return;
        int offset = imeHeight;

        int tenDp = ViewUtils.dp2px(this, 10);

        if (offset > tenDp) {
            offset = offset - tenDp;
        }

        if (mCardLayout != null) {
            int bottomGapOffset = mCardLayout.getBottomGapOffset();
            if (bottomGapOffset > 0 && offset > bottomGapOffset) {
                offset = offset - bottomGapOffset;
            }
        }

        // Insets can be dispatched repeatedly, so returning here avoids restarting the animation
        // for an unchanged height.
        if (offset == mIMEOffset) return;
        mIMEOffset = offset;

        // 目标状态：向上平移 offset 像素
        animateTranslationY(-offset);
    }

    /**
     * Pre-Android 11 keyboard path. Only page types 1 and 2 move the container; any other type
     * leaves targetOffset at 0, and nothing happens, even when the keyboard hides.
     */
    private void handleKeyBoard(boolean isKeyBoardShow, int keyBoardHeight) {
        if (mCardLayout == null || mContainer == null) {
            return;
        }

        // A shown keyboard that reports no height falls back to 240dp, so the card still moves.
        if (isKeyBoardShow && keyBoardHeight <= 0) {
            int defaultKeyboardHeight = 240;
            keyBoardHeight = ViewUtils.dp2px(this, defaultKeyboardHeight);
        }

        int curPageType = mCardLayout.getCurLoginPageType();
        int targetOffset = 0;

        // Type 1 rises by three fifths of the keyboard height minus 15dp, or by two fifths while
        // the in-card replacement view is showing. Type 2 rises by three fifths minus 30dp. For
        // example, a 600 px keyboard at 3x density on type 2 gives 360 - 90 = 270 px.
        if (1 == curPageType) {
            if (mCardLayout.isReplaceShowingInHalf()) {
                targetOffset = keyBoardHeight * 2 / 5 - ViewUtils.dp2px(this, 15);
            } else {
                targetOffset = keyBoardHeight * 3 / 5 - ViewUtils.dp2px(this, 15);
            }
        } else if (2 == curPageType) {
            targetOffset = keyBoardHeight * 3 / 5 - ViewUtils.dp2px(this, 30);
        }

        if (targetOffset == 0) {
            // 不需要平移
            return;
        }
        if (isKeyBoardShow) {
            if (mAnimator != null && mAnimator.isRunning()) {
                mAnimator.cancel();
            }
            // The rise starts from 0, the resting position, and ends at the negative offset, so
            // the card moves up.
            mAnimator = ValueAnimator.ofFloat(0, -targetOffset);
            mAnimator.setDuration(250);
            mAnimator.setInterpolator(new DecelerateInterpolator());
            mAnimator.addUpdateListener(animation -> {
                if (mContainer == null) {
                    return;
                }
                float value = (float) animation.getAnimatedValue();
                mContainer.setTranslationY(value);
            });
            mAnimator.start();
        } else {
            if (mAnimator != null && mAnimator.isRunning()) {
                mAnimator.cancel();
            }
            // On hide the container snaps back without animation, after any rise still in progress
            // is cancelled.
            mContainer.setTranslationY(0);
        }
    }

    /**
     * Reads the target and previous page types from the intent (both -1 when absent) and an
     * optional NewLoginPageParam, then asks the card layout to show that page. It relies on
     * initView having found mCardLayout.
     */
    private void initData() {
        if (mCardLayout == null) {
            NewLoginUtil.logDebug("NewLoginActivity#initData():mCardLayout == null");
            return;
        }

        mNextLoginPageType = getIntent().getIntExtra("assignNextLoginPageType", -1);
        mPreLoginPageType = getIntent().getIntExtra("preLoginPageType", -1);

        Serializable serializable = getIntent().getSerializableExtra("pageParam");
        // An extra of any other type is ignored, leaving pageParam null.
        if (serializable != null && serializable instanceof NewLoginPageParam) {
            pageParam = (NewLoginPageParam) serializable;
        }

        NewLoginUtil.logDebug("NewLoginActivity#initData: " + "assignNextLoginPageType:" + mNextLoginPageType
                + ",preLoginPageType:" + mPreLoginPageType);

        mCardLayout.showLoginTypeView(mNextLoginPageType, mPreLoginPageType, pageParam);
    }

    /**
     * Chooses one keyboard source by API level. On Android 11 and later the insets listener
     * returns the insets unchanged, so normal dispatch continues.
     */
    private void initKeyboardListener() {
        if (mContainer == null) return;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mContainer.setOnApplyWindowInsetsListener((v, insets) -> {
                // The IME bottom inset is 0 when the keyboard is hidden, which makes
                // applyImeOffset animate the container back to 0.
                int imeBottom = insets.getInsets(WindowInsets.Type.ime()).bottom;
                applyImeOffset(imeBottom);
                return insets;
            });
        } else {
            SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                @Override
                public void keyBoardShow(int height) {
                    handleKeyBoard(true, height);
                }

                @Override
                public void keyBoardHide(int height) {
                    handleKeyBoard(false, height);
                }
            });
        }
    }

    /**
     * Loads the slide-in and slide-out animations, starts the slide-in on the container and binds
     * the mask and close-button handlers. It must run after setContentView, because it looks up
     * views from the inflated layout.
     */
    private void initView() {
        mSlideInAnimation = AnimationUtils.loadAnimation(this,
                AnimResIds.sapi_sdk_newlogin_half_slide_in_bottom);
        // 退出时的动画
        mSlideOutAnimation = AnimationUtils.loadAnimation(this,
                AnimResIds.sapi_sdk_newlogin_half_slide_out_bottom);

        mContainer = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_half_container);
        if (mContainer != null) {
            mContainer.startAnimation(mSlideInAnimation);

            mContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //拦截点击，防止点到下面
                }
            });
        }

        mTopBgView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_half_top_bg);

        mBackLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_back_layout);
        mCardLayout = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_card_layout);

        // Tapping the dimmed area above the card logs the close source and a close statistic, then
        // closes with the TopBg tag.
        mTopBgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewLoginUtil.uploadLog("na_login_close: source=mask, isHalf=true, pageType=" + getCurLoginPageType());
                if (mCardLayout != null) {
                    NaLoginStatUtils.logClosePageClick(NewLoginUtil.getPageName(mCardLayout.getCurLoginPageType()),
                            "dialog",
                            NewLoginUtil.getPageName(mPreLoginPageType),
                            mCardLayout.getAccountNumber());
                }

                handleBackClose("TopBg");
            }
        });

        // The close button reports the same statistic as the mask tap but passes the LeftClose
        // tag.
        mBackLayout.setCloseButton("", 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewLoginUtil.uploadLog("na_login_close: source=close_button, isHalf=true, pageType=" + getCurLoginPageType());
                NaLoginStatUtils.logClosePageClick(NewLoginUtil.getPageName(mCardLayout.getCurLoginPageType()),
                        "dialog",
                        NewLoginUtil.getPageName(mPreLoginPageType), mCardLayout.getAccountNumber());
                handleBackClose("LeftClose");
            }
        });
    }

    /**
     * Leaves the verify-code view shown inside the card, if any, and restores the default header;
     * otherwise it does nothing.
     */
    private void smsVerifyCodeBack(){
        if(mCardLayout != null) {
            if (mCardLayout.isReplaceShowingInHalf()) {
                mCardLayout.hideHalfReplaceContent(mCardLayout.getReplaceView());
                // 恢复原始的backLayout
                initDefaultBack();
            }
        }
    }

    /**
     * Hides the back arrow and restores the default title.
     */
    public void initDefaultBack(){
        if(mBackLayout != null){
            mBackLayout.setBackButton(View.GONE, null);
            mBackLayout.setTitle("登录百度账号体验完整功能");
        }
    }

    /**
     * Switches the header to verify-code mode: a visible back arrow that returns through
     * smsVerifyCodeBack, plus a code-entry title.
     */
    public void initSmsVerifyCodeBack(){
        mBackLayout.setBackButton(View.VISIBLE, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsVerifyCodeBack();
            }
        });
        mBackLayout.setTitle("请输入验证码");
    }

    /**
     * Applies one color to the card and to the header; the header gets a drawable with rounded top
     * corners, built with 18 as the radius argument.
     */
    public void modifyBackgroundColor(String color) {
        if (mCardLayout != null) {
            mCardLayout.modifyBackgroundColor(color);
        }
        if (mBackLayout != null) {
            mBackLayout.setBackground(NewLoginUtil.createTopRoundedDrawable(this, color, 18));
        }
    }

    /**
     * Back is logged first, then ignored entirely when canBackButtonCancel returns false. While
     * the verify-code view is showing, back only steps the card back to its earlier content
     * instead of closing the page.
     */
    @Override
    public void onBackPressed() {
        NewLoginUtil.uploadLog("na_login_close: source=back, isHalf=true, pageType=" + getCurLoginPageType());
        if (!NewLoginUtil.canBackButtonCancel()) {
            return;
        }
        if(mCardLayout != null){
            if (mCardLayout.isReplaceShowingInHalf()) {
                smsVerifyCodeBack();
                return;
            }
        }
        handleBackClose("onBackPressed");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 关闭Activity出场动画
        overridePendingTransition(0, 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+：告诉系统我自己处理 IME，布局不要被 resize
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
                            | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            );
        }

        NewLoginUtil.logDebug("NewLoginHalfActivity#onCreate  time" + System.currentTimeMillis());

        // Any failure while registering with the router, inflating or initializing is logged and
        // sent to handleErrorClose instead of propagating. initView must come before initData and
        // initKeyboardListener, because both read the views it finds.
        try {
            NALoginRouter.getInstance().addActivity(this);
            setContentView(LayoutRes.sapi_sdk_newlogin_activity_new_login_half);

            ViewUtility.newLoginStatusBarTint(this);

            initView();
            initData();
            initKeyboardListener();
        } catch (Throwable t) {
            t.printStackTrace();
            NewLoginUtil.logError("na_login_exception_close: isHalf=true, stage=onCreate", t);
            handleErrorClose(t);
        }
    }

    @Override
    public boolean isHalf() {
        return true;
    }


    /**
     * Disables the exit transition and stops any keyboard animation, so it no longer drives the
     * container after the page closes.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);

        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
        }
        mAnimator = null;
    }

    /**
     * Returns -1 when the card layout was never found.
     */
    @Override
    public int getCurLoginPageType() {
        if (mCardLayout != null) {
            return mCardLayout.getCurLoginPageType();
        }
        return -1;
    }

    /**
     * Makes the panel and mask invisible but keeps them in the layout, so they can be shown again
     * in the same positions.
     */
    @Override
    public void hideForDialog() {

        if(mContainer != null) {
            mContainer.setVisibility(View.INVISIBLE);
        }
        if(mTopBgView != null) {
            mTopBgView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Forwards to the card layout; does nothing when the card layout is absent.
     */
    @Override
    public void retrySendSmsAfterUpSms() {
        if (mCardLayout != null) {
            mCardLayout.retrySendSmsAfterUpSms();
        }
    }
}
