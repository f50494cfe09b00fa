/*
 * Transcodes the first video track of an input file into a new MP4 at the configured or estimated
 * size and bitrate, using asynchronous MediaCodec decoder and encoder callbacks joined through a
 * GL surface path. transcode() runs prepare() to read the source format and derive the output
 * size. startTranscode() then works on a new thread: it estimates a target bitrate by decoding
 * sampled frames, prepares the encoder (stepping down its output level on failure), prepares the
 * decoder, and starts both. Decoded frames are drawn onto the encoder's input surface on the
 * decode handler thread, and encoded samples are written to a MediaMuxer on the encode handler
 * thread, with Dolby Vision RPU data reinserted per frame when the source mime is
 * video/dolby-vision. Encoder end of stream leads to release(false) and a metadata pass before
 * onSuccess; errors and stopCompress() go through release(true), which the released flag limits to
 * one teardown per instance.
 */
package com.baidu.vast.compress.transcode;

import android.annotation.SuppressLint;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.compress.ICompressOpt;
import com.baidu.vast.edit.IEditorListener;
import com.baidu.vast.utils.VastLog;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * 基于 MediaCodec + OpenGL 实现视频压缩。
 * 支持杜比视界输入的 RPU 提取与注入。
 */
@SuppressLint("NewApi")
public class VideoCompress {

    private static final String TAG = "VideoCompress";

    /**
     * Receives progress percentages from the encoder callback and the final onSuccess, onFail or
     * onStop; may be null, and every call site checks for that.
     */
    private final IEditorListener compressListener;
    /**
     * Receives onTranscodeInfo codes: 3001 when getOriVideoInfo declines to transcode, and
     * currentErrorCode from sendError when needFallback accepts it; null is allowed.
     */
    private final ITranscode mTranscodeListener;
    private final ICompressOpt mOption;

    /**
     * Set by startTranscode; estimateTranscodeBitrate may overwrite its bitrate, and the decoder
     * callback reads its fps for frame thinning, so it is assigned before either thread runs.
     */
    private TranscodeConfig mConfig;
    /**
     * Shared by the decoder input callback, which reads samples from the selected track, and by
     * the encoder end-of-stream path and release, which unselect that track.
     */
    private MediaExtractor mMediaExtractor;
    private MediaCodec mDecoder;
    private MediaCodec mEncoder;
    private MediaMuxer mMuxer;
    private TranscodeInputSurface mEncoderInputSurface;
    private TranscodeOutputSurface mDecoderOutputSurface;

    /**
     * Created by prepare and lazily elsewhere when null; supplies frame-bit estimates, a fallback
     * source bitrate, Dolby Vision RPU extraction and injection, and the final metadata pass.
     */
    private MetadataProcess metadataProcess;

    /**
     * Decoder and encoder callbacks each run on their own HandlerThread, so the two sides proceed
     * in parallel and meet only through the surfaces, mEncoder and hdrInfoLock.
     */
    private HandlerThread mDecodeCodecThread;
    private HandlerThread mEncodeCodecThread;

    private Handler mDecodeCodecHandler;
    private Handler mEncodeCodecHandler;

    private MediaFormat mOriVideoFormat;
    private String mOriVideoMime;
    private int mOriVideoWidth;
    private int mOriVideoHeight;
    /**
     * Falls back to 30 when the format lacks a readable frame rate; feeds both the bitrate
     * estimate's target fps and the pre-API-26 frame-thinning math.
     */
    private int mOriVideoFps;
    /**
     * Stays -1 until prepare finds the first track whose mime starts with video.
     */
    private int mOriVideoTrackIndex = -1;

    /**
     * Assigned by prepareMuxer from MediaMuxer.addTrack; release resets it to 0.
     */
    private int mVideoOutputTrackIndex = -1;
    /**
     * Read from KEY_ROTATION, then zeroed by getOriVideoInfo for 90, 180 and 270, so only other
     * values reach the muxer orientation hint.
     */
    private int mOriVideoRotation;
    /**
     * Output size chosen by getOriVideoInfo: never larger than the source, even in both
     * dimensions, and already swapped for 90 or 270 degree rotation.
     */
    private int mResultWidth;
    private int mResultHeight;

    /**
     * True only when the source has no rotation key and is taller than wide; prepareDecoder then
     * retries the HEVC decoder lookup with width and height swapped.
     */
    private boolean mMaybeSwitchWH;
    /**
     * Never reset once set, like released, so an instance handles a single transcode; checked by
     * the decoder callbacks, the sampling loops and transcodeComplete.
     */
    private volatile boolean mStopCompress = false;

    /**
     * Flipped to true at the start of release under lock; from then on the encoder callback only
     * returns buffers instead of touching the released muxer.
     */
    private volatile boolean released = false;
    /**
     * Set from the original mime before prepareDecoder may rewrite that mime to HEVC, so RPU
     * injection still happens when a Dolby Vision source is decoded as HEVC.
     */
    private volatile boolean isDolby = false;
    private long mVideoDurationUs;
    /**
     * decodeFrameIndex counts decoder output frames handled, encodeFrameIndex counts frames
     * actually drawn into the encoder; both reset in prepareDecoder and drive the frame-thinning
     * choice.
     */
    private int decodeFrameIndex;
    private int encodeFrameIndex;
    /**
     * Source bitrate from the format, or from metadataProcess.getBitrate when the format reports
     * none; exposed by getInputBitrate.
     */
    private long inputBitrate = 0L;
    /**
     * Zero until estimateTranscodeBitrate gets a positive estimate within int range; then the
     * clamped value, which also replaces mConfig.bitrate.
     */
    private int estimatedBitrate = 0;
    /**
     * The decoder thread waits on this after frames that carry HDR10+ data, and the encoder thread
     * notifies it after each written sample, pacing decoding to encoding.
     */
    private final Object hdrInfoLock = new Object();
    /**
     * Serializes release so concurrent calls from stopCompress, sendError and transcodeComplete
     * tear down at most once.
     */
    private final Object lock = new Object();
    /**
     * Set just before a codec setup or metadata failure is thrown or reported; sendError passes
     * it, not its own errorCode argument, to needFallback.
     */
    private int currentErrorCode = 0;
    /**
     * Passed with METADATA_ENCODER_TOOL to metadataProcess.processMetadata after the muxer has
     * been stopped.
     */
    private static final String METADATA_VERSION = "vast_compressor_android_4.0";
    private static final String METADATA_ENCODER_TOOL = "encoding_tool";
    /**
     * Default bounds in bps for the estimated bitrate, used when the option gives zero or a
     * negative bound.
     */
    private static final int MIN_ESTIMATE_BITRATE = 1_500_000;
    private static final int MAX_ESTIMATE_BITRATE = 4_000_000;

    /**
     * Only stores collaborators; nothing is opened until transcode or startTranscode runs.
     */
    public VideoCompress(ICompressOpt option, IEditorListener compressListener, ITranscode transcodeListener) {
        mOption = option;
        this.compressListener = compressListener;
        mTranscodeListener = transcodeListener;
    }


    /**
     * 将值限制在 [min, max] 范围内。
     *
     * @param v   原始值
     * @param min 最小值
     * @param max 最大值
     * @return 裁剪后的值
     */
    private static double clamp(double v, double min, double max) {
        // Example: clamp(1.7, 0, 1) returns 1.0; used to keep origWeight a valid blend weight.
        return Math.max(min, Math.min(max, v));
    }

    /**
     * Deletes the output file only when the option enables it; delete failures are logged, not
     * thrown, so error and stop paths continue.
     */
    private void clearFile() {
        if (mOption.isEnableClearFile()) {
            try {
                File file = new File(mOption.getOutputFilePath());
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                VastLog.w(TAG, "Force stop delete file failed: ", e);
            }
        }
    }

    /**
     * 将 4 字节长度前缀格式（length-prefixed）的 NAL 单元流转换为 Annex-B 格式。
     * <p>
     * 每个 NAL 单元前有一个大端序 4 字节长度字段标记其大小。本方法将每个长度字段替换为起始码 {@code 0x00 0x00 0x00 0x01}。
     * <p>
     * 注意：若 NAL 单元长度字段大于剩余缓冲区大小，则以剩余全部数据兜底，
     * 避免因损坏帧导致越界读取。
     *
     * @param src      输入的 length-prefixed ByteBuffer（通过 duplicate 读取，不修改原始 buffer 指针）
     * @param totalLen 有效数据总字节数
     * @return Annex-B 格式的 {@link ByteBuffer}（{@code direct=true}，已 flip，可直接读取）
     */
    private static ByteBuffer convertLengthPrefixedToAnnexB(ByteBuffer src, int totalLen) {
        // Works on a duplicate with position 0 and limit totalLen so the caller's buffer position
        // and limit stay as they were.
        ByteBuffer work = src.duplicate();
        work.position(0);
        work.limit(totalLen);
        // 每个 NAL 单元起始码替换 4 字节长度字段，额外预留 64 字节余量
        ByteBuffer out = ByteBuffer.allocateDirect(totalLen + 64);
        // Each pass reads a big-endian 4-byte length and copies that many payload bytes after a
        // 4-byte start code, so output bytes equal input bytes consumed and trailing bytes fewer
        // than 4 are dropped. Example: 00 00 00 05 followed by five bytes becomes 00 00 00 01
        // followed by the same five bytes.
        while (work.remaining() >= 4) {
            int nLen = ((work.get() & 0xFF) << 24)
                    | ((work.get() & 0xFF) << 16)
                    | ((work.get() & 0xFF) << 8)
                    | (work.get() & 0xFF);
            // 防御：NAL 单元长度不能超过剩余数据，超过时以全部剩余数据兜底
            if (nLen <= 0 || nLen > work.remaining()) nLen = work.remaining();
            out.put((byte) 0);
            out.put((byte) 0);
            out.put((byte) 0);
            out.put((byte) 1);
            for (int i = 0; i < nLen; i++) out.put(work.get());
        }
        // Flip sets the limit to the bytes written so callers can use remaining() as the Annex-B
        // length.
        out.flip();
        return out;
    }

    /**
     * 解码指定文件，对若干帧估算平均编码比特数。
     *
     * @param filePath        输入视频路径
     * @param videoFormat     视频轨道格式
     * @param sampleFrameCount 采样帧总数（分散在各个窗口内）
     * @param targetWidth     目标宽度（用于亮度提取缩放）
     * @param targetHeight    目标高度
     * @param totalWindows    在时长内均匀分布的采样窗口数
     * @param sampleQp        每帧估算时使用的量化参数
     * @param scale           每帧估算比特数的额外缩放系数
     * @return 平均每帧估算比特数
     */
    private double decodeAndEstimateBitsWindows(String filePath, MediaFormat videoFormat,
                                                int sampleFrameCount,
                                                int targetWidth,
                                                int targetHeight,
                                                int totalWindows,
                                                int sampleQp,
                                                double scale) throws IOException {
        // 将采样帧数平均分配到每个窗口
        long durationUs = videoFormat.containsKey(MediaFormat.KEY_DURATION)
                ? videoFormat.getLong(MediaFormat.KEY_DURATION) : -1;
        // At least one window; with the values estimateTranscodeBitrate sets, 90 samples over 3
        // windows gives 30 frames per window, and fewer samples than windows still gives 1 per
        // window.
        final int W = Math.max(1, totalWindows);
        final int perWindowSamples = Math.max(1, sampleFrameCount / W);

        double sumBits = 0;
        int totalFrames = 0;
        // 在时间轴上均匀分布的多个位置采样，覆盖整段时间轴
        for (int win = 0; win < W && !mStopCompress; win++) {
            long targetTimeUs = 0;
            if (durationUs > 0) {
                // Windows sit at evenly spaced interior fractions of the duration, never at 0 or
                // the end: with 3 windows and 60 s they target 15 s, 30 s and 45 s. Without a
                // duration every window starts at the beginning.
                double t = (win + 1.0) / (W + 1.0);
                targetTimeUs = (long) (t * durationUs);
            }
            // Each window opens its own extractor and decoder, which the finally block releases,
            // so a seek in one window cannot disturb another.
            MediaExtractor ex = null;
            MediaCodec decoder = null;
            try {
                ex = new MediaExtractor();
                ex.setDataSource(filePath);

                int videoIndex = selectVideoTrackForEstimate(ex);
                // No video track ends the loop; with no frames counted the method then throws no
                // frames.
                if (videoIndex < 0) break;
                ex.selectTrack(videoIndex);

                // 定位到窗口目标时间（SEEK_TO_CLOSEST_SYNC 选择离目标最近的关键帧）
                if (targetTimeUs > 0) ex.seekTo(targetTimeUs, MediaExtractor.SEEK_TO_CLOSEST_SYNC);

                String mime = videoFormat.getString(MediaFormat.KEY_MIME);
                try {
                    decoder = MediaCodec.createDecoderByType(mime);
                } catch (IllegalArgumentException e) {
                    throw new IOException("no decoder for mime " + mime, e);
                }

                // Configured without a surface so output buffers can be read back as Image objects
                // for luma extraction.
                decoder.configure(videoFormat, null, null, 0);
                decoder.start();

                MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                boolean inputEOS = false;
                int outputCount = 0;

                // 输入结束、达到本窗口采样配额或停止时结束本窗口
                while (!inputEOS && outputCount < perWindowSamples && !mStopCompress) {
                    // 喂入压缩数据
                    int inIndex = decoder.dequeueInputBuffer(10_000);
                    // Each pass queues at most one input and polls at most one output, each with a
                    // 10 ms timeout, so output may lag input by several samples.
                    if (inIndex >= 0) {
                        ByteBuffer inputBuffer = decoder.getInputBuffer(inIndex);
                        int sampleSize = ex.readSampleData(inputBuffer, 0);
                        // A negative sample size means the track is exhausted; end of stream is
                        // queued and the window loop ends even if fewer frames than requested were
                        // decoded.
                        if (sampleSize < 0) {
                            decoder.queueInputBuffer(inIndex, 0, 0, 0,
                                    MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputEOS = true;
                        } else {
                            long pts = ex.getSampleTime();
                            decoder.queueInputBuffer(inIndex, 0, sampleSize, pts, 0);
                            ex.advance();
                        }
                    }

                    // 取出解码输出
                    int outIndex = decoder.dequeueOutputBuffer(info, 10_000);
                    if (outIndex >= 0) {
                        // Frames that are not YUV_420_888 yield null from extractYAndScale and are
                        // neither counted nor added to the sum.
                        Image image = decoder.getOutputImage(outIndex);
                        if (image != null) {
                            byte[] y = extractYAndScale(image, targetWidth, targetHeight);
                            if (y != null) {
                                double frameBits = metadataProcess.estimateFrameBits(y, targetWidth, targetHeight, sampleQp);
                                // Only counted frames contribute, so the returned mean divides by
                                // frames actually estimated, not by the requested sample count.
                                sumBits += frameBits * scale;
                                totalFrames++;
                                outputCount++;
                            }
                            image.close();
                        }
                        decoder.releaseOutputBuffer(outIndex, false);
                    }
                }
            }catch (RuntimeException e) {
                // Codec runtime errors are rethrown as IOException so the single catch in
                // estimateTranscodeBitrate handles them and transcoding continues with the
                // configured bitrate.
                throw new IOException("codec runtime failure: " + e.getMessage(), e);
            } finally {
                // Stop and release are each guarded separately so a failing stop still lets
                // release run.
                if (decoder != null) {
                    try { decoder.stop(); } catch (Exception ignored) {}
                    try { decoder.release(); } catch (Exception ignored) {}
                }
                if (ex != null) {
                    try { ex.release(); } catch (Exception ignored) {}
                }
            }
        }

        // A stop during sampling surfaces as an IOException rather than a partial average.
        if(mStopCompress) {
            throw new IOException("stopped");
        }

        if (totalFrames == 0) throw new IOException("no frames");

        return (sumBits / totalFrames);
    }

    /**
     * 估算转码后码率。
     * <p>
     * 数据流程：</br>
     * <pre>
     * 1) 解码并估算：对源视频解码；抽样 sampleFrameCount 帧，提取 Y 亮度并按 qpSampling 估算每帧比特数
     * 2) 转换：按目标帧率 * 平均每帧比特数，得到仅由内容推估的码率
     * 3) 缩放：按目标相对源的 像素数 * 帧率 之比折算源容器码率
     * 4) 合成：用 origWeight 权重混合“原容器码率折算值”和“仅由内容推估的值”
     * 5) 输出：乘以 2^((23 - crf) / 6) 与 k 得到最终码率（bps）
     * </pre>
     *
     * @return 估算的目标码率（bps）
     * @throws IOException 找不到视频轨道或解码估算失败时抛出
     */
    private long estimateBitrate(String inPath, BitrateEstimateOptions opts) throws IOException {
        // This extractor only reads the track format; the sampling pass opens fresh extractors per
        // window.
        MediaExtractor extractor = new MediaExtractor();
        MediaFormat videoFormat = null;
        try {
            extractor.setDataSource(inPath);
            int videoTrackIndex = selectVideoTrackForEstimate(extractor);
            if (videoTrackIndex < 0) {
                throw new IOException("no video track");
            }
            extractor.selectTrack(videoTrackIndex);
            videoFormat = extractor.getTrackFormat(videoTrackIndex);

            // Missing source width, height or fps default to the target values, which makes the
            // pixel-rate ratio 1 for those factors.
            int srcWidth = videoFormat.containsKey(MediaFormat.KEY_WIDTH)
                    ? videoFormat.getInteger(MediaFormat.KEY_WIDTH)
                    : opts.targetWidth;
            int srcHeight = videoFormat.containsKey(MediaFormat.KEY_HEIGHT)
                    ? videoFormat.getInteger(MediaFormat.KEY_HEIGHT)
                    : opts.targetHeight;
            int targetFps = opts.targetFps;
            int srcFps = videoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? videoFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
                    : targetFps;

            // -1 marks an unknown container bitrate and disables the blend below.
            final long origBitrate = videoFormat.containsKey(MediaFormat.KEY_BIT_RATE)
                    ? videoFormat.getInteger(MediaFormat.KEY_BIT_RATE) : -1;

            // 采样并估算，得到每帧平均比特 avgBits
            double avgBits = decodeAndEstimateBitsWindows(inPath, videoFormat,
                    opts.sampleFrameCount, opts.targetWidth, opts.targetHeight,
                    opts.windowCount, opts.qpSampling, opts.qpBitsScale);

            // The content-only estimate is mean bits per frame times target fps; it is later
            // scaled by 2^((23 - crf) / 6) and k. Example with defaults crf 28 and k 0.524: 50,000
            // bits per frame at 30 fps gives 1,500,000, times about 0.561 times 0.524, roughly
            // 441,000 bps.
            long videoEstByContent = (long) (avgBits * opts.targetFps);

            long videoFinal = videoEstByContent;
            double origWeight = opts.origWeight;
            // 目标相对源的像素量 * 帧率的比例，作为线性缩放因子
            long βt = (long) opts.targetWidth * opts.targetHeight * opts.targetFps;
            long βs = (long) srcWidth * srcHeight * srcFps;
            long videoEstByOrig = -1;
            // The blend applies only with a known source bitrate and a positive origWeight;
            // origWeight defaults to 0, so by default the content estimate stands alone.
            if (origBitrate > 0 && origWeight > 0) {
                // Ratio of target to source pixels per second. Example: source 1920x1080 at 30 fps
                // and target 1280x720 at 30 fps gives about 0.444, so a 9,000,000 bps source
                // scales to about 4,000,000.
                double α = (double) βt / (double) βs;
                videoEstByOrig = (long) (origBitrate * α);
                // 加权融合（origWeight 越大，越“相信”源容器码率的折算值）
                origWeight = clamp(origWeight, 0.0, 1.0);
                // With origWeight 0.25, 4,000,000 from the source and 2,000,000 from content blend
                // to 2,500,000 before the crf and k scaling.
                videoFinal = (long) (origWeight * videoEstByOrig + (1.0 - origWeight) * videoEstByContent);
            }
            // 按 crf 与 k 缩放
            videoFinal = (long) (videoFinal * Math.pow(2, (23 - opts.crf) / 6.0) * opts.k);

            // 返回结果
            return videoFinal;
        } finally {
            // The extractor is released on every path, including the IOException thrown for a
            // missing video track.
            try {
                extractor.release();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * 从 YUV_420_888 Image 中提取 Y 通道并缩放到目标分辨率。
     * <p>
     * 最近邻采样：目标图的每个像素映射到源图对应位置的 Y 值。
     * 输出 byte[] 的大小为 outW * outH。
     *
     * @param image  MediaCodec 输出的 {@link Image}（格式必须为 ImageFormat.YUV_420_888）
     * @param outW   目标宽度（像素）
     * @param outH   目标高度（像素）
     * @return 缩放后的 Y 通道字节数组（长度 = outW * outH）；格式不匹配时返回 null
     */
    private static byte[] extractYAndScale(Image image, int outW, int outH) {
        // Only YUV_420_888 is handled; for that format the first plane holds Y.
        if (image.getFormat() != android.graphics.ImageFormat.YUV_420_888) return null;
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer yBuf = planes[0].getBuffer();
        int rowStride = planes[0].getRowStride();
        int srcW = image.getWidth();
        int srcH = image.getHeight();
        // Rows are copied one at a time because rowStride may exceed the width; each row
        // contributes srcW bytes to a tightly packed srcW x srcH array.
        byte[] yFull = new byte[srcW * srcH];
        int pos = 0;
        for (int r = 0; r < srcH; r++) {
            yBuf.position(r * rowStride);
            yBuf.get(yFull, pos, Math.min(rowStride, srcW));
            pos += srcW;
        }
        // 最近邻缩放到目标分辨率
        byte[] ds = new byte[outW * outH];
        // Nearest-neighbour mapping by integer division: for 1920 source columns and 720 output
        // columns, output column 1 reads source column 2 and column 3 reads column 8.
        for (int j = 0; j < outH; j++) {
            int sy = j * srcH / outH;
            for (int i = 0; i < outW; i++) {
                int sx = i * srcW / outW;
                ds[j * outW + i] = yFull[sy * srcW + sx];
            }
        }
        return ds;
    }

    /**
     * Returns the HDR10+ bytes in the codec's output format, or null when the output config is not
     * HDR, the API level is below 29, the key is absent or empty, or reading fails.
     */
    private static byte[] getBytes(@NonNull MediaCodec codec, VideoOutputConfig config) {
        byte[] njbBytes = null;
        if (config.isHDR && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                // Uses the codec-level output format, fetched again for each decoded frame.
                ByteBuffer hdroBuffer = codec.getOutputFormat().getByteBuffer("hdr10-plus-info");
                if (hdroBuffer != null) {
                    int length = hdroBuffer.limit();
                    if (length > 0) {
                        njbBytes = new byte[length];
                        hdroBuffer.get(njbBytes);
                    }
                }
            } catch (Exception ignore) {
            }
        }
        return njbBytes;
    }

    /**
     * Returns 0 after filling the mOri* fields and mResultWidth/mResultHeight, or -1 after
     * reporting: format errors go through sendError, while the Dolby RPU and compress-judge
     * refusals report 3001 through mTranscodeListener and delete the output without onFail.
     */
    private int getOriVideoInfo() {
        //1.获取正常视频格式信息
        if (null == mOriVideoFormat) {
            // 2509 here reaches onFail through sendError.
            sendError(2509, "throw exception");
            return -1;
        }

        mOriVideoMime = mOriVideoFormat.getString(MediaFormat.KEY_MIME);

        if (mOriVideoFormat.containsKey(MediaFormat.KEY_WIDTH) && mOriVideoFormat.containsKey(MediaFormat.KEY_HEIGHT)) {
            try {
                mOriVideoWidth = mOriVideoFormat.getInteger(MediaFormat.KEY_WIDTH);
                mOriVideoHeight = mOriVideoFormat.getInteger(MediaFormat.KEY_HEIGHT);
            } catch (Exception e) {
                sendError(2503, e.getMessage());
                return -1;
            }
        } else {
            sendError(2503, "video of width or height is wrong");
            return -1;
        }

        // An unreadable or missing frame rate falls back to 30 fps.
        if (mOriVideoFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            try {
                mOriVideoFps = mOriVideoFormat.getInteger(MediaFormat.KEY_FRAME_RATE);
            } catch (Exception e) {
                mOriVideoFps = 30;
            }
        } else {
            mOriVideoFps = 30;
        }

        mMaybeSwitchWH = false;
        // Without a rotation key a portrait-shaped stream is flagged so decoder lookup can retry
        // with swapped dimensions.
        if (mOriVideoFormat.containsKey(MediaFormat.KEY_ROTATION)) {
            mOriVideoRotation = mOriVideoFormat.getInteger(MediaFormat.KEY_ROTATION);
        } else {
            mOriVideoRotation = 0;
            if (mOriVideoWidth < mOriVideoHeight) {
                mMaybeSwitchWH = true;
            }
        }

        //获取时长
        if (mOriVideoFormat.containsKey(MediaFormat.KEY_DURATION)) {
            mVideoDurationUs = mOriVideoFormat.getLong(MediaFormat.KEY_DURATION);
        }

        int outBitRate = mOption.getVideoBitRate();
        long oriBitRate = 0;
        if (mOriVideoFormat.containsKey(MediaFormat.KEY_BIT_RATE)) {
            oriBitRate = mOriVideoFormat.getInteger(MediaFormat.KEY_BIT_RATE);
        }

        // When the format has no bitrate, metadataProcess reads one from the file; a result of 0
        // leaves the compress judge below inactive.
        if (oriBitRate <= 0) {
            if (metadataProcess == null) {
                metadataProcess = new MetadataProcess();
            }
            oriBitRate = metadataProcess.getBitrate(mOption.getInputFilePath());
        }

        inputBitrate = oriBitRate;

        // Detection uses the source mime only; a Dolby source whose RPU cannot be extracted is
        // refused with 3001 before any codec is set up.
        isDolby = "video/dolby-vision".equals(mOriVideoFormat.getString(MediaFormat.KEY_MIME));
        if (isDolby) {
            if (metadataProcess == null) {
                metadataProcess = new MetadataProcess();
            }
            if (!metadataProcess.extractRPU(mOption.getInputFilePath())) {
                // RPU 提取失败，直接返回
                if (mTranscodeListener != null) {
                    mTranscodeListener.onTranscodeInfo(3001);
                }
                clearFile();
                return -1;
            }
        }


        // When enabled, a source already below the requested output bitrate is skipped: a
        // 2,000,000 bps source with 4,000,000 requested returns -1.
        if (mOption.isEnableCompressJudge() && (oriBitRate != 0 && oriBitRate < outBitRate)) {
            if (mTranscodeListener != null) {
                mTranscodeListener.onTranscodeInfo(3001);
            }
            clearFile();
            return -1;
        }

        int newWidth = mOption.getVideoWidth();
        int newHeight = mOption.getVideoHeight();

        // A non-positive requested size means keep the source size.
        if (newWidth <= 0 || newHeight <= 0) {
            newWidth = mOriVideoWidth;
            newHeight = mOriVideoHeight;
        }

        //计算目标宽高
        if ((mOriVideoWidth > mOriVideoHeight && newWidth < newHeight) || (mOriVideoWidth < mOriVideoHeight && newWidth > newHeight)) {
            // XOR swap of the requested width and height so the target orientation matches the
            // source: a 1080x1920 source with 1280x720 requested becomes 720x1280.
            newWidth = newWidth ^ newHeight;
            newHeight = newWidth ^ newHeight;
            newWidth = newWidth ^ newHeight;
        }

        // Per-axis scale factors; when they differ by more than 0.0001, both dimensions use the
        // smaller one, keeping the source aspect. Example: a 1920x1080 source with 1280x1280
        // requested gives 0.667 and 1.185, so the result is 1280x720.
        float wScale = (newWidth / (float) mOriVideoWidth);
        float hScale = (newHeight / (float) mOriVideoHeight);

        //如果自定义的目标宽高和源视频宽高比不同, 以小比例为基准
        if (Math.abs(wScale - hScale) > 1 / 10000.0) {
            float minScale = Math.min(wScale, hScale);
            mResultWidth = (int) (mOriVideoWidth * minScale);
            mResultHeight = (int) (mOriVideoHeight * minScale);
        } else {
            mResultWidth = newWidth;
            mResultHeight = newHeight;
        }

        //目标宽高不能大于原宽高
        if (mResultWidth > mOriVideoWidth || mResultHeight > mOriVideoHeight) {
            // Upscaling is never kept: if either result dimension exceeds the source, the source
            // size is used in full.
            mResultWidth = mOriVideoWidth;
            mResultHeight = mOriVideoHeight;
        }

        // Odd dimensions are rounded down by one so both output dimensions are even; 721 becomes
        // 720.
        if (mResultWidth % 2 != 0) {
            mResultWidth -= 1;
        }

        if (mResultHeight % 2 != 0) {
            mResultHeight -= 1;
        }

        //旋转角度适配
        if (mOriVideoRotation == 90 || mOriVideoRotation == 270) {
            // For 90 or 270 degrees the result width and height are swapped and the rotation
            // cleared so the muxer receives hint 0; 180 is also cleared, without a swap.
            mResultHeight = mResultHeight ^ mResultWidth;
            mResultWidth = mResultHeight ^ mResultWidth;
            mResultHeight = mResultHeight ^ mResultWidth;
            mOriVideoRotation = 0;
        } else if (mOriVideoRotation == 180) {
            mOriVideoRotation = 0;
        }

        return 0;
    }

    /**
     * Retries prepareEncoder with successively reduced output levels, DEFAULT to NO_PROFILE to
     * NO_HDR, mutating the shared config so prepareDecoder later sees the level that succeeded; a
     * failure at NO_HDR propagates, and other exception types are not caught here.
     */
    private void innerPrepareEncoder(VideoOutputConfig config) throws Exception {
        try {
            prepareEncoder(config);
        } catch (NoSupportMediaCodecException e) {
            switch (config.outputLevel) {
                case DEFAULT:
                    config.outputLevel = MediaCodecUtils.OutputLevel.NO_PROFILE;
                    VastLog.i(TAG, e.getMessage());
                    innerPrepareEncoder(config);
                    break;
                case NO_PROFILE:
                    config.outputLevel = MediaCodecUtils.OutputLevel.NO_HDR;
                    VastLog.i(TAG, e.getMessage());
                    innerPrepareEncoder(config);
                    break;
                case NO_HDR:
                default:
                    throw e;
            }
        }
    }

    /**
     * True when the bytes at offset begin with a 3-byte (00 00 01) or 4-byte (00 00 00 01) start
     * code; fewer than 4 bytes is never treated as Annex-B.
     */
    private static boolean isAnnexB(ByteBuffer b, int offset, int size) {
        if (size < 4) return false;
        int b0 = b.get(offset) & 0xFF;
        int b1 = b.get(offset + 1) & 0xFF;
        int b2 = b.get(offset + 2) & 0xFF;
        int b3 = b.get(offset + 3) & 0xFF;
        return (b0 == 0x00 && b1 == 0x00 && (b2 == 0x01 || (b2 == 0x00 && b3 == 0x01)));
    }

    /**
     * Copies the first length bytes of src, counted from position 0, into a new direct buffer
     * ready to read; the position and limit of src stay unchanged.
     */
    private static ByteBuffer makeDirectCopy(ByteBuffer src, int length) {
        ByteBuffer out = ByteBuffer.allocateDirect(length);
        ByteBuffer sdup = src.duplicate();
        sdup.position(0);
        sdup.limit(length);
        byte[] tmp = new byte[length];
        sdup.get(tmp);
        out.put(tmp);
        out.flip();
        return out;
    }

    /**
     * 准备转码：解析源视频并选定视频轨道。
     *
     * @return 0 表示成功，负数表示失败
     */
    private int prepare() {
        // Creates a fresh metadataProcess and extractor, then takes the first track whose mime
        // starts with video; getOriVideoInfo runs before the track is selected, so a refusal
        // leaves nothing selected.
        try {
            metadataProcess = new MetadataProcess();
            mMediaExtractor = new MediaExtractor();
            // 解析源视频文件
            mMediaExtractor.setDataSource(mOption.getInputFilePath());
            for (int i = 0; i < mMediaExtractor.getTrackCount(); i++) {
                // 获取视频所在轨道
                MediaFormat format = mMediaExtractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (!TextUtils.isEmpty(mime)) {
                    // 选取第一个视频轨道
                    if (mime.startsWith("video")) {
                        mOriVideoFormat = format;
                        // A non-zero result has already been reported by getOriVideoInfo, so it is
                        // returned without another error.
                        int error = getOriVideoInfo();
                        if (error != 0) return error;
                        mOriVideoTrackIndex = i;
                        mMediaExtractor.selectTrack(mOriVideoTrackIndex);
                        return 0;
                    }
                }
            }
            // Reached when no track has a video mime; an IOException from setDataSource reports
            // 2509 instead, and both paths return -1.
            sendError(2504, "not find video index");
        } catch (IOException e) {
            sendError(2509, e.getMessage());
        }
        return -1;
    }

    /**
     * Finds and configures a decoder for mOriVideoFormat whose callbacks draw each decoded frame
     * into the encoder's input surface; it runs after innerPrepareEncoder because those callbacks
     * use mEncoderInputSurface and mEncoder. The decoder is not started here.
     */
    private void prepareDecoder(final VideoOutputConfig outputConfig) throws Exception {
        decodeFrameIndex = 0;
        encodeFrameIndex = 0;
        String decoderName = null;
        // isSOI is true for a video/dolby-vision source; useHLGSOI becomes true only when a
        // decoder is found for that mime directly.
        boolean isSOI = "video/dolby-vision".equals(mOriVideoMime);
        boolean useHLGSOI = false;
        decoderName = MediaCodecUtils.findDecoderByFormat(mOriVideoFormat);
        if (TextUtils.isEmpty(decoderName)) {
            // With no direct Dolby Vision decoder the format is rewritten as HEVC, and on API 29+
            // stripped of profile and level, before one more lookup; this mutates mOriVideoFormat,
            // which configure receives later.
            if (isSOI) {
                // 伪装为hevc处理
                mOriVideoFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_HEVC);
                // API 29 及以上移除 profile 和 level 后重新查找解码器
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mOriVideoFormat.removeKey(MediaFormat.KEY_PROFILE);
                    mOriVideoFormat.removeKey(MediaFormat.KEY_LEVEL);
                }

                decoderName = MediaCodecUtils.findDecoderByFormat(mOriVideoFormat);
            } else if(MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mOriVideoMime)) {
                // An HEVC source without a matching decoder is retried without profile and level,
                // then, if mMaybeSwitchWH, with a fresh format of swapped dimensions; only the
                // decoder name comes from that swapped format.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mOriVideoFormat.removeKey(MediaFormat.KEY_PROFILE);
                    mOriVideoFormat.removeKey(MediaFormat.KEY_LEVEL);
                }
                decoderName = MediaCodecUtils.findDecoderByFormat(mOriVideoFormat);
                if (TextUtils.isEmpty(decoderName) && mMaybeSwitchWH) {
                    //hack：交换宽高再试一次
                    decoderName = MediaCodecUtils.findDecoderByFormat(MediaFormat.createVideoFormat(mOriVideoMime, mOriVideoHeight, mOriVideoWidth));
                }
            } else {
                // Any other mime without a decoder fails at once with 3002, which needFallback
                // accepts.
                currentErrorCode = 3002;
                throw new RuntimeException("No found decoder! videoFormat:" + mOriVideoFormat);
            }
        }else {
            // 杜比视界可直接解码时，解码输出 HLG
            useHLGSOI = isSOI;
        }
        if (TextUtils.isEmpty(decoderName)) {
            currentErrorCode = 3002;
            throw new RuntimeException("No found decoder! videoFormat:" + mOriVideoFormat);
        }
        VastLog.i(TAG, "Decoder found: " + decoderName);

        // Callbacks are bound to this thread's looper through the handler passed to setCallback.
        mDecodeCodecThread = new HandlerThread("DecodeCodecThread");
        mDecodeCodecThread.start();
        mDecodeCodecHandler = new Handler(mDecodeCodecThread.getLooper());
        mDecoder = MediaCodec.createByCodecName(decoderName);
        mDecoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {
                // Once a stop is requested, every offered input buffer carries end of stream
                // instead of a sample.
                if (mStopCompress) {
                    try {
                        codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    } catch (IllegalStateException e) {
                        // codec 已停止或正在 flush，忽略即可
                    }
                    return;
                }
                ByteBuffer byteBuffer = null;
                try {
                    byteBuffer = codec.getInputBuffer(index);
                } catch (Exception ignore) {
                }
                // Samples are copied straight from the shared extractor with its sample flags; a
                // non-positive size means the track is done and end of stream is queued.
                if (byteBuffer != null && mMediaExtractor != null) {
                    int size = mMediaExtractor.readSampleData(byteBuffer, 0);
                    if (size > 0) {
                        long presentationTimeUs = mMediaExtractor.getSampleTime();
                        int flags = mMediaExtractor.getSampleFlags();
                        try {
                            codec.queueInputBuffer(index, 0, size, presentationTimeUs, flags);
                        } catch (Exception ignore) {
                            // 忽略入队失败
                        }
                        mMediaExtractor.advance();
                    } else {
                        codec.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    }
                }
            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                // Once stopped, output buffers are not returned here; release() tears the codec
                // down.
                if (!mStopCompress) {
                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0 &&
                            (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                        // A buffer is rendered only if it holds data; on API 26+ every such frame
                        // is rendered, below that frames are thinned to mConfig.fps when it is
                        // lower than the source rate.
                        boolean doRender = info.size > 0;
                        // API 26 以下按目标帧率丢帧
                        if (doRender) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                // Frames within 100 ms of the duration are always rendered.
                                if (Math.abs(info.presentationTimeUs - mVideoDurationUs) < 100000L) {
                                    // 接近结尾的帧始终渲染，避免丢失最后一帧
                                } else if (mOriVideoFps > 0 && mConfig.fps > 0 && mConfig.fps < mOriVideoFps) {
                                    // Nanosecond cycles pick the source frame index closest to the
                                    // next encode time. Example, 60 fps source and 30 fps target:
                                    // cycles 16,666,666 and 33,333,333 ns; for encodeFrameIndex 1,
                                    // encodeDur 33,333,333 gives startIndex 2 with delta 1 against
                                    // 16,666,665 for index 3, so decode frame 2 is rendered, then
                                    // 4, 6 and so on.
                                    long avgSourceCycle = 1000_000_000L / mOriVideoFps;
                                    long targetCycle = 1000_000_000L / mConfig.fps;

                                    long encodeDur = encodeFrameIndex * targetCycle;

                                    int startIndex = (int) (encodeDur / avgSourceCycle);
                                    int endNumber = startIndex + 1;

                                    long startDelta = Math.abs(startIndex * avgSourceCycle - encodeDur);
                                    long endDelta = Math.abs(endNumber * avgSourceCycle - encodeDur);
                                    if (startDelta <= endDelta) {
                                        doRender = decodeFrameIndex == startIndex;
                                    } else {
                                        doRender = decodeFrameIndex == endNumber;
                                    }
                                }
                            }
                        }


                        // HDR10+ bytes are read before the buffer is released, and applied to the
                        // encoder only when the frame is rendered.
                        byte[] njbBytes = getBytes(codec, outputConfig);
                        try {
                            // Releasing with render true sends the frame to the decoder output
                            // surface; the GL steps below copy it into the encoder input surface
                            // in this order: make the encoder context current, wait for the image,
                            // draw, stamp, swap, then make it uncurrent.
                            codec.releaseOutputBuffer(index, doRender);
                            if (doRender) {
                                mEncoderInputSurface.makeCurrent();      // 激活编码器的EGL环境
                                mDecoderOutputSurface.awaitNewImage();   // 等待新的图像
                                mDecoderOutputSurface.drawImage();       // 直接渲染到opengl
                                // Presentation time goes from microseconds to nanoseconds: 40,000
                                // us becomes 40,000,000 ns.
                                mEncoderInputSurface.setPresentationTime(info.presentationTimeUs * 1000); // 获取有效数据的时间戳, nsecs
                                mEncoderInputSurface.swapBuffers();      // 将图像写入编码器
                                mEncoderInputSurface.makeUnCurrent();    // 解除EGL环境的激活状态
                                // Only rendered frames advance encodeFrameIndex, which the
                                // frame-thinning math uses as the next encode slot.
                                encodeFrameIndex++;

                                if (njbBytes != null) {
                                    // 将 HDR10+ 信息传给编码器
                                    Bundle bundle = new Bundle();
                                    bundle.putByteArray("hdr10-plus-info", njbBytes);
                                    if (mEncoder != null) {
                                        mEncoder.setParameters(bundle);
                                    }
                                }
                            }
                            // Counts every decoded data frame, rendered or dropped, but is skipped
                            // if rendering threw.
                            decodeFrameIndex++;
                        } catch (Exception e) {
                            // 忽略渲染失败
                        }
                        // For frames with HDR10+ data the decoder thread blocks up to 100 ms,
                        // until the encoder callback calls notifyAll after writing a sample; on
                        // timeout it simply continues.
                        if (njbBytes != null) {
                            synchronized (hdrInfoLock) {
                                try {
                                    hdrInfoLock.wait(100L);
                                } catch (InterruptedException e) {
                                    VastLog.e(TAG, e.getMessage());
                                }
                            }
                        }
                    } else {
                        // End-of-stream and codec-config buffers are only returned, never
                        // rendered.
                        try {
                            codec.releaseOutputBuffer(index, false);
                        } catch (IllegalStateException e) {
                            VastLog.w(TAG, "releaseOutputBuffer EOS failed: " + e.getMessage());
                            return;
                        }

                        // Decoder end of stream is forwarded to the encoder's input surface, then
                        // the decoder is stopped and released; on API 28 and lower the release
                        // runs on a separate thread.
                        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                            if (mEncoder != null) {
                                mEncoder.signalEndOfInputStream(); // 发出编码器结束信号
                            }
                            try {
                                codec.stop();
                            } catch (Exception ignore) {
                            }
                            // API 28 及以下在新线程中释放解码器
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                                new Thread(() -> {
                                    try {
                                        codec.release();
                                    } catch (Exception ignore) {
                                    }
                                }).start();
                            } else {
                                try {
                                    codec.release();
                                } catch (Exception e) {
                                }
                            }

                            VastLog.i(TAG, "Decoder finish!");
                        }
                    }
                }
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                VastLog.i(TAG, "Decoder output format: " + format);
            }

            @Override
            public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                sendError(2511, e.getMessage());
            }
        }, mDecodeCodecHandler);


        // Its surface receives decoded frames; it takes the same outputConfig the encoder was
        // prepared with, including any reduced output level.
        mDecoderOutputSurface = new TranscodeOutputSurface(outputConfig);

        // On API 29+ frame dropping by the decoder is disabled through KEY_ALLOW_FRAME_DROP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mOriVideoFormat.setInteger(MediaFormat.KEY_ALLOW_FRAME_DROP, 0);
        }

        // Only a Dolby Vision stream with a directly found decoder gets the vendor transfer
        // parameter, set before configure.
        if (isSOI && useHLGSOI) {
            Bundle bundle = new Bundle();
            bundle.putString("vendor.dolby.codec.transfer.value", "transfer.hlg");
            mDecoder.setParameters(bundle);
        }

        try {
            // Configure failure is wrapped as NoSupportMediaCodecException with 3005;
            // innerPrepareEncoder does not catch it, so startTranscode reports 2513 and
            // needFallback passes 3005 on.
            mDecoder.configure(mOriVideoFormat, mDecoderOutputSurface.getSurface(), null, 0);  // 传入Surface,解码输出将返回到此Surface
        } catch (Exception e) {
            currentErrorCode = 3005;
            throw new NoSupportMediaCodecException("Config decoder failed！inputFormat:" + mOriVideoFormat, e, outputConfig.outputLevel);
        }
    }

    /**
     * Builds the output format, finds and configures an encoder with an input surface, and wires
     * callbacks that write encoded samples to the muxer. It can run several times through
     * innerPrepareEncoder, so it first retires any previous encode thread and encoder.
     */
    private void prepareEncoder(VideoOutputConfig config) throws Exception {
        MediaFormat outputFormat = MediaCodecUtils.createOutputFormat(mOption.getInputFilePath(), mOriVideoFormat, mConfig, config);
        String encoderName = MediaCodecUtils.findEncoderByFormat(outputFormat);
        if (TextUtils.isEmpty(encoderName)) {
            // For portrait output without an encoder, one retry uses the same format with width
            // and height swapped; only the name is taken from it, and configure below still uses
            // outputFormat.
            if (mConfig.outWidth < mConfig.outHeight) {
                //hack：交换宽高再试一次
                MediaFormat vf = MediaCodecUtils.createOutputFormat(mOption.getInputFilePath(), mOriVideoFormat, mConfig, config);
                vf.setInteger(MediaFormat.KEY_WIDTH, mConfig.outHeight);
                vf.setInteger(MediaFormat.KEY_HEIGHT, mConfig.outWidth);
                encoderName = MediaCodecUtils.findEncoderByFormat(vf);
            }
        }

        // Codes 3003, 3004 and 3006 in this method travel inside NoSupportMediaCodecException,
        // which innerPrepareEncoder uses to step down the output level.
        if (TextUtils.isEmpty(encoderName)) {
            currentErrorCode = 3003;
            throw new NoSupportMediaCodecException("No found encoder! outputFormat:" + outputFormat, config.outputLevel);
        }
        VastLog.i(TAG, "Encoder found: " + encoderName);

        if (mEncodeCodecThread != null) {
            mEncodeCodecThread.quitSafely();
        }
        mEncodeCodecThread = new HandlerThread("EncodeCodecThread");
        mEncodeCodecThread.start();
        mEncodeCodecHandler = new Handler(mEncodeCodecThread.getLooper());

        if (mEncoder != null) {
            try {
                mEncoder.release();
            } catch (Exception e) {
            }
        }
        mEncoder = MediaCodec.createByCodecName(encoderName);

        mEncoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec codec, int index) {

            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec codec, int index, @NonNull MediaCodec.BufferInfo info) {
                // After release the muxer may be gone, so buffers are only returned.
                if (released) {
                    try {
                        codec.releaseOutputBuffer(index, false);
                    } catch (IllegalStateException ignore) {
                    }
                    return;
                }
                ByteBuffer outByteBuffer = codec.getOutputBuffer(index);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0 &&
                        (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0) {
                    // Non-Dolby output is written exactly as the encoder produced it.
                    if (!isDolby) {
                        mMuxer.writeSampleData(mVideoOutputTrackIndex, outByteBuffer, info);
                    } else {
                        // Dolby path: the frame is isolated with a slice from info.offset, turned
                        // into Annex-B (converted from 4-byte length prefixes, or copied when it
                        // already starts with a start code), then passed with the RPU for its
                        // presentation time to injectRPU.
                        int size = info.size;
                        boolean alreadyAnnexB = isAnnexB(outByteBuffer, info.offset, size);
                        ByteBuffer dup = outByteBuffer.duplicate();
                        dup.position(info.offset);
                        dup.limit(info.offset + size);
                        dup = dup.slice();
                        ByteBuffer nalAnnexB = !alreadyAnnexB
                                ? convertLengthPrefixedToAnnexB(dup, size)
                                : makeDirectCopy(dup, size);

                        long pts = info.presentationTimeUs;

                        // The RPU is looked up by the encoder's output pts; null means no RPU, and
                        // a zero length is passed.
                        ByteBuffer rpu = metadataProcess.getRPUByPts(pts);

                        int rpuLen = (rpu != null) ? rpu.remaining() : 0;
                        // Capacity is the Annex-B frame plus RPU plus 4 bytes; a positive return
                        // from injectRPU is taken as the written length and becomes the sample
                        // size.
                        ByteBuffer outputBuffer = ByteBuffer.allocateDirect(nalAnnexB.remaining() + rpuLen + 4);

                        int actualLen = metadataProcess.injectRPU(nalAnnexB, nalAnnexB.remaining(), rpu, rpuLen, outputBuffer, outputBuffer.remaining(), false);
                        if (actualLen > 0) {
                            outputBuffer.limit(actualLen);
                            MediaCodec.BufferInfo infoNew = new MediaCodec.BufferInfo();
                            infoNew.presentationTimeUs = info.presentationTimeUs;
                            infoNew.flags = info.flags;
                            infoNew.offset = 0;
                            infoNew.size = actualLen;

                            mMuxer.writeSampleData(mVideoOutputTrackIndex, outputBuffer, infoNew);
                        } else {
                            // RPU 注入失败时写入未注入的帧
                            nalAnnexB.position(0);
                            // When injection returns 0 or less, the plain Annex-B frame is written
                            // from position 0 with its own length.
                            MediaCodec.BufferInfo infoNew = new MediaCodec.BufferInfo();
                            infoNew.presentationTimeUs = info.presentationTimeUs;
                            infoNew.flags = info.flags;
                            infoNew.offset = 0;
                            infoNew.size = nalAnnexB.remaining();

                            mMuxer.writeSampleData(mVideoOutputTrackIndex, nalAnnexB, infoNew);
                        }
                    }

                    long pts = info.presentationTimeUs;
                    // Progress is percent of source duration by pts: pts 5,000,000 us over
                    // 20,000,000 us reports 25; skipped when the duration is unknown.
                    if (compressListener != null && mVideoDurationUs != 0) { // 编码数据写入输出文件进度
                        compressListener.onProgress((int) (pts * 100 / mVideoDurationUs));// 进度回调
                    }
                    // Wakes the decoder thread if it is waiting after an HDR10+ frame.
                    synchronized (hdrInfoLock) {
                        hdrInfoLock.notifyAll();
                    }
                }

                // Every buffer, including config and end-of-stream buffers, is returned to the
                // encoder.
                try {
                    codec.releaseOutputBuffer(index, false);
                } catch (IllegalStateException ignore) {
                }
                // Encoder end of stream finishes the job through transcodeComplete, which calls
                // release and so stops this same encoder; on API 28 and lower that runs on a new
                // thread rather than this callback thread.
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    VastLog.i(TAG, "Encode finish!");
                    mMediaExtractor.unselectTrack(mOriVideoTrackIndex);
                    // API 28 及以下在新线程中收尾
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        new Thread(()->transcodeComplete()).start();
                    } else {
                        transcodeComplete();
                    }
                }
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                VastLog.i(TAG, "Encoder output format: " + format);
                // The muxer is created on the first output format change, which MediaCodec reports
                // before encoded buffers, so the track exists before samples are written.
                if (mMuxer == null) {
                    try {
                        prepareMuxer(format);
                    } catch (Exception e) {
                        sendError(2512, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(@NonNull MediaCodec codec, @NonNull MediaCodec.CodecException e) {
                sendError(2510, e.getMessage());
            }
        }, mEncodeCodecHandler);

        try {
            mEncoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (Exception e) {
            currentErrorCode = 3004;
            throw new NoSupportMediaCodecException("Config encoder failed！outputFormat:" + outputFormat, e, config.outputLevel);
        }
        // The input surface is requested after configure and before start, as MediaCodec requires.
        Surface surface = mEncoder.createInputSurface();      // 创建编码器的输入Surface

        try {
            // The encoder's EGL surface is made current here, before prepareDecoder builds the
            // decoder output surface.
            mEncoderInputSurface = new TranscodeInputSurface(surface, config);
            mEncoderInputSurface.makeCurrent();
        } catch (RuntimeException e) {
            currentErrorCode = 3006;
            throw new NoSupportMediaCodecException("EGL init failed！outputFormat:" + outputFormat, e, config.outputLevel);
        }
    }

    /**
     * Orientation and the track are set before start, because MediaMuxer rejects both afterwards;
     * writes happen only after this runs.
     */
    private void prepareMuxer(MediaFormat outputFormat) throws Exception {
        mMuxer = new MediaMuxer(mOption.getOutputFilePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4); // 输出格式为mp4
        mMuxer.setOrientationHint(mOriVideoRotation); //设置MediaMuxer的旋转角度
        mVideoOutputTrackIndex = mMuxer.addTrack(outputFormat);// 添加视频轨
        mMuxer.start();
    }

    /**
     * Returns the first track whose mime starts with video/, or -1.
     */
    private static int selectVideoTrackForEstimate(MediaExtractor ex) {
        for (int i = 0; i < ex.getTrackCount(); i++) {
            MediaFormat f = ex.getTrackFormat(i);
            String mime = f.getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("video/")) return i;
        }
        return -1;
    }

    /**
     * Common failure path: logs, deletes the output if enabled, force-releases everything, then
     * reports the fallback code and onFail(errorCode).
     */
    private void sendError(int errorCode, String errorMessage) {
        VastLog.e(TAG, errorMessage);
        clearFile();
        release(true);

        // The fallback check uses currentErrorCode, so a code set earlier by a codec setup failure
        // is reported even when errorCode is 2513.
        if (needFallback(currentErrorCode) && mTranscodeListener != null) {
            mTranscodeListener.onTranscodeInfo(currentErrorCode);
        }

        if (compressListener != null) {
            compressListener.onFail(errorCode);
        }
    }

    /**
     * Only these codes are forwarded to mTranscodeListener by sendError.
     */
    private boolean needFallback(int errorCode) {
        return errorCode == 3002 ||
                errorCode == 3003 ||
                errorCode == 3004 ||
                errorCode == 3005 ||
                errorCode == 3006 ||
                errorCode == 2515 ||
                errorCode == 2516;
    }

    /**
     * Runs after encoder end of stream: release(false) stops the muxer so the MP4 is finalized
     * before processMetadata works on the output file.
     */
    private void transcodeComplete() {
        //1.释放资源
        release(false);
        //2.添加Metadata信息
        try {
            if (metadataProcess == null) {
                metadataProcess = new MetadataProcess();
            }
            // A non-zero result counts as an error only while not stopped; after stopCompress,
            // apart from an exception, neither an error nor onSuccess is sent.
            if (metadataProcess.processMetadata(mOption.getOutputFilePath(), mOption.getInputFilePath(), METADATA_ENCODER_TOOL, METADATA_VERSION) != 0 && !mStopCompress) {
                currentErrorCode = 2515;
                sendError(2515, "add meta data info error");
                return;
            }

            if (compressListener != null && !mStopCompress) {
                compressListener.onSuccess();// 成功回调
            }
        }catch (Exception e) {
            // Any exception during the metadata step reports 2516.
            currentErrorCode = 2516;
            sendError(2516, e.getMessage());
        }
    }

    /**
     * Both codecs run asynchronously from here; the decoder's input callback begins pulling
     * samples once it starts.
     */
    private void transcodeStart() {
        if (mEncoder != null) {
            mEncoder.start();  // 开启编码器
        }
        if (mDecoder != null) {
            mDecoder.start();  // 开启解码器
        }
    }

    /**
     * Drops metadataProcess; transcodeComplete and getOriVideoInfo create a new one if it is null
     * later.
     */
    public void destroyCompress() {
        metadataProcess = null;
    }

    /**
     * 0 until an in-range estimate has been made.
     */
    public int getEstimatedBitrate() {
        return estimatedBitrate;
    }

    public long getInputBitrate() {
        return inputBitrate;
    }

    /**
     * Teardown under lock that runs once: surfaces first, then decoder, encoder and muxer, then
     * extractor. force skips muxer.stop, so the MP4 is not finalized, and deletes the output when
     * enabled.
     */
    public void release(boolean force) {
        synchronized (lock) {
            if (released) return;
            released = true;

            // 1) 释放 Surface
            if (mEncoderInputSurface != null) {
                mEncoderInputSurface.release();
                mEncoderInputSurface = null;
            }
            if (mDecoderOutputSurface != null) {
                mDecoderOutputSurface.release();
                mDecoderOutputSurface = null;
            }

            // 2) 先释放 Decoder
            if (mDecoder != null) {
                try {
                    mDecoder.release();
                } catch (Exception e) {
                    VastLog.w(TAG, "Release Decoder: ", e);
                }
                mDecoder = null;
            }
            // quitSafely lets already queued callback messages finish before the looper exits.
            if (mDecodeCodecThread != null) {
                mDecodeCodecThread.quitSafely();
            }
            mDecodeCodecThread = null;
            mDecodeCodecHandler = null;

            // 3) Encoder随后停
            if (mEncoder != null) {
                try {
                    // The encoder is stopped before release, whereas the decoder here is released
                    // directly.
                    mEncoder.stop();
                } catch (Exception e) {
                    VastLog.w(TAG, "Stop Encoder: ", e);
                }
                try {
                    mEncoder.release();
                } catch (Exception e) {
                    VastLog.w(TAG, "Release Encoder: ", e);
                }
                mEncoder = null;
            }
            if (mEncodeCodecThread != null) {
                mEncodeCodecThread.quitSafely();
            }
            mEncodeCodecThread = null;
            mEncodeCodecHandler = null;

            // 4) 再停 Muxer
            if (mMuxer != null) {
                if (!force) {
                    try {
                        mMuxer.stop();
                    } catch (Exception e) {
                        VastLog.w(TAG, "Stop Muxer: ", e);
                    }
                }
                try {
                    mMuxer.release();
                } catch (Exception e) {
                    VastLog.w(TAG, "Release Muxer: ", e);
                }
                mMuxer = null;
            }
            // The track index returns to 0, not -1.
            mVideoOutputTrackIndex = 0;

            // 5) 最后释放 Extractor
            if (mMediaExtractor != null) {
                try {
                    mMediaExtractor.unselectTrack(mOriVideoTrackIndex);
                    mMediaExtractor.release();
                } catch (Exception e) {
                    VastLog.w(TAG, "Release mediaExtractor: ", e);
                }
                mMediaExtractor = null;
            }

            if (force) {
                clearFile();
            }
        }
    }


    /**
     * Stores config and does all heavy work on a new thread, so it returns at once; results arrive
     * through the listeners.
     */
    public void startTranscode(@NonNull TranscodeConfig config) {
        mConfig = config;

        new Thread(()->{
            // The estimate runs before codec setup and may replace config.bitrate.
            estimateTranscodeBitrate();
            if (mStopCompress) {
                return;
            }
            // Checked after the estimate, so a call without a successful prepare still reports
            // 2504.
            if (mOriVideoFormat == null) {
                sendError(2504, "not find video index");
                return;
            }
            try {
                // One VideoOutputConfig is shared: the level innerPrepareEncoder settles on is the
                // one prepareDecoder uses.
                VideoOutputConfig outputConfig = new VideoOutputConfig(MediaCodecUtils.OutputLevel.DEFAULT);
                innerPrepareEncoder(outputConfig);
                prepareDecoder(outputConfig);
                transcodeStart();
            } catch (Exception e) {
                // Any setup exception reports 2513; a codec-specific code set in currentErrorCode
                // goes out through needFallback.
                sendError(2513, e.getMessage());
            }
        }).start();
    }

    /**
     * Fills estimate options from the option and the result size, clamps the estimate into [min,
     * max] and writes it into mConfig.bitrate; on failure the configured bitrate stays.
     */
    private void estimateTranscodeBitrate() {
        final BitrateEstimateOptions opts = new BitrateEstimateOptions();

        // Target fps: the option value, else the source fps, else the options default of 30.
        int tfps = mOption.getVideoFramePreSecond();
        if(tfps <= 0) {
            tfps = mOriVideoFps > 0 ? mOriVideoFps : opts.targetFps;
        }
        opts.targetFps = tfps;
        opts.targetWidth = mResultWidth;
        opts.targetHeight = mResultHeight;
        // Overrides the class defaults of 300 frames and 10 windows with 90 frames in 3 windows,
        // that is 30 decoded frames per window.
        opts.sampleFrameCount = 90;
        opts.windowCount = 3;
        // k is replaced only by a positive option value; otherwise 0.524 is kept.
        double mk = mOption.getBitrateEstimateK();
        if(mk > 0) {
            opts.k = mk;
        }

        try {
            // 执行估算
            long sensitive = estimateBitrate(mOption.getInputFilePath(), opts);
            // 将估算码率限制在 [min, max] 范围内
            if(sensitive > 0 && sensitive <= Integer.MAX_VALUE) {
                // Bounds come from the option, with non-positive values replaced by 1,500,000 and
                // 4,000,000 and swapped if reversed. Example: an estimate of 441,000 is raised to
                // 1,500,000, and 5,200,000 drops to 4,000,000.
                int elasticMinValue = mOption.getMinEstimateBitrate();
                int elasticMaxValue = mOption.getMaxEstimateBitrate();

                if(elasticMinValue <= 0) {
                    elasticMinValue = MIN_ESTIMATE_BITRATE;
                }
                if(elasticMaxValue <= 0) {
                    elasticMaxValue = MAX_ESTIMATE_BITRATE;
                }
                if(elasticMinValue > elasticMaxValue) {
                    int temp = elasticMaxValue;
                    elasticMaxValue = elasticMinValue;
                    elasticMinValue = temp;
                }

                if(sensitive < elasticMinValue) {
                    estimatedBitrate = elasticMinValue;
                } else if (sensitive > elasticMaxValue) {
                    estimatedBitrate = elasticMaxValue;
                } else {
                    estimatedBitrate = (int) sensitive;
                }
            }
        } catch (IOException e) {
            VastLog.w(TAG, "Estimate bitrate failed: " + e.getMessage());
        }

        // 使用估算码率（bps）
        if(estimatedBitrate > 0) {
            // Only a positive estimate replaces the bitrate that transcode took from the option.
            mConfig.bitrate = estimatedBitrate;
        }
    }

    /**
     * Only the first call acts: it sets the stop flag, force-releases codecs and deletes output if
     * enabled, tells metadataProcess to stop, then sends onStop.
     */
    public void stopCompress() {
        if (!mStopCompress) {
            mStopCompress = true;
            release(true);

            if (metadataProcess != null) {
                metadataProcess.stopCompress();
            }

            if (compressListener != null) {
                compressListener.onStop();
            }
        }
    }

    /**
     * Entry point: prepare reports its own errors, so a non-zero result just returns.
     */
    public void transcode() {
        int code = prepare();
        if (code != 0) {
            return;
        }

        // Initial config from the option; bitrate may later be replaced by the estimate, and an
        // fps of 0 or less disables the pre-API-26 frame thinning.
        TranscodeConfig config = new TranscodeConfig();
        config.outWidth = mResultWidth;
        config.outHeight = mResultHeight;

        config.codecType = mOption.getVideoCodecType();
        config.bitrate = mOption.getVideoBitRate();
        config.fps = mOption.getVideoFramePreSecond();
        config.iFrameInterval = mOption.getIFrameInterval();

        // Profile and level are looked up with a flag telling whether the codec type is H.264.
        config.profile = mOption.getVideoCodecProfile(config.codecType == ISettingConstant.VideoCodecType.VIDEOCODEC_H264);
        config.profileLevel = mOption.getVideoCodecLevel(config.codecType == ISettingConstant.VideoCodecType.VIDEOCODEC_H264);

        // h265 is set only for VIDEOCODEC_HEVC.
        config.h265 = config.codecType == ISettingConstant.VideoCodecType.VIDEOCODEC_HEVC;
        startTranscode(config);
    }

    /**
     * Settings for estimateBitrate; the private constructor limits creation to this class, where
     * estimateTranscodeBitrate overrides size, fps, sample and window counts.
     */
    public static class BitrateEstimateOptions {
         /** 用于估算的采样帧总数（过大则慢，过小则不稳） */
        int sampleFrameCount = 300;

        /** 目标编码的分辨率与帧率：用于把估算拉到“目标配置” */
        int targetWidth = 720;
        int targetHeight = 1280;
        int targetFps = 30;

        /** 估算码率的整体缩放系数 */
        double k = 0.524;

        /**
         * Weight given to the source bitrate scaled by pixel rate; 0 skips that blend.
         */
        double origWeight = 0.0;  // 0~1

        /**
         * Number of evenly spaced seek windows in decodeAndEstimateBitsWindows.
         */
        int windowCount = 10;
        /**
         * QP passed to metadataProcess.estimateFrameBits for every sampled frame.
         */
        int qpSampling = 30;
        double qpBitsScale = 1.0; // 可用来整体缩放估算的 bits-per-frame（默认不改）
        /**
         * Enters as 2^((23 - crf) / 6): crf 23 gives 1, each 6 above halves the estimate, and 28
         * gives about 0.561.
         */
        int crf = 28;

        private BitrateEstimateOptions() {}
    }

}
