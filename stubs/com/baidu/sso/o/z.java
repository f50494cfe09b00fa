/* Stand-in for the SSO SDK's error code table com.baidu.sso.o.z (obfuscated name; served by no registry): each code is its number. */
package com.baidu.sso.o;

public class z {
    public static final int E10204 = 10204;
    public static final int E10205 = 10205;
    public static final int E10400 = 10400;
    public static final int E10408 = 10408;
    public static final int E10409 = 10409;
    public static final int E10410 = 10410;
    public static final int E10411 = 10411;
}
