/*
 * Sends an encrypted POST request: the JSON body is encrypted through NativeBridge, sent as an
 * octet stream by doPost, and a successful non-empty reply is decrypted with CryptoUtils using the
 * caller's seed. doPost never throws. It turns IO failures into internal codes through
 * mapExceptionToCode and turns any other throwable into 2998. HTTPS connections get a socket
 * factory whose trust manager checks its arguments before passing the chain to the platform's
 * default trust manager.
 */
package com.brinomex.verify

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpUtils2 {

    /** 将 IOException 映射为内部错误码。 */
    private fun mapExceptionToCode(e: IOException): Int {
        // Only these two exception subtypes get their own codes. Any other IOException, such as a
        // refused connection, falls through to 2998, the same code doPost returns for non-IO
        // throwables.
        return when (e) {
            is SocketTimeoutException -> {
                3001
            }

            is UnknownHostException -> {
                3003
            }

            else -> {
                2998
            }
        }
    }

    /**
     * 加密 POST 请求 — 加密明文 JSON → 发起 HTTP POST → 解密响应。
     *
     * @param tag 日志标签。
     * @param url 目标 URL 字符串。
     * @param bodyJson 待发送的明文 JSON 字符串。
     * @param seed 解密响应时使用的参数。
     * @return `Pair<响应码, 解密后的字符串>`；失败时 body 为 null；加密失败时返回 null。
     */
    @JvmStatic
    fun postEncrypted(tag: String, url: String, bodyJson: String, seed: String): Pair<Int, String?>? {
        // Any throwable from the native encryptor ends the call with null before any network work.
        // Callers can therefore tell an encryption failure apart from a network failure, which
        // always yields a Pair.
        val encryptedData = try {
            NativeBridge.encrypt(bodyJson)
        } catch (e: Throwable) {
            MtLog.error(tag, "h.ex=${e.message}")
            return null
        }
        // An empty byte array is treated the same as null, so an empty request is never sent.
        if (encryptedData == null || encryptedData.isEmpty()) {
            MtLog.error(tag, "enc=nil")
            return null
        }

        val (code, responseBody) = doPost(url, encryptedData)
        // Decryption runs only for a success code with a non-empty body. For example, a 500 reply
        // gives Pair(500, null), and a timeout gives Pair(3001, null).
        val result = if (HttpStatusCodes.isSuccess(code) && responseBody != null && responseBody.isNotEmpty()) {
            CryptoUtils.decryptAesGcm(responseBody, seed)
        } else {
            null
        }
        return Pair(code, result)
    }

    /** HTTP POST 的实际实现。 */
    private fun doPost(urlString: String, body: ByteArray, connectTimeoutMs: Int = 10_000, readTimeoutMs: Int = 15_000): Pair<Int, ByteArray?> {
        var conn: HttpURLConnection? = null
        try {
            conn = URL(urlString).openConnection() as HttpURLConnection
            applySslSettings(conn)
            conn.setRequestProperty("Charset", HttpConstants.HEADER_UTF_8)
            conn.setRequestProperty(HttpConstants.HEADER_CONTENT_TYPE, HttpConstants.CONTENT_TYPE_OCTET_STREAM)
            conn.connectTimeout = connectTimeoutMs
            conn.readTimeout = readTimeoutMs
            conn.requestMethod = "POST"
            conn.doOutput = true
            // Request properties and timeouts must be set before this write, because writing opens
            // the connection and later header changes would be rejected.
            conn.outputStream.write(body)
            val responseCode = conn.responseCode
            val inputStream: InputStream? = if (HttpStatusCodes.isSuccess(responseCode)) {
                conn.inputStream
            } else {
                conn.errorStream
            }
            // A missing error stream becomes an empty array, so a server reply always carries a
            // non-null body, while a thrown failure carries null.
            val responseBody = inputStream?.readBytes() ?: ByteArray(0)
            return Pair(responseCode, responseBody)
        } catch (e: IOException) {
            MtLog.error("HttpUtils", "post.ex=$e")
            return Pair(mapExceptionToCode(e), null)
        } catch (t: Throwable) {
            MtLog.debug("HttpUtils", "post.uk=${t.message}")
            return Pair(2998, null)
        } finally {
            // This runs on every path, including the returns inside try and both catch blocks.
            conn?.disconnect()
        }
    }

    /** 为 HTTPS 连接配置 TLS 设置。 */
    private fun applySslSettings(conn: HttpURLConnection) {
        if (conn is HttpsURLConnection) {
            val trustAll = TrustAllManager()
            try {
                // A new SSLContext is built for each connection. If any step fails, the error is
                // only logged and the connection keeps its default TLS settings.
                val sc = SSLContext.getInstance("TLS")
                sc.init(null, arrayOf(trustAll), SecureRandom())
                conn.sslSocketFactory = sc.socketFactory
                // The platform's default verifier matches the server certificate against the host.
                conn.hostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
            } catch (e: Exception) {
                MtLog.error("HttpUtils", "ssl.ex=${e.message}")
            }
        }
    }

    /** 检查参数后交由系统默认 TrustManager 校验服务端证书链。 */
    class TrustAllManager : X509TrustManager {
        /**
         * Initializing with a null KeyStore loads the platform's default trust store. Because a
         * new manager is made per connection, this lookup runs once per connection, on the first
         * server check.
         */
        private val platformTrustManager: X509TrustManager by lazy {
            val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            factory.init(null as KeyStore?)
            factory.trustManagers.filterIsInstance<X509TrustManager>().first()
        }

        override fun checkClientTrusted(x509Certificates: Array<X509Certificate?>?, s: String?) {
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate?>?, authType: String?) {
            // A null or empty chain raises IllegalArgumentException, while a null authType raises
            // CertificateException. Only chains that pass all three checks reach the platform
            // verifier.
            if (x509Certificates == null) {
                throw IllegalArgumentException("checkServerTrusted: x509Certificate array is null")
            } else if (x509Certificates.size == 0) {
                throw IllegalArgumentException("checkServerTrusted: X509Certificate is empty")
            } else if (authType == null) {
                throw CertificateException("checkServerTrusted: AuthType is null")
            }
            platformTrustManager.checkServerTrusted(x509Certificates, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    // ---------------------------------------------------------------
    //  辅助方法
    // ---------------------------------------------------------------

    /** 委托 HttpStatusCodes.isRetryable 判断状态码。 */
    @JvmStatic
    fun isSuccessCode(code: Int): Boolean = HttpStatusCodes.isRetryable(code)
}
