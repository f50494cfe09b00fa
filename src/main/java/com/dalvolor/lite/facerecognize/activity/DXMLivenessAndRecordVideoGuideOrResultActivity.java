/*
 * Shows one screen that is either a guide before video recording or a result page after face
 * verification or video upload, with the layout, texts and button actions picked by the static
 * pageType. A caller sets pageType through startGuideOrResultActivity, and onResume then fills the
 * views through refreshPageContent. On the two risk page types it also hides the action bar and
 * starts a per-second countdown that keeps the confirm button disabled. Confirm, exit, back and
 * the close icon each report an end event to LivenessStatistics. They then either hand a
 * LivenessResult to the callback held by DXMLivenessRecogManager and call exitLiveness, or, on the
 * normal guide page, reopen DXMLivenessLoadingActivity after changing the entity's method.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.FaceRecognizeDrawableIds;
import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;
import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.callback.FaceResultCallback;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.wallet.base.widget.BdActionBar;

/**
 * 录制视频引导或者结果页面
 * pageType 页面类型 NORMAL_GUIDE_RECORD_VIDEO为引导页面，RISK_VIDEO_RECORD_SUCCESS结果页面
 */
public class DXMLivenessAndRecordVideoGuideOrResultActivity extends DXMLivenessBaseActivity implements View.OnClickListener {
    /**
     * 正常录制视频引导页面,此页面主要是引导用户点击开始录制，然后进入生物信息视频采集页面
     */
    public static final int NORMAL_GUIDE_RECORD_VIDEO = 1537;
    /**
     * 用户人脸验证成功但是风险页面，点击即完成,完成后直接退出
     */
    public static final int RISK_GUIDE_RECORD_VIDEO = 1538;
    /**
     * 用户进行视频录制，视频上传成功，结果页面，此页面主要是提示用户视频上传成功，然后点击即完成
     */
    public static final int RISK_VIDEO_RECORD_SUCCESS = 1539;
    /**
     * Static, so every instance shares it and it must be set before the Intent is sent; it is also
     * written to the saved state under "key_one" so a recreated activity shows the same page.
     */
    private static int pageType;
    private ImageView robotImage;
    private TextView subTitleText;
    private TextView middleHintText;
    private TextView hintOneText;
    private TextView hintTwoText;
    private TextView hintThreeText;
    private LinearLayout wrapTwoLayout;
    private LinearLayout wrapThreeLayout;
    private Button confirmButton;
    private TextView exitText;
    private BdActionBar actionBar;
    /**
     * The default of 5 only holds until refreshPageContent overwrites it with the entity's
     * resultPageDelayTime on the risk pages; the runnable counts it down to 1.
     */
    private int countdownSeconds = 5;  // 倒计时秒
    public static final int DELAY_MILLIS = 1000;
    /**
     * This field and countdownHandler are replaced as a pair each time createCountdownTask runs,
     * and removeCountdown only cancels when both are set.
     */
    private Runnable countdownRunnable;
    private Handler countdownHandler;
    /**
     * Built as the button text plus "（%ds）", so with "完成" and 3 seconds String.format gives
     * "完成（3s）"; it stays null on the normal guide page.
     */
    private String buttonTextFormat;   // 按钮倒计时文字格式
    /**
     * Once the runnable clears this, startCountdown returns at once and setConfirmButtonText shows
     * plain text, so a later onResume does not restart the count; onCreate sets it back to true.
     */
    private boolean countdownActive = true; // 倒计时是否有效

    /**
     * Caches every view that refreshPageContent writes to; onCreate runs it before onResume so the
     * fields are set when the page is first filled.
     */
    private void bindViews() {
        robotImage = findViewById(IdRes.iv_guide_or_result_robot);
        subTitleText = findViewById(IdRes.tv_guide_or_result_sub);
        middleHintText = findViewById(IdRes.tv_guide_or_result_middle_hint);
        hintOneText = findViewById(IdRes.tv_guide_or_result_hint_one);
        hintTwoText = findViewById(IdRes.tv_guide_or_result_hint_two);
        hintThreeText = findViewById(IdRes.tv_guide_or_result_hint_three);
        wrapTwoLayout = findViewById(IdRes.ll_guide_or_result_wrap_two);
        wrapThreeLayout = findViewById(IdRes.ll_guide_or_result_wrap_three);
        confirmButton = findViewById(IdRes.btn_confim);
        exitText = findViewById(IdRes.tv_exit);
        if (mDXMLivenessRecogEntity != null && !mDXMLivenessRecogEntity.isShowDxmCR) {
            findViewById(IdRes.ll_include_dxm_copyright).setVisibility(View.GONE);
        }
    }

    /**
     * Turns the action bar into an icon-only close button; refreshPageContent makes it invisible
     * on both risk page types, so it stays visible only on the normal guide page.
     */
    private void setupActionBar() {
        actionBar = getBdActionBar();
        actionBar.setBottomSeperatorvisible(false);
        actionBar.setOnlyIcons(true);
        actionBar.setLeftZoneImageSrc(FaceRecognizeDrawableIds.dxm_ic_close_normal);
        actionBar.setLeftZoneOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 取消回调，并退出落地页
                LivenessResult result = new LivenessResult();
                // Unlike the other result paths, which fill resultKey from originJSONObject, the
                // close icon puts callback_key into imagePath and reports code -204 through
                // onFailure.
                result.imagePath = mDXMLivenessRecogEntity.callback_key;
                result.setCode(-204);
                result.setMessage("人脸验证成功，用户主动终止流程");
                if (DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback() != null) {
                    DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onFailure(result);
                }
                exitLiveness();
            }
        });
    }

    /**
     * Cancels any pending tick before createCountdownTask replaces the handler and runnable; the
     * cancel uses the old pair, so swapping the two steps would leave the earlier runnable posted
     * alongside the new one.
     */
    private void startCountdown() {
        if (!countdownActive) {
            return;
        }
        removeCountdown();
        createCountdownTask();
        if (countdownRunnable != null && countdownHandler != null) {
            // The first tick fires one second (DELAY_MILLIS) after the button is drawn with the
            // full count.
            countdownHandler.postDelayed(countdownRunnable, DELAY_MILLIS);
        }
    }

    private void removeCountdown() {
        if (countdownRunnable != null && countdownHandler != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
    }

    /**
     * The page type goes into the static field, not the Intent, so it must be set here before
     * startActivity; the Intent carries no extras.
     */
    public static void startGuideOrResultActivity(Context context, int type) {
        pageType = type;
        Intent intent = new Intent(context, DXMLivenessAndRecordVideoGuideOrResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back on the normal guide and risk guide pages reports a code 0 end event for the
        // identify service and calls onSuccess, the same as confirm on the risk guide page; other
        // page types get only the inherited back handling, which runs first.
        if (pageType == NORMAL_GUIDE_RECORD_VIDEO || pageType == RISK_GUIDE_RECORD_VIDEO) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), 0,
                    "人脸验证完成");
            // 返回人脸验证完成回调
            LivenessResult result = new LivenessResult();
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            result.setCode(0);
            result.setMessage("人脸验证完成");
            FaceResultCallback cb = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            if (cb != null) {
                cb.onSuccess(result);
            }
            exitLiveness();
        } else if (pageType == RISK_VIDEO_RECORD_SUCCESS) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), 0,
                    "视频上传成功");
            // 直接返回录制成功回调
            LivenessResult result = new LivenessResult();
            // The video success page mirrors its confirm button: code 0 for the video record
            // service and onSuccess with the upload success message.
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            result.setCode(0);
            result.setMessage("视频上传成功");
            FaceResultCallback cb = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            if (cb != null) {
                cb.onSuccess(result);
            }
            exitLiveness();
        }
    }

    @Override
    public void onClick(View view) {
        // Both the confirm button and the exit text route here; refreshPageContent attaches the
        // listeners.
        int id = view.getId();
        if (id == IdRes.btn_confim) {
            handleConfirmClick();
        } else if (id == IdRes.tv_exit) {
            handleExitClick();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.dxm_activity_lite_new_guide_or_reslut);
        if (savedInstanceState != null) {
            // A saved value replaces the static field; when the bundle holds no key, the current
            // static value is kept as the default.
            pageType = savedInstanceState.getInt("key_one", pageType);
        }
        countdownActive = true;  // 初始情况下倒计时都视为有效
        // setupActionBar must come before the first refreshPageContent, which changes the action
        // bar's visibility on risk pages.
        setupActionBar();
        bindViews();
    }

    @Override
    public void onDestroy() {
        // Cancelling the pending tick stops the runnable from updating the button after the
        // activity is destroyed.
        super.onDestroy();
        // 释放handler
        removeCountdown();
    }

    @Override
    public void onRestoreInstanceState(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // This is the override that also takes a PersistableBundle; it re-reads the page type from
        // key_one and redraws the page.
        pageType = savedInstanceState.getInt("key_one");
        refreshPageContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume redraws the page; on risk pages this resets countdownSeconds from the
        // entity and, while countdownActive is still true, restarts the count from the full delay.
        refreshPageContent();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate and onRestoreInstanceState read back.
        outState.putInt("key_one", pageType);
    }

    private void handleConfirmClick() {
        // On the normal guide page confirm moves on to recording: it logs code 70007, reports an
        // invoke for the video record service, switches the entity's method to that service's name
        // and opens the loading activity with 1794 without a transition animation.
        if (pageType == NORMAL_GUIDE_RECORD_VIDEO) {
            // 上报日志
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), 70007,
                    "用户在结果页面点击开始录制引导按钮");
            LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), "1-1");
            mDXMLivenessRecogEntity.method = DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName();
            DXMLivenessLoadingActivity.startDXMLoadingActivity(mAct, 1794);
            overridePendingTransition(0, 0);
        } else if (pageType == RISK_GUIDE_RECORD_VIDEO) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), 0,
                    "人脸验证完成");
            // 返回人脸验证完成回调
            LivenessResult result = new LivenessResult();
            // Confirm on the risk guide page ends the flow as a success with code 0; when no
            // callback is registered only exitLiveness runs.
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            result.setCode(0);
            result.setMessage("人脸验证完成");
            FaceResultCallback cb = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            if (cb != null) {
                cb.onSuccess(result);
            }
            exitLiveness();
        } else if (pageType == RISK_VIDEO_RECORD_SUCCESS) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), 0,
                    "视频上传成功");
            // 直接返回录制成功回调
            LivenessResult result = new LivenessResult();
            // Same success path as above, but tagged with the video record service code and the
            // upload message.
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            result.setCode(0);
            result.setMessage("视频上传成功");
            FaceResultCallback cb = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            if (cb != null) {
                cb.onSuccess(result);
            }
            exitLiveness();
        }
    }

    private void handleExitClick() {
        // Exit on the normal guide page restarts liveness detection instead of leaving: it logs
        // 70006, switches the method back to the identify service, sets showGuidePage to false and
        // opens the loading activity with 1793.
        if (pageType == NORMAL_GUIDE_RECORD_VIDEO) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), 70006, "用户在结果页面点击重新尝试活体检测");
            // 重新采集活体，跳过引导页
            LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), "0-1");
            if (mDXMLivenessRecogEntity != null) {
                mDXMLivenessRecogEntity.method = DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeName();
                mDXMLivenessRecogEntity.showGuidePage = false;
            }
            DXMLivenessLoadingActivity.startDXMLoadingActivity(mAct, 1793);
            overridePendingTransition(0, 0);
        } else if (pageType == RISK_GUIDE_RECORD_VIDEO) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), -204,
                    "人脸验证成功，用户主动终止流程");
            // 直接返回取消落地页的 回调
            LivenessResult result = new LivenessResult();
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            // Exit on the risk guide page goes to onFailure with -204, the same code the action
            // bar's close icon uses.
            result.setCode(-204);
            result.setMessage("人脸验证成功，用户主动终止流程");
            if (DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback() != null) {
                DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onFailure(result);
            }
            exitLiveness();
        } else if (pageType == RISK_VIDEO_RECORD_SUCCESS) {
            // 日志上传
            reportLivenessEvent(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), -211,
                    "视频上传成功，用户主动终止流程");
            // 直接返回取消录制视频落地页的 回调
            LivenessResult result = new LivenessResult();
            result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
            // The video success page uses its own abort code, -211, for both the end event and the
            // onFailure result.
            result.setCode(-211);
            result.setMessage("视频上传成功，用户主动终止流程");
            if (DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback() != null) {
                DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onFailure(result);
            }
            exitLiveness();
        }
    }

    private void createCountdownTask() {
        // new Handler() binds to the calling thread's Looper; startCountdown is reached from
        // onResume on the main thread, so every tick updates the button on the UI thread.
        countdownHandler = new Handler();
        countdownRunnable = new Runnable() {
            public void run() {
                // With countdownSeconds 3 the button reads 3s when drawn, 2s after one second, 1s
                // after two, and the third tick takes the else branch and enables it, so the wait
                // equals the start value in seconds; a start of 1 or less enables it on the first
                // tick.
                if (countdownSeconds > 1) {
                    countdownSeconds--;
                    refreshConfirmButton(false);
                    // Reposting through the fields keeps removeCountdown able to cancel whichever
                    // tick is pending.
                    countdownHandler.postDelayed(countdownRunnable, DELAY_MILLIS);
                } else {
                    // 倒计时结束，更新状态并刷新按钮
                    countdownActive = false;
                    removeCountdown();
                    refreshConfirmButton(true);
                }
            }
        };
    }

    /**
     * Fills the views for the current pageType and re-attaches both click listeners; an unknown
     * page type leaves the layout's own content but still gets the listeners.
     */
    private void refreshPageContent() {
        if (pageType == NORMAL_GUIDE_RECORD_VIDEO) {
            robotImage.setImageResource(FaceRecognizeDrawableIds.dxm_ic_robot_verify_plus);
            subTitleText.setText(StringRes.dxm_video_record_guide_middle_text);
            middleHintText.setText(StringRes.dxm_video_record_guide_hint_text);
            hintOneText.setText(StringRes.dxm_video_record_guide_hint_text_one);
            hintTwoText.setText(StringRes.dxm_video_record_guide_hint_text_two);
            hintThreeText.setText(StringRes.dxm_video_record_guide_hint_text_three);
            confirmButton.setText(StringRes.dxm_video_record_guide_btn_start);
            // Only the normal guide page sets the second and third hint rows to visible; the risk
            // branches never change them.
            wrapTwoLayout.setVisibility(View.VISIBLE);
            wrapThreeLayout.setVisibility(View.VISIBLE);
            exitText.setText(StringRes.dxm_liveness_verify_guide_btn_retry);
        } else if (pageType == RISK_GUIDE_RECORD_VIDEO) {
            robotImage.setImageResource(FaceRecognizeDrawableIds.dxm_ic_robot_verify_success);
            // The sp_conf text replaces the local subtitle only when it is non-empty; a missing
            // entity, config or sp_conf, or an empty string, falls back to the string resource.
            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf != null) {
                String bottomtext =mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.result_page_action_main_content;
                if (TextUtils.isEmpty(bottomtext)) {
                    subTitleText.setText(StringRes.dxm_video_record_guide_risk_middle_text);
                }
                else {
                    subTitleText.setText(bottomtext);
                }
            }
            else {
                subTitleText.setText(StringRes.dxm_video_record_guide_risk_middle_text);
            }
            middleHintText.setText(StringRes.dxm_video_record_guide_hint_risk_text);
            String riskText = "";
            // riskText stays empty unless sp_conf is present, in which case risk_tip is appended
            // to it.
            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf != null) {
                riskText += mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.risk_tip;
            }
            hintOneText.setText(riskText);
            String cancleText = "完成";
            if (mDXMLivenessRecogEntity != null) {
                // Without an entity the count keeps its current value and the button text stays
                // "完成".
                countdownSeconds = mDXMLivenessRecogEntity.resultPageDelayTime;
                cancleText = mDXMLivenessRecogEntity.riskPageBtnText;
            }
            buttonTextFormat = cancleText + "（%ds）";
            // Must follow the buttonTextFormat assignment, because setConfirmButtonText formats
            // with it while the count is active.
            setConfirmButtonText(cancleText);
            exitText.setText(StringRes.dxm_liveness_verify_guide_btn_quit);
            // With the action bar hidden, the confirm button, the exit text and back are the ways
            // off this page.
            actionBar.setVisibility(View.INVISIBLE);
            startCountdown();
        } else if (pageType == RISK_VIDEO_RECORD_SUCCESS) {
            robotImage.setImageResource(FaceRecognizeDrawableIds.dxm_ic_robot_verify_success);

            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf != null) {
                // The video success page reads result_page_video_main_content with the same
                // fallback rule, but a different default resource.
                String bottomtext =mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.result_page_video_main_content;
                if (TextUtils.isEmpty(bottomtext)) {
                    subTitleText.setText(StringRes.dxm_liveness_video_upload_success_text);
                }
                else {
                    subTitleText.setText(bottomtext);
                }
            }
            else {
                subTitleText.setText(StringRes.dxm_liveness_video_upload_success_text);
            }

            middleHintText.setText(StringRes.dxm_video_record_guide_hint_risk_text);
            String riskText = "";
            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf != null) {
                riskText += mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.risk_tip;
            }
            hintOneText.setText(riskText);
            String cancleText = "完成";
            if (mDXMLivenessRecogEntity != null) {
                countdownSeconds = mDXMLivenessRecogEntity.resultPageDelayTime;
                cancleText = mDXMLivenessRecogEntity.riskPageBtnText;
            }
            buttonTextFormat = cancleText + "（%ds）";
            setConfirmButtonText(cancleText);
            exitText.setText(StringRes.dxm_liveness_verify_guide_btn_quit);
            actionBar.setVisibility(View.INVISIBLE);
            startCountdown();
        }
        // Set on every refresh, for every page type, so the handlers are attached whichever branch
        // ran.
        confirmButton.setOnClickListener(this);
        exitText.setOnClickListener(this);
    }

    /**
     * While countdownActive is true it disables the button and shows the remaining seconds; once
     * the count has ended it only sets the plain text and leaves the enabled state as the runnable
     * set it.
     */
    private void setConfirmButtonText(String cancleText) {
        if (countdownActive) {
            // 倒计时开始时显示的内容
            confirmButton.setText(String.format(buttonTextFormat , countdownSeconds ));
            confirmButton.setEnabled(false);
        } else {
            // 如果倒计时已经结束，直接显示按钮文字
            confirmButton.setText(cancleText);
        }
    }

    private void refreshConfirmButton(boolean enable) {
        // buttonTextFormat is only set on the two risk pages, so on any other page this returns
        // without touching the button.
        if (buttonTextFormat == null || confirmButton == null) {
            return; // 防止NPE
        }

        if (enable) {
            // 如果倒计时结束，显示最终的文本
            confirmButton.setText(mDXMLivenessRecogEntity != null ? mDXMLivenessRecogEntity.riskPageBtnText : "完成");
            confirmButton.setEnabled(true);
        } else {
            // 更新倒计时显示
            confirmButton.setText(String.format(buttonTextFormat , countdownSeconds ));
        }
    }

    /**
     * Every handler logs its end event through this one call with a service code, a result code
     * and a message.
     */
    private void reportLivenessEvent(int serviceTypeCode, int code, String message) {
        LivenessStatistics.getInstance().reportEnd(serviceTypeCode, code, message);
    }
}
