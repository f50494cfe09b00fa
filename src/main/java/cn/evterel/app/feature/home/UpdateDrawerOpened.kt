package cn.evterel.app.feature.home

import androidx.compose.runtime.MutableState

/** Opens or closes the home drawer ([showDrawer]); a closed-to-open change marks home's next display as a return from the conversation. */
internal fun updateDrawerOpened(homeViewModel: HomeViewModel, showDrawer: MutableState<Boolean>, show: Boolean) {
    // Only a closed-to-open change is recorded, so repeated show requests count once.
    if (show && !showDrawer.value) {
        homeViewModel.displayTracker.setSource(HomeDisplaySource.ConversationBack)
    }
    showDrawer.value = show
}
