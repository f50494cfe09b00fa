/*
 * Each test gets a fresh activity whose content is a SmartRefreshLayout with one child, and a
 * HeaderSwitcher built over it with predicates that always pass. The first test feeds pages with a
 * "70" card and checks which header the layout ends up with and what onNewData returns and
 * reports. The second test writes the stored banner record directly and asks isValidShowBanner
 * whether the second floor may drop again.
 */
package com.sylara.wallet.newhome.lifeservice.ui.refresh

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.baidu.apollon.utils.JsonUtils
import com.baidu.wallet.api.BaiduWalletDelegate
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse
import com.sylara.wallet.newhome.refresh.SmartRefreshLayout
import com.sylara.wallet.newhome.refresh.header.CommonHeader
import newhome.LogicPredicate
import newhome.WalletPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

// The wallet home's pull header: the page's second-floor card (group_type "70") decides between the
// common header and the two-level one, and the second floor drops down at most its limits allow.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HeaderSwitcherTest {
    /**
     * These fields are rebuilt in setUp for every test, so no state is carried between the two
     * tests.
     */
    private lateinit var activity: Activity
    private lateinit var layout: SmartRefreshLayout
    private lateinit var switcher: HeaderSwitcher

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BaiduWalletDelegate.getInstance().setAppContext(activity.application)
        layout = SmartRefreshLayout(activity)
        // The layout gets a plain child view before going into the activity, so it has content
        // under its header.
        layout.addView(View(activity))
        activity.setContentView(layout)
        // A FrameLayout, a View and two predicates that always pass are handed to the switcher, so
        // only the card and the stored record decide.
        switcher = HeaderSwitcher(activity, layout, FrameLayout(activity), { true }, View(activity),
            LogicPredicate<Any> { true })
    }

    /**
     * The card has group_limit "2" and one item with a poster and type "1". Only the item's link
     * varies between calls.
     */
    private fun secondFloor(link: String?) = LifeServiceResponse.LifeCard().apply {
        group_type = "70"
        group_md5 = "md5-a"
        group_limit = "2"
        list = arrayOf(LifeServiceResponse.LifeItem().apply { poster = "https://cdn.test/p.png"; type = "1"; link_addr = link })
    }

    @Test
    fun aPageWithoutAShowableSecondFloorGetsTheCommonHeader() {
        val card = secondFloor(link = null)
        // An empty card comes first, so getTwoLevelCard has to skip past it to find the "70" card.
        val page = LifeServiceResponse().apply { sdk_page = arrayOf(LifeServiceResponse.LifeCard(), card) }
        val loads = mutableListOf<Boolean>()

        assertSame(card, switcher.getTwoLevelCard(page))
        // With a null link, onNewData returns null and reports false once through its callback.
        assertNull(switcher.onNewData(activity, page) { loads += it })
        // Advancing the looper by 1100 ms lets delayed work run before the header type is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        assertTrue(layout.refreshHeader is CommonHeader)
        assertEquals(listOf(false), loads)
        assertFalse(switcher.isShowingBanner)

        // Once the link is set, the same page object yields the card from onNewData.
        card.list[0].link_addr = "https://wallet.test/floor"
        assertSame(card, switcher.onNewData(activity, page) { loads += it })
    }

    @Test
    fun theSecondFloorDropsAtMostTheDailyLimitAndNotPastItsDays() {
        val prefs = WalletPrefs.getInstance()
        // Today as the check reads it, taken at each write (not once per test, which midnight could pass).
        fun stored(count: Int, firstMills: Long = System.currentTimeMillis(), md5: String = "md5-a") =
            prefs.setTwoLevelBannerShow(JsonUtils.toJson(TwoLevelHeader.ValidBanner().apply {
                this.firstMills = firstMills; curDayHasShowTime = count; group_md5 = md5
                curDateStr = SimpleDateFormat("yyyy-MM-dd").format(Date())
            }))
        val card = secondFloor(link = "https://wallet.test/floor")

        // An empty stored record counts as no earlier drops, so the card is valid.
        prefs.setTwoLevelBannerShow("")
        assertTrue(switcher.isValidShowBanner(card))
        // Trace against group_limit "2": with a count of 1 for today the card is still valid, and
        // with a count of 2 it is not.
        stored(count = 1)
        assertTrue(switcher.isValidShowBanner(card))
        stored(count = 2)
        assertFalse(switcher.isValidShowBanner(card))
        // A record for a different group_md5 does not count against this card.
        stored(count = 2, md5 = "md5-other")
        assertTrue(switcher.isValidShowBanner(card))
        // A stored value that does not parse as JSON still leaves the card valid.
        prefs.setTwoLevelBannerShow("not json")
        assertTrue(switcher.isValidShowBanner(card))
        // group_day_limit "3" with a first drop four days ago makes the card invalid even though
        // today's count is 0.
        card.group_day_limit = "3"
        stored(count = 0, firstMills = System.currentTimeMillis() - 4L * 24 * 60 * 60 * 1000)
        assertFalse(switcher.isValidShowBanner(card))
    }
}
