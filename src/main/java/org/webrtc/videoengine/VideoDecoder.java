/*
 * Decodes AVC or HEVC with an Android MediaCodec in asynchronous mode and passes decoded pictures
 * to a DecoderListener. initDecoder tears down any earlier session, then configures the codec
 * either to render into a Surface backed by a SurfaceTextureHelper or to emit byte buffers, with
 * all codec callbacks on its own HandlerThread. Input follows dequeueInputBufferIndex,
 * getInputBuffer, queueInput, using indexes queued by onInputBufferAvailable under inputLock.
 * Output is either rendered and reported by the renderer, or copied into I420 or wrapped as NV12
 * by deliverOutputFrame; lock keeps output handling apart from init and closeDecoder.
 */
package org.webrtc.videoengine;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.view.Surface;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import newhome.SurfaceTextureHelper;

import org.webrtc.Logging;
import org.webrtc.camerafilter.IImageFilterAdaptor;
import org.webrtc.video.YuvHelper;
import org.webrtc.video.frame.JavaI420Buffer;
import org.webrtc.video.frame.NV12Buffer;
import org.webrtc.video.frame.VideoFrame;
import org.webrtc.video.gles.a;

public class VideoDecoder {
    /**
     * Held by initDecoder, closeDecoder and each output callback, so the codec, renderer and
     * surface are not replaced while an output buffer is being handled.
     */
    public Lock lock = new ReentrantLock();
    /**
     * Always 0 as set by the constructor; its hex form names the renderer, giving "Decoder0".
     */
    public final long decoderId;
    public static String codecMime = MediaFormat.MIMETYPE_VIDEO_AVC;
    public MediaCodec codec;
    /**
     * Width and height start from the initDecoder arguments and are overwritten on the handler
     * thread by onOutputFormatChanged, hence atomic.
     */
    public AtomicInteger widthCounter = new AtomicInteger(0);
    public AtomicInteger heightCounter = new AtomicInteger(0);
    /**
     * Guards inputBuffers and inputAvailable; onInputBufferAvailable takes only this lock, never
     * lock.
     */
    public Lock inputLock = new ReentrantLock();
    public Condition inputAvailable = inputLock.newCondition();
    /**
     * True between a successful codec.start() and the next close or re-init; it decides whether
     * stop() is called before release().
     */
    public boolean running = false;
    public Handler handler = null;
    public HandlerThread handlerThread = null;
    /**
     * Set only in byte mode by initDecoder; deliverOutputFrame copies to I420 only when it equals
     * COLOR_FormatYUV420Planar and otherwise wraps the data as NV12, including while it is still
     * 0.
     */
    public int colorFormat;
    public int queuedCount = 0;
    /**
     * FIFO of codec input buffer indexes, filled by onInputBufferAvailable and drained by
     * dequeueInputBufferIndex.
     */
    public Queue inputBuffers = new LinkedList();
    public IImageFilterAdaptor imageFilter = null;
    public SurfaceTextureHelper renderer;
    public Surface surface;
    /**
     * Read both by initDecoder to configure the codec and again for every output buffer to pick
     * the delivery path.
     */
    public boolean useTextureBuffer = true;
    /**
     * Set by setForcedFrameSize from any thread and read on the handler thread for each output
     * buffer, without a lock.
     */
    public int forcedWidth = 0;
    public int forcedHeight = 0;
    /**
     * When true, initDecoder builds the renderer with SurfaceTextureHelper.createShared instead of
     * create.
     */
    public boolean useAltRenderer = false;
    public int renderCount = 0;
    public DecoderListener listener;

    /**
     * Codec errors and byte-mode frames arrive on the codec handler thread with invalid always
     * false; in texture mode onFrame is driven by the renderer's listener, which passes its own
     * invalid flag through.
     */
    public interface DecoderListener {
        void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException);

        void onFrame(VideoFrame videoFrame, boolean invalid);
    }

    /**
     * A null listener is logged but accepted; every delivery checks for null, so frames and errors
     * are then dropped.
     */
    public VideoDecoder(DecoderListener _listener, IImageFilterAdaptor filter) {
        this.listener = null;
        if (_listener == null) {
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "VideoDecoder listener shouldn't pass null");
        }
        this.decoderId = 0;
        this.listener = _listener;
        this.imageFilter = filter;
    }

    /**
     * Always returns 0, also when a step throws. stop() is skipped unless running, but release()
     * is tried for any existing codec; the codec field itself is not nulled. The image filter is
     * deinitialised and dropped, so a later initDecoder runs without a filter.
     */
    public int closeDecoder() {
        try {
            this.lock.lock();
            if (this.running && this.codec != null) {
                try {
                    this.codec.stop();
                } catch (Exception e) {
                    Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Media decoder stop exception " + e.toString());
                }
            }
            if (this.codec != null) {
                try {
                    this.codec.release();
                } catch (Exception e) {
                    Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Media decoder release exception " + e.toString());
                }
            }
            if (this.handlerThread != null) {
                this.handlerThread.quit();
                this.handlerThread = null;
            }
            if (this.renderer != null) {
                // The renderer stops forwarding frames before it is disposed.
                this.renderer.stopListening2();
                this.renderer.dispose();
                this.renderer = null;
            }
            if (this.imageFilter != null) {
                this.imageFilter.deinit();
                this.imageFilter = null;
            }
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
            this.lock.unlock();
            this.running = false;
            return 0;
        } catch (Exception e) {
            this.lock.unlock();
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java CloseDecoder exception " + e.toString());
            this.running = false;
            return 0;
        } catch (Throwable th) {
            this.running = false;
            throw th;
        }
    }

    /**
     * Queues size bytes from offset 0 of the buffer at bufferIndex with the caller's timestamp and
     * flags; an IllegalStateException, such as after the codec has stopped, is logged and 0 is
     * returned just as on success.
     */
    public int queueInput(int bufferIndex, int size, long timestamp, int flags) {
        try {
            this.codec.queueInputBuffer(bufferIndex, 0, size, timestamp, flags);
            return 0;
        } catch (IllegalStateException e) {
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Decode MediaCodec DecodeFrame exception " + e.toString());
            return 0;
        }
    }

    /**
     * Returns null when the codec rejects the index; otherwise the buffer is cleared to position 0
     * and limit capacity so the caller writes the access unit from the start.
     */
    public ByteBuffer getInputBuffer(int inputIndex) {
        ByteBuffer buffer = null;
        try {
            buffer = this.codec.getInputBuffer(inputIndex);
        } catch (Exception e) {
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Decode MediaCodec GetInputBuffer exception1 " + e.toString());
        }
        if (buffer != null) {
            ((Buffer) buffer).clear();
        }
        return buffer;
    }

    /**
     * Blocks up to 1500 ms for an index posted by onInputBufferAvailable. Returns the index (0 or
     * more), -2 when none arrives in time or the queue is empty after waking, and -1 on any
     * exception such as an interrupt during the wait.
     */
    public int dequeueInputBufferIndex() {
        try {
            this.inputLock.lock();
            if (this.inputBuffers.size() == 0) {
                // A timeout with an index queued meanwhile still goes on to poll; a wakeup that
                // finds the queue empty falls through to poll, which returns null and yields -2.
                boolean wakeup = this.inputAvailable.await(1500, TimeUnit.MILLISECONDS);
                if (!wakeup && this.inputBuffers.size() == 0) {
                    Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Decode MediaCodec GetInputBufferIdx wait timeout wakeup=" + wakeup);
                    return -2;
                }
            }
            Integer index = (Integer) this.inputBuffers.poll();
            if (index != null) {
                return index;
            }
            Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Decode MediaCodec GetInputBufferIdx free_buffer empty");
            return -2;
        } catch (Exception e) {
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Decode MediaCodec GetInputBufferIdx exception " + e.toString());
            return -1;
        } finally {
            this.inputLock.unlock();
        }
    }

    /**
     * Returns 0 on success and -1 if any step throws. codecType only selects the MIME type; width
     * and height size the input format, seed the counters and, with a filter, the filtered texture
     * size. sharedContext is used only in texture mode, when the renderer is created.
     */
    public int initDecoder(int width, int height, int codecType, a.b sharedContext) {
        try {
            Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java InitDecoder width:" + width + " height:" + height + " codecType:" + codecType + " useTextureBuffer=" + this.useTextureBuffer);
            this.lock.lock();
            // A running session is torn down first, so initDecoder can be called again to change
            // size or codec without closeDecoder.
            if (this.running) {
                this.codec.stop();
                this.codec.release();
                this.running = false;
            }
            // Indexes from the previous codec must not be handed out for the new one.
            this.inputLock.lock();
            this.inputBuffers.clear();
            this.inputLock.unlock();
            if (this.handlerThread != null) {
                this.handlerThread.quit();
                this.handlerThread = null;
            }
            // Unlike closeDecoder, the renderer is disposed without stopListening2 and the image
            // filter is kept for the new session.
            if (this.renderer != null) {
                this.renderer.dispose();
                this.renderer = null;
            }
            if (this.surface != null) {
                this.surface.release();
                this.surface = null;
            }
            // codecMime is static and shared by all instances, and every init sets it: HEVC for
            // codecType 2 and AVC for any other value.
            if (codecType == 2) {
                codecMime = MediaFormat.MIMETYPE_VIDEO_HEVC;
            } else {
                codecMime = MediaFormat.MIMETYPE_VIDEO_AVC;
            }
            this.codec = MediaCodec.createDecoderByType(codecMime);
            this.widthCounter.set(width);
            this.heightCounter.set(height);
            MediaFormat format = MediaFormat.createVideoFormat(codecMime, width, height);
            // Priority 0 asks MediaCodec for real-time decoding.
            format.setInteger(MediaFormat.KEY_PRIORITY, 0);
            Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Priority mode enabled");
            // In byte mode the max input size rounds each side up to a multiple of 16, so
            // 1920x1080 counts as 1920x1088 and gives 3133440 bytes.
            if (!this.useTextureBuffer) {
                MediaCodecInfo.CodecCapabilities cap = this.codec.getCodecInfo().getCapabilitiesForType(codecMime);
                // Planar wins as soon as it is listed and ends the loop; Flexible is only
                // remembered, so a Planar entry later in the list still overrides it. If neither
                // is listed, no color format key is set and colorFormat keeps its previous value.
                for (int i = 0; i < cap.colorFormats.length; i++) {
                    Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java decode colorful:" + cap.colorFormats[i]);
                    if (cap.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar) {
                        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
                        this.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar;
                        break;
                    } else if (cap.colorFormats[i] == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible) {
                        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
                        this.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible;
                    }
                }
                // 1280x720 gives 1280 * 720 * 3 / 2 = 1382400 bytes after 16-pixel alignment.
                format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, ((width + 15) / 16 * 16) * ((height + 15) / 16 * 16) * 3 / 2);
            }
            // Without a surface the codec emits byte buffers, which onOutputBufferAvailable passes
            // to deliverOutputFrame.
            if (!this.useTextureBuffer) {
                this.codec.configure(format, null, null, 0);
            } else {
                if (this.useAltRenderer) {
                    this.renderer = SurfaceTextureHelper.createShared("Decoder" + Long.toHexString(this.decoderId), sharedContext);
                } else {
                    this.renderer = SurfaceTextureHelper.create("Decoder" + Long.toHexString(this.decoderId), sharedContext);
                }
                // Frames rendered into the surface come back through this lambda; it reads the
                // listener field at call time.
                this.renderer.startListening((videoFrame, invalid) -> {
                    if (listener != null) {
                        listener.onFrame(videoFrame, invalid);
                    }
                });
                // With an image filter, the renderer is set up with it and sized to the init width
                // and height.
                if (this.imageFilter != null) {
                    this.renderer.initFilter(null, this.imageFilter, false, false, false);
                    this.renderer.setTextureSizeWithFilter(width, height);
                }
                // The codec decodes straight into this Surface, which wraps the renderer's
                // SurfaceTexture.
                this.surface = new Surface(this.renderer.getSurfaceTexture());
                this.codec.configure(format, this.surface, null, 0);
            }
            // All callbacks below run on this thread at urgent display priority, because
            // setCallback is given its handler.
            this.handlerThread = new HandlerThread("DecoderHandlerThread", Process.THREAD_PRIORITY_URGENT_DISPLAY);
            this.handlerThread.start();
            this.handler = new Handler(this.handlerThread.getLooper());
            this.codec.setCallback(new MediaCodec.Callback() {
                @Override
                public void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
                    if (VideoDecoder.this.listener != null) {
                        VideoDecoder.this.listener.onError(mediaCodec, codecException);
                    }
                }

                @Override
                public void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
                    // Producer side of the input queue: each index is queued and one waiter in
                    // dequeueInputBufferIndex is woken.
                    VideoDecoder.this.inputLock.lock();
                    VideoDecoder.this.inputBuffers.add(Integer.valueOf(index));
                    VideoDecoder.this.inputAvailable.signal();
                    VideoDecoder.this.inputLock.unlock();
                }

                @Override
                public void onOutputBufferAvailable(MediaCodec mediaCodec, int index, MediaCodec.BufferInfo bufferInfo) {
                    // Holding lock keeps closeDecoder or a re-init from releasing the codec or
                    // renderer while this buffer is handled.
                    VideoDecoder.this.lock.lock();
                    try {
                        int inputWidth;
                        int inputHeight;
                        // In texture mode a forced size applies when both dimensions are
                        // nonzero. It overrides the codec's output format.
                        if (VideoDecoder.this.useTextureBuffer && VideoDecoder.this.forcedWidth != 0 && VideoDecoder.this.forcedHeight != 0) {
                            inputWidth = VideoDecoder.this.forcedWidth;
                            inputHeight = VideoDecoder.this.forcedHeight;
                        } else {
                            // Crop bounds are inclusive: crop-left 0 and crop-right 1919 give a
                            // width of 1920, and crop-top 0 with crop-bottom 1079 gives 1080 rows
                            // out of a 1088-row frame.
                            MediaFormat outputFormat = mediaCodec.getOutputFormat(index);
                            inputWidth = outputFormat.getInteger("width");
                            if (outputFormat.containsKey("crop-left") && outputFormat.containsKey("crop-right")) {
                                inputWidth = (outputFormat.getInteger("crop-right") + 1) - outputFormat.getInteger("crop-left");
                            }
                            inputHeight = outputFormat.getInteger("height");
                            if (outputFormat.containsKey("crop-top") && outputFormat.containsKey("crop-bottom")) {
                                inputHeight = (outputFormat.getInteger("crop-bottom") + 1) - outputFormat.getInteger("crop-top");
                            }
                        }
                        // Byte-buffer mode reads stride and slice-height from the codec's output
                        // format. Neither is allowed below the frame width and height, so a
                        // missing key (0) falls back to them.
                        if (!VideoDecoder.this.useTextureBuffer) {
                            MediaFormat bufferFormat = mediaCodec.getOutputFormat(index);
                            int stride = 0;
                            if (bufferFormat.containsKey("stride")) {
                                stride = bufferFormat.getInteger("stride");
                            }
                            int slice = 0;
                            if (bufferFormat.containsKey("slice-height")) {
                                slice = bufferFormat.getInteger("slice-height");
                            }
                            int frameStride = Math.max(inputWidth, stride);
                            int frameSliceHeight = Math.max(inputHeight, slice);
                            VideoDecoder.this.deliverOutputFrame(index, bufferInfo, 0, inputWidth, inputHeight, frameStride, frameSliceHeight);
                        } else {
                            // The texture size is set before the buffer is released with render
                            // set to true, which draws it into the surface; the frame then reaches
                            // the listener through the renderer.
                            if (VideoDecoder.this.renderer != null) {
                                VideoDecoder.this.renderer.setTextureSize(inputWidth, inputHeight);
                            }
                            VideoDecoder.this.codec.releaseOutputBuffer(index, true);
                        }
                    } catch (IllegalStateException e) {
                        Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java onOutputBufferAvailable exception " + e.toString());
                    } finally {
                        VideoDecoder.this.lock.unlock();
                    }
                }

                @Override
                public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
                    // Stores the codec's uncropped width and height, not the crop rectangle.
                    VideoDecoder.this.widthCounter.set(mediaFormat.getInteger("width"));
                    VideoDecoder.this.heightCounter.set(mediaFormat.getInteger("height"));
                    Logging.h(Logging.Severity.LS_INFO, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java onOutputFormat changed " + mediaFormat);
                }
            }, this.handler);
            // running becomes true only once start succeeds; the catch below relies on that to
            // release a codec that never started.
            this.codec.start();
            this.running = true;
            this.lock.unlock();
            return 0;
        } catch (Exception e) {
            Logging.d("Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java create decoder exception ", e);
            // Only a codec that did not reach running is released here; a handler thread, renderer
            // or surface created before the failure stays assigned until the next init or close.
            if (!this.running && this.codec != null) {
                try {
                    this.codec.release();
                } catch (Exception releaseException) {
                    Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Media decoder release exception " + releaseException.toString());
                }
            }
            this.lock.unlock();
            return -1;
        }
    }

    /**
     * Delegates to initDecoder and returns its result.
     */
    public int initDecoderFrom(int width, int height, int codecType, a eglBase) {
        return initDecoder(width, height, codecType, eglBase.c());
    }

    /**
     * Destination allocator for copyTextureBuffer, sized width by height.
     */
    public VideoFrame.a createI420Buffer(int width, int height) {
        return JavaI420Buffer.l(width, height);
    }

    /**
     * Copies planar YUV 4:2:0 with padded rows into a tightly sized I420 buffer. Y has sliceHeight
     * rows of inputStride bytes, U follows at inputStride * sliceHeight with half the stride, and
     * V starts half a slice of chroma rows after U. Only the width by height luma area and the
     * matching chroma area are copied, so row and slice padding is dropped.
     */
    public final VideoFrame.Buffer copyTextureBuffer(ByteBuffer buffer, int inputStride, int sliceHeight, int width, int height) {
        // The chroma stride is half the luma stride, so an odd stride cannot be split.
        if (inputStride % 2 != 0) {
            throw new AssertionError("Stride is not divisible by two: " + inputStride);
        }
        // Example: stride 1280, slice height and height 720, width 1280 give chroma 640x360,
        // uvStride 640, uStart 921600, uvSize 230400, vStart 1152000 and uvEndPos 1382400.
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = sliceHeight % 2 == 0 ? (height + 1) / 2 : height / 2;
        int uvStride = inputStride / 2;
        int uStart = inputStride * sliceHeight;
        int uvSize = uvStride * chromaHeight;
        int vStart = uStart + uvStride * sliceHeight / 2;
        int uvEndPos = vStart + uvSize;
        VideoFrame.a i420 = createI420Buffer(width, height);
        ((Buffer) buffer).limit(inputStride * height);
        ((Buffer) buffer).position(0);
        // The Y view covers only height rows, so rows between height and sliceHeight are skipped.
        ByteBuffer yBuffer = buffer.slice();
        copyYuv(yBuffer, inputStride, i420.b(), i420.i(), width, height);
        ((Buffer) buffer).limit(uStart + uvSize);
        ((Buffer) buffer).position(uStart);
        ByteBuffer uBuffer = buffer.slice();
        copyYuv(uBuffer, uvStride, i420.a(), i420.g(), chromaWidth, chromaHeight);
        // Odd slice height: repeat the last chroma row into the next one
        if (sliceHeight % 2 == 1) {
            ((Buffer) buffer).position(uStart + uvStride * (chromaHeight - 1));
            // With sliceHeight and height both 5, chromaHeight is 5 / 2 = 2, so source row 1 is
            // copied a second time into destination row 2; put copies exactly one row because the
            // limit is still uStart + uvSize.
            ByteBuffer uPlane = i420.a();
            ((Buffer) uPlane).position(i420.g() * chromaHeight);
            uPlane.put(buffer);
        }
        ((Buffer) buffer).limit(uvEndPos);
        ((Buffer) buffer).position(vStart);
        // V is read from vStart to uvEndPos, the same size as the U view.
        ByteBuffer vBuffer = buffer.slice();
        copyYuv(vBuffer, uvStride, i420.c(), i420.h(), chromaWidth, chromaHeight);
        if (sliceHeight % 2 == 1) {
            ((Buffer) buffer).position(vStart + uvStride * (chromaHeight - 1));
            ByteBuffer vPlane = i420.c();
            ((Buffer) vPlane).position(i420.h() * chromaHeight);
            vPlane.put(buffer);
        }
        return i420;
    }

    /**
     * Used by deliverOutputFrame for every color format except YUV420 planar; the buffer keeps its
     * stride and slice height.
     */
    public final VideoFrame.Buffer toNv12Buffer(ByteBuffer buffer, int stride, int sliceHeight, int width, int height) {
        return new NV12Buffer(width, height, stride, sliceHeight, buffer, null).d();
    }

    /**
     * copyTextureBuffer calls this once per plane, with that plane's own width, height and
     * strides.
     */
    public void copyYuv(ByteBuffer src, int srcStride, ByteBuffer dst, int dstStride, int width, int height) {
        YuvHelper.c(src, srcStride, dst, dstStride, width, height);
    }

    /**
     * Byte-mode output path: checks the size, corrects an overstated stride, copies or wraps the
     * codec buffer, returns it to the codec and passes the frame to the listener. A buffer too
     * small for the frame is returned unread and no frame is delivered.
     */
    public final void deliverOutputFrame(int bufferIndex, MediaCodec.BufferInfo bufferInfo, int rotation, int width, int height, int stride, int sliceHeight) {
        int adjWidth = width;
        int adjHeight = height;
        int adjStride = stride;
        // A width by height 4:2:0 frame needs 1.5 bytes per pixel, so 640x480 needs at least
        // 460800 bytes.
        if (bufferInfo.size < (width * height * 3) / 2) {
            Logging.h(Logging.Severity.LS_ERROR, "Spil_VideoDecoder", "HardwareAndroidDecoderImpl2_java Insufficient output buffer size: " + bufferInfo.size);
            this.codec.releaseOutputBuffer(bufferIndex, false);
            return;
        }
        // The reported stride does not fit the buffer: derive it from the buffer size
        if (bufferInfo.size < (stride * height * 3) / 2 && sliceHeight == height && stride > width) {
            // Example: width 1280, height 720, reported stride 1344 and size 1382400; 1344 * 720 *
            // 3 / 2 = 1451520 exceeds the size, so the stride becomes 1382400 * 2 / 2160 = 1280.
            adjStride = (bufferInfo.size * 2) / (height * 3);
        }
        // The view is limited to the region bufferInfo describes, then sliced so the copy sees
        // that region starting at 0.
        ByteBuffer buffer = this.codec.getOutputBuffer(bufferIndex);
        ((Buffer) buffer).position(bufferInfo.offset);
        ((Buffer) buffer).limit(bufferInfo.offset + bufferInfo.size);
        ByteBuffer slice = buffer.slice();
        VideoFrame.Buffer frameBuffer = this.colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                ? copyTextureBuffer(slice, adjStride, sliceHeight, adjWidth, adjHeight)
                : toNv12Buffer(slice, adjStride, sliceHeight, adjWidth, adjHeight);
        // The output buffer goes back to the codec once the frame buffer is built, before the
        // listener runs.
        this.codec.releaseOutputBuffer(bufferIndex, false);
        // presentationTimeUs is converted to nanoseconds: 33333 becomes 33333000.
        VideoFrame videoFrame = new VideoFrame(frameBuffer, rotation, bufferInfo.presentationTimeUs * 1000);
        if (this.listener != null) {
            this.listener.onFrame(videoFrame, false);
        }
        videoFrame.h();
    }

    /**
     * Has effect only in texture mode, where a renderer exists; otherwise it does nothing.
     */
    public void flushRenderer() {
        if (this.renderer != null) {
            this.renderer.forceDeliverFrame();
        }
    }

    /**
     * Zero in either dimension turns the override off; the next output buffer in texture mode
     * picks up the new values.
     */
    public void setForcedFrameSize(int width, int height) {
        this.forcedWidth = width;
        this.forcedHeight = height;
        Logging.f("Spil_VideoDecoder", "setForceTextureFrameSize width=" + this.forcedWidth + " height=" + this.forcedHeight);
    }
}
