/*
 * Stand-in for the in-tree video SDK's detector callback (com.baidu.vast.detector.IDetectorListener):
 * the events Detector delivers from the native detector.
 */
package com.baidu.vast.detector;

public interface IDetectorListener {
    void onProgress(int progress);

    void onFinished(int result);

    void onError(int error);
}
