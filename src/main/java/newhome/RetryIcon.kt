package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The retry mark a failed preview page shows (Material's refresh arrow). */
val RetryIcon: ImageVector get() = Icons.Filled.Refresh
