/*
 * Shows the three full-screen placeholder states of a picker: an empty message, an error message
 * with a retry button, and a loading spinner with a caption. Each state fills the space it is
 * given, centers its content, and takes its colors from PickerThemeLocal.current when it is
 * composed. None of them keeps state, so the caller decides which one to show.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

@Composable
fun PickerEmptyView(text: String, modifier: Modifier = Modifier) {
    val theme = PickerThemeLocal.current
    // The caller's modifier comes first, so any size limits it sets still bound the area that
    // fillMaxSize fills.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        PickerText.text(
            text = text,
            color = theme.textColor()
        )
    }
}

@Composable
fun PickerErrorView(
    text: String,
    retryText: String,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit
) {
    val theme = PickerThemeLocal.current
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Puts a 16dp gap between the message and the retry button.
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PickerText.text(
                text = text,
                color = theme.textColor()
            )
            // Clicking only calls onRetry; the caller must replace this view once the retry starts
            // or finishes.
            PickerConfirmButton(text = retryText, onClick = onRetry)
        }
    }
}

@Composable
fun PickerLoadingView(modifier: Modifier = Modifier) {
    val theme = PickerThemeLocal.current
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 28dp spinner drawn in the theme's primary color.
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = theme.primaryColor()
            )
            // Unlike the other two views, the caption comes from a string resource rather than a
            // parameter.
            PickerText.text(
                text = stringResource(PickerStrings.getPickerLoading(Res.string)),
                color = theme.textColor()
            )
        }
    }
}
