package cn.evterel.app.feature.common.profile;

import newhome.EnumEntryList;

import org.jetbrains.annotations.NotNull;

public enum UserProfileSwitch {
    MEMORY("memory"),
    SKILL_EVOLUTION("skill_evolution");

    private static final EnumEntryList ENTRIES = kotlin.enums.a.a(values());

    @NotNull
    private final String apiField;

    /**
     * apiField is the key isSwitchOn looks up in the settings map, so changing it changes which
     * entry a switch reads.
     */
    UserProfileSwitch(@NotNull String apiField) {
        this.apiField = apiField;
    }

    @NotNull
    public static EnumEntryList getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final String getApiField() {
        return this.apiField;
    }
}
