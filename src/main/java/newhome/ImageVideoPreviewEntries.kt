package newhome

import cn.evterel.app.feature.common.chatmedia.MediaType

/**
 * The preview entries of a page of items, keyed by fs_id: items without an fs_id, ones whose key
 * is in [exists] and repeats within the page are left out; the order stays.
 */
fun toPreviewEntries(items: List<ImageVideoPreviewItem>, exists: Set<String>): List<ImageVideoPreviewEntry> =
    items.filter { it.fsid.isNotBlank() && it.fsid !in exists }
        .distinctBy { it.fsid }
        .map { ImageVideoPreviewEntry(it.fsid, it) }

/**
 * The page to open first: the item of [messageId] with [fsid], else the first with [fsid], else
 * the first of [messageId], else 0.
 */
fun findInitialIndex(items: List<ImageVideoPreviewItem>, messageId: String, fsid: String): Int =
    items.indexOfFirst { it.messageId == messageId && it.fsid == fsid }
        .takeIf { it >= 0 }
        ?: items.indexOfFirst { fsid.isNotBlank() && it.fsid == fsid }.takeIf { it >= 0 }
        ?: items.indexOfFirst { messageId.isNotBlank() && it.messageId == messageId }.takeIf { it >= 0 }
        ?: 0

/** The album media type of an item: video or image; null for any other category. */
fun mediaTypeOf(item: ImageVideoPreviewItem): MediaType? = when {
    item.isVideo -> MediaType.VIDEO
    item.isImage -> MediaType.IMAGE
    else -> null
}

/** A page's cursor; the one held before the request when the page carries none. */
fun normalizeCursor(cursor: ImageVideoPreviewCursor?, fallback: ImageVideoPreviewCursor): ImageVideoPreviewCursor =
    cursor ?: fallback

/** The name a file is shared under: [name], given the local file's extension when it has none. */
fun shareFileName(name: String, localPath: String): String {
    val extension = localPath.substringAfterLast('/').substringAfterLast('.', "")
    return if (extension.isEmpty() || '.' in name) name else "$name.$extension"
}
