/*
 * Wraps a native echo canceller and a two-mic channel selector behind one shared instance,
 * processing 32 ms packets of 16 kHz microphone audio against matching reference (playback) audio
 * read from PlayCache. init opens the native AEC handle and a debug directory; process pulls
 * reference audio, waits briefly when it is missing or partial, resamples it to 16 kHz, runs the
 * native call and writes the linear and model outputs back into the caller's buffers; free
 * releases the handle. initSelect, selectProcess and freeSelect manage a separate selector handle
 * whose chosen mic (mCurrMicInfo) also steers selectProcessByMicInfo. When a debug path is
 * configured, intermediate audio and status text are appended to files in a timestamped directory
 * by one background thread.
 */
package com.baidu.speech.spil.sdk.aec;

import android.text.TextUtils;

import com.baidu.speech.SpeechEventManager;
import com.baidu.speech.aec.AECJni;
import com.baidu.speech.asr.EventManagerAsr;
import com.baidu.speech.ota.framework.OtaEngine;
import com.baidu.speech.utils.ArrayUtil;
import com.baidu.speech.utils.AudioUtil;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.Util;
import com.baidu.speech.utils.Utility;
import com.baidu.speech.utils.audioproc.SigCommManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Reached only through getInstance; the private constructor and holder class keep a single shared
 * native state.
 */
public class AecManager extends BaseAecManager{

    public static final String TAG = AecManager.class.getSimpleName();
    public static final boolean DEFAULT_IS_ENABLE_AEC = true;
    private static final int BYTE_PER_SAMPLE = 2;
    private static final int PACKAGE_LEN_MS = 32;

    private boolean hasInit = false;
    private boolean hasSelectInit = false;
    private String mBaseDebugDir = "";
    private String mDebugDir = "";

    private Executor mDebugExecutor;
    private static final int SAMPLE_RATE_16K = 16 * 1000;
    /**
     * One package is 32 ms of 16-bit mono at 16 kHz: 32 * 16000 * 2 / 1000 = 1024 bytes, the fixed
     * size process feeds to and copies from the native call whatever byteCount is.
     */
    private static final int ONE_PKG_LEN_16K = PACKAGE_LEN_MS * SAMPLE_RATE_16K * BYTE_PER_SAMPLE / 1000;
    /**
     * 512 shorts, which is 1024 bytes once converted, exactly one 16 kHz package; process zeroes
     * both arrays before each native call and then copies them into outData and micData.
     */
    private short[] mLinearAecOut = new short[128 * 4];
    private short[] mModelAecOut = new short[128 * 4];

    /**
     * Six energy values written by the native process and reset calls; getAecEnergyInfo returns
     * this same array, so callers see it change in place.
     */
    private float[] mAecEnergyInfo = new float[6];
    /**
     * Together with mCurrentWm, used only to label lines in statistic.txt as count_wm.
     */
    private int mStatisticCount = 0;
    private int mCurrentWm = 0;
    /**
     * Native AEC handle; while it is 0, process returns -1, setLogLevel and getLogLevel return -12
     * and resetEnergyInfo returns -1.
     */
    private long mAecHandle = 0;

    private long mSelectHandle = 0;
    /**
     * Mic chosen by the native selector; the left channel is routed when it is zero or positive,
     * the right channel when negative.
     */
    private int mCurrMicInfo = 0;

    /**
     * Whether the latest process call read any reference bytes.
     */
    private boolean mHaveRef = false;
    private String mAecModelPath = "";

    /**
     * Counts selectProcess calls so the native selector runs on one call in every 32.
     */
    private long mSelectPkgIndex = 0;

    /**
     * Number of consecutive process calls that found no reference audio buffered; it decides
     * whether process waits for reference data.
     */
    private int refEmptyNum = 0;

    @Override
    public synchronized boolean init(String aecModelPath, boolean useModelFile,int sampleRate) {
        // A second init without free is refused and returns false, leaving the existing handle
        // untouched.
        if (hasInit) {
            return false;
        }
        String realAecModelPath = "";
        // The OTA model file is used only when OTA is enabled, an update path is configured and an
        // OTA model file is named; otherwise the caller's path is resolved to an absolute one.
        if (ConfigUtil.isEnableAlgOta() && ConfigUtil.getOtaUpdatePath().length() > 0 && !TextUtils.isEmpty(ConfigUtil.getAecOtaModelFile())) {
            realAecModelPath = ConfigUtil.getAecOtaModelFile();
        } else {
            File fAecModelPath = new File(aecModelPath);
            realAecModelPath = fAecModelPath.getAbsolutePath();
        }
        LogUtil.d(TAG, "[init] real aecModelPath: " + realAecModelPath+", ota switch: "+ConfigUtil.isEnableAlgOta()+", ota update path: "+ConfigUtil.getOtaUpdatePath());
        mAecModelPath = realAecModelPath;
        if (TextUtils.isEmpty(realAecModelPath)) {
            return false;
        }
        File aecModelFile = new File(realAecModelPath);
        if (!aecModelFile.exists()) {
            LogUtil.e(TAG, "[init] aecModelFile is not exist! "+aecModelFile);
            return false;
        }
        try {
            // The debug directory is prepared before the native handle so later status lines have
            // a place to go; it stays empty when no debug path is configured.
            mBaseDebugDir = ConfigUtil.getDebugPath();
            resetDebug();
            mStatisticCount = 0;
            mAecHandle = AECJni.init(aecModelFile.getAbsolutePath(), 1, 1, true, true);
            // A zero handle is reported to OtaEngine but does not stop init: hasInit is still set,
            // so init returns true while process returns -1 for every package.
            if (mAecHandle == 0){
                OtaEngine.getInstance().otaSetAecError();
            } else {
                LogUtil.i(TAG, "aec init success");
            }
            restAudioArray();

            // The reference cache and the selected mic are reset so a new session starts on the
            // left channel.
            PlayCache.getInstance().reset("aec_init");
            mCurrMicInfo = 0;
            hasInit = true;
        } catch (Exception e) {
            LogUtil.e(TAG, "[init]hasInit = " + e.toString());
            LogUtil.printVoiceLog(TAG, e);
        }
        Arrays.fill(mAecEnergyInfo, 0f);
        // Applied after the handle exists; the returned status, -12 when the handle is 0, is only
        // logged.
        int statusSetLevel = setLogLevel(sLogLevel);
        LogUtil.i(TAG, "[init] end hasInit = " + hasInit + ", aecModelPath = "+realAecModelPath+", mAecHandle: "+mAecHandle+", aecLogLevel = " + sLogLevel + ", statusSetLevel: " + statusSetLevel);
        // Written after hasInit is set, because saveDebugStringToAecInfo drops text while hasInit
        // is false; records the fixed 16 kHz AEC rate beside the caller's rate.
        saveDebugStringToAecInfo("init:"+SAMPLE_RATE_16K+":"+sampleRate+":" +System.currentTimeMillis()+"\n");
        return hasInit;
    }

    @Override
    public synchronized void initSelect() {
        LogUtil.d(TAG, "[initSelect]  hasSelectInit = " + hasSelectInit);
        if (!hasSelectInit){
            mSelectHandle = AECJni.selectInit();
            hasSelectInit = true;
        }
        LogUtil.d(TAG, "[initSelect] hasSelectInit = " + hasSelectInit+", mSelectHandle = "+mSelectHandle);
    }

    @Override
    public int getCurrentMicInfo() {
        return mCurrMicInfo;
    }

    @Override
    public boolean getHaveRef() {
        return mHaveRef;
    }

    private AecManager() {
    }

    /**
     * Returns the instance created when AECManagerHolder is first initialized; JVM class
     * initialization runs that creation once even under concurrent first calls.
     */
    public static AecManager getInstance() {
        return AECManagerHolder.INSTANCE;
    }

    @Override
    public synchronized void free() {
        if (!hasInit) {
            return;
        }
        LogUtil.i(TAG, "[free]hasInit = " + hasInit);
        // PlayCache playback flags are reset together with the AEC so the next session starts from
        // their initial state.
        PlayCache.isPlay = false;
        PlayCache.isFirstData = true;
        // Logged before hasInit is cleared, since the text writer ignores calls once hasInit is
        // false.
        saveDebugStringToAecInfo("free:" +System.currentTimeMillis()+"\n");
        Arrays.fill(mAecEnergyInfo, 0f);
        try {
            if (mAecHandle != 0) {
                AECJni.free(mAecHandle);
                mAecHandle = 0;
            }
            hasInit = false;
        } catch (Exception e) {
            LogUtil.e(TAG, "[free] Exception: " + e.toString());
        }
    }

    @Override
    public synchronized void freeSelect() {
        if (!hasSelectInit){
            return;
        }
        if (mSelectHandle != 0){
            AECJni.selectFree(mSelectHandle);
            mSelectHandle = 0;
            mCurrMicInfo = 0;
            hasSelectInit = false;
        }
    }

    /**
     * @return: aec当前处理字节数
     */
    @Override
    public int process(byte[] micData, byte[] outData, int byteOffset, int byteCount, int wmPair, long timestamp) {
        LogUtil.v(TAG, "process byteCount: " + byteCount);
        // A short package is only logged; the code below still reads a full 1024 bytes from
        // micData at byteOffset.
        if (byteCount < ONE_PKG_LEN_16K) {
            LogUtil.e(TAG, "process len not enough byteCount: " + byteCount);
        }
        // Recorded before the handle and reader checks, so the debug file holds every package even
        // when AEC cannot run.
        saveDebugAudioData(micData, byteOffset, ONE_PKG_LEN_16K, SAVE_TYPE.MIC_ORIGIN_AUDIO);
        if (mAecHandle == 0) {
            saveDebugStringToAecInfo("process return aec handle == -1\n");
            return -1;
        }
        if (PlayCache.readerCall == null) {
            saveDebugStringToAecInfo("process return PlayCache == null\n");
            return -3;
        }
        try {
            int sampleRate = PlayCache.getInstance().getSampleRate();
            // Reference bytes for 32 ms at the playback rate, using integer division: 48000 gives
            // 48 * 32 * 2 = 3072 bytes, 44100 gives 44 * 64 = 2816, 16000 gives 1024.
            int refSize = sampleRate / 1000 * PACKAGE_LEN_MS * BYTE_PER_SAMPLE;
            byte[] refData = new byte[refSize];
            int refRemainingLen = PlayCache.readerCall.available();
            int refReadSize = -1;
            // refEmptyNum grows by one for each consecutive call with nothing buffered and returns
            // to 0 as soon as data appears.
            if(refRemainingLen<=0){
                refEmptyNum++;
            }else{
                refEmptyNum = 0;
            }
            // Only the first two empty calls in a row wait: the loop sleeps 10 ms at most four
            // times (j = 0 to 3, breaking at j = 4), about 40 ms, so from the third empty call on
            // a stopped playback no longer delays each package.
            if(refEmptyNum>0 && refEmptyNum<3){
                for (int j = 0; refRemainingLen <= 0; j++) {
                    if (j > 3) {
                        break;
                    }
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        LogUtil.printVoiceLog(TAG, e);
                    }
                    refRemainingLen = PlayCache.readerCall.available();
                    String stat = "refRemainingLen not 32ms: count:" + j + ", refEmptyNum:"+refEmptyNum+", length:" + refRemainingLen + ":";
                    LogUtil.e(TAG, stat);
                    saveDebugStringToAecInfo(stat + ":" + System.currentTimeMillis() + "\n");
                }
            }
            // When some but less than a full package of reference is buffered, wait up to five
            // times 10 ms for the rest; an empty or full buffer leaves at once.
            for (int j = 0; j <5; j++) {
                if (refRemainingLen > 0 && refRemainingLen < refSize) {
                    try {
                        Thread.sleep(10);
                    } catch (Exception e) {
                        LogUtil.printVoiceLog(TAG, e);
                    }
                    refRemainingLen = PlayCache.readerCall.available();
                    String stat = "refRemainingLen not 32ms: count:" + j + ", length:" + refRemainingLen + ":";
                    LogUtil.e(TAG, stat);
                    saveDebugStringToAecInfo(stat + ":" + System.currentTimeMillis() + "\n");
                }else{
                    break;
                }
            }
            refReadSize = PlayCache.readerCall.read(refData, 0, refSize);

            // The first file stores the whole refSize buffer, the second only the bytes actually
            // read; a non-positive refReadSize writes nothing there, so gaps in the reference
            // stream show up.
            saveDebugAudioData(refData, 0, refSize, SAVE_TYPE.REF_ORIGIN_AUDIO);
            saveDebugAudioData(refData, 0, refReadSize, SAVE_TYPE.REF_AUDIO_PURE);
            // The 16 kHz reference given to the AEC; it stays all zeros when nothing was read, so
            // the AEC then runs against a silent reference.
            byte[] tts = new byte[ONE_PKG_LEN_16K];
            if (refReadSize > 0) {
                // Other rates are resampled into the 1024-byte tts buffer; at 16 kHz refSize is
                // exactly 1024, so a plain copy fits.
                if (sampleRate != SAMPLE_RATE_16K) {
                    PlayCache.getInstance().resample(sampleRate, refData, tts);
                } else {
                    System.arraycopy(refData, 0, tts, 0, refSize);
                }
            }

            //保存Aec输入数据流, sdk接入debug排查用
            saveDebugAecInData(micData, byteOffset, ONE_PKG_LEN_16K, tts, 0, ONE_PKG_LEN_16K, true);

            boolean haveRef = false;
            if (refReadSize > 0) {
                haveRef = true;
            }
            if (haveRef != mHaveRef) {
                mHaveRef = haveRef;

            }
            LogUtil.v(TAG, "process refRemainingLen:" + refRemainingLen + ", refReadSize: " + refReadSize + ", refSize:" + refSize + ", byteOffset:" + byteOffset + ", byteCount:" + byteCount + ", PlayCache pos: " + PlayCache.getCurrentPosition());
            // Stored for the statistic.txt labels written by the debug thread.
            mCurrentWm = wmPair;
            mStatisticCount++;
            //进行aec运算
            int ret;
            // process itself is not synchronized; this block serializes the shared output arrays
            // and the native call with init, free and resetEnergyInfo, which lock the same object.
            synchronized (this) {
                Arrays.fill(mLinearAecOut, (short) 0);
                Arrays.fill(mModelAecOut, (short) 0);
                ret = AECJni.process(
                        mAecHandle,
                        Utility.byteToShortArray(micData, byteOffset, ONE_PKG_LEN_16K),
                        Utility.byteToShortArray(tts, 0, ONE_PKG_LEN_16K),
                        mLinearAecOut,
                        mModelAecOut,
                        4,
                        mAecEnergyInfo,
                        PlayCache.getInstance().getCurTtsIndex(),
                        PlayCache.getInstance().getAudioFeature());
            }


            LogUtil.v(TAG, "AEC mAecEnergyInfo: " + Util.arrayToString(mAecEnergyInfo));
            // A non-zero status is only logged; the output arrays, zeroed before the call, are
            // still copied out below.
            if (ret != 0){
                LogUtil.e(TAG, "AEC Status error: " + ret);
            }
            byte[] processedMicSt1 = Utility.shortToByteArray(mLinearAecOut);
            byte[] processedMicSt2 = Utility.shortToByteArray(mModelAecOut);

            //保存aec算法结果数据
            ArrayUtil.memCopy(processedMicSt1, 0, outData, byteOffset, ONE_PKG_LEN_16K);
            // The linear output goes to outData while the model output overwrites the caller's
            // micData in place, both 1024 bytes at byteOffset; the interleaved callback below
            // therefore sends the model output, not the raw mic.
            ArrayUtil.memCopy(processedMicSt2, 0, micData, byteOffset, ONE_PKG_LEN_16K);

            byte[] callbackInterleaveAudio;
            // The interleaved callback needs both audio acceptance and reference interleaving
            // enabled; when muted, 1024 zero bytes replace the mic half so only the reference half
            // carries audio.
            if (ConfigUtil.isAcceptAudioData()) {
                //设置是否开启回调交织音频
                if (ConfigUtil.isInterleaveRefAudioData()) {
                    if (!SpeechEventManager.isMute()) {
                        callbackInterleaveAudio = Util.interleaveAudio(micData, tts);
                    } else {
                        callbackInterleaveAudio = Util.interleaveAudio(new byte[ONE_PKG_LEN_16K], tts);
                    }
                    EventManagerAsr manager = (EventManagerAsr) SpeechEventManager.getEventManager("asr");
                    if (manager != null) {
                        manager.onEvent("asr.audio", "", callbackInterleaveAudio, 0, callbackInterleaveAudio.length);
                    }
                    if (!ConfigUtil.getDebugPath().isEmpty()) {
                        Util.saveDebugAudio(callbackInterleaveAudio, ConfigUtil.getDebugPath(), "callback_audio_interleaved.pcm");
                    }
                }
            }

            //保存debug模式下aec processed算法结果数据
            saveDebugAudioData(processedMicSt1, 0, ONE_PKG_LEN_16K, SAVE_TYPE.AEC_OUT_AUDIO_LINEAR);
            // Both outputs are queued after the callback; the debug writer copies them, so later
            // reuse of these arrays does not change the files.
            saveDebugAudioData(processedMicSt2, 0, ONE_PKG_LEN_16K, SAVE_TYPE.AEC_OUT_AUDIO_MODEL);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
            return 0;
        }
        // Success reports the caller's byteCount although exactly 1024 bytes were processed; an
        // exception returns 0.
        return byteCount;
    }


    @Override
    public synchronized int selectProcess(byte[] audioData, byte[] audioRef, byte[] audioOut, int channel, int[] selectMic) {
        if (audioData == null || audioRef == null || audioOut == null) {
            LogUtil.e(TAG, "selectProcess audio error!");
            return -1;
        }
        int len = audioData.length;
        // Byte length of one channel, e.g. 2048 bytes of two-channel data gives 1024 per channel.
        int lenSingle = len / channel;
        // Mono input is copied through unchanged and never reaches the selector.
        if (channel == 1) {
            LogUtil.v(TAG, "selectProcess channel: " + channel + ", len: " + len);
            //将单通道数据保存到selectout输出数组中
            ArrayUtil.memCopy(audioData, 0, audioOut, 0, lenSingle);
            return 1;
        }

        byte[] bufferLeft = new byte[lenSingle];
        byte[] bufferRight = new byte[lenSingle];
        short[] bufferOutShort = new short[lenSingle / 2];              //单通道输出数组

        //将多通道音频数据按单通道分割
        AudioUtil.splitAudio(audioData, bufferLeft, bufferRight, channel);

        int ret;
        // Without a selector handle the left channel is passed through and -2 returned, leaving
        // mCurrMicInfo unchanged.
        if (mSelectHandle == 0) {
            LogUtil.f(TAG, "selectProcess select handle error: " + mSelectHandle);
            //未选择通道，默认输出Left数据
            ArrayUtil.memCopy(bufferLeft, 0, audioOut, 0, lenSingle);
            return -2;
        }
        // Because of the post-increment, calls 0, 32, 64 and so on run the selector; the 31 calls
        // in between reuse the last decision and return 101.
        if (mSelectPkgIndex++ % (PACKAGE_LEN_MS) == 0) {
            int[] selectData = new int[1];
            LogUtil.v(TAG, "selectProcess mSelectHandle: " + mSelectHandle + ", lenSingle: " + lenSingle + ", mCurrMicInfo: " + mCurrMicInfo + ", bufferRef.length: " + audioRef.length + ", bufferOutShort: " + bufferOutShort.length);
            ret = AECJni.selectProcess(
                    mSelectHandle,
                    Utility.byteToShortArray(bufferLeft, 0, lenSingle),
                    Utility.byteToShortArray(bufferRight, 0, lenSingle),
                    Utility.byteToShortArray(audioRef, 0, audioRef.length),
                    selectData,
                    mCurrMicInfo,
                    lenSingle,
                    audioRef.length,
                    bufferOutShort);
            if (selectData[0] != mCurrMicInfo) {
                mCurrMicInfo = selectData[0];
            }

            LogUtil.v(TAG, "selectProcess selectMic: " + selectData[0] + " channel: " + channel + " len: " + len + " ret: " + ret + ", mSelectHandle: " + mSelectHandle);
        } else {
            ret = 101;
        }
        //将选择的通道数据保存到selectout输出数组中
        selectMic[0] = mCurrMicInfo;
        // selectMic[0] mirrors the current decision: zero or positive copies the left channel,
        // negative the right.
        ArrayUtil.memCopy(mCurrMicInfo >= 0 ? bufferLeft : bufferRight, 0, audioOut, 0, lenSingle);
        return ret;
    }

    @Override
    public synchronized int selectProcessByMicInfo(byte[] audioData, byte[] audioOut, int channel) {
        if (audioData == null || audioOut == null) {
            LogUtil.e(TAG, "selectProcessByMicInfo audio error!");
            return -1;
        }
        int len = audioData.length;
        int lenSingle = len / channel;
        if (channel == 1) {
            LogUtil.v(TAG, "selectProcess channel: " + channel + ", len: " + len);
            //将单通道数据保存到selectout输出数组中
            ArrayUtil.memCopy(audioData, 0, audioOut, 0, lenSingle);
            return 1;
        }

        byte[] bufferLeft = new byte[lenSingle];
        byte[] bufferRight = new byte[lenSingle];

        //将多通道音频数据按单通道分割
        AudioUtil.splitAudio(audioData, bufferLeft, bufferRight, channel);

        // Never calls the selector; it applies the decision last stored by selectProcess with the
        // same sign rule and returns 0.
        ArrayUtil.memCopy(mCurrMicInfo < 0 ? bufferRight : bufferLeft, 0, audioOut, 0, lenSingle);
        return 0;
    }

    private void saveDebugAudioData(byte[] data, int offset, int length, SAVE_TYPE saveType, boolean copy) {
        // Nothing is queued until resetDebug has set a directory.
        if (TextUtils.isEmpty(mDebugDir)) {
            return;
        }
        if (data != null && data.length > 0 && length > 0) {
            byte[] audio = data;
            int audioOffset = offset;
            // Copying snapshots the bytes now, because process overwrites micData and other
            // buffers before the background write runs.
            if (copy) {
                audio = new byte[length];
                audioOffset = 0;
                ArrayUtil.memCopy(data, offset, audio, 0, length);
            }
            // A single-thread executor runs jobs in submission order, so each file grows in the
            // same order as the packages.
            if (mDebugExecutor == null) {
                mDebugExecutor = Executors.newSingleThreadExecutor();
            }
            byte[] finalAudio = audio;
            int finalOffset = audioOffset;
            mDebugExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    Thread.currentThread().setName("sdk_debug_aec");
                    // If the configured debug path changed since the last job, a new timestamped
                    // directory is started and this and later writes go there.
                    String currentDebugDir = ConfigUtil.getDebugPath();
                    if (!currentDebugDir.equals(mBaseDebugDir)){
                        mBaseDebugDir = ConfigUtil.getDebugPath();
                        resetDebug();
                    }
                    try {
                        String path;
                        // Each type appends to its own file; TTS_AUDIO and PREPARE_CACHE have no
                        // case and write nothing.
                        switch (saveType) {
                            case MIC_ORIGIN_AUDIO:
                                path = mDebugDir + "/mic_origin.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case REF_ORIGIN_AUDIO:
                                path = mDebugDir + "/ref_origin_" + PlayCache.getInstance().getSampleRate() + ".pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case REF_AUDIO_RESAMPLE:
                                path = mDebugDir + "/refResample.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case REF_AUDIO_PURE:
                                path = mDebugDir + "/ref_pure_" + PlayCache.getInstance().getSampleRate() + ".pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_IN_MIC_AUDIO:
                                path = mDebugDir + "/aec_in_mic.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_IN_REF_AUDIO:
                                path = mDebugDir + "/aec_in_ref.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_OUT_AUDIO_LINEAR:
                                path = mDebugDir + "/aec_out_linear.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_OUT_AUDIO_MODEL:
                                path = mDebugDir + "/aec_out_model.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_AUDIO:
                                path = mDebugDir + "/aec_out.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case AEC_KWS_AUDIO:
                                path = mDebugDir + "/aec_kwd_out.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                break;
                            case REF_SKIP:
                                path = mDebugDir + "/ref_skipped.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                // Skip and insert types also append a line count_wm,TYPE,length to
                                // statistic.txt, e.g. 12_3,REF_SKIP,1024; REF_INSERT writes only
                                // that line and no audio.
                                String writeWithRef = String.format(Locale.CHINA, "%s,%s,%d\n",
                                        mStatisticCount + "_" + mCurrentWm,
                                        SAVE_TYPE.REF_SKIP.name(),
                                        length);
                                saveOutfile(writeWithRef.getBytes(), 0, writeWithRef.length(), mDebugDir + "/statistic.txt");
                                break;
                            case MIC_SKIP:
                                path = mDebugDir + "/mic_skipped.pcm";
                                saveOutfile(finalAudio, finalOffset, length, path);
                                Object[] args = new Object[4];
                                args[0] = mStatisticCount + "_" + mCurrentWm;
                                args[1] = SAVE_TYPE.MIC_SKIP.name();
                                args[2] = length;
                                String writeWithoutRef = String.format(Locale.CHINA, "%s,%s,%d\n", args);
                                saveOutfile(writeWithoutRef.getBytes(), 0, writeWithoutRef.length(), mDebugDir + "/statistic.txt");
                                break;
                            case REF_INSERT:
                                Object[] args1 = new Object[4];
                                args1[0] = mStatisticCount + "_" + mCurrentWm;
                                args1[1] = SAVE_TYPE.REF_INSERT.name();
                                args1[2] = length;
                                String writeBufferLen = String.format(Locale.CHINA, "%s,%s,%d\n", args1);
                                saveOutfile(writeBufferLen.getBytes(), 0, writeBufferLen.length(), mDebugDir + "/statistic.txt");
                                break;
                            default:
                                break;
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        LogUtil.printVoiceLog(TAG, e);
                    }
                }
            });
        }
    }

    /**
     * The default overload copies the data before queuing it.
     */
    private void saveDebugAudioData(byte[] data, int offset, int length, SAVE_TYPE saveType) {
        saveDebugAudioData(data, offset, length, saveType, true);
    }

    /**
     * Returns -1 when debugging is off; otherwise the tag SigCommManager extracts from the PCM
     * bytes.
     */
    private int getDebugAecRefWm(byte[] data) {
        if (!TextUtils.isEmpty(mDebugDir)) {
            return SigCommManager.getInstance().getTagFromPCM(data);
        }
        return -1;
    }

    /**
     * Both inputs are copied and queued only when writeCacheWithRef is set and a debug directory
     * exists.
     */
    private void saveDebugAecInData(byte[] micIn, int micOffset, int micLength, byte[] ref, int refOffset, int refLen,
                                    boolean writeCacheWithRef) {
        if (writeCacheWithRef && !TextUtils.isEmpty(mDebugDir)) {
            saveDebugAudioData(micIn, micOffset, micLength, SAVE_TYPE.AEC_IN_MIC_AUDIO, true);
            saveDebugAudioData(ref, refOffset, refLen, SAVE_TYPE.AEC_IN_REF_AUDIO, true);
        }
    }

    @Override
    public int setLogLevel(int logLevel) {
        if (mAecHandle == 0) {
            return -12;
        }
        int status;
        // Negative levels are rejected with -13 without calling native code.
        if (logLevel > -1) {
            status = AECJni.setLogLevel(mAecHandle, logLevel);
        } else {
            status = -13;
        }
        return status;
    }

    @Override
    public int getLogLevel() {
        if (mAecHandle == 0) {
            return -12;
        }
        int logLevel = AECJni.getLogLevel(mAecHandle);

        return logLevel;
    }

    @Override
    public float[] getAecEnergyInfo() {
        return mAecEnergyInfo;
    }

    @Override
    public int resetEnergyInfo() {

        if (mAecHandle == 0) {
            saveDebugStringToAecInfo("process return aec handle == -1,");
            return -1;
        }
        synchronized (this) {
            // Cleared locally, then the native reset refills the array, under the same lock
            // process uses so a package cannot write energy values in between.
            Arrays.fill(mAecEnergyInfo, 0f);
            LogUtil.d(TAG, "AEC reset before mAecEnergyInfo: " + Util.arrayToString(mAecEnergyInfo));
            int statusReset = AECJni.resetEnergyInfo(mAecHandle, mAecEnergyInfo);
            LogUtil.d(TAG, "AEC reset after mAecEnergyInfo: " + Util.arrayToString(mAecEnergyInfo)+", ret: "+statusReset);
            return statusReset;
        }

    }

    @Override
    public void resetDebug() {
        String path = ConfigUtil.getDebugPath();
        // With no debug path configured, mDebugDir keeps its previous value.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The directory is named aec_MMdd_HHmmss under the debug path, so resets within the same
        // second share one directory.
        SimpleDateFormat sdf = new SimpleDateFormat("MMdd_HHmmss", Locale.CHINA);
        String timeStamp = sdf.format(new Date());
        File aecDebugFile1 = new File(path, "aec_" + timeStamp);
        if (!aecDebugFile1.exists()) {
            aecDebugFile1.mkdirs();
        }
        mDebugDir = aecDebugFile1.getAbsolutePath();
        LogUtil.d(TAG, "resetDebug mDebugDir: " + mDebugDir + ", isExist: " + aecDebugFile1.exists());
        if (mDebugExecutor == null) {
            mDebugExecutor = Executors.newSingleThreadExecutor();
        }
    }

    @Override
    public byte[] getTtsData() {
        int sampleRate = PlayCache.getInstance().getSampleRate();
        int refSize = sampleRate / 1000 * PACKAGE_LEN_MS * BYTE_PER_SAMPLE;
        byte[] refData = new byte[refSize];
        // Without a selector handle or a PlayCache reader, a zero-filled buffer of 32 ms at the
        // playback rate is returned.
        if (mSelectHandle == 0 || PlayCache.readerCall == null) {
            LogUtil.f(TAG, "getTtsData audio or handle error! handle: " + mSelectHandle);
            return refData;
        }

        PlayCache.readerCall.getData(refData, 0, refData.length);
        return refData;
    }

    private void saveOutfile(byte[] data, int offset, int length, String path) throws FileNotFoundException {
        //保存文件
        if (data == null || length == 0 || TextUtils.isEmpty(path)) {
            return;
        }
        OutputStream outputStream = null;
        try {
            // Opened in append mode, so each call adds to the file; the stream is closed in
            // finally whether the write succeeds or fails, and IO errors are only logged.
            outputStream = new FileOutputStream(path, true);
            outputStream.write(data, offset, length);
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                  LogUtil.printVoiceLog(TAG, e);
                }
            }
        }
    }

    /**
     * 保存sdk debug模式相关信息
     */
    private void saveDebugStringToAecInfo(String data) {
        // Text is dropped unless a debug directory exists and init has completed.
        if (TextUtils.isEmpty(mDebugDir) || TextUtils.isEmpty(data) || !hasInit) {
            return;
        }
        try {
            String path = mDebugDir + "/aec_info.txt";
            saveOutfile(data.getBytes(), 0, data.length(), path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
        }
    }
    /**
     * Each constant maps to one output file or statistic line in saveDebugAudioData.
     */
    public enum SAVE_TYPE {
        MIC_ORIGIN_AUDIO,     //原始mic数据
        REF_ORIGIN_AUDIO,     //原始ref数据
        REF_AUDIO_PURE,     //实际读取的ref数据
        AEC_IN_MIC_AUDIO, //aec输入mic数据
        AEC_IN_REF_AUDIO, //ref分支数据
        REF_AUDIO_RESAMPLE,   //重采样后ref数据
        AEC_AUDIO,        //aec输出
        AEC_OUT_AUDIO_LINEAR, //aec线性处理输出
        AEC_OUT_AUDIO_MODEL, //aec模型处理输出
        AEC_KWS_AUDIO,    //aec kws 输出
        TTS_AUDIO,        //tts 音频数据
        MIC_SKIP,         //mic不处理分支数据
        REF_SKIP,         //ref不处理分支数据
        REF_INSERT,       //ref插补的长度
        PREPARE_CACHE     //prepare cache数据
    }

    /**
     * Keeping the instance in a nested class defers construction until getInstance first touches
     * it.
     */
    public static class AECManagerHolder {
        private static final AecManager INSTANCE = new AecManager();

        private AECManagerHolder() {
        }
    }
}
