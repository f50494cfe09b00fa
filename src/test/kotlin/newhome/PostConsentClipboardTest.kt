package newhome

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.evterel.app.feature.splash.PrivacyConsentManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The post-consent clipboard check hands an invite code found in copied text to the invite binder.
// Its own sandbox: the consent state and the check's memory (the last clipboard stamp read, a link already
// handled) are per process, and other tests that read the clipboard or open links set them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["newhome.postconsent"])
class PostConsentClipboardTest {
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
