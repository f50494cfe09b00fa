/*
 * Places a circular create button in a full-size box, offsets it from the box's bottom-end corner
 * by two fixed paddings, and passes taps to the caller's onClick. Its accessibility label comes
 * from a localized string.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.left.side.library.LibraryCircleIcon
import org.jetbrains.compose.resources.stringResource

private val FabEndPadding = 18.dp

/**
 * The button stays 108 dp above the box's bottom edge, compared with only 18 dp from the end edge.
 */
private val FabBottomPadding = 108.dp

/** 加号按钮：使用 [LibraryCircleIcon.Add]，固定在右下角。 */
@Composable
fun LibraryCreateFab(
	onClick: () -> Unit,
	modifier: Modifier = Modifier,
) {
	Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
		LibraryCircleButton(
			icon = LibraryCircleIcon.Add,
			contentDescription = stringResource(FeatureLeftSideStrings.getLibraryCreate(Res.string)),
			onClick = onClick,
			modifier =
				Modifier
					.align(Alignment.BottomEnd)
					.padding(end = FabEndPadding, bottom = FabBottomPadding),
		)
	}
}
