package com.sylara.wallet.newhome.lifeservice.ui.refresh

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.FrameLayout
import com.baidu.apollon.utils.JsonUtils
import com.baidu.wallet.api.BaiduWalletDelegate
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse
import newhome.Predicate2
import newhome.WalletPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date

// The wallet home's second floor (the page's group_type "70" card) drops down at most as often as
// its limits allow: per day (group_limit) and for so many days after its first showing (group_day_limit).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderSwitcherTest {

    @Test
    fun theSecondFloorDropsAtMostTheDailyLimitAndNotPastItsDays() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaiduWalletDelegate.getInstance().setAppContext(activity.application)
        // The refresh layout is not reached by these checks.
        val switcher = HeaderSwitcher(activity, null, FrameLayout(activity), { true }, View(activity), Predicate2<Any> { true })
        val prefs = WalletPrefs.getInstance()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        fun stored(count: Int, firstMills: Long = System.currentTimeMillis(), md5: String = "md5-a") =
            prefs.setTwoLevelBannerShow(JsonUtils.toJson(TwoLevelHeader.ValidBanner().apply {
                this.firstMills = firstMills; curDayHasShowTime = count; curDateStr = today; group_md5 = md5
            }))
        val card = LifeServiceResponse.LifeCard().apply {
            group_type = "70"
            group_md5 = "md5-a"
            group_limit = "2"
            list = arrayOf(LifeServiceResponse.LifeItem().apply { poster = "https://cdn.test/p.png"; type = "1"; link_addr = "https://wallet.test/floor" })
        }
        assertSame(card, switcher.getTwoLevelCard(LifeServiceResponse().apply { sdk_page = arrayOf(LifeServiceResponse.LifeCard(), card) }))

        prefs.setTwoLevelBannerShow("")
        assertTrue(switcher.isValidShowBanner(card))
        stored(count = 1)
        assertTrue(switcher.isValidShowBanner(card))
        stored(count = 2)
        assertFalse(switcher.isValidShowBanner(card))
        stored(count = 2, md5 = "md5-other")
        assertTrue(switcher.isValidShowBanner(card))
        prefs.setTwoLevelBannerShow("not json")
        assertTrue(switcher.isValidShowBanner(card))
        card.group_day_limit = "3"
        stored(count = 0, firstMills = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
        assertFalse(switcher.isValidShowBanner(card))
    }
}
