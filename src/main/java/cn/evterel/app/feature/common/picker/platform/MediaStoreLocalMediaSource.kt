/*
 * Loads one page of device images or videos from MediaStore for the picker, optionally limited to
 * one folder. queryMedia needs AppContextHolder.application to be set and throws if it is not. It
 * then lets executeQuery build the selection and paging, and readMediaItems turn each row into a
 * PickerFileModel. On Android R and later, paging goes through ContentResolver query-argument
 * bundles; on older versions, LIMIT and OFFSET are appended to the sort string. Only the first
 * page, at offset 0, is logged, so later pages add no log entries.
 */
package cn.evterel.app.feature.common.picker.platform

import newhome.AppGraph
import android.content.ContentResolver
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaKind
import co.touchlab.kermit.Severity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import newhome.MediaQuery
import newhome.DateInfoFactory
import newhome.PickerFileModel
import newhome.PickerMediaInfo
import newhome.PickerMediaSource
import newhome.externalContentUri
import newhome.isVideoColumn
import newhome.itemContentUri
import newhome.selectionFor
import newhome.sortOrder

/**
 * MediaStore 本地文件源，分页查询。
 *
 * albumId 非空时按 WHERE bucket_id = ? 过滤到指定相册，
 * 为空时不按相册过滤。
 */
internal class MediaStoreLocalMediaSource : PickerMediaSource {
    override suspend fun queryMedia(params: MediaQuery, offset: Int, limit: Int): List<PickerFileModel> =
        withContext(Dispatchers.IO) {
            val context = AppContextHolder.application
                ?: throw IllegalArgumentException(
                    "KmpApplicationHolder.application 为空：MyApplication.onCreate 里要先调 injectApplication(this)",
                )
            val contentResolver = context.contentResolver
            // A null cursor from the resolver is treated as an empty page.
            val cursor = executeQuery(contentResolver, params, offset, limit) ?: return@withContext emptyList()

            // The cursor is closed before the log runs, and the log reports only how many items
            // this page produced.
            cursor.use { readMediaItems(it) }.also { items ->
                if (offset == 0) {
                    val logger = AppGraph.logger
                    if (logger.config.minSeverity <= Severity.Info) {
                        logger.processLog(
                            Severity.Info,
                            "picker",
                            null,
                            "[权限] MediaStore 首页查询 count=${items.size} albumId=${params.albumId} type=${params.type}",
                        )
                    }
                }
            }
        }

    /**
     * Null name columns become "" so PickerFileModel never receives a null name.
     */
    private fun getStringOrEmpty(cursor: Cursor, index: Int): String =
        if (cursor.isNull(index)) "" else cursor.getString(index)

    private fun executeQuery(
        resolver: ContentResolver,
        params: MediaQuery,
        offset: Int,
        limit: Int,
    ): Cursor? {
        // With albumId "42", the selection becomes the type filter followed by " AND bucket_id =
        // ?", and "42" is bound as an argument instead of being written into the SQL.
        val selection = buildString {
            append(selectionFor(params.type))
            if (params.albumId.isNotEmpty()) {
                append(" AND ${MediaStore.MediaColumns.BUCKET_ID} = ?")
            }
        }
        // The arguments are null exactly when no placeholder was added, so the argument count
        // always matches the placeholders.
        val selectionArgs = if (params.albumId.isEmpty()) null else arrayOf(params.albumId)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Bundle 方式：SDK 30+ 原生支持分页
            val queryArgs = Bundle().apply {
                putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder())
                // The caller supplies page positions, for example limit 60 with offset 120 for the
                // third page; both are passed as ints, not as SQL text.
                putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
                putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
                putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            }
            resolver.query(externalContentUri(), MEDIA_PROJECTION, queryArgs, null)
        } else {
            // 旧方式：LIMIT/OFFSET 拼接进排序串
            resolver.query(
                externalContentUri(),
                MEDIA_PROJECTION,
                selection,
                selectionArgs,
                "${sortOrder()} LIMIT $limit OFFSET $offset",
            )
        }
    }

    private fun readMediaItems(cursor: Cursor): List<PickerFileModel> {
        val idIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
        val nameIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
        val sizeIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)
        val dateIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)
        val widthIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.WIDTH)
        val heightIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.HEIGHT)
        val durationIdx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DURATION)
        val mediaTypeIdx = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)
        // The capacity comes from the page's row count, which is at most limit.
        val results = ArrayList<PickerFileModel>(cursor.count)
        while (cursor.moveToNext()) {
            val id = cursor.getLong(idIdx)
            // This uses the same isVideoColumn and itemContentUri helpers as the folder source, so
            // a file gets the same URI in both lists.
            val isVideo = isVideoColumn(cursor, mediaTypeIdx)
            val uri = itemContentUri(id, isVideo).toString()
            val name = getStringOrEmpty(cursor, nameIdx)
            val size = cursor.getLong(sizeIdx)
            val dateModified = cursor.getLong(dateIdx)
            // Any row that isVideoColumn does not mark as video is treated as an image.
            val kind = if (isVideo) PickerMediaKind.Video else PickerMediaKind.Image

            val duration = cursor.getLong(durationIdx)

            // The item URI fills both the first and the last argument, and DateInfoFactory works
            // from the same dateModified value stored alongside it.
            results += PickerFileModel(
                uri,
                name,
                size,
                dateModified,
                kind,
                PickerMediaInfo(
                    duration,
                    cursor.getInt(widthIdx),
                    cursor.getInt(heightIdx),
                ),
                false,
                DateInfoFactory.create(dateModified),
                uri,
            )
        }
        // Items come back in the cursor's order, which is the sortOrder() used for the query on
        // both code paths.
        return results
    }

    // --- MEDIA_PROJECTION: 媒体查询所用的 9 列 ---
    private companion object {
        /**
         * Every column that readMediaItems looks up must be listed here, otherwise
         * getColumnIndexOrThrow throws IllegalArgumentException out of queryMedia.
         */
        val MEDIA_PROJECTION = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DISPLAY_NAME,       // name
            MediaStore.MediaColumns.SIZE,               // size
            MediaStore.MediaColumns.DATE_MODIFIED,      // dateModified
            MediaStore.MediaColumns.MIME_TYPE,
            MediaStore.MediaColumns.WIDTH,              // 宽度
            MediaStore.MediaColumns.HEIGHT,             // 高度
            MediaStore.MediaColumns.DURATION,           // 时长
            MediaStore.Files.FileColumns.MEDIA_TYPE,    // media kind
        )
    }
}
