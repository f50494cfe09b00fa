/*
 * Three suggestion scenes, each tied to a fixed tab number.
 */
package cn.evterel.app.feature.edit.ui.screen;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EditSugScene {
    Office(0),
    Academic(1),
    Finance(2);

    /**
     * Tab numbers 0 to 2 are set in the constructor. They match the ordinals now but are stored
     * apart, so reordering the constants leaves getTab unchanged.
     */
    private final int tab;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    EditSugScene(int tab) {
        this.tab = tab;
    }

    public final int getTab() {
        return this.tab;
    }
}
