/*
 * Drives the Compose file picker inside a Robolectric activity shown by ComposeHost, and plays the
 * system document picker's side through the activity shadow. Each test captures the started
 * ACTION_OPEN_DOCUMENT request, answers it with a ClipData of content URIs and pumps the main
 * looper until the callback runs. The tests pin down how the requested count trims the result,
 * that an overlapping pick is refused, and that a new pick may start from inside the result
 * callback.
 */
package newhome

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import org.junit.After
import cn.evterel.app.feature.common.filepicker.FilePickerFileType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Its own sandbox: Compose's main-thread dispatcher is a static shared with later tests.
@Config(application = Application::class, instrumentedPackages = ["newhome.filepicker"])
class FilePickerTest {
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun theSystemPickerOpensForTheTypesAndItsDocumentsComeBackCutToTheCount() {
        var picker: FilePicker? = null
        val activity = host.show { picker = rememberFilePicker() }
        // Runs pending main-thread work so the composition has run and rememberFilePicker has
        // assigned picker before it is used.
        shadowOf(Looper.getMainLooper()).idle()

        var picked: PickSelection? = null
        picker!!.pick(2, listOf(FilePickerFileType.PDF, FilePickerFileType.IMAGE)) { picked = it }
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        assertEquals(listOf("application/pdf", "image/*"), request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

        // While that pick is open a second one is refused with an empty selection.
        var refused: PickSelection? = null
        picker!!.pick(1, emptyList()) { refused = it }
        assertTrue(refused!!.items.isEmpty())

        val uris = listOf("content://docs/a.pdf", "content://docs/b.png", "content://docs/c.pdf").map(Uri::parse)
        // Three documents come back for a pick limited to 2, so only the first two in order are
        // expected and limitReached is set.
        val clip = ClipData.newRawUri("", uris[0]).apply { addItem(ClipData.Item(uris[1])); addItem(ClipData.Item(uris[2])) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // The result reaches the callback asynchronously, so the looper is idled in a loop for up
        // to five seconds; if it never arrives, picked stays null and the assertions below fail.
        val deadline = System.currentTimeMillis() + 5_000
        while (picked == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(listOf("a.pdf", "b.png"), picked!!.items.map { it.name })
        // Item ids are the full content URI strings; the names checked above match each URI's last
        // path segment.
        assertEquals("content://docs/a.pdf", picked!!.items[0].id)
        assertTrue(picked!!.limitReached)
    }

    @Test
    fun aPickStartedFromTheResultCallbackOpensThePickerAgain() {
        var picker: FilePicker? = null
        val activity = host.show { picker = rememberFilePicker() }
        shadowOf(Looper.getMainLooper()).idle()

        var again: PickSelection? = null
        var done = false
        // The second pick starts inside the first pick's callback, while that pick is finishing;
        // it must not be refused and must start a new system picker request.
        picker!!.pick(2, emptyList()) { done = true; picker!!.pick(1, emptyList()) { again = it } }
        val request = shadowOf(activity).nextStartedActivityForResult
        val clip = ClipData.newRawUri("", Uri.parse("content://docs/a.pdf"))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        val deadline = System.currentTimeMillis() + 5_000
        while (!done && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertTrue(done)
        // again stays null because the second request is never answered; a refusal would have
        // filled it with an empty selection.
        assertNull(again)
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
