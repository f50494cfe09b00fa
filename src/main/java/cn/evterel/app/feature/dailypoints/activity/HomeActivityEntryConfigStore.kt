/*
 * Keeps one shared home activity entry config and publishes it as a read-only StateFlow, filled by
 * a background coroutine that collects a cached remote node. ensureLoaded starts at most one
 * collecting job at a time under the mutex, and starts a new one after the previous job has ended.
 * Each successful emission is mapped into a config, or into the mapper's default when the node is
 * absent. Parse failures and a broken stream keep the last published config, and use the default
 * only while nothing has been published yet. config stays null until the first emission or
 * failure.
 */
package cn.evterel.app.feature.dailypoints.activity

import cn.evterel.app.feature.common.amis.common.Amis
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import newhome.AppGraph
import newhome.HomeActivityEntryConfigMapper
import newhome.HomeEntryConfig
import newhome.KukuHomeTopActivityEntry

object HomeActivityEntryConfigStore {
    private val mutex = Mutex()
    private var loadJob: Job? = null
    /**
     * SupervisorJob keeps the scope alive if a launched load fails, so later ensureLoaded calls
     * can still launch into it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    private val configState: MutableStateFlow<HomeEntryConfig?> = MutableStateFlow(null)
    val config: StateFlow<HomeEntryConfig?> = configState.asStateFlow()

    /**
     * 确保活动入口配置加载任务已启动。
     *
     * 使用 Mutex + loadJob 模式，保证在并发调用下：
     * 1. 同一时刻只有一个协程启动加载任务；
     * 2. 若加载任务仍在运行，后续调用直接返回，不重复启动；
     * 3. 若加载任务已结束（正常完成或非取消异常），则允许重新启动，实现重试。
     */
    suspend fun ensureLoaded() {
        mutex.withLock {
            // The lock covers only this check and the launch; collection runs in scope after the
            // lock is released, so callers never wait for data.
            if (loadJob?.isActive == true) return
            loadJob = scope.launch {
                try {
                    val raw = Amis.observeNode(
                        "kuku_home_activity",
                        "kuku_home_top_activity_entry",
                        KukuHomeTopActivityEntry::class,
                    )
                    raw.collect { result ->
                        result.onSuccess { entry ->
                            val config = entry
                                ?.let { HomeActivityEntryConfigMapper.map(it) }
                                ?: HomeActivityEntryConfigMapper.default()
                            AppGraph.logger.i(tag = "HomeActivityEntry") {
                                "活动入口配置 nodeFound=${entry != null} config=$config"
                            }
                            configState.value = config
                        }.onFailure { e ->
                            AppGraph.logger.w(throwable = e, tag = "HomeActivityEntry") {
                                "活动入口配置解析失败，保留当前配置；首次使用缺省配置"
                            }
                            if (configState.value == null) {
                                configState.value = HomeActivityEntryConfigMapper.default()
                            }
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so a cancelled job ends quietly instead of being logged and
                    // replacing a null config with the default.
                    throw e
                } catch (e: Exception) {
                    AppGraph.logger.w(throwable = e, tag = "HomeActivityEntry") {
                        "活动入口缓存观察中断，保留当前配置；首次使用缺省配置"
                    }
                    if (configState.value == null) {
                        configState.value = HomeActivityEntryConfigMapper.default()
                    }
                }
            }
        }
    }
}
