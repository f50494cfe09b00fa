/*
 * Builds small zips in a temporary folder and checks that ZipSafetyChecker refuses any entry whose
 * name could resolve outside the target folder.
 */
package newhome

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

// The checker needs Android's TextUtils, not the app: a plain Application hosts it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZipSafetyCheckerTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Each entry gets a single byte, so only the entry names differ between cases.
     */
    private fun zipOf(vararg names: String): File {
        val file = folder.newFile()
        ZipOutputStream(file.outputStream()).use { zip ->
            names.forEach { zip.putNextEntry(ZipEntry(it)); zip.write(1); zip.closeEntry() }
        }
        return file
    }

    @Test
    fun entriesThatLeaveTheTargetFolderAreRefused() {
        // Two dots inside a file name pass, because only a ".." path segment leaves the folder.
        assertTrue(ZipSafetyChecker(zipOf("index.html", "js/a..b.js")).isSafe)
        assertFalse(ZipSafetyChecker(zipOf("index.html", "js/../../evil.so")).isSafe)
        // An absolute entry path fails, and so does a drive-letter prefix on the next line.
        assertFalse(ZipSafetyChecker(zipOf("/data/evil.so")).isSafe)
        assertFalse(ZipSafetyChecker(zipOf("C:evil.so")).isSafe)
    }
}
