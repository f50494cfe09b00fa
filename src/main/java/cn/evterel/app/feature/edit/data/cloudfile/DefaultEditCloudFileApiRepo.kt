/*
 * Implements EditCloudFileApiRepo on top of EditCloudFileApi by reading the first emission of each
 * API flow and turning ApiResult.ApiSuccess or other results into return values. The two fetch
 * methods clean up the ids and then send one concurrent request per id through
 * fetchSingleCloudFileMeta, which turns failures into null. The copy and sync methods log problems
 * through metaWarn. They return an empty result when there is nothing to do and null when the
 * server did not confirm success. syncCloudFilesToCfs runs one round through requestSyncToCfs and
 * then retries the remaining failures for a bounded number of rounds. fetchPage chooses offset
 * paging or page-number paging by source.
 */
package cn.evterel.app.feature.edit.data.cloudfile

import newhome.AppGraph
import co.touchlab.kermit.Severity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import newhome.CloudFileModel
import newhome.EditCloudFileApi
import newhome.EditCloudFileApiRepo
import newhome.EditCloudFileMeta
import newhome.NetdiskSyncCopyItem
import newhome.NetworkResultMapper
import cn.evterel.app.foundation.network.ApiResult
import cn.evterel.app.foundation.network.map
import org.koin.core.annotation.Factory

private const val EDIT_META_LOG_TAG = "edit-attach"

/**
 * Logs only when the logger's minimum severity is Warn or lower; otherwise takeIf yields null and
 * the call is skipped.
 */
private fun metaWarn(throwable: Throwable?, message: String) {
    AppGraph.logger.takeIf { it.config.minSeverity <= Severity.Warn }
        ?.log(Severity.Warn, EDIT_META_LOG_TAG, throwable, message)
}

/**
 * Trailing slashes on parent are stripped first, so ("/a/", "b") and ("/a", "b") both give "/a/b",
 * and a parent of "/" gives "/b".
 */
private fun joinPath(parent: String, name: String): String =
    parent.trimEnd('/') + '/' + name

/**
 * 视频编辑网盘文件的默认仓库实现, 数据访问委托给 [EditCloudFileApi] (`api`),
 * 成功 / 失败判定与结果映射在这里完成。
 */
@Factory(binds = [EditCloudFileApiRepo::class])
class DefaultEditCloudFileApiRepo(
    private val api: EditCloudFileApi,
) : EditCloudFileApiRepo {

    /** 在 [parent] 下创建 [name] 文件夹。
     *
     * 成功时返回服务端给出的路径 (为空时回落到本地拼接的路径),
     * 失败时返回业务 errno (取不到时为 null)。 */
    override suspend fun createFolder(
        parent: String,
        name: String,
    ): EditCloudFileResult {
        // The joined path is both the request argument and the fallback result when the server
        // returns no path.
        val path = joinPath(parent, name)
        val read = api.createCloudDiskFolder(path).first()
        // Any result other than ApiSuccess becomes ErrnoFailure; the errno is null unless the
        // result is ApiError whose cause is EditCloudFileBizException.
        return when (read) {
            is ApiResult.ApiSuccess -> {
                val data = read.data?.data
                // 服务端路径为空时回落到本地拼接的路径。
                val resolvedPath = data?.path?.takeIf { it.isNotBlank() } ?: path
                EditCloudFileResult.Success(resolvedPath)
            }
            else -> {
                // 透传业务 errno 给上层。
                EditCloudFileResult.ErrnoFailure(
                    (read as? ApiResult.ApiError)?.cause.let { it as? EditCloudFileBizException }?.errno,
                )
            }
        }
    }

    /** 批量按 fs_id 并发拉取网盘文件详情, 返回成功解析的 fsId -> 文件 映射。
     *  [ids] 中非正数 fsId 先过滤掉并去重, 为空时不发请求。 */
    override suspend fun fetchCloudFileMetas(ids: List<Long>): Map<Long, CloudFileModel> {
        // Example: [0, 5, 5, -1, 7] becomes [5, 7], so zero and negative ids are never requested.
        val valid = ids.filter { it > 0L }.distinct()
        if (valid.isEmpty()) return emptyMap()
        // coroutineScope returns only after every async child finishes; a failed id yields null
        // and is removed by filterNotNull rather than failing the batch.
        return coroutineScope {
            valid.map { id ->
                async {
                    val meta = fetchSingleCloudFileMeta(id)
                    // An id is dropped when no meta comes back or the mapper yields null.
                    val model = meta?.let { NetworkResultMapper.toEntity(it, id) }
                    model?.let { id to it }
                }
            }.awaitAll().filterNotNull().toMap()
        }
    }

    /** 批量按 fs_id 并发拉取 prelink, 返回非空白的 fsId -> link 映射。 */
    override suspend fun fetchCloudFilePrelinks(fsIds: List<Long>): Map<Long, String> {
        // Same id cleanup as fetchCloudFileMetas, so duplicates cost one request.
        val valid = fsIds.filter { it > 0L }.distinct()
        if (valid.isEmpty()) return emptyMap()
        return coroutineScope {
            valid.map { id ->
                async {
                    val meta = fetchSingleCloudFileMeta(id)
                    // A prelink that is absent, or empty after trim, drops that id from the map.
                    val link = meta?.prelink?.trim()?.takeIf { it.isNotBlank() }
                    link?.let { id to it }
                }
            }.awaitAll().filterNotNull().toMap()
        }
    }

    /**
     * 单个 fsId 的详情拉取, 请求失败或异常时返回 null。
     *
     * [CancellationException] 单独重抛, 让取消照常向上传播。
     */
    private suspend fun fetchSingleCloudFileMeta(fsId: Long): EditCloudFileMeta? {
        return try {
            // Each call asks for a single id, and only the first entry of infoList is used.
            val resp = api.getCloudFileMetas(listOf(fsId)).first()
            if (resp !is ApiResult.ApiSuccess) return null
            resp.data?.infoList?.firstOrNull()
        } catch (e: CancellationException) {
            throw e  // 重抛取消，让 coroutineScope/async 协程正常走取消流程
        } catch (e: Exception) {
            // Any other exception becomes null, so one failing id does not abort its siblings in
            // the batch.
            null
        }
    }

    /// 把选中的网盘文件复制到 "/genflow/uploads/<fileName>"。
    /// 源 = 文件路径; 落点文件名取 fileName, 为空时取源路径的最后一段。
    ///   - 没有可复制的项 → 空表。
    ///   - 请求抛异常 / 未成功 → null。
    ///   - 成功 → 服务端回包给出的映射, 回包为空时为空表。
    ///
    override suspend fun copyFromNetdisk(
        items: List<CloudFileModel>,
    ): Map<String, Long>? {
        // Empty input returns an empty map without a request, which keeps it distinct from the
        // null failure result.
        if (items.isEmpty()) return emptyMap()
        // 每个可复制项生成一条 源→目标 记录, 缺路径或文件名的项跳过。
        val payload = items.mapNotNull { item ->
            val src = item.filePath.takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            // Example: filePath "/a/b.mp4" with a blank fileName gives dest
            // "/genflow/uploads/b.mp4"; a path ending in "/" has a blank last segment, so that
            // item is skipped.
            val fileName = item.fileName.takeIf { it.isNotBlank() }
                ?: src.substringAfterLast('/').takeIf { it.isNotBlank() }
                ?: return@mapNotNull null
            NetdiskSyncCopyItem(source = src, dest = "/genflow/uploads/$fileName")
        }
        if (payload.isEmpty()) {
            metaWarn(null, "synccopyfromnd skip: no copyable item in ${items.size} files")
            return emptyMap()
        }
        // A partial drop is only logged; the copyable items are still sent.
        if (payload.size < items.size) {
            metaWarn(null, "synccopyfromnd dropped: picked=${items.size} copyable=${payload.size}")
        }
        val sync = try {
            api.syncCopyFromNetdisk(payload).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            metaWarn(e, "synccopyfromnd threw: count=${payload.size}")
            return null
        }
        if (sync !is ApiResult.ApiSuccess) {
            metaWarn(null, "synccopyfromnd not success: ${NetworkResultMapper.describeResult(sync)}")
            return null
        }
        // The source paths are passed in payload order so the reply can be keyed by the paths that
        // were sent.
        return sync.data?.buildSizeMap(payload.map { it.source }) ?: emptyMap()
    }

    /// 把文件同步到 [targetPath] 对应的云文件夹, 返回仍未同步成功的 fs_id 列表。
    ///   1. 输入先去重, 为空时直接返回空列表。
    ///   2. 首轮请求失败 / 异常时返回 null = 「同步未确认成功」。
    ///   3. 仍有失败的 fs_id 时最多重试 3 轮, 某轮请求失败时保留上一轮的失败列表。
    ///
    override suspend fun syncCloudFilesToCfs(
        fsIds: List<Long>,
        targetPath: String,
    ): List<Long>? {
        // distinct keeps first-occurrence order, which the returned failure list also follows.
        val ids = fsIds.distinct()
        if (ids.isEmpty()) return emptyList()
        // Only the first round can yield null; later failed rounds keep the previous list.
        val first = requestSyncToCfs(ids, targetPath) ?: return null
        var failed: List<Long> = first
        repeat(SYNC_RETRY_ROUNDS) {
            // This is a non-local return from the whole function. Example: first round fails [3,
            // 4], retry 1 leaves [4], retry 2 leaves [], so the function returns [] and sends at
            // most 1 + 3 requests.
            if (failed.isEmpty()) return failed
            metaWarn(null, "synctocfs retry: round=${it + 1}/$SYNC_RETRY_ROUNDS failed=$failed")
            failed = requestSyncToCfs(failed, targetPath) ?: failed
        }
        return failed
    }

    /// 发一轮同步请求, 返回本轮未同步成功的 fs_id:
    /// 回包 `data.list` 中 errno==0 且 fs_id>0 的项算成功, 其余输入都算失败
    /// (回包没有列表时全部输入都算失败)。
    /// 请求失败 / 异常 → null = 未确认成功。
    private suspend fun requestSyncToCfs(
        fsIds: List<Long>,
        targetPath: String,
    ): List<Long>? {
        val result = try {
            api.syncCloudFilesToCfs(fsIds, targetPath).first()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            metaWarn(e, "synctocfs threw: fsIds=$fsIds")
            return null
        }
        if (result !is ApiResult.ApiSuccess) {
            metaWarn(null, "synctocfs not success: ${NetworkResultMapper.describeResult(result)} fsIds=$fsIds")
            return null
        }
        val list = result.data?.data?.list ?: emptyList()
        // Example: inputs [1, 2, 3] and reply items (fsId 1, errno 0), (fsId 2, errno 5), (fsId 0,
        // errno 0) give ok = {1}, so [2, 3] is returned.
        return list
            .asSequence()
            .filter { it.errno == 0 && it.fsId > 0 }
            .mapTo(mutableSetOf()) { it.fsId }
            .let { ok -> fsIds.filter { it !in ok } }
    }

    // 按来源分页拉取文件列表并映射成 [CloudFileModel]。
    override suspend fun fetchPage(
        source: EditCloudFileSource,
        path: String,
        page: Int,
    ): ApiResult<List<CloudFileModel>> {
        return when (source) {
            // Pages are 1-based for offset paging: page 1 maps to offset 0 and page 3 maps to
            // offset 100 with PAGE_SIZE 50.
            EditCloudFileSource.CloudDisk -> {
                // 云盘按偏移分页。
                map(
                    api.getCloudDiskList(path, (page - 1) * PAGE_SIZE, PAGE_SIZE).first(),
                ) { resp ->
                    resp?.data?.list?.map { NetworkResultMapper.toEntityFromWrapper(it) } ?: emptyList()
                }.let { mapped -> NetworkResultMapper.fixEmptyDirResult(mapped, path) }
            }
            // The page number is passed through unchanged, and a missing items list maps to an
            // empty list.
            EditCloudFileSource.Netdisk -> {
                // 网盘按页码分页。
                map(
                    api.getNetdiskList(path, page, PAGE_SIZE).first(),
                ) { resp -> resp?.items?.map { NetworkResultMapper.toEntityFromRecord(it) } ?: emptyList() }
            }
        }
    }

    /**
     * PAGE_SIZE sets both the page size and the offset step for CloudDisk; SYNC_RETRY_ROUNDS
     * counts retries after the first sync round.
     */
    private companion object {
        // 每页条数。
        const val PAGE_SIZE: Int = 50
        // 首轮同步后最多重试的轮数。
        const val SYNC_RETRY_ROUNDS: Int = 3
    }
}
