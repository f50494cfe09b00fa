package newhome

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The system photo and video picker, opened once when this enters the composition, for at most
 * [maxCount] (more than one) items. Nothing picked calls [onDismiss]; otherwise [onPicked] gets the
 * items (content URI as id, display name, size), in the order the picker gave them.
 */
@Composable
fun PlatformMediaPicker(
    maxCount: Int,
    onDismiss: () -> Unit,
    onPicked: (List<PickedItem>) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val currentOnPicked = rememberUpdatedState(onPicked)
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(maxCount),
    ) { uris ->
        if (uris.isEmpty()) {
            currentOnDismiss.value()
        } else {
            scope.launch {
                val picked = withContext(Dispatchers.IO) { context.contentResolver.resolveFileInfos(uris) }
                currentOnPicked.value(picked.take(maxCount))
            }
        }
    }
    LaunchedEffect(launcher) {
        launcher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
    }
}
