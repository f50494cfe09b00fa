/*
 * Gives a base type whose instance methods do no processing and return fixed defaults, while
 * getInstance returns the object from AecManager.getInstance().
 */
package com.baidu.speech.spil.sdk.aec;

/**
 * 若想要开启AEC功能，获取AECManager为com.baidu.speech.spil.sdk.aec.AecManager
 */
public class BaseAecManager {

    /**
     * Public, static and mutable, so any code can change it for every instance; it starts at -1.
     */
    public static int sLogLevel = -1;

    public static final String TAG = "AecManager";

    /**
     * 默认是否启用AEC功能
     * @return true: 默认是开启AEC
     */
    public static boolean defaultEnableAec() {
        return true;
    }

    /**
     * Returns whatever AecManager.getInstance() yields, which must be a BaseAecManager; whether
     * that object is new or shared is decided there.
     */
    public static BaseAecManager getInstance() {
        return AecManager.getInstance();
    }

    /**
     * Always reports failure by returning false, whatever the arguments.
     */
    public boolean init(String apiKey, boolean openlog, int level) {
        return false;
    }

    public float[] getAecEnergyInfo() {
        return null;
    }

    /**
     * Status methods here return fixed codes such as -10, -11 or -1 and do no work, so callers get
     * the same value on every call.
     */
    public int resetEnergyInfo() {
        return -10;
    }

    public int getRefSampleRate() {
        return -1;
    }

    public void setRefChannel(int count) {

    }

    public int getCurrentMicInfo() {
        return 0;
    }

    /**
     * Synchronized on the instance even though it only returns -1; an overriding subclass method
     * is not locked unless it also declares synchronized.
     */
    public synchronized int selectProcessByMicInfo(byte[] oriMic, byte[] oriRef, int runMode) {
        return -1;
    }

    public int process(byte[] micData, byte[] refData, int micLen, int refLen, int energyInfoFlag, long revertTime) {
        return 0;
    }

    public int setLogLevel(int level) {
        return -11;
    }

    public int getLogLevel() {
        return -11;
    }

    public byte[] getTtsData() {
        return null;
    }

    public void resetDebug() {

    }

    public boolean getHaveRef() {
        return false;
    }

    public void free() {

    }

    public void setRefPrechargeFrame() {

    }

    public void initSelect() {

    }

    public int selectProcess(byte[] micData, byte[] refData, byte[] ns, int revertTime, int[] outUseNs) {
        return -1;
    }

    public void restAudioArray() {

    }

    public void freeSelect() {

    }
}
