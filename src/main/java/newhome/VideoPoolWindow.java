/*
 * Immutable snapshot of a video pool: an optional active key and source, the list of slots, and
 * the keys whose URL is missing. It only stores and compares these values; equals, hashCode and
 * toString all cover the same four fields.
 */
package newhome;

import cn.evterel.app.feature.common.player.VideoSource;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPoolWindow {

    public final String activeKey;

    public final VideoSource activeSlot;

    public final List slots;

    public final List missingUrlKeys;

    /**
     * slots and missingUrlKeys must be non-null or the check throws, while activeKey and
     * activeSlot may be null. The lists are stored as given, not copied, so later changes to them
     * show through.
     */
    public VideoPoolWindow(String activeKey, VideoSource activeSlot, List slots, List missingUrlKeys) {
        Intrinsics.checkNotNullParameter(slots, "slots");
        Intrinsics.checkNotNullParameter(missingUrlKeys, "missingUrlKeys");
        this.activeKey = activeKey;
        this.activeSlot = activeSlot;
        this.slots = slots;
        this.missingUrlKeys = missingUrlKeys;
    }

    public final String getActiveKey() {
        return this.activeKey;
    }

    public final VideoSource getActiveSlot() {
        return this.activeSlot;
    }

    public final List getMissingUrlKeys() {
        return this.missingUrlKeys;
    }

    public final List getSlots() {
        return this.slots;
    }

    /**
     * Two windows are equal only when all four fields match; two null keys or two null slots count
     * as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoPoolWindow)) {
            return false;
        }
        VideoPoolWindow videoPoolWindow = (VideoPoolWindow) other;
        if (!Intrinsics.areEqual(this.activeKey, videoPoolWindow.activeKey) || !Intrinsics.areEqual(this.activeSlot, videoPoolWindow.activeSlot) || !Intrinsics.areEqual(this.slots, videoPoolWindow.slots) || !Intrinsics.areEqual(this.missingUrlKeys, videoPoolWindow.missingUrlKeys)) {
            return false;
        }
        return true;
    }

    /**
     * Uses a 31-multiplier chain in field order, with a null activeKey or activeSlot adding 0.
     * With both nullable fields null and two empty lists (hash 1 each), the result is (0·31 +
     * 1)·31 + 1 = 32.
     */
    public int hashCode() {
        String str = this.activeKey;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        VideoSource videoSource = this.activeSlot;
        return ((((iHashCode + (videoSource != null ? videoSource.hashCode() : 0)) * 31) + this.slots.hashCode()) * 31) + this.missingUrlKeys.hashCode();
    }

    public String toString() {
        return "VideoPoolWindow(activeKey=" + this.activeKey + ", activeSlot=" + this.activeSlot + ", slots=" + this.slots + ", missingUrlKeys=" + this.missingUrlKeys + ")";
    }
}
