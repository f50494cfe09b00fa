/*
 * Shows a modal bottom sheet listing local devices from the view model and routes a tap either to
 * a device folder or to a connection guide. Devices load once when the sheet enters composition,
 * and the list redraws from the view model's list state. Each action fires its start callback at
 * once and its finish callback only after the sheet has hidden, through the shared hideThen
 * helper. In glass mode the same body is wrapped in a glass box that supplies the rounded shape
 * and background, which the sheet itself then leaves out.
 */
package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.view.ConnectionGuideEntry
import cn.evterel.app.feature.edit.vm.ProjectSelectionVM
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlinx.coroutines.launch
import newhome.IconFactory as AppIcons
import newhome.IconScope
import newhome.getArrowRight
import newhome.Device
import newhome.DeviceItem as DeviceEntry
import newhome.DeviceListState
import newhome.ProjectSelectionHintRow as ErrorRetryPanel
import newhome.LiquidGlassBox
import newhome.LocalAppPalette
import newhome.LocalStateProvider
import newhome.MarsBottomSheet
import newhome.MarsBottomSheetTopBar as MarsSheetTitleBar
import newhome.MarsText
import newhome.LiquidGlassEnabled as isLiquidGlass
import newhome.animateGlassTint as rememberGlassBackdropColor
import newhome.reportProjectSelectionPanelClick as trackEvent
import org.koin.androidx.compose.koinViewModel

/** The sheet's rounded top (the shape the glass wrapper clips to). */
private val GlassContainerShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

@Composable
fun LocalDeviceSelectionSheet(
    onDismiss: () -> Unit,
    onDeviceFolderStart: (DeviceEntry) -> Unit,
    onDeviceFolderFinished: () -> Unit,
    onConnectionGuideStart: (ConnectionGuideEntry) -> Unit,
    onConnectionGuideFinished: () -> Unit,
    vm: ProjectSelectionVM = koinViewModel(),
) {
    // Collected as state, so every new list state that loadDevices produces recomposes the list
    // below.
    val listState by vm.deviceListState.collectAsState()
    // Skipping the partial state leaves the sheet either fully expanded or hidden, so hide() goes
    // straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val theme = LocalStateProvider.current
    val isGlass = isLiquidGlass
    val glassTint = LocalAppPalette.current.glassTint
    // The flag follows targetValue rather than currentValue, so it turns false as soon as a hide
    // starts, not when the hide ends.
    val backdropColor = rememberGlassBackdropColor(
        Color.Transparent,
        sheetState.targetValue != SheetValue.Hidden,
    )
    // Height is 68% of the window height in dp, capped at 544 dp; for example, a 2400 px tall
    // window at density 3 is 800 dp, and 800 × 0.68 = 544 dp, so any taller window stays at 544.
    val sheetHeight = (with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() } * 0.68f).coerceAtMost(544.dp)
    // The sheet's insets are zeroed below, so the footer adds the navigation bar height itself,
    // plus 18 dp, to stay clear of it.
    val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding() + 18.dp

    // Keyed on Unit, so devices load once each time the sheet enters composition, not on each
    // recomposition; the error panel's retry calls loadDevices again.
    LaunchedEffect(Unit) {
        vm.loadDevices()
    }

    // Hides the sheet and runs the action once it is no longer visible.
    val hideThen: (() -> Unit) -> Unit = remember(coroutineScope, sheetState) {
        { action ->
            coroutineScope.launch {
                // runCatching swallows a failed or interrupted hide, such as one cancelled by a
                // drag or another animation, so the completion handler below still runs.
                runCatching { sheetState.hide() }
            }.invokeOnCompletion {
                // The action runs only if the sheet really ended hidden; if the hide was
                // interrupted and the sheet stays visible, the action is dropped.
                if (!sheetState.isVisible) {
                    action()
                }
            }
        }
    }
    // The guide's start callback fires while the sheet is still shown, and the finish callback
    // waits for the hide, matching the device-folder path below.
    val openConnectionGuide: (ConnectionGuideEntry) -> Unit =
        remember(onConnectionGuideStart, hideThen, onConnectionGuideFinished) {
            { entry ->
                onConnectionGuideStart(entry)
                hideThen(onConnectionGuideFinished)
            }
        }

    // In glass mode the sheet gets a rectangle shape and a transparent color, because the glass
    // wrapper at the end clips to the rounded shape and paints the background itself; otherwise
    // the sheet does both.
    MarsBottomSheet(
        onDismiss,
        Modifier.fillMaxWidth(),
        false,
        false,
        sheetState,
        420.dp,
        if (isGlass) RectangleShape else GlassContainerShape,
        if (isGlass) Color.Transparent else theme.sheetBackground,
        scrimColor = Color(0x66000000),
        dragHandle = {},
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // Held as a lambda so the same body can be placed either inside the glass wrapper or
        // directly in the sheet.
        val panelBody: @Composable () -> Unit = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(sheetHeight),
            ) {
                // A fixed 58 dp title bar whose close icon hides the sheet before calling
                // onDismiss.
                MarsSheetTitleBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(58.dp),
                    centerContent = {
                        MarsText(
                            text = "选择设备",
                            color = theme.primaryText,
                            fontSize = 16.dp,
                            fontWeight = FontWeight.W600,
                            textAlign = TextAlign.Center,
                            lineHeight = 22.dp,
                        )
                    },
                    endContent = {
                        Icon(
                            imageVector = AppIcons.Close,
                            contentDescription = "关闭",
                            modifier = Modifier
                                .padding(end = 18.dp)
                                .size(16.dp)
                                .clickableNoVisualEffect(onClick = { hideThen(onDismiss) }),
                            tint = theme.primaryText,
                        )
                    },
                )
                // Weight 1 lets the list take whatever height the fixed sheet height leaves after
                // the 58 dp title bar and the footer row, scrolling when the devices don't fit.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // Copied into a local val so that smart casts work on the delegated state in
                    // each branch.
                    when (val state = listState) {
                        is DeviceListState.Loading -> item {
                            Box(
                                modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                        is DeviceListState.Empty -> item {
                            // The empty state shows nothing, the same as a successful load with no
                            // devices below.
                            Spacer(modifier = Modifier.fillMaxWidth())
                        }
                        is DeviceListState.Error -> item {
                            // Retry reloads through the same loadDevices call the launched effect
                            // uses, and the new state then replaces this panel.
                            ErrorRetryPanel(state.message, "重试", vm::loadDevices)
                        }
                        is DeviceListState.Success ->
                            if (state.devices.isEmpty()) {
                                item {
                                    Spacer(modifier = Modifier.fillMaxWidth())
                                }
                            } else {
                                // Rows are keyed by each device's key, so keys must be unique
                                // within the list; LazyColumn throws on a duplicate key.
                                items(state.devices, key = { it.key }) { device ->
                                    LocalDeviceRow(
                                        device = device,
                                        onClick = {
                                            trackEvent("remote_device_project")
                                            // Online devices that are not connected go through the connection guide instead.
                                            if (device.isOnline && !device.isConnected()) {
                                                // Only the guide callbacks run on this path;
                                                // onDeviceFolderStart is not called for such a
                                                // device.
                                                openConnectionGuide(ConnectionGuideEntry.DeviceRow)
                                            } else {
                                                // Every other device, offline ones included, opens
                                                // its folder: the start callback fires at once and
                                                // the finish callback after the sheet hides.
                                                onDeviceFolderStart(device)
                                                hideThen(onDeviceFolderFinished)
                                            }
                                        },
                                    )
                                }
                            }
                    }
                }
                // The footer row opens the connection guide with the ConnectMore entry, and its
                // bottom padding carries the navigation bar inset.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableNoVisualEffect(onClick = { openConnectionGuide(ConnectionGuideEntry.ConnectMore) })
                        .padding(
                            top = 10.dp,
                            bottom = bottomPadding,
                        )
                        .height(24.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MarsText(
                        text = "如何连接其它更多电脑",
                        color = theme.secondaryText,
                        fontSize = 14.dp,
                        fontWeight = FontWeight.W400,
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Icon(
                        imageVector = IconScope.getArrowRight(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = theme.secondaryText,
                    )
                }
            }
        }
        // Glass mode wraps the body in a box clipped to the rounded top and painted with the sheet
        // background, which the sheet itself left transparent above.
        if (isGlass) {
            LiquidGlassBox(backdropColor, contentModifier = Modifier.clip(GlassContainerShape).background(theme.sheetBackground)) {
                panelBody()
            }
        } else {
            panelBody()
        }
    }
}

/**
 * Draws one 56 dp device row with an icon, a single-line name and a status dot with a label,
 * dimmed through tertiary or secondary text colors when the device is offline; the whole row is
 * the click target.
 */
@Composable
private fun LocalDeviceRow(
    device: DeviceEntry,
    onClick: () -> Unit,
) {
    val theme = LocalStateProvider.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(start = 22.dp, end = 22.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = IconScope.Device,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (device.isOnline) theme.primaryText else theme.textTertiary,
        )
        // Weight 1 gives the name all the width the icon and status leave, so a long name is cut
        // with an ellipsis instead of pushing the status off the row.
        MarsText(
            text = device.name,
            modifier = Modifier.weight(1f),
            color = if (device.isOnline) theme.primaryText else theme.secondaryText,
            fontSize = 16.dp,
            fontWeight = FontWeight.W400,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clipped to a circle before the background is applied, so only the circle is painted.
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(if (device.isOnline) Color(0xFF34C759) else theme.textTertiary),
            )
            MarsText(
                text = if (device.isOnline) "在线" else "离线",
                color = if (device.isOnline) theme.primaryText else theme.secondaryText,
                fontSize = 14.dp,
                fontWeight = FontWeight.W400,
            )
        }
    }
}
