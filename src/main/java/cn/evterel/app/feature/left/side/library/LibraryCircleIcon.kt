package cn.evterel.app.feature.left.side.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * The library's round buttons (LibraryCircleButton): the icon in the light and the dark theme, the
 * size the image is drawn at and where the circle sits in it. Plain placeholder icons.
 */
enum class LibraryCircleIcon(
    val light: ImageVector,
    val dark: ImageVector,
    val imageSize: DpSize = DpSize(44.dp, 44.dp),
    val circleOffset: DpOffset = DpOffset(0.dp, 0.dp),
) {
    Back(Icons.AutoMirrored.Filled.ArrowBack, Icons.AutoMirrored.Filled.ArrowBack),
    Search(Icons.Filled.Search, Icons.Filled.Search),
    Add(Icons.Filled.Add, Icons.Filled.Add),
}
