/*
 * Runs the video liveness step: it checks the camera and microphone permissions, opens the camera,
 * and sends preview frames to a face-liveness strategy until a stable face is reported. It then
 * plays a tip animation and a three-image countdown, and records video while it shows the
 * server-supplied questions one at a time. When recording ends it starts two requests: one
 * extracts frames from the file for a face-match request, the other uploads the whole video. The
 * upload result then goes to a result page or to the registered success callback. A single
 * integer, RecordState.state, is shared by the frame callback, animations, runnables, dialogs and
 * lifecycle methods, and decides which step may run next. Bean results that arrive while the page
 * is not resumed are parked in pendingFailure and replayed later.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvolor.lite.facerecognize.AttrRes;
import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.DrawableRes;
import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;
import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.bean.BeanPool;
import com.dalvolor.lite.facerecognize.bean.DXMFaceSDKBeansFactory;
import com.dalvolor.lite.facerecognize.bean.DXMHomeConfigBean;
import com.dalvolor.lite.facerecognize.bean.LivenessFailureBean;
import com.dalvolor.lite.facerecognize.bean.LivingVideoUploadBean;
import com.dalvolor.lite.facerecognize.bean.MatchFaceInfoBean;
import com.dalvolor.lite.facerecognize.callback.AbstractFaceResultCallback;
import com.dalvolor.lite.facerecognize.callback.FaceResultCallback;
import com.dalvolor.lite.facerecognize.camera.DXMCameraInterface;
import com.dalvolor.lite.facerecognize.camera.DXMCameraSurfaceView;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.face.FaceLivenessManager;
import com.dalvolor.lite.facerecognize.face.LivenessCallback;
import com.dalvolor.lite.facerecognize.face.strategy.FaceLivenessStrategyExtModule;
import com.dalvolor.lite.facerecognize.restnet.bean.DXMUploadBean;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.DXMDisplayUtil;
import com.dalvolor.lite.facerecognize.util.DXMFileUtils;
import com.dalvolor.lite.facerecognize.util.DXMSafeUtils;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dalvolor.lite.facerecognize.widget.DXMConstrastLoadingView;
import com.dalvolor.lite.facerecognize.widget.DXMDetainDialog;
import com.dalvolor.lite.facerecognize.widget.DXMFaceScanView;
import com.dalvolor.lite.facerecognize.widget.DXMWhiteSuccView;
import com.dxmpay.apollon.base.widget.NetImageView;
import com.dxmpay.apollon.beans.IBeanResponseCallback;
import com.dxmpay.apollon.statusbar.StatusBarUtils;
import com.dxmpay.apollon.utils.GlobalUtils;
import com.dxmpay.apollon.utils.ResUtils;
import com.dxmpay.wallet.base.widget.BdActionBar;
import com.dxmpay.wallet.base.widget.dialog.NoTitlePromptDialog;
import com.dxmpay.wallet.base.widget.dialog.PromptDialog;
import com.dxmpay.wallet.core.beans.BeanManager;
import com.dxmpay.wallet.core.utils.LogUtil;
import com.dxmpay.wallet.core.utils.SecurityUtils;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;
import com.dxmpay.wallet.paysdk.datamodel.SdkInitResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;
import android.view.Gravity;

/**
 * 视频录制页面：申请相机和麦克风权限，按提示回答问题录制视频并上传。
 */
public class DXMLivenessVideoRecordActivity extends
        com.dalvolor.lite.facerecognize.activity.DXMLivenessBaseActivity
        implements Handler.Callback, View.OnClickListener, LivenessCallback {

    /** 退出提示弹窗 */
    public static final int DIALOG_NO_TITLE_BACK = 0x201;

    /** 点击退出录制弹窗 */
    private static final int DIALOG_DETAIN = 0x8001;

    /** 视频上传中退出时的挽留弹窗 */
    private static final int DIALOG_DETAIN_UPLOAD_VIDEO = 0x8002;

    /** 权限引导弹窗 */
    private static final int DIALOG_PERMISSION = 0x8003;

    /** 视频上传超过最大次数弹窗 */
    public static final int DIALOG_TITLE_VIDEO_UPLOAD_MAX_FAILURE = 0x0203;


    /**
     * 提示动画
     */
    Animation tipMoveUpAnim;

    /**
     * 倒计时动画
     */
    Animation countDownAnimation;

    /**
     * 整个activity的根view
     */
    private ViewGroup rootLayout;

    private RelativeLayout backgroundLayout;

    private LinearLayout poseTipLayout;


    private TextView retryRecordText;

    private String errorTitle;

    private String errorMessage;

    private LinearLayout timeCountWrap;

    /**
     * Used as seconds despite the name. questionRunnable multiplies it by 1000 for postDelayed.
     * The warning text, the exit dialog and the timer limit multiply it by questionCount, so 5
     * seconds with three questions means a 15 second recording.
     */
    public int QUESTION_DELAY_MILLIS = 5;

    /**问题列表*/
    private List questionList = new ArrayList();

    /**问题个数*/
    private int questionCount = 0;

    /**当前问题数*/
    private int currentQuestionIndex = 0;

    private TextView poseTipText;

    private TextView poseTipSubText;

    private LinearLayout poseTipWrap;

    private TextView poseTipLeftText;

    private LinearLayout poseWarningLayout;

    private TextView poseWarningText;

    private ImageView warningBgImage;

    private SurfaceView faceAnimView;

    private DXMConstrastLoadingView contrastLoadingView;

    private DXMWhiteSuccView whiteSuccView;

    private DXMCameraSurfaceView cameraSurfaceView;

    private DXMFaceScanView faceScanView;

    private BdActionBar actionBar;

    private Button confirmButton;

    private TextView exitText;

    private ImageView recordDotImage;

    private TextView timeCountText;


    /**
     * Created on demand by setupDetectionTimer and discarded by stopCountdown, because a cancelled
     * java.util.Timer cannot schedule again and a TimerTask cannot be scheduled twice. Both fields
     * are nulled together.
     */
    private Timer countdownTimer;

    private TimerTask countdownTask;

    private Handler uiHandler;

    private String timeCountFormat;

    private LinearLayout uploadProgressWrap;

    private TextView uploadProgressText;

    private ProgressBar uploadProgressBar;

    private AbstractFaceResultCallback recogCallback;



    /**
     * Filled once from the preview size in initPreviewSize, with height before width, matching the
     * portrait orientation used for previewRect.
     */
    private int[] previewSizeArray;

    private DXMCameraInterface cameraController;


    private FaceLivenessStrategyExtModule strategyModule;

    private int previewWidth;

    private int previewHeight;

    private int screenWidth;

    private int screenHeight;

    /**
     * 是否已获得权限并成功打开摄像头
     */
    private boolean cameraPermissionsReady = false;


    /**
     * 重新录制的次数
     */
    int retryCount = 0;


    /**
     * Latest preview frame given to the liveness strategy. It is only written while the state lets
     * frames through, and onDestroy clears it.
     */
    private byte[] lastPreviewData;


    private boolean destroyed = false;

    /**
     * 是否显示引导页
     */
    private boolean showGuidePage = true;

    /**
     * Vertical offset taken from faceScanView.getDestDiffInPixel() during the one-time sizing in
     * adjustPreviewLayout. It is passed to getPreviewDetectRect when the strategy is first built.
     */
    private int screenOffset;

    /**
     * True between onResume and onPause, and forced to false while the upload-exit dialog is
     * shown. Bean results that arrive while it is false are stored in pendingFailure instead of
     * being handled.
     */
    private boolean resumed;

    private LivingVideoUploadBean uploadBean;

    private MatchFaceInfoBean faceMatchBean;

    private List frameBuffers = new ArrayList();

    /**
     * Set in onPause and cleared in onResume. onResume runs its recovery branch only when this was
     * set, so the first resume after onCreate skips that branch.
     */
    private boolean paused = false;


    /**
     * Guards the one-time sizing of the camera view. After adjustPreviewLayout sets it,
     * applyPreviewSize returns early and adjustPreviewLayout only re-applies margins.
     * onConfigurationChanged clears it so the sizing runs again.
     */
    private boolean layoutAdjusted = false;

    /**
     * True while the home-config request or the video upload is in flight. It is set in
     * requestHomeConfig and uploadVideo, and cleared when bean 26 or 28 answers. While it is true,
     * onResume and the upload-exit dialog skip their resume handling, and the bean callback
     * handles the result later.
     */
    private boolean uploading = false;

    /**
     * 判断 系统主动Pause和Resume
     */
    private boolean pausedFlag = false;


    /**
     * Values assigned in this class: 0 after a reset; 1 one second later, from resetStateRunnable;
     * 12 during the tip animation; 13 once the countdown ends; 17 just before recording; 14 when
     * the recorder starts; 18 while questions are shown; 20 and 21 when recording ends; 22 once
     * the upload has answered; 25 when a permission or camera failure is shown; 26 after the user
     * asks to leave. Ranges such as 14 to 20 are compared in several places, so new values must
     * fit these ranges.
     */
    private RecordState recordState;

    /**
     * Counts completed countdown animation cycles. showQuestionTips resets it to 0, and the third
     * cycle ends the countdown.
     */
    private CountdownState countdownState;

    /**
     * Starts at 1 for the first upload. Each tap on the retry-upload button increments it before
     * comparing with video_upload_max_num. With a maximum of 3, taps two and three upload again,
     * and the next tap (value 4) shows the limit dialog instead.
     */
    private int uploadAttempts = 1;

    private DXMHeadsetPlugReceiver headsetReceiver;

    /**
     * Display text for the permissions that are still missing. It is chosen in
     * requestCameraPermissions and put in place of each "&" in the guide dialog's description.
     */
    private String permissionNames;

    /**
     * 1 once the microphone permission is known to be granted, otherwise 0. It is set by
     * requestCameraPermissions or onRequestPermissionsResult and never reset to 0. It selects the
     * permission dialog text and the failure code; cameraGranted below works the same way for the
     * camera.
     */
    private int audioGranted = 0;

    private int cameraGranted = 0;

    /**
     * Increments with each permission request that is reported. When both permissions are missing,
     * the camera and microphone reports share one number.
     */
    private int permissionRequestCount;

    /**
     * True from startCameraTimeout until a preview frame with a non-zero byte arrives. The
     * compareAndSet in checkCameraData reports the camera as opened at most once per opening.
     * cameraTimeoutRunnable raises an error only while this is still true.
     */
    private AtomicBoolean cameraOpening = new AtomicBoolean(false);

    /**
     * Makes the stable-face event report only once, even if the strategy reports OK again after a
     * retry.
     */
    private boolean faceOkShown = false;

    /**
     * Two-decimal format for the scores written by packaggeActionOrderValue, so 0.5 is written as
     * 0.50.
     */
    private DecimalFormat valueFormat = new DecimalFormat("0.00");

    private LinearLayout resultLayout;

    /**
     * Preview rectangle with width and height swapped, built once in initPreviewSize and given to
     * the liveness strategy's setup.
     */
    private Rect previewRect;

    private int[] previewPixelBuffer = null;

    private LinearLayout complianceLayout;

    private TextView complianceText;


    private boolean robotLogoLoaded = false;

    /**
     * Last error code and message received by handleFailure. The exit button passes them to
     * reportPreGoToResult and uniCallback. The code stays -1 until a failure arrives.
     */
    private int errorCode = -1;

    private String errorMsg;

    /**
     * Bean result that arrived while the page was not resumed. Only the first one is kept.
     * dispatchPendingFailure replays it once the page is in front again, then clears it.
     */
    private LivenessFailureBean pendingFailure;

    /**
     * Diagnostic trail from failed camera opens, the timeout path and checkCameraData.
     * dialogPermission sends it with the cameraErrorMsg event and then empties it.
     */
    StringBuilder debugLog = new StringBuilder();

    /**
     * Error text from the last failed openCamera call. reportErrorCode uses it as the message for
     * code -307.
     */
    private String cameraErrorMsg = "";

    /**
     * One-character codes appended for user actions and detection results.
     * setStatRecogErrnoStringPoint compresses this with formatForStat before sending. actionValues
     * collects name=score| pairs for the statuses that carry a score.
     */
    private StringBuilder actionCodes = new StringBuilder();
    private StringBuilder actionValues = new StringBuilder();
    /**
     * Seconds shown by the record timer. The timer task increments it on the UI thread, and
     * stopCountdown sets it back to 0.
     */
    int elapsedSeconds = 0;
    public String cashdesk_passthrough = "";

    /**
     * Set when uploadVideo starts; uploadEndTime is set when bean 28 answers.
     * reportUploadCompleted sends the difference as the duration.
     */
    private long uploadStartTime;

    private long uploadEndTime;

    /**
     * Tag passed to BeanManager.removeAllBeans in reportServerError, so every bean registered
     * under it is dropped when a server error ends the flow.
     */
    public static final String CHECKFACEINFOBEANTAG = "CHECKFACEINFOBEANTAG";


    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start this page.
     */
    public static void startLivenessVideoRecordActivity(Context context) {
        Intent intent = new Intent(context, DXMLivenessVideoRecordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The receiver is created once and reused if this runs again. On Android 13 and later, flag 4
     * is Context.RECEIVER_NOT_EXPORTED; older versions use the two-argument overload. onDestroy
     * unregisters it.
     */
    private void registerHeadsetPlugReceiver() {
        if (headsetReceiver == null) {
            headsetReceiver = new DXMHeadsetPlugReceiver();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.headsetReceiver, filter, 4);
        } else {
            registerReceiver(this.headsetReceiver, filter);
        }
    }

    /**
     * Maps a 0–255 value onto the window's 0.0–1.0 screenBrightness. initViews passes 255, which
     * gives 1.0 for this window only.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = (float) brightness * (1.0F / 255.0F);
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * 压缩动作码串：连续相同的字符只保留一个，后面跟上重复次数
     */
    private static String formatForStat(String data) {
        // Null and whitespace-only input both give an empty string. This check must come before
        // chars[0] is read, because an empty string would throw.
        if (data == null) {
            return "";
        } else if (data.trim().length() < 1) {
            return "";
        } else {
            char[] chars = data.toCharArray();
            char temp = chars[0];
            int sY = 0;
            StringBuilder stringBuilder = new StringBuilder();

            // sY counts the current run. The first character of a run is written, and the count is
            // appended when the run ends, but only if it is longer than 1. For "AAAB" this gives
            // A3B, and for "ABB" it gives AB2, because the last run's count is appended after the
            // loop.
            for (int i = 0, size = data.length(); i < size; ++i) {
                char c = chars[i];
                if (c == temp) {
                    if (sY == 0) {
                        stringBuilder.append(c);
                    }
                    ++sY;
                } else {
                    if (sY != 1) {
                        stringBuilder.append(sY);
                    }
                    stringBuilder.append(c);
                    sY = 1;
                }
                temp = c;
            }

            if (sY > 1) {
                stringBuilder.append(sY);
            }
            return stringBuilder.toString();
        }
    }


    /**
     * Adds entries such as H=0.50| to actionValues. An empty name adds nothing.
     */
    private void packaggeActionOrderValue(String num, float v) {
        if (!TextUtils.isEmpty(num))
            this.actionValues.append(num).append("=").append(this.valueFormat.format(v)).append("|");
    }


    /**
     * Byte count read from the recorded file in the last uploadVideo call.
     */
    private int uploadFileLength;


    /**
     * The left icon closes the page. handleFailure removes the icon while the retry-upload panel
     * is shown, and the retry-upload button puts it back.
     */
    private void setupActionBar() {
        actionBar = getBdActionBar();
        actionBar.setBottomSeperatorvisible(false);
        actionBar.setOnlyIcons(true);
        // 设置返回按钮
        int closeIcon = DrawableRes.dxm_ic_close_normal;
        actionBar.setLeftZoneImageSrc(closeIcon);
        actionBar.setLeftZoneOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                // Does the same steps as onBackPressed. A change to one should be made to the
                // other.
                appendActionCode("S");

                // States 14 to 20 mean the recorder is running. Stopping the question runnable,
                // the recorder and the timer here keeps them from going on behind the exit dialog.
                if (recordState.state >= 14 && recordState.state < 21) {
                    uiHandler.removeCallbacks(questionRunnable);
                    cameraController.stopRecording();
                    faceScanView.videoRecordProcessAnimator(true, QUESTION_DELAY_MILLIS, questionCount);
                    stopCountdown();
                }

                if (recordState.state >= 12 && recordState.state <= 13) {
                    cancelTipAnimations();
                }

                poseWarningLayout.setVisibility(View.GONE);
                warningBgImage.setVisibility(View.GONE);
                recordState.interrupted = true;
                // States 21 and 22 mean the upload has started. Setting resumed to false makes any
                // upload answer wait in pendingFailure until the user picks an option in the
                // upload-exit dialog.
                if (recordState.state != 21 && recordState.state != 22) {
                    WalletGlobalUtils.safeDismissDialog(mAct, DIALOG_DETAIN);
                    WalletGlobalUtils.safeShowDialog(mAct, DIALOG_DETAIN, "");
                } else {
                    resumed = false;
                    WalletGlobalUtils.safeDismissDialog(mAct, DIALOG_DETAIN_UPLOAD_VIDEO);
                    WalletGlobalUtils.safeShowDialog(mAct, DIALOG_DETAIN_UPLOAD_VIDEO, "");
                }

                // Setting 26 stops the tip and countdown animation listeners from continuing, and
                // blocks preview frames from reaching the liveness strategy.
                recordState.state = 26;
            }
        });
    }

    /**
     * 视频录制完毕打点
     */
    private void reportVideoCompleted() {
        // The argument order is session id, four empty strings, then the retry count in sixth
        // place.
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("");
        values.add("");
        values.add("");
        values.add("");
        values.add("" + retryCount);
        LivenessStatistics.getInstance().track("videoRecordCompleted", values, null);
    }

    /**
     * 上传视频完毕后打点
     */
    private void reportUploadCompleted() {
        // Duration in milliseconds from the start of uploadVideo to the bean 28 answer.
        long uploadExpend = uploadEndTime - uploadStartTime;
        String idStr = LivenessStatistics.getInstance().getSessionId();

        List arguList = new ArrayList();
        arguList.add(idStr);

        Map valueMap = new HashMap();
        valueMap.put("duration", uploadExpend);

        LivenessStatistics.getInstance().track("videoUploadCompleted", arguList, valueMap);
    }

    /**
     * Must run before initState and checkPermissions, which use the views found here.
     */
    private void initViews() {
        setupActionBar();
        setBrightness(this, 255);

        // 静默活体提示语区域
        backgroundLayout = (RelativeLayout) findViewById(IdRes.rel_for_background);
        poseTipLayout = (LinearLayout) findViewById(IdRes.layout_pose_tip);
        poseTipText = (TextView) findViewById(IdRes.tv_pose_tip);
        poseTipSubText = (TextView) findViewById(IdRes.tv_pose_tip_sub);
        poseWarningLayout = (LinearLayout) findViewById(IdRes.layout_pose_warning);
        poseWarningText = (TextView) findViewById(IdRes.tv_pose_warning_tip);
        warningBgImage = (ImageView) findViewById(IdRes.iv_pose_warning_bg);

        contrastLoadingView = (DXMConstrastLoadingView) findViewById(IdRes.constrastLoadingView);
        whiteSuccView = (DXMWhiteSuccView) findViewById(IdRes.sv_white_succ);
        faceAnimView = (SurfaceView) findViewById(IdRes.img_face_recognizing_anim);

        // The camera view is built in code and inserted at index 0, so it sits behind every view
        // from the layout. It stays invisible until openCamera.
        cameraSurfaceView = new DXMCameraSurfaceView(this, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout.addView(cameraSurfaceView, 0 /** 最底部*/, params);
        cameraController = new DXMCameraInterface();
        cameraSurfaceView.setDXMCameraInterface(cameraController);
        cameraSurfaceView.setVisibility(View.INVISIBLE);

        faceScanView = (DXMFaceScanView) findViewById(IdRes.xfordview);
        recordDotImage = (ImageView) findViewById(IdRes.dxm_liveness_video_dot);
        timeCountText = (TextView) findViewById(IdRes.dxm_liveness_video_time_count);
        timeCountWrap = (LinearLayout) findViewById(IdRes.dxm_liveness_video_time_count_wrap);

        // If the font asset fails to load, the timer keeps the default typeface and the error is
        // only logged.
        try {
            Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/FDCfont-Regular.ttf");
            if (typeface != null) {
                timeCountText.setTypeface(typeface);
            }
        } catch (Exception e) {
            LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
        }

        retryRecordText = (TextView) findViewById(IdRes.dxm_liveness_video_retry_record);
        retryRecordText.setOnClickListener(this);

        uploadProgressWrap = (LinearLayout) findViewById(IdRes.dxm_liveness_video_upload_process_wrap);
        uploadProgressText = (TextView) findViewById(IdRes.dxm_liveness_video_upload_process_text);
        uploadProgressBar = (ProgressBar) findViewById(IdRes.dxm_liveness_video_upload_process_bar);

        // Empty listener; the preview layout is sized by postGrayTranslucent and applyPreviewSize
        // instead.
        cameraSurfaceView.setCameraSurfaceSizeChanger(new DXMCameraSurfaceView.CameraSurfaceSizeChanger() {
            public void onSurfaceSized() {
            }
        });
        timeCountFormat = getResources().getString(StringRes.dxm_liveness_video_record_time);
        resultLayout = (LinearLayout) findViewById(IdRes.dxm_liveness_video_result_layout);
        confirmButton = (Button) findViewById(IdRes.btn_confim);
        exitText = (TextView) findViewById(IdRes.tv_exit);
        confirmButton.setOnClickListener(this);
        exitText.setOnClickListener(this);


        poseTipWrap = (LinearLayout) findViewById(IdRes.tv_pose_tip_wrap);
        poseTipLeftText = (TextView) findViewById(IdRes.tv_pose_tip_left);

        complianceLayout = (LinearLayout) findViewById(IdRes.ll_wrap_faceliving_complicance);
        complianceText = (TextView) findViewById(IdRes.tv_complicance_desc);
    }

    /**
     * Shown by onResume after recording was interrupted by leaving the page. The sub button ends
     * the flow with -209. The main button counts a retry and requests the home config again; its
     * answer restarts the camera and question flow.
     */
    private void showRetryDialog() {
        new DXMDetainDialog.Builder(mAct).setMainBtnText("重新录制").setSubBtnText("退出").setTitle("录制中断了，请再来一次")
                .setContent("抱歉您的录制中断了，请重试录制").setDetainDialogListener(new DXMDetainDialog.DetainDialogListener() {
            @Override
            public void onSubBtnClick(DXMDetainDialog dialog) {
                dialog.dismiss();
                reportFailure(-209);
            }

            @Override
            public void onMainBtnClick(DXMDetainDialog dialog) {
                dialog.dismiss();
                reportEventCode(70005, "录制中断，弹窗后点击重新录制");
                // 上报事件
                LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(),
                        "1-2");
                retryCount++;
                requestHomeConfig();
            }
        }).show();
    }

    /**
     * Skipped once the user has asked to leave (state 26). Otherwise the same Animation object is
     * reused, and its listener drives the three countdown steps.
     */
    private void playCountdownAnimation() {
        if (recordState != null) {
            if (recordState.state == 26) {
                return;
            }
        }

        if (countDownAnimation == null) {
            countDownAnimation = AnimationUtils.loadAnimation(this, AttrRes.dxm_liveness_video_scale_count_down);
        }

        countDownAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            // Each finished cycle increments count. After 1 the second countdown image is shown
            // and the animation restarts, after 2 the third image is shown, and after 3 the
            // countdown ends. If the state is 26 the chain stops with no further images.
            public void onAnimationEnd(Animation animation) {
                boolean needReturn = false;
                if (recordState != null) {
                    if (recordState.state == 26) {
                        needReturn = true;
                    }
                } else {
                    needReturn = false;
                }

                if (!needReturn) {
                    ++countdownState.count;
                    int tempCount = countdownState.count;

                    if (countdownState.count == 1 && countdownState.count <= 3) {
                        warningBgImage.setImageResource(DrawableRes.dxm_liveness_video_count_down_2);
                        animation.reset();
                        warningBgImage.startAnimation(animation);
                    } else if (countdownState.count == 2 && countdownState.count <= 3) {
                        warningBgImage.setImageResource(DrawableRes.dxm_liveness_video_count_down_1);
                        warningBgImage.startAnimation(animation);
                    } else if (countdownState.count > 2) { //倒计时结束
                        // Reached on the third cycle end. Recording starts 300 ms later unless an
                        // exit or onPause has set interrupted in the meantime.
                        poseWarningLayout.setVisibility(View.GONE);
                        if (recordState != null) {
                            recordState.state = 13;
                        }
                        poseWarningText.postDelayed(new Runnable() {
                            public void run() {
                                boolean interrupted = recordState.interrupted;
                                if (recordState.interrupted) {
                                    return;
                                }
                                faceScanView.stopDrawGrayTranslucent();
                                // State 17 lets frames through for only a moment: startUpload sets
                                // 14 through canStartRecord, and the first questionRunnable run
                                // later sets 18.
                                recordState.state = 17;
                                uiHandler.post(questionRunnable);
                                startUpload();
                                frameBuffers.size();
                            }
                        }, 300L);
                    }
                }
            }

            public void onAnimationStart(Animation animation) {
            }
        });
        warningBgImage.startAnimation(countDownAnimation);
    }

    /**
     * 活体开始录制
     */
    private void startRecording() {
        // Prepares the tip UI and does not start the recorder. It does nothing until the
        // permissions are known. resetStateRunnable moves state 0 to 1 one second later, which
        // lets preview frames reach the liveness strategy.
        int state = recordState.state;

        if (cameraPermissionsReady) {
            postGrayTranslucent();
            showPoseTip(1, "");
            uiHandler.removeCallbacks(resetStateRunnable);
            uiHandler.postDelayed(resetStateRunnable, 1000L);
            faceScanView.startDrawGrayTranslucent();

            if (poseTipLayout.getVisibility() != View.VISIBLE) {
                poseTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the recorder and the on-screen timer despite the name. After one second it checks
     * that a non-empty file exists: if so the retry-record text is shown, otherwise the recording
     * is treated as failed.
     */
    private void startUpload() {
        if (recordState.interrupted) {
            return;
        }

        /**检测摄像头是否可以使用*/
        boolean canStart = canStartRecord();

        if (!canStart) {
            showCameraFailure();
            return;
        }

        startCountdownTimer();

        // A file still missing or empty one second after starting is treated as a recorder
        // failure, and the user sees the failure dialog.
        uiHandler.postDelayed(new Runnable() {
            public void run() {
                String recordPass = DXMFileUtils.getRecordPass(getActivity());
                File recordFile = new File(recordPass);
                if (recordFile.exists() && recordFile.length() > 0L) {
                    retryRecordText.setVisibility(View.VISIBLE);
                    return;
                }

                showCameraFailure();
            }
        }, 1000L);
    }


    /**
     * Blinking record dot. stopCountdown stops it through clearAnimation.
     */
    private void startRecordDotAnimation() {
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Integer.MAX_VALUE);
        animation.setDuration(1000L);
        recordDotImage.startAnimation(animation);
    }

    /**
     * Cancels any earlier timer first, so only one tick chain runs. The first tick comes one
     * second after start.
     */
    private void startCountdownTimer() {
        stopCountdown();
        setupDetectionTimer();
        countdownTimer.schedule(countdownTask, 1000L, 1000L);
        startRecordDotAnimation();
    }

    /**
     * Animates only when the upload has answered (state 22) and the progress bar exists; otherwise
     * it goes straight to finishWithResult.
     */
    private void showUploadProgress() {
        final boolean skipAnimation;

        if (uploadProgressBar != null && recordState != null && recordState.state == 22) {
            skipAnimation = false;
        } else {
            skipAnimation = true;
        }

        if (!skipAnimation) {
            final int maxProgress = uploadProgressBar.getMax();
            // Animates up to one past the maximum so the last update triggers finishWithResult.
            // For example, 70 with a maximum of 100 runs from 70 to 101 over one second. If the
            // page stops being resumed, the animator cancels without finishing, and onResume or
            // the upload-exit dialog calls this method again.
            final ValueAnimator animator = ValueAnimator.ofInt(new int[]{uploadProgressBar.getProgress(), maxProgress + 1});
            animator.setDuration(1000L);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator p1) {
                    if (resumed) {
                        Integer animatedValue = (Integer) p1.getAnimatedValue();
                        int progress = animatedValue;
                        if (progress <= maxProgress) {
                            uploadProgressText.setText(String.format("上传进度 %d%s", new Object[]{animatedValue, "%"}));
                            uploadProgressBar.setProgress(progress);
                            return;
                        }

                        finishWithResult();
                        return;
                    }

                    animator.cancel();
                }
            });
            animator.start();
            return;
        } else {
            finishWithResult();
        }
    }

    /**
     * Called when the strategy reports a stable face. It resets the countdown, shows the question
     * count, and moves the tip text up. When that animation ends it starts the countdown, unless
     * the user has asked to leave.
     */
    private void showQuestionTips() {
        recordState.state = 12;
        countdownState.count = 0;
        timeCountText.setText(String.format("00:%02d", 0));
        poseWarningLayout.setVisibility(View.VISIBLE);
        warningBgImage.setVisibility(View.INVISIBLE);
        warningBgImage.setImageResource(DrawableRes.dxm_liveness_video_count_down_3);
        String hint = String.format("根据提示 回答%d个问题", questionCount);
        poseTipText.setText(hint);

        if (tipMoveUpAnim == null) {
            tipMoveUpAnim = AnimationUtils.loadAnimation(this, AttrRes.dxm_liveness_video_tip_move_up);
        }

        tipMoveUpAnim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                boolean cancelled = false;

                if (recordState != null && recordState.state == 26) {
                    cancelled = true;
                }

                if (!cancelled) {
                    poseWarningText.setText("录制将自动开始");
                    poseWarningText.setTextSize(15.0F);
                    warningBgImage.setVisibility(View.VISIBLE);
                    playCountdownAnimation();
                }
            }

            public void onAnimationStart(Animation animation) {
                poseWarningText.setVisibility(View.VISIBLE);
            }
        });
        poseWarningText.startAnimation(tipMoveUpAnim);
    }

    /**
     * 取消提示与倒计时动画
     */
    private void cancelTipAnimations() {
        // Each check requires state to be exactly 12. At 13 the countdown is already over, so
        // nothing is cancelled.
        if (tipMoveUpAnim != null && recordState.state >= 12 && recordState.state < 13) {
            tipMoveUpAnim.cancel();
            poseWarningText.clearAnimation();
            tipMoveUpAnim.reset();
        }

        if (countDownAnimation != null && recordState.state >= 12 && recordState.state < 13) {
            countDownAnimation.cancel();
            warningBgImage.clearAnimation();
            countDownAnimation.reset();
        }
    }

    /**
     * Makes the face animation view a square as wide as the scan view's available width, lifted by
     * 20 dp.
     */
    private void adjustFaceAnimLayout() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) faceAnimView.getLayoutParams();
        layoutParams.width = (int) ((float) faceScanView.getAvailableW() * 1.0F);
        layoutParams.height = (int) ((float) faceScanView.getAvailableW() * 1.0F);
        layoutParams.topMargin = dpToPx(-20);
        layoutParams.bottomMargin = faceScanView.getOffSetForUITweak();
    }

    /**
     * The location is read again inside a post so it reflects the finished layout, and is moved up
     * by the view's height. The call at the end runs first, with the location read before layout;
     * the posted runnable later calls resetForUITweak with the corrected value.
     */
    private void adjustMessageLayout() {
        ViewGroup.MarginLayoutParams whiteSuccParams = (ViewGroup.MarginLayoutParams) whiteSuccView.getLayoutParams();
        whiteSuccParams.bottomMargin = faceScanView.getOffSetForUITweak();
        final int[] location = new int[2];
        whiteSuccView.getLocationInWindow(location);

        whiteSuccView.post(new Runnable() {
            public void run() {
                whiteSuccView.getLocationInWindow(location);
                location[1] -= whiteSuccView.getHeight();

                contrastLoadingView.post(new Runnable() {
                    public void run() {
                        contrastLoadingView.resetForUITweak(location);
                    }
                });
            }
        });

        contrastLoadingView.resetForUITweak(location);
    }

    private void adjustWarningLayout() {
        ((ViewGroup.MarginLayoutParams) poseWarningLayout.getLayoutParams()).bottomMargin =
                faceScanView.getOffSetForUITweak();
        poseWarningLayout.setVisibility(View.VISIBLE);
    }

    private void adjustUploadLayout() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) uploadProgressWrap.getLayoutParams();
        layoutParams.bottomMargin = faceScanView.getOffSetForUITweak();
    }

    private void adjustCameraLayout() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cameraSurfaceView.getLayoutParams();
        // Half the status bar height is subtracted from the scan view offset, so the preview sits
        // slightly lower than the other views that use the same offset.
        layoutParams.bottomMargin = faceScanView.getOffSetForUITweak() - StatusBarUtils.getStatusBarHeight(mAct) / 2;
    }

    private void adjustTimeCountLayout() {
        // For example, with density 3, a circle radius of 300 px and an offset of 60 px, the top
        // margin is 105 + 300 − 60 = 345 px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) timeCountWrap.getLayoutParams();
        // The top margin is 35 dp plus the circle radius, minus the UI offset.
        layoutParams.topMargin = (int) ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35.0F, this.getResources().getDisplayMetrics())
                + faceScanView.getCircleRadius() - faceScanView.getOffSetForUITweak());
        timeCountWrap.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on every adjustPreviewLayout call, including after configuration changes, so these
     * margins follow the scan view's current offset. Clearing the background lets the camera
     * preview show through.
     */
    private void adjustAllLayouts() {
        adjustFaceAnimLayout();
        adjustMessageLayout();
        adjustWarningLayout();
        adjustTimeCountLayout();
        adjustUploadLayout();
        adjustCameraLayout();
        backgroundLayout.setBackgroundResource(0);
    }


    /**
     * 视频上传
     */
    private void uploadVideo() {
        // Called after the success animation and by the retry-upload button. It reads the whole
        // recorded file into memory and sends it through a fresh bean 28. The answer comes back to
        // handleResponse or handleFailure on this activity.
        appendActionCode("@");
        uploadStartTime = System.currentTimeMillis();
        timeCountWrap.setVisibility(View.INVISIBLE);
        faceScanView.stopDrawGrayTranslucent();
        poseTipText.setText(ResUtils.string(mAct, "dxm_liveness_video_uploading_text"));
        uploadProgressWrap.setVisibility(View.VISIBLE);
        faceScanView.setUploadVideoing(true);
        String recordPass = DXMFileUtils.getRecordPass(this.getActivity());
        FileInputStream stream = null;
        int available = 0;
        byte[] videoData = null;
        // Allocates the buffer from available() and fills it with one read. Any exception ends the
        // flow with code -403 before a bean is created.
        try {
            stream = new FileInputStream(recordPass);
            available = stream.available();
            videoData = new byte[available];
            stream.read(videoData);
        } catch (Exception e) {
            reportFailure(-403);
            return;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
                }
            }
        }

        uploadFileLength = available;
        // An empty file gets the same -403 result as an unreadable one.
        if (available == 0) {
            reportFailure(-403);
            return;
        }

        // The factory is given bean id 28; handleResponse and handleFailure use this id to tell
        // upload results apart from config results.
        uploadBean = (LivingVideoUploadBean) DXMFaceSDKBeansFactory.getInstance()
                .getBean(this.getActivity(), 28, "BDLivenessRecogAct");

        DXMUploadBean.UploadFile uploadFile = new DXMUploadBean.UploadFile();
        uploadFile.mimeType = "video/mp4";
        uploadFile.data = videoData;
        uploadFile.fileName = "video.mp4";
        uploadFile.fieldName = "video";

        uploadBean.addFile(uploadFile);

        // Shows a fake starting progress from 60 to 79. Math.random() of 0.5 gives 70.
        // showUploadProgress animates from here to the end once the server answers.
        int progress = (int) (Math.random() * 20.0D + 60.0D);
        TextView progressText = uploadProgressText;

        Object[] formatArgs = new Object[]{progress, "%"};
        progressText.setText(String.format("上传进度 %d%s", formatArgs));
        uploadProgressBar.setProgress(progress);
        uploadBean.setResponseCallback(this);
        uploadBean.execBean();
        // Set after execBean, so the flag is true during the wait for the answer.
        uploading = true;
    }

    /**
     * A new TimerTask is built on each start, because a task that has run or been cancelled cannot
     * be scheduled again.
     */
    private void setupDetectionTimer() {
        countdownTask = new TimerTask() {
            public void run() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        // The displayed count stops at QUESTION_DELAY_MILLIS × questionCount, for
                        // example 15 with 5 seconds and 3 questions, even if a tick comes late.
                        // The countdownTimer check skips ticks queued after stopCountdown.
                        if (countdownTimer != null && ++elapsedSeconds
                                <= QUESTION_DELAY_MILLIS * questionCount) {
                            timeCountText.setText(String.format(timeCountFormat, elapsedSeconds));
                        }
                    }
                });
            }
        };
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
    }

    private void reportEvent(int tokenType, int detail, String key) {
        LivenessStatistics.getInstance().reportEnd(tokenType, detail, key);
    }

    /**
     * Always reports under the video-record service type; reportEvent lets the caller choose the
     * type.
     */
    private void reportEventCode(int detail, String key) {
        int serviceTypeCode = DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode();
        LivenessStatistics.getInstance().reportEnd(serviceTypeCode, detail, key);
    }

    /**
     * Argument order is session id, "1", code, message; the other track helpers in this class use
     * the same layout.
     */
    private void reportUploadFailure(int code, String value) {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("1");
        values.add("" + code);
        values.add("" + value);
        LivenessStatistics.getInstance().track("videoUploadFailure", values, null);
    }

    /**
     * Also sends the elapsed service time of type 1 as the duration value.
     */
    private void reportPreGoToResult(int code, String message) {
        List arguments = new ArrayList();
        arguments.add(LivenessStatistics.getInstance().getSessionId());
        arguments.add("1");
        arguments.add("" + code);
        arguments.add("" + message);
        Map value = new HashMap();
        value.put("duration", LivenessStatistics.getInstance().getServiceElapsed(1));
        LivenessStatistics.getInstance().track("preGoToResultPage", arguments, value);
    }

    /**
     * Called once the upload has answered successfully and when the user exits after a failed
     * upload, so the file never outlives the flow through those paths.
     */
    private void deleteRecordFile() {
        DXMFileUtils.deleteFile(DXMFileUtils.getRecordPass(this.getActivity()));
    }

    /**
     * Frame extraction runs on an AsyncTask. checkFaceMatch then sends the frames with its own
     * callback, apart from the upload's answer.
     */
    private void matchFace() {
        appendActionCode("Z");
        reportMatchInvoke();
        new FrameExtractTask().execute(new String[]{DXMFileUtils.getRecordPass(this.mAct)});
    }

    /**
     * Display size with the navigation bar height added to the height; this is the target that
     * fitPreviewSize compares the camera ratio against.
     */
    @SuppressWarnings("deprecation")
    private DXMCameraInterface.PreviewSize buildPreviewSize() {
        Display defaultDisplay = ((WindowManager) this.getSystemService("window")).getDefaultDisplay();
        return new DXMCameraInterface.PreviewSize(defaultDisplay.getWidth(),
                defaultDisplay.getHeight() + DXMDisplayUtil.getNavigationBarHeight(this));
    }


    /**
     * With showResultPage set, the result activity is started and this page finishes. Otherwise
     * the server's upload answer, stored in originJSONObject by handleResponse, is sent to the
     * success callback, and the liveness flow exits.
     */
    private void finishWithResult() {
        if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.showResultPage) {
            DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(mAct, 1539);
            mAct.finish();
            jumpActAnimation(this);
            return;
        }

        reportEvent(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), 0, "视频上传成功");
        LivenessResult result = new LivenessResult();
        result.resultKey = mDXMLivenessRecogEntity.originJSONObject;
        result.setCode(0);
        result.setMessage("视频上传成功");
        FaceResultCallback callback = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
        if (callback != null) {
            callback.onSuccess(result);
        }

        DXMLivenessBaseActivity.exitLiveness();
    }

    /**
     * Must run after initViews, because it writes to poseWarningText, faceScanView and the
     * compliance views. The handler runs on the main looper; its handleMessage ignores all
     * messages, so it is only used for post and postDelayed.
     */
    private void initState() {
        cashdesk_passthrough = mDXMLivenessRecogEntity.cashdesk_passthrough;
        showGuidePage = mDXMLivenessRecogEntity.showGuidePage;
        uiHandler = new Handler(Looper.getMainLooper(), this);

        recordState = new RecordState();
        countdownState = new CountdownState();

        recogCallback = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
        // Without a result callback there is nobody to report to, so the flow exits before the
        // questions load.
        if (recogCallback == null) {
            DXMLivenessBaseActivity.exitLiveness();
        } else {
            loadQuestions();

            // The estimated time is QUESTION_DELAY_MILLIS × questionCount, for example 15 s for
            // three questions at 5 s each.
            poseWarningText.setText(String.format("录制将自动开始, 预计需%ds", QUESTION_DELAY_MILLIS * questionCount));
            if (faceScanView != null) {
                faceScanView.setBgPaintColor(-1);
            }

            boolean showCompliance = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.isShowComplianceDesc();

            if (showCompliance) {
                String complianceDesc = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getComplianceDesc();
                complianceText.setText(complianceDesc);
                complianceLayout.setVisibility(View.VISIBLE);
            } else {
                complianceLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 可以开始录制
     */
    private boolean canStartRecord() {
        // Sets state 14 before trying to start. On failure the state stays 14, and startUpload
        // calls showCameraFailure, which resets it to 0.
        recordState.state = 14;

        boolean started = cameraController.startRecording(this, mDXMLivenessRecogEntity);

        if (started) {
            return true;
        }


        return false;
    }

    /**
     * The list and count change only when the config has at least one question. Otherwise
     * questionCount keeps its last value, 0 on first entry.
     */
    private void loadQuestions() {
        if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null) {
            if (mDXMLivenessRecogEntity.homeConfigResponse.biz_info != null) {
                DXMHomeConfigResponse.BizInfo bizInfo = mDXMLivenessRecogEntity.homeConfigResponse.biz_info;
                if (bizInfo.questions != null && bizInfo.questions.length > 0) {
                    if (this.questionList == null) {
                        this.questionList = new ArrayList();
                    }

                    questionList.clear();
                    DXMHomeConfigResponse.VideoRecodeQuestion[] questions = bizInfo.questions;
                    int length = questions.length;

                    for (int index = 0; index < length; ++index) {
                        DXMHomeConfigResponse.VideoRecodeQuestion question = questions[index];
                        questionList.add(question.question);
                    }

                    questionCount = questionList.size();
                }
            }
        }
    }

    /**
     * On failure it stores the error text and shows the permission dialog. On success it sizes the
     * view, attaches the buffered preview callback, starts the preview, and arms the no-data
     * timeout. The view becomes visible in both cases.
     */
    private boolean openCamera() {
        DXMCameraInterface.OpenCameraInfo cameraInfo = cameraController.openCamera(this, 3, true, mDXMLivenessRecogEntity);

        cameraPermissionsReady = cameraInfo.isOpenCamera;
        if (!cameraPermissionsReady) {
            cameraErrorMsg = cameraInfo.openCameraErrorMsg;
            debugLog.append("from=openCamera,errorMsg=").append(cameraErrorMsg).append("#");
            dialogPermission();
        } else {
            applyPreviewSize(cameraController.getPreviewSize());
            cameraController.setPreviewCallbackWithBuffers(previewCallback);
            cameraSurfaceView.startPreview();
            startCameraTimeout();
        }

        cameraInfo.toString();
        // Called both on success and failure, so the surface appears even when the camera failed
        // to open.
        cameraSurfaceView.setVisibility(View.VISIBLE);
        return cameraInfo.isOpenCamera;
    }

    /**
     * Fades the question area each time a later question replaces the previous one.
     */
    private void showTipAnimation() {
        Animation animation = AnimationUtils.loadAnimation(this.getActivity(), AttrRes.dxm_liveness_tip_alpha);
        poseTipWrap.startAnimation(animation);
    }

    /**
     * 等待扫描框布局完成后再调整预览布局
     */
    private void postGrayTranslucent() {
        // Checks every 50 ms until the scan view reports a non-zero offset, which happens once it
        // has laid itself out. Only then are the preview and the other margins adjusted.
        faceScanView.postDelayed(new Runnable() {
            public void run() {
                if (faceScanView.getOffSetForUITweak() != 0) {
                    adjustPreviewLayout();
                } else {
                    postGrayTranslucent();
                }
            }
        }, 50L);
    }

    /**
     * 录制结束
     */
    private void finishRecording() {
        // Marks the upload stage (state 21), stops the recorder and preview, and starts two steps.
        // Face matching starts after 500 ms, and the upload starts when the success animation
        // finishes.
        recordState.state = 21;
        reportVideoCompleted();
        stopCountdown();
        setPoseTipMargin(-9);
        poseTipText.setText(ResUtils.string(mAct, "dxm_liveness_video_record_over"));
        poseTipText.setTextColor(Color.parseColor("#121C32"));
        poseTipText.setTextSize(25.0F);
        poseTipWrap.setBackgroundDrawable(null);
        poseTipLeftText.setVisibility(View.GONE);
        poseTipSubText.setVisibility(View.GONE);

        // Stopping the recorder before matchFace runs makes sure the frame extractor and the
        // upload read a finished file.
        cameraController.stopRecording();
        cameraController.stopPreview();

        /**根据录制的视频获取图片*/
        uiHandler.postDelayed(new Runnable() {
            public void run() {
                matchFace();
            }
        }, 500L);
        faceScanView.startDrawGrayTranslucent();

        whiteSuccView.startOkAnimation(new DXMWhiteSuccView.OkAnimationListener() {
            public void onFinish() {
                uploadVideo();
            }
        });
    }

    /**
     * uploading is set so that onResume does not restart anything while the config is loading. The
     * config answer (bean 26) restarts the camera and the questions. Auto-retry is off, so a
     * failure goes to handleFailure.
     */
    private void requestHomeConfig() {
        uploading = true;
        WalletGlobalUtils.showLoadingDialog(mAct);
        DXMHomeConfigBean homeConfigBean = (DXMHomeConfigBean) DXMFaceSDKBeansFactory.getInstance()
                .getBean(this, 26, "face_home_config");
        homeConfigBean.setResponseCallback(this);
        homeConfigBean.setIsAutoRetry(false);
        homeConfigBean.setProcessType("2");
        homeConfigBean.setEnterPointName("apiHomeConfigInvoke");
        homeConfigBean.setEndPointName("apiHomeConfigResult");
        homeConfigBean.execBean();
    }

    /**
     * Called when the strategy reports a stable face; resumeStrategy restarts it after a new
     * config is loaded.
     */
    private void stopStrategy() {
        if (strategyModule != null) {
            strategyModule.resetStartTime();
        }
    }

    private void resumeStrategy() {
        if (strategyModule != null) {
            strategyModule.restart();
        }
    }


    /**
     * 重置当前录制的状态
     */
    private void resetRecordState() {
        // Returns the UI to its idle look and sets state 0. resetStateRunnable, or another call to
        // startRecording, moves the state to 1 later. It does not stop the recorder or timer;
        // callers that need that do it themselves.
        currentQuestionIndex = 0;
        setPoseTipMargin(1);
        retryRecordText.setVisibility(View.GONE);
        recordState.interrupted = false;
        recordState.state = 0;

        faceScanView.videoRecordProcessAnimator(true, QUESTION_DELAY_MILLIS, questionCount);
        poseTipText.setText(StringRes.dxm_liveness_video_default_text);
        poseTipSubText.setVisibility(View.GONE);
        poseWarningText.setText(String.format("录制将自动开始, 预计需%ss", QUESTION_DELAY_MILLIS * questionCount));
        warningBgImage.setVisibility(View.GONE);
        timeCountText.setText(String.format("00:%02d", 0));
        faceScanView.startDrawGrayTranslucent();
        faceScanView.setUploadVideoing(false);
        uploadProgressWrap.setVisibility(View.GONE);
        uploadProgressBar.setProgress(0);
        elapsedSeconds = 0;
        poseTipLeftText.setVisibility(View.GONE);
        poseTipWrap.setBackgroundDrawable(null);
        poseTipText.setTextColor(Color.parseColor("#121C32"));
        poseTipText.setTextSize(25);
    }

    /**
     * The view is scaled to the scan view's available width, keeping its aspect ratio. For
     * example, 1080 × 1920 with an available width of 810 gives 810 × 1440, and on a 1080-pixel
     * screen the left margin is 135.
     */
    private void adjustPreviewLayout() {
        if (cameraSurfaceView != null) {
            int width = cameraSurfaceView.getWidth();
            int height = cameraSurfaceView.getHeight();
            float scaledWidth = (float) width * 1.0F;
            float scale = scaledWidth / (float) faceScanView.getAvailableW();
            faceScanView.getAvailableW();
            int newWidth = (int) ((float) width / scale);
            int newHeight = (int) ((float) newWidth / (scaledWidth / (float) height));
            int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
            int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraSurfaceView.getLayoutParams();
            // Sizing happens once per layoutAdjusted cycle; later calls only redo the other views'
            // margins.
            if (!layoutAdjusted) {
                layoutParams.width = newWidth;
                layoutParams.height = newHeight;
                layoutParams.gravity = Gravity.CENTER;
                int marginLeft = (screenWidth - newWidth) / 2;
                int destDiffInPixel = faceScanView.getDestDiffInPixel();
                cameraSurfaceView.setLayoutParams(layoutParams);
                layoutAdjusted = true;
                faceScanView.setMarginParams(marginLeft, destDiffInPixel);
                screenOffset = destDiffInPixel;
            }

            adjustAllLayouts();
        }
    }

    private void reportMatchInvoke() {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("1");
        LivenessStatistics.getInstance().track("apiMatchInvoke", values, null);
    }

    /**
     * Loads once per activity. The server-configured logo URL is used when present, otherwise the
     * bundled image.
     */
    private void showRobotLogo() {
        if (!robotLogoLoaded) {
            robotLogoLoaded = true;
            NetImageView robotImage = (NetImageView) findViewById(IdRes.dxm_video_iv_reslut_robot);
            if (mDXMLivenessRecogEntity != null) {
                String exceptionPageLogo = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getExceptionPageLogo();
                if (TextUtils.isEmpty(exceptionPageLogo)) {
                    robotImage.setImageResource(DrawableRes.dxm_ic_robot_verify_failure);
                    return;
                }

                robotImage.setImageUrl(exceptionPageLogo, true);
            }
        }
    }

    /**
     * Duration is the elapsed time of type 1 from the statistics object.
     */
    private void reportStableFace() {
        List arguments = new ArrayList();
        arguments.add(LivenessStatistics.getInstance().getSessionId());
        arguments.add("1");
        Map map = new HashMap();
        map.put("duration", LivenessStatistics.getInstance().getElapsedByType(1));
        LivenessStatistics.getInstance().track("recognizeFaceStable", arguments, map);
    }


    /**
     * Same argument layout as the upload and match failure events.
     */
    private void reportHomeConfigFailure(int code, String message) {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("1");
        values.add("" + code);
        values.add("" + message);
        LivenessStatistics.getInstance().track("apiHomeConfigFailed", values, null);
    }


    /**
     * 提示信息展示
     */
    private void showPoseTip(int type, String message) {
        // Type 1 resets the tip to the default text and hides the sub-tip. Other types only make
        // the tip visible.
        if (type == 1) {
            poseTipText.setText(StringRes.dxm_liveness_video_default_text);
            poseTipSubText.setVisibility(View.GONE);
        }

        poseTipText.setVisibility(View.VISIBLE);
    }

    /**
     * The value 0 returned by checkSelfPermission is PackageManager.PERMISSION_GRANTED.
     */
    private void checkPermissions() {
        /**
         * 权限都已经获得后，直接开启录制等动作
         */
        if (checkSelfPermission("android.permission.RECORD_AUDIO") == 0
                && checkSelfPermission("android.permission.CAMERA") == 0) {
            // The tip UI is prepared before the camera opens, so frames are held back until the
            // state reaches 1.
            cameraPermissionsReady = true;
            LivenessStatistics.getInstance().reportAllPermissionsGranted(
                    DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode());
            startRecording();
            openCamera();
        } else {
            // requestCameraPermissions(false) only records which permissions are missing and fills
            // permissionNames. The system request comes from the guide dialog's button, or
            // directly in the else branch.
            if (mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.isShowPermissionGiodePop()) {
                requestCameraPermissions(false);
                WalletGlobalUtils.safeShowDialog(mAct, DIALOG_PERMISSION, "");
            } else {
                requestCameraPermissions(false);
                requestPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 2004);
            }
        }
    }

    private void reportMatchFailure(int code, String message) {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("1");
        values.add("" + code);
        values.add("" + message);
        LivenessStatistics.getInstance().track("apiMatchFailure", values, null);
    }

    private void reportCameraError(String message) {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add(message);
        LivenessStatistics.getInstance().track("cameraErrorMsg", values, null);
    }


    /**
     * Ids 32769 and 32770 are DIALOG_DETAIN and DIALOG_DETAIN_UPLOAD_VIDEO, 32771 is
     * DIALOG_PERMISSION, and 513 is DIALOG_NO_TITLE_BACK. Ids 3 and 515 are left to the base
     * class, but onPrepareDialog casts them to PromptDialog.
     */
    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(int id) {
        if (id != 513) {
            switch (id) {
                case 32769:
                case 32770:
                    return new DXMDetainDialog(getActivity());
                case 32771:
                    return new PromptDialog(getActivity());
                default:
                    return super.onCreateDialog(id);
            }
        }
        return new NoTitlePromptDialog(getActivity());
    }

    /**
     * Runs only while resumed, after a 300 ms delay. Because resumed is true by then, the replayed
     * handleFailure or handleResponse acts on the result and does not store it again.
     * pendingFailure is cleared after the replay.
     */
    private void dispatchPendingFailure(final LivenessFailureBean failureBean) {
        if ((failureBean != null) && resumed) {
            if (faceScanView != null) {
                faceScanView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (failureBean.isFailure()) {
                            handleFailure(failureBean.beanId, failureBean.errorCode, failureBean.errorMessage);
                        } else {
                            handleResponse(failureBean.beanId, failureBean.response, failureBean.message);
                        }
                        pendingFailure = null;
                    }
                }, 300L);
            }
        }
    }


    /**
     * Maps the code to a message and ends the flow through reportErrorCode.
     */
    private void reportFailure(int code) {
        reportErrorCode(code);
    }

    /**
     * Bean ids: 26 is the config request from requestHomeConfig and 28 is the video upload. Id 27
     * is exempt from storing while the page is paused.
     */
    @Override
    public void handleFailure(int beanId, int errCode, String errMsg) {
        if (beanId == 28 || beanId == 26) {
            uploading = false;
        }
        WalletGlobalUtils.DismissLoadingDialog();
        this.errorMsg = errMsg;
        this.errorCode = errCode;
        if (beanId == 28) {
            uploadEndTime = System.currentTimeMillis();
        }
        // While the page is not in front, the first result is stored and later ones are dropped.
        // Nothing else happens until dispatchPendingFailure replays it.
        if (!resumed && beanId != 27) {
            // 页面不在前台时先缓存结果，回到前台后再处理
            if (pendingFailure == null) {
                pendingFailure = new LivenessFailureBean(beanId, errCode, errMsg);
                return;
            }
        } else {
            if (beanId == 26) {
                reportHomeConfigFailure(errCode, errMsg);
            } else if (beanId == 28) {
                reportUploadFailure(errCode, errMsg);
            }
            if (beanId == 26) {
                reportServerError(errCode, errMsg);
                return;
            }
            if (beanId != 28) {
                super.handleFailure(beanId, errCode, errMsg);
                return;
            }
            appendActionCode("$");
            // These six codes keep the user on this page with a retry-upload panel. Any other
            // upload error opens the exception page and finishes this one.
            if (errCode != -15 && errCode != -16 && errCode != -2 && errCode != -3 && errCode != -8 && errCode != -4) {
                Bundle bundle = new Bundle();
                bundle.putInt("errcode", errCode);
                bundle.putString("errMsg", errMsg);
                bundle.putInt("fromProcess", DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode());
                DXMExceptionActivity.startExceptionActivity(mAct, bundle);
                finish();
                jumpActAnimation(this);
                return;
            }
            // State 22 marks the upload as answered, so onResume and the exit dialog resume from
            // the result panel. Removing the close icon leaves only the panel buttons.
            reportPreGoToResult(errCode, errMsg);
            recordState.state = 22;
            actionBar.setLeftZoneImageSrc(null);
            resultLayout.setVisibility(View.VISIBLE);
            showRobotLogo();
            confirmButton.setText("\u91cd\u65b0\u4e0a\u4f20");
            exitText.setText("\u9000\u51fa");
            if (errCode == -8) {
                GlobalUtils.toast(getActivity(), getString(ResUtils.string(getActivity(), "dxm_ebpay_no_network")));
            }
        }
    }

    /**
     * The loading dialog is dismissed and the in-flight flag cleared first, so a cached result
     * does not leave them set.
     */
    @Override
    public void handleResponse(int beanId, Object response, String message) {
        WalletGlobalUtils.DismissLoadingDialog();
        if (beanId == 28 || beanId == 26) {
            uploading = false;
        }
        if (beanId == 28) {
            uploadEndTime = System.currentTimeMillis();
            reportUploadCompleted();
        }
        if (!isFinishing() && faceScanView != null) {
            // Same storing rule as handleFailure: only the first result received while not resumed
            // is kept.
            if (!resumed && beanId != 27) {
                if (pendingFailure == null) {
                    pendingFailure = new LivenessFailureBean(beanId, response, message);
                    return;
                }
            } else if (beanId == 26) {
                // Replaces the question list from the new config and restarts capture: preview
                // callback, tip UI, camera, strategy. A config without questions changes nothing
                // and does not restart anything.
                if (response instanceof DXMHomeConfigResponse) {
                    if (this.mDXMLivenessRecogEntity == null) {
                        this.mDXMLivenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance()
                                .get("request_data");
                    }
                    DXMLivenessRecogEntity entity = this.mDXMLivenessRecogEntity;
                    if (entity != null) {
                        entity.homeConfigResponse = (DXMHomeConfigResponse) response;
                    }
                    if (entity != null) {
                        DXMHomeConfigResponse homeConfigResponse = entity.homeConfigResponse;
                        if (homeConfigResponse != null) {
                            DXMHomeConfigResponse.BizInfo bizInfo = homeConfigResponse.biz_info;
                            if (bizInfo != null) {
                                DXMHomeConfigResponse.VideoRecodeQuestion[] questions = bizInfo.questions;
                                if (questions != null && questions.length > 0) {
                                    mSessionId = homeConfigResponse.session_id;
                                    questionList.clear();
                                    for (DXMHomeConfigResponse.VideoRecodeQuestion question : questions) {
                                        questionList.add(question.question);
                                    }
                                    questionCount = questionList.size();
                                    // Uses the plain preview callback here instead of the buffered
                                    // one, though openCamera, called just after, attaches the
                                    // buffered variant again.
                                    if (questionList != null && questionCount > 0) {
                                        cameraController.setPreviewCallback(previewCallback);
                                        startRecording();
                                        openCamera();
                                        resumeStrategy();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (beanId == 28) {
                // A String answer is taken as success. The other answer types are sent through
                // handleFailure with -4, which shows the retry-upload panel.
                recordState.state = 22;
                if (response instanceof String) {
                    appendActionCode("#");
                    reportPreGoToResult(0, "\u4eba\u8138\u9a8c\u8bc1\u5b8c\u6210");
                    this.mDXMLivenessRecogEntity.originJSONObject = (String) response;
                    deleteRecordFile();
                    setStatRecogErrnoStringPoint();
                    showUploadProgress();
                    return;
                }
                handleFailure(beanId, -4, "");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Ranges: 14 to 20 while recording, 12 and 13 during tips and countdown. Before 21 the exit
     * dialog offers a new recording; from 21 the upload-exit dialog is shown, and results are
     * stored until it is answered.
     */
    @Override
    public void onBackPressed() {
        int state = recordState.state;
        if (state >= 14 && state < 21) {
            uiHandler.removeCallbacks(questionRunnable);
            cameraController.stopRecording();
            faceScanView.videoRecordProcessAnimator(true, QUESTION_DELAY_MILLIS, questionCount);
            stopCountdown();
        }
        state = recordState.state;
        if (state >= 12 && state <= 13) {
            cancelTipAnimations();
        }
        poseWarningLayout.setVisibility(View.GONE);
        warningBgImage.setVisibility(View.GONE);
        recordState.interrupted = true;
        state = recordState.state;
        if (state != 21 && state != 22) {
            WalletGlobalUtils.safeDismissDialog(mAct, DIALOG_DETAIN);
            WalletGlobalUtils.safeShowDialog(mAct, DIALOG_DETAIN, "");
        } else {
            resumed = false;
            WalletGlobalUtils.safeDismissDialog(mAct, DIALOG_DETAIN_UPLOAD_VIDEO);
            WalletGlobalUtils.safeShowDialog(mAct, DIALOG_DETAIN_UPLOAD_VIDEO, "");
        }
        recordState.state = 26;
    }

    /**
     * Fills the dialog each time it is shown, so texts and listeners reflect the current
     * permission flags and question count.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
        String permissionName = "";

        switch (id) {
            case 3: {
                final PromptDialog permissionDialog = (PromptDialog) dialog;

                // Later checks override earlier ones. Only audio missing gives the audio name,
                // camera missing gives the camera name, and both missing gives the combined name.
                if (audioGranted != 1) {
                    permissionName = this.getString(StringRes.dxm_permission_audio);
                }

                if (cameraGranted != 1) {
                    permissionName = this.getString(StringRes.dxm_permission_camera);
                }

                if (audioGranted != 1 && cameraGranted != 1) {
                    permissionName = this.getString(StringRes.dxm_permission_audio_camera);
                }

                DXMHomeConfigResponse.SpConfig spConfig = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf;
                final DXMHomeConfigResponse.SystemOptimizeArr optimizeArr = spConfig.sys_optimize_arr;
                String refuseTitle = optimizeArr.getPermissionRefusePopTitle();
                if (!TextUtils.isEmpty(refuseTitle)) {
                    refuseTitle = refuseTitle.replaceAll("&", permissionName);
                }
                // With retry enabled, the button asks for the permissions again. Otherwise the
                // button ends the flow with a code that depends on which permission is missing.
                boolean needRetry = optimizeArr.isPermissionRefuseNeedRetry();
                if (needRetry) {
                    String guideDesc = spConfig.getPermessionGuidePopDescForVidoe();
                    permissionDialog.setMessage(!TextUtils.isEmpty(guideDesc)
                            ? guideDesc.replaceAll("&", permissionName) : guideDesc);
                } else {
                    String refuseDesc = spConfig.getPermissionRefusePopDescForVideo();
                    permissionDialog.setMessage(!TextUtils.isEmpty(refuseDesc)
                            ? refuseDesc.replaceAll("&", permissionName) : refuseDesc);
                }
                String refuseBtnText = optimizeArr.getPermessionRefusePoptBtnText();
                String retryBtnText = optimizeArr.getRetryPopBtnText();
                permissionDialog.setTitleText(refuseTitle);
                if (needRetry) {
                    permissionDialog.setPositiveBtn(retryBtnText, new View.OnClickListener() {
                        public void onClick(View p1) {
                            permissionDialog.dismiss();
                            // Storing "0" makes the retry button appear only once; the next time
                            // this dialog shows, the refuse branch is used.
                            optimizeArr.isPermissionRefuseNeedRetry = "0";
                            requestCameraPermissions(true);
                        }
                    });
                    break;
                }
                permissionDialog.setPositiveBtn(refuseBtnText, new View.OnClickListener() {
                    public void onClick(View p1) {
                        permissionDialog.dismiss();
                        if (showGuidePage) {
                            setActivityResult(-1);
                        }
                        if (recogCallback != null) {
                            // Both missing gives -308, microphone missing -306, camera missing
                            // -305. With both granted, the camera itself failed to open, so -307
                            // reports cameraErrorMsg.
                            if (cameraGranted == 0 && audioGranted == 0) {
                                reportFailure(-308);
                                return;
                            }
                            if (audioGranted == 0) {
                                reportFailure(-306);
                                return;
                            }
                            if (cameraGranted == 0) {
                                reportFailure(-305);
                                return;
                            }
                            reportFailure(-307);
                        }
                    }
                });
                break;
            }
            // Exit confirmation ending the flow with -206.
            case 513: {
                final NoTitlePromptDialog exitDialog = (NoTitlePromptDialog) dialog;
                exitDialog.setMessage(StringRes.dxm_dialog_exit_description);
                exitDialog.hideNegativeButton();
                exitDialog.setPositiveBtn(StringRes.dxm_dialog_exit_but_text, new View.OnClickListener() {
                    public void onClick(View p1) {
                        appendActionCode("U");
                        exitDialog.dismiss();
                        reportFailure(-206);
                    }
                });
                break;
            }
            // Shown when the upload limit is reached. Confirming ends the flow with -404.
            case 515: {
                PromptDialog promptDialog = (PromptDialog) dialog;

                promptDialog.setTitleText("温馨提示");
                promptDialog.setMessage("由于您的操作过于频繁，请您稍后重试录制");

                promptDialog.hideNegativeButton();
                promptDialog.setPositiveBtn(new View.OnClickListener() {
                    public void onClick(View p1) {
                        appendActionCode("U");
                        if (showGuidePage) {
                            setActivityResult(-1);
                        }

                        if (recogCallback != null) {
                            reportFailure(-404);
                        }
                    }
                });
                break;
            }
            // Exit dialog shown during recording. The sub button ends the flow with 70002. The
            // main button resets, counts a retry, and reloads the config to record again.
            case 32769: {
                final DXMDetainDialog detainDialog = (DXMDetainDialog) dialog;
                String content = String.format("完成录制仅需%s秒", new Object[]{Integer.valueOf(questionCount *
                        QUESTION_DELAY_MILLIS)});
                detainDialog.setTvTitle("确认退出录制？");
                detainDialog.setTvContent(content);
                detainDialog.setMainBtnContent("重新录制");
                detainDialog.setSubBtnContent("取消");
                detainDialog.setDetainDialogListener(new DXMDetainDialog.DetainDialogListener() {
                    public void onSubBtnClick(DXMDetainDialog p1) {
                        appendActionCode("U");
                        p1.dismiss();
                        reportFailure(70002);
                    }

                    public void onMainBtnClick(DXMDetainDialog p1) {
                        appendActionCode("T");
                        resetRecordState();
                        p1.dismiss();
                        retryCount += 1;
                        reportEventCode(70002, "录制左上角返回弹窗后，点击退出录制");
                        LivenessStatistics.getInstance().reportInvoke(
                                DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), "1-4");
                        requestHomeConfig();
                    }
                });
                break;
            }
            // The sub button ends the flow with -210. The main button makes the page resumed
            // again; if the upload already answered, it replays a stored result or finishes the
            // progress animation. Otherwise the answer arriving later is handled directly.
            case 32770: {
                final DXMDetainDialog detainDialog1 = (DXMDetainDialog) dialog;
                detainDialog1.setTvTitle("视频上传中，确认退出？");
                detainDialog1.setTvContent("");
                detainDialog1.setMainBtnContent("继续上传");
                detainDialog1.setSubBtnContent("取消");
                detainDialog1.setDetainDialogListener(new DXMDetainDialog.DetainDialogListener() {

                    public void onSubBtnClick(DXMDetainDialog p1) {
                        reportFailure(-210);
                    }

                    public void onMainBtnClick(DXMDetainDialog p1) {
                        resumed = true;
                        p1.dismiss();
                        if (!uploading) {
                            recordState.state = 22;
                            if (pendingFailure != null) {
                                dispatchPendingFailure(pendingFailure);
                            } else {
                                showUploadProgress();
                            }
                        }
                    }
                });
                break;
            }
            // Title, description and button text come from the server config. permissionNames, set
            // in requestCameraPermissions, replaces each "&" in the description.
            case 32771: {
                final PromptDialog guideDialog = (PromptDialog) dialog;
                String guideTitle = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermessionGuideTitle();
                String guideDesc = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getPermessionGuidePopDescForVidoe();
                String message = !TextUtils.isEmpty(guideDesc)
                        ? guideDesc.replaceAll("&", permissionNames)
                        : guideDesc;
                String guideBtnText = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermessionPopBtnText();
                guideDialog.setTitleText(guideTitle);
                guideDialog.setMessage(message);
                guideDialog.hideNegativeButton();
                guideDialog.setPositiveBtn(guideBtnText, new View.OnClickListener() {
                    public void onClick(View p1) {
                        guideDialog.dismiss();
                        requestPermissions(new String[]{"android.permission.RECORD_AUDIO",
                                "android.permission.CAMERA"}, 2004);
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBeanExecFailure(int beanId, int errCode, String data) {
        super.onBeanExecFailure(beanId, errCode, data);
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object data, String key) {
        super.onBeanExecSuccess(beanId, data, key);
    }

    /**
     * Resets the UI, stops questions, timer and recorder, then shows dialog 3. That dialog is
     * dismissed first so it can be shown again.
     */
    private void showCameraFailure() {
        resetRecordState();
        uiHandler.removeCallbacks(questionRunnable);
        stopCountdown();
        cameraController.stopRecording();

        errorTitle = "视频录制失败";
        errorMessage = mAct.getResources().getString(ResUtils.string(mAct, "dxm_liveness_record_video_no_audio_permission"));

        WalletGlobalUtils.safeDismissDialog(mAct, 3);
        WalletGlobalUtils.safeShowDialog(mAct, 3, "");
    }


    /**
     * The delay comes from SdkInitResponse. checkCameraData cancels the runnable when real data
     * arrives, and onPause removes it.
     */
    private void startCameraTimeout() {
        cameraOpening.set(true);
        uiHandler.postDelayed(cameraTimeoutRunnable, SdkInitResponse.getInstance().getCameraTimeOut(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes.dxm_liveness_video_retry_record) {
            // Retry is only available once recording has started (state 14 or later). The flow
            // restarts from the config request.
            if (recordState.state >= 14) {
                appendActionCode("Y");
                retryCount++;
                reportEventCode(70003, "用户点击点击当前页面下方的重新录制");
                LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(),
                        "1-2");
                uiHandler.removeCallbacks(questionRunnable);
                resetRecordState();
                cameraController.stopRecording();
                stopCountdown();
                requestHomeConfig();
            }
        } else if (id == IdRes.btn_confim) {
            appendActionCode("*");
            // Compared after incrementing, so video_upload_max_num is the total number of uploads
            // including the first.
            uploadAttempts++;
            if (uploadAttempts > mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.video_upload_max_num) {
                WalletGlobalUtils.safeShowDialog(mAct, DIALOG_TITLE_VIDEO_UPLOAD_MAX_FAILURE, "");
            } else {
                actionBar.setLeftZoneImageSrc(DrawableRes.dxm_ic_close_normal);
                resultLayout.setVisibility(View.GONE);
                uploadVideo();
            }
        } else if (id == IdRes.tv_exit) {
            // Gives up after a failed upload: sends statistics, deletes the file, and returns -212
            // with the server's last code and message.
            appendActionCode("+");
            setStatRecogErrnoStringPoint();
            deleteRecordFile();
            reportPreGoToResult(errorCode, errorMsg);
            reportEventCode(-212, "上传视频失败，用户主动终止流程");
            DXMLivenessRecogManager.getInstance().uniCallback(mAct, -212, "上传视频失败，用户主动终止流程",
                    errorCode, errorMsg);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (faceScanView != null) {
            faceScanView.setNeedDraw(true);
            faceScanView.invalidate();
        }

        layoutAdjusted = false;
        adjustPreviewLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before super.onCreate and
        // setContentView.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);

        // Without the request entity nothing can be set up, so the flow is reported as -100 and
        // the page finishes.
        if (mDXMLivenessRecogEntity == null) {
            this.recogCallback = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            reportErrorCode(-100);
            this.finish();
        } else {
            /** 屏幕常亮*/
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            this.rootLayout = (ViewGroup) View.inflate(this, LayoutRes.dxm_activity_lite_liveness_video_identify, null);
            this.setContentView(this.rootLayout);

            DisplayMetrics metrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            this.screenWidth = metrics.widthPixels;
            this.screenHeight = metrics.heightPixels;
            // Order matters: the views must exist before initState writes to them, and the state
            // and handler must exist before checkPermissions starts the camera flow.
            this.initViews();
            this.initState();
            this.registerHeadsetPlugReceiver();
            this.setRiskFactors();
            this.checkPermissions();
        }

    }

    /**
     * Records root, emulator and USB device information on the request entity, using "1" and "0"
     * for the flags.
     */
    private void setRiskFactors() {
        if (mDXMLivenessRecogEntity != null) {
            mDXMLivenessRecogEntity.isRoot = SecurityUtils.isRoot() ? "1" : "0";
            this.mDXMLivenessRecogEntity.usbConnectDevice = DXMSafeUtils.getUsbDeviceId(this);
            this.mDXMLivenessRecogEntity.isVirtualDevice = SecurityUtils.isSimulator(this) ? "1" : "0";
            SecurityUtils.isRoot();
        }
    }

    /**
     * Releases the camera surface, unregisters the receiver, and drops buffers, views, handler
     * callbacks and the upload bean. Pending handler callbacks are removed only when rootLayout is
     * still set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.robotLogoLoaded = false;
        currentQuestionIndex = 0;
        if (this.cameraController != null) {
            cameraController.releaseSurface();
        }

        if (questionList != null) {
            questionList.clear();
            questionList = null;
        }

        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }


        destroyed = true;
        this.previewPixelBuffer = null;
        this.lastPreviewData = null;

        frameBuffers.clear();
        frameBuffers = null;

        if (strategyModule != null) {
            strategyModule.reset();
        }

        // Any exception during teardown is only logged, so onDestroy always completes.
        try {
            if (rootLayout != null) {
                rootLayout.removeView(cameraSurfaceView);
                cameraSurfaceView = null;
                releaseView(rootLayout);
                rootLayout.removeCallbacks(null);
                rootLayout = null;
                uiHandler.removeCallbacksAndMessages(null);
            }

            if (uploadBean != null) {
                uploadBean.setProgressListener(null);
                uploadBean.destroyBean();
                BeanPool.getInstance().removeBean(uploadBean);
            }

            System.gc();
        } catch (Exception e) {
            LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
        }
    }

    /**
     * 递归释放视图的背景、图片和子视图
     */
    private void releaseView(View view) {
        // Detaches drawable callbacks and clears backgrounds and images down the whole tree, then
        // removes the children.
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
            view.setBackgroundResource(0);
        }
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                releaseView(group.getChildAt(index));
            }
            group.removeAllViews();
            view.setBackgroundResource(0);
        }
    }

    /**
     * Called by the liveness strategy. The text handler reacts to a stable face; the score handler
     * records an action code for every status.
     */
    @Override
    public void onLivenessCompletion(FaceStatusEnum status, float value, String data, ArrayList<Bitmap> arrayList,
                                     ArrayList<Bitmap> arrayList1, byte[] faceBuffer) {
        handleFaceStatusText(status, data);
        handleFaceStatusScore(status, value);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Stops recording, preview, timer, questions and animations, and sets interrupted. onResume
     * uses that flag to offer a new recording.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (uiHandler != null) {
            uiHandler.removeCallbacks(cameraTimeoutRunnable);
        }
        paused = true;
        pausedFlag = true;
        resumed = false;
        recordState.interrupted = true;
        faceScanView.videoRecordProcessAnimator(true, QUESTION_DELAY_MILLIS, questionCount);
        cameraController.stopRecording();
        cameraController.stopPreview();
        stopCountdown();
        uiHandler.removeCallbacks(questionRunnable);
        cancelTipAnimations();
    }


    /**
     * Request code 2004 asks for RECORD_AUDIO then CAMERA, so index 0 is the microphone and index
     * 1 the camera; both results count only when exactly two come back.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2004) {
            // A granted flag stays 1 once set, and a later denial report is skipped for it.
            if (grantResults != null && cameraGranted != 1 && grantResults.length == 2 && grantResults[1] == 0) {
                cameraGranted = 1;
                LivenessStatistics.getInstance().reportCameraPermissionGranted(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), permissionRequestCount);
            } else if (cameraGranted != 1) {
                LivenessStatistics.getInstance().reportCameraPermissionDenied(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), permissionRequestCount);
            }

            if (grantResults != null && audioGranted != 1 && grantResults.length == 2 && grantResults[0] == 0) {
                audioGranted = 1;
                LivenessStatistics.getInstance().reportAudioPermissionGranted(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), permissionRequestCount);
            } else if (audioGranted != 1) {
                LivenessStatistics.getInstance().reportAudioPermissionDenied(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), permissionRequestCount);
            }

            // With both granted, the state is set back to idle and capture starts. Any other
            // outcome shows dialog 3, whose text depends on which flag is still 0.
            if (audioGranted == 1 && cameraGranted == 1) {
                LivenessStatistics.getInstance().reportAllPermissionsGranted(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode());
                cameraPermissionsReady = true;
                WalletGlobalUtils.safeDismissDialog(mAct, 3);
                recordState.state = 1;
                resetRecordState();
                startRecording();
                openCamera();
            } else if (audioGranted != 1 && cameraGranted != 1) {
                WalletGlobalUtils.safeShowDialog(this, 3, "");
            } else if (cameraGranted != 1) {
                WalletGlobalUtils.safeShowDialog(this, 3, "");
            } else {
                WalletGlobalUtils.safeShowDialog(this, 3, "");
            }
        }

    }

    /**
     * Recovery runs only after a real pause and when no request is in flight. A finished upload
     * (state 22) completes or replays its result, and other stored results are replayed. Otherwise
     * capture is restarted according to where the pause interrupted it.
     */
    @Override
    public void onResume() {
        int stateOnEnter = recordState.state;
        System.currentTimeMillis();
        if (recordState == null) {
            recordState = new RecordState();
        }
        resumed = true;
        super.onResume();
        // paused is cleared before branching, so a second onResume without an onPause does nothing
        // more.
        if (paused) {
            this.paused = false;
            /** 并未上传处理结果，走此逻辑*/
            if (!uploading) {
                if (recordState.state == 22) {
                    LivenessFailureBean failureBean = pendingFailure;
                    if (failureBean != null) {
                        dispatchPendingFailure(failureBean);
                        return;
                    }
                    showUploadProgress();
                    return;
                }

                if (pendingFailure != null) {
                    WalletGlobalUtils.safeDismissDialog(mAct, DIALOG_DETAIN_UPLOAD_VIDEO);
                    dispatchPendingFailure(pendingFailure);
                    return;
                }

                int state = recordState.state;
                boolean interrupted = recordState.interrupted;
                // States 2 to 19 were interrupted mid-flow and restart with the retry dialog. In
                // state 26 the camera is reopened behind the exit dialog. In state 1 capture
                // simply restarts.
                if (pausedFlag && cameraPermissionsReady) {
                    /**录制中途退出后回到页面*/
                    if (state < 20 && state > 1) {
                        if (interrupted) {
                            appendActionCode("=");
                            cameraSurfaceView.setVisibility(View.INVISIBLE);
                            resetRecordState();
                            startRecording();
                            openCamera();
                            recordState.interrupted = false;
                            showRetryDialog();
                        }
                    } else if (state == 26) {
                        // onPause stopped the preview, so it is restarted while the exit dialog
                        // stays open.
                        openCamera();
                    } else if (state == 1) {
                        // The surface is hidden until openCamera shows it again.
                        cameraSurfaceView.setVisibility(View.INVISIBLE);
                        if (recordState.interrupted) {
                            recordState.interrupted = false;
                        }

                        resetRecordState();
                        startRecording();
                        openCamera();
                    }
                }

                int stateOnExit = recordState.state;
                System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 设置当前ActivityResult
     */
    public void setActivityResult(int resultCode) {
        // The result carries an empty bundle; only the result code matters here.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.putExtras(bundle);
        this.setResult(resultCode, intent);
    }


    /**
     * Returning false means messages are not consumed; uiHandler is only used for posted
     * runnables.
     */
    @Override
    public boolean handleMessage(Message p1) {
        return false;
    }

    /**
     * Reacts only to OK: it stops the strategy timer, reports the first stable face, starts the
     * question tips, and disables the strategy so it does not trigger again. strategyModule is not
     * null here because this callback comes from it.
     */
    private void handleFaceStatusText(FaceStatusEnum status, String message) {
        status.name();
        Objects.toString(Thread.currentThread());

        switch (status) {
            case OK:
                stopStrategy();
                if (!faceOkShown) {
                    reportStableFace();
                }
                faceOkShown = true;
                showQuestionTips();
                strategyModule.setEnabled(false);
                break;
            default:
        }
    }

    /**
     * Each status adds one character to actionCodes. Poor lighting, blur, no face and roll out of
     * range also record their score in actionValues.
     */
    private void handleFaceStatusScore(FaceStatusEnum status, float value) {
        switch (status) {
            case OK:
                appendActionCode("A");
                break;
            case Detect_FILE_COULD_NOT_READ:
                appendActionCode("}");
                break;
            case Detect_PoorIllumintion:
                appendActionCode("H");
                packaggeActionOrderValue("H", value);
                break;
            case Detect_ImageBlured:
                appendActionCode("I");
                packaggeActionOrderValue("I", value);
                break;
            case Detect_FaceZoomOut:
                appendActionCode("J");
                break;
            case Detect_FaceZoomIn:
                appendActionCode("K");
                break;
            case Detect_NoFace:
                appendActionCode("B");
                packaggeActionOrderValue("B", value);
                break;
            case Liveness_Completion:
                appendActionCode("V");
                break;
            case Detect_INIT_ERROR:
                appendActionCode("(");
                break;
            case Detect_FILE_NOT_EXIST:
                appendActionCode("{");
                break;
            case Detect_IMAGE_DATA_ERROR:
                appendActionCode(")");
                break;
            case Detect_UNKNOWN_ERROR:
                appendActionCode("?");
                break;
            case Detect_OccFace:
                appendActionCode("L");
                break;
            case Detect_RollOutOfMaxRange:
                appendActionCode("¥");
                packaggeActionOrderValue("¥", value);
                break;
            case Detect_DataHitOne:
                appendActionCode("E");
                break;
            case Detect_DataHitLast:
                appendActionCode("F");
                break;
            default:
        }

    }

    /**
     * Empty codes are skipped, so the stat string only holds real events.
     */
    private void appendActionCode(String num) {
        if (!TextUtils.isEmpty(num)) {
            this.actionCodes.append(num);
        }

    }


    /**
     * Rounds toward zero when the dp value converts to a fraction of a pixel.
     */
    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getResources().getDisplayMetrics());
    }

    /**
     * 设置提示区域的上边距，并在进入问题阶段时展示问题
     */
    private void setPoseTipMargin(int margin) {
        ((ViewGroup.MarginLayoutParams) poseTipLayout.getLayoutParams()).topMargin = dpToPx(margin);
        // Margins above −10 only move the tip area; finishRecording uses −9 and resetRecordState
        // uses 1. At −10 and below, a question is shown.
        if (margin > -10) {
            return;
        }
        int index = currentQuestionIndex;
        // Later questions (index above 1) replace the text directly. The first question is shown
        // by the slide-up animation below.
        if (index > 1) {
            poseTipText.setText((CharSequence) questionList.get(index - 1));
            poseTipText.setTextSize(18.0F);
            return;
        }
        Animation animation = AnimationUtils.loadAnimation(this, AttrRes.dxm_liveness_video_pose_tip_move_up);
        // On start, the first question is shown in highlighted style. On end, the sub-tip shows
        // the per-question time, worded for a single question or for more questions.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                if (currentQuestionIndex < 1) {
                    return;
                }
                if (questionCount == 1) {
                    poseTipSubText.setText(String.format("%ds\u540e\u5c06\u5b8c\u6210\u89c6\u9891\u5f55\u5236",
                            Integer.valueOf(QUESTION_DELAY_MILLIS)));
                } else {
                    poseTipSubText.setText(String.format("%ds\u540e\u5c06\u8fdb\u5165\u4e0b\u4e00\u4e2a\u95ee\u9898",
                            Integer.valueOf(QUESTION_DELAY_MILLIS)));
                }
                poseTipSubText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (currentQuestionIndex >= 1 && currentQuestionIndex <= questionCount) {
                    poseTipText.setText((CharSequence) questionList.get(currentQuestionIndex - 1));
                    poseTipLeftText.setVisibility(View.VISIBLE);
                    poseTipWrap.setBackgroundDrawable(getResources().getDrawable(DrawableRes.dxm_shape_rounded_rect_tip));
                    poseTipText.setTextColor(-1);
                    poseTipText.setTextSize(18.0F);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        poseTipWrap.startAnimation(animation);
    }

    /**
     * Sends a JSON array of service name, compressed action codes, session id and scores, cut to
     * its first 256 characters.
     */
    private void setStatRecogErrnoStringPoint() {
        List values = new ArrayList();
        values.add(LivenessStatistics.getInstance().getSessionId());
        values.add("1");
        JSONArray array = new JSONArray();
        array.put(DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName());
        array.put(formatForStat(this.actionCodes.toString()));
        array.put(this.mSessionId);
        array.put(this.actionValues.toString());
        String arrayText = array.toString();
        // The 256-character limit also applies when many action codes have built up over several
        // retries.
        values.add("" + (arrayText != null && arrayText.length() > 256 ? arrayText.substring(0, 256) : arrayText));
        LivenessStatistics.getInstance().track("detectActionWarnState", values, null);
    }

    /**************************************   Runnable   ****************************************/
    /**
     * 录制中的问题提示
     */
    private Runnable questionRunnable = new Runnable() {
        // Each run moves to the next question and schedules itself after QUESTION_DELAY_MILLIS
        // seconds. With 3 questions the runs show questions 1, 2 and 3, and the fourth run, 15
        // seconds in, ends recording. With 1 question the second run ends it.
        @Override
        public void run() {
            // After the final run the index is 0 again, so a stray extra run starts over instead
            // of reading past the list.
            if (currentQuestionIndex <= questionCount) {
                currentQuestionIndex++;

                // Questions before the last one: the first hides the sub-tip, later ones fade in.
                // State 18 keeps the recording range active for the back and retry handlers.
                if (currentQuestionIndex <= questionCount - 1) {
                    if (currentQuestionIndex == 1) {
                        poseTipSubText.setVisibility(View.INVISIBLE);
                    } else {
                        showTipAnimation();
                    }

                    /** 提示语 */
                    poseTipLeftText.setText(String.format("问题%s：", currentQuestionIndex));

                    setPoseTipMargin(-10);
                    recordState.state = 18;

                    faceScanView.videoRecordProcessAnimator(false, QUESTION_DELAY_MILLIS, questionCount);
                    /** 下一个问题*/
                    uiHandler.postDelayed(questionRunnable, QUESTION_DELAY_MILLIS * 1000);
                } else if (currentQuestionIndex == questionCount) {
                    // Last question. A single question takes the animated path through
                    // setPoseTipMargin; otherwise the sub-tip says recording will finish after one
                    // more delay.
                    poseTipLeftText.setText(String.format("问题%s：", currentQuestionIndex));
                    String questionStr = (String) questionList.get(currentQuestionIndex - 1);

                    if (currentQuestionIndex == 1) {
                        poseTipSubText.setVisibility(View.INVISIBLE);
                        setPoseTipMargin(-10);
                        faceScanView.videoRecordProcessAnimator(false, QUESTION_DELAY_MILLIS, questionCount);
                    } else {
                        poseTipSubText.setVisibility(View.VISIBLE);
                        poseTipSubText.setText(String.format("%ds后将完成视频录制", QUESTION_DELAY_MILLIS));
                        showTipAnimation();
                    }

                    poseTipText.setText(questionStr);
                    poseTipText.setTextSize(18.0F);

                    uiHandler.postDelayed(questionRunnable, QUESTION_DELAY_MILLIS * 1000);
                } else {
                    // The run after the last question ends the recording; finishRecording sets
                    // state 21 right after.
                    recordState.state = 20;
                    currentQuestionIndex = 0;
                    retryRecordText.setVisibility(View.GONE);
                    finishRecording();
                }

            }
        }
    };

    /**
     * 摄像头在超时时间内没有输出有效数据时提示权限问题
     */
    private Runnable cameraTimeoutRunnable = new Runnable() {
        // Fires only if no non-zero preview byte arrived within the timeout. It resets the UI,
        // removes every pending handler callback, including the question runnable, and shows the
        // permission dialog with a camera-specific title and message.
        public void run() {
            if (cameraOpening.get()) {
                stopCountdown();
                resetRecordState();
                uiHandler.removeCallbacksAndMessages(null);

                String cameraName = getString(StringRes.dxm_permission_camera);
                errorTitle = String.format(DXMLivenessVideoRecordActivity.this.getString(
                        StringRes.dxm_permission_without_title), new Object[]{cameraName});
                errorMessage = String.format(DXMLivenessVideoRecordActivity.this
                        .getString(StringRes.dxm_permission_without_msg1),
                        new Object[]{cameraName}) + String.format(DXMLivenessVideoRecordActivity.this
                        .getString(StringRes.dxm_permission_without_msg2), new Object[]{cameraName});

                debugLog.append("from=dealCameraDataRunnable").append("#");
                dialogPermission();
            }

        }
    };

    /**
     * State 25 keeps preview frames away from the strategy while the dialog is open. The debug
     * trail is sent and then cleared.
     */
    public void dialogPermission() {
        recordState.state = 25;
        appendActionCode(">");
        reportCameraError(debugLog.toString());
        debugLog.delete(0, debugLog.length());
        WalletGlobalUtils.safeShowDialog(this, 3, "");
    }

    /**
     * Maps known codes to fixed messages; -307 uses cameraErrorMsg. It does nothing without a
     * result callback.
     */
    private void reportErrorCode(int code) {
        if (recogCallback != null) {
            int resultCode = code;
            String message;
            switch (code) {
                case -100:
                    message = "\u5185\u90e8\u9519\u8bef";
                    break;
                case -201:
                case -207:
                case -210:
                    message = "\u7528\u6237\u4e3b\u52a8\u7ec8\u6b62\u6d41\u7a0b";
                    break;
                case -206:
                    message = "\u5f55\u5236\u8d85\u65f6\uff0c\u7528\u6237\u4e3b\u52a8\u7ec8\u6b62\u6d41\u7a0b";
                    break;
                case 70002:
                    message = "\u5f55\u5236\u5de6\u4e0a\u89d2\u8fd4\u56de\u5f39\u7a97\u540e\uff0c\u70b9\u51fb\u9000\u51fa\u5f55\u5236";
                    break;
                case -209:
                    message = "\u5f55\u5236\u4e2d\u65ad\u9000\u51fa";
                    break;
                case -212:
                    message = "\u4e0a\u4f20\u89c6\u9891\u5931\u8d25\uff0c\u7528\u6237\u4e3b\u52a8\u7ec8\u6b62\u6d41\u7a0b";
                    break;
                case -305:
                    message = "\u7528\u6237\u62d2\u7edd\u7ed9\u6444\u50cf\u5934\u6743\u9650";
                    break;
                case -307:
                    message = cameraErrorMsg;
                    break;
                case -306:
                    message = "\u7528\u6237\u62d2\u7edd\u7ed9\u9ea6\u514b\u98ce\u6743\u9650";
                    break;
                case -403:
                    message = "\u89c6\u9891\u6587\u4ef6\u5f02\u5e38";
                    break;
                case -404:
                    message = "\u89c6\u9891\u4e0a\u4f20\u6b21\u6570\u8d85\u9650";
                    break;
                case -308:
                    message = "\u7528\u6237\u62d2\u7edd\u7ed9\u76f8\u673a\u548c\u9ea6\u514b\u98ce\u6743\u9650";
                    break;
                default:
                    // Codes not listed are reported as -1 with an empty message.
                    resultCode = -1;
                    message = "";
                    break;
            }
            setStatRecogErrnoStringPoint();
            reportEventCode(resultCode, message);
            DXMLivenessRecogManager.getInstance().uniCallback(mAct, resultCode, message);
        }
    }

    /**
     * 5030 maps to -4022 and 5501 to -405 with the server's own message; any other code maps to
     * -402. The original code and message are also passed to uniCallback.
     */
    private void reportServerError(int errCode, String errMsg) {
        BeanManager.getInstance().removeAllBeans(CHECKFACEINFOBEANTAG);
        if (recogCallback != null) {
            setActivityResult(-1);
            int resultCode;
            String message;
            if (errCode == 5030) {
                resultCode = -4022;
                message = "\u670d\u52a1\u7aef\u5f02\u5e38";
            } else if (errCode == 5501) {
                message = errMsg;
                resultCode = -405;
            } else {
                resultCode = -402;
                message = "\u670d\u52a1\u7aef\u5f02\u5e38";
            }
            DXMLivenessRecogManager.getInstance().uniCallback(mAct, resultCode, message, errCode, errMsg);
        }
    }

    /**
     * 停止倒计时，防止资源泄露
     */
    private void stopCountdown() {
        // Both are cancelled and nulled, so the next startCountdownTimer builds fresh ones. It
        // also resets the seconds and stops the blinking dot.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
        elapsedSeconds = 0;
        recordDotImage.clearAnimation();
    }


    /**
     * Moves the state from 0 to 1 only if nothing else changed it in the meantime; state 1 lets
     * frames reach the strategy.
     */
    Runnable resetStateRunnable = new Runnable() {
        public void run() {
            if (recordState.state == 0) {
                recordState.state = 1;
            }
        }
    };

    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            // Every frame goes to the recorder, and the buffer goes back to the camera, before any
            // state check, so recording gets frames in every state.
            cameraController.feedVideoFrame(data);
            camera.addCallbackBuffer(data);
            checkCameraData(data);
            // Frames reach the strategy only when the state is none of these ten values, for
            // example 1, 12, 13, 17 and 18.
            if (recordState.state != 0
                    && recordState.state != 10
                    && recordState.state != 19
                    && recordState.state != 14
                    && recordState.state != 20
                    && recordState.state != 21
                    && recordState.state != 22
                    && recordState.state != 25
                    && recordState.state != 24
                    && recordState.state != 26) {
                try {
                    lastPreviewData = data;
                    initPreviewSize(camera);
                    // The strategy is built on the first frame that passes. Its detection
                    // rectangle comes from the scan view and the preview size read just before.
                    if (strategyModule == null) {
                        strategyModule = (FaceLivenessStrategyExtModule) FaceLivenessManager.getInstance()
                                .createLivenessStrategy(DXMLivenessVideoRecordActivity.this);
                        Rect previewDetectRect = faceScanView.getPreviewDetectRect(screenOffset, screenWidth,
                                screenHeight, previewHeight, previewWidth);
                        strategyModule.setup(previewRect, previewDetectRect, DXMLivenessVideoRecordActivity.this);
                        faceScanView.setPreviewRect(new Rect(0, 0, previewHeight, previewWidth));
                        faceScanView.setFaceDetectRect(previewDetectRect);
                    }
                    strategyModule.onFrame(lastPreviewData);
                } catch (Throwable e) {
                    LogUtil.errord(e.toString());
                }
            }
        }
    };

    /**
     * 预览帧中出现非零数据即认为摄像头已正常输出，取消超时检测
     */
    private void checkCameraData(byte[] data) {
        // Scans the frame until the first non-zero byte. That byte marks the camera as working and
        // cancels the timeout. Each byte checked until then is added to debugLog.
        if (cameraOpening.get() && data != null) {
            for (byte value : data) {
                debugLog.append("judgeCameraIsEnsureOpen=").append(cameraOpening.get()).append("&data=").append(value).append("#");
                if (value != 0) {
                    if (cameraOpening.compareAndSet(true, false)) {
                        LivenessStatistics.getInstance().reportCameraOpened();
                    }
                    if (uiHandler != null) {
                        uiHandler.removeCallbacks(cameraTimeoutRunnable);
                    }
                    return;
                }
            }
        }
    }

    /**
     * The preview size is read once. Width and height are swapped for previewRect and
     * previewSizeArray, and the pixel buffer holds width × height entries.
     */
    private void initPreviewSize(Camera camera) {
        if (previewWidth == 0) {
            Camera.Size previewSize = camera.getParameters().getPreviewSize();
            Camera.CameraInfo info = new Camera.CameraInfo();
            if (cameraController.isFrontCameraEnabled()) {
                Camera.getCameraInfo(1, info);
            } else {
                Camera.getCameraInfo(0, info);
            }
            previewWidth = previewSize.width;
            previewHeight = previewSize.height;
            previewRect = new Rect(0, 0, previewHeight, previewWidth);
        }
        if (previewSizeArray == null) {
            previewSizeArray = new int[]{previewHeight, previewWidth};
        }
        if (previewPixelBuffer == null) {
            previewPixelBuffer = new int[previewWidth * previewHeight];
        }
    }

    /**
     * 按屏幕比例计算预览视图的尺寸
     */
    private DXMCameraInterface.PreviewSize fitPreviewSize(DXMCameraInterface.PreviewSize size) {
        // Returns null for a null size. Otherwise it returns a copy that is enlarged so the
        // preview covers the screen while keeping the camera's aspect ratio.
        if (size == null) {
            return null;
        }
        DXMCameraInterface.PreviewSize screenSize = buildPreviewSize();
        DXMCameraInterface.PreviewSize result = new DXMCameraInterface.PreviewSize(size.width, size.height);
        float previewRatio = (float) size.width / size.height;
        float screenRatio = (float) screenSize.height / screenSize.width;
        // Ratios within 0.02 count as equal, and the camera size is used unchanged. For example,
        // 1920 × 1080 on a 1080 × 1920 screen gives 1.778 for both.
        if (Math.abs(previewRatio - screenRatio) <= 0.02) {
            return result;
        }
        // A narrower camera ratio fills the height. 1440 × 1080 on a 1080 × 1920 screen gives 1080
        // × 1920 / 1440 = 1440 wide and 1920 high.
        if (previewRatio < screenRatio) {
            int screenHeight = screenSize.height;
            result.width = size.height * screenHeight / size.width;
            result.height = screenHeight;
            return result;
        }
        // A wider camera ratio fills the width. 2340 × 1080 on a 1080 × 1920 screen gives 1080
        // wide and 1080 × 2340 / 1080 = 2340 high.
        result.width = screenSize.width;
        result.height = screenSize.width * size.width / size.height;
        return result;
    }

    /**
     * Skipped once adjustPreviewLayout has sized the view. If the fitted size equals the camera
     * size, or there is none, the view falls back to wrap-content width (−2) and match-parent
     * height (−1).
     */
    private void applyPreviewSize(DXMCameraInterface.PreviewSize size) {
        if (layoutAdjusted) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cameraSurfaceView.getLayoutParams());
        DXMCameraInterface.PreviewSize fitted = fitPreviewSize(size);
        if (fitted != null) {
            if (fitted.width != size.width || fitted.height != size.height) {
                params.width = fitted.width;
                params.height = fitted.height;
            } else {
                params.width = -2;
                params.height = -1;
            }
        } else {
            params.width = -2;
            params.height = -1;
        }
        cameraSurfaceView.setLayoutParams(params);
    }

    /**
     * Records which permissions are missing, reports each request, and marks granted ones with
     * their flag. The system request is sent only when request is true.
     */
    private void requestCameraPermissions(boolean request) {
        if (checkSelfPermission("android.permission.CAMERA") != 0
                && checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            permissionNames = "\u76f8\u673a\u3001\u9ea6\u514b\u98ce";
            LivenessStatistics statistics = LivenessStatistics.getInstance();
            DXMLivenessServiceType type = DXMLivenessServiceType.LIVENESS_VIDEO_RECORD;
            statistics.reportCameraPermissionRequest(type.getServiceTypeCode(), ++permissionRequestCount);
            LivenessStatistics.getInstance().reportAudioPermissionRequest(type.getServiceTypeCode(), permissionRequestCount);
        } else {
            if (checkSelfPermission("android.permission.CAMERA") != 0) {
                permissionNames = "\u76f8\u673a";
                LivenessStatistics.getInstance().reportCameraPermissionRequest(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), ++permissionRequestCount);
            } else {
                cameraGranted = 1;
            }
            if (checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
                permissionNames = "\u9ea6\u514b\u98ce";
                LivenessStatistics.getInstance().reportAudioPermissionRequest(
                        DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode(), ++permissionRequestCount);
            } else {
                audioGranted = 1;
            }
        }
        // Order must stay RECORD_AUDIO then CAMERA, because onRequestPermissionsResult reads the
        // results by index.
        if (request) {
            requestPermissions(new String[]{"android.permission.RECORD_AUDIO", "android.permission.CAMERA"}, 2004);
        }
    }


    /**
     * 从录制的视频中截取图片
     */
    public class FrameExtractTask extends AsyncTask {
        public FrameExtractTask() {
            super();
        }

        /**
         * Runs extractFrames off the main thread; onPostExecute passes the list to checkFaceMatch
         * on the main thread.
         */
        @Override
        public Object doInBackground(Object[] params) {
            return extractFrames((String[]) params);
        }


        /**
         * Returns null for an empty path, a missing or empty file, or a path the retriever
         * rejects. Otherwise it returns a list of JPEG byte arrays, empty if no duration or frame
         * count is available.
         */
        public List extractFrames(String... params) {
            String path = params[0];
            if (TextUtils.isEmpty(path)) {
                return null;
            } else {
                File file = new File(path);
                if (file.exists() && file.length() > 0L) {
                    List frameList = new ArrayList();
                    MediaMetadataRetriever metadataReader = new MediaMetadataRetriever();
                    if (TextUtils.isEmpty(path)) {
                        return null;
                    }

                    try {
                        metadataReader.setDataSource(path);
                    } catch (IllegalArgumentException e) {
                        releaseRetriever(metadataReader);
                        return null;
                    }

                    // Key 9 is MediaMetadataRetriever.METADATA_KEY_DURATION, in milliseconds.
                    String durationStr = metadataReader.extractMetadata(9);
                    if (!TextUtils.isEmpty(durationStr)) {
                        Integer duration = Integer.valueOf(durationStr);
                        if (duration.intValue() > 0) {
                            int seconds = duration.intValue() / 1000;
                            int frameCount = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.image_upload_num;
                            if (frameCount > 0) {
                                // Integer division sets the spacing. 15000 ms with three frames
                                // gives 15 s and an interval of 5 s. If the video has fewer whole
                                // seconds than the frame count, the interval is 0 and every frame
                                // comes from the start.
                                int interval = seconds / frameCount;

                                for (int idx = 0; idx < frameCount; ++idx) {
                                    // getFrameAtTime takes microseconds. The first frame is taken
                                    // halfway into the first interval, the others at idx ×
                                    // interval, so the 5 s example gives 2.5 s, 5 s and 10 s.
                                    Bitmap frame = idx == 0 ? metadataReader.getFrameAtTime(1000000 * interval / 2)
                                            : metadataReader.getFrameAtTime(idx * interval * 1000000);

                                    if (frame != null) {
                                        Matrix scaleMatrix = new Matrix();
                                        scaleMatrix.setScale(0.5F, 0.5F);
                                        Bitmap scaledBitmap = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(),
                                                frame.getHeight(), scaleMatrix, true);
                                        ByteArrayOutputStream jpegStream = new ByteArrayOutputStream();
                                        // Half-size frames are first compressed at quality 95.
                                        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 95, jpegStream);
                                        int kbSize = jpegStream.toByteArray().length / 1024;
                                        int quality = 100;

                                        // 逐步降低质量，直到图片不超过30KB
                                        while (kbSize > 30 && quality > 5) {
                                            // Quality steps are 98, 96 and so on down to 4, until
                                            // the image is 30 KB or less. jpegStream is a
                                            // ByteArrayOutputStream, so close has no effect and
                                            // reset and toByteArray keep working.
                                            quality -= 2;
                                            jpegStream.reset();
                                            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpegStream);
                                            kbSize = jpegStream.toByteArray().length / 1024;
                                            try {
                                                jpegStream.flush();
                                                jpegStream.close();
                                            } catch (IOException e) {
                                                LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
                                            } finally {
                                                try {
                                                    jpegStream.flush();
                                                    jpegStream.close();
                                                } catch (IOException e) {
                                                    LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
                                                }
                                            }
                                        }

                                        // The scaled copy is recycled after its bytes are taken;
                                        // only the JPEG bytes go into the list.
                                        scaledBitmap.recycle();
                                        frameList.add(jpegStream.toByteArray());
                                        frameList.size();
                                    }
                                }

                            }
                        }
                    }

                    releaseRetriever(metadataReader);
                    return frameList;
                } else {
                    return null;
                }
            }
        }

        /**
         * Errors from release are only logged, so extraction still returns its result.
         */
        private void releaseRetriever(MediaMetadataRetriever retriever) {
            try {
                retriever.release();
            } catch (Exception e) {
                LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
            }
        }

        /**
         * Called from onPostExecute with the result cast to a list; a null result is passed on as
         * it is.
         */
        public void onFramesExtracted(List frames) {
            super.onPostExecute(frames);
            checkFaceMatch(frames);
        }

        @Override
        public void onPostExecute(Object result) {
            onFramesExtracted((List) result);
        }
    }

    /**
     * Uses bean 27 with its own callback instead of this activity's handlers. A ret of 0 needs
     * nothing more; any other ret, a parse error or a non-String answer ends the flow through
     * reportServerError.
     */
    private void checkFaceMatch(List frames) {
        appendActionCode("Z");
        faceMatchBean = (MatchFaceInfoBean) DXMFaceSDKBeansFactory.getInstance().getBean(this, 27, "check_face_match");
        faceMatchBean.setImages(frames);
        faceMatchBean.setResponseCallback(new IBeanResponseCallback() {
            @Override
            public void onBeanExecSuccess(int id, Object response, String data) {
                if (response instanceof String) {
                    try {
                        JSONObject jsonRoot = new JSONObject((String) response);
                        // The answer must be JSON with "ret" and "msg". A missing field throws and
                        // is reported as -4.
                        int ret = jsonRoot.getInt("ret");
                        String errMsg = jsonRoot.getString("msg");
                        if (ret != 0) {
                            reportServerError(ret, errMsg);
                            return;
                        }
                    } catch (Exception e) {
                        reportServerError(-4, data);
                        LogUtil.e("BDLivenessRecogAct", e.getMessage(), e);
                    }
                    return;
                }
                reportServerError(-4, data);
            }

            @Override
            public void onBeanExecFailure(int id, int errCode, String data) {
                reportServerError(errCode, data);
            }
        });
        faceMatchBean.setAutoRetry(false);
        faceMatchBean.setProcessType2("" + DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode());
        faceMatchBean.setStartEventName("apiMatchInvoke");
        faceMatchBean.setEndEventName("apiMatchResult");
        faceMatchBean.execBean();
    }

    /**
     * 录制状态
     */
    public class RecordState {
        /**
         * 状态
         */
        public int state = 0;

        /**
         * 是否打断
         */
        public boolean interrupted = false;
    }

    /**
     * 倒计时状态
     */
    public class CountdownState {
        /**
         * 当前倒计时数
         */
        public int count = 0;
    }

}
