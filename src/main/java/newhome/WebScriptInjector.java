package newhome;

import com.multiplatform.webview.web.WebViewNavigator;

/**
 * Two members: an injection step and the script text it supplies.
 */
public interface WebScriptInjector {
    void inject(
            PageState state,
            WebViewNavigator navigator,
            ErrorMapper errorMapper
    );

    String getScript();
}
