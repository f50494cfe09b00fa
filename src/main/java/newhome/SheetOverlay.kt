package newhome

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

/** An in-page sheet's overlay: drawn above the page's other children, whatever their order. */
fun sheetOverlayModifier(): Modifier = Modifier.zIndex(1f)
