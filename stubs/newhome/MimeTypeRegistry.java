// Stand-in for the vendor RTC stack's codec lookup (no registry serves the fork): the device's first
// encoder for a codec kind, from Android's codec list (null when it has none).
package newhome;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import org.webrtc.video.codec.VideoCodecMimeType;

public final class MimeTypeRegistry {
    private MimeTypeRegistry() {
    }

    public static MediaCodecInfo get(VideoCodecMimeType type) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String supported : info.getSupportedTypes()) {
                if (supported.equalsIgnoreCase(type.mimeType())) {
                    return info;
                }
            }
        }
        return null;
    }
}
