/*
 * Wraps the view model's toast dismissal in a no-argument callback.
 */
package cn.evterel.app.feature.left.side

import cn.evterel.app.feature.left.side.vm.LeftSideVM

internal fun dismissToastAction(vm: LeftSideVM): () -> Unit {
    return { vm.dismissToast() }
}
