/*
 * Holds the SDK's runtime configuration and runs its three operations: setup through init2,
 * carrier authentication and coverage check. init2 must run first. It stores the app key and
 * environment, then fills clientId and redirectUri from ConfigCache or, on a cache miss, from
 * exchangeAppKey, which posts an encrypted body on a new thread and answers with an
 * InitExchangeResult. startAuthentication and checkCoverage read that shared state and answer code
 * -1 until it is set. Otherwise they hand the network call to IpificationService and track one
 * analytics event per call. An expired cache is used at once while a lock-guarded set allows only
 * one background refresh per app key.
 */
package com.brinomex.verify

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import com.brinomex.verify.api.AuthenticationCallback
import com.brinomex.verify.api.AuthenticationResult
import com.brinomex.verify.api.CoverageCallback
import com.brinomex.verify.api.CoverageResult
import com.brinomex.verify.api.IPEnvironment
import com.brinomex.verify.api.InitCallback
import com.brinomex.verify.api.InitResult
import com.brinomex.verify.runtime.RuntimeIds
import java.security.MessageDigest
import java.util.Locale

/**
 * Internal implementation of the IPification API operations
 * 
 * Handles config exchange (init2), carrier authentication, and coverage check.
 */

class VerifyApiImpl {
    

    
    // MARK: - Properties
    private val logTag = "MTVerifyApiImpl"

    /**
     * Set by init2 before any config lookup. startAuthentication reads it again to derive the
     * token encryption key.
     */
    private var appKey: String? = null
    /**
     * Becomes true on a cache hit, after a successful fetch, or after a successful background
     * refresh. Both public operations refuse to run while it is false.
     */
    private var initialized = false
    /**
     * Filled together with redirectUri, either from the cache or from the server. Both must be
     * non-null before authentication or coverage can proceed.
     */
    private var clientId: String? = null
    private var redirectUri: String? = null
    private var environment: IPEnvironment? = null
    /**
     * Guards only refreshingAppKeys. The config fields are written without it.
     */
    private val lock = Any()
    /**
     * Holds the app keys whose background refresh is in flight. A key is added before the exchange
     * starts and removed in a finally block, so a key that fails can be refreshed again later.
     */
    private val refreshingAppKeys = mutableSetOf<String>()

    
    
    // MARK: - Network Helper Methods
    
    /**
     * Get the MD5 signature of the app for verification
     */
    private fun getAppSignature(context: Context): String {
        try {
            // From API 28 the signing-certificate flag is used; older releases use the deprecated
            // signatures flag.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNATURES
                )
            }

            // On API 28 and above the signers come from signingInfo, which may be null and then
            // gives no signature.
            val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners
            } else {
                @Suppress("DEPRECATION")
                packageInfo.signatures
            }

            signatures?.let { sigs ->
                if (sigs.isNotEmpty()) {
                    // Only the first signer is hashed; any further signers are ignored.
                    val signature = sigs[0]
                    val messageDigest = MessageDigest.getInstance("MD5")
                    val cert: ByteArray = signature.toByteArray()
                    messageDigest.update(cert)
                    val publicKey = messageDigest.digest()

                    // The colon separators that toHex adds are removed here, so the result is a
                    // bare lowercase hex string, for example bytes 0x05,0xFF give "05ff".
                    val hexPublicKey = publicKey.toHex().replace(":","").lowercase()
                    return hexPublicKey
                }
            }
        } catch (e: Exception) {
            MtLog.warnWithThrowable(logTag, "Failed to get app signature", e)
        }
        // An empty string is returned when no signer exists or any step throws. exchangeAppKey
        // still sends it as app_sign.
        return ""
    }
    /**
     * Renders each byte as two hex digits. Byte 5 gives "5", which is padded to "05". Byte -1
     * sign-extends to "ffffffff", and only the last two characters "ff" are kept. Each pair is
     * uppercased and the pairs are joined with ":".
     */
    private fun ByteArray.toHex() = joinToString(":") {
        java.lang.Integer.toHexString(it.toInt()).let { hex ->
            (if (hex.length == 1) "0${hex}" else hex).let { newHex ->
                if (newHex.length > 2) newHex.substring(newHex.length - 2, newHex.length) else newHex
            }
        }.uppercase(Locale.ROOT)
    }

    
    // MARK: - Authentication Methods
    
    /**
     * Start carrier authentication
     */
    fun startAuthentication(
        activity: Activity,
        countryCode: String,
        phoneNumber: String,
        callback: AuthenticationCallback?
    ) {
        // Started before the checks, so even the immediate rejections report an elapsed time.
        val requestTimer = RequestTimer()
        // Rejection without a network call. The event has no HTTP status, body or parameters.
        if (!initialized) {
            val result = AuthenticationResult(
                -1,
                null,
                "Not initialized"
            )
            reportAuthEvent(activity.applicationContext, result, requestTimer.elapsedMillis(), null, null, null)
            callback?.onComplete(result)
            return
        }
        // Copied into locals so the null checks below smart-cast and later writes by a background
        // refresh do not change the values used for this call.
        val device2 = clientId
        val redirectUri = this@VerifyApiImpl.redirectUri
        if (device2 == null || redirectUri == null) {
            val result = AuthenticationResult(
                -1,
                null,
                "ClientId or RedirectUri not initialized"
            )
            reportAuthEvent(activity.applicationContext, result, requestTimer.elapsedMillis(), null, null, null)
            callback?.onComplete(result)
            return
        }
        // Convert IPEnvironment enum to String
        val environmentStr = when (environment) {
            // Only PRODUCTION maps to "live". A null environment, meaning init2 never ran, or any
            // other value gives "sandbox".
            IPEnvironment.PRODUCTION -> "live"
            else -> "sandbox"
        }
        // The country code and number are joined with no separator, for example "86" and
        // "13800000000" become "8613800000000". The same string is later put into the token JSON.
        val authPhone = "$countryCode$phoneNumber"
        MtLog.debug(logTag, "startAuthentication : $authPhone")


        // A new service object per call. All outcomes arrive through onAuthResult.
        val service = IpificationService()
        service.startAuthentication(activity, authPhone, device2, redirectUri, environmentStr, object : IpificationService.AuthCallback {
            override fun onAuthResult(code: Int, authCode: String?, state: String?, errorMessage: String?, httpStatus: Int?, rawBody: String?, requestParams: FormParams?) {
                // Success requires both code 0 and a non-null authCode. Code 0 with a null
                // authCode takes the failure branch with that code 0.
                if (code == 0 && authCode != null) {
                    // Success
                    MtLog.verbose(logTag, "Carrier authentication success: state=$state, httpStatus=$httpStatus")

                    val result = AuthenticationResult(0, null, null)
                    // The event is tracked as a success before encryption is attempted. If
                    // encryption then throws, the event still shows success while the callback
                    // receives -1.
                    reportAuthEvent(activity.applicationContext, result, requestTimer.elapsedMillis(), httpStatus, rawBody, requestParams)
                    try {
                        // Throws into the catch below when init2 has not stored a key, which ends
                        // as an "Encryption error" result.
                        val appKey = this@VerifyApiImpl.appKey ?: throw IllegalStateException("AppKey not initialized. Please call init() first.")
                        val json = org.json.JSONObject().apply {
                            put("phone", authPhone)
                            put("code", authCode)
                            put("platform", "android")
                            // The service's state value is forwarded as refer_id. A null state
                            // becomes an empty string.
                            put("refer_id", state ?: "")
                            put("app_key", this@VerifyApiImpl.appKey)
                            put("device_id", RuntimeIds.grd())
                            put("uid", RuntimeIds.gud().toString())
                        }.toString()


                        // The AES key is the 16 characters at indices 8 to 23 of
                        // ReportCipher.md5Hex(appKey). A shorter hex string makes substring throw,
                        // which the catch reports as an encryption error.
                        val aesKey = ReportCipher.md5Hex(appKey).substring(8, 24)
                        MtLog.debug(logTag, "start token encryption, state=$state")

                        // The whole JSON payload is encrypted, and the ciphertext is the token
                        // handed to the caller in the result's second field.
                        val encrypted = ReportCipher.aesEncrypt(json, aesKey)

                        MtLog.verbose(logTag, "Authentication Success: encrypted token generated")
                        val encryptedResult = AuthenticationResult(0, encrypted, null)
                        callback?.onComplete(encryptedResult)
                    } catch (e: Exception) {
                        // Logs under a separate tag as well as the class tag. The error result
                        // built below is not tracked as an event.
                        MtLog.warnWithThrowable("IPificationSDK", "Failed to encrypt authentication result", e)
                        MtLog.warn(logTag, "Authentication token encryption failed: ${e.message}")
                        val errorResult = AuthenticationResult(
                            -1,
                            null,
                            "Encryption error: ${e.message}"
                        )
                        callback?.onComplete(errorResult)
                    }
                } else {
                    // Failure
                    val result = AuthenticationResult(
                        code,
                        null,
                        errorMessage ?: "Authentication failed"
                    )
                    // On failure the event is tracked before the caller is notified, with the
                    // service's HTTP status, raw body and request parameters.
                    reportAuthEvent(activity.applicationContext, result, requestTimer.elapsedMillis(), httpStatus, rawBody, requestParams)
                    MtLog.warn(logTag, "Authentication Failed: code=${result.code}, message=${result.message}, httpStatus=$httpStatus")
                    callback?.onComplete(result)
                }
            }
        })
    }
    
    /**
     * Code 0 is recorded as success with no code or message. Any other code is stored as its
     * decimal string together with the message.
     */
    private fun reportInitEvent(
        context: Context,
        code: Int,
        message: String?,
        elapsed: Long,
        httpStatus: Int?,
        requestParams: FormParams?
    ) {
        EventReporter.instance.track(
            AnalyticsEvent(
                effect = "auth_init",
                duration = elapsed,
                httpCode = httpStatus,
                networkType = NetworkTypeDetector.INSTANCE.getNetworkType(context.applicationContext),
                code = if (code == 0) null else code.toString(),
                message = if (code == 0) null else message,
                requestParams = requestParams
            )
        )
    }

    /**
     * Uses the same success rule as the init event and also attaches the raw response body.
     * SafeJsonParser keeps it as parsed JSON or as plain text.
     */
    private fun reportAuthEvent(
        context: Context,
        result: AuthenticationResult,
        elapsed: Long,
        httpStatus: Int?,
        rawBody: String?,
        requestParams: FormParams?
    ) {
        EventReporter.instance.track(
            AnalyticsEvent(
                effect = "auth_startAuthentication",
                duration = elapsed,
                httpCode = httpStatus,
                networkType = NetworkTypeDetector.INSTANCE.getNetworkType(context.applicationContext),
                code = if (result.code == 0) null else result.code.toString(),
                message = if (result.code == 0) null else result.message,
                response = SafeJsonParser.instance.parseJsonOrPlaintext(rawBody),
                requestParams = requestParams
            )
        )
    }

    /**
     * Mirrors the authentication event under the coverage effect name. The result's code and
     * message decide whether an error is recorded.
     */
    private fun reportCoverageEvent(
        context: Context,
        result: CoverageResult,
        elapsed: Long,
        httpStatus: Int?,
        rawBody: String?,
        requestParams: FormParams?
    ) {
        EventReporter.instance.track(
            AnalyticsEvent(
                effect = "auth_checkCoverage",
                duration = elapsed,
                httpCode = httpStatus,
                networkType = NetworkTypeDetector.INSTANCE.getNetworkType(context.applicationContext),
                code = if (result.code == 0) null else result.code.toString(),
                message = if (result.code == 0) null else result.message,
                response = SafeJsonParser.instance.parseJsonOrPlaintext(rawBody),
                requestParams = requestParams
            )
        )
    }

    /**
     * Re-fetches config for an app key whose cached copy has expired. The shared fields are
     * overwritten only when the server returns both values, so a failed refresh leaves the cached
     * config in use.
     */
    private fun refreshConfigInBackground(
        context: Context,
        appKey: String
    ) {
        // Check and insert happen in one locked block, so two concurrent calls for the same key
        // cannot both start an exchange.
        val started = synchronized(lock) {
            if (refreshingAppKeys.contains(appKey)) {
                false
            } else {
                refreshingAppKeys.add(appKey)
                true
            }
        }
        // A second caller for the same key returns at once. Nothing waits for or joins the running
        // refresh.
        if (!started) {
            MtLog.debug(logTag, "Config refresh already in progress for appKey=$appKey")
            return
        }

        MtLog.verbose(logTag, "Start background config refresh for appKey=$appKey")
        // The lambda usually runs on the worker thread that exchangeAppKey starts. It runs on the
        // calling thread when the exchange fails before that thread is created.
        exchangeAppKey(context, appKey) { result ->
            try {
                val newClientId = result.clientId
                val newRedirectUri = result.redirectUrl
                val log = buildString {
                    // Blank values count as failure here, a stricter test than init2's plain null
                    // check. The return@buildString leaves the builder early so only the failure
                    // text is logged.
                    if (newClientId.isNullOrBlank() || newRedirectUri.isNullOrBlank()) {
                        append("Background config refresh failed for appKey=")
                        append(appKey)
                        append(", error=")
                        append(result.error)
                        append(", httpStatus=")
                        append(result.httpStatus)
                        return@buildString
                    }

                    // Written from the worker thread while the public operations may read these
                    // fields on another thread.
                    this@VerifyApiImpl.clientId = newClientId
                    this@VerifyApiImpl.redirectUri = newRedirectUri
                    this@VerifyApiImpl.initialized = true
                    // A failed save is only logged. The refreshed values stay in memory for this
                    // session.
                    if (!ConfigCache.saveCache(context, appKey, newClientId, newRedirectUri)) {
                        MtLog.debug(logTag, "Failed to persist refreshed config cache for appKey=$appKey")
                    }
                    append("Background config refresh succeeded for appKey=")
                    append(appKey)
                    append(", clientId=")
                    append(result.clientId)
                }
                MtLog.verbose(logTag, log)
            } finally {
                // Runs even if the success path throws, so the key never stays marked as in
                // flight.
                synchronized(lock) {
                    refreshingAppKeys.remove(appKey)
                }
                MtLog.debug(logTag, "Background config refresh finished for appKey=$appKey")
            }
        }
    }

    /**
     * Check carrier authentication coverage
     */
    fun checkCoverage(
        context: Context,
        phoneNumber: String,
        callback: CoverageCallback?
    ) {
        // Timing starts before the checks so rejected calls still report a duration.
        val requestTimer = RequestTimer()
        if (!initialized) {
            val result = CoverageResult(
                -1,
                false,
                null,
                "Not initialized"
            )
            reportCoverageEvent(context, result, requestTimer.elapsedMillis(), null, null, null)
            callback?.onComplete(result)
            return
        }
        // Both values must be set even though only clientId is passed to the coverage request
        // below.
        val clientId = this.clientId
        val redirectUri = this.redirectUri
        if (clientId == null || redirectUri == null) {
            val result = CoverageResult(
                -1,
                false,
                null,
                "ClientId or RedirectUri not initialized"
            )
            reportCoverageEvent(context, result, requestTimer.elapsedMillis(), null, null, null)
            callback?.onComplete(result)
            return
        }

        // Convert IPEnvironment enum to String
        val environmentStr = when (environment) {
            // Same mapping as in startAuthentication: anything but PRODUCTION, including null,
            // becomes "sandbox".
            IPEnvironment.PRODUCTION -> "live"
            else -> "sandbox"
        }
        MtLog.debug(logTag, "checkCoverage : $phoneNumber")

        // The number is passed exactly as given; no country code is added here.
        val service = IpificationService()
        service.checkCoverage(context, phoneNumber, clientId, environmentStr, object : IpificationService.CoverageCallback {
            override fun onCoverageResult(code: Int, coverage: Boolean, operatorCode: String?, message: String?, httpStatus: Int?, rawBody: String?, requestParams: FormParams?) {
                // The service's fields are copied one to one into the public result, whether the
                // call succeeded or failed.
                val coverageResult = CoverageResult(
                    code = code,
                    isAvailable = coverage,
                    operatorCode = operatorCode,
                    message = message
                )
                // Tracked before the log line and the callback, so the event is recorded even if
                // the caller's callback throws.
                reportCoverageEvent(context, coverageResult, requestTimer.elapsedMillis(), httpStatus, rawBody, requestParams)

                if (code == 0) {
                    // Success

                    MtLog.verbose(logTag, "Check Coverage Success: isAvailable=$coverage, operatorCode=$operatorCode, httpStatus=$httpStatus")
                } else {
                    // Failure
                    MtLog.warn(logTag, "Check Coverage Failed: code=$code, message=$message, httpStatus=$httpStatus")
                }

                callback?.onComplete(coverageResult)
            }
        })
    }
    
    /**
     * Initialize SDK
     */
    fun init2(
        context: Context,
        appKey: String,
        environment: IPEnvironment,
        callback: InitCallback?
    ) {
        // Times the whole setup, including the network exchange on a cache miss.
        val requestTimer = RequestTimer()
        val appContext = context.applicationContext
        MtLog.verbose(logTag, "Starting SDK setup with appKey=$appKey, environment=$environment")

        // Stored before the cache lookup, so a failed setup still leaves this key in place for
        // later calls.
        this.appKey = appKey
        RuntimeIds.itn(appContext, appKey)
        
        // 2. 初始化 EventReporter
        EventReporter.instance.let { reporter ->
            reporter.setContext(appContext)
            reporter.init(appContext, appKey)
        }
        
        // 3. 使用传入的环境参数
        MtLog.debug(logTag, "${appKey}|${environment}")
        // Stored before any config is loaded, so a later call uses this environment even if setup
        // then fails.
        this@VerifyApiImpl.environment = environment
        
        // 4. 检查缓存是否存在
        val cached = ConfigCache.loadCache(appContext, appKey)
        
        // A cached config counts as usable whether or not it has expired. Expiry only triggers the
        // background refresh after the caller has been told of success.
        if (cached != null) {
            // 5. 缓存存在，使用缓存数据
            MtLog.verbose(logTag, "Using cached config for appKey=$appKey")
            clientId = cached.clientId
            redirectUri = cached.redirectUri
            initialized = true
            
            // Positive means time left and negative means time overdue, for example an expiresAt
            // 5000 ms in the past gives diff -5000 and logs expiredMs=5000.
            val diff = cached.expiresAt - System.currentTimeMillis()
            if (diff >= 0L) {
                MtLog.debug(logTag, "cached config expiresInMs=${diff}, clientId=${cached.clientId}")
            } else {
                MtLog.debug(logTag, "cached config expiredMs=${-diff}, clientId=${cached.clientId}")
            }
            // The cache path reports success synchronously on the calling thread, with no HTTP
            // status or request parameters.
            val result = InitResult(0, null)
            reportInitEvent(appContext, result.code, null, requestTimer.elapsedMillis(), null, null)
            MtLog.verbose(logTag, "SDK initialized from cache, environment=$environment")
            callback?.onComplete(result)

            // 检查缓存是否过期
            if (cached.isExpired) {
                // 缓存过期，在后台异步更新
                MtLog.verbose(logTag, "Cached config expired, start background refresh for appKey=$appKey")
                // Started after the callback, so the caller proceeds with the stale config until
                // the refresh replaces it.
                refreshConfigInBackground(appContext, appKey)
            }
        } else {
            // 6. 缓存不存在，请求新配置
            MtLog.verbose(logTag, "No config cache found, fetching config from server for appKey=$appKey")
            // On this path the callback and event run on the exchange's worker thread, or on the
            // calling thread if the exchange fails before that thread starts.
            exchangeAppKey(appContext, appKey) { result ->
                if (result.clientId != null && result.redirectUrl != null) {
                    // The config is written only when both values are non-null. exchangeAppKey
                    // returns both or neither.
                    clientId = result.clientId
                    redirectUri = result.redirectUrl
                    // 保存到缓存
                    if (!ConfigCache.saveCache(appContext, appKey, result.clientId, result.redirectUrl)) {
                        MtLog.debug(logTag, "Failed to persist config cache for appKey=$appKey")
                    }

                    // Set only after the cache write is attempted, so a failed save does not block
                    // initialization.
                    initialized = true
                    val successResult = InitResult(0, null)
                    reportInitEvent(
                        appContext,
                        successResult.code,
                        null,
                        requestTimer.elapsedMillis(),
                        result.httpStatus,
                        result.requestParams
                    )
                    MtLog.verbose(logTag, "SDK initialized, environment=$environment, clientId=${result.clientId}")
                    callback?.onComplete(successResult)
                } else {
                    // Parse json in error if present
                    var errorCode = -1
                    // Starts as the raw error text, which may be null. Null later becomes "Unknown
                    // error".
                    var compositeError = result.error // default fallback
                    if (result.error != null) {
                        try {
                            // Only an error string that parses as JSON and has a "code" key
                            // changes the result. Anything else is swallowed and the defaults
                            // stay.
                            val errJson = org.json.JSONObject(result.error)
                            if (errJson.has("code")) {
                                errorCode = errJson.optInt("code")
                                // Message is preferred over msg, then the raw error text. For
                                // example {"code":1001,"msg":"bad key"} gives code 1001 and
                                // message "bad key"; {"code":1001} keeps code 1001 with the whole
                                // JSON text as the message.
                                val msg = errJson.optString("message").ifBlank {
                                    errJson.optString("msg")
                                }.ifBlank { result.error }
                                compositeError = msg
                            }
                        } catch (_: Exception) { }
                    }
                    // With no parsable code the result is -1, for example a network failure gives
                    // -1 with "Network error: ..." as the message.
                    val failResult = InitResult(errorCode, compositeError ?: "Unknown error")
                    MtLog.warn(logTag, "SDK setup failed: ${failResult.message}")
                    reportInitEvent(
                        appContext,
                        failResult.code,
                        failResult.message,
                        requestTimer.elapsedMillis(),
                        result.httpStatus,
                        result.requestParams
                    )
                    callback?.onComplete(failResult)
                }
            }
        }
    }
    
    /**
     * Carries either both config values with a null error, or null values with an error text.
     * Errors raised before the request is sent have no status or parameters.
     */
    data class InitExchangeResult(
        val clientId: String?,
        val redirectUrl: String?,
        val error: String?,
        val httpStatus: Int? = null,
        val requestParams: FormParams? = null
    )
    
    /**
     * Exchange appKey for clientId and redirectUrl
     * 
     * Makes an HTTP POST request to get config from server
     */
    private fun exchangeAppKey(
        context: Context,
        appKey: String,
        callback: (InitExchangeResult) -> Unit
    ) {
        try {

            // Prepare request body
            val appSign = getAppSignature(context)
            // This plaintext JSON is not sent as is. It is prefixed with a timestamp and encrypted
            // below.
            val json = org.json.JSONObject().apply {
                put("app_key", appKey)
                put("platform", "android")
                put("app_sign", appSign)
            }.toString()
            MtLog.verbose(logTag, "httpPost body:${json} ,appKey:${appKey}")


            // A fresh 16-character secret for each request. It travels RSA-encrypted in the
            // Authorization header and is reused below to decrypt the response content.
            val random = ReportCipher.randomString(16)
            // The RSA public key is embedded as a Base64 literal and parsed on every call.
            val encryptedRandom = ReportCipher.rsaEncrypt(random, ReportCipher.parsePublicKey("MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDPiDOWbPIeOb9CPpn3x+affTxpKmrk4PqHq/M6N12x/ZHLUCsUOy8802JyLEtg6m7rs5tp3mSsmEh+hLLe7J2lWF/ZD6vHF+UDhSC1rotlzvbYpFA1mBd+Gm6VXntWVvZcFO8v+HDWDtCR47R8q2pkXVhoMSjvny7loE0Qct7SxwIDAQAB"))
            // The current millisecond time is rendered with radix 32 and placed directly before
            // the JSON, with no separator, inside the encrypted body.
            val timestamp = ReportCipher.toRadixString(System.currentTimeMillis(), 32)
            val combinedString = "$timestamp$json"
            // The body is encrypted with a key derived from both the app key and the per-request
            // secret. A null return is handled below as a body failure.
            val encryptedBody = ReportCipher.aesEncryptDerived(combinedString, appKey, random)
            // Only the key and signature are kept as request parameters for analytics. The
            // encrypted body is not recorded.
            val formParams = FormParams(mapOf(
                "app_key" to appKey,
                "app_sign" to appSign   
            ))
            // Basic auth is formed as "appKey:encryptedSecret" in UTF-8, Base64 encoded without
            // line breaks.
            val authString = "$appKey:$encryptedRandom"
            val authHeader = "Basic " + Base64.encodeToString(authString.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)


            // Checked before any thread starts, so this failure is delivered synchronously with no
            // HTTP status.
            if (encryptedBody == null) {
                val errorResult = InitExchangeResult(
                    clientId = null,
                    redirectUrl = null,
                    error = "HTTP body generate fail"
                )
                callback(errorResult)
                return
            }

            // Prepare request
            val configAddress = if (MtLog.INSTANCE.isDebugBuild()) {
                // The override address is consulted only in debug builds. A null return falls back
                // to the default endpoint.
                MtLog.INSTANCE.getConfigAddress(context)
            } else {
                null
            }
            // Release builds always use the built-in config endpoint.
            val authApi = configAddress ?: "https://authapi.verify.example/v1/config"
            
            MtLog.debug(logTag, "url : $authApi");

            val httpRequest = HttpRequest(authApi).apply {
                connectTimeout = 30000
                readTimeout = 30000
                addHeader("Content-Type", "application/json")
                addHeader("Authorization", authHeader)
                // The length is the UTF-8 byte count of the encrypted body, not its character
                // count.
                addHeader("Content-Length", encryptedBody.toByteArray(Charsets.UTF_8).size.toString())
                addHeader("X-Platform", "android")
            }
            
            // Make HTTP request on background thread
            Thread {
                try {
                    // Runs on the new thread. A thrown exception skips to the network-error
                    // branch, where the HTTP status is null.
                    val response = HttpUtils.request(httpRequest, encryptedBody, null)
                    val responseMessage = response?.responseMessage
                    // A null response becomes status -1. It then takes the non-200 branch with a
                    // null body, so the callback gets a null error and init2 reports "Unknown
                    // error".
                    val statusCode = response?.statusCode ?: -1
                    
                    MtLog.debug(logTag, "onResponse : code=$statusCode, body=$responseMessage")
                    
                    try {
                        // Only status 200 is parsed for config. Any other status ends in the
                        // HTTP-error branch below.
                        val httpResponse = if (statusCode == 200) {
                            if (responseMessage != null && responseMessage.isNotEmpty()) {
                                // Parse response
                                val bodyToken = responseMessage
                                MtLog.debug(logTag, bodyToken)

                                // A body that is not JSON, or has no integer "code", throws into
                                // the catch below and becomes "Parse error: ...".
                                val jsonObject = org.json.JSONObject(bodyToken)
                                
                                // Check response code (should be 0 for success)
                                val code = jsonObject.getInt("code")
                                // A non-zero server code is reported using the server's message,
                                // or msg, or a generated "code: N : config request fail" text.
                                if (code == 0) {
                                    // Get data object
                                    val token = jsonObject.getJSONObject("data").optString("content")
                                    // Decrypted with the same app key and per-request secret used
                                    // to encrypt the request. A missing data object throws and
                                    // becomes a parse error.
                                    val decryptedText = ReportCipher.aesDecryptDerived(token,appKey, random)
                                    MtLog.debug(logTag, "content:$token")
                                    MtLog.debug(logTag, "decryptedResponse:$decryptedText")
                                    // A null or empty result is reported as missing content
                                    if (decryptedText != null && decryptedText.isNotEmpty()) {
                                        // A null or empty decryption result is reported as
                                        // "Missing content field in response", even when the
                                        // content field itself was present.
                                        val responseJson = org.json.JSONObject(decryptedText.toString())
                                        
                                        // Missing keys give empty strings, which the checks below
                                        // treat the same as absent values.
                                        val clientId = responseJson.optString("client_id", "")
                                        val redirectUrl = responseJson.optString("redirect_uri", "")
                                        
                                        MtLog.debug(logTag, "clientId:$clientId, redirectUrl:$redirectUrl")

                                        // clientId is checked first, so a reply missing both
                                        // values reports only the missing clientId.
                                        if (clientId.isNotEmpty()) {
                                            if (redirectUrl.isNotEmpty()) {
                                                InitExchangeResult(
                                                    clientId = clientId,
                                                    redirectUrl = redirectUrl,
                                                    error = null,
                                                    httpStatus = statusCode,
                                                    requestParams = formParams
                                                )
                                            } else {
                                                InitExchangeResult(
                                                    clientId = null,
                                                    redirectUrl = null,
                                                    error = "Missing redirect_url in content",
                                                    httpStatus = statusCode,
                                                    requestParams = formParams
                                                )
                                            }

                                        }else {
                                            InitExchangeResult(
                                                clientId = null,
                                                redirectUrl = null,
                                                error = "Missing clientId in content",
                                                httpStatus = statusCode,
                                                requestParams = formParams
                                            )
                                        }
                                    } else {
                                        InitExchangeResult(
                                            clientId = null,
                                            redirectUrl = null,
                                            error = "Missing content field in response",
                                            httpStatus = statusCode,
                                            requestParams = formParams
                                        )
                                    }
                                } else {
                                    // Prefers message, then msg. If both are blank, a generated
                                    // text that includes the numeric server code is used instead.
                                    val serverMessage = jsonObject.optString("message").ifBlank {
                                        jsonObject.optString("msg")
                                    }
                                    InitExchangeResult(
                                        clientId = null,
                                        redirectUrl = null,
                                        error = serverMessage.ifBlank { "code: $code : config request fail" },
                                        httpStatus = statusCode,
                                        requestParams = formParams
                                    )
                                }
                            } else {
                                InitExchangeResult(
                                    clientId = null,
                                    redirectUrl = null,
                                    error = "Empty response body",
                                    httpStatus = statusCode,
                                    requestParams = formParams
                                )
                            }
                        } else {
                            // HTTP error: the body is passed on only when it is valid JSON
                            try {
                                // Used only as a JSON check. A null body skips the check and is
                                // forwarded as a null error.
                                if (responseMessage != null) {
                                    org.json.JSONObject(responseMessage)
                                }
                                callback(
                                    InitExchangeResult(
                                        clientId = null,
                                        redirectUrl = null,
                                        error = responseMessage,
                                        httpStatus = statusCode,
                                        requestParams = formParams
                                    )
                                )
                                // Leaves the thread after a callback made directly from here, so
                                // the shared callback call below does not run a second time.
                                return@Thread
                            } catch (e: Exception) {
                                MtLog.verbose(logTag, "onResponse json fail $e")
                                // A non-JSON error body is replaced by a generic "HTTP error: N"
                                // text, for example status 500 gives "HTTP error: 500".
                                InitExchangeResult(
                                    clientId = null,
                                    redirectUrl = null,
                                    error = "HTTP error: $statusCode",
                                    httpStatus = statusCode,
                                    requestParams = formParams
                                )
                            }
                        }
                        // Delivers the result built by whichever branch above produced one. The
                        // JSON-bodied HTTP error has already returned.
                        callback(httpResponse)
                    } catch (e: Exception) {
                        // Any parse or decrypt failure keeps the real HTTP status, so analytics
                        // can tell it apart from a network failure.
                        MtLog.warnWithThrowable(logTag, "Failed to parse response", e)
                        callback(
                            InitExchangeResult(
                                clientId = null,
                                redirectUrl = null,
                                error = "Parse error: ${e.message}",
                                httpStatus = statusCode,
                                requestParams = formParams
                            )
                        )
                    }
                } catch (e: Exception) {
                    // No status is available here because the request itself threw.
                    MtLog.warnWithThrowable(logTag, "HTTP request failed", e)
                    callback(
                        InitExchangeResult(
                            clientId = null,
                            redirectUrl = null,
                            error = "Network error: ${e.message}",
                            httpStatus = null,
                            requestParams = formParams
                        )
                    )
                }
            }.start()
            
        } catch (e: Exception) {
            // Covers failures before the thread starts, such as key parsing or RSA encryption.
            // They are delivered synchronously with an "Encryption error" text.
            MtLog.warnWithThrowable(logTag, "Failed to exchange appkey for clientId", e)
            val errorResult = InitExchangeResult(
                clientId = null,
                redirectUrl = null,
                error = "Encryption error: ${e.message}"
            )
            callback(errorResult)
        }
    }
}
