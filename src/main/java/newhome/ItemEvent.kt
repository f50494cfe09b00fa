package newhome

import androidx.compose.ui.graphics.vector.ImageVector

/** An extra action of the file selector's bottom bar (beside confirm): its icon and label. */
data class ItemEvent(
    val icon: ImageVector,
    val title: String,
)
