/*
 * Wraps the multiplatform WebView composable so that each Android WebView it creates is first
 * passed to WebViewUtils.allowMixedContent and only then to the caller's onCreated.
 * BodyRelayWebView follows the Compose restart-group protocol. It records which parameters
 * changed, skips its body when none did, and remembers the wrapping callback. It also registers
 * bodyRelayWebViewRecomposed so the runtime can rerun it with the same arguments.
 */
package newhome;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import com.multiplatform.webview.jsbridge.WebViewJsBridge;

import com.multiplatform.webview.web.WebViewKt;
import com.multiplatform.webview.web.WebViewNavigator;
import com.multiplatform.webview.web.WebViewState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BodyRelayWebViewKt {
    public static final void BodyRelayWebView(WebViewState state, WebViewNavigator navigator, WebViewJsBridge webViewJsBridge, Modifier modifier,
            boolean ignoreInvalidSSLCertificate, Function1 onCreated, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(webViewJsBridge, "webViewJsBridge");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCreated, "onCreated");
        Composer restartComposer = composer.startRestartGroup(191984626);
        // changed gives each parameter a three-bit slot in argument order. A zero slot means the
        // caller did not report that parameter, so the composer is asked and the slot becomes 4
        // for changed or 2 for unchanged. When bit 8 is set, state is compared with
        // changedInstance instead.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? restartComposer.changed(state) : restartComposer.changedInstance(state)) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(navigator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(webViewJsBridge) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(ignoreInvalidSSLCertificate) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onCreated) ? 131072 : 65536;
        }
        // 0x12493 keeps the force bit and the low bit of each of the six slots. 74898 (0x12492) is
        // the case where all six read unchanged and no force is set, the only case in which the
        // body may be skipped.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191984626, dirty, -1,
                        "cn.evterel.app.feature.common.webview.BodyRelayWebView (BodyRelayWebView.android.kt:39)");
            }
            // The wrapper lambda is rebuilt only when onCreated's slot reads changed or nothing is
            // remembered yet; otherwise the stored one is reused, so WebView receives the same
            // callback object across recompositions.
            boolean onCreatedChanged = (0x70000 & dirty) == 131072;
            Object remembered = restartComposer.rememberedValue();
            if (onCreatedChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) view -> onWebViewCreated(onCreated, (WebView) view);
                restartComposer.updateRememberedValue(remembered);
            }
            Function1 onViewCreated = (Function1) remembered;
            int stateFlags = WebViewState.$stable | dirty & 0xe;
            // WebView takes state, modifier, ignoreInvalidSSLCertificate, navigator and
            // webViewJsBridge in that order, so the slots are moved. Shifting right by 6 carries
            // modifier and the SSL flag down to slots two and three; shifting left by 6 carries
            // navigator and the bridge up to slots four and five. The onCreated slot is not
            // forwarded, and 448 sets bits 6 to 8, matching the three null arguments.
            int shiftedRight = dirty >> 6;
            int shiftedLeft = dirty << 6;
            WebViewKt.WebView(state, modifier, ignoreInvalidSSLCertificate, navigator, webViewJsBridge, onViewCreated, null, null, null,
                    restartComposer,
                    stateFlags | shiftedRight & 0x70 | shiftedRight & 0x380 | shiftedLeft & 0x1c00 | shiftedLeft & 0xe000, 448);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the content emitted last time is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup yields a scope only when the runtime may need to rerun this function;
        // the registered lambda replays the original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, force) -> bodyRelayWebViewRecomposed(state, navigator, webViewJsBridge, modifier,
                    ignoreInvalidSSLCertificate, onCreated, changed, nextComposer, force));
        }
    }

    /**
     * Runs for each created view, calling allowMixedContent before onCreated so the caller only
     * ever sees the view after that call.
     */
    public static final Unit onWebViewCreated(Function1 onCreated, WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        WebViewUtils.allowMixedContent(webView);
        onCreated.invoke(webView);
        return Unit.INSTANCE;
    }

    public static final Unit bodyRelayWebViewRecomposed(WebViewState state, WebViewNavigator navigator, WebViewJsBridge webViewJsBridge, Modifier modifier, boolean ignoreInvalidSSLCertificate, Function1 onCreated, int changed, Composer composer, int force) {
        // Setting bit 0 of changed forces the replayed call to execute instead of skipping.
        BodyRelayWebView(state, navigator, webViewJsBridge, modifier, ignoreInvalidSSLCertificate, onCreated, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
