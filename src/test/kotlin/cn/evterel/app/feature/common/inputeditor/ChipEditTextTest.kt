package cn.evterel.app.feature.common.inputeditor

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Copying text with a skill chip and pasting it into another editor hands back the same segments. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChipEditTextTest {
    @Test
    fun copiedChipsArePastedAsSegments() {
        val context = RuntimeEnvironment.getApplication()
        val source = ChipEditText(context).apply { clipboardCodec = SegmentCodec() }
        source.insertText("translate ")
        source.insertChip("Translator", "skill-12")
        source.setSelection(0, source.text!!.length)
        source.onTextContextMenuItem(android.R.id.copy)

        val target = ChipEditText(context).apply { clipboardCodec = SegmentCodec() }
        var pasted: List<Segment>? = null
        target.onChipsPasted = { pasted = it }
        target.onTextContextMenuItem(android.R.id.paste)

        assertEquals(listOf(Segment.Text("translate "), Segment.Chip("Translator", "skill-12"), Segment.Text(" ")), pasted)
    }

    @Test
    fun replacingAChipsTrailingSpaceDropsTheChipAndKeepsTheCaretInTheText() {
        val editor = ChipEditText(RuntimeEnvironment.getApplication())
        editor.insertText("ab")
        editor.insertChip("Translator", "skill-12")
        // "ab \uFFFC ": typing over the chip's space leaves the chip without one, so it goes too.
        editor.replaceText(4, 5, "x")
        assertEquals("ab x", editor.text.toString())
        assertEquals(4, editor.selectionStart)
    }
}
