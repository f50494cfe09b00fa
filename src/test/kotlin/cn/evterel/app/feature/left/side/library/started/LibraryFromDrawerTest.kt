package cn.evterel.app.feature.left.side.library.started

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.platform.signInFromHome
import java.net.URL
import newhome.DevServerFixture
import newhome.Res
import newhome.library_search
import newhome.library_selected_count
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.owned
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.tapFound
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.webViews
import newhome.drawerOpen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The drawer's 资料库 lists My files from the server; Recent's 清除记录 clears a file's record there;
 * a long-pressed file's 重命名 renames it there, and its 上传到网盘 copies it into a netdisk folder.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.browse"])
class LibraryFromDrawerTest : DevServerFixture() {
    @Test
    fun myFilesListTheServersFolderAndItsActionsReachIt() {
        val plan = CloudDiskRoutes.put("/Trip/plan.txt", "p".toByteArray())
        server.state.putNetdisk("/Backup/old.txt", "o".toByteArray())
        openMyFiles(server)
        // My files lists only the tabs its repository serves: no 文档, 图片, 视频.
        check("文档" !in texts()) { texts() }
        // Recent lists the server's recent views; its one action, 清除记录, clears the file's record there.
        tapSubTab(1)
        await { "plan.txt" in texts() }
        longPress("plan.txt")
        tapText("清除记录")
        await { "plan.txt" !in texts() && CloudDiskRoutes.clearedViews.isNotEmpty() }
        assertEquals(setOf(plan), CloudDiskRoutes.clearedViews.toSet())
        tapSubTab(0)
        tapText("Trip")
        await { "plan.txt" in texts() }
        longPress("plan.txt")
        // My files' actions: 上传到网盘, 下载, 重命名, 移动, 删除 (by place).
        tapNthText("上传到网盘", 2)
        typeAndSubmit("final.txt")
        await { "final.txt" in texts() && "plan.txt" !in texts() && CloudDiskRoutes.files.values.any { it.path == "/Trip/final.txt" } }
        assertEquals(listOf("/Trip/final.txt"), CloudDiskRoutes.files.values.map { it.path }.filter { it.startsWith("/Trip/") })
        // 上传到网盘: the save-target sheet, authorized there (its button 去授权), lists the netdisk's folders; one ticked and confirmed,
        // copytond copies the file in, and once querytask says done the file leaves the selection.
        longPress("final.txt")
        tapText("上传到网盘")
        await { texts().any { it.startsWith("授权网盘后") } }
        tapText("去授权")
        await { "Backup" in texts() }
        tickFolder("Backup")
        tapText("确认")
        await { runBlocking { getString(Res.string.library_selected_count, 1) } !in texts() && synchronized(server.state) { "/Backup/final.txt" in server.state.netdisk } }
        assertEquals("p", synchronized(server.state) { server.state.netdisk["/Backup/final.txt"]?.bytes?.decodeToString() })
    }
}

/** A tapped document opens in the editor page: createdoc's link (a presentation: pptpreview's), which serves the file to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.doc"])
class LibraryDocPreviewFromDrawerTest : DevServerFixture() {
    @Test
    fun aTappedDocumentOpensTheServersDocLink() {
        CloudDiskRoutes.put("/Docs/plan.docx", "the plan".toByteArray())
        val deckId = CloudDiskRoutes.put("/Docs/deck.pptx", "the deck".toByteArray())
        openMyFiles(server)
        tapText("Docs")
        await { "plan.docx" in texts() }
        tapText("plan.docx")
        val url = awaitValue(extra = { loadedUrls().toString() }) { loadedUrls().firstOrNull { "/devserver/doc" in it } }
        assertEquals("the plan", URL(url).readText())
        // Back in the folder, a presentation opens through pptpreview's editor view link.
        (owners().first().view.context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        await { "deck.pptx" in texts() }
        tapText("deck.pptx")
        val deck = awaitValue(extra = { loadedUrls().toString() }) { loadedUrls().firstOrNull { "fs_id=$deckId" in it } }
        assertEquals("the deck", URL(deck).readText())
    }
}

/** The library's search finds a file by name on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.search"])
class LibrarySearchFromDrawerTest : DevServerFixture() {
    @Test
    fun searchFindsTheServersFile() {
        CloudDiskRoutes.put("/Deep/inner/budget.xlsx", "b".toByteArray())
        openMyFiles(server)
        tapDescription(runBlocking { getString(Res.string.library_search) })
        typeAndSubmit("budg")
        await { "budget.xlsx" in texts() }
    }
}

/** Signs in on home, skips the questionnaire, opens the drawer's 资料库 and its My files tab. */
internal fun openMyFiles(server: DevServer) {
    signInFromHome(server)
    await { "跳过" in texts() }
    tapText("跳过")
    await { "跳过" !in texts() }
    // Home's buttons drop a tap within 500 ms (wall clock) of the last one they took.
    Thread.sleep(500)
    tapDescription("打开侧边栏")
    await { drawerOpen() }
    Thread.sleep(500)
    tapText("资料库")
    await { "我的文件" in texts() }
    tapText("我的文件")
    await { "对话" in texts() }
}

private val subTabs = setOf("全部", "最近", "项目", "对话", "纪要", "应用", "文档", "图片", "视频")

/** Taps the [n]th of My files' sub tab chips, by place: All, Recent, Project, Chat, Minutes, App, ... */
internal fun tapSubTab(n: Int) = tapFound {
    owned().filter { (_, node) -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text in subTabs } }
        .groupBy { it.second.boundsInRoot.top }.values.maxByOrNull { it.size }?.sortedBy { it.second.boundsInRoot.left }?.getOrNull(n)
}

/** Taps the confirming button (its last text) of the dialog (title, message, cancel, confirm) in a window of its own. */
internal fun confirmDialog() = tapFound {
    owners().drop(1).map { o -> owned().filter { (w, n) -> w === o && n.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() } }
        .lastOrNull { it.size >= 4 }?.last()
}

/** Ticks the folder [name] in a folder selector sheet (its row's selection icon). */
private fun tickFolder(name: String) {
    val row = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Selected) != null && n.children.any { hasText(it, name) } }
    row.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    await { true }
}

private fun hasText(node: SemanticsNode, text: String) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trimEnd() == text }

/** Taps the text node [n] places after the one showing [anchor] (labels that read alike are told apart by place). */
internal fun tapNthText(anchor: String, n: Int) = tapFound {
    val withText = owned().filter { (_, node) -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().isNotEmpty() }
    withText.indexOfFirst { hasText(it.second, anchor) }.takeIf { it >= 0 }?.let { withText.getOrNull(it + n) }
}

internal fun longPress(text: String) {
    val row = owned().map { it.second }.first { n -> n.config.getOrNull(SemanticsActions.OnLongClick) != null && n.children.any { hasText(it, text) } }
    row.config[SemanticsActions.OnLongClick].action!!.invoke()
    await { runBlocking { getString(Res.string.library_selected_count, 1) } in texts() }
}

/** Types [text] into the shown text field and presses the keyboard's action. */
internal fun typeAndSubmit(text: String) {
    val field = awaitValue { owned().lastOrNull { (_, n) -> n.config.getOrNull(SemanticsActions.SetText) != null }?.second }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    await { true }
    field.config[SemanticsActions.OnImeAction].action!!.invoke()
}

private fun loadedUrls() = webViews().mapNotNull { shadowOf(it).lastLoadedUrl }

/** The netdisk side: 网盘 lists the user's netdisk once authorized there; a category tab lists that category (categorylist). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.netdisk"])
class LibraryNetdiskFromDrawerTest : DevServerFixture() {
    @Test
    fun theNetdiskListsTheUsersNetdiskAndItsCategories() {
        server.state.putNetdisk("/Photos/beach.jpg", "j".toByteArray())
        server.state.putNetdisk("/notes.docx", "d".toByteArray())
        openMyFiles(server)
        tapText("网盘")
        // Authorized through the prompt's button (去授权), All lists the netdisk's root (/api/list).
        await { texts().any { it.startsWith("授权网盘后") } }
        tapText("去授权")
        await { "Photos" in texts() && "notes.docx" in texts() }
        // Its sub tabs: All, Document, Image, Video; Image asks categorylist, which finds the photo in its folder.
        tapSubTab(2)
        await { "beach.jpg" in texts() && "notes.docx" !in texts() }
    }
}

/** A new folder (the upload button's 新建文件夹) is made on the server, a file moved into it there, the folder deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.left.side.library.started.folders"])
class LibraryFoldersFromDrawerTest : DevServerFixture() {
    @Test
    fun aNewFolderAMoveAndADeleteReachTheServer() {
        CloudDiskRoutes.put("/plan.txt", "p".toByteArray())
        openMyFiles(server)
        await { "plan.txt" in texts() }
        tapDescription("新建")
        await { "新建文件夹" in texts() }
        tapText("新建文件夹")
        typeAndSubmit("Archive")
        await { "Archive" in texts() }
        longPress("plan.txt")
        // My files' actions: 上传到网盘, 下载, 重命名, 移动, 删除; the move sheet lists My files' folders.
        tapNthText("上传到网盘", 3)
        await { "确认" in texts() }
        tickFolder("Archive")
        tapText("确认")
        await { "plan.txt" !in texts() && CloudDiskRoutes.files.values.any { it.path == "/Archive/plan.txt" } }
        assertEquals(listOf("/Archive/plan.txt"), CloudDiskRoutes.files.values.map { it.path })
        // A folder's actions: 上传到网盘, 重命名, 移动, 删除; the dialog's last text confirms.
        longPress("Archive")
        tapNthText("上传到网盘", 3)
        confirmDialog()
        await { "Archive" !in texts() && CloudDiskRoutes.files.isEmpty() }
        assertEquals(emptyList<String>(), CloudDiskRoutes.files.values.map { it.path })
    }
}
