/*
 * Shows a sheet for editing a name: a top bar with Cancel and Done, and one single-line text
 * field. The caller owns the name string and gets every edit through onValueChange, while the
 * field keeps its own TextFieldValue so the cursor and selection survive between edits. Done,
 * whether tapped or sent from the keyboard's Done action, calls onConfirm only when canConfirm is
 * true and isSubmitting is false. Focus is requested once when the sheet first composes, through a
 * FocusRequester shared with the field.
 */
package cn.evterel.app.feature.webapp.ui.publish

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import newhome.AdminColorPalette
import newhome.CheckboxThemeLocal
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.ModallessSheet
import newhome.Res
import newhome.WebappStrings
import newhome.cancel
import newhome.done
import newhome.resolveColor

import org.jetbrains.compose.resources.stringResource

/**
 * Used by both the background and the border of the input row, so the fill and the outline have
 * matching corners.
 */
private val cornerRadius = 14.dp
/**
 * Border color of the input row while isHighlighted is true; otherwise the border uses the warning
 * palette color.
 */
private val highlightBorderColor = Color(0xFFE34D59)
/**
 * Sets the height of the top bar row, not of the text field.
 */
private val fieldHeight = 58.dp

@Composable
fun WebAppNameSheet(
    value: String,
    onValueChange: (String) -> Unit,
    isSubmitting: Boolean,
    canConfirm: Boolean,
    isHighlighted: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Remembered so one requester lives across recompositions; the same instance is attached to
    // the text field and used by the LaunchedEffect below.
    val focusRequester = remember { FocusRequester() }
    // For example, canConfirm true with isSubmitting true gives false, which disables both the
    // Done button and the keyboard Done action.
    val confirmEnabled = canConfirm && !isSubmitting

    ModallessSheet(onDismiss = onDismiss) {
        SheetContent(
            value,
            onValueChange,
            isHighlighted,
            onDismiss,
            onConfirm,
            confirmEnabled,
            focusRequester
        )
    }

    // Keyed on Unit, so it runs once when this composable enters composition and not on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun SheetContent(
    value: String,
    onValueChange: (String) -> Unit,
    isHighlighted: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    confirmEnabled: Boolean,
    focusRequester: FocusRequester
) {
    // imePadding keeps the content above the on-screen keyboard while it is shown.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .imePadding()
            .padding(
                start = 18.dp,
                end = 18.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Cancel sits at the start and Done at the end; the center slot is left empty.
        MarsBottomSheetTopBar(
            modifier = Modifier.fillMaxWidth().height(fieldHeight),
            startContent = {
                CancelButton(onDismiss)
            },
            centerContent = {},
            endContent = {
                ConfirmButton(confirmEnabled, onConfirm)
            }
        )

        // Text input area
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AdminColorPalette.neutralColors.resolveColor(), RoundedCornerShape(cornerRadius))
                .border(
                    BorderStroke(
                        1.dp,
                        if (isHighlighted) highlightBorderColor
                        else AdminColorPalette.warningColors.resolveColor()
                    ),
                    RoundedCornerShape(cornerRadius)
                )
                .padding(horizontal = 14.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Seeded once with the cursor at the end of value, so "abc" starts with TextRange(3).
            // It has no key, so later changes to value from the caller do not replace the text
            // held here.
            var textValue by remember {
                mutableStateOf(
                    TextFieldValue(
                        text = value,
                        selection = TextRange(value.length)
                    )
                )
            }

            // Each edit updates the local state first, which keeps the selection, and then passes
            // only the plain text to the caller.
            BasicTextField(
                value = textValue,
                onValueChange = {
                    textValue = it
                    onValueChange(it.text)
                },
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester),
                textStyle = TextStyle(
                    color = CheckboxThemeLocal.current.textColor,
                    fontSize = 14.sp
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (confirmEnabled) {
                            // Uses the same gate as the Done button, so pressing the keyboard's
                            // Done key does nothing while confirming is not allowed.
                            onConfirm()
                        }
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(CheckboxThemeLocal.current.textColor)
            )
        }
    }
}

/**
 * Cancel is always clickable and only calls onDismiss; it does not check isSubmitting.
 */
@Composable
private fun CancelButton(onDismiss: () -> Unit) {
    MarsText(
        text = stringResource(WebappStrings.getCancel(Res.string)),
        modifier = Modifier.clickableNoVisualEffect(onClick = onDismiss),
        color = AdminColorPalette.subtitleColors.resolveColor(),
        fontSize = 14.dp,
        fontWeight = FontWeight.W400,
        lineHeight = 14.dp
    )
}

@Composable
private fun ConfirmButton(
    confirmEnabled: Boolean,
    onConfirm: () -> Unit
) {
    // When confirmEnabled is false, the click is turned off and the label switches to the subtitle
    // color, the same color Cancel uses.
    MarsText(
        text = stringResource(WebappStrings.getDone(Res.string)),
        modifier = Modifier.clickableNoVisualEffect(enabled = confirmEnabled, onClick = onConfirm),
        color = (if (confirmEnabled) AdminColorPalette.titleColors else AdminColorPalette.subtitleColors).resolveColor(),
        fontSize = 14.dp,
        fontWeight = FontWeight.W400,
        maxLines = 1
    )
}
