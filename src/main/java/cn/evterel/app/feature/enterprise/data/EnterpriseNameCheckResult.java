package cn.evterel.app.feature.enterprise.data;

import kotlin.enums.a;

import newhome.zp4;

/**
 * Result of checking an enterprise name. Entries keep declaration order.
 */
public enum EnterpriseNameCheckResult {
    PASS,
    SPECIAL_CHAR,
    FORBIDDEN_WORD,
    ;

    public static zp4 getEntries() {
        return entries;
    }

    private static final zp4 entries = a.a(values());
}
