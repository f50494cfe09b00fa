/*
 * Holds process-wide mutable face recognition settings (retry and timeout limits, crop size and
 * ratio, two intervals) plus two arrays indexed by FaceStatusEnum ordinal, one flag and one count
 * per status. Counts are read through getStatusCount and written through setStatusCount.
 */
package com.dalvolor.lite.facerecognize.constant;

import com.dalvolor.lite.facerecognize.result.FaceStatusEnum;

/**
 * 类 / 接口说明 ： 人脸识别功能全局变量
 *
 */
public abstract class FaceRecognizeConstants {
    public static boolean enabled = true;

    public static int recogRetryLimit = 7;//人脸识别重试次数
    public static int cropFaceSize = 480;//人脸识别裁剪大小
    public static long shortIntervalMs = 1000L;// 较短的间隔
    public static int cropFaceRatio = 3;// 裁剪的人脸图像大小相对（人脸框大小）的比例
    public static int timeoutLimit = 2;//人脸识别超时重试次数
    public static long longIntervalMs = 2000L;// 较长的间隔
    // 人脸状态flag标志数组
    public static int[] statusFlags = new int[FaceStatusEnum.values().length];

    // 人脸状态的计数
    public static int[] statusCounts = new int[FaceStatusEnum.values().length];

    static {

        // Both arrays already start at zero when created; the loop sets them to zero again and
        // takes statusFlags.length as the size of both.
        for (int i = 0; i < statusFlags.length; ++i) {

            statusFlags[i] = 0;

            statusCounts[i] = 0;
        }
    }


    /**
     * No guard here: a null status throws NullPointerException, and a reassigned or null array
     * also throws.
     */
    public static int getStatusCount(FaceStatusEnum fse) {
        return statusCounts[fse.ordinal()];
    }


    public static void setStatusCount(FaceStatusEnum fse, int count) {

        // The array field is public and not final, so this covers it having been set to null.
        if (statusCounts == null) {
            return;
        }

        // An out-of-range index, or a NullPointerException from a null status, is swallowed, and
        // the count is silently not stored.
        try {
            statusCounts[fse.ordinal()] = count;
        } catch (Exception e) {
            // ignore 数组越界
        }
    }
}
