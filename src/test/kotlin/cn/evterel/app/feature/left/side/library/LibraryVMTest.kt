/*
 * Runs LibraryVM as resolved from the left side's Koin module, with the download and share modules
 * and a test session. It works against the fixture server's cloud disk, netdisk, sites and AI
 * notes. Each test seeds server data, builds the VM with libraryVM and drives it through its on*
 * handlers. It then polls uiState, or a list of LibraryEvent values, with the local await, which
 * idles the main looper between reads. Where events matter, a collector is launched on
 * Dispatchers.Main.immediate before the action that emits them and is cancelled at the end.
 */
package cn.evterel.app.feature.left.side.library

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import cn.evterel.app.feature.common.download.DownloadModule
import cn.evterel.app.feature.common.download.p2p.P2pDownloadHost
import cn.evterel.app.feature.common.download.runtime.P2pKService
import cn.evterel.app.feature.common.share.ShareModule
import cn.evterel.app.nativeshare.NativeShareBridge
import newhome.AccountCredentials
import newhome.AppContextHolder
import newhome.DevServerFixture
import newhome.DownloadDiModuleKt
import newhome.ShareModuleFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import cn.evterel.app.devserver.AiNoteRoutes
import cn.evterel.app.devserver.CloudDiskRoutes
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskApi
import cn.evterel.app.feature.common.filepicker.selector.netdisk.DefaultNetdiskAuthorization
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import newhome.CloudFileModel
import newhome.LeftSideModuleFactories
import newhome.NetdiskAuthManager
import newhome.TestSession
import newhome.SessionUserInfo
import newhome.UserSessionProvider
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import cn.evterel.app.feature.common.upload.DefaultUploadCdnApi
import newhome.LibraryPickedFile
import newhome.UploadKoinModule
import java.io.File
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The library screen's list: "My files" shows the cloud disk from the server (the pinned folders
 * first), a folder opens in place with its files newest first, and back goes up to the root.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryVMTest : DevServerFixture() {
    /**
     * A netdisk manager that stays UNAUTHORIZED and returns false from every call. It is
     * libraryVM's default, which keeps the netdisk closed unless a test passes a real
     * authorization.
     */
    private object NotAuthorized : NetdiskAuthManager {
        override val status: StateFlow<NetdiskAuthStatus> = MutableStateFlow(NetdiskAuthStatus.UNAUTHORIZED)
        override val confirmed: StateFlow<Boolean?> = MutableStateFlow(null)
        override suspend fun authorize() = false
        override suspend fun check() = false
        override suspend fun revoke() = false
    }

    /**
     * Saved when the test instance is created, so stop can restore the static URL that
     * pickedFileIsUploadedIntoTheShownFolder overwrites.
     */
    private val cdnUrl = DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL

    @After
    fun stop() {
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = cdnUrl
    }

    /**
     * Polls read every 20 ms for up to 10 seconds and returns the first non-null value, otherwise
     * it fails with "timed out". The main looper is idled before each read so posted main-thread
     * work, such as state updates and event emission, has run.
     */
    private fun <T : Any> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out")
    }

    /**
     * Shared by the default session and by the credentials in the download test.
     */
    private val user = SessionUserInfo("u", "u", "42", "", "", "", "", "", "")

    /** The VM built as the app builds it: through the left side's Koin module (with the download and share modules). */
    private fun libraryVM(session: UserSessionProvider = TestSession(user), auth: () -> NetdiskAuthManager = { NotAuthorized }): LibraryVM {
        // Set before Koin starts, so whatever the modules build talks to the fixture server.
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        // Each test calls this at most once: a second startKoin would fail while this context is
        // running.
        startKoin {
            modules(
                LeftSideModuleFactories.createModule(), DownloadDiModuleKt.createDownloadModule(DownloadModule()),
                ShareModuleFactory.toDefinition(ShareModule()),
                module { single<UserSessionProvider> { session }; single<NetdiskAuthManager> { auth() } },
            )
        }
        // Resolved from the global context as the app resolves it. The netdisk save test resolves
        // a second instance the same way.
        return GlobalContext.get().get<LibraryVM>()
    }

    /** "My files" shown, [folder] opened from its root, and its file [name] once listed. */
    private fun fileIn(vm: LibraryVM, folder: String, name: String): CloudFileModel {
        // Each helper selects MyFiles itself, so callers need no earlier source selection.
        vm.onSourceSelect(LibrarySource.MyFiles)
        // Requires a non-empty root: a finished but empty listing would stall here until the
        // timeout.
        val root = await { vm.uiState.value.takeIf { !it.isLoading && it.files.isNotEmpty() } }
        vm.onItemOpen(root.files.first { it.filePath == folder })
        // The wait ends only when a finished listing contains name, so a listing still showing the
        // root does not satisfy it.
        return await { vm.uiState.value.takeIf { !it.isLoading }?.files?.firstOrNull { it.fileName == name } }
    }

    /** The app [name] as the "My files" app tab lists it. */
    private fun appIn(vm: LibraryVM, name: String): CloudFileModel {
        vm.onSourceSelect(LibrarySource.MyFiles)
        // App is a sub-tab under MyFiles; sites made with server.state.createSite are listed there
        // by name.
        vm.onSubTabSelect(LibrarySubTab.App)
        return await { vm.uiState.value.takeIf { !it.isLoading }?.files?.firstOrNull { it.fileName == name } }
    }

    @Test
    fun myFilesListOpensAFolderAndGoesBack() {
        // old.txt is put before new.txt, so the newest-first listing below shows new.txt first.
        CloudDiskRoutes.put("/LibraryVMTest/old.txt", "o".toByteArray())
        CloudDiskRoutes.put("/LibraryVMTest/new.txt", "n".toByteArray())
        val vm = libraryVM()

        vm.onSourceSelect(LibrarySource.MyFiles)
        val root = await { vm.uiState.value.takeIf { !it.isLoading && it.files.isNotEmpty() } }
        // At the root, the two pinned folders come first and in this order, ahead of any folder
        // from the server.
        assertEquals(listOf("项目", "对话"), root.files.take(2).map { it.fileName })
        val folder = root.files.first { it.filePath == "/LibraryVMTest" }

        vm.onItemOpen(folder)
        // path.size == 1 means one level below the root.
        val inside = await { vm.uiState.value.takeIf { it.path.size == 1 && !it.isLoading && it.files.isNotEmpty() } }
        assertEquals("/LibraryVMTest", inside.currentPath)
        assertEquals(listOf("new.txt", "old.txt"), inside.files.map { it.fileName })

        // onBack returns true while it can go up a level, and false once the root is shown (the
        // last assert).
        assertTrue(vm.onBack())
        val back = await { vm.uiState.value.takeIf { it.isAtRoot && !it.isLoading && it.files.isNotEmpty() } }
        assertTrue(back.files.any { it.filePath == "/LibraryVMTest" })
        assertFalse(vm.onBack())
    }

    /**
     * The download action as the app runs it: the P2P host started as the app starts it, the file
     * fetched by the download queue, then handed to the system share sheet from the shown activity.
     * Its own sandbox: the P2P host and its runtime are per-process objects.
     */
    @Test
    @Config(instrumentedPackages = ["cn.evterel.app.feature.common.download"])
    fun selectedFileIsDownloadedAndShared() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.application = app
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The share chooser is started from this activity; it is detached at the end of the test.
        NativeShareBridge.attachActivity(activity)
        CloudDiskRoutes.put("/LibraryVMDownTest/report.txt", "the report".toByteArray())
        // Overrides currentCredentials to return fixed credentials carrying user's id. The other
        // tests use the plain TestSession.
        val vm = libraryVM(object : TestSession(user) {
            override suspend fun currentCredentials() = AccountCredentials("bd", "st", user.userId)
        })
        // Launched on a background scope and cancelled at the end. The test never waits for it to
        // finish, only for the service start below.
        val host = CoroutineScope(Dispatchers.Default).launch { P2pDownloadHost.initAndSyncWithAccount() }
        // The host's start-up starts the P2P service; the system then runs its ":p2p" process.
        val service = await { shadowOf(app).nextStartedService }
        // Robolectric runs a single process, so the ":p2p" process is faked in ActivityManager's
        // process list under this app's uid.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            ActivityManager.RunningAppProcessInfo("${app.packageName}:p2p", 2, null).apply { uid = android.os.Process.myUid() },
        ))
        assertEquals(P2pKService::class.java.name, service.component?.className)
        val events = mutableListOf<LibraryEvent>()
        // Main.immediate starts collecting before launch returns, so no event emitted by the calls
        // below is missed.
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        val report = fileIn(vm, "/LibraryVMDownTest", "report.txt")

        vm.onItemToggleSelect(report)
        vm.onBatchAction(LibraryFileAction.Download)
        // Either outcome ends the wait, so a failed download shows up as an assertion mismatch
        // rather than a timeout.
        val outcome = await { events.firstOrNull { it is LibraryEvent.DownloadSuccess || it is LibraryEvent.DownloadFailed } }
        assertEquals(LibraryEvent.DownloadSuccess.INSTANCE, outcome)
        // The share sheet opens a second after the download.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val chooser = await { shadowOf(activity).nextStartedActivity }
        // The started activity is the chooser; the share intent it wraps carries the file as
        // EXTRA_STREAM.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val uri = shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The shared URI reads back as the downloaded bytes.
        assertEquals("the report", app.contentResolver.openInputStream(uri)!!.reader().readText())
        // Progress is null again once the download has ended.
        assertEquals(null, vm.uiState.value.downloadProgress)
        collector.cancel()
        host.cancel()
        NativeShareBridge.clearActivity(activity)
    }

    @Test
    fun tappedDocumentOpensInTheEditor() {
        CloudDiskRoutes.put("/LibraryVMDocTest/plan.docx", "the plan".toByteArray())
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        val doc = fileIn(vm, "/LibraryVMDocTest", "plan.docx")

        // Opening a file, rather than a folder, emits OpenDocument instead of changing the path.
        vm.onItemOpen(doc)
        val open = await { events.filterIsInstance<LibraryEvent.OpenDocument>().firstOrNull() }
        assertEquals("plan.docx", open.title)
        // The event's url is fetched directly and serves the stored bytes.
        assertEquals("the plan", URL(open.url).readText())
        collector.cancel()
    }
    @Test
    fun selectedFileIsDeletedOnceTheDialogConfirms() {
        CloudDiskRoutes.put("/LibraryVMDelTest/keep.txt", "k".toByteArray())
        CloudDiskRoutes.put("/LibraryVMDelTest/drop.txt", "d".toByteArray())
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        val drop = fileIn(vm, "/LibraryVMDelTest", "drop.txt")

        vm.onItemToggleSelect(drop)
        // Delete only opens the confirmation: deleteConfirmFiles holds the selection, and nothing
        // is removed until onDeleteConfirm.
        vm.onBatchAction(LibraryFileAction.Delete)
        assertEquals(listOf(drop), vm.uiState.value.deleteConfirmFiles)
        vm.onDeleteConfirm()
        val outcome = await { events.firstOrNull { it is LibraryEvent.DeleteSuccess || it is LibraryEvent.FileOpFailed } }
        // The kind is File for a cloud-disk item; the app-tab test expects App.
        assertEquals(LibraryEvent.DeleteSuccess(LibraryDeleteKind.File), outcome)
        // Waits for the reload after the delete, not just the event.
        val after = await { vm.uiState.value.takeIf { s -> !s.isLoading && !s.isFileOperating && s.files.none { it.fileName == "drop.txt" } } }
        assertEquals(listOf("keep.txt"), after.files.map { it.fileName })
        // A successful delete clears the selection.
        assertTrue(after.selectedKeys.isEmpty())
        collector.cancel()
    }

    @Test
    fun selectedFileIsRenamedThroughTheSheet() {
        CloudDiskRoutes.put("/LibraryVMRenTest/draft.txt", "d".toByteArray())
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        val draft = fileIn(vm, "/LibraryVMRenTest", "draft.txt")

        vm.onItemToggleSelect(draft)
        vm.onBatchAction(LibraryFileAction.Rename)
        // Rename opens a sheet prefilled with the selected item's current name.
        assertEquals("draft.txt", vm.uiState.value.rename?.name)
        vm.onRenameNameChange("final.txt")
        vm.onRenameSubmit()
        assertEquals(LibraryEvent.RenameSuccess.INSTANCE, await { events.firstOrNull { it is LibraryEvent.RenameSuccess || it is LibraryEvent.FileOpFailed } })
        val after = await { vm.uiState.value.takeIf { s -> s.rename == null && !s.isLoading && s.files.any { it.fileName == "final.txt" } } }
        assertEquals(listOf("final.txt"), after.files.map { it.fileName })
        collector.cancel()
    }

    @Test
    fun appIsDeletedFromTheAppTab() {
        // Creates a site on the server; the App sub-tab lists it by this name.
        val site = server.state.createSite("LibraryVMShop", sessionId = "s1")
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        val app = appIn(vm, "LibraryVMShop")

        vm.onItemToggleSelect(app)
        vm.onBatchAction(LibraryFileAction.Delete)
        vm.onDeleteConfirm()
        val outcome = await { events.firstOrNull { it is LibraryEvent.DeleteSuccess || it is LibraryEvent.FileOpFailed } }
        assertEquals(LibraryEvent.DeleteSuccess(LibraryDeleteKind.App), outcome)
        // The site entry is still present after the delete, with its status set to "deleted".
        // server.state is read under its lock.
        assertEquals("deleted", synchronized(server.state) { server.state.sites[site.id]!!.status })
        collector.cancel()
    }

    @Test
    fun appIsRenamedThroughItsSite() {
        val site = server.state.createSite("LibraryVMBlog", sessionId = "s2")
        val vm = libraryVM()
        val app = appIn(vm, "LibraryVMBlog")

        vm.onItemToggleSelect(app)
        vm.onBatchAction(LibraryFileAction.Rename)
        vm.onRenameNameChange("LibraryVMNotes")
        vm.onRenameSubmit()
        await { vm.uiState.value.takeIf { s -> s.rename == null && !s.isLoading && s.files.any { it.fileName == "LibraryVMNotes" } } }
        // The new name reaches the site record on the server.
        assertEquals("LibraryVMNotes", synchronized(server.state) { server.state.sites[site.id]!!.name })
    }

    @Test
    fun newFolderIsCreatedInTheShownFolder() {
        CloudDiskRoutes.put("/LibraryVMNewTest/a.txt", "a".toByteArray())
        val vm = libraryVM()
        vm.onSourceSelect(LibrarySource.MyFiles)
        val root = await { vm.uiState.value.takeIf { !it.isLoading && it.files.isNotEmpty() } }
        vm.onItemOpen(root.files.first { it.filePath == "/LibraryVMNewTest" })
        await { vm.uiState.value.takeIf { !it.isLoading && it.files.isNotEmpty() } }

        vm.onNewFolderClick("新建文件夹")
        vm.onNewFolderNameChange("a/b")
        vm.onNewFolderSubmit()
        // a/b is rejected before any request is made: the error is set by the time
        // onNewFolderSubmit returns, and the dialog stays open.
        assertEquals(LibraryNewFolderError.IllegalChar, vm.uiState.value.newFolder?.error)
        vm.onNewFolderNameChange("Docs")
        vm.onNewFolderSubmit()
        // newFolder becomes null once creation succeeds, and the shown folder reloads with Docs in
        // it.
        val after = await { vm.uiState.value.takeIf { s -> s.newFolder == null && !s.isLoading && s.files.any { it.fileName == "Docs" } } }
        assertTrue(after.files.first { it.fileName == "Docs" }.isDir)
    }

    @Test
    fun minutesAreListedRenamedAndDeleted() {
        // The returned value is the key used below to look the note up in AiNoteRoutes.notes.
        val standup = AiNoteRoutes.put("LibraryVM standup", 60, 10)
        val retro = AiNoteRoutes.put("LibraryVM retro", 30, 5)
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        vm.onSourceSelect(LibrarySource.MyFiles)
        vm.onSubTabSelect(LibrarySubTab.Minutes)
        val listed = await { vm.uiState.value.takeIf { !it.isLoading && it.files.any { f -> f.fileName == "LibraryVM retro" } } }
        // Only names with the LibraryVM prefix are compared, and retro is listed before standup.
        assertEquals(listOf("LibraryVM retro", "LibraryVM standup"), listed.files.map { it.fileName }.filter { it.startsWith("LibraryVM ") })

        vm.onItemToggleSelect(listed.files.first { it.fileName == "LibraryVM retro" })
        vm.onBatchAction(LibraryFileAction.Rename)
        vm.onRenameNameChange("LibraryVM review")
        vm.onRenameSubmit()
        assertEquals(LibraryEvent.RenameSuccess.INSTANCE, await { events.firstOrNull { it is LibraryEvent.RenameSuccess || it is LibraryEvent.FileOpFailed } })
        assertEquals("LibraryVM review", AiNoteRoutes.notes[retro]?.name)

        // Cleared so that only events from the delete below are looked at.
        events.clear()
        vm.onItemToggleSelect(listed.files.first { it.fileName == "LibraryVM standup" })
        vm.onBatchAction(LibraryFileAction.Delete)
        vm.onDeleteConfirm()
        assertTrue(await { events.firstOrNull { it is LibraryEvent.DeleteSuccess || it is LibraryEvent.FileOpFailed } } is LibraryEvent.DeleteSuccess)
        // standup is gone from the server, while retro, renamed above, stays.
        assertFalse(AiNoteRoutes.notes.containsKey(standup))
        assertTrue(AiNoteRoutes.notes.containsKey(retro))
        collector.cancel()
    }

    @Test
    fun recentViewsAreListedAndARecordCleared() {
        CloudDiskRoutes.put("/LibraryVMRecentTest/seen.txt", "s".toByteArray())
        CloudDiskRoutes.put("/LibraryVMRecentTest/later.txt", "l".toByteArray())
        val vm = libraryVM()
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        vm.onSourceSelect(LibrarySource.MyFiles)
        vm.onSubTabSelect(LibrarySubTab.Recent)
        // Both files put above show up in the Recent tab.
        val listed = await { vm.uiState.value.takeIf { !it.isLoading && it.files.any { f -> f.fileName == "later.txt" } } }
        val ours = { files: List<CloudFileModel> -> files.filter { it.filePath.startsWith("/LibraryVMRecentTest/") }.map { it.fileName } }
        // later.txt, put second, comes first.
        assertEquals(listOf("later.txt", "seen.txt"), ours(listed.files))

        vm.onItemToggleSelect(listed.files.first { it.fileName == "seen.txt" })
        vm.onBatchAction(LibraryFileAction.ClearRecord)
        assertEquals(LibraryEvent.ClearRecordSuccess.INSTANCE, await { events.firstOrNull { it is LibraryEvent.ClearRecordSuccess || it is LibraryEvent.FileOpFailed } })
        val after = await { vm.uiState.value.takeIf { s -> !s.isLoading && !s.isFileOperating && s.files.none { it.fileName == "seen.txt" } } }
        assertEquals(listOf("later.txt"), ours(after.files))
        // ClearRecord drops only the recent-view record: the file itself still exists on the cloud
        // disk.
        assertTrue(CloudDiskRoutes.files.values.any { it.path == "/LibraryVMRecentTest/seen.txt" })
        collector.cancel()
    }

    /** Save to the netdisk once authorized: the copy runs as a task, its notice closes on the feedback, the file leaves the selection. */
    @Test
    fun selectedFileIsSavedToTheNetdisk() {
        CloudDiskRoutes.put("/LibraryVMSaveTest/plan.pdf", "the plan".toByteArray())
        // Uses the real netdisk authorization instead of NotAuthorized; Koin builds it when it is
        // first resolved.
        val vm = libraryVM(auth = { DefaultNetdiskAuthorization(DefaultNetdiskApi()) })
        val events = mutableListOf<LibraryEvent>()
        val collector = CoroutineScope(Dispatchers.Main.immediate).launch { vm.events.collect { events += it } }
        vm.onAuthorizeClick()
        // takeIf turns false into null, so the await keeps polling until the netdisk is
        // authorized.
        await { vm.uiState.value.isNetdiskAuthorized.takeIf { it } }
        // The page opened again: the netdisk stays authorized.
        assertTrue(GlobalContext.get().get<LibraryVM>().uiState.value.isNetdiskAuthorized)
        val plan = fileIn(vm, "/LibraryVMSaveTest", "plan.pdf")

        vm.onItemToggleSelect(plan)
        vm.onBatchAction(LibraryFileAction.UploadToNetdisk)
        // The target is /LibraryVMSaved on the netdisk; the file keeps its own name there, as the
        // server check below shows.
        vm.onNetdiskUploadConfirmed("/LibraryVMSaved")
        // The uploading notice is already visible when the confirm call returns, before any
        // feedback.
        assertTrue(vm.netdiskUploadingToastVisible.value)
        val feedback = await { events.filterIsInstance<LibraryEvent.NetdiskUploadFeedback>().firstOrNull() }
        assertEquals(NetdiskUploadFeedbackKind.Success, feedback.kind)
        // By the time the feedback event has arrived, the notice is closed.
        assertFalse(vm.netdiskUploadingToastVisible.value)
        assertTrue(vm.uiState.value.selectedKeys.isEmpty())
        // The copy lands under the target folder with the same name and bytes.
        assertEquals("the plan", synchronized(server.state) { server.state.netdisk["/LibraryVMSaved/plan.pdf"]?.bytes?.decodeToString() })
        collector.cancel()
    }

    /** A picked file goes up through the upload queue the app registers into the folder shown, which then lists it. */
    @Test
    fun pickedFileIsUploadedIntoTheShownFolder() {
        CloudDiskRoutes.put("/LibraryVMUpTest/a.txt", "a".toByteArray())
        val vm = libraryVM()
        // Points the upload CDN list at the fixture server; stop restores the saved value.
        DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = server.baseUrl + "/rest/2.0/pcs/file"
        // Loaded into the Koin context that libraryVM has already started.
        loadKoinModules(UploadKoinModule.createModule())
        fileIn(vm, "/LibraryVMUpTest", "a.txt")
        // deleteOnExit removes the temp file when the JVM exits.
        val picked = File.createTempFile("pick", ".txt").apply { writeText("picked notes"); deleteOnExit() }

        // The display name notes.txt differs from the temp file's name, and the stored path uses
        // the display name.
        vm.onUploadPicked(listOf(LibraryPickedFile(picked.path, "notes.txt", picked.length())))
        // uploadProgress returns to null when the upload ends.
        val after = await { vm.uiState.value.takeIf { s -> s.uploadProgress == null && !s.isLoading && s.files.any { it.fileName == "notes.txt" } } }
        // The new upload is listed before a.txt, newest first.
        assertEquals(listOf("notes.txt", "a.txt"), after.files.map { it.fileName })
        assertEquals("picked notes", CloudDiskRoutes.files.values.first { it.path == "/LibraryVMUpTest/notes.txt" }.bytes.decodeToString())
    }
}
