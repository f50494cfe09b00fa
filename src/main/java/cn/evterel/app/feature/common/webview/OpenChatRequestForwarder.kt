/*
 * Adapts the view model's request method to a (String) -> Unit callback, passing each string
 * through unchanged.
 */
package cn.evterel.app.feature.common.webview

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowOpenChatReturnViewModel

internal class OpenChatRequestForwarder(
    private val viewModel: GenflowOpenChatReturnViewModel,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        viewModel.request(value)
    }
}
