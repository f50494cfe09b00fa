/*
 * Wraps a BdEventBusCore in one shared instance. Holder builds a single wrapper around a new core,
 * and both the static INSTANCE field and Companion.getInstance hand back that same object. post
 * rejects a null event and passes any other event to the core.
 */
package newhome;

import com.baidu.searchbox.bdeventbus.core.BdEventBusCore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventBusWrapper {
    public static final Companion Companion = new Companion(null);
    /**
     * Reading Holder here starts Holder's own initialization first, so its instance already exists
     * when it is copied into this field.
     */
    public static final EventBusWrapper INSTANCE = Holder.INSTANCE.getInstance();

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final EventBusWrapper instance = new EventBusWrapper(new BdEventBusCore(), null);

        public final EventBusWrapper getInstance() {
            return instance;
        }
    }

    public final BdEventBusCore core;
    public final String tag;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final EventBusWrapper getInstance() {
            return EventBusWrapper.getInstance();
        }
    }

    public EventBusWrapper(BdEventBusCore bdEventBusCore) {
        this.core = bdEventBusCore;
        // The tag is the same for every wrapper, whatever core is passed in.
        this.tag = "BdEventBus";
    }

    public EventBusWrapper(BdEventBusCore bdEventBusCore, DefaultConstructorMarker constructorMarker) {
        this(bdEventBusCore);
    }

    public static final EventBusWrapper getInstance() {
        return INSTANCE;
    }

    public final void post(Object event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.core.a(event);
    }
}
