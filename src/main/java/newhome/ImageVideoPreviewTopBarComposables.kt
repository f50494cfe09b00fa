/*
 * Supplies the close button and the title for a preview top bar as composable lambdas, keeping the
 * composables themselves private. Both draw in white, and the lambdas only forward their argument.
 */
package newhome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.appClickable

import org.jetbrains.compose.resources.stringResource

internal object ImageVideoPreviewTopBarComposables {
    /**
     * Exposed as a value so it can be passed straight into a slot parameter that takes a click
     * callback.
     */
    val backIconLambda: @Composable (backClick: () -> Unit) -> Unit = { backClick ->
        backIcon(
            backClick
        )
    }
    val titleTextLambda: @Composable (text: String) -> Unit = { text -> titleText(text) }

    @Composable
    private fun backIcon(backClick: () -> Unit) {
        // The 18dp start padding comes before appClickable, so it lies outside the tappable area,
        // which takes the 20dp size set after it.
        Icon(
            modifier =
            UiModifiers.defaultModifier
                .padding(start = 18.dp)
                .appClickable(onClick = backClick)
                .size(20.dp),
            imageVector = IconScope2.close,
            contentDescription = stringResource(PreviewStrings.getBackDesc(PreviewStringScope)),
            tint = HomeColors.colorWhite,
        )
    }

    @Composable
    private fun titleText(text: String) {
        // Equal padding of topBarHeight on both sides keeps the centered title at the middle of
        // the full width. A long title is cut to one line with an ellipsis.
        MarsText(
            modifier =
            UiModifiers.defaultModifier
                .fillMaxWidth()
                .padding(horizontal = topBarHeight),
            text = text,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            color = HomeColors.colorWhite,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
