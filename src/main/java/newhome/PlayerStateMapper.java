/*
 * Maps the playback SDK's PlaybackState plus the playWhenReady flag onto the app's PlayerUiState,
 * through a single stateless INSTANCE.
 */
package newhome;

import cn.evterel.app.feature.common.player.PlayerState;

import com.baidu.vast.kmp.PlaybackState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateMapper {
    public static final PlayerStateMapper INSTANCE = new PlayerStateMapper();

    public final PlayerUiState mapState(PlaybackState sdkState, boolean playWhenReady) {
        Intrinsics.checkNotNullParameter(sdkState, "sdkState");
        // playWhenReady picks Playing or Paused only for the ready, buffering and preparing
        // states. For example, READY with false gives Paused with false. The second PlayerUiState
        // argument is true only for BUFFERING and PREPARING.
        switch (sdkState) {
            case READY:
                return new PlayerUiState(playWhenReady ? PlayerState.Playing : PlayerState.Paused, false);
            case BUFFERING:
            case PREPARING:
                return new PlayerUiState(playWhenReady ? PlayerState.Playing : PlayerState.Paused, true);
            case ENDED:
                return new PlayerUiState(PlayerState.Paused, false);
            case IDLE:
            case ERROR:
            case RELEASED:
                return new PlayerUiState(PlayerState.Stopped, false);
            default:
                // Reached only by an enum constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
