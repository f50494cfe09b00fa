package newhome

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The leading icons a pop toast (MarsPopToast's icon slot) shows for a kind of message. */
object MarsToastVisuals {
    /** A finished action: the success mark. */
    fun success(): @Composable () -> Unit = {
        Icon(IconFactory.ResultOk, contentDescription = null, modifier = Modifier.size(16.dp), tint = Color.Unspecified)
    }
}
