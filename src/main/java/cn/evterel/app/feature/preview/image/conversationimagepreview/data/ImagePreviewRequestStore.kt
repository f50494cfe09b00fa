/*
 * Keeps pending image preview requests in memory under random UUID strings, so a caller can
 * register a list of images and hand only the id onward. put trims each filename and returns null
 * for an empty list or for blank or repeated filenames. It caps initialIndex at the last index and
 * drops the oldest entry once three are pending. take and remove both delete the entry, so a
 * stored request can be read at most once.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.data

import kotlin.uuid.Uuid
import newhome.ImagePreviewItem
import newhome.ImagePreviewRequest
import kotlinx.collections.immutable.toImmutableList
import org.koin.core.annotation.Single

@Single
class ImagePreviewRequestStore {
    private val requests = linkedMapOf<String, ImagePreviewRequest>()

    fun put(
        items: List<ImagePreviewItem>,
        initialIndex: Int = 0,
        shareEnabled: Boolean = false,
    ): String? {
        val normalizedImages = items.map { image ->
            image.copy(filename = image.filename.trim())
        }.toImmutableList()
        if (normalizedImages.isEmpty() || normalizedImages.any { it.filename.isEmpty() }) return null
        val uniqueImages = normalizedImages.distinctBy { it.filename }
        // A shorter distinct list means two images share a trimmed filename, such as "a.png" and "
        // a.png ".
        if (uniqueImages.size != normalizedImages.size) return null

        val requestId = Uuid.random().toString()
        // Evict the oldest pending request once the limit is reached.
        if (requests.size >= MaxPendingRequests) {
            // The linked map keeps insertion order, so the first key is the oldest request.
            requests.remove(requests.keys.first())
        }
        requests[requestId] = ImagePreviewRequest(
            normalizedImages,
            initialIndex.coerceAtMost(normalizedImages.lastIndex),
            shareEnabled,
        )
        return requestId
    }

    fun remove(requestId: String) {
        requests.remove(requestId)
    }

    internal fun take(requestId: String): ImagePreviewRequest? = requests.remove(requestId)

    private companion object {
        const val MaxPendingRequests = 3
    }
}
