/*
 * Singleton front for a native trace recorder. enableTrace(true) hands the stored file-size and
 * interval limits to initTrace, and enableTrace(false) calls uninitTrace. update toggles the
 * native switch, and writeTtsTraceJson forwards non-empty JSON records. setParams only affects the
 * next initTrace call.
 */
package com.baidu.speech.utils.analysis;

import android.text.TextUtils;

import com.baidu.speech.SpeechEventManager;

/**
 * 单例模式
 */
public class TraceManager {
    public static final String TAG = "TraceManager";

    /**
     * Holder is initialised on first access, so the one instance is created lazily.
     */
    public static TraceManager getInstance() {
        return Holder.instance;
    }

    public static class Holder {
        private static final TraceManager instance = new TraceManager();

        private Holder() {
        }
    }

    private TraceManager() {
    }

    private native int initTrace(String path,
                                 int maxFileSize,
                                 int intervalTime,
                                 boolean isFilter,
                                 String appPackageName);

    private native void uninitTrace();

    private native void updateTrace(boolean isEnable);

    private native int writeTtsTraceRecord(String jsonStr);

    /**
     * Defaults are 10 * 1024 * 1024 = 10485760 bytes per file and 2 * 60 * 1000 = 120000 ms;
     * native code receives them unchanged.
     */
    private int mMaxFileSize = 10 * 1024 * 1024; //10M
    private int mIntervalTime = 2 * 60 * 1000; //2分钟

    private void init(String appPackageName) {
        // The caller's argument fills the path parameter. The last parameter takes the package
        // name of SpeechEventManager.sAppContext, which must already be set. The filter flag is
        // always true.
        initTrace(appPackageName,
                mMaxFileSize,
                mIntervalTime,
                true,
                SpeechEventManager.sAppContext.getPackageName());
    }

    /**
     *
     * @param enable false，调用uninitTrace()直接关闭收集trace信息
     *
     */
    public void enableTrace(boolean enable, String appPackageName) {
        if(enable){
            init(appPackageName);
        }else{
            uninitTrace();
        }
    }

    /**
     * 在enableTrace(true)之前调用才会生效，参数大于0时才更新
     * @param singleFileSize
     * @param intervalTime
     */
    public void setParams(int singleFileSize, int intervalTime){
        if(singleFileSize>0){
            mMaxFileSize=singleFileSize;
        }
        if(intervalTime>0){
            mIntervalTime=intervalTime;
        }
    }



    /**
     * 更新内部开关
     *
     * @param isEnable 更新开关状态，true:开启；false:关闭；
     */
    public void update(boolean isEnable) {
        updateTrace(isEnable);
    }

    /**
     * 写入ttsTrace日志
     *
     * @param jsonSrr
     */
    public int writeTtsTraceJson(String jsonSrr) {
        // Null and empty strings return -1 without reaching native code; otherwise the native
        // return value passes through.
        if (TextUtils.isEmpty(jsonSrr)) {
            return -1;
        }
        return writeTtsTraceRecord(jsonSrr);
    }

}
