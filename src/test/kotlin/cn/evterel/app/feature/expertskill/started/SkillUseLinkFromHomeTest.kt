package cn.evterel.app.feature.expertskill.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import newhome.DevServerFixture
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.await
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.texts
import newhome.SessionAllocation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Using a skill or an expert: a type 104 use_skill link handed to the running app puts the skill's chip in home's
 * composer; a use_expert link picks the expert there (its row shows the expert's name), and the chat id that home
 * allocates for the new conversation keeps it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.skilluselink"])
class SkillUseLinkFromHomeTest : DevServerFixture() {
    @Test
    fun useLinksPutTheSkillsChipOrTheExpertInHomesComposer() {
        signInFromHome(server)
        editor()
        idle(2000)
        val chats = { synchronized(server.state) { server.state.allocatedChats.toList() } }
        val signedIn = chats().size
        SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/home?type=104&action=use_skill&skill_id=12&skill_name=trip&skill_display_name=Trip%20planner")
        await(extra = { "chips ${editor().getChipSpans().map { it.label }}" }) { editor().getChipSpans().map { it.label.toString() } == listOf("Trip planner") }
        // Each new conversation's chat id, which home allocates, must leave the composer as the link filled it.
        await { chats().size > signedIn }
        val before = chats().size
        SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/home?type=104&action=use_expert&expert_id=3&expert_name=lawyer&expert_display_name=Lawyer")
        await { chats().size > before && SessionAllocation.current().value.sessionId == chats().last() }
        editor().requestFocus()
        await { "移除专家" in descriptions() && "lawyer" in texts() }
    }
}
