/*
 * Calls CallIdPhotoCallback.onResult with result 2 and a null result map, and checks that the page
 * callback gets exactly one answer. That answer is JSON whose cnt object has des set to
 * router_invoke_fail.
 */
package com.baidu.wallet.lightapp.business

import android.app.Application
import com.baidu.wallet.api.ILightappInvokerCallback
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallIdPhotoCallbackTest {

    @Test
    fun routerFailureWithoutResultMapAnswersThePage() {
        val answers = mutableListOf<String>()
        // The page callback ignores its first argument and keeps each result string, so the test
        // can count answers and parse them.
        val page = ILightappInvokerCallback { _, result -> answers.add(result) }

        CallIdPhotoCallback(null, page, "callIDPhotos", RuntimeEnvironment.getApplication()).onResult(2, null)

        assertEquals(1, answers.size)
        assertEquals("router_invoke_fail", JSONObject(answers[0]).getJSONObject("cnt").getString("des"))
    }
}
