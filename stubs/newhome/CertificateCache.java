// Stand-in for a vendor SDK's cache of peer certificates by host; the verifier clears it.
package newhome;

import java.security.cert.X509Certificate;
import java.util.concurrent.ConcurrentHashMap;

public final class CertificateCache {
    private static final ConcurrentHashMap<String, X509Certificate> certificates = new ConcurrentHashMap<>();

    private CertificateCache() {
    }

    public static void clear() {
        certificates.clear();
    }
}
