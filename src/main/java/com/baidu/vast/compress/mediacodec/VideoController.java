/*
 * Transcodes a video file into a new MP4 and returns a CompressResultState. It reads size,
 * rotation, duration and bitrate from the input's metadata, then derives an even output size that
 * keeps the aspect ratio and never exceeds the source. The first video track is decoded onto an
 * OutputSurface, and each frame is drawn into the encoder's InputSurface. Encoded samples go to an
 * MP4Builder. After the video, the first audio track is copied sample by sample without
 * re-encoding. The optional progress listener is polled for cancellation in both codec loops and
 * receives percentage progress, and the builder is finished in a finally block whether the run
 * succeeds, fails or is cancelled.
 */
package com.baidu.vast.compress.mediacodec;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.compress.ICompressOpt;
import com.baidu.vast.utils.VastLog;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Each convertVideo call creates and releases its own retriever, extractor, codecs and surfaces;
 * an instance only keeps the option object and listener given to its constructor.
 */
@SuppressLint("NewApi")
public class VideoController {

    public static final String MIME_TYPE = "video/avc";

    private final static String TAG = "VideoController";

    /**
     * Callback polled by convertVideo: a true result from isCancelCovert, checked before each
     * decode step and each drain pass, stops the transcode with COMPRESS_IS_STOPPED, while
     * onProgress receives frame time as a percentage of the input duration.
     */
    public interface ICompressProgressListener {
        void onProgress(int progress);

        boolean isCancelCovert();
    }

    private final ICompressOpt mOption;
    /**
     * May be null; every use in convertVideo checks for null first.
     */
    private final ICompressProgressListener mProgressListener;

    public VideoController(ICompressOpt iCompressOpt,
                           ICompressProgressListener iCompressProgressListener) {
        mOption = iCompressOpt;
        mProgressListener = iCompressProgressListener;
    }

    /**
     * Returns true unconditionally, so convertVideo always continues past its version check.
     */
    private boolean checkSdkVersion() {
        return true;
    }

    /**
     * Returns 0 when the encoder's capabilities for mimeType list the given profile at any level,
     * and -1 when they do not or when no capabilities are reported.
     */
    private int checkProfileIsSupport(MediaCodec mediaCodec, String mimeType, int profile) {
        MediaCodecInfo.CodecCapabilities codecCapabilities =
                    mediaCodec.getCodecInfo().getCapabilitiesForType(mimeType);
        if (codecCapabilities == null) {
            return -1;
        }
        MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            if (profileLevel.profile == profile) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Records which of the three AVC profiles appear in the encoder's profile levels and returns
     * the most preferred one: High over Main over Baseline, or -1 if none appears. For example, a
     * list holding Baseline and Main entries yields Main.
     */
    private int getBestProfile(MediaCodec mediaCodec, String mimeType) {
        boolean baseLineSupport = false;
        boolean mainLineSupport = false;
        boolean highLineSupport = false;
        MediaCodecInfo.CodecCapabilities codecCapabilities =
                    mediaCodec.getCodecInfo().getCapabilitiesForType(mimeType);
        if (codecCapabilities == null) {
            return -1;
        }
        MediaCodecInfo.CodecProfileLevel[] profileLevels = codecCapabilities.profileLevels;
        for (MediaCodecInfo.CodecProfileLevel profileLevel : profileLevels) {
            // Each entry carries a single profile, so once one matches, the remaining checks for
            // that entry are skipped.
            if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline) {
                baseLineSupport = true;
                continue;
            }
            if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileMain) {
                mainLineSupport = true;
                continue;
            }
            if (profileLevel.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                highLineSupport = true;
            }
        }
        if (highLineSupport) {
            return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
        }
        if (mainLineSupport) {
            return MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
        }
        if (baseLineSupport) {
            return MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        }
        return -1;
    }

    // Copies the samples of the first audio or video track into the builder and
    // returns the time of the first sample read after start, or -1.
    private long readAndWriteTrack(MediaExtractor extractor, MP4Builder mp4Builder,
                                   MediaCodec.BufferInfo info, long start, long end,
                                   boolean isAudio) throws Exception {
        // selectTrack returns -5 when the file has no track of the requested kind, and then
        // nothing is added to the builder and -1 is returned.
        int trackIndex = selectTrack(extractor, isAudio);
        if (trackIndex >= 0) {
            extractor.selectTrack(trackIndex);
            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
            // The track is registered with the builder before any sample is written, because
            // writeSampleData needs the returned muxer index.
            int muxerTrackIndex = mp4Builder.addTrack(trackFormat, isAudio);
            // Sizes the direct buffer to the track's declared maximum sample size so each
            // readSampleData call fits in it.
            int maxBufferSize = trackFormat.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE);
            // Seeks to the sync sample at or before start, so copying begins on a sample that can
            // be played on its own; a start of zero or less rewinds to the beginning.
            if (start > 0) {
                extractor.seekTo(start, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            } else {
                extractor.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            }
            ByteBuffer buffer = ByteBuffer.allocateDirect(maxBufferSize);
            long startTime = -1;

            boolean inputDone = false;
            while (!inputDone) {
                boolean eof = false;
                // Only this track is selected, so the index is either this track or -1 once the
                // extractor runs out of samples.
                int index = extractor.getSampleTrackIndex();
                if (index == trackIndex) {
                    // A negative size means no sample was available; it is reset to 0 so the
                    // shared info is not left negative.
                    info.size = extractor.readSampleData(buffer, 0);
                    if (info.size < 0) {
                        info.size = 0;
                        eof = true;
                    } else {
                        info.presentationTimeUs = extractor.getSampleTime();
                        // The first sample time is recorded only when start is positive, so a call
                        // with start -1 returns -1 even after copying samples.
                        if (start > 0 && startTime == -1) {
                            startTime = info.presentationTimeUs;
                        }
                        // A negative end means no upper limit; otherwise the first sample at or
                        // after end stops copying, so end is exclusive.
                        if (end < 0 || info.presentationTimeUs < end) {
                            info.offset = 0;
                            info.flags = extractor.getSampleFlags();
                            mp4Builder.writeSampleData(muxerTrackIndex, buffer, info, isAudio);
                            extractor.advance();
                        } else {
                            eof = true;
                        }
                    }
                } else if (index == -1) {
                    eof = true;
                }
                if (eof) {
                    inputDone = true;
                }
            }
            // Unselecting leaves the extractor ready for another track to be selected without this
            // one's samples mixed in.
            extractor.unselectTrack(trackIndex);
            return startTime;
        }
        return -1;
    }

    /**
     * Returns the index of the first track whose MIME type starts with "audio/" or "video/", as
     * requested, or -5 when none matches; callers test for a non-negative result.
     */
    private int selectTrack(MediaExtractor extractor, boolean audio) {
        int numTracks = extractor.getTrackCount();
        for (int i = 0; i < numTracks; i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (audio) {
                if (mime.startsWith("audio/")) {
                    return i;
                }
            } else {
                if (mime.startsWith("video/")) {
                    return i;
                }
            }
        }
        return -5;
    }

    /**
     * Runs the whole transcode in one call. Failures before the builder exists either return a
     * specific state or propagate. Failures afterwards are caught, logged, and reported as
     * COMPRESS_DEFAULT_EXCEPTION or COMPRESS_IS_STOPPED.
     */
    public CompressResultState convertVideo() {
        if (checkSdkVersion() == false) {
            return CompressResultState.SDK_VERSION_WRONG;
        }
        boolean error = false;
        boolean interrupt = false;
        int width = 0;
        int height = 0;
        int rotationValue = 0;
        int originalBitrate = 0;
        long duration = 0;

        String inputPath = mOption.getInputFilePath();
        String outputPath = mOption.getOutputFilePath();
        int newWidth = mOption.getVideoWidth();
        int newHeight = mOption.getVideoHeight();
        int newBitrate = mOption.getVideoBitRate();

        // If any of these metadata keys is missing, extractMetadata returns null and the parse
        // throws. This try has no catch, so the exception leaves convertVideo, but the finally
        // still releases the retriever.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(inputPath);
            width =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            rotationValue =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
            // Metadata duration is in milliseconds; multiplying by 1000 gives microseconds, the
            // unit of presentationTimeUs used for progress.
            duration =
                    Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) * 1000;
            originalBitrate =
                    Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                VastLog.e(TAG, e.getMessage());
            }
        }

        // When the judge is enabled, a requested bitrate above the source's is rejected before any
        // output work. For example, a source of 2,000,000 with a request of 4,000,000 returns
        // BIT_RATE_SET_ERROR.
        if (mOption.isEnableCompressJudge() == true) {
            if (originalBitrate < newBitrate) {
                return CompressResultState.BIT_RATE_SET_ERROR;
            }
        }

        // A non-positive requested width or height means the source size is kept.
        if (newWidth <= 0 || newHeight <= 0) {
            newWidth = width;
            newHeight = height;
        }

        // Swaps the requested size when its orientation differs from the source. For example, a
        // 1920x1080 source with a 720x1280 request becomes 1280x720. Square sizes on either side
        // are left alone.
        if ((width > height && newWidth < newHeight) || (width < height && newWidth > newHeight)) {
            float temp = newWidth;
            newWidth = newHeight;
            newHeight = (int) temp;
        }

        // When the requested ratios differ, both sides are scaled by the smaller ratio so the
        // source aspect is kept. For example, 1920x1080 with a 1280x1280 request gives wr 0.667
        // and hr 1.185, so r is 0.667 and the result is 1280x720, truncated by the int cast.
        float wr = newWidth / (float) width;
        float hr = newHeight / (float) height;
        if (Math.abs(wr - hr) > 0.0001) {
            float r = Math.min(wr, hr);
            newWidth = (int) (width * r);
            newHeight = (int) (height * r);
        }

        // Never upscales: if either side would exceed the source, the source size is used as is.
        if (newWidth > width || newHeight > height) {
            newWidth = width;
            newHeight = height;
        }

        // Odd sides are rounded down to even, for example 853 becomes 852.
        if (newWidth % 2 != 0) {
            newWidth--;
        }
        if (newHeight % 2 != 0) {
            newHeight--;
        }

        int resultWidth = newWidth;
        int resultHeight = newHeight;
        // a quarter turn swaps the output size; the movie is then written unrotated
        if (rotationValue == 90 || rotationValue == 270) {
            int temp = resultHeight;
            resultHeight = resultWidth;
            resultWidth = temp;
            rotationValue = 0;
        } else if (rotationValue == 180) {
            rotationValue = 0;
        }

        // The output path is handed to the movie as its cache file.
        File file = new File(outputPath);

        // 校验input path
        File inputFile = new File(inputPath);

        // Checked before the builder is created, so an unreadable input returns without touching
        // the output path.
        if (!inputFile.canRead()) {
            return CompressResultState.INPUT_CAN_NOT_READ;
        }

        // Used only for the elapsed-time log in the finally block.
        long startTime = System.currentTimeMillis();

        MediaExtractor extractor_2 = null;
        MP4Builder mp4Builder = null;

        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

            Mp4Movie movie = new Mp4Movie();
            movie.setCacheFile(file);
            movie.setRotation(rotationValue);
            movie.setSize(resultWidth, resultHeight);

            // The builder exists before the extractor is opened, so the finally block finishes the
            // movie even if opening the input fails.
            mp4Builder = new MP4Builder().createMovie(movie);

            extractor_2 = new MediaExtractor();
            extractor_2.setDataSource(inputFile.toString());
            // Returns -5 when there is no video track, which leads to the RuntimeException in the
            // else branch below and an error result.
            int videoIndex = selectTrack(extractor_2, false);

            if (videoIndex >= 0) {
                MediaCodec encoder = null;
                InputSurface inputSurface = null;
                OutputSurface outputSurface = null;
                MediaCodec decoder = null;

                try {
                    boolean videoEncoderDone = false;
                    boolean videoDecodeDone = false;
                    // Surface input means the encoder takes frames drawn through the InputSurface
                    // rather than filled byte buffers.
                    int colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;

                    VastLog.d(TAG, "colorFormat = " + colorFormat);

                    extractor_2.selectTrack(videoIndex);
                    extractor_2.seekTo(0, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
                    MediaFormat videoFormat = extractor_2.getTrackFormat(videoIndex);
                    String mimeType;
                    // HEVC is used only when chosen explicitly; H.264 and any other setting give
                    // AVC.
                    if (mOption.getVideoCodecType() == ISettingConstant.VideoCodecType.VIDEOCODEC_H264) {
                        mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
                    } else {
                        if (mOption.getVideoCodecType() == ISettingConstant.VideoCodecType.VIDEOCODEC_HEVC) {
                            mimeType = MediaFormat.MIMETYPE_VIDEO_HEVC;
                        } else {
                            mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
                        }
                    }
                    MediaFormat outputFormat = MediaFormat.createVideoFormat(mimeType,
                            resultWidth, resultHeight);
                    outputFormat.setInteger(MediaFormat.KEY_BITRATE_MODE,
                            MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
                    outputFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                    outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, mOption.getVideoBitRate());
                    int profile;
                    // mimeType always holds one of the two MediaFormat constants, so a reference
                    // comparison tells them apart. For AVC, the option's profile goes straight
                    // into the format and the local profile is not read again.
                    if (mimeType != MediaFormat.MIMETYPE_VIDEO_HEVC) {
                        outputFormat.setInteger(MediaFormat.KEY_PROFILE,
                            mOption.getVideoCodecProfile(true));
                        profile = 0;
                    } else {
                        // For HEVC, an AVC High value from the option is mapped to HEVC Main; any
                        // other value is used as given and checked against the encoder below.
                        if (mOption.getVideoCodecProfile(false)
                                        == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                            profile = MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
                        } else {
                            profile = mOption.getVideoCodecProfile(false);
                        }
                    }

                    // The argument is true for AVC and false for HEVC, selecting which codec's
                    // level the option returns.
                    outputFormat.setInteger(MediaFormat.KEY_LEVEL,
                            mOption.getVideoCodecLevel(mimeType != MediaFormat.MIMETYPE_VIDEO_HEVC));

                    outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE,
                            mOption.getVideoFramePreSecond());

                    // Requests a key frame every 10 seconds.
                    outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

                    encoder = MediaCodec.createEncoderByType(mimeType);
                    if (mimeType == MediaFormat.MIMETYPE_VIDEO_HEVC) {
                        // Falls back in order: the requested profile if the encoder lists it, else
                        // HEVC Main if listed, else whatever getBestProfile returns.
                        int isSupport = checkProfileIsSupport(encoder, mimeType, profile);

                        if (isSupport < 0) {
                            profile = checkProfileIsSupport(encoder, mimeType,
                                    MediaCodecInfo.CodecProfileLevel.HEVCProfileMain) == 0
                                    ? MediaCodecInfo.CodecProfileLevel.HEVCProfileMain
                                    : getBestProfile(encoder, mimeType);
                        }

                        outputFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
                    }

                    // No surface is passed because this is an encoder. createInputSurface must
                    // come after configure and before start. makeCurrent binds the GL context so
                    // later draws reach the encoder.
                    encoder.configure(outputFormat, null, null,
                            MediaCodec.CONFIGURE_FLAG_ENCODE);
                    inputSurface = new InputSurface(encoder.createInputSurface());
                    inputSurface.makeCurrent();
                    encoder.start();

                    String inputMimeType = videoFormat.getString(MediaFormat.KEY_MIME);
                    // The decoder is chosen from the source track's own MIME type. It renders into
                    // outputSurface's Surface, so decoded frames arrive as textures rather than
                    // buffers.
                    decoder = MediaCodec.createDecoderByType(inputMimeType);

                    outputSurface = new OutputSurface();
                    decoder.configure(videoFormat, outputSurface.getSurface(), null, 0);
                    decoder.start();

                    // -5 marks that no output track has been added yet. Either the format-change
                    // path or the codec-config path adds it, whichever comes first, and the other
                    // then skips.
                    int videoTrackIndex = -5;

                    // Each pass feeds at most one sample to the decoder, then drains both codecs
                    // until neither has output ready.
                    while (!videoEncoderDone) {
                        if (mProgressListener != null && mProgressListener.isCancelCovert()) {
                            throw new InterruptCompressException("compress is interrupted");
                        }
                        if (videoDecodeDone == false) {
                            boolean eof = false;
                            int index = extractor_2.getSampleTrackIndex();
                            if (index == videoIndex) {
                                // Waits up to 2500 microseconds for an input buffer; if none is
                                // free, the extractor is not advanced, so the same sample is
                                // retried on the next pass.
                                int inputBufIndex = decoder.dequeueInputBuffer(2500);
                                if (inputBufIndex >= 0) {
                                    ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufIndex);
                                    int sampleSize =
                                                extractor_2.readSampleData(inputBuffer, 0);
                                    if (sampleSize < 0) {
                                        decoder.queueInputBuffer(inputBufIndex, 0, 0, 0,
                                                MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                        videoDecodeDone = true;
                                    } else {
                                        decoder.queueInputBuffer(inputBufIndex, 0, sampleSize,
                                                extractor_2.getSampleTime(), 0);
                                        extractor_2.advance();
                                    }
                                }
                            } else if (index == -1) {
                                eof = true;
                            }
                            if (eof) {
                                // If no input buffer is free, videoDecodeDone stays false, so the
                                // end-of-stream attempt repeats on the next pass.
                                int inputBufIndex = decoder.dequeueInputBuffer(2500);
                                if (inputBufIndex >= 0) {
                                    decoder.queueInputBuffer(inputBufIndex, 0, 0, 0,
                                            MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                    videoDecodeDone = true;
                                }
                            }
                        }
                        boolean decodeOutput = true;
                        boolean encodeOutput = true;

                        // Any encoder result other than try-again restarts the loop, so the
                        // encoder is drained completely before the decoder is polled. The loop
                        // ends only once both report no output.
                        while (encodeOutput || decodeOutput) {
                            if (mProgressListener != null && mProgressListener.isCancelCovert()) {
                                throw new InterruptCompressException("compress is interrupted");
                            }
                            // Encoder
                            int outputBufferIndex =
                                        encoder.dequeueOutputBuffer(info, 2500);
                            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                encodeOutput = false;
                            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                // nothing to do
                            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat newFormat = encoder.getOutputFormat();
                                // Adds the output track only once, from the encoder's reported
                                // format.
                                if (videoTrackIndex == -5) {
                                    videoTrackIndex = mp4Builder.addTrack(newFormat, false);
                                }
                            } else if (outputBufferIndex < 0) {
                                throw new RuntimeException(
                                            "unexpected result from encoder.dequeueOutputBuffer: "
                                            + outputBufferIndex);
                            } else {
                                ByteBuffer outputBuffer = encoder.getOutputBuffer(outputBufferIndex);
                                if (outputBuffer == null) {
                                    throw new RuntimeException("encoderOutputBuffer "
                                                + outputBufferIndex + " was null");
                                }
                                // Buffers of zero or one byte are not written, but their flags are
                                // still checked below for end of stream.
                                if (info.size > 1) {
                                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                                        if (videoTrackIndex == -5) {
                                            byte[] csd = new byte[info.size];
                                            // Limits the buffer to the valid range before copying,
                                            // so get fills csd with exactly info.size bytes.
                                            outputBuffer.limit(info.offset + info.size);
                                            outputBuffer.position(info.offset);
                                            outputBuffer.get(csd);
                                            ByteBuffer sps = null;
                                            ByteBuffer pps = null;
                                            // split the codec config at its last start code
                                            for (int a = info.size - 1; a >= 0; a--) {
                                                if (a > 3) {
                                                    if (csd[a] == 1 && csd[a - 1] == 0 &&
                                                        csd[a - 2] == 0 && csd[a - 3] == 0) {
                                                        sps = ByteBuffer.allocate(a - 3);
                                                        pps = ByteBuffer.allocate(info.size - (a - 3));
                                                        sps.put(csd, 0, a - 3).position(0);
                                                        pps.put(csd, a - 3, info.size - (a - 3)).position(0);
                                                        break;
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }

                                            MediaFormat newFormat = MediaFormat.createVideoFormat(
                                                        MediaFormat.MIMETYPE_VIDEO_AVC,
                                                        resultWidth, resultHeight);
                                            // If no second start code was found, the track is
                                            // added without csd entries.
                                            if (sps != null && pps != null) {
                                                newFormat.setByteBuffer("csd-0", sps);
                                                newFormat.setByteBuffer("csd-1", pps);
                                            }
                                            videoTrackIndex = mp4Builder.addTrack(newFormat, false);
                                        }
                                    } else {
                                        // Ordinary encoded frames go to the track added earlier
                                        // through one of the two paths.
                                        mp4Builder.writeSampleData(videoTrackIndex, outputBuffer, info, false);
                                    }
                                }
                                // The encoder's end-of-stream flag ends the outer loop after this
                                // pass.
                                videoEncoderDone = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                                encoder.releaseOutputBuffer(outputBufferIndex, false);
                            }
                            if (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                                continue;
                            }

                            // Decoder
                            outputBufferIndex = decoder.dequeueOutputBuffer(info, 2500);
                            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                                decodeOutput = false;
                            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                                VastLog.e(TAG, "decoderStatus = INFO_OUTPUT_BUFFERS_CHANGED");
                            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                MediaFormat newFormat = decoder.getOutputFormat();
                                VastLog.e(TAG, "newFormat = " + newFormat);
                            } else if (outputBufferIndex < 0) {
                                throw new RuntimeException(
                                        "unexpected result from decoder.dequeueOutputBuffer: " +
                                        outputBufferIndex);
                            } else {
                                // Buffers with no data, such as a bare end-of-stream, are released
                                // without rendering.
                                boolean doRender = false;
                                if (info.size != 0) {
                                    doRender = true;
                                }
                                VastLog.d(TAG, " present time = " + info.presentationTimeUs);
                                // Releasing with render set sends the frame to outputSurface;
                                // awaitNewImage then waits for it. If that wait fails, the frame
                                // is skipped and the loop goes on.
                                decoder.releaseOutputBuffer(outputBufferIndex, doRender);
                                if (doRender) {
                                    boolean errorWait = false;
                                    try {
                                        outputSurface.awaitNewImage();
                                    } catch (Exception e1) {
                                        errorWait = true;
                                        VastLog.e(TAG, e1.getMessage());
                                    }

                                    if (errorWait == false) {
                                        outputSurface.drawImage(false);
                                        // Decoder times are in microseconds and the encoder
                                        // surface expects nanoseconds, so a factor of 1000 is
                                        // applied.
                                        inputSurface.setPresentationTime(info.presentationTimeUs * 1000);
                                        if (mProgressListener != null) {
                                            if (info.presentationTimeUs >= 0) {
                                                // Example: a frame at 5,000,000 microseconds in a
                                                // 20,000,000 microsecond input reports 25.
                                                mProgressListener.onProgress(
                                                         (int) ((info.presentationTimeUs *
                                                                     100) / duration));
                                            }
                                        }
                                        // Swapping buffers submits the drawn frame to the encoder
                                        // with the time set above.
                                        inputSurface.swapBuffers();
                                    }
                                }
                                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                    decodeOutput = false;
                                    VastLog.d(TAG, "decoder stream end");
                                    // Passing the decoder's end of stream to the encoder makes it
                                    // emit its own end-of-stream flag later, which ends the outer
                                    // loop.
                                    encoder.signalEndOfInputStream();
                                }
                            }
                        }
                    }
                } catch (InterruptCompressException ex) {
                    // Cancellation is caught here so the codecs and surfaces below are still
                    // released.
                    interrupt = true;
                    VastLog.e(TAG, ex.getMessage());
                } catch (Exception e) {
                    error = true;
                    VastLog.e(TAG, e.getMessage());
                }

                // Surfaces are released before the codecs, and each is released only if it was
                // created before any failure.
                extractor_2.unselectTrack(videoIndex);
                if (outputSurface != null) {
                    outputSurface.release();
                }
                if (inputSurface != null) {
                    inputSurface.release();
                }
                if (decoder != null) {
                    decoder.stop();
                    decoder.release();
                }
                if (encoder != null) {
                    encoder.stop();
                    encoder.release();
                }

                // Only error is tested, so an interrupted run still copies the audio track.
                if (!error) {
                    // Start and end of -1 copy the whole audio track from the beginning; the
                    // returned start time is not used.
                    readAndWriteTrack(extractor_2, mp4Builder, info, -1, -1, true);
                }
            } else {
                // Reached when the input has no video track; it is caught below and reported as an
                // error.
                throw new RuntimeException("no supported color format");
            }
        } catch (InterruptCompressException ex) {
            interrupt = true;
            VastLog.e(TAG, ex.getMessage());
        } catch (Exception e) {
            // Also catches failures from codec cleanup and from the audio copy above.
            error = true;
            VastLog.e(TAG, e.getMessage());
        } finally {
            // The extractor is released and the movie finished whatever happened above. A failure
            // in finishMovie is only logged and does not change the result.
            if (extractor_2 != null) {
                extractor_2.release();
            }
            if (mp4Builder != null) {
                try {
                    mp4Builder.finishMovie(false);
                } catch (Exception e) {
                    VastLog.e(TAG, e.getMessage());
                }
            }
            VastLog.d(TAG, "time = " + (System.currentTimeMillis() - startTime));
        }

        // error is checked first, so a run that was interrupted and then failed reports
        // COMPRESS_DEFAULT_EXCEPTION.
        if (error == true) {
            return CompressResultState.COMPRESS_DEFAULT_EXCEPTION;
        }

        if (interrupt == true) {
            return CompressResultState.COMPRESS_IS_STOPPED;
        }

        return CompressResultState.COMPRESS_VIDEO_SUCCESS;
    }

}
