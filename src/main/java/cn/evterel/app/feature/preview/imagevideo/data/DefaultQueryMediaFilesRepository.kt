/*
 * Turns string ids into preview items. It parses and deduplicates the ids, asks the injected
 * FileMetaLister for their metadata, maps that result against the requested ids and the cache key,
 * and logs a summary.
 */
package cn.evterel.app.feature.preview.imagevideo.data

import cn.evterel.app.foundation.network.ApiResult

import co.touchlab.kermit.Severity

import newhome.AppGraph
import newhome.FileMetaLister
import newhome.ImageVideoPreviewItem
import newhome.ResourceLoader
import newhome.mapMediaFileMetas

import org.koin.core.annotation.Factory

@Factory(binds = [ResourceLoader::class])
class DefaultQueryMediaFilesRepository(
    private val api: FileMetaLister,
) : ResourceLoader {
    override suspend fun load(items: List<String>, cacheKey: String): ApiResult<List<ImageVideoPreviewItem>> {
        // Blank or non-numeric entries are dropped and repeats are removed, so [" 12", "x", "12"]
        // gives [12].
        val ids = items.mapNotNull { it.trim().toLongOrNull() }.distinct()
        // An empty id list skips the network call.
        if (ids.isEmpty()) return ApiResult.ApiSuccess(emptyList())

        val requestedIds = ids.map(Long::toString)
        val response = api.fileMetas(ids)
        val mapped = response.mapMediaFileMetas(requestedIds, cacheKey)

        AppGraph.logger.logBlock(Severity.Info, "QueryMediaFiles", null) {
            "requested=${requestedIds.size} result=${mapped::class.simpleName} items=${(mapped as? ApiResult.ApiSuccess<List<ImageVideoPreviewItem>>)?.data?.size}"
        }

        return mapped
    }
}
