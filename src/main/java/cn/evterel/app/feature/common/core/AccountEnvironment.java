/*
 * Lists three account environments, ONLINE, QA and DEVELOPMENT, and getEntries returns them as one
 * Kotlin EnumEntries list in declaration order.
 */
package cn.evterel.app.feature.common.core;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AccountEnvironment {
    ONLINE,
    QA,
    DEVELOPMENT;

    private static final EnumEntries entries =
            EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
