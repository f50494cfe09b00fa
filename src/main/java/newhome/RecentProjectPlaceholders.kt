package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The recent projects list while it loads: a spinner. */
@Composable
internal fun LoadingPlaceholder() {
    Box(Modifier.fillMaxWidth().padding(vertical = 24.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(24.dp), color = LocalStateProvider.localState.current.textSecondary, strokeWidth = 2.dp)
    }
}

/** A loaded list that holds no project. */
@Composable
internal fun NoProjectsPlaceholder() {
    ProjectSelectionHintRow(text = "暂无最近项目")
}
