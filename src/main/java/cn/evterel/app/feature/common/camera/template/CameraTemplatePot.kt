/*
 * Walks the page through three screens: a permission prompt, the live camera, and a review of the
 * taken photo. The photo kept in remember state decides which screen shows. CameraCapturePot sets
 * the photo from the controller's callback, and retaking clears it. Leaving the capture screen
 * disposes its effect and stops the controller. The controller's state drives which chrome buttons
 * are enabled, the failure panel and the zoom bar. A tap sends a focus point to the controller and
 * also moves the focus indicator.
 */
package cn.evterel.app.feature.common.camera.template

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cn.evterel.app.feature.common.camera.permission.CameraPermissionStatus
import cn.evterel.app.feature.common.camera.platform.CameraCapture_androidKt
import cn.evterel.app.feature.common.camera.platform.CameraFlashMode
import cn.evterel.app.feature.common.camera.platform.CameraLens
import cn.evterel.app.feature.common.camera.platform.CameraOrientation_androidKt
import cn.evterel.app.feature.common.camera.platform.CameraRunPhase
import kotlin.math.roundToInt
import newhome.CameraController
import newhome.CameraFocusIndicator
import newhome.CameraHintPanel
import newhome.CameraIconButton
import newhome.CameraIcons
import newhome.CameraPermission
import newhome.CameraPhotoReviewPot
import newhome.CameraShutterButton
import newhome.CameraStage
import newhome.CameraZoomBar
import newhome.CapturedPhoto
import newhome.Res
import newhome.focusIndicatorSize
import newhome.openAppSettings
import newhome.rememberCameraPermission
import org.jetbrains.compose.resources.painterResource

/** Height of the bottom chrome (the shutter row) that [CameraStage] keeps under the preview. */
val chromeHeight: Dp = 128.dp

/**
 * 相机页：先要相机权限，有了权限取景拍照，拍好后预览，确认才交给 [onCaptured]，重拍回到取景。
 * The page stays in portrait while it is shown; [onClose] leaves it from any of the three states.
 */
@Composable
fun CameraTemplatePot(
    onClose: () -> Unit,
    onCaptured: (CapturedPhoto) -> Unit,
    modifier: Modifier = Modifier,
    initialLens: CameraLens = CameraLens.Back,
) {
    CameraOrientation_androidKt.CameraPortraitLockEffect(currentComposer, 0)
    val permission = rememberCameraPermission()
    // Asks once on entry, while nothing is known yet; back from the system settings the status is read again.
    LaunchedEffect(permission) {
        // Only an Unknown status triggers the request. A known denial waits for the user to press
        // a button in CameraPermissionPot.
        if (permission.status == CameraPermissionStatus.Unknown) permission.request()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { permission.refresh() }
    var photo by remember { mutableStateOf<CapturedPhoto?>(null) }
    // A local copy of the delegated var, so the null check below smart-casts it.
    val taken = photo
    when {
        // The review screen comes first, so a photo under review stays on screen whatever the
        // permission status becomes. onConfirm passes the photo that was shown.
        taken != null -> CameraPhotoReviewPot(taken, onRetake = { photo = null }, onConfirm = { onCaptured(taken) }, modifier)
        permission.status == CameraPermissionStatus.Granted -> CameraCapturePot(initialLens, onClose, { photo = it }, modifier)
        else -> CameraPermissionPot(permission, onClose, modifier)
    }
}

@Composable
private fun CameraCloseButton(onClose: () -> Unit) {
    CameraIconButton(painterResource(CameraIcons.getCloseIcon(Res.drawable)), "关闭", onClose)
}

@Composable
private fun CameraPermissionPot(permission: CameraPermission, onClose: () -> Unit, modifier: Modifier) {
    val status = permission.status
    CameraStage(chrome = { Spacer(Modifier.height(chromeHeight)) }, modifier = modifier, topContent = { CameraCloseButton(onClose) }) {
        // The outer page sends Granted to the capture screen, so the remaining case here is a
        // status that is still pending.
        when (status) {
            // Denied for good: only the system settings can grant it now.
            CameraPermissionStatus.DeniedPermanently ->
                CameraHintPanel("相机权限已关闭，请在系统设置中开启后拍照", Modifier.matchParentSize(), "去设置", ::openAppSettings)
            CameraPermissionStatus.Denied ->
                CameraHintPanel("需要相机权限才能拍照", Modifier.matchParentSize(), "允许", permission::request)
            else -> CameraHintPanel("正在请求相机权限", Modifier.matchParentSize())
        }
    }
}

@Composable
private fun CameraCapturePot(initialLens: CameraLens, onClose: () -> Unit, onTaken: (CapturedPhoto) -> Unit, modifier: Modifier) {
    val controller: CameraController = CameraCapture_androidKt.rememberCameraCaptureController(initialLens, currentComposer, 0, 0)
    // Keyed on the controller, so the listener is set and start() is called once per controller.
    // Leaving composition, including the switch to the review screen, calls stop().
    DisposableEffect(controller) {
        controller.setListener { taken: CapturedPhoto -> onTaken(taken) }
        controller.start()
        onDispose { controller.stop() }
    }
    val state = controller.state
    // Running gates every control. The flash also needs a flash unit, and the shutter and lens
    // switch stay off while a capture is in flight.
    val running = state.phase == CameraRunPhase.Running
    var focus by remember { mutableStateOf<Offset?>(null) }
    // Half the indicator's size in pixels moves its top-left corner so that it is centred on the
    // tap. For example, a 64 px indicator tapped at (300, 400) is drawn at (268, 368).
    val half = with(LocalDensity.current) { (focusIndicatorSize / 2).toPx() }
    CameraStage(
        chrome = {
            Row(
                modifier = Modifier.fillMaxWidth().height(chromeHeight),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CameraFlashButton(state.flashMode, enabled = running && state.hasFlash) { controller.setFlashMode2(it) }
                CameraShutterButton("拍照", controller::capture, enabled = running && !state.capturing)
                CameraIconButton(
                    painterResource(CameraIcons.getSwitchLensIcon(Res.drawable)),
                    "切换镜头",
                    controller::switchLens,
                    enabled = running && !state.capturing,
                )
            }
        },
        modifier = modifier,
        topContent = { CameraCloseButton(onClose) },
    ) {
        CameraCapture_androidKt.CameraPreviewSurface(
            controller,
            running,
            Modifier.matchParentSize().pointerInput(controller) {
                // The controller gets the tap in the same preview-surface coordinates that its
                // metering point factory uses.
                detectTapGestures { point ->
                    controller.setFocusPoint(point.x, point.y)
                    focus = point
                }
            },
            currentComposer,
            0,
        )
        // Drawn over the preview, so the close button in the top content still works.
        if (state.phase == CameraRunPhase.Failed) {
            CameraHintPanel("相机无法启动", Modifier.matchParentSize())
        }
        focus?.let { point ->
            CameraFocusIndicator("对焦", Modifier.offset { IntOffset((point.x - half).roundToInt(), (point.y - half).roundToInt()) })
        }
        @Suppress("UNCHECKED_CAST")
        val stops = state.zoomStops as List<Float>
        // A single stop offers nothing to choose. For example, a 1..1 range leaves only [1], and
        // the bar is hidden.
        if (running && stops.size > 1) {
            CameraZoomBar(stops, state.zoomFactor, controller::setZoom, Modifier.align(Alignment.BottomCenter).padding(bottom = 12.dp))
        }
    }
}

/** Flash off -> auto -> on -> off, one tap each. */
@Composable
private fun CameraFlashButton(mode: CameraFlashMode, enabled: Boolean, onChange: (CameraFlashMode) -> Unit) {
    // The icon shows the current mode, while a tap sends the next one.
    val icon = when (mode) {
        CameraFlashMode.Off -> CameraIcons.getFlashOffIcon(Res.drawable)
        CameraFlashMode.Auto -> CameraIcons.getFlashAutoIcon(Res.drawable)
        CameraFlashMode.On -> CameraIcons.getFlashOnIcon(Res.drawable)
    }
    val next = when (mode) {
        CameraFlashMode.Off -> CameraFlashMode.Auto
        CameraFlashMode.Auto -> CameraFlashMode.On
        CameraFlashMode.On -> CameraFlashMode.Off
    }
    CameraIconButton(painterResource(icon), "闪光灯", { onChange(next) }, enabled = enabled)
}
