/*
 * Sets a four-box configuration on a bare view, measures it with UNSPECIFIED specs, and expects a
 * size made from the box size and the spacing rather than from the specs.
 */
package com.baidu.sapi2.newlogin.widget

import android.app.Application
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerificationCodeViewTest {
    @Test
    fun anUnspecifiedSpecGetsTheBoxesSize() {
        val view = VerificationCodeView(RuntimeEnvironment.getApplication())
        VerificationCodeView.ConfigBuilder(view.context).setItemWidth(40f).setItemHeight(40f)
            .setMaxLength(4).setSpacing(10f).apply(view)
        val unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        val density = view.resources.displayMetrics.density
        // The sizes are in dp and are scaled by density; four boxes have three gaps, so at density
        // 1 the width is 40*4 + 10*3 = 190 and the height is 40.
        assertEquals((40f * density * 4 + 10f * density * 3).toInt(), view.measuredWidth)
        assertEquals((40f * density).toInt(), view.measuredHeight)
    }
}
