/*
 * EditModelSelectorVM runs over the real DefaultEditModelApiRepo and DefaultEditModelApi, and
 * NetworkContext's base URL points at the DevServerFixture server. The test replaces the server's
 * model list, opens the panel, then alternates main-looper idles with 20 ms sleeps until models
 * appear or ten seconds pass.
 */
package cn.evterel.app.feature.edit.vm

import android.app.Application
import android.os.Looper
import cn.evterel.app.devserver.DevModel
import cn.evterel.app.devserver.models
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApi
import cn.evterel.app.feature.edit.data.model.DefaultEditModelApiRepo
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The model selector opens on the server's model list over loopback HTTP and preselects the
// server's default model.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditModelSelectorVMTest : DevServerFixture() {
    @Test
    fun opensOnTheServersModelsWithItsDefaultPicked() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.state.models.clear()
        // Only m2 is flagged isDefault, so selectedId must become "m2". The display names must
        // keep the server's order, Fast then Deep.
        server.state.models += listOf(DevModel("m1", "fast", "Fast"), DevModel("m2", "deep", "Deep", vipType = 2, isDefault = true))
        val vm = EditModelSelectorVM(DefaultEditModelApiRepo(DefaultEditModelApi()))

        vm.onPanelOpen("")
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.models.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val state = vm.uiState.value
        assertEquals(listOf("Fast", "Deep"), state.models.map { it.displayName })
        assertEquals("m2", state.selectedId)
        assertFalse(state.isLoadFailed)
    }
}
