/*
 * Lays out one horizontal row: a 40 dp round avatar, a name column that takes the remaining width,
 * then optional message and VIP chips at the end. loggedIn decides most of what appears. When
 * signed out, the row shows the default avatar and the login string, and it hides the identity
 * label and message entry. The whole row forwards taps to onTap, while the avatar, name, identity
 * label and chips each attach their own click handler.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import coil3.compose.AsyncImage
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The drawer's header: avatar and name (or the login prompt), the identity label that opens the
 * identity switcher, the message-center entry with its red dot, and the membership guide button.
 * The parameters come in LeftSider's order.
 */
@Composable
fun LeftSideHeader(
    nickname: String,
    avatarUrl: String,
    identityLabel: String?,
    messageCenterVisible: Boolean,
    messageCenterRedDot: Boolean,
    switchEnabled: Boolean,
    vipText: String,
    isVip: Boolean,
    loggedIn: Boolean,
    colors: LeftSideColors,
    onLoginClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onNameClick: () -> Unit,
    onIdentityClick: () -> Unit,
    onMessageCenterClick: (() -> Unit)?,
    onVipClick: () -> Unit,
    onTap: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableNoVisualEffect(onClick = onTap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifier order matters here. clip comes before background so the placeholder fill is
        // round, and the click area is the whole 40 dp box.
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(CircleShape)
                .background(colors.selectedBackground())
                .clickableNoVisualEffect(onClick = onAvatarClick),
        ) {
            // The remote avatar loads only when signed in with a non-empty URL. A signed-out state
            // or an empty URL falls back to the bundled default drawable, so avatarUrl is never
            // loaded while signed out.
            if (loggedIn && avatarUrl.isNotEmpty()) {
                // Crop fills the 40 dp square without letterboxing, and the parent's clip then
                // cuts the image round.
                AsyncImage(
                    model = avatarUrl,
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                    contentScale = ContentScale.Crop,
                )
            } else {
                androidx.compose.foundation.Image(
                    painter = painterResource(LeftSideDrawables.getAvatarDefault(Res.drawable)),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp),
                )
            }
        }
        Spacer(Modifier.width(10.dp))
        // weight(1f) gives the column whatever width remains after the fixed avatar, spacer and
        // chips. A long name therefore ellipsizes instead of pushing the chips off the row.
        Column(modifier = Modifier.weight(1f)) {
            // When signed out, the text shows the login string and a tap goes to onLoginClick.
            // When signed in, it shows nickname and a tap goes to onNameClick.
            Text(
                text = if (loggedIn) nickname else stringResource(FeatureLeftSideStrings2.getLoginTxt(Res.string)),
                color = colors.primaryText(),
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.clickableNoVisualEffect(onClick = if (loggedIn) onNameClick else onLoginClick),
            )
            // The label appears only when signed in with a non-null, non-empty identityLabel.
            // switchEnabled is passed as the click's enabled flag, so the label can stay visible
            // while the switch is off.
            if (loggedIn && !identityLabel.isNullOrEmpty()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = identityLabel,
                    color = colors.indicatorColor(),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.clickableNoVisualEffect(enabled = switchEnabled, onClick = onIdentityClick),
                )
            }
        }
        // Three conditions must all hold: signed in, messageCenterVisible, and a non-null handler.
        // A null onMessageCenterClick hides the entry entirely.
        if (loggedIn && messageCenterVisible && onMessageCenterClick != null) {
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickableNoVisualEffect(onClick = onMessageCenterClick),
            ) {
                Text(
                    text = stringResource(FeatureLeftSideStrings2.getMessageCenter(Res.string)),
                    color = colors.text(),
                    fontSize = 13.sp,
                )
                // The 6 dp dot is aligned to the top-end corner of the entry's Box and drawn over
                // the text, because Box stacks its children.
                if (messageCenterRedDot) {
                    Box(
                        Modifier
                            .align(Alignment.TopEnd)
                            .size(6.dp)
                            .background(Color.Red, CircleShape),
                    )
                }
            }
        }
        // This chip depends on vipText alone, not on loggedIn. An empty string hides it, and any
        // non-empty text shows it even when signed out.
        if (vipText.isNotEmpty()) {
            // isVip picks the fill: selectedBackground for members and dividerActive otherwise.
            // The padding comes after the click modifier, so the whole padded chip responds to
            // taps.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(if (isVip) colors.selectedBackground() else colors.dividerActive)
                    .clickableNoVisualEffect(onClick = onVipClick)
                    .padding(horizontal = 10.dp, vertical = 4.dp),
            ) {
                // maxLines = 1 with the default clip overflow, so overlong text is cut at the chip
                // edge without an ellipsis.
                Text(text = vipText, color = colors.primaryText(), fontSize = 12.sp, maxLines = 1)
            }
        }
    }
}
