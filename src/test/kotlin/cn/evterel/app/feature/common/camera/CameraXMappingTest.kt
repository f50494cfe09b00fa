/*
 * Checks two top-level helpers of the camera page. flashModeValue maps each CameraFlashMode to the
 * matching ImageCapture constant. zoomRangeFor turns a CameraX ZoomState into the zoom range the
 * page offers.
 */
package cn.evterel.app.feature.common.camera

import androidx.camera.core.ImageCapture
import androidx.camera.core.ZoomState
import cn.evterel.app.feature.common.camera.platform.CameraCapture_androidKt
import cn.evterel.app.feature.common.camera.platform.CameraFlashMode
import org.junit.Assert.assertEquals
import org.junit.Test

/** The camera page's mappings onto CameraX: flash constants and the zoom range it offers. */
class CameraXMappingTest {
    /**
     * A ZoomState that reports the given minimum and maximum, with the current ratio at the
     * minimum.
     */
    private fun zoom(min: Float, max: Float) = object : ZoomState {
        override fun getZoomRatio() = min
        override fun getMaxZoomRatio() = max
        override fun getMinZoomRatio() = min
        override fun getLinearZoom() = 0f
    }

    @Test
    fun flashModesAreCameraXConstants() {
        assertEquals(ImageCapture.FLASH_MODE_OFF, CameraCapture_androidKt.flashModeValue(CameraFlashMode.Off))
        assertEquals(ImageCapture.FLASH_MODE_ON, CameraCapture_androidKt.flashModeValue(CameraFlashMode.On))
        assertEquals(ImageCapture.FLASH_MODE_AUTO, CameraCapture_androidKt.flashModeValue(CameraFlashMode.Auto))
    }

    @Test
    fun zoomRangeIsCappedAtTenAndNeverBelowTheMinimum() {
        // A null state gives 1..1. A maximum of 30 is capped to 10, giving 0.6..10. A minimum of
        // 12 is above the cap, and the upper end never drops below the minimum, so the range is
        // 12..12.
        assertEquals(1f..1f, CameraCapture_androidKt.zoomRangeFor(null))
        assertEquals(0.6f..10f, CameraCapture_androidKt.zoomRangeFor(zoom(0.6f, 30f)))
        assertEquals(12f..12f, CameraCapture_androidKt.zoomRangeFor(zoom(12f, 15f)))
    }
}
