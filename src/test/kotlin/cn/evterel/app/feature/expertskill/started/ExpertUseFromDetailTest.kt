package cn.evterel.app.feature.expertskill.started

import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.texts
import newhome.SessionAllocation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Using an expert from the started app: signed in, an expert's detail page opened from the drawer's skill home
 * summons it; the expert agreement is agreed to first (featureauth answers not agreed), then home's composer holds the
 * expert as if picked from the summon sheet, also once home has the new conversation's chat id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.expertuse"])
class ExpertUseFromDetailTest : DevServerFixture() {
    @Test
    fun anExpertSummonedOnItsDetailIsPickedInHomesComposer() {
        server.state.skills.clear()
        server.state.skills[3] = DevSkill(3, "expert", "Lawyer", category = "法律")
        openSkillHome(server)
        val chatId = SessionAllocation.current().value.sessionId
        // Each tap waits for its text and for the page's buttons to take taps again (500 ms after the last one).
        listOf("Lawyer", "召唤Lawyer", "我已阅读并同意", "继续使用").forEach(::tapShown)
        await { "召唤Lawyer" !in texts() }
        // Home, back on screen, allocates the new conversation's chat id: that id must not reset the composer.
        await { SessionAllocation.current().value.sessionId.let { it != chatId && it in synchronized(server.state) { server.state.allocatedChats } } }
        editor().requestFocus()
        await { "移除专家" in descriptions() && "Lawyer" in texts() }
    }
}
