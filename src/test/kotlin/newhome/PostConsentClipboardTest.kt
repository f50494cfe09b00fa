package newhome

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The post-consent clipboard check hands an invite code found in copied text to the invite binder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostConsentClipboardTest {
    // The consent state is process-wide: put it back for the tests that share this sandbox.
    @After
    fun resetConsent() {
        val field = PrivacyConsentManager::class.java.getDeclaredField("status").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (field.get(PrivacyConsentManager) as MutableStateFlow<PrivacyConsentStatus>).value = PrivacyConsentStatus.Loading
    }

    @Test
    fun inviteCodeInClipboardIsBoundAfterConsent() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val bound = mutableListOf<String>()
        InviteBinderHolder.binder = object : StringBinder {
            override fun bind(value: String) { bound += value }
        }
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "join me: ku-AB12cd34."))

        PrivacyConsentManager.markStartupReady()
        PostConsentHooks.run()
        assertEquals(listOf("ku-AB12cd34"), bound)
    }
}
