/*
 * Shares a four-byte image through NativeShareDispatcher on the system fallback channel, from a
 * ComponentActivity Robolectric has set up. The image enters the request as Base64. The started
 * chooser intent wraps the send intent in EXTRA_INTENT. Its EXTRA_STREAM URI is resolved back to a
 * cache file, and that file's bytes are compared with the input.
 */
package cn.evterel.app.nativeshare

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.activity.ComponentActivity
import kotlinx.coroutines.runBlocking
import newhome.NativeShareRequest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An image shared to the system chooser is written to the cache (writeImageToTempFile) and handed on
 * as the chooser's stream through the app's file provider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeShareImageTest {
    @Test
    fun sharedImageGoesToTheChooserFromTheCache() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // NO_WRAP keeps the Base64 text on one line with no trailing newline.
        val bytes = byteArrayOf(1, 2, 3, 4)
        // Built positionally: the test sets the channel list and the Base64 image, and leaves the
        // other fields empty, null, false or an empty list.
        val request = NativeShareRequest(
            "", "", "", null, null, listOf(NativeShareChannel.SYSTEM_FALLBACK), Base64.encodeToString(bytes, Base64.NO_WRAP),
            null, null, null, null, null, false, false, false, emptyList<Any>(),
        )
        val result = runBlocking {
            NativeShareDispatcher(activity, WechatShareClient(activity), null).share(NativeShareChannel.SYSTEM_FALLBACK, request) {}
        }

        assertEquals(NativeShareResult.PANEL_SHOWN, result)
        // The chooser's EXTRA_INTENT holds the send intent that carries the stream.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("cn.evterel.app.fileprovider", uri.authority)
        // Uses the URI's last path segment as a file name directly inside cacheDir, so the test
        // expects the file at the top level of the cache folder.
        assertArrayEquals(bytes, activity.cacheDir.resolve(uri.lastPathSegment!!).readBytes())
    }
}
