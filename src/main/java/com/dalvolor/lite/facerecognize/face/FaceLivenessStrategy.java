package com.dalvolor.lite.facerecognize.face;

/**
 * 活体检测策略基类
 */
public interface FaceLivenessStrategy {
}
