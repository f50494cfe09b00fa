/*
 * Forwards each QuoteItem to be removed to the view model's onQuoteRemove as a plain function.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.QuoteItem

internal class QuoteRemoveHandler(private val viewModel: EditComposerVM) : (QuoteItem) -> Unit {
    override fun invoke(value: QuoteItem) {
        viewModel.onQuoteRemove(value)
    }
}
