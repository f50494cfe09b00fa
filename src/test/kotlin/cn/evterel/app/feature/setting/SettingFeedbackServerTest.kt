package cn.evterel.app.feature.setting

import android.app.Application
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.setting.data.DefaultSettingFeedbackApi
import cn.evterel.app.foundation.network.NetworkContext
import java.util.Base64
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Feedback through the app's feedback API against the dev server: a screenshot uploaded, a
// submission naming it, and the history listing that submission with the screenshot's address.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingFeedbackServerTest {
    private val server = DevServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun submittedFeedbackIsListedWithItsScreenshot() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        val api = DefaultSettingFeedbackApi()
        val upload = api.uploadImages(listOf(Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3))))

        api.submit("the app is slow", upload.fsids.map { it.toString() })

        val page = api.list(1)
        assertEquals(listOf("the app is slow"), page.items.map { it.content })
        assertEquals(upload.urls, page.items.single().imageUrls)
        assertFalse(page.hasMore)
    }
}
