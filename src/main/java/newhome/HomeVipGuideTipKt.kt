/*
 * Draws a single-line guide banner as a 48dp rounded row holding a diamond icon, the given text
 * and a close icon that invokes onClose. Background and tint colors come from the theme state read
 * through LocalStateProvider.localState. The banner keeps no visibility state of its own, so the
 * caller decides what closing does and whether the banner stays in composition.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun HomeVipGuideTip(
    text: String,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same text color from this state tints both icons and the label.
    val themeState = LocalStateProvider.localState.current

    // Modifier order matters here. The first 18dp padding comes before the background, so it acts
    // as an outer margin outside the rounded fill. The second padding insets the content inside
    // the fill.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .height(48.dp)
            .background(
                color = themeState.background,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 16.dp, end = 14.dp)
    ) {
        // This icon has a null contentDescription, so it is decorative and accessibility services
        // skip it.
        Icon(
            painter = painterResource(VipGuideIcons.vipDiamond),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = themeState.text
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the label all the width left between the two spacers, which keeps the
        // close icon pinned at the end. Long text is cut to one line with an ellipsis.
        MarsText(
            text = text,
            fontSize = 14.dp,
            color = themeState.text,
            fontWeight = FontWeight.Medium,
            lineHeight = 20.dp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f)
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Only this 16dp icon is clickable, through clickableNoVisualEffect. It carries a
        // localized description because it is the banner's only action.
        Icon(
            painter = painterResource(VipGuideIcons.vipGuideBarClose),
            contentDescription = stringResource(Res.string.accessibility_vip_guide_close),
            modifier = Modifier
                .size(16.dp)
                .clickableNoVisualEffect(onClick = onClose),
            tint = themeState.text
        )
    }
}
