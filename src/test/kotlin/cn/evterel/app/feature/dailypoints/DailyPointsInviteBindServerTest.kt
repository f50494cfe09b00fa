/*
 * Runs the real repository and API against a dev server through invite binding and the invite
 * task's reward. The user's own code fails to bind, a friend's code that carries the "ku-" prefix
 * binds once and records the inviter, and a second bind reports EXISTED. The INVITE_APP task then
 * pays 10 once and null on a repeat.
 */
package cn.evterel.app.feature.dailypoints

import android.app.Application
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsApi
import cn.evterel.app.feature.dailypoints.data.DefaultDailyPointsRepository
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An invite code (as pasted, "ku-" and all) binds the user to its inviter once; the user's own code
 * fails; the bound invite's task pays its reward once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DailyPointsInviteBindServerTest : DevServerFixture() {
    private val session = TestSession()

    @Test
    fun codeBindsOnceAndPaysTheInviteTask() = runBlocking {
        // Koin supplies the session the API reads, and the network base URL points at the dev
        // server.
        startKoin { modules(module { single<UserSessionProvider> { session } }) }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Makes the server know a code FRIEND that belongs to user u2.
        server.state.otherInviteCodes["FRIEND"] = "u2"
        val repository = DefaultDailyPointsRepository(DefaultDailyPointsApi())

        // The user's own invite code is refused.
        assertEquals("FAIL", repository.bindInvite(server.state.inviteCode))
        // The "ku-" prefix is accepted as pasted, so "ku-FRIEND" binds to FRIEND's owner.
        assertEquals("SUCCESS", repository.bindInvite("ku-FRIEND"))
        assertEquals("u2", server.state.invitedBy)
        // The same code again reports EXISTED, because a user is bound only once.
        assertEquals("EXISTED", repository.bindInvite("ku-FRIEND"))

        // The first report pays the reward of 10; the second pays nothing and returns null.
        assertEquals(10, repository.reportTaskComplete("INVITE_APP"))
        assertEquals(null, repository.reportTaskComplete("INVITE_APP"))
    }
}
