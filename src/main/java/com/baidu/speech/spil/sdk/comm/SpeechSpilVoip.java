/*
 * Bridges Java code to a native calling and conferencing library: the static native methods carry
 * commands down, and the public static callback methods carry events back up to registered
 * handlers. The native library is loaded once when the class initializes, and a load failure is
 * only printed, so the class still loads but any later native call throws UnsatisfiedLinkError.
 * Three static handler fields are shared by all callbacks; each callback skips a null handler and
 * calls eventHandler before nativeEventHandler, with videoShareHandler called first for call state
 * and H264 encoder requests. sdkSetLogLevel also routes WebRTC log output back into the native log
 * through sdkNativeLog.
 */
package com.baidu.speech.spil.sdk.comm;

import android.content.Context;
import android.view.View;

import org.webrtc.Logging;
import org.webrtc.Logging.Severity;
import org.webrtc.video.render.AndroidVideoRenderer;

public class SpeechSpilVoip {

    public static final String TAG = "SpeechSpilVoip";

    static {
        try {
            // Runs on the first use of the class, so every native method below depends on this
            // load having succeeded.
            System.loadLibrary("speechSpilVoip_app");
        }
        catch (UnsatisfiedLinkError e) {
            // Catching the error lets class initialization finish instead of failing with
            // ExceptionInInitializerError; the missing library then shows up as an
            // UnsatisfiedLinkError on the first native call.
            e.printStackTrace();
        }
    }
    /**
     * These two preview methods take the typed AndroidVideoRenderer, while sdkStartlocalview2 and
     * sdkStoplocalview2 take a plain View and sdkStartVideoLocalPreview takes an untyped Object
     * renderer.
     */
    public static native int sdkStartlocalPreview(AndroidVideoRenderer VideoRenderer);
    public static native int sdkStoplocalPreview(AndroidVideoRenderer VideoRenderer);
    public static native int sdkStartlocalview2(View renderer);
    public static native int sdkStoplocalview2(View renderer);
    public static native boolean  sdkAudioGetLocalRenderMixing();
    public static native int sdkSetLogPath(String path);
    /**
     * Private, so Java callers reach it only through sdkSetLogLevel, which passes the LogLevel's
     * integer value.
     */
    private static native void sdkSetLogLevelInner(int level);
    public static native int sdkChangeSignalServerUrl(String url);
    /**
     * Receives the signal server URL, network type, account, Android Context and log directory in
     * one call; sdkChangeSignalServerUrl and sdkUpdateAccount take a URL and an account
     * separately.
     */
    public static native int sdkCreate(String signalServerUrl, int nettype, AccountInfo account, Context jContext, String logDir);
    public static native int sdkDestory();
    public static native int sdkRegiste();
    public static native int sdkUnRegiste();
    public static native int sdkUserFeedbackAudioInfo(int talkState, String uid, int uin);
    /**
     * The call id is a long here and in sdkJoinConf but an int in sdkAddParty, sdkKickParty,
     * sdkCancelCall and sdkReleaseConf. The SDP byte count is passed beside the array rather than
     * taken from its length.
     */
    public static native int sdkMakeCall(long callid, String calleeUid, UserInfo[] otherParties, CalleeStrategyInfo[] calleeStrategies, int callerNetworkType,
            byte[] jSdpBytes, int sdpByteSize);

    public static native int sdkAddParty(int callid, String fromUid, UserInfo[] otherParties, CalleeStrategyInfo[] calleeStrategies, int imId);
    public static native int sdkKickParty(int callid, String fromUid, UserInfo[] otherParties);
    public static native int sdkCancelCall(int callid, String fromUid);
    public static native int sdkReleaseConf(int callid, String fromUid);
    public static native int sdkRejectCall(int imId, String Uid);
    public static native int sdkHangupCall(int imId, String Uid);
    /**
     * Like sdkMakeCall, the SDP bytes and their size are passed as two separate arguments.
     */
    public static native int sdkAcceptCall(int callId, String Uid, int networkType, byte[] jSdpBytes, int sdpBytesSize);
    /**
     * Besides the SDP data, the caller states here whether the microphone and camera are on, the
     * room size, the conference type and its URL.
     */
    public static native int sdkJoinConf(long callid, String calleeAddr, int networkType, byte[] jSdpBytes, int sdpBytesSize, boolean bMic,
            boolean bCamera , int RoomSize ,int confType ,String confUrl);
    public static native int sdkSetServerMcuParams(int imId, int mcuLevel, McuParams mcuParams, String confId);


    /**
     * The renderer is an untyped Object, and the four floats give its left, top, right and bottom
     * edges together with an index and a z order.
     */
    public static native int sdkConfigureRender(Object VideoRenderer, int index, int zOrder, float left, float top, float right, float bottom);
    public static native int sdkStartVideoLocalPreview(Object VideoRenderer, int camera_id);
    public static native int sdkStopVideoLocalPreview(Object VideoRenderer, int camera_id );
    public static native int sdkChangeVideoLocalPreviewMirror(boolean mirror);
    public static native int sdkVideoSetMute();
    /**
     * Muting takes no arguments, but unmuting names the camera and the renderer to show again.
     */
    public static native int sdkVideoSetUnmute(int camera_id, Object VideoRenderer);
    /**
     * The four deprecated methods from here on are still declared, so the native library has to go
     * on exporting matching symbols.
     */
    @Deprecated
    public static native int sdkVideoSetMuteJpegFilename(String jFilename);
    @Deprecated
    public static native int sdkVideoSetUnmuteJpeg(int jOption);
    @Deprecated
    public static native int sdkVideoSetMuteJpegData(byte[] jBytes, int jBytesSize);
    @Deprecated
    public static native int sdkVideoRecordFile(int record, String path);
    /**
     * The record options come in a MediaRecord object, where the deprecated sdkVideoRecordFile
     * takes an int flag and a path.
     */
    public static native int sdkVideoMediaRecord(int duration, MediaRecord recordOption);
    public static native int sdkVideoSetCameraEncodeMirror(boolean jEnable);
    public static native int sdkVideoSetHdCodec(int jOption);
    /**
     * Content frames are sent as raw bytes with an explicit size, a timestamp and a duration, both
     * as longs.
     */
    public static native int sdkVideoSendContent(byte[] jBytes, int jBytesSize, long timestamp, long duration);
    /**
     * The subview layouts arrive as an array of VideoLayoutParam next to the overall mode, width
     * and height.
     */
    public static native int sdkVideoSetLayout(int callid, int mode, int width, int height, VideoLayoutParam[] subviewLayout);

    public static native int sdkVideoStartContent(int index, int width, int height, int frameRate, int netType);
    public static native int sdkVideoStopContent(int index);
    public static native void sdkSetVideoContext(Context context);
    public static native int sdkSetDefaultDisplayMode(int mode, int width, int height);
    /**
     * The party list is built by native code and returned as a Java array.
     */
    public static native ConfPartyInfo[] sdkGetVideoConfPartySequence();
    public static native int sdkVideoStartDeviceTest(int index, Object VideoRenderer);
    public static native int sdkVideoStopDeviceTest();
    public static native int sdkGetVideoCameraDeviceNum();
    /**
     * Camera queries are indexed; sdkGetVideoCameraDeviceNum gives the count that the name and
     * unique id lookups are indexed against.
     */
    public static native String sdkGetVideoCameraDeviceName(int index);
    public static native String sdkGetVideoCameraDeviceUniqueId(int index);
    public static native String sdkGetVideoCameraFeature(int cameraIndex);
    public static native int sdkSetVideoCameraFeature(int cameraIndex, String feature);
    public static native int sdkGetVideoCameraRotate(int cameraIndex);
    public static native int sdkSetVideoCameraRotate(int cameraIndex, int rotate);
    public static native int sdkSetVideoCameraDevice(int cameraIndex);
    public static native String sdkVideoGetCurrentCameraDevId();
    public static native void sdkSetVideoUseOpenGL(boolean use);
    /**
     * Use android camera2 interface.
     *
     * @param useCamera2 true for camera2, false for camera1
     */
    public static native int sdkUseAndroidCamera2(boolean useCamera2);

    /**
     * Passes both a codec list and a codec count, and a port list with no separate count.
     */
    public static native int sdkAudioSetMediaAddr(String serverAddr, String localAddr,
            String[] codecList, int codecCount, int [] portList, int multifecPort);

    public static native int sdkAudioSetReverbe(int option);
    /**
     * Sends one audio buffer with its size, data type, length, sample rate and timestamp;
     * needEncode tells the native side whether the data still has to be encoded.
     */
    public static native int sdkAudioSendData(byte[] data, int dataSize, int dataType, int length, int sampleRate, long timestamp, boolean needEncode);
    public static native int sdkAudioSendDtmf(char ch);
    public static native int sdkAudioMediaRecord(int relayid, int enable, int mode);
    // use relayid
    public static native int sdkStartAudioEngineByRelayid(AudioParam audioParam);
    public static native int sdkStopAudioEngineByRelayid();
    /**
     * set audio-asr subscription
     * @param relayid:      id of relay you are in
     * @param enable:       start or stop the audio-asr subscription
     * @param tip_list:     subscription param
     */
    public static native int sdkSetAudioAsrSubs(int relayid, int enable, String tip_list);
    public static native int sdkSetAudioMute(int mute);
    public static native int sdkSetAudioSpeakerMute(int mute);
    public static native int sdkAudioSetServerRecordPermit(int relayid, int enable, String result);
    public static native int sdkSetAudioAec(int mode);
    public static native int sdkSetAudioSpeakerOut(int out);

    public static native int sdkAudioSetLocalRenderMixing(boolean on);

    /**
     * The live stream and server record methods below are keyed by relay id and carry their
     * details as strings.
     */
    public static native int sdkSetLiveLayout(int relayid, int layout, String layoutInfo);
    public static native int sdkStartLiveStream(int relayid, String address, int addrType, String streamInfo);
    public static native int sdkPauseResumeLiveStream(int relayid, boolean pause, String streamID);
    public static native int sdkStopLiveStream(int relayid, String streamHandler);

    public static native int sdkStartServerRecord(int relayid, String option, int option2, String result);
    public static native int sdkStopServerRecord(int relayid, String option);
    public static native int sdkSetServerRecordLayout(int relayid, int layout, String layoutInfo);
    public static native int sdkEnableBackgroundMode(boolean enable);
    public static native int sdkSetConfMediaAddr(String ntp);

    public static native int sdkAudioRestoreDevice(int option);
    public static native int sdkAIGCToggle(int relayid, int enable, String toggleinfo);
    public static native int sdkStartWhiteboard(int relayid , String boardInfo);
    public static native int sdkStopWhiteboard(int relayid , String boardInfo);

    /**
     * Returned as a Java String built by native code.
     */
    public static native String sdkGetVersion();
    public static native int sdkSetSystemInfo(int enable ,String systemName ,int version);
    public static native int sdkSetMultipathCapability(boolean multipathEnable);

    public static native int sdkUpdateAccount(AccountInfo accountinfo, String address);

    public static native int sdkAudioNetInfo(String ssid, String bssid, String localipaddr, int localport);

    public static native int sdkAudioRecordFile(int option, String path);

    /**
     * Takes an on/off flag and an interval for the active speaker statistics.
     */
    public static native int sdkSetAudioActiveSpeakStatics(int active,int Interval);



    /**
     * Public, static and unsynchronized: any thread may assign it, and every callback reads it at
     * the moment the event arrives.
     */
    public static IPhoneEventHandler eventHandler;
    public static IPhoneEventHandler nativeEventHandler;
    /**
     * Has no setter in this class, so it is assigned directly; only onCallState,
     * sdkH264EncodeSetRate and sdkH264EncodeRequestKeyFrame use it.
     */
    public static IPhoneInnerVideoShareEvent videoShareHandler;

    public static void sdkSetEventHandler(IPhoneEventHandler handler) {
        // Replaces any earlier handler; passing null unregisters it, because every callback skips
        // null handlers.
        eventHandler = handler;
    }
    public static void sdkSetNativeEventHandler(IPhoneEventHandler handler) {
        // Receives the same events as eventHandler, always after it.
        nativeEventHandler = handler;
    }
    public static void sdkSetLogLevel(LogLevel level) {

        // Starts at LS_INFO, so a level that matches none of the branches below falls back to
        // info.
        Severity webrtclevel = Severity.LS_INFO;
        if (level == LogLevel.SPIL_SDK_LOG_LEVEL_NON) {
            webrtclevel = Severity.LS_NONE;
        } else if (level == LogLevel.SPIL_SDK_LOG_LEVEL_ERROR) {
            webrtclevel = Severity.LS_ERROR;
        } else if (level == LogLevel.SPIL_SDK_LOG_LEVEL_WARNING)  {
            webrtclevel = Severity.LS_WARNING;
        } else if (level == LogLevel.SPIL_SDK_LOG_LEVEL_INFO) {
            webrtclevel = Severity.LS_INFO;
        } else if (level == LogLevel.SPIL_SDK_LOG_LEVEL_DEBUG) {
            webrtclevel = Severity.LS_DEBUG;
        } else if (level == LogLevel.SPIL_SDK_LOG_LEVEL_VERBOSE) {
            webrtclevel = Severity.LS_VERBOSE;
        }
        // The native level is set from the value itself, so a null level reaches this line after
        // the comparisons and throws NullPointerException here.
        sdkSetLogLevelInner(level.getValue());
        // The lambda passed to Logging.g, given webrtclevel, receives message, severity and tag,
        // and turns them back into a LogLevel plus a tagged text line.
        Logging.g((message, severity, tag) -> {
            LogLevel realSeverity;

            StringBuilder builder = new StringBuilder();


            // Reverses the mapping above; LS_NONE and any other severity fall to the final branch
            // as verbose with a [null] prefix.
            if (severity == Severity.LS_INFO) {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_INFO;
                builder.append("[info][");
            } else if(severity == Severity.LS_ERROR) {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_ERROR;
                builder.append("[error][");
            } else if(severity == Severity.LS_WARNING) {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_WARNING;
                builder.append("[warning][");
            } else if(severity == Severity.LS_DEBUG) {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_DEBUG;
                builder.append("[debug][");
            } else if(severity == Severity.LS_VERBOSE) {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_VERBOSE;
                builder.append("[verbose][");
            } else {
                realSeverity = LogLevel.SPIL_SDK_LOG_LEVEL_VERBOSE;
                builder.append("[null][");
            }
            // For example, severity LS_WARNING, tag Camera and message open failed give the line
            // [warning][Camera] open failed, sent with the warning level's value.
            builder.append(tag).append("] ").append(message);

            // Sends the text back into the native log, so WebRTC messages end up in the same log
            // as the SDK's own messages.
            sdkNativeLog(realSeverity.getValue(), builder.toString());
        }, webrtclevel);
    }

    // call back
    public static void onNetworkStatusChanged(int relayid, int netlevel, String netinfo) {
        // Each callback below follows this pattern: eventHandler first, then nativeEventHandler.
        // An exception thrown by the first handler stops the second one from being called.
        if (eventHandler != null) {
            eventHandler.onNetworkStatusChanged(relayid, netlevel, netinfo);
        }

        if (nativeEventHandler != null) {
            nativeEventHandler.onNetworkStatusChanged(relayid, netlevel, netinfo);
        }
    }

    public static void onBizEvent(int relayid, int evttype) {
        // The event type is passed to the handlers unchanged.
        if (eventHandler != null) {
            eventHandler.onBizEvent(relayid, evttype);
        }

        if (nativeEventHandler != null) {
            nativeEventHandler.onBizEvent(relayid, evttype);
        }
    }

    public static void onMainSpeakerChanged(String uid) {
        // Passes the uid through unchanged, and it may be null.
        if (eventHandler != null) {
            eventHandler.onMainSpeakerChanged(uid);
        }

        if (nativeEventHandler != null) {
            nativeEventHandler.onMainSpeakerChanged(uid);
        }
    }
    public static void onActiveSpeakerChanged(String uids[]) {
        if (eventHandler != null) {
            // The speaker list is delivered to the handler method named onSpeakerChanged, and the
            // same array object goes to both handlers.
            eventHandler.onSpeakerChanged(uids);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onSpeakerChanged(uids);
        }
    }
    public static void onRegistState(int state) {
        // The registration state is delivered as a plain int, with no mapping in Java.
        if (eventHandler != null) {
            eventHandler.onRegistState(state);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onRegistState(state);
        }
    }
    public static void onIncomingCall(int svrpeerid, long calleruid, String calleeUid) {
        // The caller is identified by a long uid and the callee by a String uid.
        if (eventHandler != null) {
            eventHandler.onIncomingCall(svrpeerid, calleruid, calleeUid);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onIncomingCall(svrpeerid, calleruid, calleeUid);
        }
    }
    /**
     * Forwards the query result; sdkQueryState sends a query down with the same evttype and
     * svrpeerid arguments.
     */
    public static void onQueryState(int evttype, int svrpeerid, boolean is_joinconf, String perpeerId) {
        if (eventHandler != null) {
            eventHandler.onQueryState(evttype, svrpeerid, is_joinconf, perpeerId);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onQueryState(evttype, svrpeerid, is_joinconf, perpeerId);
        }
    }
    /**
     * Reports one party's state within the call named by svrpeerid.
     */
    public static void onPartyState(int svrpeerid, long calleruid, String calleeUid, int state) {
        if (eventHandler != null) {
            eventHandler.onPartyState(svrpeerid, calleruid, calleeUid, state);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onPartyState(svrpeerid, calleruid, calleeUid, state);
        }
    }
    public static void onCallState(int svrpeerid, long calleruid, int state, int localExitLeave) {
        // The video share handler runs first and receives only the peer id and state, not the
        // caller uid or the local exit flag.
        if (videoShareHandler != null) {
            videoShareHandler.onCallState(svrpeerid, state);
        }
        if (eventHandler != null) {
            eventHandler.onCallState(svrpeerid, calleruid, state, localExitLeave);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onCallState(svrpeerid, calleruid, state, localExitLeave);
        }
    }
    public static void onAudioMediaState(int relayid ,int statecode) {
        // Audio media state is reported per relay id.
        if (eventHandler != null) {
            eventHandler.onAudioMediaState(relayid , statecode);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onAudioMediaState(relayid , statecode);
        }
    }
    /**
     * Statistics arrive here as one string; onAudioMediaStatisticsInfo delivers them as an
     * AudioStatisticsInfo object instead.
     */
    public static void onAudioMediaStatics(String statics) {
        if (eventHandler != null) {
            eventHandler.onAudioMediaStatics(statics);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onAudioMediaStatics(statics);
        }
    }

    public static void onAudioMediaStatisticsInfo(AudioStatisticsInfo info) {
        if (eventHandler != null) {
            eventHandler.onAudioMediaStatisticsInfo(info);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onAudioMediaStatisticsInfo(info);
        }
    }

    public static void onAudioLocalSpeakInMute() {
        // Carries no arguments, so handlers get only the fact that the event happened.
        if (eventHandler != null) {
            eventHandler.onAudioLocalSpeakInMute();
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onAudioLocalSpeakInMute();
        }
    }
    public static void onVideoForceOrUnforceEvent(int eventType, String event, String uid) {
        // Both the event type and its text form are forwarded, along with the uid.
        if (eventHandler != null) {
            eventHandler.onVideoForceOrUnforceEvent(eventType, event, uid);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoForceOrUnforceEvent(eventType, event, uid);
        }
    }
    public static void onVideoRemoteMuteOrUnmuteEvent(int Mute, String uid) {
        // Delivered to the handler method named onVideoMuteOrUnmuteEvent, with the mute value
        // first and the uid second.
        if (eventHandler != null) {
            eventHandler.onVideoMuteOrUnmuteEvent(Mute, uid);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoMuteOrUnmuteEvent(Mute, uid);
        }
    }
    public static void onVideoMediaStatics(String statics) {
        // Video statistics are forwarded as one string, like the audio string form.
        if (eventHandler != null) {
            eventHandler.onVideoMediaStatics(statics);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoMediaStatics(statics);
        }
    }
    @Deprecated
    public static void onVideoRemotePartyChanged(Object localRender, String uid, int width , int height , int mode) {
        // Deprecated, but it still forwards to both handlers unchanged.
        if (eventHandler != null) {
            eventHandler.onVideoRemotePartyChanged(localRender, uid, width, height, mode);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoRemotePartyChanged(localRender, uid, width, height, mode);
        }
    }
    public static void onStartRemoteRender(Object localRender, String uid, int width , int height , int mode, int streamIndex) {
        // Delivered to onVideoStartRemoteRender; it adds a stream index to the arguments of the
        // deprecated onVideoRemotePartyChanged.
        if (eventHandler != null) {
            eventHandler.onVideoStartRemoteRender(localRender, uid, width, height, mode, streamIndex);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoStartRemoteRender(localRender, uid, width, height, mode, streamIndex);
        }
    }

    @Deprecated
    public static void onStopRemoteRender(Object localRender, String uid) {
        // Delivered to onVideoStopRemoteRender with only the renderer and uid.
        if (eventHandler != null) {
            eventHandler.onVideoStopRemoteRender(localRender, uid);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoStopRemoteRender(localRender, uid);
        }
    }
    public static void onVideoLocalPreviewStart(int camera_id, int re) {
        // Reports the camera id with a result code.
        if (eventHandler != null) {
            eventHandler.onVideoLocalPreviewStart(camera_id, re);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onVideoLocalPreviewStart(camera_id, re);
        }
    }
    public static void onOrderListChanged(int num) {
        // Forwards only the new count.
        if (eventHandler != null) {
            eventHandler.onOrderListChanged(num);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onOrderListChanged(num);
        }
    }
    public static void onPrintLog(int level, String tag, String log) {
        // Lets the native side hand log lines to the application handlers, apart from the
        // sdkNativeLog path used in sdkSetLogLevel.
        if (eventHandler != null) {
            eventHandler.onPrintLog(level, tag, log);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onPrintLog(level, tag, log);
        }
    }
    public static void onWhiteboardEvent(int eventtype, boolean result, String info) {
        // The boolean result and the info string are forwarded as given.
        if (eventHandler != null) {
            eventHandler.onWhiteboardEvent(eventtype , result , info);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onWhiteboardEvent(eventtype , result , info);
        }
    }

    public static void onContentStateCallback(int evt, int errcode, String msg) {
        // Reports the event, an error code and a message for content state.
        if (eventHandler != null) {
            eventHandler.onContentStateCallback(evt, errcode, msg);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onContentStateCallback(evt, errcode, msg);
        }
    }

    public static void onConfOperaionStateCB(int state ,int operationtype , int retcode) {
        // Forwards the state, operation type and return code in that order.
        if (eventHandler != null) {
            eventHandler.onConfOperaionStateCB(state ,operationtype , retcode);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onConfOperaionStateCB(state , operationtype , retcode);
        }
    }

    public static void onLiveOperaionCB(int state ,int operationtype , int retcode) {
        // Same argument shape as onConfOperaionStateCB, but for live operations.
        if (eventHandler != null) {
            eventHandler.onLiveOperaionCB(state ,operationtype , retcode);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onLiveOperaionCB(state , operationtype , retcode);
        }
    }

    public static void onCameraNoPicture(String uid,int camera_id) {
        // Here camera_id is an int, while onCameraError below takes it as a String.
        if (eventHandler != null) {
            eventHandler.onCameraNoPicture(uid,camera_id);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onCameraNoPicture(uid,camera_id);
        }
    }

    public static void onCameraError(String camera_id,int error_code) {
        // The camera is named by a String id, next to an int error code.
        if (eventHandler != null) {
            eventHandler.onCameraError(camera_id,error_code);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onCameraError(camera_id,error_code);
        }
    }

    public static void onAudioAsrReult(int relayid , AsrResultMsg asrResultMsg) {
        // The recognition result reaches both handlers as the same AsrResultMsg object.
        if (eventHandler != null) {
            eventHandler.onAudioAsrReult(relayid ,asrResultMsg);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onAudioAsrReult(relayid , asrResultMsg);
        }
    }
    /**
     * Private, so in this class it is reached only from the log lambda in sdkSetLogLevel.
     */
    private static native void sdkNativeLog(int level, String log);

    /**
     * Returns an int, while the answer reaches the handlers through onQueryState.
     */
    public static native int sdkQueryState(int evttype, int svrpeerid, String pstrMsg);

    /**
     * Despite the sdk prefix this is a Java callback, not a native method: it hands the requested
     * bitrate and frame rate to all three handlers, video share handler first.
     */
    public static void sdkH264EncodeSetRate(int bitrate, int framerate) {
        if (videoShareHandler != null) {
            videoShareHandler.onH264EncodeSetRate(bitrate, framerate);
        }
        if (eventHandler != null) {
            eventHandler.onH264EncodeSetRate(bitrate, framerate);
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onH264EncodeSetRate(bitrate, framerate);
        }
    }

    /**
     * Also a Java callback: it passes a key frame request to all three handlers in the same order
     * as the rate change above.
     */
    public static void sdkH264EncodeRequestKeyFrame() {
        if (videoShareHandler != null) {
            videoShareHandler.onH264EncodeRequestKeyFrame();
        }
        if (eventHandler != null) {
            eventHandler.onH264EncodeRequestKeyFrame();
        }
        if (nativeEventHandler != null) {
            nativeEventHandler.onH264EncodeRequestKeyFrame();
        }
    }
}
