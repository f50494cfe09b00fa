/*
 * Wraps the LC update SDK's callback interface in suspend functions and flows for checking,
 * downloading and installing an upgrade. platformCheckUpgrade configures a ClientUpdater from the
 * config and turns its callbacks into a single result. It also stores the raw ClientUpdateInfo in
 * file-level state. platformStartDownload needs that stored info and a matching version name.
 * platformInstallUpgrade needs a Download recorded through setLastDownload, so callers must check
 * first, then download, then install. Download progress reaches callers through the broadcast
 * singleton's flows, which are registered when those flows are first read.
 */
package cn.evterel.app.feature.common.lcupgrade

import android.app.Application
import android.content.Intent
import android.net.Uri
import com.baidu.clientupdate.ClientUpdater
import com.baidu.clientupdate.IClientUpdaterCallback
import com.baidu.clientupdate.appinfo.ClientUpdateInfo
import com.baidu.clientupdate.appinfo.RuleInfo
import com.baidu.clientupdate.download.Download
import com.baidu.util.LogUtil
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import newhome.AppContextHolder
import kotlinx.coroutines.Dispatchers
import newhome.AppGraph
import kotlinx.coroutines.flow.Flow
import newhome.UpgradeConfigs
import newhome.UpgradeInfo
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

/**
 * Android 平台升级实现 —— LC SDK 封装（[checkUpgrade] / [startDownload] / [installUpgrade]
 * / pause·resume / [ClientUpdater] 构造）。
 *
 * LC SDK 回调是平台回调而非 Kotlin 协程：用 [suspendCancellableCoroutine] 桥接，并以单发守卫保证只恢复一次。
 */

// checkUpgrade 写入最近一次 LC 原始结果；startDownload / installUpgrade / lastVersionName 读取。
private var lastUpdateInfo: ClientUpdateInfo? = null

// 下载回调回传的 download（含 mSavedPath / mFileName）；installUpgrade 据此定位已下载安装包。
private var lastDownload: Download? = null

/** 记录最近一次检测返回的 ClientUpdateInfo。 */
internal fun setLastUpdateInfo(info: ClientUpdateInfo?) {
    // Called from onCompleted before the failure check, so a check rejected through retcode still
    // replaces the previous result with whatever info arrived, including null.
    lastUpdateInfo = info
}

/** 记录已完成下载的 download（含 mSavedPath / mFileName）。 */
internal fun setLastDownload(download: Download?) {
    // This is the only writer of lastDownload; platformInstallUpgrade returns a failure until this
    // has been called with a non-null value.
    lastDownload = download
}

/** 由 [ClientUpdateInfo] 构建通用 [UpgradeInfo]。 */
internal fun buildUpgradeInfo(info: ClientUpdateInfo): UpgradeInfo = mapToUpgradeInfo(info)

/** 宿主版本描述（versionName / versionCode），供日志使用；读取失败时返回占位。 */
private fun Application.getVersionString(): String = try {
    // Any throwable from the package lookup yields the placeholder string, so building the debug
    // log line never throws.
    @Suppress("DEPRECATION")
    val pi = packageManager.getPackageInfo(packageName, 0)
    val versionCode = pi.versionCode
    "versionName=${pi.versionName}, versionCode=$versionCode"
} catch (t: Throwable) {
    "versionName=?, versionCode=?"
}

/**
 * 从 [UpgradeConfigs] 构建 [ClientUpdater]。
 *
 * @param application 宿主应用单例；fileProvider authority = `${packageName}.lcFileProvider`，需与 manifest 一致。
 * @param config 升级配置快照（useCFG / useRSA / osName / typeId / from / time / params / isDebug）。
 */
internal fun createClientUpdater(application: Application, config: UpgradeConfigs): ClientUpdater =
    configureUpdater(application, config)

/** 下载回调事件的载体提取 helper。 */
internal fun extractDownload(event: Intent): Download? = parseDownloadExtra(event)

/**
 * 构建并配置 [ClientUpdater]：CFG / RSA、fileProvider authority、身份（osName / typeId / from）、
 * 时间与附加参数。
 */
private fun configureUpdater(application: Application, config: UpgradeConfigs): ClientUpdater {
    // Every call re-applies each setter below to the instance returned by getInstance, so each
    // check, download or install uses the config it was given.
    val cu = ClientUpdater.getInstance(application)
    // 仅调试配置下打开 LC SDK 的 System.out 日志；失败忽略。
    if (config.isDebug) {
        runCatching { LogUtil.getInstance(application).setSysoLog(true) }
    }
    cu.setUseCFG(config.useCFG)
    cu.setUseRSA(config.useRSA)
    cu.setFileProvider("${application.packageName}.lcFileProvider")
    cu.setOsName(config.osName)
    cu.setTypeId(config.typeId)
    cu.setFrom(config.from)
    // An empty time string skips setTime, so the SDK keeps whatever time value it already holds.
    if (config.time.isNotEmpty()) cu.setTime(config.time)
    config.params.forEach { (key, value) -> cu.addParamValue(key, value) }
    AppGraph.logger.d(tag = "LcUpgrade/Android") {
        "LC 请求上下文: pkg=${application.packageName}, prodline(osName)=${config.osName}, originalType(typeId)=${config.typeId}, from=${config.from}, useCfg=${config.useCFG}, ${application.getVersionString()}"
    }
    return cu
}

/** 从 LC 下载回调 Intent 的 "download" extra 中提取 [Download] 载体。 */
private fun parseDownloadExtra(event: Intent): Download? {
    // The cast with as? yields null instead of throwing when the extra is missing or holds another
    // type.
    val obj = event.getSerializableExtra("download")
    return obj as? Download
}

/**
 * Suspends on the IO dispatcher until the first of onError, onException, onCompleted or a
 * synchronous throw from checkUpdate. It returns null when LC reports no update and the mapped
 * UpgradeInfo otherwise. Errors and a non-zero retcode are thrown as IllegalStateException.
 */
suspend fun platformCheckUpgrade(config: UpgradeConfigs): UpgradeInfo? {
    // error() throws IllegalStateException, so a missing application surfaces to the caller as an
    // exception rather than a null result.
    val application = AppContextHolder.application ?: error(
        "KmpApplicationHolder.application 为空，Application 还没初始化完",
    )
    // 在后台调度器上执行 LC 检查更新。
    return withContext(Dispatchers.IO) {
        // No cancellation handler is registered, so SDK callbacks can still arrive after
        // cancellation; the guard and isActive checks then make them no-ops.
        suspendCancellableCoroutine { cont ->
            // 单发守卫：回调可能多次触发，保证 fail/succeed 互斥、只恢复协程一次。
            val resumed = AtomicBoolean(false)
            // onFetched 记录服务端拒绝原因，onCompleted 入口据此按失败结束。
            var failure: String? = null
            fun fail(msg: String) {
                // compareAndSet runs before isActive, so the first callback claims the flag even
                // when the coroutine is already cancelled, and every later callback does nothing.
                if (resumed.compareAndSet(false, true) && cont.isActive) {
                    cont.resumeWithException(IllegalStateException(msg))
                }
            }
            fun succeed(info: UpgradeInfo?) {
                if (resumed.compareAndSet(false, true) && cont.isActive) cont.resume(info)
            }
            val callback = object : IClientUpdaterCallback {
                override fun onFetched(obj: JSONObject?) {
                    // retcode 非 0 表示服务端拒绝请求：记下原因，由 onCompleted 按失败处理。
                    AppGraph.logger.d(tag = "LcUpgrade/Android") { "LC onFetched: $obj" }
                    // A null object or a missing retcode key both count as 0, meaning accepted.
                    // For example, {"retcode":3,"msg":"x"} records a failure naming retcode=3 and
                    // msg x.
                    val retcode = obj?.optInt("retcode", 0) ?: 0
                    if (retcode != 0) {
                        // optString returns an empty string for a missing key, and orEmpty covers
                        // a null object.
                        val msg = obj?.optString("msg")
                        failure = "LC 服务端拒绝请求(retcode=$retcode): ${msg.orEmpty()}；" +
                            "请求身份 prodline=${config.osName}, originalType=${config.typeId}, pkg=${application.packageName}"
                        AppGraph.logger.w(tag = "LcUpgrade/Android") { failure!! }
                    }
                }

                override fun onError(obj: JSONObject?) {
                    fail("LC onError: $obj")
                }

                override fun onCompleted(
                    info: ClientUpdateInfo?,
                    rule: RuleInfo?,
                ) {
                    setLastUpdateInfo(info)
                    // onFetched 已记录服务端拒绝原因时按失败结束，不将响应投影为「无更新」。
                    failure?.let {
                        fail(it)
                        return
                    }
                    if (info == null) {
                        AppGraph.logger.i(tag = "LcUpgrade/Android") { "LC 判定无更新（onCompleted info=null）" }
                    } else {
                        AppGraph.logger.i(tag = "LcUpgrade/Android") {
                            "LC 返回更新: status=${info.mStatus}, ver=${info.mVername}, " +
                                " verCode=${info.mVercode}, mReverson=${info.mReverson}," +
                                "title=${info.mSname}, size=${info.mSize}, " +
                                "force=${info.mIsForceUpdate}, " +
                                "hasUrl=${!info.mDownurl.isNullOrEmpty()}"
                        }
                        // 空版本号只记录告警，结果仍照常返回。
                        if (info.mVername.isNullOrBlank()) {
                            AppGraph.logger.w(tag = "LcUpgrade/Android") {
                                "LC 返回了空版本号，按无更新处理；原始响应见 onFetched 日志"
                            }
                        }
                    }
                    // A null info resumes with null, which callers see as no update; a blank
                    // version name is still mapped and returned.
                    succeed(info?.let(::mapToUpgradeInfo))
                }

                override fun onException(obj: JSONObject?) {
                    fail("LC onException: $obj")
                }
            }
            try {
                // Only synchronous throws are caught here; later failures arrive through onError
                // and onException.
                createClientUpdater(application, config).checkUpdate(callback)
            } catch (t: Throwable) {
                fail("checkUpdate 调用失败：${t.message}")
            }
        }
    }
}

/**
 * Each read calls ensureRegistered again. When no application is set yet, the flow is returned
 * without registering the broadcast.
 */
val downloadEvents: Flow<DownloadEvent>
    get() {
        // 先确保下载广播已注册，再返回事件流。
        AppContextHolder.application?.let { UpgradeDownloadBroadcast.instance.ensureRegistered(it) }
        return UpgradeDownloadBroadcast.instance.eventFlow
    }

/**
 * Same lazy registration as downloadEvents; the Boolean comes from the broadcast's
 * downloadingFlow.
 */
val downloadState: StateFlow<Boolean>
    get() {
        // 先确保下载广播已注册，再返回下载状态。
        AppContextHolder.application?.let { UpgradeDownloadBroadcast.instance.ensureRegistered(it) }
        return UpgradeDownloadBroadcast.instance.downloadingFlow
    }

/**
 * Every missing precondition returns TokenFailure instead of throwing; only a throw from
 * launchSystemInstalller is caught and converted.
 */
suspend fun platformInstallUpgrade(config: UpgradeConfigs): UpgradeResult {
    val application = AppContextHolder.application
        ?: return UpgradeResult.TokenFailure("Application 未初始化")
    val download = lastDownload
        ?: return UpgradeResult.TokenFailure("没有已完成的下载记录，需先收集 downloadEvents 并等到 Finished")
    // 安装包不存在时直接返回失败，不拉起系统安装器。
    val apkFile = findDownloadedFile(application, config, download)
        ?: return UpgradeResult.TokenFailure(
            "安装包不存在（dir=${download.mSavedPath}, name=${download.mFileName}），请重新下载",
        )
    return try {
        AppGraph.logger.i(tag = "LcUpgrade/Android") { "拉起系统安装器: ${apkFile.absolutePath}" }
        // The path passed is that of the candidate found, which may be the Uri-encoded file name
        // rather than the raw one.
        createClientUpdater(application, config).launchSystemInstalller(apkFile.absolutePath, download)
        // 结果仅带版本号。
        UpgradeResult.TokenSuccess(UpgradeInfo(lastUpdateInfo?.mVername.orEmpty(), "", "", false, null, null, null))
    } catch (t: Throwable) {
        AppGraph.logger.w(tag = "LcUpgrade/Android", throwable = t) { "launchSystemInstalller 失败" }
        UpgradeResult.TokenFailure("拉起安装失败：${t.message}")
    }
}

/**
 * 定位已下载安装包：目录取 `download.mSavedPath`，为空时用下载目录；
 * 文件名依次尝试 Uri 编码后与原始两种形式。均不存在 → null（不抛）。
 */
private fun findDownloadedFile(
    application: Application,
    config: UpgradeConfigs,
    download: Download,
): File? {
    // A blank saved path falls back to resolveDownloadDir, which may also create that directory as
    // a side effect.
    val dir = download.mSavedPath?.takeIf { it.isNotBlank() }
        ?: resolveDownloadDir(application, config)
    val rawName = download.mFileName?.takeIf { it.isNotBlank() } ?: return null
    // For example, "a b.apk" is tried first as "a%20b.apk" and then as "a b.apk". Names made only
    // of unreserved characters yield the same path twice.
    val candidates = listOf(Uri.encode(rawName), rawName)
    // isFile is false for directories and missing paths; the sequence stops at the first existing
    // file.
    return candidates.asSequence().map { File(dir, it) }.firstOrNull { it.isFile }
}

/**
 * Returns silently without an application; SDK failures are logged, never thrown, so callers get
 * no signal of failure.
 */
fun pausePlatformDownload(id: Long) {
    val application = AppContextHolder.application ?: return
    runCatching {
        ClientUpdater.getInstance(application).pauseDownload(id)
    }.onFailure { AppGraph.logger.w(tag = "LcUpgrade/Android", throwable = it) { "pauseDownload 失败" } }
}

fun resumePlatformDownload(id: Long) {
    val application = AppContextHolder.application ?: return
    runCatching {
        ClientUpdater.getInstance(application).resumeDownload(id)
    }.onFailure { AppGraph.logger.w(tag = "LcUpgrade/Android", throwable = it) { "resumeDownload 失败" } }
}

/**
 * Requires a stored check result whose version name equals info.versionName; success is returned
 * as soon as the SDK accepts the request.
 */
suspend fun platformStartDownload(
    config: UpgradeConfigs,
    info: UpgradeInfo,
    isSilent: Boolean,
): UpgradeResult {
    val application = AppContextHolder.application
        ?: return UpgradeResult.TokenFailure("Application 未初始化")
    val updateInfo = lastUpdateInfo
        ?: return UpgradeResult.TokenFailure("缺少 LC 原始 ClientUpdateInfo，请先调 checkUpgrade")
    // info 的版本号须与最近一次检测结果（mVername，null 视为 ""）一致。
    val lastVersion = updateInfo.mVername.orEmpty()
    // For example, a check with null mVername leaves lastVersion as "", so only an info with
    // versionName "" passes. A check with "1.2.0" against an info with "1.2.1" fails.
    if (lastVersion != info.versionName) {
        return UpgradeResult.TokenFailure(
            "info 版本(${info.versionName})与最近一次检测(${updateInfo.mReverson})不一致，请重新 checkUpgrade",
        )
    }
    val downloadDir = resolveDownloadDir(application, config)
    return try {
        // The SDK receives the stored raw updateInfo; info only gates the call and is echoed back
        // in the result.
        createClientUpdater(application, config).startDownload(updateInfo, downloadDir, isSilent)
        // 启动下载后立即开始监听下载广播。
        UpgradeDownloadBroadcast.instance.startListening(application)
        // 成功仅表示下载已启动。
        UpgradeResult.TokenSuccess(info)
    } catch (t: Throwable) {
        AppGraph.logger.w(tag = "LcUpgrade/Android", throwable = t) { "startDownload 失败" }
        UpgradeResult.TokenFailure("启动下载失败：${t.message}")
    }
}

val lastVersionName: String
    get() {
        val info = lastUpdateInfo ?: return ""
        // 仅当 mStatus 解析为 1 时返回版本号；无法解析或其他值一律返回 ""。
        val status = info.mStatus?.trim()?.toIntOrNull() ?: return ""
        return if (status == 1) info.mVername.orEmpty() else ""
    }

/**
 * 下载目标目录：未配置时用 `${filesDir}/lcupdate`；`mkdirs` 失败不抛出。
 */
private fun resolveDownloadDir(application: Application, config: UpgradeConfigs): String {
    // A blank downloadDir is treated the same as an unset one.
    val dir = config.downloadDir?.takeIf { it.isNotBlank() }
        ?: File(application.filesDir, "lcupdate").absolutePath
    // The mkdirs result is ignored, since false also means the directory already exists.
    runCatching { File(dir).mkdirs() } // 失败不抛
    return dir
}

/** ClientUpdateInfo → 通用 UpgradeInfo；mIsForceUpdate 为 "1" 或 "true"（忽略大小写）视为强更。 */
private fun mapToUpgradeInfo(info: ClientUpdateInfo): UpgradeInfo =
    UpgradeInfo(
        info.mVername.orEmpty(),
        info.mSname.orEmpty(),
        info.mChangelog.orEmpty(),
        info.mIsForceUpdate?.let { it == "1" || it.equals("true", ignoreCase = true) } ?: false,
        info.mStatus,
        info.mContentUrl,
        null,
    )
