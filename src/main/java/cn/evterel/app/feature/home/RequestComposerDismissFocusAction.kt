/*
 * Callback with no arguments that asks the home view model to drop composer focus.
 */
package cn.evterel.app.feature.home

private class RequestComposerDismissFocusAction(private val receiver: HomeViewModel) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override operator fun invoke() {
        receiver.requestComposerDismissFocus()
    }
}
