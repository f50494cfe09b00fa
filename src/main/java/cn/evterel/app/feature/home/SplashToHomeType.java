/*
 * Three fixed constants, each paired with a lowercase string value read through
 * getValue$home_release, with the entries list built once from values() and returned by
 * getEntries.
 */
package cn.evterel.app.feature.home;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SplashToHomeType {
    Timeout("timeout"),
    Normal("normal"),
    Exception("exception");

    private final String value;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SplashToHomeType(String value) {
        this.value = value;
    }

    public final String getValue$home_release() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
