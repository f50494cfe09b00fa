/*
 * Keeps one shared event manager for each channel (wakeup, recognition, slot upload and mic) plus
 * an RTC engine in static fields, and turns caller JSON into command strings passed to each
 * manager's send method. Managers are created lazily by the start and register methods, then
 * reused by every later call until release or disposeRtc drops them. The start methods merge
 * caller parameters with ParamsManager defaults for the pid, resolve the log level and global
 * switches into ConfigUtil, fill in default keys, and only then send the start command. initSDK is
 * a one-shot setup guarded by hasInit that wires OTA, parameter, upload and debug singletons from
 * an SDKConfig built through its Builder. The remaining methods forward to the long connection,
 * event posting, log file, network engine and OTA singletons.
 */
package com.baidu.speech;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.Toast;

import com.baidu.speech.asr.EventManagerAsr;
import com.baidu.speech.audio.BaseMicInputStream;
import com.baidu.speech.core.BDSHttpRequestMaker;
import com.baidu.speech.core.BDSSDKLoader;
import com.baidu.speech.dcs.connection.DcsLongConnectionService;
import com.baidu.speech.debug.DebugController;
import com.baidu.speech.net.QuicEngine;
import com.baidu.speech.ota.framework.OtaEngine;
import com.baidu.speech.ota.framework.OtaEventCallback;
import com.baidu.speech.params.ParamsManager;
import com.baidu.speech.postevent.DcsEvent;
import com.baidu.speech.postevent.DcsPostEventManager;
import com.baidu.speech.process.ProcessAudioManager;
import com.baidu.speech.rtc.RTCEngine;
import com.baidu.speech.spil.sdk.aec.BaseAecManager;
import com.baidu.speech.upload.AsrUploadManager;
import com.baidu.speech.upload.AudioUploadManager;
import com.baidu.speech.upload.SwitchRequest;
import com.baidu.speech.utils.CommonParam;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.JsonUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.MapUtil;
import com.baidu.speech.utils.Policy;
import com.baidu.speech.utils.PropUtils;
import com.baidu.speech.utils.StreamUtil;
import com.baidu.speech.utils.Util;
import com.baidu.speech.utils.Utility;
import com.baidu.speech.utils.analysis.AnalysisInterceptor;
import com.baidu.speech.utils.audioproc.HPFManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音事件的管理，创建EventManager并发送唤醒、识别、通讯录上传、mic等事件请求。
 */
public class SpeechEventManager {

    private static final String TAG = SpeechEventManager.class.getSimpleName();

    /**
     * Default wake word: startWakeUp puts it in the words array when the caller gives none, and
     * startAsr sends it as wakeup_words whenever a wakeupTime marks a oneshot recognition.
     */
    private static final String WP_WD = "小度小度";
    // 该类使用的EventManager

    // wakeup
    private static EventManager mWpManager;
    // asr event
    private static EventManager mAsrManager;
    // slot upload contacts
    private static EventManager mSlotManager;
    // mic
    private static EventManager mMicManager;
    /**
     * Created by initializeRtc or registerRTCListener and cleared only by disposeRtc; every camera
     * and RTC method checks it first and returns -1, null or an empty result while it is null.
     */
    private static RTCEngine mRtcEngine;

    /**
     * Set by muteASR, cleared by unmuteASR and at the start of every startAsr; it is only reported
     * through isMute, and the audio itself is paused by the asr.mute command.
     */
    private static boolean sIsMute;
    /**
     * Set only at the very end of a successful initSDK, so every early return, including an OTA
     * failure, leaves it false and a later initSDK call can try again; nothing in this class
     * resets it.
     */
    private static boolean hasInit = false;

    private static int eventId = -1;

    private static boolean initPostEvent = false;
    private static ExecutorService postEventExecutorService;
    private static int postThreadSize = 3;

    /**
     * Application context, replaced by initSDK, startAsr and startWakeUp each time they pass their
     * argument checks.
     */
    public static Context sAppContext;

    /**
     * Intent kept for recognition that reads the playback audio stream; set by setIntentData and
     * read back through getIntentData.
     */
    private static Intent sIntentData;

    private static BlockingQueue<DcsEvent> postEventsQueue = new LinkedBlockingQueue<>();

    private static List<EventManager> postEventManagerList = new ArrayList<>();

    private static Object putLock = new Object();

    /**
     * Decoder mode chosen during startAsr; it is reset to 0 at each start, and a nonzero value
     * makes startAsr send asr.kws.load before asr.start.
     */
    private static int sDecoder = 0;
    private SpeechEventManager() {

    }

    /**
     * Listeners are held by DcsLongConnectionService, so they survive release of the event
     * managers here.
     */
    public static void addLcMessageListener(LcMessageListener listener) {
        DcsLongConnectionService.addConnMessageListener(listener);
    }

    /**
     * Rejects a null context or null params; with a context the error is shown as a toast, which
     * Android only allows on a thread with a Looper, otherwise it is only logged.
     */
    public static void asrConfig(Context context, JSONObject jsonParams) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音识别配置必要参数为空!", Toast.LENGTH_LONG).show();
            } else {
                LogUtil.e(TAG, "语音识别配置必要参数为空!");
            }
            return;
        }
        LogUtil.i(TAG, "asrConfig params : " + jsonParams);
        // Without a recognition manager the config is dropped silently, so registerASRListener or
        // startAsr must have run first.
        if (mAsrManager != null) {
            mAsrManager.send("asr.config", jsonParams.toString(), null, 0, 0);
        }

    }

    /**
     * 语音识别上传配置
     *
     * @param context    上下文
     * @param jsonParams json格式的参数
     */
    public static void asrUpload(Context context, JSONObject jsonParams) {
        // Same checks as asrConfig; the upload settings go out under the asr.config command of the
        // recognition manager.
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音识别上传必要参数为空!", Toast.LENGTH_LONG).show();
            } else {
                LogUtil.e(TAG, "语音识别上传必要参数为空!");
            }
            return;
        }
        LogUtil.i(TAG, "asrUpload params : " + jsonParams.toString());
        if (mAsrManager != null) {
            mAsrManager.send("asr.config", jsonParams.toString(), null, 0, 0);
        }
    }

    /***
     * 事件发送取消
     */
    public static void cancelEventPost() {
        DcsPostEventManager.getInstance().cancelEventPost();
    }

    /**
     * 关闭mic
     */
    public static void closeMic() {
        LogUtil.i(TAG, "closeMic");
        // mic.stop only reaches a mic manager created earlier by startMic.
        if (mMicManager != null) {
            mMicManager.send("mic.stop", null, null, 0, 0);
        }
    }

    /**
     * 关闭日志文件
     */
    public static void closeSDKLogFile() {
        LogUtil.d(TAG, "closeSDKLogFile");
        LogUtil.closeLogFile();
    }

    /***
     * 获取一个新的SurfaceView
     *
     * @return SurfaceView
     */
    public static SurfaceView createVideoRenderer(SpeechConstant.ScalingType scalingType) {
        // Returns null when no RTC engine exists, so callers must null-check the view.
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "createVideoRenderer with null");
            return null;
        }
        return mRtcEngine.createVideoRenderer(scalingType);
    }

    /**
     * 调试时按需创建单句识别音频的保存目录
     *
     * @param logLevel 日志级别
     */
    private static void debugFunction(int logLevel) {
        // Android's Log.VERBOSE is 2 and Log.DEBUG is 3, so this runs only for those levels; the
        // default level 10 skips it.
        if (logLevel <= 3) {
            String path = PropUtils.getSaveSingleAsrAudioPath();
            LogUtil.d(TAG, "debugFunction logLevel: " + logLevel + ", needSaveSingleAsrAudio: " + PropUtils.needSaveSingleAsrAudio() + ", getSaveSingleAsrAudioPath: " + path);
            if (PropUtils.needSaveSingleAsrAudio()) {
                if (TextUtils.isEmpty(path)) {
                    // Falls back to a fixed directory when the property gives no path.
                    path = "/sdcard/audio_rd";
                }
                // Audio is saved in a fill_engine subdirectory under the chosen path, created here
                // so later writers find it.
                String dir = path + File.separator + "fill_engine";
                Util.createDir(dir);
            }
        }
    }

    /**
     * 销毁事件上传
     */
    public static void destroyEventPost() {
        DcsPostEventManager.getInstance().destroyPostEvent();
    }

    public static void disLcConnect(String reDomain) {
        DcsLongConnectionService.disConnect(reDomain);
    }

    /**
     * 告知底层dispose mRtcEngine
     *
     * @return 结果
     */
    public static int disposeRtc() {
        LogUtil.i(TAG, "disposeRtc");
        // Returns 0 when there is nothing to dispose; the reference is cleared after dispose so
        // the next initializeRtc or registerRTCListener builds a fresh engine.
        int retCode = 0;
        if (mRtcEngine != null) {
            retCode = mRtcEngine.dispose();
            mRtcEngine = null;
        }
        return retCode;
    }

    /***
     * 枚举所有摄像头
     *
     * @return 摄像头的相关信息的json
     */
    public static String enumerateCameras() {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "enumerateCameras with null");
            // Without an engine the same JSON shape is returned with an empty cameras array, so
            // callers can parse the result either way.
            return "{\"cameras\":[]}";
        }
        return mRtcEngine.enumerateCameras();
    }

    /**
     * 退出识别事件
     */
    public static void exitASR() {
        LogUtil.i(TAG, "exitASR");
        if (mAsrManager != null) {
            // asr.cancel drops the current recognition, unlike stopASR, which sends asr.stop with
            // a stop time.
            mAsrManager.send("asr.cancel", null, null, 0, 0);
        }
    }

    /**
     * 退出通讯录上传事件
     */
    public static void exitUpload() {
        LogUtil.i(TAG, "exitUpload");
        if (mSlotManager != null) {
            mSlotManager.send("uploader.cancel", null, null, 0, 0);
        }
    }

    /**
     * 退出关键词唤醒事件
     */
    public static void exitWakeup() {
        LogUtil.i(TAG, "exitWakeup");

        // The stop time is both logged under the wakeup timing tag and sent as wakeup_stop_time so
        // the wakeup engine can match the two.
        long stopTime = System.currentTimeMillis();
        LogUtil.v(CommonParam.TAG_TIME_TYPE_WP, "time=" + stopTime + ", " + "stop");
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("wakeup_stop_time", String.valueOf(stopTime));
        if (mWpManager != null) {
            mWpManager.send("wp.stop", (new JSONObject(params)).toString(), null, 0, 0);
        }
    }

    /**
     * 获取AlgRes版本接口
     *
     * @return 结果
     */
    public static String getAlgResVersion() {
        LogUtil.d(TAG, "getOtaAlgResVersion using alg res version");
        return OtaEngine.getInstance().getAllAlgVersion();
    }

    public static EventManager getAsrEventManager() {
        return mAsrManager;
    }

    /**
     * Reads the stream in 4 KB chunks into memory; an IOException ends the read and the bytes read
     * so far are returned, and the stream is closed afterwards.
     */
    private static byte[] getByteDataByStream(InputStream stream) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024 * 4];
        int count = -1;
        try {
            while ((count = stream.read(data)) != -1) {
                outStream.write(data, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        data = outStream.toByteArray();
        try {
            stream.close();
            outStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Switching on a String throws NullPointerException for a null name; unknown names return
     * null, and a known name returns null until that manager has been created.
     */
    public static EventManager getEventManager(String name) {
        EventManager result = null;
        switch (name) {
            case "asr":
                result = mAsrManager;
                break;
            case "wp":
                result = mWpManager;
                break;
            case "slot":
                result = mSlotManager;
                break;
            case "mic":
                result = mMicManager;
                break;
        }

        return result;
    }

    public static Intent getIntentData() {
        return sIntentData;
    }

    /**
     * 获取待唤醒词
     *
     * @param debugPath 调试资源路径
     * @return 唤醒词
     */
    public static String getWakeupWords(String debugPath) {
        return null;
    }

    public static int getLcConnectStatus() {
        return DcsLongConnectionService.getConnectStatus();
    }

    public static int getMicChannelNum() {
        return BaseMicInputStream.getChannelNum();
    }

    public static String getSDKLogFileName() {
        LogUtil.d(TAG, "getSDKLogFileName");
        return LogUtil.getLogFileName();
    }

    public static long getSDKLogFileSize() {
        LogUtil.d(TAG, "getSDKLogFileSize");
        return LogUtil.getLogFileSize();
    }

    /**
     * 获取 sdk 版本
     *
     * @return 版本号
     */
    public static String getSdkVersion() {
        return "4.8.3.290";
    }

    public static String getSdkVersionQA() {
        return "4.8.3.290_24";
    }

    public static String getSpeechDeviceId(Context context) {
        return Policy.uid(context);
    }

    /**
     * 获取当前使用的TurbonetEngine
     *
     * @return Object 当前使用的TurbonetEngine
     */
    public static Object getTurbonetEngine() {
        LogUtil.d(TAG, "getTurbonetEngine");
        return QuicEngine.getInstance().getTurbonetEngine();
    }

    /**
     * 获取当前TurbonetParams
     *
     * @return HashMap
     */
    public static HashMap getTurbonetParams() {
        LogUtil.d(TAG, "getTurbonetParams");
        return QuicEngine.getTurbonetParams();
    }

    /**
     * Returns null for a null map, an empty map or a missing key, so callers must handle null.
     */
    private static <T> T getValueFromMap(Map<String, T> map, String name) {
        T value = null;
        if (map != null && map.size() != 0) {
            if (map.containsKey(name)) {
                value = map.get(name);
            }
        }
        return value;

    }

    /**
     * 根据参数设置日志等级
     *
     * @param params 参数
     */
    private static void handleAsrParams(Map<String, String> params) {
        // Only the log_level key is used; it is parsed as an int, e.g. "3" sets level 3.
        if (params == null) {
            return;
        }
        if (params.size() == 0) {
            return;
        }
        String logLevel = getValueFromMap(params, "log_level");
        try {
            // A missing key makes parseInt(null) throw NumberFormatException, and a non-numeric
            // value also throws; both are caught and logged, and the level stays unchanged.
            LogUtil.setLogLevel(Integer.parseInt(logLevel));
            LogUtil.getLogLevel();
        } catch (Exception e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    public static void initModelFile(Map<String, String> modelFileMap, IModelFileInitListener callback) {
    }

    public static void initPlayer(JSONObject jsonParams) {
        // An empty JSONObject serializes as {} and so passes this check; only null is rejected
        // here.
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音播放器配置必要参数为空!");
            return;
        }
        LogUtil.i(TAG, "initPlayer");
        if (mAsrManager != null) {
            mAsrManager.send("asr.player.start", jsonParams.toString(), null, 0, 0);
        }
    }


    /**
     * 初始化语音SDK
     *
     * @param context 上下文
     * @param config  包含该SDK的初始化参数
     * @return 状态码<br>
     * <ul>
     * <li>0：成功
     * <li>-1：ota初始化失败
     * <li>-11：已初始化
     * <li>-12：缺少pid或device_id
     * <li>-13：参数为空
     * </ul>
     */
    public static int initSDK(Context context, SDKConfig config) {
        // Argument checks run before the init check, so a repeated call with bad arguments still
        // returns -13 or -12 rather than -11.
        if (config == null || config.baseParamMap == null || context == null) {
            return -13;
        }
        if (!(config.baseParamMap.containsKey("pid") && config.baseParamMap.containsKey("device_id"))) {
            return -12;
        }

        if (hasInit) {
            return -11;
        }

        // The application context is kept rather than the caller's, so an Activity passed in is
        // not held statically.
        sAppContext = context.getApplicationContext();
        String mPid = config.baseParamMap.get("pid");
        String mDeviceId = config.baseParamMap.get("device_id");

        try {
            // Native library load failures are only printed; initialization goes on and later
            // native calls depend on whether loading succeeded.
            BDSSDKLoader.loadLibraries();

        } catch (Throwable e) {
            e.printStackTrace();
        }

        BaseAecManager.getInstance().initSelect();

        BaseMicInputStream.setContext(context);
        // The offline collection flag lives in ConfigUtil and can be switched by setGlobalConfig
        // during an earlier start call.
        if (ConfigUtil.isEnableOfflineCollection()) {
            //初始化离线数据采集
            AnalysisInterceptor.getInstance().externInit(context, mPid);
        }

        // Sets the log level from base params before anything else logs; a missing log_level only
        // logs a parse error.
        handleAsrParams(config.baseParamMap);

        // The value is a JSON string holding log_folder_path, log_file_size and log_file_mode;
        // malformed JSON is printed and initialization continues without a log file.
        if (config.baseParamMap.containsKey("openSDKLogFile")){
            try {
                JSONObject jsonObject = new JSONObject(config.baseParamMap.get("openSDKLogFile"));
                String logFolderPath = jsonObject.optString("log_folder_path");
                double logFileSize = jsonObject.optDouble("log_file_size");
                boolean append = jsonObject.optBoolean("log_file_mode");
                openSDKLogFile(logFolderPath, logFileSize, append);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Initialize algorithm package parameters
        if (config.otaParamMap == null) {
            // Null maps are replaced with empty ones inside the config object, so OTA and the
            // managers below always get non-null maps and the caller's SDKConfig keeps them.
            config.otaParamMap = new HashMap<String, String>();
        }
        if (config.otaAlgResMap == null) {
            config.otaAlgResMap = new HashMap<String, String>();
        }
        if (config.externalMap == null) {
            config.externalMap = new HashMap<String, String>();
        }
        // pid and device_id from the base params are copied into the OTA and external maps through
        // MapUtil before OTA starts.
        MapUtil.addToMapIfNotExist(config.otaParamMap, "pid", mPid);
        MapUtil.addToMapIfNotExist(config.externalMap, "device_id", mDeviceId);

        // A negative OTA result aborts with -1 before parameter and upload setup, and hasInit
        // stays false so initSDK can be retried.
        int error = OtaEngine.getInstance().initOta(
                context,
                config.otaParamMap,
                config.otaAlgResMap,
                config.externalMap,
                config.otaListener
        );
        if (error < 0) {
            return -1;
        }

        // Initialize event configuration parameters
        ParamsManager.getInstance().initConfigParams(context, config.baseParamMap, config.externalMap);

        // Initialize audio upload
        AudioUploadManager.getInstance().init(context, config.baseParamMap, config.externalMap);
        // Both upload managers get the same base and external maps as ParamsManager.
        AsrUploadManager.getInstance().init(context, config.baseParamMap, config.externalMap);
        // Debug audio upload starts only when ConfigUtil's debug flag is on; the dump directory is
        // cleared first and the upload starts only if DebugController asks for it.
        if (ConfigUtil.isEnableDebugLogAudio()) {
            SwitchRequest.getInstance().config(config.baseParamMap, config.externalMap);
            SwitchRequest.getInstance().enableAutoRequest();
            DebugController.getInstance().clearDumpDir(true);
            if (DebugController.getInstance().isNeedDebug()) {
                DebugController.getInstance().startDebugUpload();
            }
        }

        // Only reached when every step above ran; this is the sole success path returning 0.
        hasInit = true;
        return 0;
    }

    /**
     * 初始化TurbonetEngine
     *
     * @param context Activity或者ApplicationContext
     */
    public static void initTurbonetEngine(Context context) {
        LogUtil.d(TAG, "initTurbonetEngine");
        QuicEngine.getInstance().init(context);
    }

    public static int initializeRtc(Context context, JSONObject initParams) {
        LogUtil.i(TAG, "initializeRtc");
        // Only a newly created engine is initialized; if registerRTCListener already created one,
        // this returns 0 without calling initialize.
        if (mRtcEngine == null) {
            mRtcEngine = new RTCEngine(context.getApplicationContext());
            return mRtcEngine.initialize(initParams, LogUtil.getLogLevel());
        }
        return 0;
    }

    public static int isDisLcConnected() {
        return DcsLongConnectionService.isDisConnected();
    }

    public static int isLcConnected() {
        return DcsLongConnectionService.isConnected();
    }

    public static boolean isMute() {
        return sIsMute;
    }

    public static void lcConnect(String reDomain) {
        DcsLongConnectionService.connect(reDomain);
    }

    public static void loadKws(JSONObject jsonParams) {
        // jsonParams must be non-null whenever the recognition manager exists, since its toString
        // is called before sending.
        LogUtil.i(TAG, "loadKws: " + mAsrManager);
        if (mAsrManager != null) {
            LogUtil.i(TAG, "send asr.loadKws param: " + jsonParams.toString());
            mAsrManager.send("asr.kws.load", jsonParams.toString(), null, 0, 0);
        }
    }

    public static void mkDir() {
        Util.mkDir();
    }

    /**
     * 静音音频数据传递
     *
     * @param jsonParams json格式参数
     */
    public static void muteASR(JSONObject jsonParams) {
        LogUtil.i(TAG, "muteASR");

        // The flag changes even when no recognition manager exists, so isMute can report true with
        // no asr.mute sent.
        sIsMute = true;

        if (mAsrManager != null) {
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            mAsrManager.send("asr.mute", jsonParams.toString(), null, 0, 0);
        }
    }

    /**
     * 静音摄像头
     *
     * @return 结果
     */
    public static int muteCamera() {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "muteCamera with null");
            return -1;
        }
        return mRtcEngine.muteCamera();
    }


    public static void onLcDestroy() {
        DcsLongConnectionService.onDestroy();
    }


    public static void openSDKLogFile(String fileFolderPath, double fileSize, boolean append) {
        LogUtil.d(TAG, "openSDKLogFile, path: " + fileFolderPath + ", fileSize: " + fileSize + ", append: " + append);
        // 判断path和fileSize是不是合法的
        if (fileFolderPath == null || fileFolderPath.isEmpty() || fileSize <= 0) {
            LogUtil.d(TAG, "invalid input");
            return;
        }
        LogUtil.openLogFile(fileFolderPath, fileSize, append);
    }

    public static void pauseASR(JSONObject jsonParams) {
        LogUtil.i(TAG, "pauseASR");

        if (mAsrManager != null) {
            // A null argument becomes an empty object so the command always carries a JSON body.
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            mAsrManager.send("asr.pause", jsonParams.toString(), null, 0, 0);
        }

    }

    public static void pausePlayer(JSONObject jsonParams) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音播放器配置必要参数为空!");
            return;
        }
        LogUtil.i(TAG, "pausePlayer");
        if (mAsrManager != null) {
            mAsrManager.send("asr.player.pause", jsonParams.toString(), null, 0, 0);
        }
    }

    public static void registerASRListener(Context context, IEventListener listener) {
        // A null listener returns before the manager is created, so registration never creates a
        // manager without a listener.
        if (listener == null) {
            return;
        }
        if (mAsrManager == null) {
            mAsrManager = EventManagerFactory.create(context, "asr");
        }
        mAsrManager.registerListener(listener);
    }

    public static void registerRTCListener(Context context, IEventListener listener) {
        if (listener == null) {
            return;
        }
        // The RTC engine is created here without initialize; initializeRtc will then see it and
        // skip initialization.
        if (mRtcEngine == null) {
            mRtcEngine = new RTCEngine(context.getApplicationContext());
        }
        mRtcEngine.registerListener(listener);
    }

    public static void registerSlotListener(Context context, IEventListener listener) {
        if (listener == null) {
            return;
        }
        if (mSlotManager == null) {
            mSlotManager = EventManagerFactory.create(context, "slot");
        }
        mSlotManager.registerListener(listener);
    }

    public static void registerWpListener(Context context, IEventListener listener) {
        if (listener == null) {
            return;
        }
        // The wakeup manager created here is the same one startWakeUp later reuses.
        if (mWpManager == null) {
            mWpManager = EventManagerFactory.create(context, "wp");
        }
        mWpManager.registerListener(listener);
    }

    /**
     * Clears the wakeup, recognition and slot references so the next start or register call
     * creates new managers; the mic manager and RTC engine are left as they are.
     */
    public static void release() {
        mAsrManager = null;
        mWpManager = null;
        mSlotManager = null;
        // The high-pass filter set up by startAsr is freed here.
        HPFManager.getInstance().free();
    }

    /**
     * 移除所有Asr动作监听器
     */
    public static void removeAsrListener() {
        // Casts the recognition manager to EventManagerAsr, so this relies on the factory
        // returning that type for the asr channel.
        if (mAsrManager != null) {
            ((EventManagerAsr) mAsrManager).removeAsrAllListener();
        }
    }

    /**
     * 移除日志文件
     */
    public static void removeSDKLogFile() {
        LogUtil.d(TAG, "removeSDKLogFile");
        LogUtil.removeLogFile();
    }

    /**
     * 恢复音频数据传递
     *
     * @param jsonParams json格式参数，会写入startPkgIndex
     */
    public static void resumeASR(JSONObject jsonParams) {
        // Resume audio transfer
        if (mAsrManager != null) {
            // A null argument becomes an empty object before startPkgIndex is written into it.
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            // Integer division of the mic stream limit by 1024 gives the resume packet index, e.g.
            // a limit of 40960 gives 40; startWakeUp and non-oneshot startAsr use the same
            // formula.
            JsonUtil.safePut(jsonParams, "startPkgIndex", (BaseMicInputStream.getLimit() / 1024L));

            mAsrManager.send("asr.resume", jsonParams.toString(), null, 0, 0);
        }

    }

    public static void resumePlayer(JSONObject jsonParams) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音播放器配置必要参数为空!");
            return;
        }
        LogUtil.i(TAG, "resumePlayer");
        if (mAsrManager != null) {
            mAsrManager.send("asr.player.resume", jsonParams.toString(), null, 0, 0);
        }
    }

    /**
     * 设置识别请求头
     *
     * @param asrHeaders 请求头
     */
    public static void setAsrHeader(Map<String, String> asrHeaders) {
        BDSHttpRequestMaker.asrHeaders = asrHeaders;
    }

    /***
     * 调整摄像头曝光值度
     *
     * @param factor 曝光值
     * @return 结果
     */
    public static int setCameraExposureFactor(int factor) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "setCameraExposureFactor with null");
            return -1;
        }
        return mRtcEngine.setCameraExposureFactor(factor);
    }

    /**
     * 设置摄像头对焦
     *
     * @param x               x
     * @param y               y
     * @param width           宽
     * @param height          高
     * @param focusAreaFactor 对焦区域因子
     * @return 结果
     */
    public static int setCameraFocusPositionInPreview(float x, float y, int width, int height, int focusAreaFactor) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "setCameraFocusPositionInPreview with null");
            return -1;
        }
        return mRtcEngine.setCameraFocusPositionInPreview(x, y, width, height, focusAreaFactor);
    }

    /***
     * 打开摄像头闪光灯
     *
     * @param enable true-打开，false-关闭
     * @return 结果
     */
    public static int setCameraTorchOn(boolean enable) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "setCameraTorchOn with null");
            return -1;
        }
        return mRtcEngine.setCameraTorchOn(enable);
    }

    /***
     * 设置摄像头放大倍数
     *
     * @param factor 倍数
     * @return 结果
     */
    public static int setCameraZoomFactor(float factor) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "setCameraZoomFactor with null");
            return -1;
        }
        return mRtcEngine.setCameraZoomFactor(factor);
    }

    public static void setEnableE2E(boolean enable) {
        LogUtil.i(TAG, "setEnableE2E: " + enable);
    }

    /**
     * 根据参数更新全局开关配置
     */
    private static void setGlobalConfig(JSONObject jsonParams) {
        // enable_aec
        if (jsonParams.has("enable_aec")) {
            // Each switch key changes ConfigUtil only for the values "1" and "0"; other non-empty
            // values are logged and ignored, and absent keys leave the switch as it was. The AEC
            // log level and stereo switch at the end are written on every call, with -1 when their
            // keys are missing.
            String enableAec = jsonParams.optString("enable_aec", "");
            if (!enableAec.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_aec:" + enableAec);
                if (enableAec.equals("1")) {
                    ConfigUtil.setEnableAEC(true);
                } else if (enableAec.equals("0")) {
                    ConfigUtil.setEnableAEC(false);
                }
            }
        }

        // enable_upload_audio_check
        if (jsonParams.has("enable_upload_audio_check")) {
            String enableUploadAudio = jsonParams.optString("enable_upload_audio_check", "");
            if (!enableUploadAudio.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_upload_audio_check:" + enableUploadAudio);
                if (enableUploadAudio.equals("1")) {
                    ConfigUtil.setEnableUploadAudio(true);
                } else if (enableUploadAudio.equals("0")) {
                    ConfigUtil.setEnableUploadAudio(false);
                }
            }
        }

        // enable_ota_check
        if (jsonParams.has("enable_ota_check")) {
            String enableOta = jsonParams.optString("enable_ota_check", "");
            if (!enableOta.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_ota_check:" + enableOta);
                if (enableOta.equals("1")) {
                    ConfigUtil.setEnableAlgOta(true);
                } else if (enableOta.equals("0")) {
                    ConfigUtil.setEnableAlgOta(false);
                }
            }
        }

        // enable_statistic_data_check
        if (jsonParams.has("enable_statistic_data_check")) {
            String enableStatisticData = jsonParams.optString("enable_statistic_data_check", "");
            if (!enableStatisticData.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_statistic_data_check:" + enableStatisticData);
                if (enableStatisticData.equals("1")) {
                    ConfigUtil.setEnableOfflineCollection(true);
                } else if (enableStatisticData.equals("0")) {
                    ConfigUtil.setEnableOfflineCollection(false);
                }
            }
        }

        // enable_debug_log_check
        if (jsonParams.has("enable_debug_log_check")) {
            String enableDebugLog = jsonParams.optString("enable_debug_log_check", "");
            if (!enableDebugLog.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_debug_log_check:" + enableDebugLog);
                if (enableDebugLog.equals("1")) {
                    ConfigUtil.setEnableDebugLogAudio(true);
                } else if (enableDebugLog.equals("0")) {
                    ConfigUtil.setEnableDebugLogAudio(false);
                    // Turning debug log audio off also stops the automatic switch requests and
                    // closes the debug audio link; turning it on only sets the flag, while the
                    // requests are started by initSDK.
                    SwitchRequest.getInstance().disableAutoRequest();
                    DebugController.getInstance().onAudioLinkClose();
                }
            }
        }

        // enable_save_audio
        if (jsonParams.has("enable_save_audio")) {
            String enableSaveAudio = jsonParams.optString("enable_save_audio", "");
            if (!enableSaveAudio.isEmpty()) {
                LogUtil.i(TAG, "ParamsManager update enable_save_audio:" + enableSaveAudio);
                // A value of at least two characters is taken as the save path; a one-character
                // value such as "1" clears it.
                if (!TextUtils.isEmpty(enableSaveAudio) && enableSaveAudio.length() >= 2) {
                    ConfigUtil.setDebugPath(enableSaveAudio);
                } else {
                    ConfigUtil.setDebugPath("");
                }
            }
        }

        // log_level_aec
        BaseAecManager.sLogLevel = jsonParams.optInt("log_level_aec", -1);

        // 切换立体声多声道
        ConfigUtil.setStereoSwitch(jsonParams.optInt("enable_audio_stereo", -1));

    }

    /***
     * 设置http连接超时时间
     *
     * @param time 时间
     */
    public static void setHttpConnectTimeout(int time) {
        BDSHttpRequestMaker.setConnectTimeout(time);
    }

    /***
     * 设置http读取超时时间
     *
     * @param time 时间
     */
    public static void setHttpReadTimeout(int time) {
        BDSHttpRequestMaker.setTimeoutDuration(time);
    }

    /**
     * 保存外部传入的Intent
     *
     * @param data Intent
     */
    public static void setIntentData(Intent data) {
        LogUtil.d(TAG, "setIntent: " + data);
        sIntentData = data;
    }

    /***
     * 设置日志等级
     *
     * @param jsonParams 参数
     */
    private static int setLogLevel(JSONObject jsonParams) {
        // set log_level, default 10
        int logLevel = jsonParams.optInt("log_level", 10);
        // 10 is the default that means no explicit level was given.
        LogUtil.i(TAG, "ParamsManager update loglevel:" + logLevel);
        // When 10, the system log property for BDSPEECH decides: verbose gives 2, debug or an
        // existing debug directory gives 3, otherwise 10 stays; the resolved value is written back
        // so the start command carries it.
        if (logLevel == 10) {
            if (Log.isLoggable("BDSPEECH", Log.VERBOSE)) {
                logLevel = Log.VERBOSE;
            } else if (Log.isLoggable("BDSPEECH", Log.DEBUG) || Utility.checkDirExists("/sdcard/baidu/audio-rd/bd_log")) {
                logLevel = Log.DEBUG;
            }
            try {
                jsonParams.put("log_level", logLevel);
            } catch (JSONException e) {
                e.printStackTrace();
                LogUtil.printVoiceLog(TAG, e);
            }
        }
        // The resolved level goes to LogUtil and OTA before debugFunction, which only acts for
        // levels 3 and below.
        LogUtil.setLogLevel(logLevel);
        OtaEngine.getInstance().setLogLevel(logLevel);
        LogUtil.d(TAG, "current LogLevel is:" + LogUtil.getLogLevel());
        debugFunction(logLevel);
        return logLevel;
    }

    /***
     * 设置离线SO路径
     *
     * @param path 路径
     */
    public static void setOfflineSoPath(String path) {
        BDSSDKLoader.setSoCustomPath(path);
    }

    /***
     * 设置ota算法包外部参数
     *
     * @param key   键
     * @param value 值
     */
    public static void setOtaExternal(String key, String value) {
        LogUtil.d(TAG, "setOtaExternal");
        OtaEngine.getInstance().setExternal(key, value);
    }

    /**
     * 设置事件上传请求头
     *
     * @param postEventHeaders 请求头
     */
    public static void setPostEventHeader(Map<String, String> postEventHeaders) {
        BDSHttpRequestMaker.postEventHeaders = postEventHeaders;
    }

    /**
     * 预连接指定域名
     *
     * @param domainUrl 域名
     */
    public static void setPreConnectHost(String domainUrl) {
        if (!TextUtils.isEmpty(domainUrl)) {
            // Empty domains are ignored, so an earlier pre-connect host is kept.
            QuicEngine.setPreConnectHost(domainUrl);
        }
    }

    public static void setTurboNetLibraryName(String libName) {
        LogUtil.i(TAG, "setTurboNetLibraryName: " + libName);
        QuicEngine.getInstance().setLibraryPath(libName);
    }

    /**
     * 设置Turbonet Cuid
     *
     * @param cuid cuid
     */
    public static void setTurbonetCuid(String cuid) {
        LogUtil.d(TAG, "setTurbonetCuid");
        QuicEngine.getInstance().setCuid(cuid);
    }

    /**
     * 从外部配置TurbonetEngine
     *
     * @param engine ITurbonetEngine
     */
    public static void setTurbonetEngine(Object engine) {
        // The same external engine object is handed to both the network engine and OTA so they
        // share it.
        QuicEngine.getInstance().setTurbonetEngine(engine);
        OtaEngine.getInstance().setTurbonetEngine(engine);
    }

    /**
     * 参数中含log_level_wakeup时设置唤醒日志等级
     *
     * @param configParams 参数
     */
    private static void setWakeupLevel(JSONObject configParams) {
        // Only acts when the key exists; a non-integer value becomes 0 and is then sent as level
        // 0.
        if (configParams.has("log_level_wakeup")) {
            int level = configParams.optInt("log_level_wakeup", 0);
            LogUtil.i(TAG, "ParamsManager update log_level_wakeup:" + level);
            setWakeupLogLevel(level);
        }
    }

    /***
     * 设置Wakeup log level，小于0时按0处理
     *
     * @param logLevel 设置WakeupLogLevel
     */
    public static void setWakeupLogLevel(int logLevel) {
        LogUtil.i(TAG, "devtestseWakeuptLogLevel : " + logLevel);
        // Negative levels are sent as 0, e.g. -3 becomes 0.
        if (logLevel < 0) {
            logLevel = 0;
        }
        // Without a wakeup manager the level is neither sent nor kept for later.
        if (mWpManager != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("kwd.loglevel", logLevel);
            mWpManager.send("wak.kwd_log_level", new JSONObject(params).toString(), null, 0, 0);
        }
    }

    /***
     * 设置Wakeup 词库音量
     *
     * @param volume 音量，限定在0到3之间
     */
    public static void setWakeupVolume(int volume) {
        LogUtil.i(TAG, "seWakeuptVolume : " + volume);

        // Clamps to 0..3, e.g. -2 becomes 0 and 5 becomes 3.
        if (volume < 0) {
            volume = 0;
        } else if (volume > 3) {
            volume = 3;
        }

        if (mWpManager != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("kwd.volume", volume);
            mWpManager.send("wak.kwd_volume", new JSONObject(params).toString(), null, 0, 0);
        }
    }

    /**
     * 开始语音识别
     *
     * @param context        上下文
     * @param params         json格式参数
     * @param iEventListener 事件处理接口
     */
    public static void startAsr(Context context, JSONObject params, IEventListener iEventListener) {
        // A null context returns silently; a context with missing params shows a toast.
        if (params == null || TextUtils.isEmpty(params.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音识别必要参数为空，启动识别失败！", Toast.LENGTH_LONG).show();
            }
            return;
        }
        sAppContext = context.getApplicationContext();
        // Each new recognition starts unmuted.
        sIsMute = false;
        // pid defaults to 0 when absent and selects the defaults ParamsManager returns.
        int pid = params.optInt("pid", 0);
        JSONObject defaultParams = ParamsManager.getInstance().getValidAsrParams(pid);
        // Everything below reads and writes the merged object, not the caller's params.
        JSONObject newConfigParams = JsonUtil.mergeJsonObj(params, defaultParams);
        // set log_level, default 10
        setLogLevel(newConfigParams);

        // Log level and global switches are resolved from the merged parameters before the manager
        // exists, so they apply to this start.
        setGlobalConfig(newConfigParams);

        if (mAsrManager == null) {
            mAsrManager = EventManagerFactory.create(context, "asr");
        }

        mAsrManager.registerListener(iEventListener);

        boolean enableLLM = newConfigParams.optBoolean("is_llm_scene", false);
        // Stored in ConfigUtil and read again below to decide the audio player default.
        ConfigUtil.setIsLLMScene(enableLLM);

        // pcm_hpf
        boolean hpf = newConfigParams.optBoolean("mic.enable-hpf", false);
        // The enable flag is always stored; the filter is only initialized when turned on.
        HPFManager.getInstance().setEnableHpf(hpf);
        if (hpf) {
            HPFManager.getInstance().init();
        }

        // pcm_agc
        boolean agc = newConfigParams.optBoolean("mic.enable-agc", false);
        // Same pattern as the filter: the AGC flag is always stored and init runs only when
        // enabled.
        ProcessAudioManager.getInstance().setEnableAgc(agc);
        LogUtil.e(TAG, "agcEnable " + agc);
        if (agc) {
            ProcessAudioManager.getInstance().init();
        }

        String dcsDataPath = newConfigParams.optString("dcs_data", "");
        if (!TextUtils.isEmpty(dcsDataPath)) {
            // Cleared before loading, so a failed read leaves no data instead of the previous
            // file's data.
            BDSHttpRequestMaker.totalData = null;
            byte[] data = BDSHttpRequestMaker.getAllData(dcsDataPath);
            if (data != null) {
                BDSHttpRequestMaker.totalData = data;
            }
        }

        // Both values are stored globally; the audio stream type defaults to 10, and 11 is the
        // value the Intent overload checks.
        ConfigUtil.setFeedReflectMethod(newConfigParams.optString("feed_reflect_method"));
        LogUtil.d(TAG, "SpeechConstant.FEED_REFLECT_METHOD:" + ConfigUtil.getFeedReflectMethod());
        ConfigUtil.setAudioStreamType(newConfigParams.optInt("audio_stream_type", 10));
        LogUtil.d(TAG, "SpeechConstant.AUDIO_STREAM_TYPE:" + ConfigUtil.getAudioStreamType());
        try {
            // The start time is only filled in when the caller did not give one.
            if (!newConfigParams.has("asr_start_time")) {
                newConfigParams.put("asr_start_time", String.valueOf(System.currentTimeMillis()));
            }
            // The audio player is turned on by default only in the LLM scene and only when the
            // caller did not set it.
            if (!newConfigParams.has("enable_audio_player") && ConfigUtil.isLLMScene()) {
                newConfigParams.put("enable_audio_player", true);
                LogUtil.d(TAG, "SpeechConstant.ENABLE_AUDIO_PLAYER:" + true);
            }
            // The vad default of 2 and early return are added together only when the caller gave
            // no vad; a caller-given vad leaves early return untouched.
            if (!newConfigParams.has("vad")) {
                newConfigParams.put("vad", 2);
                if (!newConfigParams.has("enable-early-return")) {
                    newConfigParams.put("enable-early-return", true);
                }
            }
            if (!newConfigParams.has("nlu")) {
                newConfigParams.put("nlu", "enable");
            }

            // auth参数默认为false
            if (!newConfigParams.has("auth")) {
                newConfigParams.put("auth", false);
            }

            // Always overwritten: recognition uses infile "1", wakeup "2" and mic "3".
            newConfigParams.put("infile", "1");

            if (!newConfigParams.has("dumi_client_id")) {
                newConfigParams.put("dumi_client_id", "dumiclientid");
            }

            // The pam object is always rebuilt from the current mic channel count and replaces any
            // caller value.
            Map<String, Object> pamMap = new HashMap<String, Object>();
            pamMap.put("available_mic", BaseMicInputStream.getChannelNum());
            pamMap.put("is_model_aec", 1);
            newConfigParams.put("decoder-server-dep.pam", new JSONObject(pamMap));

            if (!newConfigParams.has("enable_combined.tts")) {
                newConfigParams.put("enable_combined.tts", true);
            }

            // The TTS defaults are stored as a JSON string, not as a nested object.
            if (!newConfigParams.has("enable_config.tts")) {
                JSONObject ttsParam = new JSONObject();
                try {
                    ttsParam.put("ctp", 10);
                    ttsParam.put("lan", "zh");
                    ttsParam.put("aue", 4);
                    ttsParam.put("rate", 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtil.printVoiceLog(TAG, e);
                }
                newConfigParams.put("enable_config.tts", ttsParam.toString());
            }

            // outfile
            if (newConfigParams.has("outfile")) {
                // Having an outfile key, whatever its value, turns on accept-audio-data.
                newConfigParams.put("accept-audio-data", true);
            }

            // head setting
            if (newConfigParams.has("vad.head-sil-duration")) {
                // The value is divided by 10 with integer division, e.g. 600 becomes 60 and 25
                // becomes 2; zero or negative values remove the key.
                int headSil = newConfigParams.optInt("vad.head-sil-duration", 0);
                if (headSil > 0) {
                    newConfigParams.put("vad.head-sil-duration", headSil / 10);
                } else {
                    newConfigParams.remove("vad.head-sil-duration");
                }
            }

            // A grammar implies decoder 1 and the model file in the app's native library directory
            // unless the caller set them.
            sDecoder = 0;
            if (newConfigParams.has("grammar")) {
                sDecoder = 1;
                if (!newConfigParams.has("asr-base-file-path")) {
                    newConfigParams.put("asr-base-file-path", context.getApplicationInfo().nativeLibraryDir + "/libbd_model_easr_dat.so");
                }
                if (!newConfigParams.has("decoder")) {
                    newConfigParams.put("decoder", sDecoder);
                }
            }

            if (newConfigParams.has("decoder")) {
                // An explicit decoder key overrides the grammar choice; optInt gives 0 for a
                // non-numeric value, which skips kws loading.
                sDecoder = newConfigParams.optInt("decoder");
                LogUtil.i(TAG, "ParamsManager update decoder:" + sDecoder);
                if (!newConfigParams.has("asr-base-file-path")) {
                    newConfigParams.put("asr-base-file-path", context.getApplicationInfo().nativeLibraryDir + "/libbd_model_easr_dat.so");
                }
            }

            // keyId
            String keyId = "";
            if (!TextUtils.isEmpty(keyId)) {
                newConfigParams.put("key", keyId);
            }

            long startPkgIndex = 0L;
            // 带wakeupTime时按oneshot识别处理
            long wakeTime = newConfigParams.optLong("wakeupTime", -1);
            // Back track interval defaults to 2240 and is read with optInt, then widened to long.
            long backTrackInterval = newConfigParams.optInt("wakeupbacktime_interval", 2240);
            LogUtil.i(TAG, "ParamsManager update wakeupbacktime_interval:" + backTrackInterval);
            if (wakeTime > 0) {
                // Example: interval 2240 gives 2240*32/1024 = 70; with wakeTime 500, startPkgIndex
                // is 430, and with wakeTime 50 the min gives 50 and index 0.
                long backTrackTime = Math.min(wakeTime, (backTrackInterval * 32L) / 1024);
                startPkgIndex = wakeTime - backTrackTime;
                // 无应答提示音时，送解码器的回溯时长减去16
                boolean haveTTSAnswer = newConfigParams.optBoolean("wakeup_have_answer_tts", true);
                // Example: back track 70 gives 70*32/10 = 224 for backtrack_time; without an
                // answer tone 16 is subtracted, so the decoder gets 208.
                long backTrackTime2DecoderServer = (backTrackTime * 32L) / 10;
                long offset = 0;
                if (!haveTTSAnswer) {
                    offset = 16L;
                }
                newConfigParams.put("wakeup_words", WP_WD);
                newConfigParams.put("wakeup_status", 1);
                newConfigParams.put("backtrack_time", backTrackTime2DecoderServer);
                newConfigParams.put("backtrack_time_to_decoder", backTrackTime2DecoderServer - offset);
                newConfigParams.put("is_oneshot", 2);
            } else {
                // Without a positive wakeupTime the start index is the current mic limit divided
                // by 1024.
                newConfigParams.put("is_oneshot", -1);
                startPkgIndex = BaseMicInputStream.getLimit() / 1024L;
            }
            newConfigParams.put("startPkgIndex", startPkgIndex);

            // endpoint params:
            int minLimit = newConfigParams.optInt("vad.min-speech-duration", 40);
            // VAD defaults are 40, 70 and 69 and are written back so the engine always receives
            // all three.
            int maxWaitDuration = newConfigParams.optInt("vad.max-wait-duration", 70);
            int endBackDura = newConfigParams.optInt("vad.end-back-frame", 69);
            newConfigParams.put("vad.min-speech-duration", minLimit);
            newConfigParams.put("vad.max-wait-duration", maxWaitDuration);
            newConfigParams.put("vad.end-back-frame", endBackDura);
            // 如果有结束拖尾的情况
            if (newConfigParams.has("vad.endpoint-timeout")) {
                // Example: 800 gives max-wait 81 and end-back 80; a non-numeric value makes getInt
                // throw and the outer catch skips the rest.
                int endPoint = newConfigParams.getInt("vad.endpoint-timeout");
                if (endPoint > 0) {
                    newConfigParams.put("vad.max-wait-duration", endPoint / 10 + 1);
                    newConfigParams.put("vad.end-back-frame", endPoint / 10);
                }

            }
            if (newConfigParams.has("decoder-server.url")) {
                String decoderServerUrl = newConfigParams.getString("decoder-server.url");
                // The 600 added for a dcs decoder URL is set after the divide-by-10 step, so it is
                // sent as is; it is also added when a non-positive value was removed above.
                if (!TextUtils.isEmpty(decoderServerUrl) && decoderServerUrl.contains("dcs")
                        && !newConfigParams.has("vad.head-sil-duration")) {
                    newConfigParams.put("vad.head-sil-duration", 600);
                }
            }

        } catch (JSONException e) {
            // A JSON failure stops filling the remaining defaults, but asr.start is still sent
            // with what was built so far.
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
        }

        // The upload switch request is made before the start command is sent.
        AudioUploadManager.getInstance().requestSwitch();
        if (mAsrManager != null) {
            LogUtil.i(TAG, "send asr.start param: " + newConfigParams.toString());
            // With a nonzero decoder, the keyword set is loaded with the same parameters just
            // before asr.start.
            if (sDecoder != 0) {
                loadKws(newConfigParams);
            }
            mAsrManager.send("asr.start", newConfigParams.toString(), null, 0, 0);
        }
    }

    /**
     * 以播放音频流启动识别时需先保存Intent
     *
     * @param context        上下文
     * @param params         json格式参数
     * @param iEventListener 事件处理接口
     * @param intent         Intent
     */
    public static void startAsr(Context context, JSONObject params, IEventListener iEventListener, Intent intent) {
        // params must be non-null here, since it is read before the three-argument startAsr checks
        // for null; the intent is only stored for stream type 11.
        if (params.optInt("audio_stream_type") == 11) {
            LogUtil.d(TAG, "Try starting ASR using playback audio stream");
            setIntentData(intent);
        }
        startAsr(context, params, iEventListener);
    }

    /**
     * 通过文件路径开始事件流上传
     *
     * @param context  上下文
     * @param map      请求参数
     * @param path     数据路径
     * @param listener 结果监听
     */
    public static void startEventStreamPostSync(Context context, HashMap map, String path, IEventListener listener) {
        // The path is opened by StreamUtil and the stream handed to the shared posting path.
        InputStream inputStream = StreamUtil.getInputStream(path);
        startEventStreamPostConcurrent(context, map, inputStream, listener);
    }

    public static void startLcService(Context context, LcMessageListener msgListener) {
        DcsLongConnectionService.startLcService(context, msgListener);

    }

    /**
     * 开始mic录音
     *
     * @param context  上下文
     * @param params   参数
     * @param listener 回调
     */
    public static void startMic(Context context, JSONObject params, IEventListener listener) {
        LogUtil.i(TAG, "startMic");
        if (params == null || TextUtils.isEmpty(params.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音mic预热必要参数为空，启动mic失败！", Toast.LENGTH_LONG)
                        .show();
            }
            return;
        }
        // The mic path resolves the log level from the caller's params only, with no merge with
        // defaults and no global config.
        setLogLevel(params);

        if (mMicManager == null) {
            mMicManager = EventManagerFactory.create(context, "mic");
        }

        mMicManager.registerListener(listener);

        try {
            // infile "3" marks the mic channel; sockettype defaults to 0 when absent.
            params.put("infile", "3");
            if (!params.has("sockettype")) {
                params.put("sockettype", 0);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mMicManager != null) {
            LogUtil.i(TAG, "send mic.start param : " + params.toString());
            mMicManager.send("mic.start", params.toString(), null, 0, 0);
        }
    }

    public static void startRtc(JSONObject jsonParams, SurfaceView preView, IEventListener listener) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "startRtc with nulll");
            return;
        }
        mRtcEngine.startRtc(jsonParams, preView, listener);
    }

    /**
     * 语音通讯录上传（slot）
     *
     * @param context        上下文
     * @param jsonParams    json格式的参数
     * @param iEventListener 事件处理接口
     */
    public static void startUpload(Context context, JSONObject jsonParams, IEventListener iEventListener) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音通讯录上传必要参数为空，启动失败！", Toast.LENGTH_LONG).show();
            }
            return;
        }
        LogUtil.i(TAG, "startWakeUp params : " + jsonParams.toString());

        if (mSlotManager == null) {
            mSlotManager = EventManagerFactory.create(context, "slot");
        }

        // 注册slot事件
        mSlotManager.registerListener(iEventListener);
        try {
            // Missing name, pid and url are filled with defaults; pid is put as the string "400".
            if (!jsonParams.has("name")) {
                jsonParams.put("name", "contacts");

            }

            if (!jsonParams.has("pid")) {
                jsonParams.put("pid", "400");
            }

            if (!jsonParams.has("url")) {
                jsonParams.put("url", "https://upload.example/words/add");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (mSlotManager != null) {
            LogUtil.i(TAG, "send uploader.start param : " + jsonParams.toString());
            mSlotManager.send("uploader.start", jsonParams.toString(), null, 0, 0);
        }
    }

    /**
     * 启动关键词唤醒事件
     *
     * @param context        上下文
     * @param jsonParams    参数
     * @param iEventListener 事件处理接口
     */
    public static void startWakeUp(Context context, JSONObject jsonParams, IEventListener iEventListener) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString()) || context == null) {
            if (context != null) {
                Toast.makeText(context, "语音唤醒必要参数为空，启动唤醒失败！", Toast.LENGTH_LONG)
                        .show();
            }
            return;
        }
        sAppContext = context.getApplicationContext();
        // Caller params are merged with the wakeup defaults for their pid (0 when absent) before
        // anything reads them.
        jsonParams = JsonUtil.mergeJsonObj(jsonParams,
                ParamsManager.getInstance().getValidWakeupParams(jsonParams.optInt("pid", 0)));
        setLogLevel(jsonParams);

        setGlobalConfig(jsonParams);

        // The start time is captured before the manager is created and sent as wakeup_start_time.
        long startTime = System.currentTimeMillis();
        if (mWpManager == null) {
            mWpManager = EventManagerFactory.create(context, "wp");
        }

        // 注册WP事件
        mWpManager.registerListener(iEventListener);

        ConfigUtil.setFeedReflectMethod(jsonParams.optString("feed_reflect_method"));
        LogUtil.d(TAG, "SpeechConstant.FEED_REFLECT_METHOD:" + ConfigUtil.getFeedReflectMethod());
        ConfigUtil.setAudioStreamType(jsonParams.optInt("audio_stream_type", 10));
        LogUtil.d(TAG, "SpeechConstant.AUDIO_STREAM_TYPE:" + ConfigUtil.getAudioStreamType());

        try {
            jsonParams.put("wakeup_start_time", String.valueOf(startTime));
            // Sample rate defaults to 16000; oneshot frames default to 8 and 23.
            if (!jsonParams.has("sample")) {
                jsonParams.put("sample", 16000);
            }
            jsonParams.put("infile", "2");
            if (!jsonParams.has("oneshot_begin_frame")) {
                jsonParams.put("oneshot_begin_frame", 8);
            }
            if (!jsonParams.has("words")) {
                JSONArray words = new JSONArray();
                words.put(WP_WD);
                jsonParams.put("words", words);
            }
            if (!jsonParams.has("oneshot_end_frame")) {
                jsonParams.put("oneshot_end_frame", 23);
            }

            if (!jsonParams.has("sockettype")) {
                jsonParams.put("sockettype", 0);
            }
            // outfile
            if (jsonParams.has("outfile")) {
                jsonParams.put("accept-audio-data", true);
            }
            // Start index uses the same mic limit divided by 1024 formula as resumeASR.
            jsonParams.put("startPkgIndex", (BaseMicInputStream.getLimit() / 1024L));
        } catch (JSONException e) {
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
        }

        if (mWpManager != null) {
            LogUtil.i(TAG, "devtest send wp.start param : " + jsonParams.toString());
            mWpManager.send("wp.start", jsonParams.toString(), null, 0, 0);
            // The keyword log level is sent after wp.start, and only when log_level_wakeup is
            // present.
            setWakeupLevel(jsonParams);
        }
    }

    /***
     * 停止ASR
     */
    public static void stopASR() {
        LogUtil.i(TAG, "stopASR");
        // The stop time is both logged under the recognition timing tag and sent as asr_stop_time.
        long stopTime = System.currentTimeMillis();
        LogUtil.v(CommonParam.TAG_TIME_TYPE_ASR, "time=" + stopTime + ", " + "stop");

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("asr_stop_time", String.valueOf(stopTime));

        if (mAsrManager != null) {
            mAsrManager.send("asr.stop", (new JSONObject(params)).toString(), null, 0, 0);
        }
    }

    public static void stopPlayer(JSONObject jsonParams) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音播放器配置必要参数为空!");
            return;
        }
        LogUtil.i(TAG, "stopPlayer");
        if (mAsrManager != null) {
            mAsrManager.send("asr.player.stop", jsonParams.toString(), null, 0, 0);
        }
    }

    public static void stopRtc() {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "stopRtc with nulll");
            return;
        }
        mRtcEngine.stopRtc();
    }

    /**
     * 告知底层切换前后置
     *
     * @param cameraId 摄像头
     * @return 结果
     */
    public static int switchCamera(int cameraId) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "switchCamera with null");
            return -1;
        }
        return mRtcEngine.switchCamera(cameraId);
    }

    /**
     * 发送文本请求
     *
     * @param jsonParams json格式参数
     */
    public static void textRequest(JSONObject jsonParams) {
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音配置必要参数为空!");
            return;
        }

        LogUtil.i(TAG, "textRequest params:" + jsonParams);
        if (mAsrManager != null) {
            mAsrManager.send("asr.text.request", jsonParams.toString(), null, 0, 0);
        }
    }

    public static void unloadKws() {
        LogUtil.i(TAG, "unloadKws: " + mAsrManager);
        if (mAsrManager != null) {
            mAsrManager.send("asr.kws.unload", null, null, 0, 0);
        }
    }

    public static void unmuteASR(JSONObject jsonParams) {
        // The flag is cleared even when no recognition manager exists.
        sIsMute = false;

        // Resume audio transfer
        if (mAsrManager != null) {
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            // A null argument becomes an empty object so asr.unmute always carries a JSON body.
            mAsrManager.send("asr.unmute", jsonParams.toString(), null, 0, 0);
        }
    }

    /***
     * 取消摄像头静音
     *
     * @param enable 参数
     * @param view   摄像头的view
     * @return 状态码
     */
    public static int unmuteCamera(int enable, SurfaceView view) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "unmuteCamera with null");
            return -1;
        }
        return mRtcEngine.unmuteCamera(enable, view);
    }

    /**
     * 去注册语音识别监听器
     *
     * @param listener 待移除的监听器
     */
    public static void unregisterASRListener(IEventListener listener) {
        // Calls with a null listener or before the manager exists do nothing.
        if (mAsrManager != null && listener != null) {
            mAsrManager.unregisterListener(listener);
        }
    }

    public static void unregisterRTCListener(IEventListener listener) {
        if (mRtcEngine != null && listener != null) {
            mRtcEngine.unregisterListener(listener);
        }
    }

    public static void unregisterSlotListener(IEventListener listener) {
        if (mSlotManager != null && listener != null) {
            mSlotManager.unregisterListener(listener);
        }
    }

    public static void unregisterWpListener(IEventListener listener) {
        if (mWpManager != null && listener != null) {
            mWpManager.unregisterListener(listener);
        }
    }

    public static void useExternalTurbonetEngine(boolean enable) {
        // A static flag read by QuicEngine; it only changes how the network engine is chosen from
        // then on.
        QuicEngine.USE_EXTERNAL_ENGINE = enable;
    }

    /**
     * 向播放器写入音频数据
     *
     * @param audioData 音频
     * @param audioInfo 音频信息
     */
    public static void writeAudioInfo(byte[] audioData, JSONObject audioInfo) {
        if (audioInfo == null || TextUtils.isEmpty(audioInfo.toString())) {
            LogUtil.e(TAG, "语音播放器配置必要参数为空!");
            return;
        }

        LogUtil.i(TAG, "writeAudioInfo " + audioInfo.toString());
        if (mAsrManager != null) {
            // The audio bytes travel as the data argument of send, next to the JSON info.
            mAsrManager.send("asr.player.data", audioInfo.toString(), audioData, 0, 0);
        }
    }

    public static void setSupportDCI(boolean supportDCI) {
    }

    /**
     * 提供复制文件并比对md5的方法
     *
     * @param srcPath  源文件
     * @param distPath 目标文件
     * @return 状态码
     */
    public static boolean initModelFile(String srcPath, String distPath) {
        // An empty source or target path returns false without touching files.
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(distPath)) {
            return false;
        }
        return Util.CheckMD5AndCopyFile(srcPath, distPath);
    }

    public static void startEventStreamPostSync(Context context, HashMap map, InputStream inputStream,
                                                IEventListener listener) {
        startEventStreamPostConcurrent(context, map, inputStream, listener);
    }

    public static void startLcService(Context context, LcMessageListener msgListener, String host) {
        DcsLongConnectionService.startLcService(context, msgListener, host);

    }

    /**
     * 补全默认参数后开始事件上传
     *
     * @param context     上下文
     * @param map         请求参数
     * @param inputStream Input stream
     * @param listener    回调
     */
    private static void startEventStreamPostConcurrent(Context context, HashMap map, InputStream inputStream, IEventListener listener) {
        // A null context or listener is only logged; nothing is posted.
        if (context == null || listener == null) {
            LogUtil.e(TAG, "context or listener is null, EventPost failed");
            return;
        }
        if (map == null) {
            // A non-null map belongs to the caller and gets the default keys added in place.
            map = new HashMap();
        }

        if (!map.containsKey("dumi_client_id")) {
            map.put("dumi_client_id", "dumiclientid");
        }

        if (!map.containsKey("dcs_data_pam")) {
            map.put("dcs_data_pam", "pam");
        }

        int logLevel = 10;
        // Example: no log_level key and no BDSPEECH property gives 10, which is put in the map and
        // set on LogUtil.
        if (!map.containsKey("log_level")) {
            int key = 10;
            if (Log.isLoggable("BDSPEECH", Log.VERBOSE)) {
                key = Log.VERBOSE;
            } else if (Log.isLoggable("BDSPEECH", Log.DEBUG)) {
                key = Log.DEBUG;
            }
            map.put("log_level", key);
            LogUtil.setLogLevel(key);
        } else {
            try {
                Object logLevelObj = map.get("log_level");
                // Only an Integer is accepted; a String such as "3" throws ClassCastException,
                // which is caught, and the level stays 10.
                logLevel = ((Integer) logLevelObj).intValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
            LogUtil.setLogLevel(logLevel);
        }

        JSONObject paramsObj = new JSONObject(map);
        // The JSON form is only built for the log line; the map itself goes to the post manager.
        String paramsJson = paramsObj.toString();
        LogUtil.i(TAG, "startEventStreamPostConcurrent paramsJson=" + paramsJson);

        DcsPostEventManager.getInstance().startPostEvent(context, map, inputStream, listener);
    }

    public static String getAlgResVersion(Map<String, String> algResPathMap) {
        LogUtil.d(TAG, "getOtaAlgResVersion from algResPathMap");
        return OtaEngine.getInstance().getAllAlgVersion(algResPathMap);
    }

    public static void exitASR(JSONObject jsonParams) {
        if (mAsrManager != null) {
            // A null params object sends the cancel command with no JSON body.
            mAsrManager.send("asr.cancel", jsonParams != null ? jsonParams.toString() : null, null, 0, 0);
        }
    }

    public static void startRtc(JSONObject jsonParams, IEventListener listener) {
        if (mRtcEngine == null) {
            LogUtil.e(TAG, "startRtc with nulll");
            return;
        }
        mRtcEngine.startRtc(jsonParams, listener);
    }

    /**
     * 发送识别配置
     *
     * @param jsonParams json格式参数
     */
    public static void asrConfig(JSONObject jsonParams) {
        // Unlike the overload with a context, failures here are only logged.
        if (jsonParams == null || TextUtils.isEmpty(jsonParams.toString())) {
            LogUtil.e(TAG, "语音识别配置必要参数为空!");
            return;
        }

        LogUtil.i(TAG, "asrConfig params : " + jsonParams);
        if (mAsrManager != null) {
            mAsrManager.send("asr.config", jsonParams.toString(), null, 0, 0);
        }

    }

    public static void stopASR(JSONObject jsonParams) {
        if (mAsrManager != null) {
            // A null params object sends the stop command with no JSON body and no stop time.
            mAsrManager.send("asr.stop", jsonParams != null ? jsonParams.toString() : null, null, 0, 0);
        }
    }

    public static void exitMultiAsr() {
    }

    public static void getMicDetectInquiry(Context context, String extParams) {
    }

    public static void getMicUsingInquiry(IEventListener listener) {
    }

    public static void removeMicChangeListener(IEventListener listener) {
    }

    public static void setEnableQuic(boolean enable) {
    }

    public static void setEnableTurboNet(boolean enable) {
    }

    public static void setStatisticListener(IStatisticListener listener) {
    }

    public static void startMicChange(String extParams, IEventListener listener) {
    }

    /***
     * 开始耳机检测
     * @param extParams 扩展参数
     * @return 结果
     */
    public static int startMicDetect(Context context, String extParams) {
        return 0;
    }

    /***
     * 停止耳机检测
     */
    public static void stopMicDetect(Context context) {
    }

    /**
     * Parameter bundle for initSDK; the builder's asrParamMap becomes baseParamMap.
     */
    public static class SDKConfig {

        /**
         * The builder's map references are taken over directly, not copied.
         */
        public SDKConfig(Builder builder) {
            this.baseParamMap = builder.asrParamMap;
            this.otaParamMap = builder.otaParamMap;
            this.otaAlgResMap = builder.otaAlgResMap;
            this.externalMap = builder.externalMap;
            this.otaListener = builder.otaListener;
        }

        private final Map<String, String> baseParamMap;
        /**
         * These three maps are not final so initSDK can swap in empty maps when they are null.
         */
        private Map<String, String> otaParamMap;
        private Map<String, String> otaAlgResMap;
        private Map<String, String> externalMap;
        private final OtaEventCallback otaListener;

        @Override
        public String toString() {
            return "SDKConfig{" +
                    ", asrParamMap=" + baseParamMap +
                    ", otaParamMap=" + otaParamMap +
                    ", otaAlgResMap=" + otaAlgResMap +
                    ", externalMap=" + externalMap +
                    ", otaListener=" + otaListener +
                    '}';
        }

        /**
         * Collects the maps and OTA listener; build does no checks, so missing pid or device_id
         * only surfaces as -12 from initSDK.
         */
        public static class Builder {
            private Map<String, String> asrParamMap;
            private Map<String, String> otaParamMap;
            private Map<String, String> otaAlgResMap;
            private Map<String, String> externalMap;
            private OtaEventCallback otaListener;

            public Builder() {

            }

            public Builder setAsrParamMap(Map<String, String> asrParamMap) {
                this.asrParamMap = asrParamMap;
                return this;
            }


            public Builder setOtaParamMap(Map<String, String> otaParamMap) {
                this.otaParamMap = otaParamMap;
                return this;
            }

            public Builder setOtaAlgResMap(Map<String, String> otaAlgResMap) {
                this.otaAlgResMap = otaAlgResMap;
                return this;
            }

            /**
             * Writes the same externalMap field as setExternalMap, so whichever is called last
             * wins.
             */
            public Builder setOtaExternalMap(Map<String, String> externalMap) {
                this.externalMap = externalMap;
                return this;
            }


            public Builder setOtaListener(OtaEventCallback listener) {
                this.otaListener = listener;
                return this;
            }

            /**
             * Same field as setOtaExternalMap; initSDK adds device_id to it.
             */
            public Builder setExternalMap(Map<String, String> externalMap) {
                this.externalMap = externalMap;
                return this;
            }

            public SDKConfig build() {
                return new SDKConfig(this);
            }

        }

    }

}
