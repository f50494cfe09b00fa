/*
 * Captures a web-view session spec, toolbar and loading-overlay flags, back and close callbacks,
 * an error state and a readiness probe. Each invoke passes them, with the Composer and Integer it
 * receives, to WebViewSessionHostKt.fullScreenWrapper and returns that call's result. The fields
 * are final, so every invocation uses the same captured values.
 */
package newhome;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import cn.evterel.app.feature.common.webview.WebViewSessionHostKt;
import cn.evterel.app.feature.common.webview.WebViewSessionSpec;

public final class WebViewSessionComposable implements Function2 {
    public final WebViewSessionSpec $session;
    public final WebViewPageReadinessProbe $readinessProbe;
    public final MutableState $errorState;
    public final boolean $showToolbar;
    public final boolean $showLoadingOverlay;
    public final Function1 $onBack;
    public final Function1 $onClose;

    // title is not kept; the host receives null in its place
    public WebViewSessionComposable(WebViewSessionSpec session, boolean showToolbar, boolean showLoadingOverlay, Function1 onBack, StateEntry title, Function1 onClose, MutableState errorState, WebViewPageReadinessProbe readinessProbe) {
        this.$session = session;
        this.$showToolbar = showToolbar;
        this.$showLoadingOverlay = showLoadingOverlay;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$errorState = errorState;
        this.$readinessProbe = readinessProbe;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or these casts throw ClassCastException.
        return WebViewSessionHostKt.fullScreenWrapper(this.$session, this.$showToolbar, this.$showLoadingOverlay, this.$onBack, null, this.$onClose, this.$errorState, this.$readinessProbe, (Composer) obj, (Integer) obj2);
    }
}
