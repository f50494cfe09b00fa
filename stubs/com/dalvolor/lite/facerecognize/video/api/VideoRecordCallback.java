/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): what the recorder asks of its camera and tells it. */
package com.dalvolor.lite.facerecognize.video.api;

public interface VideoRecordCallback {
    int getVideoWidth();

    int getVideoHeight();

    int getVideoRotation();

    void onFrameSinkReady(VideoFrameSink sink);

    void onFrameSinkReleased(VideoFrameSink sink);

    void onRecordFinished();
}
