package cn.evterel.app.feature.common.webview.started

import android.graphics.Bitmap
import cn.evterel.app.feature.edit.started.chatPage
import java.io.ByteArrayOutputStream
import java.util.Base64
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.NavigatorHolder
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.bridgeCall
import newhome.startAndAgree
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A started-app test of the chat page's bridge: endless frame loops are held back (a sheet's or a spinner's). */
abstract class ChatPageFixture : DevServerFixture() {
    @Before
    fun hold() = EndlessFrames.hold()

    @After
    fun release() = EndlessFrames.release()

    fun route() = NavigatorHolder.INSTANCE.navigator?.navController?.currentBackStackEntry?.destination?.route
}

/** The page's chat.showPanel shows the share panel with the page's link. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.share"])
class ChatPageSharePanelTest : ChatPageFixture() {
    @Test
    fun thePagesShowPanelShowsTheSharePanel() {
        startAndAgree(server)
        bridgeCall(chatPage(), "chat", "showPanel", """{"url":"${server.baseUrl}/s/abc","title":"A chat"}""")
        await(extra = { "js=" + shadowOf(chatPage()).lastEvaluatedJavascript }) { "微信好友" in texts() && "复制链接" in texts() }
    }
}

/** The share panel's 生成长图 asks the page (getLongImg); the image the page hands back (longImg) opens its preview. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.longimage"])
class ChatPageLongImageTest : ChatPageFixture() {
    @Test
    fun theLongImageThePageDrawsOpensItsPreview() {
        startAndAgree(server)
        val page = chatPage()
        // The page has loaded: its bridge is ready for what the app asks of it.
        bridgeCall(page, "chat", "pageReady")
        bridgeCall(page, "WPJS_share", "showPanel", """{"url":"${server.baseUrl}/s/abc"}""")
        await { "生成长图" in texts() }
        tapText("生成长图")
        val uuid = awaitValue(extra = { "js=" + shadowOf(page).lastEvaluatedJavascript }) {
            Regex("getLongImg.*?\\\\?\"uuid\\\\?\":\\\\?\"([^\"\\\\]+)").find(shadowOf(page).lastEvaluatedJavascript.orEmpty())?.groupValues?.get(1)
        }
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        bridgeCall(page, "WPJS_transDataToNa", "longImg", """{"uuid":"$uuid","base64":"data:image/png;base64,${Base64.getEncoder().encodeToString(png.toByteArray())}"}""")
        await(extra = { "route=" + route() }) { route() == "feature-common/share/long-image-preview" && "长图预览" in descriptions() }
    }
}
