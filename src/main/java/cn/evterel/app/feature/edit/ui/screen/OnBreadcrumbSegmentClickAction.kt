/*
 * Returns a callback that passes each clicked breadcrumb path segment straight to the view model's
 * segment handler.
 */
package cn.evterel.app.feature.edit.ui.screen

import cn.evterel.app.feature.common.filepicker.selector.FileSelectorPathSegment
import cn.evterel.app.feature.common.filepicker.selector.netdisk.NetdiskFilePickerVM

private fun onBreadcrumbSegmentClickAction(vm: NetdiskFilePickerVM): (FileSelectorPathSegment) -> Unit = {
            vm.onBreadcrumbSegmentClick(it)
        }
