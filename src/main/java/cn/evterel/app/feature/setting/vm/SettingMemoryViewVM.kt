/*
 * Fetches the memory profile text from SettingMemoryApi and reduces it to one MemoryViewState:
 * Loading, Empty, Content with a resolved avatar, or Error. Each load call first resets the state
 * to Loading, then launches a fetch limited to 15 seconds.
 */
package cn.evterel.app.feature.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import newhome.AvatarResolver
import newhome.MemoryViewState
import newhome.SettingMemoryApi

class SettingMemoryViewVM(
    private val api: SettingMemoryApi
) : ViewModel() {
    private val state = MutableStateFlow<MemoryViewState>(MemoryViewState.Loading)
    val uiState: StateFlow<MemoryViewState> = state.asStateFlow()

    fun load() {
        state.value = MemoryViewState.Loading
        viewModelScope.launch {
            try {
                // The limit is 15,000 ms. When it expires, withTimeout throws
                // TimeoutCancellationException.
                val dto = withTimeout(15_000) { api.profile() }
                // Null, empty or whitespace-only content becomes an empty string and maps to
                // Empty. For example, "  " gives Empty.
                val content = dto.content?.trim().orEmpty()
                state.value = if (content.isEmpty()) {
                    MemoryViewState.Empty
                } else {
                    MemoryViewState.Content(content, AvatarResolver.resolve(dto.avatar))
                }
            } catch (e: TimeoutCancellationException) {
                state.value = MemoryViewState.Error("加载失败，请重试")
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of
                // turning the cancellation into an Error state.
                throw e
            } catch (e: Exception) {
                // Any other failure shows the same fixed message as a timeout.
                state.value = MemoryViewState.Error("加载失败，请重试")
            }
        }
    }
}
