package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The daily points sheet's state on the home screen: hidden until the entry, a banner or a trigger shows it. */
@Composable
fun rememberDailyPointsState(): PanelState = remember { PanelState(false) }
