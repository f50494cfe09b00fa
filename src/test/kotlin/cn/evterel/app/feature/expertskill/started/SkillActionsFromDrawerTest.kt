package cn.evterel.app.feature.expertskill.started

import cn.evterel.app.devserver.DevSkill
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: signed in, a skill opened from the drawer's skill home is installed (activate), then,
 * from the home's list of installed skills, disabled (deactivate) and removed (delete) on its detail page; the server's
 * catalogue follows each step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.actions"])
class SkillActionsFromDrawerTest : DevServerFixture() {
    @Test
    fun aSkillIsInstalledDisabledAndRemovedOnTheServer() {
        server.state.skills.clear()
        val skill = DevSkill(7, "skill", "Translate", category = "语言").also { server.state.skills[it.id] = it }
        openSkillHome(server)
        await { "技能" in texts() }
        tapText("技能")
        await { "Translate" in texts() }
        tapText("Translate")
        await { "安装技能" in texts() }
        tapText("安装技能")
        await { synchronized(server.state) { skill.status } == 1 && "安装技能" !in texts() }
        tapText("Translate")
        await { "禁用" in texts() }
        tapText("禁用")
        await { synchronized(server.state) { skill.status } == 2 && "启用" in texts() }
        tapDescription("更多")
        await { "移除" in texts() }
        tapText("移除")
        await { "确定移除「Translate」吗？" in texts() }
        tapText("移除")
        await { synchronized(server.state) { server.state.skills.isEmpty() } }
    }
}
