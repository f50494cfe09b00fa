/*
 * Two full-screen modal dialogs built from shared size constants and the colors returned by
 * rememberExpertSkillColors(). DangerDialog is a one-step confirm or cancel choice.
 * AgreementDialog holds a checkbox state and passes it down to AgreementContent. AgreementContent
 * shows the agreement text with a clickable link, the check row, and two buttons. It stores the
 * text's layout result so that a draw-behind lambda can underline the link range line by line, and
 * the continue button is enabled only while the box is checked.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import kotlin.math.max
import newhome.LocalThemeColors as LocalQsColors
import kotlin.math.min

/**
 * Sizes for DangerDialog; the fixed 300dp width sets how much room its two weighted buttons share.
 */
private val DialogWidth = 300.dp
private val DialogShape = RoundedCornerShape(24.dp)
private val PillShape = RoundedCornerShape(100.dp)
private val DialogButtonHeight = 44.dp
/**
 * Sizes for AgreementContent; AgreementPaddingTop is also used as the horizontal inset of the body
 * text and check row, so changing it moves those too.
 */
private val AgreementWidth = 300.dp
private val AgreementHeight = 230.dp
private val AgreementPaddingTop = 22.dp
private val AgreementPaddingEnd = 14.dp
private val AgreementLineHeight = 24.dp
private val CheckRowHeight = 20.dp
private val TextSpacing = 10.dp
private val CheckRowSpacing = 24.dp
private val AgreementPaddingStart = 14.dp
private val ButtonSpacing = 8.dp
private val AgreementBoxShape = RoundedCornerShape(20.dp)
private val AgreementButtonHeight = 44.dp
private val AgreementButtonShape = RoundedCornerShape(50)
private val CheckIconSize = 16.dp

/**
 * The title may wrap to any number of lines, while the message is cut to two lines. Tapping the
 * dimmed area around the card calls onCancel, the same as the cancel pill.
 */
@Composable
fun DangerDialog(
    title: String,
    message: String,
    confirmText: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberExpertSkillColors()

    FullScreenDialog(onCancel, true, false) {
        // This scrim fills the dialog window, and a tap on it dismisses through onCancel.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundColor)
                .clickableNoVisualEffect(onClick = onCancel),
            contentAlignment = Alignment.Center
        ) {
            // The caller's modifier goes on the card, not on the scrim, before the fixed width and
            // clip.
            Column(
                modifier = modifier
                    .width(DialogWidth)
                    .clip(DialogShape)
                    .background(colors.surfaceColor)
                    // swallows clicks so they don't reach the dismissing background
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                MarsText(
                    text = title,
                    color = colors.textColor,
                    fontSize = 18.dp,
                    fontWeight = FontWeight.W600,
                    modifier = Modifier.fillMaxWidth().padding(start = 22.dp, top = 22.dp, end = 22.dp, bottom = 12.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 24.dp,
                    maxLines = Int.MAX_VALUE,
                )
                MarsText(
                    text = message,
                    color = colors.textColor,
                    fontSize = 16.dp,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
                    textAlign = TextAlign.Start,
                    lineHeight = 22.dp,
                    maxLines = 2,
                )
                Spacer(modifier = Modifier.height(22.dp))
                // Each button has a fixed 44dp height, so the row's intrinsic-min height is driven
                // by the buttons.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // With the 14dp outer spacers and the 8dp gap, each weighted button gets (300
                    // - 14 - 8 - 14) / 2 = 132dp of the card's width.
                    Spacer(modifier = Modifier.width(14.dp))
                    MarsText(
                        text = "取消",
                        color = colors.textColor,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier
                            .weight(1f)
                            .height(DialogButtonHeight)
                            .clip(PillShape)
                            .background(colors.buttonColor)
                            .expertSkillClickable(onClick = onCancel)
                            .padding(vertical = 18.dp),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.dp,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Only the text color (dangerColor) marks the confirm pill apart from the
                    // cancel pill.
                    MarsText(
                        text = confirmText,
                        color = colors.dangerColor,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W600,
                        modifier = Modifier
                            .weight(1f)
                            .height(DialogButtonHeight)
                            .clip(PillShape)
                            .background(colors.buttonColor)
                            .expertSkillClickable(onClick = onConfirm)
                            .padding(vertical = 18.dp),
                        textAlign = TextAlign.Center,
                        lineHeight = 22.dp,
                    )
                    Spacer(modifier = Modifier.width(14.dp))
                }
                Spacer(modifier = Modifier.height(14.dp))
            }
        }
    }
}

/**
 * The caller supplies size, clip and background through the modifier. The click handler is chained
 * after them, so the clickable area is the clipped shape and enabled is passed straight to
 * expertSkillClickable.
 */
@Composable
fun DialogButton(
    text: String,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    Box(
        modifier = modifier.expertSkillClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        MarsText(
            text = text,
            color = color,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            lineHeight = 22.dp,
        )
    }
}

/**
 * Builds the body text in three pieces, and only the middle piece carries a clickable link. The
 * link style sets color only, because the underline is drawn separately in AgreementContent. The
 * string is built again on every call.
 */
@Composable
fun agreementBodyText(
    linkColor: Color,
    onClickAgreement: () -> Unit
): AnnotatedString {
    return buildAnnotatedString {
        // This prefix is 12 characters long, which is why agreementLinkStart in AgreementContent
        // is 12.
        append("使用即代表您已阅读并同意")
        val style = TextLinkStyles(style = SpanStyle(color = linkColor))
        withLink(
            LinkAnnotation.Clickable(
                tag = "expert_skill_agreement",
                linkInteractionListener = { onClickAgreement() },
                styles = style
            )
        ) {
            // This span is 11 characters counting the brackets and the space, so the link covers
            // offsets 12 up to, but not including, 23.
            append("《AI 专家服务协议》")
        }
        append("，本专家仅为您收集分析信息，不构成任何投资、法律、财务决策建议，AI 生成内容仅供参考")
    }
}

/**
 * The whole row is the tap target. The row does not own the state: it reports the opposite of
 * checked and relies on the caller to pass the new value back in.
 */
@Composable
fun AgreementCheckRow(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberExpertSkillColors()
    val isDark = LocalDarkTheme.current.isDark()
    // The lambda is keyed on checked and the callback, so it always reports the negation of the
    // current value instead of a stale captured one.
    val toggle = remember(checked, onCheckedChange) { { onCheckedChange(!checked) } }
    Row(
        modifier = modifier
            .height(CheckRowHeight)
            .clickableNoVisualEffect(duration = 0L, onClick = toggle),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        // There are four cases. Checked in dark theme gives CheckboxSelectedDark, checked in light
        // theme gives CheckboxSelected, unchecked in dark theme gives TypeChecked, and unchecked
        // in light theme gives Checkbox.
        val checkIcon = if (checked && isDark) QsIcons.CheckboxSelectedDark else if (checked) {
            QsIcons.CheckboxSelected
        } else if (isDark) {
            QsIcons.TypeChecked
        } else QsIcons.Checkbox

        // An unspecified tint keeps each vector's own colors, so the light and dark variants show
        // as drawn.
        Icon(
            imageVector = checkIcon,
            contentDescription = null,
            modifier = Modifier.size(CheckIconSize),
            tint = Color.Unspecified
        )

        MarsText(
            text = "我已阅读并同意",
            color = colors.textColor,
            fontSize = 14.dp,
        )
    }
}

/**
 * This layout holds no checkbox state of its own; the caller owns checked and receives changes
 * through onCheckedChange.
 */
@Composable
fun AgreementContent(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onClickAgreement: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberExpertSkillColors()
    val text = agreementBodyText(
        linkColor = colors.textColor,
        onClickAgreement = onClickAgreement
    )

    // onTextLayout writes this value and the underline lambda reads it during drawing. It is null
    // before the first layout, so the first draw pass draws no underline.
    val textLayoutResult =  remember { mutableStateOf<TextLayoutResult?>(null) }

    // character range of the agreement link inside the body text
    val agreementLinkEnd = 23
    // Both offsets are fixed and tied to the two text pieces above; the end offset is exclusive.
    // Editing either string means recounting them.
    val agreementLinkStart = 12
    // The lambda reads the layout through state during the draw phase, so a new layout triggers a
    // redraw without rebuilding the lambda; only the offsets or the colors do that.
    val drawUnderline = remember<DrawScope.() -> Unit>(agreementLinkEnd, agreementLinkStart, colors) {
        underline@{
            val layout = textLayoutResult.value ?: return@underline
            val strokeWidth = 1.dp.toPx()
            val underlineOffset = 2.dp.toPx()
            for (line in 0 until layout.lineCount) {
                val lineStart = layout.getLineStart(line)
                val lineEnd = layout.getLineEnd(line)
                if (agreementLinkStart >= lineEnd || agreementLinkEnd <= lineStart) {
                    continue
                }

                val start = max(agreementLinkStart, lineStart)
                val end = min(agreementLinkEnd, lineEnd)
                val startX = layout.getHorizontalPosition(start, true)
                // The end is exclusive, so the right edge of character end - 1 marks where the
                // last linked glyph stops.
                val endX = layout.getBoundingBox(end - 1).right
                // The underline sits 2dp below the baseline of each line it crosses.
                val y = layout.getLineBaseline(line) + underlineOffset
                drawLine(
                    color = colors.textColor,
                    start = Offset(startX, y),
                    end = Offset(endX, y),
                    strokeWidth = strokeWidth
                )
            }
        }
    }

    // The card has a fixed 300 by 230dp size. The background takes the rounded shape, but the
    // content is not clipped to it.
    Column(
        modifier = modifier
            .width(AgreementWidth)
            .height(AgreementHeight)
            .background(colors.surfaceColor, AgreementBoxShape)
            .padding(top = AgreementPaddingTop, bottom = AgreementPaddingEnd),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        MarsTextAnnotated(
            text = text,
            color = LocalQsColors.current.textColor,
            fontSize = 14.dp,
            fontWeight = FontWeight.W400,
            lineHeight = AgreementLineHeight,
            modifier = Modifier.padding(horizontal = AgreementPaddingTop).drawBehind(drawUnderline),
            maxLines = Int.MAX_VALUE,
            onTextLayout = {
                textLayoutResult.value = it
            },
        )

        Spacer(modifier = Modifier.height(TextSpacing))

        AgreementCheckRow(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.padding(horizontal = AgreementPaddingTop)
        )

        Spacer(modifier = Modifier.height(CheckRowSpacing))

        // With 14dp side padding and an 8dp gap, each button is (300 - 14 - 14 - 8) / 2 = 132dp
        // wide.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AgreementPaddingStart),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(ButtonSpacing)
        ) {
            DialogButton(
                text = "取消",
                color = colors.textColor,
                modifier = Modifier
                    .weight(1f)
                    .height(AgreementButtonHeight)
                    .clip(AgreementButtonShape)
                    .background(colors.buttonColor),
                onClick = onCancelClick
            )
            // The button stays disabled until the box is checked, and its background drops to 60%
            // alpha while unchecked.
            DialogButton(
                text = "继续使用",
                color = colors.linkColor,
                enabled = checked,
                modifier = Modifier
                    .weight(1f)
                    .height(AgreementButtonHeight)
                    .clip(AgreementButtonShape)
                    .background(if (checked) colors.disabledColor else colors.disabledColor.copy(alpha = 0.6f)),
                onClick = onConfirmClick
            )
        }
    }
}

/**
 * checked starts as false whenever the dialog enters composition. rememberSaveable keeps the value
 * across saved-state restoration while the dialog is shown.
 */
@Composable
fun AgreementDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onAgreementClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    var checked by rememberSaveable { mutableStateOf(false) }
    val colors = rememberExpertSkillColors()

    // Unlike DangerDialog, this scrim has no click handler, so tapping outside the card does not
    // call onCancel from here.
    FullScreenDialog(onCancel, true, false) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            // The row's callback already delivers the new value, so this only stores it, and the
            // next recomposition passes it back down.
            val toggleChecked = { value: Boolean -> checked = value }
            AgreementContent(
                checked = checked,
                onCheckedChange = toggleChecked,
                onCancelClick = onCancel,
                onConfirmClick = onConfirm,
                onClickAgreement = onAgreementClick,
                modifier = modifier
            )
        }
    }
}
