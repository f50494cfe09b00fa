/*
 * Tests ImagePreviewRequestStore as a plain JVM test. put checks and trims names, returning null
 * on refusal, and take hands a request out once. The store keeps a bounded number of requests and
 * evicts the oldest.
 */
package cn.evterel.app.feature.preview

import cn.evterel.app.feature.preview.image.conversationimagepreview.data.ImagePreviewRequestStore
import newhome.ImagePreviewItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ImagePreviewRequestStoreTest {
    @Test
    fun requestsAreCheckedTrimmedTakenOnceAndTheOldestIsEvicted() {
        val store = ImagePreviewRequestStore()
        // A name left empty by trimming, or two names equal after trimming, refuse the request.
        assertNull(store.put(listOf(ImagePreviewItem("1", "  "))))
        assertNull(store.put(listOf(ImagePreviewItem("1", "a.png"), ImagePreviewItem("2", " a.png "))))

        // Two items with initialIndex 5 come back with index 1, the last valid position.
        val first = store.put(listOf(ImagePreviewItem("1", " a.png "), ImagePreviewItem("2", "b.png")), initialIndex = 5)!!
        val request = store.take(first)!!
        assertEquals(listOf(ImagePreviewItem("1", "a.png"), ImagePreviewItem("2", "b.png")), request.items)
        assertEquals(1, request.initialIndex)
        // A second take of the same id gives null, so a request is consumed by its first take.
        assertNull(store.take(first))

        // Four puts after the first was taken leave ids[0] gone and ids[3] present, so the store
        // holds fewer than four requests.
        val ids = (1..4).map { store.put(listOf(ImagePreviewItem("$it", "$it.png")))!! }
        assertNull(store.take(ids[0]))
        assertEquals("4.png", (store.take(ids[3])!!.items.single() as ImagePreviewItem).filename)
    }
}
