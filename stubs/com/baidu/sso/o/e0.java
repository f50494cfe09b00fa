/* Stand-in for the SSO SDK's exception com.baidu.sso.o.e0 (obfuscated name; served by no registry): an error with its code. */
package com.baidu.sso.o;

public class e0 extends RuntimeException {
    public e0(int code) {
        super("error " + code);
    }

    public e0(int code, Throwable cause) {
        super("error " + code, cause);
    }
}
