/*
 * Starts WebAppDeepLinkCoordinator with a signed-in session from Koin, the consent state marked
 * startup-ready, and an API whose info lookup always fails. After idling the main looper, the test
 * checks three things: the coordinator asked once for the given id, its state moved to the
 * session-deleted notice, and consume() returns it to idle.
 */
package cn.evterel.app.feature.webapp

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.webapp.data.WebAppDataException
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import newhome.WebAppApi
import newhome.WebAppItem
import newhome.WebAppStatusResult
import newhome.WebAppUpdateResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A web-app deep link (type=134) for a site the server no longer has: after consent and sign-in
// the coordinator asks for the site and posts the "session deleted" notice, which the UI consumes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppDeepLinkCoordinatorTest {

    /**
     * A session carrying TestUser, so the coordinator sees a signed-in user.
     */
    private object SignedIn : TestSession(TestUser)

    /**
     * Since this is an object, asked lasts for the whole process. The single test reads it once.
     */
    private object GoneSite : WebAppApi {
        val asked = mutableListOf<String>()
        override suspend fun info(webappId: String): WebAppItem {
            asked += webappId
            // Every lookup fails, whatever the id.
            throw WebAppDataException("site not found", 2200001)
        }
        override suspend fun previewToken(webappId: String): String = error("unused")
        override suspend fun update(webappId: String, title: String?, description: String?, visibility: WebAppVisibility): WebAppUpdateResult = error("unused")
        override suspend fun updateStatus(webappId: String, action: WebAppStatusAction): WebAppStatusResult = error("unused")
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aMissingSitePostsTheSessionDeletedNotice() {
        startKoin { modules(module { single<UserSessionProvider> { SignedIn } }) }
        // The process-wide consent state is moved to StartupReady before the link arrives.
        PrivacyConsentManager.markStartupReady()
        val coordinator = WebAppDeepLinkCoordinator(GoneSite)

        coordinator.start("site-7", "https://x.site.example", "app://open?type=134")
        // The lookup and the state change are read only after the main looper has run what start()
        // queued.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("site-7"), GoneSite.asked)
        val notice = coordinator.state.value
        assertEquals(WebAppState.SessionDeletedNoticeState.INSTANCE, notice)
        // consume() takes the state being handled, and afterwards the coordinator's state is back
        // to idle.
        coordinator.consume(notice)
        assertEquals(WebAppState.IdleState.INSTANCE, coordinator.state.value)
    }
}
