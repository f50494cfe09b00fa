package cn.evterel.app.feature.splash

import android.app.Application
import android.content.Context
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// PrivacyConsentManager is per process: its own sandbox keeps other tests' start-ups from setting its state first.
@Config(application = Application::class, instrumentedPackages = ["cn.evterel.app.feature.splash.consent"])
class PrivacyConsentManagerTest {
    @Test
    fun consentIsAskedForThenStoredAndKeptUntilStartupIsReady() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val prefs = app.getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE)
        // Only the exact stored value "1" counts as consent.
        prefs.edit().putString("privacy_policy_agreed_version", "yes").commit()

        PrivacyConsentManager.load()
        assertEquals(PrivacyConsentStatus.Required, PrivacyConsentManager.statusFlow.value)

        PrivacyConsentManager.showSecondConfirm()
        assertTrue(PrivacyConsentManager.secondConfirmFlow.value)
        PrivacyConsentManager.agree()
        assertEquals(PrivacyConsentStatus.Granted, PrivacyConsentManager.statusFlow.value)
        assertFalse(PrivacyConsentManager.secondConfirmFlow.value)
        assertEquals("1", prefs.getString("privacy_policy_agreed_version", null))

        // A repeated load does not put the stored value back over a state past Loading.
        PrivacyConsentManager.markStartupReady()
        PrivacyConsentManager.load()
        assertEquals(PrivacyConsentStatus.StartupReady, PrivacyConsentManager.statusFlow.value)
    }
}
