/*
 * Forwards detector configuration and control calls to native methods and relays detector events
 * to an IDetectorListener on a Looper thread. postEventFromNative turns its (what, arg1, arg2,
 * obj) arguments into a Message queued on mEventHandler. On its looper thread, EventHandler resets
 * the native detector after an error or finish message, then hands the message to onNotify.
 * onNotify maps the code to onProgress, onFinished or onError, passing arg1 as the value. Listener
 * callbacks therefore run on the constructing thread's looper, or on the main looper, and not on
 * the thread that posted the event.
 */
package com.baidu.vast.detector;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.vast.utils.VastLog;

import java.lang.ref.WeakReference;

public class Detector implements IDetector {

    private static final String TAG = "detector";

    public class EventHandler extends Handler {
        private final WeakReference<Detector> mWeakDetector;
        /**
         * Message codes: -1 error, 0 no-op, 2 progress, 3 finished; onNotify switches on the same
         * literal values.
         */
        private static final int DETECTOR_ERROR = -1;
        private static final int DETECTOR_NOP = 0;
        private static final int DETECTOR_PROGRESS = 2;
        private static final int DETECTOR_FINISHED = 3;

        public EventHandler(Detector detector, Looper looper) {
            super(looper);
            mWeakDetector = new WeakReference<>(detector);
        }

        /**
         * The reset runs before the listener hears of the error or finish, so the native detector
         * is already reset when onError or onFinished fires. Messages are dropped when the
         * detector is gone or no listener was given.
         */
        @Override
        public void handleMessage(Message msg) {
            Detector detector = mWeakDetector.get();
            if (detector == null) {
                return;
            }
            if (msg.what == DETECTOR_ERROR || msg.what == DETECTOR_FINISHED) {
                detector.reset();
            }
            if (detector.mListener != null) {
                detector.onNotify(msg);
            }
        }
    }

    /**
     * Uses the calling thread's looper when it has one, else the main looper; with neither,
     * mEventHandler stays null and postEventFromNative drops every event.
     */
    public Detector(IDetectorListener l) {
        Looper looper;
        if ((looper = Looper.myLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else if ((looper = Looper.getMainLooper()) != null) {
            mEventHandler = new EventHandler(this, looper);
        } else {
            mEventHandler = null;
        }
        mListener = l;
    }

    /**
     * Code 0 is ignored and unknown codes are only logged. Example: a message with what 2 and arg1
     * 40 becomes mListener.onProgress(40).
     */
    private void onNotify(Message msg) {
        switch (msg.what) {
            case 0:
                break;
            case 2:
                if (mListener != null) {
                    mListener.onProgress(msg.arg1);
                }
                break;
            case 3:
                if (mListener != null) {
                    mListener.onFinished(msg.arg1);
                }
                break;
            case -1:
                if (mListener != null) {
                    mListener.onError(msg.arg1);
                }
                break;
            default:
                VastLog.e(TAG, "Unprocessed message type " + msg.what);
                break;
        }
    }

    /**
     * sendMessage only queues the message, so the caller returns before any listener runs; with no
     * handler the event is lost.
     */
    private void postEventFromNative(int what, int arg1, int arg2, Object obj) {
        if (mEventHandler != null) {
            Message m = mEventHandler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(m);
        }
    }


    private IDetectorListener mListener;
    private EventHandler mEventHandler;

    @Override
    public int init() {
        return nativeInitDetector();
    }

    @Override
    public void setLimitBitRate(int bps) {
        nativeSetLimitBitRate(bps);
    }

    @Override
    public void setDetectSeverity(int severity) {
        nativeSetDetectSeverity(severity);
    }

    @Override
    public void setDetectFrequency(int frequency) {
        nativeSetDetectFrequency(frequency);
    }

    @Override
    public void setDetectCompressBitRate(int bps) {
        nativeSetDetectCompressBitRate(bps);
    }

    @Override
    public void setDetectStrategy(int strategy) {
        nativeSetDetectStrategy(strategy);
    }

    @Override
    public void setDetectStrategyParameter(int id, int level) {
        nativeSetDetectStrategyParameter(id, level);
    }

    @Override
    public void setFilename(String oriFilePath, String tmpFilePath) {
        nativeSetFilename(oriFilePath, tmpFilePath);
    }

    @Override
    public int startDetect() {
        return nativeStartDetect();
    }

    @Override
    public int stopDetect() {
        return nativeStopDetect();
    }

    @Override
    public int release() {
        return nativeReleaseDetector();
    }

    /**
     * EventHandler also calls this after every error and finish message.
     */
    @Override
    public int reset() {
        return nativeResetDetector();
    }

    /**
     * Native detector entry points; the int results are passed back to callers unchanged.
     */
    private native int nativeInitDetector();
    private native void nativeSetLimitBitRate(int bps);
    private native void nativeSetDetectSeverity(int severity);
    private native void nativeSetDetectFrequency(int frequency);
    private native void nativeSetDetectCompressBitRate(int bps);
    private native void nativeSetDetectStrategy(int strategy);
    private native void nativeSetDetectStrategyParameter(int id, int level);
    private native void nativeSetFilename(String oriFilePath, String tmpFilePath);
    private native int nativeStartDetect();
    private native int nativeStopDetect();
    private native int nativeReleaseDetector();
    private native int nativeResetDetector();
}
