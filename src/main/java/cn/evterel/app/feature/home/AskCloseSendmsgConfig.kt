/*
 * Watches the Ask config node for the current platform (Android or iOS) and turns each emission
 * into a boolean for the `askCloseSendmsg` switch. A failed load, a missing field and any value
 * that is not one of the four accepted strings all end up as false.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.common.amis.common.Amis
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import newhome.KukuAskConfig
import newhome.PlatformUtils
import kotlinx.serialization.json.JsonPrimitive

/**
 * Ask 配置（kuku_ask_config）中的 `askCloseSendmsg` 开关，取值 "0"/"1"/"true"/"false"。
 */
fun observeAskCloseSendmsgEnabled(): Flow<Boolean> =
    Amis.observeNode(
        areaKey = "kuku_setting",
        nodeKey = if (PlatformUtils.isAndroid()) "kuku_ask_config_android" else "kuku_ask_config_ios",
        nodeClass = KukuAskConfig::class,
    ).map { result ->
        // 这里不返回 Result：失败视为 disabled。
        val cfg = result.getOrNull()
        parseAskCloseSendmsgEnabled(cfg?.askCloseSendmsg) ?: false
    }

/**
 * Returns null instead of false for unrecognised input, so the caller picks the default. For
 * example, " True " becomes "true" and yields true, while "yes" or "2" yields null.
 */
private fun parseAskCloseSendmsgEnabled(text: JsonPrimitive?): Boolean? {
    val raw = text?.content?.trim()?.lowercase()
    return when (raw) {
        "1", "true" -> true
        "0", "false" -> false
        else -> null
    }
}
