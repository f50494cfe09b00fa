/*
 * Captures recorded microphone audio for ASR sessions and uploads it when a server-side switch
 * allows it, up to a per-day count. onAsrReady, onAsrEnd and onAsrExit run on the caller's thread
 * and record each session's start and end package indices in a map keyed by session sn. They then
 * post messages to a worker HandlerThread, where WorkHandler reads the audio for a finished range
 * and, on exit, uploads every item that has audio. HTTP results come back through onHttpCallback:
 * type 1 updates the switch and daily cap, and type 2 counts a successful upload, persists the
 * day's count and empties the map. init must run first, and release undoes it.
 */
package com.baidu.speech.upload;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.speech.audio.BaseMicInputStream;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.DateUtil;
import com.baidu.speech.utils.FileUtil;
import com.baidu.speech.utils.JsonUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.NumUtil;
import com.baidu.speech.utils.PreferenceSetting;
import com.baidu.speech.utils.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AsrUploadManager implements IHttpCallback {

    public static final int TYPE_ASR_READY_TRIGGERED = 30010;
    public static final int TYPE_ASR_END_TRIGGERED = 30020;
    public static final int TYPE_ASR_EXIT_TRIGGERED = 30030;
    public static final int TYPE_REQUEST_SWITCH = 30040;
    /**
     * The worker handler takes no action for this message type.
     */
    public static final int TYPE_UPLOAD_RETRY = 30050;

    private String mCuid;
    private int mPid;
    private boolean mSupportUpload = false;
    /**
     * Daily upload cap. It is replaced by the switch response's max_upload_times when that field
     * is present.
     */
    private int mMaxUploadTimes = 5;
    /**
     * Loaded from preferences in init. It becomes 0 when the saved date is not today.
     */
    private int mUploadedTimes = 0;

    private Context mContext = null;
    private long collectionInterval = 1000;

    private HandlerThread handlerThread;
    private long lastWakeupTime = 0;
    private boolean hasInit = false;
    private AudioUploader uploader = null;
    private Handler workHandler;

    private static final String TAG = AsrUploadManager.class.getSimpleName();

    public static final String KEY_LATEST_UPLOAD_INFO = "latest_upload_info";
    /**
     * Keyed by ASR sn. It is created in init and set to null by release.
     */
    private Map<String, AudioInfo> audioInfoMap;

    private AsrUploadManager() {
        workHandler = null;
        // Passes this manager as the callback, so upload and switch results arrive in
        // onHttpCallback.
        uploader = new AudioUploader(this);
    }

    public static class SingletonHolder {
        private static final AsrUploadManager INSTANCE = new AsrUploadManager();

        private SingletonHolder() {
        }
    }

    public static AsrUploadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public synchronized void init(Context context, Map<String, String> configParams,
                                  Map<String, String> debugParams) {

        // Repeat calls are ignored until release clears hasInit.
        if (hasInit || context == null) {
            return;
        }

        mContext = context;
        if (handlerThread == null) {
            handlerThread = new HandlerThread("sdk_up_audio");
        }
        // Starts the thread only once and binds workHandler to its looper, so all posted messages
        // run on that thread in order.
        if (!handlerThread.isAlive()) {
            handlerThread.start();
            workHandler = new WorkHandler(handlerThread.getLooper());
        }
        audioInfoMap = new ConcurrentHashMap();

        mPid = NumUtil.safeToInt(configParams.get("pid"));
        mCuid = debugParams.get("device_id");
        // Must be set before requestSwitch, which returns early while hasInit is false.
        hasInit = true;
        // request upload switch
        requestSwitch();
        // Runs after mContext is assigned, because the count is read from preferences through that
        // context.
        mUploadedTimes = getTodayUploadTimes();
        LogUtil.d(TAG, "init mPid: " + mPid + ", mCuid: "
                + mCuid + ", mContext: " + mContext + ", mUploadedTimes: " + mUploadedTimes);
    }

    public void reset() {
        clearQueue();
        if (workHandler != null) {
            LogUtil.d(TAG, "reset, isAlive: " + handlerThread.isAlive() + ", hasMessages: " + workHandler.hasMessages(TYPE_ASR_END_TRIGGERED));
            // Drops every pending message of any type, so queued end or exit work for earlier
            // sessions is discarded.
            workHandler.removeCallbacksAndMessages(null);
        }
    }

    public synchronized void release() {
        if (!hasInit) {
            return;
        }
        // Pending messages are removed before the thread quits. The handler and thread are then
        // discarded, so a later init builds new ones.
        workHandler.removeCallbacksAndMessages(null);
        handlerThread.quit();
        handlerThread = null;
        workHandler = null;
        audioInfoMap = null;
        hasInit = false;
        clearQueue();
    }


    public void onAsrReady(String sn) {

        boolean isNeedUpload = isNeedUpload();
        LogUtil.d(TAG, "onAsrReady, sn: " + sn + ", mSupportUpload: " + mSupportUpload + ", isNeedUpload: " + isNeedUpload + ", hasInit: " + hasInit);
        // Nothing is recorded while uploading is switched off or today's cap is reached.
        if (!hasInit || !isNeedUpload) {
            return;
        }

        AudioInfo info = audioInfoMap.get(sn);
        if (info != null) {
            LogUtil.e(TAG, "onAsrReady info is not null sn: " + sn);
        }
        // A fresh record replaces any existing one for the same sn, so the start index is reset to
        // the current package.
        info = new AudioInfo();
        info.asrSn = sn;
        info.startPkg = BaseMicInputStream.getPkgIndex();

        audioInfoMap.put(sn, info);
        // The worker handles this message by cancelling any upload in flight.
        Message msg = workHandler.obtainMessage(TYPE_ASR_READY_TRIGGERED);
        workHandler.sendMessage(msg);
    }

    /**
     * asr end notify
     */
    public void onAsrEnd(String sn) {

        boolean isNeedUpload = isNeedUpload();
        LogUtil.d(TAG, "onAsrEnd, sn: " + sn + ", mSupportUpload: " + mSupportUpload + ", isNeedUpload: " + isNeedUpload + ", hasInit: " + hasInit);
        if (!hasInit || !isNeedUpload) {
            return;
        }

        AudioInfo info = audioInfoMap.get(sn);
        if (info == null) {
            return;
        }
        long endPkg = BaseMicInputStream.getPkgIndex();
        LogUtil.d(TAG, "onAsrEnd info.endPkg: " + info.endPkg + ", curPkgIndex: " + endPkg);

        // Only the first end for a session counts. A current index of zero or below means there is
        // no usable range yet.
        if (info.endPkg > 0 || endPkg <= 0) {
            return;
        }
        info.endPkg = endPkg;
        // check limit
        long pkgLen = info.endPkg - info.startPkg;
        // Example: start 100 and end 2100 give a length of 2000, which is over 1875. No end
        // message is sent, so the record keeps no audio and the exit handling skips it.
        if (pkgLen > 1875) {
            LogUtil.e(TAG, "onAsrEnd start: " + info.startPkg + ", end: " + info.endPkg + ", pkgLen: " + pkgLen);
            return;
        }
        Message msg = workHandler.obtainMessage(TYPE_ASR_END_TRIGGERED);
        msg.obj = sn;
        workHandler.sendMessage(msg);
    }

    /**
     * asr exit notify
     */
    public void onAsrExit(String sn) {

        boolean isNeedUpload = isNeedUpload();
        LogUtil.d(TAG, "onAsrExit, sn: " + sn + ", mSupportUpload: " + mSupportUpload + ", isNeedUpload: " + isNeedUpload + ", hasInit: " + hasInit);
        // When uploading is off or init has not run, the pending records are discarded at once
        // instead of being uploaded.
        if (hasInit && isNeedUpload) {
            Message msg = workHandler.obtainMessage(TYPE_ASR_EXIT_TRIGGERED);
            msg.obj = sn;
            workHandler.sendMessage(msg);
        } else {
            LogUtil.d(TAG, "onAsrExit, manager uninit!");
            clearQueue();
        }
    }

    /**
     * upload audio retry
     */
    public void onUploadRetry() {

        if (!hasInit) {
            LogUtil.d(TAG, "onUploadRetry, manager uninit!");
            return;
        }

        boolean isNeedUpload = isNeedUpload();
        if (!isNeedUpload) {
            return;
        }
        LogUtil.d(TAG, "onUploadRetry");
        Message msg = workHandler.obtainMessage(TYPE_UPLOAD_RETRY);
        workHandler.sendMessage(msg);
    }

    /**
     * request switch info
     */
    public void requestSwitch() {
        if (!hasInit) {
            LogUtil.d(TAG, "requestSwitch, manager uninit!");
            return;
        }
        LogUtil.d(TAG, "requestSwitch, sn: " + mPid + ", cuid: " + mCuid);
        Map<String, Object> map = new HashMap<>();
        map.put("pid", mPid);
        map.put("cuid", mCuid);
        // Builds the request body {"pid":…, "cuid":…}, which the worker thread hands to the
        // uploader.
        JSONObject json = new JSONObject(map);
        Message msg = workHandler.obtainMessage(TYPE_REQUEST_SWITCH);
        msg.obj = json.toString();
        workHandler.sendMessage(msg);
    }

    @Override
    public void onHttpCallback(int type, int code, String message) {
        LogUtil.d(TAG, "onHttpCallback, type:" + type + ", errorCode:" + code + ", response:" + message);
        switch (type) {
            case 1:
                if (code == HttpURLConnection.HTTP_OK) {
                    try {
                        JSONObject resultObj = new JSONObject(message);
                        JSONArray switchList = resultObj.optJSONArray("switch");

                        // Scans the whole array, so if several entries have the matching type, the
                        // last one wins.
                        for (int i = 0; switchList != null && i < switchList.length(); i++) {
                            JSONObject jsonObject = switchList.optJSONObject(i);
                            if (jsonObject != null && "sw_multi_hq_audio".equals(jsonObject.optString("type"))) {
                                // Any nonzero value turns uploading on, and 0 or a missing value
                                // turns it off.
                                mSupportUpload = jsonObject.optInt("value") != 0;
                                mMaxUploadTimes = jsonObject.optInt("max_upload_times", mMaxUploadTimes);
                                LogUtil.d(TAG, "update switch:" + mSupportUpload + ", times:" + mMaxUploadTimes);
                            }
                        }

                    } catch (Exception e) {
                        LogUtil.e(TAG, "TYPE_REQUEST_SWITCH error: " + e.getMessage());
                    }
                }
                break;
            case 2:
                if (code == HttpURLConnection.HTTP_OK) {
                    // Only an HTTP 200 counts toward the daily cap.
                    mUploadedTimes++;
                    // save to data
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("date", DateUtil.getTodayDate());
                        jsonObject.put("times", mUploadedTimes);
                        // Saved as {"date":…, "times":…}, the same shape that getTodayUploadTimes
                        // reads back.
                        PreferenceSetting.setString(mContext, KEY_LATEST_UPLOAD_INFO, jsonObject.toString());

                    } catch (Exception e) {
                        LogUtil.e(TAG, "TYPE_REQUEST_DATA error: " + e.getMessage());
                    }
                }
                // Runs on success and failure alike, so records are never kept for another upload
                // attempt.
                clearQueue();
                break;

            default:
                break;
        }
    }

    public class WorkHandler extends Handler {

        public WorkHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case TYPE_ASR_READY_TRIGGERED:
                    LogUtil.i(TAG, "TYPE_ASR_READY_TRIGGERED");
                    // stop upload
                    if (uploader != null) {
                        uploader.cancel();
                    }
                    break;
                case TYPE_ASR_END_TRIGGERED: {
                    String sn = (String) msg.obj;
                    LogUtil.i(TAG, "TYPE_ASR_FINISH_TRIGGERED audio item size: " + audioInfoMap.size());

                    // The record may be missing if the map was cleared or replaced between posting
                    // and handling.
                    AudioInfo info = audioInfoMap.get(sn);
                    if (info != null) {
                        addExtInfo(info);
                        info.enqueueTime = System.currentTimeMillis();
                        long start = info.startPkg;
                        long end = info.endPkg;
                        LogUtil.i(TAG, "get audio start: " + info.startPkg + ", end: " + info.endPkg + ", len:" + (info.endPkg - info.startPkg));
                        // Reads the recorded bytes between the two package indices. Storing them
                        // in audioData is what makes the record eligible at exit.
                        byte[] audioData = BaseMicInputStream.readRecordBuffer(start, end);
                        info.audioData = audioData;
                        saveAudioData(audioData, info);
                    }
                    break;
                }
                case TYPE_ASR_EXIT_TRIGGERED: {
                    LogUtil.d(TAG, "TYPE_ASR_EXIT_TRIGGERED, start upload size: " + audioInfoMap.size());
                    // Iterating a ConcurrentHashMap tolerates entries being added from other
                    // threads meanwhile.
                    Iterator iterator = audioInfoMap.keySet().iterator();
                    while (iterator != null && iterator.hasNext()) {
                        String key = (String) iterator.next();
                        AudioInfo endInfo = audioInfoMap.get(key);
                        // Skips records without audio, such as sessions that never ended or were
                        // over the length limit.
                        if (endInfo == null || endInfo.audioData == null || !(endInfo.audioData.length > 0)) {
                            continue;
                        }
                        uploadAudio(endInfo, mPid, mCuid);
                    }
                    // Clears right after posting, so a record is posted at most once even if
                    // several exit messages are queued.
                    clearQueue();
                    break;
                }
                case TYPE_UPLOAD_RETRY:
                    break;
                case TYPE_REQUEST_SWITCH:
                    String requestParam = (String) msg.obj;
                    uploader.requestSwitch(requestParam);
                    break;
                default:
                    break;
            }
        }

    }

    private int getTodayUploadTimes() {
        // An empty or malformed value makes the JSON parse throw, and the method falls through to
        // 0.
        String uploadedInfo = PreferenceSetting.getString(mContext, KEY_LATEST_UPLOAD_INFO, "");
        LogUtil.d(TAG, "getTodayUploadTimes uploadedInfo: " + uploadedInfo);
        try {
            JSONObject jo = new JSONObject(uploadedInfo);
            String saveDate = jo.optString("date");
            int times = jo.optInt("times");
            boolean isToday = DateUtil.getTodayDate().equals(saveDate);
            // Example: a saved {"date":D,"times":3} returns 3 when today is D, and 0 on any other
            // day, which resets the daily count.
            if (isToday) {
                return times;
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getTodayUploadTimes error: " + e.getMessage());
        }
        return 0;
    }

    private void clearQueue() {
        LogUtil.i(TAG, "clearQueue wakeupInfoQueue: " + audioInfoMap + ", switch: " + mSupportUpload);
        if (audioInfoMap != null) {
            audioInfoMap.clear();
        }
    }

    private boolean isNeedUpload() {
        // Example: with a cap of 5, the values 4 and 5 for mUploadedTimes give true and false.
        return mSupportUpload && (mUploadedTimes < mMaxUploadTimes);
    }

    private void uploadAudio(AudioInfo endInfo, int pid, String cuid) {
        // upload data
        if (endInfo != null) {

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("pid", pid);
                jsonObject.put("cuid", cuid);
                jsonObject.put("sn", endInfo.asrSn);
                // The metadata carries the session sn and the package range beside the raw bytes
                // passed to postAudio.
                jsonObject.put("type", "audio_map_wak_2500");

                JSONObject jsonAudio = new JSONObject();
                jsonAudio.put("asr_sn", endInfo.asrSn);
                jsonAudio.put("start_pkg", endInfo.startPkg);
                jsonAudio.put("end_pkg", endInfo.endPkg);
                jsonAudio.put("ext_info", endInfo.extInfo);
                jsonObject.put("audio_info", jsonAudio);

                // upload
                uploader.postAudio(endInfo.asrSn, jsonObject, endInfo.audioData);

            } catch (Exception e) {
                // A JSON error skips only this record, and the caller moves on to the next one.
                LogUtil.e(TAG, "uploadAudio error: " + e.getMessage());
            }
        }
    }

    /**
     * addExtInfo
     * 设置扩展字段
     * @param info AudioInfo
     */
    private void addExtInfo(AudioInfo info) {
        if (info == null) {
            return;
        }
        JSONObject ext = new JSONObject();
        // The device and audio-source fields are stored as a JSON string in extInfo, which
        // uploadAudio copies into the metadata.
        JsonUtil.safePut(ext, "android_api", android.os.Build.VERSION.SDK_INT);
        JsonUtil.safePut(ext, "brand", android.os.Build.BRAND);
        JsonUtil.safePut(ext, "model", android.os.Build.MODEL);
        JsonUtil.safePut(ext, "audio_source", BaseMicInputStream.getUsingAudioSource());
        info.extInfo = ext.toString();
    }

    /**
     * saveAudioData
     * 存储录音数据
     * @param micData 录音数据
     * @param info 唤醒数据
     */
    private void saveAudioData(byte[] micData, AudioInfo info) {
        String debugDir = ConfigUtil.getDebugPath();
        // Files are written only when the log level is below 4 and a debug path is configured.
        boolean isDebug = LogUtil.getLogLevel() < 4;
        if (!isDebug || TextUtils.isEmpty(debugDir)) {
            return;
        }
        if (micData == null || micData.length == 0) {
            LogUtil.e(TAG, "saveAudioData micData error");
            return;
        }
        String micPcmSaveDir = new File(debugDir, "asr_audio_24k").getAbsolutePath();
        FileUtil.createDir(micPcmSaveDir);

        // The file name is asr_<time>_<startPkg>_<endPkg>_<sn>.pcm, inside the asr_audio_24k
        // subfolder.
        String micPcmSavePath = "asr_" + DateUtil.getCurrentTime() + "_" + info.startPkg + "_" + info.endPkg + "_" + info.asrSn + ".pcm";
        File micPcmSaveFile = new File(micPcmSaveDir, micPcmSavePath);
        micPcmSavePath = micPcmSaveFile.getAbsolutePath();

        LogUtil.d(TAG, "micPcmSavePath: " + micPcmSavePath);
        FileOutputStream micPcmOutputStream = null;

        try {
            micPcmOutputStream = new FileOutputStream(micPcmSaveFile);
            micPcmOutputStream.write(micData);
            micPcmOutputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released even when the write fails.
            Util.closeSlient(micPcmOutputStream);
        }

    }

    public long getCollectionInterval() {
        return collectionInterval;
    }

    public void setCollectionInterval(long collectionInterval) {
        // The value is stored as given, with no range check.
        this.collectionInterval = collectionInterval;
    }
}
