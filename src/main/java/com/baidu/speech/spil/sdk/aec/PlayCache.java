/*
 * Keeps written audio bytes in one process-wide ring buffer and rewinds its reader when playback
 * stops before a packet is used up. write and writeLast record the latest packet's length, index,
 * time and feature in static fields and append the raw bytes to cycleBuffer. reset(long) later
 * uses those fields to move readerCall back. Only the single holder-created instance is accepted
 * by write. resample converts a buffer from the current rate to 16000 Hz through a reused scratch
 * array.
 */
package com.baidu.speech.spil.sdk.aec;

import android.text.TextUtils;

import com.baidu.speech.aec.util.CycleBuffer;
import com.baidu.speech.core.BDSSDKLoader;
import com.baidu.speech.utils.LogUtil;
import com.baidu.speech.utils.ResampleManager;
import com.baidu.speech.utils.audioproc.SigCommManager;

import java.util.Arrays;

public class PlayCache {
    private static final String TAG = "BD>PlayCache";

    private static PlayCache workingPlayCache;
    /**
     * Created once in the static block with capacity 983040; write appends to it and reset(String)
     * clears it.
     */
    public static CycleBuffer cycleBuffer;

    /**
     * The single reader taken from cycleBuffer in the static block; both reset overloads move its
     * position.
     */
    public static CycleBuffer.CycleReader readerCall;

    public static boolean isPlay;
    public static boolean isFirstData;

    private static int cycleBufferSize;

    public static final int S_REF_SAMPLE_RATE = 16000;
    /**
     * These packet fields describe only the most recent write call, and each call overwrites them.
     */
    private static int writeLen;
    private static long playCurrentTime;
    private static int curTtsIndex;
    private static int currentPosition;
    private static int audioFeature;

    /**
     * Rate of incoming data; it starts at 24000, which differs from 16000, so the constructor
     * builds a resampler.
     */
    private int mCurrentSampleRate = 24000;
    private ResampleManager mResampleManager = null;
    private byte[] mBufferResample = null;

    public static class SingletonHolder {
        private static final PlayCache INSTANCE = new PlayCache();

        private SingletonHolder() {
        }
    }

    public static PlayCache getInstance() {

        return SingletonHolder.INSTANCE;
    }

    static {
        LogUtil.i(TAG, "loadLibraries");
        try {
            // A load failure is printed and ignored, so the buffer setup below still runs.
            BDSSDKLoader.loadLibraries();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        cycleBufferSize = 983040;

        cycleBuffer = new CycleBuffer(cycleBufferSize, "ref");
        readerCall = cycleBuffer.reader();

        isPlay = false;
        isFirstData = false;

        writeLen = 0;
        curTtsIndex = 0;
        currentPosition = 0;
    }

    private PlayCache() {
        LogUtil.d(TAG, "new PlayCache");

        // write compares against this reference, so it only accepts calls on this object.
        workingPlayCache = this;
         isFirstData = true;

        createResampleInstance(); // 尝试创建resample
    }

    private void createResampleInstance() {
        // Nothing is built when the rate is already 16000, and in that case any earlier resampler
        // stays in place. An old resampler is released only when a new one replaces it.
        if (S_REF_SAMPLE_RATE != mCurrentSampleRate) {
            if (mResampleManager != null) {
                mResampleManager.resampleUninit();
            }

            // init resample
            mResampleManager = new ResampleManager();
            mResampleManager.resampleInit(1, mCurrentSampleRate, S_REF_SAMPLE_RATE);
        }
    }

    public static long getCurrentPosition() {
        return currentPosition;
    }

    public void close() {
        LogUtil.d(TAG, "close");
    }

    public int getCurTtsIndex() {
        return curTtsIndex;
    }

    public int getAudioFeature() {
        return audioFeature;
    }

    public int getSampleRate() {
        return mCurrentSampleRate;
    }

    public void reset() {
        LogUtil.d(TAG, "reset");
    }

    public void write(byte[] data, int off, int len, int sample, long playCurrentTime) {
        // Integer.MAX_VALUE is neither below 1 nor ±1, so ordinary packets skip the last-package
        // log and the first-package check unless the rate changes.
        write(data, off, len, sample, playCurrentTime, Integer.MAX_VALUE, 0);
    }

    /**
     * The -1 index is logged as a last package, and because Math.abs(-1) is 1 it also takes the
     * first-package branch in write.
     */
    public void writeLast(byte[] data, int off, int len, int sample, long playCurrentTime) {
        write(data, off, len, sample, playCurrentTime, -1, 0);
    }

    /**
     * Takes effect only when from is "recorder". The resampler is rebuilt for the new rate.
     */
    public void setSampleRate(int sampleRate, String from) {
        if (!TextUtils.isEmpty(from) && "recorder".equals(from)) {
            mCurrentSampleRate = sampleRate;
            createResampleInstance();
        }
    }

    private void write (byte[] data, int off, int len, int sample, long playCurrentTime,
                        int ttsIndex, int audioFeature) {
        int sampleRate = sample;

        // Rejects calls on any object other than the one the constructor registered.
        if (this != workingPlayCache) {
            LogUtil.e(TAG, "bad PlayCache instance or len error: " + len);
            return;
        }
        // Zero length returns before any state changes. A negative length passes this check,
        // updates the packet fields below and is then skipped by the len > 0 test.
        if (len == 0) {
            LogUtil.e(TAG, "len error: " + len + ", sample: -1");
            return;
        }

        if (ttsIndex <=0)
            LogUtil.i(TAG, "write isLastPackage ttsIndex: " + ttsIndex);

        // 首包或采样率变化时重置
        if (Math.abs(ttsIndex) == 1 || mCurrentSampleRate != sampleRate) {
            LogUtil.i(TAG, "first package or sample rate changed, before: " + mCurrentSampleRate + ", now: " + sampleRate);
            // The no-argument reset() only logs, so the buffer and reader are not cleared on a
            // first package or a rate change.
            reset();
        }

        // A non-positive rate never replaces the current one, though it still took the branch
        // above when it differed; for example, sample 0 against 24000 logs and keeps 24000.
        if (sampleRate > 0 && mCurrentSampleRate != sampleRate) {
            LogUtil.i(TAG, "write sample changed, before: " + mCurrentSampleRate + ", now: " + sampleRate);
            mCurrentSampleRate = sampleRate;
            createResampleInstance(); // 在获得新的采样率后重新尝试创建resample
        }

        // reset(long) measures its rewind from these values alone: writeLen is this packet's size
        // and playCurrentTime is the time passed with it.
        PlayCache.writeLen = len;
        PlayCache.curTtsIndex = ttsIndex;
        PlayCache.playCurrentTime = playCurrentTime;
        PlayCache.audioFeature  = audioFeature;
        LogUtil.v(TAG, "write thread name: " + Thread.currentThread().getName()  +
                ", ref sample: " + sampleRate +
                ", off: " + off +
                ", len: " + len +
                ", ttsIndex: " + ttsIndex +
                ", wm: " + SigCommManager.getInstance().getTagFromPCM(data) +
                ", currentTime: " + playCurrentTime +
                ", feature: " + audioFeature);

        // Bytes are stored at their incoming rate, with no resampling on this path.
        // currentPosition takes the value cycleBuffer.write returns, and reset(long) treats it as
        // the write offset.
        if (cycleBuffer != null && len > 0) {
            isPlay = true;
            currentPosition = cycleBuffer.write(data, off, len);

            LogUtil.d(TAG, "write currentPosition: " + currentPosition);
        }
    }

    public void resample(int origSample, byte[] in, byte[] out) {
        // Nothing is written to out when the source is already 16000 Hz, when either array is
        // null, or when no resampler exists; out then keeps its old contents.
        if (S_REF_SAMPLE_RATE == origSample || in == null || out == null) {
            return;
        }

        LogUtil.v(TAG, "resample sample: " + origSample);

        // The scratch array is sized to out, reused while that size holds, and zeroed each call,
        // so bytes the resampler leaves unwritten are copied out as zeros.
        int bufferSize = out.length;

        if (mResampleManager != null) {
            // 判断和重用内存
            if (mBufferResample == null || mBufferResample.length != bufferSize) {
                mBufferResample = new byte[bufferSize];
            }

            Arrays.fill(mBufferResample, (byte)0);

            // The resampler converts from mCurrentSampleRate as set by createResampleInstance;
            // origSample only serves the early-return test.
            mResampleManager.resampleProcess(in, mBufferResample);

            // 复制到输出
            System.arraycopy(mBufferResample, 0, out, 0, mBufferResample.length);
        }
    }

    public void reset(long stopTime) {
        // There is nothing to rewind while currentPosition is 0 or below, as after reset(String).
        if (currentPosition <= 0)   return;

        // Times are taken in milliseconds, since the rate is divided by 1000, and each sample
        // counts 2 bytes. For example, 24000 Hz and 100 ms give 24 * 100 * 2 = 4800 played, so a
        // writeLen of 9600 leaves a surplus of 4800.
        int playTime = (int)(stopTime - playCurrentTime);
        int caculateLen = (mCurrentSampleRate / 1000) * playTime * 2;
        int surplusLen = writeLen - caculateLen;

        LogUtil.d(TAG, "time:" + playTime + ", playOffsetTime:" + caculateLen +
                ", surplusPlayTime:" + surplusLen +
                ", lastPackageTtsLength:" + writeLen);

        if (surplusLen > 0) {
            //恢复到最新的位置
            LogUtil.d(TAG, "reset currentPosition: " + currentPosition);

            int setPosition = 0;
            // Steps back over the unplayed bytes, wrapping past the start; for example,
            // currentPosition 3000 with surplus 4800 gives 983040 - 1800 = 981240.
            if (currentPosition - surplusLen < 0) {
                setPosition =  (cycleBufferSize - (surplusLen - currentPosition) );
            } else {
                setPosition = currentPosition - surplusLen;
            }

            // 需要再回退检测窗口对应的区域
            int checkLen = (mCurrentSampleRate / 1000) * 264;  // 单侧检测长度
            // Moves back a further checkLen, which is 24 * 264 = 6336 at 24000 Hz, so 981240
            // becomes 974904.
            int realPosition = setPosition - checkLen;

            // Below zero, the position wraps only when getLimit() exceeds the buffer size;
            // otherwise it is treated as having no earlier data and set to 0. For example, 5200 -
            // 6336 = -1136 becomes 981904 or 0.
            if (realPosition < 0) {
                if (cycleBuffer.getLimit() > cycleBufferSize) {
                    realPosition = realPosition + cycleBufferSize;
                } else { // 前面无可用的数据
                    realPosition =  0;
                }
            }
            readerCall.setPosition(realPosition);

            LogUtil.d(TAG, "reset setPosition: " + realPosition);
        } else {
            // A zero or negative surplus means the elapsed time covers the whole last packet, so
            // everything is cleared.
            reset("inner");
        }
    }

    /**
     * Clears the shared buffer and reader, marks playback as stopped and the next data as first;
     * from only appears in the log.
     */
    public void reset(String from) {
        cycleBuffer.reset();
        readerCall.setPosition(0);
        currentPosition = 0;
        isPlay = false;
        isFirstData = true;

        LogUtil.d(TAG, "reset source: " + from);
    }
}
