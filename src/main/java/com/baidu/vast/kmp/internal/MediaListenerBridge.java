/*
 * Turns callbacks from a native IPlayer into updates on a shared PlayerStateMachine, PlayerEvent
 * emissions and calls to the function objects given to the constructor. Each handler except the
 * empty audio one first checks stateMachine.isReleased() and does nothing once the machine is
 * released, so callbacks arriving after release change nothing. Prepare moves the state to READY,
 * a buffering status moves it to BUFFERING and back to READY, completion moves it to ENDED and an
 * error moves it to ERROR. On error the native code goes through NativeErrorMappingKt before the
 * event is emitted, and onNativeReset runs afterwards.
 */
package com.baidu.vast.kmp.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.baidu.vast.IPlayer;
import com.baidu.vast.kmp.PlaybackState;
import com.baidu.vast.kmp.PlayerError;
import com.baidu.vast.kmp.PlayerEvent;
import com.baidu.vast.kmp.VideoSize;


public final class MediaListenerBridge implements
        com.baidu.vast.IPlayer.IPreparedListener,
        com.baidu.vast.IPlayer.IRenderingStartListener,
        com.baidu.vast.IPlayer.ICompletionListener,
        com.baidu.vast.IPlayer.IErrorListener,
        com.baidu.vast.IPlayer.IBufferingStatusListener,
        com.baidu.vast.IPlayer.IBufferingUpdateListener,
        com.baidu.vast.IPlayer.IVideoSizeChangedListener {

    /**
     * onBufferingStatus treats status 0 as the end of buffering and any other status as its start.
     */
    @Deprecated
    public static final int BUFFERING_END = 0;
    private static final Companion Companion = new Companion();
    /**
     * Shared with the rest of the player: this bridge reads isReleased and the current state, and
     * writes the state and events.
     */
    private final PlayerStateMachine stateMachine;
    /**
     * Receives the buffering percent widened to a long; the callback's timestamp is not passed on.
     */
    private final Function1 onBufferedPositionUpdate;
    /**
     * Receives a VideoSize only when both dimensions are positive.
     */
    private final Function1 onVideoSizeUpdate;
    /**
     * Runs last in onPrepared, after the READY state is set and the Prepared event is emitted.
     */
    private final Function0 onPrepareCompleted;
    /**
     * Runs last in onError, after the ERROR state is set and the Error event is emitted.
     */
    private final Function0 onNativeReset;


    public MediaListenerBridge(
            PlayerStateMachine stateMachine,
            Function1 onBufferedPositionUpdate,
            Function1 onVideoSizeUpdate,
            Function0 onPrepareCompleted,
            Function0 onNativeReset) {
        this.stateMachine = stateMachine;
        this.onBufferedPositionUpdate = onBufferedPositionUpdate;
        this.onVideoSizeUpdate = onVideoSizeUpdate;
        this.onPrepareCompleted = onPrepareCompleted;
        this.onNativeReset = onNativeReset;
    }

    @Override
    public void onPrepared(IPlayer player) {
        if (stateMachine.isReleased()) {
            return;
        }
        // The state is set before the event is emitted and before onPrepareCompleted runs.
        stateMachine.setState(PlaybackState.READY);
        stateMachine.emit(PlayerEvent.Prepared.INSTANCE);
        onPrepareCompleted.invoke();
    }

    @Override
    public void onVideoRenderingStart(IPlayer player) {
        if (stateMachine.isReleased()) {
            return;
        }
        stateMachine.emit(PlayerEvent.FirstFrameRendered.INSTANCE);
    }

    /**
     * Audio rendering start neither changes state nor emits an event.
     */
    @Override
    public void onAudioRenderingStart(IPlayer player) {
    }

    @Override
    public void onBufferingStatus(IPlayer player, int status, int extra) {
        if (stateMachine.isReleased()) {
            return;
        }
        // Status 1 gives BUFFERING. Status 0 while BUFFERING gives READY. Status 0 in any other
        // state changes nothing, so a late end-of-buffering cannot overwrite ENDED or ERROR.
        if (status != BUFFERING_END) {
            stateMachine.setState(PlaybackState.BUFFERING);
            return;
        }
        if (stateMachine.getCurrentState() == PlaybackState.BUFFERING) {
            stateMachine.setState(PlaybackState.READY);
        }
    }

    @Override
    public void onBufferingUpdate(IPlayer player, int percent, int timestampMs) {
        if (stateMachine.isReleased()) {
            return;
        }
        onBufferedPositionUpdate.invoke((long) percent);
    }

    @Override
    public void onCompletion(IPlayer player) {
        if (stateMachine.isReleased()) {
            return;
        }
        stateMachine.setState(PlaybackState.ENDED);
        stateMachine.emit(PlayerEvent.Completed.INSTANCE);
    }

    @Override
    public boolean onError(IPlayer player, int errorCode, int extra) {
        // Returns true on both the released path and the normal path.
        if (stateMachine.isReleased()) {
            return true;
        }
        stateMachine.setState(PlaybackState.ERROR);
        // Example: code -2100005 with extra 3 yields category SOURCE, the message "native error
        // code=-2100005, extra=3", and the raw code kept as the third argument.
        stateMachine.emit(new PlayerEvent.Error(new PlayerError(
                NativeErrorMappingKt.mapNativeErrorCode(errorCode),
                "native error code=" + errorCode + ", extra=" + extra,
                errorCode
        )));
        onNativeReset.invoke();
        return true;
    }

    @Override
    public void onVideoSizeChanged(IPlayer player, int width, int height, boolean force) {
        if (stateMachine.isReleased()) {
            return;
        }
        // Zero or negative sizes are dropped, and the force flag is not used.
        if (width > 0 && height > 0) {
            onVideoSizeUpdate.invoke(new VideoSize(width, height));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
