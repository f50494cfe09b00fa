/*
 * Broadcasts a process-wide Unit signal. emitSignal fires it and collectors of eventFlow receive
 * it; nothing is replayed to late collectors.
 */
package newhome;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class SessionExpiredSignalBus {
   public static final SessionExpiredSignalBus INSTANCE = new SessionExpiredSignalBus();
   public static final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
   public static final SharedFlow eventFlow;
   public static final int STABLE = 8;

   static {
      eventFlow = events;
   }

   public final void emitSignal() {
      // Never suspends; a signal fired while the one buffer slot still holds an undelivered signal
      // is dropped.
      events.tryEmit(kotlin.Unit.INSTANCE);
   }

   public final SharedFlow getEventFlow() {
      return eventFlow;
   }
}
