package newhome;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextUtil {
  public static final Object getCoroutineElement(Continuation continuation) {
    MapContextElement element = (MapContextElement) continuation.getContext().get(MapContextElement.key);
    // Falls back to the empty context when no element is stored under key, so the result is never
    // null.
    return (element != null) ? element : EmptyCoroutineContext.INSTANCE;
  }
}
