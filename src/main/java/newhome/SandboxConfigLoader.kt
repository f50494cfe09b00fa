package newhome

import okio.FileSystem.Companion.SYSTEM as systemFileSystem
import okio.Path.Companion.toPath
import okio.buffer
import okio.use

/**
 * 沙盒配置加载器。
 *
 * 读取配置文件 → [parseConfig] 解析为 [SandboxConfig] → 交给 [NavRouteRegistry] 作为当前态。
 *
 * - headers/cookie/query 项 `key` 或 `value` 为空则跳过该项，不阻断其余。
 * - `sandBox == false` → [SandboxConfig.DEFAULT]。
 * - `sandBox == true` → 用 headers/cookie/query 作为条件，并把 `dev_hosts` 中的 IP 追加到默认 host 表之后作为 allowedHosts。
 * - 文件不存在、超过 1048576 字节、读取或解析失败 → 沿用 [SandboxConfig.DEFAULT]，不崩溃。
 */
internal object SandboxConfigLoader {

    /** 读取 [path] 处的配置并交给 [NavRouteRegistry]，返回其当前生效的配置。 */
    fun load(path: String, debugBuild: Boolean): SandboxConfig {
        // The config returned and logged is read back from NavRouteRegistry after update, not the
        // parsed value, so whatever update decides with debugBuild is what callers get.
        NavRouteRegistry.update(readConfigFile(path), debugBuild)
        val config = NavRouteRegistry.current()
        Log.i("SandboxConfig") {
            if (config.enabled) {
                "sandbox on: headers=${config.headers.keys} cookies=${config.cookies.keys} query=${config.query.keys} hosts=${config.allowedHosts}"
            } else {
                "sandbox off (debugBuild=$debugBuild, config: $path)"
            }
        }
        return config
    }

    /**
     * 解析 JSON 字符串 → 域对象。失败返回 null（调用方沿用默认）。
     */
    fun parseConfig(text: String): SandboxConfig? {
        // Any Throwable from decoding becomes null, and readConfigFile turns null into
        // SandboxConfig.DEFAULT.
        val file = try {
            sandboxJson.decodeFromString(SandboxConfigFile.Companion.serializer(), text)
        } catch (e: Throwable) {
            Log.e("SandboxConfig", e) { "config malformed, treated as absent" }
            return null
        }
        // With sandBox false, every other field in the file is ignored.
        return if (!file.sandBox) {
            SandboxConfig.DEFAULT
        } else {
            // Cookies are built before headers because withSceneUid reads them to fill in
            // sandbox_scene_uid.
            val cookies = file.cookie.toNonEmptyMap()
            val headers = withSceneUid(file.headers.toNonEmptyMap(), cookies)
            val query = file.query.toNonEmptyMap()
            // 以默认 host 表为底，dev_hosts 过滤后的 IP 追加在其后。
            val hosts = defaultAllowedHosts() + filterDevHosts(file.devHosts)
            SandboxConfig(
                true,
                headers,
                cookies,
                query,
                hosts,
                defaultHostMap(),
                defaultHostPatternMap(),
            )
        }
    }

    /**
     * headers 中已有 sandbox_scene_uid（忽略大小写）则原样返回；
     * 否则若 cookie 中有同名项，把其值以 sandbox_scene_uid 补进 headers。
     */
    fun withSceneUid(headers: Map<String, String>, cookies: Map<String, String>): Map<String, String> {
        // An existing header wins under any casing, e.g. "Sandbox_Scene_Uid" keeps its own value.
        // A value copied from a cookie is always added under the lowercase key.
        if (headers.keys.any { it.equals("sandbox_scene_uid", ignoreCase = true) }) return headers
        val sceneUid = cookies.entries.find { it.key.equals("sandbox_scene_uid", ignoreCase = true) }?.value
        return if (sceneUid != null) headers + ("sandbox_scene_uid" to sceneUid) else headers
    }

    /**
     * 读并解析 [path] 处的配置文件。不存在、过大、读取失败或解析失败 → [SandboxConfig.DEFAULT]。
     */
    fun readConfigFile(path: String): SandboxConfig {
        // Every early return and catch below yields SandboxConfig.DEFAULT, so loading never
        // throws.
        val filePath = path.toPath()
        val text = try {
            if (!systemFileSystem.exists(filePath)) {
                Log.i("SandboxConfig") { "config file absent: $path" }
                return SandboxConfig.DEFAULT
            }
            // A null size skips the limit check and the file is still read. A file of exactly
            // 1048576 bytes is accepted.
            val size = systemFileSystem.metadataOrNull(filePath)?.size
            if (size != null && size > 1048576L) {
                Log.w("SandboxConfig") { "config 超过大小上限 1048576B，按不存在处理: $path" }
                return SandboxConfig.DEFAULT
            }
            // use closes the source even when readUtf8 throws.
            systemFileSystem.source(filePath).buffer().use { it.readUtf8() }
        } catch (e: Exception) {
            Log.e("SandboxConfig", e) { "read failed, treated as absent: $path" }
            return SandboxConfig.DEFAULT
        }
        return parseConfig(text) ?: SandboxConfig.DEFAULT
    }

    /**
     * dev_hosts 过滤：只收 IP 字面量进白名单，拒绝域名。
     */
    fun filterDevHosts(values: List<String>): List<String> {
        if (values.isEmpty()) return emptyList()
        val accepted = LinkedHashSet<String>()
        val rejected = ArrayList<String>()
        for (raw in values) {
            val ip = normalizeIp(raw)
            if (ip != null) accepted.add(ip) else rejected.add(raw)
        }
        if (rejected.isNotEmpty()) {
            Log.w("SandboxConfig") {
                "dev_hosts 里这些项被拒绝（只接受 IP 字面量，域名请改代码里的 SANDBOX_HOST_SUFFIXES）: $rejected"
            }
        }
        if (accepted.isNotEmpty()) {
            Log.i("SandboxConfig") { "dev_hosts 生效（只按全等匹配）: $accepted" }
        }
        return accepted.toList()
    }

    /** List<HostEntry> → 非空对过滤成 Map。 */
    fun List<HostEntry>.toNonEmptyMap(): Map<String, String> =
        buildMap { for (e in this@toNonEmptyMap) if (e.key.isNotEmpty() && e.value.isNotEmpty()) put(e.key, e.value) }
}
