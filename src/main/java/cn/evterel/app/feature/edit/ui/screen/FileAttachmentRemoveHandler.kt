/*
 * Forwards a CloudFileModel to the view model's onFileAttachmentRemove, so UI code can hold it as
 * a plain function.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditComposerVM
import newhome.CloudFileModel

internal class FileAttachmentRemoveHandler(private val viewModel: EditComposerVM) : (CloudFileModel) -> Unit {
    override fun invoke(value: CloudFileModel) {
        viewModel.onFileAttachmentRemove(value)
    }
}
