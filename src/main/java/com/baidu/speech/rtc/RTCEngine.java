/*
 * Wraps the native SpeechSpilVoip call SDK so an app can join a single audio-and-video room, drive
 * the camera and hear back about call, network and camera events. Most SDK work is posted to, or
 * run and waited on, one static HandlerThread. That keeps SDK calls in order no matter which
 * thread calls in. Use follows an order: initialize creates the SDK and caches the camera list,
 * and register starts registration. startRtc then marks a join as wanted, and the join runs as
 * soon as registration reports success, from whichever of the two happens last. Events from the
 * SDK's IPhoneEventHandler become JSON strings that vrHandler hands to every registered
 * IEventListener on the main thread.
 */
package com.baidu.speech.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.SurfaceView;

import com.baidu.speech.IEventListener;
import com.baidu.speech.SpeechConstant;
import com.baidu.speech.spil.sdk.comm.AccountInfo;
import com.baidu.speech.spil.sdk.comm.AsrResultMsg;
import com.baidu.speech.spil.sdk.comm.AudioStatisticsInfo;
import com.baidu.speech.spil.sdk.comm.IPhoneEventHandler;
import com.baidu.speech.spil.sdk.comm.LogLevel;
import com.baidu.speech.spil.sdk.comm.SpeechSpilVoip;
import com.baidu.speech.spil.sdk.comm.UserInfo;
import com.baidu.speech.spil.sdk.comm.VideoLayoutParam;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.video.gles.RendererCommon;
import org.webrtc.video.render.SurfaceViewRenderer;
import org.webrtc.videoengine.VideoCapture2Android;

public class RTCEngine {
    private static final String TAG = "RTCEngine";
    /**
     * Wait limit handed to ThreadUtils.executeSync by every blocking call; the matching
     * getTimeoutResult values (-1, or null for enumerateCameras) are each method's timeout result.
     */
    private static final int FUNC_TIMEOUT = 3000;
    private final Context context;
    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whichever thread the
     * SDK raised the event on.
     */
    private final Handler mListenerHandler = new Handler(Looper.getMainLooper());
    /**
     * A synchronized list, but each check-then-act and each iteration still locks it explicitly,
     * because contains-then-add and for-each loops are not atomic on their own.
     */
    private final List<IEventListener> listeners = Collections.synchronizedList(new ArrayList<>());
    /**
     * Static, so every RTCEngine instance shares one worker thread and one Handler, created by the
     * first constructor call.
     */
    private static HandlerThread handlerThread;
    private static Handler handler;
    private int pid = 0;
    private String cuid = "";
    /**
     * Set by startRtc and cleared by stopRtc or by openChannel once the join is issued; it carries
     * a pending join across the wait for registration and tells the timeout runnable whether a
     * join ever started.
     */
    private volatile boolean shouldJoinConference = false;
    /**
     * Written only from onRegistState: true for state 1, false for any other state.
     */
    private volatile boolean isRegistered = false;
    /**
     * JSON context passed to sdkJoinConf; only the startRtc overload without a view builds it, so
     * the view overload reuses whatever was built last (an empty string at first).
     */
    private String msgContext = "";
    /**
     * Pending timeout runnable posted on handler; kept so a new start or a stop can remove it.
     */
    private Runnable shouldJoinConferenceTimeout = null;
    /**
     * JSON list of cameras built once by initializeCamera; stays null if that never ran or failed
     * while building.
     */
    private volatile String cameraInfoCache = null;
    /**
     * Id of the camera last unmuted or switched to successfully, -1 when none; every camera
     * feature setter refuses to run while it is negative.
     */
    private volatile int currentCameraId = -1;

    /**
     * View that onPartyState binds to a peer's video when that peer reaches party state 3; set
     * only by the startRtc overload that takes a view.
     */
    SurfaceView remoteView = null;

    /**
     * Conference type values for sdkJoinConf; openChannel always uses AUDIO_WITH_VIDEO.
     */
    public class ConferenceType {
        static final int ONLY_AUDIO = 1;
        static final int ONLY_VIDEO = 2;
        static final int AUDIO_WITH_VIDEO = 3;
    }

    /**
     * Layout modes for sdkVideoSetLayout; onPartyState uses GALLERY.
     */
    public class LayoutMode {
        static final int SPEAKER = 0;
        static final int GALLERY = 1;
    }

     public RTCEngine(Context context) {
         this.context = context;
         // Only the first construction starts the thread; later instances keep the existing static
         // handler.
         if (handlerThread == null) {
             handlerThread = new HandlerThread(TAG);
             handlerThread.start();
             handler = new Handler(handlerThread.getLooper());
             LogUtil.i(TAG, "create thread " + handlerThread);
         }
    }

    public void register() {
        // Posted without waiting: the outcome arrives later through onRegistState, and that
        // callback may trigger a pending join.
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "rtc state -> register on");
                SpeechSpilVoip.sdkRegiste();
            }
        });
    }

    public void unregister() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "rtc state -> register off");
                SpeechSpilVoip.sdkUnRegiste();
            }
        });
    }

    /**
     * Blocks until the engine thread has hung up, destroyed the SDK and detached the event
     * handler, in that order, so no event reaches this object after the SDK is gone; returns
     * sdkDestory's code, or -1 on timeout.
     */
    public int dispose() {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                LogUtil.i(TAG, "dispose rtc");
                closeChannel();
                int ret = SpeechSpilVoip.sdkDestory();
                if (ret != 0) {
                    LogUtil.e(TAG, "rtc dispose failed. errno:" + ret);
                }
                // Detached even when destroy failed, so later SDK events are not delivered here.
                SpeechSpilVoip.sdkSetEventHandler(null);
                return ret;
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "dispose").intValue();
    }

    /**
     * Runs SDK creation on the engine thread and blocks for it; returns 0 on success, the
     * sdkCreate error code on failure, or -1 on timeout.
     */
    public int initialize(JSONObject param, int rtcLogLevel) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                setLogLevel(rtcLogLevel);
                LogUtil.i(TAG, "initialize rtc with " + param
                          + ", version: " + SpeechSpilVoip.sdkGetVersion());

                // Reads rtc.url, rtc.pid and device_id, defaulting to an empty URL, pid 0 and an
                // empty id; pid and cuid are kept for the join context built by startRtc.
                String url = param.optString("rtc.url", "");
                pid = param.optInt("rtc.pid", 0);
                cuid = param.optString("device_id", "");
                AccountInfo info = new AccountInfo(pid, 0, 0, "", -1, "", -1, "", "",
                        "", new UserInfo(cuid, ""));

                // The event handler is attached before sdkCreate so callbacks raised during
                // creation are seen; on failure it is detached again.
                SpeechSpilVoip.sdkSetEventHandler(rtcEventHandler);
                int ret = SpeechSpilVoip.sdkCreate(url, url.length(),
                        info, context, "");
                if (ret != 0) {
                    LogUtil.e(TAG, "rtc create failed. errno:" + ret);
                    SpeechSpilVoip.sdkSetEventHandler(null);
                    return ret;
                } else {
                    LogUtil.i(TAG, "rtc state idle -> created");
                }
                // Only passed on when the key is present, so an absent key leaves
                // VideoCapture2Android's message as it was.
                if (param.has("feed_reflect_method")) {
                    VideoCapture2Android.setMessage(param.optString("feed_reflect_method", ""));
                }
                // Camera enumeration needs the created SDK, so it runs only on the success path;
                // enumerateCameras then serves this cache.
                initializeCamera();
                return 0;
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "create").intValue();
    }

    /**
     * Runs on the caller's thread, unlike most SDK calls here; initialize also calls it on the
     * engine thread before creating the SDK.
     */
    public void setLogLevel(int level) {
        LogLevel sdkLogLevel = convertToSpilLogLevel(level);
        LogUtil.i(TAG, "set log level " + sdkLogLevel);
        SpeechSpilVoip.sdkSetLogLevel(sdkLogLevel);
    }

    public void registerListener(IEventListener listener) {
        synchronized (listeners) {
            // Null and duplicate listeners are ignored, so each listener gets each event once.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unregisterListener(IEventListener listener) {
        synchronized (listeners) {
            if (listener != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Drops every listener, including those added by startRtc.
     */
    public void removeAsrAllListener() {
        synchronized (listeners) {
            listeners.clear();
        }
    }

    /**
     * Starts a join that also renders the remote peer into remote. Outside the LLM scene it only
     * reports rtc.callback.error to the current listeners and returns without registering
     * listener.
     */
    public void startRtc(JSONObject params, SurfaceView remote, IEventListener listener) {
        if (!ConfigUtil.isLLMScene()) {
            LogUtil.e(TAG, "startRtc failed! rtc not in llm scene");
            vrHandler("rtc.callback.error", "rtc not in llm scene", null, 0, 0);
            return;
        }
        // Registered before the work is posted, so events raised by the join already reach this
        // listener.
        registerListener(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "startRtc with: " + params
                          + ", view: " + remote);
                remoteView = remote;
                // Flag and timer are set before the registration check, so if registration is
                // still pending, onRegistState performs the join later.
                shouldJoinConference = true;
                startConferenceTimeoutTimer();
                if (isRegistered) {
                    openChannel();
                }
            }
        });
    }

    /**
     * Starts a join without a remote view, first building the join context from the dialogue
     * cookie and session id plus the pid and cuid saved by initialize.
     */
    public void startRtc(JSONObject params, IEventListener listener) {
        if (!ConfigUtil.isLLMScene()) {
            LogUtil.e(TAG, "startRtc failed! rtc not in llm scene");
            vrHandler("rtc.callback.error", "rtc not in llm scene", null, 0, 0);
            return;
        }
        registerListener(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "startRtc with: " + params);
                try {
                    // Example: cookie "c1", session "s1", pid 5 and cuid "d1" give
                    // {"cookie":"c1","session":"s1","pid":5,"cuid":"d1"}, stored as msgContext for
                    // sdkJoinConf.
                    JSONObject obj = new JSONObject();
                    obj.put("cookie", params.optString("dialogue.cookie", ""));
                    obj.put("session", params.optString("dialogue.session.id", ""));
                    obj.put("pid", pid);
                    obj.put("cuid", cuid);
                    msgContext = obj.toString();
                } catch (JSONException e) {
                    // On failure msgContext keeps its previous value and the join still goes
                    // ahead.
                    LogUtil.e(TAG, "Failed to create camera error event params", e);
                }
                shouldJoinConference = true;
                startConferenceTimeoutTimer();
                if (isRegistered) {
                    openChannel();
                }
            }
        });
    }

    /**
     * Posted to the engine thread, so it runs after any startRtc posted before it.
     */
    public void stopRtc() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                LogUtil.i(TAG, "stopRtc");
                // Cancels the timeout and clears the flag before hanging up, so neither a pending
                // join nor the timeout report fires after the stop.
                stopConferenceTimeoutTimer();
                shouldJoinConference = false;
                closeChannel();
                // Room id 0 is passed to the native side once the call ends.
                nativeCallIsConnected(0L);
            }
        });
    }

    /**
     * Read on the engine thread so the result comes after any earlier initialize has filled the
     * cache; returns null before initialization or on timeout.
     */
    public String enumerateCameras() {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<String>() {
            @Override
            public String execute() {
                return cameraInfoCache;
            }

            @Override
            public String getTimeoutResult() {
                return null;
            }
        }, FUNC_TIMEOUT, TAG, "enumerateCameras");
    }

    /**
     * currentCameraId changes only when the SDK returns 0, so later feature calls keep targeting
     * the last camera that worked.
     */
    public int switchCamera(int cameraId) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                LogUtil.i(TAG, "switch camera to cameraId: " + cameraId);
                int ret = SpeechSpilVoip.sdkSetVideoCameraDevice(cameraId);
                if (ret == 0) {
                    currentCameraId = cameraId;
                }
                return ret;
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "switchCamera").intValue();
    }

    /**
     * Sends a one-key JSON feature to the active camera; for example factor 2.0 sends
     * {"zoom":2.0}. Returns -1 when no camera is active, JSON building fails or the wait times
     * out, else the SDK result.
     */
    public int setCameraZoomFactor(final float factor) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                if (currentCameraId < 0) {
                    LogUtil.e(TAG, "no active camera, cannot set zoom");
                    return -1;
                }
                LogUtil.i(TAG, "set camera zoom factor: " + factor);
                try {
                    JSONObject zoomJson = new JSONObject();
                    zoomJson.put("zoom", factor);
                    String jsonStr = zoomJson.toString();
                    return SpeechSpilVoip.sdkSetVideoCameraFeature(currentCameraId, jsonStr);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create zoom features JSON", e);
                    return -1;
                }
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "setCameraZoomFactor").intValue();
    }

    /**
     * Same pattern as zoom with key exposure; factor 3 sends {"exposure":3} to currentCameraId.
     */
    public int setCameraExposureFactor(final int factor) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                if (currentCameraId < 0) {
                    LogUtil.e(TAG, "no active camera, cannot set exposure factor");
                    return -1;
                }
                LogUtil.i(TAG, "set camera exposure factor: " + factor);
                try {
                    JSONObject exposureJson = new JSONObject();
                    exposureJson.put("exposure", factor);
                    String jsonStr = exposureJson.toString();
                    return SpeechSpilVoip.sdkSetVideoCameraFeature(currentCameraId, jsonStr);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create exposure features JSON", e);
                    return -1;
                }
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "setCameraExposureFactor").intValue();
    }

    /**
     * Same pattern with key torch; true sends {"torch":true} to the active camera.
     */
    public int setCameraTorchOn(final boolean torchOn) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                if (currentCameraId < 0) {
                    LogUtil.e(TAG, "no active camera, cannot set torch");
                    return -1;
                }

                LogUtil.i(TAG, "set camera torch: " + torchOn);
                try {
                    JSONObject torchJson = new JSONObject();
                    torchJson.put("torch", torchOn);
                    String jsonStr = torchJson.toString();
                    return SpeechSpilVoip.sdkSetVideoCameraFeature(currentCameraId, jsonStr);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create torch features JSON", e);
                    return -1;
                }
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "setCameraTorchOn").intValue();
    }

    /**
     * Forwards a touch point together with the preview size and rotation, so the SDK can map the
     * point to camera coordinates.
     */
    public int setCameraFocusPositionInPreview(final float touchX, final float touchY,
                                                final int previewW, final int previewH,
                                                final int screenRotation) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                if (currentCameraId < 0) {
                    LogUtil.e(TAG, "no active camera, cannot set focus position");
                    return -1;
                }
                LogUtil.i(TAG, "set camera focus position: touchX=" + touchX
                          + ", touchY=" + touchY + ", viewW=" + previewW
                          + ", viewH=" + previewH + ", rotation=" + screenRotation);
                try {
                    // Example: a touch at (100, 200) in a 1080x1920 preview at rotation 0 sends
                    // {"focus":{"touchX":100.0,"touchY":200.0,"viewW":1080,"viewH":1920,"rotation":0}}.
                    JSONObject focusData = new JSONObject();
                    focusData.put("touchX", touchX);
                    focusData.put("touchY", touchY);
                    focusData.put("viewW", previewW);
                    focusData.put("viewH", previewH);
                    focusData.put("rotation", screenRotation);

                    JSONObject focusJson = new JSONObject();
                    focusJson.put("focus", focusData);
                    String jsonStr = focusJson.toString();

                    return SpeechSpilVoip.sdkSetVideoCameraFeature(currentCameraId, jsonStr);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create focus features JSON", e);
                    return -1;
                }
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "setCameraFocusPositionInPreview").intValue();
    }

    /**
     * Builds the renderer on the caller's thread, not the engine thread, and maps the public
     * scaling enum onto the renderer's own enum.
     */
    public SurfaceView createVideoRenderer(final SpeechConstant.ScalingType type) {
        SurfaceViewRenderer renderer = new SurfaceViewRenderer(context);
        RendererCommon.ScalingType rendererType;
        switch (type) {
            case SCALE_ASPECT_FIT:
                rendererType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
                break;
            case SCALE_ASPECT_FILL:
                rendererType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
                break;
            case SCALE_ASPECT_BALANCED:
                rendererType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                break;
            case SCALE_FORCE_FILL:
                rendererType = RendererCommon.ScalingType.SCALE_FORCE_FILL;
                break;
            // The black-borders option maps to the renderer's _2 variant; any value not listed
            // falls back to SCALE_ASPECT_BALANCED.
            case SCALE_FORCE_WITH_BLACK_BORDERS:
                rendererType = RendererCommon.ScalingType.SCALE_FORCE_WITH_BLACK_BORDERS_2;
                break;
            default:
                rendererType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
                break;
        }
        renderer.setScalingType(rendererType);
        LogUtil.i(TAG, "created video renderer " + renderer
                  + " with scaling type: " + type);
        return renderer;
    }

    /**
     * Starts sending video from cameraId into view; on success that camera becomes the target of
     * the feature setters and switchCamera.
     */
    public int unmuteCamera(int cameraId, SurfaceView view) {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                LogUtil.i(TAG, "camera state -> unmute for cameraId: " + cameraId
                          + ", view: " + view);
                int ret = SpeechSpilVoip.sdkVideoSetUnmute(cameraId, view);
                if (ret == 0) {
                    currentCameraId = cameraId;
                }
                // The native side is told the camera is open whatever ret was.
                nativeCameraIsOpen(true);
                return ret;
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "unmuteCamera").intValue();
    }

    /**
     * Stops video and, on success, clears currentCameraId so feature setters return -1 until a
     * camera is unmuted again.
     */
    public int muteCamera() {
        return ThreadUtils.executeSync(handler, new ThreadUtils.SyncAction<Integer>() {
            @Override
            public Integer execute() {
                LogUtil.i(TAG, "camera state -> mute");
                int ret = SpeechSpilVoip.sdkVideoSetMute();
                if (ret == 0) {
                    currentCameraId = -1;
                }
                // The native side is told the camera is closed whatever ret was.
                nativeCameraIsOpen(false);
                return ret;
            }

            @Override
            public Integer getTimeoutResult() {
                return -1;
            }
        }, FUNC_TIMEOUT, TAG, "muteCamera").intValue();
    }

    /**
     * Adds err_no and a matching err_msg to a call event, in place, and returns the same object.
     * Example: code 6 adds "err_no":6,"err_msg":"network failed"; a code missing from the table,
     * such as 8, gets "unknown error".
     */
    private JSONObject appendCallCode(JSONObject object, int code) {
        try {
            object.put("err_no", code);
            switch (code) {
                case 0:
                    object.put("err_msg", "success");
                    break;
                case 24:
                    object.put("err_msg", "video channel failed");
                    break;
                case 23:
                    object.put("err_msg", "video render failed");
                    break;
                case 21:
                    object.put("err_msg", "video device failed");
                    break;
                case 20:
                    object.put("err_msg", "start video engine failed");
                    break;
                case 16:
                    object.put("err_msg", "canceled by self other device");
                    break;
                case 14:
                    object.put("err_msg", "media timeout");
                    break;
                case 13:
                    object.put("err_msg", "call server rejected");
                    break;
                case 7:
                    object.put("err_msg", "caller canceled");
                    break;
                case 6:
                    object.put("err_msg", "network failed");
                    break;
                case 5:
                    object.put("err_msg", "get media resource failed");
                    break;
                case 3:
                    object.put("err_msg", "timeout");
                    break;
                default:
                    object.put("err_msg", "unknown error");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Turns an already-offset camera error (onCameraError subtracts 100 first) into text; values 1
     * to 5 have fixed texts and anything else is echoed, e.g. 7 gives "Unknown camera error: 7".
     */
    private String getErrorDescription(int error) {
        switch (error) {
            case 1:
                return "Camera device is in use already.";
            case 2:
                return "Camera device could not be opened because there are too many other "
                       + "open camera devices.";
            case 3:
                return "Camera device could not be opened due to a device policy.";
            case 4:
                return "Camera device has encountered a fatal error.";
            case 5:
                return "Camera service has encountered a fatal error.";
            default:
                return "Unknown camera error: " + error;
        }
    }

    /**
     * SDK callbacks; each one that reports something builds a JSON string and sends it through
     * vrHandler. Callbacks that need no reaction are left empty.
     */
    IPhoneEventHandler rtcEventHandler = new IPhoneEventHandler() {
        @Override
        public void onAudioMediaState(int callIndex, int mediaState) {
            // Only the pair callIndex 5 with mediaState 10 is reported, as
            // rtc.callback.media.timeout; all other pairs are ignored.
            if (callIndex == 5 && 10 == mediaState) {
                vrHandler("rtc.callback.media.timeout", "{\"errorMessage\": \"rtc media timeout\"}",
                          null, 0, 0);
            }
        }

        @Override
        public void onBizEvent(int callIndex, int eventCode) {
            try {
                JSONObject status = new JSONObject();
                status.put("biz", "digital human");
                status.put("event", eventCode);
                vrHandler("rtc.callback.biz.event", status.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create biz event params", e);
            }
        }

        @Override
        public void onCallState(int callIndex, long channelId, int callState, int callReason) {
            LogUtil.i(TAG, "onCallState index:" + callIndex
                    + " roomId:" + channelId
                    + " state:" + callState
                    + " reason:" + callReason);
            // State 3 is reported as connected, and the room id also goes to the native side;
            // state 4 is reported as disconnected; other states are only logged.
            if (callState == 3) {
                try {
                    JSONObject status = new JSONObject();
                    status.put("roomId", channelId);
                    appendCallCode(status, callReason);
                    nativeCallIsConnected(channelId);
                    vrHandler("rtc.callback.connected", status.toString(), null, 0, 0);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create connected event params", e);
                }
            } else if (callState == 4) {
                try {
                    JSONObject status = new JSONObject();
                    status.put("roomId", channelId);
                    appendCallCode(status, callReason);
                    vrHandler("rtc.callback.disconnected", status.toString(), null, 0, 0);
                } catch (JSONException e) {
                    LogUtil.e(TAG, "Failed to create disconnected event params", e);
                }
            }
        }

        @Override
        public void onNetworkStatusChanged(int networkType, int status, String address) {
            try {
                JSONObject statusObj = new JSONObject();
                String type = "unknown";
                if (networkType == 0) {
                    type = "signal";
                } else if (networkType == 1) {
                    type = "audio";
                } else if (networkType == 2) {
                    type = "video";
                }
                statusObj.put("type", type);

                String connectionStatus = "unknown";
                if (status == 0) {
                    connectionStatus = "connected";
                } else if (status == 1) {
                    connectionStatus = "disconnected";
                }
                statusObj.put("status", connectionStatus);

                statusObj.put("url", address != null ? address : "");
                vrHandler("rtc.callback.network.status", statusObj.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create network status event params", e);
            }
        }

        @Override
        public void onCameraError(String cameraId, int error) {
            try {
                JSONObject statusObj = new JSONObject();
                if (error == 999) {
                    statusObj.put("errorMessage", "Camera disconnected / evicted");
                } else {
                    error -= 100;
                    statusObj.put("errorMessage", getErrorDescription(error));
                }
                statusObj.put("errorCode", error);
                vrHandler("rtc.callback.camera.error", statusObj.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create camera error event params", e);
            }
        }

        @Override
        public void onCameraNoPicture(String cameraId, int param) {
            try {
                JSONObject statusObj = new JSONObject();
                statusObj.put("cameraId", cameraId);
                statusObj.put("state", param);
                vrHandler("rtc.callback.camera.freeze", statusObj.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create camera freeze event params", e);
            }
        }

        @Override
        public void onPartyState(int callIndex, long channelId, String peerId, int partyState) {
            LogUtil.i(TAG, "onPartyState callIndex:" + callIndex
                    + " roomId:" + channelId
                    + " userName:" + peerId
                    + " state:" + partyState);
            // When a peer reaches party state 3 and startRtc supplied a view, that view is bound
            // to the peer in a gallery layout with a single entry; without a view nothing is
            // rendered.
            if (partyState == 3) {
                if (remoteView != null) {
                    final VideoLayoutParam[] param =
                            {new VideoLayoutParam(remoteView, peerId, 0, 0)};
                    SpeechSpilVoip.sdkVideoSetLayout(callIndex,
                            LayoutMode.GALLERY, 0, 1, param);
                }
            }
        }

        @Override
        public void onRegistState(int state) {
            isRegistered = state == 1;
            if (isRegistered) {
                LogUtil.i(TAG, "rtc state -> registered");
                if (shouldJoinConference) {
                    openChannel();
                }
                return;
            }
            // Registration failure is only logged: no event reaches listeners, and a pending join
            // waits until a later successful registration.
            LogUtil.e(TAG, "rtc state -> registration failed. errno:" + state);
        }

        @Override
        public void onIncomingCall(int callIndex, long roomId, String peerId) {
        }

        @Override
        public void onVideoStartRemoteRender(Object videoWindow, String peerId,
                                             int width, int height, int format, int reserve) {
            try {
                JSONObject statusObj = new JSONObject();
                // Sends status 1 when format is 0 and 0 for any other format, with the peer name
                // and frame size.
                statusObj.put("status", format == 0 ? 1 : 0);
                statusObj.put("name", peerId);
                statusObj.put("width", width);
                statusObj.put("height", height);
                vrHandler("rtc.callback.peer.video.status", statusObj.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create video start event params", e);
            }
        }

        @Override
        public void onAudioMediaStatics(String statInfo) {
        }

        @Override
        public void onAudioMediaStatisticsInfo(AudioStatisticsInfo disConfAudioStatisticsInfo) {
            // Only logged; loss and delay figures are not forwarded to listeners.
            LogUtil.i(TAG, String.format("network indicator: : send lost "
                    + disConfAudioStatisticsInfo.sendLostRate
                    + ", recv lost " + disConfAudioStatisticsInfo.recvLostRate
                    + ", delay " + disConfAudioStatisticsInfo.delay));
        }

        @Override
        public void onVideoMediaStatics(String statInfo) {
        }

        @Override
        @Deprecated
        public void onVideoStopRemoteRender(Object videoWindow, String peerId) {
        }

        @Override
        public void onVideoLocalPreviewStart(int width, int height) {
            try {
                JSONObject statusObj = new JSONObject();
                statusObj.put("width", width);
                statusObj.put("height", height);
                vrHandler("rtc.callback.camera.dimension", statusObj.toString(), null, 0, 0);
            } catch (JSONException e) {
                LogUtil.e(TAG, "Failed to create camera dimension event params", e);
            }
        }

        @Override
        public void onQueryState(int callIndex, int errNo, boolean bRet, String szInfo) {
        }

        @Override
        public void onSpeakerChanged(String[] userArray) {
        }

        @Override
        public void onOrderListChanged(int orderType) {
        }

        @Override
        public void onAudioLocalSpeakInMute() {
        }

        @Override
        public void onAudioAsrReult(int callIndex, AsrResultMsg asrResult) {
        }

        @Override
        public void onMainSpeakerChanged(String userName) {
        }
        @Override
        public void onH264EncodeRequestKeyFrame() {
        }
        @Override
        public void onH264EncodeSetRate(int bitrate, int framerate) {
        }
        @Override
        public void onVideoMuteOrUnmuteEvent(int callIndex, String fromUser) {
        }
        @Override
        public void onVideoForceOrUnforceEvent(int callIndex, String fromUser, String remoteName) {
        }
        @Override
        public void onWhiteboardEvent(int callIndex, boolean bOn, String remoteName) {
        }
        @Override
        public void onContentStateCallback(int callIndex, int eInfo, String strInfo) {
        }
        @Override
        public void onConfOperaionStateCB(int performType, int stateType, int errorNo) {
        }
        @Override
        public void onLiveOperaionCB(int operateType, int param1, int param2) {
        }
        @Override
        public void onPrintLog(int logLevel, String dateTime, String logMessage) {
        }

        @Override
        @Deprecated
        public void onVideoRemotePartyChanged(Object viewWindow, String name,
                                              int x, int y, int position) {
        }
    };

    /**
     * Posts one Runnable per listener to the main thread while holding the list lock, so listeners
     * added or removed meanwhile don't disturb the loop; each listener is called later, outside
     * the lock.
     */
    private void vrHandler(final String name, final String param, final byte[] data,
                   final int offset, final int length) {
        synchronized (listeners) {
            for (final IEventListener listener : listeners) {
                mListenerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.i(TAG, "onEvent mCommand : " + name + " mParam : " + param
                                  + " data : " + (data == null ? 0 : length)
                                  + ", listener: " + listener);
                        listener.onEvent(name, param, data, offset, length);
                    }
                });
            }
        }
    }

    /**
     * Maps android.util.Log priorities: VERBOSE and DEBUG both become DEBUG, and any other value,
     * such as Log.ASSERT, becomes the SDK's NON level.
     */
    private LogLevel convertToSpilLogLevel(int level) {
        switch (level) {
            case Log.VERBOSE:
            case Log.DEBUG:
                return LogLevel.SPIL_SDK_LOG_LEVEL_DEBUG;
            case Log.INFO:
                return LogLevel.SPIL_SDK_LOG_LEVEL_INFO;
            case Log.WARN:
                return LogLevel.SPIL_SDK_LOG_LEVEL_WARNING;
            case Log.ERROR:
                return LogLevel.SPIL_SDK_LOG_LEVEL_ERROR;
            default:
                return LogLevel.SPIL_SDK_LOG_LEVEL_NON;
        }
    }

    /**
     * Builds {"cameras":[{"cameraId":i,"cameraName":...,"capabilities":{...}}]}, one entry per
     * device index from 0 to the SDK's device count minus one; an empty feature string gives an
     * empty capabilities object.
     */
    private void initializeCamera() {
        // The SDK is switched to the Camera2 path before enumeration, so the names and features
        // come from that path.
        SpeechSpilVoip.sdkUseAndroidCamera2(true);
        JSONObject result = new JSONObject();
        try {
            JSONArray cameraArray = new JSONArray();
            int deviceNum = SpeechSpilVoip.sdkGetVideoCameraDeviceNum();
            for (int i = 0; i < deviceNum; i ++) {
                String deviceName = SpeechSpilVoip.sdkGetVideoCameraDeviceName(i);
                JSONObject cameraObj = new JSONObject();
                cameraObj.put("cameraId", i);
                cameraObj.put("cameraName", deviceName);

                String features = SpeechSpilVoip.sdkGetVideoCameraFeature(i);
                JSONObject featuresObj = new JSONObject();
                if (!features.isEmpty()) {
                    // Malformed feature JSON throws here and abandons the whole list, leaving
                    // cameraInfoCache unchanged.
                    featuresObj = new JSONObject(features);
                }
                cameraObj.put("capabilities", featuresObj);

                cameraArray.put(cameraObj);
            }
            result.put("cameras", cameraArray);
            cameraInfoCache = result.toString();
        } catch (JSONException e) {
            // never mind
        }
    }

    /**
     * Called from startRtc or onRegistState; the flag check and reset make sure only one of those
     * two paths actually joins per start.
     */
    private void openChannel() {
        if (!shouldJoinConference) {
            return;
        }
        shouldJoinConference = false;
        LogUtil.i(TAG, "join room");

        // Audio mute, display mode and join are issued in this order, each with the fixed
        // arguments shown, and the join carries the context startRtc built.
        SpeechSpilVoip.sdkSetAudioMute(1);

        SpeechSpilVoip.sdkSetDefaultDisplayMode(1, 0, 1);
        SpeechSpilVoip.sdkJoinConf(0, msgContext, ConferenceType.AUDIO_WITH_VIDEO,
                                   new byte[1], 0, false, false, 0, 0, "");
    }


    /**
     * Used by stopRtc and by dispose; it is issued even when no join took place.
     */
    private void closeChannel() {
        LogUtil.i(TAG, "leave room");
        SpeechSpilVoip.sdkHangupCall(0, "");
    }

    /**
     * Native hooks backed by the library loaded in the static block; they are told the connected
     * room id (0 after stopRtc) and whether the camera is open.
     */
    public static native void nativeCallIsConnected(long roomId);
    public static native void nativeCameraIsOpen(boolean open);

    /**
     * Runs on the engine thread; replacing any earlier timer means repeated startRtc calls keep
     * only one timeout pending.
     */
    private void startConferenceTimeoutTimer() {
        stopConferenceTimeoutTimer();  // Clear any existing timer
        shouldJoinConferenceTimeout = new Runnable() {
            @Override
            public void run() {
                // The flag is still set only if the join never started (registration never
                // succeeded), so a join that was issued produces no timeout report.
                if (shouldJoinConference) {
                    LogUtil.e(TAG,
                              "Conference join timeout after 10 seconds, reporting timeout");
                    // Sends the same shape as a real disconnect, room -1 with code 3, so listeners
                    // can handle both alike.
                    vrHandler("rtc.callback.disconnected",
                              "{\"roomId\":-1, \"err_no\":3, \"err_msg\":\"timeout\"}", null, 0, 0);
                }
            }
        };
        // Fires 10000 ms after the start on the engine thread.
        handler.postDelayed(shouldJoinConferenceTimeout, 10000);
    }

    private void stopConferenceTimeoutTimer() {
        if (shouldJoinConferenceTimeout != null) {
            handler.removeCallbacks(shouldJoinConferenceTimeout);
            shouldJoinConferenceTimeout = null;
        }
    }

    static {
        // Loads the native SDK when the class loads; a failure is only printed, so it shows up
        // later as errors from the first native or SDK call rather than here.
        synchronized (RTCEngine.class) {
            try {
                System.loadLibrary("speechSpilVoip_app");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
