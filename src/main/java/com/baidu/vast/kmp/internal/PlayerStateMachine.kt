/*
 * Holds the player's playback state in a StateFlow, forwards player events through a buffered
 * SharedFlow, and polls position while media plays. The owner pushes state through setState, which
 * stops polling on ENDED, ERROR or IDLE; polling starts only through startProgressPolling and
 * reads the three provider lambdas on the main dispatcher. markReleased is terminal: afterwards
 * emit, emitInvalidState, setState and startProgressPolling return at once, and the coroutine
 * scope is cancelled.
 */
package com.baidu.vast.kmp.internal

import com.baidu.vast.kmp.PlaybackState
import com.baidu.vast.kmp.PlayerError
import com.baidu.vast.kmp.PlayerErrorCode
import com.baidu.vast.kmp.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 播放器状态机：管理播放状态和进度轮询。
 * 负责状态转换、事件发射和进度更新。
 */
internal class PlayerStateMachine(
    private val progressIntervalMs: Long,
    private val positionProvider: () -> Long,
    private val bufferedPositionProvider: () -> Long,
    private val playingProvider: () -> Boolean,
) {
    /**
     * Main.immediate runs launched code on the main thread, starting it at once when the caller is
     * already there, so the provider lambdas are always called on the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate)
    private val stateFlow = MutableStateFlow(PlaybackState.IDLE)
    /**
     * tryEmit never suspends: once 64 events are waiting on a slow collector the oldest is
     * dropped, and with no subscriber an event is simply lost because there is no replay.
     */
    private val eventFlow = MutableSharedFlow<PlayerEvent>(
        extraBufferCapacity = EVENT_BUFFER_CAPACITY,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    private var progressJob: Job? = null

    /**
     * Set only by markReleased and never cleared, so a released machine cannot be reused.
     */
    var isReleased: Boolean = false
        private set

    val playbackState: StateFlow<PlaybackState> = stateFlow.asStateFlow()
    val events: SharedFlow<PlayerEvent> = eventFlow.asSharedFlow()

    val currentState: PlaybackState get() = stateFlow.value

    fun emit(event: PlayerEvent) {
        if (isReleased) return
        eventFlow.tryEmit(event)
    }

    fun emitInvalidState(message: String) {
        if (isReleased) return
        emit(PlayerEvent.Error(PlayerError(PlayerErrorCode.INVALID_STATE, message)))
    }

    /**
     * READY, BUFFERING and ENDED count as playback states. The when lists every state without an
     * else, so adding a PlaybackState value forces this mapping to be revisited.
     */
    fun isInPlaybackState(): Boolean {
        return when (stateFlow.value) {
            PlaybackState.PREPARING, PlaybackState.RELEASED, PlaybackState.ERROR, PlaybackState.IDLE -> false
            PlaybackState.READY, PlaybackState.BUFFERING, PlaybackState.ENDED -> true
        }
    }

    /**
     * Reaching ERROR here stops polling but emits no Error event; callers report that separately
     * through emit.
     */
    fun setState(state: PlaybackState) {
        if (isReleased) return
        stateFlow.value = state
        when (state) {
            PlaybackState.ENDED, PlaybackState.ERROR, PlaybackState.IDLE -> stopProgressPolling()
            else -> {}
        }
    }

    /**
     * RELEASED is written directly and before isReleased flips, because every guarded method,
     * setState included, turns into a no-op once the flag is set.
     */
    fun markReleased() {
        if (isReleased) return
        stopProgressPolling()
        stateFlow.value = PlaybackState.RELEASED
        isReleased = true
        scope.cancel()
    }

    fun startProgressPolling() {
        if (isReleased) return
        // A second call while the loop runs does nothing, so at most one polling loop exists.
        if (progressJob?.isActive == true) return
        progressJob = scope.launch {
            // The loop keeps ticking while paused and only skips the emit. With a 500 ms interval,
            // playback yields about two PositionChanged events per second, position read before
            // buffered position.
            while (isActive && !isReleased) {
                if (playingProvider()) {
                    emit(PlayerEvent.PositionChanged(positionProvider(), bufferedPositionProvider()))
                }
                // delay is cancellable, so stopProgressPolling ends the loop at this suspension
                // point.
                delay(progressIntervalMs)
            }
        }
    }

    fun stopProgressPolling() {
        progressJob?.cancel()
        progressJob = null
    }

    private companion object {
        const val EVENT_BUFFER_CAPACITY = 64
    }
}
