/*
 * Lists the three answers to a permission prompt. Each answer carries a string value for the
 * protocol and an integer code for the sandbox. getEntries exposes all constants in declaration
 * order.
 */
package cn.evterel.app.feature.ask;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AskPermissionDecision {
    Allow("allow", 0),
    AlwaysAllow("alwaysAllow", 1),
    Deny("deny", 2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String protocolValue;
    /**
     * Codes run 0, 1, 2 in declaration order.
     */
    private final int sandboxCode;

    AskPermissionDecision(String protocolValue, int sandboxCode) {
        this.protocolValue = protocolValue;
        this.sandboxCode = sandboxCode;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getProtocolValue() {
        return this.protocolValue;
    }

    public final int getSandboxCode() {
        return this.sandboxCode;
    }
}
