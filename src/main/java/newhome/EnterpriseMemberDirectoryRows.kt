/*
 * Renders the rows of an enterprise member directory: a tappable department row with an
 * initial-letter badge and a chevron, and a member row with avatar, name, optional super-admin tag
 * and a selection indicator. The member row turns its flags into dimming, click handling and the
 * kind of indicator to draw, then hands the drawing to EnterpriseSelectionIndicator. Its avatar
 * goes through a private helper that shows a bundled default image when no usable URL is given.
 * All rows share the file-level padding and size values so departments and members line up in one
 * list.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.feature.enterprise.ui.EnterpriseMemberSelectionType
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import coil3.compose.AsyncImage

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * 摘要：通讯录行组件。
 * 功能：渲染部门行与成员行。
 */

private val startPadding = 18.dp
/**
 * Matches the member row height so department and member rows mix in one list at the same pitch.
 */
private val departmentRowHeight = 56.dp
/**
 * With the 8.dp vertical padding on each side, 56 leaves exactly 40.dp of content height, the same
 * as avatarSize.
 */
private val memberRowHeight = 56.dp
private val avatarSize = 40.dp
/**
 * Used both for the indicator box and for the outline icons inside it, so checked and unchecked
 * states take the same space.
 */
private val selectionIndicatorSize = 18.dp

/**
 * Shows a department as a full-width row; tapping anywhere on it calls onClick, and the chevron
 * marks it as leading somewhere.
 */
@Composable
internal fun EnterpriseDepartmentItem(
    department: EnterpriseDepartment,
    ato: ThemeColors,
    onClick: () -> Unit
) {
    // Click handling is applied before the padding, so the horizontal padding is part of the
    // tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(departmentRowHeight)
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = startPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(avatarSize)
                .clip(CircleShape)
                .background(ato.departmentAvatarBackground()),
            contentAlignment = Alignment.Center
        ) {
            // The badge shows only the first character of the name, e.g. "Sales" gives "S".
            MarsText(
                text = department.name.take(1),
                color = ato.departmentAvatarText(),
                fontSize = 20.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 28.dp
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // Weight 1f makes the name take all width between the badge and the chevron, so long names
        // are cut to one line with an ellipsis rather than pushing the chevron off the row.
        MarsText(
            text = department.name,
            modifier = Modifier.weight(1f),
            color = ato.textPrimary(),
            fontSize = 16.dp,
            lineHeight = 20.dp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Box(
            modifier = Modifier.size(16.dp),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = EnterpriseIcons.ChevronRightIcon,
                contentDescription = null,
                modifier = Modifier.size(
                    width = EnterpriseIcons.ChevronRightWidth,
                    height = EnterpriseIcons.ChevronRightHeight
                ),
                tint = ato.iconSecondary()
            )
        }
    }
}

/**
 * Draws a circular avatar, clipped so the cropped image fills the circle over the given background
 * colour.
 */
@Composable
private fun EnterpriseMemberAvatar(
    avatarUrl: String,
    size: Dp,
    backgroundColor: Color
) {
    // One painter serves as placeholder, error and fallback image, so loading, failed and missing
    // avatars all look the same.
    val placeholderPainter = painterResource(EnterpriseDrawables.getMemberAvatarDefault(Res.drawable))
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // A blank URL is turned into a null model, which makes Coil show the fallback painter
        // instead of trying to load an empty address.
        AsyncImage(
            model = avatarUrl.takeUnless { it.isBlank() },
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholderPainter,
            error = placeholderPainter,
            fallback = placeholderPainter,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Shows one member row. isDisabled only dims the row; whether it reacts to taps is decided
 * separately by isClickable, so a row can be dimmed yet still clickable, or clickable without
 * being dimmed.
 */
@Composable
internal fun EnterpriseMemberItem(
    member: EnterpriseMember,
    showRoleTag: Boolean,
    isSelected: Boolean,
    selectionType: EnterpriseMemberSelectionType,
    isClickable: Boolean,
    isDisabled: Boolean,
    ato: ThemeColors,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(memberRowHeight)
            .alpha(if (isDisabled) 0.4f else 1f)
            .then(
                if (isClickable) {
                    // In either selection mode the click helper is called with duration 0L;
                    // without a selection mode it uses the helper's default duration.
                    if (selectionType != EnterpriseMemberSelectionType.None) {
                        Modifier.clickableNoVisualEffect(duration = 0L, onClick = onClick)
                    } else {
                        Modifier.clickableNoVisualEffect(onClick = onClick)
                    }
                } else {
                    // A non-clickable row gets no click handler at all, so taps on it do nothing.
                    Modifier
                }
            )
            .padding(horizontal = startPadding, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        EnterpriseMemberAvatar(
            avatarUrl = member.avatarUrl,
            size = avatarSize,
            backgroundColor = ato.memberAvatarBackground()
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The inner row takes the remaining width so the selection indicator always sits at the
        // far end.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight with fill = false lets the name take only the width it needs, keeping the
            // role tag right after it; only when space runs out is the name shortened with an
            // ellipsis while the tag stays whole.
            MarsText(
                text = member.name,
                modifier = Modifier.weight(1f, fill = false),
                color = ato.textPrimary(),
                fontSize = 16.dp,
                lineHeight = 22.dp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The tag needs both the caller's showRoleTag flag and the member's own super-admin
            // flag.
            if (showRoleTag && member.isSuperAdmin) {
                MarsText(
                    text = stringResource(EnterpriseStringsKt.getMemberInfoRoleSuperAdmin(Res.string)),
                    modifier = Modifier
                        .border(
                            width = 1.dp,
                            color = ato.border(),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 6.dp, vertical = 4.dp),
                    color = ato.textPrimary(),
                    fontSize = 10.dp,
                    lineHeight = 14.dp
                )
            }
        }
        when (selectionType) {
            EnterpriseMemberSelectionType.None -> Unit
            // In single selection only the chosen row draws a check; other rows show nothing.
            // isEnabled = false has no effect here because a checked indicator ignores it.
            EnterpriseMemberSelectionType.Single -> {
                if (isSelected) {
                    EnterpriseSelectionIndicator(
                        isChecked = true,
                        isEnabled = false,
                        ato = ato
                    )
                }
            }
            // In multiple selection every row draws an indicator. A selected row counts as enabled
            // even if it is not clickable, e.g. isClickable = false and isSelected = true still
            // gives the checked state, not the disabled one.
            EnterpriseMemberSelectionType.Multiple -> {
                EnterpriseSelectionIndicator(
                    isChecked = isSelected,
                    isEnabled = isClickable || isSelected,
                    ato = ato
                )
            }
        }
    }
}

/**
 * Draws one of three states, chosen in order: checked, enabled but unchecked, and disabled
 * unchecked; isChecked wins over isEnabled.
 */
@Composable
internal fun EnterpriseSelectionIndicator(
    isChecked: Boolean,
    isEnabled: Boolean,
    ato: ThemeColors
) {
    // Only the checked state gets a filled circle as background; the other two states rely on
    // their icons for the circle shape.
    Box(
        modifier = Modifier
            .size(selectionIndicatorSize)
            .then(
                if (isChecked) {
                    Modifier
                        .clip(CircleShape)
                        .background(ato.textPrimary())
                } else {
                    Modifier
                }
            ),
        contentAlignment = Alignment.Center
    ) {
        when {
            isChecked -> {
                // The check mark is 12.dp, smaller than the 18.dp circle behind it, so it sits
                // inside the fill.
                Icon(
                    imageVector = CheckpointsMinimizeIcon,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = ato.selectionCheckTint()
                )
            }
            isEnabled -> {
                Icon(
                    imageVector = EnterpriseMemberUnselectedIcon.EnterpriseMemberUnselected,
                    contentDescription = null,
                    modifier = Modifier.size(selectionIndicatorSize),
                    tint = ato.selectionOutline()
                )
            }
            else -> {
                // Disabled state: filled circle under the unselected outline
                Box(contentAlignment = Alignment.Center) {
                    // The fill icon is drawn first so the outline icon after it is painted on top;
                    // swapping the two would hide the outline.
                    Icon(
                        imageVector = EnterpriseMemberUnselectedDisabledFill,
                        contentDescription = null,
                        modifier = Modifier.size(selectionIndicatorSize),
                        tint = ato.disabledFill()
                    )
                    Icon(
                        imageVector = EnterpriseMemberUnselectedIcon.EnterpriseMemberUnselected,
                        contentDescription = null,
                        modifier = Modifier.size(selectionIndicatorSize),
                        tint = ato.selectionOutline()
                    )
                }
            }
        }
    }
}
