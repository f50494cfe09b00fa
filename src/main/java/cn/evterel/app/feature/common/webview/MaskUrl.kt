package cn.evterel.app.feature.common.webview

/**
 * 日志 URL 脱敏：
 * - fragment（# 之后，含前置 #）整段上报 `#***`；
 * - query 仅对参数 **值** 脱敏（`K=***`），**参数名原样保留**；
 * - path 不动；
 * - URL 编码无关（脱敏不解码 / 重新编码）。
 */
internal fun maskUrl(url: String?): String {
    if (url == null) return "null"
    // The fragment is cut first, so a '?' after '#' never starts a query. Example: "a?x=1&y#f"
    // becomes "a?x=***&***#***".
    val hashIdx = url.indexOf('#')
    val beforeHash = if (hashIdx >= 0) url.substring(0, hashIdx) else url
    val fragmentSuffix = if (hashIdx >= 0) "#***" else ""
    val qIdx = beforeHash.indexOf('?')
    if (qIdx < 0) return "$beforeHash$fragmentSuffix"
    val query = beforeHash.substring(qIdx + 1)
    // An empty query still gets one masked part: "a?" becomes "a?***".
    val maskedQuery = query.split('&').joinToString("&") { maskQueryPair(it) }
    return "${beforeHash.substring(0, qIdx + 1)}$maskedQuery$fragmentSuffix"
}

/** 单个 query 子段脱敏：`K=V` → `K=***`；无 `=`（含空串）→ `***`。 */
internal fun maskQueryPair(pair: String): CharSequence {
    val eq = pair.indexOf('=')
    // Only the first '=' splits the pair: "k=a=b" becomes "k=***".
    return if (eq < 0) "***" else "${pair.substring(0, eq + 1)}***"
}
