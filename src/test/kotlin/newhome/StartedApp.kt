package newhome

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cn.evterel.app.MainActivity
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.feature.common.upload.DefaultUploadCdnApi
import cn.evterel.app.feature.common.upload.pipeline.PlaceholderUploadApi
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.foundation.network.NetworkContext
import com.baidu.clientupdate.ClientUpdater
import newhome.ScreenNodes.await
import org.junit.After
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLEncoder

/** Test fixture: a dev server (stubs/cn/evterel/app/devserver) for each test; after the test it stops, and Koin too. */
abstract class DevServerFixture {
    protected val server = DevServer.start()

    @After
    fun stopServer() {
        server.stop()
        stopKoin()
        ScreenNodes.steadyTaps = false
    }
}

/**
 * Points the app at [server]: its base-URL setting (the client, checks and parser it has stay; the consent's start chain
 * keeps the setting), the upload's host settings (the CDN locator and the default block host) and the self-upgrade SDK's
 * update service.
 */
fun pointAt(server: DevServer) {
    val config = NetworkContext.config
    NetworkContext.init {
        setBaseUrl { server.baseUrl }; httpClient = config.httpClient; isSuccess = config.isSuccess; failureParser = config.failureParser
    }
    DefaultUploadCdnApi.UPLOAD_CDN_LIST_URL = server.baseUrl + "/rest/2.0/pcs/file"
    PlaceholderUploadApi.DEFAULT_UPLOAD_URL = server.baseUrl + "/rest/2.0/pcs/superfile2"
    ClientUpdater.UPDATE_URL = server.baseUrl
}

/** Starts the app on [server] (MainActivity, with [intent]) and agrees to the privacy terms. */
fun startAndAgree(server: DevServer, intent: Intent? = null): ActivityController<MainActivity> {
    pointAt(server)
    val app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    ScreenNodes.steadyTaps = true
    ScreenNodes.tapText("同意")
    await { PrivacyConsentManager.statusFlow.value == PrivacyConsentStatus.StartupReady }
    return app
}

/** Whether home's drawer is open: its 资料库 entry has slid into view. */
fun drawerOpen() = ScreenNodes.nodes().first { n ->
    "资料库" in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
}.positionInWindow.x >= 0f

/** A web page's bridge call as its script makes it: a main-frame load of bdwpin://[module]/[name], answered on `cb`. */
fun bridgeCall(page: WebView, module: String, name: String, params: String = "{}") {
    val call = Uri.parse("bdwpin://$module/$name?callback=cb&params=${URLEncoder.encode(params, "UTF-8")}")
    shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
        override fun getUrl() = call
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}

/** The device is online: screens that check the active network's internet capability before they ask go on. */
fun markOnline() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
}
