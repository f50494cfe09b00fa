/* Stand-in for the vendor RTC stack's encoder driver (no registry serves the fork). The hardware encoder
 * is not rebuilt, so nothing is encoded: each frame handed in leaves the status NO_OUTPUT and no encoded
 * frame reaches the callback. getSettings gives the size and rate it was set up with.
 */
package newhome;

import org.webrtc.video.codec.HardwareVideoEncoder;
import org.webrtc.video.codec.VideoCodecStatus;
import org.webrtc.video.frame.EncodedImage;
import org.webrtc.video.frame.VideoFrame;

public class VideoEncoderWrapper {
    public interface IVideoEncoderCallback {
        void onEncoded(EncodedImage frame, EncodedFrameInfo frameInfo);
    }

    public static class EncodeParams {
        public final int width;
        public final int height;
        public final int fps;

        EncodeParams(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }

    private EncodeParams params;
    private VideoCodecStatus status = VideoCodecStatus.OK;

    public void init(HardwareVideoEncoder encoder, EncodeSettings settings, IVideoEncoderCallback callback) {
        params = new EncodeParams(settings.width, settings.height, settings.maxFramerate);
        status = VideoCodecStatus.OK;
    }

    public EncodeParams getSettings() {
        return params;
    }

    public VideoCodecStatus getEncodeStatus() {
        return status;
    }

    public void encode(VideoFrame frame, EncodeInfo info) {
        status = params == null ? VideoCodecStatus.FATAL_ERROR : VideoCodecStatus.NO_OUTPUT;
    }

    /** 0 once set up, -1 before or after release. */
    public int setBitrate(int bitrate, int framerate) {
        return params == null ? -1 : 0;
    }

    public void release() {
        params = null;
    }
}
