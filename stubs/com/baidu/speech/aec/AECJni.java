// Stand-in for the speech SDK's echo-cancellation engine (com.baidu.speech.aec.AECJni; native in the
// SDK). The engine is not rebuilt: no handle is ever created, and calls on a handle fail with -1, which
// AecManager already treats as an engine error.
package com.baidu.speech.aec;

public class AECJni {
    private static final int ERROR = -1;

    public static long init(String modelPath, int micNum, int refNum, boolean linear, boolean model) {
        return 0;
    }

    public static long selectInit() {
        return 0;
    }

    public static int process(long handle, short[] mic, short[] ref, short[] linearOut, short[] modelOut,
                              int mode, float[] energyInfo, int ttsIndex, int audioFeature) {
        return ERROR;
    }

    public static int selectProcess(long handle, short[] left, short[] right, short[] ref, int[] selectData,
                                    int currentMic, int micLength, int refLength, short[] out) {
        return ERROR;
    }

    public static int setLogLevel(long handle, int level) {
        return ERROR;
    }

    public static int getLogLevel(long handle) {
        return ERROR;
    }

    public static int resetEnergyInfo(long handle, float[] energyInfo) {
        return ERROR;
    }

    public static int free(long handle) {
        return ERROR;
    }

    public static int selectFree(long handle) {
        return ERROR;
    }
}
