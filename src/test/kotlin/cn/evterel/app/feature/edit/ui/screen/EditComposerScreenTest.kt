/*
 * Builds the home composer screen in a Robolectric ComponentActivity and checks the view model's
 * uiState, the submit callback, started activities, permission requests and, where a test starts
 * one, the dev server's state. A Koin graph is started before each test and supplies the view
 * models and services the screen's panels ask for. Every test goes through show(), which renders
 * EditComposerScreen with one shared Recomposer on a main-thread scope whose infinite animations
 * never run. Interaction goes through ScreenNodes taps and the single bound ChipEditText, with
 * idle() between steps. tearDown cancels that scope, stops Koin, clears AppContextHolder and stops
 * the server only if a test started it.
 */
package cn.evterel.app.feature.edit.ui.screen

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.channel.project.ProjectEventChannel
import cn.evterel.app.feature.common.inputeditor.ChipEditText
import cn.evterel.app.feature.edit.bootsequence.BootSequenceRepository
import cn.evterel.app.feature.edit.bootsequence.DefaultBootSequenceApi
import cn.evterel.app.feature.edit.bootsequence.SseQueueRefreshEventChannel
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseQueuedMessageRequestFactory
import cn.evterel.app.foundation.sse.ControlStreamService
import newhome.ControlUplinkContext
import newhome.ControlUplinkContextProvider
import newhome.FlowProvider
import newhome.QueuedMessageRequestFactory
import newhome.SessionCommandSender
import org.koin.mp.KoinPlatform
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.BridgeContext
import newhome.FunctionInvoker
import newhome.MessageMultiSelectHandler
import newhome.PushCallbacks
import newhome.RequestTracker
import newhome.StandardCall
import androidx.compose.ui.semantics.SemanticsNode
import kotlin.math.abs
import cn.evterel.app.feature.edit.data.cloudfile.EditCloudAttachmentSyncHandler
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.edit.data.device.DefaultDeviceApi
import cn.evterel.app.feature.edit.data.device.DefaultDeviceRepo
import cn.evterel.app.feature.edit.data.project.DefaultProjectApi
import cn.evterel.app.feature.edit.data.project.DefaultProjectRepo
import cn.evterel.app.feature.edit.data.cloudfile.DefaultEditCloudFileApi
import cn.evterel.app.feature.edit.data.cloudfile.DefaultEditCloudFileApiRepo
import cn.evterel.app.feature.edit.vm.EditComposerVM
import cn.evterel.app.feature.edit.vm.EditModelSelectorVM
import cn.evterel.app.feature.edit.vm.EditSkillVM
import cn.evterel.app.foundation.network.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import newhome.EditLayoutData
import newhome.EditSuggestion
import newhome.LayoutPayload
import newhome.LayoutProvider
import newhome.PreResource
import newhome.SkillSummonContext
import newhome.SkillSummonProvider
import newhome.edit_suggestion_import
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApi
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApiRepo
import cn.evterel.app.devserver.DevModel
import cn.evterel.app.devserver.models
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.emptyFlow
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import newhome.AccountSessionStore
import newhome.AppTheme
import newhome.DevicePresenceSource
import newhome.NetdiskAuthManager
import newhome.TaskController
import newhome.NavigatorHolder
import newhome.SchemaLinkDispatcher
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import org.koin.core.context.loadKoinModules
import newhome.ScreenNodes
import newhome.CommercialEventBus
import kotlinx.serialization.json.JsonObject
import newhome.EditStrings
import android.content.pm.PackageManager
import androidx.core.view.allViews
import newhome.SchemaParser
import cn.evterel.app.shared.schema.RouterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import newhome.ChatMessageService
import newhome.ComposerInput
import newhome.AttachmentUiState
import newhome.localFile
import newhome.DefaultAppNavigator
import newhome.EditChip
import newhome.EditCloudFileApiRepo
import newhome.EditSendPayload
import newhome.EditSummonItem
import newhome.ExpertSkillResultHandler
import newhome.FileRiskProtocol
import newhome.Res
import newhome.send
import org.jetbrains.compose.resources.getString
import newhome.SessionProvider
import newhome.TestSession
import newhome.TestUser
import newhome.UserSessionProvider
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import cn.evterel.app.feature.edit.business.summon.EditSummonVM
import cn.evterel.app.feature.edit.data.DefaultEditSummonApi
import cn.evterel.app.feature.edit.data.DefaultEditSummonRepository
import cn.evterel.app.feature.edit.vm.EditCloudFilePanelVM
import cn.evterel.app.feature.edit.vm.EditWechatFileVM
import newhome.SessionSkillSummonProvider
import newhome.addFilePhoneFile
import newhome.addFilePhotoVideo
import newhome.editVoiceStart
import newhome.AppContextHolder
import cn.evterel.app.feature.edit.preview.EditPreviewComposerVM
import newhome.HomeSendBridge
import cn.evterel.app.devserver.DevEnterprise
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseEntryCapabilitiesSource
import cn.evterel.app.feature.common.enterpriseadapter.EnterpriseSubscriptionCashierActionImpl
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityPreferences
import cn.evterel.app.feature.enterprise.data.EnterpriseIdentityRepository
import cn.evterel.app.feature.enterprise.identity.EnterpriseIdentityStore
import cn.evterel.app.foundation.account.AccountSessionKey
import newhome.AppNavigator
import newhome.DropTarget
import newhome.EntryCapabilitiesSource
import newhome.IdentityStateSource
import newhome.NavRoutes
import newhome.SubscriptionCashierAction
import newhome.SubscriptionPage
import newhome.WebViewPageRoute
import newhome.defaultSettings
import newhome.PickerModuleFactory
import cn.evterel.app.feature.common.picker.PickerModule
import cn.evterel.app.feature.common.picker.PickerVMsTest
import android.Manifest
import org.robolectric.RuntimeEnvironment
import newhome.attachment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The home composer: text typed into its editor and a tap on send hand the chat payload with that
// text to the page's send, and the composer empties; a skill picked for the composer shows in the
// editor as its chip; the "+" panel's phone-file source opens the system file picker and the file
// picked there joins the composer's attachments; its album source opens the album sheet, and the photo
// confirmed there joins them too; the project chip under the card opens the project
// selection, and a new project made there becomes the composer's project; the model chip opens the
// model sheet over the server's models, and the model tapped there becomes the composer's; a long text
// expands into the page's overlay (the expanded input) with the same text, and collapses back; a
// suggested skill that asks for a pdf opens the file picker after its import prompt, and the file picked
// there joins the composer.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditComposerScreenTest {
    /**
     * Each infinite operation suspends until its scope is cancelled instead of running its block,
     * so endless animations add no work to the frames the tests wait on.
     */
    private val noEndlessFrames = object : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
    }
    /**
     * The recomposer below takes this context, so tearDown's cancel of the scope also ends its
     * recompose loop and the enterprise store's work.
     */
    private val scope = CoroutineScope(AndroidUiDispatcher.Main + noEndlessFrames)
    /**
     * Shared by every setContent in a test; show() and composerLinkOpensTheComposerPage launch its
     * runRecomposeAndApplyChanges loop on the scope before setting content.
     */
    private val recomposer = Recomposer(scope.coroutineContext)

    /**
     * Koin hands this out as the UserSessionProvider; tests change its loggedInFlow or accountFlow
     * before showing the screen.
     */
    private val session = TestSession()

    /**
     * Every call fails with "unused", so a test that unexpectedly reaches the cloud repository
     * through the composer or the cloud panel fails at once.
     */
    private val cloud = object : EditCloudFileApiRepo {
        override suspend fun fetchPage(source: cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource, path: String, page: Int) = error("unused")
        override suspend fun createFolder(parent: String, name: String) = error("unused")
        override suspend fun fetchCloudFileMetas(fsIds: List<Long>) = error("unused")
        override suspend fun fetchCloudFilePrelinks(fsIds: List<Long>) = error("unused")
        override suspend fun copyFromNetdisk(items: List<newhome.CloudFileModel>) = error("unused")
        override suspend fun syncCloudFilesToCfs(fsIds: List<Long>, targetPath: String) = error("unused")
    }

    // The office scene's suggestions: what the skill section above the card offers.
    private var suggestions = emptyList<EditSuggestion>()
    /**
     * The layout's office scene lists one shortcut, "7", the id the suggested-skill test gives its
     * suggestion.
     */
    private val layouts = object : LayoutProvider {
        override suspend fun getLayout(): Flow<ApiResult<LayoutPayload?>> =
            flowOf(ApiResult.ApiSuccess(Json.decodeFromString(EditLayoutData.Serializer, """{"office":{"shortcuts":["7"]}}""")))
    }
    private val suggestionSource = object : ExpertSkillResultHandler {
        override suspend fun activateSkillResult(skillId: Long): ApiResult<*> = error("unused")
        // Reads the suggestions field when called, not when built, so a test can set it before
        // showing the screen.
        override suspend fun fetchSuggestionsResult(suggestions: List<String>): ApiResult<*> = ApiResult.ApiSuccess(this@EditComposerScreenTest.suggestions)
        override suspend fun skillDetailResult(skillId: Long, source: String) = error("unused")
    }
    private val signedIn = object : SkillSummonProvider {
        // The context's predicate always answers true.
        override fun current() = SkillSummonContext { true }
    }

    // The project chip's selection writes into the composer state through this channel.
    private val projects = ProjectEventChannel()
    // The composer's links reach it through the drawer's channel.
    private val leftSider = LeftSiderEventChannel()
    /**
     * Lazy: the server starts on a test's first read of server.value, and tearDown stops it only
     * in that case.
     */
    private val server = lazy { DevServer.start() }
    // The session whose queued messages the panel above the card shows.
    private val activeSession = object : SessionProvider {
        // Mutable so the queue test can name the session; Koin's BootSequenceRepository and
        // SseQueueRefreshEventChannel both read this provider, unlike the always-null one inside
        // newVm.
        override val activeSessionId = MutableStateFlow<String?>(null)
    }

    // The enterprise identity the tip bar reads (no account restored unless a test restores one).
    private val enterprise by lazy {
        // Built on the shared scope so cancelling it stops the store; it is first built when the
        // Koin singles below or the enterprise test ask for it.
        EnterpriseIdentityStore(EnterpriseIdentityRepository(), EnterpriseIdentityPreferences(defaultSettings()), IdentityStateSource { emptyFlow() }, scope)
    }

    // The add-file flow under the "+" and the project selection at the chip ask Koin for their
    // view models.
    @Before
    fun koin() {
        // Netdisk access stays unauthorized: confirmed stays null and authorize, check and revoke
        // all return false.
        val netdisk = object : NetdiskAuthManager {
            override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
            override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
            override suspend fun authorize() = false
            override suspend fun check() = false
            override suspend fun revoke() = false
        }
        // No device ever reports presence.
        val presence = object : DevicePresenceSource {
            override fun presence() = emptyFlow<newhome.DevicePresence>()
        }
        // Koin is started per test and stopped in tearDown; starting it again without that stop
        // would fail the next test's setup.
        startKoin {
            modules(module {
                single<UserSessionProvider> { session }
                single { leftSider }
                // The controller listens only to the account present when Koin first builds this
                // single; with no account then, no listener is added.
                single<TaskController> { AccountSessionStore().apply { session.currentAccount()?.let { addListener(it) } } }
                single<NetdiskAuthManager> { netdisk }
                // These view models use the default network APIs, so tests that open the project
                // or model sheet first point NetworkContext at the dev server.
                viewModel { ProjectSelectionVM(DefaultDeviceRepo(DefaultDeviceApi()), DefaultProjectRepo(DefaultProjectApi()), projects, presence) }
                viewModel { EditProjectSelectorVM(DefaultEditCloudFileApiRepo(DefaultEditCloudFileApi())) }
                viewModel { EditCloudFilePanelVM(cloud) }
                // Summon data comes from the default API, with the test session as its provider.
                viewModel { EditSummonVM(DefaultEditSummonRepository(DefaultEditSummonApi()), SessionSkillSummonProvider(session)) }
                viewModel { EditWechatFileVM() }
                viewModel { EditModelSelectorVM(DefaultEditModelApiRepo(DefaultEditModelApi())) }
                // The skill section above the card gets the fixed layout, the test's suggestions
                // and the always-true summon context.
                viewModel { EditSkillVM(layouts, suggestionSource, signedIn) }
                single { ControlStreamService(session) }
                single<QueuedMessageRequestFactory> {
                    // The same uplink context is returned whatever sessionScoped or enterprise ask
                    // for.
                    EnterpriseQueuedMessageRequestFactory(object : ControlUplinkContextProvider {
                        override fun provide(sessionScoped: Boolean, enterprise: Boolean) = ControlUplinkContext(0L, "", false, null, null)
                    })
                }
                // The queue test fetches this single from Koin to add messages to the server's
                // queue for the active session.
                single { BootSequenceRepository(activeSession, DefaultBootSequenceApi()) }
                single<FlowProvider> { SseQueueRefreshEventChannel(activeSession) }
                // Entry capabilities and the cashier action both read the enterprise store, which
                // stays without an account unless a test restores one.
                single<EntryCapabilitiesSource> { EnterpriseEntryCapabilitiesSource(enterprise) }
                single<SubscriptionCashierAction> { EnterpriseSubscriptionCashierActionImpl(enterprise) }
            }, PickerModuleFactory.toDefinition(PickerModule()))
        }
    }

    @After
    fun tearDown() {
        // The scope goes first so the recompose loop stops; the idle after it runs the main-thread
        // work that cancelling leaves before Koin and the server go away.
        scope.cancel()
        idle()
        stopKoin()
        // Tests that need an application context set it themselves; clearing it keeps one test's
        // application from leaking into the next.
        AppContextHolder.application = null
        // Checking isInitialized avoids starting a server only to stop it.
        if (server.isInitialized()) server.value.stop()
    }

    /**
     * A fresh view model per test, sharing the drawer and project channels and the cloud
     * repository with the Koin graph.
     */
    private fun newVm(): EditComposerVM {
        // This repository's own active session is always null, and any queue call made through it
        // fails with "unused".
        val active = object : SessionProvider {
            override val activeSessionId: StateFlow<String?> = MutableStateFlow(null)
        }
        val queue = object : ChatMessageService {
            override suspend fun messageAdd(payload: EditSendPayload) = error("unused")
            override suspend fun messageDel(sessionId: String, messageId: String) = error("unused")
            override suspend fun messageList(sessionId: String) = error("unused")
            override suspend fun messageMove(sessionId: String, moves: List<newhome.BootSequenceMove>) = error("unused")
        }
        val skills = object : ExpertSkillResultHandler {
            override suspend fun activateSkillResult(skillId: Long) = error("unused")
            override suspend fun fetchSuggestionsResult(suggestions: List<String>) = error("unused")
            override suspend fun skillDetailResult(skillId: Long, source: String) = error("unused")
        }
        // A risk check that fails if the composer ever asks for one in these tests.
        val risk = object : FileRiskProtocol {
            override suspend fun checkFileRisk(fileName: String, fsId: Long?, mimeType: String?) = error("unused")
        }
        return EditComposerVM(
            leftSider, projects, BootSequenceRepository(active, queue),
            EditCloudAttachmentSyncHandler(cloud, risk), cloud, skills,
        )
    }

    @Test
    fun typedTextGoesOutOnSendTap() {
        val vm = newVm()
        val sent = mutableListOf<EditSendPayload>()
        val activity = show(vm) { sent += it }

        val field = editor(activity)
        // Focus first so the text arrives as the user's typing would; idle then lets the composer
        // take it into its state.
        field.requestFocus()
        field.setText("Summarize the report")
        idle()
        // The send button is found by its content description, the send string resource read
        // synchronously.
        ScreenNodes.tapDescription(runBlocking { getString(Res.string.send) })
        idle()

        // Exactly one payload reached onSubmit, and both the view model's readable text and the
        // editor's own text are empty after the send.
        assertEquals("Summarize the report", sent.single().text)
        assertEquals("", vm.uiState.value.readableText)
        assertEquals("", field.text.toString())
    }

    @Test
    fun pickedSkillShowsAsChipInTheEditor() {
        val vm = newVm()
        val activity = show(vm) {}
        // A skill item with id 12 and label Summary, picked through the view model rather than the
        // sheet.
        vm.onSkillSelected(
            EditSummonItem(12L, "summarize", "Summary", "", "", "", emptyList<Any>(), emptyList<Any>(), listOf("Summarize this"), null, null, "public", false),
        )
        idle()

        val field = editor(activity)
        // Exactly one chip is in the state, and it must be an EditChip.
        val chip = vm.uiState.value.chips.single() as EditChip
        // The editor shows the chip as a span with the same label, and no other chip span.
        assertEquals(listOf(chip.label), field.getChipSpans().map { it.label.toString() })
        // Picking a skill leaves no pending command behind.
        assertTrue(vm.uiState.value.pendingCommands.isEmpty())
    }

    @Test
    fun plusPanelPhoneFileAddsThePickedFile() {
        val vm = newVm()
        val activity = show(vm) {}
        // The "+" shows in the composer's action row once the editor has focus.
        editor(activity).requestFocus()
        idle()

        ScreenNodes.tapDescription(runBlocking { getString(Res.string.attachment) })
        idle()
        ScreenNodes.tapText(runBlocking { getString(Res.string.addFilePhoneFile) })
        idle()

        // The phone-file source starts an ACTION_OPEN_DOCUMENT activity for a result, and the "+"
        // panel has already closed by then.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        assertFalse(vm.uiState.value.isPanelVisible)
        // Robolectric hands the picked content uri back to the activity as the picker's OK result.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/docs/report.pdf")))
        idle()

        // The picked file is the only attachment; its name comes from the uri's last segment and
        // its path is the uri unchanged.
        val file = vm.uiState.value.files.single()
        assertEquals("report.pdf", file.fileName)
        assertEquals("content://picked/docs/report.pdf", file.filePath)
        // A non-blank transId is what the upload states are later matched by.
        assertTrue(file.transId.isNotBlank())
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun plusPanelAlbumAddsThePhotoConfirmedInTheSheet() {
        // The album sheet reads media through the application context, needs both media
        // permissions, and lists what the fake provider under the media authority returns.
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        Robolectric.setupContentProvider(PickerVMsTest.FakeMediaProvider::class.java, "media")
        val vm = newVm()
        val activity = show(vm) {}
        editor(activity).requestFocus()
        idle()

        ScreenNodes.tapDescription(runBlocking { getString(Res.string.attachment) })
        idle()
        ScreenNodes.tapText(runBlocking { getString(Res.string.addFilePhotoVideo) })
        // Waits for at least three grid cells, each carrying a preview_image button.
        ScreenNodes.await { previewButtons().size >= 3 }

        // A tap on the first cell (away from its preview button) picks it; the bar then confirms it.
        val (owner, preview) = previewButtons().first()
        // Shifting the preview button's bounds back by twice its size lands inside the same cell:
        // a 20 by 20 button at 100,100 to 120,120 moves to 60,60 to 80,80, a tap at 70,70.
        ScreenNodes.tapAt(owner, preview.boundsInRoot.translate(-preview.boundsInRoot.width * 2, -preview.boundsInRoot.height * 2).center)
        // The confirm bar's label ends with the picked count, (1) once one photo is picked; that
        // label is then tapped.
        ScreenNodes.await { ScreenNodes.texts().any { it.endsWith("(1)") } }
        ScreenNodes.tapText(ScreenNodes.texts().first { it.endsWith("(1)") })
        ScreenNodes.await { vm.uiState.value.files.isNotEmpty() }

        val file = vm.uiState.value.files.single()
        // The attachment is the fake provider's first image uri, and no preview button remains, so
        // the album sheet has closed.
        assertEquals("content://media/external/images/media/1", file.filePath)
        assertTrue(file.transId.isNotBlank())
        assertFalse(previewButtons().isNotEmpty())
    }

    /**
     * Owner and node pairs whose content description contains preview_image, one per album cell.
     */
    private fun previewButtons() =
        ScreenNodes.owned().filter { (_, n) -> "preview_image" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    @Test
    fun projectChipPicksANewCloudProject() {
        // The project sheets talk to the dev server, so its base url is set before the view
        // model's first request.
        NetworkContext.init { setBaseUrl { server.value.baseUrl } }
        val vm = newVm()
        show(vm) {}

        // The chip under the card shows the project name or its default, and a tap on that text
        // opens the selection.
        ScreenNodes.tapText(vm.uiState.value.projectNameOrDefault)
        // The sheets follow each other after short delays.
        ScreenNodes.await { ScreenNodes.texts().contains("新建项目") }
        ScreenNodes.tapText("新建项目")
        ScreenNodes.await { ScreenNodes.texts().contains("完成") }
        ScreenNodes.tapText("完成")
        ScreenNodes.await { vm.uiState.value.selectedProject != null }
        idle()

        // The server holds exactly one project, the one the 完成 tap created, and the composer
        // selected it by id.
        val project = server.value.state.projects.values.single()
        assertEquals(project.id, vm.uiState.value.selectedProject?.projectId)
        // The new project's name, 项目1, is both in the state and on screen.
        assertEquals("项目1", vm.uiState.value.projectNameOrDefault)
        assertTrue("项目1" in ScreenNodes.texts())
    }

    @Test
    fun modelChipPicksTheTappedModel() {
        NetworkContext.init { setBaseUrl { server.value.baseUrl } }
        // The server's model list is replaced with two models, m1 marked as the default.
        server.value.state.models.clear()
        server.value.state.models += listOf(DevModel("m1", "fast", "Fast", isDefault = true), DevModel("m2", "deep", "Deep"))
        val vm = newVm()
        show(vm) {}
        // With no model set, the composer takes the server's default.
        ScreenNodes.await { vm.uiState.value.modelId == "m1" }

        // The chip shows the current model's display name, Fast; tapping it opens the sheet, which
        // lists Deep.
        ScreenNodes.tapText("Fast")
        ScreenNodes.await { ScreenNodes.texts().contains("Deep") }
        ScreenNodes.tapText("Deep")
        ScreenNodes.await { vm.uiState.value.modelId == "m2" }
        // The sheet's 选择模型 title disappears once the tapped model is applied.
        ScreenNodes.await { !ScreenNodes.texts().contains("选择模型") }

        assertEquals("Deep", vm.uiState.value.displayModelName)
        assertFalse(ScreenNodes.texts().contains("选择模型"))
    }

    @Test
    fun composerLinksOpenTheModelSheetAndTheProjectSelection() {
        NetworkContext.init { setBaseUrl { server.value.baseUrl } }
        show(newVm()) {}

        // type=124 opens the model sheet and type=125 the project selection; a link that fails to
        // parse fails the test at the !!.
        RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=124")!!)
        ScreenNodes.await { ScreenNodes.texts().contains("选择模型") }
        RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=125")!!)
        ScreenNodes.await { ScreenNodes.texts().contains("新建项目") }
    }

    @Test
    fun composerLinkOpensTheComposerPage() {
        // The composer route resolves its view model from Koin, so a factory built on newVm is
        // added to the running graph.
        loadKoinModules(module { viewModel { newVm() } })
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        lateinit var navigator: DefaultAppNavigator
        activity.setContent(recomposer) {
            // The navigator wraps the NavHost's controller, so a dispatched link can navigate from
            // home to the registered composer route.
            navigator = DefaultAppNavigator(rememberNavController())
            NavHost(navigator.navController, "home") {
                composable("home") {}
                registerEditComposerRoute(this, navigator)
            }
        }
        idle()
        // Set only after the first idle, when the NavHost has a controller and a home destination.
        NavigatorHolder.INSTANCE.setNavigator(navigator)
        // The finally clears the holder so a later test never sees this activity's navigator.
        try {
            SchemaLinkDispatcher.dispatch("sampleapp://home?type=105&maxCount=3")
            // The composer page counts as open once a ChipEditText exists anywhere in the window.
            ScreenNodes.await { activity.window.decorView.allViews.any { it is ChipEditText } }
        } finally {
            NavigatorHolder.INSTANCE.clearNavigator(navigator)
        }
    }

    // The mic asks for the microphone; once refused, a tap on it shows the way to the settings.
    @Test
    fun micAsksForTheMicrophoneAndARefusalLeadsToTheSettingsDialog() {
        val vm = newVm()
        val activity = show(vm) {}
        editor(activity).requestFocus()
        idle()
        val mic = runBlocking { getString(Res.string.editVoiceStart) }

        // The first tap requests only RECORD_AUDIO; the refusal below is fed back as the
        // activity's permission result.
        ScreenNodes.tapDescription(mic)
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        idle()
        val title = runBlocking { getString(EditStrings.getAudioPermissionTitle(Res.string)) }
        // A first refusal shows no settings dialog.
        assertFalse(title in ScreenNodes.texts())

        // After the refusal, the next tap shows the settings dialog and voice mode stays off.
        ScreenNodes.tapDescription(mic)
        ScreenNodes.await { title in ScreenNodes.texts() }
        assertFalse(vm.uiState.value.isVoiceMode)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun longTextExpandsIntoTheOverlayAndCollapses() {
        val vm = newVm()
        // The overlay slot the screen fills; extra renders it inside the same composition, so its
        // nodes and editor join the screen's.
        var overlay by mutableStateOf<(@Composable () -> Unit)?>(null)
        val activity = show(vm, onOverlay = { overlay = it }, extra = { overlay?.invoke() }) {}
        val field = editor(activity)
        field.requestFocus()
        // Six lines, the long text that makes the expand control appear.
        field.setText("1\n2\n3\n4\n5\n6")
        idle()

        // The node described by the voice-start string is what opens the overlay here, where 清空
        // then shows.
        ScreenNodes.tapDescription(runBlocking { getString(Res.string.editVoiceStart) })
        ScreenNodes.await { overlay != null && ScreenNodes.texts().contains("清空") }

        // One editor is bound: the expanded one, holding the text typed before.
        assertEquals("1\n2\n3\n4\n5\n6", editor(activity).text.toString())
        ScreenNodes.tapDescription("收起输入面板")
        ScreenNodes.await { overlay == null }
        assertFalse(ScreenNodes.texts().contains("清空"))
        // After collapsing, the overlay's 清空 is gone and the view model still holds the six lines.
        assertEquals("1\n2\n3\n4\n5\n6", vm.uiState.value.readableText)
    }

    @Test
    @Config(instrumentedPackages = ["cn.evterel.app.feature.edit.business.summon"])
    fun suggestedSkillAsksForItsFileAndThePickedFileJoins() {
        // The suggestion only shows for a logged-in session; id 7 matches the layout's office
        // shortcut, and its pre-resource asks for a mandatory pdf.
        session.loggedInFlow.value = true
        suggestions = listOf(EditSuggestion("7", "Translate", 7L, "", "", "", listOf("Translate this"), PreResource(enabled = true, fileTypes = "pdf", mandatory = true), 1))
        val vm = newVm()
        val activity = show(vm) {}
        val field = editor(activity)
        field.requestFocus()
        field.setText("the brief")
        // Typed text is needed before the suggestion row shows Translate.
        ScreenNodes.await { ScreenNodes.texts().contains("Translate") }

        ScreenNodes.tapText("Translate")
        // The import prompt's label comes from a string resource; tapping it leads to the file
        // picker.
        val import = runBlocking { getString(Res.string.edit_suggestion_import) }
        ScreenNodes.await { ScreenNodes.texts().contains(import) }
        ScreenNodes.tapText(import)
        idle()

        // The skill's pdf type goes to the system file picker; the file picked there joins the composer.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The mandatory pdf type reaches the picker as the single MIME type application/pdf.
        assertEquals(listOf("application/pdf"), request.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)?.toList())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/docs/brief.pdf")))
        ScreenNodes.await { vm.uiState.value.files.isNotEmpty() }
        assertEquals("content://picked/docs/brief.pdf", vm.uiState.value.files.single().filePath)
    }

    // The chat page's commercial event (credits used up) shows the composer's tip bar, worded for a user
    // without membership; its "dismiss" takes the bar away.
    @Test
    fun commercialEventShowsTheTipBarAndItsDismissHidesIt() {
        // The tip bar needs the application context, and TestUser is a signed-in user without
        // membership.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        session.accountFlow.value = TestUser
        show(newVm()) {}
        idle()
        // Emits the chat page's commercial event for session s1 with insufficient_balance; action
        // is show or dismiss.
        fun event(action: String) = CommercialEventBus.instance.emit(
            Json.parseToJsonElement("""{"sessionId":"s1","reason":"insufficient_balance","action":"$action"}""") as JsonObject,
        )
        event("show")
        // The non-member wording, with 开通会员 as its action.
        ScreenNodes.await { "积分不足无法继续任务，请开通会员" in ScreenNodes.texts() }
        assertTrue("开通会员" in ScreenNodes.texts())
        event("dismiss")
        ScreenNodes.await { "积分不足无法继续任务，请开通会员" !in ScreenNodes.texts() }
    }

    // The preview page's composer starts from what the home composer holds, as the
    // preview page asks for it (createEditState) and its view model binds it.
    @Test
    fun aPreviewComposerStartsFromTheHomeComposersInput() {
        val activity = show(newVm()) {}
        val field = editor(activity)
        field.requestFocus()
        field.setText("Compare these")
        idle()
        // A preview composer over a Koin-free repository and the throwing cloud repository.
        val preview = EditPreviewComposerVM(BootSequenceRepository(activeSession, DefaultBootSequenceApi()), cloud)
        // The draft comes from what the home composer holds while it is on screen.
        preview.bind("", HomeSendBridge.createEditState().draft)
        assertEquals("Compare these", preview.uiState.value.readableText)
        // Replacing the content removes the home composer, after which HomeSendBridge offers no
        // draft.
        activity.setContent(recomposer) {}
        idle()
        assertEquals(null, HomeSendBridge.createEditState().draft)
    }

    // Enterprise: the super admin of the current enterprise, out of points, gets the enterprise
    // wording; its 开通会员 opens that enterprise's subscription cashier.
    @Test
    fun anEnterpriseAdminsTipOpensTheEnterpriseCashier() {
        NetworkContext.init { setBaseUrl { server.value.baseUrl } }
        // Enterprise 42 whose current user is its super admin, with one seat left.
        server.value.state.enterprises[42L] = DevEnterprise("Acme", "Team", 0L, seatTotal = 1, seatLeft = 1, superAdmin = true)
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        runBlocking {
            // Stores team 42 as u1's drop target, then restores u1 so the store treats 42 as the
            // current enterprise.
            EnterpriseIdentityPreferences(defaultSettings()).write("u1", DropTarget.Team("42"))
            enterprise.restoreAccount(AccountSessionKey("u1"))
        }
        val routes = mutableListOf<String>()
        // A navigator that only records routes; reading navController throws, so the tip's action
        // may only call navigate.
        val navigator = object : AppNavigator {
            override val navController get() = throw UnsupportedOperationException()
            override fun navigate(route: String) { routes += route }
            override fun back() = false
        }
        // The admin u1 (the composer's daily notice gate counts per user).
        session.accountFlow.value = object : newhome.SessionInfo by TestUser { override val userId = "u1" }
        show(newVm(), navigator = navigator) {}
        idle()
        CommercialEventBus.instance.emit(
            Json.parseToJsonElement("""{"sessionId":"s1","reason":"insufficient_balance","action":"show"}""") as JsonObject,
        )
        // The super admin's enterprise wording, not the personal one.
        ScreenNodes.await { "您的积分已不足，无法继续任务，开通会员可获取积分" in ScreenNodes.texts() }
        ScreenNodes.tapText("开通会员")
        ScreenNodes.await { routes.isNotEmpty() }
        // The expected cashier page carries the enterprise id as cid=42 and opens as a web page
        // route.
        val page = SubscriptionPage("https://pay.example/h5PayPlatform/browse/bizcashier?cid=42", "订阅套餐")
        assertEquals(NavRoutes.buildRoute(WebViewPageRoute, page), routes.single())
    }

    // The session's queued messages show above the card; 引导 hands one to the chat page now,
    // 编辑 puts one back into the editor, 删除 drops one; each leaves the queue on the server.
    @Test
    fun queuedMessagesAreSentEditedAndDeletedFromThePanel() {
        NetworkContext.init { setBaseUrl { server.value.baseUrl } }
        val chat = server.value.state.createSession("p1", "chat", 0)
        // Koin's repository, the one bound to activeSession, adds the messages to the dev server's
        // queue for this chat.
        val queue = KoinPlatform.getKoin().get<BootSequenceRepository>()
        // Three payloads for the chat, with reply ids r0, r1 and r2 in that order.
        listOf("first", "second", "third").forEachIndexed { i, text ->
            val payload = EditSendPayload(
                chat.id, null, text, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
                null, null, 2, text, null, null, null, 2, null, null, null, "r$i", null,
            )
            runBlocking { queue.add(payload) }
        }
        // Naming the session makes the panel above the card load its queue.
        activeSession.activeSessionId.value = chat.id
        val sentToPage = mutableListOf<String>()
        // Stands in for the chat page: each dispatch's params JSON is recorded.
        val page = object : SessionCommandSender {
            override fun dispatch(paramsJson: String) = sentToPage.add(paramsJson)
            override fun stop() = Unit
        }
        val activity = show(newVm(), chatPage = page) {}
        // The server's queue in score order, as reply ids.
        fun queued() = chat.queue.sortedBy { it.score }.map { it.replyId }
        ScreenNodes.await { listOf("first", "second", "third").all { it in ScreenNodes.texts() } }

        // 引导 on first takes r0 off the server and hands its payload to the page, text first; the
        // failure message is that payload.
        tapInRow("引导", "first")
        ScreenNodes.await { queued() == listOf("r1", "r2") }
        assertTrue(sentToPage.single(), "\"text\":\"first\"" in sentToPage.single())

        // 编辑 on second takes r1 off the server and puts its text into the editor.
        tapInRow("编辑", "second")
        ScreenNodes.await { queued() == listOf("r2") && editor(activity).text.toString() == "second" }

        // Only third's row is left, so the one 删除 on screen is its own.
        ScreenNodes.tapText("删除")
        ScreenNodes.await { chat.queue.isEmpty() && "third" !in ScreenNodes.texts() }
    }

    // The chat page's "edit" on a sent message (chat.selection.enter, mode=edit): its text and skill come
    // back into the composer's editor.
    @Test
    fun aSentMessageHandedBackForEditingFillsTheEditor() {
        val activity = show(newVm()) {}
        // Rich input with a skill, Travel, ahead of the text, as the page sends it for editing.
        val showText = """{"richInputContent":[{"type":"skill","id":"7","displayName":"Travel"},{"type":"text","text":"Plan the trip"}]}"""
        val params = buildJsonObject {
            put("sessionId", "s1"); put("messageId", "m1"); put("mode", "edit"); put("text", "Plan the trip"); put("showText", showText)
        }
        // The handler is resolved directly with an enter call in edit mode; its listener fails if
        // anything tries to answer through it.
        MessageMultiSelectHandler(object : PushCallbacks {}, RequestTracker()).resolve(object : BridgeContext {
            override val request = StandardCall("chat.selection", "enter", "cb", params)
            override val listener: FunctionInvoker get() = error("unused")
        })
        // endsWith because the skill chip's text precedes the message text in the editor.
        ScreenNodes.await { editor(activity).text.toString().endsWith("Plan the trip") }
        assertEquals(listOf("Travel"), editor(activity).getChipSpans().map { it.label.toString() })
    }

    // The uploads' outcomes come back as one map that the composer applies whole on each change: a landed file
    // stays once under its cloud ticket, a cancelled one leaves, a failed one stays until send, and an outcome
    // applied again neither brings back a file the user removed nor adds one twice.
    @Test
    fun uploadOutcomesAppliedAgainLeaveTheAttachmentsAsTheyAre() {
        val vm = newVm()
        val uploads = mutableStateOf(emptyMap<String, AttachmentUiState>())
        show(vm, uploads = uploads) {}
        // Four local files picked together: a will land, b be cancelled, c fail, and d land and
        // then be removed.
        val (landed, cancelled, failed, removed) = listOf("a", "b", "c", "d").map { localFile("/sdcard/$it.pdf", "$it.pdf", 1) }
        vm.onAttachmentsPicked(listOf(landed, cancelled, failed, removed))
        fun names() = vm.uiState.value.files.map { it.fileName }
        fun landedAt(path: String) = AttachmentUiState(EditAttachmentUploadStatus.Success, fsId = 5, remotePath = path)

        // a and d land with fsId 5 at their remote paths; a's transId is read once that landing is
        // applied.
        uploads.value = mapOf(landed.transId to landedAt("/apps/a.pdf"), removed.transId to landedAt("/apps/d.pdf"))
        idle()
        val ticket = vm.uiState.value.files.single { it.fileName == "a.pdf" }.transId
        // Removing d while its landed outcome stays in the map checks that applying the map again
        // never brings it back.
        vm.onFileAttachmentRemove(vm.uiState.value.files.single { it.fileName == "d.pdf" })
        // Each += builds a new map holding the earlier landed entries too, so the composer applies
        // the whole map again.
        uploads.value += mapOf(cancelled.transId to AttachmentUiState(EditAttachmentUploadStatus.Cancelled))
        idle()
        uploads.value += mapOf(failed.transId to AttachmentUiState(EditAttachmentUploadStatus.Failed))
        idle()

        // Only a, kept once, and c, failed until send, remain; a keeps the ticket it had, and
        // nothing is counted as still uploading.
        assertEquals(listOf("a.pdf", "c.pdf"), names())
        assertEquals(ticket, vm.uiState.value.files.first().transId)
        assertEquals(0, vm.uiState.value.pendingAttachmentCount)
    }

    /** Taps [action] in the queue row that shows [rowText] (the row's pieces share its middle). */
    private fun tapInRow(action: String, rowText: String) {
        // The texts a node carries in its Text semantics.
        fun texts(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // The row's vertical middle is taken from the first node showing rowText.
        val middle = ScreenNodes.nodes().first { rowText in texts(it) }.boundsInRoot.center.y
        // Taps the node with the action text whose middle is within 4 px of that row's.
        ScreenNodes.tap { n -> action in texts(n) && abs(n.boundsInRoot.center.y - middle) < 4f }
    }

    /**
     * Every test renders the composer through here; the optional parameters stand in for the
     * host's overlay, chat page, navigator and upload states.
     */
    private fun show(
        vm: EditComposerVM,
        onOverlay: ((@Composable () -> Unit)?) -> Unit = {},
        extra: @Composable () -> Unit = {},
        chatPage: SessionCommandSender? = null,
        navigator: AppNavigator? = null,
        uploads: androidx.compose.runtime.State<Map<String, AttachmentUiState>> = mutableStateOf(emptyMap()),
        onSubmit: (EditSendPayload) -> Unit,
    ): ComponentActivity {
        // A new activity per call, whose content is set with the shared recomposer after its loop
        // is launched.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        activity.setContent(recomposer) { AppTheme(emptyList(), DarkThemeMode.Light) {
            // The uploads state is read inside the content, so changing it recomposes the screen
            // with the new map; with no navigator given, one over a fresh NavController is used.
            EditComposerScreen(
                appNavigator = navigator ?: DefaultAppNavigator(rememberNavController()),
                onSendAttachments = {},
                uploadStates = uploads.value,
                inputRequest = ComposerInput(),
                composerBridgeProvider = { chatPage },
                onSubmit = onSubmit,
                onStop = {},
                onClearScene = {},
                sugScene = EditSugScene.Office,
                onOverlayContentChange = onOverlay,
                onFocusChange = {},
                topNotice = null,
                topSpacing = 0.dp,
                vm = vm,
            )
            // Extra content is drawn after the screen, in the same theme and composition.
            extra()
        } }
        idle()
        return activity
    }

    private fun idle() = ScreenNodes.idle(500)

    /**
     * Fails unless exactly one ChipEditText is in the window, so a second bound editor shows up as
     * an error.
     */
    private fun editor(activity: Activity) = activity.window.decorView.allViews.filterIsInstance<ChipEditText>().single()
}
