/*
 * Holds the speech SDK's process-wide settings in static fields, so every caller in the process
 * reads and writes the same values through paired static getters and setters. Setters store their
 * argument unchanged, with two exceptions: setStereoSwitch accepts only 0 or 1, and setDebugPath
 * stores what DebugPathUtils.genDebugDir returns. getDebugPath creates that directory the first
 * time it is read. Nothing is synchronized or persisted, so a component sees a setting only if the
 * setter ran before its read, and every value reverts to its default when the process restarts.
 */
package com.baidu.speech.utils;

import android.text.TextUtils;

import com.baidu.speech.IPcmAudioRecord;
import com.baidu.speech.spil.sdk.aec.BaseAecManager;

import java.io.File;

/**
 * Final and without instance members, so the class is used only through its static accessors.
 */
public final class ConfigUtil {
    // 网络状态
    private static int netType = 1;

    // API mapping
    private static int mappingType;

    /**
     * Default version string returned by getAnalyVersion until setAnalyVersion replaces it.
     */
    private static String analyVersion = "1.6.1";

    /**
     * Starts true, so DCI support stays on unless setSupportDCI(false) is called.
     */
    private static boolean supportDCI = true;

    /**
     * Starts false because the field has no initializer.
     */
    private static boolean saveDCIData;
    
    /**
     * Evaluated once, when ConfigUtil is first initialized. Later changes to BaseAecManager's
     * default are not picked up; only setEnableAEC changes this value afterwards.
     */
    private static boolean enableAEC = BaseAecManager.defaultEnableAec();

    // AEC引擎的模型文件
    private static String mAecModelFile = null;
    
    // EASR 模块ALG可热更新开关
    private static boolean enableAlgOta = false;

    private static boolean enableDebugLogAudio = true;

    private static boolean enableUploadAudio = true;

    // 是否支持热更新，位或运算
    private static int otaMode = 7;

    // 运行模式
    private static int sdkRunMode = 0;
    
    // asr 联网消耗
    private static boolean enableAsrNetworkConsuming = false;
    
    /**
     * Null until setDebugPath runs. It then holds the value returned by
     * DebugPathUtils.genDebugDir, not the caller's raw argument.
     */
    private static String mDebugPath = null;
    
    // 收tts播报时是否保持唤醒
    private static boolean ttsHoldWakeup = false;

    // EASR 离线log收集开关
    private static boolean enableOfflineCollection = true;

    // 是否保存到SD卡
    private static boolean saveFileToSdcard = false;
    
    // 是否保存modelbeam
    private static boolean saveModelBeam = false;
    
    // 是否允许进程外录音
    private static boolean enableIPC = false;
    
    // 热更新模型文件
    private static String vadOtaModelFile = "";
    /**
     * Like vadOtaModelFile, the OTA path fields below default to "" rather than null, so their
     * getters return an empty string when nothing was set.
     */
    private static String wakeupOtaModelFile = "";
    private static String aecOtaModelFile = "";
    private static String otaUpdatePath = "";
    private static String otaBuildInPath = "";
    private static String otaRootPath = "";


    // 是否保存原始音频
    private static boolean saveOriginAud = false;

    private static boolean saveWmAud = false;

    /**
     * Default '#'-prefixed method reference, returned unchanged by getFeedReflectMethod until
     * setFeedReflectMethod replaces it.
     */
    private static String mFeedReflectMethod = "#com.baidu.speech.demo.ActivityFeed.getMicStream()";

    // 是否开启双声道采集，默认使用系统；0：单声道；1：双声道
    private static int sStereoSwitch = -1;

    /**
     * Starts at 10 and is stored without validation by setAudioStreamType.
     */
    private static int mAudioStreamType = 10;

    // 是否 LLM 大模型场景
    private static boolean mIsLLMScene = false;

    /**
     * Null until setPcmAudioRecord is called, so getPcmAudioRecord can return null.
     */
    private static IPcmAudioRecord iPcmAudioRecord;

    private static boolean acceptAudioData = false;


    private static boolean interleaveRefAudioData = false;

    public static String getAecModelFile() {
        return mAecModelFile;
    }

    public static String getAecOtaModelFile() {
        return aecOtaModelFile;
    }

    public static String getAnalyVersion() {
        return analyVersion;
    }

    public static int getAudioStreamType() {
        return mAudioStreamType;
    }

    /**
     * Resolves the path only when it is non-empty and absolute. For example, "/sdcard/dbg" is
     * created if missing and its absolute path returned, while "dbg", null or "" return "".
     */
    public static String getDebugPath() {
        if (!TextUtils.isEmpty(mDebugPath) && mDebugPath.startsWith(File.separator)) {
            File file = new File(mDebugPath);
            // Creating the directory here means readers do not have to call createDir themselves.
            // The boolean returned by mkdirs is not checked.
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    public static String getFeedReflectMethod() {
        return mFeedReflectMethod;
    }

    public static int getMappingType() {
        return mappingType;
    }

    public static int getNetType() {
        return netType;
    }

    public static String getOtaBuildInPath() {
        return otaBuildInPath;
    }

    public static int getOtaMode() {
        return otaMode;
    }

    public static String getOtaRootPath() {
        return otaRootPath;
    }

    public static String getOtaUpdatePath() {
        return otaUpdatePath;
    }

    /**
     * Returns whatever was last set, including null.
     */
    public static IPcmAudioRecord getPcmAudioRecord() {
        return iPcmAudioRecord;
    }

    public static int getSdkRunMode() {
        return sdkRunMode;
    }

    public static int getStereoSwitch() {
        return sStereoSwitch;
    }

    public static String getVadOtaModelFile() {
        return vadOtaModelFile;
    }

    public static String getWakeupOtaModelFile() {
        return wakeupOtaModelFile;
    }

    public static boolean isAcceptAudioData() {
        return acceptAudioData;
    }

    public static boolean isEnableAEC() {
        return enableAEC;
    }

    public static boolean isEnableAlgOta() {
        return enableAlgOta;
    }

    public static boolean isEnableAsrNetworkConsuming() {
        return enableAsrNetworkConsuming;
    }

    public static boolean isEnableDebugLogAudio() {
        return enableDebugLogAudio;
    }

    public static boolean isEnableIPC() {
        return enableIPC;
    }

    public static boolean isEnableOfflineCollection() {
        return enableOfflineCollection;
    }

    public static boolean isEnableUploadAudio() {
        return enableUploadAudio;
    }

    public static boolean isInterleaveRefAudioData() {
        return interleaveRefAudioData;
    }

    public static boolean isLLMScene() {
        return mIsLLMScene;
    }

    public static boolean isSaveDCIData() {
        return saveDCIData;
    }

    public static boolean isSaveFileToSdcard() {
        return saveFileToSdcard;
    }

    public static boolean isSaveModelBeam() {
        return saveModelBeam;
    }

    public static boolean isSaveOriginAud() {
        return saveOriginAud;
    }
    
    public static boolean isSaveWmAud() {
        return saveWmAud;
    }

    public static boolean isSupportDCI() {
        return supportDCI;
    }

    public static boolean isTtsHoldWakeup() {
        return ttsHoldWakeup;
    }

    public static void setAcceptAudioData(boolean acceptData) {
        acceptAudioData = acceptData;
    }

    public static void setAecModelFile(String path) {
        mAecModelFile = path;
    }

    public static void setAecOtaModelFile(String path) {
        aecOtaModelFile = path;
    }

    public static void setAnalyVersion(String ver) {
        analyVersion = ver;
    }

    public static void setAudioStreamType(int streamType) {
        mAudioStreamType = streamType;
    }

    /**
     * The argument is transformed by genDebugDir before it is stored. getDebugPath therefore
     * checks the transformed value, not the path passed in.
     */
    public static void setDebugPath(String path) {
        mDebugPath = DebugPathUtils.genDebugDir(path);
    }

    public static void setEnableAEC(boolean enable) {
        enableAEC = enable;
    }

    public static void setEnableAlgOta(boolean enable) {
        enableAlgOta = enable;
    }

    public static void setEnableAsrNetworkConsuming(boolean enable) {
        enableAsrNetworkConsuming = enable;
    }

    public static void setEnableDebugLogAudio(boolean enableRecord) {
        enableDebugLogAudio = enableRecord;
    }

    public static void setEnableIPC(boolean enable) {
        enableIPC = enable;
    }
    
    public static void setEnableOfflineCollection(boolean enable) {
        enableOfflineCollection = enable;
    }

    public static void setEnableUploadAudio(boolean enableUpload) {
        enableUploadAudio = enableUpload;
    }

    public static void setFeedReflectMethod(String method) {
        mFeedReflectMethod = method;
    }

    public static void setInterleaveRefAudioData(boolean refData) {
        interleaveRefAudioData = refData;
    }

    /**
     * The setter name keeps the "Is" prefix, while the getter is isLLMScene.
     */
    public static void setIsLLMScene(boolean llm) {
        mIsLLMScene = llm;
    }

    public static void setMappingType(int type) {
        mappingType = type;
    }

    public static void setNetType(int net) {
        netType = net;
    }

    public static void setOtaBuildInPath(String path) {
        otaBuildInPath = path;
    }

    public static void setOtaMode(int mode) {
        otaMode = mode;
    }

    public static void setOtaRootPath(String path) {
        otaRootPath = path;
    }

    public static void setOtaUpdatePath(String path) {
        otaUpdatePath = path;
    }

    public static void setPcmAudioRecord(IPcmAudioRecord audio) {
        iPcmAudioRecord = audio;
    }

    public static void setSaveDCIData(boolean save) {
        saveDCIData = save;
    }

    public static void setSaveFileToSdcard(boolean saveFileToSdcard) {
        ConfigUtil.saveFileToSdcard = saveFileToSdcard;
    }

    public static void setSaveModelBeam(boolean option) {
        saveModelBeam = option;
    }

    public static void setSaveOriginAud(boolean saveOriginAud) {
        ConfigUtil.saveOriginAud = saveOriginAud;
    }
    
    public static void setSaveWmAud(boolean saveWmAud) {
        ConfigUtil.saveWmAud = saveWmAud;
    }

    public static void setSdkRunMode(int runMode) {
        sdkRunMode = runMode;
    }

    /**
     * Any value other than 0 or 1, for example 2 or -1, is ignored silently and the previous
     * setting stays.
     */
    public static void setStereoSwitch(int stereoSwitch) {
        if (stereoSwitch == 0 || stereoSwitch == 1) {
            sStereoSwitch = stereoSwitch;
        }
    }

    public static void setSupportDCI(boolean supportDCI) {
        ConfigUtil.supportDCI = supportDCI;
    }

    public static void setTtsHoldWakeup(boolean hold) {
        ttsHoldWakeup = hold;
    }

    public static void setVadOtaModelFile(String path) {
        vadOtaModelFile = path;
    }

    public static void setWakeupOtaModelFile(String path) {
        wakeupOtaModelFile = path;
    }
}
