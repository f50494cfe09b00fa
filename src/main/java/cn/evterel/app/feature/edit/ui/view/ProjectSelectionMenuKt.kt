/*
 * Shows a focusable Popup that offers project choices: cloud and local rows, a separator, a
 * new-project row, and optional recent-project and no-project rows. ProjectSelectionMenu works out
 * the inset, the anchor position and the tap-to-dismiss handling, then hands off to
 * RenderProjectMenuContent. RenderProjectMenuContent wraps the rows either in a LiquidGlassBox
 * with a border overlay or in a plain rounded, shadowed container. The cloud, new and recent rows
 * report the choice through reportProjectSelectionPanelClick and run their option callback at
 * once. Their dismiss callback runs 160 ms later on the coroutine scope that ProjectSelectionMenu
 * remembers.
 */
package cn.evterel.app.feature.edit.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import newhome.AnchoredPopupPositionProvider
import newhome.EditProjectMenuCloudIcon
import newhome.FeatureFlags2
import newhome.FontHolder
import newhome.IconScope2
import newhome.LiquidGlassBox
import newhome.LocalAppColorScheme
import newhome.LocalStateProvider
import newhome.MarsText
import newhome.reportProjectSelectionPanelClick
import newhome.ThemeColors
import newhome.UiModifiers
import newhome.Device
import newhome.IconScope
import newhome.NewProject
import newhome.Project
import newhome.RecentProject
import newhome.LiquidGlassEnabled

/**
 * The glass box, its content area and the plain container all use this width, so their edges line
 * up.
 */
internal val projectMenuWidth = 228.dp
/**
 * Used both in projectMenuShape and as the cornerRadius argument of LiquidGlassBox, so the glass
 * rounding matches the clip and the border.
 */
private val projectMenuCornerRadius = 24.dp
private val projectMenuShape = RoundedCornerShape(projectMenuCornerRadius)
/**
 * The colour is black with alpha 0x1F, about 12%. The glass branch always uses this shadow, and
 * the plain branch uses it only when FeatureFlags2 is enabled.
 */
private val shadowLarge = Shadow(
    radius = 40.dp,
    color = Color(0x1F000000),
    offset = DpOffset(0.dp, 8.dp),
)
/**
 * The plain branch uses this tighter shadow when FeatureFlags2 is disabled.
 */
private val shadowSmall = Shadow(
    radius = 8.dp,
    color = Color(0x1F000000),
    offset = DpOffset(0.dp, 4.dp),
)
/**
 * A transparent band of this width surrounds the menu inside the popup when FeatureFlags2 is
 * disabled, and taps in it dismiss the menu.
 */
private val projectPopupInset = 12.dp

@Composable
fun ProjectSelectionMenu(
    showRecentProject: Boolean,
    onDismiss: () -> Unit,
    onItemClick: () -> Unit,
    onLocalClick: () -> Unit,
    onNewProjectOption: () -> Unit = {},
    onNewProjectDismissCallback: () -> Unit = {},
    onNewProjectCallback: () -> Unit = {},
    onRecentProjectOption: () -> Unit = {},
    onRecentProjectDismissCallback: () -> Unit = {},
    onCloudProjectOption: () -> Unit = {},
    onCloudProjectDismissCallback: () -> Unit = {},
    showNoProject: Boolean = false,
) {
    // The delayed dismiss callbacks launch here. Because this scope is cancelled when
    // ProjectSelectionMenu leaves composition, a pending callback is dropped if the menu goes away
    // within 160 ms.
    val coroutineScope = rememberCoroutineScope()
    val density = androidx.compose.ui.platform.LocalDensity.current
    // With the flag on, the inset is 0 and no tap-dismiss handler is installed.
    val popupInset = if (FeatureFlags2.isEnabled()) 0.dp else projectPopupInset
    // The remember is keyed on density and inset so the pixel values are recomputed when either
    // changes. At density 2.0 with the inset on, offsetY is 24px, margin is 32px and inset is
    // 24px.
    val popupPositionProvider = remember(density, popupInset) {
        AnchoredPopupPositionProvider(
            offsetX = 0,
            offsetY = with(density) { 12.dp.roundToPx() },
            margin = with(density) { 16.dp.roundToPx() },
            inset = with(density) { popupInset.roundToPx() },
        )
    }
    val stateProvider = LocalStateProvider.current
    // When the flag is enabled the inset is zero, so there is no band to watch for taps.
    val popupModifier = if (FeatureFlags2.isEnabled()) {
        UiModifiers.defaultModifier
    } else {
        // Taps that land in the transparent inset around the menu dismiss the popup.
        UiModifiers.defaultModifier.pointerInput(popupInset, onDismiss) {
            // toPx is called inside the pointer scope, which supplies the density.
            val insetPx = popupInset.toPx()
            // awaitEachGesture repeats the check for every new gesture, not just the first one.
            awaitEachGesture {
                awaitOutsideTapDismiss(insetPx, onDismiss)
            }
        }
    }
    // A focusable popup sends back presses and touches outside its window to onDismissRequest. The
    // inset band lies inside the window, which is why it needs its own handler.
    val popupProperties = PopupProperties(focusable = true)

    Popup(
        popupPositionProvider = popupPositionProvider,
        onDismissRequest = onDismiss,
        properties = popupProperties,
    ) {
        // onLocalClick is passed as the local option, and onItemClick is wired only to the
        // no-project row.
        RenderProjectMenuContent(
            modifier = popupModifier,
            insetPadding = popupInset,
            stateProvider = stateProvider,
            coroutineScope = coroutineScope,
            onCloudProjectOption = onCloudProjectOption,
            onCloudProjectDismissCallback = onCloudProjectDismissCallback,
            onLocalOption = onLocalClick,
            onNewProjectCallback = onNewProjectCallback,
            onNewProjectOption = onNewProjectOption,
            onNewProjectDismissCallback = onNewProjectDismissCallback,
            showRecentProject = showRecentProject,
            onRecentProjectOption = onRecentProjectOption,
            onRecentProjectDismissCallback = onRecentProjectDismissCallback,
            showNoProject = showNoProject,
            onNoProjectOption = onItemClick,
        )
    }
}

@Composable
private fun RenderProjectMenuContent(
    modifier: Modifier,
    insetPadding: Dp,
    stateProvider: ThemeColors,
    coroutineScope: CoroutineScope,
    onCloudProjectOption: () -> Unit,
    onCloudProjectDismissCallback: () -> Unit,
    onLocalOption: () -> Unit,
    onNewProjectCallback: () -> Unit,
    onNewProjectOption: () -> Unit,
    onNewProjectDismissCallback: () -> Unit,
    showRecentProject: Boolean,
    onRecentProjectOption: () -> Unit,
    onRecentProjectDismissCallback: () -> Unit,
    showNoProject: Boolean,
    onNoProjectOption: () -> Unit,
) {
    // Padding on every side makes the Box larger than the menu. With the inset on, it is 228 + 2 ×
    // 12 = 252dp wide, and the extra band is where the dismiss handler listens.
    Box(
        modifier = modifier.padding(insetPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both branches below render the same rows through this lambda and differ only in the
        // modifier they pass in.
        val pinnedContent: @Composable (Modifier) -> Unit = { contentModifier ->
            RenderProjectMenuItems(
                modifier = contentModifier,
                stateProvider = stateProvider,
                coroutineScope = coroutineScope,
                onCloudProjectOption = onCloudProjectOption,
                onCloudProjectDismissCallback = onCloudProjectDismissCallback,
                onLocalOption = onLocalOption,
                onNewProjectCallback = onNewProjectCallback,
                onNewProjectOption = onNewProjectOption,
                onNewProjectDismissCallback = onNewProjectDismissCallback,
                showRecentProject = showRecentProject,
                onRecentProjectOption = onRecentProjectOption,
                onRecentProjectDismissCallback = onRecentProjectDismissCallback,
                showNoProject = showNoProject,
                onNoProjectOption = onNoProjectOption,
            )
        }

        // In the glass branch, the outer modifier carries the shadow, the clip and the glass
        // background. The inner content carries the menu background.
        if (LiquidGlassEnabled) {
            LiquidGlassBox(
                tint = Color.Unspecified,
                modifier = UiModifiers.defaultModifier
                    .width(projectMenuWidth)
                    .dropShadow(
                        shape = projectMenuShape,
                        shadow = shadowLarge,
                    )
                    .clip(projectMenuShape)
                    .background(LocalAppColorScheme.current.glassBackground),
                cornerRadius = projectMenuCornerRadius,
                contentModifier = UiModifiers.defaultModifier
                    .width(projectMenuWidth)
                    .clip(projectMenuShape)
                    .background(stateProvider.menuBackground),
            ) {
                // The LiquidGlassBox receiver is passed on as a BoxScope so the overlay can size
                // its border with matchParentSize.
                RenderProjectMenuGlassOverlay(pinnedContent, this)
            }
        } else {
            // Modifier order matters here. dropShadow comes before clip so the shadow is drawn
            // outside the rounded clip, and clip comes before background so the fill is rounded.
            val popupContainerModifier = UiModifiers.defaultModifier
                .width(projectMenuWidth)
                .dropShadow(
                    shape = projectMenuShape,
                    shadow = if (FeatureFlags2.isEnabled()) shadowLarge else shadowSmall,
                )
                .clip(projectMenuShape)
                .background(stateProvider.menuBackground)
            // The vertical padding sits inside the clipped background, so the 10dp gaps above and
            // below the rows show the menu colour.
            pinnedContent(popupContainerModifier.padding(vertical = 10.dp))
        }
    }
}

@Composable
private fun RenderProjectMenuItems(
    modifier: Modifier,
    stateProvider: ThemeColors,
    coroutineScope: CoroutineScope,
    onCloudProjectOption: () -> Unit,
    onCloudProjectDismissCallback: () -> Unit,
    onLocalOption: () -> Unit,
    onNewProjectCallback: () -> Unit,
    onNewProjectOption: () -> Unit,
    onNewProjectDismissCallback: () -> Unit,
    showRecentProject: Boolean,
    onRecentProjectOption: () -> Unit,
    onRecentProjectDismissCallback: () -> Unit,
    showNoProject: Boolean,
    onNoProjectOption: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The new, recent and no-project icons come from IconScope2, while the local row takes its
        // icon from IconScope.
        val iconScope = IconScope2
        // All rows pass 39.dp, which overrides ProjectMenuRow's 42.dp default.
        ProjectMenuRow(
            label = "云端",
            icon = EditProjectMenuCloudIcon,
            height = 39.dp,
            onClick = { onCloudProjectSelected(onCloudProjectOption, onCloudProjectDismissCallback, coroutineScope) },
        )
        // The local row calls onLocalOption directly, with no report and no delayed dismiss
        // callback.
        ProjectMenuRow(
            label = "本地",
            icon = IconScope.Device,
            height = 39.dp,
            onClick = onLocalOption,
        )
        // Padding is applied before height and background. The spacer takes 21dp of height in
        // total but draws only a 1dp line, inset 24dp on each side, in the separator colour at 20%
        // alpha.
        Spacer(
            modifier = UiModifiers.defaultModifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 10.dp)
                .height(1.dp)
                .background(stateProvider.separatorColor.copy(alpha = 0.2f)),
        )
        ProjectMenuRow(
            label = "新建项目",
            icon = iconScope.NewProject,
            height = 39.dp,
            onClick = { onNewProjectSelected(onNewProjectCallback, onNewProjectOption, onNewProjectDismissCallback, coroutineScope) },
        )
        // The recent row is shown only when showRecentProject is true.
        if (showRecentProject) {
            ProjectMenuRow(
                label = "最近使用",
                icon = iconScope.RecentProject,
                height = 39.dp,
                onClick = { onRecentProjectSelected(onRecentProjectOption, onRecentProjectDismissCallback, coroutineScope) },
            )
        }
        // The no-project row is shown only when showNoProject is true.
        if (showNoProject) {
            ProjectMenuRow(
                label = "不使用项目",
                icon = iconScope.Project,
                height = 39.dp,
                onClick = { onNoProjectSelected(onNoProjectOption) },
            )
        }
    }
}

/**
 * Reports the cloud choice, then runs the option at once and the dismiss callback after the delay.
 */
private fun onCloudProjectSelected(
    onCloudProjectClick: () -> Unit,
    onCloudProjectDismissCallback: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    reportProjectSelectionPanelClick("cloud_project")
    invokeAfterEnterDelay(coroutineScope, onCloudProjectClick, onCloudProjectDismissCallback)
}

private fun onNewProjectSelected(
    onNewProjectCallback: () -> Unit,
    onNewProjectClick: () -> Unit,
    onNewProjectDismissCallback: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    // The order is fixed: report, then onNewProjectCallback, then the option callback, and 160 ms
    // later the dismiss callback.
    reportProjectSelectionPanelClick("new_project")
    onNewProjectCallback.invoke()
    invokeAfterEnterDelay(coroutineScope, onNewProjectClick, onNewProjectDismissCallback)
}

private fun onRecentProjectSelected(
    onRecentProjectClick: () -> Unit,
    onRecentProjectDismissCallback: () -> Unit,
    coroutineScope: CoroutineScope,
) {
    reportProjectSelectionPanelClick("recent_project")
    invokeAfterEnterDelay(coroutineScope, onRecentProjectClick, onRecentProjectDismissCallback)
}

/**
 * Unlike the other report-and-run handlers, this one schedules no delayed dismiss callback.
 */
private fun onNoProjectSelected(onNoProjectClick: () -> Unit) {
    reportProjectSelectionPanelClick("no_project")
    onNoProjectClick.invoke()
}

@Composable
private fun RenderProjectMenuGlassOverlay(
    pinnedContent: @Composable (Modifier) -> Unit,
    scope: androidx.compose.foundation.layout.BoxScope,
) {
    // The rows are composed first, and the border Box after them, so the border is drawn over the
    // edges of the content.
    pinnedContent(UiModifiers.defaultModifier.padding(vertical = 10.dp))
    Box(
        modifier = with(scope) {
            UiModifiers.defaultModifier
                .matchParentSize()
                .border(
                    width = 1.dp,
                    color = LocalStateProvider.current.borderColor,
                    shape = projectMenuShape,
                )
        },
    )
}

/**
 * height defaults to 42.dp and weight to W400, and no caller here overrides weight.
 */
@Composable
private fun ProjectMenuRow(
    label: String,
    icon: ImageVector,
    height: Dp = 42.dp,
    weight: FontWeight = FontWeight.W400,
    onClick: () -> Unit,
) {
    val themeColor = LocalStateProvider.current
    Row(
        modifier = UiModifiers.defaultModifier
            .fillMaxWidth()
            .height(height)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = UiModifiers.defaultModifier.size(20.dp),
            tint = themeColor.contentColor,
        )
        // weight(1f) gives the label whatever width is left. That is 228 − 44 − 20 − 8 = 156dp,
        // and longer labels are cut to one line with an ellipsis.
        MarsText(
            text = label,
            modifier = UiModifiers.defaultModifier.weight(1f),
            color = themeColor.contentColor,
            fontSize = 16.dp,
            fontWeight = weight,
            fontFamily = FontHolder.getDefaultFontFamily(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

// Runs the click action now and the follow-up action after a short delay.
private fun invokeAfterEnterDelay(
    coroutineScope: CoroutineScope,
    onMenuItemClick: () -> Unit,
    onMenuItemDismissCallback: () -> Unit,
) {
    // The click callback runs synchronously before anything is launched, so it happens even if the
    // scope is already cancelled.
    onMenuItemClick.invoke()
    coroutineScope.launch {
        // The dismiss callback waits 160 ms. If the scope is cancelled during this wait, it never
        // runs.
        delay(160)
        onMenuItemDismissCallback.invoke()
    }
}
