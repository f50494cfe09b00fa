/*
 * Shows the local media picker timeline, but only once the media permission allows access;
 * otherwise it shows a message with a button that requests permission. The granted branch collects
 * the view model's paged media and refreshes it in three cases: through the listener registered by
 * createOnChangeListener, when the status moves from Limited to Granted, and after a supplemental
 * pick ends. Each time the loaded item count changes, the loaded items are passed to the
 * multi-select view model. The display configuration is then adjusted for limited access and
 * handed to PickerImageTimeLineContent together with the shared grid state.
 */
package cn.evterel.app.feature.common.picker.timeline.ui

import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.collectAsLazyPagingItems

import cn.evterel.app.feature.common.picker.base.multiselect.PickerMultiSelectVM
import cn.evterel.app.feature.common.picker.base.multiselect.MultiSelectIntent
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.common.picker.timeline.ui.vm.PickerLocalTimeLineVM

import co.touchlab.kermit.Severity

import newhome.AppGraph
import newhome.MultiSelectState
import newhome.PickerImageTimeLineContent
import newhome.PickerLimitedAddCell
import newhome.PickerStrings
import newhome.PickerPermissionController
import newhome.TimeLineConfig
import newhome.createOnChangeListener
import newhome.getBannerHeight
import newhome.isAccessGranted
import newhome.loadedItems
import newhome.PickerErrorView
import newhome.Res

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 本地媒体选择时间线主组件。
 *
 * 负责根据权限状态对外展示：
 * - 已获得访问权限：进入真正的时间线；
 * - 否则：展示统一的权限引导视图。
 *
 * @param config 显示与交互配置入口，组内部用于构建时间线内容。
 * @param multiSelectState 多选状态。
 * @param permissionController 权限控制器，默认通过 rememberPickerMediaPermission 创建。
 */
@Composable
fun PickerLocalImageTimeLine(
    config: TimeLineConfig,
    multiSelectState: MultiSelectState,
    permissionController: PickerPermissionController = rememberPickerMediaPermission()
) {
    // isAccessGranted decides the branch, so the granted content can be shown for more than one
    // status; the Limited checks further down rely on this.
    if (permissionController.status.isAccessGranted) {
        PickerLocalImageTimeLineGranted(
            config = config,
            multiSelectState = multiSelectState,
            permissionController = permissionController
        )
    } else {
        val message = stringResource(PickerStrings.getPickerPermissionNotDetermined(Res.string))
        val actionLabel = stringResource(PickerStrings.getPickerRequestPermission(Res.string))
        // Retry only calls request(); when the controller's status changes, this composable
        // recomposes and can switch to the granted branch.
        PickerErrorView(
            text = message,
            retryText = actionLabel,
            onRetry = { permissionController.request() }
        )
    }
}

/**
 * 已获得相册访问权限时的实际时间线内容。
 *
 * 负责：
 * 1. 订阅 ViewModel 提供的分页数据流；
 * 2. 在权限状态从受限切换到授权时强制刷新一次；
 * 3. 受限权限时注入“添加更多”入口。
 *
 * @param config 时间线配置，包含最终传递给详细 UI 的参数。
 * @param multiSelectState 多选状态。
 * @param permissionController 共享的权限控制器，用于监听状态并触发补选。
 * @param viewModel 本地时间线 ViewModel，提供媒体列表数据流。
 * @param multiSelectViewModel 多选 ViewModel，接收多选意图。
 */
@Composable
fun PickerLocalImageTimeLineGranted(
    config: TimeLineConfig,
    multiSelectState: MultiSelectState,
    permissionController: PickerPermissionController,
    viewModel: PickerLocalTimeLineVM = koinViewModel(),
    multiSelectViewModel: PickerMultiSelectVM = koinViewModel()
) {
    val gridState = rememberLazyGridState()
    val items = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    // 离开组合时执行包装后的刷新回调
    DisposableEffect(items) {
        // The refresh lambda is passed to createOnChangeListener, and the function it returns is
        // called in onDispose. Because the effect is keyed on items, a new items instance disposes
        // the old registration before it registers a new one.
        createOnChangeListener {
            items.refresh()
        }.let { remove ->
            onDispose { remove() }
        }
    }
    val status = permissionController.status
    // This starts with the first status seen, so the first run of the effect below never
    // refreshes. Only the prior value, not the current one, can trigger a refresh.
    val previousStatusState = remember { mutableStateOf(status) }
    LaunchedEffect(status) {
        // For example, Limited then Granted refreshes the list, while NotDetermined then Granted
        // does not.
        if (previousStatusState.value == PickerPermissionStatus.Limited &&
            status == PickerPermissionStatus.Granted
        ) {
            items.refresh()
        }
        previousStatusState.value = status
    }

    // 初始化多选状态
    val listState = items.itemCount
    // This is keyed on itemCount, so it runs again whenever a page loads, for example 0 to 30,
    // then 30 to 60. Each run sends Initialize again with every item loaded so far.
    LaunchedEffect(listState) {
        val allItems = items.loadedItems()
        if (allItems.isNotEmpty()) {
            // 初始化多选
            multiSelectViewModel.handleIntent(
                MultiSelectIntent.Initialize(
                    allItems,
                    config.selectionRange
                )
            )
        }
    }

    // 受限权限时在配置中加入"添加更多"格子
    val baseModification = config.modification()
    // Under limited access, the bottom padding grows by the banner height and a leading cell for
    // adding more media is injected. Otherwise the base modification is used unchanged.
    val uiModification = if (permissionController.status == PickerPermissionStatus.Limited) {
        baseModification.copy(
            contentBottomPadding = baseModification.contentBottomPadding + getBannerHeight(),
            leadingCell = {
                PickerLimitedAddCell({
                    // 添加更多被点击的日志
                    val logger = AppGraph.logger
                    // The severity check comes first, so the message string is not built when Info
                    // logging is filtered out.
                    if (logger.config.minSeverity <= Severity.Info) {
                        logger.processLog(
                            Severity.Info,
                            "picker",
                            null,
                            "[权限] 点击「添加更多」格 status=${permissionController.status}"
                        )
                    }
                    // 监听补选结束，回调后重新拉取
                    permissionController.setListener {
                        // 补选结束日志
                        val finishLogger = AppGraph.logger
                        if (finishLogger.config.minSeverity <= Severity.Info) {
                            finishLogger.processLog(
                                Severity.Info,
                                "picker",
                                null,
                                "[权限] 补选结束，重拉相册 status=${permissionController.status}"
                            )
                        }
                        // The listener set on the tap refreshes the paged list when the controller
                        // invokes it.
                        items.refresh()
                    }
                })
            }
        )
    } else {
        baseModification
    }

    // The grid state is remembered above, so the scroll position survives recompositions caused by
    // status or modification changes.
    PickerImageTimeLineContent(
        state = gridState,
        pagingItems = items,
        modification = uiModification,
        multiSelectState = multiSelectState,
        onItemSelect = config.onItemSelect,
        onItemPreview = config.onItemPreview,
        isItemEnabled = config.checkItemEnabled
    )
}
