/*
 * Requests the media-read permissions a picker needs and turns the outcome into a
 * PickerPermissionStatus held in a Compose state. A request stores the caller's onGranted/onDenied
 * in grantedState/deniedState, snapshots trace data and launches the system
 * RequestMultiplePermissions dialog. The result callback resolves a status, may upgrade it from a
 * live permission check, and passes it to applyStatus, which clears both callbacks and invokes
 * one. For a limited-access top-up whose result looks silently dropped, the result callback
 * relaunches once after a delay through launcherHolder, keeping the callbacks pending until the
 * second result. An application-wide lifecycle listener only logs events and counts pauses of the
 * host activity.
 */
package cn.evterel.app.feature.common.picker.permission

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import co.touchlab.kermit.Severity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.PermissionRequester
import newhome.PermissionTrace
import newhome.PickerPermissionController
import newhome.isGranted

// 补选申请疑似被系统吞掉的判定时间窗（毫秒），从本轮申请发起时间算起。
private const val QUIET_RATIONALE_REWRITE_WINDOW_MILLIS = 2500L

/**
 * Returns a controller remembered per context, launcher and statusState, so the same controller is
 * handed back across recompositions of one screen.
 */
@Composable
fun rememberPickerMediaPermission(): PickerPermissionController {
    val context = LocalContext.current
    // Keyed on context, so a new context starts from a fresh live check; with nothing granted that
    // check yields Unknown, never Denied.
    val statusState = remember(context) { mutableStateOf(context.checkPermissionStatus()) }
    // A non-null value here or in deniedState means a request has been launched and not yet
    // settled.
    val grantedState = remember { mutableStateOf<(() -> Unit)?>(null) }
    val deniedState = remember { mutableStateOf<(() -> Unit)?>(null) }
    // 记录本轮申请的原因、发起时间、是否已重试以及宿主 Activity 的暂停次数。
    val trace = remember { PermissionTrace() }
    // 补选静默吞屏兜底里用来延迟重发请求。
    val scope = rememberCoroutineScope()
    // 兜底重试要调同一个 launcher，用占位数组把它回填给结果回调使用。
    val launcherHolder = remember {
        // The result lambda is built before the launcher exists, so it reads the launcher from
        // this one-slot array, which is refilled on every recomposition.
        arrayOfNulls<ActivityResultLauncher<Array<String>>>(1)
    }

    // Keyed on context; onDispose unregisters the listener, so it never outlives the composition
    // or a replaced context.
    DisposableEffect(context) {
        val application = context.applicationContext as? Application
        // Null when no Activity is found in the wrapper chain; then isHost is always false and
        // pauseCount never grows.
        val activity = context.findActivity()
        // 跟踪"应用内"生命周期：只记日志并统计宿主 Activity 的暂停次数。
        // 状态一律由 ActivityResultCallback 回写，不靠生命周期猜。
        val tracker = object : Application.ActivityLifecycleCallbacks {
            private fun log(event: String, target: Activity) {
                // Logs only while a request is pending, so normal navigation produces no output.
                if (grantedState.value == null && deniedState.value == null) return
                val log = AppGraph.logger
                // Checking minSeverity first skips building the message string when Info is
                // filtered out.
                if (log.config.minSeverity <= Severity.Info) {
                    log.processLog(
                        Severity.Info,
                        "picker",
                        null,
                        "[权限] 应用内生命周期 $event ${target.javaClass.simpleName} isHost=${target === activity} +${System.currentTimeMillis() - trace.startTimeMillis}ms",
                    )
                }
            }

            override fun onActivityCreated(target: Activity, savedInstanceState: Bundle?) =
                (log("onCreate", target))

            override fun onActivityStarted(target: Activity) {}
            override fun onActivityResumed(target: Activity) = (log("onResume", target))

            override fun onActivityPaused(target: Activity) {
                // Identity comparison, so pauses of other activities in the app are logged but not
                // counted.
                if (target === activity) trace.pauseCount += 1
                log("onPause", target)
            }

            override fun onActivityStopped(target: Activity) = (log("onStop", target))
            override fun onActivityDestroyed(target: Activity) {}
            override fun onActivitySaveInstanceState(target: Activity, outState: Bundle) {}
        }
        // If applicationContext is not an Application, the listener is never registered and no
        // pauses are counted.
        application?.registerActivityLifecycleCallbacks(tracker)
        onDispose { application?.unregisterActivityLifecycleCallbacks(tracker) }
    }

    // Callbacks are read and cleared before either runs, so a callback that starts a new request
    // installs fresh callbacks that this clearing cannot wipe.
    val applyStatus: (PickerPermissionStatus) -> Unit = remember(statusState) {
        { result: PickerPermissionStatus ->
            statusState.value = result
            val onGranted = grantedState.value
            val onDenied = deniedState.value
            // 置空先于回调执行。
            grantedState.value = null
            deniedState.value = null
            if (result.isGranted) {
                onGranted?.invoke()
            } else {
                onDenied?.invoke()
            }
        }
    }

    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) { result ->
        val elapsed = System.currentTimeMillis() - trace.startTimeMillis
        // 状态完全由本回调回写（不靠生命周期猜）。
        val resolved = resolveResultStatus(context, result)
        // 回调结果不是已授权时，用真实授权状态兜底。
        val finalStatus = if (resolved.isGranted) resolved else {
            val actual = context.checkPermissionStatus()
            if (actual.isGranted) actual else resolved
        }
        // hostPaused feeds only the log line; it does not affect the chosen status.
        val duringHighRisk = trace.hostPaused
        val resultLog = AppGraph.logger
        if (resultLog.config.minSeverity <= Severity.Info) {
            resultLog.processLog(
                Severity.Info,
                "picker",
                null,
                "[权限] 系统结果回调 reason=${trace.reason} retry=${trace.retry} " +
                    "elapsed=${elapsed}ms hostPaused=$duringHighRisk result=${result.formatResult()} " +
                    "resolved=$resolved final=$finalStatus 当前授权=${context.describeGrantStates()} " +
                    "rationale=${context.describeRationale()} hasGrantedAction=${grantedState.value != null}",
            )
        }
        // 补选静默吞屏兜底：仅补选场景 + 首次回调 + 结果为 Limited + 短时间内 rationale=true->false。
        val suspectSilentCancel = trace.reason == "requestMoreLimitedAccess" &&
            !trace.retry &&
            finalStatus == PickerPermissionStatus.Limited &&
            trace.rationaleShown &&
            !context.shouldShowMediaRationale() &&
            elapsed < QUIET_RATIONALE_REWRITE_WINDOW_MILLIS
        // Example: reason requestMoreLimitedAccess, first result, Limited, rationale true at
        // launch and false now, elapsed 1200 ms, so it retries; at 2600 ms, or on the retry's own
        // result, it settles at once.
        if (suspectSilentCancel) {
            // Set before relaunching, and reset only by a new request, so one request retries at
            // most once.
            trace.retry = true
            val log = AppGraph.logger
            if (log.config.minSeverity <= Severity.Warn) {
                log.processLog(
                    Severity.Warn,
                    "picker",
                    null,
                    "[权限] 补选申请疑似被系统吞掉（rationale true->false, ${elapsed}ms），500ms 后重试一次",
                )
            }
            // The callbacks stay pending during the delay; the retried launch's result comes back
            // into this same lambda to settle them.
            scope.launch {
                delay(500)
                trace.markLaunchAttempt()
                val retryLog = AppGraph.logger
                if (retryLog.config.minSeverity <= Severity.Info) {
                    retryLog.processLog(
                        Severity.Info,
                        "picker",
                        null,
                        "[权限] 兼容重试发起 rationale=${context.describeRationale()}",
                    )
                }
                // 启动失败时按已知的 finalStatus 收尾结算回调，不再多发请求。
                runCatching { launcherHolder[0]?.launch(getRequiredPermissions()) }
                    .onFailure { e ->
                        val log = AppGraph.logger
                        if (log.config.minSeverity <= Severity.Warn) {
                            log.processLog(
                                Severity.Warn,
                                "picker",
                                e,
                                "[权限] 兼容重试启动失败，按当前状态收尾",
                            )
                        }
                        // Settles with the first result's finalStatus instead of launching again.
                        applyStatus(finalStatus)
                    }
            }
        } else {
            applyStatus(finalStatus)
        }
    }

    // 用占位数组回填兜底重试要用的 launcher（见上面 launcherHolder 的说明）。
    launcherHolder[0] = launcher

    return remember(context, launcher, statusState) {
        // Each request overwrites any pending callbacks; the log line records whether an earlier
        // pair was still waiting.
        PermissionRequester(context, statusState) { reason, onGranted, onDenied ->
            // 留痕：记录申请原因、机型/版本、当前授权与 rationale，以及上一次申请是否仍未回调。
            val requestLog = AppGraph.logger
            if (requestLog.config.minSeverity <= Severity.Info) {
                requestLog.processLog(
                    Severity.Info,
                    "picker",
                    null,
                    "[权限] 发起申请 reason=$reason sdk=${Build.VERSION.SDK_INT} " +
                        "${Build.MANUFACTURER}/${Build.MODEL} status=${statusState.value} " +
                        "当前授权=${context.describeGrantStates()} " +
                        "rationale=${context.describeRationale()} " +
                        "上一次申请是否仍未回调=${grantedState.value != null || deniedState.value != null}",
                )
            }

            // 状态回写交给 ActivityResultCallback，这里只注册回调。
            grantedState.value = onGranted
            deniedState.value = onDenied
            // Trace is reset per request: retry false re-arms the single retry, and rationaleShown
            // snapshots media rationale before the dialog for the comparison in the result
            // callback.
            trace.reason = reason
            trace.retry = false
            trace.rationaleShown = context.shouldShowMediaRationale()
            trace.markLaunchAttempt()
            // 系统直接抛出的启动失败，降级到 DeniedPermanently。
            runCatching { launcher.launch(getRequiredPermissions()) }
                .onFailure { e ->
                    grantedState.value = null
                    deniedState.value = null
                    val log = AppGraph.logger
                    if (log.config.minSeverity <= Severity.Warn) {
                        log.processLog(
                            Severity.Warn,
                            "picker",
                            e,
                            "权限申请启动失败，降级为 DeniedPermanently",
                        )
                    }
                    statusState.value = PickerPermissionStatus.DeniedPermanently
                    onDenied.invoke()
                }
        }
    }
}

/**
 * Full-access media permissions, plus the partial-selection permission used for Limited.
 */
private const val MEDIA_IMAGES = Manifest.permission.READ_MEDIA_IMAGES
private const val MEDIA_VIDEO = Manifest.permission.READ_MEDIA_VIDEO
private const val MEDIA_VISUAL_USER_SELECTED =
    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED

/**
 * Order matters: full media or legacy storage wins over Limited, which wins over the
 * rationale-based denial checks. Example on API 34 after picking some photos: {IMAGES=false,
 * VIDEO=false, VISUAL_USER_SELECTED=true} gives Limited. A missing key counts as false.
 */
private fun resolveResultStatus(
    context: Context,
    result: Map<String, Boolean>,
): PickerPermissionStatus {
    val hasImages = result[MEDIA_IMAGES] == true
    val hasVideo = result[MEDIA_VIDEO] == true
    return when {
        hasImages && hasVideo -> PickerPermissionStatus.Granted
        result[Manifest.permission.READ_EXTERNAL_STORAGE] == true -> PickerPermissionStatus.Granted
        // 补选“部分照片”时，系统只回写 VISUAL_USER_SELECTED，READ_MEDIA_* 仍是 false。
        // 必须把它识别为 Limited，别误按全拒绝收尾。
        result[MEDIA_VISUAL_USER_SELECTED] == true -> PickerPermissionStatus.Limited
        context.isPermanentlyDenied() -> PickerPermissionStatus.DeniedPermanently
        else -> PickerPermissionStatus.Denied
    }
}

/**
 * Renders e.g. {READ_MEDIA_IMAGES=true READ_MEDIA_VIDEO=false}, keeping only the text after the
 * last dot of each name.
 */
private fun Map<String, Boolean>.formatResult(): String =
    entries.joinToString(prefix = "{", postfix = "}", separator = " ") { (permission, granted) ->
        "${permission.substringAfterLast('.')}=$granted"
    }

/**
 * Unwraps baseContext until an Activity is found; returns null as soon as a context is not a
 * ContextWrapper.
 */
private fun Context.findActivity(): Activity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * Uses live checkSelfPermission results, so it yields only Granted, Limited or Unknown. Example on
 * API 33: only READ_MEDIA_IMAGES granted gives Unknown; images and partial selection without video
 * also gives Unknown.
 */
fun Context.checkPermissionStatus(): PickerPermissionStatus {
    val grantedPermissions = getRequiredPermissions().filter { permission ->
        isPermissionGranted(permission)
    }
    val hasImages = grantedPermissions.contains(MEDIA_IMAGES)
    val hasVideo = grantedPermissions.contains(MEDIA_VIDEO)
    val hasLegacyStorage = grantedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)
    val visualRelaxedGranted = grantedPermissions.contains(MEDIA_VISUAL_USER_SELECTED)
    return when {
        hasImages && hasVideo -> PickerPermissionStatus.Granted
        hasLegacyStorage -> PickerPermissionStatus.Granted
        // “部分照片”授权时只有 READ_MEDIA_VISUAL_USER_SELECTED 为已授权、READ_MEDIA_IMAGES 为 false。
        visualRelaxedGranted && !hasImages -> PickerPermissionStatus.Limited
        else -> PickerPermissionStatus.Unknown
    }
}

// 所有所需权限都不再需要展示 rationale 时视为永久拒绝；拿不到 Activity 时返回 false。
private fun Context.isPermanentlyDenied(): Boolean {
    // Every required permission must report no rationale; on API 34+ this includes
    // READ_MEDIA_VISUAL_USER_SELECTED.
    val activity = findActivity() ?: return false
    return getRequiredPermissions().all { permission ->
        !activity.shouldShowRequestPermissionRationale(permission)
    }
}

private fun Context.describeRationale(): String {
    // Returns the marker "noActivity" so log lines still show why no rationale was read.
    val activity = findActivity() ?: return "noActivity"
    return getRequiredPermissions().joinToString(" ") { permission ->
        "${permission.substringAfterLast('.')}=${activity.shouldShowRequestPermissionRationale(permission)}"
    }
}

// 按包管理器查询每个所需权限的授权状态，用于排查。
private fun Context.describePackageGrants(): String {
    return getRequiredPermissions().joinToString(" ") { permission ->
        val manifest = packageManager.checkPermission(permission, packageName) ==
            PackageManager.PERMISSION_GRANTED
        "${permission.substringAfterLast('.')}=$manifest"
    }
}

// 请求前后对比用：每个所需权限当前是否已授权。
private fun Context.describeGrantStates(): String =
    getRequiredPermissions().joinToString(" ") { permission ->
        "${permission.substringAfterLast('.')}=${isPermissionGranted(permission)}"
    }

// 只看 READ_MEDIA_IMAGES / READ_MEDIA_VIDEO 两项的 rationale。
private fun Context.shouldShowMediaRationale(): Boolean {
    // Deliberately excludes the partial-selection permission; without an Activity it reports
    // false, which also makes the retry check treat rationale as gone.
    val activity = findActivity() ?: return false
    return listOf(MEDIA_IMAGES, MEDIA_VIDEO).any { permission ->
        activity.shouldShowRequestPermissionRationale(permission)
    }
}

/**
 * API 34+ asks for both media permissions plus partial selection, API 33 for the two media
 * permissions, older levels for legacy storage only.
 */
private fun getRequiredPermissions(): Array<String> = when {
    Build.VERSION.SDK_INT >= 34 -> arrayOf(
        MEDIA_IMAGES,
        MEDIA_VIDEO,
        MEDIA_VISUAL_USER_SELECTED,
    )

    Build.VERSION.SDK_INT == 33 -> arrayOf(
        MEDIA_IMAGES,
        MEDIA_VIDEO,
    )

    else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
}

private fun Context.isPermissionGranted(permission: String): Boolean {
    // Checks the app's own grant through the context, the same source the status and log helpers
    // rely on.
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}
