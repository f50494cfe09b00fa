/*
 * Serves three client-info protocol ids with one asynchronous reply. resolve launches a coroutine
 * in the given scope and returns Pending at once. The coroutine gathers device fields and tries to
 * sign them with the current account credentials, then registers a success JSON under the
 * request's callbackId. When there are no credentials, signing throws or rand is empty, the rand,
 * time and rand2 fields are sent as empty strings while the device fields are still filled.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newhome.UserSessionProvider as AccountCredentialsProvider
import newhome.BridgeContext
import newhome.NetdiskHybridResponse as BridgeResponse
import newhome.CallResult as BridgeResult
import newhome.PlatformParams
import newhome.DeviceInfoUtils
import newhome.JsBridgeEvents
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.SignatureHelper
import newhome.UserSignCredential

internal class GenflowClientInfoAndRandHandler(private val scope: CoroutineScope) : ResultProvider {

    private val handlers: List<ProtocolId> = listOf(
        JsBridgeEvents.DEVICE_CLIENT_INFO_AND_RAND,
        JsBridgeEvents.CLIENT_INFO_AND_RAND_CHAT,
        JsBridgeEvents.CLIENT_INFO_AND_RAND_WPJS,
    )

    override val items: List<ProtocolId> get() = handlers

    override fun resolve(context: BridgeContext): BridgeResult {
        // The reply arrives later through context.listener, so nothing in the returned result
        // carries data.
        scope.launch {
            val deviceInfo = PlatformParams()
            // A null identifier becomes an empty string, and that same value is passed into both
            // signatures.
            val cuid = deviceInfo.secondaryIdentifier ?: ""
            // One timestamp in whole epoch seconds feeds rand and rand2 and is echoed as "time",
            // so the page receives exactly the value that was signed.
            val nowSeconds = Clock.System.now().epochSeconds.toString()

            val randData: Triple<String, String, String>? = try {
                val creds = KoinPlatform.getKoin().scopeRegistry.rootScope.get<AccountCredentialsProvider>().currentCredentials()
                if (creds != null) {
                    val credential = UserSignCredential(creds.bduss, creds.sourceUserId, SignatureHelper.INSTANCE.primarySecret)
                    val rand = SignatureHelper.INSTANCE.buildRand(nowSeconds, credential, cuid)
                    val rand2 = SignatureHelper.INSTANCE.buildRand2(nowSeconds, credential, cuid, deviceInfo.defaultValue, deviceInfo.deviceIdentifier)
                    // An empty rand discards the whole triple, including a non-empty rand2.
                    if (rand.isNotEmpty()) Triple(rand, nowSeconds, rand2) else null
                } else null
            } catch (e: Throwable) {
                // Failures are logged and only the signature fields are left empty; the call still
                // succeeds.
                AppGraph.logger.w(throwable = e, tag = "GenflowClientInfoAndRand") { "读取账号凭据生成 getClientInfoAndRandAsync 签名失败" }
                null
            }
            val appName = DeviceInfoUtils.currentDeviceInfo().displayName
            // "version" is sent from deviceIdentifier, the same value passed to buildRand2.
            val version = deviceInfo.deviceIdentifier
            val channel = deviceInfo.deviceSummary

            val data = buildJsonObject {
                put("cuid", cuid)
                put("app", appName)
                put("version", version)
                put("channel", channel)
                // Always sent as an empty string.
                put("idfa", "")
                put("rand", randData?.first ?: "")
                put("time", randData?.second ?: "")
                put("rand2", randData?.third ?: "")
            }

            val logger = AppGraph.logger
            logger.i(tag = "GenflowClientInfoAndRand") {
                "收到 ${context.request.module}.${context.request.name}: app=$appName, version=$version, hasCuid=${cuid.isNotEmpty()}, hasRand=${randData != null && randData.first.isNotEmpty()}"
            }
            // A success response is registered on every path; this handler has no error reply.
            context.listener.register(context.request.callbackId, BridgeResponse.Companion.success(data))
        }
        return BridgeResult.Pending
    }
}
