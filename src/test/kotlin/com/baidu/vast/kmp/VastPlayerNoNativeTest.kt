package com.baidu.vast.kmp

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The player built the way callers build it, on a machine without the native player library:
 * it starts in ERROR instead of throwing, and later calls are answered with invalid-state errors.
 */
// A plain Application: the app's own (MyApplication) would start Koin and the platform in the sandbox that most
// tests share, for every test that runs after this one.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VastPlayerNoNativeTest {

    @Test
    fun playerWithoutNativeLibraryReportsErrorsInsteadOfThrowing() {
        val player = VastPlayer.Builder(VastPlayerContext(RuntimeEnvironment.getApplication()))
            .setProgressIntervalMs(20)
            .build()
        assertEquals(PlaybackState.ERROR, player.playbackState.value)

        val events = mutableListOf<Any?>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { player.events.collect { events.add(it) } }
        player.play()
        player.seekTo(1000)
        scope.cancel()

        assertEquals(
            listOf(
                PlayerEvent.Error(PlayerError(PlayerErrorCode.INVALID_STATE, "play called on released or uninitialized player")),
                PlayerEvent.Error(PlayerError(PlayerErrorCode.INVALID_STATE, "seekTo called on released or uninitialized player")),
            ),
            events,
        )
        assertEquals(0L, player.currentPosition)
        assertEquals(1.0f, player.playbackSpeed)
    }
}
