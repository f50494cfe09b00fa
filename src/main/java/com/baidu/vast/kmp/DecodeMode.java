/*
 * Maps each decoder choice to a fixed integer code and back. Each constant stores its code when it
 * is constructed, and the getter exposes that code. The companion's fromNative turns an integer
 * back into a constant by walking the shared ENTRIES list, which is built once from values(), in
 * declaration order.
 */
package com.baidu.vast.kmp;

import java.util.Iterator;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DecodeMode {
    HW(401),
    SW(402),
    MHW_AUTO(403),
    SW_GOOGLE(404),
    DUAL(405);

    private final int nativeValue;

    DecodeMode(int nativeValue) {
        this.nativeValue = nativeValue;
    }

    public final int getNativeValue$player_release() {
        return nativeValue;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        // Falls back to MHW_AUTO when no entry carries the given native value.
        public final DecodeMode fromNative(int nativeValue) {
            // The loop is a linear search: obj ends as the first entry whose code equals
            // nativeValue, or null once the iterator runs out. For example, 402 stops at SW, while
            // 999 matches nothing and leaves null.
            Object obj;
            Iterator<DecodeMode> iterator = DecodeMode.getEntries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (((DecodeMode) obj).getNativeValue$player_release() == nativeValue) {
                    break;
                }
            }
            DecodeMode mode = (DecodeMode) obj;
            if (mode == null) {
                return DecodeMode.MHW_AUTO;
            }
            return mode;
        }
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
}
