/*
 * Runs DailyPointsVM against the dev server as a user who starts signed out and then signs in,
 * through the session's flows. Collectors on a Main-dispatched scope keep uiState observed and
 * record effects. While signed out, tasks ask for login, and a tap emits the login request. After
 * sign-in the board reloads, chat becomes GOTO, and claiming the login task shows a toast with its
 * 5 points and then marks the task EXHAUSTED.
 */
package cn.evterel.app.feature.dailypoints

import android.app.Application
import cn.evterel.app.feature.dailypoints.data.DailyPointsBannerStore
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import cn.evterel.app.feature.dailypoints.vm.DailyPointsVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.AppContextHolder
import newhome.DailyPointsState
import newhome.DevServerFixture
import newhome.ScreenNodes.awaitValue as await
import newhome.ShareAction
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The daily points sheet's VM loads the task board from the server and claims a task's reward. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsVMTest : DevServerFixture() {
    /**
     * Dispatchers.Main runs on Robolectric's main looper; the scope is cancelled after the test so
     * its collectors stop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val session = TestSession()
    /**
     * The session's flows are written later in the test to simulate sign-in.
     */
    private val account = session.accountFlow
    private val loggedIn = session.loggedInFlow

    @After
    fun stop() {
        scope.cancel()
    }

    /**
     * Returns null until the state is Success and contains the task, so await keeps polling.
     */
    private fun DailyPointsVM.task(id: DailyPointsTaskId) =
        (uiState.value as? DailyPointsState.Success)?.tasks?.firstOrNull { it.id == id }

    @Test
    fun boardLoadsAndLoginTaskIsClaimed() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = DailyPointsVM(DefaultDailyPointsRepository(DefaultDailyPointsApi()), DailyPointsBannerStore())
        val effects = mutableListOf<ShareAction>()
        // A collector keeps uiState subscribed while the test reads its value.
        scope.launch { vm.uiState.collect {} }
        // Every emitted effect is appended so the test can inspect the first one.
        scope.launch { vm.effects.collect { effects += it } }

        // Signed out: the server's tasks are listed, each asking for login, and a tap asks for it.
        val chat = await { vm.task(DailyPointsTaskId.FINISH_CHAT) }
        assertEquals(DailyPointsTaskAction.NEED_LOGIN, chat.action)
        vm.onTaskClick(chat)
        await { effects.firstOrNull() }
        assertEquals(ShareAction.RequestLoginAction.INSTANCE, effects.first())

        // Signed in, the board reloads: chat leads to the chat page, the login reward is claimed.
        account.value = SessionUserInfo("u", "u", "1", "", "", "u", "", "", "")
        loggedIn.value = true
        // The reload is complete once chat's action has changed from NEED_LOGIN to GOTO.
        await { vm.task(DailyPointsTaskId.FINISH_CHAT)?.takeIf { it.action == DailyPointsTaskAction.GOTO } }
        vm.claim(DailyPointsTaskId.DAILY_LOGIN)
        val toast = await { vm.toastMessage.value }
        // The dev server pays 5 points for the login task, and the toast shows that number.
        assertTrue(toast.text, toast.text.contains("5"))
        // After the claim the login task can no longer be claimed.
        await { vm.task(DailyPointsTaskId.DAILY_LOGIN)?.takeIf { it.action == DailyPointsTaskAction.EXHAUSTED } }
    }
}
