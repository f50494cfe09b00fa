package cn.evterel.app.feature.edit.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import cn.evterel.app.feature.common.picker.business.genflow.GenflowImagePickerSheet
import newhome.EditAttachmentIntakeController
import newhome.EditAttachmentPick

/**
 * Opens the picker [controller] asks for and hands it the picks: the album sheet (up to the slots left) for
 * photos, the system file picker (any type) for files.
 */
@Composable
internal fun EditAttachmentIntakeEffects(controller: EditAttachmentIntakeController) {
    val context = LocalContext.current
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        controller.addUris(context, uris)
    }
    val pick = controller.pendingPick
    if (pick == EditAttachmentPick.PhotoVideo) {
        val maxCount = remember { controller.remainingSlots() }
        GenflowImagePickerSheet(
            maxCount = maxCount,
            onDismiss = { controller.pendingPick = null },
            onConfirm = controller::addPickerResults,
        )
    }
    LaunchedEffect(pick) {
        if (pick != EditAttachmentPick.File) return@LaunchedEffect
        fileLauncher.launch(arrayOf("*/*"))
        controller.pendingPick = null
    }
}
