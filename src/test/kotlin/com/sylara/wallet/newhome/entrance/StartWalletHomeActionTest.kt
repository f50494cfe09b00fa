package com.sylara.wallet.newhome.entrance

import android.app.Activity
import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The wallet home entrance answers its router callback even when navigating fails: here the caller
// gives withAnim as a Boolean, not as text.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartWalletHomeActionTest {
    @Test
    fun aFailedNavigationIsAnsweredWithCode3() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val codes = mutableListOf<Int>()
        StartWalletHomeAction().invoke(activity, hashMapOf<Any, Any>("withAnim" to true)) { code, _ -> codes += code }
        assertEquals(listOf(3), codes)
    }
}
