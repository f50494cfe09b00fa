/*
 * Suspends while a toast message is fetched, then passes it to the view model for display.
 */
package cn.evterel.app.feature.left.side

import cn.evterel.app.feature.left.side.vm.LeftSideVM
import newhome.ToastMessageSource

internal suspend fun showFetchedToast(vm: LeftSideVM) {
    vm.showToast(ToastMessageSource.fetchToastMessage())
}
