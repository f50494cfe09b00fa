/*
 * Contract with a getScript accessor and an inject method taking a JsMessage, navigator and error
 * mapper.
 */
package newhome;

import com.multiplatform.webview.jsbridge.JsMessage;
import kotlin.jvm.functions.Function1;
import com.multiplatform.webview.web.WebViewNavigator;

public interface WebScriptInjector {
    void inject(
            JsMessage message,
            WebViewNavigator navigator,
            Function1 errorMapper
    );

    String getScript();
}
