/*
 * Holds the current user profile and a load-failure flag as read-only StateFlows backed by
 * ProfileApi calls. refresh replaces the whole profile from the server response, while setSwitch,
 * updateNickname and uploadAvatar call the API and, on success, patch only their own field in the
 * current value and return a SettingsResult. A collector started at construction resets both flows
 * to the blank default whenever the session flow emits null. Each failure path rethrows
 * CancellationException, so cancelling the caller is not reported as a failure.
 */
package cn.evterel.app.feature.common.profile

import org.koin.mp.KoinPlatform
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import cn.evterel.app.feature.common.profile.data.ProfileApi
import newhome.ResourceTextResolver
import newhome.UserProfile
import newhome.UserSessionProvider
import org.koin.core.annotation.Single

/**
 * 用户资料运行态 Store。
 */
@Single
class UserProfileStore(
    private val api: ProfileApi,
) {
    /**
     * Resolved from the global Koin container rather than the constructor, so a
     * UserSessionProvider must already be registered when this store is created.
     */
    private val accountStateProvider: UserSessionProvider = KoinPlatform.getKoin().get()
    private val scope: CoroutineScope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * The blank default has five empty strings (account, uk, phone, avatarUrl, nickname) and both
     * switches true; the session collector restores this same value.
     */
    private val _profile = MutableStateFlow(UserProfile("", "", "", "", "", true, true))
    val profile: StateFlow<UserProfile> = _profile.asStateFlow()

    private val _loadFailed = MutableStateFlow(false)
    val loadFailed: StateFlow<Boolean> = _loadFailed.asStateFlow()

    init {
        // 会话清空时重置资料
        scope.launch {
            accountStateProvider.accountFlow.collect { session ->
                if (session == null) {
                    _profile.value = UserProfile("", "", "", "", "", true, true)
                    _loadFailed.value = false
                }
            }
        }
    }

    suspend fun refresh(): Boolean {
        // runCatching also catches CancellationException, which is why onFailure rethrows it.
        val result = runCatching { api.profile() }
        // Null DTO fields become empty strings, and both switches are read from dto.switches.
        result.onSuccess { dto ->
            _profile.value = UserProfile(
                dto.account ?: "",
                ResourceTextResolver.resolveText(dto.uk),
                dto.phone ?: "",
                dto.avatarUrl ?: "",
                dto.nickname ?: "",
                SettingsSupportKt.isEnabled(dto.switches, UserProfileSwitch.MEMORY),
                SettingsSupportKt.isEnabled(dto.switches, UserProfileSwitch.SKILL_EVOLUTION),
            )
            // Clearing the flag lets a later success hide an earlier load error.
            _loadFailed.value = false
        }
        result.onFailure {
            if (it is CancellationException) throw it
            // The previous profile stays in place; only the flag marks the failure.
            _loadFailed.value = true
        }
        // True exactly when api.profile() returned without throwing.
        return result.isSuccess
    }

    suspend fun setSwitch(switch: UserProfileSwitch, enabled: Boolean): SettingsResult {
        val result = runCatching { api.updateSwitch(switch.apiField, enabled) }
        return result.fold(
            onSuccess = {
                _profile.update { current ->
                    when (switch) {
                        // update reapplies the lambda to the latest value, so only the chosen
                        // switch changes and the other fields keep whatever is current at write
                        // time.
                        UserProfileSwitch.MEMORY -> current.copy(current.account, current.uk, current.phone, current.avatarUrl, current.nickname, enabled, current.skillEvolutionEnabled)
                        UserProfileSwitch.SKILL_EVOLUTION -> current.copy(current.account, current.uk, current.phone, current.avatarUrl, current.nickname, current.memoryEnabled, enabled)
                    }
                }
                SettingsResult.Success.INSTANCE
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                SettingsSupportKt.mapFailure(throwable, null, "设置保存失败，请重试")
            },
        )
    }

    /**
     * The local profile takes the argument as sent, not a value echoed back by the server.
     */
    suspend fun updateNickname(nickname: String): SettingsResult {
        val result = runCatching { api.updateNickname(nickname) }
        return result.fold(
            onSuccess = {
                _profile.update { current -> current.copy(current.account, current.uk, current.phone, current.avatarUrl, nickname, current.memoryEnabled, current.skillEvolutionEnabled) }
                SettingsResult.Success.INSTANCE
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                SettingsSupportKt.mapFailure(throwable, 121002, "昵称保存失败，请重试")
            },
        )
    }

    suspend fun uploadAvatar(path: String): SettingsResult {
        val result = runCatching { api.uploadAvatar(path) }
        return result.fold(
            onSuccess = { newAvatarUrl ->
                if (newAvatarUrl.isEmpty()) {
                    // A successful call that returns an empty URL still counts as a failure, and
                    // the profile keeps its old avatar.
                    SettingsResult.Failure("上传失败，请重试", false)
                } else {
                    _profile.update { current -> current.copy(current.account, current.uk, current.phone, newAvatarUrl, current.nickname, current.memoryEnabled, current.skillEvolutionEnabled) }
                    SettingsResult.Success.INSTANCE
                }
            },
            onFailure = { throwable ->
                if (throwable is CancellationException) throw throwable
                SettingsSupportKt.mapFailure(throwable, 121001, "上传失败，请重试")
            },
        )
    }
}
