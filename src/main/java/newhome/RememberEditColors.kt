package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * The composer panels' palette as the Kotlin screens call it. EditColorsKt.java builds it from
 * the colour scheme and theme through slots no theme class names (getSchemeColor1..13,
 * getThemeColor1..10, getThemeGroup), so that file stays out; until those slots are mapped this
 * is its fixed light palette (EditColorsKt.createEditColors, same values in the same order).
 */
@Composable
fun rememberEditColors(): EditPanelColors = remember {
    EditPanelColors(
        Color(0xFF030B1A),
        Color(0xFF818999),
        Color(0xFFA2ABBD),
        Color.White,
        Color(0xFFFFFFFF),
        Color(0xFFF5F5F7),
        Color(0xFFE9E9EB),
        Color(0xFFDFDFE0),
        Color(0xFFF7F7F7),
        Color(0xFF258AFF),
        Color.White,
        Color(0x0F030B1A),
        Color(0x0F030B1A),
        Color(0x7F000000),
        Color.White,
        Color(0xFF000000),
        Color(0xFFDFDFE0),
        Color(0xFF8E8E8E),
        Color(0xFFFFFFFF),
        Color(0xFFC7C7C7),
        Color(0xFFC7C7C7),
        Color(0x66000000),
        Color(0xFFFFFFFF),
        Color(0xFFF9F9F9),
        Color(0xFFE8EBF2),
        Color(0xFFF53D3D),
        Color(0xFFC7C7C7),
        Color.White,
        Color(0xFFF1F3F8),
        Color(0xFFDCDFE6),
        Color(0xFF030B1A),
        Color.White,
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF8E8E8E),
        Color(0xFF000000),
        Color(0xFF000000),
        Color(0xFF666666),
        Color(0xFF258AFF),
        Color(0xFFFFF1EB),
        Color(0xFF000000),
        Color(0xFFFF7733),
        Color.White,
        Color(0xFFF5F5F7),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
    )
}
