/*
 * Runs WebAppPreviewViewModel against the dev server fixture's sites, with the API taken from Koin
 * as the web app module defines it and the base URL pointed at the server. openedSite() creates a
 * site, initializes the model and waits for both the detail and the preview token; each test
 * builds on it. One test publishes, then checks the model's state and the server's stored status.
 * The other renames the site on the server, dispatches a change through WebAppSiteSync and waits
 * for the new name.
 */
package cn.evterel.app.feature.webapp

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.sync.WebAppSiteSync
import cn.evterel.app.feature.webapp.ui.WebAppPreviewViewModel
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.WebAppApi
import newhome.WebAppModuleFactory
import newhome.WebAppStatusSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The web app preview page's model over the dev server's sites, as the web app module wires its API:
// it opens a site (detail + preview token), publishes it, and reloads when the site changes elsewhere.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppPreviewViewModelTest : DevServerFixture() {
    /**
     * Polls done() for up to 10 s, idling the main looper between tries so the model's queued
     * updates run. On timeout, the check fails with the given label.
     */
    private fun await(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun openedSite(): Pair<WebAppPreviewViewModel, String> {
        // The base URL is set first so the API's requests go to the fixture's server.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // This gives the model a site sync to listen to, over a stream that never connects.
        startSiteSyncOffline()
        val api = startKoin { modules(WebAppModuleFactory.toDefinition(WebAppModule())) }.koin.get<WebAppApi>()
        // The session id s1 matches the one in the change dispatched below.
        val id = server.state.createSite("Shop", sessionId = "s1").id
        val model = WebAppPreviewViewModel(api)
        model.initialize(id, "Shop")
        await("the site") { model.uiState.item != null && model.uiState.previewToken != null }
        return model to id
    }

    @Test
    fun opensAndPublishesASite() {
        val (model, id) = openedSite()
        assertEquals(listOf<Any?>(id, "Shop", WebAppPublishStatus.Unpublished, false),
            listOf(model.uiState.item?.id, model.uiState.title, model.uiState.publishStatus, model.uiState.loading))

        var published = false
        // Only the success callback is recorded and the failure one does nothing, so a failed
        // publish shows up as the wait timing out.
        model.updatePublishStatus(WebAppStatusAction.Publish, WebAppPublishClickContent.FirstPublish, { published = true }, {})
        await("the publish") { published }
        assertEquals(WebAppPublishStatus.Published, model.uiState.publishStatus)
        assertFalse(model.uiState.isBusy)
        // The server's handlers change this state, so it is read under its lock.
        assertEquals("online", synchronized(server.state) { server.state.sites[id]!!.status })
    }

    @Test
    fun aChangeOfItsSiteElsewhereReloadsIt() {
        val (model, id) = openedSite()
        // The site is renamed only on the server, so the new name can reach the model only through
        // a reload.
        synchronized(server.state) { server.state.sites[id]!!.name = "Renamed" }
        // The dispatched change names this site's id. The null check of failed afterwards shows
        // that the reload succeeded.
        WebAppSiteSync.dispatch(WebAppStatusSource(id, "PUBLISH", "unpublish", true, "s1"))
        await("the reload") { model.uiState.item?.name == "Renamed" }
        assertTrue(model.uiState.failed == null)
    }
}
