/*
 * Drives a settings screen with two on/off switches, memory and skill evolution, by merging two
 * streams into one UI state: toast messages from ToastSource and both flags from the profile
 * store. Toggles are optimistic. The flag changes and pending is set at once, then the store write
 * either clears pending and records an analytics event, or sets the flag to the opposite of the
 * requested value and shows the failure message. While pending is true, further toggles are
 * ignored. refresh only asks the store to reload, and any new profile reaches the UI through the
 * collector started in init.
 */
package cn.evterel.app.feature.setting.vm

import org.koin.mp.KoinPlatform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.profile.SettingsResult
import cn.evterel.app.feature.common.profile.UserProfileStore
import cn.evterel.app.feature.common.profile.UserProfileSwitch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.SettingMemoryUiState
import newhome.SettingsEventTracker
import newhome.ToastSource

class SettingMemoryVM : ViewModel() {
    /**
     * Fetched from the root Koin scope once, when the view model is built, rather than passed in
     * through the constructor.
     */
    private val profileStore = KoinPlatform.getKoin().scopeRegistry.rootScope.get(UserProfileStore::class, null, null) as UserProfileStore
    private val state = MutableStateFlow(SettingMemoryUiState())
    val uiState: StateFlow<SettingMemoryUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Each message replaces the current toast, and it stays there until consumeToast
            // clears it.
            ToastSource.messages().collect { msg -> state.update { it.copy(toast = msg) } }
        }
        viewModelScope.launch {
            // Each profile emission overwrites both flags but leaves pending and toast as they
            // are.
            profileStore.profile.collect { profile ->
                state.update {
                    it.copy(
                        memoryEnabled = profile.memoryEnabled,
                        skillEvolutionEnabled = profile.skillEvolutionEnabled
                    )
                }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            profileStore.refresh()
        }
    }

    fun onMemoryToggle(enabled: Boolean) {
        toggle(UserProfileSwitch.MEMORY, enabled)
    }

    fun onSkillEvolutionToggle(enabled: Boolean) {
        toggle(UserProfileSwitch.SKILL_EVOLUTION, enabled)
    }

    /**
     * Called after the toast is shown, so later state emissions do not carry the same message
     * again.
     */
    fun consumeToast() = state.update { it.copy(toast = null) }

    private fun toggle(switch: UserProfileSwitch, enabled: Boolean) {
        // Either switch is blocked while a write is in flight, so at most one setSwitch call runs
        // from here at a time.
        if (state.value.pending) return
        state.update {
            when (switch) {
                UserProfileSwitch.MEMORY -> it.copy(memoryEnabled = enabled, pending = true)
                UserProfileSwitch.SKILL_EVOLUTION -> it.copy(skillEvolutionEnabled = enabled, pending = true)
            }
        }
        viewModelScope.launch {
            // Example: turning memory on fails, so memoryEnabled becomes false, pending becomes
            // false and toast holds res.message.
            when (val res = profileStore.setSwitch(switch, enabled)) {
                is SettingsResult.Success -> {
                    state.update { it.copy(pending = false) }
                    when (switch) {
                        UserProfileSwitch.MEMORY -> SettingsEventTracker.trackMemoryUpdate(enabled)
                        // Skill-evolution changes are reported through the sediment tracking
                        // event.
                        UserProfileSwitch.SKILL_EVOLUTION -> SettingsEventTracker.trackSedimentUpdate(enabled)
                    }
                }
                is SettingsResult.Failure -> {
                    // roll back optimistic update on failure.
                    state.update {
                        when (switch) {
                            UserProfileSwitch.MEMORY -> it.copy(
                                memoryEnabled = !enabled,
                                pending = false,
                                toast = res.message
                            )
                            UserProfileSwitch.SKILL_EVOLUTION -> it.copy(
                                skillEvolutionEnabled = !enabled,
                                pending = false,
                                toast = res.message
                            )
                        }
                    }
                }
            }
        }
    }
}
