package cn.evterel.app.feature.edit.composer

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import cn.evterel.app.feature.common.inputeditor.ChipEditText
import kotlinx.coroutines.runBlocking
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.descriptions
import newhome.ScreenNodes.owners
import newhome.ScreenNodes.tap
import newhome.ScreenNodes.tapDescription
import newhome.ScreenNodes.texts
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** The composer tests' steps: home's editor, its "+" panel, and taps on texts as they show. */
internal object ComposerSteps {
    fun editors(): List<ChipEditText> = owners().flatMap { it.view.rootView.allViews.toList() }.filterIsInstance<ChipEditText>()

    fun editor(): ChipEditText = awaitValue { editors().firstOrNull() }

    /** Focuses home's composer (compact until then), then opens its "+" panel. */
    fun openPlusPanel(editor: ChipEditText = editor()) {
        editor.requestFocus()
        Thread.sleep(500)
        await { "附件" in descriptions() }
        tapDescription("附件")
    }

    fun tapShown(resource: StringResource) = tapShown(runBlocking { getString(resource) })

    /**
     * Taps the last enabled node showing [text] once it shows (a selected tab with the same text is disabled); home's
     * buttons drop a tap within 500 ms of the last one.
     */
    fun tapShown(text: String) {
        Thread.sleep(500)
        await { text in texts() }
        tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && SemanticsProperties.Disabled !in n.config }
    }
}
