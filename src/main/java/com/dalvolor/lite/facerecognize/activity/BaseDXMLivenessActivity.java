/*
 * Base liveness-recognition activity that collects per-action measurements and warnings in
 * StringBuilders, which setStatRecogErrnoStringPoint flattens into one "detectActionWarnState"
 * statistics event. packaggeActionOrderValue appends two-decimal values to the builder chosen by a
 * one-character action key, and counts zero no-face values instead of listing them. The activity
 * also uploads the recorded liveness video and opens the exception screen with the error details.
 * It registers a headset-plug receiver, which onDestroy unregisters, and writes root, USB and
 * emulator flags into the superclass's mDXMLivenessRecogEntity.
 */
package com.dalvolor.lite.facerecognize.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.bean.DXMFaceSDKBeansFactory;
import com.dalvolor.lite.facerecognize.bean.LivingVideoUploadBean;
import com.dalvolor.lite.facerecognize.restnet.bean.DXMUploadBean;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.DXMFileUtils;
import com.dalvolor.lite.facerecognize.util.DXMSafeUtils;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.wallet.core.utils.LogUtil;
import com.dxmpay.wallet.core.utils.SecurityUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BaseDXMLivenessActivity extends DXMLivenessBaseActivity {

    protected final static String TAG = "BDLivenessRecogAct";
    /**
     * Static, so its value is shared by every instance of this activity.
     */
    protected static boolean CREDIT_PERMISSION_CANCELED = false;
    protected int statTimeOutCount = 1;
    protected boolean mCreditPermissionRefused = false;
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * 用户是否需要记录视频
     */
    protected boolean mIsNeedRecordVideo = false;

    // 统计调用侧设置错误码
    protected StringBuilder statRecogErrnoString = new StringBuilder();
    // 光照值相关
    protected StringBuilder ACTION_HINT_BRIGHTNESS = new StringBuilder("光照=");
    // 模糊
    protected StringBuilder ACTION_HINT_BLUR = new StringBuilder("模糊=");
    // 头偏移角的仰头、低头、抬头（即上下角度）
    protected StringBuilder ACTION_HINT_PITCH_FACE_ANGLE = new StringBuilder("上下角度=");
    // 左偏、右偏（即左右角度）
    protected StringBuilder ACTION_HINT_YAW_FACE_ANGLE = new StringBuilder("左右角度=");
    // 头部翻滚角（即歪头角度）
    protected StringBuilder ACTION_HINT_ROLL_FACE_ANGLE = new StringBuilder("歪头角度=");
    // 未检测到人脸
    protected StringBuilder ACTION_NOT_FIND_PERSON_FACE = new StringBuilder();

    /**
     * 用来统计 检测过程中未检测到人脸
     */
    private StringBuilder noFaceHint = new StringBuilder("无人脸=");
    /**
     * Number of zero-valued no-face samples, reported as one "0.00*count" entry instead of
     * repeated values.
     */
    private int notFindPersonCount = 0;

    /**
     * 把同一个字符串中连续连在一起的连续字符计数转换为单个字符+计数的形式，如:AAAAAA压缩为A6。用于统计日志，避免字符串长度超长
     */
    public static String formatForStat(String param) {
        // Null, empty and all-whitespace input return "" before chars[0] is read.
        if (param == null || param.trim().length() < 1) {
            return "";
        }

        char[] chars = param.toCharArray();
        char key = chars[0];
        int len = param.length();
        StringBuilder str = new StringBuilder();
        int keyCount = 0;
        for (int i = 0; i < len; i++) {
            char k = chars[i];
            // Trace for "AAAB": A is appended once and counted to 3; B differs, so 3 and B are
            // appended and the count resets to 1, giving "A3B".
            if (k == key) {
                if (keyCount == 0) {
                    str.append(k);
                }
                keyCount++;
            } else {
                // Runs of length 1 get no count, so "ABB" becomes "AB2" rather than "A1B2".
                if (keyCount != 1) {
                    str.append(keyCount);
                }
                str.append(k);
                keyCount = 1;
            }
            key = k;
        }
        // Flushes the count of the final run, which the loop only writes when a different
        // character follows.
        if (keyCount > 1) {
            str.append(keyCount);
        }
        return str.toString();
    }

    /**
     * 显示应用的系统设置
     */
    public static void showAppDetail(Context context, String packageName) {
        Intent intent = new Intent();
        // Needed because the context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.fromParts("package", packageName, null);
        intent.setData(uri);
        context.startActivity(intent);
    }

    /**
     * 上传活体过程录制的视频
     */
    public void doUploadVideo() {
        // Does nothing unless recording was requested for this session.
        if (mIsNeedRecordVideo) {
            String videoFilePath = DXMFileUtils.getLivenessActionVideoFilePath(getActivity());
            File file = new File(videoFilePath);
            if (!file.exists()) {
                // Size -1 reports a missing file; 0 reports an empty file.
                LivenessStatistics.getInstance().onUploadVideoSize(-1);
                return;
            }

            int len = 0;
            FileInputStream fis = null;
            byte[] data = null;

            try {
                fis = new FileInputStream(videoFilePath);
                len = fis.available();
                data = new byte[len];
                fis.read(data);
            } catch (Exception e) {
                return;
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e1) {
                        LogUtil.e(TAG, e1.getMessage(), e1);
                    }
                }
            }

            if (len == 0) {
                LivenessStatistics.getInstance().onUploadVideoSize(0);
                return;
            }

            // Reported in whole kilobytes, rounded down: 2560 bytes report 2.
            int videoLength = len / 1024;
            LivenessStatistics.getInstance().onUploadVideoSize(videoLength);

            LivingVideoUploadBean videoUploadBean = (LivingVideoUploadBean) DXMFaceSDKBeansFactory.getInstance().getBean(getActivity(), 28, TAG);
            videoUploadBean.setUploadPath("/idverify/face/na/livingprocessvideo/upload");

            DXMUploadBean.UploadFile file1 = new DXMUploadBean.UploadFile();
            file1.mimeType = "video/mp4";
            file1.data = data;
            file1.fileName = "video.mp4";
            file1.fieldName = "video";

            videoUploadBean.addFile(file1);

            // No callback is set, so the upload result is not handled here.
            videoUploadBean.setResponseCallback(null);
            videoUploadBean.execBean();
        }
    }

    public void goExceptionActivity(int errorCode, String errorMeg, int isNeedLivingVideo, int safeRiskCode) {
        Bundle recogBundle = new Bundle();
        recogBundle.putInt("errcode", errorCode);
        recogBundle.putString("errMsg", errorMeg);
        // Marks the exception screen as coming from liveness identification.
        recogBundle.putInt("fromProcess", DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode());
        recogBundle.putInt("is_need_living_video", isNeedLivingVideo);
        recogBundle.putInt("safe_risk_code", safeRiskCode);
        DXMExceptionActivity.startExceptionActivity(mAct, recogBundle);
        // The activity finishes before the exit animation is applied.
        finish();
        // 设置退出动画
        BaseDXMLivenessActivity.this.jumpActAnimation(BaseDXMLivenessActivity.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // headsetReceiver is only non-null after registerHeadsetPlugReceiver has run.
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }
    }

    /**
     * 记录各动作提示对应的数值
     */
    public void packaggeActionOrderValue(String action, float value) {
        // Empty actions and unknown keys leave every builder unchanged.
        if (!TextUtils.isEmpty(action)) {
            // Two decimals, so 0.456 appends "0.46|" to the chosen builder.
            String valstr = decimalFormat.format(value);
            switch (action) {
                case "H":
                    ACTION_HINT_BRIGHTNESS.append(valstr).append("|");
                    break;
                case "I":
                    ACTION_HINT_BLUR.append(valstr).append("|");
                    break;
                // The three non-ASCII one-character keys select the pitch, yaw and roll angle
                // builders.
                case "\u0e3f":
                    ACTION_HINT_PITCH_FACE_ANGLE.append(valstr).append("|");
                    break;
                case "\u20ac":
                    ACTION_HINT_YAW_FACE_ANGLE.append(valstr).append("|");
                    break;
                case "\u00a5":
                    ACTION_HINT_ROLL_FACE_ANGLE.append(valstr).append("|");
                    break;
                case "B":
                    // Zero no-face values are only counted; nonzero values such as 0.35 are
                    // appended as "0.35|".
                    if ("0.00".equals(valstr)) {
                        notFindPersonCount++;
                    } else {
                        ACTION_NOT_FIND_PERSON_FACE.append(valstr).append("|");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private DXMHeadsetPlugReceiver headsetReceiver;

    public void registerHeadsetPlugReceiver() {
        // The receiver is reused, so onDestroy unregisters the same object that was registered.
        if (headsetReceiver == null) {
            headsetReceiver = new DXMHeadsetPlugReceiver();
        }
        IntentFilter intent = new IntentFilter();
        intent.addAction(Intent.ACTION_HEADSET_PLUG);
        // Android 13 and later require an export flag; the receiver is registered as not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(headsetReceiver, intent, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(headsetReceiver, intent);
        }

    }

    // 风险防控因子
    public void setRiskFactors() {
        if (mDXMLivenessRecogEntity != null) {
            // Flags are stored as "1" or "0" strings; nothing is set when the entity is null.
            mDXMLivenessRecogEntity.isRoot = SecurityUtils.isRoot() ? "1" : "0";
            mDXMLivenessRecogEntity.usbConnectDevice = DXMSafeUtils.getUsbDeviceId(this);
            mDXMLivenessRecogEntity.isVirtualDevice = SecurityUtils.isSimulator(this) ? "1" : "0";

            SecurityUtils.isRoot();
            SecurityUtils.isSimulator(this);

        }
    }

    public void setStatRecogErrnoStringPoint() {
        // 收集动作和错误码，序列化JSON提交服务器
        List list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        // The event fields go in a fixed order: session id, "0", capped JSON, five hint strings,
        // "0", then the no-face summary.
        list.add("0");
        JSONArray jsonArrayDismiss = new JSONArray();
        jsonArrayDismiss.put(DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeName());
        // 收集活体过程中的告警信息
        jsonArrayDismiss.put(formatForStat(statRecogErrnoString.toString()));

        jsonArrayDismiss.put(mSessionId);

        String jsonstr = jsonArrayDismiss.toString();
        if (jsonstr != null && jsonstr.length() > 256) {
            // Cut to its first 256 characters, which can end the JSON text mid-element.
            jsonstr = jsonstr.substring(0, 256);
        }

        list.add(jsonstr);

        list.add(ACTION_HINT_BRIGHTNESS.toString());
        list.add(ACTION_HINT_BLUR.toString());
        list.add(ACTION_HINT_PITCH_FACE_ANGLE.toString());
        list.add(ACTION_HINT_YAW_FACE_ANGLE.toString());
        list.add(ACTION_HINT_ROLL_FACE_ANGLE.toString());

        list.add("0");
        if (notFindPersonCount > 0) {
            // With three zero samples and one 0.35 sample, this yields "无人脸=0.00*3-0.35|".
            noFaceHint.append("0.00*").append(notFindPersonCount).append("-");
        }
        noFaceHint.append(ACTION_NOT_FIND_PERSON_FACE.toString());
        list.add(noFaceHint.toString());
        LivenessStatistics.getInstance().track("detectActionWarnState", list, null);
    }


    /**
     * Mutable flag and counter pair that starts at false and zero.
     */
    public class RecogState {
        public boolean flag = false;
        public int count = 0;
    }

}
