/* Stand-in for the vendor RTC stack's hardware video encoder (org.webrtc.video.codec.HardwareVideoEncoder;
 * no registry serves the fork). The encoder is a device wrapper and is not rebuilt: made with what the
 * tree hands it, it encodes nothing (see VideoEncoderWrapper). k = the format parameters: none set.
 */
package org.webrtc.video.codec;

import java.util.HashMap;
import java.util.Map;

import newhome.EncoderMetrics;
import newhome.MediaCodecFactory;

import org.webrtc.video.gles.c;

public class HardwareVideoEncoder {
    public HardwareVideoEncoder(MediaCodecFactory factory, String codecName, VideoCodecMimeType codecType,
                                int surfaceColorFormat, int yuvColorFormat, Map<String, String> params,
                                int keyFrameIntervalSec, int forceKeyFrameIntervalMs, EncoderMetrics metrics,
                                c.a sharedContext) {
    }

    public static Map<String, String> k() {
        return new HashMap<>();
    }
}
