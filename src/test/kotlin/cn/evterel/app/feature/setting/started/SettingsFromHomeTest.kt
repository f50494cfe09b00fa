package cn.evterel.app.feature.setting.started

import android.Manifest
import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File
import java.util.concurrent.CompletableFuture
import newhome.ScreenNodes
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.pushDevices
import cn.evterel.app.devserver.pushReports
import cn.evterel.app.feature.common.platform.signInFromHome
import kotlinx.coroutines.runBlocking
import newhome.DevServerFixture
import newhome.NetdiskAuthManager
import newhome.markOnline
import newhome.UserSessionProvider
import newhome.EndlessFrames
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * From the started app: drawer › name › settings › the account page's 退出登录 › 退出: the account is cleared,
 * home signs out, and the push service reports the logout and unbinds the device from the user (DSS).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.logout"])
class LogoutFromHomeTest : HeldFramesFixture() {
    @Test
    fun theAccountPagesLogoutSignsOut() {
        openAccountPage(server)
        await { server.state.pushDevices.values.any { it.userId != null } }
        tapText("退出登录")
        await { "退出" in texts() }
        tapText("退出")
        await { "登录" in texts() && KoinPlatform.getKoin().get<UserSessionProvider>().currentAccount() == null }
        await { server.state.pushReports.any { it.behavior == "logout" } && server.state.pushDevices.values.all { it.userId == null } }
    }
}

/** From the started app: the account page's 昵称 sheet saves the new nickname on the server (settings/update). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.profile"])
class NicknameFromHomeTest : HeldFramesFixture() {
    @Test
    fun theNicknameSheetRenamesTheUser() {
        openAccountPage(server)
        tapText("昵称")
        await { "修改昵称" in texts() }
        typeText("库库新名")
        tapText("完成")
        await { server.state.nickname == "库库新名" && "库库新名" in texts() && "修改昵称" !in texts() }
    }
}

/** From the started app: settings › 个人记忆 › 导入记忆: the pasted text is added to the server's memory. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.memory"])
class MemoryImportFromHomeTest : HeldFramesFixture() {
    @Test
    fun anImportedTextJoinsTheMemory() {
        server.state.switches["memory"] = true
        openSettings(server)
        tapText("个人记忆")
        await { "导入记忆" in texts() }
        tapText("导入记忆")
        await { "添加到记忆" in texts() }
        typeText("我喝绿茶")
        tapText("添加到记忆")
        await { server.state.memory == "我喝绿茶" }
    }
}

/**
 * From the started app: settings › 帮助与反馈: an album photo added as a screenshot is uploaded (imageupload), the
 * sent feedback reaches the server with it, and its history lists it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.feedback"])
class FeedbackFromHomeTest : HeldFramesFixture() {
    @Test
    fun aSentFeedbackIsListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        openSettings(server)
        tapText("帮助与反馈")
        typeText("回复太慢")
        tapText("添加图片")
        pickAlbumPhoto()
        // 提交 is enabled once the screenshot's upload has come back (no image pending).
        await { nodes().any { n -> SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config && n.children.any { "提交" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } } } }
        tapText("提交")
        await { synchronized(server.state) { server.state.feedback.map { it.content to it.imageUrls.size } } == listOf("回复太慢" to 1) }
        tapText("反馈记录")
        await { "回复太慢" in texts() }
    }
}

/**
 * Netdisk authorization from the started app: the account page's 百度网盘授权 switch turned on authorizes the netdisk
 * (settings/authorize) and turned off revokes it (settings/deauthorize): the server's featureauth then answers it off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.netdiskauth"])
class NetdiskAuthFromSettingsTest : HeldFramesFixture() {
    @Test
    fun theAccountPagesSwitchRevokesTheNetdisk() {
        markOnline()
        openAccountPage(server)
        val auth = KoinPlatform.getKoin().get<NetdiskAuthManager>()
        // The switch: the 40 x 20 dp track beside 百度网盘授权.
        val tapSwitch = { ScreenNodes.tap { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.width in 36f..44f && n.boundsInRoot.height in 16f..24f } }
        await { auth.confirmed.value == false }
        tapSwitch()
        // The page takes the next toggle once this one is done (its toast shows then), not when the server has it.
        await { "百度网盘授权成功" in texts() }
        await { serverAuthorizes(auth) }
        tapSwitch()
        await { auth.confirmed.value == false }
        assertFalse(serverAuthorizes(auth))
    }

    /** The server's featureauth answer for the netdisk, through the app's own check (off the main thread, which it may need). */
    private fun serverAuthorizes(auth: NetdiskAuthManager): Boolean {
        val answer = CompletableFuture.supplyAsync { runBlocking { auth.check() } }
        return awaitValue { answer.getNow(null) }
    }
}

/** The started app with its windows' endless frame loops (loading spinners) held back: EndlessFrames. */
abstract class HeldFramesFixture : DevServerFixture() {
    @Before
    fun holdFrames() = EndlessFrames.hold()

    @After
    fun releaseFrames() = EndlessFrames.release()
}

/** Signs in on home, opens the drawer and taps the user's name: the settings page. */
internal fun openSettings(server: DevServer) {
    signInFromHome(server)
    // Home's buttons drop a tap that comes within 500 ms (wall clock) of the last one they took.
    Thread.sleep(500)
    tapDescription("打开侧边栏")
    await { drawerOpen() }
    tapText("user")
    await { "设置" in texts() }
}

/** From the started app: the account page's avatar › 从相册选择 › the album's photo › crop 完成 -> avatarupload. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.setting.started.avatar"])
class AvatarFromAlbumTest : HeldFramesFixture() {
    @Test
    fun anAlbumPhotoBecomesTheAvatar() {
        // A device's album: its media store (one photo here) and the read permission the user grants.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(Album::class.java, MediaStore.AUTHORITY)
        openAccountPage(server)
        // The account page's avatar (an 80 dp round button without a label).
        ScreenNodes.tap { n -> SemanticsActions.OnClick in n.config && n.boundsInRoot.width in 70f..90f && n.boundsInRoot.height in 70f..90f }
        await { "从相册选择" in texts() }
        tapText("从相册选择")
        pickAlbumPhoto()
        await { "完成" in texts() }
        tapText("完成")
        await { server.state.avatarUrl.isNotEmpty() && "退出登录" in texts() }
    }
}

/** In the album picker sheet: the album's photo selected and confirmed. */
private fun pickAlbumPhoto() {
    await { "preview_image" in ScreenNodes.descriptions() }
    // The photo's select mark: the small round button at its cell's top end (the preview button sits below it).
    val (owner, mark) = ScreenNodes.owned().filter { (_, n) -> SemanticsActions.OnClick in n.config && n.boundsInRoot.width in 14f..22f && n.boundsInRoot.left < 200f }
        .minBy { it.second.boundsInRoot.top }
    ScreenNodes.tapAt(owner, mark.boundsInRoot.center)
    tapText("确认(1)")
}

/** The device's album (MediaStore) with one photo. */
class Album : ContentProvider() {
    private val photo: ByteArray by lazy {
        java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val row = mapOf(MediaStore.MediaColumns._ID to 7L, MediaStore.MediaColumns.DISPLAY_NAME to "me.png", MediaStore.MediaColumns.SIZE to photo.size.toLong(),
            MediaStore.MediaColumns.DATE_MODIFIED to 1L, MediaStore.MediaColumns.WIDTH to 60, MediaStore.MediaColumns.HEIGHT to 90, MediaStore.MediaColumns.DURATION to 0L,
            MediaStore.Files.FileColumns.MEDIA_TYPE to MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, MediaStore.MediaColumns.BUCKET_ID to "1", MediaStore.MediaColumns.BUCKET_DISPLAY_NAME to "Camera",
            MediaStore.MediaColumns.MIME_TYPE to "image/png", MediaStore.MediaColumns.DATA to "/sdcard/DCIM/me.png")
        val columns = projection ?: row.keys.toTypedArray()
        return MatrixCursor(columns).apply { addRow(columns.map { row[it] }) }
    }
    override fun query(uri: Uri, projection: Array<String>?, queryArgs: android.os.Bundle?, cancel: android.os.CancellationSignal?): Cursor =
        query(uri, projection, queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SELECTION), null, null)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(context!!.cacheDir, "album.png").apply { writeBytes(photo) }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }
    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The settings page's name row opens the account page. */
internal fun openAccountPage(server: DevServer) {
    openSettings(server)
    tapText("user")
    await { "退出登录" in texts() }
}

/** Types [text] into the last text field on screen (a sheet's, in its own window, comes last). */
internal fun typeText(text: String) {
    val field = awaitValue { nodes().lastOrNull { SemanticsActions.SetText in it.config } }
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
}
