/*
 * Checks a TLS peer's hostname against its first certificate. It returns true and clears
 * CertificateCache when HostnameMatcher accepts the host, and returns false when an SSLException
 * is thrown.
 */
package newhome;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public class CertificateHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer is unverified, so that case also reaches the false branch.
            X509Certificate x509Certificate = (X509Certificate) session.getPeerCertificates()[0];
            x509Certificate.getSubjectDN().getName();
            ErrorLogger.log("");
            HostnameMatcher.verifyHostname(hostname, x509Certificate, true);
            CertificateCache.clear();
            return true;
        } catch (SSLException e) {
            e.getMessage();
            ErrorLogger.log("");
            return false;
        }
    }
}
