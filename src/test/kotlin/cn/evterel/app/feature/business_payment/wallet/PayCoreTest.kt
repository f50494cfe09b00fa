/*
 * Checks that PayCore.pay answers each call exactly once through its callback, with a cancelled
 * PayResult unless PayCoreProxy has been given an answer to return and the activity is a
 * ComponentActivity. The answer set through setAnswerForTest outlives a single test, so it is
 * cleared after each one.
 */
package cn.evterel.app.feature.business_payment.wallet

import android.app.Activity
import android.app.Application
import androidx.activity.ComponentActivity
import com.baidu.netdisk.platform.business.pay.core.PayCoreProxy
import newhome.PayResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PayCoreTest {
    private val results = mutableListOf<PayResult?>()

    /**
     * Without this reset, a success answer set by one test would still be returned in the next.
     */
    @After
    fun resetAnswer() = PayCoreProxy.setAnswerForTest(null)

    /**
     * Pays one fixed order with 1 as the third argument; the callback casts each result to
     * PayResult? and appends it to results.
     */
    private fun payOn(activity: Activity) =
        PayCore().pay(activity, "{\"order_no\":\"42\"}", 1) { result: Any? -> results += result as PayResult? }

    @Test
    fun aPaymentIsNotPaidUnlessTheCashierSaysSoAndAnswersOnce() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        payOn(activity)
        // No answer was set, so the single result is cancelled.
        assertEquals(listOf(PayResult.cancelled()), results)

        PayCoreProxy.setAnswerForTest(PayResult(success = true, cancel = false))
        payOn(activity)
        assertEquals(PayResult(success = true, cancel = false), results.last())
        // Two calls leave two results, one per call.
        assertEquals(2, results.size)
    }

    @Test
    fun anActivityThatCannotObserveTheResultGetsTheCancelledAnswer() {
        PayCoreProxy.setAnswerForTest(PayResult(success = true, cancel = false))
        // A plain Activity, not a ComponentActivity, gets the cancelled answer even though success
        // was set.
        payOn(Robolectric.buildActivity(Activity::class.java).setup().get())
        assertEquals(listOf(PayResult.cancelled()), results)
    }
}
