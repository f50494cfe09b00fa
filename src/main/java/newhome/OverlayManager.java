/*
 * Keeps dismiss callbacks under string keys and runs them all on request. register and unregister
 * edit the map. dismissAll logs the keys, then calls every callback in insertion order, logging
 * failures without passing them on. Entries stay registered after dismissAll.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import kotlin.jvm.functions.Function0;
import co.touchlab.kermit.Severity;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayManager {
    public final LinkedHashMap<String, Function0> overlays = new LinkedHashMap<>();

    public final void register(String key, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Reusing a key replaces its callback but keeps the key's original place in iteration
        // order.
        this.overlays.put(key, onDismiss);
    }

    public final void unregister(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.overlays.remove(key);
    }

    public final void dismissAll() {
        // An empty map returns here, before any log line is written.
        if (this.overlays.isEmpty()) {
            return;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // Logs only when the configured minimum severity is Info or lower; with a minimum of Warn
        // this line is skipped.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            logger.processLog(severity, "OverlayDismiss", null, "dismissAll: keys=" + this.overlays.keySet());
        }
        // Iterate over a copy of the registered callbacks
        Iterator it = CollectionsKt.toList(this.overlays.values()).iterator();
        // The snapshot lets a callback register or unregister keys without breaking this loop;
        // such changes do not alter which callbacks run in this pass.
        while (it.hasNext()) {
            Object result;
            Function0 voidAction = (Function0) it.next();
            try {
                Result.Companion companion = Result.Companion;
                voidAction.invoke();
                result = Unit.INSTANCE;
            } catch (Throwable error) {
                Result.Companion companion2 = Result.Companion;
                result = kotlin.ResultKt.createFailure(error);
            }
            Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
            if (exceptionOrNull != null) {
                BaseLogger warnLogger = AppGraph.INSTANCE.getLogger();
                Severity warnSeverity = Severity.Warn;
                if (warnLogger.getConfig().getMinSeverity().compareTo(warnSeverity) <= 0) {
                    warnLogger.processLog(warnSeverity, "OverlayDismiss", null, "dismiss failed: " + exceptionOrNull.getMessage());
                }
            }
        }
    }
}
