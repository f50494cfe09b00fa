/*
 * Records face-liveness analytics events, with a session id and timing attached, through one
 * shared instance. The shared state is the session id, the start times, the app id, the sp params
 * and the still-liveness timeout. Each report method builds a list of string values, usually led
 * by the session id, and passes it to track(). track() drops events with an empty id. sendEvent()
 * then adds the common parameters and hands the event to StatisticManager.onEventWithValues.
 * reportInvoke() sets the start time that reportEnd() later measures against, and beginSession()
 * or a lazy getSessionId() call sets the id that events carry.
 */
package com.dalvolor.lite.facerecognize.statistic;

import android.content.Context;
import android.text.TextUtils;

import com.sylara.dxmpay.statistics.StatApi;
import com.dalvolor.lite.facerecognize.util.enums.DXMLivenessServiceType;
import com.dxmpay.wallet.statistics.api.StatisticManager;
import com.dxmpay.wallet.statistics.impl.SensorsSyncHttpImpl;
import com.dxmpay.wallet.statistics.impl.StatConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 人脸统计类
 */
public class LivenessStatistics {

    /**
     * Guards init() so the StatApi setup runs at most once for this instance.
     */
    public boolean isSdkInited = false;
    // 用于一次人脸流程关联页面，默认生成UUID
    public String sessionId = "";
    /**
     * Stays 0 until beginSession() runs, and resetSession() sets it back to 0.
     */
    public long pageStartTime = 0;

    public LivenessStatistics() {
    }

    /**
     * The holder is abstract so it cannot be instantiated; its static field creates the single
     * instance when the holder class is first loaded.
     */
    public abstract static class InstanceHolder {
        public static LivenessStatistics instance = new LivenessStatistics();

        public static LivenessStatistics getInstance() {
            return instance;
        }
    }

    /**
     * Several report methods read and mark state on this instance rather than on `this`, so their
     * timings match only when they are called on it.
     */
    public static LivenessStatistics getInstance() {
        return LivenessStatistics.InstanceHolder.getInstance();
    }

    /**
     * Uses the application context for both StatApi calls, so the activity passed in is not held
     * by the statistics setup.
     */
    public void init(Context context) {
        if (isSdkInited) {
            return;
        }

        // The flag is set before setup runs, so a failing setup is not retried by later calls.
        isSdkInited = true;


        // 初始化数据埋点
        StatApi.init(context.getApplicationContext(), StatConfig.getInstance(context.getApplicationContext()));
        StatApi.setSyncHttpImpl(new SensorsSyncHttpImpl());

    }

    /**
     * Both start times default to 0, so an elapsed time read before its mark method runs equals
     * the current epoch milliseconds.
     */
    public long livenessStartTime;
    public long videoStartTime;

    private final static String SP_PARAMS_KEY = "dxmFaceSpParams";
    /**
     * Sent only with the startIntoLiveness and endLivenessSDK events; see sendEvent().
     */
    public String spParams = "";
    /**
     * Stays "-1" until setAppId() gets a non-empty value, and it is added to every event.
     */
    public String appId = "-1";
    public String customSessionId = "";
    private static final String APP_ID_KEY = "dxmFaceAppID";
    private static final String DURATION_KEY = "duration";

    /**
     * Null or empty ids are ignored, so an earlier id is kept.
     */
    public void setAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        this.appId = appId;
    }

    /**
     * Accepts null or empty; beginSession() then falls back to a random id.
     */
    public void setCustomSessionId(String sessionId) {
        this.customSessionId = sessionId;
    }

    public void setSpParams(String params) {
        if (TextUtils.isEmpty(params)) {
            return;
        }
        spParams = params;
    }

    /**
     * Creates an id lazily, so events sent before beginSession() still share one id until
     * resetSession() clears it.
     */
    public String getSessionId() {
        if (!TextUtils.isEmpty(sessionId)) {
            return sessionId;
        }
        sessionId = randomId();
        return sessionId;
    }

    /**
     * A 36-character UUID with its four hyphens removed gives a 32-character hex id.
     */
    public static String randomId() {
        String uuid = UUID.randomUUID().toString();
        if (!TextUtils.isEmpty(uuid)) {
            uuid = uuid.replace("-", "");
        }
        return uuid;
    }

    /**
     * A non-empty custom id takes priority over a random one, so callers can join this session to
     * their own.
     */
    public void beginSession() {
        if (TextUtils.isEmpty(customSessionId)) {
            sessionId = randomId();
        } else {
            sessionId = customSessionId;
        }
        pageStartTime = System.currentTimeMillis();
    }

    /**
     * Clears the custom id too, so the next session gets a random id unless setCustomSessionId()
     * is called again.
     */
    public void resetSession() {
        sessionId = "";
        customSessionId = "";
        pageStartTime = 0;
    }

    /**
     * Measured from beginSession(); after a reset this returns the current epoch milliseconds.
     */
    public long getPageElapsed() {
        return System.currentTimeMillis() - pageStartTime;
    }

    public void markLivenessStart() {
        livenessStartTime = System.currentTimeMillis();
    }

    public void markVideoStart() {
        videoStartTime = System.currentTimeMillis();
    }

    public long getLivenessElapsed() {
        return System.currentTimeMillis() - livenessStartTime;
    }

    public long getVideoElapsed() {
        return System.currentTimeMillis() - videoStartTime;
    }


    /**
     * Only LIVENESS_IDENTIFY uses the liveness start; every other service code uses the video
     * start. getServiceElapsed() below makes the same choice.
     */
    public long getElapsedByType(int livenessType) {
        if (livenessType == DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode())
            return System.currentTimeMillis() - livenessStartTime;
        return System.currentTimeMillis() - videoStartTime;
    }

    public long getServiceElapsed(int serviceType) {
        if (serviceType == DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode()) {
            long livenessElapsed = System.currentTimeMillis() - livenessStartTime;
            return livenessElapsed;
        } else {
            long videoElapsed = System.currentTimeMillis() - videoStartTime;
            return videoElapsed;
        }
    }

    /********* 业务统计埋点 *************/
    public void reportEnd(int serviceType, int resultNo, String message) {
        // Values are session id, result number, message; concatenating with "" turns a null
        // message into "null".
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(resultNo + "");
        list.add(message + "");

        Map params = new HashMap();
        long elapsed = -1;
        String eventId = "";
        // The duration comes from the start time that reportInvoke() marked for the same service
        // type.
        if (serviceType == DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode()) {
            elapsed = getLivenessElapsed();
            eventId = "endLivenessDetected";
        } else {
            elapsed = getVideoElapsed();
            eventId = "endVideoRecorded";
        }
        params.put(DURATION_KEY, elapsed);
        track(eventId, list, params);
    }

    /**
     * Sends no extra params; sendEvent() creates the map and adds the common keys.
     */
    public void reportInvoke(int serviceType, String invokeId) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(invokeId);

        Map params = null;
        String eventId = "";
        if (serviceType == DXMLivenessServiceType.LIVENESS_IDENTIFY.getServiceTypeCode()) {
            // Marks on the shared instance, which reportEnd() reads when it is called on that
            // instance.
            LivenessStatistics.getInstance().markLivenessStart();
            eventId = "invokeLiveness";
        } else {
            LivenessStatistics.getInstance().markVideoStart();
            eventId = "invokeVideo";
        }
        track(eventId, list, params);
    }


    /**
     * This and the next three methods send the same three values under different event ids.
     */
    public void onObtainedCameraPermission(int serviceType, int authorized) {
        List<String> list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add(serviceType + "");
        list.add(authorized + "");
        LivenessStatistics.getInstance().track("obtainedCameraPermission", list, null);
    }

    public void onObtainedRecordPermission(int serviceType, int authorized) {
        List<String> list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add(serviceType + "");
        list.add(authorized + "");
        LivenessStatistics.getInstance().track("obtainedRecordPermission", list, null);
    }


    public void onApplyCameraPermission(int serviceType, int authorized) {
        List<String> list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add(serviceType + "");
        list.add(authorized + "");
        LivenessStatistics.getInstance().track("applyCameraPermission", list, null);
    }

    public void onApplyRecordPermission(int serviceType, int authorized) {
        List<String> list = new ArrayList();
        list.add(LivenessStatistics.getInstance().getSessionId());
        list.add(serviceType + "");
        list.add(authorized + "");
        LivenessStatistics.getInstance().track("applyRecordPermission", list, null);
    }

    /**
     * The caller supplies the duration here instead of it being measured from a mark.
     */
    public void onLocalFaceDetectSuccess(long facePass) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        Map params = new HashMap();
        params.put(DURATION_KEY, facePass);
        track("localFaceDetectSuccess", list, params);
    }

    /**
     * 无识别结果时上报
     */
    public void onFaceResultNull(long value) {
        // This event carries only the value, with no session id.
        List<String> list = new ArrayList<String>();
        list.add(value + "");
        track("faceResultNull", list, null);
    }

    public void onGotoIPhoneSetting(int serviceType) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(serviceType + "");
        track("gotoIPhoneSetting", list, null);
    }

    public void onEnterPage(String page) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        // A null page name is sent as the text "null".
        list.add(page + "");
        track("enterPage", list, null);
    }

    public void onCameraPermissionRefused(int serviceType, int resultNum) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(serviceType + "");
        list.add(resultNum + "");
        track("refuseCameraPermission", list, null);
    }

    /**
     * Uses the same event id as onCameraPermissionRefused() but sends four values: session,
     * service type, days and status.
     */
    public void onCameraPermissionRefusedDetail(int serviceType, int days, int status) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(serviceType + "");
        list.add(days + "");
        list.add(status + "");
        track("refuseCameraPermission", list, null);
    }

    public void onRecordPermissionRefused(int serviceType, int resultNum) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(serviceType + "");
        list.add(resultNum + "");
        track("refuseRecordPermission", list, null);
    }

    /**
     * 视频上传大小（单位KB）
     */
    public void onUploadVideoSize(int uploadVideoSize) {
        List<String> list = new ArrayList<String>();
        list.add(getSessionId());
        list.add(uploadVideoSize + "");
        track("uploadLoadVideoSize", list, null);
    }

    /**
     * 当接收到相机数据时才进行事件上报，此事件主要用于打开相机的问题定位
     */
    public void onReceiveCameraData() {
        // Sent with an empty value list, so no session id is attached.
        List<String> list = new ArrayList<String>();
        track("receiveCameraData", list, null);
    }

    /**
     * Events with a null or empty id are dropped before any parameter is added.
     */
    public void track(String eventId, Collection<String> collection, Map params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        sendEvent(eventId, collection, params);
    }

    public final void sendEvent(String eventId, Collection<String> collection, Map params) {
        // A caller's map is changed in place, so keys added below also appear in that map.
        if (params == null) {
            params = new HashMap();
        }
        params.put(APP_ID_KEY, appId);
        // Added to every event along with the app id.
        params.put("faceSdkVersionIndex", "5");

        // sp参数仅在startIntoLiveness/endLivenessSDK事件传递
        if (TextUtils.equals(eventId, "startIntoLiveness")
                || TextUtils.equals(eventId, "endLivenessSDK")) {
            params.put(SP_PARAMS_KEY, spParams);
        }

        // Zero and negative timeouts are left out, and the default is 0.
        if (stillLivenessTimeout > 0) {
            params.put("stillLivenessTimeout", stillLivenessTimeout);
        }

        StatisticManager.onEventWithValues(eventId, collection, params);
    }

    public void onStartLivenessVerify(int serviceType) {
        List<String> list = new ArrayList();
        list.add(getSessionId());
        list.add(serviceType + "");
        track("startLivenessVerifyOrRecordVideo", list, null);
    }

    /**
     * Once set, this applies to every later event until it is set again.
     */
    public long stillLivenessTimeout = 0;

    public void setStillLivenessTimeout(long timeout) {
        this.stillLivenessTimeout = timeout;
    }

    /**
     * Shared builder for the six permission request, grant and deny reports: session id, service
     * type, request count.
     */
    private void reportPermission(String eventId, int serviceType, int requestCount) {
        List<String> list = new ArrayList<String>();
        list.add(getSessionId());
        list.add(serviceType + "");
        list.add(requestCount + "");
        track(eventId, list, null);
    }

    public void reportCameraPermissionRequest(int serviceType, int requestCount) {
        reportPermission("requestCameraPermission", serviceType, requestCount);
    }

    public void reportAudioPermissionRequest(int serviceType, int requestCount) {
        reportPermission("requestAudioPermission", serviceType, requestCount);
    }

    public void reportCameraPermissionGranted(int serviceType, int requestCount) {
        reportPermission("cameraPermissionGranted", serviceType, requestCount);
    }

    public void reportCameraPermissionDenied(int serviceType, int requestCount) {
        reportPermission("cameraPermissionDenied", serviceType, requestCount);
    }

    public void reportAudioPermissionGranted(int serviceType, int requestCount) {
        reportPermission("audioPermissionGranted", serviceType, requestCount);
    }

    public void reportAudioPermissionDenied(int serviceType, int requestCount) {
        reportPermission("audioPermissionDenied", serviceType, requestCount);
    }

    /**
     * Sends no request count, unlike the per-permission reports above.
     */
    public void reportAllPermissionsGranted(int serviceType) {
        List<String> list = new ArrayList<String>();
        list.add(getSessionId());
        list.add(serviceType + "");
        track("allPermissionsGranted", list, null);
    }

    public void reportCameraOpened() {
        List<String> list = new ArrayList<String>();
        list.add(getSessionId());
        track("cameraOpened", list, null);
    }
}
