/*
 * Singleton entry point that starts a face liveness flow and routes its failures back to the
 * caller. execute checks its arguments, schedules a broadcast, stamps the call time and hands off
 * to startLivenessRecog. startLivenessRecog loads the detection model, stores the caller's
 * callback, and then either launches the liveness screens at once through launchLiveness or opens
 * a loading screen first. launchLiveness reads the home config and the cached request entity, then
 * picks the video-record, guide or recognition screen. Every failure goes through uniCallback,
 * which reaches the caller only if startLivenessRecog has already stored a callback.
 */
package com.dalvolor.lite.facerecognize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalvolor.lite.facerecognize.activity.DXMGuideActivity;
import com.dalvolor.lite.facerecognize.activity.DXMLivenessBaseActivity;
import com.dalvolor.lite.facerecognize.activity.DXMLivenessLoadingActivity;
import com.dalvolor.lite.facerecognize.activity.DXMLivenessVideoRecordActivity;
import com.dalvolor.lite.facerecognize.activity.DxmLivenessRecogActivity;
import com.dalvolor.lite.facerecognize.callback.AbstractFaceResultCallback;
import com.dalvolor.lite.facerecognize.callback.FaceResultCallback;
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessEntity;
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity;
import com.dalvolor.lite.facerecognize.face.FaceDetectConfig;
import com.dalvolor.lite.facerecognize.face.FaceStatusTexts;
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache;
import com.dalvolor.lite.facerecognize.result.FaceResultBase;
import com.dalvolor.lite.facerecognize.result.LivenessResult;
import com.dalvolor.lite.facerecognize.statistic.LivenessStatistics;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.wallet.core.beans.BeanConstants;

import java.util.ArrayList;
import java.util.List;

public class DXMLivenessRecogManager {

    public static final String TAG = "SapiLivenessRecog";

    /**
     * Window in milliseconds used by meetFrequencyControl; with lastCallTime at 10000, a check at
     * 10299 counts as too frequent and one at 10300 does not.
     */
    public static final long MAX_CALL_INTERNAL_TIME = 300;

    /**
     * Set only by startLivenessRecog after the model loads; uniCallback reads it through the
     * getter, and cleanLivenessRecogCallback sets it to null.
     */
    public AbstractFaceResultCallback livenessCallback;

    /**
     * The instance is created when this holder class is first initialized, normally on the first
     * getInstance call; the field is public and not final, so it can be reassigned.
     */
    public abstract static class SingletonHolder {
        public static DXMLivenessRecogManager instance = new DXMLivenessRecogManager();

        public static DXMLivenessRecogManager get() {
            return instance;
        }
    }

    public static DXMLivenessRecogManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Wall-clock milliseconds at which the last broadcast was scheduled; it starts at 0, so the
     * first broadcast is posted with no delay.
     */
    public long lastBroadcastTime;
    /**
     * Set by execute through updateLastCallTime; resetting it to 0 makes the elapsed time huge, so
     * meetFrequencyControl then returns false.
     */
    public long lastCallTime;
    /**
     * Created lazily from the context's main looper by whichever of startLivenessRecog or
     * launchLiveness runs first, then reused.
     */
    public Handler mainHandler;

    public DXMLivenessRecogManager() {
    }

    public final void updateLastCallTime() {
        lastCallTime = System.currentTimeMillis();
    }

    /**
     * Uses a new main-looper Handler with a delay of 0 when at least 1000 ms have passed since the
     * last broadcast, otherwise 1000 ms; e.g. a previous call at 5000 and this one at 5400 gives
     * 400 elapsed, so the delay is 1000.
     */
    public final void sendDelayedBroadcast(final Context context) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent broadcastIntent = new Intent();
                context.sendBroadcast(broadcastIntent);
            }
        }, System.currentTimeMillis() - lastBroadcastTime >= 1000 ? 0 : 1000);
        // Stamped when the broadcast is scheduled, not when it is delivered, so the next call
        // measures from this moment.
        lastBroadcastTime = System.currentTimeMillis();
    }

    /**
     * A null entity fails with code -199 before any model loading; the callback may be null, in
     * which case nothing is notified.
     */
    public final void startLivenessRecog(AbstractFaceResultCallback faceResultCallback, DXMLivenessRecogEntity livenessRecogEntity, Context context) {
        FaceResultBase faceResultBase = new LivenessResult();
        if (livenessRecogEntity == null) {
            faceResultBase.setCode(-199);
            faceResultBase.setMessage("必传参数异常");
            if (faceResultCallback != null) {
                faceResultCallback.onFailure(faceResultBase);
            }
            return;
        }

        // Any result other than 0 leads to failure code 70001, and the callback is not stored on
        // that path.
        int fdInitResult = FaceDetectConfig.getInstance().initModel(context, livenessRecogEntity);
        if (fdInitResult == 0) {
            FaceStatusTexts.initStatusTexts();
            if (mainHandler == null) {
                mainHandler = new Handler(context.getMainLooper());
            }
            // Stored before either launch path so that a uniCallback failure inside launchLiveness
            // reaches this caller.
            livenessCallback = faceResultCallback;
            // The direct path flips the caller's entity to isShowLoading true, so reusing the same
            // entity later takes the loading-screen path.
            if (!livenessRecogEntity.isShowLoading) {
                launchLiveness(context);
                livenessRecogEntity.isShowLoading = true;
                return;
            }
            int type = 0;
            String extra = "0-0";
            // The method name picks the loading screen code (1794 for video record, 1793
            // otherwise) and the "1-0" or "0-0" extra sent to reportInvoke.
            if (TextUtils.equals(livenessRecogEntity.method, DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName())) {
                type = DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode();
                DXMLivenessLoadingActivity.startDXMLoadingActivity(context, 1794);
                extra = "1-0";
            } else {
                type = DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode();
                DXMLivenessLoadingActivity.startDXMLoadingActivity(context, 1793);
                extra = "0-0";
            }
            // Turns off the transition for the screen just started, and only when the context is
            // an Activity.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(0, 0);
            }
            LivenessStatistics.getInstance().reportInvoke(type, extra);
        } else {
            faceResultBase.setCode(70001);
            faceResultBase.setMessage("自研lite活体SDK初始化失败");
            if (faceResultCallback != null) {
                faceResultCallback.onFailure(faceResultBase);
            }
        }

    }

    public void cleanLivenessRecogCallback() {
        livenessCallback = null;
    }

    /**
     * Expects LivenessCache to hold the request entity under "request_data" and DXMLiteFaceAuth to
     * hold a home config; a missing config or biz_info is tracked and reported as -402 before
     * returning.
     */
    public void launchLiveness(Context context) {
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        boolean getHomeConfigFailed;
        DXMHomeConfigResponse homeConfigResponse = DXMLiteFaceAuth.getInstance().getHomeConfigResponse();
        DXMLivenessRecogEntity livenessRecogEntity = (DXMLivenessRecogEntity) LivenessCache.getInstance().get("request_data");
        if (homeConfigResponse == null) {
            getHomeConfigFailed = true;
            setApiHomeConfigFailurePoint(-402, " get resolve content is error");
            uniCallback(context, -402, "服务端异常");
        } else if (homeConfigResponse.biz_info == null) {
            getHomeConfigFailed = true;
            setApiHomeConfigFailurePoint(-402, "resolve content1 is error");
            uniCallback(context, -402, "服务端异常");
        } else {
            // Attaches the config to the cached entity so the screens started below can read it
            // from there.
            livenessRecogEntity.homeConfigResponse = homeConfigResponse;
            getHomeConfigFailed = false;
        }
        if (getHomeConfigFailed) {
            return;
        }
        // A video_audit_status of 1 ends the flow with -403 and no screen is started.
        if (homeConfigResponse.biz_info.video_audit_status == 1) {
            getInstance().uniCallback(context, -403, "视频审核中");
            return;
        }
        int type = 0;
        String extra = "0-0";
        // A method equal to the video-record name opens the recording screen; anything else opens
        // the guide page when showGuidePage is set, otherwise the recognition screen.
        if (TextUtils.equals(livenessRecogEntity.method, DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeName())) {
            type = DXMLivenessServiceType.LIVENESS_VIDEO_RECORD.getServiceTypeCode();
            DXMLivenessVideoRecordActivity.startLivenessVideoRecordActivity(context);
            extra = "1-0";
        } else {
            type = DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode();
            if (livenessRecogEntity.showGuidePage) {
                DXMGuideActivity.startGuideActivity(context);
            } else {
                DxmLivenessRecogActivity.startLivenessRecogOptimizeActivity(context);
            }
            extra = "0-0";
        }

        if (context instanceof Activity) {
            // The global flag chooses between the AttrRes slide animations and no animation.
            if (BeanConstants.needActAnimation) {
                ((Activity) context).overridePendingTransition(AttrRes.dxm_liveness_slide_from_right,
                        AttrRes.dxm_liveness_slide_from_left);
            } else {
                ((Activity) context).overridePendingTransition(0, 0);
            }
        }
        LivenessStatistics.getInstance().reportInvoke(type, extra);
    }

    public final void dispatchBroadcast(Context context) {
        sendDelayedBroadcast(context);
    }

    /**
     * Null arguments throw IllegalArgumentException; the casts below mean other implementations of
     * these types raise ClassCastException. The broadcast and the time stamp happen before
     * startLivenessRecog, even when that call then fails.
     */
    public void execute(FaceResultCallback faceRecogResultCallback, DXMLivenessEntity livenessEntity, Context context) {
        if (faceRecogResultCallback == null) {
            throw new IllegalArgumentException(FaceResultCallback.class.getSimpleName() + " can't be null");
        }
        if (livenessEntity == null) {
            throw new IllegalArgumentException(DXMLivenessEntity.class.getSimpleName() + " can't be null");
        }
        dispatchBroadcast(context);
        updateLastCallTime();
        startLivenessRecog((AbstractFaceResultCallback) faceRecogResultCallback, (DXMLivenessRecogEntity) livenessEntity, context);
    }

    public AbstractFaceResultCallback getDXMLivenessRecogCallback() {
        return livenessCallback;
    }

    /**
     * True while fewer than 300 ms have passed since the last execute; e.g. lastCallTime 10000 and
     * now 10250 gives 250, so it is true.
     */
    public boolean meetFrequencyControl() {
        return System.currentTimeMillis() - lastCallTime < MAX_CALL_INTERNAL_TIME;
    }

    public void resetLastCallTime() {
        lastCallTime = 0;
    }

    /**
     * Tracks an ordered list of session id, "0", code and message; the message is concatenated
     * with "" so a null message is recorded as "null".
     */
    public void setApiHomeConfigFailurePoint(int code, String msg) {
        List<String> list = new ArrayList<>();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add("0");
        list.add(code + "");
        list.add(msg + "");
        LivenessStatistics.getInstance().track("apiHomeConfigFailed", list, null);
    }

    /**
     * Code 0 notifies no one, and a failure is dropped when no callback is stored; the liveness
     * screens are exited either way.
     */
    public void uniCallback(Context context, int code, String msg) {
        FaceResultBase faceResultBase = new LivenessResult();
        faceResultBase.setMessage(msg);
        faceResultBase.setCode(code);

        if (getDXMLivenessRecogCallback() != null && code != 0) {
            getDXMLivenessRecogCallback().onFailure(faceResultBase);
        }
        DXMLivenessBaseActivity.exitLiveness();
    }

    /**
     * Same as the shorter overload, but also carries the extra code and message in the
     * LivenessResult.
     */
    public void uniCallback(Context context, int code, String msg, int extraCode, String extraMsg) {
        LivenessResult faceResultBase = new LivenessResult();
        faceResultBase.setMessage(msg);
        faceResultBase.setCode(code);
        faceResultBase.setExtraCode(extraCode);
        faceResultBase.setExtraMessage(extraMsg);

        if (getDXMLivenessRecogCallback() != null && code != 0) {
            getDXMLivenessRecogCallback().onFailure(faceResultBase);
        }
        DXMLivenessBaseActivity.exitLiveness();
    }

}
