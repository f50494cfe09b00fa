package cn.evterel.app.feature.debugtools.demo

import android.app.Application
import android.content.ContentProvider
import android.database.Cursor
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AppTheme
import android.Manifest
import cn.evterel.app.feature.common.picker.PickerModule
import cn.evterel.app.feature.common.picker.PickerVMsTest
import newhome.AppContextHolder
import newhome.PickerModuleFactory
import newhome.appScreens
import newhome.selectionFor
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import java.util.concurrent.CopyOnWriteArrayList
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import newhome.ComposeHost
import newhome.DefaultAppNavigator
import newhome.LocalAppNavigator
import newhome.ScreenNodes
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The debug demo list ("router/demo/base", home's debug entry) and the demos it opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class DemoListTest {
    private val host = ComposeHost()
    private var background = Color.Unspecified

    @After
    fun tearDown() = host.close()

    // The picker demos read the given fake media store, with the photo permissions granted and the picker's module
    // started.
    private fun withPickerMedia(store: Class<out ContentProvider>, block: () -> Unit) {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(store, "media")
        startKoin { modules(PickerModuleFactory.toDefinition(PickerModule())) }
        try {
            block()
        } finally {
            stopKoin()
            AppContextHolder.application = null
        }
    }

    private fun openDemo(name: String) {
        host.show {
            val navigator = DefaultAppNavigator(rememberNavController())
            AppTheme(listOf(LocalAppNavigator provides navigator), DarkThemeMode.Light) {
                val scheme = MaterialTheme.colorScheme
                SideEffect { background = scheme.background }
                NavHost(navigator.navController, "router/demo/base") { allDemoScreen(); appScreens(navigator) }
            }
        }
        ScreenNodes.idle()
        ScreenNodes.tapText(name)
        ScreenNodes.idle()
    }

    @Test
    fun theWebAppDemoConfirmsADeleteOnlyOnceTicked() {
        openDemo("webapp_preview")
        ScreenNodes.tapText("删除网站弹窗")
        ScreenNodes.await { "删除对话和网站" in ScreenNodes.texts() }
        // The delete dialog's confirm stays off until its checkbox line is ticked.
        ScreenNodes.tapText("删除")
        ScreenNodes.idle()
        check("删除对话和网站" in ScreenNodes.texts()) { ScreenNodes.texts().toString() }
        ScreenNodes.tapText("选中后将删除云盘中对应的生成文件，请谨慎操作")
        ScreenNodes.tapText("删除")
        ScreenNodes.await(extra = { ScreenNodes.texts().toString() }) {
            "回执：system_confirm_dialog=confirm, isChecked=true" in ScreenNodes.texts()
        }
    }

    @Test
    fun theResourceDemoSwitchesTheAppThemeToDark() {
        openDemo("resource")
        ScreenNodes.await { "深色模式演示" in ScreenNodes.texts() }
        ScreenNodes.tapText("深色")
        ScreenNodes.await(extra = { "$background" }) { background == darkColorScheme().background }
    }

    @Test
    fun thePlayerDemoOpensItsAudioSampleInThePlayer() {
        openDemo("player")
        ScreenNodes.tapText("播放音频")
        ScreenNodes.await(extra = { ScreenNodes.texts().toString() }) {
            "VastPlayer 音频示例 超长文字展示超长文字展示超长文字展示" in ScreenNodes.texts()
        }
    }

    // The picker's preview demo (appScreens registers it; the list shows every demo route) pages the device's
    // photos and opens the first; a tap on it goes back to the list.
    @Test
    fun thePickerPreviewDemoOpensTheFirstPhotoAndATapGoesBack() = withPickerMedia(PickerVMsTest.FakeMediaProvider::class.java) {
        openDemo("feature-common/picker/preview-demo")
        ScreenNodes.await { "photo.png" in ScreenNodes.descriptions() }
        ScreenNodes.tapDescription("photo.png")
        ScreenNodes.await { "feature-common/picker/preview-demo" in ScreenNodes.texts() }
    }

    /** PickerVMsTest's media store, noting the selection of each query. */
    class RecordingMediaProvider : PickerVMsTest.FakeMediaProvider() {
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            super.query(uri, projection, selection, args, sort).also { selections += selection.orEmpty() }
        companion object { val selections = CopyOnWriteArrayList<String>() }
    }

    // The picker demo's 多选 lists photos and videos alike; only 只选图片 keeps to photos.
    @Test
    fun thePickerDemosMultiSelectAsksForVideosToo() = withPickerMedia(RecordingMediaProvider::class.java) {
        openDemo("feature-common/picker/demo")
        ScreenNodes.await { "尚未选择" in ScreenNodes.texts() }
        ScreenNodes.tapText("多选")
        val all = selectionFor(PickerMediaType.TYPE_ALL)
        ScreenNodes.await(extra = { RecordingMediaProvider.selections.toString() }) {
            RecordingMediaProvider.selections.any { all in it }
        }
    }

    // The picker demo (PickerNavigation registers it beside the preview demo): 多选 opens the picker sheet; the
    // photo picked and confirmed shows as the demo's result.
    @Test
    fun thePickerDemoShowsThePhotoPickedInItsSheet() = withPickerMedia(PickerVMsTest.FakeMediaProvider::class.java) {
        openDemo("feature-common/picker/demo")
        ScreenNodes.await { "尚未选择" in ScreenNodes.texts() }
        ScreenNodes.tapText("多选")
        val previews = {
            ScreenNodes.owned().filter { (_, n) ->
                n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains("preview_image")
            }
        }
        ScreenNodes.await { previews().isNotEmpty() }
        // A tap on the first cell (away from its preview button) picks it; the bar's "(1)" confirms it.
        val (owner, preview) = previews().first()
        val bounds = preview.boundsInRoot
        ScreenNodes.tapAt(owner, bounds.translate(-bounds.width * 2, -bounds.height * 2).center)
        ScreenNodes.await { ScreenNodes.texts().any { it.endsWith("(1)") } }
        ScreenNodes.tapText(ScreenNodes.texts().first { it.endsWith("(1)") })
        ScreenNodes.await(extra = { ScreenNodes.texts().toString() }) { "多选 结果：1 张" in ScreenNodes.texts() }
    }
}
