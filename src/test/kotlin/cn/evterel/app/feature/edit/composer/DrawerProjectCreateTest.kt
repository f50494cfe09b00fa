/*
 * Creates a project through the started app's drawer and checks the result on the dev server. The
 * endless frame loop is held for the test and released after it, and the device is marked online
 * before it. The project is made with the sheet's default name, so the test reads that string from
 * resources and expects the server to hold exactly one project with that name.
 */
package cn.evterel.app.feature.edit.composer

import cn.evterel.app.feature.common.platform.signInFromHome
import cn.evterel.app.feature.edit.composer.ComposerSteps.tapShown
import kotlinx.coroutines.runBlocking
import newhome.markOnline
import newhome.DevServerFixture
import newhome.EndlessFrames
import newhome.FeatureLeftSideStrings
import newhome.FeatureLeftSideStrings2
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.tapDescription
import newhome.drawerOpen
import org.jetbrains.compose.resources.getString
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Project creation from the started app: the drawer's new-project row, then done, creates it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.composer.drawerproject"])
class DrawerProjectCreateTest : DevServerFixture() {
    @After
    fun release() = EndlessFrames.release()

    /** The device is online: the sheet checks the active network's internet capability before it asks. */
    @Before
    fun online() = markOnline()

    @Test
    fun aProjectMadeInTheDrawerIsCreatedOnTheServer() {
        EndlessFrames.hold()
        signInFromHome(server)
        // A fixed real-time pause after sign-in before the first tap on home.
        Thread.sleep(500)
        // Opens the drawer by the content description of its button.
        tapDescription("打开侧边栏")
        await { drawerOpen() }
        tapShown(FeatureLeftSideStrings2.getNewProject(Res.string))
        tapShown(FeatureLeftSideStrings.getDone(Res.string))
        // Trimmed so the exact comparison below does not depend on whitespace in the resource
        // string.
        val name = runBlocking { getString(FeatureLeftSideStrings.getDefaultProjectName(Res.string)) }.trim()
        // List equality requires exactly one project on the server; the extra lambda adds the
        // current names to the failure message.
        await(extra = { "${server.state.projects.values.map { it.name }}" }) { server.state.projects.values.map { it.name } == listOf(name) }
    }
}
