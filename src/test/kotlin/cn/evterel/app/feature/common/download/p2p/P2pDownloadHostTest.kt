/*
 * Runs P2pDownloadHost.initAndSyncWithAccount against a recording SDK adapter and a test-driven
 * account flow, both supplied through Koin. Each adapter call appends a line to calls. The test
 * changes the account only after the previous call has been recorded, so the steps happen in
 * order. The final list must hold init, session and clear, each exactly once.
 */
package cn.evterel.app.feature.common.download.p2p

import android.app.Application
import android.provider.Settings
import cn.evterel.app.feature.common.download.session.DefaultP2pSdkSessionCoordinator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import newhome.Account
import newhome.AccountCredentials
import newhome.AppContextHolder
import newhome.P2pSdkConfiguration
import newhome.P2pSdkLifecycleAdapter
import newhome.P2pSdkSession
import newhome.P2pSdkSessionCoordinator
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The P2P SDK is initialized with the app's configuration, then gets the account's session on
// sign-in and loses it on sign-out.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class P2pDownloadHostTest {
    /**
     * Stops the Koin context this test started so the next test can start its own.
     */
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun theSdkFollowsTheSignedInAccount() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        // This ANDROID_ID is expected to reach the SDK configuration as its deviceId, as the first
        // recorded call shows.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Synchronized because the host appends from Dispatchers.Default while the test reads from
        // the runBlocking thread.
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val sdk = object : P2pSdkLifecycleAdapter {
            override suspend fun initialize(configuration: P2pSdkConfiguration) = 0.also { calls += "init ${configuration.deviceId}" }
            override suspend fun updateSession(session: P2pSdkSession) = 0.also { calls += "session ${session.userId}" }
            override suspend fun clearSession() = 0.also { calls += "clear" }
            override suspend fun shutdown() = 0
        }
        // Starts signed out; the test sets and then clears it to drive the host.
        val account = MutableStateFlow<Account?>(null)
        startKoin {
            modules(module {
                single<P2pSdkSessionCoordinator> { DefaultP2pSdkSessionCoordinator(sdk) }
                single<UserSessionProvider> { accounts(account) }
            })
        }

        // The host keeps running until cancelled, so it is launched here and cancelled once the
        // calls are in.
        val host = launch(Dispatchers.Default) { P2pDownloadHost.initAndSyncWithAccount() }
        awaitCalls(calls, 1)
        // User id 42 is the third field, hence the expected "session 42" entry.
        account.value = SessionUserInfo("ann", "ann", "42", "", "", "Ann", "", "uk-42", "")
        awaitCalls(calls, 2)
        account.value = null
        awaitCalls(calls, 3)
        // Cancelled before the final assertion so no later call can change the list.
        host.cancel()

        assertEquals(listOf("init device-1", "session 42", "clear"), calls)
    }

    /**
     * Yields until the list holds count entries, failing after 5,000 ms.
     */
    private suspend fun awaitCalls(calls: List<String>, count: Int) = withTimeout(5_000) {
        while (calls.size < count) yield()
    }

    /**
     * A session provider backed only by the account flow: loggedInFlow is a separate flow fixed at
     * false, eventFlow never emits, and the action methods do nothing.
     */
    private fun accounts(account: MutableStateFlow<Account?>) = object : UserSessionProvider {
        override val accountFlow = account
        override val loggedInFlow = MutableStateFlow(false)
        override val eventFlow = emptyFlow<newhome.AccountEvent>()
        override fun currentAccount() = account.value
        override fun isLoggedIn() = account.value != null
        override fun login() = Unit
        override fun refresh() = Unit
        override fun releaseSession() = Unit
        // Credentials exist only while an account is set, and they carry that account's user id.
        override suspend fun currentCredentials() = account.value?.let { AccountCredentials("bd", "st", it.userId) }
        override suspend fun logout() = Unit
    }
}
