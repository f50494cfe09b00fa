package cn.evterel.app.feature.home.started

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import cn.evterel.app.feature.common.platform.signInFromHome
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.views
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 56 from the started app: the chat page's WPJS_vip.refresh reloads the user's membership (getgfvipremain). */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.home.started.vip"])
class VipRefreshFromPageTest : DevServerFixture() {
    @Test
    fun thePagesRefreshIsAnswered() {
        signInFromHome(server)
        val page = awaitValue { newhome.ScreenNodes.owners().flatMap { views(it.view.rootView).toList() }.filterIsInstance<WebView>().firstOrNull() }
        val call = Uri.parse("bdwpin://WPJS_vip/refresh?callback=cb&params=%7B%7D")
        val request = object : WebResourceRequest {
            override fun getUrl() = call
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, request)
        await { shadowOf(page).lastEvaluatedJavascript.orEmpty().let { it.contains("window[\"cb\"]") && it.contains("\"errNO\":0") } }
    }
}
