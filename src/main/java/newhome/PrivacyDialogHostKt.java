/*
 * Shows caller-supplied composable content inside a Compose Dialog that ignores dismiss requests.
 * PrivacyDialogHost follows the Compose restart-group pattern: it works out whether content
 * changed, runs or skips its body, and registers a restart lambda that calls it again on
 * recomposition. Inside the dialog, the content is wrapped in a remembered composable lambda that
 * runs or skips by the same kind of flag test. The three static lambda methods are the bodies
 * behind the dismiss callback, the dialog content and the restart scope.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class PrivacyDialogHostKt {
    public static final void PrivacyDialogHost(Function2 content, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes below; both the run path and the
        // skip path reach that call, and the same key is used for the trace event.
        Composer restartComposer = composer.startRestartGroup(-1834035413);
        int changed = i;
        // When the caller's flags say nothing about content (bits 1 and 2 clear), the composer is
        // asked directly: 4 marks it changed, 2 marks it the same. For example, i = 0 with an
        // unchanged content gives changed = 2, so (changed & 3) == 2 and the body may be skipped;
        // a new content gives 4 and the body runs.
        if ((i & 6) == 0) {
            changed = (restartComposer.changedInstance(content) ? 4 : 2) | i;
        }

        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1834035413,
                        changed,
                        -1,
                        "cn.evterel.app.feature.splash.PrivacyDialogHost (PrivacyDialogHost.android.kt:13)"
                );
            }

            // The dismiss callback is stored in the composition on the first run and read back
            // afterwards, so each recomposition hands the Dialog the same function instance
            // instead of a new one.
            Object onDismissRequest = restartComposer.rememberedValue();
            if (onDismissRequest == Composer.Companion.getEmpty()) {
                onDismissRequest = (Function0) PrivacyDialogHostKt::PrivacyDialogHost$lambda$0;
                restartComposer.updateRememberedValue(onDismissRequest);
            }

            // The first two DialogProperties flags turn off dismissal by back press and by tapping
            // outside; together with the no-op dismiss callback, nothing inside this host closes
            // the dialog, which stays up until the caller stops composing the host.
            AndroidDialog_androidKt.Dialog(
                    (Function0) onDismissRequest,
                    new DialogProperties(false, false, false),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                            -761898942,
                            true,
                            new Function2() {
                                public final Unit invoke(Object composerValue, Object changedValue) {
                                    return PrivacyDialogHost$lambda$1(content, (Composer) composerValue, (Integer) changedValue);
                                }
                            },
                            restartComposer,
                            54
                    ),
                    restartComposer,
                    438,
                    0
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the dialog and its content exactly as they were last composed.
            restartComposer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
        // registered lambda re-enters this method with the same content and the original flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(
                new Function2() {
                    public final Unit invoke(Object composerValue, Object changedValue) {
                        return PrivacyDialogHost$lambda$2(content, i, (Composer) composerValue, (Integer) changedValue);
                    }
                }
            );
        }
    }

    public static final Unit PrivacyDialogHost$lambda$0() {
        return Unit.INSTANCE;
    }

    /**
     * Dialog body: it passes content change flags of 0, so content does its own change checks;
     * when the composer allows a skip, the previous output is kept.
     */
    public static final Unit PrivacyDialogHost$lambda$1(Function2 content, Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -761898942,
                        i,
                        -1,
                        "cn.evterel.app.feature.splash.PrivacyDialogHost.<anonymous> (PrivacyDialogHost.android.kt:23)"
                );
            }

            content.invoke(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Restart entry point: the scope's changed argument is ignored, and the flags are rebuilt from
     * the original i with the low bit set, which forces the body to run rather than be skipped.
     */
    public static final Unit PrivacyDialogHost$lambda$2(Function2 content, int i, Composer composer, int changed) {
        PrivacyDialogHost(content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
