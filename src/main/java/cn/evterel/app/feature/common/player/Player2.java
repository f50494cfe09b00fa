package cn.evterel.app.feature.common.player;

import com.baidu.vast.kmp.VideoOutput;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Player contract driven by VideoPlayerPool, which stops and reuses players on recycle and
 * releases them only in releaseAll.
 */
public interface Player2 {

    void loadSource(MediaSource.RemoteSource source);

    void play();

    void pause();

    void stop();

    void seekTo(long position);

    void setMuted(boolean muted);

    void setVideoOutput(VideoOutput output);

    void setAutoPlay(boolean autoPlay);

    boolean isPlaying();

    StateFlow<PlayerState> getPlaybackState2();

    Flow<PlaybackResult> getPlayerInfo();

    void release();

    void retry();
}
