package cn.evterel.app.feature.home.started

import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the started app: on the dev server as it starts, home's model sheet lists the server's models. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.catalogue"])
class CatalogueFromHomeTest : DevServerFixture() {
    @Test
    fun theModelSheetListsTheServersModels() {
        signInFromHome(server)
        Thread.sleep(500)
        await { "标准模型" in texts() }
        tapText("标准模型")
        await { "选择模型" in texts() && "深度思考" in texts() && "快速响应" in texts() }
    }
}
