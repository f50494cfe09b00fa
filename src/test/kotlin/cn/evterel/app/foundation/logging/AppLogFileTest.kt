/*
 * Verifies log-file setup on platform start. The log folder is pre-filled with ten old files,
 * AppContextHolder is given the application, and PlatformBootstrap.initialize is run. A line
 * logged afterwards through AppGraph.logger is expected in a file of that folder, and only the
 * file with the earliest name is expected to be removed.
 */
package cn.evterel.app.foundation.logging

import android.app.Application
import java.io.File
import newhome.AppContextHolder
import newhome.AppGraph
import newhome.PlatformBootstrap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Start-up joins the app log file to the logger: lines logged afterwards land in files/applog.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLogFileTest {
    @Test
    fun platformStartWritesLaterLogLinesToTodaysFileAndDropsOldFiles() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        val logDir = File(app.filesDir, "applog").apply { mkdirs() }
        val old = File(logDir, "app-19700101-000000.log").apply { writeText("old") }
        // Nine files named ...000001 through ...000009; together with old they make ten. The test
        // expects all nine to survive the cleanup.
        val recent = (1..9).map { File(logDir, "app-19700101-00000$it.log").apply { writeText("old") } }

        PlatformBootstrap.initialize()
        AppGraph.logger.i(tag = "AppLogFileTest") { "hello log file" }

        // The write can land later than the log call, so the folder is polled every 50 ms for up
        // to 5 s.
        val deadline = System.currentTimeMillis() + 5_000
        var text = ""
        while (System.currentTimeMillis() < deadline) {
            // Every file except old's name is read and joined, so the line is found in whichever
            // file the logger created.
            text = logDir.listFiles().orEmpty().filter { it.name != old.name }.joinToString { it.readText() }
            if (text.contains("hello log file")) break
            Thread.sleep(50)
        }
        // A line looks like "123456.789 I AppLogFileTest: hello log file": six digits, a dot and
        // three digits, the level letter, then tag and message.
        assertTrue(text, Regex("""\d{6}\.\d{3} I AppLogFileTest: hello log file""").containsMatchIn(text))
        assertTrue(!old.exists())
        assertTrue(recent.all { it.exists() })
        // Every remaining name must match app-, eight digits, a dash, six digits and .log, so no
        // other file may appear.
        assertTrue(logDir.listFiles().orEmpty().all { Regex("""app-\d{8}-\d{6}\.log""").matches(it.name) })
    }
}
