/*
 * Builds the Compose pieces of the settings pages: a page scaffold, rows, a segmented picker, a
 * switch, buttons, back buttons and an avatar image request. Every piece takes its colors from a
 * PickerColors, and its sizes come from the private Dp constants at the top. SettingPageScaffold
 * stacks a top bar, the page content and an optional bottom bar inside window insets. It draws
 * SettingFloatingBackButton over the page when no navigation icon is given. rememberAvatarRequest
 * runs each URL through stripQueryParams, so URLs that differ only in the excluded parameters
 * share one cache entry.
 */
package newhome

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.request.ImageRequest
import newhome.ColorTokens.titleFontWeight
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The default start and end padding of a row, and the value trailingPadding is measured against:
 * with both defaults the arrow gets 20 - 16 = 4dp of end padding.
 */
private val horizontalPadding = 16.dp
/**
 * Also the start padding of the page back button in SettingPageBackButton, not only a vertical
 * spacing.
 */
private val verticalPadding = 18.dp

/** The settings pages' side and top paddings, as the screens outside this file read them. */
val settingHorizontalPadding: Dp get() = horizontalPadding
val settingVerticalPadding: Dp get() = verticalPadding
/**
 * Only a minimum, set through heightIn, so a row grows taller when its description wraps.
 */
private val rowMinHeight = 56.dp
private val rowVerticalPadding = 10.dp
private val iconSize = 20.dp
/**
 * The total inset wanted before a row icon. The icon pads by this minus the row's startPadding, so
 * the default 16dp start gives 2dp and a start of 18dp or more gives 0.
 */
private val leadingPadding = 18.dp
private val iconSpacing = 8.dp
private val arrowIconSize = 14.dp
private val arrowBoxSize = 16.dp
private val arrowEndPadding = 5.dp
/**
 * The total space wanted after a row's arrow. The arrow's own end padding is this minus the row's
 * endPadding, floored at 0.
 */
private val trailingPadding = 20.dp
private val labelEndPadding = 20.dp
private val backButtonSize = 40.dp
private val toolbarHeight = 44.dp
private val backIconSize = 22.dp
private val smallSpacing = 2.dp
/**
 * Used only by SettingPageBackButton: a 12% black shadow shifted 8dp down, which SettingBackButton
 * draws around its circle.
 */
private val backButtonShadow = Shadow(
    40.dp,
    Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(0.dp, 8.dp),
)
private val titleHorizontalPadding = 16.dp
private val buttonHeight = 48.dp
private val buttonCornerRadius = 12.dp
/**
 * Fits exactly two segment items: 2 × 58 + 2 × 3 padding = 122dp. The row centers its items, so a
 * different option count leaves a gap or overflows.
 */
private val segmentWidth = 122.dp
private val segmentCornerRadius = 6.dp
private val segmentPadding = 3.dp
private val segmentItemWidth = 58.dp
private val segmentItemHeight = 24.dp
private val segmentItemCornerRadius = 4.dp
/**
 * With these values the thumb slides from x = 2dp to 40 - 18 - 2 = 20dp. Vertically, 2 + 18 + 2 =
 * 22dp equals the track height, so the thumb is centered.
 */
private val switchWidth = 40.dp
private val switchHeight = 22.dp
private val switchThumbSize = 18.dp
private val switchThumbPadding = 2.dp
/**
 * Matched exactly and case-sensitively against the key of each query parameter in
 * stripQueryParams.
 */
private val excludedQueryParams = setOf("sign", "time", "expires")

/**
 * The outer Box fills the screen with the background color, and the same color is passed to the
 * top bar. Inside it, a Column holds the inset-padded top bar plus content, followed by the
 * optional bottom bar.
 */
@Composable
fun SettingPageScaffold(
    title: String,
    colors: PickerColors,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    background: Color = colors.pageBackground,
    navigationIcon: (@Composable RowScope.(onBack: () -> Unit) -> Unit)? = null,
    titleContent: (@Composable (String) -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    topBarAccessory: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    showSafeArea: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // safeDrawing also covers the IME, so with showSafeArea false only system bars and the display
    // cutout pad the page, and an open keyboard does not push the content up.
    val safeInsets = if (showSafeArea) {
        WindowInsets.safeDrawing
    } else {
        WindowInsets.systemBars.union(WindowInsets.displayCutout)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = UiModifiers.defaultModifier.fillMaxSize(),
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column all the height the bottom bar leaves, which keeps the
            // bottom bar at the bottom of the screen.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .windowInsetsPadding(
                        // The bottom bar handles the navigation bar inset itself.
                        if (bottomBar != null) {
                            safeInsets.exclude(WindowInsets.navigationBars)
                        } else {
                            safeInsets
                        },
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The four branches differ only in which optional arguments SettingTopBar
                // receives. trailingContent is passed only when actions is set, and onBack only
                // when navigationIcon is set. Without a navigation icon, the back handler goes to
                // the floating button instead.
                if (navigationIcon != null && actions != null) {
                    SettingTopBar(
                        leadingContent = { navigationIcon(onBack) },
                        titleContent = titleContent,
                        trailingContent = actions,
                        accessory = topBarAccessory,
                        backgroundColor = background,
                        title = title,
                        onBack = onBack,
                    )
                } else if (navigationIcon != null) {
                    SettingTopBar(
                        leadingContent = { navigationIcon(onBack) },
                        titleContent = titleContent,
                        accessory = topBarAccessory,
                        backgroundColor = background,
                        title = title,
                        onBack = onBack,
                    )
                } else if (actions != null) {
                    SettingTopBar(
                        leadingContent = {},
                        titleContent = titleContent,
                        trailingContent = actions,
                        accessory = topBarAccessory,
                        backgroundColor = background,
                        title = title,
                    )
                } else {
                    SettingTopBar(
                        leadingContent = {},
                        titleContent = titleContent,
                        accessory = topBarAccessory,
                        backgroundColor = background,
                        title = title,
                    )
                }
                content()
            }
            bottomBar?.invoke()
        }
        // Without a navigation icon the back button floats over the page.
        if (navigationIcon == null) {
            // Declared after the Column in the same Box, so it is drawn on top of the top bar and
            // the content.
            SettingFloatingBackButton(colors, onBack)
        }
    }
}

/**
 * Aligns to the top-start of the caller's Box and pads by the top and horizontal safe-drawing
 * insets only. It then adds 2dp more from the top.
 */
@Composable
fun BoxScope.SettingFloatingBackButton(
    colors: PickerColors,
    onBack: () -> Unit,
) {
    SettingPageBackButton(
        colors = colors,
        onClick = onBack,
        modifier = Modifier
            .align(Alignment.TopStart)
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal))
            .padding(top = smallSpacing),
    )
}

@Composable
fun SettingPageBackButton(
    colors: PickerColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sized to toolbarHeight (44dp) instead of the 40dp default, placed 18dp in from the start,
    // and the only caller here that adds a shadow.
    SettingBackButton(
        colors = colors,
        onClick = onClick,
        modifier = modifier,
        buttonSize = toolbarHeight,
        startPadding = verticalPadding,
        backgroundColor = colors.pageBackButtonBackground,
        tintColor = colors.titleColor,
        shadowSpec = backButtonShadow,
    )
}

@Composable
fun SettingPageTitle(
    text: String,
    colors: PickerColors,
) {
    AppText(
        text = text,
        color = colors.titleColor,
        fontSize = titleHorizontalPadding,
        fontWeight = titleFontWeight(),
    )
}

/**
 * Centers the arrow in a 16dp box with no padding and uses rowArrowTint instead of the default
 * arrowTint.
 */
@Composable
fun SettingRowArrow(
    colors: PickerColors,
) {
    Box(
        modifier = Modifier.size(arrowBoxSize),
        contentAlignment = Alignment.Center,
    ) {
        SettingArrowRight(
            colors = colors,
            color = colors.rowArrowTint,
            endPadding = 0.dp,
            startPadding = 0.dp,
        )
    }
}

/**
 * The caller's modifier is applied before fillMaxWidth, so any padding it carries stays inside the
 * full width.
 */
@Composable
fun SettingCard(
    modifier: Modifier = Modifier,
    vertical: Arrangement.Vertical = Arrangement.Top,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = vertical,
        horizontalAlignment = Alignment.Start,
        content = content,
    )
}

/**
 * Lays out an optional icon, then a label column that takes the remaining width, then either the
 * caller's trailing content or a one-line value, each optionally followed by an arrow.
 */
@Composable
fun SettingRow(
    label: String,
    colors: PickerColors,
    modifier: Modifier = Modifier,
    icon: DrawableResource? = null,
    value: String? = null,
    valueMaxWidth: Dp? = null,
    description: String? = null,
    showArrow: Boolean = true,
    startPadding: Dp = horizontalPadding,
    endPadding: Dp = horizontalPadding,
    titleFontSize: Dp = 14.dp,
    titleLineHeight: Dp = 20.dp,
    valueFontSize: Dp = 14.dp,
    valueLineHeight: Dp = 20.dp,
    onClick: (() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = rowMinHeight)
            .then(if (onClick != null) Modifier.clickableNoVisualEffect(onClick = onClick) else Modifier)
            .padding(start = startPadding, top = rowVerticalPadding, end = endPadding, bottom = rowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = (leadingPadding - startPadding).coerceAtLeast(0.dp))
                    .size(iconSize),
                tint = colors.primaryText,
            )
            Spacer(modifier = Modifier.width(iconSpacing))
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppText(
                text = label,
                color = colors.primaryText,
                fontSize = titleFontSize,
                lineHeight = titleLineHeight,
            )
            // Shown only when non-null and non-empty. maxLines is unlimited, so long text wraps
            // and makes the row taller.
            if (!description.isNullOrEmpty()) {
                Spacer(modifier = Modifier.height(smallSpacing))
                AppText(
                    text = description,
                    modifier = Modifier.padding(end = labelEndPadding),
                    color = colors.secondaryText,
                    fontSize = 12.dp,
                    lineHeight = 18.dp,
                    maxLines = Int.MAX_VALUE,
                )
            }
        }
        // When trailing is set, value and valueMaxWidth are ignored. The arrow then uses
        // SettingArrowRight's fixed 4dp end padding instead of adjusting to endPadding.
        if (trailing != null) {
            trailing()
            if (showArrow) {
                SettingArrowRight(colors)
            }
        } else {
            if (!value.isNullOrEmpty()) {
                val valueModifier = Modifier.padding(start = 8.dp)
                AppText(
                    text = value,
                    modifier = valueMaxWidth?.let { valueModifier.widthIn(max = it) } ?: valueModifier,
                    color = colors.secondaryText,
                    fontSize = valueFontSize,
                    lineHeight = valueLineHeight,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            if (showArrow) {
                SettingArrowRight(
                    colors = colors,
                    endPadding = (trailingPadding - endPadding).coerceAtLeast(0.dp),
                )
            }
        }
    }
}

/**
 * Defaults to a 5dp start gap, a 4dp end gap (20 - 16) and a 14dp icon.
 */
@Composable
fun SettingArrowRight(
    colors: PickerColors,
    color: Color = colors.arrowTint,
    endPadding: Dp = trailingPadding - horizontalPadding,
    startPadding: Dp = arrowEndPadding,
) {
    Icon(
        painter = painterResource(Res.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = Modifier
            .padding(start = startPadding, end = endPadding)
            .size(arrowIconSize),
        tint = color,
    )
}

@Composable
fun SettingMainSegment(
    options: List<String>,
    selectedIndex: Int,
    colors: PickerColors,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .width(segmentWidth)
            .clip(RoundedCornerShape(segmentCornerRadius))
            .background(colors.segmentBackground)
            .padding(segmentPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // If selectedIndex is outside the list, no item is highlighted. Tapping the selected item
        // still calls onSelect with its index.
        options.forEachIndexed { index, option ->
            val selected = index == selectedIndex
            Box(
                modifier = Modifier
                    .width(segmentItemWidth)
                    .height(segmentItemHeight)
                    .clip(RoundedCornerShape(segmentItemCornerRadius))
                    .background(if (selected) colors.segmentSelectedBackground else Color.Transparent)
                    .clickableNoVisualEffect { onSelect(index) },
                contentAlignment = Alignment.Center,
            ) {
                AppText(
                    text = option,
                    color = if (selected) colors.segmentSelectedText else colors.segmentText,
                    fontSize = 14.dp,
                    lineHeight = 20.dp,
                )
            }
        }
    }
}

@Composable
fun SettingSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: PickerColors,
    modifier: Modifier = Modifier,
) {
    // Animates the thumb's x offset to its new target each time checked changes, instead of
    // jumping between 2dp and 20dp.
    val thumbOffset by animateDpAsState(
        if (checked) {
            switchWidth - switchThumbSize - switchThumbPadding
        } else {
            switchThumbPadding
        },
    )
    Box(
        modifier = modifier
            .size(switchWidth, switchHeight)
            .clip(RoundedCornerShape(switchHeight / 2))
            .background(if (checked) colors.switchTrackOn else colors.switchTrackOff)
            .clickableNoVisualEffect { onCheckedChange(!checked) },
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            modifier = Modifier
                .offset(x = thumbOffset, y = switchThumbPadding)
                .size(switchThumbSize)
                .background(colors.switchThumb, CircleShape),
        )
    }
}

/**
 * Differs from SettingPrimaryButton only in its fixed 12dp corners and 16dp text. When disabled,
 * both fade the background to 40% alpha and ignore taps.
 */
@Composable
fun SettingActionButton(
    text: String,
    enabled: Boolean,
    colors: PickerColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(buttonHeight)
            .clip(RoundedCornerShape(buttonCornerRadius))
            .background(if (enabled) colors.buttonBackground else colors.buttonBackground.copy(alpha = 0.4f))
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = text,
            color = colors.buttonText,
            fontSize = 16.dp,
            fontWeight = FontWeight.W500,
        )
    }
}

@Composable
fun SettingPrimaryButton(
    text: String,
    enabled: Boolean,
    colors: PickerColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    height: Dp = 48.dp,
    cornerRadius: Dp = 24.dp,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (enabled) colors.buttonBackground else colors.buttonBackground.copy(alpha = 0.4f))
            .clickableNoVisualEffect(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppText(
            text = text,
            color = colors.buttonText,
            fontSize = 17.dp,
            fontWeight = FontWeight.W500,
        )
    }
}

@Composable
fun rememberAvatarRequest(url: String): ImageRequest {
    val context = LocalContext.current
    // The request is rebuilt only when the context or the URL changes.
    return remember(context, url) {
        val cacheKey = stripQueryParams(url)
        // The full URL is still fetched, but the memory and disk caches are keyed by the stripped
        // URL.
        ImageRequest.Builder(context)
            .data(url)
            .memoryCacheKey(cacheKey)
            .diskCacheKey(cacheKey)
            .build()
    }
}

@Composable
fun SettingBackButton(
    colors: PickerColors,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    buttonSize: Dp = backButtonSize,
    startPadding: Dp = horizontalPadding,
    backgroundColor: Color = colors.backButtonBackground,
    tintColor: Color = colors.primaryText,
    shadowSpec: Shadow? = null,
) {
    // Padding comes before size, so the button occupies startPadding plus buttonSize. dropShadow
    // is applied before clip, so the circular clip does not cut the shadow off.
    val sizedModifier = modifier
        .padding(start = startPadding)
        .size(buttonSize)
    Box(
        modifier = (if (shadowSpec != null) sizedModifier.dropShadow(CircleShape, shadowSpec) else sizedModifier)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_back),
            contentDescription = "返回",
            modifier = Modifier.size(backIconSize),
            tint = tintColor,
        )
    }
}

// Drops the signing parameters so the cache key stays stable across re-signed URLs.
fun stripQueryParams(url: String): String {
    // Example: "a/b.png?sign=x&w=100&time=5" keeps only "w=100" and returns "a/b.png?w=100". If
    // every parameter is removed, the '?' is dropped as well.
    val queryIndex = url.indexOf('?')
    if (queryIndex < 0) return url

    val query = url.substring(queryIndex + 1)
    // Parameter order and duplicates are kept. A parameter without '=' is matched by its whole
    // text, and anything after a '#' stays attached to the last parameter.
    val filtered = query.split('&')
        .filter { it.substringBefore('=') !in excludedQueryParams }
        .joinToString("&")
    val base = url.substring(0, queryIndex)
    return if (filtered.isEmpty()) base else "$base?$filtered"
}
