package cn.evterel.app.feature.common.webview.started

import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.common.privilege.VipRemainStore
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import cn.evterel.app.feature.edit.started.chatPage
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.SessionAllocation
import newhome.bridgeCall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The script the signed-in app's chat page last got. */
private fun js() = shadowOf(chatPage()).lastEvaluatedJavascript.orEmpty()

/** WPJS_token.refresh reloads the account's balance from the server and answers the page on the call's callback. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.token"])
class TokenRefreshFromPageTest : ChatPageFixture() {
    @Test
    fun thePagesTokenRefreshReloadsFromTheServer() {
        signInFromHome(server)
        await { VipRemainStore.dataState.value?.isActive == false }
        server.state.member = true
        bridgeCall(chatPage(), "WPJS_token", "refresh")
        await(extra = { "js=" + js() + " tier=" + VipRemainStore.dataState.value?.tierCode }) {
            js().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") } && VipRemainStore.dataState.value?.tierCode == 1
        }
    }
}

/** WPJS_chat.addQuote of the current session shows the quoted text in the composer's quote row. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.quote"])
class QuoteFromPageTest : ChatPageFixture() {
    @Test
    fun thePagesQuoteShowsInTheComposer() {
        signInFromHome(server)
        // Signed in, home has the next chat's id allocated (idallochstr): the page quotes from that chat.
        val session = awaitValue { SessionAllocation.current().value.sessionId?.takeIf { it in synchronized(server.state) { server.state.allocatedChats } } }
        bridgeCall(chatPage(), "WPJS_chat", "addQuote", """{"sessionId":"$session","messageId":"m1","selectedText":"quoted words"}""")
        // The composer shows its quote row once the user is in its input (a compact composer shows none).
        editor().requestFocus()
        await(extra = { "js=" + js() + " asked=$session now=" + SessionAllocation.current().value.sessionId }) {
            "quoted words" in texts() && "移除引用" in descriptions()
        }
    }
}

/** WPJS_system_dialog.system_confirm_dialog shows the app's confirm dialog; the tapped button answers the page. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.dialog"])
class ConfirmDialogFromPageTest : ChatPageFixture() {
    @Test
    fun thePagesConfirmDialogAnswersThePage() {
        signInFromHome(server)
        bridgeCall(chatPage(), "WPJS_system_dialog", "system_confirm_dialog", """{"title":"Remove the app?","confirmTitle":"Remove","cancelTitle":"Keep"}""")
        await { "Remove the app?" in texts() && "Remove" in texts() }
        tapText("Remove")
        await(extra = { "js=" + js() }) { js().let { it.contains("window[\"cb\"]") && it.contains("\"system_confirm_dialog\":\"confirm\"") } }
    }
}

/** A chat image the page saves (WPJS_chat.download) is fetched from the server, saved, and the page hears of it (onDownloadResult). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.webview.started.media"])
class MediaSaveEventFromPageTest : ChatPageFixture() {
    @Test
    fun aSavedImageIsReportedToThePage() {
        val fsid = CloudDiskRoutes.put("/chat/saved.png", ByteArray(10) { 1 })
        signInFromHome(server)
        bridgeCall(chatPage(), "chat", "pageReady")
        bridgeCall(chatPage(), "WPJS_chat", "download", """{"sessionId":"s9","fsid":"$fsid","type":"image","filename":"saved.png"}""")
        await(extra = { "js=" + js() }) { js().let { "onDownloadResult" in it && fsid.toString() in it && "success" in it } }
    }
}
