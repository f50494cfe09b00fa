/*
 * Draws a full-width pill 44dp high in the drawer's selected-background colour, with the localized
 * new-task label centred in the primary text colour; a tap runs onClick with no press indication.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

/** The drawer's full-width "new task" button under the header. */
@Composable
fun NewConversationButton(colors: LeftSideColors, onClick: () -> Unit) {
    // The 22dp radius is half the 44dp height, so both ends are full semicircles; clip comes
    // before background so the fill takes the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(colors.selectedBackground())
            .clickableNoVisualEffect(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(FeatureLeftSideStrings2.getNewTask(Res.string)),
            color = colors.primaryText(),
            fontSize = 16.sp,
        )
    }
}
