package cn.evterel.app.feature.expertskill.started

import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: on the dev server as it starts, the skill home lists its categories and skills. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.expertskill.started.catalogue"])
class SkillCatalogueFromDrawerTest : DevServerFixture() {
    @Test
    fun theSkillHomeListsTheServersCatalogue() {
        openSkillHome(server)
        await { "技能" in texts() }
        tapText("技能")
        await { "办公" in texts() && "写作" in texts() && "PPT生成" in texts() }
    }
}
