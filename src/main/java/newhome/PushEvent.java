/*
 * Immutable value for one push message. type, params and source must be non-null, while messageId,
 * title, body and route may be null. equals, hashCode and toString cover all seven fields. A
 * second constructor fills in defaults from a bit mask.
 */
package newhome;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PushEvent
{
    public final String body;
    public final String messageId;
    public final Map params;
    public final String route;
    public final String source;
    public final String title;
    public final String type;

    public PushEvent(final String messageId, final String type, final String title, final String body, final String route, final Map params, final String source) {
        // A null type, params or source throws here, before any field is set; the other four
        // values are stored as given.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(source, "source");
        this.messageId = messageId;
        this.type = type;
        this.title = title;
        this.body = body;
        this.route = route;
        this.params = params;
        this.source = source;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushEvent)) {
            return false;
        }
        final PushEvent pushEvent = (PushEvent)obj;
        // Compares all seven fields, with two null optional fields counting as equal.
        return Intrinsics.areEqual(this.messageId, pushEvent.messageId) && Intrinsics.areEqual(this.type, pushEvent.type) && Intrinsics.areEqual(this.title, pushEvent.title) && Intrinsics.areEqual(this.body, pushEvent.body) && Intrinsics.areEqual(this.route, pushEvent.route) && Intrinsics.areEqual(this.params, pushEvent.params) && Intrinsics.areEqual(this.source, pushEvent.source);
    }

    public final String getRoute() {
        return this.route;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // n is the 0 used for a null route. The optional strings hash to 0 when null, while the
        // required fields are hashed directly.
        final String messageId = this.messageId;
        final int n = 0;
        int hashCode;
        if (messageId == null) {
            hashCode = 0;
        }
        else {
            hashCode = messageId.hashCode();
        }
        final int hashCode2 = this.type.hashCode();
        final String title = this.title;
        int hashCode3;
        if (title == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = title.hashCode();
        }
        final String body = this.body;
        int hashCode4;
        if (body == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = body.hashCode();
        }
        final String route = this.route;
        int hashCode5 = n;
        if (route != null) {
            hashCode5 = route.hashCode();
        }
        // Folds with multiplier 31 in constructor order, so reordering the terms changes every
        // hash.
        return (((((hashCode * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + this.params.hashCode()) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        return "PushEvent(messageId=" + this.messageId + ", type=" + this.type + ", title=" + this.title + ", body=" + this.body + ", route=" + this.route + ", params=" + this.params + ", source=" + this.source + ')';
    }

    // Substitutes the default value for every argument whose bit is set in defaultsMask.
    public PushEvent(final String messageId, final String type, final String title, final String body, final String route, final Map params, final String source, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Bits map to argument positions: 0x1 messageId, 0x4 title, 0x8 body, 0x10 route, 0x20
        // params and 0x40 source. 0x2 is never read, so type is always taken as passed. Example:
        // mask 0x70 gives a null route, an empty params map and the fixed default source.
        this((defaultsMask & 1) != 0 ? null : messageId, type, (defaultsMask & 4) != 0 ? null : title,
                (defaultsMask & 8) != 0 ? null : body, (defaultsMask & 0x10) != 0 ? null : route,
                (defaultsMask & 0x20) != 0 ? kotlin.collections.MapsKt.emptyMap() : params,
                (defaultsMask & 0x40) != 0 ? "baidu-huitui" : source);
    }
}
