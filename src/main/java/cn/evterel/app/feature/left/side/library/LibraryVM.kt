package cn.evterel.app.feature.left.side.library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskAuthStatus
import cn.evterel.app.feature.left.side.library.data.BatchResult
import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import newhome.AppDeleteOutcome
import newhome.CloudFileModel
import newhome.DirtyTabs
import newhome.LibraryRepository
import newhome.LibraryUiState
import newhome.aiNoteIdOf
import newhome.fileKeyOf

class LibraryVM(
    private val repository: LibraryRepository,
    private val session: SessionCoordinator,
) : ViewModel() {

    init {
        viewModelScope.launch {
            repository.netdiskAuthStatus.collect(NetdiskAuthCollector(this@LibraryVM))
        }
        viewModelScope.launch {
            // Every emission, including null when signed out, runs a full reset. Repeated
            // emissions with the same userId reset again.
            session.sessionFlow.map { it?.userId }.collect(ResietForNewSession(this@LibraryVM))
        }
    }

    /**
     * On the Minutes tab, files are deleted by AI note id, and files without one are silently
     * dropped. Parent folders are reloaded from page 1 only after Success or PartialFailure. Each
     * parent is reloaded once, and a parent that was itself deleted is skipped. Reloads run after
     * handleFileResult.
     */
    private class DeleteConfirmAction(private val vm:LibraryVM,private val source:LibrarySource,private val subTab:LibrarySubTab,private val files:List<CloudFileModel>,private val deleteKind:LibraryDeleteKind) { suspend operator fun invoke() { val result=if(subTab==LibrarySubTab.Minutes) vm.repository.deleteAiNotes(files.mapNotNull(::aiNoteIdOf)) else vm.repository.deleteFiles(files.map { it.fileId }); vm.uiState.update{it.copy(isDeleting=false)}; val affected=files.mapTo(hashSetOf(),::fileKeyOf); val refreshParents=when(result){BatchResult.Success,is BatchResult.PartialFailure->files.mapNotNull{vm.findContainingFolder(it)}.distinctBy(::fileListKey)
    .filterNot{affected.contains(fileKeyOf(it))};else->emptyList()}; vm.handleFileResult(result,source,LibraryEvent.DeleteSuccess(deleteKind)); refreshParents.forEach{p->vm.loadChildren(p,1)} } }
    /**
     * A Failure with errno 31061 emits MoveDuplicate and skips handleFileResult.
     */
    private class MoveConfirmAction(private val vm:LibraryVM,private val source:LibrarySource,private val files:List<CloudFileModel>,private val targetDir:String) { suspend fun invoke() { val result=vm.repository.moveFiles(files,targetDir); if(result is BatchResult.Failure&&result.errno==31061) vm.events.tryEmit(LibraryEvent.MoveDuplicate) else vm.handleFileResult(result,source,LibraryEvent.MoveSuccess) } }

    /** 账号切换时重置库的会话状态，我的文件页则重新加载。 */
    private class ResietForNewSession(val vm: LibraryVM) : FlowCollector<String?> {
        override suspend fun emit(value: String?) {
            // In-flight jobs are cancelled before the state is cleared, so they cannot write
            // results into the fresh session.
            vm.cancelSourceJobs()
            vm.cancelPendingJob()
            vm.defaultFileTypes = null
            vm.authorizeJob?.cancel(); vm.netdiskAuthJob?.cancel()
            vm.netdiskAuthJob =
                null; vm.renameJob?.cancel(); vm.newFolderJob?.cancel()
            vm.pendingCount++
            vm.reset()
            vm.currentContext = null
            vm.progressTracker.clear()
            // UploadStateValidity captures this value when it is created, so checks made before
            // this point see a different generation.
            vm.generation++
            vm.lock = DirtyTabs()
            vm.excludedIds.clear()
            vm.appMutationPending = false
            vm.currentSource = null
            vm.lastOpenedFile = null
            // Only the source survives. isLoading is set just for MyFiles because only that page
            // reloads below.
            vm.uiState.update {
                LibraryUiState(
                    source = it.source,
                    isLoading = it.source == LibrarySource.MyFiles,
                )
            }
            vm.clearPendingRemovals()
            if (vm.uiState.value.source == LibrarySource.MyFiles) vm.loadFirstPage()
        }
    }

    /** 逐个接收应用删除结果：仍为同一账号时统计成败，成功项从列表与选中项中移除。 */
    private class DeleteAppsCollector(private val userId: String?, private val vm: LibraryVM) : FlowCollector<AppDeleteOutcome> {
        var successCount = 0
        var failureCount = 0
        var firstError: String? = null

        override suspend fun emit(value: AppDeleteOutcome) {
            // Throws if the collecting coroutine is cancelled, before any counts or state change.
            coroutineContext.ensureActive()
            // Outcomes arriving after an account switch are dropped and not counted.
            if (userId != vm.session.current()?.userId) return
            if (value.result == BatchResult.Success) {
                successCount++
                vm.excludedIds.add(value.fileId)
                vm.lock.markDirty(LibrarySource.MyFiles, LibrarySubTab.App)
                vm.uiState.update { state ->
                    if (vm.isAppListShown(state)) {
                        // Filters against every id excluded so far, not just this one.
                        val remaining = state.files.filter { !vm.excludedIds.contains(it.fileId) }
                        state.copy(files = remaining, selectedKeys = vm.retainSelection(state.selectedKeys, remaining))
                    } else {
                        state
                    }
                }
            } else {
                failureCount++
                if (firstError == null) {
                    // Only the first failure's message is kept. Non-Failure results leave it null.
                    firstError = (value.result as? BatchResult.Failure)?.message
                }
            }
        }
    }

    private class UploadStateValidity(private val generation:Int,private val vm:LibraryVM,private val context:TransferContext): () -> Boolean { override fun invoke()=vm.stillValid(generation,context) }
    private class NetdiskAuthCollector(private val vm:LibraryVM) : FlowCollector<NetdiskAuthStatus> { override suspend fun emit(value:NetdiskAuthStatus){vm.onNetdiskAuthStatusChanged(value)} }

}
