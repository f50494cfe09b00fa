/*
 * Captures a web-view session's settings and callbacks so they can be handed over as a
 * three-argument composable lambda for a BoxWithConstraints scope. Each invoke casts its arguments
 * to the scope, the Composer and the Integer flags, and forwards them with the captured values to
 * WebViewSessionHostKt.boxConstraintsWrapper.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import cn.evterel.app.feature.common.webview.WebViewSessionHostKt;
import cn.evterel.app.feature.common.webview.WebViewSessionSpec;
import kotlin.jvm.functions.Function3;

public final class WebViewSessionContent implements Function3 {
    /**
     * The fields are final and set once, so one instance always forwards the same session, flags
     * and callbacks; state holds the caller's MutableState reference itself.
     */
    public final WebViewSessionSpec session;
    public final boolean active;
    public final Function0 onClose;
    public final Function1 onEvent;
    public final boolean visible;
    public final Function1 onAction;
    public final MutableState state;

    public WebViewSessionContent(
            WebViewSessionSpec session,
            boolean active,
            Function0 onClose,
            Function1 onEvent,
            boolean visible,
            DispatchCallback dispatch,
            Function1 onAction,
            MutableState state
    ) {
        this.session = session;
        this.active = active;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.visible = visible;
        this.onAction = onAction;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The captured values go in constructor order, with null in the sixth position; a changed
        // argument that is not an Integer fails the cast with ClassCastException.
        return WebViewSessionHostKt.boxConstraintsWrapper(
                session,
                active,
                onClose,
                onEvent,
                visible,
                null,
                onAction,
                state,
                (BoxWithConstraintsScope) scope,
                (Composer) composer,
                (Integer) changed
        );
    }
}
