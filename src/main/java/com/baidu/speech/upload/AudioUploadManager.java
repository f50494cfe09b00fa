/*
 * Collects wakeup audio after each wakeup and uploads one cached clip when speech recognition
 * ends, limited by a server-controlled switch and a daily upload quota. The public entry points
 * (init, onWakeupTriggered, onAsrExitTriggered, onUploadRetry, requestSwitch) only post messages
 * to one background handler thread. WorkHandler then reads microphone data, fills the queue of
 * AudioInfo entries and calls AudioUploader. AudioUploader reports back through onHttpCallback,
 * which updates the switch, the maximum count and the persisted daily counter, and then empties
 * the queue. Calls need init first: every public method except reset and release returns early
 * while hasInit is false.
 */
package com.baidu.speech.upload;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.speech.audio.BaseMicInputStream;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.DateUtil;
import com.baidu.speech.utils.FileUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.NumUtil;
import com.baidu.speech.utils.PreferenceSetting;
import com.baidu.speech.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AudioUploadManager implements IHttpCallback {

    private static final String TAG = AudioUploadManager.class.getSimpleName();

    // 任务：唤醒触发后，延时获取并缓存唤醒音频
    public static final int TYPE_WAKEUP_TRIGGERED = 30001;
    // 任务：ASR 退出发送，上传信息（asr_sn 等）
    public static final int TYPE_ASR_EXIT_TRIGGERED = 30002;
    // 任务：请求上传开关及最大上传次数
    public static final int TYPE_REQUEST_SWITCH = 30003;
    /**
     * Re-uploads the current head of the queue without changing its asrSn.
     */
    public static final int TYPE_UPLOAD_RETRY = 30004;

    // 缓存最大个数（SDK 端）
    public static final int MAX_WAKEUP_INFO_NUM = 6;

    // 配置唤醒音频上传系统开关
    private boolean mSupportUpload = false;
    /**
     * Default until a switch response supplies max_upload_times; an upload is allowed only while
     * mUploadedTimes is below this.
     */
    private int mMaxUploadTimes = 5; // 最大上传次数
    /**
     * Successful uploads counted for today; loaded from preferences in init and incremented only
     * on an HTTP 200 upload result.
     */
    private int mUploadedTimes = 0;
    private Context mContext = null;
    private int mPid;
    private String mCuid;
    // 记录唤醒音频数据信息
    private Queue<AudioInfo> wakeupInfoQueue;

    /**
     * Created once in the private constructor with this manager as its callback, so it exists even
     * before init.
     */
    private AudioUploader uploader = null;

    private HandlerThread handlerThread;
    private Handler workHandler = null;

    private boolean hasInit = false;

    /**
     * Minimum gap in milliseconds between two accepted wakeups; settable at runtime through
     * setCollectionInterval.
     */
    private long collectionInterval = 1000; // 默认采集间隔时间1s
    /**
     * Updated only when a wakeup is accepted, so the gap is always measured from the last accepted
     * wakeup, not the last ignored one.
     */
    private long lastWakeupTime = 0; // 上一次唤醒处理时间，用于采集间隔限制

    public static final String KEY_LATEST_UPLOAD_INFO = "latest_upload_info";

    /**
     * Called after an upload result, when uploading is not needed, on reset and on release;
     * entries are otherwise only peeked, never removed.
     */
    private void clearQueue() {
        LogUtil.i(TAG, "clearQueue wakeupInfoQueue: " + wakeupInfoQueue + ", switch: " + mSupportUpload);
        if (wakeupInfoQueue != null) {
            wakeupInfoQueue.clear();
        }
    }

    public static AudioUploadManager getInstance() {
        return AudioUploadManager.SingletonHolder.INSTANCE;
    }

    /**
     * The stored value is a JSON object with "date" and "times". A date other than today counts as
     * zero uploads, which makes the quota reset each day. A missing or unparseable value makes
     * JSONObject throw, and the method then returns 0.
     */
    private int getTodayUploadTimes() {
        String configStr = PreferenceSetting.getString(mContext, KEY_LATEST_UPLOAD_INFO, "");
        LogUtil.d(TAG, "getTodayUploadTimes uploadedInfo: " + configStr);
        try {
            JSONObject uploadInfo = new JSONObject(configStr);
            String uploadDate = uploadInfo.optString("date");
            int usedTimes = uploadInfo.optInt("times");
            String todayDate = DateUtil.getTodayDate();
            if (todayDate.equals(uploadDate)) {
                return usedTimes;
            }
            return 0;
        } catch (Exception e) {
            LogUtil.e(TAG, "getTodayUploadTimes error: " + e.getMessage());
        }
        return 0;
    }

    /**
     * mSupportUpload stays false until a switch response enables it, so no upload is queued right
     * after init.
     */
    private boolean isNeedUpload() {
        return mSupportUpload && mUploadedTimes < mMaxUploadTimes;
    }

    /**
     * Writes the raw clip to disk only when a debug path is configured and the log level is below
     * 4. The file name joins the current time, the wakeup package number, the TTS flag and the
     * wakeup serial number.
     */
    private void saveAudioData(final byte[] audioData, final AudioInfo audioInfo) {
        String debugPath = ConfigUtil.getDebugPath();
        if (TextUtils.isEmpty(debugPath)) {
            return;
        }
        //debug 默认保存文件
        if (LogUtil.getLogLevel() < 4) {
            if (audioData == null || audioData.length == 0) {
                LogUtil.e(TAG, "saveAudioData micData error");
                return;
            }
            String micLogSavePath = new File(debugPath, "wakeup_audio").getAbsolutePath();
            FileUtil.createDir(micLogSavePath);
            String micPcmSavePath = "wp_" + DateUtil.getCurrentTime()
                    + "_" + audioInfo.wakeupPkg
                    + "_" + audioInfo.isTtsPlaying
                    + "_" + audioInfo.wakeupSn + ".pcm";

            File micPcmFile = new File(micLogSavePath, micPcmSavePath);
            LogUtil.d(TAG, "micPcmSavePath: " + micPcmFile.getAbsolutePath());
            FileOutputStream micPcmStream = null;
            try {
                micPcmStream = new FileOutputStream(micPcmFile);
                micPcmStream.write(audioData);
                micPcmStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Util.closeSlient(micPcmStream);
            }
        }
    }

    /**
     * Builds the request body: top-level pid, cuid, sn and a fixed type, with the wakeup details
     * nested under audio_info. It passes asrSn, this JSON and the raw bytes to the uploader. A
     * JSON error is logged and nothing is sent.
     */
    private void uploadAudio(AudioInfo audioInfo, int pid, String cuid) {
        if (audioInfo != null) {
            try {
                JSONObject uploadStr = new JSONObject();
                uploadStr.put("pid", pid);
                uploadStr.put("cuid", cuid);
                uploadStr.put("sn", audioInfo.asrSn);
                uploadStr.put("type", "audio_map_wak_2500");

                JSONObject audioInfoObj = new JSONObject();
                audioInfoObj.put("wakeup_word", audioInfo.wakeupWord);
                audioInfoObj.put("asr_sn", audioInfo.asrSn);
                audioInfoObj.put("wakeup_sn", audioInfo.wakeupSn);
                audioInfoObj.put("wakeup_millis", audioInfo.wakeupMillis);
                audioInfoObj.put("is_tts_playing", audioInfo.isTtsPlaying);
                audioInfoObj.put("ext_info", audioInfo.extInfo);

                uploadStr.put("audio_info", audioInfoObj);
                uploader.postAudio(audioInfo.asrSn, uploadStr, audioInfo.audioData);
            } catch (Exception e) {
                LogUtil.e(TAG, "uploadAudio error: " + e.getMessage());
            }
        }
    }

    public long getCollectionInterval() {
        return collectionInterval;
    }

    /**
     * Runs once until release clears hasInit. The global upload config must be enabled and the
     * context must be non-null; otherwise the call is a no-op and the manager stays uninitialized.
     */
    public synchronized void init(Context context, Map<String, String> baseParamMap, Map<String, String> apiBaseParamMap) {
        if (!ConfigUtil.isEnableUploadAudio()) {
            LogUtil.d(TAG, "init ConfigUtil.isEnableUploadAudio: false");
            return;
        }
        if (!hasInit && context != null) {
            // init basic variable
            mContext = context;

            handlerThread = new HandlerThread("sdk_upload_wk");
            if (!handlerThread.isAlive()) {
                handlerThread.start();
                workHandler = new WorkHandler(handlerThread.getLooper());
            }

            wakeupInfoQueue = new ConcurrentLinkedQueue<>();
            mPid = NumUtil.safeToInt(baseParamMap.get("pid"));
            mCuid = apiBaseParamMap.get("device_id");

            // Must be set before requestSwitch, which returns early while hasInit is false.
            hasInit = true;

            // init work
            requestSwitch();
            // Loaded after the switch request is posted; the request is handled asynchronously on
            // the worker thread, so the order does not affect the counter.
            mUploadedTimes = getTodayUploadTimes();
            LogUtil.d(TAG, "init mPid: " + mPid
                    + ", mCuid: " + mCuid
                    + ", mContext: " + mContext
                    + ", mUploadedTimes: " + mUploadedTimes);
        }
    }

    public void onAsrExitTriggered(String sn) {
        // Evaluated before the init check; if uploading is not allowed, the cached wakeup audio is
        // dropped instead of being kept for a later ASR exit.
        boolean needUpload = isNeedUpload();
        LogUtil.d(TAG, "onAsrExitTriggered, sn: " + sn
                + ", switch: " + mSupportUpload
                + ", isNeedUpload: " + needUpload);

        if (!hasInit) {
            LogUtil.d(TAG, "onAsrExitTriggered, manager uninit!");
            return;
        }

        if (!needUpload) {
            clearQueue();
            return;
        }

        // Hands the ASR serial number to the worker thread, which attaches it to the oldest cached
        // wakeup entry and uploads that entry.
        Message message = workHandler.obtainMessage(TYPE_ASR_EXIT_TRIGGERED);
        message.obj = sn;
        workHandler.sendMessage(message);
    }

    @Override
    public void onHttpCallback(int type, int errorCode, String result) {
        LogUtil.d(TAG, "onHttpCallback, type:" + type + ", errorCode:" + errorCode + ", response:" + result);
        switch (type) {
            case 1: // 开关请求结果
                // Only the entry whose type matches the switch name updates state. If several
                // array entries match, the last one wins. The maximum count keeps its current
                // value when the field is absent.
                if (errorCode == java.net.HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject swResponse = new JSONObject(result);
                        JSONArray switches = swResponse.optJSONArray("switch");
                        for (int i = 0; switches != null && i < switches.length(); i++) {
                            JSONObject swInfo = switches.optJSONObject(i);
                            if (swInfo != null && "sw_map_wak_2500".equals(swInfo.optString("type"))) {
                                mSupportUpload = swInfo.optInt("value") != 0;
                                mMaxUploadTimes = swInfo.optInt("max_upload_times", mMaxUploadTimes);
                                LogUtil.d(TAG, "update switch:" + mSupportUpload + ", times:" + mMaxUploadTimes);
                            }
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, "TYPE_REQUEST_SWITCH error: " + e.getMessage());
                    }
                }
                break;
            case 2: // 音频上传结果
                // Only a 200 result counts toward today's quota; the count is persisted right away
                // so a restart keeps it.
                if (errorCode == java.net.HttpURLConnection.HTTP_OK) {
                    // save today upload times
                    mUploadedTimes++;
                    try {
                        JSONObject uploadInfo = new JSONObject();
                        uploadInfo.put("date", DateUtil.getTodayDate());
                        uploadInfo.put("times", mUploadedTimes);
                        PreferenceSetting.setString(mContext, KEY_LATEST_UPLOAD_INFO, uploadInfo.toString());
                    } catch (Exception e) {
                        LogUtil.e(TAG, "TYPE_REQUEST_DATA error: " + e.getMessage());
                    }
                }
                // The queue is cleared whatever the result code, so a failed upload leaves nothing
                // for onUploadRetry unless new wakeups are cached first.
                clearQueue();
                break;
            default:
                break;
        }
    }

    /**
     * Posts a retry only while initialized and while the switch and quota still allow uploading.
     */
    public void onUploadRetry() {
        if (!hasInit) {
            LogUtil.d(TAG, "onUploadRetry, manager uninit!");
            return;
        }

        if (!isNeedUpload()) {
            return;
        }

        LogUtil.d(TAG, "onUploadRetry");
        Message message = workHandler.obtainMessage(TYPE_UPLOAD_RETRY);
        workHandler.sendMessage(message);
    }

    public void onWakeupTriggered(String wakeupSn, String wakeupWord, String wakeupPkg,
                                  boolean isTtsPlaying, String extInfo) {
        if (!ConfigUtil.isEnableUploadAudio()) {
            LogUtil.d(TAG, "onWakeupTriggered ConfigUtil.isEnableUploadAudio: false");
            return;
        }
        if (!hasInit) {
            LogUtil.d(TAG, "onWakeupTriggered, manager uninit!");
            return;
        }

        // Example with the default 1000 ms interval: last accepted wakeup at 5000, this one at
        // 5800, interval 800, so it is ignored. The first wakeup compares with 0 and passes. A
        // backward clock gives a negative interval, which is also accepted.
        long curTime = System.currentTimeMillis();
        long interval = curTime - lastWakeupTime;
        LogUtil.d(TAG, "onWakeupTriggered, curTime: " + curTime + ", lastWakeupTime: "
                + lastWakeupTime + ", interval: " + interval);
        if (interval > 0 && interval <= collectionInterval) {
            // 采集间隔过短，忽略该次唤醒
            return;
        }

        Message message = workHandler.obtainMessage(TYPE_WAKEUP_TRIGGERED);
        AudioInfo audioInfo = new AudioInfo();
        audioInfo.wakeupSn = wakeupSn;
        audioInfo.wakeupWord = wakeupWord;
        audioInfo.wakeupMillis = curTime;
        audioInfo.isTtsPlaying = isTtsPlaying;
        // The package number given as a string is parsed here; the worker later uses it to locate
        // the audio window in the microphone buffer.
        audioInfo.wakeupPkg = NumUtil.safeToLong(wakeupPkg);
        audioInfo.extInfo = extInfo;
        message.obj = audioInfo;
        // 延时 1000ms 后再获取唤醒音频数据
        workHandler.sendMessageDelayed(message, 1000);
        lastWakeupTime = curTime;
    }

    /**
     * Drops every pending message, including delayed wakeup captures, then stops the worker
     * thread. Switch values and the upload counter stay in memory, and init can run again
     * afterward.
     */
    public synchronized void release() {
        if (!hasInit) {
            return;
        }

        // 清理资源
        workHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        handlerThread = null;
        workHandler = null;
        wakeupInfoQueue = null;
        hasInit = false;
        clearQueue();
    }

    /**
     * 功能： 请求是否支持上传以及最大上传次数
     */
    public void requestSwitch() {
        // Must run after init because it posts to workHandler, which exists only then.
        if (!hasInit) {
            LogUtil.d(TAG, "requestSwitch, manager uninit!");
            return;
        }

        if (!ConfigUtil.isEnableUploadAudio()) {
            LogUtil.d(TAG, "requestSwitch ConfigUtil.isEnableUploadAudio: false");
            return;
        }

        LogUtil.d(TAG, "requestSwitch, sn: " + mPid + ", cuid: " + mCuid);
        Map<String, Object> request = new HashMap<>();
        request.put("pid", mPid);
        request.put("cuid", mCuid);
        JSONObject requestObj = new JSONObject(request);

        Message message = workHandler.obtainMessage(TYPE_REQUEST_SWITCH);
        message.obj = requestObj.toString();
        workHandler.sendMessage(message);
    }

    /**
     * 功能： 清空缓存数据并移除待处理的消息
     */
    public void reset() {
        // Removes every pending message type, not only wakeup captures, so a queued upload or
        // switch request is lost too.
        clearQueue();
        if (workHandler != null) {
            LogUtil.d(TAG, "reset, isAlive: " + handlerThread.isAlive() + ", hasMessages: "
                    + workHandler.hasMessages(TYPE_WAKEUP_TRIGGERED));
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setCollectionInterval(long collectionInterval) {
        this.collectionInterval = collectionInterval;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates INSTANCE exactly once even under concurrent calls.
     */
    public static class SingletonHolder {
        private static final AudioUploadManager INSTANCE = new AudioUploadManager();

        private SingletonHolder() {}
    }

    /**
     * All messages run one after another on the single upload thread, so queue filling and upload
     * requests never run at the same time.
     */
    public class WorkHandler extends Handler {
        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TYPE_WAKEUP_TRIGGERED:
                    int queueSize = wakeupInfoQueue.size();
                    LogUtil.i(TAG, "before wakeup info queue size: " + queueSize);
                    // At most MAX_WAKEUP_INFO_NUM entries are cached; a wakeup arriving when the
                    // queue is full is dropped rather than replacing an older one.
                    if (queueSize < MAX_WAKEUP_INFO_NUM) {
                        AudioInfo info = (AudioInfo) msg.obj;
                        info.enqueueTime = System.currentTimeMillis();

                        final long cutTime = 157;
                        final long judgeInterval = 15;
                        // get wakeup audio start pkg
                        long startPkg = Math.max(info.wakeupPkg - cutTime, 0);
                        // get wakeup audio end pkg
                        long endPkg = info.wakeupPkg + judgeInterval;
                        // bytes per pkg
                        final int wakeupDataLen = 1024;
                        int pkgInterval = wakeupDataLen;
                        // audio data len
                        int len = (int) ((endPkg - startPkg) * pkgInterval);
                        byte[] wakeupData = BaseMicInputStream.getWakeupDataByPkg(startPkg, len);
                        LogUtil.i(TAG, "get wakeup audio"
                                + " start: " + startPkg
                                + ", end: " + endPkg
                                + ", len: " + len
                                + ", wakeupData is null: " + (wakeupData == null));
                        // Entries without audio are never queued, so the upload path can assume
                        // audioData is present.
                        if (wakeupData != null && wakeupData.length > 0) {
                            info.audioData = wakeupData;
                            boolean offerResult = wakeupInfoQueue.offer(info);
                            LogUtil.i(TAG, "wakeup info queue offer: " + offerResult);
                            saveAudioData(info.audioData, info);
                        }
                    }
                    break;
                case TYPE_ASR_EXIT_TRIGGERED:
                    String sn = (String) msg.obj;
                    LogUtil.d(TAG, "TYPE_ASR_EXIT_TRIGGERED"
                            + ", start upload: " + sn
                            + ", size: " + wakeupInfoQueue.size());
                    // Always uploads the oldest cached entry; the other entries wait in the queue
                    // until a result callback clears it.
                    AudioInfo audioInfo = wakeupInfoQueue.peek();
                    if (audioInfo != null) {
                        audioInfo.asrSn = sn;
                        uploadAudio(audioInfo, mPid, mCuid);
                    }
                    break;
                case TYPE_REQUEST_SWITCH:
                    String request = (String) msg.obj;
                    // The switch response comes back through onHttpCallback, which updates
                    // mSupportUpload and mMaxUploadTimes.
                    uploader.requestSwitch(request);
                    break;
                case TYPE_UPLOAD_RETRY:
                    AudioInfo audio = wakeupInfoQueue.peek();
                    if (audio != null) {
                        uploadAudio(audio, mPid, mCuid);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Private, so the only instance is the one created by SingletonHolder.
     */
    private AudioUploadManager() {
        uploader = new AudioUploader(this);
    }

}
