/*
 * Builds two clickable Compose pieces for a limited-access picker: a full-width banner row and a
 * square add cell. Neither keeps state; each only forwards taps to the caller's onClick. The
 * banner takes its colours from LocalStateProvider, while the cell uses fixed translucent black
 * and white. Both get their text from PickerStrings through stringResource.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.stringResource

/**
 * A minimum, not a fixed height: two text lines at the 21.dp line height give 42.dp, and 5.dp top
 * and bottom padding brings that to exactly 52.dp. heightIn lets taller content grow the row
 * instead of clipping it.
 */
val BannerHeight = 52.dp

@Composable
fun PickerLimitedAccessBanner(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val themeColors = LocalStateProvider.current
    // Modifier order matters here: background and clickable come before padding, so the colour and
    // the tap area also cover the padded margin.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(themeColors.color13())
            .clickable { onClick.invoke() }
            .heightIn(min = BannerHeight)
            .padding(horizontal = 18.dp, vertical = 5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector =IconScope.getTip(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = themeColors.color8()
        )
        // weight(1f) gives the text all the width left after the two icons, which keeps the arrow
        // pinned to the end. Longer text wraps but is capped at two lines.
        MarsText(
            text = stringResource(PickerStrings.getPickerLimitedBanner(Res.string)),
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp, end = 16.dp),
            color = themeColors.color8(),
            fontSize = 13.dp,
            lineHeight = 21.dp,
            maxLines = 2
        )
        Icon(
            imageVector =IconScope.getArrowRight(),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = themeColors.color8()
        )
    }
}

/**
 * Black with alpha byte 0x99, about 60% opaque, so whatever is behind the cell shows through.
 */
private val CellBackground = Color(0x99000000)

@Composable
fun PickerLimitedAddCell(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // aspectRatio(1f) makes the cell as tall as the width its parent gives it. Because background
    // and clickable come first, they cover the whole square.
    Column(
        modifier = modifier
            .aspectRatio(1f)
            .background(CellBackground)
            .clickable {
                onClick.invoke()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            imageVector =IconScope.getAdd(),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = Color.White
        )
        Spacer(modifier = Modifier.height(8.dp))
        MarsText(
            text = stringResource(PickerStrings.getPickerLimitedAddMore(Res.string)),
            color = Color.White,
            fontSize = 14.dp,
            lineHeight = 24.dp,
            textAlign = TextAlign.Center,
            maxLines = 2
        )
    }
}
