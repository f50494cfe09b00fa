/*
 * Holds one process-wide StringPredicate in a volatile field so updates are seen across threads.
 * setHandler rejects null, but after clearHandler, getHandler returns null.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerHolder {

    public static final HandlerHolder INSTANCE = new HandlerHolder();
    public static volatile StringPredicate handler;
    public static final int stable = 8;

    public final StringPredicate getHandler() {
        return HandlerHolder.handler;
    }

    public final void setHandler(StringPredicate handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        HandlerHolder.handler = handler;
    }

    public final void clearHandler() {
        HandlerHolder.handler = null;
    }
}
