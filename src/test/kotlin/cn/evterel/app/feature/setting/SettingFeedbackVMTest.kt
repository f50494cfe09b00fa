package cn.evterel.app.feature.setting

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.setting.data.DefaultSettingFeedbackApi
import cn.evterel.app.feature.setting.vm.SettingFeedbackVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.ScreenNodes.awaitValue as await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The feedback page against the dev server: a submitted text shows up in the history tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingFeedbackVMTest {
    private val server = DevServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun submittedFeedbackIsListedInTheHistory() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val vm = SettingFeedbackVM(DefaultSettingFeedbackApi())

        vm.onContentChange("  replies are slow ")
        vm.onSubmit()
        val sent = await { vm.uiState.value.takeIf { it.toast != null && !it.submitting } }
        assertEquals("反馈已收到，我们会持续改进~" to "", sent.toast to sent.content)

        vm.onTabSelected(true)
        val history = await { vm.uiState.value.takeIf { it.historyInitialized && !it.historyLoading } }
        assertEquals(listOf("replies are slow"), history.history.map { it.content })
    }
}
