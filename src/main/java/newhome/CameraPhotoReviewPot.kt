/*
 * Shows a just-taken photo inside the shared camera stage, with a bottom bar for retaking or
 * confirming it. CameraPhotoReviewPot passes the action bar to CameraStage as its chrome slot and
 * the image as its content. The caller supplies only the photo and two callbacks, and the bar's
 * buttons call those callbacks directly.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.stringResource

private val ReviewActionBarHeight = 88.dp
private val ReviewActionBarPadding = 12.dp

/**
 * 拍照成功后的预览。业务侧只传最终照片和两个动作，图片和操作栏留在函数内部。
 */
@Composable
fun CameraPhotoReviewPot(
    photo: CapturedPhoto,
    onRetake: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
) {
    CameraStage(
        chrome = { CameraReviewActionBar(onRetake = onRetake, onConfirm = onConfirm) },
        modifier = modifier,
    ) {
        // Fit scaling keeps the whole photo visible and letterboxes it instead of cropping.
        // matchParentSize fills the stage without changing how the stage measures itself.
        AsyncImage(
            model = photo.path,
            contentDescription = stringResource(Res.string.camera_photo_preview),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun CameraReviewActionBar(onRetake: () -> Unit, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    // SpaceBetween puts retake at the left edge and confirm at the right, each inset by the 12dp
    // horizontal padding. The scrim gradient spans the full 88dp-high bar behind both buttons.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(CameraOverlayColors.scrimGradient)
            .height(ReviewActionBarHeight)
            .padding(horizontal = ReviewActionBarPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        CameraTextButton(stringResource(Res.string.camera_retake), onRetake)
        CameraTextButton(stringResource(Res.string.camera_confirm), onConfirm)
    }
}
