/*
 * Shows a full-screen, black-backed preview of local photos behind a media permission check, and
 * registers it as a navigation route. Without access it shows an error view whose retry requests
 * permission. With access it sets the view model's paging parameters to photos and collects its
 * paged flow. PreviewContent then picks a loading, empty or preview state from the loaded items
 * and the refresh state, and dismissing the preview navigates back.
 */
package cn.evterel.app.feature.common.picker.demo

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems

import cn.evterel.app.feature.common.picker.permission.rememberPickerMediaPermission
import cn.evterel.app.feature.common.picker.timeline.data.PickerMediaType
import cn.evterel.app.feature.common.picker.timeline.ui.PickerImagePreview
import cn.evterel.app.feature.common.picker.timeline.ui.vm.PickerLocalTimeLineVM

import newhome.AppNavigator
import newhome.PagingParams
import newhome.PickerStrings
import newhome.PickerThemeLocal
import newhome.Res
import newhome.Titled
import newhome.isAccessGranted
import newhome.loadedItems
import newhome.PickerEmptyView as pickerEmptyView
import newhome.PickerErrorView as pickerErrorView
import newhome.PickerLoadingView as pickerLoadingView

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel

/**
 * 本地时间线图片预览页面。
 *
 * 用法：导航路由 "feature-common/picker/preview-demo" / pickerPreviewDemoRoute(navigator)
 */
@Composable
fun PickerPreviewDemoScreen(
  navigator: AppNavigator,
  localTimeLineVM: PickerLocalTimeLineVM = koinViewModel(),
) {
  PickerThemeLocal {
    val permissionState = rememberPickerMediaPermission()

    // While access is missing, the paged flow is not collected; once the permission status
    // changes, recomposition enters the other branch.
    if (!permissionState.status.isAccessGranted) {
      pickerErrorView(
        text = stringResource(PickerStrings.getPickerPermissionNotDetermined(Res.string)),
        retryText = stringResource(PickerStrings.getPickerRequestPermission(Res.string)),
        onRetry = permissionState::request,
      )
    } else {
      // 进入预览页时用照片列表填充 VM
      LaunchedEffect(Unit) {
        // Keyed on Unit, this runs each time the branch enters composition, including after
        // permission is lost and granted again.
        localTimeLineVM.updatePagingParams(PagingParams(mediaType = PickerMediaType.TYPE_PHOTO))
      }

      val lazyPagingItems = localTimeLineVM.pagingDataFlow.collectAsLazyPagingItems()
      val items = lazyPagingItems.loadedItems()
      // Only the refresh state counts as initial loading, so appending more pages keeps showing
      // the preview with the items already loaded.
      val isInitialLoading = lazyPagingItems.loadState.refresh is LoadState.Loading

      val onBack: () -> Unit = navigator::back

      PreviewContent(
        items = items,
        isInitialLoading = isInitialLoading,
        onBack = onBack,
      )
    }
  }
}

@Composable
private fun PreviewContent(
  items: List<Titled>,
  isInitialLoading: Boolean,
  onBack: () -> Unit,
) {
  Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
    // Loading is checked before emptiness, so the empty list seen during the first refresh shows
    // the spinner rather than the empty message.
    when {
      isInitialLoading -> pickerLoadingView()
      items.isEmpty() -> pickerEmptyView(
        text = stringResource(PickerStrings.getPickerImageEmpty(Res.string)),
      )
      else -> {
        // Opening at index 0 relies on the branch above having ruled out an empty list.
        PickerImagePreview(
          items = items,
          initialIndex = 0,
          onDismiss = onBack,
        )
      }
    }
  }
}

/**
 * 本地时间线预览 demo 路由。
 */
fun NavGraphBuilder.pickerPreviewDemoRoute(
  navigator: AppNavigator,
) {
  // Navigating to this exact string shows the screen, with the view model supplied by the
  // koinViewModel default.
  composable("feature-common/picker/preview-demo") {
    PickerPreviewDemoScreen(navigator)
  }
}
