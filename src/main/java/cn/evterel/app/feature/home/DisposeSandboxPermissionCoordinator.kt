/*
 * Compose disposable-effect result that stops the sandbox permission coordinator when its effect
 * is disposed.
 */
package cn.evterel.app.feature.home

import cn.evterel.app.feature.ask.server.SandboxPermissionCoordinator

private class DisposeSandboxPermissionCoordinator(private val coordinator: SandboxPermissionCoordinator) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        coordinator.stop()
    }
}
