package cn.evterel.app.feature.home.started

import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.devserver.composerLayout
import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.editor
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: once the signed-in user types in home's composer, the row above it suggests the skills the
 * server's layout names for the office scene, as skill/list gives them (a name it no longer holds is left out).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.sug"])
class SkillSuggestionsFromHomeTest : DevServerFixture() {
    @Test
    fun typingShowsTheServersSuggestions() {
        server.state.skills.clear()
        server.state.composerLayout.clear()
        listOf(DevSkill(7, "skill", "Translate"), DevSkill(9, "skill", "Summarize")).forEach { server.state.skills[it.id] = it }
        server.state.composerLayout["office"] = listOf(9L, 12L, 7L)
        signInFromHome(server)
        val editor = editor()
        editor.requestFocus()
        editor.setText("帮我整理")
        await { "Summarize" in texts() && "Translate" in texts() }
    }
}
