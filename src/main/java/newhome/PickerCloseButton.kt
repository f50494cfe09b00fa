package newhome

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/** The picker title bar's close control: the close icon at [iconSize], in the picker's text colour. */
@Composable
fun PickerCloseButton(
    onClick: () -> Unit,
    iconSize: Dp = 16.dp,
    modifier: Modifier = Modifier,
) {
    Icon(
        imageVector = IconScope2.close,
        contentDescription = "关闭",
        modifier = modifier.size(iconSize).clickableNoVisualEffect(onClick = onClick),
        tint = PickerThemeLocal.current.textPrimary,
    )
}
