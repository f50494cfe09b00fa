/*
 * Composable helper that keeps one WebViewNavigator across recompositions. Bit 1 of $default
 * supplies a remembered composition coroutine scope, and bit 2 supplies a null RequestInterceptor.
 * The navigator is then remembered keyed only on the scope, so it is rebuilt when the scope
 * changes but not when the interceptor does.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import com.multiplatform.webview.request.RequestInterceptor;

import com.multiplatform.webview.web.WebViewNavigator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public abstract class NavigatorComposables {

    public static final WebViewNavigator rememberWebViewNavigator(CoroutineScope coroutineScope, RequestInterceptor webViewState, Composer $composer, int $changed, int $default) {
        $composer.startReplaceGroup(-199215225);
        // The default scope is stored once and reused, so it stays the same object between
        // recompositions and does not by itself trigger a new navigator.
        if (($default & 1) != 0) {
            Object remembered = $composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, $composer);
                $composer.updateRememberedValue(remembered);
            }
            coroutineScope = (CoroutineScope) remembered;
        }
        if (($default & 2) != 0) {
            webViewState = null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-199215225, $changed, -1, "com.multiplatform.webview.web.rememberWebViewNavigator (WebViewNavigator.kt:312)");
        }
        $composer.startReplaceGroup(5004770);
        boolean changed = $composer.changed(coroutineScope);
        Object rememberedNavigator = $composer.rememberedValue();
        if (changed || rememberedNavigator == Composer.Companion.getEmpty()) {
            WebViewNavigator it = new WebViewNavigator(coroutineScope, webViewState);
            $composer.updateRememberedValue(it);
            rememberedNavigator = it;
        }
        $composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group; each startReplaceGroup needs a matching endReplaceGroup before
        // the method returns.
        $composer.endReplaceGroup();
        return (WebViewNavigator) rememberedNavigator;
    }

}
