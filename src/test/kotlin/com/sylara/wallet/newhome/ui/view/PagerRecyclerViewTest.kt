/*
 * Builds pagers on a Robolectric activity and drives them with synthetic touches, explicit measure
 * and layout passes, and attaching and detaching. Each loop test sets a three-item adapter with
 * loop on and scrolls near Int.MAX_VALUE / 2, aligned to a multiple of 3. The adapter position
 * modulo 3 therefore names the real item. The auto-scroll test reads the pager's autoScrollTask
 * off MainHandler to see whether it is posted.
 */
package com.sylara.wallet.newhome.ui.view

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.wallet.core.utils.MainHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pager's auto scroll follows its caller: a tap doesn't switch it on, and leaving the window
// pauses it until the pager comes back. In loop mode it reports real positions and shows the
// wrapped adapter's changes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerRecyclerViewTest {
    /**
     * Down time and event time are the same instant at point (1, 1), and the event is never
     * recycled.
     */
    private fun touch(pager: PagerRecyclerView, action: Int) {
        val now = SystemClock.uptimeMillis()
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    /**
     * texts is a var so a test can swap the data and then notify.
     */
    private class TextAdapter(var texts: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // MATCH_PARENT makes each item fill the 300 px page, so only one child is laid out
                // at a time.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = texts[position]
        }

        override fun getItemCount() = texts.size
    }

    // Lays the pager out 300 x 100 px, one page wide, after any pending scroll.
    private fun layOut(pager: PagerRecyclerView) {
        pager.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 300, 100)
    }

    @Test
    fun loopPagerSelectsTheRealPosition() {
        val selected = mutableListOf<Int>()
        val pager = PagerRecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        pager.registerPagerCallback(object : PagerRecyclerView.PageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, posOffset: Float) {}
            override fun onPageSelected(position: Int) {
                selected.add(position)
            }
        })
        pager.setAdapter(TextAdapter(listOf("a", "b", "c")), true)
        // Int.MAX_VALUE / 2 is 1073741823, which is divisible by 3, so the target is 1073741824,
        // and 1073741824 mod 3 is 1.
        pager.scrollToPosition(Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % 3 + 1)
        layOut(pager)
        // A single selection of 1 is expected: the raw adapter position is never reported, and no
        // earlier page is reported either.
        assertEquals(listOf(1), selected)
    }

    @Test
    fun loopPagerShowsChangedData() {
        val adapter = TextAdapter(listOf("a", "b", "c"))
        val pager = PagerRecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        pager.setAdapter(adapter, true)
        // This aligned position maps to real item 0.
        pager.scrollToPosition(Int.MAX_VALUE / 2 - Int.MAX_VALUE / 2 % 3)
        layOut(pager)
        adapter.texts = listOf("x", "y", "z")
        // After the swap, the layout pass must rebind through the loop wrapper, so the child at
        // index 0 shows the new first text.
        adapter.notifyDataSetChanged()
        layOut(pager)
        assertEquals("x", (pager.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun aTapDoesNotStartAutoScroll() {
        val pager = PagerRecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        // startAutoScroll is never called here, so a down and up pair alone must leave
        // autoScrolling false.
        touch(pager, MotionEvent.ACTION_DOWN)
        touch(pager, MotionEvent.ACTION_UP)
        assertFalse(pager.autoScrolling)
    }

    @Test
    fun autoScrollPausesWhileDetached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val pager = PagerRecyclerView(activity).also { root.addView(it) }
        // The pager is attached when auto scroll starts, so the task goes onto MainHandler.
        pager.startAutoScroll()
        // Detaching must remove the posted task. Re-adding the same view must post it again
        // without another startAutoScroll call.
        root.removeView(pager)
        assertFalse(MainHandler.getInstance().hasCallbacks(pager.autoScrollTask))
        root.addView(pager)
        assertTrue(MainHandler.getInstance().hasCallbacks(pager.autoScrollTask))
    }
}
