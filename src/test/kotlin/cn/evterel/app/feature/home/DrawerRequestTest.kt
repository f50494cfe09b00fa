package cn.evterel.app.feature.home

import newhome.DevServerFixture
import newhome.ScreenNodes
import newhome.SchemaParser
import newhome.drawerOpen
import newhome.startAndAgree
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A drawer request on the side bar channel (what openSidebarSchema sends) opens the home drawer:
// the home screen's DrawerStateCollector sets it open. A sandbox of its own (MainActivityStartTest's
// start leaves per-process state behind, and this one's would be left for it).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.shared", "cn.evterel.app.feature.home"])
class DrawerRequestTest : DevServerFixture() {
    @Test
    fun aDrawerRequestOpensTheDrawer() {
        startAndAgree(server)
        ScreenNodes.await { "打开侧边栏" in ScreenNodes.descriptions() }
        assertFalse(drawerOpen())

        openSidebarSchema(SchemaParser.parse("sampleapp://sampleapp.example/home?type=0")!!)

        ScreenNodes.await { drawerOpen() }
    }
}
