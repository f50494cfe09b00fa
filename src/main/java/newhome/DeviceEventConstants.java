/*
 * Holds shared constants for handling device events from the control server: the payload keys that
 * carry a device id, and the events that report a panel device coming online or going offline.
 */
package newhome;

import cn.evterel.app.foundation.sse.ControlServerEvent;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class DeviceEventConstants {
    /**
     * Holds a single key, so lookups of a device id try only "device_id".
     */
    public static final List<String> deviceIdKeys = CollectionsKt.listOf("device_id");
    /**
     * Both the online and offline events are in this set, so one membership test covers either
     * status change.
     */
    public static final Set<ControlServerEvent> deviceStatusEvents = SetsKt.setOf(new ControlServerEvent[]{ControlServerEvent.PANEL_DEVICE_ONLINE, ControlServerEvent.PANEL_DEVICE_OFFLINE});

    public static final List<String> getDeviceIdKeys() {
        return deviceIdKeys;
    }

    public static final Set<ControlServerEvent> getDeviceStatusEvents() {
        return deviceStatusEvents;
    }
}
