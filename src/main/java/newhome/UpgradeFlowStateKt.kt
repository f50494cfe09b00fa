@file:JvmName("UpgradeFlowStateKt")

package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager
import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeFlowState
import org.koin.compose.koinInject

/**
 * The Kotlin form of the decompiled composable: an omitted manager comes from Koin, and the same
 * UpgradeFlowState is returned across recompositions until the manager or the scope changes.
 */
@Composable
fun rememberUpgradeFlowState(upgradeManager: LcUpgradeManager = koinInject()): UpgradeFlowState {
    val scope = rememberCoroutineScope()
    return remember(upgradeManager, scope) { UpgradeFlowState(upgradeManager, scope) }
}
