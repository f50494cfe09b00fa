/*
 * Shows a sheet where the user picks public or private visibility for a web app.
 * WebAppVisibilitySheet draws a top bar with an optional back arrow and a close button, then two
 * VisibilityOption rows; taps are passed out through callbacks. The caller owns the current value,
 * so the check mark moves only when the caller recomposes with a new current. Icons and several
 * text colors are chosen on each composition from the dark-theme local, and the private sizes at
 * the end set the sheet's minimum height, bar height, row gap and row shape.
 */
package newhome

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.webapp.data.WebAppVisibility
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import newhome.LocalDarkTheme as DarkTheme
import newhome.UiModifiers.defaultModifier

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Holds no state of its own: it renders current and forwards every tap. showBack decides both
 * whether the back arrow appears and where an outside dismiss goes, so with showBack false this
 * sheet never calls onBack.
 */
@Composable
fun WebAppVisibilitySheet(
    current: WebAppVisibility,
    showBack: Boolean = true,
    onDismiss: () -> Unit,
    onBack: () -> Unit,
    onSelect: (WebAppVisibility) -> Unit,
) {
    // The sheet's minimum height comes from sheetHeight, which is 256dp.
    ModallessSheet(
        // With a back action shown, dismissing goes back instead of closing.
        onDismiss = {
            if (showBack) onBack() else onDismiss()
        },
        sheetMinHeight = sheetHeight,
    ) {
        Column(
            modifier = defaultModifier
                .fillMaxWidth()
                .padding(start = 18.dp, end = 18.dp, bottom = 10.dp),
        ) {
            // The bar is footerHeight (58dp) tall, and its start slot stays empty when showBack is
            // false.
            MarsBottomSheetTopBar(
                modifier = defaultModifier
                    .fillMaxWidth()
                    .height(footerHeight),
                startContent = {
                    if (showBack) {
                        // Tapping the arrow calls onBack directly, which is the same path an
                        // outside dismiss takes when showBack is true.
                        Image(
                            painter =  painterResource(
                                if (DarkTheme.current.isDark()) {
                                    AppIcons.getArrowLeftDark(Res.drawable)
                                } else {
                                    AppIcons.getArrowLeft(Res.drawable)
                                }
                            ),
                            contentDescription = stringResource(WebappStrings.getBack(Res.string)),
                            modifier=defaultModifier.clickableNoVisualEffect { onBack() }.padding(start = 0.dp)
                                .size(16.dp),
                        )
                    }
                },
                endContent = {
                    Image(
                        painter = painterResource(
                            if (DarkTheme.current.isDark()) {
                                // The close button always calls onDismiss, even when showBack is
                                // true. An outside dismiss would go to onBack in that case
                                // instead.
                                Res.drawable.close_dark
                            } else {
                                Res.drawable.close
                            }
                        ),
                        contentDescription = stringResource(WebappStrings.getClose(Res.string)),
                        modifier=defaultModifier.clickableNoVisualEffect { onDismiss() }
                            .size(16.dp)
                    )
                },
            )
            Spacer(modifier = defaultModifier.height(4.dp))
            // A row is checked only when current equals its value, so at most one of the two rows
            // is checked. Tapping an already selected row calls onSelect again with the same
            // value, because repeats are not filtered here.
            VisibilityOption(
                title = stringResource(WebappStrings.getVisibilityPublic(Res.string)),
                description = stringResource(WebappStrings.getVisibilityPublicDesc(Res.string)),
                icon = if (DarkTheme.current.isDark()) {
                    Res.drawable.publicIcon_dark
                } else {
                    Res.drawable.publicIcon
                },
                selected = current == WebAppVisibility.Public,
                onClick = { onSelect(WebAppVisibility.Public) }
            )
            // The gap between the two rows is itemSpacing, which is 18dp.
            Spacer(modifier = defaultModifier.height(itemSpacing))
            VisibilityOption(
                title = stringResource(WebappStrings.getVisibilityPrivate(Res.string)),
                description = stringResource(WebappStrings.getVisibilityPrivateDesc(Res.string)),
                icon = if (DarkTheme.current.isDark()) {
                    Res.drawable.lock_dark
                } else {
                    Res.drawable.lock
                },
                selected = current == WebAppVisibility.Private,
                onClick = { onSelect(WebAppVisibility.Private) }
            )
        }
    }
}

/**
 * The whole row is one click target. The text column takes weight 1f, so it absorbs the leftover
 * width while the trailing check icon keeps its fixed 18dp. Both the title and the description are
 * cut to a single line.
 */
@Composable
private fun VisibilityOption(
    title: String,
    description: String,
    icon: DrawableResource,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The background and the border share optionShape, so the fill and the 1dp outline have the
    // same 14dp corners. Because clickable comes before padding, the padded edge of the row also
    // responds to taps.
    Row(
        modifier = defaultModifier
            .fillMaxWidth()
            .background(CheckboxTheme.colorScheme.current.surface, optionShape)
            .border(
                BorderStroke(
                    1.dp,
                    AdminColorPalette.borderColors.resolveColor()
                ),
                optionShape
            )
            .clickableNoVisualEffect { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = defaultModifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This image has no content description, because the title text beside it already
                // carries the meaning.
                Image(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = defaultModifier.size(18.dp)
                )
                Spacer(modifier = defaultModifier.width(8.dp))
                MarsText(
                    text = title,
                    fontSize = 14.dp,
                    fontWeight = FontWeight.Medium,
                    color = if (DarkTheme.current.isDark()) {
                        // In dark mode the title uses the palette's dark title color, while light
                        // mode uses the theme's onSurface color.
                        AdminColorPalette.titleColors.dark
                    } else {
                        CheckboxTheme.colorScheme.current.onSurface
                    },
                    lineHeight = 20.dp,
                    maxLines = 1,
                )
            }
            Spacer(modifier = defaultModifier.height(3.dp))
            MarsText(
                text = description,
                fontSize = 14.dp,
                color = if (DarkTheme.current.isDark()) {
                    AdminColorPalette.subtitleColors.dark
                } else {
                    AdminColorPalette.subtitleColors.light
                },
                lineHeight = 20.dp,
                maxLines = 1,
            )
        }
        Spacer(modifier = defaultModifier.width(12.dp))
        // Picks one of four icons from the combination of dark theme and selected. The else branch
        // covers the remaining case, which is light theme and not selected.
        val iconCheck = when {
            DarkTheme.current.isDark() && selected -> AppIcons.getOptionCheckedDark(Res.drawable)
            DarkTheme.current.isDark() && !selected -> AppIcons.getOptionUncheckedDark(Res.drawable)
            !DarkTheme.current.isDark() && selected -> AppIcons.getOptionChecked(Res.drawable)
            else -> AppIcons.getOptionUnchecked(Res.drawable)
        }
        Image(
            painter = painterResource(
                iconCheck
            ),
            contentDescription = if (selected) {
                // Only the checked icon is described. The unchecked one gets null, so it is not
                // announced on its own.
                stringResource(WebappStrings.getSelected(Res.string))
            } else {
                null
            },
            modifier = defaultModifier.size(18.dp)
        )
    }
}

/**
 * One shape instance is shared by the row background and the row border.
 */
private val optionShape = RoundedCornerShape(14.dp)
private val itemSpacing = 18.dp
/**
 * Passed as the sheet's minimum height, so the sheet is at least this tall.
 */
private val sheetHeight = 256.dp
/**
 * Sets the height of the top bar within the sheet.
 */
private val footerHeight = 58.dp
