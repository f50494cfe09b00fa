/*
 * Wraps an Android MediaCodec H.264 encoder that runs in asynchronous callback mode and passes
 * each encoded buffer either to a native method with the stored native context or to a Java
 * ICallback. A caller runs InitEncoder first. It configures the codec with profile settings chosen
 * by device model, starts a dedicated handler thread for codec callbacks and, in surface mode,
 * registers an input surface with CameraEglProcessor. In buffer mode the caller loops
 * GetInputBufferIdx, GetInputBuffer and EncodeFrame. Free input indices move from the callback
 * thread to the caller through a lock-guarded list and condition. CloseEncoder tears down the
 * codec and threads.
 */
package com.baidu.speech.spil.sdk.comm.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.view.Surface;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.webrtc.Logging;

@Deprecated
public class VideoEncoder {
    /**
     * Zero marks an encoder built with the ICallback constructor; the output callback compares
     * against it to choose native delivery or the Java callback.
     */
    public static final long INVALID_NATIVE_CONTEXT = 0;
    private String TAG = "VideoEncoder";
    private final long nativeContext;
    /**
     * Shared by all instances, so each encoder gets a distinct id starting at 1, which the
     * constructors append to TAG.
     */
    private static AtomicInteger currentId = new AtomicInteger(0);
    /**
     * Guards mFreeBuffers; queueCond is signalled by the codec's input callback and awaited by
     * GetInputBufferIdx.
     */
    private Lock lock = new ReentrantLock();
    private Condition queueCond = lock.newCondition();
    private Handler encoderHandler = null;
    private HandlerThread encoderHandlerThread = null;
    private ExecutorService encoderOutputService = Executors.newSingleThreadExecutor();
    private ICallback mCallback = null;
    /**
     * Both fields hold setRate's throttling state: the last bitrate applied and the wall-clock
     * time it was applied.
     */
    private int mCurrBitrate = 0;
    private long mLastSetRate = 0;
    /**
     * Frame size passed to the native method; it starts as the configured size and is overwritten
     * by onOutputFormatChanged.
     */
    private int m_width;
    private int m_height;
    /**
     * Indices of codec input buffers that the codec has reported free and no caller has claimed
     * yet, oldest first.
     */
    private List<Integer> mFreeBuffers = new ArrayList<>();

    /**
     * Window start and frame count used to log average output fps roughly every five seconds.
     */
    private long mOutputStartTime = 0;
    private int mOutputCount = 0;

    private int encoderId = currentId.addAndGet(1);

    private   MediaCodec mediaCodec;
    private   Surface mInputSurface;
    private boolean mRegisteredToCamera = false;

    /**
     * Releases the input surface, stops and releases the codec, then ends both worker threads, and
     * always returns 0. A surface that InitEncoder registered with CameraEglProcessor is
     * unregistered there before it is released.
     */
    public  int CloseEncoder() {
        Logging.f(TAG, " close encoder");
        if (mInputSurface != null) {
            if (mRegisteredToCamera) {
                CameraEglProcessor.getInstance().unregisterEncoder(mInputSurface);
                mRegisteredToCamera = false;
                Logging.f(TAG, " Close encode, unregister surface from CameraEglProcessor");
            }
            mInputSurface.release();
            Logging.f(TAG, " Close encode, release surface");
        }

        // Stop and release are tried separately so that a failing stop still lets release run; if
        // InitEncoder never ran, the null codec's exception is caught and logged the same way.
        try {
            mediaCodec.stop();
        } catch (Exception e) {
            Logging.d(TAG, " close encoder error:", e);
        }
        try {
            mediaCodec.release();
        } catch (Exception e) {
            Logging.d(TAG, " close encoder error:", e);
        }
        if(encoderHandlerThread!=null){
            encoderHandlerThread.quit();
            encoderHandlerThread = null;
        }
        encoderOutputService.shutdown();
        return 0;
    }

    /**
     * The index must come from GetInputBufferIdx, and size counts the bytes written from offset 0
     * into the buffer from GetInputBuffer. Always returns 0; codec exceptions reach the caller.
     */
    public  int EncodeFrame(int index, int size, long timestamp, int flags) {
        mediaCodec.queueInputBuffer(index, 0, size, timestamp, flags);
        return 0;
    }

    /**
     * Returns the codec's input buffer for index with position reset to 0 and limit to capacity,
     * or null when the codec returns none or throws a CodecException.
     */
    public ByteBuffer GetInputBuffer(int index) {
        ByteBuffer inputBuf = null;
        try {
            inputBuf = mediaCodec.getInputBuffer(index);
            if(inputBuf == null) {
                Logging.f(TAG, " GetInputBuffer return null, index:" + index);
            }
        } catch (MediaCodec.CodecException e) {
            Logging.d(TAG, " GetInputBuffer failed", e);
        }
        if (inputBuf != null) {
            ((Buffer) inputBuf).clear();
        }
        return inputBuf;
    }

    /**
     * Blocks until the codec has reported at least one free input buffer, then removes and returns
     * the oldest index; returns -1 if the waiting thread is interrupted. The while loop rechecks
     * after every wake, so a spurious wakeup never removes from an empty list.
     */
    public  int GetInputBufferIdx() {
        try {
            lock.lock();
            while (mFreeBuffers.size() == 0) {
                Logging.f(TAG, " InputputEncode queuesize:" + mFreeBuffers.size());
                queueCond.await();
            }
            return  mFreeBuffers.remove(0);
        } catch (InterruptedException e){
            return -1;
        } finally {
            lock.unlock();
        }
    }

    /**
     * inputBySurface 1 selects surface input and any other value selects semi-planar YUV buffers.
     * Returns 0 on success and -1 only when the codec can't be created; other exceptions
     * propagate.
     */
    public  int InitEncoder(int width, int height, int fps, int bitrate, int inputBySurface) {
        Logging.f(TAG, " InitEncoder, width " + width + " height " + height + " fps " + fps + " bitrate " + bitrate + " inputBySurface: " + inputBySurface);
        int colorFormat;
        if (inputBySurface == 1) {
            colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        } else {
            colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
        }
        try {
            configEncoder(width, height, fps, bitrate, colorFormat);
            Logging.f(TAG, " jdoe mediaCodec.configure end");
            // MediaCodec allows an input surface only after configure and before start, which is
            // why this step sits between configEncoder and start.
            if (inputBySurface == 1) {
                createInputSurface();
                CameraEglProcessor.getInstance().registerEncoder(width, height, fps, mInputSurface);
                mRegisteredToCamera = true;
                Logging.f(TAG, " mediaCodec encoder add surface to camera2 for no copy,surface:" + mInputSurface);
            }
            start();
            Logging.f(TAG, " create media encoder success");
            return 0;
        } catch (IOException e) {
            Logging.f(TAG, " create media codec encoder failed");
            return -1;
        }
    }

    /**
     * Creates the AVC encoder, picks bitrate mode, profile and level, builds the format, starts
     * the callback thread and configures the codec, but leaves it unstarted. Throws IOException if
     * no AVC encoder can be created.
     */
    public void configEncoder(int width, int height, int fps, int bitrate, int colorFormat) throws IOException{
        String model = Build.MODEL;
        Logging.f(TAG, " InitEncoder Available " + encoderId + " width:" + width + " height:" + height  + " fps:" + fps + " bitrate:" + bitrate + " colorFormat:" + colorFormat + " model: " + model);
        mediaCodec = MediaCodec.createEncoderByType("video/avc");
        Logging.f(TAG, "encoder name: " + mediaCodec.getName() + "width: " + width + ", height: " + height);
        int bitMode;
        int profile;
        int profileLevel;
        // The listed device models get VBR with specific profile and level pairs; every other
        // model takes the final branch with CBR, High profile and level 5.1.
        if (model.equalsIgnoreCase("sunniwell_base") || model.equalsIgnoreCase("rk3399-all")) {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        } else if (model.equalsIgnoreCase("C8Z")) {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        } else if(model.equalsIgnoreCase("T631") || model.equalsIgnoreCase("T632") || model.equalsIgnoreCase("T730") || model.equalsIgnoreCase("BaiduHiTV-Box")) {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel4;
        } else if (model.equalsIgnoreCase("ER")) {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel41;
        } else if (model.equalsIgnoreCase("sm6150 for arm64")) {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel52;
        } else {
            bitMode = MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
            profile = MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            profileLevel = MediaCodecInfo.CodecProfileLevel.AVCLevel51;
        }

        Logging.f(TAG, " configEncoder encoderId=" + encoderId + " width:" + width + " height:" + height + " profile:" + profile + " profileLevel:" + profileLevel + " bitMode:" + bitMode + " fps:" + fps + " bitrate:" + bitrate + " colorFormat:" + colorFormat + " model: " + model);
        MediaFormat mediaFormat = MediaFormat.createVideoFormat("video/avc", width, height);
        // The supported width and height ranges are only logged; the requested size isn't checked
        // against them.
        Range<Integer> widths = mediaCodec.getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities().getSupportedWidths();
        Range<Integer> heights = mediaCodec.getCodecInfo().getCapabilitiesForType("video/avc").getVideoCapabilities().getSupportedHeights();
        Logging.f(TAG, " mediaCodec support widths:" + widths);
        Logging.f(TAG, " mediaCodec support heights:" + heights);
        mediaFormat.setInteger(MediaFormat.KEY_PROFILE, profile);
        mediaFormat.setInteger(MediaFormat.KEY_LEVEL, profileLevel);
        mediaFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, bitMode);
        mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, fps);
        // The key-frame interval is in seconds, so 240 means sync frames in practice come at the
        // start and when configureSyncKeyFrame requests one.
        mediaFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 240);
        mediaFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        mediaFormat.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        // Codec callbacks run on this thread's looper. MediaCodec needs the callback set before
        // configure for asynchronous mode, so the thread and handler are created here first.
        encoderHandlerThread = new HandlerThread("EncoderHandlerThread",android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
        encoderHandlerThread.start();
        encoderHandler = new Handler(encoderHandlerThread.getLooper());
        m_width = width;
        m_height = height;

        mediaCodec.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(MediaCodec mediaCodec, int idx) {
                Logging.f(TAG, "InputEncodeFrame is Available, index:" +idx + " size:" + mFreeBuffers.size());
                lock.lock();
                mFreeBuffers.add(idx);
                queueCond.signal();
                lock.unlock();
            }

            @Override
            public void onOutputBufferAvailable(MediaCodec mediaCodec, final int outputBufferId, MediaCodec.BufferInfo bufferInfo) {
                long currTs = System.currentTimeMillis();
                mOutputCount++;

                if (mOutputStartTime == 0) {
                    mOutputStartTime = currTs;
                } else {
                    // Example: 150 outputs counted in a window that opened 5000 ms earlier log
                    // 150*1000/5000 = 30 fps, then the count and window reset and the next output
                    // opens a new window.
                    if (currTs - mOutputStartTime >= 5000) {
                        long average = mOutputCount * 1000 / (currTs - mOutputStartTime);
                        Logging.f(TAG, " outputEncodeFrame Available, average encoderId=" + encoderId + " fps:" + average);
                        mOutputCount = 0;
                        mOutputStartTime = 0;
                    }
                }
                try {
                    ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputBufferId);
                    // With a native context, the codec buffer goes straight to the native method
                    // and is released only after that call returns. The callback path copies the
                    // bytes first, so the buffer is released before the callback runs. With
                    // neither, the buffer is just released so the codec keeps output buffers free.
                    if (INVALID_NATIVE_CONTEXT != nativeContext) {
                        OnEncodeComplete(outputBuffer, bufferInfo.size, nativeContext, bufferInfo.presentationTimeUs, bufferInfo.flags, m_width, m_height);
                        mediaCodec.releaseOutputBuffer(outputBufferId, false);
                    } else if (mCallback != null) {
                        byte[] data = new byte[bufferInfo.size];
                        outputBuffer.get(data);
                        mediaCodec.releaseOutputBuffer(outputBufferId, false);
                        mCallback.onOutputBufferAvailable(data, nativeContext, bufferInfo.presentationTimeUs, bufferInfo.flags);
                    } else {
                        mediaCodec.releaseOutputBuffer(outputBufferId, false);
                    }
                } catch (Exception e) {
                    // Exceptions are logged here so that one bad buffer doesn't end the handler
                    // thread.
                    Logging.d(TAG, " handle encoder output error: ", e);
                }
            }

            @Override
            public void onError(MediaCodec mediaCodec, MediaCodec.CodecException e) {
                Logging.d(TAG, " onError, exception:", e);
            }


            @Override
            public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
                Logging.f(TAG, " meida format:" + mediaFormat.toString());
                m_width = mediaFormat.getInteger(MediaFormat.KEY_WIDTH);
                m_height = mediaFormat.getInteger(MediaFormat.KEY_HEIGHT);
            }
        }, encoderHandler);

        Logging.f(TAG, " jdoe mediaCodec.configure start");
        mediaCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }


    /**
     * Asks the running codec to produce a sync (key) frame as soon as it can.
     */
    public void configureSyncKeyFrame() {
        Bundle bundle = new Bundle();
        bundle.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        mediaCodec.setParameters(bundle);
    }

    /**
     * Creates the surface only once, and later calls return the same one. The codec must already
     * be configured and not yet started.
     */
    public Surface createInputSurface() {
        if (mInputSurface == null) {
            mInputSurface = mediaCodec.createInputSurface();
        }
        return mInputSurface;
    }

    /**
     * setRate ignores calls within 5000 ms of the last applied change and returns 0 either way.
     * mLastSetRate moves only when the bitrate actually changes, so repeating the current rate
     * doesn't restart the gap. Example: after a change applied at t=0, calls up to t=5000 do
     * nothing, and a different rate at t=6000 is applied. fps is only logged.
     */
    private static final int SETRATE_MIN_GAP = 5000;
    public int setRate(int new_rate, int fps) {
        long currTs = System.currentTimeMillis();
        if( currTs - mLastSetRate <= SETRATE_MIN_GAP)
            return  0;

        Logging.f(TAG, " encoder setRate new_rate:" + new_rate);
        if (mCurrBitrate != new_rate) {
            mCurrBitrate = new_rate;
            Logging.f(TAG, " encoder setRate success new_rate:" + new_rate + " fps:" + fps);
            Bundle bundle = new Bundle();
            bundle.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, new_rate);
            mediaCodec.setParameters(bundle);
            mLastSetRate = currTs;
        }
        return 0;
    }

    public void start() {
        mediaCodec.start();
    }

    /**
     * Implemented in native code. It receives the codec's output buffer itself, which stays valid
     * only during the call, plus the stored context and the current output size.
     */
    private native void
    OnEncodeComplete(ByteBuffer byteBuffer, int bufferSize, long nativeContext, long timestamp, int flag, int m_width, int m_height);


    /**
     * Receives a copy of each encoded buffer when no native context is set, so nativeContext is
     * always 0 here.
     */
    public interface ICallback {
        void onOutputBufferAvailable(byte[] data, long nativeContext, long timestamp, int flag);
    }

    /**
     * Zero is rejected because it is the marker for callback mode.
     */
    public VideoEncoder(long nativeContext) {
        TAG += "-" + encoderId;
        Logging.f(TAG, " new video encoder instance with native context:" + nativeContext);
        if (nativeContext == INVALID_NATIVE_CONTEXT) {
            throw new NullPointerException("native context is null");
        }
        this.nativeContext = nativeContext;
    }

    /**
     * A null cb makes the output callback release every encoded buffer unread.
     */
    public VideoEncoder(ICallback cb) {
        TAG += "-" + encoderId;
        Logging.f(TAG, " new video encoder instance without native context");
        this.nativeContext = INVALID_NATIVE_CONTEXT;
        this.mCallback = cb;
    }

    /**
     * setFrameData stores its own copy of the bytes, while getFrameData returns that stored array
     * itself.
     */
    public class VideoYUVFrame{
        private byte[] frameData;
        public byte[] getFrameData() {
            return frameData;
        }

        public void setFrameData(byte[] frameData) {
            this.frameData = new byte[frameData.length];
            System.arraycopy(frameData, 0, this.frameData, 0, frameData.length);
        }
    }
}
