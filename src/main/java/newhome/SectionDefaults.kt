package newhome

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.inputeditor.Segment

/** A section's slot content (the boot sequence panel's divider). */
typealias ComposableContent = @Composable () -> Unit

/** Puts a queued query back into the composer's editor: its bare text, the text ahead of its chips, its chips. */
typealias BoxComposableContent = (bareText: String, taskPrefix: String, chips: List<Segment.Chip>) -> Unit

/** A section's defaults: its divider is a thin line. */
class SectionDefaults {
    fun content(): ComposableContent = { HorizontalDivider(thickness = 0.5.dp) }

    companion object {
        val instance = SectionDefaults()
    }
}
