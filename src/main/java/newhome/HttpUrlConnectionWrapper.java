/*
 * Exposes the TLS settings of an OkHttpURLConnection through the HttpUrlConnectionBase API.
 * Getters read the delegate's client. Setters replace that client with a rebuilt copy, so other
 * users of the original client keep their settings.
 */
package newhome;

import okhttp3.OkHttpClient;
import okhttp3.internal.huc.OkHttpURLConnection;

import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

/**
 * HTTPS connection that delegates to an {@link OkHttpURLConnection}.
 */
public final class HttpUrlConnectionWrapper extends HttpUrlConnectionBase {

    public final OkHttpURLConnection delegate;

    @Override
    public Handshake handshake() {
        OkHttpURLConnection okHttpURLConnection = this.delegate;

        // The handshake is only available after a call exists; before that this throws.
        if (okHttpURLConnection.call == null) {
            throw new IllegalStateException("Connection has not yet been established");
        }
        return okHttpURLConnection.handshake;
    }

    @Override
    public HostnameVerifier getHostnameVerifier() {
        return this.delegate.client.hostnameVerifier();
    }

    @Override
    public SSLSocketFactory getSSLSocketFactory() {
        return this.delegate.client.sslSocketFactory();
    }

    @Override
    public void setHostnameVerifier(HostnameVerifier hostnameVerifier) {
        OkHttpURLConnection okHttpURLConnection = this.delegate;
        // OkHttpClient is immutable, so a new client is built from the current one and replaces
        // the delegate's client.
        okHttpURLConnection.client = okHttpURLConnection.client.newBuilder().hostnameVerifier(hostnameVerifier).build();
    }

    @Override
    public void setSSLSocketFactory(SSLSocketFactory sslSocketFactory) {
        if (sslSocketFactory == null) {
            throw new IllegalArgumentException("sslSocketFactory == null");
        }
        OkHttpURLConnection okHttpURLConnection = this.delegate;
        okHttpURLConnection.client = okHttpURLConnection.client.newBuilder().sslSocketFactory(sslSocketFactory).build();
    }

    /**
     * The same connection is passed to the base class and kept in the field used by the TLS
     * methods.
     */
    public HttpUrlConnectionWrapper(OkHttpURLConnection connection) {
        super(connection);
        this.delegate = connection;
    }

    public HttpUrlConnectionWrapper(URL url, OkHttpClient client, URLFilter urlFilter) {
        this(new OkHttpURLConnection(url, client, urlFilter));
    }
}
