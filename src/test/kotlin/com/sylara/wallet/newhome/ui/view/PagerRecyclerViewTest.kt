package com.sylara.wallet.newhome.ui.view

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.baidu.wallet.core.utils.MainHandler
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The pager's auto scroll follows its caller: a tap doesn't switch it on, and leaving the window
// pauses it until the pager comes back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PagerRecyclerViewTest {
    private fun touch(pager: PagerRecyclerView, action: Int) {
        val now = SystemClock.uptimeMillis()
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun aTapDoesNotStartAutoScroll() {
        val pager = PagerRecyclerView(Robolectric.buildActivity(Activity::class.java).setup().get())
        touch(pager, MotionEvent.ACTION_DOWN)
        touch(pager, MotionEvent.ACTION_UP)
        assertFalse(pager.autoScrolling)
    }

    @Test
    fun autoScrollPausesWhileDetached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val pager = PagerRecyclerView(activity).also { root.addView(it) }
        pager.startAutoScroll()
        root.removeView(pager)
        assertFalse(MainHandler.getInstance().hasCallbacks(pager.autoScrollTask))
        root.addView(pager)
        assertTrue(MainHandler.getInstance().hasCallbacks(pager.autoScrollTask))
    }
}
