/*
 * Both tests put Robolectric's application on AppContextHolder before building a ShareCoordinator,
 * and tearDown clears it so no later test sees this one's context. Each test collects every
 * SharePlatformEvent the callback receives into a list. It then idles the main looper so posted
 * work runs, and only then checks the clipboard and the order and outcome of the events.
 */
package cn.evterel.app.feature.common.share

import android.app.Application
import android.content.ClipboardManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareStage
import newhome.AppContextHolder
import newhome.SharePlatformEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Copy link from the share panel: the coordinator hands the request to the platform bridge, the
// link lands on the clipboard and the request completes; a text-less payload fails instead.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareCoordinatorTest {
    /**
     * The same instance is set on AppContextHolder and asked for the ClipboardManager, so the clip
     * read back comes from the application the coordinator was given.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        AppContextHolder.application = null
    }

    @Test
    fun copyLinkPutsTheLinkOnTheClipboardAndCompletes() {
        AppContextHolder.application = app
        val events = mutableListOf<SharePlatformEvent>()
        val coordinator = ShareCoordinator()

        val started = coordinator.share(
            ShareChannel.CLIPBOARD,
            ShareContent.Link("https://site.example/a", "t", "d", false, null),
        ) { events += it }
        // Events and the clipboard write may be posted to the main looper; without idling it the
        // list could still be empty when the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(started)
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip
        assertEquals("https://site.example/a", clip!!.getItemAt(0).text.toString())
        // Exactly two events, LAUNCHED then COMPLETED, in that order; an extra or missing stage
        // fails the list comparison.
        assertEquals(listOf(ShareStage.LAUNCHED, ShareStage.COMPLETED), events.map { it.stage })
        assertEquals(ShareOutcome.SUCCESS, events.last().outcome)
    }

    @Test
    fun clipboardRejectsAFilePayload() {
        AppContextHolder.application = app
        val events = mutableListOf<SharePlatformEvent>()

        ShareCoordinator().share(ShareChannel.CLIPBOARD, ShareContent.File("/tmp/a.pdf", "a.pdf", "application/pdf")) { events += it }
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails if more than one event arrived, so a rejected payload must produce one
        // FAILED event and nothing else.
        assertEquals(ShareOutcome.FAILED, events.single().outcome)
        assertEquals("clipboard_payload_unsupported", events.single().errorCode)
        assertFalse(events.any { it.stage == ShareStage.LAUNCHED })
    }
}
