/*
 * Runs phone-number coverage checks and authorization-code requests over the device's cellular
 * network. checkCoverage and startAuthentication validate their input and build FormParams, then
 * hand off to performCoverageRequest or performAuthenticationRequest. Those methods block
 * overlapping calls with the requesting and authRequesting flags and create a single-use
 * CellularHttpClient. The client asks for a cellular network, sends an HTTP GET bound to it on a
 * background thread, follows redirects until the redirect URI shows up, and returns the body or
 * the Location through ResponseCallback. The outer methods then parse JSON or query parameters and
 * report code 0 on success, or -1 or the server's code on failure, with the shared statusCode that
 * each entry point resets.
 */
package com.brinomex.verify

import android.content.Context
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Patterns
import java.security.SecureRandom
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class IpificationService {
    /**
     * In-flight guards for coverage and auth: each is set just before its client runs and cleared
     * in that client's onSuccess or onError, and while it is true a new perform call returns
     * without invoking its callback.
     */
    private var requesting = false
    private var authRequesting = false
    private val tag = "IPificationService"
    private var environment = "live"
    /**
     * Status of the last HTTP response whose code was above zero, written by
     * CellularHttpClient.parseResponse and reset to null at the start of checkCoverage and
     * startAuthentication; both flows share it.
     */
    var statusCode: Int? = null

    /**
     * Internal contract between the client and the outer methods: onSuccess gets a raw body or
     * redirect URL, and onError gets a string that may be a JSON body, a redirect URL without a
     * code, or a plain local message.
     */
    interface ResponseCallback {
        fun onSuccess(response: String)
        fun onError(error: String)
    }

    /**
     * code is 0 on success, -1 for local validation or parse failures, or the server's "code"
     * field when the error body is JSON that contains one.
     */
    interface CoverageCallback {
        fun onCoverageResult(
            code: Int, available: Boolean,
            operatorCode: String?, message: String?,
            responseStatus: Int?, response: String?,
            formParams: FormParams?
        )
    }

    /**
     * Any env other than exactly "live" selects the staging host, so a typo also lands on staging.
     */
    private fun buildCoverageUrl(env: String): String {
        val baseUrl = if (env == "live") "https://api.ipification.com" else "https://api.stage.ipification.com"
        return "$baseUrl/auth/realms/ipification/coverage"
    }

    private fun buildAuthUrl(env: String): String {
        val baseUrl = if (env == "live") "https://api.ipification.com" else "https://api.stage.ipification.com"
        return "$baseUrl/auth/realms/ipification/protocol/openid-connect/auth"
    }

    /**
     * Builds the OAuth state value: 16 random bytes encode to 22 URL-safe Base64 characters
     * without padding, the first 16 are kept, and the prefix gives a 23-character string.
     */
    private fun generateState(): String {
        val random = SecureRandom()
        val randomBytes = ByteArray(16)
        random.nextBytes(randomBytes)

        var state = Base64.encodeToString(
            randomBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )

        // With 16 input bytes the encoded length is always 22, so this trim always happens.
        if (state.length > 16) {
            state = state.substring(0, 16)
        }

        return "ip-sdk-$state"
    }

    /**
     * codeValue carries the authorization code only on success (code 0), and state carries
     * whatever state the response returned, even when it fails to match.
     */
    interface AuthCallback {
        fun onAuthResult(
            code: Int, codeValue: String?,
            state: String?, message: String?,
            responseStatus: Int?, response: String?,
            formParams: FormParams?
        )
    }

    /**
     * Treats responseBody as a URI and reads one query parameter, so "…?code=abc&state=s" yields
     * "abc" for "code"; a missing key, a body with no query, an opaque URI or a parse exception
     * all give null.
     */
    fun extractParam(dataKey: String, responseBody: String): String? {
        try {
            val uri = Uri.parse(responseBody)

            if (uri.isHierarchical) {
                return uri.getQueryParameter(dataKey)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun checkCoverage(
        context: Context,
        phoneNumber: String,
        clientID: String,
        environment: String,
        callback: CoverageCallback
    ) {
        // Cleared first so an early validation failure, or a response with no usable status, never
        // reports a code left over from an earlier call.
        statusCode = null
        // Only client_id is echoed back to the caller; the phone number is not part of the form
        // params.
        val formParams = FormParams(
            mapOf(
                "client_id" to clientID,
            )
        )

        // Checks run in order, so an empty clientID is reported even when phoneNumber is also
        // empty.
        val validationError = when {
            clientID.isEmpty() -> "clientID is null or empty"
            phoneNumber.isEmpty() -> "phoneNumber is null or empty"
            else -> null
        }

        if (validationError != null) {
            callback.onCoverageResult(
                -1, false, null, validationError , null, null, null)
            return
        }

        performCoverageRequest(context, environment, phoneNumber, clientID, object : ResponseCallback {
            override fun onSuccess(response: String) {
                // The client forwards a 2xx body here only when its JSON has available=true, so
                // this branch normally reports available as true.
                MtLog.debug(tag, "IP COVERAGE - FINAL SUCCESS RESPONSE: $response")
                try {
                    val jsonResponse = JSONObject(response)
                    // Accepts both snake_case and camelCase operator keys; an empty string counts
                    // as no operator.
                    val available = if (jsonResponse.has("available")) jsonResponse.getBoolean("available") else false
                    val operatorCode = if (jsonResponse.has("operator_code")) {
                        val code = jsonResponse.optString("operator_code")
                        if (code.isEmpty()) null else code
                    } else if (jsonResponse.has("operatorCode")) {
                        val code = jsonResponse.optString("operatorCode")
                        if (code.isEmpty()) null else code
                    } else {
                        null
                    }

                    callback.onCoverageResult(0, available, operatorCode, null, statusCode, response, formParams)
                    return
                } catch (e: Exception) {
                    MtLog.warnWithThrowable(tag, "checkCoverage: Failed to parse response", e)
                    callback.onCoverageResult(-1, false, null, "Failed to parse response: ${e.message}", statusCode, response, formParams)
                    return
                }
            }

            override fun onError(error: String) {
                MtLog.debug(tag, "IP COVERAGE - FINAL ERROR RESPONSE: $error")
                try {
                    // The error may be a JSON body (for example available=false, or an error
                    // status body) or plain text such as "Mobile data is turned off."; plain text
                    // throws here and goes to the catch, which reports -1 with the text as
                    // message.
                    val jsonResponse = JSONObject(error)
                    // A JSON body without "code", such as {"available":false}, is reported with
                    // code -1 and the whole raw string as message.
                    val code = jsonResponse.optInt("code", -1)
                    val message = jsonResponse.optString("message", error)
                    val available = jsonResponse.optBoolean("available", false)
                    val operatorCode = jsonResponse.optString("operator_code").let { if (it.isEmpty()) null else it }
                    callback.onCoverageResult(code, available, operatorCode, message, statusCode, error, formParams)
                    return
                } catch (e: Exception) {
                    callback.onCoverageResult(-1, false, null, error, statusCode, error, formParams)
                    return
                }
            }
        })
    }

    fun startAuthentication(
        context: Context,
        phoneNumber: String,
        clientID: String,
        redirectUri: String,
        environment: String,
        callback: AuthCallback
    ) {
        // Reset so that an early validation failure or a network-level failure reports no HTTP
        // status.
        statusCode = null
        // Seconds since the epoch for the echoed form params; performAuthenticationRequest takes
        // its own timestamp for the URL, so the two can differ by a second.
        val currentTime = System.currentTimeMillis() / 1000
        // Generated once per call, sent in the request URL and compared against the state in the
        // response.
        val state = generateState()

        val formParams = FormParams(
            mapOf(
                "response_type" to "code",
                "client_id" to clientID,
                "redirect_uri" to redirectUri,
                "scope" to "openid ip:phone_verify",
                "state" to state,
                "consent_id" to "ipconsent001eng",
                "consent_timestamp" to currentTime.toString(),
            )
        )

        val validationError = when {
            clientID.isEmpty() -> "clientID is null or empty"

            redirectUri.isEmpty() -> "redirectUri is null or empty"

            phoneNumber.isEmpty() -> "phoneNumber is null or empty"

            else -> null
        }

        if (validationError != null) {
            callback.onAuthResult(-1, null, null, validationError, null, null, null)
            return
        }

        // The inner request reports success only when the response URI has a non-empty code, and
        // passes anything else to onError.
        performAuthenticationRequest(context, environment,phoneNumber, clientID, redirectUri, state, object : ResponseCallback {
            override fun onSuccess(response: String) {
                MtLog.debug(tag, "IP AUTH - FINAL SUCCESS RESPONSE: $response")
                try {
                    val code = extractParam("code", response)
                    val returnedState = extractParam("state", response)

                    // State is checked before the code, so a response with a valid code but a
                    // foreign or missing state (null never equals the generated value) is rejected
                    // with -1.
                    if (returnedState != state) {
                        callback.onAuthResult(-1, null, returnedState, "State does not match the request", statusCode, response, formParams)
                        return
                    } else if (!code.isNullOrEmpty()) {
                        callback.onAuthResult(0, code, returnedState, null, statusCode, response, formParams)
                        return
                    } else {
                        callback.onAuthResult(-1, null, returnedState, "Code is null in response", statusCode, response, formParams)
                        return
                    }
                } catch (e: Exception) {
                    MtLog.warnWithThrowable(tag, "startAuthentication: Failed to parse response", e)
                    callback.onAuthResult(-1, null, null, "Failed to parse response: ${e.message}", statusCode, response, formParams)
                }
            }

            // Receives a redirect URL without a code, a JSON error body, or a local message; only
            // JSON input gives a server code, and anything else falls to -1 with the raw text.
            override fun onError(error: String) {
                MtLog.debug(tag, "IP AUTH - FINAL ERROR RESPONSE: $error")
                try {
                    val jsonResponse = JSONObject(error)
                    val errorCode = jsonResponse.optInt("code", -1)
                    val errorMessage = jsonResponse.optString("message", error)
                    callback.onAuthResult(errorCode, null, null, errorMessage, statusCode, error, formParams)
                    return
                } catch (e: Exception) {
                    callback.onAuthResult(-1, null, null, error, statusCode, error, formParams)
                }
            }
        })
    }

    /**
     * Sends a GET to the coverage endpoint with client_id and phone URI-encoded, for example
     * "+15551234567" becomes phone=%2B15551234567.
     */
    fun performCoverageRequest(
        context: Context,
        env: String,
        phoneNumber: String,
        clientID: String,
        callback: ResponseCallback
    ) {
        MtLog.verbose(tag, "performCoverageRequest...")
        environment = env
        val absoluteUrl = buildCoverageUrl(env)


        // The empty checks repeat those in checkCoverage; when reached here they only log and
        // return without a callback, and the busy case returns silently as well.
        when {
            clientID.isEmpty() -> {
                MtLog.warn(tag, "clientID is null or empty")
                return
            }

            phoneNumber.isEmpty() -> {
                MtLog.warn(tag, "phoneNumber is null or empty")
                return
            }

            requesting == true -> {
                MtLog.warn(tag, "requesting .... ignored")
                return
            }
        }

        // Set before execute because execute can fail synchronously (invalid URL, mobile data
        // off), and its onError clears the flag again.
        requesting = true
        // No redirect URI, so the client never follows redirects and never swaps in a Location
        // header for coverage.
        val instance = CellularHttpClient(null)
        instance.execute(context,"$absoluteUrl?client_id=${Uri.encode(clientID)}&phone=${Uri.encode(phoneNumber)}", RequestType.COVERAGE, object : ResponseCallback {
            override fun onSuccess(response: String) {
                MtLog.verbose(tag, response)
                requesting = false
                MtLog.debug(tag,"performCoverageRequest:$response")
                callback.onSuccess(response)
            }

            override fun onError(error: String) {
                MtLog.warn(tag, "checkCoverage error: $error")
                requesting = false
                callback.onError(error)
            }
        })
    }

    fun performAuthenticationRequest(
        context: Context,
        env: String,
        phoneNumber: String,
        clientID: String,
        redirectUri: String,
        requestState: String,
        callback: ResponseCallback
    ) {
        MtLog.verbose(tag, "performAuthenticationRequest...")
        environment = env
        val absoluteUrl = buildAuthUrl(env)


        when {
            clientID.isEmpty() -> {
                MtLog.warn(tag, "clientID is null or empty")
                return
            }
            redirectUri.isEmpty() -> {
                MtLog.warn(tag, "redirectUri is null or empty")
                return
            }
            phoneNumber.isEmpty() -> {
                MtLog.warn(tag,"phoneNumber is null or empty")
                return
            }
            authRequesting == true -> {
                MtLog.warn(tag,"auth requesting .... ignored")
                return
            }
        }

        authRequesting = true
        // The client receives the redirect URI so it follows redirects only until a Location
        // contains it, and then uses that Location as the response.
        val instance = CellularHttpClient(redirectUri)

        val currentTime = System.currentTimeMillis() / 1000

        // The scope is appended already encoded (%20 for the space), while user-supplied values
        // pass through Uri.encode.
        val authenticationData = StringBuilder(absoluteUrl).apply {
            append("?client_id=${Uri.encode(clientID)}")
            append("&redirect_uri=${Uri.encode(redirectUri)}")
            append("&login_hint=${Uri.encode(phoneNumber)}")
            append("&response_type=code")
            append("&scope=openid%20ip:phone_verify")
            append("&state=${Uri.encode(requestState)}")
            append("&consent_id=ipconsent001eng")
            append("&consent_timestamp=$currentTime")
        }.toString()

        MtLog.debug(tag,authenticationData);

        instance.execute(context, authenticationData, RequestType.AUTH, object : ResponseCallback {
            override fun onSuccess(response: String) {
                MtLog.verbose(tag, response)
                authRequesting = false
                val code = extractParam("code", response)
                val state = extractParam("state", response)
                MtLog.verbose(tag, "$state - $code")

                // A transport-level success with no code in the URI is still turned into an error
                // and forwarded as the raw response.
                if (code.isNullOrEmpty()) {
                    callback.onError(response)
                }else {
                    MtLog.verbose(tag, "code value: $code")
                    callback.onSuccess(response)
                }
            }

            override fun onError(error: String) {
                authRequesting = false
                MtLog.warn(tag, "auth error: $error")
                callback.onError(error)
            }
        })
    }

    /**
     * Handles one request: execute stores the URL, type and callback, and every delivery path
     * calls the callback and then nulls it, so later paths reach nothing. As an inner class it
     * writes the outer statusCode.
     */
    inner class CellularHttpClient(private var redirectUri: String?) {
        private var networkCallback: NetworkCallback? = null
        private var connectivityManager: ConnectivityManager? = null
        private var apiType: RequestType = RequestType.COVERAGE
        private var requestUrl: String? = null
        private var callback: ResponseCallback? = null
        /**
         * Limit for obtaining the cellular network only; each HTTP connect and read has its own
         * 10000 ms timeout.
         */
        private val timeoutMs = 5000L
        private val tag = "IPificationCoreService"

        /**
         * Checks run in order and the first failure is reported at once on the caller's thread;
         * otherwise the fields are stored before the network request, because the network
         * callbacks read them.
         */
        fun execute(context: Context, urlString: String, apiType: RequestType, callback: ResponseCallback) {
            val errorMessage = when {
                (apiType == RequestType.AUTH && redirectUri.isNullOrEmpty()) -> {
                    MtLog.warn(tag,"Error: The REDIRECT_URI is invalid or empty. Please provide a valid redirect URI.")
                    "The REDIRECT_URI is invalid or empty. Please provide a valid redirect URI."
                }
                (!isValidUrl(urlString)) -> "Request URL is not valid"
                (!isMobileDataEnabled(context)) -> "Mobile data is turned off."
                else -> null
            }

            if (errorMessage != null) {
                callback.onError(errorMessage)
            } else {
                this.apiType = apiType
                this.requestUrl = urlString
                this.callback = callback
                requestCellularNetwork(context)
            }
        }

        // Reads the hidden getMobileDataEnabled flag; assumes enabled when it can't be read.
        fun isMobileDataEnabled(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return try {
                // getDeclaredMethod searches only the runtime class itself, not its superclasses;
                // a lookup failure lands in the catch and a non-Boolean result is treated as
                // enabled.
                val cmClass = Class.forName(connectivityManager.javaClass.name)
                val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
                method.isAccessible = true
                val result = method.invoke(connectivityManager)
                result as? Boolean ?: true
            } catch (e: Exception) {
                MtLog.warn(tag,e.message ?: "")
                true
            }
        }

        private fun requestCellularNetwork(context: Context) {
            MtLog.verbose(tag, "requestCellularNetwork...")

            connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val request = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            // A one-element array used both as the lock and as the "first outcome handled" flag,
            // shared by the network callback and the fallback timer so that only one of available,
            // unavailable or timeout goes on.
            val isReceiveResponse = booleanArrayOf(false)

            // From API 26 on, requestNetwork accepts a timeout in milliseconds (5000 here) and
            // calls onUnavailable when it expires.
            if (Build.VERSION.SDK_INT >= 26) {

                networkCallback = object : NetworkCallback() {
                    override fun onAvailable(network: Network) {
                        MtLog.verbose(tag, "onAvailable...")
                        synchronized(isReceiveResponse) {
                            if (isReceiveResponse[0]) return
                            isReceiveResponse[0] = true
                        }

                        processWithNetwork(network)
                    }

                    override fun onUnavailable() {
                        MtLog.warn(tag, "onUnavailable: Could not established cellular connection")
                        synchronized(isReceiveResponse) {
                            if (isReceiveResponse[0]) return
                            isReceiveResponse[0] = true
                        }

                        unregisterNetworkCallback()
                        notifyTimeout()
                    }
                }

                connectivityManager?.requestNetwork(request, networkCallback!!, timeoutMs.toInt())
                return
            }

            // Below API 26 this callback sets the flag without checking it first, so the timer
            // fires only if neither onAvailable nor onUnavailable has run.
            networkCallback = CellularNetworkCallback(isReceiveResponse, this)

            connectivityManager?.requestNetwork(request, networkCallback!!)

            // Older platforms have no requestNetwork timeout, so a timer enforces it.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    MtLog.verbose(tag, "timeout isReceiveResponse=${isReceiveResponse[0]}")
                    synchronized(isReceiveResponse) {
                        if (!isReceiveResponse[0]) {
                            unregisterNetworkCallback()
                            notifyTimeout()
                        }
                    }
                }
            }, timeoutMs)
        }

        /**
         * Marks the shared flag so the timer will not report a timeout, then delegates to the
         * owning client for the request or for cleanup and the error.
         */
        inner class CellularNetworkCallback(
            private val flags: BooleanArray,
            private val owner: CellularHttpClient
        ) : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                synchronized(flags) {
                    flags[0] = true
                }
                owner.processWithNetwork(network)
            }

            override fun onUnavailable() {
                synchronized(flags) {
                    flags[0] = true
                }
                MtLog.warn(owner.tag, "onUnavailable: Could not established cellular connection")
                owner.unregisterNetworkCallback()
                owner.notifyTimeout()
            }
        }

        /**
         * Binds the request to the given cellular Network so it goes over mobile data even when
         * another network is the default; redirects call this again and start one new thread per
         * hop.
         */
        private fun processWithNetwork(network: Network) {
            MtLog.verbose(tag, "processRequestWithNetwork..." + requestUrl)

            fun performHttpGet() {
                try {
                    val url = requestUrl!!
                    val request = HttpRequest(url).apply {
                        setNetwork(network)
                        setConnectTimeout(10000)
                        setReadTimeout(10000)
                    }

                    val response = HttpUtils.send(request)
                    // A null response ends the request as an error and releases the network
                    // request.
                    if (response != null) {
                        parseResponse(network, response)
                    } else {
                        callback?.onError("http get returned null")
                        callback = null
                        unregisterNetworkCallback()
                    }
                } catch (e: Exception) {
                    MtLog.warn(tag, "processRequestWithNetwork HttpUtils error: ${e.message}")
                    e.printStackTrace()
                    callback?.onError(e.message ?: "network error")
                    callback = null
                    unregisterNetworkCallback()
                }
            }

            // Network I/O runs off the thread that delivered the network callback; callbacks
            // therefore arrive on this worker thread.
            Thread { performHttpGet() }.start()
        }

        /**
         * An IllegalArgumentException means the callback is no longer registered, so the reference
         * is cleared; other failures are only logged and keep it.
         */
        private fun unregisterNetworkCallback() {
            connectivityManager?.let { cm ->
                networkCallback?.let { cb ->
                    try {
                        cm.unregisterNetworkCallback(cb)
                        networkCallback = null
                        MtLog.verbose(tag, "NetworkCallback unregistered")
                    } catch (e: IllegalArgumentException) {
                        MtLog.verbose(tag, "NetworkCallback already unregistered")
                        networkCallback = null
                    } catch (e: Exception) {
                        MtLog.warn(tag, "Failed to unregister NetworkCallback: ${e.message}")
                    }
                }
            }
        }

        /**
         * Reports a failure to get a network and nulls the callback so a later path cannot report
         * again.
         */
        private fun notifyTimeout() {
            callback?.onError("onUnavailable: Failed to request network. Timeout error")
            callback = null
        }

        private fun parseResponse(network: Network, response: HttpResponse) {
            MtLog.verbose(tag, "parseResponse...")

            val responseCode = response.statusCode
            // A code of 0 or below counts as no status, so the callback gets null rather than 0.
            statusCode = if (responseCode > 0) responseCode else null
            MtLog.debug(tag, "parseResponse..." + responseCode)
            MtLog.debug(tag, "parseResponse..." + response.responseMessage)

            // A 3xx whose Location points elsewhere is followed on the same network and returns
            // early without unregistering, because the next hop still needs the network; for
            // example a 302 to another host becomes the new requestUrl.
            val isRedirect = (responseCode in 300..399) && handleRedirect(network, response)
            if (isRedirect == true) return

            // A 2xx is routed by request type; a 300–310 that was not followed goes to the auth
            // handler whatever the type; 311–399 and all other codes go out as error bodies.
            when (responseCode) {
                in 200..299 -> when (apiType) {
                    RequestType.COVERAGE -> handleCoverageResponse(response)
                    RequestType.AUTH -> handleAuthResponse(response)
                }
                in 300..310 -> handleAuthResponse(response)
                else -> deliverResponseBody(response)
            }

            // Releases the cellular network request once a final response has been handled.
            unregisterNetworkCallback()
        }

        // Follows redirects on the cellular network until the redirect URI is reached.
        private fun handleRedirect(network: Network, response: HttpResponse): Boolean {
            MtLog.verbose(tag, "handleRedirectResponse...")
            var location = response.getResponseHeader("Location")
            if (location == null) location = response.getResponseHeader("location")
            if (redirectUri != null && location != null && location.contains("http") &&  !location.contains(redirectUri!!)) {
                requestUrl = location
                processWithNetwork(network)
                return true
            }
            return false
        }

        /**
         * Passes the body on as a success only when its JSON has available=true; available=false,
         * a missing key or invalid JSON all become errors.
         */
        private fun handleCoverageResponse(response: HttpResponse) {
            try {
                val responseBody = response.responseMessage ?: ""
                val jsonResponse = JSONObject(responseBody)
                if (jsonResponse.has("available") && jsonResponse.getBoolean("available")) {
                    callback?.onSuccess(responseBody)
                } else {
                    callback?.onError(responseBody)
                }
                callback = null
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(e.message ?: "")
                callback = null
            }
        }

        /**
         * For auth, a Location containing the redirect URI replaces the body, so a redirect to the
         * redirect URI plus "?code=abc&state=s" reaches the outer code as that URL; success
         * depends only on a non-empty code parameter.
         */
        private fun handleAuthResponse(response: HttpResponse) {
            try {
                var responseBody = response.responseMessage

                if (apiType == RequestType.AUTH && redirectUri != null) {
                    var location = response.getResponseHeader("Location")
                    if (location == null) location = response.getResponseHeader("location")
                    if (location != null && location.contains(redirectUri!!)) {
                        responseBody = location
                    }
                }

                val uri = Uri.parse(responseBody ?: "")

                if (uri.isHierarchical) {
                    val code = uri.getQueryParameter("code")
                    if (!code.isNullOrEmpty()) {
                        callback?.onSuccess(responseBody ?: "")
                    } else {
                        callback?.onError(responseBody ?: "")
                    }
                } else {
                    callback?.onError(responseBody ?: "")
                }
                callback = null
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(e.message ?: "something went wrong")
                callback = null
            }
        }

        /**
         * Sends any non-success, non-followed response out as an error: the body if present,
         * otherwise "HTTP error: " with the status, for example "HTTP error: 500".
         */
        private fun deliverResponseBody(response: HttpResponse) {
            try {
                val body = response.responseMessage
                callback?.onError(body ?: "HTTP error: ${response.statusCode}")
                callback = null
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onError(e.message ?: "something went wrong")
                callback = null
            }
        }

        /**
         * Requires the whole string to match the platform WEB_URL pattern, not just a prefix.
         */
        private fun isValidUrl(urlString: String): Boolean {
            return android.util.Patterns.WEB_URL.matcher(urlString).matches()
        }
    }

    /**
     * Picks the 2xx handler in parseResponse, and AUTH makes execute require a redirect URI.
     */
    enum class RequestType {
        COVERAGE, AUTH
    }
}
