/*
 * Wraps the view model's load call in a callback, deferring it until invoked.
 */
package cn.evterel.app.feature.left.side

import cn.evterel.app.feature.left.side.vm.LeftSideVM

internal fun loadAction(vm: LeftSideVM): () -> Unit {
    return { vm.load() }
}
