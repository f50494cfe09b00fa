/*
 * Shows a domain-name input inside a non-modal bottom sheet. The sheet has a top bar with back or
 * cancel on the left, a title and a Done action, then an optional hint row, then an input box
 * whose width follows its text and is followed by a fixed suffix. WebAppDomainSheet owns the
 * FocusRequester and asks for focus once. DomainInputContent keeps its own cursor-aware text
 * state, seeded from value, and passes each edit out as plain text through onValueChange.
 * Confirming works from the Done label or the keyboard's Done key, and both are blocked while
 * isSubmitting or showHint is true.
 */
package cn.evterel.app.feature.webapp.ui.publish

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.AdminColorPalette
import newhome.AppIcons
import newhome.CheckboxThemeLocal
import newhome.MarsBottomSheetTopBar
import newhome.MarsText
import newhome.ModallessSheet
import newhome.RemoteModifiedHintRow
import newhome.Res
import newhome.UiModifiers
import newhome.WebAppSheetSlots
import newhome.WebappStrings
import newhome.getLocalDarkTheme
import newhome.resolveColor
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource




/* 域名底部弹窗统一高度 */
private val headerHeight = 58.dp

@Composable
internal fun WebAppDomainSheet(value: String, suffix: String = ".site.evterel.com", onValueChange: (String) -> Unit, isSubmitting: Boolean, isDisabled: Boolean = false, onDismiss: () -> Unit, onBack: () -> Unit, onConfirm: () -> Unit, showHint: Boolean = false, onHintClick: () -> Unit = {}, cancelAsText: Boolean = false) {
    // Kept across recompositions so the sheet's field and the one-time focus request below share
    // the same requester.
    val focusRequester = remember {
        FocusRequester()
    }
    ModallessSheet(onDismiss = onDismiss) {
        DomainInputContent(showHint = showHint, onHintClick = onHintClick, isDisabled = isDisabled, cancelAsText = cancelAsText, onDismiss = onDismiss, onBack = onBack, isSubmitting = isSubmitting, onConfirm = onConfirm, focusRequester = focusRequester, onValueChange = onValueChange, suffix = suffix, value = value)
    }
    // The Unit key means this runs only once, when the sheet first enters composition, not on
    // every value change. It is declared after the sheet content so the requester is attached to
    // the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
private fun DomainInputContent(showHint: Boolean, onHintClick: () -> Unit, isDisabled: Boolean, cancelAsText: Boolean, onDismiss: () -> Unit, onBack: () -> Unit, isSubmitting: Boolean, onConfirm: () -> Unit, focusRequester: FocusRequester, onValueChange: (String) -> Unit, suffix: String, value: String) {
    // 输入框内部文本状态（带光标位置）
    var fieldValue by remember { mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length))) }
    // 根据当前文本实时计算输入框宽度
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Keyed on the text and density, so the text is measured again only when one of them changes.
    val inputWidth = remember(fieldValue.text, density) {
        // The width in pixels becomes dp, plus 2dp. For example, 84px at density 2 gives 42dp, so
        // inputWidth is 44dp. The 14sp size must match the field's textStyle, or the box will not
        // fit the text.
        textMeasurer.measure(text = fieldValue.text, style = TextStyle(fontSize = 14.sp), maxLines = 1).size.width.let { w -> with(density) { w.toDp() } } + 2.dp
    }
    // imePadding lifts the content above the soft keyboard, which the opening focus request brings
    // up.
    Column(modifier = UiModifiers.getDefaultModifier().fillMaxWidth().imePadding().padding(start = 18.dp, end = 18.dp, bottom = 24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        MarsBottomSheetTopBar(modifier = UiModifiers.getDefaultModifier().fillMaxWidth().height(headerHeight), centerContent = WebAppSheetSlots.getTitle(), startContent = { NavigationAction(cancelAsText = cancelAsText, onCancel = {
            onDismiss.invoke()
        }, onBack = {
            onBack.invoke()
        }) }, endContent = { ConfirmButton(showHint = showHint, isSubmitting = isSubmitting, onConfirm = onConfirm) })
        // When showHint is true, both the Done label and the keyboard's Done key are disabled
        // until the hint is cleared by the caller.
        RemoteModifiedHintRow(visible = showHint, onRefresh = onHintClick)
        // The gap below the hint row is 8dp only while the hint is visible. Otherwise it collapses
        // to nothing.
        Spacer(modifier = UiModifiers.getDefaultModifier().height(if (showHint) 8.dp else 0.dp))

        // 输入框
        val bg = resolveColor(AdminColorPalette.getNeutralColors())
        // A disabled field gets the fixed border colour below. Otherwise it uses the warning
        // palette colour.
        val borderColor = if (isDisabled) disabledBorderColor else resolveColor(AdminColorPalette.getWarningColors())
        // The whole box, suffix included, is clickable and moves focus to the field, so a tap
        // beside short text still opens the keyboard.
        Row(modifier = UiModifiers.getDefaultModifier().fillMaxWidth().background(bg, RoundedCornerShape(cornerRadius)).border(border = BorderStroke(1.dp, borderColor), shape = RoundedCornerShape(cornerRadius)).padding(horizontal = 14.dp, vertical = 14.dp).clickableNoVisualEffect(onClick = {
            focusRequester.requestFocus()
        }), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The local state holds the cursor and selection, while the caller only ever receives
            // the text. With weight(1F, false), the suffix and spacer are measured first, and the
            // field gets at most the space left, shrinking below inputWidth when the row is full.
            BasicTextField(value = fieldValue, onValueChange = {
                fieldValue = it
                onValueChange.invoke(it.text)
            }, modifier = UiModifiers.getDefaultModifier().weight(1F, false).width(inputWidth).focusRequester(focusRequester), textStyle = TextStyle(fontSize = 14.sp, color = CheckboxThemeLocal.getLocalColorScheme().current.primaryText), keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { if (!isSubmitting && !showHint) onConfirm.invoke() }), singleLine = true, cursorBrush = SolidColor(CheckboxThemeLocal.getLocalColorScheme().current.primaryText))
            // 输入框最小宽度不足 50dp 时，由 Spacer 补齐视觉宽度
            Spacer(modifier = UiModifiers.getDefaultModifier().width((inputMinWidth - inputWidth).coerceAtLeast(0.dp)))
            // Shown as plain text after the field and never part of the value sent to
            // onValueChange. With the default, typing "demo" shows demo.site.evterel.com.
            MarsText(text = suffix, color = resolveColor(AdminColorPalette.getSubtitleColors()), fontSize = 14.dp, maxLines = 1)
        }
    }
}

@Composable
private fun NavigationAction(cancelAsText: Boolean, onCancel: () -> Unit, onBack: () -> Unit) {
    // The cancel text calls onCancel (wired to onDismiss), while the arrow calls onBack, so
    // callers can tell closing from stepping back.
    if (cancelAsText) {
        MarsText(text = stringResource(WebappStrings.getCancel(Res.string)), modifier = UiModifiers.getDefaultModifier().clickableNoVisualEffect(onClick = onCancel), color = resolveColor(AdminColorPalette.getSubtitleColors()), fontSize = 14.dp, fontWeight = FontWeight.W400, lineHeight = 14.dp)
    } else {
        // Picks the dark arrow drawable when the local theme reports dark mode.
        Image(painter = painterResource(if (getLocalDarkTheme().current.isDarkTheme()) AppIcons.getArrowLeftDark(Res.drawable) else AppIcons.getArrowLeft(Res.drawable)), contentDescription = stringResource(WebappStrings.getBack(Res.string)), modifier = UiModifiers.getDefaultModifier().clickableNoVisualEffect(onClick = {
            onBack.invoke()
        }).padding(start = 0.dp).size(16.dp))
    }
}

@Composable
private fun ConfirmButton(showHint: Boolean, isSubmitting: Boolean, onConfirm: () -> Unit) {
    // The click is disabled while submitting or while the hint shows. The grey disabled colour is
    // applied only for showHint, so during submission the label keeps its normal colour but does
    // not respond.
    MarsText(text = stringResource(WebappStrings.getDone(Res.string)), modifier = UiModifiers.getDefaultModifier().clickableNoVisualEffect(enabled = !isSubmitting && !showHint, onClick = onConfirm), color = if (showHint) CheckboxThemeLocal.getLocalColorScheme().current.disabledText else resolveColor(AdminColorPalette.getTitleColors()), fontSize = 14.dp, fontWeight = FontWeight.W400, maxLines = 1)
}

private val cornerRadius = 14.dp
private val disabledBorderColor = Color(0xFFE34D59)
/* 输入框最小宽度，超出后按文字宽度 */
private val inputMinWidth = 50.dp
