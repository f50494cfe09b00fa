/*
 * Shares one microphone capture among several readers by recording into static ring buffers from a
 * single background thread. The first instance of a session opens the audio stream at 24 kHz, sets
 * up resampling to 16 kHz and optional echo cancellation, and runs itself on its executor. Later
 * instances only raise sUsingCount and take a start position in the rings. Each pass of ready
 * reads one 32 ms block, reduces it by channel count, tags and forwards it, and appends it to the
 * ASR, wakeup and raw-rate rings before advancing sLimit and waking waiting readers. read copies
 * from the ASR ring for ASR instances and from the wakeup ring otherwise, tracking mPosition per
 * instance, and the last close releases the stream.
 */
package com.baidu.speech.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.os.Process;
import android.util.Log;

import com.baidu.speech.SpeechEventManager;
import com.baidu.speech.asr.EventManagerAsr;
import com.baidu.speech.audio.stream.BaseAudioStream;
import com.baidu.speech.spil.sdk.aec.BaseAecManager;
import com.baidu.speech.utils.ArrayUtil;
import com.baidu.speech.utils.AudioUtil;
import com.baidu.speech.utils.ConfigUtil;
import com.baidu.speech.utils.FileUtil;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.NumUtil;
import com.baidu.speech.utils.ResampleManager;
import com.baidu.speech.utils.Util;
import com.baidu.speech.utils.audioproc.SigCommManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BaseMicInputStream extends InputStream implements Runnable, AutoCloseable {

    private static final String TAG = BaseMicInputStream.class.getSimpleName();

    private static final Logger logger = Logger.getLogger(BaseMicInputStream.class.getSimpleName());
    private static final int DEFAULT_BUFFER_SIZE = 1024 * 10 * 16;

    /**
     * Instance types select the ring read() copies from: only INSTANCE_ASR uses sDataAsr, and any
     * other value reads sDataWakeup.
     */
    public static final int INSTANCE_WAKEUP = 0;
    public static final int INSTANCE_ASR = 1;
    public static final int INSTANCE_MIC = 2;

    /**
     * Shared capture source, non-null while a session is open; created by the first constructor
     * and cleared by the last close or a failed open.
     */
    private static BaseAudioStream sAudioStream;

    // 音频数据循环存储区
    public static byte sDataRecordMono[] = new byte[3440640]; // 原始音频数据存储区大小
    /**
     * sDataAsr and sDataWakeup each hold 480 packets of 1024 bytes, about 15.4 s of 16 kHz 16-bit
     * audio, and are written in step at sLimit modulo their length; sDataRecordMono holds 2240
     * blocks of 1536 bytes, about 71.7 s at the recording rate.
     */
    public static byte sDataAsr[] = new byte[491520];
    public static byte sDataWakeup[] = new byte[491520];
    /**
     * sRecordLimit counts bytes ever written to sDataRecordMono; sLimit counts bytes ever written
     * to the 16 kHz rings and is the producer position readers compare their mPosition with.
     */
    private static long sRecordLimit = 0;
    private static volatile long sLimit = 0; // Increase by 1024 form 0

    /**
     * Number of open instances. The reading thread loops only while it is positive, and the stream
     * is released when close brings it to 0; changed under the class lock.
     */
    private static int sUsingCount;
    private static boolean mIsReadingRun = false;
    /**
     * A thread whose instance is no longer sReader leaves its loop and does not reset shared state
     * afterwards.
     */
    private static volatile BaseMicInputStream sReader; // 当前录音线程所属实例
    /**
     * Each instance creates its own executor, but only the first of a session submits to it;
     * calling shutdown right after execute lets that single task run to its end and then frees the
     * thread.
     */
    private ExecutorService mThreadExecutor = Executors.newSingleThreadExecutor();

    private int mInstanceType = 0;

    // record数据
    public static final int AUDIO_PACKAGE_SIZE = 256;
    public static final int S_DATA_LENGTH = 491520;
    public static final int S_RECORD_DATA_LENGTH = 3440640;
    private static final int S_SDK_SAMPLE = 16000; // 输出采样率
    /**
     * 16 samples per ms times 32 ms times 2 bytes gives 1024 bytes, one packet; packet indices are
     * byte positions in the 16 kHz rings divided by this.
     */
    public static final int S_SDK_LENGTH_32MS = 1024;

    public static final int S_LENGTH = AUDIO_PACKAGE_SIZE * 4;
    public static final int S_LENGTH_8MS = AUDIO_PACKAGE_SIZE;
    private static final int S_RECORD_SAMPLE = 24000; // 录音的采样率
    private static final int S_RECORD_LENGTH_32MS = S_RECORD_SAMPLE / 1000 * 32 * 2; // 32ms buffer长度1536

    /**
     * Work buffers reused by ready on the reading thread; each is reallocated when the channel
     * count changes its required size.
     */
    private static byte[] sBufferRecord = null;
    private static byte[] sBufferRecord16k = null;
    private static byte[] sBufferRecordMono = null;
    /**
     * sBufferAsr is the 16 kHz mono block sent to ASR and to the rings; the four-channel path
     * replaces it with the array the mixer returns.
     */
    private static byte[] sBufferAsr = new byte[S_SDK_LENGTH_32MS];
    private static byte[] sWakeupBuffer = new byte[S_SDK_LENGTH_32MS];

    private static int sChannelNum = 1; // 录音通道数 默认单通道
    private static Context sContext = null;
    /**
     * Last capture failure from the reading thread, shared by all instances; read rethrows it
     * until a later constructor or the final close clears it.
     */
    private static IOException throwedException;
    private long mPosition;

    private static ResampleManager sResampleManager = null;
    /**
     * Readers wait on this monitor, and ready and run notify it when data arrives or capture
     * fails.
     */
    private static final Object sLock = new Object();

    /**
     * Set by close so each instance lowers sUsingCount at most once and its later reads fail.
     */
    private volatile boolean closed;

    // add tag
    private int mWmIndex = 0;

    public BaseMicInputStream(int audioSource, int systemAudioSource, int audioStreamConfig,
                          InputStream inputStream, long offset, int instanceType, boolean serviceAec)
                throws IOException {

        mInstanceType = instanceType;
        long alignedOffset = 0;
        // The class lock keeps creating the shared stream and raising the count atomic with
        // respect to other constructors and close.
        synchronized (BaseMicInputStream.class) {
            if (sAudioStream == null) {
                int switchStereo = -1;
                // A debug stereo setting other than -1 overrides the file-based switch; 1 forces
                // stereo, 0 forces mono, and any other value keeps the caller's channel mask.
                if (ConfigUtil.getStereoSwitch() != -1) {
                    // 调试参数优先级更高
                    switchStereo = ConfigUtil.getStereoSwitch();
                } else {
                    // 默认根据配置开关选择
                    switchStereo = FileUtil.getSwitchAudioStereo(sContext);
                }

                if (switchStereo == 1) {
                    audioStreamConfig = AudioFormat.CHANNEL_IN_STEREO;
                } else if (switchStereo == 0) {
                    audioStreamConfig = AudioFormat.CHANNEL_IN_MONO;
                }
                // Channel count is the number of set bits in the Android channel mask, so the
                // stereo mask yields 2 and the mono mask 1.
                sChannelNum = NumUtil.countOnes(audioStreamConfig);
                LogUtil.i(TAG, "sAudioStream create, sLimit = " + sLimit + ", source = " + inputStream +
                        ", channelConfig = " + audioStreamConfig + ", mChannelNum = " + sChannelNum +
                        ", switchAudioStereo = " + switchStereo);

                Map<String, Object> audioParams = new HashMap<String, Object>();
                audioParams.put("system_audio_source", systemAudioSource);
                audioParams.put("sample_rate", S_RECORD_SAMPLE);
                audioParams.put("channel_config", audioStreamConfig);
                audioParams.put("stream_audio_stream", inputStream);
                int mode = audioSource;
                sAudioStream = BaseAudioStream.createAudioStream(mode, audioParams);
                boolean opened = false;
                // If open throws, sAudioStream is cleared and the exception leaves the constructor
                // before sUsingCount is raised, so the next constructor starts over.
                try {
                    sAudioStream.open();
                    opened = true;
                } finally {
                    if (!opened) {
                        sAudioStream = null;
                    }
                }

                sResampleManager = new ResampleManager();
                sResampleManager.resampleInit(sChannelNum, S_RECORD_SAMPLE, S_SDK_SAMPLE);

                if (ConfigUtil.isEnableAEC()) {
                    BaseAecManager.getInstance().init(ConfigUtil.getAecModelFile(), serviceAec, sChannelNum);
                }

                // sReader is set before the task is submitted so the new thread's loop condition
                // holds at its first check.
                mIsReadingRun = true;
                sReader = this;
                mThreadExecutor.execute(this);
                mThreadExecutor.shutdown();
            }

            sUsingCount++;

            // A new reader starts at the current producer position, and position below may move it
            // back to the packet given by offset; clearing throwedException keeps an older error
            // from failing this instance.
            alignedOffset = sLimit;
            throwedException = null;
        }

        position(alignedOffset, offset);
        LogUtil.d(TAG, "constructor sLimit: " + sLimit + ", tmpLimit: " + alignedOffset +
                ", startPkgIndex: " + offset + ", sUsingCount: " + sUsingCount + ", sAudioStream: " + sAudioStream);
    }

    /**
     * Tags audioData in place through SigCommManager and keeps the returned index for the next
     * call; a length that is not a multiple of 256 bytes is only logged.
     */
    private void addWatermarkToPcm(byte[] audioData, byte[] dst, int offset, int len) {
        if (len % S_LENGTH_8MS > 0) {
            LogUtil.e(TAG, "addWatermarkToPcm error, audioData len: " + len);
        }
        mWmIndex = SigCommManager.getInstance().addTagToPcmCycle(audioData, mWmIndex);
    }

    /**
     * Called under the class lock from both close paths. Does nothing until the user count is 0;
     * then it closes the stream, clears the recording flag, releases resampler and AEC, and resets
     * both ring positions so the next session writes from the start.
     */
    private void closeInnerInputStream() {
        if (sUsingCount == 0 && sAudioStream != null) {
            logger.info("synchronized close(), sUsingCount=" + sUsingCount + ", sAudioStream=" + sAudioStream);
            try {
                // The finally block releases resampler and AEC even when closing the stream
                // throws; that exception is then printed and the reset below still runs.
                try {
                    sAudioStream.close();
                } finally {
                    mIsReadingRun = false;
                    if (sResampleManager != null) {
                        sResampleManager.resampleUninit();
                    }

                    if (ConfigUtil.isEnableAEC()) {
                        BaseAecManager.getInstance().free();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            sAudioStream = null;
            sLimit = 0;
            sRecordLimit = 0;
            throwedException = null;
        }
    }

    public static int getChannelNum() {
        return sChannelNum;
    }

    public static long getLimit() {
        return sLimit;
    }

    /**
     * Index of the next packet to be written, e.g. sLimit 5120 gives 5.
     */
    public static long getPkgIndex() {
        return sLimit / S_SDK_LENGTH_32MS;
    }

    public static int getUsingAudioSource() {
        if (sAudioStream == null) {
            return -1;
        }
        return sAudioStream.getAudioSource();
    }

    /**
     * 获取唤醒的32ms byte数组
     * @param index 起始包序号
     * @param needReadLen 读取长度
     * @return 数据, 尚未录到时为null
     */
    public static byte[] getWakeupDataByPkg(long index, int needReadLen) {
        if (index < 0) {
            index = 0;
        }
        long readIndex = index * S_SDK_LENGTH_32MS;

        // Returns null while the requested bytes are not yet written, e.g. packet 10 with 2048
        // bytes needs sLimit of at least 12288.
        if (readIndex + needReadLen > sLimit) {
            return null;
        }

        int startPos = (int) (readIndex % S_DATA_LENGTH);
        byte[] data = new byte[needReadLen];

        // A read crossing the ring end is split: packet 479 with 2048 bytes starts at 490496,
        // takes 1024 bytes up to the end and 1024 from index 0.
        if (startPos + needReadLen > S_DATA_LENGTH) {
            int remainLen = S_DATA_LENGTH - startPos;
            LogUtil.d(TAG, "read index from wakeup data: " + startPos + ", remain: " + remainLen);
            System.arraycopy(sDataWakeup, startPos, data, 0, remainLen);
            System.arraycopy(sDataWakeup, 0, data, remainLen, needReadLen - remainLen);
        } else {
            System.arraycopy(sDataWakeup, startPos, data, 0, needReadLen);
        }

        return data;
    }

    public static boolean isRecordRun() {
        return mIsReadingRun;
    }

    /**
     * 获取录音32ms byte数组
     * @param startIndex 起始包序号
     * @param endIndex 结束包序号
     * @return 数据, 超出存储区时为空数组
     */
    public static byte[] readRecordBuffer(long startIndex, long endIndex) {
        if (startIndex < 0) {
            startIndex = 0;
        }

        // Indices here count 1536-byte raw blocks, not 1024-byte packets; a span longer than the
        // whole ring gives an empty array.
        if ((endIndex - startIndex) * S_RECORD_LENGTH_32MS > S_RECORD_DATA_LENGTH) {
            return new byte[0];
        }

        int needReadLen = (int)(endIndex - startIndex) * S_RECORD_LENGTH_32MS;
        int startPos = (int)((startIndex * S_RECORD_LENGTH_32MS) % S_RECORD_DATA_LENGTH);
        byte[] data = new byte[needReadLen];

        // Example wrap: blocks 2239 to 2241 start at 3439104, take the last 1536 bytes of the ring
        // and 1536 from index 0.
        if (startPos + needReadLen > S_RECORD_DATA_LENGTH) {
            int remainLen = S_RECORD_DATA_LENGTH - startPos;
            LogUtil.d(TAG, "readRecordBuffer read index: " + startPos + ", remain: " + remainLen);
            System.arraycopy(sDataRecordMono, startPos, data, 0, remainLen);
            System.arraycopy(sDataRecordMono, 0, data, remainLen, needReadLen - remainLen);
        } else {
            System.arraycopy(sDataRecordMono, startPos, data, 0, needReadLen);
        }
        return data;
    }

    /**
     * Runs one capture cycle on the reading thread; any failure to get data throws IOException,
     * which run stores for readers before trying the next block.
     */
    private void ready(long startTimestamp) throws IOException {
        BaseAudioStream audioStream = sAudioStream;
        if (audioStream == null) {
            return;
        }

        // The raw block holds 32 ms for every channel, e.g. 3072 bytes in stereo.
        if (sBufferRecord == null || (sBufferRecord != null && sBufferRecord.length != S_RECORD_LENGTH_32MS * sChannelNum)) {
            sBufferRecord = new byte[S_RECORD_LENGTH_32MS * sChannelNum];
        }
        Arrays.fill(sBufferRecord, (byte) 0);

        int realLen = -1;

        try {
            realLen = audioStream.read(sBufferRecord);
        } catch (IOException e) {
            LogUtil.e(TAG, "AudioRecorder ready IOException: " + e.getMessage());
            e.printStackTrace();
            // A read exception is turned into a negative length so both kinds of failure reach the
            // same throw below.
            realLen = -1000;
        }

        long aecStartTime = System.currentTimeMillis();

        if (realLen <= 0) {
            LogUtil.e(TAG, "AudioRecorder read buffer error  realLen: " + realLen);
            throw new IOException("AudioRecorder No Data Error, len: " + realLen);
        }
        if (ConfigUtil.getDebugPath().length() > 0) {
            Util.saveDebugAudio(sBufferRecord, ConfigUtil.getDebugPath(), "mic_audio_record_" +
                    S_RECORD_SAMPLE + "_" + startTimestamp + ".pcm");
        }

        // The resampled block is 1024 bytes per channel.
        if (sBufferRecord16k == null || (sBufferRecord16k != null && sBufferRecord16k.length != S_SDK_LENGTH_32MS * sChannelNum)) {
            sBufferRecord16k = new byte[S_SDK_LENGTH_32MS * sChannelNum];
        }

        Arrays.fill(sBufferRecord16k, (byte) 0);
        if (sResampleManager != null) {
            sResampleManager.resampleProcess(sBufferRecord, sBufferRecord16k);
        }
        if (ConfigUtil.getDebugPath().length() > 0) {
            Util.saveDebugAudio(sBufferRecord16k, ConfigUtil.getDebugPath(), "mic_resample.pcm");
        }

        if (sBufferRecordMono == null ||
                (sBufferRecordMono != null && sBufferRecordMono.length != S_RECORD_LENGTH_32MS)) {
            sBufferRecordMono = new byte[S_RECORD_LENGTH_32MS];
        }
        Arrays.fill(sBufferRecordMono, (byte) 0);

        // Stereo uses AEC selection to pick the ASR block and a mono raw block, four channels are
        // mixed down by AudioUtil, and mono is copied directly.
        if (sChannelNum == 2) {
            byte[] ttsData = BaseAecManager.getInstance().getTtsData();
            int[] selectedInfo = new int[1];
            BaseAecManager.getInstance().selectProcess(sBufferRecord16k,
                    ttsData, sBufferAsr, 2, selectedInfo);

            BaseAecManager.getInstance().selectProcessByMicInfo(sBufferRecord, sBufferRecordMono, 2);
            LogUtil.v(TAG, "AudioRecorder read selectedInfo: " + selectedInfo[0]);
            realLen = sBufferAsr.length;
        } else if (sChannelNum == 4) {
            sBufferAsr = AudioUtil.mixInterleavedAudio(sBufferRecord16k, sChannelNum, 2);
            realLen = sBufferAsr.length;
        } else if (sChannelNum == 1) {
            ArrayUtil.memCopy(sBufferRecord16k, 0, sBufferAsr, 0, S_SDK_LENGTH_32MS);
            ArrayUtil.memCopy(sBufferRecord, 0, sBufferRecordMono, 0, sBufferRecordMono.length);

            realLen = sBufferAsr.length;
        }

        // 增加辅助通道
        ArrayUtil.memCopy(sBufferAsr, 0, sWakeupBuffer, 0, S_SDK_LENGTH_32MS);

        if (ConfigUtil.isEnableAEC()) {
            BaseAecManager.getInstance().process(sBufferAsr, sWakeupBuffer, 0, realLen, mWmIndex, sLimit / S_SDK_LENGTH_32MS);
        }
        if (SpeechEventManager.isMute()) {
            Arrays.fill(sBufferAsr, (byte) 0);
        }
        addWatermarkToPcm(sBufferAsr, sWakeupBuffer, 0, realLen);
        // Audio goes to the ASR event manager here only when raw callbacks are accepted and
        // reference audio is not interleaved.
        if (ConfigUtil.isAcceptAudioData() && !ConfigUtil.isInterleaveRefAudioData()) {
            EventManagerAsr eventManagerAsr = (EventManagerAsr) SpeechEventManager.getEventManager("asr");
            if (eventManagerAsr != null) {
                eventManagerAsr.onEvent("asr.audio", "", sBufferAsr, 0, S_SDK_LENGTH_32MS);
            }
            if (!ConfigUtil.getDebugPath().isEmpty()) {
                Util.saveDebugAudio(sBufferAsr, ConfigUtil.getDebugPath(), "callback_audio.pcm");
            }
        }

        if (ConfigUtil.getDebugPath().length() > 0) {
            Util.saveDebugAudio(sBufferAsr, ConfigUtil.getDebugPath(), "mic_out_asr_wm.pcm");
            Util.saveDebugAudio(sWakeupBuffer, ConfigUtil.getDebugPath(), "mic_out_wakeup_wm.pcm");
        }

        long aecEndTime = System.currentTimeMillis();
        LogUtil.v(TAG, "[socket test] java mWmIndex: "+ (mWmIndex - 4) +
                "time: " + aecEndTime + ", aecDiff: " + (aecEndTime - aecStartTime));

        int asrCopyLen1;
        int asrCopyLen2;

        // Writes the block at sLimit modulo the ring length; a block that would pass the ring end
        // fills up to the end and continues at index 0. Both 16 kHz rings use the same offset, so
        // one packet index addresses the same audio in each.
        int asrLimit = (int)(sLimit % sDataAsr.length);
        asrCopyLen1 = Math.min(sDataAsr.length - asrLimit, sBufferAsr.length);
        asrCopyLen2 = sBufferAsr.length - asrCopyLen1;

        if (asrCopyLen1 > 0 && asrLimit >= 0) {
            ArrayUtil.memCopy(sBufferAsr, 0, sDataAsr, asrLimit, asrCopyLen1);
            ArrayUtil.memCopy(sWakeupBuffer, 0, sDataWakeup, asrLimit, asrCopyLen1);

        }
        if (asrCopyLen2 > 0) {
            ArrayUtil.memCopy(sBufferAsr, 0, sDataAsr, 0, asrCopyLen2);
            ArrayUtil.memCopy(sWakeupBuffer, 0, sDataWakeup, 0, asrCopyLen2);
        }
        // sLimit is a volatile write made only after both rings are filled, so a reader that sees
        // the new value also sees the written bytes.
        sLimit += realLen;

        int recordCopyLen1;
        int recordCopyLen2;

        // The raw-rate mono ring advances by 1536 bytes per cycle, separately from sLimit.
        int recordLimit = (int)(sRecordLimit % sDataRecordMono.length);
        recordCopyLen1 = Math.min(sDataRecordMono.length - recordLimit, sBufferRecordMono.length);
        recordCopyLen2 = sBufferRecordMono.length - recordCopyLen1;
        if (recordCopyLen1 > 0 && recordLimit >= 0) {
            ArrayUtil.memCopy(sBufferRecordMono, 0, sDataRecordMono, recordLimit, recordCopyLen1);
        }
        if (recordCopyLen2 > 0) {
            ArrayUtil.memCopy(sBufferRecordMono, 0, sDataRecordMono, 0, recordCopyLen2);
        }
        sRecordLimit += sBufferRecordMono.length;

        synchronized (sLock) {
            // Waiters are woken only once at least one packet lies beyond this instance's
            // position.
            if (sLimit - mPosition >= S_SDK_LENGTH_32MS) {
                sLock.notifyAll();
            }
        }
    }

    public static void setContext(Context context) {
        if (context != null) {
            sContext = context.getApplicationContext();
        }
    }

    /**
     * InputStream.close does nothing, so the catch path runs only if it throws; it then forces the
     * count to 0 and releases the stream for every user. Otherwise the closed flag makes a
     * repeated close a no-op, and the last close releases the stream.
     */
    @Override
    public void close() {
        try {
            super.close();
        }  catch (IOException e) {
            e.printStackTrace();
            synchronized (this) {
                synchronized (BaseMicInputStream.class) {
                    sUsingCount = 0;
                    closeInnerInputStream();
                }
                logger.info("IOException close(), sUsingCount=" + sUsingCount + ", sAudioStream=" + sAudioStream);
                closed = true;
            }
            return;
        }

        synchronized (this) {
            if (!closed) {
                synchronized (BaseMicInputStream.class) {
                    BaseMicInputStream.sUsingCount--;
                    closeInnerInputStream();
                }
                logger.info("close(), sUsingCount=" + BaseMicInputStream.sUsingCount +
                            ", sAudioStream=" + sAudioStream);
            }
            closed = true;
        }
    }

    /**
     * Rounds the read position down to a multiple of 4, e.g. 1027 gives 1024.
     */
    public long position() {
        long positon = mPosition;
        while (positon % 4 != 0) {
            positon--;
        }

        return positon;
    }

    @Override
    public int read() throws IOException {
        // single-byte reads are not supported
        throw new UnsupportedOperationException();
    }

    /**
     * Keeps capturing while any instance is open and this one is still the reader. A capture error
     * is stored and waiters are woken so their read rethrows it, then the loop tries the next
     * block.
     */
    @Override
    public void run() {
        Thread.currentThread().setName("sdk_rd_is_read");
        Process.setThreadPriority(Process.THREAD_PRIORITY_URGENT_AUDIO);
        LogUtil.d(TAG, "record run");
        long startTime = System.currentTimeMillis();
        while (sUsingCount > 0 && sReader == this) {
            try {
                ready(startTime);
            } catch (IOException e) {
                if (sReader == this) throwedException = e;
                e.printStackTrace();
                LogUtil.e(TAG, "run IOException");
                synchronized (sLock) {
                    sLock.notifyAll();
                }
            }
        }

        // A thread outlived by a newer session must not clear that session's rings and counters.
        synchronized (BaseMicInputStream.class) {
            if (sReader != this) return;
            // Zeroing the counters and rings lets the next session start writing at 0 over empty
            // data.
            sLimit = 0;
            sRecordLimit = 0;
            Arrays.fill(sDataAsr, (byte) 0);
            Arrays.fill(sDataWakeup, (byte) 0);
            Arrays.fill(sDataRecordMono, (byte) 0);
        }
    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        // ASR instances read sDataAsr and all others sDataWakeup; a request longer than the ring
        // is refused.
        int dataLen = 0;
        if (mInstanceType == INSTANCE_ASR) {
            dataLen = sDataAsr.length;
        } else {
            dataLen = sDataWakeup.length;
        }
        if (length > dataLen) {
            throw new IOException("buffer too long");
        }
        // A stored capture error or a closed instance fails the call before any waiting.
        if (throwedException != null) {
            throw throwedException;
        }
        if (closed) {
            throw new IOException("mic stream closed");
        }
        // With less than one packet available, the call waits once on sLock. It then returns 0 if
        // fewer than length bytes are ready, so 0 means no data yet, not end of stream.
        if (sLimit - mPosition < S_SDK_LENGTH_32MS) {
            synchronized (sLock) {
                try {
                    sLock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
            }
        }
        if (sLimit - mPosition < length) {
            return 0;
        }

        // The copy splits at the ring end: mPosition 491008 with length 1024 takes 512 bytes from
        // the end and 512 from index 0.
        int posIndex = (int) (mPosition % dataLen);
        int copyLen1;
        int copyLen2;
        copyLen1 = Math.min(length, dataLen - posIndex);
        copyLen2 = length - copyLen1;

        if (mInstanceType == INSTANCE_ASR) {
            ArrayUtil.memCopy(sDataAsr, posIndex, bytes, offset, copyLen1);
            if (copyLen2 > 0) {
                ArrayUtil.memCopy(sDataAsr, 0, bytes, offset + copyLen1, copyLen2);
            }
        } else {
            ArrayUtil.memCopy(sDataWakeup, posIndex, bytes, offset, copyLen1);
            if (copyLen2 > 0) {
                ArrayUtil.memCopy(sDataWakeup, 0, bytes, offset + copyLen1, copyLen2);
            }
        }

        int copyLen = copyLen1 + copyLen2;

        mPosition += copyLen;

        return copyLen;
    }

    /**
     * Starts from rawPosition, the producer position at construction, with a negative value
     * clamped to 0. A non-negative packet index whose byte offset is earlier moves the start back,
     * and the result is rounded down to a whole packet. E.g. raw 10240 with index 3 gives 3072,
     * raw 5000 with index 10 gives 4096, and index -1 is ignored.
     */
    public BaseMicInputStream position(long rawPosition, long startPackageIndex) {
        long position = rawPosition;
        if (position < 0) {
            logger.warning("error position: " + rawPosition);
            position = 0;
        }

        long subPostion = startPackageIndex * S_SDK_LENGTH_32MS;
        if (subPostion >= 0) {
            if (subPostion < position) {
                position = subPostion;
            }
        }

        while (position % S_SDK_LENGTH_32MS != 0) {
            position--;
        }
        mPosition = position >= 0 ? position : 0;
        LogUtil.d(TAG, "audio mills: position: "+ position);

        logger.info("position to: " + position + ", by raw postion: " + rawPosition);
        if (Log.isLoggable(TAG, Log.DEBUG) || logger.isLoggable(Level.ALL)) {
            logger.info("position to: " + position + ", by raw postion: " + rawPosition);
        }

        return this;
    }
}
