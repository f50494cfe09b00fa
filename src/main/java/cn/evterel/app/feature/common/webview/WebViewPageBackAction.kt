/*
 * A no-argument callback that moves the navigator back one step each time it is invoked.
 */
package cn.evterel.app.feature.common.webview

import newhome.AppNavigator

internal class WebViewPageBackAction(
    private val navigator: AppNavigator,
) : () -> Unit {
    override fun invoke() {
        navigator.back()
    }
}
