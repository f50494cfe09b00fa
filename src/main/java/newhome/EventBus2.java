package newhome;

import kotlinx.coroutines.flow.SharedFlow;

public final class EventBus2 {
   public static final EventBus2 INSTANCE = new EventBus2();
   public static final ChannelSink events = ChannelFlowHelper.createDefault(0, 1, null, 5, null);
   public static final SharedFlow eventFlow;
   public static final int STABLE = 8;

   static {
      // Same object as events, handed to readers only through the StateFlowLike type.
      eventFlow = events;
   }

   public final void emitSignal() {
      // Signals carry no data; every emission is the single Unit instance.
      events.accepts(UnitObject.instance);
   }

   public final SharedFlow getEventFlow() {
      return eventFlow;
   }
}
