/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): takes camera preview frames (NV21) with their time in microseconds. */
package com.dalvolor.lite.facerecognize.video.api;

public interface VideoFrameSink {
    void onFrame(byte[] nv21, long timeUs);
}
