/*
 * Drives attachment picking: each pick method first checks the remaining quota from
 * remainAttachmentCount, then either opens filePicker or bumps pickRound for UI that observes it.
 * Every result path runs through processAttachments. It converts items to CloudFileModel, hands
 * them to onAttachmentsPicked and uploads whatever that callback returns. onPickSettled reports
 * whether anything was added, and onLimitReached triggers the limit tip.
 */
package newhome

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class AttachmentPicker(
    private val filePicker: FilePicker,
    initialCount: Int,
    private val remainAttachmentCount: () -> Int,
    private val onAttachmentsPicked: (List<PickedItem>) -> AttachmentResult,
    private val onUploadAttachments: (List<CloudFileModel>) -> Unit,
    private val onPickSettled: (Boolean) -> Unit,
    private val onLimitReached: () -> Unit,
) {

    /**
     * Negative starting counts are clamped, for example -2 becomes 0. This is Compose state, so
     * composables reading it recompose when it changes.
     */
    var selectedCount: Int by mutableStateOf(initialCount.coerceAtLeast(0))
        private set

    /**
     * Only grows, by one per nextRound call, so a change marks a new round even when selectedCount
     * keeps its value.
     */
    var pickRound: Int by mutableStateOf(0)
        private set

    fun canAttach(attachments: List<CloudFileModel>): Boolean {
        // Runs processAttachments in full, so any items the callback accepts are uploaded as part
        // of this check.
        return !processAttachments(attachments).limitReached
    }

    fun processAttachments(attachments: List<CloudFileModel>): AttachmentResult {
        // An empty list skips both callbacks and returns a default result.
        if (attachments.isEmpty()) return AttachmentResult()
        val result = onAttachmentsPicked(attachments.map { AttachmentConverter.toPickedItem(it) })
        // Uploads only the items the picked callback returned, not every input.
        if (result.items.isNotEmpty()) onUploadAttachments(result.items)
        return result
    }

    fun pickAttachments(allowedTypes: List<String>) {
        val remain = remainAttachmentCount()
        // With no quota left the picker never opens, and the pick settles as empty.
        if (remain <= 0) {
            onLimitReached()
            onPickSettled(false)
            return
        }
        startPicker(remain, allowedTypes)
    }

    fun pickSingle() {
        nextRound(1)
    }

    fun onResultPicked(result: GenflowCameraResult): Boolean {
        // This runs the full processing, so any item the picked callback accepts is also uploaded
        // here. True when the limit was reached (the caller then shows the limit tip).
        return processAttachments(listOf(AttachmentConverter.fromCameraResult(result))).limitReached
    }

    fun handleResults(results: List<GenflowPickerResult>) {
        val result = processAttachments(results.map { AttachmentConverter.fromPickerResult(it) })
        // Cleared after processing, whatever the result was.
        selectedCount = 0
        onPickSettled(result.count > 0)
    }

    fun resetPicks() {
        selectedCount = 0
        onPickSettled(false)
    }

    /** The album sheet closed with nothing confirmed. */
    fun onImagePickerDismiss() = resetPicks()

    /** The photos confirmed in the album sheet. */
    fun onImagePickerConfirm(results: List<GenflowPickerResult>) = handleResults(results)

    private fun nextRound(selectedCount: Int) {
        pickRound++
        this.selectedCount = selectedCount
    }

    private fun startPicker(selectedCount: Int, allowedMimeTypes: List<String>) {
        filePicker.pick(
            selectedCount = selectedCount,
            mimeTypes = allowedMimeTypes,
        ) { selection ->
            onSelectionChanged(selection)
        }
    }

    private fun onSelectionChanged(selection: PickSelection) {
        val result = processAttachments(selection.items.map { AttachmentConverter.toCloudFile(it) })
        // The tip fires once if either the picker's own flag or the processing result reports the
        // limit.
        if (selection.limitReached || result.limitReached) onLimitReached()
        onPickSettled(result.count > 0)
    }

    fun pickWithRemaining() {
        val remain = remainAttachmentCount()
        // Unlike pickAttachments, this quota check and the one in pickDefault never call
        // onPickSettled.
        if (remain <= 0) {
            onLimitReached()
        } else {
            // With remain 3, for example, pickRound goes up by one and selectedCount becomes 3; no
            // picker opens here.
            nextRound(remain)
        }
    }

    fun pickDefault() {
        val remain = remainAttachmentCount()
        // Opens the picker with an empty MIME type list.
        if (remain > 0) startPicker(remain, emptyList()) else onLimitReached()
    }
}
