/*
 * Publishes entry visibility as a Flow: a constant on non-iOS platforms, otherwise mapped from a
 * remote config node.
 */
package cn.evterel.app.feature.left.side.library

import cn.evterel.app.feature.common.amis.common.Amis
import cn.evterel.app.feature.left.side.link.toBooleanOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import newhome.KukuLibraryEntrySwitch
import newhome.PlatformUtils

/** 非 iOS 恒为 `true`；iOS 读取配置节点 `kuku_library_config` / `kuku_library_entry_switch_ios`，缺省与解析失败均为 `true`（展示入口）。 */
fun observeLibraryEntryVisible(): Flow<Boolean> =
    if (!PlatformUtils.isIOS()) {
        flowOf(true)
    } else {
        Amis.observeNode(
            "kuku_library_config",
            "kuku_library_entry_switch_ios",
            KukuLibraryEntrySwitch::class,
        ).map { result ->
            result.getOrNull()?.libraryEntryShow.toBooleanOrNull() ?: true
        }.catch {
            // An exception from upstream is replaced by a single true, and the flow then completes
            // without further config updates.
            emit(true)
        }
    }
