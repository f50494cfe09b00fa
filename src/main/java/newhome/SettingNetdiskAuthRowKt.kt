/*
 * Draws a full-width settings row with a title, a switch at the end of the title line and a
 * description of up to three lines below. Switch colors come from rememberSettingColors and text
 * colors from LocalStateProvider. Switch changes reach onToggle through a remembered wrapper that
 * checks enabled.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun SettingNetdiskAuthRow(
    checked: Boolean,
    enabled: Boolean,
    onToggle: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = rememberSettingColors()
    val themeColors = LocalStateProvider.localState.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the text column take all the width left in the outer row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on the title fills the inner row, so the fixed 40 by 20 dp switch
                // stays at its end.
                MarsText(
                    text = "百度网盘授权",
                    modifier = Modifier.weight(1f),
                    color = themeColors.textPrimary(),
                    fontSize = 17.dp,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.dp
                )
                // The toggle is only forwarded while `enabled` is false.
                val onCheckedChange = remember(enabled, onToggle) {
                    { newValue: Boolean ->
                        if (!enabled) onToggle(newValue) else Unit
                    }
                }
                // onCheckedChange is rebuilt only when enabled or onToggle changes, so
                // recompositions with the same inputs pass the switch the same lambda.
                SettingSwitch(
                    checked = checked,
                    onCheckedChange = onCheckedChange,
                    width = 40.dp,
                    height = 20.dp,
                    uncheckedColor = colors.switchTrack,
                    checkedColor = colors.switchCheckedThumb,
                    thumbColor = colors.switchUncheckedThumb
                )
            }
            // The description sits 6 dp below the title line; its letter spacing is 0.5 dp
            // converted to sp through dpToSp.
            MarsText(
                text = "允许云帆助手使用您百度网盘中的文件，云帆助手会保障您的数据安全",
                modifier = Modifier.padding(top = 6.dp),
                color = themeColors.textSecondary(),
                fontSize = 14.dp,
                lineHeight = 24.dp,
                letterSpacing = 0.5f.dp.dpToSp(),
                maxLines = 3
            )
        }
    }
}
