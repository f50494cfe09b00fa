/*
 * Keeps the current home display source in a state flow, starting at AppOpen. setSource replaces
 * the value, and getDisplaySource exposes a read-only view of it. clearSource resets the value to
 * null before logging the old one.
 */
package newhome;

import cn.evterel.app.feature.home.HomeDisplaySource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class HomeDisplaySourceStore {
    public final MutableStateFlow sourceState;
    public final StateFlow displaySource;

    public HomeDisplaySourceStore() {
        MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(HomeDisplaySource.AppOpen);
        this.sourceState = state;
        this.displaySource = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
    }

    public final StateFlow getDisplaySource() {
        return this.displaySource;
    }

    public final void setSource(HomeDisplaySource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.sourceState.setValue(source);
    }

    // Takes the pending source once, then logs it.
    public final void clearSource() {
        HomeDisplaySource source = (HomeDisplaySource) this.sourceState.getValue();
        if (source == null) {
            return;
        }
        // The flow is cleared before logging, so a second call returns early and each stored
        // source is logged at most once.
        this.sourceState.setValue(null);
        VipUbcLogger.INSTANCE.logDisplaySource(source);
    }
}
