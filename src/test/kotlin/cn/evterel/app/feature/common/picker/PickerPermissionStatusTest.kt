/*
 * Calls checkPermissionStatus on the Robolectric application while grants are added one step at a
 * time, and reads the status after each step. With no grant the status is Unknown. With only
 * READ_MEDIA_VISUAL_USER_SELECTED it is Limited. Once images and video are granted too, it is
 * Granted.
 */
package cn.evterel.app.feature.common.picker

import android.Manifest
import android.app.Application
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.checkPermissionStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The picker's live media grant: both media permissions = Granted, only the user's selection = Limited. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickerPermissionStatusTest {
    @Test
    fun liveGrantsMapToTheirStatus() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(PickerPermissionStatus.Unknown, app.checkPermissionStatus())
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        assertEquals(PickerPermissionStatus.Limited, app.checkPermissionStatus())
        // Grants add up on the shadow application, so the user-selected permission is still held
        // here; images plus video still give Granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(PickerPermissionStatus.Granted, app.checkPermissionStatus())
    }
}
