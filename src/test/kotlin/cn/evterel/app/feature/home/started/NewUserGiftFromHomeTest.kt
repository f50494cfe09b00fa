package cn.evterel.app.feature.home.started

import android.content.Intent
import cn.evterel.app.MainActivity
import cn.evterel.app.feature.common.platform.nextActivity
import cn.evterel.app.feature.common.platform.signInBySms
import cn.evterel.app.feature.setting.started.HeldFramesFixture
import kotlinx.coroutines.runBlocking
import newhome.Res
import newhome.ScreenNodes.await
import newhome.ScreenNodes.idle
import newhome.ScreenNodes.tapText
import newhome.ScreenNodes.texts
import newhome.new_user_gift_login_button
import newhome.startAndAgree
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * From the started app: agreeing signed out shows the new-user gift dialog with the server's popup rewards; its
 * button opens the login page, and once signed in the dialog is not asked again, nor on a start while signed in (home's
 * screen, a web-view session, shows again in the new activity).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", instrumentedPackages = ["cn.evterel.app.feature.home.started.gift"])
class NewUserGiftFromHomeTest : HeldFramesFixture() {
    @Test
    fun signedOutTheGiftAsksForASignIn() {
        val first = startAndAgree(server)
        val login = runBlocking { getString(Res.string.new_user_gift_login_button) }
        await { login in texts() && "每日登录" in texts() && "完成一次对话" in texts() }
        tapText(login)
        signInBySms(nextActivity())
        idle(1000)
        assertFalse(login in texts())
        first.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        await { "标准模型" in texts() }
        idle(1000)
        assertFalse(login in texts())
    }
}
