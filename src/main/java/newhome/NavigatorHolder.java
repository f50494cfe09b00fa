/*
 * Singleton that stores the current AppNavigator in a MutableStateFlow. It exposes a read-only
 * StateFlow for observers and direct get, set and clear methods. Collectors of navigatorFlow see
 * each change, including the null written by a clear.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

// 以可观察状态持有当前 Navigator。
public final class NavigatorHolder {
    public static final NavigatorHolder INSTANCE = new NavigatorHolder();

    public static final MutableStateFlow navigatorState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    /**
     * Read-only view of navigatorState; a new collector receives the current value first.
     */
    public static final StateFlow navigatorFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(navigatorState);
    public static final int stability;

    static {
        stability = 8;
    }

    public final void setNavigator(AppNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // StateFlow ignores a value equal to the current one, so setting the same navigator again
        // emits nothing.
        navigatorState.setValue(navigator);
    }

    public final void clearNavigator(AppNavigator navigator) {
        // When a navigator is passed, the slot is cleared only if that navigator is still current,
        // so releasing an older navigator cannot remove a newer one set after it; passing null
        // clears the slot unconditionally.
        if (navigator == null || navigatorState.getValue() == navigator) {
            navigatorState.setValue(null);
        }
    }

    public final AppNavigator getNavigator() {
        return (AppNavigator) navigatorState.getValue();
    }
}
