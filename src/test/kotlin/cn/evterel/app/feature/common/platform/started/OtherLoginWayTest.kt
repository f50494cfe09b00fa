/*
 * Drives the started app from agreeing, past the new-user gift, to the passport's SMS login page,
 * then checks that tapping 其他登录方式 opens a dialog offering 账密登录.
 */
package cn.evterel.app.feature.common.platform.started

import android.widget.TextView
import cn.evterel.app.feature.common.platform.nextActivity
import newhome.DevServerFixture
import newhome.ScreenNodes.await
import newhome.ScreenNodes.awaitValue
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.ScreenNodes.views
import newhome.startAndAgree
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The SMS login page shows 其他登录方式, and a tap on it offers 账密登录. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["cn.evterel.app.feature.common.platform.started.otherway"])
class OtherLoginWayTest : DevServerFixture() {
    @Test
    fun theSmsPageOffersTheOtherLoginWays() {
        startAndAgree(server)
        await { "登录" in texts() }
        // Signed out, the new-user gift dialog shows over home; back closes it so the tap on 登录
        // reaches home.
        awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.onBackPressed()
        tapText("登录")
        idle(500)
        val login = nextActivity()
        // Only a shown view with a click listener and this exact text is tapped; awaitValue
        // retries until the page has laid it out.
        awaitValue { views(login.window.decorView).firstOrNull { it.isShown && it.hasOnClickListeners() && (it as? TextView)?.text == "其他登录方式" } }.performClick()
        // The latest dialog counts only once it is showing.
        val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        await { views(dialog.window!!.decorView).any { (it as? TextView)?.text == "账密登录" } }
    }
}
