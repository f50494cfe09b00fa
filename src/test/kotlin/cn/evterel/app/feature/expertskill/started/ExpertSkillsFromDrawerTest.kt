package cn.evterel.app.feature.expertskill.started

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.devserver.DevSkill
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.nodes
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.drawerOpen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: signed in, the drawer's skill entry opens the expert home, which lists the first category's
 * experts as skill/list gives them, and its search finds an expert of another category by skill/search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.browse"])
class ExpertSkillsFromDrawerTest : DevServerFixture() {
    @Test
    fun theDrawersSkillHomeListsAndSearchesTheServersExperts() {
        server.state.skills.clear()
        listOf(DevSkill(3, "expert", "Lawyer", category = "法律"), DevSkill(5, "expert", "Doctor", category = "医疗"))
            .forEach { server.state.skills[it.id] = it }
        openSkillHome(server)
        await { "Lawyer" in texts() && "Doctor" !in texts() }
        tapDescription("搜索")
        val field = awaitValue { nodes().firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Doc"))
        await { "Doctor" in texts() }
    }
}

/** Signs in on home and opens the drawer's skill entry (专家技能): the expert skill home. */
internal fun openSkillHome(server: DevServer) {
    signInFromHome(server)
    // Home's buttons drop a tap within 500 ms (wall clock) of the last one they took.
    Thread.sleep(500)
    tapDescription("打开侧边栏")
    await { drawerOpen() }
    tapText("专家技能")
}
