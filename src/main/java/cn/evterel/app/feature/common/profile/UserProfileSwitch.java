/*
 * Profile switches, each tied to the string key that isSwitchOn looks up in the settings map:
 * MEMORY reads "memory" and SKILL_EVOLUTION reads "skill_evolution". Changing a key changes which
 * map entry controls the switch.
 */
package cn.evterel.app.feature.common.profile;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;

public enum UserProfileSwitch {
    MEMORY("memory"),
    SKILL_EVOLUTION("skill_evolution");

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String apiField;

    UserProfileSwitch(@NotNull String apiField) {
        this.apiField = apiField;
    }

    @NotNull
    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getApiField() {
        return this.apiField;
    }
}
