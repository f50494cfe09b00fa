/*
 * Indexes every ControlServerEvent by its key once, when the class loads, and offers lookup by a
 * type and subtype pair. findEvent joins the two with a colon and reads the shared map, while
 * getPathForGroup maps each event group to one of two request paths.
 */
package newhome;

import cn.evterel.app.foundation.sse.ControlEventGroup;
import cn.evterel.app.foundation.sse.ControlServerEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class ControlEventRegistry {
    public static final Map EVENTS_BY_KEY;

    static {
        Iterable entries = ControlServerEvent.getEntries();
        // Capacity is derived from the entry count, with a floor of 16.
        Map map = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10)), 16));
        for (Object element : entries) {
            ControlServerEvent event = (ControlServerEvent) element;
            // A later event with an equal key replaces the earlier one in the map.
            map.put(event.getKey(), element);
        }
        EVENTS_BY_KEY = map;
    }

    public static final ControlServerEvent findEvent(String type, String subType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(subType, "subType");
        // Type a and subtype b look up key a:b; a key with no event returns null.
        return (ControlServerEvent) EVENTS_BY_KEY.get(type + ":" + subType);
    }

    public static final String getPathForGroup(ControlEventGroup group) {
        Intrinsics.checkNotNullParameter(group, "group");
        switch (group) {
            case MESSAGE: {
                return "/wenchain/genflowpro/sendmsg";
            }
            case PANEL:
            case WORKSPACE:
            case SITE_STATUS: {
                return "/wenchain/genflowpro/sendhandle";
            }
            default: {
                // Reached only by a group other than the four listed above.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
