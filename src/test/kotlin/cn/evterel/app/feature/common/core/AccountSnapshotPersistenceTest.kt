/*
 * Runs the login gate and state store against the on-device snapshot store. A commit writes the
 * account, and a repeat commit keeps the profile fields. preload followed by takePendingSnapshot
 * hands the saved snapshot back only once. clearAccount then removes it, which the test confirms
 * by polling under a timeout instead of reading once.
 */
package cn.evterel.app.feature.common.core

import android.app.Application
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import newhome.AccountCredentials
import newhome.AccountProfile
import newhome.AccountSessionStore
import newhome.AppContextHolder
import newhome.ProfileApi
import newhome.ProfileResponse
import newhome.SessionUserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// A committed login is kept on the device for the next start, and a logout removes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSnapshotPersistenceTest {
    /**
     * The profile fetch always succeeds with fixed fields, and these are the values the second
     * commit's assertion expects the store to hold.
     */
    private val profileApi = object : ProfileApi {
        override suspend fun fetchProfile(): ApiResult<ProfileResponse> =
            ApiResult.ApiSuccess(ProfileResponse(AccountProfile("Ann", "https://img/a.png", "uk-42", "wx")))
    }

    @Test
    fun loginSnapshotSurvivesRestartAndLogoutClearsIt() = runBlocking {
        // Set before any store is built, so code that reads AppContextHolder sees the Robolectric
        // application.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = AccountStateStore(AccountSessionStore())
        val gate = AccountLoginGate(store, profileApi)
        // Only the first three fields are filled; the avatar, uk and phone asserted later match
        // profileApi's reply, not this draft's blank fields.
        val draft = SessionUserInfo("ann", "Ann", "42", "", "", "", "", "", "")

        // The credentials lambda supplies a bduss and user id 42 with no stoken; both commits pass
        // false as the last argument.
        assertTrue(gate.commitLogin(draft, { AccountCredentials("bduss", null, "42") }, false))
        assertEquals("42", store.currentAccount()?.userId)
        // A repeat login by the same user keeps the stored profile fields.
        assertTrue(gate.commitLogin(draft, { null }, false))
        // The second commit's credentials lambda returned null and the commit still returned true;
        // the fields read here must still equal profileApi's values.
        val again = store.currentAccount()
        assertEquals(listOf("Ann", "https://img/a.png", "uk-42", "wx"), listOf(again?.nickname, again?.avatarUrl, again?.uk, again?.phone))

        // The next start reads the snapshot back once.
        LocalAccountSnapshotStore.preload()
        val restored = LocalAccountSnapshotStore.takePendingSnapshot()
        assertEquals("42", restored?.userId)
        assertEquals("https://img/a.png", restored?.avatarUrl)
        // A second take returns null because the first take consumed the pending snapshot.
        assertNull(LocalAccountSnapshotStore.takePendingSnapshot())

        // Clearing user 42 empties the current account at once; the removal of the saved snapshot
        // is checked by the loop below.
        store.clearAccount("42")
        assertNull(store.currentAccount())
        // Each pass preloads again and takes once, with 20 ms between passes; the test passes as
        // soon as a take returns null and fails if that has not happened within 5,000 ms.
        withTimeout(5_000) {
            while (true) {
                LocalAccountSnapshotStore.preload()
                if (LocalAccountSnapshotStore.takePendingSnapshot() == null) break
                delay(20)
            }
        }
    }
}
