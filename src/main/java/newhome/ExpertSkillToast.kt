package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/**
 * A page's one-shot message: shown for two seconds, then [onConsumed] clears it. [centered] puts it
 * in the middle of the page, otherwise near the bottom.
 */
@Composable
fun toast(message: String?, onConsumed: () -> Unit, centered: Boolean) {
    if (message.isNullOrEmpty()) return
    val currentOnConsumed by rememberUpdatedState(onConsumed)
    LaunchedEffect(message) {
        delay(2000)
        currentOnConsumed()
    }
    Box(
        modifier = Modifier.fillMaxSize().padding(bottom = if (centered) 0.dp else 96.dp),
        contentAlignment = if (centered) Alignment.Center else Alignment.BottomCenter,
    ) {
        FileSelectorResultToast(text = message)
    }
}
