package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.EditQuote

/**
 * Forwards the quote chosen for removal to the view model as it arrives.
 */
internal class QuoteRemoveHandler(private val viewModel: EditComposerVM) : (EditQuote) -> Unit {
    override fun invoke(value: EditQuote) {
        viewModel.onQuoteRemove(value)
    }
}
