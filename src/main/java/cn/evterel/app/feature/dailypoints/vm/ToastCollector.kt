/*
 * Shows a success toast with the invite-redeem-success string on each Unit emission, looking the
 * string up each time through the suspending getString.
 */
package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.flow.FlowCollector
import newhome.Res
import newhome.invite_redeem_success
import org.jetbrains.compose.resources.getString

internal class ToastCollector(
    private val vm: DailyPointsVM,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm.showToast(
            message = getString(Res.string.invite_redeem_success),
            isSuccess = true,
        )
    }
}
