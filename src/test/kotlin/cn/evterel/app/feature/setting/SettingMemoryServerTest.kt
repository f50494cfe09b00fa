/*
 * Submits text through SettingMemoryImportVM and waits for success. It then loads a separate
 * SettingMemoryViewVM over the same loopback server and expects the trimmed text as the summary;
 * each view model gets its own DefaultSettingMemoryApi.
 */
package cn.evterel.app.feature.setting

import android.app.Application
import cn.evterel.app.feature.setting.data.DefaultSettingMemoryApi
import cn.evterel.app.feature.setting.vm.SettingMemoryImportVM
import cn.evterel.app.feature.setting.vm.SettingMemoryViewVM
import cn.evterel.app.foundation.network.NetworkContext
import newhome.DevServerFixture
import newhome.MemoryViewState
import newhome.ScreenNodes.awaitValue as await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The memory pages against the dev server's memory: what the import page adds, the view page shows.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingMemoryServerTest : DevServerFixture() {
    @Test
    fun importedMemoryIsShownOnTheViewPage() {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val import = SettingMemoryImportVM(DefaultSettingMemoryApi())
        import.onInputChange(" I like green tea ")
        import.onSubmit()
        // awaitValue is imported as await; it waits until the block yields non-null, here a state
        // with success set.
        await { import.uiState.value.takeIf { it.success } }

        val view = SettingMemoryViewVM(DefaultSettingMemoryApi())
        view.load()

        // The spaces around the submitted text are gone from the shown summary.
        assertEquals("I like green tea", await { view.uiState.value as? MemoryViewState.Content }.summary)
    }
}
