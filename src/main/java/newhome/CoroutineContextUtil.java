package newhome;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextUtil {
  public static final Object getCoroutineElement(SuspendContinuation continuation) {
    MapContextElement element = (MapContextElement) continuation.getContext().get(MapContextElement.KEY);
    // Falls back to the empty context when no element is stored under KEY, so the result is never
    // null.
    return (element != null) ? element : EmptyCoroutineContext.INSTANCE;
  }
}
