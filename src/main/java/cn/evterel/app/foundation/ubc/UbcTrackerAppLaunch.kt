/*
 * Defines the app launch and lifecycle reports on top of UbcTracker. Events 1716 and 691 share one
 * params shape built by launchParams, while event 18 is a duration that begins on foreground and
 * ends on background. Foreground, background and login-active work is posted to the single launch
 * worker, so it runs off the caller's thread in the order it was posted. Login active is reported
 * at most once, gated by a stored flag.
 */
package cn.evterel.app.foundation.ubc

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

// ---------------- 启动 / 前后台时长 / 留存活跃上报 -----------------
const val KEY_APP_ACTIVATED = "key_ubc_app_activated"           // 首次启动
/**
 * This key and KEY_APP_ACTIVATED name shared-preference flags checked by consumeOnceFlag; they are
 * not event fields.
 */
const val KEY_APP_LOGIN_ACTIVE = "key_ubc_app_login_active"     // 登录活跃（仅上报一次）
private const val KEY_REFER = "source"          // 顶层：固定 active；ext：调用方传入的来源
private const val KEY_PAGE = "page"             // ext：页面
private const val KEY_FROM_REFER = "fromRefer"  // ext：来源
private const val KEY_CHANNEL_ID = "channel_id" // ext：渠道号
private const val KEY_VERSION = "version"       // ext：版本号
private const val VALUE_APP_GFPRO_EXIT = "app_gfpro_exit" // 时长事件 18 的 value
private const val KEY_DURA = "duration"
private const val KEY_EXT = "ext"

// 时长事件 18 的 ext：page / fromRefer / channel_id / version。
private fun JsonObjectBuilder.putDurationExt(page: String) {
    put(KEY_PAGE, page)
    put(KEY_FROM_REFER, appLaunchFromRefer())
    put(KEY_CHANNEL_ID, appLaunchChannelId())
    put(KEY_VERSION, appLaunchVersionName())
}

/**
 * UBC `1716` 上报。
 * 顶层 `source = active`；ext：`source` 上报 [sourceValue]（非空时）、`channel_id`、`version`。
 */
fun UbcTracker.appUbcActivate(sourceValue: String? = null) {
    logEvent("1716",  launchParams(sourceValue))
}

/** UBC `691` 应用启动，参数同 [appUbcActivate]。 */
fun UbcTracker.appUbcStart(sourceValue: String? = null) {
logEvent("691", launchParams(sourceValue))
}
private fun launchParams(sourceValue: String?): JsonObject {
	val ext = buildJsonObject {
	// A null or empty sourceValue leaves source out of ext, while the top-level source stays
	// active either way.
	if (!sourceValue.isNullOrEmpty()) put(KEY_REFER, sourceValue)
	put(KEY_CHANNEL_ID, appLaunchChannelId())
	put(KEY_VERSION, appLaunchVersionName())
	}
	return buildJsonObject {
	put(KEY_REFER, "active")
	put(KEY_EXT, ext)
	}
}

/** UBC `18` 应用退到后台：结束时长事件。 */
fun UbcTracker.onEnterBackground(page: String) {
    // Because the worker has one thread, this end runs after any begin that was posted earlier.
    postUbcLaunchWork {
        endDuration(
            ubcId = "18",
            params = { putValue(VALUE_APP_GFPRO_EXIT) },
            ext = { putDurationExt(page) },
        )
    }
}

/** UBC `18` 应用回到前台：开始时长事件。 */
fun UbcTracker.onEnterForeground(page: String) {
    postUbcLaunchWork {
        beginDuration(
            ubcId = "18",
            params = { putValue(VALUE_APP_GFPRO_EXIT) },
            ext = { putDurationExt(page) },
        )
    }
}

/**
 * 登录活跃上报：在后台线程执行，仅首次（由 [consumeLoginActiveFlag] 控制）调用留存活跃上报。
 */
fun UbcTracker.reportLoginActive() {
    postUbcLaunchWork {
        if (consumeLoginActiveFlag()) {
            GrowthCollect.statisticActive(appLaunchChannelId(), "login_active")
        }
    }
}
