/*
 * Holds a privacy gate in a MutableStateFlow and, once it is open, fetches a device-risk Zid from
 * the Sofire SDK through FH.gzfi. getToken runs on Dispatchers.Default and checks, in order, that
 * an application is present, that privacy is granted and that Sofire reports ready. The first
 * failed check returns Unavailable(NOT_READY). A thrown error becomes SDK_ERROR, a null or blank
 * Zid becomes EMPTY_TOKEN, and only a non-blank Zid yields Success.
 */
package cn.evterel.app.feature.common.risk

import newhome.AppGraph
import com.baidu.sofire.ac.FH
import newhome.AppContextHolder
import newhome.DeviceRiskHelper
import newhome.DeviceRiskRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import newhome.PrivacyState
import newhome.PrivacyStateDefaults
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * 设备风控 Token SDK 门面。
 *
 * 隐私同意后调用 [grantPrivacy]，之后 [getToken] 才会向 Sofire 获取 Zid。
 */
object DeviceRiskSdk {
    /**
     * Starts at PrivacyStateDefaults.Initial and is written only by grantPrivacy, so within this
     * object it never leaves Granted once set.
     */
    private val privacyState = MutableStateFlow<PrivacyState>(PrivacyStateDefaults.Initial)

    /**
     * Read-only view, so observers can follow the gate without being able to change it.
     */
    val scope = privacyState.asStateFlow()

    /**
     * 将隐私状态标记为同意（[PrivacyState.Granted]）。幂等，重复调用无副作用。
     * 不会发起任何网络请求，真正的令牌获取由 [getToken] 触发。
     *
     * 未调用前 [getToken] 一律返回 [DeviceRiskTokenFailure.NOT_READY]。
     */
    fun grantPrivacy() {
        // The check makes repeated calls skip both the write and the log line.
        if (privacyState.value != PrivacyState.Granted) {
            privacyState.value = PrivacyState.Granted
            AppGraph.logger.i(tag = TAG) { "Sofire 复用 Pass SDK 初始化，隐私同意后开放 Zid 能力" }
        }
    }

    suspend fun getToken(request: DeviceRiskRequest): DeviceRiskResult = withContext(Dispatchers.Default) {
        val application = AppContextHolder.application
        // Derived before any gate so every skip log can carry the eventId.
        val eventId = DeviceRiskHelper.eventIdFor(request.scene)
        if (application == null) {
            AppGraph.logger.w(tag = TAG) {
                "getToken skipped: scene=${request.scene} eventId=$eventId failure=${DeviceRiskTokenFailure.NOT_READY} reason=application_missing"
            }
            return@withContext DeviceRiskResult.Unavailable(DeviceRiskTokenFailure.NOT_READY)
        }

        if (privacyState.value != PrivacyState.Granted) {
            AppGraph.logger.w(tag = TAG) {
                "getToken skipped: scene=${request.scene} eventId=$eventId failure=${DeviceRiskTokenFailure.NOT_READY} reason=privacy_gate"
            }
            return@withContext DeviceRiskResult.Unavailable(DeviceRiskTokenFailure.NOT_READY)
        }

        val sofireReady = DeviceRiskHelper.isSofireReady()
        if (!sofireReady) {
            AppGraph.logger.w(tag = TAG) {
                "getToken skipped: scene=${request.scene} eventId=$eventId failure=${DeviceRiskTokenFailure.NOT_READY} reason=sofire_not_ready"
            }
            return@withContext DeviceRiskResult.Unavailable(DeviceRiskTokenFailure.NOT_READY)
        }

        // Catching Throwable turns Errors as well as Exceptions into SDK_ERROR, and the log
        // records only the class name, not the message.
        val zid = try {
            FH.gzfi(application, request.appKey, eventId, request.bizCode)
        } catch (exception: Throwable) {
            AppGraph.logger.w(tag = TAG) {
                "Sofire 获取 Zid 异常 eventId=$eventId type=${exception::class.simpleName.orEmpty()}"
            }
            return@withContext DeviceRiskResult.Unavailable(DeviceRiskTokenFailure.SDK_ERROR)
        }

        // Null, an empty string and whitespace such as " " all map to EMPTY_TOKEN.
        if (zid.isNullOrBlank()) {
            AppGraph.logger.w(tag = TAG) { "Sofire 返回空 Zid eventId=$eventId" }
            return@withContext DeviceRiskResult.Unavailable(DeviceRiskTokenFailure.EMPTY_TOKEN)
        }

        AppGraph.logger.i(tag = TAG) { "Sofire 获取 Zid 成功 eventId=$eventId ${DeviceRiskHelper.describeToken(zid)}" }
        DeviceRiskResult.Success(zid)
    }

    private const val TAG = "DeviceRiskSdk"
}
