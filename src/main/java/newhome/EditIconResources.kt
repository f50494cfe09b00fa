package newhome

import androidx.compose.ui.graphics.vector.ImageVector

/** The edit module's line icons; EditLineIcons draws each on first use. */
object EditIconResources {
    val instance: EditIconResources get() = this

    /** The close cross (24 dp). */
    val close: ImageVector get() = with(EditLineIcons) { getCloseIcon }
}

/** The check mark (16 dp), as the model panel asks for it. */
fun getCheckIcon(instance: EditIconResources): ImageVector = with(EditLineIcons) { instance.getCheckIcon }
