/*
 * Function object whose every invocation asks the view model to retry initialization.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

internal class RetryInitializeAction(
    private val viewModel: ImageVideoPreviewViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.retryInitialize()
    }
}
