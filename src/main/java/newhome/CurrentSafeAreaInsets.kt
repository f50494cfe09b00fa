package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The system bars' top and bottom heights in dp, read in this composition. */
@Composable
fun currentSafeAreaInsets(): SafeAreaInsets = SafeAreaInsetsBridgeKt.rememberSafeAreaInsets(currentComposer, 0)
