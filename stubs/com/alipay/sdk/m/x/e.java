/*
 * Stand-in for the Alipay SDK's callback of this obfuscated name (no registry serves it under
 * this name): an entry of the callback stack, whose a() runs it.
 */
package com.alipay.sdk.m.x;

public interface e {
    void a();
}
