package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** Placeholder art for the add-file panel's cloud-file entry: one solid shape (a rounded bar), tinted by its row. */
val AddFileCloudFileIcon: ImageVector by lazy {
    addFileIcon("AddFileCloudFile") {
        moveTo(6f, 10f); lineTo(22f, 10f); lineTo(24f, 14f); lineTo(24f, 20f); lineTo(4f, 20f); lineTo(4f, 14f); close()
    }
}

/** Placeholder art for the add-file panel's summon-expert entry: one solid shape (a disc). */
val AddFileSummonExpertIcon: ImageVector by lazy {
    addFileIcon("AddFileSummonExpert") {
        moveTo(14f, 5f); arcTo(9f, 9f, 0f, true, true, 13.99f, 5f); close()
    }
}

/** Placeholder art for the add-file panel's summon-skill entry: one solid shape (a diamond). */
val AddFileSummonSkillIcon: ImageVector by lazy {
    addFileIcon("AddFileSummonSkill") {
        moveTo(14f, 4f); lineTo(24f, 14f); lineTo(14f, 24f); lineTo(4f, 14f); close()
    }
}

private fun addFileIcon(name: String, shape: androidx.compose.ui.graphics.vector.PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name = name, defaultWidth = 28.dp, defaultHeight = 28.dp, viewportWidth = 28f, viewportHeight = 28f)
        .apply { path(fill = SolidColor(Color(0xFF000000)), pathBuilder = shape) }
        .build()
