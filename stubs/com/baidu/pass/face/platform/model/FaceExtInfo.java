/* Stand-in for the face SDK's FaceExtInfo (served by no registry): the latest face of the engine, as the quality checks read it. */
package com.baidu.pass.face.platform.model;

import android.graphics.Rect;

import com.baidu.pass.main.facesdk.FaceInfo;

public class FaceExtInfo {
    private FaceInfo info = new FaceInfo();

    public void addFaceInfo(FaceInfo faceInfo) {
        if (faceInfo != null) {
            info = faceInfo;
        }
    }

    public float getFaceWidth() {
        return info.width;
    }

    /** How many landmarks lie outside rect. */
    public int getLandmarksOutOfDetectCount(Rect rect) {
        int count = 0;
        for (int i = 0; i + 1 < info.landmarks.length; i += 2) {
            if (!rect.contains((int) info.landmarks[i], (int) info.landmarks[i + 1])) {
                count++;
            }
        }
        return count;
    }

    public float getPitch() {
        return info.pitch;
    }

    public float getYaw() {
        return info.yaw;
    }

    public float getRoll() {
        return info.roll;
    }

    public float getBluriness() {
        return info.bluriness;
    }

    public float getIllum() {
        return info.illum;
    }

    public float getLeftEyeClose() {
        return info.leftEyeclose;
    }

    public float getRightEyeClose() {
        return info.rightEyeclose;
    }

    public FaceInfo.Occlusion getOcclusion() {
        return info.occlusion;
    }
}
