/*
 * Exposes two fixed strings through static getters: the client type "404" and the OS name
 * "android".
 */
package cn.evterel.app.foundation.ubc;

public final class UbcPublicParamsProvider_androidKt {
    
    private static final java.lang.String ubcClientType = "404";
    private static final java.lang.String ubcPublicOs = "android";
    
    public static final java.lang.String getUbcClientType() {
        return ubcClientType;
    }
    
    public static final java.lang.String getUbcPublicOs() {
        return ubcPublicOs;
    }
}
