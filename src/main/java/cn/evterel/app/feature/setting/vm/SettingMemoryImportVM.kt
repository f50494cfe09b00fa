/*
 * Manages a memory-import form and submits its trimmed text through the api with a 15-second
 * limit. All state sits in one MutableStateFlow that is exposed read-only as uiState. onSubmit
 * sets loading; its coroutine then records the outcome with the event tracker and clears loading,
 * setting either success or a toast.
 */
package cn.evterel.app.feature.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.setting.data.MemoryApiException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import newhome.SettingMemoryApi
import newhome.SettingMemoryImportUiState
import newhome.SettingsEventTracker
import cn.evterel.app.shared.kukupush.StatusMessageStore as ToastUtils

class SettingMemoryImportVM(
    private val api: SettingMemoryApi,
) : ViewModel() {
    private val _state = MutableStateFlow(SettingMemoryImportUiState())
    val uiState: StateFlow<SettingMemoryImportUiState> = _state.asStateFlow()
    fun consumeToast() {
        _state.update { it.copy(toast = null) }
    }

    fun onInputChange(value: String) {
        _state.update { it.copy(input = value) }
    }

    fun onPromptCopied() {
        _state.update { it.copy(toast = "复制成功") }
    }

    fun onSubmit() {
        // The input sent is the one in this snapshot, so edits made after this line do not change
        // the request.
        val current = _state.value
        if (!current.canSubmit) return
        _state.update { it.copy(loading = true) }
        viewModelScope.launch {
            try {
                // If the api takes longer than 15,000 ms, withTimeout throws
                // TimeoutCancellationException, which is caught before the CancellationException
                // clause.
                withTimeout(15_000) {
                    api.create(current.input.trim())
                }
                SettingsEventTracker.trackImportMemoryUpdate(true)
                ToastUtils.show("添加成功")
                _state.update { it.copy(loading = false, success = true) }
            } catch (e: TimeoutCancellationException) {
                SettingsEventTracker.trackImportMemoryUpdate(false)
                _state.update { it.copy(loading = false, toast = "网络异常，请稍后重试") }
            } catch (e: CancellationException) {
                throw e
            } catch (e: MemoryApiException) {
                SettingsEventTracker.trackImportMemoryUpdate(false)
                // Rejected content also clears the input, while the network cases keep it for
                // another try.
                _state.update { it.copy(loading = false, input = "", toast = "内容不合规，请重新输入") }
            } catch (e: Exception) {
                SettingsEventTracker.trackImportMemoryUpdate(false)
                _state.update { it.copy(loading = false, toast = "网络异常，请稍后重试") }
            }
        }
    }
}
