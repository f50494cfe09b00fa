/*
 * Wraps the platform growth-statistics functions so that no Throwable from them reaches the
 * caller. Each method forwards its arguments unchanged and silently discards any failure,
 * including Errors. The constants are fixed string values exposed to callers and are not read
 * within this object.
 */
package cn.evterel.app.foundation.ubc

import cn.evterel.app.foundation.ubc.GrowthCollect_androidKt.platformGrowthInit
import cn.evterel.app.foundation.ubc.GrowthCollect_androidKt.platformGrowthStatisticActive
import cn.evterel.app.foundation.ubc.GrowthCollect_androidKt.platformGrowthStatisticChannel
import cn.evterel.app.foundation.ubc.GrowthCollect_androidKt.platformGrowthStatisticClipBoard
import cn.evterel.app.foundation.ubc.GrowthCollect_androidKt.platformGrowthStatisticDevice

object GrowthCollect {
    const val ACTIVE_TYPE_ACTIVE: String = "active"
    const val ACTIVE_TYPE_LOGIN: String = "login_active"
    const val TYPE_COLD_START: String = "cold_start"
    const val TYPE_WARM_START: String = "warm_start"
    const val EXT_KEY_IS_DUTOKEN: String = "is_dutoken"

    fun init() {
        // Because failures are dropped, callers get no signal of whether initialization succeeded,
        // and later statistic calls are attempted regardless.
        try { platformGrowthInit() } catch (_: Throwable) {}
    }

    /**
     * Optional arguments default to null or an empty ext map, and ext values may themselves be
     * null.
     */
    fun statisticActive(channel: String, abTag: String? = null, ext: Map<String, String?> = emptyMap()) {
        try { platformGrowthStatisticActive(channel, abTag, ext) } catch (_: Throwable) {}
    }

    fun statisticChannel(
        type: String, id: String? = null, name: String? = null,
        sourceFlag: String? = null, batchInfo: String? = null, ext: Map<String, String?> = emptyMap()
    ) {
        try { platformGrowthStatisticChannel(type, id, name, sourceFlag, batchInfo, ext) } catch (_: Throwable) {}
    }

    fun statisticClipBoard(
        abTag: String? = null, appActive: String? = null, activeType: String? = null,
        source: String? = null, ext: Map<String, String?> = emptyMap()
    ) {
        try { platformGrowthStatisticClipBoard(abTag, appActive, activeType, source, ext) } catch (_: Throwable) {}
    }

    fun statisticDevice() {
        try { platformGrowthStatisticDevice() } catch (_: Throwable) {}
    }
}
