/*
 * Decides, each time tryDispatch is called, whether clipboard text should open a page. The checks
 * run in order: privacy consent, an external URI already handled, clipboard presence, then a
 * clipboard stamp compared with lastStamp, so the clipboard is read only after every earlier check
 * passes. Text that SchemaParser cannot parse goes to invite-code binding, SignInInviteStore and a
 * possible operation-page link. Parsable text is sent to SchemaLinkDispatcher at most once,
 * guarded by consumed. lastStamp and consumed are the state shared between calls and are volatile
 * so writes made on one thread are seen on others.
 */
package newhome

import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.feature.thirtydayssignin.SignInInviteStore
import cn.evterel.app.foundation.ubc.GrowthCollect
import co.touchlab.kermit.Severity
import io.ktor.http.encodeURLParameter

object ClipboardRedirect {
    /**
     * Matches "ku-" plus exactly eight ASCII letters or digits, where the character before is not
     * alphanumeric or '-' and the character after is not alphanumeric. For example, "code:
     * ku-1A2b3C4d!" yields "ku-1A2b3C4d", while "xku-1A2b3C4d" and "ku-1A2b3C4d5" yield nothing.
     */
    private val inviteCodePattern =
        Regex("""(?<![0-9A-Za-z-])ku-[0-9A-Za-z]{8}(?![0-9A-Za-z])""")

    /**
     * Stamp of the last clipboard content that passed the stamp check, starting as null.
     */
    @Volatile private var lastStamp: String? = null
    /**
     * Set to true only after a schema dispatch and never reset in this object, so later schema
     * texts are skipped.
     */
    @Volatile private var consumed: Boolean = false

    fun tryDispatch(): Unit {
        // 需隐私同意已落地才能读剪贴板。
        val consentStatus = PrivacyConsentManager.statusFlow.value
        if (DebugLog.isEnabled()) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "ClipboardRedirect", null,
                    "tryDispatch: consent=$consentStatus " +
                        "lastStamp=${lastStamp} consumed=$consumed")
            }
        }
        // Only Granted and StartupReady pass. Any other status returns before the clipboard is
        // touched.
        if (consentStatus != PrivacyConsentStatus.Granted &&
            consentStatus != PrivacyConsentStatus.StartupReady) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "ClipboardRedirect", null,
                    "skip: privacy consent not granted, status=$consentStatus")
            }
            return
        }
        // External URI already handled — skip clipboard entirely.
        if (SchemaLinkDispatcher.hasHandledExternalUri()) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "ClipboardRedirect", null, "skip: external uri handled")
            }
            return
        }
        if (!ClipboardHelper.hasClipboardText()) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "ClipboardRedirect", null, "skip: no clipboard text")
            }
            return
        }
        val stamp = ClipboardHelper.getClipboardStamp()
        // A null stamp never counts as unchanged, so when no stamp is available every call reads
        // the clipboard again.
        if (stamp != null && stamp == lastStamp) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Debug) {
                logger.processLog(Severity.Debug, "ClipboardRedirect", null, "skip: stamp unchanged $stamp")
            }
            return
        }
        lastStamp = stamp
        // stamp 在读取前已写入 lastStamp——若读取为空，stamp 未变前同一剪贴内容都会被跳过。
        val raw = ClipboardHelper.readClipboardText()
        if (raw.isNullOrBlank()) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(Severity.Warn, "ClipboardRedirect", null, "read empty clipboard, stamp=$stamp")
            }
            if (DebugLog.isEnabled()) {
                val debugLogger = AppGraph.logger
                if (debugLogger.config.minSeverity <= Severity.Debug) {
                    debugLogger.processLog(Severity.Debug, "ClipboardRedirect", null,
                        "lastStamp already committed to $stamp, " +
                            "same clip will be skipped until stamp changes")
                }
            }
            return
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "ClipboardRedirect", null, "Clipboard text read: $raw (stamp=$stamp)")
        }

        // Non-schema text: check plain invite code and sign-in pasteboard.
        val isSchema = SchemaParser.parse(raw) != null
        // This branch returns without touching consumed, so non-schema text never blocks a later
        // schema dispatch.
        if (!isSchema) {
            val code = extractInviteCode(raw)
            if (code != null) {
                val codeLogger = AppGraph.logger
                if (codeLogger.config.minSeverity <= Severity.Info) {
                    codeLogger.processLog(Severity.Info, "ClipboardRedirect", null, "Invite code extracted: $code")
                }
                // is_dutoken is "1" for an invite-code hit and "0" on the schema path below. If
                // the binder is null, the bind call is skipped but the statistic is still sent.
                GrowthCollect.statisticClipBoard("active", ext = mapOf("is_dutoken" to "1"))
                InviteBinderHolder.binder?.bind(code)
            }
            // Runs whether or not an invite code was found, so one text can both bind a code and
            // record a sign-in pasteboard.
            val handledSignInClipboard = SignInInviteStore.handleSignInPasteboard(raw)
            if (DebugLog.isEnabled()) {
                val debugLogger = AppGraph.logger
                if (debugLogger.config.minSeverity <= Severity.Debug) {
                    debugLogger.processLog(Severity.Debug, "ClipboardRedirect", null,
                        "non-schema text, sign-in pasteboard recorded=${handledSignInClipboard}")
                }
            }

            val openPage = SignInInviteStore.parseOpenPageTarget(raw)
            if (openPage != null) {
                dispatchOperationPage(openPage)
            }
            return
        }

        // This check comes after lastStamp is committed, so a second schema text updates the stamp
        // but is otherwise ignored.
        if (consumed) {
            val debugLogger = AppGraph.logger
            if (debugLogger.config.minSeverity <= Severity.Debug) {
                debugLogger.processLog(Severity.Debug, "ClipboardRedirect", null, "skip: schema already dispatched")
            }
            return
        }
        // The clipboard is cleared and consumed set before dispatching, so both stay in effect
        // even if the dispatch call throws.
        ClipboardHelper.clearClipboard()
        consumed = true
        val hitLogger = AppGraph.logger
        if (hitLogger.config.minSeverity <= Severity.Info) {
            hitLogger.processLog(Severity.Info, "ClipboardRedirect", null, "Clipboard redirect hit, dispatching")
        }

        // Parses the text a second time to read its query parameters. A missing backUrl or
        // activityId puts a null value into the statistics map.
        val parsed = SchemaParser.parse(raw)?.queryParams
        GrowthCollect.statisticClipBoard(
            "active",
            ext = mapOf("backUrl" to parsed?.get("backUrl"), "ActivityId" to parsed?.get("activityId"),
                "schemaLink" to raw, "is_dutoken" to "0"),
        )
        SchemaLinkDispatcher.dispatch(rawSchemaLink = raw, needShowToastIfCrawlerBlocked = true)
    }

    /**
     * Returns the first match found by a left-to-right scan, or null when there is none.
     */
    private fun extractInviteCode(text: String): String? {
        val match = inviteCodePattern.find(text)
        return match?.value
    }

    private fun dispatchOperationPage(payload: OpenPageTarget) {
        ClipboardHelper.clearClipboard()
        val schemaLink = buildString {
            append("demoapp")
            append("://")
            append("demoapp.example")
            append("/operation")
            append("?type=")
            append(106)
            append("&url=")
            append(payload.url.encodeURLParameter())
            if (payload.afterLogin) {
                append('&')
                append("needLogin")
                append('=')
                append("1")
            }
        }
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "ClipboardRedirect", null,
                "sign-in open page hit, afterLogin=${payload.afterLogin}, dispatching $schemaLink")
        }
        SchemaLinkDispatcher.dispatch(rawSchemaLink = schemaLink, needShowToastIfCrawlerBlocked = true)
    }
}
