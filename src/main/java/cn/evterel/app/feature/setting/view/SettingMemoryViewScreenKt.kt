/*
 * Shows a settings page that loads a memory summary through a Koin-provided view model and renders
 * one of four states: a centered spinner, an error view with a retry button, an empty view, or a
 * scrollable summary. The screen composable collects the view model's state flow, starts the first
 * load, and passes back navigation to a shared page scaffold. The route extension registers that
 * screen in a navigation graph under the memory list route pattern. The private helpers build each
 * state's body from one shared color set, so a color change restyles all of them together.
 */
package cn.evterel.app.feature.setting.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import cn.evterel.app.feature.setting.vm.SettingMemoryViewVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.AppNavigator
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.MemoryFormatter
import newhome.MemoryImportDestination
import newhome.PickerColors
import newhome.SettingMemoryImportArgs
import newhome.MemoryListRoute
import newhome.MemoryViewState as SettingMemoryUiState
import newhome.SettingPageBackButton
import newhome.settingHorizontalPadding as SettingPageHorizontalPadding
import newhome.SettingPageScaffold
import newhome.SettingPageTitle
import newhome.SettingsEventTracker
import newhome.feedbackEmpty
import newhome.feedbackNetworkError
import newhome.navArguments
import newhome.rememberSettingColors
import newhome.routePattern

import org.koin.compose.viewmodel.koinViewModel

private val ContentTopSpacing = 22.dp
private val SummaryVerticalPadding = 14.dp
private val SummaryItemSpacing = 4.dp
private val SummaryLineHeight = 23.dp
private val SummaryDetailFontSize = 12.dp
private val EmptyImageSize = 100.dp
private val EmptyImageSpacing = 8.dp
private val ErrorImageSize = 100.dp
private val RetryButtonWidth = 104.dp
private val RetryButtonHeight = 40.dp
private val RetryButtonCornerRadius = 10.dp

@Composable
public fun SettingMemoryViewScreen(appNavigator: AppNavigator) {
      val vm = koinViewModel<SettingMemoryViewVM>()
      // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
      // state emitted while the screen is in the background appears once it returns.
      val uiState by vm.uiState.collectAsStateWithLifecycle()
      val colors = rememberSettingColors()
      // Keyed on Unit, this effect calls load once when the screen enters composition, not on
      // every recomposition; it runs again only if the screen leaves and re-enters composition.
      LaunchedEffect(Unit) {
      vm.load()
      }
      val onCheckMemory = {
      onCheckMemoryClick(appNavigator)
      }
      val onBack = {
      navigateBack(appNavigator)
      }

      SettingPageScaffold(
      title = "查看记忆",
      colors = colors,
      onBack = onBack,
      background = colors.pageBackground,
      navigationIcon = { backClick -> SettingPageBackButton(colors, backClick) },
      titleContent = { text -> SettingPageTitle(text, colors) },
      actions = null,
      content = {
      when (val state = uiState) {
      // Loading and Empty are matched as objects, while Error and Content are type checks; only
      // the Content branch reads fields, through the smart-cast state.
      SettingMemoryUiState.Loading -> {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      MarsLoadingIndicator(size = 24.dp)
      }
      }
      is SettingMemoryUiState.Error -> {
      // Retry reuses the same load call as the first effect, so the view model alone decides how
      // the state moves on from Error.
      SettingMemoryError(colors, vm::load)
      }
      SettingMemoryUiState.Empty -> {
      SettingMemoryEmpty(colors)
      }
      is SettingMemoryUiState.Content -> {
      // Only the content branch scrolls; the other branches fill the page and center their content
      // instead.
      Column(
      modifier = Modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .padding(horizontal = SettingPageHorizontalPadding)
      ) {
      Spacer(Modifier.height(ContentTopSpacing))
      SettingMemorySummary(state.summary, state.detail, colors)
      }
      }
      }
      },
      )
}

/**
 * The tracking event is recorded before navigation starts, and the import destination receives the
 * fixed argument "check_memory".
 */
private fun onCheckMemoryClick(appNavigator: AppNavigator) {
      SettingsEventTracker.trackCheckMemory()
      appNavigator.navigate(MemoryImportDestination, SettingMemoryImportArgs("check_memory"))
}

private fun navigateBack(appNavigator: AppNavigator) {
      appNavigator.back()
}

/**
 * Binds the screen to the memory list route's pattern and argument list, so the navigation library
 * parses those arguments before showing the screen, which itself does not read them.
 */
public fun NavGraphBuilder.settingMemoryViewRoute(appNavigator: AppNavigator) {
      composable(
      route = MemoryListRoute.routePattern(),
      arguments = MemoryListRoute.navArguments(),
      ) {
      SettingMemoryViewScreen(appNavigator)
      }
}

@Composable
private fun SettingMemorySummary(summary: String, detail: String, colors: PickerColors) {
      Column(
      modifier = Modifier
      .fillMaxWidth()
      .padding(vertical = SummaryVerticalPadding)
      ) {
      MarsText("\u8bb0\u5fc6\u6458\u8981", color = colors.textPrimary, fontSize = 14.dp, lineHeight = 20.dp)
      Spacer(Modifier.height(SummaryItemSpacing))
      // Int.MAX_VALUE lets the summary wrap to any length; the parent column's vertical scroll
      // keeps long text reachable.
      MarsText(summary, color = colors.textSecondary, fontSize = 14.dp, lineHeight = SummaryLineHeight, maxLines = Int.MAX_VALUE)
      Spacer(Modifier.height(SummaryItemSpacing))
      // The detail string goes through MemoryFormatter before display rather than being shown as
      // received.
      MarsText(MemoryFormatter.format(detail), color = colors.textTertiary, fontSize = 12.dp, lineHeight = 20.dp)
      }
}

@Composable
private fun SettingMemoryEmpty(colors: PickerColors) {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // Keyed on both icon colors, so the empty illustration is rebuilt only when one of them
      // changes, not on every recomposition.
      val image = remember(colors.iconPrimary, colors.iconSecondary) {
      feedbackEmpty(colors.iconPrimary, colors.iconSecondary)
      }
      Image(image, contentDescription = null, modifier = Modifier.size(EmptyImageSize))
      Spacer(Modifier.height(EmptyImageSpacing))
      MarsText("暂无内容", color = colors.textSecondary, fontSize = 14.dp)
      }
      }
}

@Composable
private fun SettingMemoryError(colors: PickerColors, onRetry: () -> Unit) {
      Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
      // The same caching as the empty view, but the error illustration depends on a single color.
      val image = remember(colors.iconPrimary) {
      feedbackNetworkError(colors.iconPrimary)
      }
      Image(image, contentDescription = null, modifier = Modifier.size(ErrorImageSize))
      Spacer(Modifier.height(8.dp))
      MarsText("加载失败，请重试", color = colors.textBody, fontSize = 16.dp)
      Spacer(Modifier.height(32.dp))
      // Retry button
      Box(
      modifier = Modifier
      .size(RetryButtonWidth, RetryButtonHeight)
      .clip(RoundedCornerShape(RetryButtonCornerRadius))
      .background(colors.buttonBackground)
      .clickableNoVisualEffect(onClick = onRetry),
      contentAlignment = Alignment.Center,
      ) {
      // Label of the retry box above; that box clips before drawing its background so the fill
      // takes the rounded corners, and its click handler shows no visual feedback.
      MarsText("重新加载", color = colors.buttonText, fontSize = 14.dp, fontWeight = FontWeight.Medium)
      }
      }
      }
}
