/*
 * Gates expert-skill actions on the session provider taken from Koin: synchronous checks, a
 * suspending wait for session restore, and a logged-out flow. Login goes through a navigator
 * looked up on each call.
 */
package cn.evterel.app.feature.expertskill.business

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import newhome.AppGraph
import newhome.LoginNavigator
import newhome.UserSessionProvider
import org.koin.mp.KoinPlatform

internal object ExpertSkillLoginGate {

    /**
     * Resolved once, when the object is first used, so Koin must already be started by then.
     */
    private val session: UserSessionProvider =
        KoinPlatform.getKoin()
            .get()

    fun isLoggedIn(): Boolean = session.isLoggedIn()

    /**
     * 等会话恢复结束后返回。
     */
    suspend fun awaitSessionRestored() {
        // Suspends until sessionRestored emits true, then stops collecting.
        session.sessionRestored.first { it }
    }

    /**
     * 会话判定为登出的电平：`restored && account == null`。
     *
     * 这条流不去重，重复值照常发出。
     */
    val loggedOut: Flow<Boolean> =
        combine(session.sessionRestored, session.accountFlow) { restored, account ->
            restored && account == null
        }

    fun requestLogin() {
        KoinPlatform.getKoin().get<LoginNavigator>().login()
    }

    /**
     * False means login was only requested, so the caller should drop the action rather than wait
     * for the result.
     */
    fun ensureLoggedIn(): Boolean {
        if (isLoggedIn()) return true
        requestLogin()
        return false
    }

    /** A signed-out user asked for a personal list: login was requested, the list stays as it was. */
    fun notifyLoginRequired() {
        AppGraph.logger.i(tag = "expertSkill") { "个人空间需要登录" }
    }
}
