/*
 * Holds Compose-observable state for an app upgrade flow and drives it through LcUpgradeManager in
 * the given coroutine scope. A check fills the dialog fields when an upgrade is available.
 * Confirming starts a download, and its events are collected into the progress and install-ready
 * flags. Installing or dismissing ends the flow. pendingUpgrade links the check result to the
 * confirm and ignore actions, downloadJob is the single event collector, and ignoreAllowed records
 * whether the current check came from a cold start. confirmUpgrade does nothing until a check has
 * stored an upgrade, and installNow does nothing until a Finished event arrives.
 */
package cn.evterel.app.feature.common.lcupgrade.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager
import cn.evterel.app.feature.common.lcupgrade.DownloadEvent as UpgradeDownloadEvent
import cn.evterel.app.feature.common.lcupgrade.UpgradeResult
import cn.evterel.app.feature.common.lcupgrade.UpgradeState
import co.touchlab.kermit.Severity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import newhome.PlatformParams
import newhome.AppGraph as LogProvider
import newhome.UpgradeInfo
import newhome.FeatureSwitch as UpgradeSwitch
import newhome.UploadIgnoreVersionStore

class UpgradeFlowState(
    private val manager: LcUpgradeManager,
    private val scope: CoroutineScope,
) {
    private val prefs = PlatformParams()
    private var pendingUpgrade: UpgradeInfo? = null
    private var downloadJob: Job? = null
    /**
     * Set on every check from fromColdStart. It decides whether a stored ignored version
     * suppresses the dialog and whether the ignore option is offered.
     */
    private var ignoreAllowed = false

    var isChecking by mutableStateOf(false)
        private set
    var isDialogVisible by mutableStateOf(false)
        private set
    var version by mutableStateOf("")
    var title by mutableStateOf("")
    var description by mutableStateOf("")
    var isForceUpdate by mutableStateOf(false)
    var isDownloading by mutableStateOf(false)
        private set
    var isInstallReady by mutableStateOf(false)
        private set
    var downloadProgress by mutableStateOf(0)
        private set
    var statusMessage by mutableStateOf<String?>(null)
        private set
    /** 是否显示「本版本不再提示」选项。 */
    var isIgnoreOptionVisible by mutableStateOf(false)
    var isIgnoreThisVersion by mutableStateOf(false)
    var isPromptShown by mutableStateOf(false)
        private set

    val isAndroidChannel: Boolean get() = prefs.platform == "android"
    val isUpgradeUiVisible: Boolean get() = isPromptShown || isDialogVisible

    /**
     * Empty until a check returns Available. It also serves as the value saved when the user ticks
     * the ignore option.
     */
    val ignoredVersion: String get() = pendingUpgrade?.versionName.orEmpty()

    /** 手动查版忽略屏蔽；冷启动发现已忽略版本则跳过。 */
    fun startCheck(
        fromColdStart: Boolean,
        silentWhenNoUpdate: Boolean,
        iosJumpsStoreDirectly: Boolean,
    ): Boolean {
        // Every early false return means no check was launched. recheckUpdate stores this result
        // in isPromptShown.
        if (isChecking) return false
        // If the manager is downloading but this state is not tracking it, the collector is
        // reattached and the dialog shown. Otherwise the user only gets a message, unless the
        // check is silent.
        if (manager.getDownloadInProgress().value) {
            if (!isDownloading) {
                isDownloading = true
                observeDownloadEvents()
                isDialogVisible = true
            } else {
                if (!silentWhenNoUpdate) statusMessage = "正在后台更新中"
            }
            return false
        }
        // Blocks a new check while a tracked download is running or its file is waiting to be
        // installed.
        if (isDownloading || isInstallReady) {
            if (!silentWhenNoUpdate) statusMessage = "正在后台更新中"
            return false
        }

        ignoreAllowed = fromColdStart
        isChecking = true

        scope.launch {
            when (val state = manager.checkUpgrade(prefs.deviceIdentifier)) {
                is UpgradeState.Latest -> {
                    isChecking = false
                    if (!silentWhenNoUpdate) statusMessage = "当前已是最新版本"
                }
                is UpgradeState.Error -> {
                    isChecking = false
                    val logger = LogProvider.logger
                    if (logger.config.minSeverity <= Severity.Warn) {
                        logger.processLog(Severity.Warn, "LcUpgrade/Flow", null, "检查更新失败：${state.message}")
                    }
                    // Errors are reported to the user like Latest and are logged only when Warn
                    // level is enabled.
                    if (!silentWhenNoUpdate) statusMessage = "当前已是最新版本"
                }
                is UpgradeState.Available -> {
                    onUpgradeAvailable(state.info, iosJumpsStoreDirectly)
                }
            }
            // Runs after whichever branch handled the result. For Available, isDialogVisible keeps
            // isUpgradeUiVisible true after this clears.
            if (fromColdStart) isPromptShown = false
        }
        return true
    }

    private suspend fun onUpgradeAvailable(
        info: UpgradeInfo,
        iosJumpsStoreDirectly: Boolean,
    ) {
        pendingUpgrade = info
        isChecking = false
        // On a non-Android platform with a direct store jump, startUpgrade is called without
        // showing the dialog.
        if (iosJumpsStoreDirectly && !isAndroidChannel) {
            manager.startUpgrade(
                upgrade = info,
            )
            statusMessage = "版本更新能力即将上线"
            return
        }
        // Example: stored ignored version "2.3.0" and incoming versionName "2.3.0" on a cold start
        // returns before the dialog. Forced updates and manual checks are never skipped.
        if (ignoreAllowed && !info.isForceUpdate) {
            val ignored = UploadIgnoreVersionStore.getIgnoreVersion()
            if (ignored == ignoredVersion) {
                val logger = LogProvider.logger
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(
                        Severity.Info,
                        "LcUpgrade/Flow",
                        null,
                        "已勾选「本版本不再提示」，跳过冷启动升级弹窗",
                    )
                }
                return
            }
        }
        // The ignore option is shown only on the path where ignoring can take effect. The tick is
        // reset for each new upgrade.
        isIgnoreOptionVisible = ignoreAllowed && !info.isForceUpdate
        isIgnoreThisVersion = false
        version = info.versionName
        // Blank server text falls back to default strings.
        title = info.title.ifBlank { "发现新版本" }
        description = info.releaseNote.ifBlank {
            "优化用户体验，修复已知问题\n点击“立即更新”，下载并安装新版本"
        }
        isForceUpdate = info.isForceUpdate
        isDialogVisible = true
    }

    fun checkForUpdate(silentWhenNoUpdate: Boolean, iosJumpsStoreDirectly: Boolean) {
        startCheck(
            fromColdStart = false,
            silentWhenNoUpdate = silentWhenNoUpdate,
            iosJumpsStoreDirectly = iosJumpsStoreDirectly,
        )
    }

    /** 冷启动静默检查更新，并记录是否已发起检查。 */
    fun recheckUpdate() {
        if (!UpgradeSwitch.getEnabled()) return
        // True only when a check was actually launched.
        isPromptShown = startCheck(
            fromColdStart = true,
            silentWhenNoUpdate = true,
            iosJumpsStoreDirectly = false,
        )
    }

    fun toggleIgnoreThisVersion() {
        // The launched save uses this captured value, so a later toggle cannot change what this
        // call writes. Unticking writes an empty string in place of the version.
        val checked = !isIgnoreThisVersion
        isIgnoreThisVersion = checked
        scope.launch {
            UploadIgnoreVersionStore.saveIgnoreVersion(
                if (checked) ignoredVersion else ""
            )
        }
    }

    fun confirmUpgrade() {
        val info = pendingUpgrade ?: return
        // Prevents a second download while one is tracked here or running in the manager.
        if (isDownloading || manager.getDownloadInProgress().value) return
        if (!isAndroidChannel) {
            scope.launch {
                isDialogVisible = false
                manager.startUpgrade(
                    upgrade = info,
                )
                statusMessage = "版本更新能力即将上线"
            }
            return
        }

        // Subscribed before the request so that events emitted while startUpgrade runs can be
        // collected.
        observeDownloadEvents()
        scope.launch {
            when (
                manager.startUpgrade(
                    upgrade = info,
                    downloadOnlyOnWifi = true,
                )
            ) {
                is UpgradeResult.TokenSuccess -> {
                    isDownloading = true
                    isInstallReady = false
                    downloadProgress = 0
                }
                else -> {
                    // Any result other than TokenSuccess stops the collector and closes the
                    // dialog.
                    cancelDownload()
                    isDialogVisible = false
                    isDownloading = false
                    statusMessage = "新版本下载失败，请稍后重试"
                }
            }
        }
    }

    fun installNow() {
        // Only valid after a Finished event has set isInstallReady.
        if (!isInstallReady) return
        scope.launch {
            when (manager.installDownloaded()) {
                is UpgradeResult.TokenSuccess -> {
                    isDialogVisible = false
                    isInstallReady = false
                }
                else -> statusMessage = "安装失败，请重试"
            }
        }
    }

    fun clearStatusMessage() {
        statusMessage = null
    }

    fun dismissUpgradeFlow() {
        // Dismissing during a download leaves the collector running, so a later Finished event
        // reopens the dialog. Dismissing after the download has finished stops the collector.
        if (isInstallReady) cancelDownload()
        isDialogVisible = false
        isInstallReady = false
        isIgnoreOptionVisible = false
    }

    private fun observeDownloadEvents() {
        // Keeps at most one collector. An active job is reused rather than duplicated.
        if (downloadJob?.isActive == true) return
        downloadJob = scope.launch {
            manager.getDownloadEvents().collect { onDownloadEvent(it) }
        }
    }

    private fun onDownloadEvent(event: UpgradeDownloadEvent) {
        when (event) {
            is UpgradeDownloadEvent.Progress -> {
                // 收到进度事件即视为下载进行中
                isDownloading = true
                // Example: 120 becomes 100, and -5 becomes 0.
                downloadProgress = event.percent.coerceIn(0, 100)
            }
            is UpgradeDownloadEvent.Finished -> {
                // Reopens the dialog even if the user had dismissed it during the download.
                isDialogVisible = true
                isDownloading = false
                isInstallReady = true
                downloadProgress = 100
            }
            is UpgradeDownloadEvent.Failed,
            is UpgradeDownloadEvent.RsaVerifyFailed,
            -> {
                // A failure or signature mismatch stops the collector and resets the state, so a
                // new confirm or check can start over.
                cancelDownload()
                isDownloading = false
                isInstallReady = false
                downloadProgress = 0
                statusMessage = "新版本下载失败，请稍后重试"
            }
            is UpgradeDownloadEvent.Cancelled,
            is UpgradeDownloadEvent.Paused,
            -> {
                // The collector and downloadProgress are kept, so a resumed download continues
                // updating the same state.
                isDownloading = false
            }
            is UpgradeDownloadEvent.Merging -> Unit
        }
    }

    private fun cancelDownload() {
        downloadJob?.cancel()
        downloadJob = null
    }
}
