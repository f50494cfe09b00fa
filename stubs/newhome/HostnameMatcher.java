// Stand-in for a vendor SDK's certificate host-name check: hands on to OkHttp's verifier (subject
// alternative names, wildcards one label deep) and throws when the name does not match.
package newhome;

import java.security.cert.X509Certificate;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.OkHostnameVerifier;

public final class HostnameMatcher {
    private HostnameMatcher() {
    }

    public static void verifyHostname(String hostname, X509Certificate certificate, boolean strict) throws SSLException {
        if (!OkHostnameVerifier.INSTANCE.verify(hostname, certificate)) {
            throw new SSLPeerUnverifiedException("hostname " + hostname + " not verified");
        }
    }
}
