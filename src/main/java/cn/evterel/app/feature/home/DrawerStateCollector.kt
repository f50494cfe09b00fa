/*
 * Acts as a flow collector for HomeIntent values, passing each one to handleState, which reacts
 * only to drawer visibility requests.
 */
package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import newhome.HomeIntent

// 收到抽屉开关事件时同步抽屉的打开状态。
internal class DrawerStateCollector(
    private val homeViewModel: HomeViewModel,
    private val showDrawer: MutableState<Boolean>,
) : FlowCollector<HomeIntent> {
    override suspend fun emit(value: HomeIntent) {
        handleState(value)
    }

    suspend fun handleState(intent: HomeIntent) {
        // Other intents are ignored, and the requested visibility is applied through
        // updateDrawerOpened.
        if (intent is HomeIntent.RequestDrawerVisibility) {
            updateDrawerOpened(homeViewModel, showDrawer, intent.visible)
        }
    }
}
