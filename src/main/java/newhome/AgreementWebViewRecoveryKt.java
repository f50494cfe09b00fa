/*
 * Composable helper that returns PlatformWebViewParams wrapping an AgreementWebViewClient, keeping
 * both across recompositions through the composer's remembered slots, so the web view keeps one
 * client instead of a new one per recomposition.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.multiplatform.webview.web.PlatformWebViewParams;

public abstract class AgreementWebViewRecoveryKt {
    /**
     * 记住协议页使用的 [PlatformWebViewParams]（带 [AgreementWebViewClient]）。
     */
    public static final PlatformWebViewParams rememberAgreementPlatformWebViewParams(Composer composer, int i) {
        // Trace start and end calls run only while composition tracing is active; both checks must
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-487408892, i, -1, "cn.evterel.app.feature.common.webview.rememberAgreementPlatformWebViewParams (AgreementWebViewRecovery.android.kt:23)");
        }
        // Remembered slots are positional: the first read always yields the client and the second
        // the params. Each is created only when its slot is empty, on first composition.
        Object it = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (it == companion.getEmpty()) {
            it = new AgreementWebViewClient();
            composer.updateRememberedValue(it);
        }
        AgreementWebViewClient agreementWebViewClient = (AgreementWebViewClient) it;
        Object it2 = composer.rememberedValue();
        if (it2 == companion.getEmpty()) {
            it2 = new PlatformWebViewParams(agreementWebViewClient, null);
            composer.updateRememberedValue(it2);
        }
        PlatformWebViewParams params = (PlatformWebViewParams) it2;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return params;
    }
}
