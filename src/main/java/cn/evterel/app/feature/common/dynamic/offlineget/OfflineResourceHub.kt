/*
 * Holds the offline resource resolver and the two package probes, which are installed at runtime
 * through the setters, and answers lookups with them. A load path calls awaitResolvable, which
 * waits on the index gate with a timeout and then looks the URL up through resolve; openIndexGate
 * and resetIndexGate drive that gate. When nothing is installed, resolve and mayHitPackage return
 * null or false. They turn a failure into a Warn log plus the same empty answer, except that the
 * package probe lets cancellation through. Every log call first runs LogBootstrap and then checks
 * the minimum severity.
 */
package cn.evterel.app.feature.common.dynamic.offlineget

import co.touchlab.kermit.Severity
import newhome.AppGraph
import newhome.LogBootstrap
import newhome.OfflineEntry
import newhome.OfflinePackageProbe
import newhome.OfflinePackageSyncProbe
import newhome.OfflineResourceResolver
import kotlin.coroutines.cancellation.CancellationException

/**
 * 离线资源通道的单例中枢 —— 持有注入进来的解析器、索引闸门与包命中探测，
 * 并对外暴露查询接口。闸门实现见 [OfflineIndexGate]，本单例只做转发。
 */
object OfflineResourceHub {

    /** 解析器安装后用于查询离线命中，命中返回包内条目，不命中返回 null。 */
    @Volatile private var resolver: OfflineResourceResolver? = null

    /** 包级命中探测（挂起语义）。 */
    @Volatile private var packageProbe: OfflinePackageProbe? = null

    /** 包级命中探测（同步语义）。 */
    @Volatile private var syncPackageProbe: OfflinePackageSyncProbe? = null

    /** 让加载协程等到索引就绪再解析。 */
    private val indexGate: OfflineIndexGate = OfflineIndexGate()

    /**
     * 经由索引闸门等待后解析某个地址。
     *
     * @param url 待查询的地址。
     * @return 命中则返回包内条目，未命中或未安装解析器则返回 null。
     */
    suspend fun awaitResolvable(url: String, timeoutMs: Long): OfflineEntry? {
        // The lookup is the resolve call passed as a lambda, so a hit, a miss and a resolver
        // failure all come back here as resolve reports them; the timeout and URL are handed to
        // the gate as given.
        val entry = indexGate.await(timeoutMs, url) { resolve(url) }
        // Bootstrap runs before the logger is fetched, so AppGraph.logger is read only after
        // setup.
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        // Checking the level before calling processLog skips building the interpolated message
        // when Info is filtered out.
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "DynamicPlugin",
                null,
                "awaitResolvable done, hit=${entry != null}, resolverInstalled=${hasResolver()}, url=$url",
            )
        }
        return entry
    }

    fun setResolver(resolver: OfflineResourceResolver) {
        // The field is volatile, so a resolver set on one thread is seen by resolve on any other
        // thread; a later call replaces the earlier resolver.
        this.resolver = resolver
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "DynamicPlugin", null, "offline resource resolver installed")
        }
    }

    fun setPackageProbe(probe: OfflinePackageProbe) {
        packageProbe = probe
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "DynamicPlugin", null, "offline package probe installed")
        }
    }

    fun setSyncPackageProbe(probe: OfflinePackageSyncProbe) {
        syncPackageProbe = probe
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "DynamicPlugin", null, "offline package probe (sync) installed")
        }
    }

    /**
     * Reports only whether a resolver is installed, as used in the awaitResolvable log; it says
     * nothing about whether the index gate is open.
     */
    fun hasResolver(): Boolean = resolver != null

    /** 打开索引闸门；闸门报告本次打开时记录日志。 */
    fun openIndexGate() {
        if (indexGate.openGate()) {
            LogBootstrap.ensureInitialized()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(Severity.Info, "DynamicPlugin", null, "offline index gate opened")
            }
        }
    }

    /** 查一下这个地址有没有可能命中某个已下载的包。未装探测器或探测失败时返回 false。 */
    suspend fun mayHitPackage(url: String): Boolean {
        // The probe is read once into a local, so a probe installed mid-call does not change which
        // probe this call uses; with no probe installed the answer is false and nothing is logged.
        val probe = packageProbe ?: return false
        val result = runCatching { probe.mayHit(url) }
        // Cancellation is rethrown so a cancelled caller stops instead of reading false; any other
        // error is logged at Warn and falls through to the default below.
        result.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            LogBootstrap.ensureInitialized()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(
                    Severity.Warn,
                    "DynamicPlugin",
                    null,
                    "offline package probe failed, url=$url, error=${error.message}",
                )
            }
        }
        // A failed probe yields false, the same answer as having no probe at all.
        return result.getOrDefault(false)
    }

    fun resetIndexGate() {
        indexGate.bump()
    }

    /** 用已安装的解析器查询离线命中；未安装或解析失败时返回 null。 */
    fun resolve(url: String): OfflineEntry? {
        // The resolver is read once, as in mayHitPackage; with none installed the result is null
        // and nothing is logged.
        val current = resolver ?: return null
        val result = runCatching { current.resolve(url) }
        // No exception type is singled out here, since runCatching catches every Throwable: any
        // resolver failure, cancellation included, is logged and answered with null.
        result.exceptionOrNull()?.let { error ->
            LogBootstrap.ensureInitialized()
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(
                    Severity.Warn,
                    "DynamicPlugin",
                    null,
                    "offline resource resolve failed, url=$url, error=${error.message}",
                )
            }
        }
        return result.getOrNull()
    }
}
