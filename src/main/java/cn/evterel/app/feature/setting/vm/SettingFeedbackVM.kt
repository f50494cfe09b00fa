/*
 * Holds the state behind a feedback settings screen: a text box, up to four picked images, a
 * submit action and a paged history list. Every change goes through _state.update, and the screen
 * reads uiState. Picking images adds their entries first; each entry's upload coroutine then
 * either fills in its fsid and url or removes the entry and sets a toast. Submit sends the content
 * together with the fsids gathered so far. History loads page 1 through loadHistory and later
 * pages through loadMoreHistory, which share the page counter, and the screen calls consumeToast
 * after showing a toast.
 */
package cn.evterel.app.feature.setting.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.foundation.platform.media.LocalImageFormat
import cn.evterel.app.foundation.platform.media.readLocalImageBytes
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.FeedbackHistoryMapper
import newhome.SettingFeedbackApi
import newhome.SettingFeedbackImage
import newhome.SettingFeedbackUiState
import newhome.canSubmit
import newhome.copy
import newhome.ImageUtils.detectFormat
import newhome.ImageUtils.encodeBase64 as encode
import kotlinx.serialization.json.put

class SettingFeedbackVM(
    private val api: SettingFeedbackApi,
) : ViewModel() {

    private val _state = MutableStateFlow(SettingFeedbackUiState())
    val uiState: StateFlow<SettingFeedbackUiState> = _state.asStateFlow()

    /**
     * The next history page to request. loadHistory resets it to 1 and sets it to 2 on success,
     * and loadMoreHistory increments it after each successful page.
     */
    private var page: Int = 1

    // ---- UBC ----
    fun logSubmitResult(result: String) {
        // Called only from onSubmit, with "success" or "failure" as the update_reason.
        UbcTracker.logEvent(
            ubcId = "9220",
            params = {
                putValue("app_settings_state")
                putPage("app_settings_page")
            },
            ext = {
                put("expose_page", "help_feedback")
                put("state_type", "submit_feedback")
                put("update_reason", result) // success / failure
            },
        )
    }

    // ---- 输入 ----
    fun onContentChange(value: String) {
        // Caps the text at 300 characters, so a 305-character paste keeps its first 300 and
        // shorter text passes unchanged.
        val trimmed = if (value.length > 300)
            value.take(300) else value
        _state.update { it.copy(content = trimmed) }
    }

    /**
     * 选图结果回调：
     * - 先按 mediaId 去重 + 数量限制（最多 4 张）
     * - 立即写入占位
     * - 后台读取字节并上传，回填 fsid/url
     */
    fun onImagesPicked(picked: List<Pair<String, Long>>) {
        if (picked.isEmpty()) return
        // Each pair is a mediaId and its size in bytes. Ids already shown and empty ids are
        // dropped, and at most 4 minus the current count are kept; for example, with 3 images and
        // 2 new picks, only the first new pick is taken.
        val existingIds = _state.value.images.map { it.mediaId }.toSet()
        val remaining = 4 - _state.value.images.size
        if (remaining <= 0) return
        val candidates = picked
            .filter { it.first.isNotEmpty() && it.first !in existingIds }
            .take(remaining)
        if (candidates.isEmpty()) return

        // Entries are added before any upload starts, so the screen shows them at once and each
        // upload can find its entry by mediaId.
        _state.update { s ->
            s.copy(images = s.images + candidates.map { (id, _) ->
                SettingFeedbackImage(mediaId = id)
            })
        }
        candidates.forEach { (mediaId, size) ->
            startImageUpload(mediaId, size)
        }
    }

    fun onImageRemove(mediaId: String) {
        _state.update { s -> s.copy(images = s.images.filterNot { it.mediaId == mediaId }) }
    }

    fun onSubmit() {
        val s = _state.value
        // Content and images are read from this snapshot, so edits made while the request runs are
        // not sent, yet a success still clears them.
        if (!s.canSubmit) return
        _state.update { it.copy(submitting = true) }
        viewModelScope.launch {
            // Images whose fsid is still empty are left out of the request.
            val fsids = s.images.mapNotNull { it.fsid.takeIf { f -> f.isNotEmpty() } }
            runCatching { api.submit(s.content.trim(), fsids) }
                .onSuccess {
                    logSubmitResult("success")
                    _state.update {
                        it.copy(
                            submitting = false,
                            content = "",
                            images = emptyList(),
                            toast = "反馈已收到，我们会持续改进~",
                            // 让下次切到历史 tab 时重新拉取（onTabSelected 会判断 historyInitialized）
                            historyInitialized = false,
                        )
                    }
                }
                .onFailure { e ->
                    logSubmitResult("failure")
                    // On failure, content and images are kept so the user can retry.
                    _state.update {
                        it.copy(submitting = false, toast = "提交失败，请重试")
                    }
                }
        }
    }

    fun consumeToast() {
        _state.update { it.copy(toast = null) }
    }

    // ---- 历史 tab ----
    fun onTabSelected(historyTab: Boolean) {
        _state.update { it.copy(historyTabSelected = historyTab) }
        // historyInitialized becomes true after the first load whether it succeeds or fails, so
        // later switches to the tab do not reload; a successful submit clears it to force a
        // reload.
        if (historyTab && !_state.value.historyInitialized) {
            loadHistory()
        }
    }

    fun loadHistory() {
        // A first-page load that is already running makes this call a no-op.
        if (_state.value.historyLoading) return
        page = 1
        _state.update { it.copy(historyLoading = true, historyLoadFailed = false) }
        viewModelScope.launch {
            runCatching { api.list(page) }
                .onSuccess { result ->
                    page = 2
                    _state.update {
                        it.copy(
                            history = FeedbackHistoryMapper.map(result.items),
                            historyLoading = false,
                            historyHasMore = result.hasMore,
                            historyLoadFailed = false,
                            historyInitialized = true,
                        )
                    }
                }
                .onFailure {
                    _state.update {
                        it.copy(
                            historyLoading = false,
                            historyLoadFailed = true,
                            historyInitialized = true,
                        )
                    }
                }
        }
    }

    fun loadMoreHistory() {
        val s = _state.value
        // Returns early when there are no more pages, a full reload is running, or another page
        // load is running, so the same page is not appended twice.
        if (!s.historyHasMore || s.historyLoading || s.historyLoadingMore) return
        _state.update { it.copy(historyLoadingMore = true) }
        viewModelScope.launch {
            runCatching { api.list(page) }
                .onSuccess { result ->
                    page++
                    _state.update {
                        it.copy(
                            history = it.history + FeedbackHistoryMapper.map(result.items),
                            historyLoadingMore = false,
                            historyHasMore = result.hasMore,
                        )
                    }
                }
                .onFailure {
                    // A failed page leaves the list and the page counter unchanged, so the next
                    // call asks for the same page again; it only sets a toast.
                    _state.update {
                        it.copy(historyLoadingMore = false, toast = "网络异常，请稍后重试")
                    }
                }
        }
    }

    /**
     * Toggles the id in the expanded set, so a second call with the same id collapses the entry
     * again.
     */
    fun onHistoryExpandToggle(id: String) {
        _state.update { s ->
            val next = if (id in s.expandedHistoryIds) s.expandedHistoryIds - id
            else s.expandedHistoryIds + id
            s.copy(expandedHistoryIds = next)
        }
    }

    // ---- 图片上传流水线 ----
    fun startImageUpload(mediaId: String, sizeBytes: Long) {
        viewModelScope.launch {
            // 10485760 bytes is 10 MB. The reported size is checked before reading to skip
            // oversized files, and the byte count is checked again after reading.
            if (sizeBytes > 10485760L) {
                showImageError(mediaId, "单张图片大小不能超过 10 MB")
                return@launch
            }
            // A null read is treated as an upload failure.
            val bytes = readLocalImageBytes(mediaId)
            if (bytes == null) {
                showImageError(mediaId, "图片上传失败，请重试")
                return@launch
            }
            if (bytes.size > 10485760L) {
                showImageError(mediaId, "单张图片大小不能超过 10 MB")
                return@launch
            }
            // Only images whose format is not UNSUPPORTED are Base64-encoded and uploaded, one
            // image per request.
            if (detectFormat(bytes) == LocalImageFormat.UNSUPPORTED) {
                showImageError(mediaId, "仅支持 PNG / JPEG 格式的图片")
                return@launch
            }
            val base64 = encode(bytes)
            runCatching { api.uploadImages(listOf(base64)) }
                .onSuccess { result ->
                    val fsid = result.fsids.firstOrNull().orEmpty()
                    if (fsid.isEmpty()) {
                        showImageError(mediaId, "图片上传失败，请重试")
                    } else {
                        // Matching by mediaId means an image removed during its upload is not
                        // added back.
                        _state.update { s ->
                            s.copy(images = s.images.map { img ->
                                if (img.mediaId == mediaId) {
                                    img.copy(fsid = fsid, url = result.urls.firstOrNull().orEmpty(), uploading = false)
                                } else img
                            })
                        }
                    }
                }
                .onFailure {
                    showImageError(mediaId, "图片上传失败，请重试")
                }
        }
    }

    /**
     * Every failure removes the image instead of marking it, and sets the toast; if the image was
     * already removed, only the toast appears.
     */
    fun showImageError(mediaId: String, message: String) {
        _state.update { s ->
            s.copy(
                images = s.images.filterNot { it.mediaId == mediaId },
                toast = message,
            )
        }
    }
}
