/*
 * Backs the account settings screen with one SettingAccountUiState flow that the UI observes, and
 * that it clears again through the consume calls. Two init blocks start collectors in
 * viewModelScope. One merges profile and account data into the displayed fields. The other follows
 * the logged-in uk: it seeds the netdisk switch from SettingNetdiskAuthMemory, calls
 * checker.check() and copies checker.confirmed back into state and memory. The avatar, nickname
 * and netdisk actions raise busy flags before launching work so that repeat taps return early, and
 * onEnter should precede refresh so the exposure event carries its source.
 */
package cn.evterel.app.feature.setting.vm

import org.koin.mp.KoinPlatform
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.profile.SettingsResult as SettingResult
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.setting.SettingNetdiskAuthMemory
import cn.evterel.app.foundation.platform.media.LocalImageFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AuthenticationService
import newhome.ImageUtils
import newhome.NetdiskAuthManager
import newhome.NetworkAvailability
import newhome.ProfileTextUtils
import newhome.SettingAccountUiState
import newhome.copy
import newhome.SettingsEventLogger
import newhome.UserSessionProvider

class SettingAccountVM : ViewModel() {
    private val userProfileStore = KoinPlatform.getKoin().get<UserProfileStore>()
    private val accountRepository = KoinPlatform.getKoin().get<UserSessionProvider>()
    /**
     * The manager is fetched from Koin only on first use, which happens when a non-blank uk
     * arrives or the toggle runs; checker just forwards to it.
     */
    private val checkerLazy: Lazy<NetdiskAuthManager> = lazy { createChecker() }
    private val checker: NetdiskAuthManager get() = checkerLazy.value
    /**
     * Set after the first refresh that returns true, so the exposure event fires at most once per
     * ViewModel.
     */
    private var refreshed = false
    /**
     * Keeps the latest toggle job so that an account change can cancel an authorize or revoke
     * still running for the previous uk.
     */
    private var authJob: Job? = null
    private val _uiState: MutableStateFlow<SettingAccountUiState>
    val uiState: StateFlow<SettingAccountUiState>
    /**
     * Only read by refresh's exposure event; it stays empty if refresh runs before onEnter.
     */
    private var source: String = ""
    /**
     * Set in onAvatarSourceSelected and sent with every upload result event; it stays empty if no
     * source was picked.
     */
    private var avatarUpdateType: String = ""

    init {
        // A blank uk is treated as logged out, the same as in the uk mapping below.
        val uk = accountRepository.currentAccount()?.uk
            ?.takeIf { it.isNotBlank() }

        val initialAuth = uk?.let {
            SettingNetdiskAuthMemory.getCachedSwitch(it)
        } ?: false

        // The arguments are positional; the sixth is the cached switch and the rest start empty,
        // false or null until the collectors fill them.
        _uiState = MutableStateFlow(
            SettingAccountUiState(
                "", "", "", "", "", initialAuth, false, false, false, false, false, TextFieldValue(), null, false, false, null
            )
        )

        uiState = _uiState.asStateFlow()

        NetworkAvailability.isNetworkAvailable()

        // 监听账号 uk 的变化，决定是否启动网盘授权状态监听
        viewModelScope.launch {
            // Only changes of uk pass through, and collectLatest cancels the previous block,
            // including its confirmed collection, whenever a new uk arrives.
            accountRepository.accountFlow
                .map { it?.uk?.takeIf { value -> value.isNotBlank() } }
                .distinctUntilChanged()
                .collectLatest { currentUk ->
                    authJob?.cancel()

                    val authorizedForCurrentUser = currentUk?.let { uk ->
                        SettingNetdiskAuthMemory.getCachedSwitch(uk)
                    } ?: false

                    // Resets the busy and success flags so that a pending result from the previous
                    // account does not show for the new one.
                    _uiState.update { state ->
                        state.copy(
                            netdiskAuthorized = authorizedForCurrentUser,
                            netdiskAuthBusy = false,
                            netdiskAuthSuccess = false
                        )
                    }

                    // 未登录时不监听
                    if (currentUk == null) return@collectLatest

                    val uk = currentUk
                    // Overwrites the value set just above with read(uk) before the live check
                    // starts.
                    val cachedAuthorized = SettingNetdiskAuthMemory.read(uk)
                    // Switch 初始状态读取当前用户自己的缓存
                    _uiState.update { state ->
                        state.copy(netdiskAuthorized = cachedAuthorized)
                    }
                    // Null emissions are filtered out, so the switch keeps the cached value until
                    // the manager publishes a non-null answer.
                    checker.check()
                    checker.confirmed
                        .filterNotNull()
                        .collect { authorized ->
                            // 回调时再次确认当前账号没有切换
                            if (accountRepository.currentAccount()?.uk == uk) {
                                _uiState.update { state -> state.copy(netdiskAuthorized = authorized) }
                                SettingNetdiskAuthMemory.saveSwitch(uk, authorized)
                            }
                        }
                }
        }
    }

    init {
        viewModelScope.launch {
            // combine emits once both flows have a value, then again on every change of either
            // one.
            combine(
                userProfileStore.profile,
                accountRepository.accountFlow
            ) { profile, account -> profile to account }.collect { (profile, account) ->
                _uiState.update {
                    it.copy(
                        avatarUrl = profile.avatarUrl.ifEmpty { account?.avatarUrl.orEmpty() },
                        nickname = profile.nickname,
                        accountId = profile.uk,
                        phone = profile.phone,
                        baiduAccount = account?.userName.orEmpty()
                    )
                }
            }
        }
    }

    private fun createChecker(): NetdiskAuthManager {
        return KoinPlatform.getKoin().get<NetdiskAuthManager>()
    }

    private fun showToast(message: String) {
        _uiState.update { it.copy(toast = message) }
    }

    private fun setMessage(message: String?) {
        _uiState.update { it.copy(avatarUploading = false, toast = message) }
    }

    private fun reportAvatarEvent(result: String) {
        SettingsEventLogger.logUpdateHead(avatarUpdateType, result)
    }

    fun onEnter(source: String) {
        this.source = source
        refresh()
    }

    fun onAccountManagerClick() {
        SettingsEventLogger.logBaiduIdManage()
        KoinPlatform.getKoin().get<AuthenticationService>().openAccountCenter()
    }

    fun onAvatarClick() {
        if (_uiState.value.avatarUploading) return
        _uiState.update { it.copy(avatarSheetVisible = true) }
    }

    fun onAvatarSourceSelected(updateType: String) {
        avatarUpdateType = updateType
        _uiState.update { it.copy(avatarSheetVisible = false) }
    }

    fun dismissAvatarSheet() {
        _uiState.update { it.copy(avatarSheetVisible = false) }
    }

    fun onAvatarCropped(jpegBytes: ByteArray) {
        // The checks run in order: empty, busy, format, size. The first one that fails returns
        // without touching avatarUploading.
        if (jpegBytes.isEmpty()) return
        if (_uiState.value.avatarUploading) return
        if (ImageUtils.detectFormat(jpegBytes) == LocalImageFormat.UNSUPPORTED) {
            showToast("仅支持 PNG / JPEG 格式的图片")
            return
        }
        // 5 MB
        if (jpegBytes.size > 5_242_880L) {
            showToast("图片大小不能超过 5 MB")
            return
        }
        // The flag is set before launching, so a second call during the upload stops at the busy
        // check; setMessage clears it in both result branches.
        _uiState.update { it.copy(avatarUploading = true, avatarSheetVisible = false) }
        viewModelScope.launch {
            when (val result = userProfileStore.uploadAvatar(ImageUtils.encodeBase64(jpegBytes))) {
                is SettingResult.Success -> {
                    setMessage(null)
                    reportAvatarEvent("success")
                }
                is SettingResult.Failure -> {
                    setMessage(ProfileTextUtils.avatarUploadErrorMessage(result))
                    // A risky failure is reported as "intercept", any other failure as "failure".
                    reportAvatarEvent(if (result.risky) "intercept" else "failure")
                }
            }
        }
    }

    fun onNicknameClick() {
        _uiState.update {
            // Pre-fills the current nickname with the cursor at its end; for "abc" the selection
            // is 3.
            it.copy(
                nicknameSheetVisible = true,
                nicknameInput = TextFieldValue(
                    text = it.nickname,
                    selection = TextRange(it.nickname.length)
                ),
                nicknameError = null
            )
        }
    }

    fun dismissNicknameSheet() {
        // The sheet cannot be closed while a rename request is in flight.
        if (_uiState.value.nicknameSubmitting) return
        _uiState.update { it.copy(nicknameSheetVisible = false, nicknameError = null) }
    }

    fun onNicknameInputChange(value: TextFieldValue) {
        // While an IME composition is active, the value is kept as typed; truncation only applies
        // once the composition has ended.
        if (value.composition != null) {
            _uiState.update { it.copy(nicknameInput = value, nicknameError = null) }
        } else {
            // Limits the text to 20 code points, and both selection ends are clamped to the
            // truncated UTF-16 length, so a cursor at 25 in a 25-character ASCII text ends up at
            // 20.
            val truncated = ProfileTextUtils.truncateCodePoints(value.text, 20)
            val selection = TextRange(
                value.selection.start.coerceAtMost(truncated.length),
                value.selection.end.coerceAtMost(truncated.length)
            )
            _uiState.update {
                it.copy(nicknameInput = value.copy(text = truncated, selection = selection), nicknameError = null)
            }
        }
    }

    fun onNicknameConfirm() {
        val current = _uiState.value
        if (current.nicknameSubmitting) return
        // The text is composed, then truncated, then trimmed, so a name made only of spaces just
        // closes the sheet without a request.
        val name = ProfileTextUtils.truncateCodePoints(
            ProfileTextUtils.composedText(current.nicknameInput),
            20
        ).trim()
        if (name.isEmpty()) {
            dismissNicknameSheet()
            return
        }
        _uiState.update { it.copy(nicknameSubmitting = true, nicknameError = null) }
        viewModelScope.launch {
            when (val result = userProfileStore.updateNickname(name)) {
                is SettingResult.Success -> {
                    _uiState.update {
                        it.copy(
                            nicknameSubmitting = false,
                            nicknameSheetVisible = false,
                            toast = "重命名成功"
                        )
                    }
                    SettingsEventLogger.logUpdateName("success")
                }
                is SettingResult.Failure -> {
                    // A risky failure shows an inline error and no toast, while any other failure
                    // toasts result.message; either way the sheet stays open.
                    _uiState.update {
                        it.copy(
                            nicknameSubmitting = false,
                            nicknameError = if (result.risky) "昵称内容涉嫌违规，请重新输入" else null,
                            toast = if (result.risky) null else result.message
                        )
                    }
                    SettingsEventLogger.logUpdateName(if (result.risky) "intercept" else "failure")
                }
            }
        }
    }

    fun onLogoutClick() {
        _uiState.update { it.copy(logoutDialogVisible = true) }
    }

    fun dismissLogoutDialog() {
        _uiState.update { it.copy(logoutDialogVisible = false) }
    }

    fun onLogoutConfirm(onLoggedOut: () -> Unit) {
        _uiState.update { it.copy(logoutDialogVisible = false) }
        viewModelScope.launch {
            runCatching { accountRepository.logout() }
                .onSuccess { SettingsEventLogger.logLogOut("success") }
                .onFailure { SettingsEventLogger.logLogOut("failure") }
            // Runs after the logout attempt whether it succeeded or failed.
            onLoggedOut.invoke()
        }
    }

    fun onNetdiskAuthToggle(enabled: Boolean) {
        if (_uiState.value.netdiskAuthBusy) return
        // The network check comes before netdiskAuthBusy is set, so an offline tap only shows a
        // toast.
        if (!NetworkAvailability.isNetworkAvailable()) {
            showToast(if (enabled) "授权失败，请稍后重试" else "关闭授权失败，请稍后重试")
            return
        }
        _uiState.update { it.copy(netdiskAuthBusy = true) }
        authJob = viewModelScope.launch {
            try {
                if (enabled) {
                    val authorized = checker.authorize()
                    // If an account change cancelled this job during authorize, this throws, so no
                    // result or toast is applied for the previous uk.
                    currentCoroutineContext().ensureActive()
                    if (authorized) {
                        SettingsEventLogger.logNetdiskAuthSwitch(true)
                        // netdiskAuthorized is not changed here; in this class only the uk
                        // collector sets it. netdiskAuthSuccess stays true until
                        // consumeNetdiskAuthSuccess.
                        _uiState.update { it.copy(netdiskAuthSuccess = true) }
                    } else {
                        showToast("授权失败，请稍后重试")
                    }
                } else {
                    val revoked = checker.revoke()
                    currentCoroutineContext().ensureActive()
                    if (revoked) {
                        SettingsEventLogger.logNetdiskAuthSwitch(false)
                    } else {
                        showToast("关闭授权失败，请稍后重试")
                    }
                }
            } catch (e: CancellationException) {
                // Rethrowing keeps cancellation from turning into an error toast; the finally
                // block still clears netdiskAuthBusy.
                throw e
            } catch (_: Exception) {
                showToast(if (enabled) "授权失败，请稍后重试" else "关闭授权失败，请稍后重试")
            } finally {
                _uiState.update { it.copy(netdiskAuthBusy = false) }
            }
        }
    }

    fun consumeNetdiskAuthSuccess() {
        _uiState.update { it.copy(netdiskAuthSuccess = false) }
    }

    fun consumeToast() {
        _uiState.update { it.copy(toast = null) }
    }

    fun refresh() {
        viewModelScope.launch {
            // 仅首次成功响应后上报
            if (userProfileStore.refresh() && !refreshed) {
                refreshed = true
                SettingsEventLogger.logPersonalSourceExpose(source)
            }
        }
    }
}
