/*
 * Runs navigation blocks on the main thread through one shared scope; navigate only delegates to
 * navigateOnMain.
 */
package cn.evterel.app.feature.webapp.hybrid

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch


// Module-level 作用域，不随 View 生命周期取消
val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

fun navigate(block: () -> Unit) {
    navigateOnMain(block)
}

fun navigateOnMain(block: () -> Unit) {
    // Main.immediate runs the block at once when called on the main thread, otherwise dispatches
    // it.
    mainScope.launch { block.invoke() }
}
