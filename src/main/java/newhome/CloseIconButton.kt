/*
 * A Material close icon made clickable without a ripple, with a button role and a content
 * description for screen readers.
 */
package newhome

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/** A close ("x") icon that is its own button, tinted [tint]. */
@Composable
fun CloseIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    // With the default Unspecified tint, Icon applies no colour filter, so the vector draws in its
    // own colour.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "关闭",
        modifier = modifier.clickableNoVisualEffect(role = Role.Button, onClick = onClick),
        tint = tint,
    )
}
