package cn.evterel.app.feature.edit.homeguide

import android.app.Application
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The composer's first-visit guides come one at a time per space (remote connection, then upload,
// then none), and what was shown survives a new store, as after a restart.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditHomeGuideStoreTest {
    @Test
    fun guidesAdvanceAndPersistPerSpace() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        val store = EditHomeGuideStore()
        assertEquals(EditHomeGuide.RemoteConnection, store.nextGuide("space-a"))
        store.markShown("space-a", EditHomeGuide.RemoteConnection)
        assertEquals(EditHomeGuide.Upload, store.nextGuide("space-a"))
        assertEquals(EditHomeGuide.RemoteConnection, store.nextGuide("space-b"))

        store.markShown("space-a", EditHomeGuide.Upload)
        // Marking the first guide again never brings the second one back.
        store.markShown("space-a", EditHomeGuide.RemoteConnection)
        assertNull(EditHomeGuideStore().nextGuide("space-a"))
    }
}
