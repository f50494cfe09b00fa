/* Stand-in for the face engine's FaceInfo (served by no registry; the engine is not rebuilt): one detected face as the engine reports it. */
package com.baidu.pass.main.facesdk;

public class FaceInfo {
    public float width;
    public float pitch;
    public float yaw;
    public float roll;
    public float bluriness;
    public float illum;
    public float leftEyeclose;
    public float rightEyeclose;
    /** x, y pairs of the face's landmarks in preview coordinates. */
    public float[] landmarks = new float[0];
    public final Occlusion occlusion = new Occlusion();

    /** How much of each part is covered, 0 to 1. */
    public static class Occlusion {
        public float leftEye;
        public float rightEye;
        public float nose;
        public float mouth;
        public float leftCheek;
        public float rightCheek;
        public float chin;
    }
}
