/*
 * Puts a 200x100 card into the activity content and builds a labelled two-page guide over it, with
 * a step controller that records its enter and exit calls. Each page's mask listener records its
 * taps. Two taps outside the card walk through both pages. The test follows the guide layout's
 * parent and the activity's content children through the walk. A second guide with the same label
 * is then built and must not appear.
 */
package com.sylara.wallet.newhome.guide.core

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sylara.wallet.newhome.guide.model.GuidePage
import com.sylara.wallet.newhome.guide.model.HighLight
import com.sylara.wallet.newhome.guide.model.HighlightOptions
import newhome.GuideFactory
import newhome.GuideStepController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A two-page guide over the activity content: shown once per label, each mask tap moves to the
// next page, the last one ends the guide.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideManagerTest {
    /**
     * GuideManager's showing flag is static, so it is reset after each test or it would block
     * later guides.
     */
    @After
    fun reset() = GuideManager.resetShowing()

    @Test
    fun pagesAdvanceOnMaskTapsAndTheGuideShowsOncePerLabel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val card = View(activity)
        // The card takes the top-left 200x100 of the content, which leaves the point (300, 500)
        // outside it.
        activity.setContentView(card, ViewGroup.LayoutParams(200, 100))
        val content = activity.findViewById<FrameLayout>(android.R.id.content)!!
        val events = mutableListOf<String>()
        // The controller always allows showing and only logs its callbacks, so the events list
        // records their order.
        val steps = object : GuideStepController {
            override fun canShow(manager: GuideManager) = true
            override fun onEnter(manager: GuideManager) { events += "enter" }
            override fun onExit(manager: GuideManager) { events += "exit" }
        }
        // A new page is made for each call, so each guide page has its own highlight and mask
        // listener.
        fun page() = GuidePage.newInstance().addHighLight(card, HighLight.Shape.ROUND_RECTANGLE, 0, 0, 0, 0, 0,
            HighlightOptions.Builder().setOnMaskClickListener { events += "mask" }.build())
        // A DOWN and an UP at (300, 500) fall outside the highlighted card, so they reach the mask
        // rather than the card.
        fun tapOutside(layout: View) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300f, 500f, 0))
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300f, 500f, 0))
        }
        val guide = GuideFactory.with(activity).setLabel("card").addGuidePage(page()).addGuidePage(page())
            .setOnGuideChangedListener(steps).build()

        guide.show()
        shadowOf(Looper.getMainLooper()).idle()
        val first = guide.guideLayout
        assertEquals(content, first.parent)
        assertTrue(GuideManager.isShowing())
        // The first show records a count of 1 under the label "card" in the "DXMGuide"
        // preferences.
        assertEquals(1, activity.getSharedPreferences("DXMGuide", 0).getInt("card", 0))

        tapOutside(first)
        // The second page brings a new layout object, and the first one is detached from the
        // content.
        assertNotSame(first, guide.guideLayout)
        assertEquals(null, first.parent)
        tapOutside(guide.guideLayout)
        // Trace of the events: enter on show, one mask tap per page, then exit after the last
        // page.
        assertEquals(listOf("enter", "mask", "mask", "exit"), events)
        assertFalse(GuideManager.isShowing())
        // Only the card is left in the content once the guide ends.
        assertEquals(1, content.childCount)

        // The new guide has the same label that is already stored, so show() adds nothing:
        // isShowing stays false and the content still holds one child.
        GuideFactory.with(activity).setLabel("card").addGuidePage(page()).build().show()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(GuideManager.isShowing())
        assertEquals(1, content.childCount)
    }
}
