/*
 * Holds one shared Style for the setting confirm dialogs and maps the picker's PickerColors onto
 * the three-colour Colors they use. getDefaultStyle hands out the same instance on each call, so
 * every caller shares it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Layout and colours of the setting confirm dialogs' message and button row. */
object PickerDefaults {

    /**
     * A plain holder with no defaults of its own; font size and line height are carried as Dp like
     * the other measures.
     */
    class Style(
        val textAlign: TextAlign,
        val titleSpacing: Dp,
        val messageFontSize: Dp,
        val messageLineHeight: Dp,
        val dividerHeight: Dp,
        val footerHorizontalPadding: Dp,
        val buttonHeight: Dp,
        val buttonCornerRadius: Dp,
        val buttonSpacing: Dp,
        val footerBottomSpacing: Dp,
    )

    /** Message text, cancel text and button background. */
    class Colors(val content: Color, val second: Color, val third: Color)

    /**
     * The corner radius is half the 44dp button height, so the buttons are pill-shaped.
     */
    private val defaultStyle = Style(
        textAlign = TextAlign.Center,
        titleSpacing = 8.dp,
        messageFontSize = 15.dp,
        messageLineHeight = 24.dp,
        dividerHeight = 0.dp,
        footerHorizontalPadding = 22.dp,
        buttonHeight = 44.dp,
        buttonCornerRadius = 22.dp,
        buttonSpacing = 12.dp,
        footerBottomSpacing = 22.dp,
    )

    fun getDefaultStyle(): Style = defaultStyle

    /**
     * The message text takes the secondary text colour, the cancel text takes the title colour,
     * and the button background takes the segment background.
     */
    fun pickerColorsOf(colors: PickerColors): Colors =
        Colors(content = colors.secondaryText, second = colors.title, third = colors.segmentBackground)
}
