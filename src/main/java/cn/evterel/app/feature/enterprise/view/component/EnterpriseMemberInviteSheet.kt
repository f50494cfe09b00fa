/*
 * Shows an invite message in a modal bottom sheet, with a copy action, a reset-or-retry action, a
 * spinner while loading and a passing toast. The public EnterpriseMemberInviteSheet holds no
 * invite data of its own. The caller passes the loading and error flags, the message, the toast
 * text and the callbacks, and the private helpers draw the header, message card, action row,
 * spinner and toast from them. Closing only hides the sheet state. onDismiss is reported only
 * after the sheet has been seen visible and then hidden. The toast stays as long as toastMessage
 * is non-null, so the caller must clear it when onConsumeToast fires.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cn.evterel.app.feature.enterprise.ui.EnterpriseCenterToastPositionProvider
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffectWithSource as clickableWithInteractionSource
import cn.evterel.app.foundation.uibase.mars.MarsToast
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import newhome.CheckboxThemeLocal
import newhome.EnterpriseGlassBottomSheet
import newhome.EnterpriseIcons
import newhome.EnterpriseInviteLoadingDarkIcon
import newhome.EnterpriseInviteLoadingIcon
import newhome.EnterpriseInviteResetIcon
import newhome.Res.string as EnterpriseStrings
import newhome.Text
import newhome.ThemeColors
import newhome.UiModifiers.defaultModifier
import newhome.IconButtonCloseComponent as enterpriseInviteClose
import newhome.enterpriseScrimColor
import newhome.loadFailed
import newhome.memberInviteClose
import newhome.memberInviteCopy
import newhome.memberInviteLoading
import newhome.memberInviteReset
import newhome.memberInviteShareTitle
import org.jetbrains.compose.resources.stringResource

private val SheetCornerRadius: Dp = 30.dp
private val ToastOffset: Dp = 10.dp
/**
 * Toast padding, icon gap and bottom offset are passed unchanged to MarsToast in InviteToast.
 */
private val toastPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 8.dp)
private val ToastSpacing: Dp = 13.dp
private val ToastMarginBottom: Dp = 18.dp

/**
 * Wraps MarsToast in theme colors. The success icon is supplied only when isSuccess is true;
 * otherwise icon is null and the toast shows text alone. onDismiss is passed straight through, so
 * MarsToast decides when it is called.
 */
@Composable
private fun InviteToast(
    text: String,
    isSuccess: Boolean,
    colors: ThemeColors,
    onDismiss: () -> Unit
) {
    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        MarsToast(
            text = text,
            onDismiss = onDismiss,
            backgroundColor = colors.surface,
            textColor = colors.textPrimary,
            alignment = Alignment.Center,
            padding = toastPadding,
            iconSpacing = ToastSpacing,
            bottomOffset = ToastMarginBottom,
            icon = if (isSuccess) {
                {
                    Icon(
                        imageVector = EnterpriseIcons.SuccessIcon,
                        contentDescription = null,
                        modifier = defaultModifier.size(EnterpriseIcons.SuccessIconSize),
                        tint = colors.iconColor
                    )
                }
            } else {
                null
            }
        )
    }
}

/**
 * Draws a card of fixed 132dp height. In error mode it shows title centred, or the loadFailed
 * string when title is null. Otherwise it shows text, so each mode ignores the other mode's
 * string.
 */
@Composable
private fun EnterpriseInviteLinkContent(
    text: String,
    isError: Boolean,
    title: String?,
    colors: ThemeColors
) {
    Box(
        modifier = defaultModifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .height(132.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.cardBackground)
            .padding(horizontal = 12.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (isError) {
            Text(
                text = title ?: stringResource(EnterpriseStrings.loadFailed),
                modifier = defaultModifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = colors.textSecondary,
                fontSize = 14.dp,
                textAlign = TextAlign.Center,
                lineHeight = 20.dp,
                maxLines = Int.MAX_VALUE
            )
        } else {
            // The card height is fixed and maxLines is unlimited, so long messages scroll instead
            // of being clipped. 132dp minus 32dp of vertical padding leaves 100dp, which is five
            // 20dp lines before scrolling starts.
            Text(
                text = text,
                modifier = defaultModifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                color = colors.textSecondary,
                fontSize = 14.dp,
                lineHeight = 20.dp,
                maxLines = Int.MAX_VALUE
            )
        }
    }
}

/**
 * Picks the dark or light spinner image from CheckboxThemeLocal's isDark and spins the 22dp image
 * inside a 28dp box.
 */
@Composable
private fun EnterpriseInviteLoading(modifier: Modifier = Modifier) {
    val loadingIcon = if (CheckboxThemeLocal.current.isDark()) {
        EnterpriseInviteLoadingDarkIcon
    } else {
        EnterpriseInviteLoadingIcon
    }
    val infiniteTransition = rememberInfiniteTransition(label = "enterpriseInviteLoading")
    // Linear easing with Restart gives a steady 360 degrees per second. The jump from 360 back to
    // 0 is invisible because both angles are the same orientation.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ),
        label = "rotation"
    )
    Box(
        modifier = modifier.size(28.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            imageVector = loadingIcon,
            contentDescription = stringResource(EnterpriseStrings.memberInviteLoading),
            modifier = defaultModifier.size(22.dp)
                .rotate(rotation)
        )
    }
}

/**
 * Lays out the reset/retry column at a fixed 64dp on the left and the copy button filling the
 * rest. Each control has its own interaction source, so its pressed state can drive its colours
 * without a visual click effect.
 */
@Composable
private fun EnterpriseInviteSheetActions(
    colors: ThemeColors,
    isPrimaryEnabled: Boolean,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit
) {
    val resetInteractionSource = remember { MutableInteractionSource() }
    val copyInteractionSource = remember { MutableInteractionSource() }
    val isResetPressed by resetInteractionSource.collectIsPressedAsState()
    val isCopyPressed by copyInteractionSource.collectIsPressedAsState()
    // The reset control is always clickable, and both its icon and its label take surfacePressed
    // while held.
    val resetTint = if (isResetPressed) colors.surfacePressed else colors.surface
    // The pressed colour shows only when the copy button is enabled and held. For example,
    // isPrimaryEnabled false with isCopyPressed true still gives surface.
    val copyBackground = if (!isPrimaryEnabled || !isCopyPressed) colors.surface else colors.surfacePressed
    Row(
        modifier = defaultModifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 6.dp, end = 18.dp, bottom = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Column(
            modifier = defaultModifier
                .width(64.dp)
                .height(44.dp)
                .clickableWithInteractionSource(
                    interactionSource = resetInteractionSource,
                    role = Role.Button,
                    onClick = onSecondary
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Box(modifier = defaultModifier.size(24.dp), contentAlignment = Alignment.TopStart) {
                // The offset plus the width, 2.35 + 20.301 = 22.651dp, and the offset plus the
                // height, 2.35 + 18.9 = 25.25dp, are measured against the 24dp box.
                Icon(
                    imageVector = EnterpriseInviteResetIcon.enterpriseInviteReset,
                    contentDescription = null,
                    modifier = defaultModifier
                        .offset(x = 2.35.dp, y = 2.35.dp)
                        .size(width = 20.301.dp, height = 18.9.dp),
                    tint = resetTint
                )
            }
            Text(
                text = stringResource(EnterpriseStrings.memberInviteReset),
                color = resetTint,
                fontSize = 12.dp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                lineHeight = 12.dp,
                maxLines = Int.MAX_VALUE
            )
        }

        // weight(1f) takes the Row width left after the 64dp column and the 16dp gap. When
        // disabled, the button is drawn at 0.4 alpha and enabled = false makes it ignore clicks.
        Box(
            modifier = defaultModifier
                .weight(1f)
                .height(44.dp)
                .alpha(if (isPrimaryEnabled) 1f else 0.4f)
                .clip(RoundedCornerShape(12.dp))
                .background(copyBackground)
                .clickableWithInteractionSource(
                    interactionSource = copyInteractionSource,
                    enabled = isPrimaryEnabled,
                    role = Role.Button,
                    onClick = onPrimary
                ),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(EnterpriseStrings.memberInviteCopy),
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 22.dp
            )
        }
    }
}

/**
 * Draws a 58dp bar with the title centred and raised 1dp. A 44dp touch target at the right end
 * calls onClose with no visual click effect.
 */
@Composable
private fun EnterpriseInviteSheetHeader(colors: ThemeColors, onClose: () -> Unit) {
    Box(
        modifier = defaultModifier
            .fillMaxWidth()
            .height(58.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = stringResource(EnterpriseStrings.memberInviteShareTitle),
            modifier = defaultModifier
                .align(Alignment.Center)
                .offset(y = -1.dp),
            color = colors.surface,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 22.dp
        )
        Box(
            modifier = defaultModifier
                .align(Alignment.CenterEnd)
                .padding(end = 4.dp)
                .size(44.dp)
                .clickableNoVisualEffect(role = Role.Button, onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = enterpriseInviteClose,
                contentDescription = stringResource(EnterpriseStrings.memberInviteClose),
                modifier = defaultModifier.size(
                    width = 11.634.dp,
                    height = 11.2.dp
                ),
                tint = colors.surface
            )
        }
    }
}

/**
 * While isLoading is true, only the header and the spinner appear. isError switches the card to
 * error text, disables copy and sends the left button to onRetry instead of onReset. content is
 * drawn last in the 274dp box, on top of the column and the spinner.
 */
@Composable
fun EnterpriseMemberInviteSheet(
    isLoading: Boolean,
    isError: Boolean,
    title: String?,
    shareMessage: String,
    toastMessage: String?,
    isSuccess: Boolean,
    ato: ThemeColors,
    onCopy: () -> Unit,
    onReset: () -> Unit,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    onConsumeToast: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // Skipping the partial state makes the sheet open fully. hide() suspends, which is why
    // closeSheet needs the coroutine scope.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Both the sheet's dismiss request and the close button use this lambda. It only animates the
    // sheet away; onDismiss comes from the effect below.
    val closeSheet: () -> Unit = {
        scope.launch { sheetState.hide() }
    }

    // Reports dismissal once the sheet has been shown and then hidden again.
    LaunchedEffect(sheetState) {
        // Waiting for the sheet to become visible first keeps the hidden state before the opening
        // animation from firing onDismiss at once.
        snapshotFlow { sheetState.isVisible }.first { it }
        // Completes on the first hide after showing, whatever caused it. The effect is keyed on
        // the remembered sheetState, so it runs once for that state.
        snapshotFlow { sheetState.isVisible }.first { !it }
        onDismiss()
    }

    // Dismiss requests raised by the sheet go through closeSheet, so they follow the same
    // hide-then-report path as the close button.
    EnterpriseGlassBottomSheet(
        onDismissRequest = closeSheet,
        cornerRadius = SheetCornerRadius,
        showDragHandle = true,
        sheetState = sheetState,
        containerColor = ato.sheetBackground,
        scrimColor = enterpriseScrimColor()
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(274.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = defaultModifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EnterpriseInviteSheetHeader(colors = ato, onClose = closeSheet)
                // While loading, the column holds only the header. The card and actions are left
                // out, not shown empty.
                if (!isLoading) {
                    Spacer(modifier = defaultModifier.height(4.dp))
                    EnterpriseInviteLinkContent(
                        text = shareMessage,
                        isError = isError,
                        title = title,
                        colors = ato
                    )
                    // The weighted spacer pushes the actions to the bottom. The header (58dp), gap
                    // (4dp) and card (132dp) take 194dp, and the action row (44dp plus 12dp
                    // padding) takes 56dp, which leaves 24dp of the 274dp box for the spacer.
                    Spacer(modifier = defaultModifier.weight(1f))
                    EnterpriseInviteSheetActions(
                        colors = ato,
                        isPrimaryEnabled = !isError,
                        onPrimary = onCopy,
                        onSecondary = if (isError) onRetry else onReset
                    )
                }
            }
            // The spinner is drawn over the column, centred and shifted down 16dp so it sits below
            // the header.
            if (isLoading) {
                EnterpriseInviteLoading(
                    modifier = defaultModifier
                        .align(Alignment.Center)
                        .offset(y = 16.dp)
                )
            }
            // The toast is drawn in a non-focusable Popup so it does not take input focus from the
            // sheet. onDismissRequest does nothing, so the popup disappears only when the caller
            // sets toastMessage back to null.
            if (toastMessage != null) {
                Popup(
                    popupPositionProvider = EnterpriseCenterToastPositionProvider,
                    onDismissRequest = {},
                    properties = PopupProperties(focusable = false)
                ) {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        InviteToast(
                            text = toastMessage,
                            isSuccess = isSuccess,
                            colors = ato,
                            onDismiss = onConsumeToast
                        )
                    }
                }
            }
            content()
        }
    }
}
