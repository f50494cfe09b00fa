/*
 * Each panel test calls open, which sets the application, puts a ShareCoordinator in Koin and
 * shows FileSharePanel in the ComposeHost. The test then taps cells by their text and waits until
 * results and dismissed reach the expected values. The album tests register FakeAlbumProvider
 * under the media authority and bind the row it returns to an in-memory stream on the shadow
 * content resolver, so the saved bytes and inserted values can be read back. The preview test does
 * the same wiring itself and opens the app screens instead. stop closes the host, stops Koin and
 * clears the application, so each test starts with no Koin and nothing shown.
 */
package cn.evterel.app.feature.common.share.ui

import android.app.Application
import newhome.showAppScreens
import android.graphics.Bitmap
import cn.evterel.app.feature.home.openLongImagePreview
import java.io.ByteArrayOutputStream
import newhome.ComposeHost
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import java.io.File
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.PendingShareFile
import newhome.VisibilityState
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes

/**
 * The file share panel saves the file to the album (through the device's media store) and reports it, then closes;
 * with a deferred file, the save cell prepares the file and hands it to the caller, and a channel that is not
 * installed keeps the panel open with its tip. The long image preview, opened as home opens it, saves the image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class ShareUiTest {
    /** The media store: one inserted row, its bytes written to a file. */
    class FakeAlbumProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Keeps the inserted values and answers with the given uri plus row 7; the tests register
         * their output stream on that exact uri, so the two must stay in step.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            inserted = values
            return Uri.withAppendedPath(uri, "7")
        }
        /**
         * The remaining operations give fixed answers: update reports one row changed, query and
         * getType give null, delete reports none removed.
         */
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 1
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Static so the test can read what the instance Robolectric created received; it holds
             * the values of the last insert.
             */
            var inserted: ContentValues? = null
            /**
             * Filled through the stream registered on the shadow resolver, not by the provider
             * itself; each album test replaces it with a fresh stream before saving.
             */
            var stored = ByteArrayOutputStream()
        }
    }

    private val host = ComposeHost()
    /**
     * Every PanelAction reported through onResult, in order.
     */
    private val results = mutableListOf<PanelAction>()
    /**
     * Incremented on each onDismissed, so a test that saves twice from a reopened panel expects 2.
     */
    private var dismissed = 0

    @After
    fun stop() {
        host.close()
        stopKoin()
        AppContextHolder.application = null
    }

    /**
     * When panel is given, the test keeps the VisibilityState to reopen it; otherwise a fresh
     * visible state is remembered. deferred goes through as deferredFile. It starts Koin, so it
     * can run only once per test, and it returns only after the text the tests use to tell the
     * panel is showing appears.
     */
    private fun open(content: ShareContent, deferred: PendingShareFile? = null, panel: VisibilityState? = null) {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        startKoin { modules(module { single { ShareCoordinator() } }) }
        host.show {
            AppTheme(emptyList(), DarkThemeMode.Light) {
                FileSharePanel(
                    state = panel ?: rememberFileSharePanelState(visible = true),
                    content = content,
                    onDismissed = { dismissed++ },
                    onResult = { results += it },
                    deferredFile = deferred,
                )
            }
        }
        await { "分享到" in texts() }
    }

    @Test
    fun saveCellSavesTheImageToTheAlbumAndCloses() {
        Robolectric.setupContentProvider(FakeAlbumProvider::class.java, "media")
        FakeAlbumProvider.stored = ByteArrayOutputStream()
        // The row uri FakeAlbumProvider.insert returns, the images content uri plus 7; registering
        // the stream on it routes the saved bytes into stored.
        val row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(row, FakeAlbumProvider.stored)
        // Four known bytes, compared byte for byte after saving.
        val photo = File.createTempFile("photo", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        open(ShareContent.File(photo.path, "photo", "image/png"))

        tapText("保存到相册")
        await { results.isNotEmpty() && dismissed == 1 }
        assertEquals(PanelAction.Save(FileSaveResult.SAVED), results.single())
        // The content names the file photo, yet the inserted display name is photo.png, so the
        // save adds a .png ending.
        assertEquals("photo.png", FakeAlbumProvider.inserted?.getAsString("_display_name"))
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), FakeAlbumProvider.stored.toByteArray())
        // No node with the panel's text is left, so saving also closed the panel.
        assertEquals(emptyList<String>(), texts().filter { it == "分享到" })
    }

    @Test
    fun theSaveCellStillAnswersWhenThePanelIsOpenedAgain() {
        val panel = VisibilityState(true)
        // An empty path gives a save that reports FAILED both times; the test checks that the cell
        // answers again after reopening, not that saving works.
        open(ShareContent.File("", "photo", "image/png"), panel = panel)
        tapText("保存到相册")
        await { results.size == 1 && dismissed == 1 }

        // Reopens the same state; the second tap must produce a second result and a second
        // dismiss.
        panel.show()
        await { "分享到" in texts() }
        tapText("保存到相册")
        await { results.size == 2 && dismissed == 2 }
        assertEquals(List(2) { PanelAction.Save(FileSaveResult.FAILED) }, results)
    }

    @Test
    fun deferredFileIsPreparedForTheSaveCellAndAMissingAppKeepsThePanel() {
        // What prepare returns; onReady must receive this same file.
        val prepared = ShareContent.File("/data/clip.mp4", "clip.mp4", "video/mp4")
        var ready: Pair<ShareContent.File, Boolean>? = null
        // The panel's own content has an empty path, so the save cell has to use the file prepare
        // yields.
        open(ShareContent.File("", "clip", "video/mp4"), PendingShareFile(prepare = { prepared }, onReady = { f, v -> ready = f to v }))

        tapText("微信")
        await { "未安装微信" in texts() }
        // The tapped channel is not installed: its tip shows and dismissed stays 0, so the panel
        // stayed open.
        assertEquals(0, dismissed)

        tapText("保存到相册")
        await { ready != null && dismissed == 1 }
        // onReady got the prepared file together with true.
        assertEquals(prepared to true, ready)
    }

    @Test
    fun longImagePreviewOpenedFromHomeSavesTheImage() {
        Robolectric.setupContentProvider(FakeAlbumProvider::class.java, "media")
        FakeAlbumProvider.stored = ByteArrayOutputStream()
        val row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "7")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(row, FakeAlbumProvider.stored)
        // A real 4 by 8 pixel PNG written to a temp file; the stored bytes must equal it exactly.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val image = File.createTempFile("long", ".png").apply { writeBytes(png) }
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { ShareCoordinator() } }) }
        // Shows the app's screens in the host and opens the preview through the navigator, the
        // same call home uses.
        val navigator = host.showAppScreens()
        navigator.openLongImagePreview(image.path)
        await { "保存图片" in texts() }

        tapText("保存图片")
        await { "保存成功" in texts() }
        assertArrayEquals(png, FakeAlbumProvider.stored.toByteArray())
    }

    /**
     * Delegates to ScreenNodes.await, passing a lambda that describes the current results and
     * dismissed count as extra.
     */
    private fun await(check: () -> Boolean) = ScreenNodes.await(extra = { "results=$results dismissed=$dismissed" }, check = check)
}
