/*
 * Calls PreviewUbcLogger.logPreviewView once per item and reads the logged UBC events back from
 * Robolectric's ShadowLog, pulling out each event's content_form field.
 */
package newhome

import android.app.Application
import cn.evterel.app.foundation.ubc.UBCInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// The media preview's UBC events name the tapped item's form: an image as "image", a video as "video".
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewUbcLoggerTest {
    @Test
    fun thePreviewReportNamesTheItemsForm() {
        UBCInitializer.initializeUBC(RuntimeEnvironment.getApplication())
        // Only the category varies, so category "3" is expected to report as image and "1" as
        // video.
        fun item(category: String) = ImageVideoPreviewItem("1", "f", category, "", "m", 0L, "", 0L, "", 0L, "")
        // Clearing here leaves only lines written by the two calls below.
        ShadowLog.clear()
        for (clicked in listOf(item("3"), item("1"))) PreviewUbcLogger.logPreviewView("s", clicked, clicked)
        // Only event 9308 lines are kept. A line with no content_form maps to null and fails the
        // comparison.
        val forms = ShadowLog.getLogsForTag("UBC").filter { it.msg.startsWith("event 9308 ") }
            .map { Regex("\"content_form\":\"(\\w+)\"").find(it.msg)?.groupValues?.get(1) }
        assertEquals(listOf("image", "video"), forms)
    }
}
