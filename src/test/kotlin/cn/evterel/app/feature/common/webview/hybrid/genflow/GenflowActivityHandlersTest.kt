/*
 * Runs three bridge handlers, for task completion, sign-in and client info, through a
 * HybridSession built from a one-host registry, with a Robolectric WebView behind a
 * WebViewNavigator so each reply can be read back as the last evaluated script. Koin supplies the
 * RandomQueryService and UserSessionProvider defined here: the service records each
 * completeTaskViaList call into reported, and the provider's signed-in state follows the account
 * flow. Each test sends a bridge URL into the session's interceptor, then checks reported,
 * loginAsked and the script handed to the WebView. Koin and the navigator's command loop start in
 * the session's also block, before attach.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import android.webkit.WebView
import cn.evterel.app.foundation.network.ApiResult
import com.multiplatform.webview.jsbridge.WebViewJsBridge
import com.multiplatform.webview.request.WebRequest
import com.multiplatform.webview.web.WebViewNavigator
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import newhome.Account
import newhome.AccountCredentials
import newhome.AccountEvent
import newhome.BridgeHandler
import newhome.CardHandlerHost
import newhome.HybridSession
import newhome.RandomQueryResponse
import newhome.RandomQueryService
import newhome.TaskCompleteResponse
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import newhome.buildNetdiskHybridRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The activity page's bridge calls: task_complete reports the task through the activity task API and
// answers on the page's callback; goto_login opens sign-in and answers once an account is signed in; the client
// info call signs with the signed-in account.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowActivityHandlersTest {
    /**
     * Unconfined lets handlers launched on this scope run in the caller until they truly suspend,
     * so replies are usually evaluated before call() returns.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * The shadow of this WebView records the last evaluated JavaScript, which lastScript reads.
     */
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val navigator = WebViewNavigator(scope)
    /**
     * Each entry is taskFrom, eventType, taskIdStr, inviteCode, sessionId, in that order.
     */
    private val reported = mutableListOf<List<String?>>()
    /**
     * Null means signed out; setting a value signs in and wakes collectors of accountFlow, which
     * gotoLoginAnswersOnceSignedIn relies on.
     */
    private val account = MutableStateFlow<Account?>(null)
    private var loginAsked = 0

    /**
     * Only completeTaskViaList is expected; the other two methods throw, so a call to them fails
     * the test.
     */
    private val tasks = object : RandomQueryService {
        override suspend fun randomQuery(taskFrom: String): ApiResult<RandomQueryResponse> = error("unused")
        override suspend fun taskComplete(taskFrom: String, taskIdStr: String, eventType: String, inviteCode: String?, sessionId: String?) = error("unused")
        override suspend fun completeTaskViaList(taskFrom: String, eventType: String, taskIdStr: String?, taskType: String?, subTaskFrom: String?, inviteCode: String?, sessionId: String?): ApiResult<TaskCompleteResponse?> {
            reported += listOf(taskFrom, eventType, taskIdStr, inviteCode, sessionId)
            // Always succeeds with request id r-1, which the reply must echo as request_id.
            return ApiResult.ApiSuccess(TaskCompleteResponse(0, "r-1"))
        }
    }

    private val sessions = object : UserSessionProvider {
        override val accountFlow = account
        // Stays false even after sign-in; only accountFlow and the account-based methods follow
        // the account.
        override val loggedInFlow = MutableStateFlow(false)
        override val eventFlow: Flow<AccountEvent> = emptyFlow()
        override fun currentAccount(): Account? = account.value
        override fun isLoggedIn(): Boolean = account.value != null
        override fun login() { loginAsked++ }
        override fun refresh() {}
        override fun releaseSession() {}
        // Credentials exist only while an account is set, so a signature tied to them can only
        // appear once signed in.
        override suspend fun currentCredentials(): AccountCredentials? =
            account.value?.let { AccountCredentials("bduss-1", "stoken-1", it.userId) }
        override suspend fun logout() {}
    }

    /**
     * All three handlers share the test's scope, so their work runs unconfined as well.
     */
    private val session = HybridSession(buildNetdiskHybridRegistry {
        register(object : CardHandlerHost {
            override fun getHandlers(): List<BridgeHandler> =
                listOf(GenflowActivityTaskCompleteHandler(scope), GenflowActivityGotoLoginHandler(scope), GenflowClientInfoAndRandHandler(scope))
        })
    }).also {
        // Started during field setup, before any call; JUnit makes a new instance per test, and
        // stop() ends each one.
        startKoin { modules(module { single<RandomQueryService> { tasks }; single<UserSessionProvider> { sessions } }) }
        // Executes the navigator's commands, such as evaluating JavaScript, against webView;
        // without it no reply reaches the shadow.
        scope.launch { navigator.handleCommands(webView) }
        it.attach(navigator, WebViewJsBridge(navigator))
        it.bridgeListener.close()
    }

    @After
    fun stop() {
        scope.cancel()
        stopKoin()
    }

    /**
     * Builds the bridge URL with callback cb and encoded params; api defaults to WPJS_activity.
     */
    private fun call(name: String, params: String, api: String = "WPJS_activity") {
        val encoded = URLEncoder.encode(params, "UTF-8")
        session.interceptor.onInterceptUrlRequest(WebRequest("bdwpin://$api/$name?callback=cb&params=$encoded"), navigator)
    }

    /**
     * Empty when nothing was evaluated, so the contains checks fail rather than throw.
     */
    private fun lastScript(): String = shadowOf(webView).lastEvaluatedJavascript.orEmpty()

    @Test
    fun taskCompleteIsReportedAndAnswered() {
        // task_from has spaces and invite_code is empty: the report shows "invite" trimmed and
        // inviteCode null, task_class_id 7 as taskIdStr, and sessionId null as none was sent.
        call("task_complete", """{"task_from":" invite ","event_type":"share","task_class_id":"7","invite_code":""}""")
        assertEquals(listOf(listOf("invite", "share", "7", null, null)), reported)
        assertTrue(lastScript(), lastScript().contains("window[\"cb\"]") && lastScript().contains("\"request_id\":\"r-1\""))
    }

    @Test
    fun taskCompleteWithoutItsSourceIsRefused() {
        // Without task_from the service is never called, and the reply carries the code 10027.
        call("task_complete", """{"event_type":"share"}""")
        assertTrue(reported.isEmpty())
        assertTrue(lastScript(), lastScript().contains("10027"))
    }

    @Test
    fun gotoLoginAnswersOnceSignedIn() {
        // Login is asked once, and no reply is sent while signed out.
        call("goto_login", "{}")
        assertEquals(1, loginAsked)
        assertTrue(lastScript(), !lastScript().contains("window[\"cb\"]"))
        // Pushing an account answers the waiting call with errNO 0.
        account.value = SessionUserInfo("u", "u", "1", "", "", "nick", "", "uk1", "")
        assertTrue(lastScript(), lastScript().contains("window[\"cb\"]") && lastScript().contains("\"errNO\":0"))
    }

    // The page's client info call (getClientInfoAndRandAsync): the signed-in account's signature comes with a time;
    // signed out, rand, time and rand2 are all empty.
    @Test
    fun clientInfoCarriesTheSignatureOnlyWhenSignedIn() {
        call("getClientInfoAndRandAsync", "{}", api = "WPJS_device_client")
        assertTrue(lastScript(), lastScript().contains("window[\"cb\"]") && lastScript().contains("\"rand\":\"\",\"time\":\"\""))
        account.value = SessionUserInfo("u", "u", "1", "", "", "nick", "", "uk1", "")
        call("getClientInfoAndRandAsync", "{}", api = "WPJS_device_client")
        // Signed in, rand is 40 lowercase hex characters and time is a decimal number.
        assertTrue(lastScript(), Regex("\"rand\":\"[0-9a-f]{40}\",\"time\":\"[0-9]+\"").containsMatchIn(lastScript()))
    }
}
