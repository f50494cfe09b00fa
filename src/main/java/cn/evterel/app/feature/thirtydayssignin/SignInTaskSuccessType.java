/*
 * Defines two success types for sign-in tasks. getEntries lists them in declaration order, with
 * Regular first and Makeup second.
 */
package cn.evterel.app.feature.thirtydayssignin;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SignInTaskSuccessType {
    Regular,
    Makeup;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
