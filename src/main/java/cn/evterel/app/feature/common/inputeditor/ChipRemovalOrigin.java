/*
 * Names who removed a chip, the user or the program, with the enum values cached once as an
 * EnumEntries list.
 */
package cn.evterel.app.feature.common.inputeditor;

import kotlin.enums.EnumEntries;

/**
 * Chip 被移除的来源。
 */
public enum ChipRemovalOrigin {
    User,
    Programmatic;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
