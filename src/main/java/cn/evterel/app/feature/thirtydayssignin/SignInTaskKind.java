/*
 * Defines four sign-in task kinds. getEntries returns them in declaration order as a list that is
 * built once when the enum loads.
 */
package cn.evterel.app.feature.thirtydayssignin;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SignInTaskKind {
    InviteDownload,
    ChatQuery,
    InviteChat,
    SummonExpert;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
