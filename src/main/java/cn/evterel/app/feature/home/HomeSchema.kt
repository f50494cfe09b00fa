/*
 * Handles a type 100 deep link by finding a share id, either from the share_id query parameter or
 * from the /share/ path of the landing URL, and blocks the link when none is found. With an id, it
 * resets the AuthManager taken from Koin's root scope and then starts the
 * ShareSessionCopyCoordinator, which waits on privacy consent and navigates home once the copy
 * succeeds. Every path returns a Blocked result, so the current page stays in place.
 */
package cn.evterel.app.feature.home

import org.koin.mp.KoinPlatform
import newhome.AppGraph
import androidx.navigation.navOptions
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import co.touchlab.kermit.Severity
import kotlinx.coroutines.flow.map
import newhome.AuthManager
import newhome.DeepLinkResult
import newhome.NavigatorHolder
import newhome.SchemaEntity
import io.ktor.http.decodeURLPart as urlDecode

// type=100：解析 share_id（缺省时从 landing 的 /share/ 路径提取）并启动 copysession。
// 隐私状态为 Granted / StartupReady 时向 coordinator 下发 true，其余为 false。
fun homeSchema(entity: SchemaEntity): DeepLinkResult {
    // A blank share_id counts as missing and falls back to the landing URL. Extraction returns an
    // empty string rather than null, so shareId is never null here.
    val shareId = entity.queryParams["share_id"]?.trim()?.ifEmpty { null }
        ?: extractShareId(entity.queryParams["landing"].orEmpty())
    println("[1360] RouterManager type=100 shareId=$shareId landing=${entity.queryParams["landing"]}")
    if (shareId.isEmpty()) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.log(Severity.Info, TAG, null, "type=100 缺少 share_id，校验失败，保持当前页面")
        }
        println("[1360] RouterManager type=100 缺少 share_id，保持当前页面")
        return DeepLinkResult.Blocked("home_missing_share_id")
    }
    println("[1360] RouterManager type=100 启动 copysession shareId=$shareId")
    KoinPlatform.getKoin().scopeRegistry.rootScope.get<AuthManager>(AuthManager::class, null, null).reset()
    val coordinator = KoinPlatform.getKoin().scopeRegistry.rootScope
        .get<ShareSessionCopyCoordinator>(ShareSessionCopyCoordinator::class, null, null)
    coordinator.start(
        type = entity.type,
        shareId = shareId,
        readinessGate = PrivacyConsentManager.statusFlow.map { status ->
            status == PrivacyConsentStatus.Granted || status == PrivacyConsentStatus.StartupReady
        },
        onCopySuccess = ::navigateHomeForShareCopy,
    )
    return DeepLinkResult.Blocked("home_share_copy_started")
}

// copysession 成功后回到首页，并弹出首页之上的回退栈。
private fun navigateHomeForShareCopy() {
    val nav = NavigatorHolder.INSTANCE.navigator
    if (nav == null) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Warn) {
            logger.log(Severity.Warn, TAG, null, "copysession 成功但 Navigator 未绑定，跳过回首页导航")
        }
        return
    }
    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Info) {
        logger.log(Severity.Info, TAG, null, "copysession 成功，收栈回首页")
    }
    // popUpTo("home") without inclusive keeps the home entry and drops the entries above it, and
    // launchSingleTop avoids stacking a second home entry.
    nav.navController.navigate(
        "home",
        navOptions {
            launchSingleTop = true
            popUpTo("home")
        },
    )
}

private fun extractShareId(landingUrl: String): String {
    if (landingUrl.isBlank()) return ""
    val decodedPath = landingUrl.substringAfter("/share/", "")
        .substringBefore('?')
        .substringBefore('#')
        .substringBefore('/')
        .trim()

    if (decodedPath.isEmpty()) {
        return decodedPath
    }

    // 含百分号编码时尝试解码，解码失败则保留原值。
    if ('%' !in decodedPath) {
        return decodedPath
    }

    // For example, ab%20c decodes to "ab c", while an exception thrown during decoding keeps
    // ab%20c as it is.
    return runCatching { decodedPath.urlDecode() }.getOrElse { decodedPath }
}

private const val TAG = "HomeSchema"
