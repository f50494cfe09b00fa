/*
 * Builds a verified certificate path for okhttp from the server's chain. Starting at the leaf, it
 * asks the trust root index for a trusted issuer, and otherwise searches the remaining server
 * certificates for one whose key verifies the current one. The path ends at a self-signed trusted
 * certificate, or at the last certificate that could not be extended once a trusted one was met.
 * Two cleaners are equal when their trust root indexes are equal.
 */
package newhome;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Cleans a certificate chain down to the certificates that lead to a trusted certificate.
 */
public final class TrustRootChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {

    public final okhttp3.internal.tls.TrustRootIndex trustRootIndex;

    public TrustRootChainCleaner(okhttp3.internal.tls.TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public List clean(List chain, String hostname)
            throws SSLPeerUnverifiedException {
        // A working copy, so a certificate taken from it is not considered twice; an empty chain
        // makes removeFirst throw.
        Deque<X509Certificate> queue = new ArrayDeque<X509Certificate>(chain);
        List<X509Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        followIssuerChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = result.get(result.size() - 1);

            X509Certificate trustedCert = trustRootIndex.findByIssuerAndSignature(toVerify);

            if (trustedCert != null) {
                // A leaf that is itself the trusted certificate is not added a second time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A self-signed trusted certificate is a root, so the path is complete.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                // A trusted certificate that is not self-signed: keep climbing, and remember that
                // trust was reached.
                foundTrustedCertificate = true;
                continue;
            }

            // Look for the certificate that signed this one among the remaining certificates.
            Iterator<X509Certificate> iterator = queue.iterator();
            while (iterator.hasNext()) {
                X509Certificate signingCert = iterator.next();
                if (isSignedBy(toVerify, signingCert)) {
                    iterator.remove();
                    result.add(signingCert);
                    continue followIssuerChain;
                }
            }
            // If we reached here, we weren't able to extend the chain for this cert.
            if (!foundTrustedCertificate) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            // No issuer was found, but a trusted certificate is already in the path, so the path
            // up to here is returned.
            return result;
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        // The name check runs first, so the costlier signature check runs only for a matching
        // issuer.
        if (!toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
            return false;
        }

        try {
            // verify throws when the signature does not match the key, and that case is read as
            // not signed.
            toVerify.verify(signingCert.getPublicKey());
            return true;
        } catch (GeneralSecurityException verifyFailed) {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof TrustRootChainCleaner
                && ((TrustRootChainCleaner) other).trustRootIndex.equals(trustRootIndex);
    }

    @Override
    public int hashCode() {
        return trustRootIndex.hashCode();
    }
}
