/*
 * Builds a full-screen media picker: a title bar above a weighted box that holds the local media
 * timeline, the caller's box content and overlays that depend on permission. Paging parameters for
 * the timeline view model are set from config.mediaType. A permission controller is refreshed on
 * each resume, with Info-level diagnostic logs of its status before and after. Its status then
 * decides whether the limited-access banner and the bucket panel are shown.
 */
package cn.evterel.app.feature.common.picker.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect

import cn.evterel.app.feature.common.picker.ability.container.function.bucket.PickerBucketPanel as renderPickerBucketPanel
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.common.picker.timeline.ui.PickerLocalImageTimeLine
import cn.evterel.app.feature.common.picker.timeline.ui.vm.PickerLocalTimeLineVM

import co.touchlab.kermit.Severity

import newhome.AppGraph
import newhome.MultiSelectState
import newhome.PagingParams
import newhome.PickerLimitedAccessBanner
import newhome.PickerTitleBar
import newhome.TimeLineConfig
import newhome.hasMediaAccess
import newhome.openLimitedAccessSettings

import org.koin.compose.viewmodel.koinViewModel

/**
 * 相册模板
 */

private val bottomBarHeight = 56.dp

/**
 * The title bar slots and boxContent default to empty lambdas, and the view model defaults to a
 * Koin-provided instance.
 */
@Composable
fun PickerTemplatePot(
    config: TimeLineConfig,
    multiSelectState: MultiSelectState,
    modifier: Modifier = Modifier,
    titleBarStart: @Composable () -> Unit = {  },
    titleBarCenter: @Composable () -> Unit = {  },
    titleBarEnd: @Composable () -> Unit = {  },
    boxContent: @Composable BoxScope.() -> Unit = {},
    localImageTimeLineVM: PickerLocalTimeLineVM = koinViewModel(),
) {

    // Keyed on mediaType, so the paging parameters are pushed once on first composition and again
    // only when the media type changes.
    LaunchedEffect(config.mediaType) {
        localImageTimeLineVM.updatePagingParams(PagingParams(mediaType = config.mediaType))
    }

    val permissionController = rememberPickerMediaPermission()
    LifecycleResumeEffect(permissionController) {
        val log = AppGraph.logger
        // The severity check skips building the interpolated message unless the logger's minimum
        // severity is Info or lower.
        if (log.config.minSeverity <= Severity.Info) {
            log.processLog(
                Severity.Info,
                "picker",
                null,
                "[权限][诊断] onResume 前 status=${permissionController.status}",
            )
        }
        // Runs on every resume, so a permission change made while the screen was paused, such as
        // in the settings opened by the banner, is checked when it returns.
        permissionController.refresh()
        val logAfter = AppGraph.logger
        if (logAfter.config.minSeverity <= Severity.Info) {
            logAfter.processLog(
                Severity.Info,
                "picker",
                null,
                "[权限][诊断] onResume 后 status=${permissionController.status}",
            )
        }
        // LifecycleResumeEffect must end with onPauseOrDispose, and there is nothing to undo on
        // pause here.
        onPauseOrDispose { }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
            // The title bar's height comes from bottomBarHeight, which is 56dp.
            PickerTitleBar(
                height = bottomBarHeight,
                start = titleBarStart,
                center = titleBarCenter,
                end = titleBarEnd,
            )


        // weight(1f) gives the box all the column height that the title bar leaves.
        Box(
            Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Children draw in order, so boxContent, the banner and the panel are layered above
            // the timeline.
            PickerLocalImageTimeLine(config, multiSelectState, permissionController)

            boxContent()

            // 权限 UI 只读 controller 结论，禁止派生 hasMediaAccess(PermissionState)
            if(permissionController.status == PickerPermissionStatus.Limited){
                // Pinned to the bottom centre and raised by the config's contentBottomPadding.
                PickerLimitedAccessBanner(
                    onClick = { openLimitedAccessSettings() },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = config.modification().contentBottomPadding),
                )
            }

            // 分组/排序面板：仅有媒体权限时渲染
            if (hasMediaAccess(permissionController.status)) {
                // Rendered only when hasMediaAccess is true for the controller's current status.
                renderPickerBucketPanel()
            }
        }
    }

}
