package cn.evterel.app

import android.app.Application
import android.content.Intent
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// WeChat's pay return: the result goes to the payment core, the app's own task is brought back to
// the front and the entry activity closes.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WXPayEntryActivityTest {
    @Test
    fun aPayReturnRaisesTheAppsTaskAndCloses() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()

        activity.onResp(PayResp().apply { errCode = -2 })

        assertTrue(activity.isFinishing)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started?.action)
        assertTrue(started!!.hasCategory(Intent.CATEGORY_LAUNCHER))
    }
}
