/*
 * Sets up TLS sockets through Android's built-in Conscrypt provider. buildIfSupported creates an
 * instance only when PlatformSupport reports availability, the SDK level is at least 29 and the
 * provider's parameter class loads. configure turns on session tickets and sets the ALPN protocol
 * list before the handshake. getSelectedProtocol then reads back the protocol the handshake agreed
 * on.
 */
package newhome;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class ConscryptPlatform extends BasePlatform {
    public ConscryptPlatform(Class sslParametersClass) {
        super(sslParametersClass, null, null, null, null);
    }

    public final void enableSessionTickets(SSLSocket sslSocket) {
        // setUseSessionTickets throws IllegalArgumentException for sockets that SSLSockets does
        // not support, so this check guards the call.
        if (SSLSockets.isSupportedSocket(sslSocket)) {
            SSLSockets.setUseSessionTickets(sslSocket, true);
        }
    }

    @Override
    public void configure(SSLSocket sslSocket, String hostname, List protocol) {
        try {
            enableSessionTickets(sslSocket);
            // The parameters are read, edited and applied back as a whole. The protocol list comes
            // from PlatformSupport.encodeProtocols.
            SSLParameters parameters = sslSocket.getSSLParameters();
            parameters.setApplicationProtocols((String[]) PlatformSupport.encodeProtocols(protocol).toArray(new String[0]));
            sslSocket.setSSLParameters(parameters);
        } catch (IllegalArgumentException e) {
            // The IOException is thrown unchecked through sneakyThrow, so callers receive an
            // IOException even though configure declares none.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) {
        String protocol = sslSocket.getApplicationProtocol();
        // Null and an empty string both mean no protocol was agreed, and mapping both to null
        // leaves callers a single check.
        if (protocol == null || protocol.isEmpty()) {
            return null;
        }
        return protocol;
    }

    public static PlatformSupport buildIfSupported() {
        if (!PlatformSupport.isAvailable()) {
            return null;
        }
        try {
            // Below level 29 the result is null even when the class exists.
            if (BasePlatform.sdkVersion() >= 29) {
                return new ConscryptPlatform(Class.forName("com.android.org.conscrypt.SSLParametersImpl"));
            }
        } catch (ClassNotFoundException e) {
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked at run time, so the original checked exception
        // propagates unchanged. The return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
