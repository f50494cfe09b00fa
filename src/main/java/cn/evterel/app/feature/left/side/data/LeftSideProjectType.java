/*
 * Gives each project type a fixed integer code from getRaw: TEMPLATE 1, CLOUD 2, LOCAL 3. Each
 * code is ordinal() plus one, so the two must not be mixed.
 */
package cn.evterel.app.feature.left.side.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LeftSideProjectType {
    TEMPLATE(1),
    CLOUD(2),
    LOCAL(3);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int raw;

    private LeftSideProjectType(int raw) {
        this.raw = raw;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRaw() {
        return this.raw;
    }
}
