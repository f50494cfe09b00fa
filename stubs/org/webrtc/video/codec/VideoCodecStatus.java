// Stand-in for the vendor RTC stack's codec results (org.webrtc.video.codec.VideoCodecStatus; no
// registry serves the fork): the results the tree names, and OK.
package org.webrtc.video.codec;

public enum VideoCodecStatus {
    OK,
    REQUEST_SLI,
    NO_OUTPUT,
    FATAL_ERROR
}
