package newhome

import cn.evterel.app.foundation.network.ApiResult

/**
 * The preview items of the asked-for files, in the order asked for; files the reply leaves out are
 * skipped. Each item belongs to [messageId] and keeps the cloud disk's category (1 video, 3 image).
 * Failures pass on as they are.
 */
fun ApiResult<MediaFileMetasResponse>.mapMediaFileMetas(
    requestedIds: List<String>,
    messageId: String,
): ApiResult<List<ImageVideoPreviewItem>> = when (this) {
    is ApiResult.ApiSuccess -> {
        val metas = data?.items.orEmpty().filterIsInstance<MediaFileMeta>().associateBy { it.fsId?.stringValue() }
        ApiResult.ApiSuccess(requestedIds.mapNotNull { id -> metas[id]?.toPreviewItem(id, messageId) })
    }
    is ApiResult.ApiFailure -> ApiResult.ApiFailure(code, description, null)
    is ApiResult.ApiError -> ApiResult.ApiError(reason, cause)
    else -> ApiResult.ApiError("unknown result", null)
}

private fun MediaFileMeta.toPreviewItem(fsid: String, messageId: String): ImageVideoPreviewItem {
    val category = category?.stringValue().orEmpty()
    return ImageVideoPreviewItem(
        fsid,
        serverFilename.orEmpty(),
        category,
        prelink.orEmpty(),
        messageId,
        0L,
        dlink.orEmpty(),
        duration?.stringValue()?.toLongOrNull() ?: 0L,
        md5.orEmpty(),
        size?.stringValue()?.toLongOrNull() ?: 0L,
        FileMetasKt.decodePercent(path.orEmpty()),
    )
}
