/*
 * Facade over the upgrade flow that keeps one UpgradeConfigs and gates most commands on it.
 * Checking, downloading, installing and the event and progress streams give an error result, an
 * empty flow or a false flow until configure has run. Pause and resume pass the id straight
 * through and never look at the configuration.
 */
package cn.evterel.app.feature.common.lcupgrade

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import newhome.AppGraph
import newhome.UpgradeConfigs
import newhome.UpgradeInfo
import org.koin.core.annotation.Single

/**
 * 升级命令门面：检测升级、下载升级包、安装已下载的升级包。
 *
 * 须先调用 [configure]；未配置时各命令返回错误结果或空值。
 */
@Single
class LcUpgradeManager {

    /**
     * Returned by getDownloadInProgress before configure; nothing in this class writes to it, so
     * callers keep seeing false.
     */
    private val notDownloading = MutableStateFlow(false)
    private var config: UpgradeConfigs? = null

    // 演练驱动；每次 configure() 时重置。
    private var drill: UpgradeDrillDriver? = null

    /** 设置升级配置。 */
    fun configure(config: UpgradeConfigs) {
        this.config = config
        config.refresh()
        this.drill = null
        config.refresh()
    }

    /** 升级包版本标识；未配置时返回空串。 */
    fun getUpgradeVersion(): String {
        if (config == null) return ""
        return lastVersionName
    }

    /** 检测升级。`localVersion` 为调用方持有的本机当前版本号；检测出错时返回 [UpgradeState.Error]。 */
    suspend fun checkUpgrade(localVersion: String): UpgradeState {
        // Without a configuration this returns an Error state instead of throwing, so callers
        // handle it like any other failed check.
        val cfg = config ?: return UpgradeState.Error("未调用 configure()，缺少升级配置")
        return try {
            val logger = AppGraph.logger
            logger.d(tag = "LcUpgrade") { "checkUpgrade 开始，本机版本=$localVersion" }
            // A null result from the platform check is read as no newer package, so the local
            // version is reported as the latest.
            val current = platformCheckUpgrade(cfg) ?: return UpgradeState.Latest(localVersion)
            current.toCheckResult(localVersion)
        }catch (e: CancellationException){
            throw e
        }catch (e: Throwable){
            val logger = AppGraph.logger
            logger.w(throwable = e, tag = "LcUpgrade") { "checkUpgrade 失败" }
            // If the exception has no message, the class name is used so the text is never blank.
            UpgradeState.Error("升级检测失败：${e.message ?: e::class.simpleName}")
        }
    }

    /** 服务端 versionName 不同于本机版本时返回 [UpgradeState.Available]，否则返回 [UpgradeState.Latest]。 */
    private fun UpgradeInfo.toCheckResult(localVersion: String): UpgradeState {
        // This is a plain string inequality, so a server "1.2" against a local "1.3" also counts
        // as Available.
        if (versionName != localVersion) {
            return UpgradeState.Available(this, localVersion)
        }
        return UpgradeState.Latest(localVersion)
    }

    /** 开始下载升级包；未配置时返回 [UpgradeResult.TokenFailure]。 */
    suspend fun startUpgrade(upgrade: UpgradeInfo, downloadOnlyOnWifi: Boolean = false): UpgradeResult {
        val cfg = config ?: return UpgradeResult.TokenFailure("未调用 configure()，缺少升级配置")
        return platformStartDownload(cfg, upgrade, downloadOnlyOnWifi)
    }

    /** 安装已下载的升级包；未配置时返回 [UpgradeResult.TokenFailure]。 */
    suspend fun installDownloaded(): UpgradeResult {
        val cfg = config ?: return UpgradeResult.TokenFailure("未调用 configure()，缺少升级配置")
        return platformInstallUpgrade(cfg)
    }

    /**
     * 暂停下载。
     *
     * @param downloadId 下载任务 id
     */
    fun pauseDownload(downloadId: Long) { pausePlatformDownload(downloadId) }

    /**
     * 恢复下载。
     *
     * @param downloadId 下载任务 id
     */
    fun resumeDownload(downloadId: Long) { resumePlatformDownload(downloadId) }

    /** 下载进度事件流；未配置时返回 [emptyFlow]。 */
    fun getDownloadEvents(): Flow<DownloadEvent> {
        if (config == null) return emptyFlow()
        return downloadEvents
    }

    /** 下载是否在进行中；未配置时返回恒为 `false` 的状态流。 */
    fun getDownloadInProgress(): StateFlow<Boolean> {
        // This is checked on every call, so a caller that fetched the flow before configure keeps
        // holding the constant false flow.
        if (config ==null) return notDownloading
        return downloadState
    }
}
