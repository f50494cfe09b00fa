package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** A size given in dp as a text size, through the screen's density (text keeps its dp size). */
@Composable
fun Dp.toTextUnit(): TextUnit = with(LocalDensity.current) { this@toTextUnit.toSp() }
