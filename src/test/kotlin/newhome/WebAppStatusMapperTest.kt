package newhome

import android.app.Application
import cn.evterel.app.feature.webapp.data.WebAppPublishStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A site change's status decides whether the preview page sees the site as published, offline,
// paused or deleted; the page reloads only when that differs from the server's answer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebAppStatusMapperTest {
    private fun statusOf(status: String?) =
        WebAppStatusMapper.publishStatusOf(WebAppStatusSource(siteId = "7", action = "PUBLISH", status = status))

    @Test
    fun serverStatusesMapWhateverTheirCaseAndUnknownOnesGiveNone() {
        assertEquals(WebAppPublishStatus.Published, statusOf("ONLINE"))
        assertEquals(WebAppPublishStatus.Published, statusOf("published"))
        assertEquals(WebAppPublishStatus.Offlined, statusOf("Offline"))
        assertEquals(WebAppPublishStatus.Paused, statusOf("blocked"))
        assertEquals(WebAppPublishStatus.Deleted, statusOf("DELETING"))
        assertEquals(WebAppPublishStatus.Unpublished, statusOf("unpublish"))
        assertNull(statusOf("reviewing"))
        assertNull(statusOf(null))
    }
}
