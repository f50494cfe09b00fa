/*
 * Coroutine context element keyed by the single static Key2, so a context holds at most one of
 * them; the coroutine machinery calls updateThreadContext and restoreThreadContext in pairs around
 * each resumption, passing the saved map from one to the other.
 */
package newhome;

import java.util.Map;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.ThreadContextElement;
import org.slf4j.MDC;

/**
 * While a coroutine runs on a thread, this installs its map into SLF4J's MDC. It puts back
 * the thread's previous map when the coroutine leaves.
 */
public final class MapContextElement extends AbstractCoroutineContextElement implements ThreadContextElement {
    public static final Key2 key = new Key2(null);
    public final Map map;

    /**
     * Default-argument constructor: when bit 1 of the mask is set, the map argument is ignored and
     * a copy of the calling thread's current MDC is stored instead.
     */
    public MapContextElement(Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? MDC.getCopyOfContextMap() : map);
    }

    public MapContextElement(Map map) {
        super(key);
        this.map = map;
    }

    @Override
    public void restoreThreadContext(CoroutineContext context, Object oldState) {
        restoreMap(context, (Map) oldState);
    }

    public void restoreMap(CoroutineContext context, Map oldState) {
        applyMap(oldState);
    }

    @Override
    public Map updateThreadContext(CoroutineContext context) {
        // The snapshot is taken before applyMap so restoreThreadContext can put it back; a null
        // snapshot later clears the MDC.
        Map map = MDC.getCopyOfContextMap();
        applyMap(this.map);
        return map;
    }

    public final void applyMap(Map map) {
        if (map == null) {
            MDC.clear();
        } else {
            MDC.setContextMap(map);
        }
    }

    public static final class Key2 implements CoroutineContext.Key {
        public Key2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Key2() {
        }
    }
}
