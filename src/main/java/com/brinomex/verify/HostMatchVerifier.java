/*
 * Hostname verifier that accepts only a hostname equal, case-sensitively, to the configured host.
 * The SSL session is not consulted, and a null expected host rejects every hostname.
 */
package com.brinomex.verify;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import kotlin.jvm.internal.Intrinsics;

public final class HostMatchVerifier implements HostnameVerifier {
    private final String expectedHost;

    public HostMatchVerifier(String expectedHost) {
        this.expectedHost = expectedHost;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        String str = this.expectedHost;
        return str != null && Intrinsics.areEqual(str, hostname);
    }
}
