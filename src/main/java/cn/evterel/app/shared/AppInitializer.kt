/*
 * Runs app startup: Koin and platform setup happen at once in onAppInit, then a coroutine on a
 * lazily created supervisor scope waits for privacy consent to be Granted before running the
 * post-consent module chain on the main thread. An 8000 ms watchdog races that chain, and a shared
 * AtomicBoolean lets at most one of success, failure or timeout mark startup ready and report the
 * splash-to-home type. After the chain, an InitializationTaskScheduler gets the offline tasks and
 * is dispatched on the same scope. Account and push-click collectors stay active for that scope's
 * lifetime.
 */
package cn.evterel.app.shared

import cn.evterel.app.feature.common.camera.CameraCacheCleanupAsyncTask
import cn.evterel.app.feature.common.commonparam.initCommonParams
import cn.evterel.app.feature.common.core.LocalAccountSnapshotStore
import cn.evterel.app.feature.common.enterpriseadapter.requestIdentityGuardPlugin
import cn.evterel.app.feature.common.risk.DeviceRiskSdk
import cn.evterel.app.feature.enterprise.initEnterpriseIdentity
import cn.evterel.app.feature.home.SplashToHomeType
import cn.evterel.app.feature.home.reportSplashToHomeType
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.feature.thirtydayssignin.SignInInviteLoginTaskRegistration
import cn.evterel.app.foundation.account.AccountChangePhase
import cn.evterel.app.foundation.startup.InitializationTaskScheduler
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.reportLoginActive
import cn.evterel.app.shared.dynamic.OfflinePackageAsyncTask
import cn.evterel.app.shared.kukupush.initKukuPush
import cn.evterel.app.shared.schema.LaunchSource

import co.touchlab.kermit.Severity

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import newhome.AmisDismissAction
import newhome.AppGraph
import newhome.CoreModules
import newhome.DataModules
import newhome.DefaultModules
import newhome.DeferredInitTask
import newhome.PlatformParams
import newhome.HomeEventBus
import newhome.KoinModuleLoader
import newhome.OfflineSyncTask
import newhome.OfflineTask
import newhome.PostConsentHooks
import newhome.ConversationRemoteSource
import newhome.SchemaLinkDispatcher
import newhome.UserSessionProvider
import newhome.VipRemainRefreshTask
import newhome.registerPublicParams
import newhome.updateLogPublicParams

import org.koin.mp.KoinPlatform

/**
 * 应用启动初始化：等待隐私同意后依次初始化各模块并调度启动任务。
 */
class AppInitializer {

    /**
     * Created on first access in onAppInit. Every collector, the watchdog and the scheduler's
     * tasks share this scope.
     */
    private val scope by lazy { createScope() }
    /**
     * Guards initializeAfterPrivacyConsent against running twice. It is read and written without
     * synchronization, so callers rely on that method running on the main thread.
     */
    private var initialized = false

    fun onAppInit() {
        // Koin must be started first, because later steps resolve UserSessionProvider and
        // ConversationRemoteSource through KoinPlatform.getKoin().
        KoinModuleLoader.initKoin(KoinApp.INSTANCE)
        initializePlatform()

        scope.launch {
            PrivacyConsentManager.load()
            // Suspends until the status flow emits Granted. Nothing after this line runs while
            // consent is pending or refused.
            PrivacyConsentManager.statusFlow.first {
                it == PrivacyConsentStatus.Granted
            }

            initializeNoOpLater()

            // 启动链超时兜底：8000ms 未完成则强制放行进首页
            val startupReported = AtomicBoolean(false)
            // This is a child of the outer launch and runs on Dispatchers.Default, so it keeps
            // counting while the main thread is busy with initialization. Example: if the chain
            // takes 9000 ms, this job wins the flag at 8000 ms and reports Timeout. The later
            // success path then fails its compareAndSet and reports nothing.
            val watchdogJob = launch {
                delay(8000)
                // Returns without reporting if the success or failure path already claimed the
                // flag.
                if (!startupReported.compareAndSet(false, true)) return@launch
                val logger = AppGraph.logger
                if (logger.config.minSeverity <= Severity.Error) {
                    logger.processLog(Severity.Error, "AgreementPage", null, "启动链 8000ms 未完成,强制放行进首页")
                }
                PrivacyConsentManager.markStartupReady()
                reportSplashToHomeType(SplashToHomeType.Timeout)
            }

            // The module chain runs on the main thread, separate from the watchdog's dispatcher.
            withContext(Dispatchers.Main) {
                try {
                    try {
                        initializeAfterPrivacyConsent()
                        val logger = AppGraph.logger
                        if (logger.config.minSeverity <= Severity.Error) {
                            logger.processLog(Severity.Error, "AgreementPage", null, "启动链完成,正常放行进首页")
                        }
                        // Only the first path to flip the flag marks startup ready and reports
                        // Normal.
                        if (startupReported.compareAndSet(false, true)) {
                            PrivacyConsentManager.markStartupReady()
                            reportSplashToHomeType(SplashToHomeType.Normal)
                        }
                    } catch (e: CancellationException) {
                        // Rethrowing keeps scope cancellation from being treated as a failed
                        // initialization and reported as Exception.
                        throw e
                    } catch (e: Throwable) {
                        // The flag is claimed before logging. The Exception report is sent only if
                        // this path won the race against the watchdog.
                        val reportNow = startupReported.compareAndSet(false, true)
                        if (reportNow) PrivacyConsentManager.markStartupReady()
                        val logger = AppGraph.logger
                        if (logger.config.minSeverity <= Severity.Error) {
                            logger.processLog(Severity.Error, "AgreementPage", e, "启动链初始化异常,降级放行进首页")
                        }
                        if (reportNow) reportSplashToHomeType(SplashToHomeType.Exception)
                    }
                } finally {
                    // The watchdog is cancelled on success, failure and cancellation alike. If it
                    // has already fired, startup ready is marked and reported only once, by
                    // whichever path got there first.
                    watchdogJob.cancel()
                }
            }
        }
    }

    private fun createScope(): CoroutineScope {
        // SupervisorJob means a failing collector or task does not cancel its sibling coroutines
        // in the scope.
        return CoroutineScope(SupervisorJob() + Dispatchers.Default)
    }

    private fun createInitTasks(): List<OfflineTask> {
        // Tasks from createAsyncTasks come first, and a null result adds nothing. The fixed tasks
        // follow in the order listed.
        return mutableListOf<OfflineTask>().apply {
            addAll(createAsyncTasks().orEmpty())
            add(PushConfigTask())
            add(AmisDismissAction())
            add(DeferredInitTask())
            add(SignInInviteLoginTaskRegistration())
            add(OfflinePackageAsyncTask())
            add(OfflineSyncTask())
            add(VipRemainRefreshTask())
            add(CameraCacheCleanupAsyncTask())
        }
    }

    private suspend fun initializeAfterPrivacyConsent() {
        // Returns early on repeat calls. The flag is set before any step runs, so if a step
        // throws, a later call still returns here and the chain does not rerun.
        if (initialized) {
            return
        }

        initialized = true
        PrivacyConsentManager.setAgreed(true)
        DataModules.initialize()

        AccountDebugListener.start(KoinPlatform.getKoin().get<UserSessionProvider>())
        initCommonParams(
            additionalPlugins = listOf(requestIdentityGuardPlugin()),
        )
        PrivacyConsentManager.releaseGate()
        initEnterpriseIdentity()
        LocalAccountSnapshotStore.preload()
        CoreModules.initialize()
        DeviceRiskSdk.grantPrivacy()
        initializeNoOp()
        registerPublicParams()
        observeLoginForLogParam()
        observeLoginForActivation()
        initializeUbc()
        observePushLaunchForChannel()
        DefaultModules.initialize()
        initKukuPush()
        PostConsentHooks.run()

        // The scheduler is built and dispatched only after every module step above has returned.
        // Its tasks run on the shared scope, not on the main thread.
        InitializationTaskScheduler().apply {
            addTasks(createInitTasks())
            dispatch(scope)
        }
        initializeMainThreadLater()
    }

    private fun observeLoginForActivation() {
        val authProvider = KoinPlatform.getKoin().get<UserSessionProvider>()
        // Reports login activity once per transition to a non-blank user id. Example: null, "a",
        // "a", null, "a" reports twice, because distinctUntilChanged drops the repeated "a" and
        // the null in between resets it.
        scope.launch {
            authProvider
                .accountFlow
                .map { it?.userId?.takeIf(String::isNotBlank) }
                .distinctUntilChanged()
                .collect { openId ->
                    if (openId == null) return@collect
                    UbcTracker.reportLoginActive()
                }
        }
    }

    private fun observeLoginForLogParam() {
        val authProvider = KoinPlatform.getKoin().get<UserSessionProvider>()
        // Keys on the userId and nickname pair, so a nickname change alone also triggers a
        // refresh. Logouts, which map to null, are skipped.
        scope.launch {
            authProvider
                .accountFlow
                .map { account ->
                    account?.let { it.userId to it.nickname }
                }
                .distinctUntilChanged()
                .collect { login ->
                    if (login == null) return@collect
                    // If no public params are available, nulls are passed for all three values.
                    val params = UbcTracker.currentPublicParams()
                    updateLogPublicParams(
                        params?.vip,
                        params?.reportSource,
                        params?.uk,
                    )
                }
        }
    }

    // 推送拉起应用时按 PUSH 来源上报
    private fun observePushLaunchForChannel() {
        scope.launch {
            // Every click event is logged with the PUSH launch source, with no filtering here.
            HomeEventBus.clickFlow.collect { event ->
                SchemaLinkDispatcher.logGrowthStatistic(event.route, LaunchSource.PUSH)
            }
        }
    }

    /**
     * Each call starts two new long-lived collectors on the shared scope. Here it is called from
     * PushConfigTask.execute.
     */
    private fun bindPushToAccount() {
        val pushService = KoinPlatform.getKoin().get<ConversationRemoteSource>()
        val authProvider = KoinPlatform.getKoin().get<UserSessionProvider>()

        // 登录账号 id 变为非空时通知推送服务
        scope.launch {
            // Blank or missing ids map to null and are ignored. Binding happens once per distinct
            // non-blank id.
            authProvider
                .accountFlow
                .map { it?.userId?.takeIf(String::isNotBlank) }
                .distinctUntilChanged()
                .collect { openId ->
                    if (openId != null) {
                        pushService.bindUser(openId)
                    }
                }
        }

        // 即将登出时以该账号 id 通知推送服务
        scope.launch {
            // Only WILL_LOGOUT events are acted on. All other phases pass through.
            authProvider.eventFlow.collect { event ->
                if (event.phase == AccountChangePhase.WILL_LOGOUT) {
                    // Uses the account carried by the event, not accountFlow, which may already
                    // be changing.
                    pushService.unbindUser(event.account.userId)
                }
            }
        }
    }

    /**
     * Declared as an inner class so it can reach the enclosing scope through bindPushToAccount.
     */
    private inner class PushConfigTask : OfflineTask {
        override suspend fun execute() {
            val pushConfigSetter = KoinPlatform.getKoin().get<ConversationRemoteSource>()
            // Removes the entry for this app's id first, then starts the account binding
            // collectors.
            pushConfigSetter.remove(PlatformParams().appId)
            bindPushToAccount()
        }
    }
}
