/*
 * Puts an audio file at the cloud-disk root, opens My files, and taps the file. It then waits for
 * a web view whose last loaded url carries that file's id as fs_id, and reads the url to check
 * that it serves the file's bytes.
 */
package cn.evterel.app.feature.left.side.library.started

import cn.evterel.app.devserver.CloudDiskRoutes
import java.net.URL
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.webViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A tapped audio file in My files opens its page, the file's link from filemetas (asked with the id in a header). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.audio"])
class LibraryAudioOpenFromDrawerTest : DevServerFixture() {
    @Test
    fun aTappedAudioFileOpensItsLink() {
        // The id that put returns is the value the opened url must carry as fs_id.
        val id = CloudDiskRoutes.put("/morning-run.mp3", "run".toByteArray())
        openMyFiles(server)
        await { "morning-run.mp3" in texts() }
        tapText("morning-run.mp3")
        // Any web view counts; the first last-loaded url that contains this file's fs_id is taken.
        val url = awaitValue { webViews().mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull { "fs_id=$id" in it } }
        // Reading the url through the dev server must give back the bytes that were put.
        assertEquals("run", URL(url).readText())
    }
}
