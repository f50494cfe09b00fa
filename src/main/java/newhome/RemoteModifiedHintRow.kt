/*
 * Shows a single-line hint text followed by a tappable refresh icon. When visible is false,
 * nothing is emitted, so the row takes no space. Tapping the icon only calls onRefresh, so the
 * caller decides what a refresh does and when to hide the row.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import newhome.UiModifiers.defaultModifier
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun RemoteModifiedHintRow(
	visible: Boolean,
	onRefresh: () -> Unit,
) {
	if (!visible) return
	Row(
		modifier = defaultModifier.fillMaxWidth(),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.Start,
	) {
		MarsText(
			text = stringResource(Res.string.web_libs_remote_modified_hint),
			color = resolveColor(AdminColorPalette.subtitleColors),
			fontSize = 13.dp,
			maxLines = 1,
		)
		Spacer(defaultModifier.width(4.dp))
		Image(
			painter = painterResource(Res.drawable.web_libs_refresh),
			contentDescription = stringResource(Res.string.web_libs_refresh),
			modifier = defaultModifier
				.clickableNoVisualEffect { onRefresh() }
				.padding(vertical = 2.dp)
				.size(14.dp),
		)
	}
}
