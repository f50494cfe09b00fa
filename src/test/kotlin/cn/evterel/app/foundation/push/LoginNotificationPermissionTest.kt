package cn.evterel.app.foundation.push

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import cn.evterel.app.devserver.pushReports
import cn.evterel.app.feature.common.core.AccountLoginGate
import kotlinx.coroutines.runBlocking
import newhome.AccountCredentials
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.TestUser
import newhome.startAndAgree
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After a login the started app asks for the notification permission (MainActivity); once the user
 * allows it, the push service reads the new switch and reports it for the signed-in user to the device
 * registry (DSS on the dev server), after the login's own report that went with notifications off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.push.login"])
class LoginNotificationPermissionTest : DevServerFixture() {
    @Test
    fun loginAsksForNotificationsAndReportsTheAllowedSwitch() {
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        val activity = startAndAgree(server).get()
        // The passport's login result, as the authentication service commits it.
        runBlocking {
            KoinPlatform.getKoin().get<AccountLoginGate>().commitLogin(TestUser, { AccountCredentials("bduss", null, "1") }, false)
        }
        val asked = awaitValue { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        await { server.state.pushReports.any { it.userId == "1" && !it.enabled } }

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        notifications.setNotificationsEnabled(true)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        await { server.state.pushReports.any { it.userId == "1" && it.behavior == "login" && it.enabled } }
    }
}
