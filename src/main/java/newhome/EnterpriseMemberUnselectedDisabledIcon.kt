/*
 * Builds an 18 by 18 vector icon of one filled circle the first time the property is read, then
 * keeps it in a private nullable field so later reads return that same ImageVector.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

private var _EnterpriseMemberUnselectedDisabledFill: ImageVector? = null
val EnterpriseMemberUnselectedDisabledFill: ImageVector
    get() {
        if (_EnterpriseMemberUnselectedDisabledFill != null) {
            return _EnterpriseMemberUnselectedDisabledFill!!
        }
        val icon = ImageVector
            .Builder(
                name = "EnterpriseMemberUnselectedDisabledFill",
                defaultWidth = 18.dp,
                defaultHeight = 18.dp,
                viewportWidth = 18f,
                viewportHeight = 18f
            )
            .apply {
                path(fill = SolidColor(Color.Black)) {
                    // Starts at the centre (9, 9) and steps left to (4.5, 9); two half-circle arcs
                    // of radius 4.5 then go to (13.5, 9) and back, closing a circle 9 units wide
                    // centred in the viewport.
                    moveTo(9f, 9f)
                    moveToRelative(-4.5f, 0f)
                    arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, 9f, 0f)
                    arcToRelative(4.5f, 4.5f, 0f, isMoreThanHalf = true, isPositiveArc = true, -9f, 0f)
                }
            }
            .build()

        _EnterpriseMemberUnselectedDisabledFill = icon

        return _EnterpriseMemberUnselectedDisabledFill!!
    }
