/*
 * Serializes login commits with a mutex so only one commit at a time reads and updates the account
 * store. A commit with an empty uid is dropped, and logging in again as the same uid outside a
 * restore only re-saves the account while keeping the stored nickname, avatar, uk and phone.
 * Otherwise it fetches the profile with the supplied credentials, exposing them through
 * currentProfile only while that request runs, then saves the account and a local snapshot.
 */
package cn.evterel.app.feature.common.core

import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.Account
import newhome.AccountCredentials
import newhome.AppGraph
import newhome.ProfileApi
import newhome.ProfileResponse
import newhome.toUserInfo

class AccountLoginGate internal constructor(
    private val store: AccountStateStore,
    private val profileApi: ProfileApi,
) {
    private val mutex = Mutex()

    // Credentials in use while the profile request is in flight, null otherwise.
    private val _currentProfile = MutableStateFlow<AccountCredentials?>(null)
    val currentProfile: AccountCredentials? get() = _currentProfile.value

    suspend fun commitLogin(
        loginAccount: Account,
        credentialsProvider: suspend () -> AccountCredentials?,
        isRestoring: Boolean,
    ): Boolean {
        return mutex.withLock {
            val uid = loginAccount.userId
            if (uid.isEmpty()) {
                AppGraph.logger.w(tag = "AccountLoginGate") { "skip login commit: empty uid" }
                return@withLock false
            }

            val previous = store.currentAccount()
            // Example: a stored uid "42" and a new non-restoring login for "42" take this shortcut
            // with no credential lookup and no network call.
            if (!isRestoring && previous != null && previous.userId == uid) {
                store.saveAccount(
                    loginAccount.toUserInfo().copyWith(
                        previous.nickname,
                        previous.avatarUrl,
                        previous.uk,
                        previous.phone,
                    ),
                )
                return@withLock true
            }

            val credentials = credentialsProvider()
            if (credentials == null || credentials.bduss.isBlank()) {
                AppGraph.logger.w(tag = "AccountLoginGate") { "skip login commit: missing credentials" }
                // During a restore, a failure still counts an already stored account as logged in,
                // so the result is true only if something was stored before.
                return@withLock isRestoring && previous != null
            }

            val result = try {
                _currentProfile.value = credentials
                profileApi.fetchProfile()
            } finally {
                _currentProfile.value = null
            }

            // Any result other than ApiSuccess, or a success without profile data, leads to a null
            // profile.
            val profileResponse = (result as? ApiResult.ApiSuccess<ProfileResponse>)?.data
            val profile = profileResponse?.profile
            if (profile == null) {
                AppGraph.logger.w(tag = "AccountLoginGate") {
                    "fetch account profile failed: ${result.message}, isRestoring=$isRestoring"
                }
                return@withLock isRestoring && previous != null
            }

            val account = loginAccount.toUserInfo().copyWith(
                profile.userName.orEmpty(),
                profile.avatarUrl.orEmpty(),
                profile.phone,
                profile.oauthType.orEmpty(),
            )
            store.saveAccount(account)
            LocalAccountSnapshotStore.save(
                LocalAccountSnapshot(
                    account.userId,
                    account.nickname,
                    account.avatarUrl,
                ),
            )
            true
        }
    }

    companion object
}
