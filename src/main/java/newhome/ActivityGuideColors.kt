package newhome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The activity guide bubble's colours: white text and icon on the palette's black, a little see-through. */
object ActivityGuideColors {
    fun bubbleBackground(): Color = blackColor.copy(alpha = 0.8f)
    fun bubbleText(): Color = Color.White
    fun bubbleIcon(): Color = Color.White.copy(alpha = 0.7f)
}

/** The name ActivityGuideStyles reads the bubble's colours by. */
val colors3: ActivityGuideColors = ActivityGuideColors

/** The activity guide bubble's text weight. */
object GuideFonts {
    fun weight(): FontWeight = FontWeight.Medium
}

/** A click without ripple or press indication. */
fun Modifier.plainClickable(onClick: () -> Unit): Modifier = composed {
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
