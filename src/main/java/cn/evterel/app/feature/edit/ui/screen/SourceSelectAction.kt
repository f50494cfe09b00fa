/*
 * A one-argument function object that passes each chosen cloud file source to the view model's
 * source handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileSource
import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM

/**
 * 数据源选择动作
 */
class SourceSelectAction(
    private val viewModel: EditProjectSelectorVM,
) : (EditCloudFileSource) -> Unit {
    override fun invoke(source: EditCloudFileSource) {
        viewModel.onSourceSelect(source)
    }
}
