package cn.evterel.app.feature.edit.vm;

import newhome.zp4;

/**
 * Entries follow the declaration order of these constants.
 */
public enum EditSkillAvailability {
    NotOwned,
    Unavailable,
    ;

    public static zp4 getEntries() {
        return entries;
    }

    private static final zp4 entries = kotlin.enums.a.a(values());
}
