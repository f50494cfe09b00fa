/*
 * Checks that a limit flag set by markLimited is read back by isLimited only for the same user id
 * and the same date.
 */
package cn.evterel.app.feature.enterprise.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import newhome.AppContextHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EnterpriseAuditLimitPreferencesTest {
    @Test
    fun theDailyAuditLimitHoldsForItsUserOnItsDayOnly() = runBlocking {
        // The application is placed in the holder before the preferences are built, because the
        // preferences are backed by the Android application.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val preferences = EnterpriseAuditLimitPreferences()
        val today = LocalDate(2026, 3, 14)

        assertFalse(preferences.isLimited(7L, today))
        preferences.markLimited(7L, today)
        assertTrue(preferences.isLimited(7L, today))
        assertFalse(preferences.isLimited(8L, today))
        // The same user on the following day, 15 March, reads as not limited.
        assertFalse(preferences.isLimited(7L, LocalDate(2026, 3, 15)))
    }
}
