/*
 * Reads the remaining attachment count from the view model anew on every call, caching nothing.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM

internal class RemainAttachmentCountProvider(private val viewModel: EditComposerVM) : () -> Int {
    override fun invoke(): Int = viewModel.remainAttachmentCount()
}
