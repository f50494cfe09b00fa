/*
 * Adds a result key, an image path and a second code/message pair to the base result code and
 * message.
 */
package com.dalvolor.lite.facerecognize.result;

/**
 * 人脸验证输出结果，在返回码和信息之外附带活体返回的code和msg。
 */
public class LivenessResult extends FaceResultBase {

    public String resultKey;
    public String imagePath;

    /**
     * Kept apart from code; getMessage ignores it, so its text is read only through
     * getExtraMessage.
     */
    public int extraCode;

    public String extraMessage;

    public void setExtraCode(int extraCode) {
        this.extraCode = extraCode;
    }

    public void setExtraMessage(String extraMessage) {
        this.extraMessage = extraMessage;
    }

    public int getExtraCode() {
        return this.extraCode;
    }

    public String getExtraMessage() {
        return this.extraMessage;
    }
}
