/*
 * Singleton that holds at most one logger. setSender replaces it and unregisterSender clears it.
 * resetGenflow cancels active session delete requests, then tells the current logger, if there is
 * one, about an identity change.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSessionDeleteRequests;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowSessionManager {
    public static final GenflowSessionManager INSTANCE;
    public static final int MAX_SESSIONS = 8;
    public static GenflowHybridLogger sender;

    static {
        GenflowSessionManager genflowSessionManager = new GenflowSessionManager();
        INSTANCE = genflowSessionManager;
    }

    public final void setSender(GenflowHybridLogger newSender) {
        Intrinsics.checkNotNullParameter(newSender, "sender");
        sender = newSender;
    }

    public final void unregisterSender(GenflowHybridLogger oldSender) {
        Intrinsics.checkNotNullParameter(oldSender, "sender");
        // Clears the field only when this same instance is registered, so an old sender cannot
        // remove one that was set after it.
        if (sender == oldSender) {
            sender = null;
        }
    }

    public final void resetGenflow() {
        GenflowSessionDeleteRequests.INSTANCE.cancelActive();
        GenflowHybridLogger genflowHybridLogger = sender;
        if (genflowHybridLogger != null) {
            genflowHybridLogger.logIdentityChange();
        }
    }
}
