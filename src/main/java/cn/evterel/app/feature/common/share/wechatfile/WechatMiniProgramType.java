/*
 * Maps integer codes to three mini-program build types, each also carrying a display label. Code
 * looks up a constant through the Companion's fromValue, which walks getEntries() in declaration
 * order and returns the first constant whose code matches. The entries list is built from values()
 * once, when the enum class initialises.
 */
package cn.evterel.app.feature.common.share.wechatfile;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;

public enum WechatMiniProgramType {
    RELEASE(0, "正式版"),
    TEST(1, "开发版"),
    PREVIEW(2, "体验版");


    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        // Unknown values fall back to TEST.
        public final WechatMiniProgramType fromValue(int value) {
            // Stays null only when no constant's code equals the argument.
            WechatMiniProgramType type = null;
            Iterator iterator = WechatMiniProgramType.getEntries().iterator();
            while (iterator.hasNext()) {
                WechatMiniProgramType entry = (WechatMiniProgramType) iterator.next();
                // The codes 0, 1 and 2 are distinct, so stopping at the first match cannot skip a
                // better one.
                if (entry.getValue() == value) {
                    type = entry;
                    break;
                }
            }
            // For example, fromValue(2) matches PREVIEW, while fromValue(5) or fromValue(-1)
            // leaves type null and takes this branch.
            return type == null ? WechatMiniProgramType.TEST : type;
        }
    }
    private final String displayName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Built through the marker constructor, which only delegates to the no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    private final int value;

    /** The Companion's fromValue, as Kotlin callers call it on the enum. */
    public static WechatMiniProgramType fromValue(int value) {
        return Companion.fromValue(value);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private WechatMiniProgramType(int value, String displayName) {
        this.value = value;
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final int getValue() {
        return this.value;
    }
}
