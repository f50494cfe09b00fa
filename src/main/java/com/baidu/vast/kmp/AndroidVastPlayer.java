/*
 * Adapts a native media player to the `Player` interface on Android. The constructor wires a
 * `PlayerStateMachine` to this object's own position, buffer and playing-state getters, then
 * builds a `MediaListenerBridge` whose callbacks write the buffered position, video size and
 * media-item flags back into this object. The native `Media` exists only when the setting reports
 * that the native library loaded; otherwise the player starts in ERROR. Most setters both record
 * their value in a `PlaybackConfigStore` and push it to the native player right away. `prepare`
 * replays every recorded value before `prepareAsync`, so the expected order is configure,
 * `setMediaItem`, `prepare`, then `play`. Commands pass through `requirePlayer`, which turns use
 * after `release` or without a native player into invalid-state events, while getters return fixed
 * defaults in those cases.
 */
package com.baidu.vast.kmp;

import android.content.Context;

import com.baidu.vast.ISettingConstant;
import com.baidu.vast.Media;
import com.baidu.vast.VastMediaSetting;
import com.baidu.vast.kmp.internal.MediaListenerBridge;
import com.baidu.vast.kmp.internal.NativeErrorMappingKt;
import com.baidu.vast.kmp.internal.PlaybackConfigStore;
import com.baidu.vast.kmp.internal.PlayerStateMachine;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

/**
 * One instance owns one native player for its whole life, because `media` is final and never
 * replaced. After `release` the object cannot be revived, and a new instance is needed.
 */
public final class AndroidVastPlayer implements Player {
    /**
     * Scale between the native integer volume and the public float volume: native 0..100 maps to
     * 0.0..1.0 in `getVolume` and `setVolume`.
     */
    @Deprecated
    public static final int MAX_VOLUME_SIZE = 100;
    /**
     * Value `getPlayLoop` reports when the player is released or has no native instance.
     */
    @Deprecated
    public static final int DEFAULT_PLAY_LOOP = 1;
    /**
     * Fallback for `getPlaybackSpeed` when the player is released, has no native instance, or the
     * native rate is not positive.
     */
    @Deprecated
    public static final float DEFAULT_PLAYBACK_SPEED = 1.0f;

    /**
     * Holds no fields or methods of its own; only its constructors are shown.
     */
    private static final Companion Companion = new Companion(null);
    /**
     * Keeps the last value given to each recorded setter so `prepare` can send them all again. An
     * entry stays null until its setter runs, and `replayConfig` skips null entries. It is cleared
     * on `release`.
     */
    private final PlaybackConfigStore configStore = new PlaybackConfigStore();

    /**
     * Owns the current state, the event stream, the released flag and progress polling. Polling
     * reads positions through the suppliers passed in the constructor.
     */
    private final PlayerStateMachine stateMachine;
    private final MediaListenerBridge listenerBridge;
    /**
     * Null when the native library did not load. `requirePlayer` then rejects commands, and the
     * getters fall back to defaults.
     */
    private final Media media;
    /**
     * Cached once from the state machine so every call to `getPlaybackState` returns the same flow
     * object.
     */
    private final StateFlow playbackState;
    /**
     * Cached once from the state machine, like `playbackState`, for `getEvents`.
     */
    private final Flow events;

    /**
     * Written only by the bridge's first callback. It is reset to 0 by `setMediaItem`, `stop` and
     * the bridge's reset callback, and reported only while in a playback state.
     */
    private long bufferedPositionMs;
    /**
     * Null until the bridge reports a size. `updateVideoSize` compares against it to suppress
     * duplicate events, and clearing it makes the next reported size emit again.
     */
    private VideoSize videoSizePx;
    /**
     * Set by `setMediaItem`; cleared by `stop` and by the bridge's fourth callback. `prepare`
     * refuses to run while it is false.
     */
    private boolean hasMediaItem;
    /**
     * Last value passed to `setPlayWhenReady`, kept even after release. It decides whether
     * `prepare` enables auto-play and whether the bridge's ready callback starts polling.
     */
    private boolean playWhenReadyFlag;

    /**
     * `progressPollIntervalMs` goes straight to the state machine as its polling interval. The
     * state machine must exist before the bridge, because the bridge and its callbacks drive it.
     */
    public AndroidVastPlayer(Context context, long progressPollIntervalMs) {
        Intrinsics.checkNotNullParameter(context, "context");

        // The suppliers call this object's public getters, so polled progress gets the same rules
        // as callers: 0 outside playback states and negative native values clamped to 0.
        this.stateMachine = new PlayerStateMachine(
                progressPollIntervalMs,
                () -> getCurrentPosition(),
                () -> getBufferedPosition(),
                () -> isPlaying()
        );
        // Local copy captured by the bridge lambdas below.
        PlayerStateMachine stateMachine = this.stateMachine;
        this.listenerBridge = new MediaListenerBridge(stateMachine,
                value -> {
                    bufferedPositionMs = (Long) value;
                    return Unit.INSTANCE;
                },
                value -> {
                    Intrinsics.checkNotNullParameter(value, "it");
                    updateVideoSize((VideoSize) value);
                    return Unit.INSTANCE;
                },
                () -> {
                    if (playWhenReadyFlag) {
                        stateMachine.startProgressPolling();
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    hasMediaItem = false;
                    bufferedPositionMs = 0L;
                    videoSizePx = null;
                    return Unit.INSTANCE;
                }
        );

        // Stays null when the setting reports the native library did not load. In that case no
        // native object is created and no listener is attached.
        Media player = null;
        if (VastMediaSetting.getInstance().loadPlayerDependSo()) {
            player = new Media(context);
            player.init();
            // The bridge is attached right after `init` and before the constructor returns, so it
            // is in place before any public command can reach the native player.
            player.addClientListener(listenerBridge);
        }

        this.media = player;
        // Without a native player the instance is still built: state is forced to ERROR and one
        // UNKNOWN error event is emitted. All later commands are rejected by `requirePlayer`.
        if (player == null) {
            stateMachine.setState(PlaybackState.ERROR);
            stateMachine.emit(new PlayerEvent.Error(new PlayerError(
                    PlayerErrorCode.UNKNOWN,
                    "load libvastplayer.so failed",
                    null
            )));
        }
        // Read after the possible ERROR transition, so the cached flow already carries that state.
        this.playbackState = stateMachine.getPlaybackState();
        this.events = stateMachine.getEvents();
    }

    /**
     * Maps the raw code to a `PlayerErrorCode` and keeps the raw value as the error's last
     * argument. For example, code -5 during pause gives the message "native error code=-5, extra=0
     * (pause failed)"; the extra part is always the literal 0.
     */
    private final void emitNativeError(int errorCode, String operation) {
        stateMachine.emit(new PlayerEvent.Error(new PlayerError(
                NativeErrorMappingKt.mapNativeErrorCode(errorCode),
                "native error code=" + errorCode + ", extra=0 (" + operation + ")",
                Integer.valueOf(errorCode)
        )));
    }

    // Re-applies every stored setting to the native player before it is prepared.
    private final void replayConfig(Media player) {
        // Each block sends a value only when its store entry is non-null, so settings never set
        // keep whatever the native player already has. Settings applied live are sent once by
        // their setter and again here.
        Boolean enableCustomHls = configStore.getEnableCustomHls();
        if (enableCustomHls != null) {
            player.setEnableCustomHls(enableCustomHls);
        }
        Boolean enablePlayFirstSegment = configStore.getEnablePlayFirstSegment();
        if (enablePlayFirstSegment != null) {
            player.setEnablePlayFirstSegment(enablePlayFirstSegment);
        }
        MediaSourceType mediaSource = configStore.getMediaSource();
        if (mediaSource != null) {
            player.setMediaSource(mediaSource.getNativeValue$player_release());
        }
        MediaFromType mediaFrom = configStore.getMediaFrom();
        if (mediaFrom != null) {
            player.setMediaFrom(mediaFrom.getNativeValue$player_release());
        }
        String onlineUrl = configStore.getOnlineUrl();
        if (onlineUrl != null) {
            player.setOnlineUrl(onlineUrl);
        }
        Boolean useRawCookie = configStore.isUseRawCookie();
        if (useRawCookie != null) {
            player.setIsUseRawCookie(useRawCookie);
        }
        DecodeMode decodeMode = configStore.getDecodeMode();
        if (decodeMode != null) {
            // Uses the same `ISettingConstant.DecodeMode.getEnum` conversion as `setDecodeMode`,
            // so replay and live calls pass identical values.
            player.setDecodeMode(ISettingConstant.DecodeMode.getEnum(decodeMode.getNativeValue$player_release()));
        }
        ScaleMode scaleMode = configStore.getScaleMode();
        if (scaleMode != null) {
            player.setScaleMode(scaleMode.getNativeValue$player_release());
        }
        RotateMode rotateMode = configStore.getRotateMode();
        if (rotateMode != null) {
            player.setRotateMode(rotateMode.getNativeValue$player_release());
        }
        FlipMode flipMode = configStore.getFlipMode();
        if (flipMode != null) {
            player.setFlipMode(flipMode.getNativeValue$player_release());
        }
        String userAgent = configStore.getUserAgent();
        if (userAgent != null) {
            player.setUserAgent(userAgent);
        }
        String customHttpHeader = configStore.getCustomHttpHeader();
        if (customHttpHeader != null) {
            player.setCustomHttpHeader(customHttpHeader);
        }
        NetworkMode networkMode = configStore.getNetworkMode();
        if (networkMode != null) {
            player.setNetworkMode(networkMode.getNativeValue$player_release());
        }
        HttpDnsOption httpDns = configStore.getHttpDns();
        if (httpDns != null) {
            // The same empty-string second argument is passed here as in `setHttpDnsOption`, so
            // replay matches the live call.
            player.setHttpdnsOption(httpDns.getEnabled(), "", httpDns.getIpv4(), httpDns.getIpv6());
        }
        // Numeric entries are held as `Number` and unboxed with `intValue` or `longValue` to match
        // each native signature.
        Number frameDrop = configStore.getFrameDrop();
        if (frameDrop != null) {
            player.setFrameDrop(frameDrop.intValue());
        }
        LogLevel logLevel = configStore.getLogLevel();
        if (logLevel != null) {
            // Converted with `toAndroidNative`, exactly as `setLogLevel` does.
            player.setLogLevel(toAndroidNative(logLevel));
        }
        Boolean frameShowStatsEnabled = configStore.getFrameShowStatsEnabled();
        if (frameShowStatsEnabled != null) {
            player.setFrameShowStatsEnable(frameShowStatsEnabled);
        }
        Boolean videoStutterStatsEnabled = configStore.getVideoStutterStatsEnabled();
        if (videoStutterStatsEnabled != null) {
            player.setVideoStutterStatsEnable(videoStutterStatsEnabled);
        }
        Boolean outSyncStatsEnabled = configStore.getOutSyncStatsEnabled();
        if (outSyncStatsEnabled != null) {
            player.setOutSyncEnable(outSyncStatsEnabled);
        }
        Boolean networkInfoStatsEnabled = configStore.getNetworkInfoStatsEnabled();
        if (networkInfoStatsEnabled != null) {
            player.setnetworkInfoStatsEnable(networkInfoStatsEnabled);
        }
        String uid = configStore.getUid();
        if (uid != null) {
            player.setUid(uid);
        }
        String clientType = configStore.getClientType();
        if (clientType != null) {
            player.setClientType(clientType);
        }
        FirstHighWaterMark firstHighWaterMark = configStore.getFirstHighWaterMark();
        if (firstHighWaterMark != null) {
            player.setFirstHighWaterMarkInMs(firstHighWaterMark.getTranscodedMs(), firstHighWaterMark.getTranscodingMs());
        }
        Number cacheBufferSize = configStore.getCacheBufferSize();
        if (cacheBufferSize != null) {
            player.setCacheBufferSize(cacheBufferSize.intValue());
        }
        ControlBackhostOption controlBackhost = configStore.getControlBackhost();
        if (controlBackhost != null) {
            player.setControlBackhostOption(controlBackhost.getEnabled(), controlBackhost.getDomain());
        }
        BackhostOption backhost = configStore.getBackhost();
        if (backhost != null) {
            player.setBackhostOption(backhost.getEnabled(), backhost.getIoTimeoutMs(), backhost.getDnsTimeoutMs());
        }
        HttpsRollbackOption httpsRollback = configStore.getHttpsRollback();
        if (httpsRollback != null) {
            player.setHttpsRollbackOption(
                    httpsRollback.getEnabled(),
                    httpsRollback.getAllUseHttp(),
                    httpsRollback.getRollbackTimeMs(),
                    httpsRollback.getMaxCount()
            );
        }
        Number dnsCacheTimeoutMs = configStore.getDnsCacheTimeoutMs();
        if (dnsCacheTimeoutMs != null) {
            player.setDnsCacheOption(dnsCacheTimeoutMs.intValue());
        }
        Number noblockAddrinfoTimeoutMs = configStore.getNoblockAddrinfoTimeoutMs();
        if (noblockAddrinfoTimeoutMs != null) {
            player.setNoblockaddrinfoOption(noblockAddrinfoTimeoutMs.intValue());
        }
        P2pCommonParam p2pCommonParam = configStore.getP2pCommonParam();
        if (p2pCommonParam != null) {
            player.setP2pCommonParam(
                    p2pCommonParam.getIpPort(),
                    p2pCommonParam.getPath(),
                    p2pCommonParam.getFsid(),
                    p2pCommonParam.getResourceType().getNativeValue$player_release(),
                    p2pCommonParam.getUk(),
                    p2pCommonParam.getPuk()
            );
        }
        P2pSmoothParam p2pSmoothParam = configStore.getP2pSmoothParam();
        if (p2pSmoothParam != null) {
            player.setP2pSmoothParam(p2pSmoothParam.getType(), p2pSmoothParam.getMd5());
        }
        Boolean p2pPolling = configStore.getP2pPolling();
        if (p2pPolling != null) {
            player.setP2PPolling(p2pPolling);
        }
        String uincomParam = configStore.getUincomParam();
        if (uincomParam != null) {
            player.setUincomParam(uincomParam);
        }
        Number playLoop = configStore.getPlayLoop();
        if (playLoop != null) {
            player.setPlayLoop(playLoop.intValue());
        }
        Number startPosMs = configStore.getStartPosMs();
        if (startPosMs != null) {
            player.setStartPos(startPosMs.longValue());
        }
        PlayOffset playOffset = configStore.getPlayOffset();
        if (playOffset != null) {
            player.setPlayOffset(playOffset.getStartMs(), playOffset.getEndMs());
        }
        Boolean muted = configStore.isMuted();
        if (muted != null) {
            player.setEnableMute(muted);
        }
        Boolean enableAccurateSeek = configStore.getEnableAccurateSeek();
        if (enableAccurateSeek != null) {
            player.setEnableAccurateSeek(enableAccurateSeek);
        }
        // Only `setFirstFramePause` writes this entry, and always with TRUE. The equality test
        // treats null and FALSE alike and re-arms first-frame pause only after it was requested.
        if (Intrinsics.areEqual(configStore.getFirstFramePauseRequested(), Boolean.TRUE)) {
            player.setFirstFramePause();
        }
    }

    // Returns the native player, or emits an invalid-state event and returns null when unusable.
    private final Media requirePlayer(String operation) {
        // Released is checked first because `media` is never nulled on release. Without this
        // check, commands would reach a native object that has already been released.
        if (stateMachine.isReleased()) {
            stateMachine.emitInvalidState(operation + " called on released or uninitialized player");
            return null;
        }

        Media player = media;
        if (player != null) {
            return player;
        }

        // Uses the same message as the released case, so event consumers cannot tell a released
        // player from one whose library failed to load.
        stateMachine.emitInvalidState(operation + " called on released or uninitialized player");
        return null;
    }

    /**
     * Fixed mapping TRACE→-1, DEBUG→0, INFO→1, WARNING→2, ERROR→3, shared by `setLogLevel` and
     * `replayConfig`. Any other value throws `NoWhenBranchMatchedException`.
     */
    private final int toAndroidNative(LogLevel level) {
        return switch (level) {
            case TRACE -> -1;
            case DEBUG -> 0;
            case INFO -> 1;
            case WARNING -> 2;
            case ERROR -> 3;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    /**
     * Deduplicates against the last stored size. For example, two reports of 1920x1080 emit one
     * event; after a reset to null, the same size emits again.
     */
    private final void updateVideoSize(VideoSize size) {
        if (Intrinsics.areEqual(videoSizePx, size)) {
            return;
        }
        videoSizePx = size;
        stateMachine.emit(new PlayerEvent.VideoSizeChanged(size));
    }

    /**
     * The seek is sent in any non-released state. Only from ENDED does this method change state,
     * moving to READY and restarting polling so progress resumes after a seek past the end. Other
     * states are left unchanged here.
     */
    @Override
    public void accurateSeekTo(long positionMs) {
        Media player = requirePlayer("accurateSeekTo");
        if (player == null) {
            return;
        }
        player.accurateSeek(positionMs);
        if (stateMachine.getCurrentState() == PlaybackState.ENDED) {
            stateMachine.setState(PlaybackState.READY);
            stateMachine.startProgressPolling();
        }
    }

    /**
     * Polling starts right after the native resume call, and no native result is examined.
     */
    @Override
    public void firstFramePauseToPlay() {
        Media player = requirePlayer("firstFramePauseToPlay");
        if (player == null) {
            return;
        }
        player.firstFramePauseToPlay();
        stateMachine.startProgressPolling();
    }

    @Override
    public StateFlow getPlaybackState() {
        return playbackState;
    }

    /**
     * Returns 0 outside playback states or without a native player. A negative native position is
     * clamped, so -1 becomes 0.
     */
    @Override
    public long getCurrentPosition() {
        if (!stateMachine.isInPlaybackState()) {
            return 0L;
        }

        Media player = media;
        if (player == null) {
            return 0L;
        }

        return RangesKt.coerceAtLeast(player.getCurrentPosition(), 0L);
    }

    /**
     * Served from the cached callback value, not from a native query.
     */
    @Override
    public long getBufferedPosition() {
        if (!stateMachine.isInPlaybackState()) {
            return 0L;
        }
        return bufferedPositionMs;
    }

    /**
     * Same gating as `getCurrentPosition`; a negative native duration is clamped to 0.
     */
    @Override
    public long getDuration() {
        if (!stateMachine.isInPlaybackState()) {
            return 0L;
        }

        Media player = media;
        if (player == null) {
            return 0L;
        }

        return RangesKt.coerceAtLeast(player.getDuration(), 0L);
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReadyFlag;
    }

    /**
     * Short-circuits, so the native `isPlaying` is queried only in a playback state with a native
     * player present.
     */
    @Override
    public boolean isPlaying() {
        Media player;
        return stateMachine.isInPlaybackState() && (player = media) != null && player.isPlaying();
    }

    /**
     * Outside playback states `pause` returns silently, with no event. A non-zero native result
     * emits an error but leaves the state unchanged.
     */
    @Override
    public void pause() {
        Media player = requirePlayer("pause");
        if (player == null || !stateMachine.isInPlaybackState()) {
            return;
        }

        int result = player.pause();
        if (result != 0) {
            emitNativeError(result, "pause failed");
        }
    }

    /**
     * Before the player reaches a playback state, `play` only records play-when-ready. Playback
     * then starts through the auto-play flag set by `prepare` or `setPlayWhenReady`, and the ready
     * callback starts polling.
     */
    @Override
    public void play() {
        Media player = requirePlayer("play");
        if (player == null) {
            return;
        }

        if (!stateMachine.isInPlaybackState()) {
            setPlayWhenReady(true);
            return;
        }

        // Zero is treated as success; any other result emits an error and skips polling.
        int result = player.start();
        if (result != 0) {
            emitNativeError(result, "start failed");
            return;
        }

        stateMachine.startProgressPolling();
    }

    /**
     * Order matters: the item check, then config replay, then `prepareAsync`, then PREPARING, then
     * auto-play. Each failure emits its error before setting ERROR, so listeners see the cause
     * before the state change.
     */
    @Override
    public void prepare() {
        Media player = requirePlayer("prepare");
        if (player == null) {
            return;
        }

        if (!hasMediaItem) {
            // This fixed code goes through the same mapping as real native codes.
            emitNativeError(-2100000, "prepare without media item");
            stateMachine.setState(PlaybackState.ERROR);
            return;
        }

        // Replay runs before `prepareAsync` so every recorded setting is in the native player
        // before preparation begins.
        replayConfig(player);
        int result = player.prepareAsync();
        if (result != 0) {
            emitNativeError(result, "prepareAsync failed");
            stateMachine.setState(PlaybackState.ERROR);
            return;
        }

        stateMachine.setState(PlaybackState.PREPARING);
        // Auto-play is sent only when the flag is true. A false flag was already sent by
        // `setPlayWhenReady` if it was ever called.
        if (playWhenReadyFlag) {
            player.setAutoPlay(true);
        }
    }

    /**
     * Calling `release` more than once is harmless: later calls return at the first check. The
     * previous state is read before `markReleased` so the native stop decision uses it. Native
     * `stop` runs only in PREPARING, READY or BUFFERING, then the native player is released and
     * its listeners detached.
     */
    @Override
    public void release() {
        if (stateMachine.isReleased()) {
            return;
        }

        // The store is cleared even when there is no native player.
        configStore.clear();
        Media player = media;
        PlaybackState wasState = stateMachine.getCurrentState();
        stateMachine.markReleased();

        if (player == null) {
            return;
        }

        if (wasState == PlaybackState.PREPARING
                || wasState == PlaybackState.READY
                || wasState == PlaybackState.BUFFERING) {
            player.stop();
        }
        player.release();
        player.clearListeners();
    }

    /**
     * Same behaviour as `accurateSeekTo`, using the regular native seek.
     */
    @Override
    public void seekTo(long positionMs) {
        Media player = requirePlayer("seekTo");
        if (player == null) {
            return;
        }

        player.seekTo(positionMs);
        if (stateMachine.getCurrentState() == PlaybackState.ENDED) {
            stateMachine.setState(PlaybackState.READY);
            stateMachine.startProgressPolling();
        }
    }

    /**
     * Setters follow this pattern: check arguments, reject unusable players, record in the store,
     * then apply live. A value given to a released or library-less player is therefore neither
     * stored nor sent.
     */
    @Override
    public void setBackhostOption(BackhostOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Media player = requirePlayer("setBackhostOption");
        if (player == null) {
            return;
        }
        configStore.setBackhost(option);
        player.setBackhostOption(option.getEnabled(), option.getIoTimeoutMs(), option.getDnsTimeoutMs());
    }

    /**
     * The int is boxed into the store and unboxed again during replay.
     */
    @Override
    public void setCacheBufferSize(int sizeMs) {
        Media player = requirePlayer("setCacheBufferSize");
        if (player == null) {
            return;
        }
        configStore.setCacheBufferSize(sizeMs);
        player.setCacheBufferSize(sizeMs);
    }

    @Override
    public void setClientType(String clientType) {
        Intrinsics.checkNotNullParameter(clientType, "clientType");
        Media player = requirePlayer("setClientType");
        if (player == null) {
            return;
        }
        configStore.setClientType(clientType);
        player.setClientType(clientType);
    }

    @Override
    public void setControlBackhostOption(ControlBackhostOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Media player = requirePlayer("setControlBackhostOption");
        if (player == null) {
            return;
        }
        configStore.setControlBackhost(option);
        player.setControlBackhostOption(option.getEnabled(), option.getDomain());
    }

    @Override
    public void setCustomHttpHeader(String header) {
        Intrinsics.checkNotNullParameter(header, "header");
        Media player = requirePlayer("setCustomHttpHeader");
        if (player == null) {
            return;
        }
        configStore.setCustomHttpHeader(header);
        player.setCustomHttpHeader(header);
    }

    @Override
    public void setDecodeMode(DecodeMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Media player = requirePlayer("setDecodeMode");
        if (player == null) {
            return;
        }
        configStore.setDecodeMode(mode);
        player.setDecodeMode(ISettingConstant.DecodeMode.getEnum(mode.getNativeValue$player_release()));
    }

    /**
     * Recorded as a timeout so `replayConfig` can send it back through `setDnsCacheOption`.
     */
    @Override
    public void setDnsCacheOption(int timeoutMs) {
        Media player = requirePlayer("setDnsCacheOption");
        if (player == null) {
            return;
        }
        configStore.setDnsCacheTimeoutMs(timeoutMs);
        player.setDnsCacheOption(timeoutMs);
    }

    @Override
    public void setEnableAccurateSeek(boolean enabled) {
        Media player = requirePlayer("setEnableAccurateSeek");
        if (player == null) {
            return;
        }
        configStore.setEnableAccurateSeek(enabled);
        player.setEnableAccurateSeek(enabled);
    }

    @Override
    public void setEnableCustomHls(boolean enabled) {
        Media player = requirePlayer("setEnableCustomHls");
        if (player == null) {
            return;
        }
        configStore.setEnableCustomHls(enabled);
        player.setEnableCustomHls(enabled);
    }

    @Override
    public void setEnablePlayFirstSegment(boolean enabled) {
        Media player = requirePlayer("setEnablePlayFirstSegment");
        if (player == null) {
            return;
        }
        configStore.setEnablePlayFirstSegment(enabled);
        player.setEnablePlayFirstSegment(enabled);
    }

    /**
     * Records TRUE so the request is re-armed on every later `prepare` until `release` clears the
     * store.
     */
    @Override
    public void setFirstFramePause() {
        Media player = requirePlayer("setFirstFramePause");
        if (player == null) {
            return;
        }
        configStore.setFirstFramePauseRequested(Boolean.TRUE);
        player.setFirstFramePause();
    }

    @Override
    public void setFirstHighWaterMarkInMs(FirstHighWaterMark option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Media player = requirePlayer("setFirstHighWaterMarkInMs");
        if (player == null) {
            return;
        }
        configStore.setFirstHighWaterMark(option);
        player.setFirstHighWaterMarkInMs(option.getTranscodedMs(), option.getTranscodingMs());
    }

    @Override
    public void setFlipMode(FlipMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Media player = requirePlayer("setFlipMode");
        if (player == null) {
            return;
        }
        configStore.setFlipMode(mode);
        player.setFlipMode(mode.getNativeValue$player_release());
    }

    @Override
    public void setFrameDrop(int level) {
        Media player = requirePlayer("setFrameDrop");
        if (player == null) {
            return;
        }
        configStore.setFrameDrop(level);
        player.setFrameDrop(level);
    }

    @Override
    public void setFrameShowStatsEnable(boolean enabled) {
        Media player = requirePlayer("setFrameShowStatsEnable");
        if (player == null) {
            return;
        }
        configStore.setFrameShowStatsEnabled(enabled);
        player.setFrameShowStatsEnable(enabled);
    }

    /**
     * The two address strings are bundled into one `HttpDnsOption`, which `replayConfig` unpacks
     * with the same empty-string argument.
     */
    @Override
    public void setHttpDnsOption(boolean enabled, String ipv4, String ipv6) {
        Intrinsics.checkNotNullParameter(ipv4, "ipv4");
        Intrinsics.checkNotNullParameter(ipv6, "ipv6");
        Media player = requirePlayer("setHttpDnsOption");
        if (player == null) {
            return;
        }
        configStore.setHttpDns(new HttpDnsOption(enabled, ipv4, ipv6));
        player.setHttpdnsOption(enabled, "", ipv4, ipv6);
    }

    @Override
    public void setHttpsRollbackOption(HttpsRollbackOption option) {
        Intrinsics.checkNotNullParameter(option, "option");
        Media player = requirePlayer("setHttpsRollbackOption");
        if (player == null) {
            return;
        }
        configStore.setHttpsRollback(option);
        player.setHttpsRollbackOption(
                option.getEnabled(),
                option.getAllUseHttp(),
                option.getRollbackTimeMs(),
                option.getMaxCount()
        );
    }

    @Override
    public void setIsUseRawCookie(boolean enabled) {
        Media player = requirePlayer("setIsUseRawCookie");
        if (player == null) {
            return;
        }
        configStore.setUseRawCookie(enabled);
        player.setIsUseRawCookie(enabled);
    }

    @Override
    public void setLogLevel(LogLevel level) {
        Intrinsics.checkNotNullParameter(level, "level");
        Media player = requirePlayer("setLogLevel");
        if (player == null) {
            return;
        }
        configStore.setLogLevel(level);
        player.setLogLevel(toAndroidNative(level));
    }

    @Override
    public void setMediaFrom(MediaFromType mediaFrom) {
        Intrinsics.checkNotNullParameter(mediaFrom, "mediaFrom");
        Media player = requirePlayer("setMediaFrom");
        if (player == null) {
            return;
        }
        configStore.setMediaFrom(mediaFrom);
        player.setMediaFrom(mediaFrom.getNativeValue$player_release());
    }

    /**
     * The item itself is not stored in the config store. The URI is sent directly, and the
     * checksum and fsid are sent only when present. Buffered position and size are reset without
     * emitting a size event, and the item flag lets the next `prepare` proceed.
     */
    @Override
    public void setMediaItem(MediaItem mediaItem) {
        Intrinsics.checkNotNullParameter(mediaItem, "mediaItem");
        Media player = requirePlayer("setMediaItem");
        if (player == null) {
            return;
        }
        player.setSource(mediaItem.getUri());
        String fileMd5 = mediaItem.getFileMd5();
        if (fileMd5 != null) {
            player.setFileMd5(fileMd5);
        }
        String fsid = mediaItem.getFsid();
        if (fsid != null) {
            player.setFsid(fsid);
        }
        bufferedPositionMs = 0L;
        videoSizePx = null;
        hasMediaItem = true;
    }

    @Override
    public void setMediaSource(MediaSourceType mediaSource) {
        Intrinsics.checkNotNullParameter(mediaSource, "mediaSource");
        Media player = requirePlayer("setMediaSource");
        if (player == null) {
            return;
        }
        configStore.setMediaSource(mediaSource);
        player.setMediaSource(mediaSource.getNativeValue$player_release());
    }

    /**
     * Stored under the muted entry, which `replayConfig` sends back through `setEnableMute`.
     */
    @Override
    public void setMuted(boolean isMuted) {
        Media player = requirePlayer("isMuted");
        if (player == null) {
            return;
        }
        configStore.setMuted(isMuted);
        player.setEnableMute(isMuted);
    }

    @Override
    public void setNetworkInfoStatsEnable(boolean enabled) {
        Media player = requirePlayer("setNetworkInfoStatsEnable");
        if (player == null) {
            return;
        }
        configStore.setNetworkInfoStatsEnabled(enabled);
        player.setnetworkInfoStatsEnable(enabled);
    }

    @Override
    public void setNetworkMode(NetworkMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Media player = requirePlayer("setNetworkMode");
        if (player == null) {
            return;
        }
        configStore.setNetworkMode(mode);
        player.setNetworkMode(mode.getNativeValue$player_release());
    }

    @Override
    public void setNoblockaddrinfoOption(int timeoutMs) {
        Media player = requirePlayer("setNoblockaddrinfoOption");
        if (player == null) {
            return;
        }
        configStore.setNoblockAddrinfoTimeoutMs(timeoutMs);
        player.setNoblockaddrinfoOption(timeoutMs);
    }

    @Override
    public void setOnlineUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Media player = requirePlayer("setOnlineUrl");
        if (player == null) {
            return;
        }
        configStore.setOnlineUrl(url);
        player.setOnlineUrl(url);
    }

    @Override
    public void setOutSyncStatsEnable(boolean enabled) {
        Media player = requirePlayer("setOutSyncStatsEnable");
        if (player == null) {
            return;
        }
        configStore.setOutSyncStatsEnabled(enabled);
        player.setOutSyncEnable(enabled);
    }

    @Override
    public void setP2pCommonParam(P2pCommonParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Media player = requirePlayer("setP2pCommonParam");
        if (player == null) {
            return;
        }
        configStore.setP2pCommonParam(param);
        player.setP2pCommonParam(
                param.getIpPort(),
                param.getPath(),
                param.getFsid(),
                param.getResourceType().getNativeValue$player_release(),
                param.getUk(),
                param.getPuk()
        );
    }

    @Override
    public void setP2pPolling(boolean enabled) {
        Media player = requirePlayer("setP2pPolling");
        if (player == null) {
            return;
        }
        configStore.setP2pPolling(enabled);
        player.setP2PPolling(enabled);
    }

    @Override
    public void setP2pSmoothParam(P2pSmoothParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Media player = requirePlayer("setP2pSmoothParam");
        if (player == null) {
            return;
        }
        configStore.setP2pSmoothParam(param);
        player.setP2pSmoothParam(param.getType(), param.getMd5());
    }

    @Override
    public void setPlayLoop(int loop) {
        Media player = requirePlayer("setPlayLoop");
        if (player == null) {
            return;
        }
        configStore.setPlayLoop(loop);
        player.setPlayLoop(loop);
    }

    /**
     * Both bounds are bundled into one `PlayOffset` for replay.
     */
    @Override
    public void setPlayOffset(long startMs, long endMs) {
        Media player = requirePlayer("setPlayOffset");
        if (player == null) {
            return;
        }
        configStore.setPlayOffset(new PlayOffset(startMs, endMs));
        player.setPlayOffset(startMs, endMs);
    }

    /**
     * The flag is stored before the release check, so `getPlayWhenReady` reflects the request even
     * on a released player. Unlike other commands, no invalid-state event is emitted.
     */
    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        playWhenReadyFlag = playWhenReady;
        if (stateMachine.isReleased()) {
            return;
        }

        Media player = media;
        if (player != null) {
            player.setAutoPlay(playWhenReady);
        }
    }

    /**
     * Returns the native rate only when positive. For example, a native 0.0 reports 1.0.
     */
    @Override
    public float getPlaybackSpeed() {
        if (stateMachine.isReleased()) {
            return DEFAULT_PLAYBACK_SPEED;
        }

        Media player = media;
        if (player == null) {
            return DEFAULT_PLAYBACK_SPEED;
        }

        float playRate = player.getPlayRate();
        if (playRate > 0.0f) {
            return playRate;
        }
        return DEFAULT_PLAYBACK_SPEED;
    }

    /**
     * Speed is validated before the player check, so a non-positive speed on a released player
     * reports the speed message. The value is not recorded in the config store, so `prepare` does
     * not replay it.
     */
    @Override
    public void setPlaybackSpeed(float speed) {
        if (speed <= 0.0f) {
            stateMachine.emitInvalidState("playback speed must be positive, got " + Float.valueOf(speed));
            return;
        }

        Media player = requirePlayer("setPlaybackSpeed");
        if (player == null) {
            return;
        }

        player.setPlayRate(speed);
    }

    @Override
    public void setRotateMode(RotateMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Media player = requirePlayer("setRotateMode");
        if (player == null) {
            return;
        }
        configStore.setRotateMode(mode);
        player.setRotateMode(mode.getNativeValue$player_release());
    }

    @Override
    public void setScaleMode(ScaleMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Media player = requirePlayer("setScaleMode");
        if (player == null) {
            return;
        }
        configStore.setScaleMode(mode);
        player.setScaleMode(mode.getNativeValue$player_release());
    }

    @Override
    public void setStartPos(long positionMs) {
        Media player = requirePlayer("setStartPos");
        if (player == null) {
            return;
        }
        configStore.setStartPosMs(positionMs);
        player.setStartPos(positionMs);
    }

    @Override
    public void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Media player = requirePlayer("setUid");
        if (player == null) {
            return;
        }
        configStore.setUid(uid);
        player.setUid(uid);
    }

    @Override
    public void setUincomParam(String param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Media player = requirePlayer("setUincomParam");
        if (player == null) {
            return;
        }
        configStore.setUincomParam(param);
        player.setUincomParam(param);
    }

    @Override
    public void setUserAgent(String userAgent) {
        Intrinsics.checkNotNullParameter(userAgent, "userAgent");
        Media player = requirePlayer("setUserAgent");
        if (player == null) {
            return;
        }
        configStore.setUserAgent(userAgent);
        player.setUserAgent(userAgent);
    }

    /**
     * A null output detaches the surface. `Surface` and `SurfaceHolder` outputs use different
     * native calls, and any other subclass emits an invalid-state event naming its simple class
     * name.
     */
    @Override
    public void setVideoOutput(VideoOutput videoOutput) {
        Media player = requirePlayer("setVideoOutput");
        if (player == null) {
            return;
        }
        if (videoOutput == null) {
            player.setSurface(null);
            return;
        }

        if (videoOutput instanceof SurfaceVideoOutput) {
            player.setSurface(((SurfaceVideoOutput) videoOutput).getSurface$player_release());
        } else if (videoOutput instanceof SurfaceHolderVideoOutput) {
            player.setDisplay(((SurfaceHolderVideoOutput) videoOutput).getHolder$player_release());
        } else {
            stateMachine.emitInvalidState("unsupported VideoOutput: "
                    + Reflection.getOrCreateKotlinClass(videoOutput.getClass()).getSimpleName());
        }
    }

    /**
     * Returns the last size reported by the bridge, or null after an item change, `stop`, or
     * reset.
     */
    @Override
    public VideoSize getVideoSize() {
        return videoSizePx;
    }

    @Override
    public void setVideoStutterStatsEnable(boolean enabled) {
        Media player = requirePlayer("setVideoStutterStatsEnable");
        if (player == null) {
            return;
        }
        configStore.setVideoStutterStatsEnabled(enabled);
        player.setVideoStutterStatsEnable(enabled);
    }

    /**
     * The native integer is clamped to 0..100 and then divided. For example, 150 becomes 100 and
     * gives 1.0, while 37 gives 0.37.
     */
    @Override
    public float getVolume() {
        if (stateMachine.isReleased()) {
            return 0.0f;
        }

        Media player = media;
        if (player == null) {
            return 0.0f;
        }

        return (float) RangesKt.coerceIn(player.getVolumeSize(), 0, MAX_VOLUME_SIZE) / MAX_VOLUME_SIZE;
    }

    /**
     * The value is clamped to 0..1, scaled by 100 and truncated: 0.555 gives 55 and 1.2 gives 100.
     * It is not recorded in the config store.
     */
    @Override
    public void setVolume(float volume) {
        Media player = requirePlayer("setVolume");
        if (player == null) {
            return;
        }

        player.setVolumeSize((int) (RangesKt.coerceIn(volume, 0.0f, 1.0f) * MAX_VOLUME_SIZE));
    }

    /**
     * Does nothing in IDLE or ERROR. Otherwise it resets the native player and clears item state,
     * so `setMediaItem` is needed before the next `prepare`. The config store is kept, so recorded
     * settings are replayed on that `prepare`.
     */
    @Override
    public void stop() {
        Media player = requirePlayer("stop");
        if (player == null) {
            return;
        }

        if (stateMachine.getCurrentState() == PlaybackState.IDLE
                || stateMachine.getCurrentState() == PlaybackState.ERROR) {
            return;
        }

        player.reset();
        bufferedPositionMs = 0L;
        videoSizePx = null;
        hasMediaItem = false;
        stateMachine.setState(PlaybackState.IDLE);
    }

    @Override
    public Flow getEvents() {
        return events;
    }

    /**
     * Falls back to MHW_AUTO when the player is released, has no native instance, or the native
     * mode is null. Otherwise the native value is converted with `fromNative`.
     */
    @Override
    public DecodeMode getDecodeMode() {
        if (stateMachine.isReleased()) {
            return DecodeMode.MHW_AUTO;
        }

        Media player = media;
        if (player == null) {
            return DecodeMode.MHW_AUTO;
        }

        ISettingConstant.DecodeMode mode = player.getDecodeMode();
        return mode != null ? DecodeMode.Companion.fromNative(mode.valueOf()) : DecodeMode.MHW_AUTO;
    }

    /**
     * A null native format is reported as an empty string, as are the released and no-player
     * cases.
     */
    @Override
    public String getFormat() {
        if (stateMachine.isReleased()) {
            return "";
        }

        Media player = media;
        if (player == null) {
            return "";
        }

        String result = player.getFormat();
        return result != null ? result : "";
    }

    /**
     * The native loop count is returned as it is, with no clamping.
     */
    @Override
    public int getPlayLoop() {
        if (stateMachine.isReleased()) {
            return DEFAULT_PLAY_LOOP;
        }

        Media player = media;
        if (player == null) {
            return DEFAULT_PLAY_LOOP;
        }

        return player.getPlayLoop();
    }

    /**
     * Reads the native mute flag rather than the config store, and reports false when the player
     * is released or has no native instance.
     */
    @Override
    public boolean isMuted() {
        if (stateMachine.isReleased()) {
            return false;
        }

        Media player = media;
        return player != null ? player.isEnableMute() : false;
    }

    /**
     * Both constructors build an empty object; the one taking a marker only delegates to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
