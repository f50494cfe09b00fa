package cn.evterel.app.feature.common.lcupgrade

import newhome.UpgradeInfo

/** The result of an upgrade command: it went through for [info], or it failed with [message]. */
sealed interface UpgradeResult {
    data class TokenSuccess(val info: UpgradeInfo) : UpgradeResult

    data class TokenFailure(val message: String) : UpgradeResult
}
