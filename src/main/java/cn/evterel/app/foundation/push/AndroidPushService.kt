/*
 * Starts a push SDK (TH) once, gets a push uid from it, and registers the device with a remote DSS
 * service through dssPost. The push uid is kept in PushPreferenceStore and in PushUidHolder's
 * observable value, so suspending callers can wait for it. Once a uid arrives, a background
 * coroutine calls ensureRegistered; bindUser, unbindUser and reportCurrentState then reuse the
 * stored registration to send bind, unbind and report requests. A mutex means only one caller at a
 * time can build and save a registration. dssReport sends the appId last passed to remove, which
 * is empty until remove receives a non-blank one.
 */
package cn.evterel.app.foundation.push

import android.content.Context
import android.os.Build
import co.touchlab.kermit.Logger
import com.baidu.android.common.util.DeviceId
import com.baidu.techain.ac.Callback
import com.baidu.techain.ac.TH
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppContextHolder
import newhome.AppInfoUtils
import newhome.ConversationRemoteSource
import newhome.DssResponse
import newhome.PushPreferenceStore
import newhome.PushRegistration
import newhome.PushUidHolder
import newhome.getEnvironmentName

class AndroidPushService : ConversationRemoteSource {
    /**
     * Set to true by the first call to remove that gets past the blank-appId and missing-context
     * checks, so the SDK setup runs at most once per instance even if that setup later fails.
     */
    private val started = AtomicBoolean(false)
    private val mutex = Mutex()
    /**
     * SupervisorJob keeps one failed background launch from cancelling the others started from
     * this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Overwritten by every call to remove with a non-blank value, including calls made after the
     * SDK has started.
     */
    private var appId: String = ""

    override fun remove(appId: String) {
        if (appId.isBlank()) {
            Logger.withTag("AndroidPush").e { "Push appId is blank" }
            return
        }
        this.appId = appId
        val context = AppContextHolder.application
        if (context == null) {
            Logger.withTag("AndroidPush").e { "Application is not injected" }
            return
        }
        // Early returns above leave the flag false, so a later call can still start the SDK; only
        // the first call that reaches here proceeds.
        if (!started.compareAndSet(false, true)) return
        PushUidHolder.attach(context)
        // Publishing the cached uid before the SDK starts lets awaitPushUid finish at once instead
        // of waiting for the SDK callback.
        PushPreferenceStore.getPushUid(context)?.let { cached ->
            PushUidHolder.pushUid.value = cached
            Logger.withTag("AndroidPush").i { "慧推 push_uid 已从本地缓存恢复：${AppInfoUtils.describeForLog(cached)}" }
            AppInfoUtils.logPushSource(context, "慧推 push_uid 本地缓存值", cached)
        }
        // Any exception during SDK setup is only logged; because started is already true, calling
        // remove again will not retry the setup.
        runCatching {
            TH.setAgreePolicy(context, true)
            TH.setDid(context, DeviceId.getCUID(context))
            TH.setDebug(AppInfoUtils.isDebugBuild(context))
            TH.init(context, BAIDU_PUSH_APP_ID, BAIDU_PUSH_API_KEY, 100028, 100019)
            if (AppInfoUtils.isDebugBuild(context)) {
                TH.tinvoke(100019, "setDebug", arrayOf<Class<*>>(Boolean::class.java), true)
                Logger.withTag("AndroidPush").i { "慧推 Push 服务 Debug 日志已开启" }
            }
            // tinvoke calls an SDK method by its name, with the declared parameter types followed
            // by the argument values.
            TH.tinvoke(100019, "setNotificationEnableInForeground", arrayOf<Class<*>>(Boolean::class.java), true)
            TH.tinvoke(100019, "setMaxNotificationCount", arrayOf<Class<*>>(Int::class.java), 3)
            Logger.withTag("AndroidPush").i { "慧推 SDK 初始化完成，开始请求 push_uid" }
            // Both calls return at once; their results arrive later through SDK callbacks, which
            // store the uid and the notification flag.
            fetchPushUid(context)
            queryNotificationsEnabled(context)
        }.onFailure { throwable ->
            Logger.withTag("AndroidPush").e { "慧推 SDK 初始化失败: ${throwable.message}" }
        }
    }

    /**
     * Returns the stored uid if there is one, otherwise waits for the holder's flow to emit a
     * non-blank value. If nothing arrives within 10_000 ms, withTimeoutOrNull yields null and an
     * IllegalStateException is thrown.
     */
    private suspend fun awaitPushUid(context: Context): String {
        PushPreferenceStore.getPushUid(context)?.let { return it }

        return withTimeoutOrNull(PUSH_UID_WAIT_TIMEOUT_MILLIS) {
            PushUidHolder.pushUid.first { !it.isNullOrBlank() }
        }?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("慧推 push_uid is unavailable")
    }

    companion object {
        private const val BAIDU_PUSH_APP_ID = "YOUR_BAIDU_PUSH_APP_ID"
        private const val BAIDU_PUSH_API_KEY = "YOUR_BAIDU_PUSH_API_KEY"
        private const val DSS_DEVICE_TYPE = "YOUR_DSS_DEVICE_TYPE"
        private const val PUSH_UID_WAIT_TIMEOUT_MILLIS = 10_000L
    }

    /**
     * Steps run in a fixed order: register if needed, bind, save the user id, then report login. A
     * failure at any step stops the later ones, so a failed bind leaves no bound user saved, and
     * runCatching turns the exception into a failed Result.
     */
    override suspend fun bindUser(userId: String): Result<Unit> = withContext(Dispatchers.Default) {
        if (userId.isBlank()) {
            return@withContext Result.failure(IllegalArgumentException("userId is blank"))
        }
        val context = PushUidHolder.context()
            ?: return@withContext Result.failure(IllegalStateException("Application is not injected"))
        runCatching {
            val registration = ensureRegistered(context)
            dssBind(context, registration, userId)
            PushPreferenceStore.setBoundUserId(context, userId)
            dssReport(context, registration, "login", userId)
        }
    }

    /**
     * With no stored registration there is nothing to undo remotely, so this returns success
     * without sending any request.
     */
    override suspend fun unbindUser(userId: String?): Result<Unit> = withContext(Dispatchers.Default) {
        val context = PushUidHolder.context()
            ?: return@withContext Result.failure(IllegalStateException("Application is not injected"))
        val registration = PushPreferenceStore.buildRegistration(context)
            ?: return@withContext Result.success(Unit)
        runCatching {
            // A null or blank userId skips both remote calls; the logout report is sent before the
            // unbind.
            userId?.takeIf { it.isNotBlank() }?.let { uid ->
                dssReport(context, registration, "logout", uid)
                dssUnbind(context, registration, uid)
            } ?: Logger.withTag("AndroidPush").i {
                "DSS logout report and unbind skipped: no logged-in user is available"
            }
            // Local state is cleared only after the remote calls succeed; if either one throws,
            // the stored registration and bound user remain.
            PushPreferenceStore.clearBoundUserId(context)
            PushPreferenceStore.clearRegistration(context)
        }
    }

    override suspend fun refreshNotificationState(): Result<Boolean> = withContext(Dispatchers.Default) {
        val context = PushUidHolder.context()
            ?: return@withContext Result.failure(IllegalStateException("Application is not injected"))
        runCatching {
            awaitNotificationsEnabled(context)
        }
    }

    /**
     * Fire-and-forget: returns at once, and the launched coroutine sends a login report only when
     * both a registration and a bound user id are stored. Failures are logged and not returned.
     */
    override fun reportCurrentState() {
        scope.launch {
            val context = PushUidHolder.context()
            if (context == null) {
                Logger.withTag("AndroidPush").w { "DSS report skipped: Application is not injected" }
                return@launch
            }
            val registration = PushPreferenceStore.buildRegistration(context)
            if (registration == null) {
                Logger.withTag("AndroidPush").i { "DSS report skipped: Push registration is unavailable" }
                return@launch
            }
            val userId = PushPreferenceStore.getBoundUserId(context)
            if (userId == null) {
                Logger.withTag("AndroidPush").i { "DSS report skipped: no logged-in user is bound" }
                return@launch
            }
            runCatching {
                dssReport(context, registration, "login", userId)
            }.onFailure { throwable ->
                Logger.withTag("AndroidPush").e { "DSS current-state report failed: ${throwable.message}" }
            }
        }
    }

    /**
     * The same CUID value is sent as both device_addr and cuid.
     */
    private suspend fun register(cuid: String): DssResponse {
        return dssPost(
            path = "/rest/2.0/dss/device?method=register",
            jsonData = mapOf(
                "device_addr" to cuid,
                "cuid" to cuid,
                "type" to "0",
                "device_type" to DSS_DEVICE_TYPE
            )
        )
    }

    /**
     * Throws if the device id is missing or the bind response is unsuccessful; a null deviceToken
     * makes requireNotNull throw IllegalArgumentException. The caller's runCatching catches all of
     * these.
     */
    private suspend fun dssBind(context: Context, registration: PushRegistration, userId: String) {
        val deviceId = PushPreferenceStore.getDeviceId(context)
            ?: throw IllegalStateException("device_id is missing")
        val response = dssPost(
            path = "/rest/2.0/dss/device?method=bind",
            jsonData = mapOf(
                "device_id" to deviceId,
                "device_token" to requireNotNull(registration.deviceToken),
                "desc" to Build.MODEL,
                "version" to AppInfoUtils.appVersion(context)
            ),
            params = uidParams(userId)
        )
        if (!response.isSuccess) {
            throw IllegalStateException("DSS bind failed: ${response.errorMessage}")
        }
    }

    private suspend fun dssUnbind(context: Context, registration: PushRegistration, userId: String) {
        // Unlike dssBind, a missing device id here means a silent return and no request.
        val deviceId = PushPreferenceStore.getDeviceId(context) ?: return
        val response = dssPost(
            path = "/rest/2.0/dss/device?method=unbind",
            jsonData = mapOf(
                "device_id" to deviceId,
                "device_token" to requireNotNull(registration.deviceToken)
            ),
            params = uidParams(userId)
        )
        if (!response.isSuccess) {
            throw IllegalStateException("DSS unbind failed: ${response.errorMessage}")
        }
    }

    private suspend fun dssReport(
        context: Context,
        registration: PushRegistration,
        behavior: String,
        userId: String
    ) {
        // May suspend for up to the 10-second uid timeout before any request is made.
        val pushId = awaitPushUid(context)
        val deviceId = PushPreferenceStore.getDeviceId(context)
            ?: throw IllegalStateException("device_id is missing")
        val deviceToken = requireNotNull(registration.deviceToken)
        // Unix time in whole seconds; the same value is sent as st and used in the signature.
        val timestamp = System.currentTimeMillis() / 1000
        val deviceDescriptor = AppInfoUtils.deviceDescriptor(context)
        val response = dssPost(
            "/rest/2.0/dss/collaborativepush?method=report",
            mapOf(
                "push_id" to pushId,
                "behavior" to behavior,
                "version" to AppInfoUtils.appVersion(context),
                "channel" to deviceDescriptor,
                "device_id" to deviceId,
                "device_token" to deviceToken,
                "switch" to if (PushPreferenceStore.getNotificationEnabled(context) == true) "1" else "0",
                "bswitch" to "0",
                "cuid" to DeviceId.getCUID(context),
                "st" to timestamp.toString(),
                "sign" to AppInfoUtils.md5Hex("${deviceDescriptor}_${timestamp}_netdisk_dss")
            ),
            mapOf("appid" to appId) + uidParams(userId)
        )
        if (!response.isSuccess) {
            throw IllegalStateException("DSS report failed: ${response.errorMessage}")
        }
    }

    // Serialized so that concurrent callers register the device only once.
    private suspend fun ensureRegistered(context: Context): PushRegistration = mutex.withLock {
        // An existing stored registration is returned without a network call; because this runs
        // under the mutex, a second concurrent caller sees the one saved by the first.
        PushPreferenceStore.buildRegistration(context)?.let { return@withLock it }
        val cuid = DeviceId.getCUID(context)?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("CUID is unavailable")
        val response = register(cuid)
        if (!response.isSuccess) {
            throw IllegalStateException("DSS register failed: ${response.errorMessage}")
        }
        val deviceId = response.deviceId?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("DSS register returned empty device_id")
        val deviceToken = response.deviceToken?.takeIf { it.isNotBlank() }
            ?: throw IllegalStateException("DSS register returned empty device_token")
        // Reads the push uid from storage, so it is null if the uid has not been saved yet.
        val registration = PushRegistration(
            PushPlatform.ANDROID,
            "baidu-huitui",
            PushPreferenceStore.getPushUid(context),
            deviceId,
            deviceToken,
            PushPreferenceStore.getPushUid(context),
            "3.6.8.2",
            getEnvironmentName(context)
        )
        // Saved before returning, so later calls to buildRegistration find it and skip registering
        // again.
        PushPreferenceStore.saveRegistration(context, deviceId, registration)
        registration
    }

    /**
     * The default no-op callback is used from remove, where only the stored side effect matters.
     */
    private fun queryNotificationsEnabled(context: Context, callback: (Result<Boolean>) -> Unit = {}) {
        TH.tinvoke(100019, "areNotificationsEnabled", object : Callback() {
            override fun onEnd(vararg objects: Any?): Any? {
                // A missing or non-Boolean first value is reported as a failure and leaves the
                // stored flag unchanged.
                val enabled = objects.firstOrNull() as? Boolean
                if (enabled == null) {
                    callback(Result.failure(IllegalStateException("慧推通知状态返回值无效")))
                } else {
                    PushPreferenceStore.setNotificationEnabled(context, enabled)
                    callback(Result.success(enabled))
                }
                return null
            }

            override fun onError(vararg objects: Any?): Any? {
                callback(Result.failure(IllegalStateException("慧推通知状态查询失败: ${objects.firstOrNull()}")))
                return null
            }
        })
    }

    private suspend fun awaitNotificationsEnabled(context: Context): Boolean {
        return suspendCancellableCoroutine { continuation ->
            queryNotificationsEnabled(context) {
                // Skips resuming when the coroutine was cancelled or already resumed, since
                // resuming a continuation twice throws.
                if (continuation.isActive) {
                    continuation.resumeWith(it)
                }
            }
        }
    }

    private fun fetchPushUid(context: Context) {
        TH.tinvoke(100019, "getPushUid", object : Callback() {
            override fun onEnd(vararg objects: Any?): Any? {
                // The first callback value is turned into a string; a null or blank value counts
                // as no uid.
                val pushUid = objects.firstOrNull()?.toString()?.takeIf { it.isNotBlank() }
                if (pushUid != null) {
                    PushPreferenceStore.setPushUid(context, pushUid)
                    PushUidHolder.pushUid.value = pushUid
                    PushPreferenceStore.unregisterPush(context)
                    // Registration starts only after the uid is saved, so the PushRegistration
                    // built by ensureRegistered can include it; its outcome is only logged.
                    scope.launch {
                        runCatching { ensureRegistered(context) }
                            .onSuccess { Logger.withTag("AndroidPush").i { "DSS device registration completed" } }
                            .onFailure { throwable ->
                                Logger.withTag("AndroidPush").e { "DSS device registration failed: ${throwable.message}" }
                            }
                    }
                    Logger.withTag("AndroidPush").i {
                        "慧推 push_uid 获取成功：${AppInfoUtils.describeForLog(pushUid)}"
                    }
                    AppInfoUtils.logPushSource(context, "慧推 push_uid 完整值", pushUid)
                } else {
                    Logger.withTag("AndroidPush").w { "慧推 push_uid 获取完成但返回为空" }
                }
                return null
            }

            override fun onError(vararg objects: Any?): Any? {
                // If the SDK passes no error values, joinToString gives an empty string and the
                // fixed fallback text is logged instead.
                val detail = objects.joinToString()
                    .ifBlank { "SDK 未返回错误详情" }
                Logger.withTag("AndroidPush").e { "慧推 push_uid 获取失败：$detail" }
                return null
            }
        })
    }
}
