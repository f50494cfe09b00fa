package cn.evterel.app.feature.edit.ui.screen

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import newhome.EditAttachmentIntakeController
import newhome.EditAttachmentPick

/** Opens the system picker [controller] asks for (album: photos and videos; files: any type) and hands it the picks. */
@Composable
internal fun EditAttachmentIntakeEffects(controller: EditAttachmentIntakeController) {
    val context = LocalContext.current
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        controller.addUris(context, uris)
    }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        controller.addUris(context, uris)
    }
    val pick = controller.pendingPick
    LaunchedEffect(pick) {
        when (pick) {
            EditAttachmentPick.PhotoVideo ->
                mediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
            EditAttachmentPick.File -> fileLauncher.launch(arrayOf("*/*"))
            null -> return@LaunchedEffect
        }
        controller.pendingPick = null
    }
}
