/*
 * Turns a raw WebView URL into a ResolvedRequest. resolveRequest normalizes the URL, unwraps a
 * scan wrapper and matches its path key against the debug webview list. A matching online entry
 * swaps in the merged online page URL, while a matching offline entry attaches an offline package
 * bundle. When the sandbox is on, host mapping and query overrides follow, and its headers and
 * cookies are used only when the resulting host is allowed. collectAllowedHosts and
 * extractDebugHosts gather the hosts that debug online pages and sandbox host maps lead to; the
 * object holds no state between calls.
 */
package newhome

/**
 * 导航路由器 - 处理 URL 解析、沙盒配置、离线包、headers/cookies 注入
 */
object NavRouter {

    /**
     * Log tag shared by every message this router writes.
     */
    private const val Tag = "WebViewDebug"

    /**
     * 挂载点 + debug 在线页 URL，合并为本次使用的目标 URL
     *
     * 规则：在线页无 path 时沿用挂载点 path；在线页无 fragment 时沿用挂载点 fragment；
     * 挂载点的 query 参数在在线页没有同名键时追加。
     * 任一 URL 无法解析（缺 scheme 等）时返回 null，调用方不做替换。
     */
    fun mergeOnlineUrl(original: String, onlineUrl: String): String? {
        // If either URL fails to parse, the merge returns null.
        val originalParsed = runCatching { io.ktor.http.Url(original) }.getOrNull() ?: return null
        val onlineParsed = runCatching { io.ktor.http.Url(onlineUrl) }.getOrNull() ?: return null
        // Building from the online URL keeps its scheme, host, port, path, query and fragment;
        // only gaps are filled from the mount point.
        val builder = io.ktor.http.URLBuilder(onlineUrl)

        if (onlineParsed.encodedPath.isEmpty()) {
            builder.pathSegments = originalParsed.pathSegments
        }
        // 在线页不指定 fragment 时沿用挂载点的 fragment
        if (onlineParsed.fragment.isEmpty()) {
            builder.fragment = originalParsed.fragment
        }
        // 挂载点的业务 query 沿用，仅不覆盖在线页同名键
        originalParsed.parameters.entries().forEach { (k, values) ->
            if (!onlineParsed.parameters.contains(k)) {
                // Every value of a multi-valued key is appended, keeping repeated parameters.
                values.forEach { builder.parameters.append(k, it) }
            }
        }
        return builder.buildString()
    }

    /** 解析 URL 并返回结果 */
    fun resolveRequest(
        rawUrl: String,
        debug: WebViewDebugConfig,
        sandbox: SandboxConfig,
        offlinePackages: Map<String, OfflinePackage>
    ): ResolvedRequest {
        // A URL that normalizes to empty is returned as given, skipping debug, offline and sandbox
        // handling.
        val normalized = UrlNormalizer.normalize(rawUrl)
        if (normalized.isEmpty()) {
            return ResolvedRequest(url = rawUrl)
        }

        // 从归一化后的原始 URL 解析 host
        val originalHost = runCatching { io.ktor.http.Url(normalized).host }.getOrNull()

        val workingUrl = unwrapScanUrl(normalized)
        val workingPathKey = toPathKey(workingUrl)
        // The first entry in list order that is online or offline and matches the path wins; a
        // disabled debug config never overrides.
        val override = if (debug.enabled) {
            debug.webviewList.firstOrNull { item ->
                (item.isOnline || item.isOffline) && matchesWebviewPath(workingPathKey, item.webviewId)
            }
        } else null

        var targetUrl = workingUrl
        var offlineBundle: OfflineBundle? = null
        // 在线页替换后的 host，沙盒判断是否采用改写时视为允许
        var expectedHostReal: String? = null
        if (override != null) {
            if (override.isOnline) {
                val onlineUrlStr = override.online?.url
                if (!onlineUrlStr.isNullOrBlank()) {
                    // The unwrapped URL is the mount point, so its path, fragment and query feed
                    // the merge.
                    val merged = mergeOnlineUrl(workingUrl, onlineUrlStr)
                    if (merged == null) {
                        AppGraph.logger.w(tag = Tag) {
                            "在线页替换配置无法解析，本次不替换（online.url 需带 scheme，如 http://10.1.2.3:8765）: $onlineUrlStr（webviewId=${override.webviewId}）"
                        }
                    }
                    if (merged != null) {
                        targetUrl = merged
                        expectedHostReal = runCatching { io.ktor.http.Url(merged).host }.getOrNull()
                        AppGraph.logger.i(tag = Tag) {
                            "在线页替换: ${normalized.take(120)} → ${merged.take(120)}（webviewId=${override.webviewId}）"
                        }
                    } else {
                        // On a failed merge or a blank online URL the normalized URL is used,
                        // still wrapped if it was a scan URL.
                        targetUrl = normalized
                    }
                } else {
                    targetUrl = normalized
                }
            } else if (override.isOffline) {
                // Offline packages are looked up by the entry's webviewId; a missing package
                // leaves the URL normalized and no bundle.
                val pkg = offlinePackages[override.webviewId]
                if (pkg != null) {
                    val rootRelativePath = pkg.files.firstOrNull { toPathKey(it.url ?: it.path) == workingPathKey }
                        ?.entry?.trimStart('/')?.takeIf { it.isNotEmpty() } ?: "index.html"
                    // Each file yields one candidate per distinct non-empty path key of its url
                    // and path, all sharing its entry, or else its path without leading slashes; a
                    // file with neither is dropped.
                    val fileEntries = pkg.files.mapNotNull { file ->
                        val routePath = file.entry?.takeIf { it.isNotBlank() } ?: file.path.trimStart('/').takeIf { it.isNotBlank() } ?: return@mapNotNull null
                        listOfNotNull(file.url, file.path)
                            .mapNotNull { it.takeIf { s -> s.isNotBlank() }?.let(::toPathKey) }
                            .filter { it.isNotEmpty() }
                            .distinct()
                            .map { OfflineCandidate(pathKey = it, routePath = routePath) }
                    }.flatten()
                    offlineBundle = OfflineBundle(
                        rootDir = pkg.root,
                        rootRelativePath = rootRelativePath,
                        files = fileEntries,
                        originalHost = setOfNotNull(originalHost?.lowercase())
                    )
                // The unwrapped URL is kept when it has a scheme; otherwise the normalized URL is
                // used.
                targetUrl = if (workingUrl.contains("://")) workingUrl else normalized
                AppGraph.logger.i(tag = Tag) {
                    "离线包命中: ${normalized.take(120)} → root=${pkg.root} entry=$rootRelativePath （webviewId=${override.webviewId}, files=${fileEntries.size}）"
                }
                } else {
                    targetUrl = normalized
                }
            } else {
                targetUrl = normalized
            }
        } else {
            targetUrl = normalized
        }

        // 沙盒模式下，仅当最终 host 被允许时才采用改写并返回固定 headers 和 cookies
        var customHeaders: Map<String, String> = emptyMap()
        var cookies: Map<String, String> = emptyMap()
        if (sandbox.enabled) {
            // An unparseable target skips the sandbox entirely, so no headers or cookies are
            // returned.
            val builder = runCatching { io.ktor.http.URLBuilder(targetUrl) }.getOrNull()
            if (builder != null) {
                // 1. hostMap 替换
                val newHost = sandbox.mapHost(builder.host)
                var changed = newHost != builder.host
                if (changed) {
                    builder.host = newHost
                }
                // 2. query 合并
                sandbox.query.forEach { (k, v) ->
                    if (builder.parameters[k] != v) {
                        builder.parameters[k] = v
                        changed = true
                    }
                }
                // 3. host 被允许（或为在线页替换后的 host）时才采用
                if (sandbox.isHostAllowed(builder.host) || builder.host == expectedHostReal) {
                    // Without any change the existing string is kept rather than rebuilt.
                    if (changed) {
                        targetUrl = builder.buildString()
                    }
                    customHeaders = sandbox.headers
                    cookies = sandbox.cookies
                }
            }
        }

        val finalHost = runCatching { io.ktor.http.Url(targetUrl).host }.getOrNull()
        val originalHostResult = if (originalHost != null && finalHost != null && finalHost != originalHost) normalized else null

        return ResolvedRequest(
            url = targetUrl,
            offlineBundle = offlineBundle,
            customHeaders = customHeaders,
            cookies = cookies,
            originalHost = originalHostResult
        )
    }

    /**
     * 收集所有允许的域名：
     * 1. debug 配置的在线页替换 host；
     * 2. 沙盒开启时，hostMap 与 hostPatternMap 的目标域名。
     */
    internal fun collectAllowedHosts(debug: WebViewDebugConfig, sandbox: SandboxConfig): Set<String> {
        // With the sandbox off only the debug online hosts are returned.
        val baseHosts = extractDebugHosts(debug)
        val withoutSandboxTarget = baseHosts
        if (!sandbox.enabled) return withoutSandboxTarget

        val hosts = withoutSandboxTarget.toMutableSet()

        // 沙盒映射的目标域名也加入
        sandbox.hostMap.values.forEach { target ->
            val normalized = target.trim().lowercase().removePrefix(".")
            if (normalized.isNotEmpty()) hosts.add(normalized)
        }
        sandbox.hostPatternMap.values.forEach { target ->
            val normalized = target.trim().lowercase().removePrefix(".")
            if (normalized.isNotEmpty()) hosts.add(normalized)
        }
        return hosts
    }

    /**
     * 将完整 URL 或路径统一为路径键，用于 webviewId 匹配。
     */
    fun toPathKey(urlOrPath: String): String {
        val pathOrQuery = urlOrPath.substringBefore('?').substringBefore('#')
        val path = if (pathOrQuery.contains("://")) {
            pathOrQuery.substringAfter("://")
                .substringAfter('/', "")
        } else {
            pathOrQuery
        }
        return path.trim('/')
    }

    /**
     * 判断当前 URL 路径是否匹配 webviewId。
     *
     * 规则：
     * 1. webviewId 以通配符前缀（星号加斜杠）开头时：路径等于其余部分，或以 "/" 加其余部分结尾即匹配
     * 2. 否则：路径等于 webviewId，或以 webviewId 加 "/" 为前缀即匹配
     */
    fun matchesWebviewPath(workingPathKey: String, webviewId: String): Boolean {
        val webviewIdStripped = webviewId.trim()
        val isPrefixMatch = webviewIdStripped.startsWith("*/")
        val basePath = webviewIdStripped.removePrefix("*/").trim('/')
        if (basePath.isEmpty()) return false
        val cleanWorking = workingPathKey.trim('/')
        return if (isPrefixMatch) {
            // 通配符前缀：精确匹配 basePath，或以 /basePath 结尾
            cleanWorking == basePath || cleanWorking.endsWith("/$basePath")
        } else {
            // 精确匹配，或以 basePath/ 为前缀
            cleanWorking == basePath || cleanWorking.startsWith("$basePath/")
        }
    }

    /** 解包 scan URL */
    fun unwrapScanUrl(url: String): String {
        val parsed = runCatching { io.ktor.http.Url(url) }.getOrNull() ?: return url
        return if (parsed.encodedPath.endsWith("checker/scan")) {
            // Missing url parameter keeps the wrapper. The parameter value is already decoded.
            parsed.parameters["url"] ?: url
        } else url
    }

    /**
     * Only online entries with a non-blank url count; each url is normalized before parsing and
     * its host lowercased, and the linked set keeps first-seen order without duplicates.
     */
    fun extractDebugHosts(debug: WebViewDebugConfig): Set<String> {
        if (!debug.enabled) return emptySet()
        val hosts = linkedSetOf<String>()
        debug.webviewList.forEach { item ->
            if (!item.isOnline) return@forEach
            val urlValue = item.online?.url
                ?.takeIf { it.isNotBlank() }
                ?: return@forEach
            val host = runCatching { io.ktor.http.Url(UrlNormalizer.normalize(urlValue)).host }.getOrNull()?.lowercase()
            if (!host.isNullOrEmpty()) {
                hosts.add(host)
            }
        }
        return hosts
    }
}
