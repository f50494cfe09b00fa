/*
 * Walks the onboarding questionnaire state through one full answer against the dev server. Setting
 * an account starts the server query and shows the dialog, and an upgrade dialog hides it while
 * set. At most five options toggle on, and submit moves to the role step, where the selection is
 * sent. Afterwards the repository, asked again, says the profile need not be shown. waitFor pumps
 * the main looper because the state's coroutines run on Dispatchers.Main.
 */
package cn.evterel.app.feature.onboardingprofile

import android.app.Application
import android.os.Looper
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The onboarding questionnaire opens for a signed-in user the server asks about, and its answer is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingProfileDialogStateTest : DevServerFixture() {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() {
        scope.cancel()
    }

    /**
     * Returns silently after 10 seconds even if the condition is still false, so the assertion
     * that follows is what reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun answerIsReportedOnce() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val repository = DefaultOnboardingProfileRepository()
        val state = OnboardingProfileDialogState(repository, scope)
        // Only with an account does the state go on to ask the server whether to show.
        state.setHasAccount(true)
        waitFor { state.isVisible }
        assertTrue(state.isVisible)
        // An upgrade dialog covers it until that one closes.
        state.setUpgradeDialogVisible(true)
        assertFalse(state.isVisible)
        state.setUpgradeDialogVisible(false)

        (1..6).forEach { assertEquals(it <= 5, state.toggle("u$it")) }
        state.submit()
        assertEquals(OnboardingProfileStep.Role, state.step)
        state.select("finance")
        state.setSelection(listOf("选股"), "金融")
        // Waits for both conditions so the report has finished before the repository is queried
        // again.
        waitFor { !state.isVisible && !state.isSubmitting }

        assertFalse(state.isVisible)
        // A fresh server query; false shows the answer was recorded on the dev server.
        assertFalse(runBlocking { repository.shouldShowProfile() })
    }
}
