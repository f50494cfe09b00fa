/*
 * Picks which connection spec to apply to each TLS socket attempt and decides whether a failed
 * attempt may be retried with a later spec. configureSecureSocket scans the list from
 * nextModeIndex, applies the first compatible spec to the socket and moves the index past it.
 * connectionFailed then marks the selector as falling back and reports whether a retry is
 * worthwhile. The index and both flags persist between calls, so one instance serves all attempts
 * of a connection, with configureSecureSocket called before connectionFailed.
 */
package newhome;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

public final class ConnectionSpecSelector {
    public final List connectionSpecs;
    public boolean isFallback;
    public boolean isFallbackPossible;
    public int nextModeIndex = 0;

    public ConnectionSpecSelector(List list) {
        this.connectionSpecs = list;
    }

    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws UnknownServiceException {
        ConnectionSpec connectionSpec;
        int size = this.connectionSpecs.size();
        int i = this.nextModeIndex;
        while (true) {
            if (i >= size) {
                connectionSpec = null;
                break;
            }
            ConnectionSpec candidate = (ConnectionSpec) this.connectionSpecs.get(i);
            if (candidate.isCompatible(sslSocket)) {
                // Moving the index past the chosen spec makes the next attempt start at the
                // following entry, so one selector never applies the same spec twice.
                this.nextModeIndex = i + 1;
                connectionSpec = candidate;
                break;
            }
            i++;
        }
        if (connectionSpec != null) {
            // Computed after the index has moved, so it tells whether any later spec could still
            // fit this socket.
            this.isFallbackPossible = isCompatibleSpec(sslSocket);
            okhttp3.internal.Internal.applyConnectionSpec(connectionSpec, sslSocket, this.isFallback);
            return connectionSpec;
        }
        throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes=" + this.connectionSpecs + ", supported protocols=" + Arrays.toString(sslSocket.getEnabledProtocols()));
    }

    public boolean connectionFailed(IOException exception) {
        // Set before any check, so every later configureSecureSocket applies its spec in fallback
        // mode even when this call returns false.
        this.isFallback = true;
        // No compatible spec remains past the current index, so a retry could not pick anything
        // new.
        if (!this.isFallbackPossible) {
            return false;
        }
        // Protocol errors, interruptions, handshake failures caused by certificates and unverified
        // peers all end retries. Only the remaining SSL failures allow the next spec.
        if ((exception instanceof ProtocolException) || (exception instanceof InterruptedIOException)) {
            return false;
        }
        if ((exception instanceof SSLHandshakeException) && (exception.getCause() instanceof CertificateException)) {
            return false;
        }
        if (exception instanceof SSLPeerUnverifiedException) {
            return false;
        }
        return (exception instanceof SSLHandshakeException) || (exception instanceof SSLProtocolException) || (exception instanceof SSLException);
    }

    public final boolean isCompatibleSpec(SSLSocket sslSocket) {
        for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); i++) {
            if (((ConnectionSpec) this.connectionSpecs.get(i)).isCompatible(sslSocket)) {
                return true;
            }
        }
        return false;
    }
}
