// Stand-in for the speech SDK's stream-share listener (no registry serves the SDK): what the share
// tells its user: each encoded frame, and an encoder that keeps failing.
package com.baidu.speech.spil.sdk.plugin.streamshare;

public interface StreamShareEventListener {
    void onStreamEncoded(byte[] data, int length);

    void onEncoderError();
}
