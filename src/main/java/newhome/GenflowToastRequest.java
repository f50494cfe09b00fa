/*
 * Describes one toast request: its text, three enum settings for duration, position and icon, and
 * two style flags. The mask constructor lets callers leave out the flags, which then default to
 * false. Text and the enums are always required and non-null. Value equality covers all six
 * fields.
 */
package newhome;

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastDuration;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastIcon;
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowToastPosition;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GenflowToastRequest {
    public final String text;
    public final GenflowToastDuration duration;
    public final GenflowToastPosition position;
    public final GenflowToastIcon icon;
    /**
     * webAppStyle and darkMode are plain booleans, so they always hold a value; false is both the
     * Java default and the mask default.
     */
    public final boolean webAppStyle;
    public final boolean darkMode;

    /**
     * Rejects a null text or null enum before any assignment; the two booleans need no check.
     */
    public GenflowToastRequest(String text, GenflowToastDuration duration, GenflowToastPosition position, GenflowToastIcon icon, boolean webAppStyle, boolean darkMode) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(duration, "duration");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.text = text;
        this.duration = duration;
        this.position = position;
        this.icon = icon;
        this.webAppStyle = webAppStyle;
        this.darkMode = darkMode;
    }

    public final boolean isDarkMode() {
        return this.darkMode;
    }

    public final GenflowToastDuration getDuration() {
        return this.duration;
    }

    public final GenflowToastIcon getIcon() {
        return this.icon;
    }

    public final GenflowToastPosition getPosition() {
        return this.position;
    }

    public final String getText() {
        return this.text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenflowToastRequest)) {
            return false;
        }
        GenflowToastRequest toastRequest = (GenflowToastRequest) other;
        if (!Intrinsics.areEqual(this.text, toastRequest.text)) {
            return false;
        }
        // Enum constants are singletons, so this identity comparison gives the same answer as
        // equals.
        if (this.duration != toastRequest.duration) {
            return false;
        }
        if (this.position != toastRequest.position) {
            return false;
        }
        if (this.icon != toastRequest.icon) {
            return false;
        }
        if (this.webAppStyle != toastRequest.webAppStyle) {
            return false;
        }
        // Reaching this line means the other five fields matched.
        return this.darkMode == toastRequest.darkMode;
    }

    public final boolean isWebAppStyle() {
        return this.webAppStyle;
    }

    /**
     * Enum hashCode is the identity-based Object.hashCode, so this value is stable within one
     * process run but can differ between runs.
     */
    public int hashCode() {
        return (((((((((this.text.hashCode() * 31) + this.duration.hashCode()) * 31) + this.position.hashCode()) * 31) + this.icon.hashCode()) * 31) + Boolean.hashCode(this.webAppStyle)) * 31) + Boolean.hashCode(this.darkMode);
    }

    public String toString() {
        String text = this.text;
        GenflowToastDuration duration = this.duration;
        GenflowToastPosition position = this.position;
        GenflowToastIcon icon = this.icon;
        boolean webAppStyle = this.webAppStyle;
        boolean darkMode = this.darkMode;
        return "GenflowToastRequest(text=" + text + ", duration=" + duration + ", position=" + position + ", icon=" + icon + ", webAppStyle=" + webAppStyle + ", darkMode=" + darkMode + ")";
    }

    // Fills in the defaults for the parameters flagged in mask.
    public GenflowToastRequest(String text, GenflowToastDuration duration, GenflowToastPosition position, GenflowToastIcon icon, boolean webAppStyle, boolean darkMode, int mask, DefaultConstructorMarker marker) {
        // Bit 0x10 stands for the fifth parameter, webAppStyle, and 0x20 for the sixth, darkMode.
        // For example, mask 0x30 makes both false whatever was passed, while mask 0x10 forces
        // webAppStyle to false and keeps darkMode as given.
        this(text, duration, position, icon, (mask & 0x10) != 0 ? false : webAppStyle, (mask & 0x20) != 0 ? false : darkMode);
    }
}
