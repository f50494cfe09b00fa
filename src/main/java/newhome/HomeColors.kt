package newhome

import androidx.compose.ui.graphics.Color

/**
 * Colors of the home and preview screens. (Was decompiled Java holding packed Color longs, which
 * its Kotlin callers could not read as Color.) colorTextWhite, colorWhite and colorIconWhite share
 * one value but stay separate.
 */
object HomeColors {
    val colorAccent = Color(0xFF2A2A2D)
    val colorBlack = Color(0xFF000000)
    val colorBorder = Color(654311423)
    val colorDivider = Color(1308622847)
    val colorIconWhite = Color(0xFFFFFFFF)
    val colorOverlay = Color(2583691263L)
    val colorSecondary = Color(4287532686L)
    val colorShadow = Color(1728053247)
    val colorSurface = Color(4293256677L)
    val colorTextWhite = Color(0xFFFFFFFF)
    val colorWhite = Color(0xFFFFFFFF)
    /** A disabled control's tint: white at 40%. */
    val colorDisabled = Color(0x66FFFFFF)
    /** The preview strip's background (its edge fades) and a spinner's track. */
    val colorBackground = Color(0xFF000000)
    val colorTrack = Color(0x33FFFFFF)
}
