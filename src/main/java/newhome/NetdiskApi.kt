/*
 * Declares the library's remote calls as suspend functions that return a flow of ApiResult. Some
 * list the cloud disk, the netdisk, categories, recent views, AI notes and sites. Others change
 * them by copy, create, delete, rename, update and file-manager operations. Listings page either
 * by page and page size or by start offset and limit.
 */
package newhome

import cn.evterel.app.feature.left.side.library.data.AiNoteDeleteResponse
import cn.evterel.app.feature.left.side.library.data.AiNoteListResponse
import cn.evterel.app.feature.left.side.library.data.AiNoteUpdateResponse
import cn.evterel.app.feature.left.side.library.data.CloudDiskDownloadResponse
import cn.evterel.app.feature.left.side.library.data.CloudDiskListResponse
import cn.evterel.app.feature.left.side.library.data.CloudDiskTaskQueryResponse
import cn.evterel.app.feature.left.side.library.data.CloudFileMutationResponse
import cn.evterel.app.feature.left.side.library.data.CopyToNetdiskResponse
import cn.evterel.app.feature.left.side.library.data.FileManagerAsync
import cn.evterel.app.feature.left.side.library.data.LibraryBookmarkListResponse
import cn.evterel.app.feature.left.side.library.data.NetdiskCategoryListResponse
import cn.evterel.app.feature.left.side.library.data.NetdiskListResponse
import cn.evterel.app.feature.left.side.library.data.NetdiskOperationResponse
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow

/**
 * The library's cloud-disk, netdisk, AI-note and site calls. Each returns a cold flow that sends
 * the request when collected and emits one ApiResult.
 */
interface NetdiskApi {
    suspend fun clearRecentView(fsIds: List<Long>): Flow<ApiResult<LibraryRecentClearResponse>>

    suspend fun copyToNetdisk(source: String, target: String): Flow<ApiResult<CopyToNetdiskResponse>>

    suspend fun createCloudDiskFolder(path: String): Flow<ApiResult<CloudFileMutationResponse>>

    /**
     * deleteAiNote and updateAiNote both take a list of note ids, so one call covers many notes.
     */
    suspend fun deleteAiNote(ids: List<Long>): Flow<ApiResult<AiNoteDeleteResponse>>

    suspend fun deleteSite(siteId: String): Flow<ApiResult<SiteMutationResponse>>

    /**
     * Unlike copyToNetdisk, this call also takes a FileManagerAsync choice next to its source and
     * target paths.
     */
    suspend fun fileManager(path: String, target: String, async: FileManagerAsync): Flow<ApiResult<NetdiskOperationResponse>>

    /**
     * fileSession and folderSession reply with the same download response type, one keyed by a
     * file id and the other by a folder id.
     */
    suspend fun fileSession(fileId: Long): Flow<ApiResult<CloudDiskDownloadResponse>>

    suspend fun folderSession(folderId: Long): Flow<ApiResult<CloudDiskDownloadResponse>>

    /**
     * This list is page-based, like the category, netdisk and site lists, while getCloudDiskList
     * and getRecentViewList page from an offset.
     */
    suspend fun getAiNoteList(page: Int, pageSize: Int): Flow<ApiResult<AiNoteListResponse>>

    // From an offset: the source type and the object filter (1: folders only) default to 0, the category list ("[3]") to none.
    suspend fun getCloudDiskList(
        path: String,
        start: Int,
        limit: Int,
        fromType: Int = 0,
        objectFilter: Int = 0,
        fileFilter: String? = null,
    ): Flow<ApiResult<CloudDiskListResponse>>

    suspend fun getNetdiskCategoryList(category: String, page: Int, pageSize: Int): Flow<ApiResult<NetdiskCategoryListResponse>>

    /**
     * The keyword is a required string here, not optional.
     */
    suspend fun getNetdiskList(path: String, page: Int, pageSize: Int, keyword: String): Flow<ApiResult<NetdiskListResponse>>

    // From an offset; the category list ("[3]") only when a filter is set.
    suspend fun getRecentViewList(start: Int, limit: Int, oneStatusStr: String? = null): Flow<ApiResult<RecentViewListResponse>>

    suspend fun getSiteList(page: Int, pageSize: Int): Flow<ApiResult<LibraryBookmarkListResponse>>

    suspend fun queryTask(taskId: String): Flow<ApiResult<CloudDiskTaskQueryResponse>>

    /**
     * renameSite and deleteSite key a site by a string id and share SiteMutationResponse as their
     * reply.
     */
    suspend fun renameSite(siteId: String, name: String): Flow<ApiResult<SiteMutationResponse>>

    suspend fun updateAiNote(ids: List<Long>, content: String): Flow<ApiResult<AiNoteUpdateResponse>>
}
