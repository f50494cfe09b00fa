/*
 * Forwards each emitted string to the view model's selectItem. It also implements FunctionAdapter,
 * so equality and hashing go through a selectItem function reference bound to the view model. As a
 * result, it compares equal to any adapter that carries that same bound reference.
 */
package cn.evterel.app.feature.preview.imagevideo.ui

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

class SelectItemCollector(
    private val viewModel: ImageVideoPreviewViewModel,
) : FlowCollector<String>, FunctionAdapter {
    override suspend fun emit(value: String) {
        viewModel.selectItem(value)
    }

    // Equality follows the bound selectItem reference, so collectors on the same view model compare equal.
    override fun getFunctionDelegate(): Function<*> =
        AdaptedFunctionReference(
            2,
            viewModel,
            ImageVideoPreviewViewModel::class.java,
            "selectItem",
            "selectItem(Ljava/lang/String;)V",
            4,
        )

    override fun equals(other: Any?): Boolean {
        // Other collectors that are also FunctionAdapters are compared by delegate, and everything
        // else is unequal.
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
