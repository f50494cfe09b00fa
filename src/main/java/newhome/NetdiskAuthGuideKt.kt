/*
 * Shows a centered, width-capped guide made of a cover image, a hint of at most two lines and one
 * authorize button. The caller owns the authorize flag and the onAuthorize callback, and
 * LibraryNetdiskAuthGuide passes both unchanged to NetdiskAuthorizeButton. While the flag is true,
 * the button dims to 40% opacity, refuses clicks and swaps its label for a spinner with an
 * in-progress text. onAuthorize therefore cannot fire again until the caller clears the flag.
 * Sizes come from top-level values that both composables read.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Caps the content width only, because padding is applied before widthIn, so the column can take
 * up to 311 + 2 × 16 = 343dp in total.
 */
val maxWidth = 311.dp
val imageSize = 70.dp
/**
 * Centers horizontally and shifts the block above middle: with vertical bias -0.41 the top offset
 * is (1 + (-0.41)) / 2 = 29.5% of the free height instead of 50%.
 */
val alignment = BiasAlignment(0f, -0.41f)
val buttonWidth = 112.dp
private val buttonHeight = 36.dp
/**
 * Used as the button's corner radius, not as a gap between items.
 */
val spacing = 10.dp

/**
 * Dumb netdisk auth guide.
 */
@Composable
fun LibraryNetdiskAuthGuide(
    authorize: Boolean,
    onAuthorize: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = LocalThemeColors.current

    // wrapContentSize lets the column keep its own size and sit at the biased position inside
    // whatever space the caller's modifier gives.
    Column(
        modifier = modifier
            .wrapContentSize(alignment)
            .padding(horizontal = 16.dp)
            .widthIn(max = maxWidth),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(Res.drawable.im_library_minutes_cover),
            contentDescription = null,
            modifier = Modifier.size(imageSize)
        )

        Spacer(modifier = Modifier.height(24.dp))

        // Text longer than two lines is cut at two.
        MarsText(
            text = stringResource(Res.string.library_auth_hint),
            color = colors.primary(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W400,
            letterSpacing = dpToSp(0.32.dp),
            textAlign = TextAlign.Center,
            lineHeight = 28.dp,
            maxLines = 2
        )

        Spacer(modifier = Modifier.height(16.dp))

        NetdiskAuthorizeButton(
            authorize = authorize,
            onAuthorize = onAuthorize
        )
    }
}

@Composable
fun NetdiskAuthorizeButton(authorize: Boolean, onAuthorize: () -> Unit) {
    val colors = LocalThemeColors.current
    val shape = RoundedCornerShape(spacing)
    // Alpha comes before clip and background, so the fill and the content dim together; enabled
    // follows !authorize, so taps are ignored while authorizing.
    Box(
        modifier = Modifier
            .width(buttonWidth)
            .height(buttonHeight)
            .alpha(if (authorize) 0.4f else 1f)
            .clip(shape)
            .background(colors.primary())
            .clickableNoVisualEffect(enabled = !authorize, role = Role.Button, onClick = onAuthorize),
        contentAlignment = Alignment.Center
    ) {
        // In-progress state: a 16dp spinner, an 8dp gap and the authorizing text, all in
        // onPrimary.
        if (authorize) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The spinner's track uses onPrimary at 40% alpha, so the moving part stands out
                // against it.
                MarsLoadingIndicator(
                    size = 16.dp,
                    color = colors.onPrimary(),
                    backgroundColor = colors.onPrimary().copy(alpha = 0.4f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                MarsText(
                    text = stringResource(Res.string.library_authorizing),
                    color = colors.onPrimary(),
                    fontSize = 14.dp,
                    fontWeight = FontWeight.W500,
                    lineHeight = 20.dp
                )
            }
        } else {
            // Idle state: one label, with its resource chosen by FeatureLeftSideStrings.
            MarsText(
                text = stringResource(FeatureLeftSideStrings.getLibraryAuthorize(Res.string)),
                color = colors.onPrimary(),
                fontSize = 14.dp,
                fontWeight = FontWeight.W500,
                lineHeight = 20.dp
            )
        }
    }
}
