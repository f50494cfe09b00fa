/*
 * Stores debug switches, sandbox header text and a sandbox scene code as strings in the shared
 * service, and parses header text into overrides. Every reader returns false or an empty string
 * when DebugMode is off, whatever is stored. configureDebugToast loads the toast switch in the
 * background into DebugToastState.
 */
package cn.evterel.app.feature.setting

import newhome.AppGraph
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.DebugMode
import newhome.DebugToastState
import newhome.HeaderOverrides
import newhome.ShareServiceProvider

/** 调试 toast 开关 key。 */
private const val KEY_DEBUG_TOAST = "setting_debug_toast"

/** 调试配置 key，仅 DebugMode.isEnabled 时读取生效。 */
private const val KEY_DEBUG_FORCE_ONLINE_HOME_PAGE = "setting_debug_force_online_home_page"

/** 调试配置 key，仅 DebugMode.isEnabled 时读取生效。 */
private const val KEY_DEBUG_KUKU_SANDBOX = "setting_debug_kuku_sandbox"

/** 调试配置 key，仅 DebugMode.isEnabled 时读取生效。 */
private const val KEY_DEBUG_KUKU_SANDBOX_HEADERS = "setting_debug_kuku_sandbox_headers"

/** 调试配置 key，仅 DebugMode.isEnabled 时读取生效。 */
private const val KEY_DEBUG_OFFLINE_PLUGIN_USE_SANDBOX = "setting_debug_offline_plugin_use_sandbox"

/** 调试配置 key，仅 DebugMode.isEnabled 时读取生效。 */
private const val KEY_DEBUG_SANDBOX_SCENE_UID = "setting_debug_sandbox_scene_uid"

/**
 * 读取 Debug toast 开关并同步到 [DebugToastSwitch]。
 *
 * 非调试模式直接跳过；读取失败时记录警告，按关闭处理。
 */
fun configureDebugToast() {
    if (!DebugMode.isEnabled) return
    // The launched job is not kept, so the call returns at once and the toast state is updated
    // later on the IO dispatcher.
    CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
        try {
            DebugToastState.setEnabled(readDebugToast())
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            AppGraph.logger.w(tag = TAG) { "读取调试toast开关失败，按关闭处理: ${error.message}" }
        }
    }
}

/** 保存调试 toast 开关。 */
suspend fun saveDebugToast(enabled: Boolean) {
    ShareServiceProvider.shareService().putString(KEY_DEBUG_TOAST, enabled.toString())
}

/** 保存强制在线首页开关。 */
suspend fun saveForceOnlineHomePage(enabled: Boolean) {
    ShareServiceProvider.shareService().putString(KEY_DEBUG_FORCE_ONLINE_HOME_PAGE, enabled.toString())
}

/** 保存沙盒开关。 */
suspend fun saveKukuSandbox(enabled: Boolean) {
    ShareServiceProvider.shareService().putString(KEY_DEBUG_KUKU_SANDBOX, enabled.toString())
}

/** 保存沙盒自定义 Header。 */
suspend fun saveKukuSandboxHeaders(headers: String) {
    ShareServiceProvider.shareService().putString(KEY_DEBUG_KUKU_SANDBOX_HEADERS, headers)
}

/** 保存离线插件沙箱开关。 */
suspend fun saveOfflinePluginUseSandbox(enabled: Boolean) {
    ShareServiceProvider.shareService().putString(KEY_DEBUG_OFFLINE_PLUGIN_USE_SANDBOX, enabled.toString())
}

/** 保存沙箱场景码（去除首尾空白）。 */
suspend fun saveSandboxSceneUid(uid: String) {
    // Trimmed on save and again on read, so values written another way still come back without
    // surrounding whitespace.
    ShareServiceProvider.shareService().putString(KEY_DEBUG_SANDBOX_SCENE_UID, uid.trim())
}

private suspend fun readDebugToast(): Boolean {
    if (!DebugMode.isEnabled) return false
    // Only the exact string "true" counts; "TRUE", "1" or any other stored text reads as false.
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_TOAST) == "true"
}

suspend fun readForceOnlineHomePage(): Boolean {
    if (!DebugMode.isEnabled) return false
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_FORCE_ONLINE_HOME_PAGE) == "true"
}

suspend fun readKukuSandbox(): Boolean {
    if (!DebugMode.isEnabled) return false
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_KUKU_SANDBOX) == "true"
}

suspend fun readKukuSandboxHeaders(): String {
    if (!DebugMode.isEnabled) return ""
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_KUKU_SANDBOX_HEADERS)
}

suspend fun readOfflinePluginUseSandbox(): Boolean {
    if (!DebugMode.isEnabled) return false
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_OFFLINE_PLUGIN_USE_SANDBOX) == "true"
}

suspend fun readSandboxSceneUid(): String {
    if (!DebugMode.isEnabled) return ""
    return ShareServiceProvider.shareService().getString(KEY_DEBUG_SANDBOX_SCENE_UID).trim()
}

// HTTP/1：token 必须全可见 ASCII（不含控制符/空格），value 不得含 CTLs（RFC 7230）。
fun isHttpToken(str: String): Boolean {
    if (str.isEmpty()) return false
    return str.all { ch ->
        ch in 'a'..'z' || ch in 'A'..'Z' || ch in '0'..'9' || ch in "!#\$%&'*+-.^_`|~"
    }
}

/**
 * Splits on semicolons and line breaks, trims each entry, and splits it at the first '=' into name
 * and value. An entry with no '=', a leading '=', an invalid name or a control character in the
 * value goes to invalidEntries as trimmed. Example: "a=1; b ;A=2" gives overrides {A=2} and
 * invalid ["b"].
 */
fun parseHeaderOverrides(input: String): HeaderOverrides {
    // Linked map keeps the order of first appearance; a case-insensitive replacement moves the key
    // to the end.
    val results = linkedMapOf<String, String>()
    val invalid = mutableListOf<String>()
    input.split(';', '\n', '\r')
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .forEach { entry ->
            val eq = entry.indexOf('=')
            // eq > 0 rejects both a missing '=' (-1) and an empty name ('=x'); the empty name then
            // fails isHttpToken.
            val name = if (eq > 0) entry.substring(0, eq).trim() else ""
            val value = if (eq > 0) entry.substring(eq + 1).trim() else ""
            // 名称须为合法 token，值不得含控制字符（含 CR/LF），否则记为无效条目。
            if (!isHttpToken(name) || value.any { ch -> ch.isISOControl() }) {
                invalid += entry
                return@forEach
            }
            // HTTP header 字段名大小写不敏感：先按 ignoreCase 移除已存在的 key，保证覆盖
            // 而非并存（例如 Content-Type 覆盖 content-type）。
            results.keys.firstOrNull { it.equals(name, ignoreCase = true) }
                ?.let { results.remove(it) }
            results[name] = value
        }
    return HeaderOverrides(overrides = results, invalidEntries = invalid)
}

private const val TAG = "setting"
