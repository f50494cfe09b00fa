/*
 * Keeps the latest lifecycle state and pushes every change to the registered callbacks in
 * registration order. A newly added callback is called at once with the current state if one has
 * been set, and the Resource lambda returned from addObserver removes that callback again.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.AppLifecycleState;

import java.util.LinkedHashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleDispatcher {
    public AppLifecycleState state;
    public final LinkedHashSet observers = new LinkedHashSet();

    public final void updateState(AppLifecycleState appLifecycleState) {
        Intrinsics.checkNotNullParameter(appLifecycleState, "state");
        // Setting the state it already holds notifies no one.
        if (this.state != appLifecycleState) {
            this.state = appLifecycleState;
            // Looping over a copy lets a callback add or remove observers without disturbing this
            // pass.
            for (Function1 observer : (List<Function1>) CollectionsKt.toList(this.observers)) {
                observer.invoke(appLifecycleState);
            }
        }

    }

    public final Resource addObserver(final Function1 observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Because observers is a set, adding the same callback twice keeps only one entry, but the
        // callback is still called again with the current state.
        this.observers.add(observer);
        AppLifecycleState currentState = this.state;
        if (currentState != null) {
            observer.invoke(currentState);
        }

        return () -> LifecycleDispatcher.removeObserver(LifecycleDispatcher.this, observer);
    }

    public static final void removeObserver(LifecycleDispatcher dispatcher, Function1 observer) {
        dispatcher.observers.remove(observer);
    }
}
