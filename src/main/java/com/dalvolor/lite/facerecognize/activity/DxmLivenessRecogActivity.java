/*
 * Runs a camera-based face liveness screen: it gets camera permission, opens the preview, feeds
 * each buffered frame to a liveness strategy and moves the shared recogState.count through stages
 * while updating tips, scan progress and a light animation. When the strategy reports completion,
 * an AsyncTask compresses the captured bitmaps and a match bean uploads them. handleResponse and
 * handleFailure then route to a success callback, a follow-up activity, a retry page or an exit
 * code. Results that arrive while the activity is stopped are held in pendingResult and replayed
 * on resume. Single-character status codes are appended to statRecogErrnoString throughout and
 * reported when the flow ends.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.dalvolor.lite.facerecognize.DXMLivenessRecogManager;
import com.dalvolor.lite.facerecognize.FaceRecognizeDrawableIds;
import com.dalvolor.lite.facerecognize.IdRes;
import com.dalvolor.lite.facerecognize.LayoutRes;
import com.dalvolor.lite.facerecognize.StringRes;
import com.dalvolor.lite.facerecognize.bean.DXMFaceSDKBeansFactory;
import com.dalvolor.lite.facerecognize.bean.DimLightCollector;
import com.dalvolor.lite.facerecognize.bean.LivenessFailureBean;
import com.dalvolor.lite.facerecognize.bean.MatchFaceInfoBean;
import com.dalvolor.lite.facerecognize.callback.AbstractFaceResultCallback;
import com.dalvolor.lite.facerecognize.camera.DXMCameraInterface;
import com.dalvolor.lite.facerecognize.camera.DXMCameraSurfaceView;
import com.dalvolor.lite.facerecognize.constant.FaceRecognizeConstants;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.face.FaceDetectConfig;
import com.dalvolor.lite.facerecognize.face.LivenessCallback;
import com.dalvolor.lite.facerecognize.face.strategy.FaceLivenessStrategyExtModule;
import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.DXMBiometricUtil;
import com.dalvolor.lite.facerecognize.util.DXMDisplayUtil;
import com.dalvolor.lite.facerecognize.util.DXMFaceScanAnimation;
import com.dalvolor.lite.facerecognize.util.DXMSPStore;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dalvolor.lite.facerecognize.widget.DXMConstrastLoadingView;
import com.dalvolor.lite.facerecognize.widget.DXMDetainDialog;
import com.dalvolor.lite.facerecognize.widget.DXMFaceScanView;
import com.dalvolor.lite.facerecognize.widget.DXMPermissionDialog;
import com.dalvolor.lite.facerecognize.widget.DXMWhiteSuccView;
import com.dxmpay.apollon.base.widget.NetImageView;
import com.dxmpay.apollon.statusbar.StatusBarUtils;
import com.dxmpay.wallet.base.widget.BdActionBar;
import com.dxmpay.wallet.base.widget.dialog.NoTitlePromptDialog;
import com.dxmpay.wallet.base.widget.dialog.PromptDialog;
import com.dxmpay.wallet.core.utils.LogUtil;
import com.dxmpay.wallet.core.utils.WalletGlobalUtils;
import com.dxmpay.wallet.paysdk.datamodel.SdkInitResponse;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import newhome.DrawableRes3;

import org.json.JSONObject;

public class DxmLivenessRecogActivity extends BaseDXMLivenessActivity implements Handler.Callback, LivenessCallback {

    /**
     * Dialog ids handled by onCreateDialog and onPrepareDialog; 513 to 518 and the literal ids 3,
     * 515 and 516 must stay distinct.
     */
    public static final int DIALOG_NO_PERMISSION = 517;
    public static final int DIALOG_NO_PERMISSION_GO_TO_SETTINGS = 518;
    public static final int DIALOG_NO_TITLE_BACK = 513;
    public static final int DIALOG_NO_TITLE_RECODE_VIDEO = 514;

    /**
     * True once permission is held and the last openCamera call succeeded; onSurfaceSized and
     * startDetectionIfGranted do nothing while it is false.
     */
    private boolean cameraGranted = false;
    private MatchFaceInfoBean strategyModule;
    /**
     * Scaled copy of the last preview image, set by PreviewScaleTask and redrawn by showSavedFrame
     * after the activity comes back to the foreground.
     */
    private Bitmap lastFrameBitmap;
    private boolean showGuide = true;
    private int screenWidth,screenHeight;
    /**
     * Created lazily on the first processed preview frame and kept until onDestroy resets and
     * nulls it; the setStrategyRunning, enableStrategy and disableStrategy methods are no-ops
     * while it is null.
     */
    private FaceLivenessStrategyExtModule strategyRef;
    private PreviewScaleTask scaleTask;
    // 原始图片转byte
    private List imageBytes = new ArrayList<>();
    private ArrayList cropBitmaps;
    /**
     * Set on every onPause; onResume uses it to tell a return to the foreground from the first
     * resume and clears it there.
     */
    private boolean pausedForPermission = false;
    /**
     * Holds only the first network result that arrives while the activity is not resumed; later
     * ones are dropped until onResume replays and clears it.
     */
    private LivenessFailureBean pendingResult;
    /**
     * Set in onResume before super and cleared in onStop; handleResponse and handleFailure stash
     * results while it is false.
     */
    private boolean resumed;
    // 网络验证 是否正在等待返回
    private boolean awaitingResponse = false;
    /**
     * Set in every onStop and cleared only when onResume reopens the camera.
     */
    private boolean stoppedInBackground = false;
    /**
     * Chooses the exit code from dialog 3: -305 when the user refused permission, -307 when
     * openCamera failed with permission granted.
     */
    private boolean permissionDenied = false;
    public int recogTimeoutCoutMax = 2;
    private String cameraErrorMessage = "";
    /**
     * False until the first retryable match failure; the first such failure retries automatically
     * and the next one shows videoResultLayout.
     */
    private boolean exceptionPageShown;
    private LinearLayout videoResultLayout;
    private String failureMessage;
    private int failureCode;
    private int attemptCount;
    /**
     * True from startFirstFrameTimeout until the first preview buffer that holds a non-zero byte;
     * read both on the camera callback thread and on the main thread, hence atomic.
     */
    private AtomicBoolean firstFrameWaiting = new AtomicBoolean(false);
    private Rect previewRect;
    private int previewWidth;
    private int previewHeight;
    private int[] previewSize;
    private int actionBarHeight;
    Animation tipAnimation;
    private boolean stillStarted = false;
    /**
     * Once true, layoutPreviewSurface stops resizing the camera view and updateCameraLayout keeps
     * its size; onConfigurationChanged clears it so the size is computed again.
     */
    private boolean previewLayoutDone = false;
    private DXMCameraInterface cameraManager;
    private DXMWhiteSuccView whiteSuccView;
    private DXMConstrastLoadingView contrastLoadingView;
    private BdActionBar actionBar;
    private TextView poseTipText;
    private TextView poseWarningText;
    private FrameLayout poseTipLayout;
    private TextView complianceDescView;
    // layout_pose_warning
    private LinearLayout poseWarningLayout;
    private LinearLayout complianceLayout;
    // fl_liveness_rootview
    private FrameLayout rootView;
    // rel_for_background
    private RelativeLayout backgroundLayout;
    FaceStatusEnum lastFaceStatus;
    private DXMCameraSurfaceView cameraSurfaceView;
    private SurfaceView faceSurfaceView;
    private DXMFaceScanView faceScanView;
    private DXMFaceScanAnimation scanAnimation;

    private Handler handler;
    private int recogInterval;
    /**
     * Stage counter shared by all callbacks: the preview callback skips frames while it is 0, 5,
     * 7, 9 or 10, and back presses are ignored while it is 7.
     */
    private BaseDXMLivenessActivity.RecogState recogState;
    private long startTime;
    private long dataHitLastTime;
    private boolean dataHitLast;

    /**
     * Re-entry guard for showTipWithAnimation: false while a tip animation runs, set back to true
     * when it ends or the activity pauses.
     */
    boolean tipAnimating = true;

    /**
     * Makes the plain no-permission dialog show only for the first refusal that still allows a
     * rationale; later refusals go to the settings dialog or exit.
     */
    private boolean rationaleShown = false;

    private int cropImagesType = 1;
    private int originalImagesType = 0;
    private DimLightCollector recogStatHelper = new DimLightCollector();

    private ArrayList resultBitmaps;
    private ArrayList faceBitmaps;
    private ArrayList compressedImages;
    private AbstractFaceResultCallback callback;
    private Bitmap previewBitmap;

    /**
     * 防护:申请相机权限后超时还没返回任何数据进行提示
     */
    private Runnable permissionTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if( firstFrameWaiting.get()){ // 没打开，卡顿了
                handler.removeCallbacksAndMessages(null);
                dialogPermission();
            }
        }
    };

    /**
     * Maps a 0 to 255 brightness to the window's 0 to 1 screenBrightness; for example 255 *
     * 0.003921569 is about 1.0, which is full brightness.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        attributes.screenBrightness = brightness * 0.003921569F;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * NEW_TASK lets the activity start from a non-activity Context.
     */
    public static void startLivenessRecogOptimizeActivity(Context context) {
        Intent intent = new Intent(context, DxmLivenessRecogActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Moves the stage to 9 so the preview callback ignores frames, records ">" in the stat string
     * and shows dialog 3, whose button exits with -305 or -307.
     */
    public void dialogPermission(){
        recogState.count = 9;
        appendStatCode(">");
        WalletGlobalUtils.safeShowDialog(this, 3, "");
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    /**
     * Failure path for the match request: while stopped the result is stashed for onResume;
     * otherwise the exception code picks between an automatic retry, the retry page, the exception
     * activity and the base class handling.
     */
    @Override
    public void handleFailure(int errorCode, int exceptionCode, String msg) {
        // Clearing this first keeps onResume from treating the upload as still in flight.
        awaitingResponse = false;
        failureMessage = msg;
        failureCode = exceptionCode;

        if (!resumed) {
            if (pendingResult == null) {
                pendingResult = new LivenessFailureBean(errorCode, exceptionCode, msg);
            }
            return;
        }
        statRecogErrnoString.append("&");

        // These exception codes are treated as retryable: the first occurrence re-sends the match
        // with autoRetry, the second shows the in-page retry layout.
        if (exceptionCode == -15 || exceptionCode == -16
                || exceptionCode == -2 || exceptionCode == -3 || exceptionCode == -8 || exceptionCode == -4) {
            // Reported before exceptionPageShown changes, so the event records whether this was
            // the first failure.
            reportMatchFailure(exceptionCode,msg);
            showExceptionLogo();
            if (!exceptionPageShown) {
                exceptionPageShown = true;
                startFaceMatch(true);
            } else {
                actionBar.setVisibility(View.INVISIBLE);
                videoResultLayout.setVisibility(View.VISIBLE);
                // 避免网络重试，一直转圈转下去
                exceptionPageShown = true;
            }
        } else {
            reportMatchFailure(exceptionCode,msg);
            // With request code 27 and any other exception code, the flow leaves for the exception
            // activity.
            if (errorCode == 27) {// 上传失败 切换到默认页面上传照片
                setStatRecogErrnoStringPoint();
                reportPreResult(exceptionCode, msg);
                goExceptionActivity(exceptionCode, msg,0,-1);
            } else {
                super.handleFailure(errorCode, exceptionCode, msg);
            }
        }
    }

    @Override
    public void handleResponse(int requsetCode, Object responseData, String msg) {
        //上传实名信息回来
        awaitingResponse = false;
        // Drops replies once the activity is finishing or its views are gone, before any stashing.
        if(isFinishing() || faceScanView ==null){
            return;
        }

        if (!resumed) {
            if (pendingResult == null) {
                pendingResult = new LivenessFailureBean(requsetCode, responseData, msg);
            }
            return;
        }
        if (requsetCode == 27) {
            if (responseData != null && responseData instanceof String) {
                try {
                    // A missing "ret" or "msg", or a "content" that is not an object, throws here
                    // and is reported as -4 by the catch below.
                    JSONObject jsonObject = new JSONObject((String) responseData);
                    int ret = jsonObject.getInt("ret");
                    String jmsg = jsonObject.getString("msg");
                    if(ret == 0){
                        reportPreResult(ret, jmsg);
                        JSONObject content = jsonObject.getJSONObject("content");
                        if(content != null) {
                            statRecogErrnoString.append("^");
                            // 保存返回的内容
                            mDXMLivenessRecogEntity.originJSONObject = content.toString();
                            mDXMLivenessRecogEntity.callback_key = content.optString("callback_key");
                            mDXMLivenessRecogEntity.is_need_living_video = content.optInt("is_need_living_video");
                            // 成功 开始上传原始视频
                            doUploadVideo();
                            finishWithResultAnimation(content);
                        }else{
                            handleFailure(requsetCode, ret, "match handleResponse1：" + jmsg);
                        }
                    } else {
                        // 接口返回错误
                        handleFailure(requsetCode,ret,"match handleResponse2：" + jmsg);
                    }
                } catch (Exception e) {
                    LogUtil.e("DxmLivenessRecogActivity", e.getMessage(), e);
                    handleFailure(requsetCode, -4, "match handleResponse3：" + e.getMessage());
                }
            } else {
                handleFailure(requsetCode, -4, "match handleResponse return format error");
            }
        }
    }

    /**
     * 声光效果阶段
     */
    private void startLightsPhase() {
        appendStatCode("C");
        recogState.count = 3;
        if(faceSurfaceView!=null){
            faceSurfaceView.setVisibility(View.VISIBLE);
        }
        poseWarningLayout.setVisibility(View.GONE);
        scanAnimation.start("lights");
        // A separate main-looper Handler, so clearing the field handler's queue does not cancel
        // this delayed step.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                appendStatCode("D");
                if(faceSurfaceView!=null){
                    faceSurfaceView.setVisibility(View.GONE);
                }
                scanAnimation.stop();
                recogState.count = 4;
                disableStrategy();
            }
        }, 1200L);
    }

    /**
     * 开启视频录制
     */
    private void startVideoRecording() {
        if (mIsNeedRecordVideo) {
            cameraManager.initVideoRecorder(DxmLivenessRecogActivity.this);
        }
    }

    /**
     * Same rule as the action bar close button: ignored during the upload stage 7, otherwise the
     * stage is set to 10 so frames are skipped, the strategy is disabled and the detain dialog 515
     * is shown.
     */
    @Override
    public void onBackPressed() {
        if(recogState!=null && recogState.count == 7){// 如果是正在上传活体
            return;
        }
        if(recogState!=null){
            recogState.count = 10;
        }
        appendStatCode("S");
        setStrategyRunning(false);
        if(poseWarningLayout!=null){
            poseWarningLayout.setVisibility(View.GONE);
        }
        // Any showing detain dialog is dismissed before it is shown again.
        WalletGlobalUtils.safeDismissDialog(mAct, 515);
        WalletGlobalUtils.safeShowDialog(mAct, 515, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBeanExecFailure(int beanId, int errCode, String errMsg) {
        super.onBeanExecFailure(beanId, errCode, errMsg);
    }

    @Override
    public void onBeanExecSuccess(int beanId, Object obj, String rawData) {
        super.onBeanExecSuccess(beanId, obj, rawData);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(faceScanView!=null){
            faceScanView.setNeedDraw(true);
            faceScanView.invalidate();
        }
        previewLayoutDone = false;
        updateCameraLayout();
    }

    @Override
    public void onCreate(Bundle inBdInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(inBdInstanceState);
        // Without an entity there is nothing to verify, so the activity reports -100 and closes.
        if (mDXMLivenessRecogEntity == null) {
            callback = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
            exitWithErrorCode(-100);
            finish();
            return;
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutRes.dxm_activity_lite_liveness_identify);
        // 计算屏幕宽高
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);
        screenWidth = d.widthPixels;
        screenHeight =d.heightPixels;
        initViews();
        initConfig();
        registerHeadsetPlugReceiver();
        setRiskFactors();
        checkCameraPermission();
        recogStatHelper.setup(this, mDXMLivenessRecogEntity);
    }

    /**
     * 检查相机权限
     */
    private void checkCameraPermission(){
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (DXMSPStore.isFirstUse(this)){
                DXMSPStore.setHadUseFaceAuth(this);
                // The guide dialog shows only when config enables it and the flow is not credit
                // authorisation; its button then calls requestCameraPermission.
                if (mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.isShowPermissionGiodePop() && !mDXMLivenessRecogEntity.isCreditAuth()) {// 首次
                    WalletGlobalUtils.safeShowDialog(mAct, 516, "");
                } else {
                    requestCameraPermission();
                }
            } else {// 再次使用时直接申请
                requestCameraPermission();
            }
        } else {
            LivenessStatistics.getInstance().onStartLivenessVerify(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode());
            // 已有权限，直接开启
            cameraGranted = true;
            startDetectionIfGranted();
            openCamera();
            startVideoRecording();
        }
    }

    @Override
    public Dialog onCreateDialog(int dialogId) {
        Dialog result;
        switch (dialogId) {
            case DIALOG_NO_TITLE_BACK:
            case DIALOG_NO_TITLE_RECODE_VIDEO:
                result = new NoTitlePromptDialog(getActivity());
                return result;
            case 515:
                return new DXMDetainDialog(getActivity());
            case 516:
                result = new PromptDialog(getActivity());
                return result;
            case DIALOG_NO_PERMISSION:
            case DIALOG_NO_PERMISSION_GO_TO_SETTINGS:
                return new DXMPermissionDialog(getActivity());
            default:
                return super.onCreateDialog(dialogId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        exceptionPageShown = false;
        permissionDenied = false;
        statTimeOutCount = 1;

        if(strategyModule!=null){
            strategyModule.destroyBean();
        }

        // Bitmaps already recycled by ImageCompressTask or processSourceImages are skipped, since
        // recycling is done only once.
        if (cropBitmaps != null && cropBitmaps.size() > 0) {
            Iterator iterator = cropBitmaps.iterator();
            while (iterator.hasNext()) {
                Bitmap cropBitmap = (Bitmap) iterator.next();
                if (!cropBitmap.isRecycled()) {
                    cropBitmap.recycle();
                }
            }
        }

        if (faceBitmaps != null && faceBitmaps.size() > 0) {
            Iterator it = faceBitmaps.iterator();
            while (it.hasNext()) {
                Bitmap faceBitmap = (Bitmap) it.next();
                if (!faceBitmap.isRecycled()) {
                    faceBitmap.recycle();
                }
            }
        }

        if(cropBitmaps!=null){
            cropBitmaps.clear();
            cropBitmaps = null;
        }
        if(faceBitmaps!=null){
            faceBitmaps.clear();
            faceBitmaps = null ;
        }

        if(imageBytes!=null){
            imageBytes.clear();
            imageBytes = null ;
        }
        if(strategyRef!=null){
            strategyRef.reset();
        }
        // Cleanup past this point is wrapped so that one failing release is logged and does not
        // crash onDestroy.
        try {
            if(scaleTask!=null && !scaleTask.isCancelled()){
                scaleTask.cancel(true);
            }
            if(previewBitmap!=null && !previewBitmap.isRecycled()){
                previewBitmap.recycle();
            }
            if(rootView!=null){
                // The camera surface is detached before the tree is stripped; handler callbacks
                // are cleared only when rootView was still present.
                rootView.removeView(cameraSurfaceView);
                cameraSurfaceView =null;
                releaseViewTree(rootView);
                rootView.removeCallbacks(null);
                rootView = null;
                handler.removeCallbacksAndMessages(null);
            }
            strategyRef = null;
            System.gc();
        } catch (Exception e) {
            LogUtil.e("DxmLivenessRecogActivity",e.getMessage(),e);
        }
    }

    @Override
    public void onLivenessCompletion(FaceStatusEnum status, float challgenProgress, String promptMsg, ArrayList<Bitmap> corpsBitmap, ArrayList<Bitmap> forcasBitmap, byte[] measuredImageData) {
        this.cropBitmaps = forcasBitmap;
        this.faceBitmaps = corpsBitmap;
        reportFaceStatusAction(status, challgenProgress, measuredImageData);
        handleFaceStatus(status, promptMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(permissionTimeoutTask);
        }
        pausedForPermission = true;
        cameraManager.stopCamera();
        if(tipAnimation!=null){
            tipAnimating = true;
        }
    }

    @Override
    public void onPrepareDialog(int dialogId, Dialog dialog) {
        super.onPrepareDialog(dialogId, dialog);
        poseTipLayout.setVisibility(View.GONE);
        switch (dialogId) {
            // 弹出页返回dialog
            case DIALOG_NO_TITLE_BACK:
                NoTitlePromptDialog backDialog = (NoTitlePromptDialog) dialog;
                backDialog.setMessage(StringRes.dxm_dialog_exit_description);
                backDialog.hideNegativeButton();
                backDialog.setPositiveBtn(StringRes.dxm_dialog_exit_but_text, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // "U" records an exit in the stat string, which the dim-light collector
                        // uploads before the -202 exit.
                        appendStatCode("U");
                        recogStatHelper.checkAndUpload(formatForStat(statRecogErrnoString.toString()));
                        backDialog.dismiss();
                        exitWithErrorCode(-202);
                    }
                });
                break;
            // 视频识别失败弹出的dialog
            case DIALOG_NO_TITLE_RECODE_VIDEO:
                NoTitlePromptDialog videoDialog = (NoTitlePromptDialog) dialog;
                videoDialog.setMessage(StringRes.dxm_dialog_record_video_description);
                videoDialog.setNegativeBtn(StringRes.dxm_dialog_exit_but_text, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        appendStatCode("U");
                        recogStatHelper.checkAndUpload(formatForStat(statRecogErrnoString.toString()));
                        videoDialog.dismiss();
                        exitWithErrorCode(-202);
                    }
                });
                videoDialog.setPositiveBtn(StringRes.dxm_dialog_exit_btn_record_video, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // "T" records the choice to continue; the flow then leaves for the guide
                        // or result activity with request code 1537.
                        appendStatCode("T");
                        reportLivenessExit();
                        setStatRecogErrnoStringPoint();
                        videoDialog.dismiss();
                        DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(mAct , 1537);
                        jumpActAnimation(DxmLivenessRecogActivity.this);

                    }
                });
                break;
            case 515:
                final DXMDetainDialog detainDialog = (DXMDetainDialog) dialog;
                detainDialog.setMainBtnContent("继续验证");
                detainDialog.setSubBtnContent("退出");
                detainDialog.setTvTitle("确认退出验证？");
                // recogInterval comes from config in initConfig and is shown as the number of
                // seconds the check takes.
                detainDialog.setTvContent("完成人脸验证流程仅需" + recogInterval+"秒");
                detainDialog.setDetainDialogListener(new DXMDetainDialog.DetainDialogListener() {
                    @Override
                    public void onExit(DXMDetainDialog disdialog) {
                        appendStatCode("U");
                        recogStatHelper.checkAndUpload(formatForStat(statRecogErrnoString.toString()));
                        disdialog.dismiss();

                        // When the stat string matches the SDK's liveness warning rule the exit is
                        // reported as -900 and tracked, otherwise as a plain user exit -203.
                        if(SdkInitResponse.getInstance().matchLivenessWarnStateReg(DxmLivenessRecogActivity.this, formatForStat(statRecogErrnoString.toString()))){
                            exitWithErrorCode(-900);
                            LivenessStatistics.getInstance().track("dxmLivenessWarnStateDegrade", null, null);
                        }else{
                            exitWithErrorCode(-203);
                        }
                    }

                    @Override
                    public void onContinue(DXMDetainDialog disdialog) {
                        appendStatCode("T");
                        // Continuing resets the tip and scan progress and the stage to 0, then
                        // restarts the strategy; frames are processed again once the tip animation
                        // moves the stage to 1.
                        resetFaceScan();
                        recogState.count = 0;
                        reportErrorStat(70009,"活体检测页面-点击左上角返回-弹窗-继续验证");
                        LivenessStatistics.getInstance().reportInvoke(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), "0-3");
                        startDetectionIfGranted();
                        disdialog.dismiss();
                    }
                });
                break;
            case 516:
                PromptDialog requestCameraPermissionDialog = (PromptDialog) dialog;
                String title =  mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermessionGuideTitle();
                String content =  mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getPermissionGuidePopDesc();
                if(!TextUtils.isEmpty(content)){
                     // Config text uses "&" as a placeholder that is replaced with the word for
                     // camera; "&" is not a regex metacharacter, so replaceAll treats it
                     // literally.
                     content = content.replaceAll("&", "相机");
                }
                String positionBtnText = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermessionPopBtnText();
                requestCameraPermissionDialog.setTitleText(title);
                requestCameraPermissionDialog.setMessage(content);
                requestCameraPermissionDialog.hideNegativeButton();
                requestCameraPermissionDialog.setPositiveBtn(positionBtnText, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        requestCameraPermissionDialog.dismiss();
                        requestCameraPermission();
                    }
                });
                break;
            case DIALOG_NO_PERMISSION:
                final DXMPermissionDialog noPermissionDialog = (DXMPermissionDialog) dialog;
                noPermissionDialog.setTvTitle("相机权限未开启");
                // For credit authorisation the text comes from the entity, or a default string
                // when it is empty, and an exit button is added.
                if(mDXMLivenessRecogEntity.isCreditAuth()){
                    if(!TextUtils.isEmpty(mDXMLivenessRecogEntity.creditAuthDesc)){
                        noPermissionDialog.setTvContent(mDXMLivenessRecogEntity.creditAuthDesc);
                    }else{
                        noPermissionDialog.setTvContent(StringRes.dxmliveness_credit_default_auth_desc);
                    }
                    noPermissionDialog.showExitBtn();
                }
                noPermissionDialog.setDetainDialogListener(new DXMPermissionDialog.DetainDialogListener() {
                    @Override
                    public void onExit(DXMPermissionDialog dialog) {
                        dialog.dismiss();
                        if (mDXMLivenessRecogEntity.isCreditAuth()) {
                            // Marks the cancel so the settings dialog 518 shows the credit wording
                            // once; onPrepareDialog clears the flag when it reads it.
                            CREDIT_PERMISSION_CANCELED = true;
                        }
                        exitWithErrorCode(-305);
                    }

                    @Override
                    public void onContinue(DXMPermissionDialog dialog) {
                        dialog.dismiss();
                        requestCameraPermission();
                    }
                });
                break;
            case DIALOG_NO_PERMISSION_GO_TO_SETTINGS:
                final DXMPermissionDialog permissionDialog = (DXMPermissionDialog) dialog;
                permissionDialog.setImageResources(DrawableRes3.dxm_permission_refuse_anim);
                permissionDialog.setMainBtnContent(StringRes.dxmliveness_credit_retry_setting);
                if(mDXMLivenessRecogEntity.isCreditAuth()){
                    // Wording: a refusal that allowed a rationale or a cancelled credit dialog
                    // gets the credit message, anything else the retry message.
                    if(mCreditPermissionRefused){
                        setCreditSettingMessage(permissionDialog);
                    }else if(CREDIT_PERMISSION_CANCELED){
                        CREDIT_PERMISSION_CANCELED = false;
                        setCreditSettingMessage(permissionDialog);
                    }else{
                        setRetrySettingMessage(permissionDialog);
                    }
                    permissionDialog.setSubBtnContent(StringRes.dxmliveness_credit_cancel_setting);
                }
                permissionDialog.hideTvSubTitle();
                permissionDialog.showExitBtn();
                permissionDialog.setDetainDialogListener(new DXMPermissionDialog.DetainDialogListener() {
                    @Override
                    public void onExit(DXMPermissionDialog dialog) {
                        dialog.dismiss();
                        if (mDXMLivenessRecogEntity.isCreditAuth()) {
                            exitWithErrorCode(-305);
                        }else{
                            // Outside credit authorisation, closing the settings dialog falls
                            // through to dialog 3, which ends the flow.
                            WalletGlobalUtils.safeShowDialog(mAct,3,"");
                        }
                    }

                    @Override
                    public void onContinue(DXMPermissionDialog dialog) {
                        dialog.dismiss();
                        LivenessStatistics.getInstance().onGotoIPhoneSetting(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode());
                        // The flow always ends with -305 after opening the app details settings;
                        // returning from settings does not resume it.
                        showAppDetail(mAct, mAct.getPackageName());
                        exitWithErrorCode(-305);
                    }
                });

                break;
            case 3:
                final PromptDialog promptDialog = (PromptDialog) dialog;
                String permissionDeniedTitle = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermissionRefusePopTitle();
                if(!TextUtils.isEmpty(permissionDeniedTitle)){
                    permissionDeniedTitle = permissionDeniedTitle.replaceAll("&", "相机");
                }
                String deniedMsg = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getPermissionRefusePopDesc();
                if(!TextUtils.isEmpty(deniedMsg)){
                    deniedMsg = deniedMsg.replaceAll("&", "相机");
                }
                String deniedText = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getPermessionRefusePoptBtnText();
                promptDialog.setMessage(deniedMsg);
                promptDialog.setTitleText(permissionDeniedTitle);
                promptDialog.setPositiveBtn(deniedText, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        promptDialog.dismiss();
                        // The RESULT_OK result is set only when the entity asked for a guide page.
                        if(showGuide){
                            setActivityResult(RESULT_OK);
                        }
                        // Without a callback the dialog only closes and the activity stays open.
                        if (callback != null) {
                            if (permissionDenied) {
                                exitWithErrorCode(-305);
                            } else {
                                exitWithErrorCode(-307);
                            }
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    @RequiresApi(api = 23)
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2002) {
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 允许权限，开启相机
                cameraGranted = true;
                LivenessStatistics.getInstance().onObtainedCameraPermission(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(),attemptCount);
                LivenessStatistics.getInstance().onStartLivenessVerify(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode());
                recogState.count = 0;
                startDetectionIfGranted();
                openCamera();
                startVideoRecording();
            } else {
                // 拒绝权限
                permissionDenied = true;
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    // 拒绝权限，用户未选择"不再提示"的选项
                    mCreditPermissionRefused = true;
                    LivenessStatistics.getInstance().onCameraPermissionRefusedDetail(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(),attemptCount,0);
                    if(!rationaleShown){
                        rationaleShown = true;
                        WalletGlobalUtils.safeShowDialog(this,DIALOG_NO_PERMISSION,"");
                    }else{
                        if(mDXMLivenessRecogEntity.isCreditAuth() && mCreditPermissionRefused){
                            exitWithErrorCode(-305);
                        }else{
                            WalletGlobalUtils.safeShowDialog(this,DIALOG_NO_PERMISSION_GO_TO_SETTINGS,"");
                        }
                    }
                } else {
                    // 拒绝权限，用户选择"不再提示"的选项，应告示用户手动在应用设置页面里授权
                    LivenessStatistics.getInstance().onCameraPermissionRefusedDetail(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(),attemptCount,1);
                    if(mDXMLivenessRecogEntity.isCreditAuth() && mCreditPermissionRefused){
                        exitWithErrorCode(-305);
                    }else{
                        WalletGlobalUtils.safeShowDialog(this,DIALOG_NO_PERMISSION_GO_TO_SETTINGS,"");
                    }
                    LogUtil.errord("permission", "拒绝权限，且永久禁止");
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Set before super so results arriving during resume are handled live rather than stashed.
        resumed = true;
        super.onResume();
        // Only a return after onPause does anything: a stashed result is replayed after showing
        // the saved frame, an upload still waiting only shows the frame, and otherwise the camera
        // is reopened unless the flow is in the upload stage 7.
        if (pausedForPermission) {
            pausedForPermission = false;
            if (pendingResult != null) {
                showSavedFrame();
                retryPendingResult(pendingResult);
                pendingResult = null;
            } else if (awaitingResponse) {
                showSavedFrame();
            } else if (stoppedInBackground && cameraGranted) {
                if(recogState.count!=7){
                    stoppedInBackground = false;
                    openCamera();
                    startVideoRecording();
                }
            }
        }
    }

    @Override
    public void onStop() {
        resumed = false;
        stoppedInBackground = true;
        super.onStop();
    }

    public void setActivityResult(int resultCode) {
        // The result intent carries an empty extras bundle.
        Bundle args = new Bundle();
        Intent intent = new Intent();
        intent.putExtras(args);
        setResult(resultCode, intent);
    }

    /**
     * 初始化标题栏
     */
    private void initActionBar() {
        actionBar = getBdActionBar();
        actionBar.setBottomSeperatorvisible(false); // 隐藏底部横线
        actionBar.setOnlyIcons(true);
        actionBar.setLeftZoneImageSrc(FaceRecognizeDrawableIds.dxm_ic_close_normal);
        View imgView = actionBar.getRightImgZone2ImgView();
        ViewGroup.LayoutParams layoutParams = imgView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imgView.setLayoutParams(layoutParams);
        actionBar.setRightImgZone2Visibility(View.GONE); // 初始化隐藏
        actionBar.setLeftZoneOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(recogState!=null && recogState.count == 7){// 如果是正在上传活体
                    return;
                }
                if(recogState!=null){
                    recogState.count = 10;
                }
                appendStatCode("S");
                setStrategyRunning(false);
                poseWarningLayout.setVisibility(View.GONE);

                WalletGlobalUtils.safeDismissDialog(mAct,515);
                WalletGlobalUtils.safeShowDialog(mAct,515,"");
            }
        });
    }
    /**
     * 初始化扫描动画
     */
    private void initScanAnimation(){
        scanAnimation = new DXMFaceScanAnimation.Builder(faceSurfaceView)
                .setCacheCount(5).setFrameInterval(40)
                .setRepeatMode(2)
                .setScaleType(3).build();
    }
    /**
     * 初始化布局
     */
    private void initViews() {
        // The action bar must exist before the views, since updateCameraLayout later reads its
        // height.
        initActionBar();
        setBrightness(this, 255);

        backgroundLayout = findViewById(IdRes.rel_for_background);
        poseTipLayout = findViewById(IdRes.layout_pose_tip);
        poseTipText = findViewById(IdRes.tv_pose_tip);
        poseWarningLayout = findViewById(IdRes.layout_pose_warning);
        poseWarningText = findViewById(IdRes.tv_pose_warning_tip);
        contrastLoadingView = findViewById(IdRes.constrastLoadingView);
        whiteSuccView = findViewById(IdRes.sv_white_succ);
        faceSurfaceView = findViewById(IdRes.img_face_recognizing_anim);
        rootView = findViewById(IdRes.fl_liveness_rootview);
        // The camera surface is created in code and inserted at index 0, so FrameLayout draws it
        // beneath the scan overlay and tips.
        cameraSurfaceView = new DXMCameraSurfaceView(this, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        rootView.addView(cameraSurfaceView, 0, params);
        cameraManager = new DXMCameraInterface();
        cameraSurfaceView.setDXMCameraInterface(cameraManager);
        cameraSurfaceView.setVisibility(View.INVISIBLE); // 初始化隐藏
        faceScanView = findViewById(IdRes.xfordview);
        complianceLayout = findViewById(IdRes.ll_wrap_faceliving_complicance);
        complianceDescView = findViewById(IdRes.tv_complicance_desc);
        initResultViews();
        // Scanning starts when the surface gets its size only if permission was already granted;
        // otherwise startDetectionIfGranted starts it later.
        cameraSurfaceView.setCameraSurfaceSizeChanger(new DXMCameraSurfaceView.CameraSurfaceSizeChanger() {
            @Override
            public void onSurfaceSized() {
                if(cameraGranted){
                    faceScanView.startScanning();
                }
            }
        });
        initScanAnimation();
    }

    /**
     * Restarts the strategy and its start time, then waits for layout before the first tip
     * animation; nothing happens without camera permission.
     */
    private void startDetectionIfGranted() {
        if (cameraGranted) {
            enableStrategy();
            checkFaceAfterLayout();
            faceScanView.startScanning();
            if(poseWarningLayout!=null && poseWarningLayout.getVisibility()!=View.GONE){
                poseWarningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * On a good face it records the stable-face event once per scan and, only when the stage is 1,
     * moves to stage 2 and starts the light phase.
     */
    private void onFaceGood() {
        poseTipText.setText(StringRes.dxm_liveness_face_good_for_still);
        if (!stillStarted) {
            stillStarted = true;
            reportStableFace();
        }

        if (recogState.count == 1) {
            recogState.count = 2;
            faceScanView.smoothToProgress(DXMFaceScanView.STEP_TWO);
            startLightsPhase();
        }
    }

    /**
     * 跳到成功页面或引导开启视频页面
     *
     * @param content
     */
    private void finishWithResultAnimation(final JSONObject content) {
        setStatRecogErrnoStringPoint();
        contrastLoadingView.clearAnim();
        faceScanView.smoothToProgress(DXMFaceScanView.STEP_FOUR);
        if(mDXMLivenessRecogEntity != null && !mDXMLivenessRecogEntity.isShowCompletedAnimation) {
            handleLivenessResult(content);
            return;
        }

        whiteSuccView.startOkAnimation(new DXMWhiteSuccView.OnFinishListener() {
            @Override
            public void onFinish() {
                handleLivenessResult(content);
            }
        });
    }

    /**
     * Hides the warning and shows the tip; only Detect_NoFace changes the tip text.
     */
    private void showNoFaceTip(FaceStatusEnum status, String promptMsg) {
        poseWarningLayout.setVisibility(View.GONE);
        poseTipText.setVisibility(View.VISIBLE);
        switch (status) {
            case Detect_NoFace:
                poseTipText.setText(StringRes.dxm_liveness_put_face_round_for_still);
                break;
            default:
                break;
        }
    }

    /**
     * 重新处理暂存的结果
     *
     * @param localFailureBean
     */
    private void retryPendingResult(final LivenessFailureBean localFailureBean) {
        if (localFailureBean == null) {
            return;
        }
        if(resumed && faceScanView!=null){
            faceScanView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (localFailureBean.isFailure()) {
                        handleFailure(localFailureBean.type, localFailureBean.code, localFailureBean.failureMessage);
                    } else {
                        handleResponse(localFailureBean.type, localFailureBean.response, localFailureBean.message);
                    }
                }
            }, 300L);
        }
    }

    /**
     * 活体检测流程结束, 根据服务器下发参数进入后续页面
     * @param content
     */
    private void handleLivenessResult(JSONObject content) {
        if(faceScanView==null){
            return;
        }

        int is_need_living_video = content.optInt("is_need_living_video");
        // A missing sr_code defaults to -1, so only explicit 0 or 1 take the exception route.
        int sr_code = content.optInt("sr_code",-1);
        if(sr_code == 1 || sr_code == 0){
            goExceptionActivity(70011,"风控提示页面,用户在页面点击继续引导按钮", is_need_living_video,sr_code);
            return;
        }

        // server 返回is_need_living_video 为1 时进入视频录制引导页面或结果页面
        if (is_need_living_video == 1) {
            DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(mAct , 1537);
            finish();
            jumpActAnimation(DxmLivenessRecogActivity.this); // 入场动画
        } else {
            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.showResultPage) {
                DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(mAct  , 1538);
                finish();
                jumpActAnimation(DxmLivenessRecogActivity.this); // 入场动画
            } else {
                reportErrorStat(0,"人脸验证完成");
                // 直接回调成功结果
                LivenessResult pResult = new LivenessResult();
                pResult.resultKey=  mDXMLivenessRecogEntity.originJSONObject;
                pResult.setCode(0);
                pResult.setMessage("人脸验证完成");
                if(DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback()!=null) {
                    DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback().onSuccess(pResult);
                }

                exitLiveness();
            }
        }
    }

    private void showFaceStatusTip(FaceStatusEnum status, String promptMsg) {
        Objects.toString(status);
        // For an integer stage this holds only at 3, the light phase, when no warnings are shown.
        if(recogState.count >=3 && recogState.count<4){
            return;
        }
        switch (status) {
            case Detect_NoFace:
            case Detect_Hint_NoFace:
                poseWarningText.setText(getString(StringRes.dxm_liveness_put_face_round));
                poseWarningLayout.setVisibility(View.VISIBLE);
                break;
            default:
                poseWarningLayout.setVisibility(View.VISIBLE);
                poseWarningText.setText(promptMsg);
                break;
        }
    }

    /**
     * Enables or disables the strategy; does nothing before the first frame has created it.
     */
    private void setStrategyRunning(boolean isNeedRunning) {
        if (strategyRef != null) {
            strategyRef.setEnabled(isNeedRunning);
        }
    }

    /**
     * 人脸识别比较接口上报
     *
     * @param errorCode
     * @param message
     */
    private void reportMatchFailure(int errorCode,String message){
        List<String> param = new ArrayList<String>();
        param.add(LivenessStatistics.getInstance().getSessionId());
        param.add("0");
        param.add("" + errorCode);
        param.add("" + message);
        param.add("2");
        param.add(exceptionPageShown ? "1" : "0");
        LivenessStatistics.getInstance().track("apiMatchFailure", param,null);
    }

    /**
     * Tracks preGoToResultPage with the code, the message and the service elapsed time as
     * "duration".
     */
    private void reportPreResult(int errorCode, String message) {
        List<String> param = new ArrayList<String>();
        param.add(LivenessStatistics.getInstance().getSessionId());
        param.add("0");
        param.add("" + errorCode);
        param.add("" + message);
        Map<String, String> mapParam = new HashMap<String, String>();
        mapParam.put("duration", "" + LivenessStatistics.getInstance().getServiceElapsed(0));
        LivenessStatistics.getInstance().track("preGoToResultPage", param, mapParam);
    }

    /**
     * 切换提示语并且播放移动动画
     * @param status
     * @param promptMsg
     */
    private void showTipWithAnimation(FaceStatusEnum status, String promptMsg) {
        if(!tipAnimating){
            return;
        }
        tipAnimating = false;
        poseTipLayout.clearAnimation();
        showNoFaceTip(status, promptMsg);

        if (tipAnimation == null) {
            float height = Math.min(faceScanView.getCircleRadius() + (faceScanView.getInnerCicleTopOffset() - faceScanView.getOffSetForUITweak()) / 2.0F + poseTipLayout.getHeight() / 2.0F,
                    poseTipLayout.getTop());
            tipAnimation = new TranslateAnimation(0, 0, 0, -height);
        }

        tipAnimation.setDuration(500L);
        tipAnimation.setFillAfter(true);

        poseTipText.setTextColor(Color.rgb(255, 255, 255));
        poseTipText.setBackgroundResource(FaceRecognizeDrawableIds.dxm_shape_rounded_rect_tip);
        poseTipText.setTextSize(14);
        tipAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 开始首次的 随机活体动作检测
                if (recogState.count == 0) {
                    recogState.count = 1;
                } else if (recogState.count == 5) {
                    recogState.count = 6;
                    disableStrategy();
                    LogUtil.errord("WRV","-----------开始动作检测------------");
                }
                // After a back press, stage 10, the tip text is hidden; otherwise it changes from
                // the white 14 sp pill used while moving to black 24 sp text.
                if(recogState!=null &&recogState.count== 10){
                    poseTipText.setVisibility(View.GONE);
                }else{
                    poseTipText.setBackgroundDrawable(null);
                    poseTipText.setTextColor(Color.BLACK);
                    poseTipText.setTextSize(24);
                }
                tipAnimating = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                poseTipLayout.startAnimation(tipAnimation);
            }
        }, 500L);
    }

    /**
     * 读取配置
     */
    private void initConfig() {
        mIsNeedRecordVideo = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.isNeedRecogRecordVideo();
        recogTimeoutCoutMax = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getMaxTimeoutCount();
        cropImagesType = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getUploadCropImagesType();
        originalImagesType = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getUploadOriginalImagesType();
        showGuide = mDXMLivenessRecogEntity.showGuidePage;
        recogInterval = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getRecogtimeInterval();
        handler =  new Handler(Looper.getMainLooper(),this);
        recogState = new BaseDXMLivenessActivity.RecogState();

        callback = DXMLivenessRecogManager.getInstance().getDXMLivenessRecogCallback();
        if(callback==null){
            exitLiveness();
            return;
        }
        if(faceScanView!=null){
            faceScanView.setBgPaintColor(Color.WHITE);
        }
        // 显示合规文案
        if(mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.isShowComplianceDesc()){
            complianceDescView.setText(mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getComplianceDesc());
            complianceLayout.setVisibility(View.VISIBLE);
        }else{
            complianceLayout.setVisibility(View.GONE);
        }
    }

    private void initResultViews() {

        if(!mDXMLivenessRecogEntity.isShowDxmCR){
            ((LinearLayout) findViewById(IdRes.ll_include_dxm_copyright)).setVisibility(View.GONE);
        }

        videoResultLayout = findViewById(IdRes.dxm_liveness_video_result_layout);
        Button btnConfim = (Button) findViewById(IdRes.btn_confim);
        TextView tvExit = (TextView) findViewById(IdRes.tv_exit);
        TextView tvMain = (TextView) findViewById(IdRes.dxm_tv_reslut_main);
        TextView tvSub = (TextView) findViewById(IdRes.tv_video_exception_reslut_sub);
        tvSub.setVisibility(View.VISIBLE);

        DXMHomeConfigResponse.SystemOptimizeArr opArr =  mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr;
        String exceptionMain = opArr.getExceptionMainDesc();
        String exceptionSub = opArr.getExceptionSubDesc();
        tvMain.setText(exceptionMain);
        tvSub.setText(exceptionSub);
        btnConfim.setText("点击重试");
        tvExit.setText("退出");

        btnConfim.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                statRecogErrnoString.append("*");
                videoResultLayout.setVisibility(View.GONE);
                actionBar.setVisibility(View.VISIBLE);
                startFaceMatch(true);
            }
        });
        tvExit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                statRecogErrnoString.append("+");
                reportPreResult(failureCode,failureMessage);
                setStatRecogErrnoStringPoint();
                reportErrorStat(-402,"服务端异常");
                DXMLivenessRecogManager.getInstance().uniCallback(mAct,-402, "服务端异常",failureCode, failureMessage);
            }
        });
    }

    /**
     * 打开相机权限成功，开启相机
     */
    private boolean openCamera() {
        LogUtil.errord("WLLL", "----------openCamera----1----");
        cameraSurfaceView.setVisibility(View.INVISIBLE);
        DXMCameraInterface.OpenCameraInfo info = cameraManager.openCamera(DxmLivenessRecogActivity.this, 3, true,mDXMLivenessRecogEntity);
        cameraGranted = info.isOpenCamera;
        if (!cameraGranted) {
            permissionDenied = false;
            cameraErrorMessage = info.openCameraErrorMsg;
            dialogPermission();
            faceScanView.stopScanning();
        }else{
            // 建立预览窗口大小
            layoutPreviewSurface(cameraManager.getPreviewSize());
            cameraManager.setPreviewCallbackWithBuffers(previewCallback);
            cameraSurfaceView.startPreview();
            startFirstFrameTimeout();
        }

        cameraSurfaceView.setVisibility(View.VISIBLE);
        return info.isOpenCamera;
    }

    /**
     * Polls every 50 ms until the scan view reports a non-zero UI offset, which shows it has been
     * laid out, then fixes the layout and starts the first tip animation; it keeps rescheduling
     * itself until then.
     */
    private void checkFaceAfterLayout() {
        faceScanView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (faceScanView.getOffSetForUITweak() != 0) {
                    updateCameraLayout();
                    poseTipLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            showTipWithAnimation(FaceStatusEnum.Detect_NoFace, null);
                        }
                    });
                } else {
                    checkFaceAfterLayout();
                }
            }
        }, 50L);

    }

    /**
     * 申请相机权限
     */
    private void requestCameraPermission() {
        try {
            LivenessStatistics.getInstance().onApplyCameraPermission(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode(), ++ attemptCount);
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 2002);
        } catch (ActivityNotFoundException e) {
            exitWithErrorCode(-310);
        }
    }

    /**
     * Calls setPaused(false) on the strategy when it exists.
     */
    private void disableStrategy() {
        if (strategyRef != null) {
            strategyRef.setPaused(false);
        }
    }

    /**
     * startTime is later used for the DataHitLast duration and the local detect time reported in
     * ImageCompressTask.
     */
    private void enableStrategy() {
        startTime = System.currentTimeMillis();
        if (strategyRef != null) {
            strategyRef.restart();
        }
    }

    /**
     * Returns tips, progress and the stable-face flag to their starting state, so onFaceGood
     * reports the stable face again.
     */
    private void resetFaceScan() {
        poseWarningLayout.setVisibility(View.GONE);
        poseTipLayout.setVisibility(View.GONE);
        poseTipText.setText(StringRes.dxm_liveness_put_face_round);
        faceScanView.smoothToProgress(DXMFaceScanView.STEP_ZERO);
        lastFaceStatus = null;
        stillStarted = false;
    }

    /**
     * SurfaceView的真实大小和预览窗口大小不同，实时调整
     */
    private void updateCameraLayout() {
        if(cameraSurfaceView==null){
            return;
        }
        int width = cameraSurfaceView.getWidth();
        int height = cameraSurfaceView.getHeight();
        float ratio = width * 1f / height;
        int realwidth = (int) (width / (width * 1f / faceScanView.getAvailableW()));
        int realheight = (int) (realwidth / ratio);
        // This local shadows the screenWidth field and uses the current display metrics.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cameraSurfaceView.getLayoutParams();
        if (!previewLayoutDone) {
            params.width = realwidth;
            params.height = realheight;
            params.gravity = Gravity.CENTER;
            int marginLeft = (screenWidth - realwidth) / 2;
            int statusBarHeight = actionBar.getHeight();
            cameraSurfaceView.setLayoutParams(params);
            previewLayoutDone = true;
            faceScanView.setMarginParams(marginLeft, statusBarHeight);
            actionBarHeight =statusBarHeight;
        }
        // 重新布局，position可能发生了变化
        layoutAll();
    }

    /**
     * Sets the retry page logo once, before exceptionPageShown is set: a config URL when present,
     * otherwise the default failure drawable.
     */
    private void showExceptionLogo() {
        if (!exceptionPageShown) {
            NetImageView logo = (NetImageView) findViewById(IdRes.dxm_video_iv_reslut_robot);
            if(mDXMLivenessRecogEntity!=null ){
                String exceptionPageLogo =mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.getExceptionPageLogo();
                if(TextUtils.isEmpty(exceptionPageLogo)){
                    logo.setImageResource(FaceRecognizeDrawableIds.dxm_ic_robot_verify_failure);
                }else{
                    logo.setImageUrl(exceptionPageLogo, true);
                }
            }

        }
    }

    /**
     * Tracks recognizeFaceStable with the elapsed time of type 0.
     */
    private void reportStableFace() {
        List<String> param = new ArrayList<String>();
        param.add(LivenessStatistics.getInstance().getSessionId());
        param.add("0");
        Map<String, String> mapParam = new HashMap<String, String>();
        mapParam.put("duration", "" + LivenessStatistics.getInstance().getElapsedByType(0));
        LivenessStatistics.getInstance().track("recognizeFaceStable", param,mapParam);
    }
    /**
     * 上报静默检测的用户退出数据,埋点id: stillLivenessExitInfo
     */
    private void reportLivenessExit() {

        List<String> param = new ArrayList<String>();
        param.add(LivenessStatistics.getInstance().getSessionId());
        // 当前检测已经到hitlast?
        param.add(dataHitLast ? "1" : "0");
        param.add(cropBitmaps != null ? "" + cropBitmaps.size() : "0");
        int leftFace = 0 ,rightFace=0;
        if(cropBitmaps!=null){
            leftFace = cropBitmaps.size();
        }
        if(faceBitmaps!=null){
            rightFace = faceBitmaps.size();
        }
        param.add( leftFace+"-"+rightFace);
        param.add("" + FaceRecognizeConstants.recogRetryLimit);
        param.add("1");
        param.add(originalImagesType+"-"+ cropImagesType);

        // 从开始检测到hitlast的时间 (毫秒)
        param.add(String.valueOf(dataHitLastTime - startTime));
        LogUtil.errord("hitlast" + String.valueOf(dataHitLastTime - startTime));
        Map<String, String> extData = new HashMap<String, String>();
        extData.put("duration", "" + LivenessStatistics.getInstance().getServiceElapsed(0));
        LivenessStatistics.getInstance().track("stillLivenessExitInfo", param,extData);
    }

    /**
     * 压缩待上传的图片
     */
    public class ImageCompressTask extends AsyncTask<Void, Void, ArrayList> {

        /**
         * Held weakly so a pending task does not keep a finished activity alive.
         */
        public WeakReference activityRef;

        public ImageCompressTask(DxmLivenessRecogActivity baseActivity) {
            activityRef = new WeakReference<DxmLivenessRecogActivity>(baseActivity);
        }

        public final boolean isActivityGone() {
            return activityRef == null || activityRef.get() == null || ((DxmLivenessRecogActivity) activityRef.get()).isFinishing();
        }

        @Override
        public ArrayList doInBackground(Void... params) {
            if (isActivityGone()) {
                return null;
            }


            // The copy is made before processSourceImages recycles the face bitmaps;
            // PreviewScaleTask later scales it.
            if (faceBitmaps != null && faceBitmaps.size() >=1) {
                Bitmap bmp = (Bitmap) faceBitmaps.get(0);
                if(bmp!=null && !bmp.isRecycled()){
                    previewBitmap =Bitmap.createBitmap(bmp);
                }
            }

            ArrayList images = new ArrayList();
            // Crop images are compressed only when the config's crop upload type is 1; otherwise
            // the crop bitmaps are only recycled.
            if (mDXMLivenessRecogEntity != null && mDXMLivenessRecogEntity.homeConfigResponse != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr != null && mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getUploadCropImagesType() == 1) {
                byte[] bitmapBytes = null;
                int quality = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr.getCompressBitmapQuality();
                compressedImages =new ArrayList();
                // 优先使用切图
                if (cropBitmaps != null && cropBitmaps.size() > 0 ) {
                    // Walks from the last bitmap to the first, so the newest crop comes first in
                    // compressedImages; each crop is recycled after compression.
                    for(int j = cropBitmaps.size() -1 ;j >=0;j--){
                        Bitmap cropBitmap = (Bitmap) cropBitmaps.get(j);
                        if( cropBitmap!=null && !cropBitmap.isRecycled()){
                            bitmapBytes = DXMBiometricUtil.compressBitmap(cropBitmap, quality);
                            if (bitmapBytes != null) {
                                if (bitmapBytes.length > 0) {
                                    compressedImages.add(bitmapBytes);
                                }
                            }
                            cropBitmap.recycle();
                        }
                    }
                }else{
                    // Face bitmaps are not recycled here, since processSourceImages still needs
                    // them.
                    if (faceBitmaps!=null && faceBitmaps.size() > 0) {
                        for(int j = faceBitmaps.size() -1 ;j >=0;j--) {
                            Bitmap b = (Bitmap) faceBitmaps.get(j);
                            if( b!=null && !b.isRecycled()){
                                bitmapBytes = DXMBiometricUtil.compressBitmap(b, quality);
                                if (bitmapBytes != null) {
                                    if (bitmapBytes.length > 0) {
                                        compressedImages.add(bitmapBytes);
                                    }
                                }
                            }
                        }
                    }
                }
            }else{
                // 释放切图资源
                if(cropBitmaps!=null){
                    for(int j = cropBitmaps.size() -1 ;j >=0;j--){
                        Bitmap cropBitmap = (Bitmap) cropBitmaps.get(j);
                        if( cropBitmap!=null && !cropBitmap.isRecycled()){
                            cropBitmap.recycle();
                        }
                    }
                }
            }
            processSourceImages();
            reportLivenessExit();
            return images;
        }

        @Override
        public void onPostExecute(ArrayList result) {
            if (isActivityGone()) {
                return;
            }
            // Any of these is enough to start the match; compressedImages is non-null whenever the
            // crop branch ran, even if it stayed empty; otherwise the flow exits with -100.
            if (result != null && result.size() > 0 || (imageBytes != null && imageBytes.size() > 0 ) || compressedImages!=null) {
                resultBitmaps = result;
                LivenessStatistics.getInstance().onLocalFaceDetectSuccess(System.currentTimeMillis() - startTime);
                startFaceMatch(false);
            } else {
                exitWithErrorCode(-100);
            }
        }
    }

    /**
     * 使用原始图片
     */
    private void processSourceImages(){
        if (faceBitmaps == null || faceBitmaps.size() == 0 ) {
            return;
        }
        if (mDXMLivenessRecogEntity == null || mDXMLivenessRecogEntity.homeConfigResponse ==null || mDXMLivenessRecogEntity.homeConfigResponse.sp_conf ==null || mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr ==null){
            return;
        }
        DXMHomeConfigResponse.SystemOptimizeArr optimizeArr = mDXMLivenessRecogEntity.homeConfigResponse.sp_conf.sys_optimize_arr;

        if (optimizeArr.getUploadOriginalImagesType() == 0){
            // 释放
            if (faceBitmaps != null) {
                for(int i = faceBitmaps.size() -1 ;i >=0;i--){
                    Bitmap bitmap = (Bitmap) faceBitmaps.get(i);
                    if( bitmap!=null && !bitmap.isRecycled()){
                        bitmap.recycle();
                    }
                }
            }
        }else{
            // 上传原始图片
            byte[] bitmapBytes;
            for(int i = 0; i<faceBitmaps.size();i++) {
                Bitmap bitmap = (Bitmap) faceBitmaps.get(i);
                LogUtil.errord("图片回收"+bitmap.isRecycled()+"//"+faceBitmaps.size() );
                if (!bitmap.isRecycled()) {
                    bitmapBytes = DXMBiometricUtil.compressBitmap(bitmap,optimizeArr.getCompressBitmapQuality());
                    if (bitmapBytes != null && bitmapBytes.length > 0 ) {
                        if (imageBytes !=null) {
                            imageBytes.add(bitmapBytes);
                        }
                    }
                    bitmap.recycle();
                }
                LogUtil.errord("图片回收size"+imageBytes.size());
            }
        }
    }
    /**
     * 超时还没返回任何数据则提示
     */
    private void startFirstFrameTimeout() {
        // The flag is set before posting, so permissionTimeoutTask sees it as true unless a
        // non-zero frame arrives first.
        firstFrameWaiting.set(true);
        handler.postDelayed(permissionTimeoutTask, SdkInitResponse.getInstance().getCameraTimeOut(this));
    }

    /**
     * 屏蔽actionbar左侧按钮的点击
     */
    private void blockActionBarTouch() {
        if (recogState!=null && recogState.count == 7) {
            Class<? extends BdActionBar> cl = actionBar.getClass();
            try {
                Field f = cl.getDeclaredField("mLeftImgZone2");
                f.setAccessible(true);
                View obj = (View) f.get(actionBar);
                obj.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        return true;
                    }
                });
            } catch (NoSuchFieldException e) {
                LogUtil.e("DxmLivenessRecogActivity",e.getMessage(),e);
            } catch (IllegalAccessException e) {
                LogUtil.e("DxmLivenessRecogActivity",e.getMessage(),e);
            }
        }
    }

    /**
     * 获取屏幕尺寸
     */
    private DXMCameraInterface.PreviewSize getScreenSize() {
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DXMCameraInterface.PreviewSize result = new DXMCameraInterface.PreviewSize(display.getWidth(), display.getHeight() + DXMDisplayUtil.getNavigationBarHeight(this));
        return result;
    }

    /**
     * 按屏幕比例调整预览尺寸
     */
    private DXMCameraInterface.PreviewSize fitPreviewToScreen(DXMCameraInterface.PreviewSize preview) {
        if (preview == null) {
            return null;
        }
        DXMCameraInterface.PreviewSize screen = getScreenSize();
        DXMCameraInterface.PreviewSize result = new DXMCameraInterface.PreviewSize(preview.width, preview.height);
        float previewRatio = (float) preview.width / preview.height;
        float screenRatio = (float) screen.height / screen.width;
        if (Math.abs(previewRatio - screenRatio) <= 0.02) {
            return result;
        }
        if (previewRatio < screenRatio) {
            int screenHeight = screen.height;
            result.width = preview.height * screenHeight / preview.width;
            result.height = screenHeight;
            return result;
        }
        result.width = screen.width;
        result.height = screen.width * preview.width / preview.height;
        return result;
    }

    /**
     * 根据预览尺寸设置SurfaceView大小
     */
    private void layoutPreviewSurface(DXMCameraInterface.PreviewSize preview) {
        if (previewLayoutDone) {
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cameraSurfaceView.getLayoutParams());
        DXMCameraInterface.PreviewSize fitted = fitPreviewToScreen(preview);
        if (fitted != null) {
            int fittedWidth = fitted.width;
            if (fittedWidth != preview.width || fitted.height != preview.height) {
                params.width = fittedWidth;
                params.height = fitted.height;
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        } else {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        cameraSurfaceView.setLayoutParams(params);
    }

    /**
     * 显示到达后台之前图片
     */
    private void showSavedFrame() {
        if (cameraSurfaceView != null && lastFrameBitmap!=null) {
            showBitmapOnFaceScan(lastFrameBitmap);
        }
    }


    /**
     * 异步缩放预览图
     */
    public class PreviewScaleTask extends AsyncTask<Void, Void, Bitmap> {

        public WeakReference activityRef;

        public PreviewScaleTask(DxmLivenessRecogActivity baseActivity) {
            activityRef = new WeakReference<DxmLivenessRecogActivity>(baseActivity);
        }

        @Override
        public Bitmap doInBackground(Void... p) {
            if (activityRef == null || activityRef.get() == null || ((DxmLivenessRecogActivity) activityRef.get()).isFinishing()) {
                return null;
            }
            Bitmap  result = Bitmap.createScaledBitmap(previewBitmap, cameraSurfaceView.getWidth(), cameraSurfaceView.getHeight(), false);
            return result;
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (activityRef == null || activityRef.get() == null || ((DxmLivenessRecogActivity) activityRef.get()).isFinishing()) {
                return;
            }
            if (bitmap!=null && faceScanView!=null) {
                if(resumed){
                    lastFrameBitmap = bitmap;
                    if(stoppedInBackground){
                        showBitmapOnFaceScan(lastFrameBitmap);
                    }
                }else{
                    showBitmapOnFaceScan(bitmap);
                }
            }
        }
        @Override
        public void onCancelled() {
            // A cancelled task also frees any bitmap the scan view is showing.
            super.onCancelled();
            if(faceScanView!=null){
                faceScanView.releaseBitmap();
            }
        }
    }

    /**
     * 修订人脸动画视图
     */
    private void layoutFaceView() {
        if(faceSurfaceView==null){
            return;
        }
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) faceSurfaceView.getLayoutParams();
        param.width = (int) (faceScanView.getAvailableW() * 1.0F);
        param.height = (int) (faceScanView.getAvailableW() * 1.0F);
        param.topMargin = dpToPx(-20);
        param.bottomMargin = faceScanView.getOffSetForUITweak();
    }

    /**
     * 修订WhiteView
     */
    private void layoutWhiteSuccView() {
        if(whiteSuccView==null){
            return;
        }
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) whiteSuccView.getLayoutParams();
        param.bottomMargin = faceScanView.getOffSetForUITweak();
        final int[] location = new int[2];
        whiteSuccView.getLocationInWindow(location);
        whiteSuccView.post(new Runnable() {
            @Override
            public void run() {
                whiteSuccView.getLocationInWindow(location);
                location[1] -= whiteSuccView.getHeight();
                contrastLoadingView.post(new Runnable() {
                    @Override
                    public void run() {
                        contrastLoadingView.resetForUITweak(location);
                    }
                });
            }
        });
        contrastLoadingView.resetForUITweak(location);
    }

    /**
     * 修订提示语布局
     */
    private void layoutPoseTip() {
        // Shares the scan view's bottom offset and makes sure the tip is visible.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) poseTipLayout.getLayoutParams();
        param.bottomMargin = faceScanView.getOffSetForUITweak();
        if(poseTipLayout.getVisibility()!=View.VISIBLE){
            poseTipLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 修订CameraSurfaceView
     */
    private void layoutCameraView() {
        // The offset less half the status bar height; an offset of 40 and a bar of 60 give 10.
        ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) cameraSurfaceView.getLayoutParams();
        param.bottomMargin = faceScanView.getOffSetForUITweak() - StatusBarUtils.getStatusBarHeight(mAct)/2;
    }

    /**
     * 修订整体布局
     */
    private void layoutAll() {
        layoutFaceView();
        layoutWhiteSuccView();
        layoutPoseWarning();
        layoutPoseTip();
        layoutCameraView();
        backgroundLayout.setBackgroundResource(0);
    }
    /**
     * 修订Warning框
     */
    private void layoutPoseWarning() {
        if(poseWarningLayout!=null){
            ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) poseWarningLayout.getLayoutParams();
            if(faceScanView!=null){
                param.bottomMargin = faceScanView.getOffSetForUITweak();
            }
        }
    }

    /**
     * Stage 7 makes the preview callback skip frames and the back keys do nothing; the preview and
     * scanning stop and compression runs in the background.
     */
    private void startLivenessVerification() {
        recogState.count = 7;
        poseWarningLayout.setVisibility(View.GONE);
        cameraManager.stopPreview();
        faceScanView.stopScanning();
        contrastLoadingView.setVisibleWithAnimation(View.VISIBLE);
        poseTipText.setText(StringRes.dxm_liveness_verify_face_ing);
        ImageCompressTask task = new ImageCompressTask(DxmLivenessRecogActivity.this);
        task.execute();
    }

    private int dpToPx(int dp) {
        // The result is truncated to int; -20 dp at density 3 gives -60.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return (int) px;
    }

    /**
     * 发起人脸比对
     * @param autoRetry
     */
    private void startFaceMatch(boolean autoRetry) {

        blockActionBarTouch();

        // 生成预览图
        startFaceBitmapTask();

        faceScanView.smoothToProgress(DXMFaceScanView.STEP_THREE);
        strategyModule = (MatchFaceInfoBean) DXMFaceSDKBeansFactory.getInstance().getBean(this, 27, "check_face_match");

        // Images are attached only when lists are non-empty, so an empty list leaves the bean's
        // default.
        if (compressedImages != null && compressedImages.size() > 0) {
            strategyModule.setImages(compressedImages);
        }
        if (imageBytes != null && imageBytes.size() > 0 ) {
            strategyModule.setOriginImages(imageBytes);
        }

        strategyModule.setAutoRetry(autoRetry);
        strategyModule.setProcessType2("" + DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode());
        strategyModule.setStartEventName("apiMatchInvoke");
        strategyModule.setEndEventName("apiMatchResult");
        strategyModule.setResponseCallback(this);
        strategyModule.execBean();
        awaitingResponse = true;
    }
    /**
     * 读取预览尺寸
     * @param camera
     */
    private void readPreviewSize(Camera camera){
        if(previewWidth==0){
            Camera.Size pSize = camera.getParameters().getPreviewSize();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            if(cameraManager.isFrontCameraEnabled()){
                Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT,cameraInfo);
            }else{
                Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK,cameraInfo);
            }
            this.previewWidth = pSize.width;
            this.previewHeight = pSize.height;
            this.previewRect = new Rect(0,0,previewHeight,previewWidth);
        }
        if(previewSize==null){
            previewSize = new int[2];
            previewSize[0] = previewHeight;
            previewSize[1] = previewWidth;
        }
    }

    /**
     * 页面退出
     * @param type
     */
    private void exitWithErrorCode(int type) {
        if (callback != null) {
            int code = -1;
            String errmsg = "";
            if (type == -100) {
                code = -100;
                errmsg = "内部错误";
            } else if (type == -203) {
                code = -203;
                errmsg = "用户主动终止流程";
            } else if (type == -202) {
                code = -202;
                errmsg = "超时后，用户主动终止流程";
            } else if (type == -401) {
                code = -401;
                errmsg = "没有取到人脸照片";
            } else if (type == -305) {
                code = -305;
                errmsg = "用户拒绝给摄像头权限";
            } else if (type == -307) {
                code = -307;
                errmsg = cameraErrorMessage;
            } else if (type == -310) {
                code = -310;
                errmsg = "申请摄像头权限异常";
            }else if (type == -900) {
                code = -900;
                errmsg = "模型识别异常";
            }
            reportLivenessExit();
            setStatRecogErrnoStringPoint();
            reportErrorStat(code, errmsg);
            DXMLivenessRecogManager.getInstance().uniCallback(mAct,code, errmsg);
        }
    }

    /**
     * Runs only after ImageCompressTask has produced previewBitmap.
     */
    private void startFaceBitmapTask() {
        if(cameraSurfaceView!=null && previewBitmap!=null){
            scaleTask = new PreviewScaleTask(this);
            scaleTask.execute();
        }
    }

    /**
     * Credit wording for the settings dialog, falling back to the default string when the entity
     * text is empty.
     */
    private void setCreditSettingMessage(DXMPermissionDialog dxmPermissionDialog){
        dxmPermissionDialog.setTvTitle("相机权限未开启");
        if(!TextUtils.isEmpty(mDXMLivenessRecogEntity.creditSettingDesc)){
            dxmPermissionDialog.setTvContent(mDXMLivenessRecogEntity.creditSettingDesc);
        }else{
            dxmPermissionDialog.setTvContent(StringRes.dxmliveness_credit_default_setting_desc);
        }
    }
    /**
     * Retry wording for the settings dialog, with the same empty-text fallback.
     */
    private void setRetrySettingMessage(DXMPermissionDialog dxmPermissionDialog){
        dxmPermissionDialog.setTvTitle("验证前，请开启相机权限");
        if(!TextUtils.isEmpty(mDXMLivenessRecogEntity.creditSettingRetryDesc)){
            dxmPermissionDialog.setTvContent(mDXMLivenessRecogEntity.creditSettingRetryDesc);
        }else{
            dxmPermissionDialog.setTvContent(StringRes.dxmliveness_credit_default_retry_setting_desc);
        }
    }


    /**
     * 等待首帧数据
     */
    private void detectFirstFrameData(byte[] data){

        if (!firstFrameWaiting.get() || data==null) {
            return;
        }
        boolean buffFilled = false;
        for (byte c : data) {
            if (c != 0) {
                buffFilled = true;
                break;
            }
        }
        if(buffFilled){
            if (firstFrameWaiting.compareAndSet(true, false)) {
                LivenessStatistics.getInstance().onReceiveCameraData();
            }
            if (handler != null) {
                handler.removeCallbacks(permissionTimeoutTask);
            }
        }
    }
    /**
     * 相机预览帧回调
     */
    Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            cameraManager.feedVideoFrame(data);
            camera.addCallbackBuffer(data);
            detectFirstFrameData(data);
            if(recogState.count ==0 || recogState.count==7 || recogState.count ==9 || recogState.count ==10 || recogState.count ==5){
                return;
            }
            try{

                readPreviewSize(camera);
                if( strategyRef==null){
                    strategyRef = (FaceLivenessStrategyExtModule) FaceDetectConfig.getInstance().createLivenessStrategy(DxmLivenessRecogActivity.this);
                    Rect faceDetectRect = faceScanView.getPreviewDetectRect(actionBarHeight,screenWidth,screenHeight,previewHeight,previewWidth);
                    strategyRef.setup(previewRect, faceDetectRect, DxmLivenessRecogActivity.this);
                    faceScanView.setPreviewRect(new Rect(0,0,previewHeight,previewWidth));
                    faceScanView.setFaceDetectRect(faceDetectRect);
                }
                strategyRef.onFrame(data);
            }catch (Throwable e){
                LogUtil.errord(e.toString());
            }
        }
    };

    /**
     * Passes the camera surface's screen position so the bitmap lines up with the preview.
     */
    private void showBitmapOnFaceScan(Bitmap lastFrameBitmap) {
        if(faceScanView!=null){
            int[] screenLoc = new int[2];
            cameraSurfaceView.getLocationOnScreen(screenLoc);
            faceScanView.setBitmapForShow(lastFrameBitmap, screenLoc);
            cameraSurfaceView.getWidth();
            cameraSurfaceView.getHeight();
            lastFrameBitmap.getWidth();
            lastFrameBitmap.getHeight();
            Arrays.toString(screenLoc);
        }
    }


    /**
     * Walks the tree depth first, detaching background callbacks, clearing image bitmaps and
     * removing children, so the views no longer hold drawables or bitmaps.
     */
    private void releaseViewTree(View v) {
        if (v.getBackground() != null) {
            v.getBackground().setCallback(null);
            v.setBackgroundResource(0);
        }
        if (v instanceof ImageView) {
            ((ImageView) v).setImageBitmap(null);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                releaseViewTree(((ViewGroup) v).getChildAt(i));
            }
            ((ViewGroup) v).removeAllViews();
            v.setBackgroundResource(0);
        }
    }

    /**
     * 根据人脸检测状态更新界面
     * @param status
     * @param promt
     */
    private void handleFaceStatus(FaceStatusEnum status, String promt) {
        status.name();
        switch (status) {
            case OK:
                status.toString();
                onFaceGood();
                break;
            case Detect_PoorIllumintion:
            case Detect_ImageBlured:
            case Detect_RollOutOfMaxRange:
            case Detect_FaceZoomOut:
            case Detect_FaceZoomIn:
            case Detect_NoFace:
            case Detect_OccFace:
            case Detect_Hint_NoFace:
                showNoFaceTip(FaceStatusEnum.Detect_NoFace,"");
                showFaceStatusTip(status, promt);
                break;
            case Liveness_Completion:
                startLivenessVerification();
                break;
            case Detect_DataHitOne:
                poseTipText.setText(StringRes.dxm_liveness_face_good_for_still);
                break;
            case Detect_DataHitLast:
                dataHitLast =true;
                dataHitLastTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
    }

    /**
     * 记录人脸检测状态对应的统计码
     */
    private void reportFaceStatusAction(FaceStatusEnum status, float progress, byte[] measuredImageData) {
        switch (status) {
            case OK:
                appendStatCode("A");
                break;
            case Detect_PoorIllumintion:
                recogStatHelper.collectFrame( formatForStat(statRecogErrnoString.toString()),measuredImageData,progress);
                appendStatCode("H");
                packaggeActionOrderValue("H",progress);
                break;
            case Detect_ImageBlured:
                appendStatCode("I");
                packaggeActionOrderValue("I",progress);
                break;
            case Detect_RollOutOfMaxRange:
                appendStatCode("¥");
                packaggeActionOrderValue("¥",progress);
                break;
            case Detect_FaceZoomOut:
                appendStatCode("J");
                break;
            case Detect_FaceZoomIn:
                appendStatCode("K");
                break;
            case Detect_NoFace:
                appendStatCode("B");
                packaggeActionOrderValue("B",progress);
                break;
            case Detect_OccFace:
                appendStatCode("L");
                break;
            case Liveness_Completion:
                appendStatCode("V");
                break;
            case Detect_DataHitOne:
                appendStatCode("E");
                break;
            case Detect_DataHitLast:
                appendStatCode("F");
                break;
            case Detect_INIT_ERROR:
                appendStatCode("(");
                break;
            case Detect_IMAGE_DATA_ERROR:
                appendStatCode(")");
                break;
            case Detect_FILE_NOT_EXIST:
                appendStatCode("{");
                break;
            case Detect_FILE_COULD_NOT_READ:
                appendStatCode("}");
                break;
            case Detect_UNKNOWN_ERROR:
                appendStatCode("?");
                break;
            default:
                break;
        }
    }

    /**
     * 将人脸识别中间码放于缓存中去
     */
    private void appendStatCode(String s) {
        if (!TextUtils.isEmpty(s)) {
            statRecogErrnoString.append(s);
        }
    }

    /**
     * Reports the end of the flow with the liveness identify service type.
     */
    private void reportErrorStat(int errorCode, String errorMsg) {
        int type = DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode();
        LivenessStatistics.getInstance().reportEnd(type, errorCode, errorMsg);
    }

}
