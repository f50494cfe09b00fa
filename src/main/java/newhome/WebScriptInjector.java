package newhome;

import kotlin.jvm.functions.Function1;
import com.multiplatform.webview.web.WebViewNavigator;

/**
 * Two members: an injection step and the script text it supplies.
 */
public interface WebScriptInjector {
    void inject(
            PageState state,
            WebViewNavigator navigator,
            Function1 errorMapper
    );

    String getScript();
}
