/*
 * A chat-style input bar wraps one inflated ChipEditText and forwards its text, chip-removal,
 * line-count and caret-position events to optional callbacks. Public methods mostly delegate
 * straight to that edit text. Focus requests are recorded in focusPending and only carried out
 * once the edit text is attached and the window has focus, retrying from attach and window-focus
 * callbacks. An optional controller is told when the bar attaches and detaches, and decides
 * whether losing focus keeps the keyboard open.
 */
package cn.evterel.app.feature.common.inputeditor

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.TextUnit
import newhome.ChipRemoval
import newhome.ClipboardCodec
import newhome.EditorCaretBounds
import newhome.EditorInputController
import cn.evterel.app.R.id as ResourceId
import cn.evterel.app.R.layout as ResourceLayout
import cn.evterel.app.feature.common.inputeditor.Segment as CodedTextChip

class AndroidInputEditorBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The only child this class uses; it is looked up once in init after inflation, and every
     * edit, style and focus method acts on it.
     */
    private val editText: ChipEditText

    @set:JvmName("setController\$input_editor_release")
    internal var controller: EditorInputController? = null

    var onTextChanged: ((String) -> Unit)? = null
    var onChipRemoved: ((ChipRemoval) -> Unit)? = null
    var onLineCountChanged: ((Int) -> Unit)? = null
    var onCaretBoundsChanged: ((EditorCaretBounds) -> Unit)? = null

    /** 缓存行数，避免相同行数时重复通知 */
    private var lastLineCount = -1

    init {
        orientation = HORIZONTAL
        gravity = Gravity.BOTTOM
        // Lets the bar's drawable state, such as focused, follow its child so a background can
        // highlight when the edit text has focus.
        setAddStatesFromChildren(true)

        // Passing this with attachToRoot true adds the layout's views as children of the bar;
        // requireViewById throws if the id is absent.
        LayoutInflater.from(context).inflate(ResourceLayout.view_input_editor_bar, this, true)
        editText = requireViewById<ChipEditText>(ResourceId.inputEditorText)

        // ChipEditText 的 chip 删除事件转发给外层代码。
        editText.onChipRemoved = { removal ->
            onChipRemoved?.invoke(removal)
        }
        // On blur the keyboard is hidden unless the controller answers true; a null controller
        // counts as false, so it is hidden. Gaining focus resets that flag, so a keep request
        // covers a single blur.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && controller?.keepsKeyboardOnBlur() != true) {
                hideKeyboard()
            }
            if (hasFocus) {
                controller?.setKeepKeyboardOnBlur(false)
            }
            onFocusChanged?.invoke(hasFocus)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Text is reported at once, but line count and caret position are posted because
                // the edit text's layout has not yet been rebuilt for the new text at this point.
                onTextChanged?.invoke(editText.readableText())
                editText.post {
                    reportLineCount()
                    reportCaretBounds()
                }
            }
            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Only width changes matter here: a new width re-wraps text and can change the line count,
        // while height-only changes are ignored.
        editText.addOnLayoutChangeListener { _, left, _, right, _, oldLeft, _, oldRight, _ ->
            if (right - left != oldRight - oldLeft) reportLineCount()
        }
        // Scrolling moves the caret within the visible area, so its reported position must be
        // refreshed.
        editText.setOnScrollChangeListener { _, _, _, _, _ -> reportCaretBounds() }
    }

    /**
     * Set by requestInputFocus and cleared when the focus request is posted or by
     * releaseInputFocus.
     */
    private var focusPending = false
    private var onFocusChanged: ((Boolean) -> Unit)? = null

    private val inputMethodManager: InputMethodManager?
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

    var clipboardCodec: ClipboardCodec?
        get() = editText.clipboardCodec
        set(value) {
            editText.clipboardCodec = value
        }

    var onChipsPasted: ((List<CodedTextChip>) -> Unit)?
        get() = editText.onChipsPasted
        set(value) {
            editText.onChipsPasted = value
        }

    val text: String
        get() = editText.readableText()

    fun clear() {
        editText.withProgrammaticEdit { editText.setText("") }
    }

    fun setOnFocusChanged(listener: (Boolean) -> Unit) {
        onFocusChanged = listener
    }

    fun insertChip(label: String, code: Any? = null) {
        editText.insertChip(label, code)
    }

    fun insertText(value: String) {
        editText.insertText(value)
    }

    fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    /**
     * 向外通知光标在编辑框内的位置。
     *
     * Layout.getPrimaryHorizontal 给出光标在编辑视图坐标系统中的横向位置；
     * 加上内边距、减去滚动偏移后除以显示密度得到 dp。
     */
    fun reportCaretBounds() {
        // Before the first layout pass there is no layout and nothing is reported. Example:
        // density 2, paddingLeft 16, horizontal 100, scrollX 20 gives left (16 + 100 - 20) / 2 =
        // 48 dp.
        val layout = editText.layout ?: return
        val cursor = editText.selectionEnd
        val line = layout.getLineForOffset(cursor)
        val density = editText.resources.displayMetrics.density
        val localLeft = editText.paddingLeft + layout.getPrimaryHorizontal(cursor) - editText.scrollX
        val localTop = editText.paddingTop + layout.getLineTop(line) - editText.scrollY
        val localBottom = editText.paddingTop + layout.getLineBottom(line) - editText.scrollY

        onCaretBoundsChanged?.invoke(
            EditorCaretBounds(
                localLeft / density,
                localTop / density,
                localBottom / density,
            )
        )
    }

    /** 仅在行数变化时通知，避免重复定位 */
    fun reportLineCount() {
        // Because lastLineCount starts at -1, the first call always notifies.
        val count = editText.lineCount
        if (count != lastLineCount) {
            lastLineCount = count
            onLineCountChanged?.invoke(count)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The controller is told after the superclass finishes attaching, and on detach before the
        // superclass tears down.
        controller?.attachBar(this)
    }

    override fun onDetachedFromWindow() {
        controller?.detachBar(this)
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (hasWindowFocus) applyPendingFocus()
    }

    /** 焦点请求可能早于输入框附加到窗口或窗口获得焦点，此时等待后再重试。 */
    fun applyPendingFocus() {
        if (!focusPending) return

        // The listener removes itself before retrying, so each registration fires at most once.
        if (!editText.isAttachedToWindow) {
            // 输入框尚未附加；附加后重试。
            editText.addOnAttachStateChangeListener(object : android.view.View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: android.view.View) {
                    editText.removeOnAttachStateChangeListener(this)
                    applyPendingFocus()
                }
                override fun onViewDetachedFromWindow(v: android.view.View) = Unit
            })
            return
        }

        // This is the bar's window focus; if it is missing, focusPending stays true and
        // onWindowFocusChanged calls back here.
        if (!hasWindowFocus()) {
            // 保留待处理状态；窗口获得焦点时由 onWindowFocusChanged 重试。
            return
        }

        // Cleared before posting so a second call, before the posted action runs, returns early
        // instead of queueing another request.
        focusPending = false

        // 通过 post 延迟请求焦点并显示键盘。
        editText.post {
            editText.requestFocus()
            inputMethodManager?.showSoftInput(editText, 0)
        }
    }

    fun selectionStart(): Int {
        return editText.selectionStart
    }

    fun replaceText(start: Int, end: Int, value: String) {
        editText.replaceText(start, end, value)
    }

    /** 请求输入焦点并显示键盘；条件未就绪时延后执行。 */
    fun requestInputFocus() {
        focusPending = true
        applyPendingFocus()
    }

    /** 释放输入焦点并隐藏键盘。 */
    fun releaseInputFocus() {
        // Clearing the flag first stops a pending attach or window-focus retry from reopening the
        // keyboard after release.
        focusPending = false
        editText.clearFocus()
        hideKeyboard()
    }

    fun setEditable(editable: Boolean) {
        editText.isFocusable = editable
        editText.isFocusableInTouchMode = editable
        editText.isCursorVisible = editable
        editText.isLongClickable = editable
    }

    fun setText(value: CharSequence) {
        editText.withProgrammaticEdit {
            editText.setText(value)
            // Moves the caret to the end of the new text; a null text gives position 0.
            editText.setSelection(editText.text?.length ?: 0)
        }
    }

    @JvmName("setTextStyle_xmD2r70")
    fun setTextStyle(color: Color, size: TextUnit) {
        // Unspecified color or size leaves the current value unchanged; size is applied in sp.
        if (color != Color.Unspecified) editText.setTextColor(color.toArgb())
        if (size != TextUnit.Unspecified) editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.value)
    }

    @JvmName("setPlaceholderStyle_xmD2r70")
    fun setPlaceholderStyle(color: Color, size: TextUnit) {
        if (color != Color.Unspecified) editText.setHintTextColor(color.toArgb())
        if (size != TextUnit.Unspecified) editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.value)
    }

    fun setPlaceholder(value: CharSequence) {
        editText.hint = value
    }

    fun setLineSpacing(multiplier: Float) {
        // Extra spacing is fixed at 0; a negative multiplier is clamped to 0.
        editText.setLineSpacing(0f, multiplier.coerceAtLeast(0f))
    }

    fun setLineLimits(minLines: Int, maxLines: Int) {
        // Minimum is at least 1 and maximum at least the minimum: min 0, max 0 becomes 1 and 1;
        // min 3, max 2 becomes 3 and 3.
        val safeMin = minLines.coerceAtLeast(1)
        editText.minLines = safeMin
        editText.maxLines = maxLines.coerceAtLeast(safeMin)
    }
}
