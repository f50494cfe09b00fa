/*
 * Wraps a native media player behind the IPlayer interface: most public methods hand their
 * arguments straight to a private native method, while the Java side handles threads, callbacks
 * and listener bookkeeping. Events passed to postEventFromNative become Messages on EventHandler
 * or StatsHandler; those handlers walk the Vast listener set and then the client listener set, and
 * onNotify turns each message code into a call on whichever listener interfaces a listener
 * implements. Listener additions and removals are queued through ListenerHandler on the same
 * looper, so they are ordered with event delivery. A private HandlerThread runs PlayHandler for
 * resetAsync and releaseAsync, and static listeners handle log lines, HTTP byte counts and m3u8 or
 * sdata requests for every instance at once. onSelectCodec asks a codec selector, by default
 * DefaultMediaCodecSelector, for a decoder name taken from MediaCodecList.
 */
package com.baidu.vast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import com.baidu.vast.utils.VastLog;
import com.baidu.vast.utils.media.AudioEffect;
import com.baidu.vast.utils.media.SwitchSourceInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Media implements IPlayer{
    private static final String TAG = "Media";

    /**
     * Guards sLogListener, so postLogFromNative never calls a listener while it is being swapped
     * and setPlayerLogListener waits until any log callback in progress has returned.
     */
    private static Object sLogLock = new Object();
    /**
     * Guards sHttpDataSizeListener with the same rule as sLogLock, for postHttpDataSizeFromNative
     * and setHttpDataSizeListener.
     */
    private static Object sHttpDataSizeLock = new Object();
    private static IPlayer.IPlayerLogListener sLogListener;
    private static IPlayer.IHttpDataSizeListener sHttpDataSizeListener;
    /**
     * Static although it is set through an instance method, so the most recent
     * setUpdateM3u8Listener call on any Media replaces it for all instances; updateM3u8FromNative
     * reads it once into a local.
     */
    private static IPlayer.IUpdateM3u8Listener updateM3u8Listener;
    /**
     * Static in the same way as updateM3u8Listener; setUpdateSdataListener on any instance
     * replaces it for all of them.
     */
    private static IPlayer.IUpdateSdataListener updateSdataListener;
    /**
     * Receives general player events on the looper picked in the constructor; when no looper was
     * found it is null, and postEventFromNative then has nowhere to queue non-statistics events,
     * so they are lost.
     */
    private EventHandler mEventHandler;
    /**
     * Applies listener add, remove and clear requests on the same looper as the event handlers;
     * when null, postListenerEvent drops those requests and the listener sets change only through
     * the release path in PlayHandler.
     */
    private ListenerHandler mListenerHandler;
    /**
     * Delivers statistics codes on the same looper as mEventHandler. Because reset() clears only
     * mEventHandler's queue, statistics already queued here are still delivered after a reset.
     */
    private StatsHandler mStatsHandler;
    /**
     * Background thread owned by this player for asynchronous reset and release; it becomes null
     * after either release path or when the constructor fails to start it.
     */
    private HandlerThread mHandlerThread;
    /**
     * Handler bound to mHandlerThread; resetAsync and releaseAsync check it for null and fall back
     * to calling native code on the caller's thread.
     */
    private PlayHandler mPlayerHandler;
    /**
     * Holder from the last setDisplay call, used only to apply the keep-screen-on flag; setSurface
     * clears it because a bare Surface comes with no holder.
     */
    private SurfaceHolder mSurfaceHolder;
    private Context mAppContext;
    private OnMediaCodecSelectListener mOnMediaCodecSelectListener;
    private float scale;
    /**
     * Message codes for PlayHandler. They live on that handler's own queue, so they do not clash
     * with EventHandler or ListenerHandler codes that share the values 1 and 2.
     */
    private final int playerReset = 0x01;//重置播放器
    private final int playerRelease = 0x02;//释放播放器
    private MediaInfo mediaInfo = null;
    private MediaPlaybackInfo mediaPlaybackInfo = null;
    private boolean mSDKCallReset = true;
    /**
     * Keep-screen-on flag, true until setScreenOn changes it; it is pushed to the holder only when
     * setDisplay runs.
     */
    private boolean mScreenOn = true;

    /**
     * Listeners added with addClientListener. Being a set, adding the same listener twice keeps
     * one entry. The ConcurrentHashMap backing lets the handlers iterate it without
     * ConcurrentModificationException while the release path clears it from the play thread.
     */
    private final Set<IPlayerListener> mClientListenerList
            = Collections.newSetFromMap(new ConcurrentHashMap<IPlayerListener, Boolean>());
    /**
     * Listeners added with addVastListener; on every dispatch they are notified before the client
     * listeners.
     */
    private final Set<IPlayerListener> mVastListenerList
            = Collections.newSetFromMap(new ConcurrentHashMap<IPlayerListener, Boolean>());
    /**
     * The single bitmap listener shared by the native capture path in EventHandler and the
     * PixelCopy path in captureScreen(SurfaceView); each addGetBitmapListener call with a matching
     * type replaces it.
     */
    private IPlayer.IGetBitmapReadyListener mGetBitmapReadyListener = null;

    /**
     * Binds all three callback handlers to the caller's looper, or to the main looper when the
     * calling thread has none, so every listener callback arrives on that thread. It then starts a
     * dedicated HandlerThread for PlayHandler. Any Throwable during setup leaves the play thread
     * and its handler null, so resetAsync and releaseAsync run synchronously; callback handlers
     * assigned before the failure are kept.
     */
    public Media(Context context) {
        mSurfaceHolder = null;
        mAppContext = context;
        try {
            Looper looper;
            // myLooper is non-null only on a thread that has prepared a looper, such as the main
            // thread or a HandlerThread; a plain worker thread falls through to the main looper.
            if ((looper = Looper.myLooper()) != null) {
                mEventHandler = new EventHandler(this, looper);
                mListenerHandler = new ListenerHandler(this, looper);
                mStatsHandler = new StatsHandler(this, looper);
            } else if ((looper = Looper.getMainLooper()) != null) {
                mEventHandler = new EventHandler(this, looper);
                mListenerHandler = new ListenerHandler(this, looper);
                mStatsHandler = new StatsHandler(this, looper);
            } else {
                mEventHandler = null;
                mListenerHandler = null;
                mStatsHandler = null;
            }
            // The millisecond timestamp makes thread names differ between players created at
            // different moments, which helps tell their threads apart in thread dumps.
            mHandlerThread = new HandlerThread("HandleThread" + System.currentTimeMillis());
            mHandlerThread.start();
            // HandlerThread.getLooper blocks until the new thread has prepared its looper, so
            // PlayHandler is bound to a live looper before the constructor returns.
            mPlayerHandler = new PlayHandler(mHandlerThread.getLooper());
        } catch (Throwable e) {
            String summary = e.toString();
            mHandlerThread = null;
            mPlayerHandler = null;
        }
    }

    /**
     * Static, so it can be called without a player instance; it returns the native string
     * unchanged.
     */
    public static String getSDKVersion() {
        return nativeGetSDKVersion();
    }

    /**
     * Delivers general player events on its looper. An error code resets the player first, a
     * screen-capture code is converted into a Bitmap for the bitmap listener, and then every
     * message, these two included, is handed to onNotify for each Vast listener followed by each
     * client listener.
     */
    public class EventHandler extends Handler {
        /**
         * Message codes matched against the what value given to postEventFromNative. Codes with no
         * case in onNotify, such as MEDIA_NOP, MEDIA_GET_IMG_STATE or MEDIA_CAPTURE_SCREEN, still
         * pass through the listener loops and end in onNotify's default branch, which logs them as
         * unprocessed.
         */
        private static final int MEDIA_NOP = 0;
        private static final int MEDIA_PREPARED = 1;
        private static final int MEDIA_PLAYBACK_COMPLETE = 2;
        private static final int MEDIA_BUFFERING_UPDATE = 3;
        private static final int MEDIA_SEEK_COMPLETE = 4;
        private static final int MEDIA_SET_VIDEO_SIZE = 5;
        private static final int MEDIA_GET_IMG_STATE = 6;
        private static final int MEDIA_VIDEO_RENDERING_START = 7;
        private static final int MEDIA_AUDIO_RENDERING_START = 8;
        private static final int MEDIA_VIDEO_ROTATION_CHANGED = 9;
        private static final int MEDIA_AUDIO_DECODED_START = 10;
        private static final int MEDIA_VIDEO_DECODED_START = 11;
        private static final int MEDIA_OPEN_INPUT = 12;
        private static final int MEDIA_FIND_STREAM_INFO = 13;
        private static final int MEDIA_COMPONENT_OPEN = 14;
        private static final int MEDIA_BUFFERING_START = 15;
        private static final int MEDIA_BUFFERING_END = 16;
        private static final int MEDIA_MEDIA_ACCURATE_SEEK_COMPLETE = 17;
        private static final int MEDIA_VIDEO_SEEK_RENDERING_START = 18;
        private static final int MEDIA_AUDIO_SEEK_RENDERING_START = 19;
        private static final int MEDIA_TIMED_TEXT = 20;

        /**
         * handleMessage calls reset() on the player before this code is passed to any listener.
         */
        private static final int MEDIA_ERROR = -1;
        private static final int MEDIA_ASS_BUFFER = 54;
        private final static int MEDIA_ASS_SUBTITLE = 55;// 字幕渲染
        private static final int MEDIA_KEYFRAME_INFO = 21;
        private static final int MEDIA_VIDEOCOVER_INFO = 22;
        private static final int MEDIA_PING_NETWORK = 23;
        /**
         * MEDIA_FRAME_SHOW_STATS through MEDIA_USER_NUMBER_STATS are among the codes
         * postEventFromNative sends to StatsHandler; the others are MEDIA_ERROR_CUR_FRAGMENT_URL,
         * MEDIA_BDCACHE_STATUS_STATS, MEDIA_OUT_SYNC_STATS and MEDIA_SEEK_INFO_STATS through
         * MEDIA_NETWORK_INFO_STATS.
         */
        private static final int MEDIA_FRAME_SHOW_STATS = 24;
        private static final int MEDIA_VIDEO_STUTTER_STATS = 25;
        private static final int MEDIA_PLAY_ERROR_STATS = 26;
        private static final int MEDIA_USER_NUMBER_STATS = 27;
        private static final int MEDIA_CHANGE_SUBTITLE_STATS = 28;
        private static final int MSG_PLAYSPEED_STATS = 29;
        private static final int MEDIA_SET_VIDEO_SAR = 30;
        private static final int MEDIA_PLAY_NEXT_LOOP = 31;
        private static final int MEDIA_TRANCODING = 32;
        private static final int MEDIA_IS_P2PUSED = 33;
        private static final int MEDIA_DECODE_MODE_STATS = 34;
        private static final int MEDIA_HARD_DECODE_ERROR = 35;
        private static final int MEDIA_ERROR_CUR_FRAGMENT_URL = 36;
        private static final int MEDIA_NETWORK_ABNORMAL = 37;
        // P2P
        private static final int MEDIA_P2P_START_ERROR = 38;

        private final static int MEDIA_PLAYBACK_COMPLETE_WHEN_LOOP = 53;//循环播放时的播放完成

        private static final int MEDIA_BDCACHE_STATUS_STATS = 39;
        private static final int MSG_DASH_TYPE = 54;//dash 流类型

        private static final int MEDIA_OUT_SYNC_STATS = 40;

        private static final int MEDIA_SUPER_RESOLTION = 41;
        private static final int MEDIA_SEEK_INFO_STATS = 42;
        private static final int MEDIA_SUMMARY_INFO_STATS = 43;
        private static final int MEDIA_NETWORK_INFO_STATS = 44;
        private static final int MSG_REFRESH_SUBTITLE_LIST = 45;
        private static final int MSG_SWITCH_AUDIO_TRACK_SUC = 46;//切换音轨成功
        private static final int MSG_GET_AUDIO_INFO = 47; //获取音轨信息。
        private static final int MSG_GET_SWITCH_ERROR_INFO = 48; //获取切流报错信息。
        private static final int MEDIA_CAPTURE_SCREEN = 50;//截屏功能
        private static final int MEDIA_SWITCH_STREAM_END = 51;//通知切流结果
        private static final int MSG_HDR_VIDEO = 52;//HDR 视频

        private static final int MSG_SWITCH_AUDIO_STATUS = 56;//音轨切换状态
        private static final int MSG_MULTI_AUDIO_TRACK_INFO = 57;//多音轨信息

        /**
         * Checked at the start of every message; when get() returns null the message is dropped
         * without any callback.
         */
        private final WeakReference<Media> mWeakPlayer;

        public EventHandler(Media mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<Media>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            Media player = mWeakPlayer.get();
            if (player == null) {
                return;
            }

            int what = msg.what;

            // reset() removes every message still pending on this handler, so events queued after
            // the error are discarded, but the error message already being handled still reaches
            // the listeners below.
            if (what == MEDIA_ERROR) {
                player.reset();
            }
            // Runs only when a bitmap listener is set; without one the pixels are ignored.
            // msg.arg1 and msg.arg2 carry width and height, and msg.obj an int array holding at
            // least width times height pixels, row by row.
            if (what == MEDIA_CAPTURE_SCREEN && null != mGetBitmapReadyListener) {
                Object object = msg.obj;
                if (null != object) {
                    int w = msg.arg1;
                    int h = msg.arg2;
                    int[] argb = (int[])object;
                    int[] colors = new int[w * h];
                    // 上下翻转并交换 R、B 通道
                    for (int j = 0; j < h; ++j) {
                        // numj is where source row j starts and revj where destination row h - j -
                        // 1 starts; with h = 3, row 0 is written to row 2, row 1 stays in place
                        // and row 2 goes to row 0.
                        int numj = j*w;
                        int revj = (h - j - 1)*w;
                        for (int i = 0; i < w; ++i) {
                            int int_argb=argb[numj + i];
                            // Swaps the lowest and third bytes while keeping the top and second
                            // bytes: 0xAABBCCDD becomes 0xAADDCCBB, since the first term moves BB
                            // down, the second moves DD up, and the mask keeps AA and CC.
                            colors[revj + i] = ((int_argb >> 16)&0xFF) |(( int_argb << 16)&0xFF0000) | (int_argb & 0xFF00FF00);
                        }
                    }
                    // Bitmap.createBitmap with an int array copies the converted pixels into a new
                    // immutable ARGB_8888 bitmap of size w by h.
                    Bitmap bitmap = Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
                    mGetBitmapReadyListener.onBitmapReady(player, bitmap);
                } else {
                    // A null pixel array is reported as a null bitmap, so the listener still gets
                    // an answer for the request.
                    mGetBitmapReadyListener.onBitmapReady(player, null);
                }
            }
            // Vast listeners run before client listeners for every message, including the error
            // and capture codes handled above.
            if (player.mVastListenerList != null) {
                Iterator<IPlayerListener> it = player.mVastListenerList.iterator();
                while (it.hasNext()) {
                    IPlayerListener listener = it.next();
                    player.onNotify(listener, msg);
                }
            }
            if (player.mClientListenerList != null) {
                Iterator<IPlayerListener> it = player.mClientListenerList.iterator();
                while (it.hasNext()) {
                    IPlayerListener listener = it.next();
                    player.onNotify(listener, msg);
                }
            }
        }
    }

    /**
     * 将播放器消息分发给监听器
     */
    private void onNotify(Object listener, Message msg) {
        // A listener may implement several listener interfaces; only the ones matching msg.what
        // are called, and a listener implementing none of them is passed over without notice. The
        // casts of msg.obj to String expect the sender to put a String or null there; any other
        // object throws ClassCastException inside the handler.
        switch (msg.what) {
            case EventHandler.MEDIA_PREPARED:
                if (listener instanceof IPreparedListener) {
                    ((IPreparedListener) listener).onPrepared(this);
                }
                break;

            case EventHandler.MEDIA_PLAYBACK_COMPLETE:
                if (listener instanceof ICompletionListener) {
                    ((ICompletionListener) listener).onCompletion(this);
                }
                break;

            case EventHandler.MEDIA_BUFFERING_UPDATE:
                if (listener instanceof IBufferingUpdateListener) {
                    ((IBufferingUpdateListener) listener)
                            .onBufferingUpdate(this, msg.arg1, msg.arg2);
                }
                break;

            case EventHandler.MEDIA_SEEK_COMPLETE:
                if (listener instanceof ISeekCompleteListener) {
                    ((ISeekCompleteListener) listener).onSeekComplete(this);
                }
                // Checked separately from the plain seek listener, so a listener implementing both
                // interfaces gets two callbacks for one seek; arg1 and arg2 are passed through
                // unchanged.
                if (listener instanceof ISeekCompleteWithRetListener) {
                    ((ISeekCompleteWithRetListener) listener)
                            .onSeekCompleteWithRet(this, msg.arg1, msg.arg2);
                }
                break;

            case EventHandler.MEDIA_SET_VIDEO_SIZE:
                if (listener instanceof IVideoSizeChangedListener) {
                    // msg.obj picks the boolean: null or the string "false" gives false, and any
                    // other value, for example "true" or "1", gives true.
                    if (msg.obj != null && !msg.obj.equals("false")) {
                        ((IVideoSizeChangedListener) listener)
                                .onVideoSizeChanged(this, msg.arg1, msg.arg2, true);
                    } else {
                        ((IVideoSizeChangedListener) listener)
                                .onVideoSizeChanged(this, msg.arg1, msg.arg2, false);
                    }
                }
                break;

            case EventHandler.MEDIA_SET_VIDEO_SAR:
                if (listener instanceof IVideoSarChangedListener) {
                    ((IVideoSarChangedListener) listener).onVideoSarChanged(
                            this, msg.arg1, msg.arg2);
                }
                break;

            case EventHandler.MEDIA_VIDEO_RENDERING_START:
                if (listener instanceof IRenderingStartListener) {
                    ((IRenderingStartListener) listener).onVideoRenderingStart(this);
                }
                break;

            case EventHandler.MEDIA_AUDIO_RENDERING_START:
                if (listener instanceof IRenderingStartListener) {
                    ((IRenderingStartListener) listener).onAudioRenderingStart(this);
                }
                break;

            case EventHandler.MEDIA_VIDEO_ROTATION_CHANGED:
                if (listener instanceof IVideoRotationChangeListener) {
                    ((IVideoRotationChangeListener) listener)
                            .onVideoRotationChanged(this, msg.arg1);
                }
                break;

            case EventHandler.MEDIA_PLAY_ERROR_STATS:
                // The statistics cases that test msg.obj for null skip the call when no text was
                // sent, while cases such as MEDIA_PING_NETWORK or MEDIA_TIMED_TEXT pass a null
                // string through to the listener.
                if (listener instanceof IPlayErrorStatsListener && msg.obj != null) {
                    ((IPlayErrorStatsListener) listener).onPlayErrorStats(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_VIDEO_STUTTER_STATS:
                if (listener instanceof IVideoStutterStatsListener && msg.obj != null) {
                    ((IVideoStutterStatsListener) listener)
                            .onVideoStutterStats(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_FRAME_SHOW_STATS:
                if (listener instanceof IFrameShowStatsListener && msg.obj != null) {
                    ((IFrameShowStatsListener) listener).onFrameShowStats(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_PING_NETWORK:
                if (listener instanceof INetworkPingListener) {
                    ((INetworkPingListener) listener)
                            .onPingNetwork(this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_ERROR:
                if (listener instanceof IErrorListener) {
                    ((IErrorListener) listener).onError(this, msg.arg1, msg.arg2);
                }
                break;

            // Buffering start and end share one callback and are told apart by its second
            // argument, 0 for start and 1 for end, with msg.arg1 passed as the third.
            case EventHandler.MEDIA_BUFFERING_START:
                if (listener instanceof IBufferingStatusListener) {
                    ((IBufferingStatusListener) listener)
                            .onBufferingStatus(this, 0, msg.arg1);
                }
                break;

            case EventHandler.MEDIA_BUFFERING_END:
                if (listener instanceof IBufferingStatusListener) {
                    ((IBufferingStatusListener) listener)
                            .onBufferingStatus(this, 1, msg.arg1);
                }
                break;

            case EventHandler.MEDIA_TIMED_TEXT:
                if (listener instanceof ISubtitleTextListener) {
                    ((ISubtitleTextListener) listener)
                            .onSubtitleText(this, (String) msg.obj, msg.arg1, msg.arg2);
                }
                break;

            case EventHandler.MEDIA_KEYFRAME_INFO:
                // arg1 equal to 1 becomes true and any other value false; the video cover,
                // transcoding, P2P start error and dash type cases use the same rule.
                if (listener instanceof IKeyframeListener) {
                    ((IKeyframeListener) listener)
                            .onKeyframe(this, msg.arg1 == 1, msg.arg2, (String) msg.obj);
                }
                break;
            case EventHandler.MEDIA_VIDEOCOVER_INFO:
                if (listener instanceof IVideoCoverListener) {
                    ((IVideoCoverListener) listener)
                            .onVideoCover(this, msg.arg1 == 1, msg.arg2, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_USER_NUMBER_STATS:
                if (listener instanceof IUserNumberStatsListener && msg.obj != null) {
                    ((IUserNumberStatsListener) listener)
                            .onUserNumberStats(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_CHANGE_SUBTITLE_STATS:
                if (listener instanceof IChangeSubtitleListener) {
                    ((IChangeSubtitleListener) listener).onChangeSubtitle(
                            this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;

            case EventHandler.MSG_PLAYSPEED_STATS:
                if (listener instanceof IPlaySpeedStatsListener) {
                    ((IPlaySpeedStatsListener) listener).onPlaySpeedStats(
                            this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_PLAY_NEXT_LOOP:
                if (listener instanceof IPlayNextLoopListener) {
                    ((IPlayNextLoopListener) listener).onPlayNextLoop(this, msg.arg1);
                }
                break;
            case EventHandler.MEDIA_TRANCODING:
                if (listener instanceof ITranscodingListener) {
                    ((ITranscodingListener) listener).onTranscoding(this, msg.arg1 == 1);
                }
                break;
            case EventHandler.MEDIA_IS_P2PUSED:
                if (listener instanceof IUsedP2pListener) {
                    ((IUsedP2pListener) listener).onUsedP2p(this, msg.arg1);
                }
                break;
            case EventHandler.MEDIA_DECODE_MODE_STATS:
                // arg1 is mapped through ISettingConstant.MediaMsgType.getEnum before the call, so
                // what an unknown number turns into is decided by that method.
                if (listener instanceof IDecodeModeStateListener) {
                    ((IDecodeModeStateListener) listener).onDecodeModeState(
                            this,
                            ISettingConstant.MediaMsgType.getEnum(msg.arg1),
                            msg.arg2,
                            (String) msg.obj);
                }
                break;
            case EventHandler.MEDIA_HARD_DECODE_ERROR:
                if (listener instanceof IHardDecodeErrorListener) {
                    ((IHardDecodeErrorListener) listener)
                            .onHardDecodeError(this, ISettingConstant.HardDecodeErrorType.getEnum(msg.arg1));
                }
                break;
            case EventHandler.MEDIA_ERROR_CUR_FRAGMENT_URL:
                if (listener instanceof IErrorCurFragmentUrl) {
                    ((IErrorCurFragmentUrl) listener).onErrorCurFragmentUrl(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_NETWORK_ABNORMAL:
                if (listener instanceof INetworkAbnormal) {
                    ((INetworkAbnormal) listener).onNetworkAbnormal(this);
                }
                break;
            case EventHandler.MEDIA_P2P_START_ERROR:
                if (listener instanceof IP2pStartErrorListener) {
                    ((IP2pStartErrorListener) listener).onStartError(
                            this, msg.arg1 == 1, msg.arg2);
                }
                break;
            case EventHandler.MEDIA_BDCACHE_STATUS_STATS:
                if (listener instanceof IBdcacheStatusStatsListener) {
                    ((IBdcacheStatusStatsListener) listener).onBdcacheStatusStats(
                            this, (String) msg.obj);
                }
                break;
            case EventHandler.MEDIA_OUT_SYNC_STATS:
                if (listener instanceof IOutSyncStatsListener && msg.obj != null) {
                    ((IOutSyncStatsListener) listener).onOutSyncStats(this, (String) msg.obj);
                }
                break;

            case EventHandler.MEDIA_SUPER_RESOLTION:
                // This if has no braces, so only the single call after it is conditional; both
                // message arguments are mapped through getEnum before it.
                if (listener instanceof ISuperResolutionStatus)
                    ((ISuperResolutionStatus) listener).onSuperResolutionStatus(
                            this,
                            ISettingConstant.MediaMsgType.getEnum(msg.arg1),
                            ISettingConstant.SuperResolutionMode.getEnum(msg.arg2));
                break;
            case EventHandler.MEDIA_SEEK_INFO_STATS:
                if (listener instanceof ISeekInfoStatsListener && msg.obj != null) {
                    ((ISeekInfoStatsListener) listener).onSeekInfoStats(this, (String) msg.obj);
                }
                break;
            case EventHandler.MEDIA_SUMMARY_INFO_STATS:
                if (listener instanceof ISummaryInfoStatsListener && msg.obj != null) {
                    ((ISummaryInfoStatsListener) listener).onSummaryInfoStats(
                            this, (String) msg.obj);
                }
                break;
            case EventHandler.MEDIA_NETWORK_INFO_STATS:
                if (listener instanceof INetworkInfoStatsListener && msg.obj != null) {
                    ((INetworkInfoStatsListener) listener).onNetworkInfoStats(
                            this, (String) msg.obj);
                }
                break;
            case EventHandler.MSG_REFRESH_SUBTITLE_LIST:
                if (listener instanceof IChangeSubtitleListListener) {
                    ((IChangeSubtitleListListener) listener).onChangeSubtitleList(
                            this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;
            case EventHandler.MSG_SWITCH_AUDIO_TRACK_SUC:
                if (listener instanceof ISwitchAudioSuccess) {
                    ((ISwitchAudioSuccess) listener).onSwitchAudioSuccess(this);
                }
                break;
            case EventHandler.MSG_GET_AUDIO_INFO:
                if (listener instanceof IGetAudioTrackSuccess) {
                    ((IGetAudioTrackSuccess) listener).onGetAudioTrackSuccess(this, (String) msg.obj);
                }
                break;
            case EventHandler.MSG_GET_SWITCH_ERROR_INFO:
                if (listener instanceof ISwitchError) {
                    ((ISwitchError) listener).onSwitchErrorInfo(
                            this, msg.arg1, msg.arg2);
                }
                break;
            case EventHandler.MEDIA_SWITCH_STREAM_END:
                if (listener instanceof ISwitchStreamEnd) {
                    ((ISwitchStreamEnd) listener).onSwitchStreamEnd(this, msg.arg1);
                }
                break;
            case EventHandler.MSG_HDR_VIDEO:
                if (listener instanceof IGetHDRVideoListener) {
                    ((IGetHDRVideoListener) listener).onGetHDRVideo(this);
                }
                break;
            case EventHandler.MEDIA_PLAYBACK_COMPLETE_WHEN_LOOP:
                if (listener instanceof ICompletionWhenLoopListener) {
                    ((ICompletionWhenLoopListener) listener).onCompletionWhenLoop(this);
                }
                break;
            case EventHandler.MSG_DASH_TYPE:
                if (listener instanceof IGetDashStreamType) {
                    ((IGetDashStreamType) listener).onGetDashStreamType(this, msg.arg1 == 1);
                }
                break;
            case EventHandler.MSG_SWITCH_AUDIO_STATUS:
                if (listener instanceof IChangeAudioTrackListener) {
                    ((IChangeAudioTrackListener) listener).onChangeAudio(this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;
            case EventHandler.MSG_MULTI_AUDIO_TRACK_INFO:
                if (listener instanceof IAudioTrackInfoListener) {
                    ((IAudioTrackInfoListener) listener).onAudioTrackInfo(this, msg.arg1, msg.arg2, (String) msg.obj);
                }
                break;

            // Codes without a case here, including ones the handlers deliver such as
            // MEDIA_CAPTURE_SCREEN, are logged as errors and reach no listener.
            default:
                VastLog.e(TAG, "Unprocessed message type " + msg.what);
                break;
        }
    }

    /**
     * Applies listener set changes on the looper that also delivers events. Both handlers share
     * one message queue, so a change posted after an event takes effect only once that event has
     * been dispatched. arg1 of 2 selects the Vast set and any other value the client set;
     * MSG_LISTENER_CLEAR empties both.
     */
    public class ListenerHandler extends Handler {
        private static final int MSG_LISTENER_ADD = 0;
        private static final int MSG_LISTENER_REMOVE = 1;
        private static final int MSG_LISTENER_CLEAR = 2;
        private final WeakReference<Media> mWeakPlayer;

        public ListenerHandler(Media mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<Media>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            Media player = mWeakPlayer.get();
            if (player == null) {
                return;
            }
            switch (msg.what) {
                case MSG_LISTENER_ADD:
                    // A message whose obj is not an IPlayerListener, null included, is ignored.
                    if (msg.obj instanceof IPlayerListener) {
                        if (msg.arg1 == 2) {
                            player.mVastListenerList.add((IPlayerListener) msg.obj);
                        } else {
                            player.mClientListenerList.add((IPlayerListener) msg.obj);
                        }
                    }
                    break;
                case MSG_LISTENER_REMOVE:
                    if (msg.obj instanceof IPlayerListener) {
                        if (msg.arg1 == 2) {
                            player.mVastListenerList.remove((IPlayerListener) msg.obj);
                        } else {
                            player.mClientListenerList.remove((IPlayerListener) msg.obj);
                        }
                    }
                    break;
                // Clear ignores arg1 and obj and empties both sets at once.
                case MSG_LISTENER_CLEAR:
                    player.mVastListenerList.clear();
                    player.mClientListenerList.clear();
                    break;
            }
        }
    }

    /**
     * Delivers statistics messages to the same listeners in the same order as EventHandler,
     * without its error reset or bitmap conversion; reset() does not clear this handler's queue.
     */
    public class StatsHandler extends Handler {
        private final WeakReference<Media> mWeakPlayer;

        public StatsHandler(Media mp, Looper looper) {
            super(looper);
            mWeakPlayer = new WeakReference<Media>(mp);
        }

        @Override
        public void handleMessage(Message msg) {
            Media player = mWeakPlayer.get();
            if (player == null) {
                return;
            }
            if (player.mVastListenerList != null) {
                Iterator<IPlayerListener> it = player.mVastListenerList.iterator();
                while (it.hasNext()) {
                    IPlayerListener listener = it.next();
                    player.onNotify(listener, msg);
                }
            }
            if (player.mClientListenerList != null) {
                Iterator<IPlayerListener> it = player.mClientListenerList.iterator();
                while (it.hasNext()) {
                    IPlayerListener listener = it.next();
                    player.onNotify(listener, msg);
                }
            }
        }
    }

    /**
     * 通知播放器打印日志
     *
     * @param log 日志内容
     */
    public static void postLogFromNative(String log) {
        // The listener is called while sLogLock is held, on whichever thread calls this method, so
        // a slow listener delays setPlayerLogListener and other log posts; with no listener the
        // line is dropped.
        synchronized (sLogLock) {
            if (sLogListener != null) {
                sLogListener.onLogShow(log);
            }
        }
    }

    public static void postHttpDataSizeFromNative(long size) {
        // Same locking as postLogFromNative: the callback runs under sHttpDataSizeLock on the
        // calling thread and is skipped when no listener is set.
        synchronized (sHttpDataSizeLock) {
            if (sHttpDataSizeListener != null) {
                sHttpDataSizeListener.onHttpDataSizeUpdate(size);
            }
        }
    }

    /**
     * native 层回调，返回监听器提供的 m3u8 信息
     *
     * @return 监听器的返回值，没有监听器时为 null
     */
    private String updateM3u8FromNative() {
        // Copying the static field into a local means a concurrent set to null cannot land between
        // the null check and the call.
        IPlayer.IUpdateM3u8Listener listener = Media.updateM3u8Listener;
        if (listener != null) {
            return listener.onUpdateM3u8Listener();
        } else {
            return null;
        }
    }

    /**
     * Same pattern as updateM3u8FromNative: md5 goes to the listener unchanged, and null comes
     * back when no listener is set.
     */
    private String updateSdataFromNative(String md5) {
        IPlayer.IUpdateSdataListener listener = Media.updateSdataListener;
        if (listener != null) {
            return listener.onUpdateSdataListener(md5);
        } else {
            return null;
        }
    }

    /**
     * Turns an event into a Message and queues it, so listeners run on the handlers' looper rather
     * than on the calling thread. The listed statistics codes go to StatsHandler; every other
     * code, and a statistics code when StatsHandler is null, goes to EventHandler, and with both
     * null the event is lost. For example what = 25 reaches StatsHandler and what = 1 reaches
     * EventHandler.
     */
    private void postEventFromNative(int what, int arg1, int arg2, Object obj) {
        Handler handler;
        switch (what) {
            case EventHandler.MEDIA_ERROR_CUR_FRAGMENT_URL:
            case EventHandler.MEDIA_BDCACHE_STATUS_STATS:
            case EventHandler.MEDIA_OUT_SYNC_STATS:
            case EventHandler.MEDIA_FRAME_SHOW_STATS:
            case EventHandler.MEDIA_VIDEO_STUTTER_STATS:
            case EventHandler.MEDIA_PLAY_ERROR_STATS:
            case EventHandler.MEDIA_USER_NUMBER_STATS:
            case EventHandler.MEDIA_SEEK_INFO_STATS:
            case EventHandler.MEDIA_SUMMARY_INFO_STATS:
            case EventHandler.MEDIA_NETWORK_INFO_STATS:
                if ((handler = mStatsHandler) != null) {
                    // obtainMessage takes a pooled Message and sets this handler as its target
                    // with all four values filled in.
                    Message msg = handler.obtainMessage(what, arg1, arg2, obj);
                    mStatsHandler.sendMessage(msg);
                    return;
                }
                break;

            default:
                break;
        }
        // 统计类消息在没有统计 Handler 时也走事件 Handler
        if ((handler = mEventHandler) != null) {
            Message msg = handler.obtainMessage(what, arg1, arg2, obj);
            mEventHandler.sendMessage(msg);
        }
    }

    /**
     * Packs the request into a Message: type becomes what, listenerType becomes arg1 and the
     * listener becomes obj, which is what ListenerHandler reads. The change happens later on the
     * looper, not before this method returns; with no ListenerHandler the request is dropped.
     */
    private void postListenerEvent(int type, int listenerType, IPlayerListener listener) {
        Handler handler = mListenerHandler;
        if (handler != null) {
            Message msg;
            msg = handler.obtainMessage(type, listenerType, 0, listener);
            mListenerHandler.sendMessage(msg);
        }
    }

    /**
     * Scans the device's codecs for a decoder supporting mimeType and returns its name, or null
     * when none fits. Without preferSoftware the highest-ranked candidate wins but must reach rank
     * 600; with preferSoftware the first candidate whose name starts with omx.google. is taken
     * regardless of rank.
     */
    public static class DefaultMediaCodecSelector implements OnMediaCodecSelectListener {
        /**
         * Shared instance that onSelectCodec uses when no selector is set; the class keeps no
         * state between calls.
         */
        public static final DefaultMediaCodecSelector sInstance = new DefaultMediaCodecSelector();

        @Override
        @TargetApi(16)
        public String onMediaCodecSelect(IPlayer mp, String mimeType,
                                         int videoWidth, int videoHeight, boolean preferSoftware) {
            // A null or empty mimeType returns null before the codec list is read.
            if (TextUtils.isEmpty(mimeType))
                return null;

            ArrayList<CodecInfo> candidates = new ArrayList<CodecInfo>();
            int numCodecs = MediaCodecList.getCodecCount();
            for (int i = 0; i < numCodecs; i++) {
                MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
                // Encoders are skipped, so only decoders can be chosen.
                if (codecInfo.isEncoder())
                    continue;

                String[] types = codecInfo.getSupportedTypes();
                if (types == null)
                    continue;

                for (String type : types) {
                    if (TextUtils.isEmpty(type))
                        continue;

                    // Type names are compared ignoring case, so video/AVC matches video/avc.
                    if (type.equalsIgnoreCase(mimeType)) {
                        CodecInfo candidate = CodecInfo.setupCandidate(codecInfo, mimeType);
                        // Candidates for which CodecInfo.setupCandidate returns null are left out
                        // of the choice.
                        if (candidate == null)
                            continue;

                        candidates.add(candidate);
                        candidate.dumpProfileLevels(mimeType);
                    }
                }
            }

            if (candidates.isEmpty())
                return null;

            // Strict greater-than keeps the earliest codec among equal ranks: ranks 500, 700, 700
            // select the second entry in the list.
            CodecInfo bestCodec = candidates.get(0);
            for (CodecInfo candidate : candidates) {
                if (candidate.mRank > bestCodec.mRank)
                    bestCodec = candidate;
            }

            if (preferSoftware) {
                // The ranked choice is dropped here; among software decoders, list order rather
                // than rank decides.
                bestCodec = null;
                for (CodecInfo candidate : candidates) {
                    String canonicalName = candidate.mCodecInfo.getName();
                    if (!TextUtils.isEmpty(canonicalName)) {
                        if (canonicalName.toLowerCase(Locale.US).startsWith("omx.google.")) {
                            bestCodec = candidate;
                            break;
                        }
                    }
                }

                if (bestCodec == null) {
                    VastLog.w(TAG,
                            "vast_media: not find google sw codec");
                    return null;
                }
            } else {
                // A best rank below 600 is refused with null, so rank 599 fails and rank 600
                // passes.
                if (bestCodec.mRank < 600) {
                    VastLog.w(TAG, String.format(Locale.US,
                            "vast_media: unaccetable codec: %s", bestCodec.mCodecInfo.getName()));
                    return null;
                }
            }

            VastLog.i(TAG, String.format(Locale.US,
                    "vast_media: selected codec: %s rank=%d",
                    bestCodec.mCodecInfo.getName(), bestCodec.mRank));
            return bestCodec.mCodecInfo.getName();
        }
    }

    /**
     * Returns a decoder name for the given MIME type and video size, or null when no decoder
     * should be chosen.
     */
    public interface OnMediaCodecSelectListener {
        String onMediaCodecSelect(IPlayer mp, String mimeType,
                                  int videoWidth, int videoHeight, boolean preferSoftware);
    }

    /**
     * 开始播放
     */
    @Override
    public int start() {
        return nativeStart();
    }

    /**
     * 暂停播放
     */
    @Override
    public int pause() {
        return nativePause();
    }

    /**
     * 立即停止播放
     */
    @Override
    public int stop() {
        return nativeStop();
    }

    /**
     * 重置播放器
     */
    @Override
    public void reset() {
        // Resets synchronously, then drops every message still waiting on EventHandler, so
        // listeners hear no queued events from before the reset; statistics waiting on
        // StatsHandler are kept.
        nativeReset();
        mEventHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 异步重置播放器
     */
    @Override
    public void resetAsync() {
        // The summary is requested on the caller's thread before the reset is queued, so it is
        // asked for ahead of the reset that PlayHandler performs later.
        nativeAsyncMakeSummaryInfo();
        PlayHandler playerHandler = mPlayerHandler;
        if (playerHandler != null) {
            Message message = Message.obtain();
            message.what = playerReset;
            // 删除消息队列中已有的重置消息
            playerHandler.removeMessages(playerReset);
            playerHandler.sendMessage(message);
        } else {
            // Without a play thread the reset runs synchronously here; unlike reset(), events
            // queued on EventHandler are left in place.
            nativeReset();
        }
    }

    /**
     * 释放播放器
     */
    @Override
    public int release() {
        // Native release runs first on the caller's thread; quitSafely then lets messages already
        // due on the play thread finish before the thread stops. Unlike the asynchronous path, the
        // listener sets are left as they are.
        int ret = nativeRelease();
        HandlerThread thread = mHandlerThread;
        if (thread != null) {
            thread.quitSafely();
        }
        // With these fields null, later resetAsync and releaseAsync calls take their synchronous
        // fallback.
        mPlayerHandler = null;
        mHandlerThread = null;
        return ret;
    }

    /**
     * 异步释放播放器
     */
    @Override
    public int releaseAsync() {
        // Always returns 0; the value from nativeRelease, whether it runs later on the play thread
        // or right here, is not passed back.
        PlayHandler playerHandler = mPlayerHandler;
        if (playerHandler != null) {
            Message message = Message.obtain();
            message.what = playerRelease;
            // 删除消息队列中已有的释放消息
            playerHandler.removeMessages(playerRelease);
            playerHandler.sendMessage(message);
        } else {
            nativeRelease();
        }
        return 0;
    }

    @Override
    public int prepareAsync() {
        return nativePrepareAsync();
    }

    /**
     * 获取汇总信息
     */
    @Override
    public String getSummaryInfo() {
        return nativeGetSummaryInfo();
    }

    /**
     * 跳转播放
     *
     * @param position 要跳转的位置
     * @return 函数的执行结果
     */
    @Override
    public int seekTo(long position) {
        return nativeSeekTo(position);
    }

    /**
     * 跳转精准寻帧
     *
     * @param msec 毫秒时间
     */
    @Override
    public int accurateSeek(long msec) {
        return nativeAccurateSeek(msec);
    }

    /**
     * 将媒体文件设置为循环播放
     */
    @Override
    public void setPlayLoop(int loop) {
        nativeSetPlayLoop(loop);
    }

    /**
     * 获取播放器当前循环次数
     */
    @Override
    public int getPlayLoop() {
        return nativeGetPlayLoop();
    }

    /**
     * 设置循环播放范围
     */
    @Override
    public void setLoopFromTo(long start, long end) {
        nativeSetLoopFromTo(start, end);
    }

    /**
     * 设置短连播放
     *
     * @param enable
     */
    @Override
    public void setShortPlay(boolean enable) {
        nativeSetShortPlay(enable);
    }

    /**
     * 设置自动播放
     */
    @Override
    public void setAutoPlay(boolean enable) {
        nativeSetAutoPlay(enable);
    }

    /**
     * 设置起播位置
     */
    @Override
    public int setStartPos(long position) {
        return nativeSetStartPos(position);
    }

    @Override
    public void setPlayOffset(long apos, long vpos) {
        nativeSetPlayOffset(apos, vpos);
    }

    /**
     * 强制暂停
     */
    private native void nativeSetForcePause();

    /**
     * 开始播放
     */
    private native int nativeStart();

    /**
     * 暂停播放
     */
    private native int nativePause();

    /**
     * 立即停止播放
     */
    private native int nativeStop();

    /**
     * 重置播放器
     */
    private native int nativeReset();

    /**
     * 释放播放器
     */
    private native int nativeRelease();

    /**
     * 获取下载文件大小
     */
    private native long nativeGetHttpDataSize();

    /**
     * 准备播放器
     */
    private native int nativePrepareAsync();

    /**
     * 获取汇总信息
     */
    private native String nativeGetSummaryInfo();

    /**
     * 跳转播放
     *
     * @param msec 毫秒时间
     */
    private native int nativeSeekTo(long msec);

    /**
     * 精准寻帧
     *
     * @param msec 毫秒时间
     */
    private native int nativeAccurateSeek(long msec);

    /**
     * 获取播放器当前播放的位置
     */
    private native long nativeGetCurrentPosition();

    /**
     * 获取当前媒体资源播放时长的信息，单位毫秒
     */
    private native long nativeGetDuration();

    /**
     * 播放中判断此时播放器是否正在播放中
     */
    private native boolean nativeIsPlaying();

    private native boolean nativeIsPaused();

    /**
     * 设置循环播放次数
     */
    private native void nativeSetPlayLoop(int loop);

    /**
     * 获取播放器当前循环次数
     */
    private native int nativeGetPlayLoop();

    /**
     * 设置循环播放范围
     *
     * @param from 开始
     * @param to   结束
     */
    private native void nativeSetLoopFromTo(long from, long to);

    private native void nativeSetShortPlay(boolean isShortPlay);

    private native void nativeSetAutoPlay(boolean isAutoPlay);

    private native int nativeSetStartPos(long from);

    private native void nativeSetPlayOffset(long apos, long vpos);

    /**
     * 设置缓存池大小
     */
    private native void nativeSetCacheSize(int cacheSize);

    /**
     * 设置缓存池和缓存文件路径
     */
    private native void nativeSetCachePath(String diskCachePath, String uid);

    /**
     * 设置on-line时的播放url
     */
    private native void nativeSetOnlineUrl(String onlineUrl);

    /**
     * 设置UA参数
     */
    private native void nativeSetUserAgent(String userAgent);

    /**
     * 设置自定义Http头
     */
    private native void nativeSetCustomHttpHeader(String headerString);

    /**
     * 设置HTTP Refer
     */
    private native void nativeSetReferer(String referStr);

    /**
     * 设置是否使用长连接
     */
    private native void nativeSetEnableLongConnect(boolean b);

    /**
     * 设置目标清晰度信息
     */
    private native void nativeSetTargetInfo(int type, String targetString);

    /**
     * 是否开启精准 seek
     */
    private native void nativeSetEnableAccurateSeek(boolean enable);

    /**
     * 是否保留最后一帧
     */
    private native void nativeSetRetainLastFrame(boolean enable);

    /**
     * 是否开启控播
     */
    private native void nativeSetControlBackhostOption(boolean controlType, String backhostUrl);

    /**
     * 是否开启自定义 HLS
     */
    private native void nativeSetEnableCustomHls(boolean isSignatureByte);

    /**
     * 设置网络类型
     */
    private native void nativeSetNetworkMode(int mode);

    /**
     * 设置客户端类型
     */
    private native void nativeSetClientType(String clientType);

    /**
     * 设置 uid
     */
    private native void nativeSetUid(String uid);

    private native void nativeSetUincomParam(String income);

    private native void nativeSetFsid(String fsid);

    /**
     * 设置设备型号
     */
    private native void nativeSetDeviceModel(String deviceModel);

    /**
     * 设置加密播放
     */
    private native void nativeEnableCryptoPlay(String ivOffset, String keyStr);

    /**
     * 关闭加密播放
     */
    private native void nativeDisableCryptoPlay();

    /**
     * 首帧暂停后继续播放
     */
    private native void nativeFirstFramePauseToPlay();

    /**
     * 主动获取汇总信息
     */
    private native String nativeAsyncGetSummaryInfo();

    /**
     * 设置自动汇总方式，需在播放前调用
     */
    private native void nativeSetSummaryInfoEnable(boolean enable);

    /**
     * 设置日志上传等级
     */
    private native void nativeSetLogUploadLevel(int level);

    /**
     * 设置日志处理模式
     */
    private native void nativeSetLogProcessMode(int loguploadmode);

    /**
     * 日志等级
     */
    private native void nativeSetLogLevel(int level);

    /**
     * 设置moduleId
     */
    private native void nativeSetLogModuleId(String logModuleId);

    /**
     * 设置taskId
     */
    private native void nativeSetLogTaskId(String logtaskid);

    /**
     * 设置sessionId
     */
    private native void nativeSetLogSessionId(String logSessionId);

    /**
     * 设置视频的md5值
     */
    private native void nativeSetFileMd5(String resourceMd5);

    /**
     * 设置 HTTP POST 数据
     */
    private native void nativeSetHttpPostData(String postData);

    /**
     * 设置HTTPS回滚http参数
     */
    private native void nativeSetHttpsRollbackOption(boolean isHttpRollback,
                                                     boolean redirectToHttp,
                                                     long statusCodeMask,
                                                     int tryTimes);

    /**
     * 是否开启统计
     */
    private native void nativeSetEnableStatistical(boolean isEnable);

    /**
     * 播放缓存开启关闭
     */
    private native void nativeSetUseCachePlay(boolean isUseCachePlay);

    /**
     * 设置缓存文件路径
     */
    private native void nativeSetCacheFilePath(String cacheFilePath);

    /**
     * 遇到第一帧后暂停播放开关
     */
    private native void nativeSetFirstFramePause();

    /**
     * 请求关键帧
     */
    private native void nativeRequestKeyframes(int start, int length);

    /**
     * 设置点播第一个分段的url
     */
    private native void nativeSetFirstSegmentUrl(String firstSegmentUrl);

    /**
     * 设置点播播放第一个分段的开关
     */
    private native void nativeSetEnablePlayFirstSegment(boolean isPlayFirstSegment);

    /**
     * 设置 backhost 参数
     */
    private native void nativeSetBackhostOption(boolean openBackhost,
                                                long reConnectTime,
                                                long reConnectInterval);

    /**
     * 网络错误治理参数
     */
    private native void nativeSetNetworkErrorGovernanceOption(int isNetSwitchSense,
                                                              int supportNetCheck,
                                                              int supportReconnect,
                                                              int reconnectLimitTime,
                                                              int reconnectWaitTime,
                                                              int netCheckLimitTime
    );

    /**
     * 设置 DNS 缓存参数
     */
    private native void nativeSetDnsCacheOption(int dnsCacheIp);

    /**
     * 设置首帧及同步水位线
     */
    private native void nativeSetFirstHighWaterMarkInMs(int syncHighWaterMarkInMs,
                                                        int firstFrameHighMarkInMs);

    /**
     * 是否显示缓存状态
     */
    private native void nativeSetEnableShowCacheState(boolean isBackhostCache);

    private native void nativeSetNoblockaddrinfoOption(int enableNoblockAddrinfo);

    private native void nativeSetHttpdnsOption(boolean enableHttpdns,
                                               String httpdnsIp,
                                               String extraHeader);

    private native void nativeSetIsUseRawCookie(boolean useRawCookie);

    /**
     * 帧显示统计开关
     */
    private native void nativeSetFrameShowStatsEnable(boolean enableFrameShowStats);

    /**
     * 视频卡顿统计开关
     */
    private native void nativeSetVideoStutterStatsEnable(boolean enableVideoStutterStats);

    /**
     * 是否开启 seek 信息统计
     */
    private native void nativeSetSeekInfoEnable(boolean enableSeekInfoStats);

    private native void nativeSetNetworkInfoEnable(boolean enable);

    /**
     * 设置网络限流
     *
     * @param speed
     */
    private native void nativeSetSpeedLimit(int speed);

    // P2P
    private native void nativeSetP2PPolling(boolean enablePolling);

    private native void nativeSetP2PTimeout(long timeout);

    private native void nativeSetP2pCommonParam(String param, String extra, String config,
                                                int mode, String info, String option);

    private native void nativeSetP2pOriginParam(String key, String value);

    private native void nativeSetP2pSmoothParam(String key, String value);


    /*****************/
    /** Ping相关参数  */
    /*****************/
    private native void nativeSetNetworkPingResult(String host, String result);

    /*********************/
    /** 其他功能     */
    /*********************/
    public static native String nativeGetSDKVersion();

    private native String nativeGetFormat();

    /**
     * Returns the delimited string that getDebugInfo splits into named fields.
     */
    private native String nativeShowDebugInfo();

    private native void nativeCaptureScreen();

    private native void nativeSetEnableDolby(boolean enableDolby);

    private native void nativeSetEnableDualLink(boolean nrctrDualLink);

    private native void nativeSetEnableDelHasbeenPlayCache(boolean enableDelHasbeenPlayCache);

    private native void nativeSetDualLinkCachePath(String dualLinkCachePath);

    private native int nativeGetRenderFlag();

    private native void nativeSetCacheBufferSize(int bufferSize);

    private native void nativeSetEnableDisposeAdError(boolean enableDisposeAdError);

    private native void nativeInvalidEGL();

    private native void nativeSetNisInfo(boolean init, float initSharpStrength, float coef);

    private native void nativeSetAudioAdjustOffset(double offset);

    /**
     * Declared with Object, so setAudioEffectParam can pass its AudioEffect as it is;
     * nativeSwitchStreamWithNewSource takes its SwitchSourceInfo the same way.
     */
    private native void nativeSetAudioEffectParam(Object effect, boolean enable);

    private native void nativeSetEnableSuperResolution(boolean enable);

    private native void nativeSetSuperResolutionMode(int mode);

    private native void nativeSetSuperResolutionModeFile(String superResolutionModelFile,
                                                         String pluginLibName);

    private native void nativeSetVolumeSize(int volume);

    private native int nativeGetVolumeSize();

    private native void nativeSetEnableMute(boolean mute);

    private native boolean nativeIsEnableMute();

    private native void nativeSetEnableVpp(boolean enable);

    private native void nativeSetSuperLimitFirstFrameNumber(int number);

    private native void nativeSetCacheMode(int mode);

    private native void nativeSetSuperLimitVideoFileBitrate(int bitrate);

    private native void nativeSetSuperLimitVideoFileDuration(int start, int end);

    private native void nativeSetSuperLimitOneFrameTimeout(int time);

    private native void nativeSetScaleMode(int mode);

    /**
     * 设置当前播放器播放速率
     */
    private native void nativeSetPlayRate(float playRate);

    /**
     * 获取当前播放速率
     */
    private native float nativeGetPlayRate();

    private native void nativeSetVideoDisable(boolean enableVideo);

    private native void nativeSetVideoScalingMode(int mode);

    /**
     * 设置原始播放地址
     *
     * @param sourceString 播放地址
     */
    private native void nativeSetSource(String sourceString);

    private native void nativeSetCLutInfo(boolean enable, String clutPath, String assetPath);

    /**
     * 设置lut
     */
    private native void nativeSetLutInfo(boolean enableLut, int width, int height, byte[] lutData);

    /**
     * Set ClutBase
     */
    private native void nativeSetCLutBase(int width, int height, byte[] baseData);

    /**
     * 设置丢帧
     */
    private native void nativeSetFrameDrop(int iframeDrop);

    private native void nativeSetLutMixRate(float lutMixRate);

    private native void nativeSetEnableLutAnimation(boolean enableLutAnimation);

    /**
     * 镜像翻转
     */
    private native void nativeSetFlipMode(int mode);

    /**
     * 视频旋转
     */
    private native void nativeSetRotateMode(int mode);

    /**
     * 设置视频播放界面 Surface
     *
     * @param surface Surface
     */
    private native void nativeSetVideoSurface(Surface surface);

    /**
     * 设置媒体源
     */
    private native void nativeSetMediaSource(int nmediaSource);

    /**
     * 获取当前媒体参数信息
     */
    private native String nativeGetMediaInfo();

    /**
     * 设置播放片段，起止时间成对排列
     */
    private native void nativeSetPlaySegments(double[] segments);

    /**
     * 设置视频来源
     */
    private native void nativeSetMediaFrom(int from);

    /**
     * 异步汇总
     */
    private native void nativeAsyncMakeSummaryInfo();

    /**
     * 是否开启播放错误统计
     */
    private native void nativeSetPlayErrorEnable(boolean enablePlayError);

    /**
     * 设置超分限制时间
     */
    private native void nativeSetSuperLimitTime(int millis);

    /**
     * 是否开启音视频不同步统计
     */
    private native void nativeSetOutSyncEnable(boolean isOpen);

    /*****************/
    /*** 关键帧截取  */
    /*****************/
    private native void nativeSetKeyframeHttpRequestInfo(String url, String header, String extra);

    private native boolean nativeStartLoadKeyframes(String url, String savePath, String extra);

    private native void nativeSotpLoadKeyframes();

    /*****************/
    /*** 视频封面    */
    /*****************/
    private native void nativeSetVideoCoverHttpRequestInfo(String url, String header, String extra);

    private native boolean nativeStartGetVideoCover(String url, String savePath, String extra, int count);

    private native void nativeStopGetVideoCover();

    /*****************/
    /** 字幕          */
    /*****************/
    /**
     * 设置内嵌字幕选项
     *
     * @param enable     是否打开开关：true 打开，false 关闭
     * @param assertPath 字幕文件目录
     */
    private native void nativeSetPaninsideSubtitleOption(boolean enable, String assertPath);

    private native void nativeRefreshPaninsideSubtitle(String text);

    private native String nativeGetInsideSubtitleList();

    private native void nativeChangeSubtitle(int mpidx, String streamname);

    private native void nativeDisableSubtitle();

    private native int nativeGetSubtitleOffsetTime();

    private native void nativeSetSubtitleOffsetTime(int subtitleOffsetTime);

    private native boolean nativeChangeDecodeMode(int decodeMode);

    private native int nativeGetDecodeMode();

    private native void nativeSetDecodeMode(int decodeMode);

    private native void nativeSwitchAudio(int i);

    private native boolean nativeSwitchStreamWithNewSource(Object sourceInfo);

    /**
     * Replaces the process-wide log listener under sLogLock, so it waits for any log callback in
     * progress; passing null stops delivery.
     */
    public static void setPlayerLogListener(IPlayer.IPlayerLogListener l) {
        synchronized (sLogLock) {
            sLogListener = l;
        }
    }

    /**
     * Replaces the process-wide byte-count listener under sHttpDataSizeLock; null stops delivery.
     */
    public static void setHttpDataSizeListener(IPlayer.IHttpDataSizeListener listener) {
        synchronized (sHttpDataSizeLock) {
            sHttpDataSizeListener = listener;
        }
    }

    /**
     * Writes a static field, so the listener applies to every Media; the last caller wins and null
     * turns the callback off.
     */
    @Override
    public void setUpdateM3u8Listener(IPlayer.IUpdateM3u8Listener l) {
        updateM3u8Listener = l;
    }

    /**
     * Shares the same static scope as setUpdateM3u8Listener.
     */
    @Override
    public void setUpdateSdataListener(IPlayer.IUpdateSdataListener l) {
        updateSdataListener = l;
    }

    @Override
    public int init() {
        return nativeInit();
    }

    /**
     * Queued through ListenerHandler with arg1 1 for the client set, so the listener starts
     * receiving events only after messages posted earlier have been handled.
     */
    @Override
    public void addClientListener(IPlayerListener listener) {
        int messageType = 0;// MSG_LISTENER_ADD == 0
        int listenerType = 1;
        postListenerEvent(messageType, listenerType, listener);
    }

    /**
     * arg1 2 is the value ListenerHandler maps to the Vast set, whose listeners run before the
     * client listeners.
     */
    @Override
    public void addVastListener(IPlayerListener listener) {
        int messageType = 0;// MSG_LISTENER_ADD == 0
        int listenerType = 2;
        postListenerEvent(messageType, listenerType, listener);
    }

    /**
     * Only IGetBitmapReadyListener instances are accepted; any other listener is ignored and the
     * current one stays. The assignment takes effect at once instead of being queued like the
     * other listener calls.
     */
    @Override
    public void addGetBitmapListener(IPlayerListener listener) {
        if (listener instanceof IGetBitmapReadyListener) {
            mGetBitmapReadyListener = (IGetBitmapReadyListener)listener;
        }
    }

    @Override
    public void removeGetBitmapListener() {
        mGetBitmapReadyListener = null;
    }

    @Override
    public void removeClientListener(IPlayerListener listener) {
        // Removal is queued as well, so events already waiting on the looper can still reach the
        // listener.
        int messageType = 1;// MSG_LISTENER_REMOVE == 1
        int listenerType = 1;
        postListenerEvent(messageType, listenerType, listener);

    }

    @Override
    public void removeVastListener(IPlayerListener listener) {
        int messageType = 1;// MSG_LISTENER_REMOVE == 1
        int listenerType = 2;
        postListenerEvent(messageType, listenerType, listener);

    }

    /**
     * Clears both sets on the looper; the listenerType 0 and null listener are ignored by that
     * branch.
     */
    @Override
    public void clearListeners() {
        postListenerEvent(2, 0, null);// MSG_LISTENER_CLEAR == 2
    }

    /**
     * A null holder passes a null Surface to native code and clears mSurfaceHolder. After the
     * surface is set, the stored screen-on flag is applied to the new holder.
     */
    @Override
    public void setDisplay(SurfaceHolder sh) {
        mSurfaceHolder = sh;
        Surface surface = null;
        if (sh != null) {
            surface = sh.getSurface();
        }
        nativeSetVideoSurface(surface);
        updateSurfaceScreenOn(mScreenOn);
    }

    /**
     * Forgets any holder, so the keep-screen-on call that follows has nothing to act on; the
     * screen-on flag only reaches a view through setDisplay.
     */
    @Override
    public void setSurface(Surface surface) {
        mSurfaceHolder = null;
        nativeSetVideoSurface(surface);
        updateSurfaceScreenOn(mScreenOn);
    }

    @Override
    public void setSource(String sourceString) {
        nativeSetSource(sourceString);
    }

    @Override
    public void setNetworkMode(int networkMode) {
        nativeSetNetworkMode(networkMode);
    }

    @Override
    public void setEnableDashFallback(boolean enabled) {
    }

    @Override
    public void setEnableDashP2P(boolean enabled) {
    }

    @Override
    public void setEnableAbr(boolean enabled) {
    }

    @Override
    public void setCallReset(boolean sdkCallReset) {
        mSDKCallReset = sdkCallReset;
    }

    /**
     * Only stores the flag; it reaches the SurfaceHolder at the next setDisplay call, not
     * immediately.
     */
    @Override
    public void setScreenOn(boolean screenOn) {
        this.mScreenOn = screenOn;
    }

    /**
     * Does nothing without a holder, which is the case after setSurface or setDisplay(null).
     */
    private void updateSurfaceScreenOn(boolean screenOn) {
        if (mSurfaceHolder != null) {
            mSurfaceHolder.setKeepScreenOn(screenOn);
        }
    }

    @Override
    public long getCurrentPosition() {
        return nativeGetCurrentPosition();
    }

    @Override
    public long getDuration() {
        return nativeGetDuration();
    }

    @Override
    public long getHttpDataSize() {
        return nativeGetHttpDataSize();
    }

    /**
     * Splits the native debug string on _##_ and expects at least 12 fields in fixed order, with
     * fields 2 to 10 holding decimal numbers; a fourth field of 1080, for example, becomes
     * videoHeight 1080. String.split drops trailing empty fields, so an empty last field leaves 11
     * entries. Fewer than 12 fields throw ArrayIndexOutOfBoundsException and a non-number throws
     * NumberFormatException, and neither is caught here.
     */
    @Override
    public JSONObject getDebugInfo() {
        String[] fields = nativeShowDebugInfo().split("_##_");
        JSONObject debugInfo = new JSONObject();
        try {
            debugInfo.put("videoId", fields[0]);
            debugInfo.put("audioId", fields[1]);
            debugInfo.put("videoWidth", Long.parseLong(fields[2]));
            debugInfo.put("videoHeight", Long.parseLong(fields[3]));
            debugInfo.put("fps", Integer.parseInt(fields[4]));
            debugInfo.put("videoBitRate", Long.parseLong(fields[5]));
            debugInfo.put("audioBitRate", Long.parseLong(fields[6]));
            debugInfo.put("totalSegment", Integer.parseInt(fields[7]));
            debugInfo.put("nowSegment", Integer.parseInt(fields[8]));
            debugInfo.put("dropFrame", Integer.parseInt(fields[9]));
            debugInfo.put("totalFrame", Integer.parseInt(fields[10]));
            debugInfo.put("videoHost", fields[11]);
            return debugInfo;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void setBackhostOption(boolean isBHOpen, long delayConnect, long redundLen) {
        nativeSetBackhostOption(isBHOpen, delayConnect, redundLen);
    }

    @Override
    public boolean isPlaying() {
        return nativeIsPlaying();
    }

    @Override
    public boolean isPaused() {
        return nativeIsPaused();
    }

    @Override
    public void setCacheFilePath(String filePath) {
        nativeSetCacheFilePath(filePath);
    }

    @Override
    public void setPingResult(String pingUrl, String result) {
        nativeSetNetworkPingResult(pingUrl, result);
    }

    @Override
    public void setCacheBufferSize(int cacheBufferSize) {
        nativeSetCacheBufferSize(cacheBufferSize);
    }

    @Override
    public String getMediaInfo() {
        return nativeGetMediaInfo();
    }

    @Override
    public void setEnableStatistical(boolean enable) {
        nativeSetEnableStatistical(enable);
    }

    @Override
    public void setHttpPostData(String url) {
        nativeSetHttpPostData(url);
    }

    @Override
    public void setFileMd5(String md5) {
        nativeSetFileMd5(md5);
    }

    @Override
    public void setLogSessionId(String str) {
        nativeSetLogSessionId(str);
    }

    @Override
    public void setLogTaskId(String str) {
        nativeSetLogTaskId(str);
    }

    @Override
    public void setDeviceModel(String str) {
        nativeSetDeviceModel(str);
    }

    @Override
    public void setLogModuleId(String str) {
        nativeSetLogModuleId(str);
    }

    @Override
    public void setLogLevel(int logLevel) {
        nativeSetLogLevel(logLevel);
    }

    @Override
    public void setLogProcessMode(int processMode) {
        nativeSetLogProcessMode(processMode);
    }

    @Override
    public void setLogUploadLevel(int level) {
        nativeSetLogUploadLevel(level);
    }

    @Override
    public void setEnableCustomHls(boolean enable) {
        nativeSetEnableCustomHls(enable);
    }

    @Override
    public void setTargetInfo(ISettingConstant.ResolutionType type, String target) {
        // The type is turned into its int code by type.valueOf() before crossing to native code; a
        // null type throws NullPointerException.
        nativeSetTargetInfo(type.valueOf(), target);
    }

    @Override
    public void setEnableAccurateSeek(boolean enableAccurateSeek) {
        nativeSetEnableAccurateSeek(enableAccurateSeek);
    }

    @Override
    public void setRetainLastFrame(boolean lastFrame) {
        nativeSetRetainLastFrame(lastFrame);
    }

    @Override
    public void setControlBackhostOption(boolean controlType, String backhostUrl) {
        nativeSetControlBackhostOption(controlType, backhostUrl);
    }

    @Override
    public void setCustomHttpHeader(String headerString) {
        nativeSetCustomHttpHeader(headerString);
    }

    @Override
    public void setReferer(String referStr) {
        nativeSetReferer(referStr);
    }

    @Override
    public void setEnableLongConnect(boolean enableLongConnect) {
        nativeSetEnableLongConnect(enableLongConnect);
    }

    @Override
    public void setClientType(String clientType) {
        nativeSetClientType(clientType);
    }

    @Override
    public void setOnlineUrl(String onlineUrl) {
        nativeSetOnlineUrl(onlineUrl);
    }

    @Override
    public void setUserAgent(String userAgent) {
        nativeSetUserAgent(userAgent);
    }

    @Override
    public void setUid(String uid) {
        nativeSetUid(uid);
    }

    @Override
    public void setUincomParam(String uincomParam) {
        nativeSetUincomParam(uincomParam);
    }

    @Override
    public void setFsid(String fsid) {
        nativeSetFsid(fsid);
    }

    @Override
    public void setHttpsRollbackOption(boolean isHttpRollback,
                                       boolean redirectToHttp,
                                       long statusCodeMask,
                                       int tryTimes) {
        nativeSetHttpsRollbackOption(isHttpRollback, redirectToHttp, statusCodeMask, tryTimes);
    }

    @Override
    public void setVideoDisable(boolean enableVideo) {
        nativeSetVideoDisable(enableVideo);
    }

    @Override
    public void enableCryptoPlay(String ivOffset, String key) {
        nativeEnableCryptoPlay(ivOffset, key);
    }

    @Override
    public void disableCryptoPlay() {
        nativeDisableCryptoPlay();
    }

    @Override
    public void firstFramePauseToPlay() {
        nativeFirstFramePauseToPlay();
    }

    @Override
    public void setFirstFramePause() {
        nativeSetFirstFramePause();
    }

    @Override
    public void setEnableDisposeAdError(boolean enabled) {
        nativeSetEnableDisposeAdError(enabled);
    }

    @Override
    public String getFormat() {
        return nativeGetFormat();
    }

    @Override
    public void setUseCachePlay(boolean enableLocalCache) {
        nativeSetUseCachePlay(enableLocalCache);
    }

    @Override
    public void setEnablePlayFirstSegment(boolean enablePlayFirstSegment) {
        nativeSetEnablePlayFirstSegment(enablePlayFirstSegment);
    }

    @Override
    public void setFirstSegmentUrl(String firstSegmentUrl) {
        nativeSetFirstSegmentUrl(firstSegmentUrl);
    }

    @Override
    public void requestKeyframes(int frameStart, int frameLen) {
        nativeRequestKeyframes(frameStart, frameLen);
    }

    @Override
    public void setKeyframeHttpRequestInfo(String url, String header, String extra) {
        nativeSetKeyframeHttpRequestInfo(url, header, extra);
    }

    @Override
    public boolean startLoadKeyframes(String url, String savePath, String extra) {
        return nativeStartLoadKeyframes(url, savePath, extra);
    }

    @Override
    public void setVideoCoverHttpRequestInfo(String url, String header, String extra) {
        nativeSetVideoCoverHttpRequestInfo(url, header, extra);
    }

    @Override
    public boolean startGetVideoCover(String url, String savePath, String extra, int count) {
        return nativeStartGetVideoCover(url, savePath, extra, count);
    }

    @Override
    public void stopGetVideoCover() {
        nativeStopGetVideoCover();
    }

    @Override
    public void setSummaryInfoEnable(boolean state) {
        nativeSetSummaryInfoEnable(state);
    }

    @Override
    public String asyncGetSummaryInfo() {
        return nativeAsyncGetSummaryInfo();
    }

    @Override
    public void setMediaFrom(int mediaFrom) {
        nativeSetMediaFrom(mediaFrom);
    }

    /**
     * Flattens the pairs into one array of start, end, start, end: segments (1.0, 2.5) and (4.0,
     * 6.0) become [1.0, 2.5, 4.0, 6.0]. An empty list sends a zero-length array; a null list or a
     * null Double throws NullPointerException while unboxing.
     */
    @Override
    public void setPlaySegments(List<Pair<Double, Double> > segments) {
        double[] segs = new double[segments.size() * 2];
        int idx = 0;
        for (Pair<Double, Double> p : segments) {
            segs[idx++] = p.first;
            segs[idx++] = p.second;
        }
        nativeSetPlaySegments(segs);
    }

    @Override
    public void setMediaSource(int mediaSource) {
        nativeSetMediaSource(mediaSource);
    }

    @Override
    public void setPlayErrorEnable(boolean enable) {
        nativeSetPlayErrorEnable(enable);
    }

    @Override
    public void setVideoStutterStatsEnable(boolean enabled) {
        nativeSetVideoStutterStatsEnable(enabled);
    }

    @Override
    public void setFrameShowStatsEnable(boolean enabled) {
        nativeSetFrameShowStatsEnable(enabled);
    }

    @Override
    public void setSeekInfoEnable(boolean enabled) {
        nativeSetSeekInfoEnable(enabled);
    }

    @Override
    public void setOutSyncEnable(boolean enabled) {
        nativeSetOutSyncEnable(enabled);
    }

    @Override
    public void setnetworkInfoStatsEnable(boolean enabled) {
        nativeSetNetworkInfoEnable(enabled);
    }

    /**
     * Asks native code for a capture; pixels delivered with MEDIA_CAPTURE_SCREEN are turned into a
     * bitmap by EventHandler and handed to the bitmap listener with this player.
     */
    @Override
    public void captureScreen() {
        nativeCaptureScreen();
    }

    /**
     * Copies the view's current pixels with PixelCopy into a bitmap the size of the view. The
     * callback runs on a Handler for the calling thread's looper, so the caller needs a looper. It
     * passes null as the player and does nothing when the copy fails or no listener is set. A view
     * with zero width or height makes createBitmap throw IllegalArgumentException.
     */
    @Override
    public void captureScreen(SurfaceView view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(view, bitmap, copyResult -> {
            // Read inside the callback, so a listener removed before the copy finishes gets
            // nothing, and one set meanwhile gets the bitmap.
            IPlayer.IGetBitmapReadyListener listener = mGetBitmapReadyListener;
            if (listener != null && copyResult == PixelCopy.SUCCESS) {
                listener.onBitmapReady(null, bitmap);
            }
        }, new Handler());
    }

    @Override
    public void setSuperResolutionModeFile(String superResolutionModelFile,
                                           String pluginLibName) {
        nativeSetSuperResolutionModeFile(superResolutionModelFile, pluginLibName);
    }

    @Override
    public void setEnableSuperResolution(boolean enable) {
        nativeSetEnableSuperResolution(enable);
    }

    @Override
    public void setVolumeSize(int percent) {
        nativeSetVolumeSize(percent);
    }

    @Override
    public void setEnableMute(boolean mute) {
        nativeSetEnableMute(mute);
    }

    @Override
    public boolean isEnableMute() {
        return nativeIsEnableMute();
    }

    @Override
    public int getVolumeSize() {
        return nativeGetVolumeSize();
    }

    @Override
    public void setEnableVpp(boolean enableVpp) {
        nativeSetEnableVpp(enableVpp);
    }

    @Override
    public void setVideoScalingMode(int videoScalingMode) {
        nativeSetVideoScalingMode(videoScalingMode);
    }

    @Override
    public void setScaleMode(int scaleMode) {
        nativeSetScaleMode(scaleMode);
    }

    @Override
    public void setSpeedLimit(int kbps) {
        nativeSetSpeedLimit(kbps);
    }

    @Override
    public void setP2PPolling(boolean enablePolling) {
        nativeSetP2PPolling(enablePolling);
    }

    @Override
    public void setP2PTimeout(long timeout, long retryTimeout) {
        nativeSetP2PTimeout(timeout);
    }

    @Override
    public void setP2pCommonParam(String param, String extra, String config,
                                  int mode, String info, String option) {
        nativeSetP2pCommonParam(param, extra, config, mode, info, option);
    }

    @Override
    public void setP2pOriginParam(String key, String value) {
        nativeSetP2pOriginParam(key, value);
    }

    @Override
    public void setP2pSmoothParam(String key, String value) {
        nativeSetP2pSmoothParam(key, value);
    }

    @Override
    public void setEnableDualLink(boolean enable) {
        nativeSetEnableDualLink(enable);
    }

    @Override
    public void setEnableLutAnimation(boolean enabled) {
        nativeSetEnableLutAnimation(enabled);
    }

    @Override
    public void setFlipMode(int flipMode) {
        nativeSetFlipMode(flipMode);
    }

    @Override
    public void setRotateMode(int rotateMode) {
        nativeSetRotateMode(rotateMode);
    }

    @Override
    public void setEnableDolby(boolean enable) {
        nativeSetEnableDolby(enable);
    }

    @Override
    public void setEnableDelHasbeenPlayCache(boolean enable) {
        nativeSetEnableDelHasbeenPlayCache(enable);
    }

    @Override
    public void setDualLinkCachePath(String cachePath) {
        nativeSetDualLinkCachePath(cachePath);
    }

    @Override
    public void setHttpdnsOption(boolean isHttpDns, String host, String httpdnsIp, String defaultIp) {
        nativeSetHttpdnsOption(isHttpDns, httpdnsIp, defaultIp);
    }

    @Override
    public void setIsUseRawCookie(boolean useRawCookie) {
        nativeSetIsUseRawCookie(useRawCookie);
    }

    @Override
    public void setNoblockaddrinfoOption(int nb) {
        nativeSetNoblockaddrinfoOption(nb);
    }

    @Override
    public void setEnableShowCacheState(boolean enableShowCacheState) {
        nativeSetEnableShowCacheState(enableShowCacheState);
    }

    @Override
    public void setFirstHighWaterMarkInMs(int syncHighWaterMarkInMs,
                                          int firstFrameHighWaterMarkInMs) {
        nativeSetFirstHighWaterMarkInMs(syncHighWaterMarkInMs, firstFrameHighWaterMarkInMs);
    }

    @Override
    public void setNetworkErrorGovernanceOption(int isNetSwitchSense,
                                                int supportNetCheck,
                                                int supportReconnect,
                                                int reconnectLimitTime,
                                                int reconnectWaitTime,
                                                int netCheckLimitTime) {
        nativeSetNetworkErrorGovernanceOption(isNetSwitchSense, supportNetCheck,
                supportReconnect, reconnectLimitTime, reconnectWaitTime, netCheckLimitTime);
    }

    @Override
    public void setDnsCacheOption(int dnsCacheIp) {
        nativeSetDnsCacheOption(dnsCacheIp);
    }

    @Override
    public void invalidEGL() {
        nativeInvalidEGL();
    }

    @Override
    public int getRenderFlag() {
        return nativeGetRenderFlag();
    }

    @Override
    public void switchAudio(int index) {
        nativeSwitchAudio(index);
    }

    @Override
    public int switchAudioTrack(int index) {
        return 0;
    }

    @Override
    public boolean switchStreamWithNewSource(SwitchSourceInfo info) {
        return nativeSwitchStreamWithNewSource(info);
    }

    @Override
    public void setNisInfo(boolean init, float initSharpStrength, float coef) {
        nativeSetNisInfo(init, initSharpStrength, coef);
    }

    @Override
    public void setAudioAdjustOffset(double offset) {
        nativeSetAudioAdjustOffset(offset);
    }

    @Override
    public void setAudioEffectParam(AudioEffect config, boolean audioEffect) {
        nativeSetAudioEffectParam(config, audioEffect);
    }

    @Override
    public void setSuperLimitFirstFrameNumber(int number) {
        nativeSetSuperLimitFirstFrameNumber(number);
    }

    @Override
    public void setSuperLimitVideoFileBitrate(int bitrate) {
        nativeSetSuperLimitVideoFileBitrate(bitrate);
    }

    @Override
    public void setSuperLimitVideoFileDuration(int superLimitVideoFileMin, int superLimitVideoFileMax) {
        nativeSetSuperLimitVideoFileDuration(superLimitVideoFileMin, superLimitVideoFileMax);
    }

    @Override
    public void setSuperLimitOneFrameTimeout(int time) {
        nativeSetSuperLimitOneFrameTimeout(time);
    }

    @Override
    public void setSuperResolutionMode(final int superResolutionModel) {
        nativeSetSuperResolutionMode(superResolutionModel);
    }

    @Override
    public long getCurrentBufferDuration() {
        return 0;
    }

    @Override
    public long getCurrentNetSpeed() {
        return 0;
    }

    @Override
    public String getAudioTrackList() {
        return "";
    }


    @Override
    public void setCLutInfo(boolean use, String clutImagePath, String u_inttype) {
        nativeSetCLutInfo(use, clutImagePath, u_inttype);
    }

    @Override
    public void setLutInfo(boolean use, int u_lutSize, int u_targetSize, byte[] u_lutDataNative) {
        nativeSetLutInfo(use, u_lutSize, u_targetSize, u_lutDataNative);
    }

    @Override
    public void setClutBase(int u_lutSize, int u_targetSize, byte[] u_basePixel) {
        nativeSetCLutBase(u_lutSize, u_targetSize, u_basePixel);
    }

    @Override
    public void setFrameDrop(int iframeDrop) {
        nativeSetFrameDrop(iframeDrop);
    }

    @Override
    public void setLutMixRate(float mixRate) {
        nativeSetLutMixRate(mixRate);
    }

    /**
     * The int is widened to float, so 1 becomes 1.0f; this overload is not part of IPlayer and
     * needs a Media reference to call.
     */
    public void setLutMixRate(int mixRate) {
        nativeSetLutMixRate(mixRate);
    }

    @Override
    public void disableSubtitle() {
        nativeDisableSubtitle();
    }

    @Override
    public void setSubtitleOffsetTime(int subtitleOffsetTime) {
        nativeSetSubtitleOffsetTime(subtitleOffsetTime);
    }

    @Override
    public void refreshPaninsideSubtitle(String text) {
        nativeRefreshPaninsideSubtitle(text);
    }

    @Override
    public String getInsideSubtitleList() {
        return nativeGetInsideSubtitleList();
    }

    @Override
    public void changeSubtitle(int mpidx, String streamname) {
        nativeChangeSubtitle(mpidx, streamname);
    }

    @Override
    public void setCacheMode(int cacheMode) {
        nativeSetCacheMode(cacheMode);
    }

    @Override
    public void setCacheSize(int cacheSize) {
        nativeSetCacheSize(cacheSize);
    }

    @Override
    public void setCachePath(String diskCachePath, String uid) {
        nativeSetCachePath(diskCachePath, uid);
    }

    @Override
    public int getCurrentAudioIndex() {
        return 0;
    }

    private native int nativeInit();

    @Override
    public void setPlayRate(float playRate) {
        nativeSetPlayRate(playRate);
    }

    @Override
    public float getPlayRate() {
        return nativeGetPlayRate();
    }

    @Override
    public void sotpLoadKeyframes() {
        nativeSotpLoadKeyframes();
    }

    @Override
    public void setPaninsideSubtitleOption(boolean isPanInside, String assertDirRootPath) {
        nativeSetPaninsideSubtitleOption(isPanInside, assertDirRootPath);
    }

    @Override
    public void setSuperLimitTime(int superLimitTime) {
        nativeSetSuperLimitTime(superLimitTime);
    }

    /**
     * valueOf() supplies the int code sent to native code; getDecodeMode maps the native int back
     * to the enum through getEnum, and changeDecodeMode returns the native boolean unchanged.
     */
    @Override
    public void setDecodeMode(ISettingConstant.DecodeMode decodeMode) {
        nativeSetDecodeMode(decodeMode.valueOf());
    }

    @Override
    public ISettingConstant.DecodeMode getDecodeMode() {
        return ISettingConstant.DecodeMode.getEnum(nativeGetDecodeMode());
    }

    @Override
    public boolean changeDecodeMode(ISettingConstant.DecodeMode decodeMode) {
        return nativeChangeDecodeMode(decodeMode.valueOf());
    }

    @Override
    public int getSubtitleOffsetTime() {
        return nativeGetSubtitleOffsetTime();
    }

    /**
     * Uses mOnMediaCodecSelectListener when set, otherwise DefaultMediaCodecSelector.sInstance,
     * and returns its answer unchanged, null included.
     */
    private String onSelectCodec(String mimeType,
                                 int videoWidth,
                                 int videoHeight,
                                 boolean mediaCodecPreferSoftware) {
        OnMediaCodecSelectListener mediaCodecSelectListener;
        if (mOnMediaCodecSelectListener != null) {
            mediaCodecSelectListener = mOnMediaCodecSelectListener;
        } else {
            mediaCodecSelectListener = DefaultMediaCodecSelector.sInstance;
        }
        String codecName = mediaCodecSelectListener.onMediaCodecSelect(this, mimeType,
                videoWidth, videoHeight, mediaCodecPreferSoftware);
        return codecName;
    }

    /**
     * Runs queued resets and releases on mHandlerThread, so resetAsync and releaseAsync return
     * without waiting for native code. Any Exception is caught, so the thread keeps taking
     * messages after a failed one.
     */
    public class PlayHandler extends Handler {

        public PlayHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                super.handleMessage(msg);
                if (msg.what == playerReset) {
                    long start = System.currentTimeMillis();
                    // Because resetAsync removes any pending reset before sending a new one, a
                    // burst of calls leaves at most one reset waiting here.
                    nativeReset();
                    long end = System.currentTimeMillis();
                } else if (msg.what == playerRelease) {
                    long start = System.currentTimeMillis();
                    // After native release, every message still pending on this handler, such as a
                    // queued reset, is removed, and the looper stops once due messages are done.
                    nativeRelease();
                    removeCallbacksAndMessages(null);
                    getLooper().quitSafely();
                    // Nulling the fields sends later asynchronous calls to their synchronous
                    // fallback; the listener sets are cleared directly on this thread rather than
                    // through ListenerHandler.
                    mPlayerHandler = null;
                    mHandlerThread = null;
                    mVastListenerList.clear();
                    mClientListenerList.clear();
                    long end = System.currentTimeMillis();
                }
            } catch (Exception e) {
                String error = e.getMessage();
            }
        }
    }

}
