/*
 * Connects the edit screen to an AttachmentPicker and shows an image picker sheet for the picks it
 * asks for. rememberEditAttachmentIntakeController creates the picker once, with the caller's
 * callbacks. EditAttachmentPickerSheet then reads that picker's selectedCount and pickRound on
 * each recomposition. It shows the sheet only while the count is positive and sends dismiss or
 * confirm back to the picker.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import newhome.rememberFilePicker
import newhome.AttachmentPicker
import newhome.FilePicker
import newhome.AttachmentResult
import newhome.CloudFileModel
import newhome.PickedItem
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet as ImagePickerSheet

@Composable
internal fun EditAttachmentPickerSheet(
    controller: AttachmentPicker,
) {
    val selectedCount = controller.selectedCount
    if (selectedCount > 0) {
        // Keying on pickRound discards the sheet's internal state whenever a new pick round
        // starts, so each round opens a fresh sheet capped at the current count.
        key(controller.pickRound) {
            ImagePickerSheet(
                maxCount = selectedCount,
                onDismiss = controller::onImagePickerDismiss,
                onConfirm = controller::onImagePickerConfirm,
            )
        }
    }
}

@Composable
internal fun rememberEditAttachmentIntakeController(
    attachmentLimit: Int,
    remainAttachmentCount: () -> Int,
    onAttachmentsPicked: (List<PickedItem>) -> AttachmentResult,
    onUploadAttachments: (List<CloudFileModel>) -> Unit,
    onPickSettled: (Boolean) -> Unit,
    onLimitReached: () -> Unit,
    filePicker: FilePicker = rememberFilePicker(),
): AttachmentPicker {
    // Remember has no keys, so the picker keeps the file picker and lambdas captured on the first
    // composition; later values passed in are not seen.
    return remember {
        AttachmentPicker(
            filePicker = filePicker,
            initialCount = 0,
            remainAttachmentCount = remainAttachmentCount,
            onAttachmentsPicked = onAttachmentsPicked,
            onUploadAttachments = onUploadAttachments,
            onPickSettled = onPickSettled,
            onLimitReached = onLimitReached,
        )
    }
}
