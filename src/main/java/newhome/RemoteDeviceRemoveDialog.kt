/*
 * Shows a confirmation dialog for removing a remote device, with a checkbox row for an extra
 * logout choice and a Cancel and a Remove button. The caller owns all the state. Visibility, the
 * checkbox value and the three callbacks are passed in, and the dialog only reports user actions
 * back through those callbacks. A remembered MutableTransitionState follows the visible flag, so
 * the dialog animates in and out. The Dialog window stays composed until the exit animation has
 * settled. Every control is disabled once visible turns false, so taps made during the exit
 * animation are ignored.
 */
package newhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import org.jetbrains.compose.resources.stringResource

/**
 * logoutChecked is only read here, never stored. Tapping the row calls onLogoutChange with the
 * flipped value, so the box changes only if the caller saves that value and recomposes. Cancel and
 * the window's own dismiss request (back press or outside tap) both call onDismiss.
 */
@Composable
fun RemoteDeviceRemoveDialog(
    visible: Boolean,
    logoutChecked: Boolean,
    onLogoutChange: (Boolean) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Colors and dark mode come from composition locals, so the dialog follows whatever theme is
    // provided above it.
    val colors = DialogThemeLocals.localColors.current
    val darkMode = DarkThemeLocal.localDarkTheme.current.isDarkTheme()
    // The state starts at false on its first composition, so showing the dialog with visible
    // already true still plays the enter animation. Assigning targetState on every recomposition
    // is what starts the enter or exit transition.
    val visibleState = remember { MutableTransitionState(false) }
    visibleState.targetState = visible

    // Stay composed until the exit animation has finished.
    if (!visibleState.isIdle || visibleState.currentState || visibleState.targetState) {
        // Example: when visible goes from true to false, targetState becomes false. currentState
        // stays true and isIdle stays false while the exit runs, so the window is kept. Once the
        // exit ends, currentState is false, isIdle is true and targetState is false, so the
        // condition fails and the window leaves composition.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                usePlatformDefaultWidth = false
            )
        ) {
            // The content fades in from fully transparent while growing from 92% scale. On exit it
            // fades out and shrinks only to 96%.
            AnimatedVisibility(
                visibleState = visibleState,
                enter = fadeIn(initialAlpha = 0f) + scaleIn(initialScale = 0.92f),
                exit = fadeOut(targetAlpha = 0f) + scaleOut(targetScale = 0.96f),
            ) {
                // Modifier order matters here. The 24dp horizontal margin applies outside the
                // 300dp-wide rounded background, and the 14dp padding applies inside it.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 24.dp)
                        .width(300.dp)
                        .background(colors.dialogBackground(), RoundedCornerShape(24.dp))
                        .padding(14.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        AppText(
                            text = stringResource(StringResources.getRemoteDeviceRemoveTitle(Res.string)),
                            color = colors.primaryText(),
                            fontWeight = FontWeight.W500,
                            fontSize = 18.dp,
                            lineHeight = 29.dp,
                        )
                        Spacer(Modifier.height(10.dp))
                        // Clip combined with an unlimited maxLines lets the description wrap to
                        // any length, and minLines 2 reserves at least two lines of height.
                        AppText(
                            text = stringResource(StringResources.getRemoteDeviceRemoveDescription(Res.string)),
                            modifier = Modifier.fillMaxWidth(),
                            color = colors.primaryText(),
                            fontSize = 16.dp,
                            lineHeight = 26.dp,
                            overflow = TextOverflow.Clip,
                            maxLines = Int.MAX_VALUE,
                            minLines = 2,
                        )
                        Spacer(Modifier.height(10.dp))
                        // The interaction source is remembered so it survives recomposition. With
                        // indication set to null, the row shows no press ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // The toggleable covers the whole row, so tapping either the icon or the
                        // text toggles the checkbox. It carries the Checkbox role for
                        // accessibility.
                        Row(
                            modifier = Modifier.toggleable(
                                value = logoutChecked,
                                onValueChange = onLogoutChange,
                                enabled = visible,
                                role = Role.Checkbox,
                                interactionSource = interactionSource,
                                indication = null,
                            ),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                imageVector = when {
                                    logoutChecked && darkMode -> QsIcons.CheckboxSelectedDark
                                    logoutChecked -> QsIcons.CheckboxSelected
                                    darkMode -> QsIcons.TypeChecked
                                    else -> QsIcons.Checkbox
                                },
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = Color.Unspecified,
                            )
                            AppText(
                                text = stringResource(StringResources.getRemoteDeviceRemoveLogout(Res.string)),
                                color = colors.secondaryText(),
                                fontSize = 14.dp,
                                lineHeight = 20.dp,
                                overflow = TextOverflow.Clip,
                                maxLines = Int.MAX_VALUE,
                            )
                        }
                    }
                    Spacer(Modifier.height(16.dp))
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both buttons have weight 1f, so they split the row width equally.
                        TextButton(
                            onClick = onDismiss,
                            modifier = Modifier
                                .weight(1f)
                                .height(44.dp)
                                .background(colors.buttonBackground(), RoundedCornerShape(100.dp)),
                            enabled = visible,
                        ) {
                            AppText(
                                text = stringResource(FeatureLeftSideStrings.getCancel(Res.string)),
                                color = colors.primaryText(),
                                fontSize = 16.dp,
                            )
                        }
                        // Confirming does not hide the dialog or pass the checkbox value along.
                        // The caller reads its own logoutChecked and sets visible to false.
                        TextButton(
                            onClick = onConfirm,
                            modifier = Modifier
                                .weight(1f)
                                .height(44.dp)
                                .background(colors.buttonBackground(), RoundedCornerShape(100.dp)),
                            enabled = visible,
                        ) {
                            AppText(
                                text = stringResource(StringResources.getRemoteDeviceRemove(Res.string)),
                                color = colors.emphasisText(),
                                fontWeight = FontWeight.W500,
                                fontSize = 16.dp,
                            )
                        }
                    }
                }
            }
        }
    }
}
