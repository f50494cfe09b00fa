/*
 * Backs an image/video preview pager: the first list comes from the given items, from a query by
 * fsid, or from the repository by session and message. It then grows at either end by cursor
 * paging. A one-time strip fill runs first (Pending → Running → Done), and selection-driven paging
 * stays off until it ends. Downloads and shares carry a shareVersion stamp so that late async
 * results for an older action are dropped. Each toast gets a new toastVersion. Video URLs are
 * resolved lazily per entry key, and each key's progress is tracked in a recovery map.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import newhome.AppGraph
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cn.evterel.app.feature.common.chatmedia.FailureReason as ChatMediaFailReason
import cn.evterel.app.feature.common.chatmedia.FetchResult as ChatMediaFetchResult
import cn.evterel.app.feature.common.chatmedia.ChatMediaManager
import cn.evterel.app.feature.common.chatmedia.MediaType
import cn.evterel.app.feature.common.chatmedia.SaveResult
import cn.evterel.app.feature.preview.imagevideo.data.SessionMediaDirection
import cn.evterel.app.feature.preview.video.conversationvideopreview.data.VideoFileMetaRepository
import cn.evterel.app.foundation.network.ApiResult

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import newhome.ImageVideoLoadingState
import newhome.ImageVideoPreviewArgs
import newhome.ImageVideoPreviewCursor
import newhome.ImageVideoPreviewEntry
import newhome.ImageVideoPreviewItem
import newhome.ImageVideoPreviewListUiState
import newhome.ImageVideoRepository
import newhome.ImageVideoShareUiState
import newhome.PreviewUbcLogger
import newhome.ResourceLoader
import newhome.ShareContent
import newhome.copy
import newhome.findInitialIndex
import newhome.mediaTypeOf
import newhome.normalizeCursor
import newhome.shareFileName
import newhome.toPreviewEntries

import org.koin.core.annotation.Provided

class ImageVideoPreviewViewModel(
    private val repository: ImageVideoRepository,
    private val queryRepository: ResourceLoader,
    private val videoFileMetaRepository: VideoFileMetaRepository,
    @Provided private val chatMediaManager: ChatMediaManager,
) : ViewModel() {
    /**
     * Non-null from the first initialize call until retryInitialize clears it; initialize returns
     * early while it is set.
     */
    private var loadJob: Job? = null
    /**
     * One job per direction, so loadMore drops a second request in the same direction while the
     * first is still active.
     */
    private var prevLoadJob: Job? = null
    private var nextLoadJob: Job? = null
    /**
     * Raised on each new share or download and on cancelShare; async share and save results
     * compare their captured value against it.
     */
    private var shareVersion: Long = 0L
    /**
     * Only ever increments, so showing the same message twice still produces a distinct state.
     */
    private var toastVersion: Long = 0L
    /**
     * Kept only so retryInitialize can replay the same arguments.
     */
    private var initialArgs: ImageVideoPreviewArgs? = null
    /**
     * The item the preview was opened on, picked in applyPage; analytics calls pass it as the
     * reference item.
     */
    var clickedItem: ImageVideoPreviewItem? = null
        private set
    /**
     * Entry waiting for prepareShareContent; set by prepareFile and cleared by cancelShare.
     */
    private var shareEntry: ImageVideoPreviewEntry? = null
    private val listStateFlow = MutableStateFlow(ImageVideoPreviewListUiState())
    private val moreFlagsFlow = MutableStateFlow(ImageVideoLoadingState())
    private val shareStateFlow = MutableStateFlow(ImageVideoShareUiState())
    /**
     * Entry key → freshly resolved playback URL; keys are only ever added.
     */
    private val videoUrlsFlow = MutableStateFlow<ImmutableMap<String, String>>(persistentMapOf())
    /**
     * Entry key → recovery state; a missing key means no resolution is running and none has
     * failed.
     */
    private val recoveriesFlow = MutableStateFlow<ImmutableMap<String, ImageVideoVideoRecovery>>(persistentMapOf())
    /**
     * Fsids with a save to the album in progress; saveToAlbum uses it to refuse a duplicate save.
     */
    private val savingFsidsFlow = MutableStateFlow<PersistentSet<String>>(persistentSetOf())

    val listState: StateFlow<ImageVideoPreviewListUiState> = listStateFlow.asStateFlow()
    val loadingState: StateFlow<ImageVideoLoadingState> = moreFlagsFlow.asStateFlow()
    val shareState: StateFlow<ImageVideoShareUiState> = shareStateFlow.asStateFlow()
    val videoUrls: StateFlow<ImmutableMap<String, String>> = videoUrlsFlow.asStateFlow()
    val videoRecoveries: StateFlow<ImmutableMap<String, ImageVideoVideoRecovery>> = recoveriesFlow.asStateFlow()
    val savingFsids: StateFlow<PersistentSet<String>> = savingFsidsFlow.asStateFlow()

    /**
     * Keys for which a URL resolution has been started. Keys are never removed, so ensureVideoUrl
     * resolves each key automatically at most once.
     */
    private val resolvingFsids = mutableSetOf<String>()
    private var sessionId = ""
    private var messageId = ""
    /**
     * Cursors for the two list ends; applyPage, runStripFill and loadMore replace them.
     */
    private var prevCursor = ImageVideoPreviewCursor()
    private var nextCursor = ImageVideoPreviewCursor()
    private var selectedFsid = ""
    /**
     * Moves Pending → Running → Done, or straight from Pending to Done. preloadNearSelection does
     * nothing until Done.
     */
    private var stripFillState = StripFillState.Pending

    /** 当前消息在去重后的消息列表中到首尾的较大距离，找不到时返回消息数；用于决定一次补拉量。 */
    private fun maxIndexDistance(): Int {
        // Example: messageIds [a,b,c,d,e] with current b gives index 1 and max(1, 4-1) = 3. With c
        // it gives max(2,2) = 2.
        val messageIds = listStateFlow.value.entries.map { it.item.messageId }.distinct()
        val index = messageIds.indexOf(messageId)
        // If the message is not loaded, the count of distinct messages is returned instead.
        if (index < 0) return messageIds.size
        return maxOf(index, messageIds.lastIndex - index)
    }

    /** 清除待分享内容。 */
    fun dismissShare() {
        // Keeps action, version and toast fields; only the pending content is cleared.
        shareStateFlow.update { it.copy(content = null) }
    }

    /** 列表整页加载失败。 */
    fun markLoadFailed() {
        // Replaces the whole state, so any loaded entries are dropped.
        listStateFlow.value = ImageVideoPreviewListUiState(isInitialized = true, loadFailed = true)
    }

    fun showMobileDataWarning() {
        // Clears any icon so this warning never shows a stale success or error icon.
        val currentToastVersion = nextToastVersion()
        shareStateFlow.update {
            it.copy(toastMessage = "正在使用流量下载", toastIcon = null, toastVersion = currentToastVersion)
        }
    }

    /**
     * 初始化分页状态。
     *
     * 幂等：已在执行或已初始化时直接返回。
     */
    fun initialize(ps: ImageVideoPreviewArgs) {
        // Checks run in this order: given items, query mode, blank session, then the network load.
        if (listStateFlow.value.isInitialized || loadJob != null) return
        initialArgs = ps
        // Items passed in are shown directly, and no request is made.
        if (ps.items.isNotEmpty()) {
            applyPage(ps)
            return
        }
        if (ps.isQuery) {
            loadQueryItems(ps)
            return
        }
        // With no session id there is nothing to page, so applyPage publishes an initialized,
        // possibly empty list.
        if (ps.sessionId.isBlank()) {
            applyPage(ps)
            return
        }

        AppGraph.logger.i(tag = TAG) { "请求首屏列表 messageId=${ps.messageId}" }
        // Set synchronously before the request finishes, so repeated initialize calls return at
        // the guard above.
        loadJob = viewModelScope.launch {
            when (val result = repository.loadInitial(ps.sessionId, ps.messageId)) {
                is ApiResult.ApiSuccess -> {
                    val page = result.data
                    // A success with null data counts as an empty page.
                    val rawItems = page?.items ?: emptyList()
                    val initialIndex = findInitialIndex(rawItems, ps.messageId, ps.fsid)
                    // Cursors the page leaves out fall back to the ones from the arguments.
                    applyPage(
                        ps.copy(
                            items = rawItems,
                            initialIndex = initialIndex,
                            previousCursor = page?.previousCursor ?: ps.previousCursor,
                            nextCursor = page?.nextCursor ?: ps.nextCursor,
                        ),
                    )
                }
                else -> {
                    AppGraph.logger.w(tag = TAG) { "请求首屏列表失败 result=$result" }
                    // Every non-success result, not just API failures, ends in the failed state
                    // that retryInitialize checks for.
                    markLoadFailed()
                }
            }
        }
    }

    /** 提问场景：按 fsid 列表请求图片，结果不分页。 */
    private fun loadQueryItems(ps: ImageVideoPreviewArgs) {
        // Falls back to the single fsid when queryFsids is empty; if that is blank too, the list
        // is empty.
        val fsids = ps.queryFsids.ifEmpty { listOfNotNull(ps.fsid.takeUnless { it.isBlank() }) }

        AppGraph.logger.i(tag = TAG) { "请求提问图片列表 messageId=${ps.messageId} fsids=${fsids.size}" }
        loadJob = viewModelScope.launch {
            when (val result = queryRepository.load(fsids, ps.messageId)) {
                is ApiResult.ApiSuccess -> {
                    val rawItems = result.data ?: emptyList()
                    val initialIndex = findInitialIndex(rawItems, ps.messageId, ps.fsid)
                    // Both cursors are reset to defaults, not taken from the arguments, because
                    // query results form a single page.
                    applyPage(
                        ps.copy(
                            items = rawItems,
                            initialIndex = initialIndex,
                            previousCursor = ImageVideoPreviewCursor(),
                            nextCursor = ImageVideoPreviewCursor(),
                        ),
                    )
                }
                else -> {
                    AppGraph.logger.w(tag = TAG) { "请求提问图片列表失败 result=$result" }
                    // Same failed state as the session path, so retryInitialize works here too.
                    markLoadFailed()
                }
            }
        }
    }

    private fun applyPage(ps: ImageVideoPreviewArgs) {
        // Session, message and cursors are set before the list is published, so later paging calls
        // see consistent values.
        sessionId = ps.sessionId
        messageId = ps.messageId
        prevCursor = ps.previousCursor
        nextCursor = ps.nextCursor
        // The empty exclusion set means no item is filtered out on the first page.
        val entries = toPreviewEntries(ps.items, emptySet())
        // Clamps the start index; e.g. initialIndex 7 with 5 entries gives 4, and any index with 0
        // entries gives 0.
        val index = ps.initialIndex.coerceIn(0, (entries.size - 1).coerceAtLeast(0))
        listStateFlow.value = ImageVideoPreviewListUiState(
            entries = entries.toPersistentList(),
            startIndex = index,
            isInitialized = true,
        )
        // Prefers the exact messageId + fsid match and otherwise takes the entry at the clamped
        // index; it is null only when the list is empty.
        val clicked = entries.firstOrNull { it.item.messageId == ps.messageId && it.item.fsid == ps.fsid }?.item
            ?: entries.getOrNull(index)?.item
        clickedItem = clicked
        // One preview-view event, with the clicked item as both reference and current item.
        if (clicked != null) PreviewUbcLogger.logPreviewView(sessionId, clicked, clicked)
    }

    fun selectItem(key: String) {
        // Changing the selection cancels a pending share, because prepareFile only works on the
        // selected key.
        if (selectedFsid != key) {
            selectedFsid = key
            cancelShare()
        }
        // Runs on every call, including reselecting the same key, so edge paging is rechecked.
        preloadNearSelection()
    }

    fun cancelShare() {
        // Raising the version makes any in-flight share result for the old version be ignored.
        shareVersion += 1
        shareEntry = null
        shareStateFlow.value = ImageVideoShareUiState()
    }

    fun onStripFillDone() {
        // Set before preloading, because preloadNearSelection returns early in any other state.
        stripFillState = StripFillState.Done
        preloadNearSelection()
    }

    /** 缩略图条未铺满时先串行补拉，结束后才按选中位置翻页。 */
    fun fillStripIfNeeded(fillCount: Int) {
        // Runs at most once: only from Pending and only after the list is initialized.
        if (stripFillState != StripFillState.Pending || !listStateFlow.value.isInitialized) return
        // A fill is needed only when the strip has fewer entries than fillCount, some cursor has
        // more, and a session exists.
        if (listStateFlow.value.entries.size < fillCount &&
            (prevCursor.hasMore || nextCursor.hasMore) &&
            sessionId.isNotBlank()
        ) {
            stripFillState = StripFillState.Running
            AppGraph.logger.i(tag = TAG) {
                "缩略图条未铺满，开始补拉 entries=${listStateFlow.value.entries.size} fillCount=$fillCount"
            }
            // The finally block moves to Done even if the fill fails or is cancelled, so normal
            // paging is never left blocked.
            viewModelScope.launch {
                try {
                    runStripFill()
                } finally {
                    onStripFillDone()
                }
            }
            return
        }
        // No fill is needed, so normal paging starts at once.
        onStripFillDone()
    }

    fun showShareResult(version: Long, toastMessage: String) {
        // Results for an older share version are dropped without a toast.
        if (version == shareVersion) {
            val currentToastVersion = nextToastVersion()
            shareStateFlow.update {
                it.copy(toastMessage = toastMessage, toastIcon = null, toastVersion = currentToastVersion)
            }
        }
    }

    fun saveSharedContent(version: Long, content: ShareContent, isVideo: Boolean) {
        viewModelScope.launch {
            // The save result maps to a success or failure toast, again gated by the share
            // version.
            val result = chatMediaManager.saveFileToAlbum(content.filePath, isVideo)
            showShareResult(version, if (result == SaveResult.SAVED) "下载成功" else "下载失败")
        }
    }

    fun ensureVideoUrl(key: String) {
        // Returns if the key is not loaded, the entry is an image, it already has a dlink, or a
        // URL was already resolved.
        val entry = listStateFlow.value.entries.firstOrNull { it.key == key } ?: return
        if (!entry.item.isVideo || entry.item.dlink.isNotBlank()) return
        if (videoUrlsFlow.value.containsKey(key)) return
        // add returns false once a resolution for this key has been started, so this path asks for
        // each key at most once.
        if (resolvingFsids.add(key)) {
            // 懒解析，避免打开预览时就请求所有视频后端。
            viewModelScope.launch {
                resolveVideoUrl(entry)
            }
        }
    }

    /**
     * 选中项靠近两端时翻页：距头部不足 3 项加载前一页，距尾部不足 3 项加载后一页。
     */
    private fun preloadNearSelection() {
        // Skipped until the strip fill is Done, and when the selected key is not in the list.
        if (stripFillState != StripFillState.Done) return
        val entries = listStateFlow.value.entries
        val index = entries.indexOfFirst { it.key == selectedFsid }
        if (index < 0) return
        // Example with 10 entries: index 1 loads Previous; index 7 meets 7 >= 7 and loads Next;
        // with 4 entries, index 1 loads both.
        if (index < 3) loadMore(SessionMediaDirection.Previous)
        if (index >= entries.size - 3) loadMore(SessionMediaDirection.Next)
    }

    /**
     * 串行补拉 session snapshot，直到找到新项、两边 hasMore 都结束或达到上限。
     */
    private suspend fun runStripFill() {
        // Window size: distance + 20, capped at 50; e.g. distance 2 gives 22 and distance 40 gives
        // 50.
        var count = minOf(maxIndexDistance().plus(20), 50)
        while (true) {
            val direction = when {
                // Both is used only with a non-blank messageId, because loadAround is anchored on
                // it.
                prevCursor.hasMore && nextCursor.hasMore && messageId.isNotBlank() -> SessionMediaDirection.Both
                prevCursor.hasMore -> SessionMediaDirection.Previous
                nextCursor.hasMore -> SessionMediaDirection.Next
                else -> return
            }
            // Snapshots taken before the request let normalizeCursor fall back to the old cursor.
            val previousSnapshot = prevCursor
            val nextSnapshot = nextCursor
            // The loading flags are cleared in the finally block even if the request throws.
            updateMoreFlags(direction, true)
            val result = try {
                when (direction) {
                    SessionMediaDirection.Both -> repository.loadAround(sessionId, messageId, count)
                    SessionMediaDirection.Previous -> repository.loadPage(sessionId, direction, previousSnapshot.messageId)
                    SessionMediaDirection.Next -> repository.loadPage(sessionId, direction, nextSnapshot.messageId)
                }
            } finally {
                updateMoreFlags(direction, false)
            }
            when (result) {
                is ApiResult.ApiSuccess -> {
                    val page = result.data
                    val appended = mergeSnapshotItems(page?.items ?: emptyList(), direction)
                    // Both updates both cursors; Previous and Next update only their own end.
                    if (direction != SessionMediaDirection.Next) prevCursor = normalizeCursor(page?.previousCursor, previousSnapshot)
                    if (direction != SessionMediaDirection.Previous) nextCursor = normalizeCursor(page?.nextCursor, nextSnapshot)
                    AppGraph.logger.i(tag = TAG) { "补拉结果 direction=${direction.name} count=$count appended=$appended prevMore=${prevCursor.hasMore} nextMore=${nextCursor.hasMore}" }
                    // Stops as soon as anything new was added. For Previous/Next the loop keeps
                    // going with the moved cursor until hasMore ends.
                    if (appended > 0) return
                    if (direction == SessionMediaDirection.Both) {
                        // With Both and nothing new, the window grows; e.g. 22 → 42 → 50, then one
                        // last request at 50 and a return.
                        if (count >= 50) return
                        count = minOf(count + 20, 50)
                    }
                }
                is ApiResult.ApiFailure -> {
                    AppGraph.logger.w(tag = TAG) { "补拉失败 direction=${direction.name} errno=${result.code}" }
                    // Any failure ends the fill; the caller's finally still marks it Done.
                    return
                }
                else -> {
                    AppGraph.logger.w(tag = TAG) { "补拉异常 direction=${direction.name}" }
                    return
                }
            }
        }
    }

    fun loadMore(direction: SessionMediaDirection) {
        // The cursor is captured now, so the request uses the value from call time even if the
        // field changes later.
        val previous = direction == SessionMediaDirection.Previous
        val cursor = if (previous) prevCursor else nextCursor
        if (!cursor.hasMore || sessionId.isBlank()) return
        val job = if (previous) prevLoadJob else nextLoadJob
        if (job?.isActive == true) return
        // The flag is raised before launch, so the UI shows loading at once.
        updateMoreFlags(direction, true)
        val nextJob = viewModelScope.launch {
            val result = try {
                repository.loadPage(sessionId, direction, cursor.messageId)
            } finally {
                updateMoreFlags(direction, false)
            }
            when (result) {
                is ApiResult.ApiSuccess -> {
                    val page = result.data
                    val rawItems = page?.items ?: emptyList()
                    var appendedSize = 0
                    // update may rerun its lambda under contention; appendedSize keeps the value
                    // from the run that was committed.
                    listStateFlow.update { state ->
                        val exists = state.entries.mapTo(HashSet()) { it.key }
                        val entries = toPreviewEntries(rawItems, exists)
                        appendedSize = entries.size
                        val next = if (previous) entries + state.entries else state.entries + entries
                        state.copy(entries = next.toPersistentList())
                    }
                    val rawCursor = if (previous) page?.previousCursor else page?.nextCursor
                    // A page that adds nothing gets a default cursor instead of the page's cursor.
                    val normalizedCursor = if (appendedSize == 0) ImageVideoPreviewCursor() else rawCursor ?: ImageVideoPreviewCursor()
                    if (previous) prevCursor = normalizedCursor else nextCursor = normalizedCursor
                    AppGraph.logger.i(tag = TAG) { "翻页成功 direction=${direction.name} appended=$appendedSize hasMore=${normalizedCursor.hasMore}" }
                }
                is ApiResult.ApiFailure -> AppGraph.logger.w(tag = TAG) { "翻页失败 direction=${direction.name} errno=${result.code}" }
                else -> AppGraph.logger.w(tag = TAG) { "翻页异常 direction=${direction.name}" }
            }
        }
        // launch returns at once, so the job is stored before it can finish.
        if (previous) prevLoadJob = nextJob else nextLoadJob = nextJob
    }

    /**
     * 将 session snapshot 合并进当前已加载列表，返回新增项数。
     *
     * Both 以第一个已存在项为锚点，锚点之前的新项补到头部、之后的新项补到尾部；
     * Previous 全部补到头部，Next 全部补到尾部。
     */
    private fun mergeSnapshotItems(
        rawItems: List<ImageVideoPreviewItem>,
        direction: SessionMediaDirection,
    ): Int {
        var appended = 0
        // Example, Both: loaded {c,d} and snapshot [a,b,c,d,e] give anchor 2, prepend [a,b],
        // append [e], and a return of 3.
        listStateFlow.update { state ->
            val exists = state.entries.mapTo(HashSet()) { it.key }
            // Entries are built without exclusion and filtered below, so the anchor search still
            // sees loaded keys.
            val entries = toPreviewEntries(rawItems, emptySet())
            val anchorIndex = when (direction) {
                SessionMediaDirection.Previous -> entries.size
                SessionMediaDirection.Next -> 0
                // With no overlap indexOfFirst gives -1, clamped to 0, so the whole snapshot goes
                // to the tail.
                SessionMediaDirection.Both -> entries.indexOfFirst { it.key in exists }.coerceAtLeast(0)
            }
            val prepend = entries.take(anchorIndex).filterNot { it.key in exists }
            val append = entries.drop(anchorIndex).filterNot { it.key in exists }
            appended = prepend.size + append.size
            // Returns the same state object, so collectors get no new emission.
            if (appended == 0) return@update state
            val merged = prepend + state.entries + append
            state.copy(entries = merged.toPersistentList())
        }
        return appended
    }

    /** 下载直接保存到相册；分享先记下待准备的分享内容，由 UI 层继续处理。 */
    fun prepareFile(key: String, action: ImageVideoFileAction) {
        // The click is reported before the guards, so it is logged even when the action is then
        // ignored.
        reportActionClick(if (action == ImageVideoFileAction.Download) "download" else "share")
        // Only the selected item can be downloaded or shared.
        if (key != selectedFsid) return
        val entry = listStateFlow.value.entries.find { it.key == key } ?: return
        // A pending share blocks any new action until dismissShare or cancelShare.
        if (shareStateFlow.value.content != null) return
        if (action == ImageVideoFileAction.Download) {
            saveToAlbum(entry)
            return
        }

        // Unsupported media types are ignored for sharing without feedback.
        val category = mediaTypeOf(entry.item) ?: return
        shareEntry = entry
        // The content has an empty path and a MIME type picked by media type. The UI then calls
        // prepareShareContent with this version to get the real file.
        val version = ++shareVersion
        shareStateFlow.value = ImageVideoShareUiState(
            content = ShareContent("", entry.item.fileName, if (category == MediaType.VIDEO) "video/*" else "image/*"),
            action = action,
            version = version,
        )
    }

    /** 保存到相册，结束后以 toast 提示结果。 */
    private fun saveToAlbum(entry: ImageVideoPreviewEntry) {
        val fsid = entry.item.fsid
        // A second download of the same fsid while one is running is ignored.
        if (fsid in savingFsidsFlow.value) return
        val category = mediaTypeOf(entry.item)
        // An unsupported type fails at once with an error toast, and no download is started.
        if (category == null) {
            val currentToastVersion = nextToastVersion()
            shareStateFlow.update {
                it.copy(toastMessage = "下载失败", toastIcon = ImageVideoToastIcon.Error, toastVersion = currentToastVersion)
            }
            return
        }
        val version = ++shareVersion
        savingFsidsFlow.update { it.add(fsid) }
        // The share state is replaced, which drops any earlier toast or content.
        shareStateFlow.value = ImageVideoShareUiState(action = ImageVideoFileAction.Download, isPreparing = true, version = version)
        viewModelScope.launch {
            // Set in finally, so a download-start callback that runs after the save ends shows no
            // mobile-data warning.
            var finished = false
            val result = try {
                chatMediaManager.saveMediaToAlbum(
                    fsid = fsid,
                    category = category,
                    sessionId = sessionId,
                    onStartDownload = {
                        viewModelScope.launch {
                            if (!finished) showMobileDataWarning()
                        }
                    },
                )
            } finally {
                finished = true
                // The saving mark is removed even when the save throws or is cancelled.
                savingFsidsFlow.update { it.remove(fsid) }
            }
            AppGraph.logger.i(tag = TAG) { "保存到相册结束 type=$category result=$result" }
            // Maps each SaveResult to its toast; every constant is handled, so the when needs no
            // else.
            val message = when (result) {
                SaveResult.SAVED -> "下载成功"
                SaveResult.PERMISSION_DENIED -> "下载失败：无相册权限"
                SaveResult.NO_SPACE -> "内存不足，下载失败"
                SaveResult.DOWNLOAD_FAILED, SaveResult.FAILED -> "下载失败"
            }
            val icon = if (result == SaveResult.SAVED) ImageVideoToastIcon.Success else ImageVideoToastIcon.Error
            val currentToastVersion = nextToastVersion()
            shareStateFlow.update { state ->
                if (state.version == version) {
                    state.copy(isPreparing = false, toastMessage = message, toastIcon = icon, toastVersion = currentToastVersion)
                } else {
                    state.copy(toastMessage = message, toastIcon = icon, toastVersion = currentToastVersion)
                }
            }
        }
    }

    /** 下载分享文件；版本已变化时返回 null，失败时提示并返回 null。 */
    suspend fun prepareShareContent(version: Long): ShareContent? {
        // Returns null when no entry is pending or the version is stale.
        val entry = shareEntry ?: return null
        if (version != shareVersion) return null
        val isVideo = entry.item.isVideo
        var finished = false
        return try {
            prepareShareFile(entry) {
                viewModelScope.launch {
                    if (!finished && version == shareVersion) showMobileDataWarning()
                }
            }
        } catch (cancel: CancellationException) {
            throw cancel
        } catch (error: Exception) {
            AppGraph.logger.w(tag = TAG) {
                "准备分享文件失败 isVideo=$isVideo type=${error::class.simpleName} message=${error.message}"
            }
            // A failure for a stale version is logged only, with no toast.
            if (version == shareVersion) {
                val text = when {
                    error is ShareNoSpaceException -> "内存不足，下载失败"
                    isVideo -> "视频下载失败，请重试"
                    else -> "图片下载失败，请重试"
                }
                val currentToastVersion = nextToastVersion()
                shareStateFlow.update {
                    it.copy(toastMessage = text, toastIcon = ImageVideoToastIcon.Error, toastVersion = currentToastVersion)
                }
            }
            // Returning null tells the caller there is no file to share.
            null
        } finally {
            finished = true
            // Clears the downloading hint only for the current version, so a newer action's hint
            // is kept.
            if (version == shareVersion) {
                shareStateFlow.update {
                    if (it.downloadingHint != null) it.copy(downloadingHint = null) else it
                }
            }
        }
    }

    /** 获取分享用的本地文件；取消时返回 null，空间不足时抛出 ShareNoSpaceException。 */
    private suspend fun prepareShareFile(
        entry: ImageVideoPreviewEntry,
        onStartDownload: () -> Unit,
    ): ShareContent? {
        val fsid = entry.item.fsid
        // An unsupported type throws here, and prepareShareContent catches it as a generic
        // failure.
        val category = mediaTypeOf(entry.item) ?: error("unsupported category=${entry.item.category}")
        return when (val result = chatMediaManager.saveDetachedFor(fsid, category, sessionId, onStartDownload)) {
            is ChatMediaFetchResult.Success -> {
                val fileName = entry.item.fileName
                // A blank file name falls back to the last path segment; e.g. "/x/y/c.jpg" gives
                // "c.jpg".
                val name = if (fileName.isBlank()) result.path.substringAfterLast('/') else fileName
                ShareContent(result.path, shareFileName(name, result.path), null)
            }
            is ChatMediaFetchResult.Failure -> when (result.reason) {
                // NoneReason gives null with no toast; NoSpaceReason throws for its own message;
                // any other reason throws a generic error.
                ChatMediaFailReason.NoneReason -> null
                ChatMediaFailReason.NoSpaceReason -> throw ShareNoSpaceException()
                else -> error("fetch failed reason=${result.reason}")
            }
        }
    }

    fun dismissShareToast() {
        // toastVersion is left alone, so the next toast still gets a newer number.
        shareStateFlow.update { it.copy(toastMessage = null, toastIcon = null) }
    }

    /** 按方向更新加载标记；Both 同时更新前后两端。 */
    private fun updateMoreFlags(direction: SessionMediaDirection, loading: Boolean) {
        // Example: Previous changes only isLoadingPrevious, and Both changes both flags.
        moreFlagsFlow.update { state ->
            state.copy(
                isLoadingPrevious = if (direction != SessionMediaDirection.Next) loading else state.isLoadingPrevious,
                isLoadingNext = if (direction != SessionMediaDirection.Previous) loading else state.isLoadingNext,
            )
        }
    }

    /**
     * 重新解析视频播放地址，成功后写入 videoUrls；取消或失败都标记为失败态。
     */
    private suspend fun resolveVideoUrl(entry: ImageVideoPreviewEntry): Boolean {
        // Resolving is published before the request, so recoverVideoAfterPlaybackFailed can see a
        // resolution in progress.
        markRecovery(entry.key, ImageVideoVideoRecovery.Resolving)
        return try {
            val result = videoFileMetaRepository.resolve(entry.item.fsid)
            val nextUrl = result.url
            AppGraph.logger.i(tag = TAG) { "重新解析视频地址成功 fsid=${entry.item.fsid} sameAsDlink=${nextUrl == entry.item.dlink}" }
            // The URL is stored under the entry key, then the recovery entry is removed to mark
            // success.
            videoUrlsFlow.update { it.toPersistentMap().put(entry.key, nextUrl) }
            markRecovery(entry.key, null)
            true
        } catch (cancel: CancellationException) {
            // Cancellation leaves the key Failed so the retry button can show, then it is
            // rethrown.
            markRecovery(entry.key, ImageVideoVideoRecovery.Failed)
            throw cancel
        } catch (error: Exception) {
            AppGraph.logger.w(tag = TAG) { "解析视频播放地址失败 type=${error::class.simpleName}" }
            markRecovery(entry.key, ImageVideoVideoRecovery.Failed)
            false
        }
    }

    private suspend fun resolveVideoUrlAwait(entry: ImageVideoPreviewEntry): Boolean =
        viewModelScope.async {
            resolveVideoUrl(entry)
        }.await()

    private fun markRecovery(key: String, recovery: ImageVideoVideoRecovery?) {
        // null removes the key; any other value overwrites it.
        recoveriesFlow.update { state ->
            val map = state.toPersistentMap()
            if (recovery == null) {
                map.remove(key)
            } else {
                map.put(key, recovery)
            }
        }
    }

    /** 播放失败后重新解析一次视频地址；已解析过则直接标记失败。 */
    suspend fun recoverVideoAfterPlaybackFailed(key: String): Boolean {
        // Returns false for unknown keys.
        val entry = listStateFlow.value.entries.find { it.key == key } ?: return false
        AppGraph.logger.w(tag = TAG) { "视频播放失败 fsid=${entry.item.fsid} alreadyResolved=${key in resolvingFsids}" }
        // Only the first resolution per key runs. Later failures mark the key Failed unless a
        // resolution is still running.
        if (!resolvingFsids.add(key)) {
            if (videoRecoveries.value[key] != ImageVideoVideoRecovery.Resolving) {
                markRecovery(key, ImageVideoVideoRecovery.Failed)
            }
            return false
        }
        return resolveVideoUrlAwait(entry)
    }

    /** 失败态的“重试”按钮：仅在失败态下重新解析视频地址。 */
    suspend fun retryVideo(key: String): Boolean {
        val entry = listStateFlow.value.entries.find { it.key == key } ?: return false
        // Retries only from Failed; any other state returns false without a request.
        if (videoRecoveries.value[key] != ImageVideoVideoRecovery.Failed) return false
        AppGraph.logger.i(tag = TAG) { "重试视频 fsid=${entry.item.fsid}" }
        // The key is normally already present, so this add only keeps the set consistent.
        resolvingFsids.add(key)
        return resolveVideoUrlAwait(entry)
    }

    /**
     * Pre-increment, so the first toast gets 1.
     */
    private fun nextToastVersion(): Long = ++toastVersion

    fun reportActionClick(clickType: String) {
        // Both the clicked item and a loaded selection are required; otherwise nothing is logged.
        val clicked = clickedItem ?: return
        val entry = findSelectedItem() ?: return
        PreviewUbcLogger.logPreviewActionClick(sessionId, clicked, entry, clickType)
    }

    fun reportImmersiveEnter() {
        val clicked = clickedItem ?: return
        val entry = findSelectedItem() ?: return
        PreviewUbcLogger.logImmersiveModeDisplay(sessionId, clicked, entry)
    }

    fun reportMediaSwitch(item: ImageVideoPreviewItem) {
        val clicked = clickedItem ?: return
        // Needs only the clicked item; the switched-to item comes from the caller.
        PreviewUbcLogger.logThumbnailSwitchClick(sessionId, clicked, item)
    }

    /** 首屏加载失败后按相同入参重新拉取。 */
    fun retryInitialize() {
        val ps = initialArgs ?: return
        // Only runs after a failed load, not while loading or after success.
        if (!listStateFlow.value.loadFailed) {
            return
        }
        AppGraph.logger.i(tag = TAG) { "重试首屏列表 messageId=${ps.messageId}" }
        // Clearing the job and resetting the state lets initialize get past its guard.
        loadJob = null
        listStateFlow.value = ImageVideoPreviewListUiState()
        initialize(ps)
    }

    fun findSelectedItem(): ImageVideoPreviewItem? {
        // Returns null when the selected key is not in the loaded list.
        return listStateFlow.value.entries.firstOrNull { it.key == selectedFsid }?.item
    }

    private companion object {
        const val TAG = "ImageVideoPreview"
    }
}
