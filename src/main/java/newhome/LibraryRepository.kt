/*
 * Declares the library's data operations: paging a source's files by sub-tab, path and filter,
 * submitting and querying a netdisk copy, creating folders, and renaming, moving or deleting
 * files, AI notes and apps. Results come back as ApiResult, NetdiskCopyState, CreateFolderResult,
 * BatchResult or DebugFlags.
 */
package newhome

import cn.evterel.app.feature.left.side.library.LibrarySubTab
import cn.evterel.app.feature.left.side.library.data.BatchResult
import cn.evterel.app.feature.left.side.library.data.CreateFolderResult
import cn.evterel.app.feature.left.side.library.data.DebugFlags
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.feature.left.side.library.data.NetdiskCopyState
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The library's files in both sources, and the operations on them. Every operation except
 * deleteApps suspends; deleteApps reports its outcome as a flow.
 */
interface LibraryRepository {
    // Only isRoot has a default: true.
    suspend fun fetchPage(
        source: LibrarySource,
        tab: LibrarySubTab,
        path: String,
        page: Int,
        filter: LibraryFilterState,
        isRoot: Boolean = true,
    ): ApiResult<SearchPageResult>

    /**
     * Takes a string task id and gives the same state type that submitNetdiskCopy returns.
     */
    suspend fun queryNetdiskCopy(taskId: String): NetdiskCopyState

    suspend fun submitNetdiskCopy(items: List<CloudFileModel>, sourceTag: String?): NetdiskCopyState

    suspend fun createFolder(parentPath: String, name: String): CreateFolderResult

    suspend fun clearRecentView(ids: List<Long>): BatchResult

    suspend fun renameFile(filePath: String, newName: String): BatchResult

    /**
     * Takes whole models plus a destination path, while deleteFiles takes only paths.
     */
    suspend fun moveFiles(items: List<CloudFileModel>, destPath: String): BatchResult

    suspend fun deleteFiles(paths: List<String>): BatchResult

    /**
     * AI notes are addressed by a numeric reid, not by a path.
     */
    suspend fun renameAiNote(reid: Long, name: String): BatchResult

    suspend fun deleteAiNotes(reids: List<Long>): BatchResult

    /**
     * fileSession and folderSession both take a numeric fid and give DebugFlags.
     */
    suspend fun fileSession(fid: Long): DebugFlags

    suspend fun folderSession(fid: Long): DebugFlags

    suspend fun renameApp(siteId: String, name: String): BatchResult

    /**
     * Takes whole app models, while renameApp takes a site id.
     */
    fun deleteApps(apps: List<CloudFileModel>): Flow<BatchResult>
}
