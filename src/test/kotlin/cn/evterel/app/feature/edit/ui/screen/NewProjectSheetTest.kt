/*
 * Robolectric tests that drive the new-project sheet against the fixture's dev server. Each test
 * first builds a ProjectSelectionVM over real device and project repos aimed at that server, then
 * composes the sheet through a private Recomposer running on a UI-dispatcher scope. It drives the
 * sheet by tapping and editing semantics nodes via ScreenNodes, then checks server state, the tips
 * passed out and the VM's selection. Call newVm before show, since show composes with that VM.
 */
package cn.evterel.app.feature.edit.ui.screen

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.channel.project.model.ProjectSource
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AccountSessionStore
import newhome.AppTheme
import newhome.DevServerFixture
import newhome.EditStrings
import newhome.Res
import newhome.ScreenNodes
import org.jetbrains.compose.resources.getString
import newhome.DevicePresenceSource
import newhome.SelectedProject
import newhome.TaskController
import newhome.TestSession
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The project picker's "new project" sheet: the prefilled name confirmed with 完成 becomes a cloud
// project on the server and is handed on as the selected project; a name of illegal characters is
// refused on the sheet and nothing is created.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class NewProjectSheetTest : DevServerFixture() {
    /**
     * Suspends any infinite animation until cancellation instead of running it, so idling can
     * settle rather than advance frames without end.
     */
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    /**
     * The recomposer below shares this context, so cancelling the scope in tearDown also ends the
     * recomposition loop started in show.
     */
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    /**
     * Nothing recomposes until show launches runRecomposeAndApplyChanges on this recomposer.
     */
    private val recomposer = Recomposer(scope.coroutineContext)
    private val session = TestSession()

    @After
    fun tearDown() {
        scope.cancel()
        // Idling after the cancel lets the main looper process the cancellation of the launched
        // recomposer loop.
        idle()
    }

    private fun newVm(): ProjectSelectionVM {
        // Points the network layer at the fixture's server so the real APIs below reach it.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // The current account is registered as a listener only when the session has one; with a
        // null account the store has no listener.
        val store = AccountSessionStore().apply { session.currentAccount()?.let { addListener(it) } }
        // Koin hands this session and store to any code that resolves UserSessionProvider or
        // TaskController.
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single<TaskController> { store }
            })
        }
        // The presence source emits nothing, so no device presence reaches the VM.
        val presence = object : DevicePresenceSource {
            override fun presence() = emptyFlow<newhome.DevicePresence>()
        }
        return ProjectSelectionVM(DefaultDeviceRepo(DefaultDeviceApi()), DefaultProjectRepo(DefaultProjectApi()), ProjectEventChannel(), presence)
    }

    @Test
    fun confirmedNameBecomesTheSelectedCloudProject() {
        val vm = newVm()
        val tips = mutableListOf<String>()
        var done = false
        show { NewProjectSheet(onDismiss = {}, onFlowComplete = { done = true }, onTip = { tips += it }, vm = vm) }

        ScreenNodes.tapText("完成")
        // The tap only starts creation; the test blocks until onFlowComplete sets done.
        ScreenNodes.await { done }

        // single() also asserts that exactly one project exists on the server.
        val project = server.state.projects.values.single()
        assertEquals("项目1", project.name)
        // rootFsid is forced to 0 on the VM's selection so the comparison does not depend on that
        // field.
        assertEquals(SelectedProject(project.id, "项目1", ProjectSource.Cloud, "", "", ""), vm.deviceEntrySelection?.copy(rootFsid = 0))
        assertEquals(listOf("项目创建成功"), tips)
    }

    @Test
    fun illegalNameIsRefusedOnTheSheet() {
        val vm = newVm()
        show { NewProjectSheet(onDismiss = {}, onTip = {}, vm = vm) }

        setName("a/b")
        ScreenNodes.tapText("完成")
        // With an illegal name no completion callback fires, so the test just idles before
        // checking.
        idle()

        assertTrue(server.state.projects.isEmpty())
        // The expected message is resolved from the same string resource, so the check follows the
        // resource text; runBlocking is needed because getString suspends.
        val illegal = runBlocking { getString(EditStrings.getNewProjectNameIllegalChar(Res.string)) }
        assertTrue(illegal in ScreenNodes.texts())
    }

    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) {
        // A fresh activity per call, driven through setup() to the resumed state.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The recomposer loop is started before setContent so that composition changes are
        // applied.
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        // Passing the recomposer as parent makes the content compose on the test's own scope
        // rather than a default one.
        activity.setContent(recomposer) { AppTheme(emptyList(), DarkThemeMode.Light) { content() } }
        idle()
    }

    private fun idle() = ScreenNodes.idle(500)

    private fun setName(name: String) {
        // The last node exposing SetText is taken as the name field; last throws if no such node
        // exists.
        val field = ScreenNodes.nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invokes the field's action directly, replacing the whole text; !! fails the test if the
        // action is null.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(name))
        idle()
    }
}
