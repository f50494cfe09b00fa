/*
 * Implements LibraryRepository on top of NetdiskApi. fetchPage picks a private loader by source
 * and sub-tab; each loader takes the first emission of an API flow and, on success, maps it into a
 * SearchPageResult, and some tabs then keep only folders or add pinned entries. The mutating calls
 * also take one emission and turn it, mostly through LibraryMapper, into BatchResult,
 * CreateFolderResult, NetdiskCopyState or DebugFlags. Netdisk copy takes two steps:
 * submitNetdiskCopy returns Running with a task id, and the caller polls queryNetdiskCopy with
 * that id until it gets Success or Failed.
 */
package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.ApiResult.ApiError
import cn.evterel.app.foundation.network.ApiResult.ApiSuccess
import cn.evterel.app.foundation.network.map
import newhome.AppGraph
import newhome.CloudFileModel
import newhome.FileFilterResolver
import newhome.FileSessionResponse
import kotlinx.coroutines.flow.Flow
import newhome.LibraryFilterState
import newhome.LibraryRepository
import newhome.NetdiskApi
import newhome.SearchPageResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import cn.evterel.app.feature.common.download.demo.normalizePath
import newhome.siteId
import newhome.stringValueOrNull
import org.koin.core.annotation.Factory

/**
 * Koin creates this as a factory, so each injection of LibraryRepository gets a new instance; the
 * instance holds no state besides api.
 */
@Factory(binds = [LibraryRepository::class])
internal class DefaultLibraryRepository(
    private val api: NetdiskApi,
) : LibraryRepository {

    /**
     * page is 1-based: the offset loaders compute start as (page-1)*50. Tabs that no source
     * supports return LibraryMapper.unsupportedTabOf without making a request.
     */
    override suspend fun fetchPage(
        source: LibrarySource,
        tab: LibrarySubTab,
        path: String,
        page: Int,
        filter: LibraryFilterState,
        isRoot: Boolean,
    ): ApiResult<SearchPageResult> {
        // tab 自带的分类优先，没有时按筛选状态取
        val fileFilter = FileFilterResolver.filterForTab(tab) ?: FileFilterResolver.filterForState(filter)
        return when (source) {
            LibrarySource.MyFiles -> when (tab) {
                LibrarySubTab.Recent -> fetchRecentView(page, fileFilter)
                LibrarySubTab.Project -> {
                    val resolved = LibraryMapper.resolveDir(path, "/项目")
                    val res = fetchCloudDisk(resolved, page, fileFilter)
                    // Unlike Chat, the folder-only rule here depends on the caller's isRoot flag,
                    // not on path being "/".
                    if (isRoot && !filter.isPartiallySelected) res.foldersOnly() else res
                }
                LibrarySubTab.Chat -> {
                    val resolved = LibraryMapper.resolveDir(path, "/对话")
                    fetchCloudDisk(resolved, page, fileFilter).foldersOnlyAtRoot(path, filter)
                }
                LibrarySubTab.Image, LibrarySubTab.Document, LibrarySubTab.Video ->
                    // "我的文件"下这些 tab 不发网络请求
                    LibraryMapper.unsupportedTabOf(source, tab)
                // minutes 用独立录音接口，app 用独立站点接口
                LibrarySubTab.Minutes -> fetchAiNotes(page)
                LibrarySubTab.App -> fetchSiteList(page)
                // path is passed through without resolveDir. Pinned entries are added only inside
                // map, so an error result is returned unchanged.
                LibrarySubTab.All -> fetchCloudDisk(path, page, fileFilter)
                    .map { withPinnedEntries(it, path, page, filter) }
            }
            LibrarySource.Netdisk -> when (tab) {
                // 有分类时调用分类接口；分类接口返回空时才降级普通列表
                LibrarySubTab.All ->
                    fileFilter?.let { fetchNetdiskCategory(it, page) } ?: fetchNetdisk(path, page, orderBy = null)
                LibrarySubTab.Document, LibrarySubTab.Image, LibrarySubTab.Video ->
                    fileFilter?.let { fetchNetdiskCategory(it, page) } ?: LibraryMapper.unsupportedTabOf(source, tab)
                else -> LibraryMapper.unsupportedTabOf(source, tab)
            }
        }
    }

    /**
     * A file session counts as Success only with both uri and downloadUrl; folderSession below
     * needs only uri.
     */
    override suspend fun fileSession(fid: Long): DebugFlags =
        api.fileSession(fid).first().toFileSessionResult(requireDownload = true)

    override suspend fun folderSession(fid: Long): DebugFlags =
        api.folderSession(fid).first().toFileSessionResult(requireDownload = false)

    override suspend fun deleteFiles(paths: List<String>): BatchResult {
        val fileManage = LibraryMapper.encodePaths(paths)
        return LibraryMapper.syncStateOf(
            api.fileManager("delete", fileManage, FileManagerAsync.Sync).first(),
        )
    }

    /**
     * The body runs once per collection. Apps whose siteId is null or blank are skipped without
     * being counted. The rest are deleted one after another, and failCount counts responses that
     * carry a business exception. Example: three apps, one with a blank id and one rejected, emit
     * Failure(null, 1). If no app has an id, the result is Success.
     */
    override fun deleteApps(apps: List<CloudFileModel>): Flow<BatchResult> = flow {
        val ids = apps.mapNotNull { it.siteId?.takeIf { id -> id.isNotBlank() } }
        val failCount = ids.count { id -> LibraryMapper.findBizException(api.deleteSite(id).first()) != null }
        emit(
            if (failCount == 0) BatchResult.Success
            else BatchResult.Failure(null, failCount),
        )
    }

    override suspend fun createFolder(parentPath: String, name: String): CreateFolderResult {
        // Examples: parent "/" with name "b" gives "/b"; parent "/a/" gives "/a/b", because
        // trailing slashes are trimmed before joining.
        val filePath = if (parentPath == "/") "/$name" else "${parentPath.trimEnd('/')}/$name"
        val response = api.createCloudDiskFolder(filePath).first()
        if (response is ApiSuccess) {
            // 服务端返回的保存路径为空时沿用请求路径
            val savePath = response.data?.data?.savePath?.ifBlank { filePath } ?: filePath
            return CreateFolderResult.PathSuccess(savePath)
        }
        // Errors that are not a LibraryBizException still give ErrnoFailure, with a null errno.
        val biz = (response as? ApiError)?.cause as? LibraryBizException
        return CreateFolderResult.ErrnoFailure(biz?.errno)
    }

    override suspend fun deleteAiNotes(reids: List<Long>): BatchResult {
        return LibraryMapper.failureStateOf(api.deleteAiNote(reids).first())
    }

    override suspend fun renameAiNote(reid: Long, name: String): BatchResult {
        return LibraryMapper.failureStateOf(
            api.updateAiNote(listOf(reid), name).first(),
        )
    }

    override suspend fun renameApp(siteId: String, name: String): BatchResult {
        // 缺 siteId 无法定位资源：直接返回失败，不发请求
        if (siteId.isBlank()) return BatchResult.Failure(null, null)
        return LibraryMapper.failureStateOf(api.renameSite(siteId, name).first())
    }

    override suspend fun renameFile(filePath: String, newName: String): BatchResult {
        val fileManage = LibraryMapper.encodeRename(filePath, newName)
        return LibraryMapper.failureStateOf(
            api.fileManager("rename", fileManage, FileManagerAsync.Sync).first(),
        )
    }

    override suspend fun moveFiles(items: List<CloudFileModel>, destPath: String): BatchResult {
        val fileManage = LibraryMapper.encodeItems(items, destPath)
        return LibraryMapper.batchStateOf(
            api.fileManager("move", fileManage, FileManagerAsync.Sync).first(),
        )
    }

    override suspend fun submitNetdiskCopy(items: List<CloudFileModel>, sourceTag: String?): NetdiskCopyState {
        // If encodeMoves returns null, the copy fails before any request is made.
        val files = LibraryMapper.encodeMoves(items, sourceTag) ?: return NetdiskCopyState.Failed
        val response = api.copyToNetdisk(files, "newcopy").first()
        if (response !is ApiSuccess) return LibraryMapper.mapErrorOf(response, "copytond")
        // A blank task id is treated like a missing one: the copy cannot be polled, so it is
        // reported as Failed.
        val taskId = response.data?.data?.taskId?.stringValueOrNull()?.takeIf { it.isNotBlank() }
        if (taskId == null) {
            AppGraph.logger
                .w(tag = "LibraryRepository") { "copytond returned no taskid" }
            return NetdiskCopyState.Failed
        }
        return NetdiskCopyState.Running(taskId)
    }

    override suspend fun queryNetdiskCopy(taskId: String): NetdiskCopyState {
        val response = api.queryTask(taskId).first()
        if (response !is ApiSuccess) {
            // An error without a business exception keeps the task Running, so the caller goes on
            // polling. Only business errors end the task through mapErrorOf.
            return if (LibraryMapper.findBizException(response) == null) {
                NetdiskCopyState.Running(taskId)
            } else {
                LibraryMapper.mapErrorOf(response, "querytask")
            }
        }
        // Only the exact strings "success" and "failed" end polling. A null or any other status
        // stays Running.
        return when (response.data?.data?.status?.stringValueOrNull()) {
            "success" -> NetdiskCopyState.Success
            "failed" -> NetdiskCopyState.Failed
            else -> NetdiskCopyState.Running(taskId)
        }
    }

    override suspend fun clearRecentView(ids: List<Long>): BatchResult {
        return LibraryMapper.failureStateOf(api.clearRecentView(ids).first())
    }

    // ---- private ----

    // "最近查看" → 按偏移分页（start=(page-1)*50 / limit=50）
    private suspend fun fetchRecentView(
        page: Int,
        fileFilter: String?,
    ): ApiResult<SearchPageResult> {
        // Example: page 3 gives start 100 with limit 50.
        val start = (page - 1) * 50
        val response = api.getRecentViewList(
            start = start,
            limit = 50,
            oneStatusStr = fileFilter,
        ).first()
        return response.map { resp ->
            val data = resp?.data
            val raws = data?.list ?: emptyList()
            val items = raws.map { LibraryMapper.fileModelOf(it) }
            // 有条目的修改时间取不到时，记录第一条这样的原始条目的字段名
            val unresolvedIndex = items.indexOfFirst { it.serviceMTime <= 0L }
            if (unresolvedIndex >= 0) {
                AppGraph.logger
                    .w(tag = "LibraryRepository") {
                        "recentview mtime unresolved, raw keys=${raws.getOrNull(unresolvedIndex)?.keys?.toList()}"
                    }
            }
            // has_more 缺失时记日志，并退化为"本页满页就假定还有"
            val hasMore = data?.hasMore
            // No warning is logged when data itself is null. In that case items is empty, so
            // hasMore falls back to false.
            if (hasMore == null && data != null) {
                AppGraph.logger
                    .w(tag = "LibraryRepository") { "recentview has_more missing, fallback to page size" }
            }
            SearchPageResult(
                items = items,
                hasMore = hasMore ?: (items.size >= 50),
            )
        }
    }

    // 云盘目录列表 → 按偏移分页（start=(page-1)*50 / limit=50）
    private suspend fun fetchCloudDisk(
        path: String,
        page: Int,
        fileFilter: String?,
        objectFilter: Int = 0,
    ): ApiResult<SearchPageResult> {
        // Same offset scheme as fetchRecentView. How hasMore is set is left to
        // LibraryMapper.pageOf.
        val start = (page - 1) * 50
        val response = api.getCloudDiskList(
            path = path,
            start = start,
            limit = 50,
            fileFilter = fileFilter,
            objectFilter = objectFilter,
        ).first()
        return response.map { resp ->
            val raw = resp?.data?.list ?: emptyList()
            val items = raw.map { LibraryMapper.fileModelOf(it) }
            LibraryMapper.pageOf(items)
        }
    }

    // 应用 Tab：站点列表，客户端再滤掉 deleting/deleted 状态的条目
    private suspend fun fetchSiteList(page: Int): ApiResult<SearchPageResult> {
        val response = api.getSiteList(page, 50).first()
        return response.map { body ->
            val data = body?.data
            val sites = data?.sites ?: emptyList()
            val rawSites = sites
                .filterNot { it.status.equals("deleting", ignoreCase = true) || it.status.equals("deleted", ignoreCase = true) }
            val items = rawSites.map { LibraryMapper.entryItemOf(it) }
            val total = data?.total ?: 0
            // 有总数时按已取条数与总数比较，否则按本页是否满页判断
            val hasMore = when {
                sites.isEmpty() -> false
                // Example: page 2 with 50 sites and total 120 gives 50 + 50 = 100 < 120, so
                // hasMore is true.
                total > 0 -> (page - 1) * 50 + sites.size < total
                else -> sites.size >= 50
            }
            SearchPageResult(
                items = items,
                hasMore = hasMore,
                total = maxOf(total, sites.size),
            )
        }
    }

    private suspend fun fetchNetdisk(
        path: String,
        page: Int,
        orderBy: String?,
    ): ApiResult<SearchPageResult> {
        // Unlike the cloud-disk loaders, this API takes the page number directly rather than an
        // offset.
        val response = api.getNetdiskList(path, page, 50, orderBy.orEmpty()).first()
        return response.map { info ->
            val items = (info?.list ?: emptyList()).map { LibraryMapper.fileItemOf(it) }
            LibraryMapper.pageOf(items)
        }
    }

    private suspend fun fetchNetdiskCategory(
        fileFilter: String,
        page: Int,
    ): ApiResult<SearchPageResult> {
        // Also page-numbered. Rows come from info.info, not from list.
        val response = api.getNetdiskCategoryList(fileFilter, page, 50).first()
        return response.map { info ->
            val items = (info?.info ?: emptyList()).map { LibraryMapper.fileItemOf(it) }
            LibraryMapper.pageOf(items)
        }
    }

    // AI 录音：接口未给 has_more 时按本页是否满页判断
    private suspend fun fetchAiNotes(page: Int): ApiResult<SearchPageResult> {
        val response = api.getAiNoteList(page, 50).first()
        return response.map { body ->
            val data = body?.data
            // A missing result list gives an empty page, and then hasMore falls back to false
            // unless the server sent a value.
            val items = data?.result
                .orEmpty()
                .map { LibraryMapper.summaryOf(it) }
            SearchPageResult(
                items = items,
                hasMore = data?.hasMore ?: (items.size >= 50),
            )
        }
    }

    /**
     * 根目录（"/"）且未部分筛选时，把固定目录条目钉在列表最前。
     * 首页（page==1）前置钉住的条目；续页只去掉与之重复的条目。
     * 钉住的条目优先用服务端返回的同路径条目。
     */
    private fun withPinnedEntries(
        result: SearchPageResult?,
        path: String,
        page: Int,
        filter: LibraryFilterState,
    ): SearchPageResult {
        // A success without a body is treated as an empty last page.
        val res = result ?: SearchPageResult(items = emptyList(), hasMore = false)
        if (path != "/" || filter.isPartiallySelected) return res
        // Paths are compared after normalizePath, so different spellings of the same path still
        // match.
        val pinnedPaths = LibraryMapper.rootItems.map { normalizePath(it.filePath) }.toSet()
        val others = res.items.filterNot { normalizePath(it.filePath) in pinnedPaths }
        return if (page == 1) {
            val head = LibraryMapper.rootItems.map { pin ->
                val pinPath = normalizePath(pin.filePath)
                // Pins keep the order of rootItems. A server row with the same path replaces the
                // built-in entry, so it keeps the server's metadata.
                res.items.firstOrNull { normalizePath(it.filePath) == pinPath } ?: pin
            }
            res.copy(items = head + others)
        } else {
            // Later pages only drop rows at pinned paths, so a pinned item never shows up twice
            // across pages.
            res.copy(items = others)
        }
    }

    /**
     * 只保留本页条目里的目录。
     */
    private fun ApiResult<SearchPageResult>.foldersOnly(): ApiResult<SearchPageResult> =
        map { result ->
            val res = result ?: SearchPageResult(items = emptyList(), hasMore = false)
            // Filtering after paging keeps hasMore unchanged, so a page can be short or empty
            // while hasMore is still true.
            res.copy(items = res.items.filter { it.isDir })
        }

    /**
     * 根目录（"/"）且未部分筛选时只保留目录，否则原样返回。
     */
    private fun ApiResult<SearchPageResult>.foldersOnlyAtRoot(
        path: String,
        filter: LibraryFilterState,
    ): ApiResult<SearchPageResult> =
        if (path == "/" && !filter.isPartiallySelected) {
            map { result ->
                val res = result ?: SearchPageResult(items = emptyList(), hasMore = false)
                res.copy(items = res.items.filter { it.isDir })
            }
        } else {
            this
        }

    // 失败时业务异常视为 Pending，其余视为 Failure；
    // 成功时要求 uri 非空，requireDownload 时还要求 downloadUrl 非空，否则视为 Pending。
    private fun ApiResult<FileSessionResponse>.toFileSessionResult(requireDownload: Boolean): DebugFlags {
        if (this !is ApiSuccess) {
            // A non-success that is not an ApiError, or an error whose cause is not a
            // LibraryBizException, gives Failure.
            val error = (this as? ApiError)?.cause
            return if (error is LibraryBizException) DebugFlags.Pending else DebugFlags.Failure
        }
        // A success with no session data is treated as not ready yet, not as a failure.
        val session = data?.data ?: return DebugFlags.Pending
        return if (session.uri.isNotBlank() && (!requireDownload || session.downloadUrl.isNotBlank())) {
            DebugFlags.Success(session.uri, session.downloadUrl, session.fileName)
        } else {
            DebugFlags.Pending
        }
    }
}
