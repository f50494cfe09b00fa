/*
 * Wraps an SDK Player behind PlayerController and ResumablePlayer, turning its playback states and
 * events into one PlayerSnapshot state flow plus a flow that reports playback failures. Two
 * main-thread coroutines started in init feed SDK states into onStateChanged and SDK events into
 * onPlayerEvent. Both paths end in updateState or in direct copies of the current snapshot.
 * Callers are expected to call loadSource, then setAutoPlay (which prepares), then play, pause or
 * seekTo, and every call is ignored once release has run. A seek made after playback ended either
 * seeks within the loaded item or reloads the source and keeps the target in pendingSeekMs until
 * Prepared. Separately, resolvePosition keeps reporting the seek target for a short hold time
 * while the player catches up.
 */
package cn.evterel.app.feature.common.player

import com.baidu.vast.kmp.MediaItem
import com.baidu.vast.kmp.PlaybackState
import com.baidu.vast.kmp.Player
import com.baidu.vast.kmp.PlayerEvent
import com.baidu.vast.kmp.VideoOutput

import kotlin.math.abs
import kotlin.time.TimeMark
import kotlin.time.TimeSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import newhome.PlayerSnapshot
import newhome.PlayerStateMapper
import newhome.ResumablePlayer
import cn.evterel.app.feature.common.player.PlayerUtilsKt.describeSource
import cn.evterel.app.feature.common.player.PlayerUtilsKt.logInfo
import kotlin.time.Duration.Companion.seconds

/**
 * resumeInPlaceOnEnd decides whether play or seekTo in the ENDED state seeks within the
 * still-loaded item or reloads the whole source first.
 */
class VastPlayerController(
    private val player: Player,
    private val resumeInPlaceOnEnd: Boolean,
) : PlayerController, ResumablePlayer {
    /**
     * retry and restartSource rebuild the media item from this value and do nothing while it is
     * null.
     */
    private var source: MediaSource.RemoteSource? = null
    private var videoOutput: VideoOutput? = null
    /**
     * Set when the player is stopped from a non-idle state or reports an error; rebindOutput
     * consumes it before the next prepare, and setVideoOutput clears it because it binds directly.
     */
    @Volatile private var outputRebindPending = false
    /**
     * preparedAt and playStartedAt only feed the timing text in log lines.
     */
    private var preparedAt: TimeMark? = null
    private var playStartedAt: TimeMark? = null
    /**
     * Throttles progress logging to one line per progressLogInterval.
     */
    private var lastProgressAt: TimeMark? = null
    private var released = false
    private var muted = false
    /**
     * A target waiting for Prepared; while set, play only refreshes state, seekTo replaces the
     * target, and updateState reports it as the position with buffering shown.
     */
    @Volatile private var pendingSeekMs: Long? = null
    /**
     * Becomes true once a PositionChanged shows the position moving forward while the SDK is
     * playing; updateState then hides the buffering flag in the BUFFERING state.
     */
    @Volatile private var positionAdvanced = false
    /**
     * Seek target that resolvePosition keeps reporting, with seekAt marking when it was set;
     * clearSeek resets both together.
     */
    @Volatile private var seekPositionMs: Long? = null
    @Volatile private var seekAt: TimeMark? = null
    /**
     * The caller's wish to play, not the SDK's actual state; isPlaying returns this value.
     */
    private var playRequested = false
    /**
     * The Main dispatcher keeps both collectors on the main thread, and SupervisorJob stops one
     * failing collector from cancelling the other; release cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val stateFlow = MutableStateFlow(PlayerSnapshot())
    /**
     * There is no replay, so a failure emitted while nothing collects is lost; the one-slot buffer
     * lets tryEmit succeed without suspending when a collector is busy.
     */
    private val eventChannel = MutableSharedFlow<PlaybackResult>(extraBufferCapacity = 1)
    private val controllerId = controllerCounter++
    private var sdkState: PlaybackState = player.getPlaybackState().value
    /**
     * -1 means no position has been seen since the last clearProgress, so the first
     * PositionChanged after a reset only sets a baseline.
     */
    @Volatile private var lastPositionMs = -1L

    override val playbackState: StateFlow<PlayerSnapshot> = stateFlow.asStateFlow()
    override val playerInfo: Flow<PlaybackResult> = eventChannel.asSharedFlow()
    override val isPlaying: Boolean get() = playRequested

    /**
     * A StateFlow hands its current value to a new collector, so onStateChanged runs once right
     * away with the initial state and pushes a first snapshot through updateState.
     */
    init {
        scope.launch {
            player.getPlaybackState().collect { state -> onStateChanged(state) }
        }
        scope.launch {
            player.getEvents().collect(::onPlayerEvent)
        }
    }

    /**
     * Unlike play, this resumes only if the caller had asked to play before and the SDK is in a
     * playable state, because pausePlayback leaves playRequested untouched.
     */
    override fun resumePlayback() {
        if (!isActive()) {
            return
        }
        if (!canPlay() || !playRequested) {
            log("resumeAfterSystemEvent skipped sdkState=$sdkState playRequested=$playRequested")
            return
        }
        playRequested = true
        log("resumeAfterSystemEvent sdkState=$sdkState")
        player.setPlayWhenReady(true)
        player.play()
        updateState()
    }

    /**
     * Leaves playRequested set so a later resumePlayback can tell whether playback should start
     * again.
     */
    override fun pausePlayback() {
        if (!isActive()) {
            return
        }
        if (!canPlay()) {
            log("pauseForSystemEvent skipped sdkState=$sdkState")
            return
        }
        log("pauseForSystemEvent sdkState=$sdkState isPlaying=${player.isPlaying()}")
        player.setPlayWhenReady(false)
        player.pause()
        updateState()
    }

    /**
     * Resets intent and seek state, stops the current item and installs the new one, but does not
     * prepare it; setAutoPlay must follow. The snapshot is reset except for the muted flag.
     */
    override fun loadSource(source: MediaSource.RemoteSource) {
        if (!isActive()) {
            return
        }
        this.source = source
        playRequested = false
        pendingSeekMs = null
        clearSeek()
        log("setSource ${describeSource(source)}")
        stopPlayer()
        player.setMediaItem(buildMediaItem(source))
        applySourceConfig(source)
        stateFlow.value = PlayerSnapshot(muted = muted)
    }

    /**
     * Prepares the loaded item. The output is rebound before prepare so the surface is attached
     * again after an earlier stop. Volume goes back to 1 on every call.
     */
    override fun setAutoPlay(play: Boolean) {
        if (!isActive()) {
            return
        }
        playRequested = play
        log("prepare autoPlay=$play decodeMode=${player.getDecodeMode()}")
        val now = TimeSource.Monotonic.markNow()
        preparedAt = now
        playStartedAt = if (play) now else null
        player.setPlayWhenReady(play)
        rebindOutput()
        player.prepare()
        player.setVolume(1f)
        updateState()
    }

    /**
     * Binds immediately, which is why any pending rebind is dropped; a null output detaches it,
     * and rebindOutput then does nothing until a non-null output is set.
     */
    override fun setVideoOutput(output: VideoOutput?) {
        if (!isActive()) {
            return
        }
        log(
            "setVideoOutput output=${output?.let { it::class.simpleName } ?: "null"} sdkState=$sdkState",
        )
        videoOutput = output
        outputRebindPending = false
        player.setVideoOutput(output)
    }

    override fun play() {
        if (!isActive()) {
            return
        }
        playRequested = true
        if (playStartedAt == null) {
            playStartedAt = TimeSource.Monotonic.markNow()
        }
        log("play sdkState=$sdkState firstFrame=${stateFlow.value.firstFrameRendered} ${buildTimingInfo()}")
        // While a seek waits for Prepared, only the intent is recorded; the Prepared handler
        // starts playback because playRequested is now true.
        if (pendingSeekMs != null) {
            updateState()
            return
        }
        when (sdkState) {
            PlaybackState.ENDED if resumeInPlaceOnEnd -> seekAfterEndedInPlace(0L)
            // Example: in ENDED with resumeInPlaceOnEnd false, the snapshot jumps to position 0
            // with buffering shown, and retry reloads with playWhenReady true since playRequested
            // was just set.
            PlaybackState.ENDED -> {
                log("play after ENDED -> restart from beginning")
                stateFlow.value = stateFlow.value.copy(position = 0L, isBuffering = true, completed = false)
                retry()
            }
            else -> {
                player.setPlayWhenReady(true)
                player.play()
                updateState()
            }
        }
    }

    /**
     * Clears intent, so a later resumePlayback will not restart playback.
     */
    override fun pause() {
        if (!isActive()) {
            return
        }
        playRequested = false
        log("pause sdkState=$sdkState isPlaying=${player.isPlaying()}")
        player.setPlayWhenReady(false)
        player.pause()
        updateState()
    }

    /**
     * Clears intent and any seek, then stops the player, which marks the output for rebinding if
     * the player was not idle.
     */
    override fun stop() {
        if (!isActive()) {
            return
        }
        playRequested = false
        pendingSeekMs = null
        clearSeek()
        player.setPlayWhenReady(false)
        stopPlayer()
        updateState()
    }

    override fun seekTo(position: Long) {
        if (!isActive()) {
            return
        }
        val duration = resolveDuration()
        // Example: with a duration of 60000, 75000 becomes 60000 and -500 becomes 0. With the
        // duration unknown (0), only the lower bound applies. The log lines show the unclamped
        // value.
        val clamped = position.coerceAtLeast(0L)
        val target = if (duration > 0L) clamped.coerceAtMost(duration) else clamped
        if (pendingSeekMs != null) {
            // Replaces the waiting target without reloading; restart false leaves playRequested as
            // it is.
            seekAfterEnded(target, restart = false)
            return
        }
        when (sdkState) {
            PlaybackState.IDLE, PlaybackState.ERROR, PlaybackState.RELEASED -> {
                log("seekTo ignored target=$position sdkState=$sdkState")
            }
            PlaybackState.ENDED -> {
                log("seekTo target=$position sdkState=$sdkState current=${player.getCurrentPosition()}")
                if (resumeInPlaceOnEnd) {
                    seekAfterEndedInPlace(target)
                } else {
                    seekAfterEnded(target, restart = true)
                }
            }
            else -> {
                log("seekTo target=$position sdkState=$sdkState current=${player.getCurrentPosition()}")
                // clearProgress makes the first position after the jump a new baseline instead of
                // counting as advancing, and markSeek makes resolvePosition hold the target.
                clearProgress()
                markSeek(target)
                player.accurateSeekTo(target)
                stateFlow.value = stateFlow.value.copy(position = target, duration = duration, completed = false)
            }
        }
    }

    override fun setMuted(muted: Boolean) {
        if (!isActive()) {
            return
        }
        log("setMuted muted=$muted sdkState=$sdkState")
        this.muted = muted
        player.setMuted(muted)
        stateFlow.value = stateFlow.value.copy(muted = muted)
    }

    /**
     * Reloads the current source with the present intent as playWhenReady. Any pending seek is
     * dropped first, so the reload does not jump to an old target.
     */
    override fun retry() {
        if (!isActive()) {
            return
        }
        pendingSeekMs = null
        clearSeek()
        restartSource(playWhenReady = isPlaying)
    }

    /**
     * Runs once. The output is detached before the SDK player is released, and cancelling the
     * scope stops further collector callbacks. updateState and onPlayerEvent also check released.
     */
    override fun release() {
        if (released) {
            return
        }
        released = true
        playRequested = false
        log("release sdkState=$sdkState")
        player.setPlayWhenReady(false)
        player.setVideoOutput(null)
        videoOutput = null
        scope.cancel()
        player.release()
        stateFlow.value = stateFlow.value.copy(state = PlayerState.Stopped, isBuffering = false, released = true)
    }

    /**
     * Repeats the load-and-prepare steps for the stored source without touching playRequested or
     * pendingSeekMs. playStartedAt is reset only when playback should start on prepare.
     */
    private fun restartSource(playWhenReady: Boolean) {
        val current = source ?: return
        log("restartSource playWhenReady=$playWhenReady source=${describeSource(current)}")
        stopPlayer()
        player.setMediaItem(buildMediaItem(current))
        applySourceConfig(current)
        player.setPlayWhenReady(playWhenReady)
        val now = TimeSource.Monotonic.markNow()
        preparedAt = now
        if (playWhenReady) {
            playStartedAt = now
        }
        rebindOutput()
        player.prepare()
    }

    private fun stopPlayer() {
        // Stopping a non-idle player drops the video output, so it has to be bound again.
        if (player.getPlaybackState().value != PlaybackState.IDLE) {
            outputRebindPending = true
        }
        player.stop()
    }

    /**
     * Does nothing without an output or a pending rebind, so an output bound by setVideoOutput is
     * not bound twice.
     */
    private fun rebindOutput() {
        val output = videoOutput ?: return
        if (!outputRebindPending) {
            return
        }
        outputRebindPending = false
        log("rebindOutput after reset output=${output::class.simpleName}")
        player.setVideoOutput(output)
    }

    /**
     * Accurate seek is always enabled for remote sources. The streaming config is applied after
     * httpConfig, so its user agent and headers override those set from httpConfig. Raw cookies
     * are only ever set to true here.
     */
    private fun applySourceConfig(source: MediaSource) {
        val remote = source as? MediaSource.RemoteSource ?: return
        player.setEnableAccurateSeek(true)
        remote.httpConfig.userAgent?.let { player.setUserAgent(it) }
        remote.httpConfig.customHeader?.let { player.setCustomHttpHeader(it) }
        if (remote.httpConfig.useRawCookie) {
            player.setIsUseRawCookie(true)
        }
        if (PlayerUtilsKt.isHls(remote)) {
            log("applySourceConfig enableCustomHls=true")
            player.setEnableCustomHls(true)
        }
        val streaming = remote.streamingConfig ?: return
        log("applySourceConfig onlineUrl=${streaming.onlineUrl}")
        streaming.onlineUrl?.let { player.setOnlineUrl(it) }
        streaming.userAgent?.let { player.setUserAgent(it) }
        streaming.customHttpHeader?.let { player.setCustomHttpHeader(it) }
    }

    private fun buildMediaItem(source: MediaSource.RemoteSource): MediaItem =
        MediaItem(
            source.uri,
            source.coverUrl,
            source.fileMd5,
            source.fsid,
        )

    /**
     * Stores the target so the Prepared handler applies it. With restart, intent is set and the
     * source is reloaded with playWhenReady false. After Prepared, the seek runs first and then
     * playback starts, because isPlaying is true.
     */
    private fun seekAfterEnded(targetMs: Long, restart: Boolean) {
        log("seekTo after ENDED target=$targetMs restart=$restart")
        pendingSeekMs = targetMs
        if (restart) {
            playRequested = true
            playStartedAt = TimeSource.Monotonic.markNow()
        }
        stateFlow.value =
            stateFlow.value.copy(
                state = if (isPlaying) PlayerState.Playing else PlayerState.Paused,
                position = targetMs,
                isBuffering = true,
                completed = false,
            )
        if (restart) {
            restartSource(playWhenReady = false)
        }
    }

    /**
     * Seeks within the item that is still loaded and starts playback without reloading; play uses
     * it with target 0 to replay from the start.
     */
    private fun seekAfterEndedInPlace(targetMs: Long) {
        log("seekTo after ENDED -> resume in place target=$targetMs")
        playRequested = true
        playStartedAt = TimeSource.Monotonic.markNow()
        clearProgress()
        markSeek(targetMs)
        stateFlow.value =
            stateFlow.value.copy(
                state = PlayerState.Playing,
                position = targetMs,
                completed = false,
            )
        player.setPlayWhenReady(true)
        player.accurateSeekTo(targetMs)
        player.play()
    }

    /**
     * -1 stands for a mark that was never set.
     */
    private fun buildTimingInfo(): String {
        val preparedMs = preparedAt?.elapsedNow()?.inWholeMilliseconds ?: -1L
        val playStartedMs = playStartedAt?.elapsedNow()?.inWholeMilliseconds ?: -1L
        return "sincePrepare=${preparedMs}ms sincePlay=${playStartedMs}ms"
    }

    /**
     * Events that arrive after release are ignored, because the SDK player may already be gone.
     */
    private fun onPlayerEvent(event: PlayerEvent) {
        if (released) {
            return
        }
        when (event) {
            PlayerEvent.Prepared -> {
                log(
                    "event=Prepared format=${player.getFormat()} duration=${player.getDuration()} videoSize=${player.getVideoSize()} decodeMode=${player.getDecodeMode()} playWhenReady=${player.getPlayWhenReady()} ${buildTimingInfo()}",
                )
                // Apply the seek that was requested before the source was prepared.
                val seek = pendingSeekMs
                if (seek != null) {
                    pendingSeekMs = null
                    // Used only in the log line; the branch below reads isPlaying again.
                    val playbackRequested = isPlaying
                    log(
                        "apply pending seek target=$seek playbackRequested=$playbackRequested",
                    )
                    clearProgress()
                    markSeek(seek)
                    player.accurateSeekTo(seek)
                    if (isPlaying) {
                        player.setPlayWhenReady(true)
                        player.play()
                    }
                }
                // Runs after pendingSeekMs is cleared, so the snapshot now reflects the SDK's real
                // state instead of the waiting target.
                updateState()
            }
            PlayerEvent.FirstFrameRendered -> {
                log(
                    "event=FirstFrameRendered videoSize=${player.getVideoSize()} output=${videoOutput != null} ${buildTimingInfo()}",
                )
                // Only loadSource resets this flag, because it replaces the whole snapshot.
                stateFlow.value = stateFlow.value.copy(firstFrameRendered = true)
            }
            is PlayerEvent.VideoSizeChanged -> {
                log("event=VideoSizeChanged size=${event.size.width}x${event.size.height}")
                stateFlow.value =
                    stateFlow.value.copy(
                        videoWidth = event.size.width,
                        videoHeight = event.size.height,
                    )
            }
            is PlayerEvent.PositionChanged -> {
                val position = event.positionMs.coerceAtLeast(0L)
                logProgress(position, event.bufferedPositionMs)
                // Example: with a last position of 4000 and a new one of 4200 while the SDK plays,
                // the event counts as advancing, so the state becomes Playing and buffering is
                // cleared. If the last position is -1, it only sets the baseline.
                val advanced = lastPositionMs >= 0L && position > lastPositionMs && player.isPlaying()
                lastPositionMs = position
                if (advanced) {
                    positionAdvanced = true
                }
                val state = stateFlow.value
                // The position goes through resolvePosition, so a held seek target can stand in
                // for the reported value.
                stateFlow.value =
                    state.copy(
                        state = if (advanced) PlayerState.Playing else state.state,
                        position = resolvePosition(position),
                        duration = resolveDuration(),
                        bufferedPosition = event.bufferedPositionMs.coerceAtLeast(0L),
                        isBuffering = state.isBuffering && !advanced,
                    )
            }
            // Clears intent, so isPlaying reads false afterwards. The position is pinned to the
            // duration, or to the last shown position when the duration is unknown.
            PlayerEvent.Completed -> {
                log("event=Completed position=${player.getCurrentPosition()} duration=${player.getDuration()}")
                playRequested = false
                clearSeek()
                player.setPlayWhenReady(false)
                stateFlow.value =
                    stateFlow.value.copy(
                        state = PlayerState.Paused,
                        position = resolveEndPosition(),
                        isBuffering = false,
                        completed = true,
                    )
            }
            is PlayerEvent.Error -> {
                log(
                    "event=Error code=${event.error.code} nativeCode=${event.error.nativeCode} message=${event.error.message} source=${source?.let { describeSource(it) }} format=${player.getFormat()} decodeMode=${player.getDecodeMode()} firstFrame=${stateFlow.value.firstFrameRendered} ${buildTimingInfo()}",
                )
                // The next retry prepares again, so the output must be rebound then. The failure
                // is emitted once per Error event, and the result of tryEmit is ignored.
                outputRebindPending = true
                pendingSeekMs = null
                clearSeek()
                playRequested = false
                stateFlow.value = stateFlow.value.copy(state = PlayerState.Stopped, isBuffering = false)
                eventChannel.tryEmit(PlaybackResult.PlaybackFailed.INSTANCE)
            }
        }
    }

    /**
     * Maps the SDK state and playWhenReady through PlayerStateMapper, keeping the fields that are
     * owned elsewhere, such as size, muted and firstFrameRendered.
     */
    private fun updateState() {
        if (released) {
            return
        }
        val pending = pendingSeekMs
        if (pending != null) {
            // A seek is waiting for the source to be prepared.
            stateFlow.value =
                stateFlow.value.copy(
                    state = if (isPlaying) PlayerState.Playing else PlayerState.Paused,
                    position = pending,
                    duration = resolveDuration(),
                    isBuffering = true,
                )
            return
        }
        val uiState = PlayerStateMapper.INSTANCE.mapState(sdkState, player.getPlayWhenReady())
        // In BUFFERING, the buffering flag is hidden when playback is not wanted or the position
        // was already seen advancing. Example: BUFFERING with playWhenReady true and no advance
        // keeps the mapper's flag.
        val bufferingStalled = sdkState == PlaybackState.BUFFERING && (!player.getPlayWhenReady() || positionAdvanced)
        val state = stateFlow.value
        stateFlow.value =
            state.copy(
                state = uiState.state,
                isBuffering = uiState.isBuffering && !bufferingStalled,
                position = if (sdkState == PlaybackState.ENDED) resolveEndPosition() else resolvePosition(player.getCurrentPosition().coerceAtLeast(0L)),
                duration = resolveDuration(),
                bufferedPosition = player.getBufferedPosition().coerceAtLeast(0L),
            )
    }

    /**
     * Falls back to the last duration in the snapshot, which is 0 until the SDK has reported a
     * positive duration.
     */
    private fun resolveDuration(): Long {
        val raw = player.getDuration()
        if (raw > 0L) return raw
        return stateFlow.value.duration
    }

    private fun resolveEndPosition(): Long {
        val duration = resolveDuration()
        if (duration > 0L) return duration
        return stateFlow.value.position
    }

    /**
     * Example: after a seek to 30000, a report of 12000 half a second later is more than 1000 off
     * and within the hold time, so 30000 is returned. A report of 29500 clears the hold and is
     * returned as it is. After two seconds, any value clears the hold.
     */
    private fun resolvePosition(position: Long): Long {
        val pending = seekPositionMs ?: return position
        val at = seekAt
        // Keep reporting the seek target until the player catches up or the hold time runs out.
        if (abs(position - pending) > 1000L && at != null && at.elapsedNow() <= seekHoldTimeout) {
            return pending
        }
        clearSeek()
        return position
    }

    private fun markSeek(targetMs: Long) {
        seekPositionMs = targetMs
        seekAt = TimeSource.Monotonic.markNow()
    }

    private fun clearSeek() {
        seekPositionMs = null
        seekAt = null
    }

    /**
     * Resetting both together makes the next PositionChanged a baseline and requires playback to
     * advance again before buffering is hidden.
     */
    private fun clearProgress() {
        lastPositionMs = -1L
        positionAdvanced = false
    }

    /**
     * Only these four states count as not playable; every other state, including BUFFERING, lets
     * resumePlayback and pausePlayback act.
     */
    private fun canPlay(): Boolean =
        when (sdkState) {
            PlaybackState.ENDED,
            PlaybackState.IDLE,
            PlaybackState.ERROR,
            PlaybackState.RELEASED,
                -> false
            else -> true
        }

    private fun isActive(): Boolean = !released

    private fun log(message: String) {
        logInfo("#$controllerId $message")
    }

    private fun logProgress(position: Long, bufferedPosition: Long) {
        val last = lastProgressAt
        // The first call always logs because no mark exists yet.
        if (last != null && last.elapsedNow() < progressLogInterval) {
            return
        }
        lastProgressAt = TimeSource.Monotonic.markNow()
        log(
            "progress position=$position buffered=$bufferedPosition sdkState=$sdkState isPlaying=${player.isPlaying()} firstFrame=${stateFlow.value.firstFrameRendered}",
        )
    }

    private fun onStateChanged(state: PlaybackState) {
        val prev = sdkState
        sdkState = state
        // Entering BUFFERING or PREPARING resets progress tracking, so the position must advance
        // again after each stall before updateState hides buffering.
        if (state != prev && (state == PlaybackState.BUFFERING || state == PlaybackState.PREPARING)) {
            clearProgress()
        }
        log(
            "sdkState=$state playWhenReady=${player.getPlayWhenReady()} isPlaying=${player.isPlaying()} position=${player.getCurrentPosition()} duration=${player.getDuration()} buffered=${player.getBufferedPosition()} ${buildTimingInfo()}",
        )
        updateState()
    }
}

/** How long a seek target is reported while the player has not caught up with it. */
private val seekHoldTimeout = 2.seconds

/** At most one progress log line per this interval. */
private val progressLogInterval = 5.seconds

/** Numbers the controllers in log lines. */
private var controllerCounter = 0
