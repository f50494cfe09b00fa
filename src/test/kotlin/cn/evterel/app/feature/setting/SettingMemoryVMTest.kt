/*
 * Registers handlers under the memory base path on the loopback dev server and points
 * NetworkContext at it. It exercises the view and import view models with a real
 * DefaultSettingMemoryApi, waiting on their uiState through awaitValue.
 */
package cn.evterel.app.feature.setting

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.feature.setting.data.DefaultSettingMemoryApi
import cn.evterel.app.feature.setting.vm.SettingMemoryImportVM
import cn.evterel.app.feature.setting.vm.SettingMemoryViewVM
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import newhome.DevServerFixture
import newhome.MemoryViewState
import newhome.ScreenNodes.awaitValue as await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The memory pages over loopback: viewing the saved memory, and adding one (refused content clears the input). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingMemoryVMTest : DevServerFixture() {
    private val base = "/wenchain/genflowpro/memory"

    @Test
    fun viewShowsTheSavedMemory() {
        // The content is padded with spaces and avatar carries a plain string; the expected
        // Content below is trimmed and passes avatar through unchanged.
        server.route("$base/profile") {
            DevReply.Body(buildJsonObject {
                put("errno", 0)
                putJsonObject("data") { put("content", "  likes tea  "); put("avatar", "2026-12-01") }
            })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = SettingMemoryViewVM(DefaultSettingMemoryApi())

        vm.load()

        assertEquals(MemoryViewState.Content("likes tea", "2026-12-01"), await { vm.uiState.value as? MemoryViewState.Content })
    }

    @Test
    fun importSendsTheTextAndARefusalClearsIt() {
        // Records each content parameter in arrival order, so its size tells the handler which
        // submit it is serving.
        val sent = mutableListOf<String?>()
        server.route("$base/create") { req ->
            sent += req.str("content")
            // Only the first create answers errno 0; every later one gets 31045.
            DevReply.Body(buildJsonObject { put("errno", if (sent.size == 1) 0 else 31045) })
        }
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = SettingMemoryImportVM(DefaultSettingMemoryApi())

        vm.onInputChange("  I like tea ")
        vm.onSubmit()
        await { vm.uiState.value.takeIf { it.success } }
        // One request was sent, with the input trimmed.
        assertEquals(listOf<String?>("I like tea"), sent)

        vm.onInputChange("bad words")
        vm.onSubmit()
        // Waits for the refusal's toast with loading finished, so the state read here is the
        // settled one.
        val refused = await { vm.uiState.value.takeIf { it.toast != null && !it.loading } }
        assertEquals("" to "内容不合规，请重新输入", refused.input to refused.toast)
    }
}
