/*
 * An EditText in which each chip is a single object-replacement character covered by a
 * SkillTagSpan and followed by one space. A text watcher snapshots the chips before every change
 * and records where the change started and whether it only deleted text. After the change it
 * tidies orphaned spaces and space-less chips, then reports chips that vanished, by identity, as
 * user or programmatic removals. Copy and cut of a selection holding chips put chip segments on
 * the clipboard, and paste hands decoded segments to a callback. Caret and touch offsets are
 * nudged so the caret never rests between a chip and its trailing space.
 */
package cn.evterel.app.feature.common.inputeditor

import android.content.Context
import android.content.ClipboardManager
import android.text.Editable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import java.util.Collections
import java.util.IdentityHashMap
import kotlin.math.max
import kotlin.math.min
import newhome.ChipRemoval
import newhome.ClipboardCodec
import newhome.SkillTagSpan
import newhome.buildClipData

/**
 * EditText holding [SkillTagSpan] chips, each followed by a space, with chip-aware copy, cut and paste
 * through an optional [ClipboardCodec].
 */
class ChipEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle,
) : EditText(context, attrs, defStyleAttr) {

    /**
     * A counter rather than a flag, so nested withProgrammaticEdit calls keep the Programmatic
     * origin until the outermost call exits.
     */
    private var programmaticDepth = 0
    /**
     * True only when the last change removed characters and inserted none; cleanupChipSpans uses
     * it to decide whether to drop the space a deleted chip left behind.
     */
    private var deleteOccurred = false
    /**
     * Set while cleanupChipSpans edits the text, so those edits do not overwrite previousChips or
     * changeStart taken for the user's edit.
     */
    private var suppressWatcher = false
    /**
     * Guards onSelectionChanged against re-entry, since setSelection calls it again.
     */
    private var adjustingSelection = false
    /**
     * Chips present before the current change; compared against the chips afterwards to find
     * removals.
     */
    private var previousChips: List<SkillTagSpan> = emptyList()
    /**
     * Stays -1 until the first change.
     */
    private var changeStart = -1

    var clipboardCodec: ClipboardCodec? = null

    /**
     * Receives decoded segments from a chip-aware paste; the view inserts nothing itself, so the
     * listener must add them.
     */
    var onChipsPasted: ((List<Segment>) -> Unit)? = null
    /** Called for each chip removed from the text, telling whether a user or a programmatic edit removed it. */
    var onChipRemoved: ((ChipRemoval) -> Unit)? = null

    private inner class ChipTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (suppressWatcher) return
            previousChips = getChipSpans()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (suppressWatcher) return
            changeStart = start
            deleteOccurred = before > 0 && count == 0
        }

        /**
         * Cleanup runs with the watcher suppressed, and removals are reported only after it, so
         * chips dropped by cleanup are reported too.
         */
        override fun afterTextChanged(s: Editable?) {
            if (suppressWatcher) return
            suppressWatcher = true
            try {
                cleanupChipSpans()
            } finally {
                suppressWatcher = false
            }
            notifyChipsRemoved()
        }
    }

    private fun notifyChipsRemoved() {
        val before = previousChips
        val after = getChipSpans()
        previousChips = after

        // previousChips is already refreshed above, so an empty snapshot only skips reporting.
        if (before.isEmpty()) return
        val origin = if (programmaticDepth > 0) ChipRemovalOrigin.Programmatic else ChipRemovalOrigin.User
        // Membership is by reference, so a different span with the same label and tag still counts
        // as removed.
        val afterSet = Collections.newSetFromMap(IdentityHashMap<SkillTagSpan, Boolean>()).apply { addAll(after) }
        for (chip in before) {
            if (chip !in afterSet) {
                onChipRemoved?.invoke(ChipRemoval(chip.tag, chip.label.toString(), origin))
            }
        }
    }

    private val textWatcher = ChipTextWatcher()

    init {
        addTextChangedListener(textWatcher)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            // A chip-aware paste is tried first; on false the platform paste runs.
            if (pasteChipsFromClipboard()) return true
            return super.onTextContextMenuItem(id)
        }
        if (id == android.R.id.copy || id == android.R.id.cut) {
            val editable = text ?: return super.onTextContextMenuItem(id)
            val selStart = selectionStart.coerceIn(0, editable.length)
            val selEnd = selectionEnd.coerceIn(0, editable.length)
            if (selStart == selEnd) return super.onTextContextMenuItem(id)

            val from = min(selStart, selEnd)
            val until = max(selStart, selEnd)
            val chipSpans = editable.getSpans(from, until, SkillTagSpan::class.java)
            // A selection with no chips falls back to default copy or cut.
            if (chipSpans.isEmpty()) return super.onTextContextMenuItem(id)

            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            if (cm != null) {
                val segments = splitSegments(editable, from, until)
                val clipData = buildClipData(segments, codec = clipboardCodec)
                cm.setPrimaryClip(clipData)
            }

            // Cut removes the range and puts the caret where it began; copy collapses the
            // selection to its end.
            if (id == android.R.id.cut) {
                editable.delete(from, until)
                Selection.setSelection(editable, from)
            } else {
                Selection.setSelection(editable, until)
            }
            return true
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * Returns false when there is no codec, clipboard, clip, item or extra, or when decoding
     * yields null or an empty list. That lets onTextContextMenuItem fall back to a plain paste.
     */
    fun pasteChipsFromClipboard(): Boolean {
        val codec = clipboardCodec ?: return false
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        val clip = cm.primaryClip ?: return false
        if (clip.itemCount == 0) return false
        val item = clip.getItemAt(0)
        val json = item?.intent?.getStringExtra("cn.evterel.richinput") ?: return false
        val segments = codec.decode(json)?.takeIf { it.isNotEmpty() } ?: return false
        onChipsPasted?.invoke(segments)
        return true
    }

    /**
     * Runs [block] so that chips it removes are reported as [ChipRemovalOrigin.Programmatic].
     */
    internal fun withProgrammaticEdit(block: () -> Unit) {
        // try/finally restores the depth even when block throws.
        programmaticDepth++
        try {
            block()
        } finally {
            programmaticDepth--
        }
    }

    fun getAvailableWidth(): Float {
        val w = width - compoundPaddingLeft - compoundPaddingRight
        // Before layout the width is 0, so chips get no width limit.
        return if (w > 0) w.toFloat() else Float.MAX_VALUE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) refreshChipSizes()
    }

    fun refreshChipSizes() {
        val editable = text ?: return
        val maxWidth = getAvailableWidth()
        // Re-applying each span at its current range after changing maxWidth makes the text report
        // a span change, so the chip is measured again.
        getChipSpans().forEach { chip ->
            if (chip.maxWidth != maxWidth) {
                chip.maxWidth = maxWidth
                val start = editable.getSpanStart(chip)
                val end = editable.getSpanEnd(chip)
                if (start >= 0 && end >= 0) {
                    editable.setSpan(chip, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (adjustingSelection) return
        // Only a collapsed caret is moved, so a range selection may still start or end after a
        // chip.
        if (selStart == selEnd) {
            val adjusted = skipChipSpace(selStart)
            if (adjusted != selStart) {
                adjustingSelection = true
                try {
                    setSelection(adjusted)
                } finally {
                    adjustingSelection = false
                }
            }
        }
    }

    fun readableText(): String {
        val editable = text ?: return ""
        return toReadableText(editable, 0, editable.length)
    }

    fun toReadableText(source: Spanned, start: Int, end: Int): String =
        SegmentsFormatter.joinSegments(splitSegments(source, start, end))

    fun splitSegments(source: Spanned, start: Int, end: Int): List<Segment> = buildList {
        var plainStart = start
        source
            .getSpans(start, end, SkillTagSpan::class.java)
            .sortedBy { sp -> source.getSpanStart(sp) }
            .forEach { span ->
                val s = source.getSpanStart(span).coerceIn(start, end)
                val e = source.getSpanEnd(span).coerceIn(start, end)
                // Skips a chip starting before the end of the previous chip, so overlapping spans
                // never repeat text.
                if (s < plainStart) return@forEach
                if (s > plainStart) {
                    add(Segment.Text(source.subSequence(plainStart, s).toString()))
                }
                add(Segment.Chip(span.label.toString(), span.tag))
                plainStart = e
            }
        if (plainStart < end) {
            add(Segment.Text(source.subSequence(plainStart, end).toString()))
        }
    }

    fun getChipSpans(): List<SkillTagSpan> {
        val editable = text ?: return emptyList()
        return editable
            .getSpans(0, editable.length, SkillTagSpan::class.java)
            .toList()
            .sortedBy { editable.getSpanStart(it) }
    }

    fun insertChip(label: String, tag: Any? = null) {
        withProgrammaticEdit { insertChipInternal(label, tag) }
    }

    private fun insertChipInternal(label: String, tag: Any?) {
        val editable = text ?: return
        val rawStart = min(selectionStart, selectionEnd).coerceIn(0, editable.length)
        val rawEnd = max(selectionStart, selectionEnd).coerceIn(0, editable.length)

        val insertion = SpannableStringBuilder()
        if (rawStart > 0) {
            val prevChar = editable[rawStart - 1]
            if (prevChar != '\n' && prevChar != ' ') {
                insertion.append(' ')
            }
        }
        val spanStart = insertion.length
        // The span covers exactly this one character.
        insertion.append('\uFFFC')
        val span = SkillTagSpan(label, tag, context).apply {
            maxWidth = getAvailableWidth()
        }
        insertion.setSpan(span, spanStart, spanStart + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The trailing space is required: cleanupChipSpans deletes any chip not followed by a
        // space.
        insertion.append(' ')

        // Runs inside withProgrammaticEdit, so chips lost in the replaced selection are reported
        // as Programmatic.
        editable.replace(rawStart, rawEnd, insertion)
        setSelection(rawStart + insertion.length)
        requestFocus()
    }

    fun insertText(value: String) {
        withProgrammaticEdit { insertTextInternal(value) }
    }

    private fun insertTextInternal(value: String) {
        if (value.isEmpty()) return
        val editable = this.text ?: return
        val rawStart = selectionStart.coerceIn(0, editable.length)
        val rawEnd = selectionEnd.coerceIn(0, editable.length)
        editable.replace(min(rawStart, rawEnd), max(rawStart, rawEnd), value)
        setSelection(min(min(rawStart, rawEnd) + value.length, editable.length))
    }

    fun replaceText(start: Int, end: Int, text: String) {
        withProgrammaticEdit { replaceTextInternal(start, end, text) }
    }

    private fun replaceTextInternal(start: Int, end: Int, text: String) {
        val editable = this.text ?: return
        val safeStart = start.coerceIn(0, editable.length)
        // The end is clamped to at least the start, so a reversed range becomes a pure insertion:
        // replaceText(5, 2, "x") inserts at 5.
        val safeEnd = end.coerceIn(safeStart, editable.length)
        editable.replace(safeStart, safeEnd, text)
        setSelection(min(safeStart + text.length, editable.length))
    }

    /**
     * Moves a position that sits right after a chip and before its space to just past the space.
     * With a chip at 3..4 and a space at 4, position 4 becomes 5.
     */
    fun skipChipSpace(position: Int): Int {
        val editable = text ?: return position
        // At either end there is no chip-then-space pair to skip.
        if (position <= 0 || position >= editable.length) return position
        if (editable[position] == ' ') {
            val chips = editable.getSpans(position - 1, position, SkillTagSpan::class.java)
            if (chips.any { editable.getSpanEnd(it) == position }) {
                return position + 1
            }
        }
        return position
    }

    /**
     * Maps a touch on a chip to the chip's start; otherwise moves the offset past a chip's trailing space.
     */
    override fun getOffsetForPosition(x: Float, y: Float): Int {
        val raw = super.getOffsetForPosition(x, y)
        val editable = text ?: return raw
        val layout = layout ?: return raw

        // Converts view coordinates to layout coordinates by removing padding and adding the
        // scroll offset.
        val touchX = (x - totalPaddingLeft + scrollX)
        val touchY = (y - totalPaddingTop + scrollY).toInt()
        val line = layout.getLineForVertical(touchY)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)

        for (chip in editable.getSpans(lineStart, lineEnd, SkillTagSpan::class.java)) {
            val chipStart = editable.getSpanStart(chip)
            val chipEnd = editable.getSpanEnd(chip)
            if (chipStart < 0 || chipEnd < 0) continue
            val left = layout.getPrimaryHorizontal(chipStart)
            val right = layout.getPrimaryHorizontal(chipEnd)
            // min and max make the hit test work when right-to-left text puts the chip's end left
            // of its start.
            if (touchX >= min(left, right) && touchX <= max(left, right)) {
                return chipStart
            }
        }

        return skipChipSpace(raw)
    }

    /** Removes the space left by a deleted chip and any chip that lost its trailing space. */
    fun cleanupChipSpans() {
        val editable = text ?: return

        if (deleteOccurred && previousChips.size > getChipSpans().size) {
            val textLen = editable.length
            if (changeStart in 0 until textLen && editable[changeStart] == ' ') {
                editable.delete(changeStart, changeStart + 1)
            }
        }

        // Works from the last chip back, so each deletion leaves the offsets of the chips still to
        // check unchanged.
        getChipSpans().asReversed().forEach { chip ->
            val spanStart = editable.getSpanStart(chip)
            val spanEnd = editable.getSpanEnd(chip)
            if (spanStart >= 0 && spanEnd >= 0) {
                val hasTrailingSpace = spanEnd < editable.length && editable[spanEnd] == ' '
                // A chip whose space was deleted is removed too. Backspacing the space after a
                // chip therefore deletes the chip itself.
                if (!hasTrailingSpace) {
                    editable.delete(spanStart, spanEnd)
                }
            }
        }
    }
}
