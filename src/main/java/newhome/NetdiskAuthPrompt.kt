package newhome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * The cloud panels' prompt in place of an unauthorized netdisk listing: the tip and the authorize
 * button, disabled while [authorizing].
 */
@Composable
fun NetdiskAuthPrompt(
    authorizing: Boolean,
    onAuthorizeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = rememberEditColors()
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(Res.string.cloudPanelAuthTip), color = colors.textSecondary, fontSize = 14.sp)
        Spacer(Modifier.height(16.dp))
        PanelButton(stringResource(Res.string.cloudPanelAuthConfirm), !authorizing, colors, onAuthorizeClick)
    }
}
