package com.dalvolor.lite.facerecognize;

import android.content.res.AssetManager;

import com.dalvolor.lite.facerecognize.storage.FaceStorage;

import java.util.ArrayList;

/**
 * Handles all native method calls for native face detection.
 */
public class DxmLiteFaceDetect {

    static {
        // Loads every cached library path in list order. Any Throwable is swallowed, so a failed
        // load shows up only later, as UnsatisfiedLinkError on the first native call.
        try {
            // Load the native libraries from their stored paths
            ArrayList<String> libs = FaceStorage.getInstance().getCachedItems();
            if (libs != null && !libs.isEmpty()) {
                for (int i = 0; i < libs.size(); i++) {
                    System.load(libs.get(i));
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Thresholds handed to the native detector through setOptions.
     */
    public static class Options {
        // 整图模糊阈值 ,float
        public float wholeThresh;
        // 模糊阈值 ,float
        public float blThresh;
        // 光照阈值 ,float
        public float brThresh;
        // 遮挡阈值 ,float
        public float occThresh;
        // 昏暗阈值 ,float
        public float darkThresh;
        // 大角度阈值 ,float
        public float largePoseThresh;
    }

    public static native int staticInitModel(AssetManager amrg, String modelPath, String configPath, boolean flag);

    public static native int dynamicInitModel(String modelPath, String configPath, boolean flag);

    /**
     * Expects one YUV frame of width by height pixels.
     */
    public static native DxmLiteFaceResult detectFaceYuv(byte[] yuvData, int width, int height);

    /**
     * close model and release resource.
     */
    public static native void close();

    public static native void setOptions(Options options);

}
