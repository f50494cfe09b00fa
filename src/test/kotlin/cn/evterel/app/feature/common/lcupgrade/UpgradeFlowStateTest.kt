package cn.evterel.app.feature.common.lcupgrade

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home page's upgrade check: the cold-start check holds the home guides back while it runs and
 * ends silently when there is no update; a manual check (the upgrade trigger) says so.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeFlowStateTest {
    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun stop() = scope.cancel()

    @Test
    fun coldStartCheckIsSilentAndManualCheckReports() {
        val state = UpgradeFlowState(LcUpgradeManager(), scope)
        state.recheckUpdate()
        assertTrue(state.isUpgradeUiVisible)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.isChecking)
        assertFalse(state.isUpgradeUiVisible)
        assertFalse(state.isDialogVisible)
        assertNull(state.statusMessage)

        state.checkForUpdate(silentWhenNoUpdate = false, iosJumpsStoreDirectly = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("当前已是最新版本", state.statusMessage)
        assertFalse(state.isDialogVisible)
    }
}
