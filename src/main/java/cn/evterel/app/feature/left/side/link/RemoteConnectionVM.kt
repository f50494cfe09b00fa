/*
 * Holds the remote-connection screen state in one MutableStateFlow that is exposed read-only as
 * uiState, and changes it only through copy-based updates. Construction starts the device list
 * load, the presence stream and the fetch of the removal switch. Removal takes two steps:
 * requestRemoval opens a confirmation and confirmRemoval calls the repository, then prunes the
 * list locally. Toast fields are one-shot values that the UI clears through the matching consume
 * method. Presence events patch a listed device's online flag, or trigger a full reload when the
 * device is not listed.
 */
package cn.evterel.app.feature.left.side.link

import org.koin.mp.KoinPlatform
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString
import newhome.LocalDeviceInfo as DeviceInfo
import newhome.DeviceInfoUtils
import newhome.DevicePresence
import newhome.DeviceProjectEntry
import newhome.RemoteCurrentDevice
import newhome.RemoteDevicePresenceSource
import newhome.RemoteDeviceRemovalState
import newhome.RemoteDeviceRepository
import newhome.SelectedProject
import newhome.Res
import newhome.UserSessionProvider
import newhome.ClipboardHelper.copyToClipboard
import newhome.remote_connection_copy_failed
import newhome.remote_connection_copy_success
import newhome.remote_connection_desktop_url
import newhome.remote_connection_guide_setting_preview
import newhome.remote_device_remove_failed
import newhome.remote_device_remove_success
import kotlinx.collections.immutable.toImmutableList

class RemoteConnectionVM(
    private val repository: RemoteDeviceRepository,
    private val presenceSource: RemoteDevicePresenceSource,
) : ViewModel() {
    /**
     * The initial state already carries this device's name and its system description, built by
     * the extension at the bottom of the file.
     */
    private val state = MutableStateFlow(
        RemoteConnectionUiState(currentDevice = DeviceInfoUtils.currentDeviceInfo().toRemoteCurrentDevice()),
    )
    val uiState: StateFlow<RemoteConnectionUiState> = state.asStateFlow()
    /**
     * loading keeps refreshDevices calls from overlapping. pageReported makes reportPageDisplay
     * fire at most once per ViewModel instance.
     */
    private var loading = false; private var pageReported = false
    init { load(); observePresence(); loadRemoveSwitch() }
    /**
     * Returns without touching state while a refresh is running. Otherwise it shows Loading first,
     * then refreshes in viewModelScope.
     */
    fun load() { if (loading) return; state.update { it.copy(listState = ListState.Loading.INSTANCE) }; viewModelScope.launch { refreshDevices() } }
    /**
     * Does nothing while removeEnabled is false or when the id is not in the current Content list,
     * so no dialog opens for a stale id. Opening the dialog clears any earlier failure toast.
     */
    fun requestRemoval(deviceId: String) { if (uiState.value.removeEnabled == false) return; val current = (uiState.value.listState as? ListState.Content)?.devices.orEmpty(); if (current.none { it.id == deviceId }) return; state.update { s -> s.copy(removal = RemoteDeviceRemovalState(deviceId), removalToast = null) } }
    fun dismissRemoval() {
        state.update { it.copy(removal = null) }
    }

    fun setRemovalLogout(isLogout: Boolean) {
        state.update { it.copy(removal = it.removal?.copy(isLogout = isLogout)) }
    }

    fun showDeviceProjectTip(message: String) {
        state.update { it.copy(emptyToast = message) }
    }

    /**
     * Returns false and leaves state unchanged if no account is signed in, the list is not
     * Content, or the id is not listed. Otherwise it records the entry with the current user id.
     */
    fun openDeviceProject(deviceId: String): Boolean {
        val userId = getSession().currentAccount()?.userId ?: return false
        val devices = (state.value.listState as? ListState.Content)?.devices ?: return false
        val device = devices.firstOrNull { it.id == deviceId } ?: return false
        state.update { it.copy(deviceProjectEntry = DeviceProjectEntry(userId = userId, deviceId = deviceId, deviceName = device.name)) }
        return true
    }

    fun dismissDeviceProject() {
        state.update { it.copy(deviceProjectEntry = null) }
    }

    /**
     * Hands back the user id only if the same account is still signed in and the project belongs
     * to the recorded device. The entry is cleared only then; on a mismatch it stays and null is
     * returned.
     */
    fun finishDeviceProject(project: SelectedProject): String? {
        val entry = state.value.deviceProjectEntry ?: return null
        val userId = getSession().currentAccount()?.userId ?: return null
        if (userId != entry.userId || project.deviceId != entry.deviceId) return null
        dismissDeviceProject()
        return entry.userId
    }
    /**
     * The dialog is closed before the call. On success the device is dropped locally instead of
     * reloading. On failure the toast is set only if no new removal dialog has opened in the
     * meantime.
     */
    fun confirmRemoval() { val request = uiState.value.removal ?: return; state.update { it.copy(removal = null) }; viewModelScope.launch { runCatching { repository.removeDevice(request.deviceId, request.isLogout) }.onSuccess { removeDeviceEntry(request.deviceId); state.update { it.copy(removalSuccessToast = getString(Res.string.remote_device_remove_success)) } }.onFailure { val message = getString(Res.string.remote_device_remove_failed); state.update { current -> if (current.removal == null && request.deviceId.isNotBlank()) current.copy(removalToast = message) else current } } } }
    fun openGuide() { state.update { it.copy(guideVisible = true, guideDeviceId = null) } }
    fun openDeviceGuide(deviceId: String) { state.update { it.copy(guideVisible = true, guideDeviceId = deviceId) } }
    // Closing a guide opened for a specific device reloads the device list.
    fun closeGuide() { val refresh = uiState.value.guideDeviceId != null; state.update { it.copy(guideVisible = false, guideDeviceId = null, guideToast = null) }; if (refresh) viewModelScope.launch { refreshDevices() } }
    /**
     * A Loading state is never reported, so the first Empty, Content or Failure state is the one
     * tracked.
     */
    fun reportPageDisplay(listState: ListState) { if (!pageReported && listState !is ListState.Loading) { pageReported = true; ConnectionPageTracker.trackListState(listState) } }
    fun reportGuideDisplay() {
        if (uiState.value.guideVisible) {
            ConnectionPageTracker.trackConnectionGuide()
        }
    }

    fun consumeEmptyToast() {
        state.update { it.copy(emptyToast = null) }
    }

    fun consumeRemovalToast() {
        state.update { it.copy(removalToast = null) }
    }

    fun consumeRemovalSuccessToast() {
        state.update { it.copy(removalSuccessToast = null) }
    }

    fun consumeGuideToast() {
        state.update { it.copy(guideToast = null) }
    }

    /**
     * Both copy entry points copy the same URL and differ only in which toast field receives the
     * result message.
     */
    fun copyDesktopUrlFromEmpty() {
        copyDesktopUrl { message -> showEmptyToast(message) }
    }

    fun copyDesktopUrlFromGuide() {
        copyDesktopUrl { message -> showGuideToast(message) }
    }

    private fun showEmptyToast(message: String) {
        state.update { it.copy(emptyToast = message) }
    }

    /**
     * If the guide closed before the copy finished, the message is dropped rather than kept for a
     * hidden guide.
     */
    private fun showGuideToast(message: String) {
        state.update { current ->
            if (current.guideVisible) {
                current.copy(guideToast = message)
            } else {
                current
            }
        }
    }

    private fun copyDesktopUrl(onResult: (String) -> Unit) {
        viewModelScope.launch {
            val url = getString(Res.string.remote_connection_desktop_url)
            // The Boolean from copyToClipboard picks the success or failure text.
            val messageRes = if (copyToClipboard(url)) {
                Res.string.remote_connection_copy_success
            } else {
                Res.string.remote_connection_copy_failed
            }
            onResult(getString(messageRes))
        }
    }

    /**
     * The fallback text is resolved before loading so that Failure can carry it. An empty result
     * becomes Empty rather than Content(empty). The finally block clears loading on every path.
     */
    private suspend fun refreshDevices() { if (loading) return; loading = true; try { val fallback = getString(Res.string.remote_connection_guide_setting_preview); runCatching { repository.loadDevices() }.onSuccess { list -> state.update { it.copy(listState = if (list.isEmpty()) ListState.Empty.INSTANCE else ListState.Content(list)) } }.onFailure { state.update { s -> s.copy(listState = ListState.Failure(fallback)) } } } finally { loading = false } }
    private fun removeDeviceEntry(deviceId: String) {
        state.update { current ->
            val content = current.listState as? ListState.Content ?: return@update current
            // For example, with devices [a, b], removing a gives Content([b]); removing b
            // afterwards gives Empty.
            val remaining = content.devices.filterNot { it.id == deviceId }
            current.copy(
                listState = if (remaining.isEmpty()) {
                    ListState.Empty.INSTANCE
                } else {
                    ListState.Content(remaining)
                },
            )
        }
    }

    private fun observePresence() {
        viewModelScope.launch {
            presenceSource.presence().collect { presence ->
                applyPresence(presence)
            }
        }
    }

    private fun applyPresence(presence: DevicePresence) {
        val content = uiState.value.listState as? ListState.Content
        // Presence for a device that is not shown, or arriving while the list is Loading, Empty or
        // Failure, triggers a reload instead of a patch.
        if (content == null || content.devices.none { it.id == presence.deviceId }) {
            viewModelScope.launch { refreshDevices() }
            return
        }

        // Only the matching device's isOnline changes; the order of the other entries is kept.
        val devices = content.devices.map { device ->
            if (device.id == presence.deviceId) {
                device.copy(isOnline = presence.isOnline)
            } else {
                device
            }
        }.toImmutableList()
        state.update { it.copy(listState = ListState.Content(devices)) }
    }

    private fun loadRemoveSwitch() {
        viewModelScope.launch {
            // If the fetch throws, removal stays enabled.
            val enabled = runCatching { fetchRemoteDeviceRemoveEnabled() }.getOrDefault(true)
            state.update { it.copy(removeEnabled = enabled) }
        }
    }

    /**
     * Looks up the session from the Koin root scope on each call, so the current account is read
     * at the time of the action.
     */
    private fun getSession(): UserSessionProvider = KoinPlatform.getKoin().scopeRegistry.rootScope.get()
}

/**
 * The subtitle joins system name and version with a space, e.g. "Android 14".
 */
private fun DeviceInfo.toRemoteCurrentDevice(): RemoteCurrentDevice = RemoteCurrentDevice(name, "$systemName $systemVersion")
