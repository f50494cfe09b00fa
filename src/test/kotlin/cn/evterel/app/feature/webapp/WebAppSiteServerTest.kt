/*
 * Drives the web app API against the dev server fixture through one site's life. The site is
 * seeded in server state, renamed and made public through update, published through updateStatus,
 * read back with info, and then deleted. The API comes from a Koin context built only from the web
 * app module's definition. NetworkContext is pointed at the fixture's server before the API makes
 * its first call. Each step acts on the state the step before left, so the calls run in this
 * order.
 */
package cn.evterel.app.feature.webapp

import android.app.Application
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.WebAppApi
import newhome.WebAppModuleFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A site the agent built, managed from the web app screens' API as the web app module wires it:
// renamed and made public, published (its preview version goes online), then deleted and gone.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppSiteServerTest : DevServerFixture() {
    @Test
    fun siteIsRenamedPublishedAndDeleted() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val api = startKoin { modules(WebAppModuleFactory.toDefinition(WebAppModule())) }.koin.get<WebAppApi>()
        // The site is created directly in the server state, not through the API; only its id is
        // used afterwards.
        val id = server.state.createSite("Draft").id

        assertEquals("Shop", api.update(id, "Shop", null, WebAppVisibility.Public).name)
        assertEquals(WebAppPublishStatus.Published, api.updateStatus(id, WebAppStatusAction.Publish).status)
        val item = api.info(id)
        // Comparing one list of four values reports every mismatching field in a single failure
        // message.
        assertEquals(listOf<Any>("Shop", WebAppPublishStatus.Published, WebAppVisibility.Public, false),
            listOf(item.itemName, item.publishStatus, item.visibility, item.hasUpdate))

        api.updateStatus(id, WebAppStatusAction.Delete)
        // After Delete, info is expected to throw. runCatching turns that into a failed Result, so
        // the assertion checks that the call failed rather than inspecting a returned value.
        assertTrue(runCatching { api.info(id) }.isFailure)
    }
}
