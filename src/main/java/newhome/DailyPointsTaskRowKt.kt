/*
 * Draws one daily-points task row. On the left is a column with the title, whose part from the
 * first '+' is tinted with the accent color, and an optional subtitle. On the right is a group of
 * action buttons. A claim button appears only when the task has a pending reward, and the main
 * button's label depends on the task's action and, for GOTO, on its id. Both buttons use
 * TaskActionButton, which dims to 0.4 alpha and drops its click handler when disabled; the main
 * button is disabled only for EXHAUSTED.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskAction
import cn.evterel.app.feature.dailypoints.ui.DailyPointsTaskId
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/**
 * This is a fixed row height: a 28 title line height plus 1 spacing plus a 17 subtitle line height
 * gives 46, which fits inside 56.
 */
private val RowHeight = 56.dp

private val RowPadding = 24.dp

/**
 * This is a minimum, not a fixed width, so longer labels widen the button while
 * ButtonHorizontalPadding keeps the text off the rounded edges.
 */
private val ButtonWidth = 68.dp

private val ButtonHeight = 30.dp

private val ButtonHorizontalPadding = 4.dp

private val ActionSpacing = 8.dp

private val TextSpacing = 1.dp

@Composable
internal fun DailyPointsTaskRow(
    task: DailyPointsTaskUiModel,
    onClick: () -> Unit,
    onClaimClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(RowHeight)
            .padding(horizontal = RowPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(TextSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            MarsTextAnnotated(
                text = buildHighlightedText(task.title, colors.accent),
                color = colors.primary,
                fontSize = 15.dp,
                fontWeight = ColorTokens.titleFontWeight(),
                lineHeight = 28.dp,
            )
            task.subtitle?.let {
                MarsText(
                    text = it,
                    color = colors.textSecondary,
                    fontSize = 12.dp,
                    lineHeight = 17.dp,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(ActionSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            task.pendingReward?.let {
                TaskActionButton(
                    text = stringResource(Res.string.daily_points_claim_points, it),
                    onClick = onClaimClick,
                )
            }
            TaskActionButton(
                text = task.actionText(),
                onClick = onClick,
                enabled = task.action != DailyPointsTaskAction.EXHAUSTED,
            )
        }
    }
}

@Composable
private fun DailyPointsTaskUiModel.actionText(): String =
    when (action) {
        DailyPointsTaskAction.CLAIMABLE -> stringResource(Res.string.daily_points_action_claim)
        DailyPointsTaskAction.NEED_LOGIN -> stringResource(Res.string.daily_points_action_login)
        DailyPointsTaskAction.EXHAUSTED -> stringResource(Res.string.daily_points_action_done)
        // For GOTO the label is picked by task id, and DAILY_LOGIN reuses the claim label; because
        // this when is used as an expression, it has to cover every id.
        DailyPointsTaskAction.GOTO -> when (id) {
            DailyPointsTaskId.DAILY_LOGIN -> stringResource(Res.string.daily_points_action_claim)
            DailyPointsTaskId.FINISH_CHAT -> stringResource(Res.string.daily_points_action_chat)
            DailyPointsTaskId.INVITE_USER -> stringResource(Res.string.daily_points_action_invite)
        }
    }

@Composable
private fun TaskActionButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val colors = LocalAppColors.current
    Box(
        modifier = UiModifiers.defaultModifier
            .alpha(if (enabled) 1f else 0.4f)
            .height(ButtonHeight)
            .widthIn(min = ButtonWidth)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.primary)
            .let { if (enabled) it.clickableNoVisualEffect(onClick = onClick) else it }
            .padding(horizontal = ButtonHorizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        MarsText(
            text = text,
            color = colors.onPrimary,
            fontSize = 13.dp,
            fontWeight = FontWeight.W500,
        )
    }
}

// Everything from the first '+' onward is drawn in the highlight color.
private fun buildHighlightedText(
    text: String,
    highlightColor: Color,
): AnnotatedString {
    // For example, in "Daily login +10" plusIndex is 12, so "Daily login " stays plain and "+10"
    // is highlighted; text with no '+' comes back unstyled.
    val plusIndex = text.indexOf('+')
    if (plusIndex < 0) {
        return AnnotatedString(text)
    }
    return buildAnnotatedString {
        append(text.substring(0, plusIndex))
        withStyle(
            SpanStyle(
                color = highlightColor,
            ),
        ) {
            append(text.substring(plusIndex))
        }
    }
}
