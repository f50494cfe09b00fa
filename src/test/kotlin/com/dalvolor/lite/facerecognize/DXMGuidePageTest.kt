package com.dalvolor.lite.facerecognize

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dalvolor.lite.facerecognize.activity.DXMGuideActivity
import com.dalvolor.lite.facerecognize.activity.DXMLivenessAndRecordVideoGuideOrResultActivity
import com.dalvolor.lite.facerecognize.activity.DxmLivenessRecogActivity
import com.dalvolor.lite.facerecognize.dto.AuthProtocol
import com.dalvolor.lite.facerecognize.datamodel.DXMHomeConfigResponse
import com.dalvolor.lite.facerecognize.dto.DXMLivenessRecogEntity
import com.dalvolor.lite.facerecognize.restnet.bean.LivenessCache
import newhome.ScreenNodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// The face check's identify flow with its guide page: launchLiveness opens the guide, whose own layout holds the
// title bar (closing icon) and the start button the page binds; the caller's request and the risk page's countdown.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.dalvolor.lite.facerecognize.guidepage"])
class DXMGuidePageTest {
    @Test
    fun theGuidePageOpensWithItsTitleBar() {
        LivenessCache.getInstance().put("request_data", DXMLivenessRecogEntity().apply { showGuidePage = true })
        DXMLiteFaceAuth.getInstance().homeConfigResponse = DXMHomeConfigResponse()
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DXMLivenessRecogManager.getInstance().launchLiveness(caller)

        val intent = ScreenNodes.awaitValue { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(DXMGuideActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(DXMGuideActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, page.bdActionBar.visibility)
        assertEquals(View.VISIBLE, page.requireViewById<View>(newhome.ViewIds2.btn_guide).visibility)
    }

    // A caller's space-padded delay is read as its number, as the other numeric fields are.
    @Test
    fun aPaddedResultPageDelayIsRead() {
        assertEquals(3, DXMLiteFaceAuth.getInstance().buildEntity(hashMapOf("resultPageDelayTime" to " 3")).resultPageDelayTime)
    }

    // The risk page's button counts down one second a second, also after the page was paused and resumed.
    @Test
    fun theRiskPageCountsDownOnceASecondAfterAResume() {
        LivenessCache.getInstance().put("request_data", DXMLivenessRecogEntity().apply { resultPageDelayTime = 3 })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DXMLivenessAndRecordVideoGuideOrResultActivity.startGuideOrResultActivity(caller,
            DXMLivenessAndRecordVideoGuideOrResultActivity.RISK_GUIDE_RECORD_VIDEO)
        val page = Robolectric.buildActivity(DXMLivenessAndRecordVideoGuideOrResultActivity::class.java).setup()
        page.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("完成（2s）", page.get().requireViewById<Button>(IdRes.btn_confim).text.toString())
    }

    // With the consent box unchecked the start button asks for consent: cancel only closes the dialog,
    // "agree and continue" starts the recognition.
    @Test
    fun agreeingInTheConsentDialogStartsRecognition() {
        LivenessCache.getInstance().put("request_data", DXMLivenessRecogEntity().apply {
            authProtocol.protocols = arrayOf(AuthProtocol.ProtocolInfos().apply { name = "协议"; url = "https://example.com" })
        })
        val page = Robolectric.buildActivity(DXMGuideActivity::class.java).setup().get()
        fun buttons(v: View): List<Button> = if (v is Button) listOf(v)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()
        fun tapInDialog(text: String) {
            page.requireViewById<View>(newhome.ViewIds2.btn_guide).performClick()
            buttons(ShadowDialog.getLatestDialog().window!!.decorView).first { it.text.toString() == text }.performClick()
        }
        tapInDialog("取消")
        assertNull(shadowOf(page).nextStartedActivity)
        tapInDialog("同意并继续")
        assertEquals(DxmLivenessRecogActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
