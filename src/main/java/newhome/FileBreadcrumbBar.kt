/*
 * Renders a centered prompt that asks the user to authorize a netdisk: a logo, a tip of at most
 * two lines, and a button below it. The public guide stacks these in a column and hands the
 * caller's authorizing flag and click callback to the private button. Only the button reacts to
 * that flag, changing its color, clickability, label and spinner. Nothing here sets the flag, so
 * the caller must flip it to move between the idle and busy looks.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.appClickable

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal object FileBreadcrumbBar {
    private val iconSize: Dp = 70.dp
    private val contentTopPadding: Dp = 24.dp
    private val buttonTopPadding: Dp = 16.dp
    /**
     * Applied after the tip's side padding in the modifier chain, so the text itself is capped at
     * 311dp and the whole tip can span 311 + 16 + 16 = 343dp.
     */
    private val maxContentWidth: Dp = 311.dp
    private val horizontalPadding: Dp = 16.dp
    private val buttonWidth: Dp = 112.dp
    private val buttonHeight: Dp = 36.dp
    /**
     * Used by clip before background in the button, so the fill is drawn inside the 10dp rounded
     * corners.
     */
    private val buttonShape: RoundedCornerShape = RoundedCornerShape(10.dp)
    private val progressIndicatorSize: Dp = 16.dp
    private val textStartPadding: Dp = 8.dp

    /**
     * The caller's modifier goes only to the column. The button gets its own top padding here, so
     * callers can't change the spacing between tip and button.
     */
    @Composable
    fun netdiskAuthGuide(
        isAuthorizing: Boolean,
        onAuthorizeClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val localColor = newhome.LocalColor.current
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null content description leaves the logo out of accessibility announcements.
            Image(
                painter = painterResource(LeftSideDrawables.getNetdiskAuthLogo(Res.drawable)),
                contentDescription = null,
                modifier = Modifier.size(iconSize)
            )
            MarsText(
                text = stringResource(FileSelectorStrings.getNetdiskAuthTip(Res.string)),
                color = localColor.primaryColor(),
                lineHeight = 28.dp,
                modifier = Modifier
                    .padding(
                        start = horizontalPadding,
                        top = contentTopPadding,
                        end = horizontalPadding
                    )
                    .widthIn(max = maxContentWidth),
                fontSize = 16.dp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.W400,
                letterSpacing = dpToSp(0.32.dp),
                maxLines = 2
            )
            // The 16dp top padding comes before the button's fixed size in its chain, so the
            // button stays 112x36 and takes 52dp of height in the column.
            netdiskAuthButton(
                isAuthorizing = isAuthorizing,
                onClick = onAuthorizeClick,
                modifier = Modifier.padding(top = buttonTopPadding)
            )
        }
    }

    /**
     * The whole row is the tap target. While authorizing, it shows the disabled color, clicks are
     * turned off, a spinner sits before the label, and the label switches to the authorizing text.
     */
    @Composable
    private fun netdiskAuthButton(
        isAuthorizing: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        val localColor = newhome.LocalColor.current
        Row(
            modifier = modifier
                .size(
                    width = buttonWidth,
                    height = buttonHeight
                )
                .clip(buttonShape)
                .background(if (isAuthorizing) localColor.disabledColor() else localColor.primaryColor())
                .appClickable(enabled = !isAuthorizing, onClick = onClick),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spinner appears only in the busy state, and the centered row then places it to
            // the left of the label.
            if (isAuthorizing) {
                MarsLoadingIndicator(
                    size = progressIndicatorSize,
                    color = localColor.onPrimaryColor(),
                    backgroundColor = Color.Transparent
                )
            }
            // The 8dp start padding applies only when the spinner is shown, which separates it
            // from the label. Idle, it is 0dp, so the label alone sits centered in the 112dp
            // button.
            MarsText(
                text = stringResource(
                    if (isAuthorizing) {
                        FileSelectorStrings.getNetdiskAuthAuthorizing(Res.string)
                    } else {
                        FileSelectorStrings.getNetdiskAuthConfirm(Res.string)
                    }
                ),
                color = localColor.onPrimaryColor(),
                fontSize = 14.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 20.dp,
                modifier = Modifier.padding(start = if (isAuthorizing) textStartPadding else 0.dp)
            )
        }
    }
}
