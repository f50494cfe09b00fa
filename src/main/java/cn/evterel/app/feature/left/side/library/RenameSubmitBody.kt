/*
 * Renames a file, or on the Minutes tab an AI note by its id, reports the outcome, then updates
 * state. Success clears the rename state, current source and directory, and reloads the parent
 * folder. Each failure rewrites the session with its second flag false and may set an error or
 * emit an event.
 */
package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.left.side.library.data.LibrarySource
import kotlinx.coroutines.flow.update
import newhome.CloudFileModel
import newhome.LibraryUbcReporter
import newhome.LibraryUiState
import newhome.aiNoteIdOf

internal suspend fun LibraryVM.renameSubmitBody(state: LibraryUiState, target: CloudFileModel, finalName: String, source: LibrarySource) {
    val result = if (state.subTab != LibrarySubTab.Minutes) repository.renameFile(target.filePath, finalName) else {
        val noteId = aiNoteIdOf(target)
        // A missing note id or a null rename result both become a Failure with no errno or
        // message.
        if (noteId != null) repository.renameAiNote(noteId.toLong(), finalName) ?: cn.evterel.app.feature.left.side.library.data.BatchResult.Failure(null, null) else cn.evterel.app.feature.left.side.library.data.BatchResult.Failure(null, null)
    }
    LibraryUbcReporter.reportRenameResult(if (result == cn.evterel.app.feature.left.side.library.data.BatchResult.Success) LibraryUbcResult.Success else LibraryUbcResult.Fail)
    when {
        result == cn.evterel.app.feature.left.side.library.data.BatchResult.Success -> {
            // The parent is found before currentSource and currentDir are reset.
            val parentDir = findContainingFolder(target)
            currentSource = null
            currentDir = ""
            uiState.update { it.copy(rename = null, renameTargetKey = null) }
            handleFileResult(result, source, LibraryEvent.RenameSuccess.INSTANCE); parentDir?.let { loadChildren(it, 1) }
        }
        // Errno 31062 only sets the IllegalName error and emits no event.
        result is cn.evterel.app.feature.left.side.library.data.BatchResult.Failure && result.errno == 31062 -> updateCurrentSession { it.copyWith(it.name, false, LibraryNewFolderError.IllegalName, it.maxLength, it.isAppName) }
        // Errno 31061, or the message "file already exists" in any letter case, emits
        // RenameDuplicate.
        result is cn.evterel.app.feature.left.side.library.data.BatchResult.Failure && (result.errno == 31061 || result.message.equals("file already exists", true)) -> { updateCurrentSession { it.copyWith(it.name, false, it.error, it.maxLength, it.isAppName) }; events.tryEmit(LibraryEvent.RenameDuplicate.INSTANCE) }
        result is cn.evterel.app.feature.left.side.library.data.BatchResult.Failure -> { updateCurrentSession { it.copyWith(it.name, false, it.error, it.maxLength, it.isAppName) }; events.tryEmit(LibraryEvent.FileOpFailed(result.message)) }
        else -> { updateCurrentSession { it.copyWith(it.name, false, it.error, it.maxLength, it.isAppName) }; events.tryEmit(LibraryEvent.FileOpFailed(null)) }
    }
}
