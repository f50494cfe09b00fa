/*
 * Renders PickerLocalImageTimeLine, and then PickerTemplatePot, inside a ComposeHost. Both run
 * over the four-row fake media provider from PickerVMsTest, with the picker's Koin module. Cells
 * are found through their preview buttons' content descriptions, which gives both the count of
 * loaded cells and a point to tap. The first test checks the month header, and that a preview tap
 * passes the tapped file plus every loaded file to the config's callback. The second test opens
 * the album panel through a title that calls togglePanel, then checks that choosing an album
 * narrows the grid.
 */
package cn.evterel.app.feature.common.picker

import android.Manifest
import android.app.Application
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.feature.common.picker.ability.container.function.bucket.PickerBucketFilterVM
import cn.evterel.app.feature.common.picker.template.PickerTemplatePot
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import cn.evterel.app.feature.common.picker.timeline.ui.PickerLocalImageTimeLine
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppContextHolder
import newhome.AppTheme
import newhome.ComposeHost
import newhome.MultiSelectState
import newhome.PickerFileModel
import newhome.PickerModuleFactory
import newhome.PickerTimeLineModification
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.tapAt
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.TimeLineConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker's time line (alone, and in its template with the album panel) pages the device's media under a month header; a preview tap hands over the file and the loaded list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class PickerLocalImageTimeLineTest {
    /**
     * There is one host per test instance. It is closed in stop together with Koin and the
     * application holder, since each test starts Koin again.
     */
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
        stopKoin()
        AppContextHolder.application = null
    }

    @Test
    fun showsTheMonthAndPreviewsATappedItem() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(PickerVMsTest.FakeMediaProvider::class.java, "media")
        startKoin { modules(PickerModuleFactory.toDefinition(PickerModule())) }
        var previewed: Pair<PickerFileModel, List<PickerFileModel>>? = null
        // The arguments are positional. The second lambda is the preview callback, which stores
        // the tapped file together with the whole loaded list; the same Pair(1, 9) also goes to
        // MultiSelectState.
        val config = TimeLineConfig(
            { _, _ -> }, { file, all -> previewed = file to all }, Pair(1, 9), { true },
            PickerMediaType.TYPE_ALL, { PickerTimeLineModification() }
        )
        host.show {
            AppTheme(emptyList(), DarkThemeMode.Light) {
                PickerLocalImageTimeLine(config, MultiSelectState(emptyList<Any>(), emptyMap<String, Any>(), false, false, false, Pair(1, 9)))
            }
        }
        // The fake rows' modification times are one second apart, so they fall under a single
        // month header and all four cells load.
        await { "2023年11月" in texts() && previewButtons().size == 4 }

        // Index 2 is the third cell. With rows shown newest first (row 1 is newest), that cell is
        // clip.mov, id 3.
        previewButtons()[2].let { (owner, node) -> tapAt(owner, node.boundsInRoot.center) }
        await { previewed != null }
        assertEquals("clip.mov", previewed!!.first.displayName)
        // The list holds every loaded row in display order, including orphan.jpg, which belongs to
        // no album.
        assertEquals(listOf("photo.png", "b.jpg", "clip.mov", "orphan.jpg"), previewed!!.second.map { it.displayName })
        // Rows with MEDIA_TYPE_VIDEO come through with the Video kind.
        assertTrue(previewed!!.second[2].kind.name == "Video")
    }

    @Test
    fun templatePanelFiltersTheTimeLineByAlbum() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(PickerVMsTest.FakeMediaProvider::class.java, "media")
        startKoin { modules(PickerModuleFactory.toDefinition(PickerModule())) }
        val config = TimeLineConfig(
            { _, _ -> }, { _, _ -> }, Pair(1, 9), { true }, PickerMediaType.TYPE_ALL, { PickerTimeLineModification() }
        )
        host.show {
            AppTheme(emptyList(), DarkThemeMode.Light) {
                // The title toggles the album panel through the bucket view model taken from Koin
                // here.
                val buckets: PickerBucketFilterVM = koinViewModel()
                PickerTemplatePot(
                    config, MultiSelectState(emptyList<Any>(), emptyMap<String, Any>(), false, false, false, Pair(1, 9)),
                    titleBarCenter = { Text("albums", Modifier.clickable { buckets.togglePanel() }) },
                )
            }
        }
        await { previewButtons().size == 4 }
        tapText("albums")
        await { "Movies" in texts() }
        tapText("Movies")
        // Picking an album closes the panel, so its name leaves the screen. Only the one Movies
        // row, clip.mov, stays in the grid.
        await { "Movies" !in texts() && previewButtons().size == 1 }
    }

    private fun previewButtons() =
        owned().filter { (_, n) -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("preview_image") }
}
