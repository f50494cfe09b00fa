/*
 * Draws two kinds of points-usage list rows through one shared private frame. MemberUsageRow and
 * TeamDetailRow turn their row data into a title, an optional subtitle, a detail, an extra text
 * and an amount. UsageRowFrame lays these out as a fixed-height row: a weighted text column on the
 * left, and a "-" sign with the amount on the right. Blank details fall back to a localized
 * placeholder, and team rows show their time as a formatted date.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.enterprise.view.ScreenPadding
import org.jetbrains.compose.resources.stringResource

private val RowHeight = 62.dp

private val TextSpacing = 6.dp

private val RowSpacing = 12.dp

private val ValueSpacing = 3.dp

private val SeparatorHeight = 10.dp

private val SeparatorWidth = 0.5.dp

private val SeparatorMargin = 8.dp

@Composable
fun MemberUsageRow(row: MemberUsage, colors: ThemeColors) {
    // Member rows pass no subtitle, so no leading separator is drawn; the extra text is the
    // localized quota string filled with the member's points, formatted without a sign.
    UsageRowFrame(
        colors = colors,
        title = row.name,
        subtitle = null,
        detail = orPlaceholder(row.detail),
        extra = stringResource(
            EnterpriseStrings.getUsageMemberQuota(Res.string),
            row.points.formatPoints(includeSign = false),
        ),
        amount = row.usedPoints,
    )
}

@Composable
fun TeamDetailRow(row: TeamDetail, colors: ThemeColors) {
    // Team rows may carry a subtitle, and their extra text is the record time passed through
    // formatDate.
    UsageRowFrame(
        colors = colors,
        title = row.title,
        subtitle = row.subtitle,
        detail = orPlaceholder(row.detail),
        extra = formatDate(row.time),
        amount = row.usedPoints,
    )
}

@Composable
private fun UsageRowFrame(
    colors: ThemeColors,
    title: String,
    subtitle: String?,
    detail: String,
    extra: String,
    amount: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(RowHeight)
            .padding(horizontal = ScreenPadding),
        horizontalArrangement = Arrangement.spacedBy(RowSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight makes the text column take only the width left after the amount block, so
        // long text cannot push the amount off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(TextSpacing),
        ) {
            MarsText(
                text = title,
                color = colors.primaryText(),
                fontSize = 14.dp,
                fontWeight = emphasisFontWeight,
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A weight with fill = false lets this group shrink when space is tight but not
                // grow past its content, so the separator and extra text stay visible.
                Row(
                    modifier = Modifier.weight(1f, fill = false),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The separator is drawn only with a subtitle, so a null subtitle starts the
                    // line with the detail and no divider.
                    subtitle?.let {
                        MarsText(
                            text = it,
                            color = colors.secondaryText(),
                            fontSize = 12.dp,
                        )
                        RowSeparator(colors)
                    }
                    // The detail is weighted inside this group, so it is the part that gives up
                    // width before the subtitle does.
                    MarsText(
                        text = detail,
                        color = colors.secondaryText(),
                        fontSize = 12.dp,
                        modifier = Modifier.weight(1f, fill = false),
                    )
                }
                RowSeparator(colors)
                MarsText(
                    text = extra,
                    color = colors.secondaryText(),
                    fontSize = 12.dp,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(ValueSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The minus sign is drawn on its own and formatPoints gets includeSign = false, so
            // every amount shows as a deduction whatever its sign.
            MarsText(
                text = "-",
                color = colors.primaryText(),
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
            )
            MarsText(
                text = amount.formatPoints(includeSign = false),
                color = colors.primaryText(),
                fontSize = 18.dp,
                fontWeight = FontWeight.W500,
            )
        }
    }
}

@Composable
private fun RowSeparator(colors: ThemeColors) {
    // It emits three children into the caller's Row: an 8dp gap, a 0.5dp divider and another 8dp
    // gap, 16.5dp wide in all.
    Spacer(modifier = Modifier.width(SeparatorMargin))
    Box(
        modifier = Modifier
            .width(SeparatorWidth)
            .height(SeparatorHeight)
            .background(colors.divider()),
    )
    Spacer(modifier = Modifier.width(SeparatorMargin))
}

// Falls back to the placeholder text when the value is blank.
@Composable
private fun orPlaceholder(value: String): String {
    var result = value
    // isBlank also matches whitespace-only text, so "  " gets the placeholder too.
    if (result.isBlank()) {
        result = stringResource(EnterpriseStrings.getUsagePlaceholder(Res.string))
    }
    return result
}

private fun formatDate(time: Long): String {
    // Every '-' in the formatted string becomes '.', not only those between date fields.
    return TimeFormatter.dateTimeWithSecondsString(time).replace('-', '.')
}
