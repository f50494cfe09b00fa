// Stand-in for the vendor RTC stack's codec kinds (org.webrtc.video.codec.VideoCodecMimeType; no
// registry serves the fork): the kind the tree names, with its MIME type.
package org.webrtc.video.codec;

public enum VideoCodecMimeType {
    H264("video/avc");

    private final String mimeType;

    VideoCodecMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String mimeType() {
        return mimeType;
    }
}
