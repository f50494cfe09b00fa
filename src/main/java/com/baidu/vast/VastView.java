/*
 * Embeds a native-backed IPlayer in a FrameLayout and builds the views that show its output: an
 * inner container for a surface or texture render view, plus a subtitle overlay layered above it.
 * The intended order is initPlayer, which loads native libraries through VastMediaSetting, creates
 * the player and registers internal listeners; then the public setters; then setFilePath and
 * start, which requests audio focus, prepares asynchronously and builds the views; then play,
 * pause or seek; and finally stop or destroyPlayer. mCurrentState and mTargetState are written
 * both by these calls and by player callbacks. Most setters forward to mMediaPlayer and silently
 * do nothing while no player exists, so options only take effect after initPlayer.
 */
package com.baidu.vast;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.evterel.app.R;
import com.baidu.vast.networkping.NetworkPing;
import com.baidu.vast.utils.VastLog;
import com.baidu.vast.utils.media.AudioEffect;
import com.baidu.vast.utils.media.SwitchSourceInfo;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import newhome.AudioFocusRequestFactory;

import org.json.JSONObject;

public class VastView extends FrameLayout implements ISettingConstant {
    private String TAG = "VastView";

    /**
     * Application context, used for the subtitle views, NetworkPing and the AudioManager. Render
     * views are instead created with the view's own context.
     */
    private Context mAppContext;
    /**
     * Holds the current render view. It is recreated by initViewContainer, and setRenderView adds
     * render views to it and removes them from it.
     */
    private FrameLayout mViewContainer;
    /**
     * Rebuilt from scratch on every start by initSubtitle. It is added after mViewContainer, so
     * FrameLayout draws it on top of the video.
     */
    private LinearLayout mSubtitleContainer;
    private View mSubtitleBottomSpace; // 虚位以待
    private TextView mSubtitleDisplay = null;

    /**
     * Last visible size reported by the player. initPlayer resets it to 0, and setRenderView
     * passes it on to a new render view only when both sides are positive.
     */
    private int mVideoWidth;
    private int mVideoHeight;
    /**
     * Recorded by onSurfaceChanged for the current render view and reset to 0 by initPlayer.
     */
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    /**
     * Sample aspect ratio as numerator and denominator. It is reapplied to a new render view only
     * when both are positive.
     */
    private int mVideoSarNum;
    private int mVideoSarDen;

    /**
     * Source string given to setSource in start. It can be a plain path, a Uri string or the
     * "vastfd:<fd>" form built by setFileFd. A null or empty value makes start return -1.
     */
    private String mFilePath = null;
    /**
     * mCurrentState is the state the view believes the player is in, and mTargetState is what the
     * caller last asked for. Both use the STATE_ constants below.
     */
    private int mCurrentState = STATE_IDLE;
    private int mTargetState = STATE_IDLE;

    private IRenderView mRenderView;
    private IRenderView.ISurfaceHolder mSurfaceHolder = null;

    private IPlayer mMediaPlayer = null;
    private AudioManager mAudioManager = null;

    /**
     * Subtitle style defaults, applied when initSubtitle builds the TextView. Each setter below
     * updates both the field and any live view.
     */
    private int mSubtitleTextSize = 20;
    private int mSubtitleTextColor = 0xffffffff;
    private int mSubtitleBackgroundColor = 0x0;
    private int mSubtitleTextBottomMargin = 64;
    private int mSubtitleTopMargin = 20;
    private int mSubtitleLeftMargin = 20;
    private int mSubtitleRightMargin = 20;
    /**
     * Alpha in the range 0..255. It is converted to a 0..1 float when applied, and
     * setSubtitleAlpha clamps it to that range.
     */
    private int mSubtitleAlpha = 0xFF;

    /**
     * Set to -100 when initPlayer fails to load the matching library. Nothing in this class resets
     * it, so after one failure every later initPlayer returns -100.
     */
    private int mMMLLoadStatus = 0;
    private int mOpencvLoadStatus = 0;
    /**
     * Read by initRenders: 0 creates a SurfaceRenderView, 1 a TextureRenderView, and any other
     * value no render view at all.
     */
    private int renderType = 0;

    private static final int STATE_ERROR              = -1;
    private static final int STATE_IDLE               = 0;
    private static final int STATE_PREPARING          = 1;
    private static final int STATE_PREPARED           = 2;
    private static final int STATE_PLAYING            = 3;
    private static final int STATE_PAUSED             = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Pushed to the player by start right after prepareAsync succeeds. setAutoPlay also stores it.
     */
    private boolean mAutoPlay = true;
    /**
     * Only returned by canPause, canSeekBackward and canSeekForward, and never changed in this
     * class.
     */
    private boolean mCanPause = true;
    private boolean mCanSeekBack = true;
    private boolean mCanSeekForward = true;
    /**
     * Acts both as the switch for focus handling and as the result of the last request. start,
     * play and firstFramePauseToPlay only request focus while it is true, and a denied request
     * sets it false. After one refusal no further requests are made until enableAudioFocus is
     * called.
     */
    private boolean hasAudioFocus = true;
    /**
     * Created on API 26+ by requestAudioFocusCompat and kept so that abandonAudioFocusCompat can
     * release the same request.
     */
    private AudioFocusRequest mAudioFocusRequest = null;
    /**
     * Applied to the player each time a surface is bound in bindSurfaceHolder, so changing it
     * affects only the next bind.
     */
    private boolean mScreenOn = true;

    // 为 true 时不创建渲染视图和字幕视图
    private boolean mIsNoDisplay = false;
    private boolean mEnableReleaseDisplay = true;

    /**
     * Starts as the no-op mIntGetBitmapReadyListener and is replaced by addListener.
     */
    private IPlayer.IGetBitmapReadyListener mGetBitmapReadyListener = null;
    private IPlayer.IAudioFocusChangeListener mAudioFocusChangeListener = null;
    private IPlayer.IExternRenderCallback mExternRenderCallback = null;

    /**
     * One shared instance, so the legacy request and abandon calls before API 26 use the same
     * listener object. Focus changes are forwarded only while a client listener is set.
     */
    private final AudioManager.OnAudioFocusChangeListener mFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (mAudioFocusChangeListener != null) {
                mAudioFocusChangeListener.onAudioFocusChange(focusChange);
            }
        }
    };

    /**
     * On API 26+ with a stored request, abandons that request and clears it. Otherwise, including
     * on API 26+ when no request was stored, it falls back to the listener-based legacy call.
     */
    private void abandonAudioFocusCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && mAudioFocusRequest != null) {
            mAudioManager.abandonAudioFocusRequest(mAudioFocusRequest);
            mAudioFocusRequest = null;
        } else {
            mAudioManager.abandonAudioFocus(mFocusChangeListener);
        }
    }

    /**
     * Only records PREPARED. Starting playback afterwards is left to the auto-play flag that start
     * passes to the player.
     */
    IPlayer.IPreparedListener mPreparedListener = player -> mCurrentState = STATE_PREPARED;

    /**
     * Sets both states to PLAYBACK_COMPLETED, which still counts as a playback state, so
     * getDuration and play keep working. A seek afterwards moves the state back to PLAYING.
     */
    private final IPlayer.ICompletionListener mCompletionListener =
            player -> {
                mCurrentState = STATE_PLAYBACK_COMPLETED;
                mTargetState  = STATE_PLAYBACK_COMPLETED;
            };

    /**
     * Logs both error codes and moves to ERROR. isIdel treats ERROR like IDLE, so initPlayer and
     * start are allowed again afterwards. The lambda always returns true.
     */
    private final IPlayer.IErrorListener mErrorListener =
            (player, framework_err, impl_err) -> {
                VastLog.d(TAG, "Player Error: " + framework_err + "," + impl_err);
                mCurrentState = STATE_ERROR;
                mTargetState  = STATE_ERROR;

                return true;
            };

    /**
     * A nonzero code means the text carries an error message, which is only logged. A null text is
     * ignored, so the previous subtitle stays on screen.
     */
    private final IPlayer.ISubtitleTextListener mSubtitleTextListener =
            (player, text, code, duration) -> {
                if (code != 0) {
                    VastLog.d(TAG, "Player onSubtitleText Code: +" + code + "Error: " + text);
                    return;
                }

                if (mSubtitleDisplay != null && text != null) {
                    mSubtitleDisplay.setText(text);
                }
            };

    /**
     * Each request builds a new NetworkPing. The result goes back to mp, the player that raised
     * the request, rather than to mMediaPlayer.
     */
    private final IPlayer.INetworkPingListener mNetworkPingListener = new IPlayer.INetworkPingListener() {
        @Override
        public void onPingNetwork(IPlayer mp, int app_id, int cmd, String param) {
            NetworkPing networkPing = new NetworkPing(mAppContext);
            networkPing.pingHostName(app_id, cmd, param, (result, extraCode) -> {
                if (mp != null) {
                    mp.setPingResult(result, extraCode);
                }
            });
        }
    };

    /**
     * Only changes flagged now_visible are stored and forwarded. Other reports leave the cached
     * size unchanged.
     */
    private final IPlayer.IVideoSizeChangedListener mVideoSizeChangedListener = new IPlayer.IVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(IPlayer player, int width, int height, boolean now_visible) {
            if (now_visible) {
                mVideoWidth  = width;
                mVideoHeight = height;

                if (mRenderView != null) {
                    mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
                }
            }
        }
    };

    /**
     * Stored even when no render view exists yet, so setRenderView can apply it later.
     */
    private final IPlayer.IVideoSarChangedListener mVideoSarChangedListener = new IPlayer.IVideoSarChangedListener() {
        @Override
        public void onVideoSarChanged(IPlayer player, int sar_num, int sar_den) {
            mVideoSarNum = sar_num;
            mVideoSarDen = sar_den;

            if (mRenderView != null) {
                mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
            }
        }
    };

    /**
     * The aspect codes 0..5, the same values setVastViewSizeMode writes. toggleAspectRatio cycles
     * through them.
     */
    private final static int[] s_allAspectRatio = {0, 1, 2, 3, 4, 5};

    /**
     * Default bitmap listener that ignores every bitmap.
     */
    private final IPlayer.IGetBitmapReadyListener mIntGetBitmapReadyListener =
            (mp, bitmap) -> {};

    /**
     * mCurrentAspectRatioIndex is the position used by toggleAspectRatio. mCurrentAspectRatio is
     * the code applied to every new render view in setRenderView.
     */
    private int mCurrentAspectRatioIndex = 0;
    private int mCurrentAspectRatio = s_allAspectRatio[0];

    /**
     * Every constructor ends in initView, so the container, the state and the AudioManager are
     * ready before any other call.
     */
    public VastView(Context context) {
        super(context);

        initView(context);
    }

    public VastView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public VastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The four-argument FrameLayout constructor only exists from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context);
    }

    /**
     * Static, and set on Media rather than on this view's player, so it can be called before any
     * initPlayer.
     */
    public static void setHttpDataSizeListener(IPlayer.IHttpDataSizeListener listener) {
        Media.setHttpDataSizeListener(listener);
    }

    public static void setPlayerLogListener(IPlayer.IPlayerLogListener listener) {
        Media.setPlayerLogListener(listener);
    }

    /**
     * Focusable in touch mode so the view can take focus. Both states start IDLE, which lets
     * initPlayer and start pass their isIdel checks.
     */
    private void initView(Context context) {
        mAppContext = context.getApplicationContext();
        setFocusable(true);
        setFocusableInTouchMode(true);
        initViewContainer(context);

        mCurrentState = STATE_IDLE;
        mTargetState  = STATE_IDLE;

        mGetBitmapReadyListener = mIntGetBitmapReadyListener;

        mAudioManager = (AudioManager) mAppContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Removes any previous container first, so repeated calls never stack containers. The new one
     * fills the width, wraps its height and is centred.
     */
    private void initViewContainer(Context context) {
        if (mViewContainer != null) {
            removeView(mViewContainer);
            mViewContainer = null;
        }

        mViewContainer = new FrameLayout(context);

        FrameLayout.LayoutParams lp =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
        mViewContainer.setLayoutParams(lp);

        addView(mViewContainer);
    }

    /**
     * The new render view is attached to the current player before it is installed. The surface
     * itself is bound later, when the view reports onSurfaceCreated through mSHCallback.
     */
    private void initRenders() {
        IRenderView renderView = null;

        if (renderType == 0) {
            renderView = new SurfaceRenderView(getContext());
        } else if (renderType == 1) {
            renderView = new TextureRenderView(getContext());
        }

        if (renderView != null) {
            renderView.setPlayer(mMediaPlayer);
        }

        setRenderView(renderView);
    }

    /**
     * Builds a vertical column that fills this view: a weighted spacer, the subtitle text, then a
     * bottom spacer. With the default margin of 64 the text sits 64 px of padding plus a 64 px
     * spacer, 128 px in all, above the bottom edge.
     */
    private void initSubtitle() {
        if (mSubtitleContainer != null) {
            removeView(mSubtitleContainer);
            mSubtitleContainer = null;
        }
        mSubtitleDisplay        = null;
        mSubtitleBottomSpace    = null;

        mSubtitleContainer = new LinearLayout(mAppContext);
        mSubtitleContainer.setOrientation(LinearLayout.VERTICAL);
        mSubtitleContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        mSubtitleContainer.setClipChildren(true);
        mSubtitleContainer.setClipToPadding(true);
        mSubtitleContainer.setPadding(0, this.mSubtitleTopMargin, 0, this.mSubtitleTextBottomMargin);

        LayoutParams containerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mSubtitleContainer, containerParams);

        View spaceView = new View(mAppContext);
        // Height 0 with weight 1 makes this spacer take all leftover height, which pushes the text
        // to the bottom.
        LinearLayout.LayoutParams topSpaceParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
        mSubtitleContainer.addView(spaceView, topSpaceParams);

        mSubtitleDisplay = new TextView(mAppContext);
        mSubtitleDisplay.setTextSize(mSubtitleTextSize);
        mSubtitleDisplay.setTextColor(mSubtitleTextColor);
        mSubtitleDisplay.setAlpha(mSubtitleAlpha / 255.0f);
        mSubtitleDisplay.setBackgroundColor(mSubtitleBackgroundColor);
        mSubtitleDisplay.setGravity(Gravity.CENTER | Gravity.BOTTOM);
        LinearLayout.LayoutParams txtParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        txtParams.leftMargin = mSubtitleLeftMargin;
        txtParams.rightMargin = mSubtitleRightMargin;
        mSubtitleContainer.addView(mSubtitleDisplay, txtParams);

        mSubtitleBottomSpace = new View(mAppContext);
        // A negative stored margin is clamped to a zero-height spacer, though the padding above
        // still uses the raw value.
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(0, Math.max(0, mSubtitleTextBottomMargin));
        mSubtitleContainer.addView(mSubtitleBottomSpace, spaceParams);
    }

    /**
     * True for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED. The getters use it to avoid
     * querying a player that is not ready.
     */
    private boolean isInPlaybackState() {
        return (mMediaPlayer != null
                && mCurrentState != STATE_ERROR
                && mCurrentState != STATE_IDLE
                && mCurrentState != STATE_PREPARING);
    }

    /**
     * True for IDLE and ERROR. It gates initPlayer and start and tells stop that there is nothing
     * to reset.
     */
    private boolean isIdel() {
        return mCurrentState == STATE_IDLE || mCurrentState == STATE_ERROR;
    }

    private void releaseDisplay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDisplay(null);
        }
    }

    /**
     * Always creates a TextureMediaPlayer, whatever renderType is.
     */
    private IPlayer createPlayer() {
        TextureMediaPlayer textureMediaPlayer = new TextureMediaPlayer(mAppContext);
        return textureMediaPlayer;
    }

    /**
     * Each callback first checks that the holder belongs to the current mRenderView. This drops
     * late events from a render view that setRenderView has already replaced, which would
     * otherwise rebind or detach the player's display.
     */
    IRenderView.IRenderCallback mSHCallback = new IRenderView.IRenderCallback() {
        @Override
        public void onSurfaceChanged(@NonNull IRenderView.ISurfaceHolder holder, int format, int w, int h) {
            if (holder.getRenderView() != mRenderView) {
                VastLog.e(TAG, "onSurfaceChanged: unmatched render callback\n");
                return;
            }

            VastLog.d("test_render", "onSurfaceChanged\n");
            mSurfaceWidth = w;
            mSurfaceHeight = h;
        }

        @Override
        public void onSurfaceCreated(@NonNull IRenderView.ISurfaceHolder holder, int width, int height) {
            if (holder.getRenderView() != mRenderView) {
                VastLog.e(TAG, "onSurfaceCreated: unmatched render callback\n");
                return;
            }

            VastLog.d("test_render", "onSurfaceCreated\n");
            // Binding waits for both a surface and a player. Whichever arrives second completes
            // the binding, either here or through initRenders.
            mSurfaceHolder = holder;
            if (mSurfaceHolder != null && mMediaPlayer != null) {
                bindSurfaceHolder(mMediaPlayer, mSurfaceHolder);
            }
        }

        @Override
        public void onSurfaceDestroyed(@NonNull IRenderView.ISurfaceHolder holder) {
            if (holder.getRenderView() != mRenderView) {
                VastLog.e(TAG, "onSurfaceDestroyed: unmatched render callback\n");
                return;
            }

            VastLog.d("test_render", "onSurfaceDestroyed\n");
            // Clearing the holder and detaching the display stops the player from drawing into a
            // destroyed surface.
            mSurfaceHolder = null;

            releaseDisplay();
        }
    };

    /**
     * No player means nothing to do. A null holder detaches the display. Screen-on is applied
     * before bindToMediaPlayer so the new surface starts with the current setting.
     */
    private void bindSurfaceHolder(IPlayer mp, IRenderView.ISurfaceHolder holder) {
        if (mp == null)
            return;
        if (holder == null) {
            releaseDisplay();
            return;
        }

        mp.setScreenOn(mScreenOn);
        holder.bindToMediaPlayer(mp);
    }

    /**
     * Tears down the old view in a fixed order: detach the player's display, unregister
     * mSHCallback so teardown events no longer reach this class, destroy the render, then remove
     * its View. A null argument stops after teardown. A new view receives the cached aspect mode,
     * size, SAR and rotation before its callback is registered.
     */
    private void setRenderView(IRenderView renderView) {
        if (mRenderView != null) {
            if (mMediaPlayer != null) {
                mMediaPlayer.setDisplay(null);
            }

            View renderUIView = mRenderView.getView();
            mRenderView.removeRenderCallback(mSHCallback);

            mRenderView.destroyRender();
            mRenderView = null;

            mViewContainer.removeView(renderUIView);
        }

        if (renderView == null) {
            return;
        }

        mRenderView = renderView;
        mRenderView.setAspectRatio(mCurrentAspectRatio);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            mRenderView.setVideoSize(mVideoWidth, mVideoHeight);
        }

        if (mVideoSarNum > 0 && mVideoSarDen > 0) {
            mRenderView.setVideoSampleAspectRatio(mVideoSarNum, mVideoSarDen);
        }

        // 处理 View 自身的显示
        View renderUIView = mRenderView.getView();
        // The render view wraps its content and is centred inside mViewContainer, which is itself
        // centred.
        FrameLayout.LayoutParams lp =
                new LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER);
        renderUIView.setLayoutParams(lp);
        mViewContainer.addView(renderUIView);

        mRenderView.addRenderCallback(mSHCallback);
        mRenderView.setVideoRotation(mVideoRotationDegree);
    }

    /**
     * Returns -1 when not idle or the player library fails to load, the player's own code when
     * init fails, -100 when the player is ready but the MML or OpenCV library failed, and 0 on
     * success. Cached video geometry is reset first so render views created for the new source do
     * not inherit the old size.
     */
    public int initPlayer() {
        if (!isIdel()) {
            return -1;
        }

        mVideoWidth       = 0;
        mVideoHeight      = 0;
        mSurfaceWidth     = 0;
        mSurfaceHeight    = 0;
        mVideoSarNum      = 0;
        mVideoSarDen      = 0;
        mVideoRotationDegree = 0;

        if (!VastMediaSetting.getInstance().loadMMLDependSo()) {
            mMMLLoadStatus = -100;
        }

        if (!VastMediaSetting.getInstance().loadOpencvDependSo()) {
            mOpencvLoadStatus = -100;
        }

        // Super-resolution libraries are loaded only when VastMediaSetting reports the feature as
        // built, and the result of that load is not checked.
        if (VastMediaSetting.getInstance().getIsBuildSuperResolution()) {
            VastMediaSetting.getInstance().loadSuperResolutionDependSo();
        }

        if (!VastMediaSetting.getInstance().loadPlayerDependSo()) {
            return -1;
        }

        // An existing player is destroyed first, which also removes its render view and resets
        // both states.
        if (mMediaPlayer != null) {
            destroyPlayer();
        }

        mMediaPlayer = createPlayer();
        if (mMediaPlayer != null) {
            int ret = mMediaPlayer.init();
            // On init failure the new player stays in mMediaPlayer without the internal listeners
            // registered.
            if (ret != 0) {
                return ret;
            }

            // These listeners are what keep mCurrentState, the subtitle text, the network pings
            // and the render view's size in step with the player.
            mMediaPlayer.addVastListener(mPreparedListener);
            // 播放播放完毕监听器
            mMediaPlayer.addVastListener(mCompletionListener);
            // 播放出现错误监听器
            mMediaPlayer.addVastListener(mErrorListener);
            mMediaPlayer.addVastListener(mSubtitleTextListener);
            mMediaPlayer.addVastListener(mNetworkPingListener);
            mMediaPlayer.addVastListener(mVideoSizeChangedListener);
            mMediaPlayer.addVastListener(mVideoSarChangedListener);

            // The player is fully usable here. -100 only reports a failed optional library.
            if (mMMLLoadStatus != -100 &&
                    mOpencvLoadStatus != -100) {
                return 0;
            }
            return -100;
        } else {
            return -1;
        }
    }

    /**
     * Clears the subtitle and releases audio focus only if a session was active and focus handling
     * is enabled. It then releases the player before clearing its listeners, drops the render view
     * and returns to IDLE, so initPlayer can run again.
     */
    public void destroyPlayer() {
        if(mSubtitleDisplay != null) {
            mSubtitleDisplay.setText("");
        }

        if (!isIdel() && hasAudioFocus) {
            abandonAudioFocusCompat();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer.clearListeners();
            mMediaPlayer = null;
        }

        setRenderView(null);

        mCurrentState  = STATE_IDLE;
        mTargetState   = STATE_IDLE;
    }

    /**
     * Same as destroyPlayer except that the player is released with releaseAsync and
     * clearListeners is not called on it.
     */
    public void destroyPlayerAsync() {
        if(mSubtitleDisplay != null) {
            mSubtitleDisplay.setText("");
        }

        if (!isIdel() && hasAudioFocus) {
            abandonAudioFocusCompat();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.releaseAsync();
            mMediaPlayer = null;
        }

        setRenderView(null);

        mCurrentState  = STATE_IDLE;
        mTargetState   = STATE_IDLE;
    }

    public void setScreenOn(boolean screen_on) {
        mScreenOn = screen_on;
    }

    public void enableReleaseDisplay(boolean enable) {
        mEnableReleaseDisplay = enable;
    }

    /**
     * Takes effect when start next calls initRenders, not on the current render view.
     */
    public void setRenderType(int type) {
        renderType = type;
    }

    /**
     * Stored on the shared VastMediaSetting instance rather than on this view.
     */
    public void setPlaySo(String soPath) {
        VastMediaSetting.getInstance().setVastMediaSoPath(soPath);
    }

    /**
     * Like the other string setters here, a null argument is skipped, so any value already given
     * to the player stays in place.
     */
    public void setFsid(String fsid) {
        if (mMediaPlayer != null && fsid != null) {
            mMediaPlayer.setFsid(fsid);
        }
    }

    public void setFileMd5(String md5) {
        if (mMediaPlayer != null && md5 != null) {
            mMediaPlayer.setFileMd5(md5);
        }
    }

    public void setFirstSegmentUrl(String url) {
        if (mMediaPlayer != null && url != null) {
            mMediaPlayer.setFirstSegmentUrl(url);
        }
    }

    public void setStartPos(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setStartPos(msec);
        }
    }

    /**
     * Null and empty strings are both skipped, which keeps the player's current client type.
     */
    public void setClientType(String type) {
        if (mMediaPlayer != null && type != null && !type.isEmpty()) {
            mMediaPlayer.setClientType(type);
        }
    }

    public void setDeviceModel(String type) {
        if (mMediaPlayer != null && type != null && !type.isEmpty()) {
            mMediaPlayer.setDeviceModel(type);
        }
    }

    public void setUid(String uid) {
        if (mMediaPlayer != null && uid != null && !uid.isEmpty()) {
            mMediaPlayer.setUid(uid);
        }
    }

    /**
     * Each id is forwarded on its own, so passing only a session id leaves the module and task ids
     * as they were.
     */
    public void setLogRelationIds(String sessionId, String moduleId, String taskId) {
        if (mMediaPlayer != null) {
            if (sessionId != null && !sessionId.isEmpty()) {
                mMediaPlayer.setLogSessionId(sessionId);
            }
            if (moduleId != null && !moduleId.isEmpty()) {
                mMediaPlayer.setLogModuleId(moduleId);
            }
            if (taskId != null && !taskId.isEmpty()) {
                mMediaPlayer.setLogTaskId(taskId);
            }
        }
    }

    public void setPlaySegments(List<Pair<Double, Double>> segments) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setPlaySegments(segments);
    }

    public void setP2pCommonParam(String clientt, String cnid, String cuid,
                                  int expl, String mid, String page) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setP2pCommonParam(clientt, cnid, cuid, expl, mid, page);
    }

    /**
     * The second timeout argument is always passed as 0.
     */
    public void setP2PTimeout(long timeout) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setP2PTimeout(timeout, 0);
    }

    public void setP2pSmoothParam(String Id, String pwd) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setP2pSmoothParam(Id, pwd);
    }

    public void setP2pOriginParam(String Id, String pwd) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setP2pOriginParam(Id, pwd);
    }

    public void setUpdateSdataListener(IPlayer.IUpdateSdataListener listener) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setUpdateSdataListener(listener);
    }

    public void setUpdateM3u8Listener(IPlayer.IUpdateM3u8Listener listener) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setUpdateM3u8Listener(listener);
    }

    public void setSuperLimitFirstFrameNumber(int Number) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setSuperLimitFirstFrameNumber(Number);
    }

    public void setSuperLimitOneFrameTimeout(int second) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setSuperLimitOneFrameTimeout(second);
    }

    public void setSuperLimitTime(int second) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setSuperLimitTime(second);
    }

    public void setSuperLimitVideoFileBitrate(int bitrate) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setSuperLimitVideoFileBitrate(bitrate);
    }

    public void setSuperLimitVideoFileDuration(int duration, int bitrate) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setSuperLimitVideoFileDuration(duration, bitrate);
    }

    public void setEnableDualLink(boolean enable) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setEnableDualLink(enable);
    }

    public void setDualLinkCachePath(String path) {
        if (mMediaPlayer != null && path != null) {
            mMediaPlayer.setDualLinkCachePath(path);
        }
    }

    /**
     * Uses the same value for both marks, so 3000 becomes (3000, 3000). Use the two-argument
     * overload to set them separately.
     */
    public void setFirstHighWaterMarkInMs(int ms) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setFirstHighWaterMarkInMs(ms, ms);
    }

    public void setFirstHighWaterMarkInMs(int first_ms, int normal_ms) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setFirstHighWaterMarkInMs(first_ms, normal_ms);
    }

    public void setPlayCachePath(String cache_path, String short_video_cache_path) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setCachePath(cache_path, short_video_cache_path);
        }
    }

    public void setShortPlay(boolean bShortPlay) {
        if (mMediaPlayer == null) return;
        mMediaPlayer.setShortPlay(bShortPlay);
    }

    public void setEnableCustomHls(boolean enable) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnableCustomHls(enable);
        }
    }

    public void setEnablePlayFirstSegment(boolean enable) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnablePlayFirstSegment(enable);
        }
    }

    public void setReferer(String ref) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setReferer(ref);
        }
    }

    public void setUseCachePlay(boolean bUseCachePlay) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setUseCachePlay(bUseCachePlay);
        }
    }

    public void setPlayOffset(long offset, long length) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayOffset(offset, length);
        }
    }

    /**
     * Returns -1 with no player and -2 when already idle. Otherwise it releases focus, resets the
     * player asynchronously, drops the render view and goes IDLE. The player object is kept, so
     * start can run again without initPlayer.
     */
    public int stopAsync() {
        if (mMediaPlayer == null) {
            return -1;
        }

        if (isIdel()) {
            return -2;
        }

        if (hasAudioFocus) {
            abandonAudioFocusCompat();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.resetAsync();
            setRenderView(null);

            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }

        return 0;
    }

    public int switchAudioTrack(int audioIndex) {
        if (mMediaPlayer != null) {
            return mMediaPlayer.switchAudioTrack(audioIndex);
        }

        return -1;
    }

    public void switchAudio(int id) {
        if (mMediaPlayer!=null) {
            mMediaPlayer.switchAudio(id);
        }
    }

    /**
     * A seek after completion marks the view as playing again. Seeks in any other state leave the
     * state fields alone.
     */
    public void accurateSeek(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.accurateSeek(msec);
            if (mCurrentState == STATE_PLAYBACK_COMPLETED) {
                mCurrentState = STATE_PLAYING;
                mTargetState = STATE_PLAYING;
            }
        }
    }

    public void seekTo(long msec) {
        if (mMediaPlayer != null) {
            mMediaPlayer.seekTo(msec);
            if (mCurrentState == STATE_PLAYBACK_COMPLETED) {
                mCurrentState = STATE_PLAYING;
                mTargetState = STATE_PLAYING;
            }
        }
    }

    /**
     * A positive start is also set as the start position, so playback begins inside the loop.
     * Start 0 leaves the start position untouched.
     */
    public void setLoopFromTo(long start, long end) {
        if (mMediaPlayer != null) {
            if (start > 0) {
                mMediaPlayer.setStartPos(start);
            }

            mMediaPlayer.setLoopFromTo(start, end);
        }
    }

    public String getSummaryInfo() {
        if (mMediaPlayer == null) {
            return "";
        }
        return mMediaPlayer.getSummaryInfo();
    }

    /**
     * Maps a null result to "", so callers always get a string.
     */
    public String asyncGetSummaryInfo() {
        if (mMediaPlayer != null) {
            String ret = mMediaPlayer.asyncGetSummaryInfo();
            return ret == null ? "" : ret;
        }
        return "";
    }

    /**
     * Wraps the player's raw result in a new MediaInfo on every call. Returns null when no player
     * exists.
     */
    public MediaInfo getMediaInfo() {
        if (mMediaPlayer == null) {
            return null;
        }

        return new MediaInfo(mMediaPlayer.getMediaInfo());
    }

    /**
     * Returns false without a player. Otherwise it returns whatever the player reports.
     */
    public boolean changeDecodeMode(DecodeMode modeNum) {
        if(mMediaPlayer == null) {
            return false;
        }
        return mMediaPlayer.changeDecodeMode(modeNum);
    }

    public void setTargetInfo(ResolutionType mode, String value) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setTargetInfo(mode, value);
        }
    }

    public boolean switchStreamWithNewSource(SwitchSourceInfo info) {
        if (mMediaPlayer == null) return false;
        return mMediaPlayer.switchStreamWithNewSource(info);
    }

    /**
     * Returns false when there is no player to load keyframes.
     */
    public boolean startLoadKeyframes(String fsid, String md5, String url) {
        if (mMediaPlayer != null) {
            return mMediaPlayer.startLoadKeyframes(fsid, md5, url);
        } else {
            return false;
        }
    }

    public void sotpLoadKeyframes() {
        if (mMediaPlayer != null) {
            mMediaPlayer.sotpLoadKeyframes();
        }
    }

    public void requestKeyframes(int minTime, int maxTime) {
        if (mMediaPlayer != null) {
            mMediaPlayer.requestKeyframes(minTime, maxTime);
        }
    }

    public void setKeyframeHttpRequestInfo(String headers, String postData, String method) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setKeyframeHttpRequestInfo(headers, postData, method);
        }
    }

    /**
     * Returns false when no player exists, so no cover request was made.
     */
    public boolean startGetVideoCover(String fsid, String md5, String url, int count) {
        if (mMediaPlayer != null) {
            return mMediaPlayer.startGetVideoCover(fsid, md5, url, count);
        }
        return false;
    }

    public void setVideoCoverHttpRequestInfo(String headers, String postData, String method) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVideoCoverHttpRequestInfo(headers, postData, method);
        }
    }

    public void stopGetVideoCover() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stopGetVideoCover();
        }
    }

    /*****************************************************
     * Utility Functions                                 *
     * ****************************************************/

    public void addListener(IPlayer.IPlayerListener listener) {
        // Bitmap listeners are remembered and sent to the GL render view when that is the current
        // view, and to the player otherwise. Every other listener type goes through
        // addClientListener. Nothing is registered before initPlayer.
        if (mMediaPlayer != null) {
            if (listener instanceof IPlayer.IGetBitmapReadyListener) {
                mGetBitmapReadyListener = (IPlayer.IGetBitmapReadyListener) listener;

                if (mRenderView instanceof GLSurfaceRenderView) {
                    ((GLSurfaceRenderView) mRenderView).setGetBitmapReadyListener(
                                    (IPlayer.IGetBitmapReadyListener) listener);
                } else {
                    mMediaPlayer.addGetBitmapListener(listener);
                }
            } else {
                mMediaPlayer.addClientListener(listener);
            }
        }
    }

    public void removeListener(IPlayer.IPlayerListener listener) {
        if (mMediaPlayer != null) {
            if (listener instanceof IPlayer.IGetBitmapReadyListener) {
                // removeGetBitmapListener takes no argument, so whatever bitmap listener is
                // registered is removed, whichever one was passed in.
                mMediaPlayer.removeGetBitmapListener();
            } else {
                mMediaPlayer.removeClientListener(listener);
            }
        }
    }

    /**
     * Returns false when there is no player to receive the loop count.
     */
    public boolean setPlayLoop(int loop) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayLoop(loop);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Without a player it reports 1 loop. getPlayRate likewise falls back to 1.0.
     */
    public int getPlayLoop() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getPlayLoop();
        } else {
            return 1;
        }
    }

    public boolean setPlayRate(float mult) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setPlayRate(mult);
            return true;
        }

        return false;
    }

    public float getPlayRate() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getPlayRate();
        }

        return 1.0f;
    }

    public boolean setSpeedLimit(int kbs) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSpeedLimit(kbs);
            return true;
        }

        return false;
    }

    /**
     * Read by start: when true, no render or subtitle views are built for that session.
     */
    public void setIsNoDisplay(boolean isNoDisplay) {
        this.mIsNoDisplay = isNoDisplay;
    }

    public boolean getIsNoDisplay() {
        return this.mIsNoDisplay;
    }

    public void setOnlineUrl(String url) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnlineUrl(url);
        }
    }

    public void setUserAgent(String userAgent) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setUserAgent(userAgent);
        }
    }

    public void setPaninsideSubtitleOption(boolean enable, String options) {
        if (mMediaPlayer != null && options != null && !options.isEmpty()) {
            mMediaPlayer.setPaninsideSubtitleOption(enable, options);
        }
    }

    /**
     * Maps each mode to its code 0..5. The code is cached so a render view created later gets it
     * too, and unknown modes fall back to 0.
     */
    public void setVastViewSizeMode(VastViewSizeMode mode) {
        switch (mode) {
            case ASPECT_FIT_PARENT:
                mCurrentAspectRatio = 0;
                break;
            case ASPECT_FILL_PARENT:
                mCurrentAspectRatio = 1;
                break;
            case ASPECT_WRAP_CONTENT:
                mCurrentAspectRatio = 2;
                break;
            case MATCH_PARENT:
                mCurrentAspectRatio = 3;
                break;
            case VIEW_16_9_FIT_PARENT:
                mCurrentAspectRatio = 4;
                break;
            case VIEW_4_3_FIT_PARENT:
                mCurrentAspectRatio = 5;
                break;
            default:
                mCurrentAspectRatio = 0;
                break;
        }

        if (mRenderView != null) {
            mRenderView.setAspectRatio(mCurrentAspectRatio);
        }
    }

    /**
     * Returns -1 outside a playback state, while getCurrentPosition below returns 0, so callers
     * can tell a missing duration from position zero.
     */
    public long getDuration() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getDuration();
        } else {
            return -1;
        }
    }

    public long getCurrentPosition() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    /**
     * Stores uri.toString(), so uri must not be null.
     */
    public void setFilePath(Uri uri) {
        mFilePath = uri.toString();
    }

    public void setFilePath(String path) {
        mFilePath = path;
    }

    /**
     * Encodes the descriptor into the source string: fd 42 becomes "vastfd:42".
     */
    public void setFileFd(int fd) {
        mFilePath = String.format("vastfd:%d", fd);
    }

    /**
     * Returns -1 with no path or no player, -2 when not idle, the prepareAsync code on failure,
     * and 0 otherwise. Render and subtitle views are built only after prepareAsync succeeds, and
     * the state becomes PREPARING before auto-play is pushed.
     */
    public int start() {
        if (mFilePath == null || mFilePath.isEmpty()) {
            return -1;
        }

        if (mMediaPlayer == null) {
            return -1;
        }

        if (!isIdel()) {
            return -2;
        }

        if (hasAudioFocus) {
            if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                hasAudioFocus = true;
            } else {
                hasAudioFocus = false;
            }
        }

        try {
            mMediaPlayer.setSource(mFilePath);
            int ret = mMediaPlayer.prepareAsync();
            if (ret != 0) {
                return ret;
            }

            if (!mIsNoDisplay) {
                initRenders();
                initSubtitle();
            }

            mCurrentState = STATE_PREPARING;
            if (mAutoPlay) {
                setAutoPlay(true);
            }
        } catch (IllegalArgumentException ex) {
            mCurrentState = STATE_ERROR;
            mTargetState  = STATE_ERROR;
            mErrorListener.onError(mMediaPlayer, -1, 0);
        } catch (Throwable throwable) {
            throw throwable;
        }

        return 0;
    }

    /**
     * Returns the AudioManager result code. On API 26+ it builds a media/movie focus request for
     * full gain that does not pause when ducked, and stores it for abandonAudioFocusCompat. Older
     * versions use the legacy stream-based request with the same shared listener.
     */
    private int requestAudioFocusCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();

            mAudioFocusRequest = AudioFocusRequestFactory.newBuilder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAudioAttributes(attributes)
                    .setWillPauseWhenDucked(false)
                    .setOnAudioFocusChangeListener(mFocusChangeListener)
                    .build();

            int ret = mAudioManager.requestAudioFocus(mAudioFocusRequest);
            VastLog.d(TAG, "requestAudioFocus ret = " + ret);

            return ret;
        } else {
            return mAudioManager.requestAudioFocus(mFocusChangeListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Synchronous counterpart of stopAsync with the same return codes. The player is reset rather
     * than released, so a new source can be started on it.
     */
    public int stop() {
        if (mMediaPlayer == null) return -1;

        if (isIdel()) return -2;

        if (hasAudioFocus) {
            abandonAudioFocusCompat();
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            setRenderView(null);

            mCurrentState = STATE_IDLE;
            mTargetState = STATE_IDLE;
        }

        return 0;
    }

    public void invalidEGL() {
        if (mMediaPlayer == null) {
            return;
        }
        this.mMediaPlayer.invalidEGL();
    }

    /**
     * Only re-arms focus handling. The request itself happens at the next start, play or
     * firstFramePauseToPlay.
     */
    public void enableAudioFocus() {
        hasAudioFocus = true;
    }

    public void disableAudioFocus() {
        hasAudioFocus = false;
    }

    public void removeAudioFocusChangeListener() {
        mAudioFocusChangeListener = null;
    }

    /**
     * A null listener is ignored. Use removeAudioFocusChangeListener to clear it.
     */
    public void setAudioFocusChangeListener(IPlayer.IAudioFocusChangeListener listener) {
        if (listener != null) {
            mAudioFocusChangeListener = listener;
        }
    }

    /**
     * Stored even without a player, so start can apply it to the player created later.
     */
    public void setAutoPlay(boolean isAutoPlay) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAutoPlay(isAutoPlay);
        }

        mAutoPlay = isAutoPlay;
    }

    public void setPlayErrorEnable(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setPlayErrorEnable(enable);
    }

    /**
     * Re-requests audio focus on every call while focus handling is on. In a playback state it
     * starts the player and marks PLAYING. Before preparation finishes it only enables auto-play,
     * so playback begins once the player is ready. Either way mTargetState becomes PLAYING.
     */
    public int play() {
        if (mMediaPlayer == null) return -1;

        if (hasAudioFocus) {
            hasAudioFocus = requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }

        if (isInPlaybackState()) { // 已准备好，或者已经是暂停状态(from pause)
            int ret = mMediaPlayer.start();
            if (ret != 0) {
                return ret;
            }

            mCurrentState = STATE_PLAYING;
        } else {
            setAutoPlay(true);
        }

        mTargetState  = STATE_PLAYING;

        return 0;
    }

    /**
     * Outside a playback state only the target is recorded and 0 is returned. A pause called
     * during preparation does not call setAutoPlay(false).
     */
    public int pause() {
        if (isInPlaybackState()) {
            int ret = mMediaPlayer.pause();
            if (ret != 0) {
                return ret;
            }

            mCurrentState = STATE_PAUSED;
        }

        mTargetState  = STATE_PAUSED;

        return 0;
    }

    /**
     * Marks PLAYING without checking the current state or any result from the player.
     */
    public void firstFramePauseToPlay() {
        if (mMediaPlayer != null) {
            if (hasAudioFocus) {
                if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    hasAudioFocus = true;
                } else {
                    hasAudioFocus = false;
                }
            }

            mMediaPlayer.firstFramePauseToPlay();
            mCurrentState = STATE_PLAYING;
            mTargetState  = STATE_PLAYING;
        }
    }

    public void setFirstFramePause() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setFirstFramePause();
        }
    }

    /**
     * Both queries require a playback state, so they return false while idle, preparing or in
     * error, whatever the player reports.
     */
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    public boolean isPaused() {
        return isInPlaybackState() && mMediaPlayer.isPaused();
    }

    /**
     * These three getters return constant flags that start true and never change.
     */
    public boolean canPause() {
        return mCanPause;
    }

    public boolean canSeekBackward() {
        return mCanSeekBack;
    }

    public boolean canSeekForward() {
        return mCanSeekForward;
    }

    public long getHttpDataSize() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getHttpDataSize();
        }

        return 0;
    }

    /**
     * Buffer duration and net speed read 0 outside a playback state.
     */
    public long getCurrentBufferDuration() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getCurrentBufferDuration();
        }
        return 0;
    }

    public long getCurrentNetSpeed() {
        if (isInPlaybackState()) {
            return mMediaPlayer.getCurrentNetSpeed();
        }
        return 0;
    }

    /**
     * The VastLog level is set even without a player. The player only receives its level when one
     * exists.
     */
    public void setLogLevel(LogLevel log_level) {
        VastLog.setLogLevel(log_level);
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setLogLevel(log_level.valueOf());
    }

    public void setLogUploadLevel(LogLevel log_level) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setLogUploadLevel(log_level.valueOf());
    }

    public JSONObject getDebugInfo() {
        if (mMediaPlayer == null) {
            return null;
        }
        return mMediaPlayer.getDebugInfo();
    }

    public void setEnableMute(boolean enableMute) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnableMute(enableMute);
        }
    }

    public boolean isEnableMute() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.isEnableMute();
        }

        return false;
    }

    public void setVolumeSize(int left) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolumeSize(left);
        }
    }

    public int getVolumeSize() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getVolumeSize();
        }

        return -1;
    }

    public void setNetworkErrorGovernanceOption(int initialDelay, int maxRetries, int timeInterval, int queryInterval, int statusExpiredTime, int clearTaskInterval) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setNetworkErrorGovernanceOption(initialDelay, maxRetries, timeInterval, queryInterval, statusExpiredTime, clearTaskInterval);
    }

    public void setCallReset(boolean isCallReset) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setCallReset(isCallReset);
    }

    public void setDecodeMode(DecodeMode modeNum) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setDecodeMode(modeNum);
        }
    }

    /**
     * Without a player it reports DECODE_MHW_AUTO as the default.
     */
    public DecodeMode getDecodeMode() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getDecodeMode();
        }

        return DecodeMode.DECODE_MHW_AUTO;
    }

    public void setSuperResolutionMode(SuperResolutionMode mode) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setSuperResolutionMode(mode.valueOf());
    }
    public void setSuperResolutionModeFile(String modelPath, String configPath) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setSuperResolutionModeFile(modelPath, configPath);
    }
    public void setEnableSuperResolution(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        // Forwarded only when VastMediaSetting reports load status 3. Any other status silently
        // ignores the call.
        if (VastMediaSetting.getInstance().getPaddleMobileLoadSoSatus() == 3) {
            mMediaPlayer.setEnableSuperResolution(enable);
        }
    }

    public void setP2PPolling(boolean value) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setP2PPolling(value);
    }

    public void setMediaFrom(MediaFromEnum from) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setMediaFrom(from.valueOf());
    }

    public void setMediaSource(MediaSourceEnum from) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setMediaSource(from.valueOf());
    }

    public void setIsUseRawCookie(boolean use) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setIsUseRawCookie(use);
    }

    public void setCustomHttpHeader(String header) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setCustomHttpHeader(header);
        }
    }

    public void setEnableAbr(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setEnableAbr(enable);
    }

    public void setEnableVpp(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setEnableVpp(enable);
    }

    public void setVideoDisable(boolean videoDisable) {
        if (mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.setVideoDisable(videoDisable);
    }

    public void setNoblockaddrinfoOption(int orden) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setNoblockaddrinfoOption(orden);
    }

    public void setCacheBufferSize(int cacheSize) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setCacheBufferSize(cacheSize);
    }

    public void setHttpsRollbackOption(boolean enable, boolean dnsReferEnable, long delayTime, int tryTime) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setHttpsRollbackOption(enable, dnsReferEnable, delayTime, tryTime);
    }

    public void setNetworkMode(PlayNetworkMode mode) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setNetworkMode(mode.valueOf());
        }
    }

    public void setDnsCacheOption(int type) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setDnsCacheOption(type);
    }

    /**
     * The player's second argument is always passed as an empty string.
     */
    public void setHttpdnsOption(boolean enable, String id, String key) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setHttpdnsOption(enable, "", id, key);
    }

    public void setControlBackhostOption(boolean enable, String configInfo) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setControlBackhostOption(enable, configInfo);
    }

    public void setBackhostOption(boolean enable, long failedInterval, long expiredInterval) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setBackhostOption(enable, failedInterval, expiredInterval);
    }

    public void setEnableAccurateSeek(boolean enable) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnableAccurateSeek(enable);
        }
    }

    public void setFrameShowStatsEnable(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setFrameShowStatsEnable(enable);
    }

    public void setVideoStutterStatsEnable(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setVideoStutterStatsEnable(enable);
    }

    public void setNetworkInfoStatsEnable(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setnetworkInfoStatsEnable(enable);
    }

    public void setOutSyncEnable(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setOutSyncEnable(enable);
    }

    public int getCurrentAudioIndex() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getCurrentAudioIndex();
        }
        return -1;
    }

    /**
     * Maps a null track list to "".
     */
    public String getAudioTrackList() {
        if (mMediaPlayer != null) {
            String trackList = mMediaPlayer.getAudioTrackList();
            return trackList == null ? "" : trackList;
        }
        return "";
    }

    public void setAudioAdjustOffset(double delaySeconds) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setAudioAdjustOffset(delaySeconds);
        }
    }

    public void setAudioEffectParam(AudioEffect effect, boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setAudioEffectParam(effect, enable);
    }

    /**
     * Advances and wraps the index: index 5 becomes 6 % 6 = 0. The new code goes to the current
     * render view and is cached for later ones.
     */
    private int toggleAspectRatio() {
        mCurrentAspectRatioIndex++;
        mCurrentAspectRatioIndex %= s_allAspectRatio.length;

        mCurrentAspectRatio = s_allAspectRatio[mCurrentAspectRatioIndex];
        if (mRenderView != null) {
            mRenderView.setAspectRatio(mCurrentAspectRatio);
        }

        return mCurrentAspectRatio;
    }

    /**
     * A null data string is sent as "".
     */
    public void changeSubtitle(int start, String data) {
        if (data == null) {
            data = "";
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.changeSubtitle(start, data);
        }
    }

    public void disableSubtitle() {
        if (mMediaPlayer != null) {
            mMediaPlayer.disableSubtitle();
        }
    }

    /**
     * Only 0, 1 and 2 are accepted, so any other value such as 7 becomes 0.
     */
    public void setFlipMode(int mode) {
        if (mode != 0 &&
                mode != 1 &&
                mode != 2) {
            mode = 0;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setFlipMode(mode);
        }
    }

    /**
     * Reset to 0 by initPlayer and applied to each new render view in setRenderView.
     */
    private int mVideoRotationDegree;

    /**
     * Accepts only right-angle rotations. Any other degree, such as 45, becomes 0, and the value
     * is passed to the player only.
     */
    public void setRotateMode(int degree) {
        if (degree != 0 && degree != 90 && degree != 180 && degree != 270) {
            degree = 0;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setRotateMode(degree);
        }
    }

    /**
     * Like setFlipMode, only 0, 1 and 2 are accepted, and anything else becomes 0.
     */
    public void setScaleMode(int mode) {
        if (mode != 0 &&
                mode != 1 &&
                mode != 2) {
            mode = 0;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.setScaleMode(mode);
        }
    }

    public void setEnableLutAnimation(boolean enable) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setEnableLutAnimation(enable);
        }
    }

    public void setLutMixRate(float rate) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setLutMixRate(rate);
        }
    }

    /**
     * With a GL render view it asks that view for a snapshot. Otherwise a render flag other than 2
     * uses the player's own capture, and flag 2 captures only when the render view is a
     * SurfaceView. It returns true whenever a player exists, even if no capture was started.
     */
    public boolean thumbnailImageAtCurrentTime() {
        if (mMediaPlayer == null) {
            return false;
        }
        if (mRenderView != null && mRenderView instanceof GLSurfaceRenderView) {
            ((GLSurfaceRenderView) mRenderView).snapshotBitmap();
        } else {
            if (mMediaPlayer.getRenderFlag() != 2) {
                mMediaPlayer.captureScreen();
            } else {
                if (mRenderView != null && mRenderView instanceof SurfaceView) {
                    SurfaceView mSurfaceView = (SurfaceView) mRenderView;
                    mMediaPlayer.captureScreen(mSurfaceView);
                }
            }

        }

        return true;
    }

    public void setSubtitleViewVisibility(boolean visible) {
        if (mSubtitleContainer != null) {
            // INVISIBLE keeps the container's layout space, so the video layout does not change
            // when subtitles are toggled.
            mSubtitleContainer.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * Stored so the next initSubtitle uses it. The live view is updated too.
     */
    public void setSubtitleTextSize(int textSize) {
        mSubtitleTextSize = textSize;
        if (mSubtitleDisplay != null) {
            mSubtitleDisplay.setTextSize(textSize);
        }
    }

    public void setSubtitleTextColor(int textColor) {
        mSubtitleTextColor = textColor;
        if (mSubtitleDisplay != null) {
            mSubtitleDisplay.setTextColor(textColor);
        }
    }

    public void setSubtitleBackgroundColor(int backColor) {
        mSubtitleBackgroundColor = backColor;
        if (mSubtitleDisplay != null) {
            mSubtitleDisplay.setBackgroundColor(backColor);
        }
    }

    /**
     * Changes only the current bottom spacer. mSubtitleTextBottomMargin keeps its value, so the
     * padding and the spacer built by the next start still use it.
     */
    public void setSubtitleTextBottomMargin(int textBottomMargin) {
        if (mSubtitleBottomSpace != null) {
            ViewGroup.LayoutParams param = mSubtitleBottomSpace.getLayoutParams();
            if (param != null) {
                param.height = textBottomMargin;
                mSubtitleBottomSpace.setLayoutParams(param);
            }
        }
    }

    /**
     * Clamped to 0..255: 300 becomes 255 and -5 becomes 0. A value of 128 gives a view alpha of
     * about 0.502.
     */
    public void setSubtitleAlpha(int alpha) {
        if (alpha > 0xFF) {
            mSubtitleAlpha = 0xFF;
        } else if (alpha < 0) {
            mSubtitleAlpha = 0;
        } else {
            mSubtitleAlpha = alpha;
        }

        if (mSubtitleDisplay != null) {
            mSubtitleDisplay.setAlpha(mSubtitleAlpha / 255.0f);
        }
    }

    public void setHttpPostData(String postData) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setHttpPostData(postData);
    }

    public void setUincomParam(String param) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setUincomParam(param);
    }

    public void setFrameDrop(int value) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.setFrameDrop(value);
    }

    public void refreshPaninsideSubtitle(String subttile) {
        if (mMediaPlayer != null && subttile != null && !subttile.isEmpty()) {
            mMediaPlayer.refreshPaninsideSubtitle(subttile);
        }
    }

    /**
     * Disabling forwards the call without loading anything. Enabling decodes the raw "base"
     * resource, copies its pixels into a heap buffer of getByteCount bytes and passes the width,
     * height and bytes as the base before the settings. If decoding fails, neither call is made.
     * The stream is closed in every case.
     */
    public void setLutInfo(boolean enable, String lut, String lutParam) {
        if (mMediaPlayer != null) {
            if (!enable) {
                mMediaPlayer.setCLutInfo(enable, lut, lutParam);
                return;
            }

            InputStream inputStream = VastView.this.getResources().openRawResource(R.raw.base);
            try {
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                if (bmp != null) {
                    ByteBuffer buf = ByteBuffer.allocate(bmp.getByteCount());
                    bmp.copyPixelsToBuffer(buf);
                    byte[] byteArray = buf.array();

                    mMediaPlayer.setClutBase(bmp.getWidth(), bmp.getHeight(), byteArray);
                    mMediaPlayer.setCLutInfo(enable, lut, lutParam);
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Always decodes the raw "cf" resource, even when enable is false. If decoding yields no
     * bitmap, nothing is forwarded.
     */
    public void setLutInfo(boolean enable) {
        if (mMediaPlayer != null) {
            InputStream inputStream = VastView.this.getResources().openRawResource(R.raw.cf);
            try {
                Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                if (bmp != null) {
                    ByteBuffer buf = ByteBuffer.allocate(bmp.getByteCount());
                    bmp.copyPixelsToBuffer(buf);
                    byte[] byteArray = buf.array();

                    mMediaPlayer.setLutInfo(enable, bmp.getWidth(), bmp.getHeight(), byteArray);
                }
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Defaults to (enable, 0.0, 0.5). The two-argument form keeps 0.0 for the first weight and
     * takes the given strength.
     */
    public void setNisInfo(boolean enable) {
        setNisInfo(enable, 0.0f, 0.5f);
    }

    public void setNisInfo(boolean enable, float strength) {
        setNisInfo(enable, 0.0f, strength);
    }

    public void setNisInfo(boolean enable, float facesalientweight, float spatialstrength) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setNisInfo(enable, facesalientweight, spatialstrength);
        }
    }

    public void setEnableDashFallback(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.setEnableDashFallback(enable);
    }

    public void setEnableDisposeAdError(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.setEnableDisposeAdError(enable);
    }

    public void setEnableDashP2P(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.setEnableDashP2P(enable);
    }

    /**
     * The key and info are forwarded unchanged and only when a player exists.
     */
    public void enableCryptoPlay(String decKey, String decInfo) {
        if (mMediaPlayer != null) {
            mMediaPlayer.enableCryptoPlay(decKey, decInfo);
        }
    }

    public void disableCryptoPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.disableCryptoPlay();
        }
    }

    public void setEnableDelHasbeenPlayCache(boolean enable) {
        if (mMediaPlayer == null) {
            return;
        }

        mMediaPlayer.setEnableDelHasbeenPlayCache(enable);
    }

    /**
     * Maps a null list to "".
     */
    public String getInsideSubtitleList() {
        if (mMediaPlayer != null) {
            String ret = mMediaPlayer.getInsideSubtitleList();
            return ret == null ? "" : ret;
        }
        return "";
    }

    /**
     * Returns "" without a player, otherwise the player's value unchanged.
     */
    public String getFormat() {
        if (mMediaPlayer == null) {
            return "";
        }
        return mMediaPlayer.getFormat();
    }

    public void setSubtitleOffsetTime(int time) {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSubtitleOffsetTime(time);
        }
    }

    /**
     * Returns -1 without a player.
     */
    public int getSubtitleOffsetTime() {
        if (mMediaPlayer != null) {
            return mMediaPlayer.getSubtitleOffsetTime();
        }

        return -1;
    }

}
