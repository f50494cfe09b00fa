/*
 * Builds the PickerColors palette by mixing values from two composition locals, CheckboxThemeLocal
 * and LocalStateProvider, with fixed colour literals. The single composable reads both locals and
 * picks a dark or light argument list by the scheme's isDark flag. It caches the result with
 * remember, so the large object is rebuilt only when a local changes. Both lists pass 65
 * positional values and share most of them.
 */
package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/**
 * This must be called during composition, because it reads composition locals and uses remember.
 */
@Composable
fun rememberSettingColors(): PickerColors {
    val colorScheme = CheckboxThemeLocal.current
    val themeColors = LocalStateProvider.current
    // The keys are the two local objects themselves, compared with equals. A different theme
    // object triggers a rebuild, while recomposition with equal objects returns the cached
    // PickerColors.
    return remember(colorScheme, themeColors) {
        // Only the CheckboxThemeLocal scheme decides the branch; both branches read the same
        // themeColors getters at most positions.
        if (colorScheme.isDark()) {
            // The arguments are positional, so each value reaches its PickerColors parameter
            // purely by its place. Inserting or dropping one shifts every later value without a
            // compile error, because they are all Color. Keep both branches at 65 values and edit
            // matching positions together.
            PickerColors(
                colorScheme.color1(),
                themeColors.color1(),
                themeColors.color2(),
                themeColors.color3(),
                themeColors.color4(),
                themeColors.color4(),
                themeColors.color5(),
                themeColors.color4(),
                Color(0xFF0C83F2),
                themeColors.color6(),
                Color.White,
                themeColors.color7(),
                themeColors.color8(),
                themeColors.color3(),
                themeColors.color1(),
                colorScheme.color2(),
                themeColors.color3(),
                themeColors.color1(),
                colorScheme.color3(),
                themeColors.color4(),
                themeColors.color4(),
                colorScheme.color4(),
                themeColors.color9(),
                colorScheme.color4(),
                Color(0xFF616160),
                Color.White.copy(alpha = 0.5f),
                Color(0xFF141414),
                Color.White.copy(alpha = 0.5f),
                Color(0xFFF53D3D),
                Color.White.copy(alpha = 0.9f),
                Color.White.copy(alpha = 0.5f),
                Color.White.copy(alpha = 0.9f),
                Color.White.copy(alpha = 0.5f),
                Color.White.copy(alpha = 0.9f),
                Color.White.copy(alpha = 0.5f),
                Color.White.copy(alpha = 0.9f),
                Color.White.copy(alpha = 0.5f),
                colorScheme.color5(),
                colorScheme.color6(),
                themeColors.color6(),
                themeColors.color3(),
                themeColors.color7(),
                themeColors.color10(),
                themeColors.color6(),
                themeColors.color1(),
                themeColors.color3(),
                themeColors.color11(),
                themeColors.color6(),
                themeColors.palette().paletteA(),
                themeColors.palette().paletteD(),
                themeColors.color10(),
                colorScheme.color7(),
                themeColors.color12(),
                themeColors.color3(),
                themeColors.color12(),
                themeColors.color9(),
                themeColors.color4(),
                themeColors.color3(),
                themeColors.color10(),
                themeColors.color3(),
                themeColors.color1(),
                themeColors.color2(),
                themeColors.color2(),
                themeColors.color13(),
                themeColors.color8(),
            )
        } else {
            // This list differs from the dark one only at values 10, 22, 24 to 28 and 30 to 39.
            // colorScheme.color8 replaces themeColors.color6, and fixed light literals replace
            // colorScheme.color4 and the dark literals. From value 30 to 38 it alternates opaque
            // black with 0xFF8E8E8E grey where the dark list alternates white at 0.9 and 0.5
            // alpha, and value 39 is Color.White instead of colorScheme.color6.
            PickerColors(
                colorScheme.color1(),
                themeColors.color1(),
                themeColors.color2(),
                themeColors.color3(),
                themeColors.color4(),
                themeColors.color4(),
                themeColors.color5(),
                themeColors.color4(),
                Color(0xFF0C83F2),
                colorScheme.color8(),
                Color.White,
                themeColors.color7(),
                themeColors.color8(),
                themeColors.color3(),
                themeColors.color1(),
                colorScheme.color2(),
                themeColors.color3(),
                themeColors.color1(),
                colorScheme.color3(),
                themeColors.color4(),
                themeColors.color4(),
                Color(0xFFF5F7FA),
                themeColors.color9(),
                Color(0xFFFFFFFF),
                Color(0xFFDFDFE0),
                Color(0xFF8E8E8E),
                Color(0xFFFFFFFF),
                Color(0xFF8E8E8E),
                Color(0xFFF53D3D),
                Color(0xFF000000),
                Color(0xFF8E8E8E),
                Color(0xFF000000),
                Color(0xFF8E8E8E),
                Color(0xFF000000),
                Color(0xFF8E8E8E),
                Color(0xFF000000),
                Color(0xFF8E8E8E),
                Color(0xFF000000),
                Color.White,
                themeColors.color6(),
                themeColors.color3(),
                themeColors.color7(),
                themeColors.color10(),
                themeColors.color6(),
                themeColors.color1(),
                themeColors.color3(),
                themeColors.color11(),
                themeColors.color6(),
                themeColors.palette().paletteA(),
                themeColors.palette().paletteD(),
                themeColors.color10(),
                colorScheme.color7(),
                themeColors.color12(),
                themeColors.color3(),
                themeColors.color12(),
                themeColors.color9(),
                themeColors.color4(),
                themeColors.color3(),
                themeColors.color10(),
                themeColors.color3(),
                themeColors.color1(),
                themeColors.color2(),
                themeColors.color2(),
                themeColors.color13(),
                themeColors.color8(),
            )
        }
    }
}
