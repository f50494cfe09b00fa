/*
 * Holds an immutable notice request made of a type, a message, optional button text and an
 * optional route, with value semantics. The constructor rejects a null type or message. equals,
 * hashCode and toString all cover the four fields, so two requests with the same contents act as
 * one key in hash collections.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowNoticeType;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowNoticeRequest {
    public static final int $stable = 0;
    public final String buttonText;
    public final String message;
    public final String route;
    public final GenflowNoticeType type;

    public GenflowNoticeRequest(GenflowNoticeType type, String message, String buttonText, String route) {
        // Only type and message are checked; buttonText and route may be null, and equals and
        // hashCode allow for that.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");
        this.type = type;
        this.message = message;
        this.buttonText = buttonText;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenflowNoticeRequest)) {
            return false;
        }
        GenflowNoticeRequest that = (GenflowNoticeRequest) other;
        // The type is compared by reference and the strings by Intrinsics.areEqual, which also
        // treats two nulls as equal.
        return this.type == that.type && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.buttonText, that.buttonText) && Intrinsics.areEqual(this.route, that.route);
    }

    public final String getButtonText() {
        return this.buttonText;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRoute() {
        return this.route;
    }

    public final GenflowNoticeType getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, and a null buttonText or
        // route adds 0. Type and message are dereferenced directly because the constructor forbids
        // null there.
        int hashCode = ((this.type.hashCode() * 31) + this.message.hashCode()) * 31;
        String buttonText = this.buttonText;
        int hashCode2 = (hashCode + (buttonText == null ? 0 : buttonText.hashCode())) * 31;
        String route = this.route;
        return hashCode2 + (route != null ? route.hashCode() : 0);
    }

    @Override
    public String toString() {
        GenflowNoticeType type = this.type;
        String message = this.message;
        String buttonText = this.buttonText;
        String route = this.route;
        return "GenflowNoticeRequest(type=" + type + ", message=" + message + ", buttonText=" + buttonText + ", route=" + route + ")";
    }
}
