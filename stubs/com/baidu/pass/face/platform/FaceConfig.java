/* Stand-in for the face SDK's FaceConfig (served by no registry): the thresholds of the face quality checks. */
package com.baidu.pass.face.platform;

public class FaceConfig {
    private float faceClosedRatio = 0.8f;
    private float faceFarRatio = 0.4f;
    private float occlusionLeftEyeValue = 0.8f;
    private float occlusionRightEyeValue = 0.8f;
    private float occlusionNoseValue = 0.8f;
    private float occlusionMouthValue = 0.8f;
    private float occlusionLeftContourValue = 0.8f;
    private float occlusionRightContourValue = 0.8f;
    private float occlusionChinValue = 0.8f;
    private int headPitchValue = 20;
    private int headYawValue = 18;
    private int headRollValue = 20;
    private float blurnessValue = 0.5f;
    private float brightnessValue = 30f;
    private float brightnessMaxValue = 220f;
    private float eyeClosedValue = 0.7f;
    private long timeDetectModule = 15000L;
    private int secType;
    private int compressValue = 300;
    private boolean compressImage = true;

    public float getFaceClosedRatio() {
        return faceClosedRatio;
    }

    public float getFaceFarRatio() {
        return faceFarRatio;
    }

    public float getOcclusionLeftEyeValue() {
        return occlusionLeftEyeValue;
    }

    public float getOcclusionRightEyeValue() {
        return occlusionRightEyeValue;
    }

    public float getOcclusionNoseValue() {
        return occlusionNoseValue;
    }

    public float getOcclusionMouthValue() {
        return occlusionMouthValue;
    }

    public float getOcclusionLeftContourValue() {
        return occlusionLeftContourValue;
    }

    public float getOcclusionRightContourValue() {
        return occlusionRightContourValue;
    }

    public float getOcclusionChinValue() {
        return occlusionChinValue;
    }

    public int getHeadPitchValue() {
        return headPitchValue;
    }

    public int getHeadYawValue() {
        return headYawValue;
    }

    public int getHeadRollValue() {
        return headRollValue;
    }

    public float getBlurnessValue() {
        return blurnessValue;
    }

    public float getBrightnessValue() {
        return brightnessValue;
    }

    public float getBrightnessMaxValue() {
        return brightnessMaxValue;
    }

    public float getEyeClosedValue() {
        return eyeClosedValue;
    }

    public long getTimeDetectModule() {
        return timeDetectModule;
    }

    /** 0: send the image as plain base64; 1: encrypted by the engine. */
    public int getSecType() {
        return secType;
    }

    public int getCompressValue() {
        return compressValue;
    }

    public boolean isCompressImage() {
        return compressImage;
    }
}
