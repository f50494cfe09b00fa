/*
 * Runs the camera through a small phase machine (Idle, Starting, Running, Failed) that is kept in
 * a single Compose state object. start() fetches the CameraX provider asynchronously, and its
 * callback runs bind() on the main executor. bind() attaches preview and still capture to the
 * lifecycle owner and fills in the flash and zoom values that the running camera reports. Every
 * other call (flash, zoom, focus, lens switch, capture) changes that state through update() and,
 * when a camera is bound, acts on it. The preview view must be attached before setFocusPoint can
 * do anything, and once release() has run, start() does nothing.
 */
package cn.evterel.app.feature.common.camera.platform

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import java.io.File
import newhome.AppGraph
import newhome.CameraCaptureUiState
import newhome.CameraController
import newhome.CapturedPhoto

/**
 * The Android [CameraController]: CameraX preview and still capture bound to the page's lifecycle.
 * The state is a Compose state, so a page reading [getState] follows it. Photos are saved in the
 * cache's "camera" folder (which CameraCacheCleanupAsyncTask empties at start-up) and handed to the
 * listener set through [setListener].
 */
class AndroidCameraCaptureController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    initialLens: CameraLens,
) : CameraController {
    /**
     * Placeholder until bind(): one zoom stop and a 1..1 range, so no zoom choice exists before
     * the camera runs.
     */
    private var uiState by mutableStateOf(
        CameraCaptureUiState(CameraRunPhase.Idle, initialLens, CameraFlashMode.Off, false, false, listOf(1f), 1f..1f, 1f),
    )
    private val mainExecutor = ContextCompat.getMainExecutor(context)
    private val preview = Preview.Builder().setResolutionSelector(CameraCapture_androidKt.defaultResolutionSelector()).build()
    private val imageCapture = ImageCapture.Builder().setResolutionSelector(CameraCapture_androidKt.defaultResolutionSelector()).build()
    /**
     * Set by the provider future's callback and kept after stop(), so stop() can unbind and a
     * later bind() can reuse it.
     */
    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var previewView: PreviewView? = null
    private var listener: ((CapturedPhoto) -> Unit)? = null
    private var released = false

    override fun getState(): CameraCaptureUiState = uiState

    /**
     * The view's surface provider feeds the preview use case, and the view's metering point
     * factory turns taps into focus points.
     */
    fun attachPreview(view: PreviewView) {
        previewView = view
        preview.setSurfaceProvider(view.surfaceProvider)
    }

    fun detachPreview() {
        previewView = null
        preview.setSurfaceProvider(null)
    }

    override fun start() {
        val phase = uiState.phase
        // A second start while Starting or Running is ignored; Idle and Failed may start again.
        if (released || phase == CameraRunPhase.Starting || phase == CameraRunPhase.Running) return
        update(phase = CameraRunPhase.Starting)
        val future = try {
            ProcessCameraProvider.getInstance(context)
        } catch (t: Throwable) {
            fail(t)
            return
        }
        future.addListener({
            try {
                provider = future.get()
                // stop() or release() may have run before the future resolved, which moves the
                // phase off Starting; then nothing is bound.
                if (!released && uiState.phase == CameraRunPhase.Starting) bind()
            } catch (t: Throwable) {
                fail(t)
            }
        }, mainExecutor)
    }

    private fun bind() {
        val cameraProvider = provider ?: return
        try {
            // Unbinding first lets a lens switch rebind the same use cases to a different camera.
            cameraProvider.unbindAll()
            val bound = cameraProvider.bindToLifecycle(lifecycleOwner, CameraCapture_androidKt.cameraSelectorFor(uiState.lens), preview, imageCapture)
            camera = bound
            imageCapture.flashMode = CameraCapture_androidKt.flashModeValue(uiState.flashMode)
            val range = CameraCapture_androidKt.zoomRangeFor(bound.cameraInfo.zoomState.value)
            val low = range.start as Float
            val high = range.endInclusive as Float
            update(
                phase = CameraRunPhase.Running,
                hasFlash = bound.cameraInfo.hasFlashUnit(),
                zoomStops = listOf(low, 1f, 2f, 5f).filter { it in low..high }.distinct(),
                zoomRange = range,
                zoomFactor = 1f.coerceIn(low, high),
            )
        } catch (t: Throwable) {
            fail(t)
        }
    }

    override fun stop() {
        // Unbinds every use case this provider holds, and also clears a capture that is in flight
        // from the state.
        provider?.unbindAll()
        camera = null
        update(phase = CameraRunPhase.Idle, capturing = false)
    }

    override fun release() {
        stop()
        released = true
        listener = null
    }

    override fun setFlashMode2(flashMode: CameraFlashMode) {
        imageCapture.flashMode = CameraCapture_androidKt.flashModeValue(flashMode)
        update(flashMode = flashMode)
    }

    override fun setFocusPoint(x: Float, y: Float) {
        val view = previewView ?: return
        val control = camera?.cameraControl ?: return
        control.startFocusAndMetering(FocusMeteringAction.Builder(view.meteringPointFactory.createPoint(x, y)).build())
    }

    /**
     * Whatever function arrives is cast to the photo callback and called with each saved photo.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setListener(errorMapper: Function1<*, *>?) {
        listener = errorMapper as ((CapturedPhoto) -> Unit)?
    }

    override fun setZoom(zoom: Float) {
        val range = uiState.zoomRange
        // Clamps to the range that bind() recorded. For example, asking for 10 on a 1..8 range
        // sets 8. With no camera bound, only the state changes.
        val ratio = zoom.coerceIn(range.start as Float, range.endInclusive as Float)
        camera?.cameraControl?.setZoomRatio(ratio)
        update(zoomFactor = ratio)
    }

    override fun switchLens() {
        val next = if (uiState.lens == CameraLens.Back) CameraLens.Front else CameraLens.Back
        update(lens = next)
        // When the camera is not running, only the lens in the state changes, and the next bind()
        // picks it up.
        if (uiState.phase == CameraRunPhase.Running) bind()
    }

    override fun capture() {
        // Only one capture may be in flight at a time, and only while the camera runs.
        if (uiState.phase != CameraRunPhase.Running || uiState.capturing) return
        val lens = uiState.lens
        // The millisecond timestamp names each file, under the same cache folder that the start-up
        // cleanup empties.
        val file = File(File(context.cacheDir, "camera").apply { mkdirs() }, "IMG_${System.currentTimeMillis()}.jpg")
        update(capturing = true)
        imageCapture.takePicture(
            ImageCapture.OutputFileOptions.Builder(file).build(),
            mainExecutor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    update(capturing = false)
                    // The lens is read when the shot starts, so a switch during the save does not
                    // relabel the photo.
                    listener?.invoke(CapturedPhoto(file.absolutePath, lens))
                }

                override fun onError(exception: ImageCaptureException) {
                    update(capturing = false)
                    AppGraph.logger.w(tag = "camera", throwable = exception) { "拍照失败" }
                }
            },
        )
    }

    private fun fail(t: Throwable) {
        AppGraph.logger.e(tag = "camera", throwable = t) { "相机启动失败" }
        camera = null
        update(phase = CameraRunPhase.Failed, capturing = false)
    }

    private fun update(
        phase: CameraRunPhase = uiState.phase,
        lens: CameraLens = uiState.lens,
        flashMode: CameraFlashMode = uiState.flashMode,
        hasFlash: Boolean = uiState.hasFlash,
        capturing: Boolean = uiState.capturing,
        zoomStops: List<Float> = uiState.zoomStops as List<Float>,
        zoomRange: ClosedRange<*> = uiState.zoomRange,
        zoomFactor: Float = uiState.zoomFactor,
    ) {
        // Each call swaps in a whole new state object, which is what makes readers of getState()
        // recompose.
        uiState = uiState.copy(phase, lens, flashMode, hasFlash, capturing, zoomStops, zoomRange, zoomFactor)
    }
}
