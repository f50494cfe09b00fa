/*
 * Checks the daily banner store's one rule: a fresh store shows the banner, and after
 * markClosedToday it no longer does on the same day.
 */
package cn.evterel.app.feature.dailypoints

import android.app.Application
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Closing the free-points banner hides it for the rest of the day. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsBannerStoreTest {
    @Test
    fun closedBannerStaysHiddenToday() = runBlocking {
        // The application is set before the store is created.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = DailyPointsBannerStore()
        // A new store in a fresh test sandbox has no close recorded, so it shows.
        assertTrue(store.shouldShowToday())
        store.markClosedToday()
        assertFalse(store.shouldShowToday())
    }
}
