/*
 * Compose building blocks for a device folder picker: a row of root tabs, folder rows with a
 * single-choice mark, a bottom action bar, and empty, error and offline states, plus a plain name
 * check. Each composable reads its colours from localState, localCheckboxTheme or localDarkTheme
 * when it runs, so the nearest values provided above the caller decide the look. None of them
 * keeps state with remember. The selected root, the selected folder and the enabled flags come in
 * as parameters, and each tap is handed back through a callback, so the caller owns selection and
 * decides what every action does. validateFolderName is plain Kotlin with no UI.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot
import cn.evterel.app.feature.edit.ui.view.folderItemShape
import cn.evterel.app.feature.edit.ui.view.listItemHeight
import newhome.LocalCheckboxTheme as localCheckboxTheme
import newhome.LocalDarkTheme as localDarkTheme
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.jetbrains.compose.resources.painterResource

/**
 * Tab geometry: each 40 dp tab stacks a 22 dp text line, 3 dp of padding and a 3 dp indicator, 28
 * dp in all, centred vertically within the tab height.
 */
private val TabHeight = 40.dp
private val IndicatorWidth = 16.dp
private val IndicatorHeight = 3.dp
private val IndicatorTopPadding = 3.dp

/**
 * Draws one tab per DeviceFolderRoot entry, in declaration order, and only reports the tapped root
 * through onRootSelect; the highlight moves only when the caller passes the new value back as
 * selectedRoot.
 */
@Composable
fun DeviceFolderRootTabs(
    selectedRoot: DeviceFolderRoot,
    onRootSelect: (DeviceFolderRoot) -> Unit
) {
    val palette = localState.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(TabHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Each tab takes weight 1f, so with three roots each gets a third of the width; adding an
        // enum entry adds a tab and narrows all of them.
        DeviceFolderRoot.entries.forEach { root ->
            val selected = root == selectedRoot
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableNoVisualEffect { onRootSelect(root) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                MarsText(
                    text = root.title,
                    color = if (selected) palette.textPrimary else palette.textSecondary,
                    fontSize = 15.dp,
                    fontWeight = if (selected) FontWeight.W600 else FontWeight.Normal,
                    lineHeight = 22.dp
                )
                // The indicator is laid out for every tab and only painted transparent when
                // unselected, so switching tabs never changes the column height or shifts the
                // text.
                Box(
                    modifier = Modifier
                        .padding(top = IndicatorTopPadding)
                        .size(width = IndicatorWidth, height = IndicatorHeight)
                        .clip(RoundedCornerShape(2.dp))
                        .background(if (selected) palette.textPrimary else Color.Transparent)
                )
            }
        }
    }
}

/**
 * One folder entry where tapping anywhere calls onClick; when onIndicatorClick is given, the
 * indicator gets its own 36 dp clickable box that takes taps inside it instead of the row, and
 * when it is null the indicator is a bare icon whose taps reach onClick.
 */
@Composable
fun DeviceFolderRow(
    name: String,
    selected: Boolean,
    onClick: () -> Unit,
    onIndicatorClick: (() -> Unit)? = null
) {
    val palette = localState.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Image(
            painter = painterResource(Res.drawable.ic_icon_cloud_folder),
            contentDescription = null,
            modifier = Modifier.size(36.dp)
        )
        // weight(1f) gives the name the space left after the 36 dp image, the indicator and the
        // two 16 dp gaps, so a long name is squeezed rather than pushing the indicator off the
        // row.
        MarsText(
            text = name,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.W500,
            fontSize = 14.dp,
            color = palette.textPrimary
        )
        SingleChoiceIndicator(
            checked = selected,
            onClick = onIndicatorClick
        )
    }
}

/**
 * Draws the single-choice mark; the icon is built once as a composable lambda so the clickable and
 * the plain branch below show exactly the same thing.
 */
@Composable
fun SingleChoiceIndicator(
    checked: Boolean,
    onClick: (() -> Unit)? = null
) {
    val colors = localCheckboxTheme.current
    val indicator = @Composable {
        // Checked on a dark checkbox theme gives CheckOnInverse, checked otherwise gives CheckOn,
        // and unchecked gives CircleOutline in either theme.
        val vector = when {
            checked && colors.isDark() -> Defaults.INSTANCE.CheckOnInverse
            checked -> Defaults.INSTANCE.CheckOn
            else -> Defaults.INSTANCE.CircleOutline
        }
        // Checked icons use Color.Unspecified so the vector keeps its own colours; only the
        // unchecked outline is tinted, with iconColor from localState.
        val tint = when {
            checked -> Color.Unspecified
            else -> localState.current.iconColor
        }
        Icon(
            imageVector = vector,
            contentDescription = null,
            modifier = Modifier.size(CheckIconSize),
            tint = tint
        )
    }
    // A clickable indicator gets a larger touch target aligned to the end
    if (onClick != null) {
        Box(
            modifier = Modifier
                .size(ChoiceIndicatorSize)
                .clickableNoVisualEffect(onClick = onClick),
            contentAlignment = Alignment.CenterEnd
        ) {
            indicator()
        }
    } else {
        indicator()
    }
}

/** Returns the error message for an invalid folder name, or null if the name is valid. */
fun validateFolderName(
    name: String,
    emptyError: String,
    illegalError: String
): String? {
    // The empty check runs first, so an empty name gets emptyError; a name of only spaces is not
    // empty and, holding none of the listed characters, returns null.
    if (name.isEmpty()) return emptyError
    // Any one of the seven characters < > | * ? , / anywhere in the name makes it illegal: "a/b"
    // gives illegalError, while "a-b" gives null.
    if (name.any { it in "<>|*?,/" }) return illegalError
    return null
}

/**
 * Bottom bar with a create-folder button on the left and, when showConfirm is true, a 264 dp
 * confirm button; navigationBarsPadding keeps both above the system navigation bar.
 */
@Composable
fun DeviceFolderActionBar(
    showConfirm: Boolean = true,
    confirmText: String,
    confirmEnabled: Boolean,
    onCreateFolder: () -> Unit,
    onConfirm: () -> Unit
) {
    val palette = localState.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(start = 24.dp, end = 18.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // The create button is listItemHeight tall so it lines up with the confirm button, and it
        // stays clickable whatever confirmEnabled is.
        Column(
            modifier = Modifier
                .height(listItemHeight)
                .clickableNoVisualEffect(onClick = onCreateFolder),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterVertically)
        ) {
            Icon(
                imageVector = IconScope.getAdd(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = palette.textPrimary
            )
            MarsText(
                text = "新建文件夹",
                color = palette.textPrimary,
                fontSize = 12.dp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
        }
        // These fixed spacers stay in the row even when showConfirm is false, and SpaceBetween
        // then spreads the create button and both spacers across the width.
        Spacer(modifier = Modifier.width(24.dp))
        if (showConfirm) {
            // When confirmEnabled is false the button is drawn at 40% opacity and the click
            // handler gets enabled = false; alpha comes before clip and background, so the fill
            // and the text fade together.
            Box(
                modifier = Modifier
                    .width(264.dp)
                    .height(listItemHeight)
                    .alpha(if (confirmEnabled) 1f else 0.4f)
                    .clip(folderItemShape)
                    .background(palette.textPrimary)
                    .clickableNoVisualEffect(
                        enabled = confirmEnabled,
                        onClick = onConfirm
                    ),
                contentAlignment = Alignment.Center
            ) {
                MarsText(
                    text = confirmText,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    color = palette.textInverse,
                    fontSize = 16.dp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.dp
                )
            }
        }
        Spacer(modifier = Modifier.width(18.dp))
    }
}

/**
 * Empty state: an illustration chosen by localDarkTheme, a hint line and a filled button that
 * calls onCreateFolder.
 */
@Composable
fun DeviceFolderEmptyContent(onCreateFolder: () -> Unit) {
    val palette = localState.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        // Color.Unspecified keeps the illustration's own colours in both themes instead of
        // flattening it to one tint.
        Icon(
            imageVector = if (localDarkTheme.current.isDark()) IconScope.EmptyDark else IconScope.getEmptyStateIllustration(),
            contentDescription = null,
            modifier = Modifier.size(150.dp),
            tint = Color.Unspecified
        )
        MarsText(
            text = "暂无内容",
            color = palette.textHint,
            fontSize = 14.dp,
            fontWeight = FontWeight.Normal
        )
        // The column adds no gap between children, so this spacer alone separates the hint text
        // from the button.
        Spacer(modifier = Modifier.height(20.dp))
        // Padding comes after clickableNoVisualEffect, so the 12 by 8 dp padding around the label
        // is part of the tap area.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(palette.textPrimary)
                .clickableNoVisualEffect(onClick = onCreateFolder)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                text = "新建文件夹",
                color = palette.textInverse,
                fontSize = 14.dp,
                fontWeight = FontWeight.W500
            )
        }
    }
}

/**
 * Load-failure state, pushed 162 dp down, with a themed icon, an error line and an outlined button
 * that calls onRetry.
 */
@Composable
fun DeviceFolderErrorContent(onRetry: () -> Unit) {
    val palette = localState.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 162.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Icon(
            imageVector = if (localDarkTheme.current.isDark()) IconScope.FolderFailedDark else IconScope.FolderFailed,
            contentDescription = null,
            modifier = Modifier.size(150.dp),
            tint = palette.textPrimary
        )
        MarsText(
            text = "加载失败",
            color = palette.errorColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.Normal
        )
        // The border and the clip share the same 4 dp corner radius, and padding follows the click
        // so the whole outlined box, not just the label, responds to taps.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .border(
                    width = 1.dp,
                    color = palette.errorColor,
                    shape = RoundedCornerShape(4.dp)
                )
                .clip(RoundedCornerShape(4.dp))
                .clickableNoVisualEffect(onClick = onRetry)
                .padding(horizontal = 20.dp, vertical = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            MarsText(
                text = "重试",
                color = palette.textPrimary,
                fontSize = 14.dp
            )
        }
    }
}

/**
 * Full-width confirm button for the offline case; like the confirm button of DeviceFolderActionBar
 * it fades to 40% and disables the click when enabled is false, but it takes its colours from
 * localCheckboxTheme.
 */
@Composable
fun DeviceFolderOfflineActionBar(
    confirmText: String,
    enabled: Boolean,
    onConfirm: () -> Unit
) {
    val colors = localCheckboxTheme.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 20.dp)
            .padding(vertical = 12.dp)
            .height(listItemHeight)
            .alpha(if (enabled) 1f else 0.4f)
            .clip(folderItemShape)
            .background(colors.textPrimary)
            .clickableNoVisualEffect(
                enabled = enabled,
                onClick = onConfirm
            ),
        contentAlignment = Alignment.Center
    ) {
        // The text takes the inverse text colour on the primary text colour, as the confirm button
        // of DeviceFolderActionBar does, so it reads in either theme.
        MarsText(
            text = confirmText,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = colors.textInverse,
            fontSize = 16.dp,
            fontWeight = FontWeight.W500,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A 36 dp warning line whose info icon and text both use errorColor so they read as one notice.
 */
@Composable
fun DeviceFolderOfflineBanner() {
    val palette = localState.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Icon(
            imageVector = IconScope.InfoCircle,
            contentDescription = null,
            modifier = Modifier.size(14.dp),
            tint = palette.errorColor
        )
        MarsText(
            text = "该设备离线状态下可选择的项目",
            color = palette.errorColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.dp
        )
    }
}

/**
 * Offline placeholder, pushed 201 dp down, with an image chosen by isDarkMode on localDarkTheme
 * and a line in errorColor; it offers no action.
 */
@Composable
fun DeviceFolderOfflineRow() {
    val palette = localState.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 201.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Icon(
            painter = painterResource(
                if (localDarkTheme.current.isDarkMode()) Res.drawable.ic_icon_cloud_auth_empty_dark else Res.drawable.ic_icon_cloud_auth_empty
            ),
            contentDescription = null,
            modifier = Modifier.size(150.dp),
            tint = palette.textPrimary
        )
        MarsText(
            text = "设备已离线",
            color = palette.errorColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.Normal
        )
    }
}

/**
 * Sizes used only by SingleChoiceIndicator, an 18 dp icon inside a 36 dp touch box; declaring them
 * after their use is fine because top-level properties are initialised before any function here
 * runs.
 */
private val CheckIconSize = 18.dp
private val ChoiceIndicatorSize = 36.dp
