/*
 * Renders PrivacyConsentDialog in a bare ComponentActivity, fed by PrivacyConsentManager's
 * second-confirm flow and wired to the manager's methods, then walks the refusal path. 不同意 on the
 * first view switches the dialog to its second view, and 同意 there grants consent. The checks read
 * the manager's flows and the stored preference, so the dialog's callbacks are tested through the
 * real manager.
 */
package cn.evterel.app.feature.splash

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentDialogTest {
    @Test
    fun disagreeAsksAgainAndAgreeingThereStoresConsent() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // The manager is process-wide; start from the dialog's first view.
        PrivacyConsentManager.dismissSecondConfirm()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // collectAsState recomposes the dialog whenever showSecondConfirm or dismissSecondConfirm
        // changes the flow. agree() suspends, so it is launched in the composition's own coroutine
        // scope.
        activity.setContent {
            val reject by PrivacyConsentManager.secondConfirmFlow.collectAsState()
            val scope = rememberCoroutineScope()
            // Wired as AppNavHost wires it.
            PrivacyConsentDialog(
                reject,
                { scope.launch { PrivacyConsentManager.agree() } },
                PrivacyConsentManager::showSecondConfirm,
                PrivacyConsentManager::dismissSecondConfirm,
                PrivacyConsentManager::exitAfterRejection,
            )
        }
        idle()
        assertTrue("温馨提示" in texts())
        tapText("不同意")
        idle()
        // The flow turning true shows that 不同意 called showSecondConfirm rather than exiting.
        assertTrue(PrivacyConsentManager.secondConfirmFlow.value)
        assertTrue("拒绝并退出" in texts())
        tapText("同意")
        // Idling runs the coroutine that the tap launched, so the status and the preference are
        // set before they are read.
        idle()
        assertEquals(PrivacyConsentStatus.Granted, PrivacyConsentManager.statusFlow.value)
        // This reads the same preference file and key that the manager writes consent to.
        val prefs = app.getSharedPreferences("genflowpro_settings", Context.MODE_PRIVATE)
        assertEquals("1", prefs.getString("privacy_policy_agreed_version", null))
    }
}
