/*
 * Puts an in-memory zip into the dev server's plugin table, signs in from home, and waits for one
 * unpacked page to appear under PathStore.path. The expected path
 * offline_h5/h5news/3/page/index.html has the plugin id and the DevPlugin's second argument (3) as
 * directory levels, followed by the zip entry's own path.
 */
package cn.evterel.app.started

import cn.evterel.app.devserver.DevPlugin
import cn.evterel.app.devserver.plugins
import cn.evterel.app.feature.common.platform.signInFromHome
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import newhome.DevServerFixture
import newhome.PathStore
import newhome.ScreenNodes.await
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: once signed in, plugin/get lists the server's offline H5 package, which the app downloads and unpacks. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.started.plugin"])
class OfflinePackageFromStartTest : DevServerFixture() {
    @Test
    fun theStartInstallsThePublishedOfflinePackage() {
        // ZipOutputStream.use closes the stream, which writes the zip's central directory, before
        // toByteArray reads the bytes.
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use { z ->
                z.putNextEntry(ZipEntry("manifest.json")); z.write("{}".toByteArray())
                z.putNextEntry(ZipEntry("page/index.html")); z.write("<p>news</p>".toByteArray())
            }
        }.toByteArray()
        // The JSON argument sets auto_download to true; the test never taps anything, so the
        // download has to start from the sign-in alone.
        server.state.plugins["h5news"] = DevPlugin("h5news", 3, 7, zip, """{"auto_download":true}""")
        signInFromHome(server)
        // takeIf keeps readText off a file that is not there yet; a missing file yields null,
        // which is not equal to the expected text, so await keeps polling.
        await { File(PathStore.path, "offline_h5/h5news/3/page/index.html").takeIf { it.exists() }?.readText() == "<p>news</p>" }
    }
}
