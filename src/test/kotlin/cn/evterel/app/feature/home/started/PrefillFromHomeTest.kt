package cn.evterel.app.feature.home.started

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.devserver.ActivityRoutes
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import newhome.DevServerFixture
import newhome.EndlessFrames
import kotlinx.coroutines.runBlocking
import newhome.NavigatorHolder
import newhome.Res
import newhome.send
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.bridgeCall
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

private fun allocated(server: DevServer) = synchronized(server.state) { server.state.allocatedChats.size }

/** Home's composer shows [text] once the chat ids allocated grew past [allocatedBefore], and still a while later. */
private fun awaitComposerHolds(server: DevServer, text: String, allocatedBefore: Int = -1) {
    await(extra = { "editor '${editor().text}' allocated ${server.state.allocatedChats}" }) {
        allocated(server) > allocatedBefore && editor().text.toString() == text
    }
    idle(1500)
    assertEquals(text, editor().text.toString())
    // The composer's state holds it too: focused, its send button is enabled.
    editor().requestFocus()
    idle()
    val send = runBlocking { getString(Res.string.send) }
    check(ScreenNodes.nodes().any { send in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() && SemanticsProperties.Disabled !in it.config }) { "send disabled: ${ScreenNodes.descriptions()}" }
}

/**
 * From the started app: signed in, the activity page's goto_task (chat task) fetches randomquery's question and
 * goes back to home, whose composer holds it, also after home allocated the new conversation's chat id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.prefill"])
class PrefillFromHomeTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun anActivityChatTaskPrefillsHomesComposerWithTheServersQuery() {
        EndlessFrames.hold()
        signInFromHome(server)
        val before = awaitValue { allocated(server).takeIf { it > 0 } }
        SchemaLinkDispatcher.dispatchRawUri(
            "sampleapp://sampleapp.example/operation?type=106&url=https%3A%2F%2Fportal.example%2Foperation%2Factivitys%2FsignInAct%2Fmain",
        )
        val page = awaitValue {
            ScreenNodes.webViews().firstOrNull { "signInAct" in shadowOf(it).lastLoadedUrl.orEmpty() }
        }
        bridgeCall(page, "WPJS_activity", "goto_task", """{"activity_task":"task_chat_query","task_id_str":"102","task_from":"kuku_signin_30_na"}""")
        await { shadowOf(page).lastEvaluatedJavascript.orEmpty().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") } }
        await { NavigatorHolder.INSTANCE.navigator?.navController?.currentDestination?.route == "home" }
        // randomquery answers the activity's (task_from's) question.
        awaitComposerHolds(server, ActivityRoutes.tasks.first { it.taskFrom == "kuku_signin_30_na" }.query, before)
    }
}

/** A type 104 link with a text handed to the running app while home shows, signed in: home's composer holds the text. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.prefilllink"])
class PrefillLinkFromHomeTest : DevServerFixture() {
    @Test
    fun aNewConversationLinksTextIsInHomesComposer() {
        signInFromHome(server)
        val before = awaitValue { allocated(server).takeIf { it > 0 } }
        editor()
        idle(2000)
        SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/home?type=104&initialText=Plan%20a%20trip")
        awaitComposerHolds(server, "Plan a trip", before)
    }
}
