/*
 * Wraps a native video editing engine. Configuration setters and the init, start, stop, reset and
 * release calls pass straight to native methods, while events sent back through
 * postEventFromNative become Messages that are handed to registered listeners on a Looper thread.
 * Two Handlers share the looper chosen at construction: one changes the listener set and the other
 * reads it to deliver events, so all access to that set happens on one thread, in posting order.
 * Events that end a run reset the native editor before any listener hears of them. Private helpers
 * query MediaCodec capabilities to choose an encoder name, a color format and a profile for a MIME
 * type.
 */
package com.baidu.vast.edit;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baidu.vast.CodecInfo;
import com.baidu.vast.utils.VastLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class VastEditor implements IVastEditor {

    private static final String TAG = "editor";

    /**
     * Delivers each event posted by postEventFromNative to every registered listener. The editor
     * is held through a WeakReference, so queued messages do not keep it reachable; once it is
     * collected, any remaining messages are dropped silently.
     */
    public static class EventHandler extends Handler {
        private static final int EDITOR_NOP = 0;
        private static final int EDITOR_PREPARED = 1;
        private static final int EDITOR_STOPED = 2;
        private static final int EDITOR_PROGRESS = 3;
        private static final int EDITOR_COMPLETE = 4;
        private static final int EDITOR_NONEEDCOMPRESS = 5;
        private static final int EDITOR_REPORT_STATS =6;
        private static final int EDITOR_BITRATE = 7;
        /**
         * onNotify compares the what values that arrive through postEventFromNative against these
         * constants. Error is the only negative code.
         */
        private static final int EDITOR_ERROR = -1;

        private final WeakReference<VastEditor> mWeakEditor;

        public EventHandler(VastEditor editor, Looper looper) {
            super(looper);
            mWeakEditor = new WeakReference<VastEditor>(editor);
        }

        @Override
        public void handleMessage(Message msg) {
            VastEditor editor = mWeakEditor.get();
            if (editor == null) {
                return;
            }
            // Error, complete, stop and no-need-compress end a run, so reset() is called before
            // the listeners are notified. Any editor call a listener makes inside its callback
            // therefore runs after the reset. Prepared, progress, stats and bitrate events do not
            // touch native state.
            switch (msg.what) {
                case EDITOR_ERROR:
                case EDITOR_COMPLETE:
                case EDITOR_STOPED:
                case EDITOR_NONEEDCOMPRESS:
                    editor.reset();
                    break;
                default:
                    break;
            }

            // The list is final and is initialized where it is declared, so it is never null. An
            // addListener or removeListener call made inside a callback only posts a message, so
            // the set is not changed while this loop iterates over it.
            if (editor.mListenerList != null) {
                for (IEditorListener listener : editor.mListenerList) {
                    editor.onNotify(listener, msg);
                }
            }
        }
    }

    /**
     * Applies listener-set changes on the looper thread rather than the caller's thread, so the
     * public add, remove and clear calls are asynchronous. A listener added just before an event
     * is posted receives that event only if its add message was queued first.
     */
    public static class ListenerHandler extends Handler {
        private static final int MSG_LISTENER_ADD = 0;
        private static final int MSG_LISTENER_REMOVE = 1;
        private static final int MSG_LISTENER_CLEAR = 2;

        private final WeakReference<VastEditor> mWeakEditor;

        public ListenerHandler(VastEditor editor, Looper looper) {
            super(looper);
            mWeakEditor = new WeakReference<VastEditor>(editor);
        }

        @Override
        public void handleMessage(Message msg) {
            VastEditor editor = mWeakEditor.get();
            if (editor == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LISTENER_ADD:
                    // Objects that are not listeners, including null, are ignored. The set is a
                    // HashSet, so adding the same listener twice keeps one entry and that listener
                    // is notified once per event.
                    if (msg.obj instanceof IEditorListener)
                        editor.mListenerList.add((IEditorListener) msg.obj);
                    break;
                case MSG_LISTENER_REMOVE:
                    if (msg.obj instanceof IEditorListener)
                        editor.mListenerList.remove((IEditorListener) msg.obj);
                    break;
                case MSG_LISTENER_CLEAR:
                    editor.mListenerList.clear();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Tests each listener against every callback interface. A listener that implements several
     * interfaces still gets only the one callback that matches msg.what. arg1 carries the action
     * argument from postEventFromNative; arg2, the progress argument, is never read here.
     */
    private void onNotify(Object receiver, Message msg) {
        switch (msg.what) {
            case EventHandler.EDITOR_PREPARED:
                if (receiver instanceof IStartListener) {
                    ((IStartListener) receiver).onStart(this);
                }
                return;
            case EventHandler.EDITOR_STOPED:
                if (receiver instanceof IStopListener) {
                    ((IStopListener) receiver).onStop(this);
                }
                return;
            case EventHandler.EDITOR_COMPLETE:
                if (receiver instanceof ICompleteListener) {
                    ((ICompleteListener) receiver).onComplete(this);
                }
                return;
            case EventHandler.EDITOR_NONEEDCOMPRESS:
                if (receiver instanceof INoNeedCompressListener) {
                    ((INoNeedCompressListener) receiver).onNoNeedCompress(
                            this,
                            msg.arg1);
                }
                return;
            case EventHandler.EDITOR_PROGRESS:
                if (receiver instanceof IProgressListener) {
                    ((IProgressListener) receiver).onProgress(
                            this,
                            msg.arg1);
                }
                return;
            case EventHandler.EDITOR_ERROR:
                if (receiver instanceof IErrorListener) {
                    ((IErrorListener) receiver).onError(
                            this,
                            msg.arg1);
                }
                return;
            // Stats events must carry a String in obj, because it is cast to String before the
            // callback is invoked.
            case EventHandler.EDITOR_REPORT_STATS:
                if(receiver instanceof IEditorStatsListener){
                    ((IEditorStatsListener) receiver).onEditorStats(
                            this,
                            (String)msg.obj);
                }
                return;
            case EventHandler.EDITOR_BITRATE:
                if(receiver instanceof IEditorBitrateListener){
                    ((IEditorBitrateListener) receiver).onEditorBitrate(this);
                }
                return;
            // This method runs inside the listener loop, so an unknown what is logged once per
            // listener. With no listeners registered, nothing is logged.
            default:
                VastLog.e(TAG, "Unprocessed message type " + msg.what);
                break;
        }
    }

    private final EventHandler mEventHandler;
    private final ListenerHandler mListenerHandler;

    /**
     * Looper.myLooper() returns null on a thread that has no looper, and the editor then falls
     * back to the main looper. If neither looper is available, both handlers stay null, and
     * listener changes and native events are discarded without any error.
     */
    public VastEditor() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            mEventHandler = new EventHandler(this, looper);
            mListenerHandler = new ListenerHandler(this, looper);
        } else {
            looper = Looper.getMainLooper();
            if (looper != null) {
                mEventHandler = new EventHandler(this, looper);
                mListenerHandler = new ListenerHandler(this, looper);
            } else {
                mEventHandler = null;
                mListenerHandler = null;
            }
        }
    }

    /**
     * Duplicates collapse into one entry and iteration order is unspecified, so the order in which
     * listeners are notified is not fixed.
     */
    private final Set<IEditorListener> mListenerList = new HashSet<>();

    @Override
    public void addListener(IEditorListener listener) {
        postListenerEvent(ListenerHandler.MSG_LISTENER_ADD, 0/* arg1 */, listener);
    }

    @Override
    public void removeListener(IEditorListener listener) {
        postListenerEvent(ListenerHandler.MSG_LISTENER_REMOVE, 0/* arg1 */, listener);
    }

    @Override
    public void clearListeners() {
        // Clearing goes through the same queue as adding. An add posted earlier is applied and
        // then cleared, while an add posted later survives the clear.
        postListenerEvent(ListenerHandler.MSG_LISTENER_CLEAR, 0/* arg1 */, null);
    }

    @Override
    public void addInputFile(String path) {
        nativeAddInputFile(path);
    }

    @Override
    public void addOutputFile(String path) {
        nativeAddOutputFile(path);
    }

    @Override
    public int setMediaInfoJson(String json) {
        return nativeSetMediaInfoJson(json);
    }

    @Override
    public void setFormat(String key, String value) {
        nativeSetFormat(key, value);
    }

    @Override
    public void setEditorMode(int mode) {
        nativeSetEditorMode(mode);
    }

    @Override
    public void setVideoCodecName(String key, String value) {
        nativeSetVideoCodecName(key, value);
    }

    @Override
    public void setAudioCodecName(String key, String value) {
        nativeSetAudioCodecName(key, value);
    }

    @Override
    public void setVideoBitrate(int bitrate, String rate) {
        nativeSetVideoBitrate(bitrate, rate);
    }

    @Override
    public void setFrameSize(String type, String size) {
        nativeSetFrameSize(type, size);
    }

    @Override
    public void setFrameRate(int delta, String rate) {
        nativeSetFrameRate(delta, rate);
    }

    @Override
    public void setProfile(String key, String value) {
        nativeSetProfile(key, value);
    }

    @Override
    public void setLevel(float key, String value) {
        nativeSetLevel(key, value);
    }

    @Override
    public void setEncodeMode(int mode) {
        nativeSetEncodeMode(mode);
    }

    // Called from native code to deliver editor events to the listeners.
    private void postEventFromNative(int what, int action, int progress, Object obj) {
        // When no handler exists, because no looper was found at construction, the event is lost.
        // obtainMessage stores action in arg1 and progress in arg2.
        if (mEventHandler != null) {
            Message msg = mEventHandler.obtainMessage(what, action, progress, obj);
            mEventHandler.sendMessage(msg);
        }
    }

    private void postListenerEvent(int what, int arg1, Object obj) {
        if (mListenerHandler != null) {
            // arg2 is always 0 here; ListenerHandler reads only what and obj.
            Message msg = mListenerHandler.obtainMessage(what, arg1, 0, obj);
            mListenerHandler.sendMessage(msg);
        }
    }

    @Override
    public int init() {
        return nativeInit();
    }

    /**
     * EventHandler also calls this after error, complete, stop and no-need-compress events, so a
     * run that ends through one of those events has already been reset.
     */
    @Override
    public int reset() {
        return nativeReset();
    }

    @Override
    public int release() {
        return nativeRelease();
    }

    @Override
    public int start() {
        return nativeStart();
    }

    @Override
    public int stop() {
        return nativeStop();
    }

    @Override
    public long getInputBitrate() {
        return nativeGetInputBitrate();
    }

    @Override
    public void setEnableCompressJudge(boolean set) {
        nativeSetEnableCompressJudge(set);
    }

    @Override
    public void setEnableClearFile(boolean set) {
        nativeSetEnableClearFile(set);
    }

    private native void nativeAddInputFile(String path);

    private native void nativeAddOutputFile(String path);

    private native void nativeSetEditorMode(int mode);

    private native int nativeInit();

    private native int nativeReset();

    private native int nativeRelease();

    private native int nativeStart();

    private native int nativeStop();

    private native long nativeGetInputBitrate();

    private native int nativeSetMediaInfoJson(String json);

    private native void nativeSetFormat(String key, String value);

    private native int nativeSetCommand(String[] commands);

    private native void nativeSetVideoCodecName(String key, String value);

    private native void nativeSetAudioCodecName(String key, String value);

    private native void nativeSetVideoBitrate(int bitrate, String rate);

    private native void nativeSetFrameSize(String type, String size);

    private native void nativeSetFrameRate(int delta, String rate);

    private native void nativeSetProfile(String key, String value);

    private native void nativeSetLevel(float key, String value);

    private native void nativeSetCompressBitrate(int bitrate, String rate);

    private native void nativeSetEnableCompressJudge(boolean set);

    private native void nativeSetEnableClearFile(boolean set);

    @Override
    public void setLogLevel(int level) {
        nativeSetLogLevel(level);
    }

    private native void nativeSetEncodeMode(int level);

    private native void nativeSetLogLevel(int level);

    /**
     * Returns 0 when any profileLevels entry of the codec for mimeType has exactly the requested
     * profile. It returns -1 otherwise, or when the codec reports no capabilities for that type.
     * Levels are not compared.
     */
    private int checkProfileIsSupport(MediaCodec codec, String mimeType, int profile) {
        MediaCodecInfo info = codec.getCodecInfo();
        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
        if (capabilities == null) {
            return -1;
        }

        for (MediaCodecInfo.CodecProfileLevel item : capabilities.profileLevels) {
            if (item.profile == profile) {
                return 0;
            }
        }

        return -1;
    }

    /**
     * Scans the color formats the codec advertises and prefers 21 over 19, whatever order they are
     * listed in. For example, [19, 21] returns 21, [19] returns 19, and a list containing neither
     * returns -1, as does a missing capabilities entry.
     */
    private int getBestColorFormat(MediaCodec codec, String mimeType) {
        MediaCodecInfo info = codec.getCodecInfo();
        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
        if (capabilities == null) {
            return -1;
        }

        boolean bColorSPFound = false;
        boolean bColorPF420Found = false;
        for (int item : capabilities.colorFormats) {
            if (item == 19) {
                bColorPF420Found = true;
            } else if (item == 21) {
                bColorSPFound = true;
            }
        }

        if (bColorSPFound) {
            return 21;
        }
        if (bColorPF420Found) {
            return 19;
        }
        return -1;
    }

    private int getBestProfile(MediaCodec codec, String mimeType) {
        MediaCodecInfo info = codec.getCodecInfo();
        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType);
        if (capabilities == null) {
            return -1;
        }

        // check hevc
        if (MediaFormat.MIMETYPE_VIDEO_HEVC.equals(mimeType)) {
            boolean bMainProfileFound = false;
            boolean bMain10ProfileFound = false;

            for (MediaCodecInfo.CodecProfileLevel item : capabilities.profileLevels) {
                if (item.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain) {
                    bMainProfileFound = true;
                } else if (item.profile == MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10) {
                    bMain10ProfileFound = true;
                }
            }

            if (bMainProfileFound) {
                return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain;
            }
            if (bMain10ProfileFound) {
                return MediaCodecInfo.CodecProfileLevel.HEVCProfileMain10;
            }
        } else {
            // Any type other than HEVC is checked against AVC profiles only, ranked High, then
            // Main, then Baseline. For example, a codec listing Baseline and Main returns Main.
            // Other profiles are ignored, so a codec listing none of these three returns -1.
            boolean bBaseProfileFound = false;
            boolean bMainProfileFound = false;
            boolean bHightProfileFound = false;

            for (MediaCodecInfo.CodecProfileLevel item : capabilities.profileLevels) {
                if (item.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline) {
                    bBaseProfileFound = true;
                } else if (item.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileMain) {
                    bMainProfileFound = true;
                } else if (item.profile == MediaCodecInfo.CodecProfileLevel.AVCProfileHigh) {
                    bHightProfileFound = true;
                }
            }

            if (bHightProfileFound) {
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            }
            if (bMainProfileFound) {
                return MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
            }
            if (bBaseProfileFound) {
                return MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
            }
        }

        return -1;
    }

    /**
     * Returns the name of the highest-ranked encoder for mimeType among all codecs on the device.
     * It returns null for an empty type, when no encoder matches, or when the best rank is below
     * 600.
     */
    private String selectCodec(String mimeType) {
        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }

        ArrayList<CodecInfo> validCodecs = new ArrayList<CodecInfo>();
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++) {
            MediaCodecInfo info = MediaCodecList.getCodecInfoAt(i);
            // Decoders are skipped, so only encoders can be selected.
            if (!info.isEncoder()) {
                continue;
            }

            String[] types = info.getSupportedTypes();
            if (types == null) {
                continue;
            }

            for (String type : types) {
                if (TextUtils.isEmpty(type)) {
                    continue;
                }

                // Type matching ignores case, so a codec that advertises the type in different
                // casing still matches.
                if (!type.equalsIgnoreCase(mimeType)) {
                    continue;
                }

                // candidate
                CodecInfo codecinfo = CodecInfo.setupCandidate(info, mimeType);
                // setupCandidate can reject a codec by returning null. Each accepted candidate
                // also gets dumpProfileLevels called for this type.
                if (codecinfo != null) {
                    validCodecs.add(codecinfo);
                    codecinfo.dumpProfileLevels(mimeType);
                }
            }
        }

        if (validCodecs.isEmpty()) {
            return null;
        }

        // pick the highest-ranked codec
        CodecInfo bestCodec = validCodecs.get(0);
        // The strict comparison keeps the first of several equal ranks. With ranks [700, 800,
        // 800], the codec at index 1 is selected.
        for (CodecInfo codec : validCodecs) {
            if (codec.mRank > bestCodec.mRank) {
                bestCodec = codec;
            }
        }

        // The threshold is checked only after the best candidate is chosen. If the best rank is
        // 550, the whole selection returns null with a warning, even though candidates exist.
        if (bestCodec.mRank < 600) {
            VastLog.w(TAG, String
                    .format(Locale.US, "unaccetable codec: %s", bestCodec.mCodecInfo.getName()));
            return null;
        }

        VastLog.i(TAG, String
                .format(Locale.US, "selected codec: %s rank=%d", bestCodec.mCodecInfo.getName(),
                        bestCodec.mRank));
        return bestCodec.mCodecInfo.getName();
    }
}
