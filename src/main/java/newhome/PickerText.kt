/*
 * Two text entry points for the media picker, both handing off to MarsText. The function takes Dp
 * font size, weight, family and style, with picker defaults. The object's text form passes only
 * the text, colour and modifier.
 */
package newhome

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The media picker's text: [MarsText] with the picker's parameters (sizes in Dp). */
@Composable
fun PickerText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp = 14.dp,
    fontWeight: FontWeight = FontWeight.W400,
    fontFamily: FontFamily = FontFamily.Default,
    style: TextStyle = LocalTextStyle.current,
) = MarsText(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontWeight = fontWeight,
    fontFamily = fontFamily, style = style,
)

/** The status views' form: `PickerText.text(text, color)`, 14dp single-line text. */
object PickerText {
    // Leaves size, weight, family and style to MarsText's own defaults, unlike the PickerText
    // function's 14dp and W400.
    @Composable
    fun text(text: String, color: Color = Color.Unspecified, modifier: Modifier = Modifier) =
        MarsText(text = text, modifier = modifier, color = color)
}
