package cn.evterel.app.feature.expertskill.started

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import newhome.DevServerFixture
import newhome.SchemaLinkDispatcher
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 42 (use a skill): a type 104 use_skill link handed to the running app puts the skill's chip in home's composer. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.skilluselink"])
class SkillUseLinkFromHomeTest : DevServerFixture() {
    @Test
    fun aUseSkillLinkPutsTheSkillsChipInHomesComposer() {
        signInFromHome(server)
        editor()
        idle(2000)
        SchemaLinkDispatcher.dispatchRawUri("sampleapp://sampleapp.example/home?type=104&action=use_skill&skill_id=12&skill_name=trip&skill_display_name=Trip%20planner")
        await(extra = { "chips ${editor().getChipSpans().map { it.label }}" }) { editor().getChipSpans().map { it.label.toString() } == listOf("Trip planner") }
    }
}
