package cn.evterel.app.feature.left.side.library

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryApi
import cn.evterel.app.feature.left.side.library.data.DefaultLibraryRepository
import cn.evterel.app.foundation.network.NetworkContext
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import kotlinx.coroutines.runBlocking
import newhome.AppTheme
import newhome.ComposeHost
import newhome.DevServerFixture
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.texts
import newhome.confirm
import androidx.compose.ui.semantics.Role
import newhome.NetdiskAuthManager
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import org.koin.core.context.startKoin
import org.koin.dsl.module
import androidx.compose.runtime.Composable
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskApi
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskAuthorization
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The library's folder-picking sheets (the file selector panel over their VMs): the move target
 * (cloud disk) and the netdisk save target (after authorizing the netdisk). In each, a tap on a
 * folder opens it, a row's selection mark picks a sub-folder, and confirm hands its path back.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox: Compose's main-thread dispatcher is per process, and after other Compose tests the sheets never drew.
@Config(application = Application::class, qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.left.side.library.sheets"])
class LibraryTargetSheetsTest : DevServerFixture() {
    private val host = ComposeHost()

    @After
    fun stop() {
        host.close()
    }

    @Test
    fun picksAFolderAndConfirmsIt() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        CloudDiskRoutes.put("/SheetMove/A/a.txt", "a".toByteArray())
        CloudDiskRoutes.put("/SheetMove/top.txt", "t".toByteArray())
        val vm = LibraryMoveTargetVM(DefaultLibraryRepository(DefaultLibraryApi()))
        var picked: String? = null
        show { LibraryMoveTargetSheet(blockedDirs = emptySet(), onConfirm = { picked = it }, onDismiss = {}, vm = vm) }
        // The root also holds the folders other tests left on the shared cloud disk: scroll to ours.
        await { "SheetMove" in texts() || scrollDown() }

        click(rowOf("SheetMove"))
        await { "A" in texts() && "top.txt" !in texts() }

        // The row's own clickable child is its selection mark.
        click(clickableChild(rowOf("A"))!!)
        await { vm.uiState.value.selectedPath() != null }
        click(rowOf(runBlocking { getString(Res.string.confirm) }))
        await { picked != null }
        assertEquals("/SheetMove/A", picked)
    }

    @Test
    fun authorizesTheNetdiskThenConfirmsAFolder() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.putNetdisk("/SheetSave/Docs/a.pdf", "a".toByteArray())
        server.state.putNetdisk("/SheetSave/b.txt", "b".toByteArray())
        val session = TestSession(SessionUserInfo("u", "u", "1", "", "", "u", "", "", ""))
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<NetdiskAuthManager> { DefaultNetdiskAuthorization(DefaultNetdiskApi()) }
            })
        }
        val vm = LibraryNetdiskTargetVM(DefaultLibraryRepository(DefaultLibraryApi()))
        var picked: String? = null
        show { LibraryNetdiskTargetSheet(onConfirm = { picked = it }, onDismiss = {}, vm = vm) }
        // Not yet authorized: only the authorize prompt shows.
        await { authorizeButton() != null }

        click(authorizeButton()!!)
        await { "SheetSave" in texts() }
        click(rowOf("SheetSave"))
        await { "Docs" in texts() }
        click(clickableChild(rowOf("Docs"))!!)
        await { vm.uiState.value.selectedPath != null }
        click(rowOf(runBlocking { getString(Res.string.confirm) }))
        await { picked != null }
        assertEquals("/SheetSave/Docs", picked)
    }

    private fun show(content: @Composable () -> Unit) {
        host.show {
            AppTheme(emptyList(), DarkThemeMode.Light, content)
        }
    }

    private fun clickable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.OnClick) != null

    /** The nearest clickable node holding [text]. */
    private fun rowOf(text: String): SemanticsNode {
        var node: SemanticsNode? = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        while (node != null && !clickable(node)) node = node.parent
        return node ?: error("no clickable holds $text")
    }

    private fun scrollDown(): Boolean {
        // The folder list: the one vertical scroller (the breadcrumb scrolls sideways).
        nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }
            ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
        return false
    }

    private fun authorizeButton() = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    /** The first clickable node under [row], depth first. */
    private fun clickableChild(row: SemanticsNode): SemanticsNode? =
        row.children.firstNotNullOfOrNull { child -> child.takeIf { clickable(it) } ?: clickableChild(child) }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
