/*
 * Restores sandboxed cookies recorded in the cookie ledger. Entries are filtered by a
 * caller-supplied host allowlist. Each kept entry becomes a delete action, plus a rewrite action
 * when an original cookie exists, and all actions are applied as one batch. The returned host/name
 * pairs tell the caller which ledger entries were restored, while an empty set means nothing
 * should be removed from the ledger. Set-Cookie strings and their Expires date are built here by
 * hand.
 */
package cn.evterel.app.feature.common.webview.webviewdebug

import newhome.AppGraph
import co.touchlab.kermit.Severity
import newhome.CookieEntry
import newhome.CookieLedger
import newhome.SandboxCookieOriginal as SandboxCookie
import newhome.SandboxCookieEntry as SandboxEntry
import newhome.applySandboxCookieRestore
import newhome.isIpAddress
import newhome.registrableDomain

/**
 * Sunday comes first because formatHttpDate indexes this array with (days + 4) mod 7, where day 0
 * was a Thursday.
 */
val WEEKDAY_NAMES = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
val MONTH_NAMES = arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

fun restoreSandboxCookiesFromLedger(
    allowRestoreHost: (host: String) -> Boolean,
    applyActions: (List<CookieEntry>) -> Boolean = ::applySandboxCookieRestore,
): Set<Pair<String, String>> {
    val ledger = CookieLedger.cookies

    if (ledger.isEmpty()) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, "SandboxCookieRestore", null, "账本无条目，无沙盒 cookie 需要恢复")
        }
        return emptySet()
    }

    val restoreScope = ledger.values.filter { entry ->
        val hostAllowed = allowRestoreHost(entry.host)
        // Both the entry host and its original cookie's domain must pass; the domain is checked
        // after normalising it through toRegistrableDomain, and a null or empty domain counts as
        // allowed.
        val domainAllowed = entry.original?.domain?.takeIf { it.isNotEmpty() }
            ?.let { allowRestoreHost(toRegistrableDomain(it)) } ?: true
        val allowed = hostAllowed && domainAllowed
        if (!allowed) {
            val logger = AppGraph.logger
            if (logger.config.minSeverity <= Severity.Warn) {
                logger.processLog(
                    Severity.Warn,
                    "SandboxCookieRestore",
                    null,
                    "账本条目 host=${entry.host}${entry.original?.domain?.let { " original.domain=$it" } ?: ""} 不在恢复白名单，跳过（宁可少恢复，不可误删/误写）",
                )
            }
        }
        allowed
    }

    if (restoreScope.isEmpty()) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Warn) {
            logger.processLog(
                Severity.Warn,
                "SandboxCookieRestore",
                null,
                "账本 ${ledger.size} 条全被白名单过滤（配置变更？），保留账本待下次恢复",
            )
        }
        // Returning an empty set rather than nothing-restored pairs keeps every ledger entry, so a
        // later run can try again.
        return emptySet()
    }

    // 每个条目先生成删除动作，有原始 cookie 时再追加回写动作
    val actions = buildList {
        restoreScope.forEach { entry -> addAll(buildDeleteCookies(entry)) }
    }

    // 动作未全部成功时返回空集，账本条目全部保留待下次重试
    if (!applyActions(actions)) {
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= Severity.Warn) {
            logger.processLog(Severity.Warn, "SandboxCookieRestore", null, "恢复动作未全部成功，保留账本待下次重试")
        }
        return emptySet()
    }

    val logger = AppGraph.logger
    if (logger.config.minSeverity <= Severity.Info) {
        logger.processLog(
            Severity.Info,
            "SandboxCookieRestore",
            null,
            "按账本恢复 ${restoreScope.size} 条（${actions.size} 个动作），移除这些条目、其余保留",
        )
    }
    // Pairs are keyed by host and name, so entries sharing both collapse into one pair.
    return restoreScope.map { entry -> entry.host to entry.name }.toSet()
}

// region Cookie 字符串组装

fun buildDeleteCookies(entry: SandboxEntry): List<CookieEntry> {
    val url = "https://${entry.host}"
    return buildList {
        // 删除该 host 下的同名 cookie；IP 地址不带 Domain 属性
        add(CookieEntry(url, buildString {
            append("${entry.name}=; Max-Age=0; Path=/")
            if (!entry.host.isIpAddress()) append("; Domain=.${entry.host}")
            append(";")
        }))
        // 有原始 cookie 时，按其 domain（缺省为 host）回写原值
        val original = entry.original
        if (original != null) {
            val restoreHost = original.domain?.removePrefix(".")?.removeSuffix(".") ?: entry.host
            add(CookieEntry("https://$restoreHost", formatSetCookie(entry.name, original)))
        }
    }
}

fun formatSetCookie(name: String, original: SandboxCookie): String = buildString {
    append(name).append('=').append(original.value)
    // A null or empty path falls back to "/".
    append("; Path=").append(original.path?.takeIf { it.isNotEmpty() } ?: "/")
    original.domain?.takeIf { it.isNotEmpty() }?.let { append("; Domain=").append(it) }
    // Max-Age takes precedence, and Expires is emitted only when maxAge is null.
    original.maxAge?.let { append("; Max-Age=").append(it) }
        ?: original.expiresDate?.let { append("; Expires=").append(formatHttpDate(it)) }
    if (original.isSecure) append("; Secure")
    if (original.isHttpOnly) append("; HttpOnly")
    original.sameSite?.takeIf { it.isNotEmpty() }?.let { append("; SameSite=").append(it) }
    append(";")
}

/** 将毫秒时间戳格式化为 Cookie Expires 所用的 GMT 日期串。 */
fun formatHttpDate(epochMillis: Long): String {
    // floorDiv keeps dayTime within 0..86399 even for negative timestamps, so pre-1970 times land
    // on the earlier day.
    val totalSeconds = epochMillis.floorDiv(1_000L)
    val days = totalSeconds.floorDiv(86_400L)
    val dayTime = totalSeconds - days * 86_400L
    // z shifts the epoch so day 0 is 0000-03-01, with years counted from March so the leap day
    // falls at year end; eras are 400-year blocks of 146097 days.
    val z = days + 719_468L
    val era = (if (z >= 0) z else z - 146_096L) / 146_097L
    val doe = z - era * 146_097L
    val yoe = (doe - doe / 1_460L + doe / 36_524L - doe / 146_096L) / 365L
    val y = yoe + era * 400L
    val doy = doe - (365L * yoe + yoe / 4L - yoe / 100L)
    val mp = (5L * doy + 2L) / 153L
    val day = doy - (153L * mp + 2L) / 5L + 1L
    val month = if (mp < 10L) mp + 3L else mp - 9L
    // January and February belong to the next March-based year. For example, epochMillis 0 gives
    // doe 135080, y 1969, doy 306, mp 10, day 1, month 1 and year 1970, which formats as "Thu, 01
    // Jan 1970 00:00:00 GMT".
    val year = if (month <= 2L) y + 1L else y
    // 纪元 1970-01-01 为周四
    val weekday = WEEKDAY_NAMES[((days + 4).mod(7L)).toInt()]
    val monthName = MONTH_NAMES[(month - 1L).toInt()]
    val hour = dayTime / 3_600L
    val minute = dayTime % 3_600L / 60L
    val second = dayTime % 60L
    return "$weekday, ${pad2(day)} $monthName ${year.toString().padStart(4, '0')} ${pad2(hour)}:${pad2(minute)}:${pad2(second)} GMT"
}

fun pad2(value: Long): String = value.toString().padStart(2, '0')

/** 将 host 归一为小写、去掉末尾点的注册域；无法解析时返回归一后的 host。 */
fun toRegistrableDomain(host: String): String =
    host.trim().lowercase().removeSuffix(".").let { it.registrableDomain()?.removeSuffix(".") ?: it }

// endregion
