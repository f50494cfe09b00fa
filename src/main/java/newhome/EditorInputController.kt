package newhome

import cn.evterel.app.feature.common.inputeditor.AndroidInputEditorBar

/**
 * The [InputController] of the platform editor bar (rememberEditorInputController). It holds the
 * bar while it is attached to a window; commands given before that wait for it (focus), or act on
 * nothing. [setOnAttached]'s listener runs each time a bar attaches.
 */
class EditorInputController : InputController {
    private var bar: AndroidInputEditorBar? = null
    private var onAttached: (() -> Unit)? = null
    private var enabled = true
    private var focusRequested = false
    private var keepKeyboardOnBlur = false

    /** Binds [view] on each update of the bar; the first bind of a new view counts as its attach. */
    fun attach(view: AndroidInputEditorBar) {
        if (bar !== view && view.isAttachedToWindow) attachBar(view)
    }

    fun attachBar(view: AndroidInputEditorBar) {
        if (bar === view) return
        bar = view
        view.setEditable(enabled)
        if (focusRequested) {
            focusRequested = false
            view.requestInputFocus()
        }
        onAttached?.invoke()
    }

    fun detachBar(view: AndroidInputEditorBar) {
        if (bar === view) bar = null
    }

    fun keepsKeyboardOnBlur(): Boolean = keepKeyboardOnBlur

    fun setKeepKeyboardOnBlur(keep: Boolean) {
        keepKeyboardOnBlur = keep
    }

    override fun requestFocus() {
        val view = bar
        if (view == null) focusRequested = true else view.requestInputFocus()
    }

    override fun clearFocus() {
        focusRequested = false
        bar?.releaseInputFocus()
    }

    override fun setOnAttached(listener: () -> Unit) {
        onAttached = listener
    }

    override fun replace(start: Int, end: Int, text: String) {
        bar?.replaceText(start, end, text)
    }

    override fun cursorPosition(): Int = bar?.selectionStart() ?: 0

    override fun clear() {
        bar?.clear()
    }

    override fun insertText(text: String) {
        bar?.insertText(text)
    }

    override fun insertChip(label: String, data: Any?) {
        bar?.insertChip(label, data)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        bar?.setEditable(enabled)
    }
}
