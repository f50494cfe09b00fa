package org.webrtc.videoengine

import android.app.Application
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import org.webrtc.video.frame.VideoFrame

// A decoder set up for HEVC (type 2) and then for AVC (type 0, as StreamShareManager passes)
// configures its new codec for AVC.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoDecoderTest {
    @Test
    fun anAvcInitAfterAnHevcInitConfiguresAnAvcCodec() {
        // Robolectric looks up every codec's info as the first listed codec, so it lists both types.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("fake.video.decoder")
                .setCapabilities(capabilities(MediaFormat.MIMETYPE_VIDEO_HEVC), capabilities(MediaFormat.MIMETYPE_VIDEO_AVC)).build(),
        )
        val decoder = VideoDecoder(object : VideoDecoder.DecoderListener {
            override fun onError(mediaCodec: MediaCodec, codecException: MediaCodec.CodecException) {}
            override fun onFrame(videoFrame: VideoFrame, invalid: Boolean) {}
        }, null)
        decoder.useTextureBuffer = false

        assertEquals(0, decoder.initDecoder(640, 480, 2, null))
        assertEquals(0, decoder.initDecoder(640, 480, 0, null))

        assertEquals(MediaFormat.MIMETYPE_VIDEO_AVC, decoder.codec.inputFormat.getString(MediaFormat.KEY_MIME))
        decoder.closeDecoder()
    }

    private fun capabilities(mime: String) = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat.createVideoFormat(mime, 640, 480))
        .setColorFormats(intArrayOf(MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar))
        .build()
}
