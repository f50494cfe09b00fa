/*
 * Builds a DynamicPluginManager by wiring its collaborators from one shared set of dependencies. A
 * single provider over the store, one executor registry and one integrity checker are created and
 * handed to the downloader, executor and version controller, so they share the same plugin data
 * and executor lookup. Built-in plugins go whole to the version controller and as an id set to the
 * repository, which keeps them off the droplist. Every parameter has a default, so create() can be
 * called with no arguments.
 */
package cn.evterel.app.feature.common.dynamic.manager

import cn.evterel.app.feature.common.dynamic.DynamicPluginManager
import cn.evterel.app.feature.common.dynamic.DynamicPluginProviderHelper
import cn.evterel.app.feature.common.dynamic.DynamicPluginStateManager
import cn.evterel.app.feature.common.dynamic.KtorDynamicDownloadEngine
import cn.evterel.app.feature.common.dynamic.PluginDownloader
import cn.evterel.app.feature.common.dynamic.PluginExecutor
import cn.evterel.app.feature.common.dynamic.PluginVersionController
import cn.evterel.app.feature.common.dynamic.api.DefaultDynamicPluginApi
import cn.evterel.app.feature.common.dynamic.api.DynamicPluginRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import newhome.DefaultPolicy
import newhome.DownloadPathProvider
import newhome.DownloadPolicy
import newhome.DynamicPlugin
import newhome.FeaturePolicy
import newhome.NoopPolicy
import newhome.PluginExecutorRegistry
import newhome.PluginIntegrityChecker
import newhome.DynamicPluginStore
import newhome.WebAppApiFactory
import newhome.defaultDynamicDownloadPath
import newhome.defaultPluginExecutors

/**
 * 动态插件管理器工厂 —— 创建 [DynamicPluginManager] 实例。
 */
object DynamicPluginManagerFactory {

    /**
     * @param downloadPath   插件下载路径
     * @param pluginExecutors  插件执行器
     * @param store  插件数据存储
     * @param scope 协程作用域
     * @param pluginGetUseSandbox  plugin/get 是否使用沙箱
     */
    fun create(
        networkConstraint: FeaturePolicy = DefaultPolicy.INSTANCE,
        downloadPath: (DynamicPlugin) -> String = ::defaultDynamicDownloadPath,
        pluginExecutors: Map<Int, newhome.PluginExecutor> = defaultPluginExecutors(),
        insidePlugins: List<DynamicPlugin> = emptyList(),
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
        store: DynamicPluginStore = WebAppApiFactory.create(),
        policy: DownloadPolicy = NoopPolicy,
        pluginGetUseSandbox: suspend () -> Boolean = { false },
    ): DynamicPluginManager {
        // Downloader, repository, executor and version controller all reach the store through this
        // one helper.
        val provider = DynamicPluginProviderHelper(store)
        val executorRegistry = PluginExecutorRegistry(pluginExecutors)
        val integrityChecker = PluginIntegrityChecker()
        val downloadEngine = KtorDynamicDownloadEngine(networkConstraint)
        val downloader = PluginDownloader(provider, downloadEngine, integrityChecker, policy, executorRegistry)
        val api = DefaultDynamicPluginApi(pluginGetUseSandbox)
        // Duplicate built-in ids collapse into one entry in the set.
        val insidePluginIds = insidePlugins.map { it.id }.toSet()
        val repository = DynamicPluginRepository(api, provider, insidePluginIds)
        val executor = PluginExecutor(provider, executorRegistry, integrityChecker)
        val versionController = PluginVersionController(provider, executorRegistry, downloader, insidePlugins)
        // Unlike the other components, the state manager wraps the store directly rather than the
        // provider.
        val policyManager = DynamicPluginStateManager(store)

        // The default scope uses a SupervisorJob, so one failed child coroutine does not cancel
        // the others launched in it; a caller-supplied scope replaces it, along with its
        // cancellation rules.
        return DynamicPluginManager(
            provider = provider,
            repository = repository,
            downloader = downloader,
            executor = executor,
            versionController = versionController,
            executorRegistry = executorRegistry,
            policyManager = policyManager,
            pathProvider = DownloadPathAdapter(downloadPath),
            scope = scope
        )
    }

    /** 内部适配器：将 (DynamicPlugin) -> String 适配为 [DownloadPathProvider] 接口 */
    private class DownloadPathAdapter(private val pathResolver: (DynamicPlugin) -> String) : DownloadPathProvider {
        /**
         * The resolver runs on every lookup; nothing is cached.
         */
        override fun downloadPath(plugin: DynamicPlugin): String = pathResolver(plugin)
    }
}
