/*
 * Connects the Pass SDK login session to the app's account store and login gate. `configure` must
 * run first with an Android configuration. `setupUserInfo` then initializes the SDK, registers a
 * global callback and restores any existing session, while `startLogin` opens the SDK's native
 * login screen. SDK login successes, account-center syncs and login-status changes each turn the
 * SDK account into a draft and run `commitLogin` on a background scope. That hands the gate a
 * credentials provider built from the current bduss and an optional stoken. A refused fresh login
 * logs the SDK out again, while a refused restore keeps the local snapshot.
 */
package cn.evterel.app.feature.common.platform

import cn.evterel.app.feature.common.core.AccountLoginGate
import cn.evterel.app.feature.common.core.AccountStateStore
import cn.evterel.app.feature.common.core.LocalAccountSnapshotStore

import co.touchlab.kermit.Severity

import com.baidu.sapi2.PassportSDK
import com.baidu.sapi2.SapiAccount
import com.baidu.sapi2.SapiAccountManager
import com.baidu.sapi2.SapiConfiguration
import com.baidu.sapi2.callback.AccountCenterCallback
import com.baidu.sapi2.callback.GetTplStokenCallback
import com.baidu.sapi2.callback.GlobalCallback
import com.baidu.sapi2.dto.AccountCenterDTO
import com.baidu.sapi2.dto.SapiNALoginDTO
import com.baidu.sapi2.dto.config.NewLoginAgreement
import com.baidu.sapi2.dto.config.NewNaLoginUiConfig
import com.baidu.sapi2.result.AccountCenterResult
import com.baidu.sapi2.result.GetTplStokenResult
import com.baidu.sapi2.utils.enums.FastLoginFeature
import com.baidu.sapi2.utils.enums.LoginShareStrategy
import com.baidu.sapi2.views.logindialog.enums.NewNaLoginType
import com.baidu.sapi2.views.newlogin.NewNALoginResult
import com.baidu.sapi2.views.newlogin.interf.NALoginCallback

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import newhome.AccountCredentialTracker
import newhome.AccountCredentials
import newhome.AccountDraft
import newhome.AndroidAppConfiguration
import newhome.AndroidPassSdkContext
import newhome.AppConfiguration
import newhome.AppGraph
import newhome.AuthenticationService
import newhome.IconResources
import newhome.SessionInfo
import newhome.DomainMappingKt.toDomain

class AndroidAuthenticationService(
    private val accountStore: AccountStateStore,
    private val loginGate: AccountLoginGate,
) : AuthenticationService {
    companion object

    /**
     * The `SupervisorJob` keeps one failed commit coroutine from cancelling the scope for later
     * commits, and `Dispatchers.Default` runs commits off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Set only by `configure`. `requireAppConfig` throws while this is null, so `initSdk` and
     * `fetchStoken` fail before configuration.
     */
    private var appConfig: AndroidAppConfiguration? = null

    override fun configure(configuration: AppConfiguration) {
        // A non-Android configuration throws before the assignment, so any previously stored
        // configuration stays in place.
        appConfig = configuration as? AndroidAppConfiguration
            ?: throw IllegalArgumentException("AndroidAuthenticationService requires AndroidAppConfiguration")
    }

    override fun warmUp() {}

    override fun currentAccount(): SessionInfo? = accountStore.currentAccount()

    override fun hasAccount(): Boolean = accountStore.accountExists()

    override suspend fun logout(account: SessionInfo) {
        // The SDK logout is attempted only while the SDK reports a login, and its errors are only
        // logged. The `finally` block makes the store finish the logout for this user even when
        // the SDK call throws.
        try {
            if (SapiAccountManager.getInstance().isLogin) {
                SapiAccountManager.getInstance().logout(1)
            }
        } catch (error: Throwable) {
            AppGraph.logger.w(tag = "AndroidAuthenticationService", throwable = error) {
                "pass sdk logout failed"
            }
        } finally {
            accountStore.finishLogout(account.userId)
        }
    }

    override fun openAccountCenter() {
        // Without an SDK session the account center is not opened at all.
        val session = SapiAccountManager.getInstance().session ?: return
        val accountCenterDTO = AccountCenterDTO()
        accountCenterDTO.bduss = session.bduss
        accountCenterDTO.handleLogin = false

        PassportSDK.getInstance().loadAccountCenter(object : AccountCenterCallback {
            override fun onDeleteAll() {
            }

            override fun onFinish(result: AccountCenterResult) {
                AppGraph.logger.i(tag = "AndroidAuthenticationService") {
                    "account center finished: destroyed=${result.isAccountDestory}, frozen=${result.isAccountFreeze}"
                }
            }

            // Synced accounts go through `commitLogin` as a fresh login, so if the gate refuses
            // one, the SDK session is rolled back.
            override fun onSyncAccount(sapiAccount: SapiAccount) {
                updateAccount(sapiAccount)
            }

            override fun onSocialBind(bindUrl: String) {
            }

            override fun onJumpTo(uri: String) {
                AppGraph.logger.d(tag = "AndroidAuthenticationService") {
                    "account center requested jump: $uri"
                }
            }

            // The session is re-read because this callback carries no account, and a missing
            // session is ignored.
            override fun onBdussChange() {
                val currentSession = SapiAccountManager.getInstance().session ?: return
                updateAccount(currentSession)
            }
        }, accountCenterDTO)
    }

    override fun setupUserInfo() {
        // Initialization happens on every call, which also re-registers the global callback.
        initSdk()
        val session = SapiAccountManager.getInstance().session
        // No SDK session means there is nothing to restore, so only the store's session state is
        // cleared.
        if (session == null) {
            accountStore.clearSession()
            return
        }

        val userInfo = session.toAccountDraft()
        // The pending snapshot is used only when it belongs to the same user. For example, a
        // snapshot for uid "42" is dropped when the session uid is "43".
        val localSnapshot = LocalAccountSnapshotStore.takePendingSnapshot()?.takeIf { snap ->
            snap.userId == userInfo.userId
        }
        if (localSnapshot != null) {
            // The snapshot's nickname and avatar are saved at once, with the last two fields
            // empty, so the store holds a profile before the remote commit finishes.
            accountStore.saveAccount(
                userInfo.copyWith(
                    localSnapshot.nickname,
                    localSnapshot.avatarUrl,
                    "",
                    "",
                ),
            )
        }

        // Runs as a restore, so a refusal keeps the snapshot saved above. `clearSession` runs
        // afterwards whether the commit succeeded, was refused or threw.
        scope.launch {
            try {
                commitLogin(
                    draft = userInfo,
                    keepLocalSnapshotOnRemoteFetchFailure = true,
                )
            } finally {
                accountStore.clearSession()
            }
        }
    }

    /**
     * Returns null without calling the SDK when there is no session. Otherwise it suspends until
     * `StokenCallback` resumes with the stoken for the configured tpl, or with null. An
     * unconfigured service throws before suspending.
     */
    override suspend fun fetchStoken(): String? {
        val session = SapiAccountManager.getInstance().session ?: return null
        val tpl = requireAppConfig().tpl
        return suspendCancellableCoroutine { continuation ->
            SapiAccountManager.getInstance().accountService.getTplStoken(
                StokenCallback(tpl, continuation), session.bduss, listOf(tpl),
            )
        }
    }

    override fun currentBduss(): String? = SapiAccountManager.getInstance().session?.bduss

    /**
     * Three outcomes are possible: the gate commits, a refused restore is only logged, or a
     * refused fresh login is rolled back and reported. Credentials are passed as a lambda, so the
     * gate decides whether and when the bduss and stoken are fetched.
     */
    private suspend fun commitLogin(
        draft: SessionInfo,
        keepLocalSnapshotOnRemoteFetchFailure: Boolean = false,
    ) {
        val loginCommitted = loginGate.commitLogin(
            loginAccount = draft,
            credentialsProvider = { resolveLoginCredentials(draft.userId) },
            isRestoring = keepLocalSnapshotOnRemoteFetchFailure,
        )
        if (loginCommitted) return

        if (keepLocalSnapshotOnRemoteFetchFailure) {
            AppGraph.logger.w(tag = "AndroidAuthenticationService") {
                "restore kept local snapshot: account profile unavailable"
            }
            return
        }

        AppGraph.logger.w(tag = "AndroidAuthenticationService") {
            "login rolled back: account profile unavailable"
        }
        // Logging the SDK out keeps it from staying logged in with an account the gate did not
        // accept.
        rollbackSdkSession()
        reportLoginFailure(IllegalStateException("fetch account profile failed"))
    }

    private suspend fun resolveLoginCredentials(userId: String): AccountCredentials? {
        // A blank bduss counts as absent. The tracker records only whether one was found, and
        // without a bduss no stoken lookup is attempted.
        val bduss = currentBduss()?.takeIf { it.isNotBlank() }
        AccountCredentialTracker.logBduss(bduss != null)
        val requiredBduss = bduss ?: return null

        // A failed stoken lookup still yields credentials, only without the stoken.
        val stoken = runCatching { fetchStoken() }
            .getOrNull()

        return AccountCredentials(
            bduss = requiredBduss,
            stoken = stoken,
            sourceUserId = userId,
        )
    }

    /**
     * Logs out whichever user the store currently holds. It does nothing when there is no current
     * account or its user id is empty.
     */
    private fun clearLocalSnapshot() {
        val currentAccount = accountStore.currentAccount() ?: return
        val userId = currentAccount.userId
        if (userId.isNotEmpty()) {
            accountStore.logoutForUser(userId)
        }
    }

    /**
     * Same SDK logout as `logout`, but it leaves the store untouched, because the gate did not
     * commit the account in the first place.
     */
    private fun rollbackSdkSession() {
        try {
            if (SapiAccountManager.getInstance().isLogin) {
                SapiAccountManager.getInstance().logout(1)
            }
        } catch (error: Throwable) {
            AppGraph.logger.w(tag = "AndroidAuthenticationService", throwable = error) {
                "pass sdk session rollback failed"
            }
        }
    }

    private fun initSdk() {
        val config = requireAppConfig()
        // The product-line values, environment and debug flag come from the app configuration, and
        // the rest are fixed settings.
        val passConfiguration = SapiConfiguration.Builder(AndroidPassSdkContext.instance.context)
            .setProductLineInfo(config.tpl, config.appId, config.appKey)
            .setInitSofireSDKInPass(true)
            .setRuntimeEnvironment(toDomain(config.environment))
            .initialShareStrategy(LoginShareStrategy.CHOICE)
            .customActionBar(true)
            .isNewLogin(true)
            .enableShare(true)
            .setSupportCountryCodeSelect(false)
            .debug(config.isDebug)
            .fastLoginSupport(
                FastLoginFeature.TX_WEIXIN_SSO,
                FastLoginFeature.TX_QQ_SSO,
                FastLoginFeature.SINA_WEIBO_SSO,
            )
        // A third-party app id is set only when it is present and not blank. Otherwise the builder
        // keeps its default.
        config.wxAppId?.takeIf { !it.isBlank() }?.let(passConfiguration::wxAppID)
        config.qqAppId?.takeIf { !it.isBlank() }?.let(passConfiguration::qqAppID)
        config.sinaAppId?.takeIf { !it.isBlank() }?.let(passConfiguration::sinaAppID)
        SapiAccountManager.getInstance().init(passConfiguration.build())
        // The global callback is registered only after the SDK has been initialized with the built
        // configuration.
        registerGlobalCallback()
    }

    /**
     * This method does not initialize the SDK itself; in this class, `initSdk` runs only from
     * `setupUserInfo`.
     */
    override fun startLogin() {
        val sapiNALoginDTO = SapiNALoginDTO()
        sapiNALoginDTO.isHalfLogin = true
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.HISTORY)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.ONEKEY)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.SHARE)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.ACCOUNT_PASSWORD)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.SMS)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.WECHAT)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.QQ)
        sapiNALoginDTO.supportLoginTypes.add(NewNaLoginType.SINA)
        val newNaLoginUiConfig = NewNaLoginUiConfig()
        newNaLoginUiConfig.setAppThemeColor("#000000")
        newNaLoginUiConfig.setLoginBtnColor(listOf("#FF000000"))
        newNaLoginUiConfig.setLoginBtnTextColor("#FFFFFFFF")
        newNaLoginUiConfig.setLoginBtnIconRes(IconResources.icon_account_phone)
        newNaLoginUiConfig.setWxLoginBtnColor(listOf("#FF25C345"))
        newNaLoginUiConfig.setWxLoginBtnTextColor("#FFFFFFFF")
        newNaLoginUiConfig.setWxLoginBtnIconRes(IconResources.icon_account_wx)
        newNaLoginUiConfig.setPublicAgreementList(
            listOf(
                NewLoginAgreement(
                    "用户协议",
                    "https://app.example/agreement/#/user-agreement",
                ),
                NewLoginAgreement(
                    "基础功能隐私政策",
                    "https://app.example/agreement/#/basic-privacy-policy",
                ),
            ),
        )
        sapiNALoginDTO.uiConfig = newNaLoginUiConfig

        PassportSDK.getInstance().startNewNALogin(
            AndroidPassSdkContext.instance.context,
            object : NALoginCallback {
                override fun onLoginFailure(result: NewNALoginResult) {
                    // Failures with result code 30001 are not reported. Any other failure is
                    // logged with the SDK message, or an empty message when there is none.
                    if (result.resultCode != 30001) {
                        reportLoginFailure(IllegalStateException(result.resultMsg.orEmpty()))
                    }
                }

                override fun onLoginSuc(result: NewNALoginResult) {
                    // The account is read from the SDK session rather than from the result. If the
                    // session is missing, the success is ignored.
                    val sapiAccount = SapiAccountManager.getInstance().session ?: return
                    onLoginSuccess(sapiAccount.toAccountDraft())
                }
            },
            sapiNALoginDTO,
        )
    }

    private fun onLoginSuccess(account: SessionInfo) {
        // Commits as a fresh login, so a refusal by the gate rolls the SDK session back.
        scope.launch {
            commitLogin(account)
        }
    }

    private fun registerGlobalCallback() {
        SapiAccountManager.setGlobalCallback(object : GlobalCallback {
            override fun onLoginStatusChange() {
                // A login status change syncs the current session when the SDK is logged in.
                // Otherwise it clears whichever user the store holds.
                if (SapiAccountManager.getInstance().isLogin()) {
                    val sapiAccount = SapiAccountManager.getInstance().session ?: return
                    updateAccount(sapiAccount)
                } else {
                    clearLocalSnapshot()
                }
            }

            override fun onNeedInitPassSdk() {
            }

            override fun onLogoutSuccess(account: SapiAccount?) {
                // Uses the uid of the SDK's logged-out account when one is given. Otherwise it
                // falls back to the store's current user.
                val userId = account?.uid
                if (!userId.isNullOrEmpty()) {
                    accountStore.logoutForUser(userId)
                } else {
                    clearLocalSnapshot()
                }
            }

        })
    }

    private fun updateAccount(account: SapiAccount) {
        scope.launch {
            commitLogin(account.toAccountDraft())
        }
    }

    /**
     * Each null field becomes an empty string, so a session without a uid yields a draft with an
     * empty user id. The arguments are positional: username, display name, uid, social type name
     * and portrait.
     */
    private fun SapiAccount.toAccountDraft(): AccountDraft {
        return AccountDraft(
            username ?: "",
            displayname ?: "",
            uid ?: "",
            socialType?.name ?: "",
            socialPortrait ?: "",
        )
    }

    private fun reportLoginFailure(error: Throwable) {
        AppGraph.logger.w(tag = "AndroidAuthenticationService", throwable = error) {
            "login failed"
        }
    }

    /**
     * Bridges the SDK callback to the suspended `fetchStoken` caller. Each resume is guarded by
     * `isActive`, so a cancelled or already-resumed continuation is not resumed again.
     */
    private class StokenCallback(
        private val tpl: String,
        private val continuation: CancellableContinuation<String?>,
    ) : GetTplStokenCallback() {
        override fun onFailure(result: GetTplStokenResult) {
            AccountCredentialTracker.logStoken(false)
            if (continuation.isActive) {
                continuation.resume(null)
            }
        }

        override fun onSuccess(result: GetTplStokenResult) {
            // Picks the entry for the requested tpl. A missing map or key gives null, while an
            // empty string is passed on as is but logged as a failure.
            val tplStoken = result.tplStokenMap?.get(tpl)
            AccountCredentialTracker.logStoken(!tplStoken.isNullOrEmpty())
            if (continuation.isActive) {
                continuation.resume(tplStoken)
            }
        }

        override fun onStart() {
        }

        override fun onFinish() {
        }
    }

    /**
     * Throws `IllegalArgumentException` instead of returning null, so SDK calls cannot run before
     * `configure`.
     */
    private fun requireAppConfig(): AndroidAppConfiguration {
        return appConfig ?: throw IllegalArgumentException(
            "AndroidAuthenticationService must be configured before using Pass SDK",
        )
    }
}
