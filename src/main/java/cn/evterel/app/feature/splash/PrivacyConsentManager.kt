/*
 * Tracks privacy consent as a StateFlow and keeps it in sync with one stored setting. `load` moves
 * the status from Loading to Granted or Required, `agree` moves it to Granted, and
 * `markStartupReady` moves it to StartupReady once the startup chain is done. A separate boolean
 * flow shows or hides the second-confirmation dialog after a refusal. `releaseGate` only passes
 * the flag on to UbcPrivacyState and leaves the status and the storage alone. Most actions log at
 * Info level, and each message is built only when the logger's minimum severity allows Info.
 */
package cn.evterel.app.feature.splash

import cn.evterel.app.foundation.ubc.UbcPrivacyState
import co.touchlab.kermit.Severity
import kotlinx.coroutines.flow.asStateFlow
import newhome.AppExit
import newhome.AppGraph
import newhome.defaultSettings

// 维护项目侧长期隐私授权状态，统一负责存储读写。
object PrivacyConsentManager {
    /**
     * Starts at Loading. `load` reads storage only while the status is still Loading, so any later
     * value stops further reads.
     */
    private val status =
        kotlinx.coroutines.flow.MutableStateFlow<PrivacyConsentStatus>(
            PrivacyConsentStatus.Loading,
        )

    /**
     * True while the refusal confirmation is showing. `agree` and `dismissSecondConfirm` both
     * reset it to false.
     */
    private val secondConfirm = kotlinx.coroutines.flow.MutableStateFlow(false)

    /**
     * Read-only views for observers, so only this object's methods change the values.
     */
    val statusFlow = status.asStateFlow()
    val secondConfirmFlow = secondConfirm.asStateFlow()

    suspend fun load() {
        // Once the status has left Loading (Granted, Required or StartupReady), a repeat call only
        // logs and returns. This stops a later read from overwriting Granted or StartupReady.
        if (status.value != PrivacyConsentStatus.Loading) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Info) {
                logger.processLog(
                    Severity.Info,
                    "AgreementPage",
                    null,
                    "跳过重复读取隐私授权状态 status=${status.value}",
                )
            }
            return
        }

        val stored = defaultSettings().getString("privacy_policy_agreed_version")
        // Only the exact string "1" counts as granted. Any other stored value gives Required.
        val granted = stored == "1"
        status.value = if (granted) PrivacyConsentStatus.Granted else PrivacyConsentStatus.Required
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "读取隐私授权状态 status=${status.value}",
            )
        }
    }

    suspend fun agree() {
        val startLogger = AppGraph.logger
        if (startLogger.config.minSeverity <= Severity.Info) {
            startLogger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "写入隐私授权同意，当前 status=${status.value}",
            )
        }
        // Stores the same "1" that `load` checks for, so the status survives a restart.
        defaultSettings().putString("privacy_policy_agreed_version", "1")
        // Closes any open refusal confirmation, so the dialog does not stay visible after the user
        // agrees.
        secondConfirm.value = false
        status.value = PrivacyConsentStatus.Granted
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "隐私授权同意写入完成 status=${status.value}",
            )
        }
    }

    fun showSecondConfirm() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "用户点击隐私弹窗不同意，展示二次确认",
            )
        }
        secondConfirm.value = true
    }

    fun dismissSecondConfirm() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "关闭隐私拒绝二次确认",
            )
        }
        secondConfirm.value = false
    }

    fun releaseGate() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "放开隐私授权运行时门禁",
            )
        }
        setAgreed(true)
    }

    fun setAgreed(agreed: Boolean) {
        UbcPrivacyState.INSTANCE.setAgreed(agreed)
    }

    fun markStartupReady() {
        // Set with no check of the current status, so it overwrites even Loading or Required.
        status.value = PrivacyConsentStatus.StartupReady
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "隐私授权后的启动链完成 status=${status.value}",
            )
        }
    }

    fun exitAfterRejection() {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(
                Severity.Info,
                "AgreementPage",
                null,
                "用户确认拒绝隐私协议，准备退出应用",
            )
        }
        // Logs before exiting so the message is emitted while the app is still running.
        AppExit.exit()
    }
}
