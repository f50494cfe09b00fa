/*
 * Loads a native audio library when the class is first initialised and exposes two static native
 * methods on 16-bit sample arrays. The static block tries a reflective runtime loader first and
 * falls back to System.loadLibrary. Both native methods are static synchronized, so calls to them
 * never overlap.
 */
package com.baidu.speech.process;

import com.baidu.speech.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProcessAudio {
    static {
        try {
            synchronized (ProcessAudio.class) {
                try {
                    loadFromNativeRuntime();
                    LogUtil.i("ProcessAudio", "load so for hox fix");
                } catch (Exception e) {
                    LogUtil.i("ProcessAudio", "load so through system");
                    System.loadLibrary("bdSPILAudioProc");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private ProcessAudio() {
    }

    /**
     * Calls the static create() by reflection with a null receiver, then calls loadLibrary(String)
     * on the returned object. Every reflective failure is thrown to the caller, which then loads a
     * different library name.
     */
    private static void loadFromNativeRuntime() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class runtimeClass = Class.forName("com.baidu.platform.base.NativeRuntime");
        Method method = runtimeClass.getDeclaredMethod("create");
        Object object = method.invoke((Object)null);
        Method loadLibary = runtimeClass.getDeclaredMethod("loadLibrary", String.class);
        loadLibary.invoke(object, "bdspilaec");
    }

    /**
     * 返回SNR值。
     */
    public static synchronized native float getSnr(short[] rD, short[] rN);

    /**
     * 处理音频。
     */
    public static synchronized native int run(short[] rD, short[] rN, short[] rOut, short[] rNs);


}
