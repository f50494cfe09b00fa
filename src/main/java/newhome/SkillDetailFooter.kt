/*
 * Draws the bottom action bar of a skill detail screen with Jetpack Compose. SkillDetailFooter
 * lays out a full-width padded row, then either hands off to SkillActions or shows a single
 * PrimaryButton. SkillActions picks buttons from SkillStatus: an install button, or a StatusSwitch
 * next to a use button. PrimaryButton and StatusSwitch share the height, corner shape and font
 * size constants so they line up in one row. No state is held here; every click only calls a
 * callback supplied by the caller.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.expertskill.data.SkillStatus
import newhome.ExpertSkillImageSpinner as ImageSpinner

/**
 * Shared by both button kinds so the fixed-width switch and the weighted primary button have equal
 * height and matching corners.
 */
private val buttonHeight = 44.dp
private val cornerShape = RoundedCornerShape(12.dp)
private val switchWidth = 112.dp
private val fontSize = 16.dp
private val spinnerSize = 16.dp
private val spacerWidth = 8.dp

@Composable
internal fun SkillDetailFooter(
    installed: Boolean,
    status: SkillStatus,
    displayName: String,
    installing: Boolean,
    onInstall: () -> Unit,
    onToggleStatus: () -> Unit,
    onUse: () -> Unit,
    onNotifyDisabled: () -> Unit,
    modifier: Modifier = Modifier,
    padding: Dp = 18.dp,
) {
    val colors = rememberExpertSkillColors()
    // Bottom padding adds this inset to 12dp, so an inset of 34dp gives 46dp and the buttons stay
    // above the system area.
    val bottomInset = expertSkillBottomInset()
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(colors.surfaceColor())
            .padding(
                start = padding,
                top = 12.dp,
                end = padding,
                bottom = bottomInset + 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The installed flag and status are checked separately: installed true with status
        // NotInstalled still shows the install button.
        if (installed) {
            SkillActions(
                status = status,
                installing = installing,
                onInstall = onInstall,
                onToggleStatus = onToggleStatus,
                onUse = onUse,
                onNotifyDisabled = onNotifyDisabled,
            )
        } else {
            // In this branch the button shows the formatted display name, never shows a spinner
            // and calls onUse.
            PrimaryButton(
                text = DisplayNameFormatter.format(displayName),
                loading = false,
                onClick = onUse,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
internal fun PrimaryButton(
    text: String,
    loading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val colors = rememberExpertSkillColors()
    Row(
        modifier = modifier
            .alpha(alpha = if (enabled) 1f else 0.55f)
            .height(buttonHeight)
            .clip(cornerShape)
            .background(colors.buttonColor())
            .expertSkillClickable(enabled = enabled, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The spinner and its 8dp gap sit before the text, and the whole group is centred
        // horizontally.
        if (loading) {
            ImageSpinner(size = spinnerSize)
            Spacer(Modifier.width(spacerWidth))
        }
        MarsText(
            text = text,
            color = colors.buttonTextColor(),
            fontSize = fontSize,
            fontWeight = FontWeight.W500,
            lineHeight = 22.dp,
        )
    }
}

@Composable
internal fun RowScope.SkillActions(
    status: SkillStatus,
    installing: Boolean,
    onInstall: () -> Unit,
    onToggleStatus: () -> Unit,
    onUse: () -> Unit,
    onNotifyDisabled: () -> Unit,
) {
    when (status) {
        // While installing, the button shows a spinner and the other label, and it is disabled so
        // repeated taps do not call onInstall again.
        SkillStatus.NotInstalled -> PrimaryButton(
            text = if (installing) "\u5b89\u88c5\u4e2d" else "\u5b89\u88c5\u6280\u80fd",
            loading = installing,
            onClick = onInstall,
            modifier = Modifier.weight(1f),
            enabled = !installing,
        )

        SkillStatus.Enabled,
        SkillStatus.Disabled,
        -> {
            // The switch keeps a fixed 112dp width; the weighted button takes the rest of the row
            // after the 10dp spacing.
            StatusSwitch(
                label = if (status == SkillStatus.Enabled) "\u7981\u7528" else "\u542f\u7528",
                onClick = onToggleStatus,
            )
            // For a disabled skill, the click goes to onNotifyDisabled instead of onUse, and the
            // button is faded.
            val enabled = status != SkillStatus.Disabled
            PrimaryButton(
                text = "\u5728\u5bf9\u8bdd\u4e2d\u4f7f\u7528",
                loading = false,
                onClick = if (enabled) onUse else onNotifyDisabled,
                modifier = Modifier.weight(1f),
                enabled = enabled,
            )
        }
    }
}

@Composable
internal fun StatusSwitch(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberExpertSkillColors()
    // The clip, background and border all use the same shape. Padding comes after the click
    // modifier, so the whole box responds to taps.
    Box(
        modifier = modifier
            .width(switchWidth)
            .height(buttonHeight)
            .clip(cornerShape)
            .background(colors.surfaceColor())
            .border(1.dp, colors.borderColor(), cornerShape)
            .expertSkillClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // maxLines 1 keeps the label on one line inside the fixed-width switch.
        MarsText(
            text = label,
            color = colors.switchTextColor(),
            fontSize = fontSize,
            fontWeight = FontWeight.W500,
            lineHeight = 22.dp,
            maxLines = 1,
        )
    }
}
