package newhome

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/** The permission dialog card's layout: text alignment, description type, divider and button row. */
data class PermissionDialogStyle(
    val textAlign: TextAlign,
    val descriptionTopSpacing: Dp,
    val descriptionFontSize: Dp,
    val descriptionLineHeight: Dp,
    val dividerHeight: Dp,
    val buttonRowHorizontalPadding: Dp,
    val buttonSpacing: Dp,
    val buttonHeight: Dp,
    val buttonCorner: Dp,
    val bottomSpacing: Dp,
)
