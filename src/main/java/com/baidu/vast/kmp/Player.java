/*
 * Defines the contract for a media player. It has setters for network, decoding, peer-to-peer,
 * rendering, statistics and logging options, transport controls such as play, pause, seekTo and
 * stop, and queries for position, duration, buffering, volume and format. Continuous state is
 * observed through a StateFlow of PlaybackState, while one-off PlayerEvent notifications arrive
 * through a separate Flow. Instances are obtained from VastPlayer.Builder.build().
 */
package com.baidu.vast.kmp;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface Player {
    /**
     * Because this is a StateFlow, a collector receives the latest state as soon as it subscribes,
     * and equal consecutive states are not emitted twice.
     */
    StateFlow<PlaybackState> getPlaybackState();

    long getCurrentPosition();

    long getDuration();

    long getBufferedPosition();

    VideoSize getVideoSize();

    void setVolume(float volume);

    float getVolume();

    void setMuted(boolean muted);

    boolean isMuted();

    void setPlaybackSpeed(float speed);

    float getPlaybackSpeed();

    void setPlayLoop(int playLoop);

    int getPlayLoop();

    void setRotateMode(RotateMode rotateMode);

    void setFlipMode(FlipMode flipMode);

    /**
     * This setter takes a MediaFromType, while setMediaSource takes the separate MediaSourceType
     * enum, whose code ranges are unrelated, so the two are easy to confuse.
     */
    void setMediaFrom(MediaFromType mediaFromType);

    void setIsUseRawCookie(boolean useRawCookie);

    void setUincomParam(String uincomParam);

    void setDnsCacheOption(int dnsCacheOption);

    void setOnlineUrl(String onlineUrl);

    void setClientType(String clientType);

    void setUserAgent(String userAgent);

    void setCustomHttpHeader(String customHttpHeader);

    void setP2pPolling(boolean p2pPolling);

    void setP2pCommonParam(P2pCommonParam p2pCommonParam);

    void setP2pSmoothParam(P2pSmoothParam p2pSmoothParam);

    void setStartPos(long startPos);

    void setPlayOffset(long startOffset, long endOffset);

    void setScaleMode(ScaleMode scaleMode);

    /**
     * VideoOutput is only a marker, and the shown implementations wrap either a Surface or a
     * SurfaceHolder.
     */
    void setVideoOutput(VideoOutput videoOutput);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    boolean isPlaying();

    void play();

    void pause();

    void seekTo(long position);

    void accurateSeekTo(long position);

    void stop();

    /**
     * This is a plain Flow rather than a StateFlow, so by its type it holds no current value that
     * a new collector would receive.
     */
    Flow<PlayerEvent> getEvents();

    void release();

    void setCacheBufferSize(int cacheBufferSize);

    void setFirstFramePause();

    void setBackhostOption(BackhostOption backhostOption);

    void setControlBackhostOption(ControlBackhostOption controlBackhostOption);

    void setNoblockaddrinfoOption(int noblockaddrinfoOption);

    void setEnableCustomHls(boolean enable);

    void setUid(String uid);

    void setHttpDnsOption(boolean enable, String firstOption, String secondOption);

    void setEnablePlayFirstSegment(boolean enable);

    void setNetworkInfoStatsEnable(boolean enable);

    void setOutSyncStatsEnable(boolean enable);

    void setVideoStutterStatsEnable(boolean enable);

    void setFrameShowStatsEnable(boolean enable);

    void prepare();

    void firstFramePauseToPlay();

    String getFormat();

    void setFrameDrop(int frameDrop);

    void setDecodeMode(DecodeMode decodeMode);

    DecodeMode getDecodeMode();

    void setMediaSource(MediaSourceType mediaSourceType);

    void setEnableAccurateSeek(boolean enable);

    void setFirstHighWaterMarkInMs(FirstHighWaterMark firstHighWaterMark);

    void setHttpsRollbackOption(HttpsRollbackOption httpsRollbackOption);

    void setNetworkMode(NetworkMode networkMode);

    void setLogLevel(LogLevel logLevel);

    void setMediaItem(MediaItem mediaItem);
}
