/*
 * A one-argument function object that passes each clicked breadcrumb path segment unchanged to the
 * view model's segment handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.edit.vm.EditProjectSelectorVM
import cn.evterel.app.feature.common.filepicker.selector.FileSelectorPathSegment

/**
 * 面包屑片段点击动作
 */
class BreadcrumbSegmentClickAction(
    private val viewModel: EditProjectSelectorVM,
) : (FileSelectorPathSegment) -> Unit {
    override fun invoke(segment: FileSelectorPathSegment) {
        viewModel.onBreadcrumbSegmentClick(segment)
    }
}
