package newhome

import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * VIP 刷新上报，上报 UBC 9271 事件。
 */
internal fun reportVipRefresh(
    success: Boolean,
    costMs: Long,
) {
    // runCatching swallows any exception from the tracker, so a failed report never reaches the
    // caller.
    runCatching {
        UbcTracker.logEvent(
            "9271",
            buildJsonObject {
                put("from", "iap")
                put("page", "iap")
                put("value", "vip_refresh")
                put("ext", buildJsonObject {
                    // The nested ext object records the outcome as "ok" or "fail" and stores
                    // costMs as a number.
                    put("result", if (success) "ok" else "fail")
                    put("cost", costMs)
                })
            },
        )
    }
}
