package cn.evterel.app.feature.edit.homeguide

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The home guide host's view model: a visible host for a signed-in space shows the next guide,
// showing it records it (the bubble hides after three seconds), and the next visit brings the next guide.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditHomeGuideVMTest {
    @Test
    fun showsNextGuideOncePerVisitAndRecordsIt() {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = EditHomeGuideStore()
        val vm = EditHomeGuideVM(store)
        val looper = shadowOf(Looper.getMainLooper())

        vm.updateHost(null, true, true)
        looper.idle()
        assertNull(vm.guide.value)

        vm.updateHost("space-v", true, true)
        looper.idle()
        val shown = vm.guide.value
        assertEquals(EditHomeGuide.RemoteConnection, shown?.kind)
        vm.onShown(shown!!)
        looper.idle()
        assertEquals(EditHomeGuide.Upload, runBlocking { store.nextGuide("space-v") })
        looper.idleFor(Duration.ofSeconds(3))
        assertNull(vm.guide.value)

        vm.leave()
        vm.updateHost("space-v", true, true)
        looper.idle()
        assertEquals(EditHomeGuide.Upload, vm.guide.value?.kind)
    }
}
