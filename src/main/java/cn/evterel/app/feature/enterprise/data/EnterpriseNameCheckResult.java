/*
 * Names three outcomes of an enterprise name check and caches them as one shared entries list.
 */
package cn.evterel.app.feature.enterprise.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EnterpriseNameCheckResult {
    PASS,
    SPECIAL_CHAR,
    FORBIDDEN_WORD,
    ;

    public static EnumEntries getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
