package newhome

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Screen helpers shared by the Compose tests: the Compose roots of every window (the activity, and the dialogs,
 * sheets and popups in windows of their own), their semantics nodes, and touches dispatched to them.
 */
object ScreenNodes {
    /** Runs the main looper [millis] ahead, lays every Compose root out, then runs what that posted. */
    fun idle(millis: Long = 100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        owners().forEach { it.measureAndLayoutForTest() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Idles until [check] holds; fails showing the screen's texts (and [extra]) after [timeoutMs]. The wait ends as
     * soon as the check holds: the long default is for machines under load (a loaded test ran 10x slower).
     */
    fun await(timeoutMs: Long = 30_000, extra: () -> String = { "" }, check: () -> Boolean) {
        awaitValue(timeoutMs, extra) { true.takeIf { check() } }
    }

    fun <T : Any> awaitValue(timeoutMs: Long = 30_000, extra: () -> String = { "" }, read: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("timed out; showing ${texts()} ${descriptions()} ${extra()}")
    }

    /** [view] and every view under it, depth first. */
    fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun all(node: SemanticsNode): Sequence<SemanticsNode> = sequence {
        yield(node)
        node.children.forEach { yieldAll(all(it)) }
    }

    /** Every view on every window (each window root once, in window order). */
    private fun windowViews(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.flatMap { views(it) }
    }

    fun owners(): List<ViewRootForTest> = windowViews().filterIsInstance<ViewRootForTest>()

    /** Every WebView on every window. */
    fun webViews(): List<WebView> = windowViews().filterIsInstance<WebView>()

    fun owned(): List<Pair<ViewRootForTest, SemanticsNode>> =
        owners().flatMap { owner -> all(owner.semanticsOwner.unmergedRootSemanticsNode).map { owner to it } }

    fun nodes(): List<SemanticsNode> = owned().map { it.second }

    fun texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun descriptions(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /**
     * Set for the started app (startAndAgree): a tap then waits until its node shows and holds still, since a node of a
     * sheet, menu or dialog that is still sliding in or out moves between the finger's down and up and the tap is lost.
     */
    var steadyTaps = false

    /** Touches the centre of the last node that [match]es, in its own window. */
    fun tap(match: (SemanticsNode) -> Boolean) = tapFound { owned().lastOrNull { (_, n) -> match(n) } }

    /** Touches the centre of the node that [find] finds (once it holds still, with [steadyTaps]). */
    fun tapFound(find: () -> Pair<ViewRootForTest, SemanticsNode>?) {
        val (owner, node) = if (steadyTaps) steady(find) else find() ?: error("nothing matches; showing ${texts()} ${descriptions()}")
        tapAt(owner, node.boundsInRoot.center)
    }

    /** What [find] finds once it finds it twice in a row, an idle step apart, at the same place. */
    fun steady(find: () -> Pair<ViewRootForTest, SemanticsNode>?): Pair<ViewRootForTest, SemanticsNode> {
        var last: Rect? = null
        return awaitValue { find()?.takeIf { (_, n) -> n.boundsInRoot == last.also { last = n.boundsInRoot } } }
    }

    /** Taps the last node showing [text]; a label padded with spaces (the resource's fixed length) counts as its text. */
    fun tapText(text: String) = tap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trimEnd() == text.trimEnd() } }

    fun tapDescription(description: String) =
        tap { n -> n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.trimEnd() == description.trimEnd() } }

    /**
     * A finger held on the last node showing [text] past the long-press timeout (a real-time wait: Compose's long-press
     * detector waits on the real clock), moved [dy] px down in steps, then lifted.
     */
    fun holdText(text: String, dy: Float = 0f) {
        val (owner, node) = steady { owned().lastOrNull { (_, n) -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } } }
        val at = node.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = owner.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at.x, y, 0))
        send(MotionEvent.ACTION_DOWN, at.y)
        val held = System.currentTimeMillis() + 1_000
        while (System.currentTimeMillis() < held) { idle(); Thread.sleep(20) }
        if (dy != 0f) for (i in 1..8) { send(MotionEvent.ACTION_MOVE, at.y + dy * i / 8); idle() }
        send(MotionEvent.ACTION_UP, at.y + dy)
        idle()
    }

    /** A finger down and up at [point] of [owner]'s root. */
    fun tapAt(owner: ViewRootForTest, point: Offset) {
        val time = SystemClock.uptimeMillis()
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        idle()
        owner.view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, point.x, point.y, 0))
        idle()
    }
}
