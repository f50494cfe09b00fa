/*
 * Seeds the dev server with two models, the second marked default, and signs in from home. It
 * checks that the model chip shows the default and that tapping it opens the 选择模型 sheet listing
 * the other model. Picking that model must close the sheet and leave its name on the chip.
 */
package cn.evterel.app.feature.home.started

import cn.evterel.app.devserver.DevModel
import cn.evterel.app.devserver.models
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: signed in, home's model chip shows the server's default, its sheet lists model/list, the pick stays. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.model"])
class ModelPickFromHomeTest : DevServerFixture() {
    @Test
    fun theChipOffersTheServersModelsAndKeepsThePick() {
        // Clearing first leaves only these two models, so Deep is the only default the chip can
        // show.
        server.state.models.clear()
        server.state.models += listOf(DevModel("m1", "fast", "Fast"), DevModel("m2", "deep", "Deep", isDefault = true))
        signInFromHome(server)
        Thread.sleep(500)
        await { "Deep" in texts() }
        tapText("Deep")
        await { "选择模型" in texts() && "Fast" in texts() }
        tapText("Fast")
        await { "选择模型" !in texts() && "Fast" in texts() && "Deep" !in texts() }
    }
}
