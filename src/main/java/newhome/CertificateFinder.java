/*
 * Declares one lookup taking an X509Certificate and returning an X509Certificate.
 */
package newhome;

import java.security.cert.X509Certificate;

public interface CertificateFinder {

    X509Certificate findByIssuerAndSignature(X509Certificate certificate);
}
