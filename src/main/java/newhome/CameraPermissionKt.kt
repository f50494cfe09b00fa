/*
 * Reads and requests the CAMERA runtime permission for Compose screens. A plain check maps a
 * granted result to Granted and anything else to Unknown. The remembered composable seeds its
 * status state from that check, then the permission launcher's callback updates the same state to
 * Granted, Denied or DeniedPermanently once the user answers. The result is bundled into
 * CameraPermissionState with the context, that state and a request action, and the action sets
 * DeniedPermanently if launching throws.
 */
@file:JvmName("CameraPermissionKt")

package newhome

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import cn.evterel.app.feature.common.camera.permission.CameraPermissionStatus

fun getCameraPermissionStatus(context: Context): CameraPermissionStatus {
    return context.checkPermissionStatus()
}

internal fun Context.checkPermissionStatus(): CameraPermissionStatus {
    val ctx = this
    val result = ctx.checkSelfPermission(Manifest.permission.CAMERA)
    return if (result == PackageManager.PERMISSION_GRANTED) {
        CameraPermissionStatus.Granted
    } else {
        // checkSelfPermission only tells granted from not granted, so a missing grant is Unknown
        // here; Denied and DeniedPermanently are set only by the launcher callback after a
        // request.
        CameraPermissionStatus.Unknown
    }
}

private fun Context.findActivity(): Activity? {
    var ctx = this
    // Unwraps baseContext until an Activity appears; reaching a context that is not a
    // ContextWrapper ends the walk with null.
    while (ctx is ContextWrapper) {
        if (ctx is Activity) return ctx
        ctx = ctx.baseContext
    }
    return null
}

private fun Context.isPermanentlyDenied(): Boolean {
    // With no Activity the rationale cannot be checked, so this answers not permanently denied and
    // the caller picks Denied.
    val activity = findActivity() ?: return false
    return !activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
}

@Composable
internal fun rememberCameraPermission(): CameraPermissionState {
    val context = LocalContext.current
    // Keyed on context, so a new context re-reads the permission instead of keeping the old
    // status.
    val statusState = remember(context) { mutableStateOf(context.checkPermissionStatus()) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        statusState.value = if (isGranted) {
            CameraPermissionStatus.Granted
        } else if (context.isPermanentlyDenied()) {
            CameraPermissionStatus.DeniedPermanently
        } else {
            CameraPermissionStatus.Denied
        }
    }
    return remember(context, launcher, statusState) {
        CameraPermissionState(
            context,
            statusState,
            {
                try {
                    launcher.launch(Manifest.permission.CAMERA)
                } catch (t: Throwable) {
                    AppGraph.logger.w(tag = "camera", throwable = t) { "相机权限申请启动失败，降级为 DeniedPermanently" }
                    statusState.value = CameraPermissionStatus.DeniedPermanently
                }
            },
        )
    }
}
