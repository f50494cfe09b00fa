/*
 * Supplies the Android side of launch reporting: the config and version lookups, the once-only
 * flags kept in shared preferences, the single-thread worker and the installer. installAppLaunch
 * proceeds only in the main process and only on its first call. It then sets the channel id,
 * installs lifecycle tracking, and posts the start event and the first-launch check to the worker.
 * The flag checks shown here all run inside posted work, so their reads and writes never
 * interleave.
 */
package cn.evterel.app.foundation.ubc

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import newhome.AppContextHolder3
import newhome.ChannelNameProvider

/**
 * Flips to true once in installAppLaunch, and any later call returns early.
 */
private val appLaunchInstalled = AtomicBoolean(false)
/**
 * A single thread runs the posted blocks one at a time, in the order they were posted.
 */
private val ubcLaunchWorker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "ubc-app-launch")
}

// 渠道号 / 来源，取自 UbcHostConfig，为空时返回空字符串。
internal fun appLaunchChannelId(): String = UbcHostConfig.INSTANCE.launchChannelId.orEmpty()
internal fun appLaunchFromRefer(): String = UbcHostConfig.INSTANCE.launchFromRefer.orEmpty()

// 版本号只取一次并缓存。
@Volatile
private var cachedVersionName: String? = null

// 应用版本号（PackageInfo.versionName）。解析失败（异常）兜底空字符串。
internal fun appLaunchVersionName(): String =
    cachedVersionName ?: runCatching {
            // The result is cached, including the empty fallback after a failure, so a failed
            // lookup is never retried.
            val context = AppContextHolder3.getAppContext()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }.getOrDefault("")
        .also { cachedVersionName = it }


internal fun consumeFirstLaunchFlag(): Boolean = consumeOnceFlag(KEY_APP_ACTIVATED)

internal fun consumeLoginActiveFlag(): Boolean = consumeOnceFlag(KEY_APP_LOGIN_ACTIVE)

/**
 * Any failure returns false, so the report is skipped rather than repeated.
 */
private fun consumeOnceFlag(key: String): Boolean = runCatching {
        val prefs = AppContextHolder3.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Returns true only when the key was unset, and then sets it. apply writes to disk later
        // but updates the in-memory value at once, so the next check in this process already sees
        // it.
        if (prefs.getBoolean(key, false)) return false
        prefs.edit().putBoolean(key, true).apply()
        true
    }.getOrDefault(false)

/** Android 启动上报安装器：幂等、仅主进程；安装生命周期跟踪，并在后台线程上报 691 启动与首次启动的留存活跃。 */
fun UbcTracker.installAppLaunch(
    app: Application,
    signedChannelFlag: String? = "active",
) {
    // Other processes return here without installing anything.
    if (!isMainProcess(app)) return
    if (!appLaunchInstalled.compareAndSet(false, true)) return

    // Set before any work is posted, so appLaunchChannelId inside the worker sees this channel.
    UbcHostConfig.INSTANCE.launchChannelId = ChannelNameProvider.INSTANCE.getChannel()

    AppUbcLifecycleTracker.INSTANCE.install(app)
    postUbcLaunchWork {
        // Initialised before statisticActive further down in the same block.
        GrowthCollect.init()

        // 记录用户打开应用。
        appUbcStart(sourceValue = signedChannelFlag)

        // 首次启动上报留存活跃。
        if (consumeFirstLaunchFlag()) {
            GrowthCollect.statisticActive(appLaunchChannelId(), "active")
        }
    }
}

private fun isMainProcess(application: Application): Boolean {
    val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        Application.getProcessName()
    } else {
        val manager = application.getSystemService(ActivityManager::class.java)
        manager?.runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }
            ?.processName
    }
    // A process name that cannot be found is treated as the main process.
    return processName == null || processName == application.packageName
}

internal fun postUbcLaunchWork(block: () -> Unit) {
    runCatching {
        // The outer runCatching drops the block if the executor rejects it, and the inner one
        // swallows the block's own failures.
        ubcLaunchWorker.execute {
            runCatching { block() }
        }
    }
}

private const val PREFS_NAME = "ubc_global_helper"
