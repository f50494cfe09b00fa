package cn.evterel.app.feature.left.side.library.data

import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.NetworkContext
import co.touchlab.kermit.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.retry
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import newhome.SiteMutationResponse
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import newhome.BaseApiResponse
import newhome.LibraryRecentClearResponse
import newhome.NetdiskApi
import newhome.RecentViewListResponse
import newhome.ResponseChecks
import newhome.logServerResponse
import org.koin.core.annotation.Factory

/**
 * Default [NetdiskApi] implementation.
 *
 * Each call returns a cold flow that performs the request with the client from [NetworkContext],
 * decodes the response and emits one [ApiResult].
 */
@Factory(binds = [NetdiskApi::class])
public class DefaultLibraryApi : NetdiskApi, LibraryApi {

    /** One page of a cloud-disk folder: `/api/genflowpro/clouddisk/list` by offset (CloudDiskListFlow). */
    override suspend fun getCloudDiskList(path: String, start: Int, limit: Int, fromType: Int, objectFilter: Int, fileFilter: String?): Flow<ApiResult<CloudDiskListResponse>> =
        flow { CloudDiskListFlow("", null, path, fromType, objectFilter, start, limit, fileFilter).collectInto(this) }

    /** One page of the AI recording notes: `/api/ainote/successlist` (emitAiNoteList). */
    override suspend fun getAiNoteList(page: Int, pageSize: Int): Flow<ApiResult<AiNoteListResponse>> =
        flow { emitAiNoteList("", null, page, pageSize) }

    /** Deletes AI notes: `/api/ainote/delete` (deleteAiNoteFlow). */
    override suspend fun deleteAiNote(ids: List<Long>): Flow<ApiResult<AiNoteDeleteResponse>> = deleteAiNoteFlow("", null, ids)

    /** Renames AI notes: `/api/ainote/update` with their new name (updateAiNoteFlow). */
    override suspend fun updateAiNote(ids: List<Long>, content: String): Flow<ApiResult<AiNoteUpdateResponse>> =
        updateAiNoteFlow("", null, ids, content)

    /** Copies cloud-disk files to the user's netdisk: `/api/genflowpro/clouddisk/copytond` (flist, ondup). */
    override suspend fun copyToNetdisk(source: String, target: String): Flow<ApiResult<CopyToNetdiskResponse>> =
        flow { this.copyToNetdisk("", null, source, target) }

    /** A copy task's status: `/api/genflowpro/clouddisk/querytask` (queryTask2flow). */
    override suspend fun queryTask(taskId: String): Flow<ApiResult<CloudDiskTaskQueryResponse>> =
        flow { queryTask2flow("", null, taskId) }

    /** A file's session: `/api/genflowpro/clouddisk/filesession` (emitFileSession). */
    override suspend fun fileSession(fileId: Long): Flow<ApiResult<CloudDiskDownloadResponse>> =
        flow { emitFileSession("", null, fileId) }

    /** A folder's session: `/api/genflowpro/clouddisk/foldersession` (folderSessionFlow). */
    override suspend fun folderSession(folderId: Long): Flow<ApiResult<CloudDiskDownloadResponse>> =
        flow { folderSessionFlow("", null, folderId) }

    /** The netdisk's files of a category: `/api/categorylist` (NetdiskCategoryListFlow). */
    override suspend fun getNetdiskCategoryList(category: String, page: Int, pageSize: Int): Flow<ApiResult<NetdiskCategoryListResponse>> =
        flow(NetdiskCategoryListFlow("", null, page, pageSize, category))

    /** A netdisk folder's page: `/api/list` (netdiskListFlow); the keyword names no field there. */
    override suspend fun getNetdiskList(path: String, page: Int, pageSize: Int, keyword: String): Flow<ApiResult<NetdiskListResponse>> =
        netdiskListFlow("", null, path, page, pageSize, null)

    /** Deletes, renames or moves cloud-disk files: `/api/genflowpro/clouddisk/filemanager` (emitFileManager). */
    override suspend fun fileManager(path: String, target: String, async: FileManagerAsync): Flow<ApiResult<NetdiskOperationResponse>> =
        fileManagerFlow("", null, path, async, target)

    override suspend fun clearRecentView(fsIds: List<Long>): Flow<ApiResult<LibraryRecentClearResponse>> {
        return flow {
            val context = NetworkContext
            val result: ApiResult<LibraryRecentClearResponse> = try {
                val client = context.scopedClient("")
                // Request body: {"fsids": [...]}
                val body = buildJsonObject {
                    putJsonArray("fsids") {
                        // An empty list does not stop the request; it goes out with an empty
                        // array.
                        fsIds.forEach { add(it) }
                    }
                }.toString()
                val response = client.post {
                    method = HttpMethod.Post
                    url("/api/genflowpro/clouddisk/recentview/clear")
                    contentType(ContentType.Application.Json)
                    setBody(body)
                }
                // The raw text is read once and kept so that decoding works from this single copy
                // of the body.
                val text = response.bodyAsText()
                val json = Json {
                    ignoreUnknownKeys = true
                    encodeDefaults = true
                    isLenient = false
                }
                val data = json.decodeFromString<LibraryRecentClearResponse>(text)
                // Runs before the success check, so both accepted and rejected responses are
                // logged. It is skipped when decoding throws, because the catch is reached first.
                logServerResponse(data.errno, data.showMsg, "recentview clear")
                if (context.config.isSuccess(data) == true) {
                    ApiResult.ApiSuccess(data)
                } else {
                    context.config.failureParser?.invoke(data) ?: ApiResult.ApiFailure(null, null, null)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.withTag("Network").e("request failed: ${e.message}")
                ApiResult.ApiError(e.message, e)
            }
            emit(result)
        }
    }

    /** The recent views from an offset: `clouddisk/recentview/list` (recentViewListFlow). */
    override suspend fun getRecentViewList(start: Int, limit: Int, oneStatusStr: String?): Flow<ApiResult<RecentViewListResponse>> =
        recentViewListFlow("", null, start, limit, oneStatusStr)

    /** Lists the sites (apps): `/api/kuku/site/list` with page_num and page_size (emitSiteList in SiteListFlow.kt). */
    override suspend fun getSiteList(page: Int, pageSize: Int): Flow<ApiResult<LibraryBookmarkListResponse>> =
        flow { emitSiteList("", null, page, pageSize) }

    /** Deletes a site: `/api/kuku/site/updatestatus` with action DELETE (deleteSite in DeleteSiteFlow.kt). */
    override suspend fun deleteSite(siteId: String): Flow<ApiResult<SiteMutationResponse>> =
        flow { this.deleteSite("", null, siteId) }

    /** Renames a site: `/api/kuku/site/update` with its new site_name (renameSiteFlow). */
    override suspend fun renameSite(siteId: String, name: String): Flow<ApiResult<SiteMutationResponse>> =
        flow(renameSiteFlow("", null, siteId, name))

    /**
     * A new cloud-disk folder through the first commit's create call below (clouddisk/create, isdir 1);
     * its reply is the CloudFileMutationResponse it decodes, and an errno arrives as a LibraryBizException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun createCloudDiskFolder(path: String): Flow<ApiResult<CloudFileMutationResponse>> =
        createCloudDiskFolder("", null, path).map { it as ApiResult<CloudFileMutationResponse> }

    override fun createCloudDiskFolder(baseUrl: String, innerClient: HttpClient?, path: String): Flow<ApiResult<BaseApiResponse>> = flow {
        val ctx = NetworkContext

        // Every failure, including a failed cast, ends as one ApiError. Cancellation is caught
        // first because CancellationException is itself an Exception.
        val result: ApiResult<BaseApiResponse> = try {
            // A supplied client wins over the one scoped to baseUrl.
            val client = innerClient ?: ctx.scopedClient(baseUrl)

            // 以表单方式 POST 到创建接口，并读取响应文本
            val responseText = client.post {
                method = HttpMethod.Post
                url("/api/genflowpro/clouddisk/create")
                contentType(ContentType.Application.FormUrlEncoded)
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("path", path)
                            append("isdir", "1")
                            append("block_list", "[]")
                            append("rtype", "1")
                        }
                    )
                )
            }.bodyAsText()

            // Same settings as JsonConfig, so change both together. Missing nullable fields decode
            // as null.
            val resp: CloudFileMutationResponse = Json {
                ignoreUnknownKeys = true
                isLenient = true
                explicitNulls = false
            }.decodeFromString(CloudFileMutationResponse.serializer(), responseText)

            ResponseChecks.checkCode(resp.errno, resp.showMsg, "clouddisk create")
            val businessResponse = resp as BaseApiResponse
            if (ctx.config.isSuccess(businessResponse)) {
                ApiResult.ApiSuccess(businessResponse)
            } else {
                // A null mapper or a null result falls back to an empty ApiFailure. A result that
                // is not an ApiFailure fails the cast and becomes an ApiError.
                ctx.config.failureParser?.invoke<BaseApiResponse>(businessResponse) ?: ApiResult.ApiFailure()
            }
        } catch (e: CancellationException) {
            throw e // 取消异常直接重新抛出，不作为请求失败处理
        } catch (e: Exception) {
            Logger.withTag("Network").e { "request failed: ${e.message}" }
            ApiResult.ApiError(e.message, e)
        }

        // Kept outside the try so an exception from the collector is not caught and turned into an
        // ApiError.
        emit(result)
    }

    object JsonConfig : (JsonBuilder) -> Unit {
        override fun invoke(json: JsonBuilder) {
            json.ignoreUnknownKeys = true
            json.isLenient = true
            json.explicitNulls = false
        }
    }
}
