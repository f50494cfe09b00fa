/*
 * Drives SchemaLinkDispatcher.dispatchRawUri with links and checks the SchemaDispatchResult it
 * returns and what follows. Depending on the link, the outcome is a route recorded by a fake
 * navigator, the destination of a real NavHostController, an event on a Koin-provided trigger, or
 * a call into a web app API. NavigatorHolder and Koin are process-wide, so each test sets up what
 * it needs and clearNavigator resets both afterwards.
 */
package newhome

import android.os.Looper
import cn.evterel.app.feature.common.lcupgrade.UpgradeTriggerChannel
import cn.evterel.app.feature.dailypoints.DailyPointsSheetTrigger
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.webapp.WebAppDeepLinkCoordinator
import cn.evterel.app.feature.webapp.data.WebAppDataException
import cn.evterel.app.feature.webapp.data.WebAppStatusAction
import cn.evterel.app.feature.webapp.data.WebAppVisibility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import cn.evterel.app.shared.schema.HomeActivityPageRouter
import cn.evterel.app.shared.schema.SchemaDispatchResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Its own sandbox (instrumentedPackages, as FilePickerTest): the web app link marks the privacy startup ready, a
// per-process state that PrivacyConsentManagerTest reads.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["newhome.schemalink"])
class SchemaLinkDispatcherTest {
    /**
     * Records each route instead of navigating. Its controller throws if read, so a test using it
     * passes only if dispatch goes through navigate.
     */
    private class RecordingNavigator : AppNavigator {
        val routes = mutableListOf<String>()
        override val navController: NavHostController get() = throw UnsupportedOperationException()
        override fun navigate(route: String) { routes += route }
        override fun back(): Boolean = false
    }

    private val pageUrl = "https://portal.example/operation/activitys/signInAct/main?a=1&b=2"
    /**
     * The expected route: the decoded page URL in FullScreenWebViewArgs, with the remaining
     * arguments empty or false.
     */
    private val pageRoute = fullScreenWebViewRoute(FullScreenWebViewArgs(pageUrl, "", "", false))
    /**
     * The url parameter is pageUrl percent-encoded, including the & between its two parameters.
     * Decoding must give back the whole URL, not one cut at the first &.
     */
    private val operationLink =
        "sampleapp://sampleapp.example/operation?type=106&url=https%3A%2F%2Fportal.example%2Foperation%2Factivitys%2FsignInAct%2Fmain%3Fa%3D1%26b%3D2"

    @After
    fun clearNavigator() {
        NavigatorHolder.INSTANCE.clearNavigator(null)
        // Koin's global context rejects a second startKoin while one is running, so each test that
        // starts it needs this stop.
        stopKoin()
    }

    @Test
    fun anOperationLinkOpensItsPageInTheWebView() {
        val navigator = RecordingNavigator()
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        // A type 106 link with a url parameter navigates at once to the web view route for the
        // decoded URL.
        assertEquals(SchemaDispatchResult.Navigated, SchemaLinkDispatcher.dispatchRawUri(operationLink))
        assertEquals(listOf(pageRoute), navigator.routes)
    }

    @Test
    fun aColdStartLinkWaitsForTheNavHostAndIsDeliveredOnce() {
        // No navigator is registered (the @After clears it), so the link is held and reported as
        // Pending.
        assertEquals(SchemaDispatchResult.Pending, SchemaLinkDispatcher.dispatchRawUri(operationLink))
        val delivered = mutableListOf<String>()
        // The first handler gets the held link as soon as it is set. Setting a second handler
        // delivers nothing more, so delivered ends with exactly one route.
        SchemaLinkDispatcher.setHandler { delivered += it.route }
        SchemaLinkDispatcher.setHandler { delivered += it.route }
        assertEquals(listOf(pageRoute), delivered)
    }

    @Test
    fun foreignSchemesAndUnregisteredTypesDoNotNavigate() {
        val navigator = RecordingNavigator()
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        // An https link fails to parse even with a type, and an app-scheme link with no type fails
        // too. A well-formed link of another scheme with an unknown type is reported as Unknown,
        // not as a parse failure.
        assertEquals(SchemaDispatchResult.ParseFailed, SchemaLinkDispatcher.dispatchRawUri("https://portal.example/x?type=106"))
        assertEquals(SchemaDispatchResult.ParseFailed, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/operation"))
        assertEquals(SchemaDispatchResult.Unknown, SchemaLinkDispatcher.dispatchRawUri("demoapp://demoapp/operation?type=9999"))
        assertEquals(emptyList<String>(), navigator.routes)
    }

    @Test
    fun theHomeActivityEntryOpensItsOperationPage() {
        val navigator = RecordingNavigator()
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        HomeActivityPageRouter.openPage(RoutePage.Operation(pageUrl), isVirtualActivity = false)
        assertEquals(listOf(pageRoute), navigator.routes)
    }

    @Test
    fun aRemoteConnectionLinkOpensTheRemoteConnectionPage() {
        // A real controller with a Compose navigator and a graph of a start page plus the
        // left-side screens, so the check reads the destination actually reached.
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            LeftSideNavGraphKt.registerLeftSideScreens(this)
        }
        NavigatorHolder.INSTANCE.setNavigator(DefaultAppNavigator(controller))
        assertEquals(SchemaDispatchResult.Navigated, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=101"))
        assertEquals(RemoteConnectionDestination.routePattern, controller.currentDestination?.route)
    }

    @Test
    fun aSettingsLinkOpensItsSettingsPage() {
        val controller = NavHostController(RuntimeEnvironment.getApplication())
        controller.navigatorProvider.addNavigator(ComposeNavigator())
        // The navigator is built before the graph because appScreens takes it.
        val navigator = DefaultAppNavigator(controller)
        controller.graph = controller.createGraph(startDestination = "home") {
            composable("home") {}
            appScreens(navigator)
        }
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        // Each settings type opens its own page.
        mapOf(
            110 to SettingNavDestination.INSTANCE, 111 to AccountSettingsFeature.INSTANCE,
            113 to SettingMemoryImportDestination, 115 to FeedbackFeature.INSTANCE,
            114 to SettingMemoryRoute.INSTANCE, 116 to AboutFeature.INSTANCE,
        ).forEach { (type, page) ->
            assertEquals("$type", SchemaDispatchResult.Navigated, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=$type"))
            // Each dispatch navigates from wherever the previous one left the controller; only the
            // current destination is compared.
            assertEquals("$type", NavRoutes.routePattern(page), controller.currentDestination?.route)
        }
        // Type 116 opens About with autoCheckUpdate false; type 132 below opens the same page with
        // it true.
        assertFalse(controller.currentBackStackEntry!!.destinationArgs(AboutFeature.INSTANCE).autoCheckUpdate)
        assertEquals(SchemaDispatchResult.Navigated, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=132"))
        assertEquals(AboutFeature.INSTANCE.routePattern(), controller.currentDestination?.route)
        assertTrue(controller.currentBackStackEntry!!.destinationArgs(AboutFeature.INSTANCE).autoCheckUpdate)
        // No page registers the cache settings route: the link fails without a crash.
        assertEquals(SchemaDispatchResult.NavigateFailed, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=112"))
    }

    @Test
    fun aPointsLinkAsksTheDailyPointsSheetToOpen() {
        // Registered as a Koin single, so the dispatcher resolves this same instance.
        val trigger = DailyPointsSheetTrigger()
        startKoin { modules(module { single { trigger } }) }
        var opened = 0
        // Launching on Main.immediate from the test's main thread starts collecting before the
        // link is dispatched, so the event is not missed.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { trigger.events.collect { opened++ } }
        // The points link returns NoNavigation: it emits on the trigger instead of changing the
        // page.
        assertEquals(SchemaDispatchResult.NoNavigation, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=118"))
        // Idling the main looper runs the queued emission and the collector before the count is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelled before the assertion so the collector does not outlive the test.
        collector.cancel()
        assertEquals(1, opened)
    }

    @Test
    fun anUpgradeLinkAsksHomeForTheUpgradeCheck() {
        // Same pattern as the points test, with type 133 and UpgradeTriggerChannel.
        val trigger = UpgradeTriggerChannel()
        startKoin { modules(module { single { trigger } }) }
        var asked = 0
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { trigger.events.collect { asked++ } }
        assertEquals(SchemaDispatchResult.NoNavigation, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=133"))
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()
        assertEquals(1, asked)
    }

    @Test
    fun aWebAppLinkAsksForItsSite() {
        val asked = mutableListOf<String>()
        // Records each requested id and fails info with a not-found error, so the test sees only
        // that the coordinator asked. The other methods are never expected to run.
        val api = object : WebAppApi {
            override suspend fun info(webappId: String): WebAppItem {
                asked += webappId
                throw WebAppDataException("site not found", 2200001)
            }
            override suspend fun previewToken(webappId: String): String = error("unused")
            override suspend fun update(webappId: String, title: String?, description: String?, visibility: WebAppVisibility) = error("unused")
            override suspend fun updateStatus(webappId: String, action: WebAppStatusAction) = error("unused")
        }
        startKoin {
            modules(module {
                single<UserSessionProvider> { TestSession(TestUser) }
                single { WebAppDeepLinkCoordinator(api) }
            })
        }
        // Marked before any link is dispatched; the class's own sandbox keeps this per-process
        // state out of other tests.
        PrivacyConsentManager.markStartupReady()
        // Both web app types (123 and 134) hand the site to the coordinator.
        for ((type, site) in listOf(134 to "site-7", 123 to "site-8")) {
            assertEquals("$type", SchemaDispatchResult.NoNavigation, SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/link?type=$type&siteId=$site"))
            // Idling after each dispatch lets that link's request run before the next one, so
            // asked follows dispatch order: site-7, then site-8.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("site-7", "site-8"), asked)
    }
}
