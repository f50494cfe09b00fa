/*
 * Stand-in for the Alipay SDK's JS-bridge action kinds (an obfuscated class of that SDK, which no
 * registry serves under this name): the bridge's method names it knows, None for any other.
 */
package com.alipay.sdk.m.r;

public enum a {
    None("none"),
    Tid("tid");

    private final String action;

    a(String action) {
        this.action = action;
    }

    /** The kind of a bridge call such as "tid('key', 'value')": its name before any '('. */
    public static a a(String call) {
        if (call == null) {
            return None;
        }
        int paren = call.indexOf('(');
        String name = (paren >= 0 ? call.substring(0, paren) : call).trim();
        for (a kind : values()) {
            if (kind != None && kind.action.equals(name)) {
                return kind;
            }
        }
        return None;
    }
}
