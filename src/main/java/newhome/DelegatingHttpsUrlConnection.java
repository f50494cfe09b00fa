/*
 * An HttpsURLConnection that forwards almost every request and response call to a wrapped
 * HttpURLConnection. TLS details such as the cipher suite, certificates and principals come from
 * an OkHttp Handshake that subclasses supply through getHandshake. When that handshake is null,
 * those methods return null. The wrapper keeps no state of its own apart from the delegate and the
 * inherited connected flag.
 */
package newhome;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.security.Permission;
import java.security.Principal;
import java.security.cert.Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.Handshake;

public abstract class DelegatingHttpsUrlConnection extends HttpsURLConnection {

  /**
   * All forwarded calls go to this one connection; the wrapper never replaces it.
   */
  public final HttpURLConnection delegate;

  public DelegatingHttpsUrlConnection(final HttpURLConnection delegate) {
    // HttpsURLConnection's constructor needs a URL, so the delegate's URL is passed up, and getURL
    // is overridden below to keep reading it from the delegate.
    super(delegate.getURL());
    this.delegate = delegate;
  }

  @Override
  public void addRequestProperty(String field, String newValue) {
    delegate.addRequestProperty(field, newValue);
  }

  @Override
  public void connect() throws IOException {
    // Sets the inherited connected field before forwarding, since the delegate's own connect does
    // not update this wrapper's state.
    connected = true;
    delegate.connect();
  }

  @Override
  public void disconnect() {
    delegate.disconnect();
  }

  @Override
  public boolean getAllowUserInteraction() {
    return delegate.getAllowUserInteraction();
  }

  @Override
  public String getCipherSuite() {
    // A null handshake, such as before connecting, makes the cipher suite null instead of
    // throwing.
    Handshake handshake = getHandshake();
    if (handshake != null) {
      // javaName gives the JSSE-style suite name that HttpsURLConnection callers expect.
      return handshake.cipherSuite().javaName();
    } else {
      return null;
    }
  }

  @Override
  public int getConnectTimeout() {
    return delegate.getConnectTimeout();
  }

  @Override
  public Object getContent() throws IOException {
    return delegate.getContent();
  }

  @Override
  public String getContentEncoding() {
    return delegate.getContentEncoding();
  }

  @Override
  public int getContentLength() {
    return delegate.getContentLength();
  }

  @Override
  public long getContentLengthLong() {
    return delegate.getContentLengthLong();
  }

  @Override
  public String getContentType() {
    return delegate.getContentType();
  }

  @Override
  public long getDate() {
    return delegate.getDate();
  }

  @Override
  public boolean getDefaultUseCaches() {
    return delegate.getDefaultUseCaches();
  }

  @Override
  public boolean getDoInput() {
    return delegate.getDoInput();
  }

  @Override
  public boolean getDoOutput() {
    return delegate.getDoOutput();
  }

  @Override
  public InputStream getErrorStream() {
    return delegate.getErrorStream();
  }

  @Override
  public long getExpiration() {
    return delegate.getExpiration();
  }

  @Override
  public String getHeaderField(int pos) {
    return delegate.getHeaderField(pos);
  }

  @Override
  public long getHeaderFieldDate(String field, long defaultValue) {
    return delegate.getHeaderFieldDate(field, defaultValue);
  }

  @Override
  public int getHeaderFieldInt(String field, int defaultValue) {
    return delegate.getHeaderFieldInt(field, defaultValue);
  }

  @Override
  public String getHeaderFieldKey(int posn) {
    return delegate.getHeaderFieldKey(posn);
  }

  @Override
  public long getHeaderFieldLong(String field, long defaultValue) {
    return delegate.getHeaderFieldLong(field, defaultValue);
  }

  @Override
  public Map getHeaderFields() {
    return delegate.getHeaderFields();
  }

  @Override
  public long getIfModifiedSince() {
    return delegate.getIfModifiedSince();
  }

  @Override
  public InputStream getInputStream() throws IOException {
    return delegate.getInputStream();
  }

  /**
   * Source of all TLS details here; subclasses decide when a handshake is available, and null
   * means none is.
   */
  public abstract Handshake getHandshake();

  @Override
  public boolean getInstanceFollowRedirects() {
    return delegate.getInstanceFollowRedirects();
  }

  @Override
  public long getLastModified() {
    return delegate.getLastModified();
  }

  @Override
  public Certificate[] getLocalCertificates() {
    Handshake handshake = getHandshake();
    if (handshake == null) {
      return null;
    }
    // An empty local certificate list is reported as null rather than an empty array, matching how
    // HttpsURLConnection signals no certificates sent.
    List<Certificate> certificates = handshake.localCertificates();
    return certificates.isEmpty() ? null
        : certificates.toArray(new Certificate[certificates.size()]);
  }

  @Override
  public Principal getLocalPrincipal() {
    Handshake handshake = getHandshake();
    // Null without a handshake; otherwise whatever principal the handshake holds, which may itself
    // be null.
    return (handshake != null) ? handshake.localPrincipal() : null;
  }

  @Override
  public OutputStream getOutputStream() throws IOException {
    return delegate.getOutputStream();
  }

  @Override
  public Principal getPeerPrincipal() {
    Handshake handshake = getHandshake();
    return (handshake != null) ? handshake.peerPrincipal() : null;
  }

  @Override
  public Permission getPermission() throws IOException {
    return delegate.getPermission();
  }

  @Override
  public int getReadTimeout() {
    return delegate.getReadTimeout();
  }

  @Override
  public String getRequestMethod() {
    return delegate.getRequestMethod();
  }

  @Override
  public Map getRequestProperties() {
    return delegate.getRequestProperties();
  }

  @Override
  public String getRequestProperty(String field) {
    return delegate.getRequestProperty(field);
  }

  /**
   * Response code, message and streams come straight from the delegate, so any IOException it
   * throws reaches the caller unchanged.
   */
  @Override
  public int getResponseCode() throws IOException {
    return delegate.getResponseCode();
  }

  @Override
  public String getResponseMessage() throws IOException {
    return delegate.getResponseMessage();
  }

  @Override
  public Certificate[] getServerCertificates() {
    Handshake handshake = getHandshake();
    if (handshake == null) {
      return null;
    }
    // Peer certificates follow the same rule as the local ones: no handshake or an empty list
    // yields null.
    List<Certificate> certificates = handshake.peerCertificates();
    return certificates.isEmpty() ? null
        : certificates.toArray(new Certificate[certificates.size()]);
  }

  @Override
  public URL getURL() {
    return delegate.getURL();
  }

  @Override
  public boolean getUseCaches() {
    return delegate.getUseCaches();
  }

  @Override
  public void setAllowUserInteraction(boolean newValue) {
    delegate.setAllowUserInteraction(newValue);
  }

  @Override
  public void setChunkedStreamingMode(int chunkLength) {
    delegate.setChunkedStreamingMode(chunkLength);
  }

  @Override
  public void setConnectTimeout(int timeoutMillis) {
    delegate.setConnectTimeout(timeoutMillis);
  }

  @Override
  public void setDefaultUseCaches(boolean newValue) {
    delegate.setDefaultUseCaches(newValue);
  }

  @Override
  public void setDoInput(boolean newValue) {
    delegate.setDoInput(newValue);
  }

  @Override
  public void setDoOutput(boolean newValue) {
    delegate.setDoOutput(newValue);
  }

  /**
   * Both fixed-length overloads are forwarded separately so the int and long forms each reach the
   * delegate.
   */
  @Override
  public void setFixedLengthStreamingMode(long contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }

  @Override
  public void setIfModifiedSince(long newValue) {
    delegate.setIfModifiedSince(newValue);
  }

  @Override
  public void setInstanceFollowRedirects(boolean followRedirects) {
    delegate.setInstanceFollowRedirects(followRedirects);
  }

  @Override
  public void setReadTimeout(int timeoutMillis) {
    delegate.setReadTimeout(timeoutMillis);
  }

  @Override
  public void setRequestMethod(String method) throws ProtocolException {
    delegate.setRequestMethod(method);
  }

  @Override
  public void setRequestProperty(String field, String newValue) {
    delegate.setRequestProperty(field, newValue);
  }

  @Override
  public void setUseCaches(boolean newValue) {
    delegate.setUseCaches(newValue);
  }

  /**
   * Forwarding toString makes the wrapper print as the underlying connection.
   */
  @Override
  public String toString() {
    return delegate.toString();
  }

  @Override
  public boolean usingProxy() {
    return delegate.usingProxy();
  }

  @Override
  public Object getContent(Class[] types) throws IOException {
    return delegate.getContent(types);
  }

  @Override
  public String getHeaderField(String key) {
    return delegate.getHeaderField(key);
  }

  @Override
  public void setFixedLengthStreamingMode(int contentLength) {
    delegate.setFixedLengthStreamingMode(contentLength);
  }
}
