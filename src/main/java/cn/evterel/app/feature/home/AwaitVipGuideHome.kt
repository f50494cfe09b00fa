/*
 * Reports entry to the view model, then suspends until cancelled.
 */
package cn.evterel.app.feature.home

import kotlinx.coroutines.awaitCancellation

private suspend fun awaitVipGuideHome(homeViewModel: HomeViewModel) {
    homeViewModel.onVipGuideHomeEnter()
    awaitCancellation()
}
