package cn.evterel.app.feature.edit.composer

import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editors
import cn.evterel.app.feature.edit.composer.ComposerSteps.openPlusPanel
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.EndlessFrames
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: the composer's "+" panel summons a skill: the sheet lists the server's skills of its
 * first category (skill/category/list, skill/list), and the one tapped joins the composer's text as a chip.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.composer.summon"])
class ComposerSummonTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    @Test
    fun aSkillSummonedFromThePanelJoinsTheComposer() {
        server.state.skills.clear()
        listOf(DevSkill(7, "skill", "Translate", category = "office"), DevSkill(8, "skill", "Poems", category = "writing"))
            .forEach { server.state.skills[it.id] = it }
        EndlessFrames.hold()
        signInFromHome(server)
        openPlusPanel()
        tapShown(EditStrings.getPanelSummonSkill(Res.string))
        // Until the categories come, the sheet may list every skill; then the first category's only.
        await { "Translate" in texts() && "Poems" !in texts() }
        tapShown("Translate")
        await { editors().any { editor -> editor.getChipSpans().any { it.label.toString() == "Translate" } } }
    }
}
