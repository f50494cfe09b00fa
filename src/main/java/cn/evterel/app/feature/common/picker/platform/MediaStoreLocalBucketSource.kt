/*
 * Groups device media from MediaStore into a picker folder list, with an "all media" entry first
 * and then one entry per real folder in the order each folder first appears. loadMedia runs the
 * query on the IO dispatcher and hands the cursor to buildBuckets, which counts the rows and picks
 * a cover for each folder in a single pass. Any failure, or a missing application context, gives
 * an empty list instead of an error.
 */
package cn.evterel.app.feature.common.picker.platform

import newhome.AppGraph
import android.database.Cursor
import android.provider.MediaStore
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import co.touchlab.kermit.Severity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.PickerBucketFactory
import newhome.PickerBucketModel
import newhome.PickerMediaLoader
import newhome.externalContentUri
import newhome.isVideoColumn
import newhome.itemContentUri
import newhome.selectionFor
import newhome.sortOrder

/**
 * MediaStore 本地文件夹源。
 *
 * 按 bucket_id 聚合：第一个 bucket 是「所有媒体」，其余为各真实相册；
 * bucket_id 为 null 的孤儿行只计入「所有媒体」，不额外成为真实相册。
 */
internal class MediaStoreLocalBucketSource : PickerMediaLoader {
    override suspend fun loadMedia(type: PickerMediaType): List<PickerBucketModel> =
        withContext(Dispatchers.IO) {
            // Without an application context there is nothing to query, so the result is an empty
            // list rather than an exception.
            val context = AppContextHolder.application ?: return@withContext emptyList()
            // Errors thrown anywhere inside, including getColumnIndexOrThrow in buildBuckets, are
            // logged and turned into an empty list.
            runCatching {
                val cursor = context.contentResolver.query(
                    externalContentUri(),
                    BUCKET_PROJECTION,
                    selectionFor(type),
                    null,
                    sortOrder(),
                ) ?: return@runCatching emptyList()
                // cursor.use closes the cursor whether buildBuckets returns normally or throws.
                cursor.use { buildBuckets(it) }
            }.onFailure { e ->
                val logger = AppGraph.logger
                // The severity is checked first so that processLog is only called when warnings
                // would be kept.
                if (logger.config.minSeverity <= Severity.Warn) {
                    logger.processLog(Severity.Warn, "picker", e, "相簿列表查询失败，降级为不展示筛选栏")
                }
            }.getOrDefault(emptyList())
        }

    private fun buildBuckets(cursor: Cursor): List<PickerBucketModel> {
        val idIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val mediaTypeIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
        val bucketIdIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_ID)
        val bucketNameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)

        var recentUri = ""
        var recentCount = 0
        // LinkedHashMap 保留插入顺序
        val buckets = LinkedHashMap<String, PickerBucketModel>()

        // Example rows A(bucket 5), B(null), C(bucket 5), D(bucket 7) give all-media(cover A, 4),
        // then bucket 5 (cover A, 2) and bucket 7 (cover D, 1).
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idIdx)
            val isVideo = isVideoColumn(cursor, mediaTypeIdx)
            // A URI is built for every row because the first row seen for any folder becomes that
            // folder's cover.
            val uri = itemContentUri(id, isVideo).toString()
            if (recentCount == 0) recentUri = uri
            recentCount++
            if (cursor.isNull(bucketIdIdx)) continue
            val bucketId = cursor.getLong(bucketIdIdx).toString()
            val existing = buckets[bucketId]
            buckets[bucketId] = if (existing != null) {
                // Putting the copy back under an existing key keeps that key's original place in
                // the LinkedHashMap.
                existing.copy(fileCount = existing.fileCount + 1)
            } else {
                val name = if (cursor.isNull(bucketNameIdx)) "" else cursor.getString(bucketNameIdx)
                PickerBucketModel(
                    bucketId = bucketId,
                    bucketName = name,
                    coverUri = uri,
                    fileCount = 1,
                )
            }
        }

        // With no rows there are no folders either, so the list is empty rather than holding an
        // all-media entry with a count of zero.
        if (recentCount == 0) return emptyList()

        return buildList(buckets.size + 1) {
            add(PickerBucketFactory.allMedia(recentUri, recentCount))
            addAll(buckets.values)
        }
    }

    // --- BUCKET_PROJECTION: 查询 bucket 所用的列 ---
    private companion object {
        /**
         * Every column that buildBuckets looks up must be listed here, or getColumnIndexOrThrow
         * fails and the whole list falls back to empty.
         */
        val BUCKET_PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
        )
    }
}
