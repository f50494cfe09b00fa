package newhome

import com.multiplatform.webview.jsbridge.JsMessage
import com.multiplatform.webview.web.WebViewNavigator

/** The page's player messages (`kukuPlayer`): the app has no player listener for them, so they reach the log. */
class PlayerMessageHandler : WebScriptInjector {
    override fun getScript(): String = "kukuPlayer"

    override fun inject(message: JsMessage, navigator: WebViewNavigator?, errorMapper: Function1<*, *>) {
        AppGraph.logger.i(tag = "NetdiskHybrid") { "播放器消息: ${message.body.take(200)}" }
    }
}
