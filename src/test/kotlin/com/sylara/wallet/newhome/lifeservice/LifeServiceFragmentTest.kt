package com.sylara.wallet.newhome.lifeservice

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.wallet.api.BaiduWalletDelegate
import com.sylara.wallet.newhome.MainActivity
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse
import com.sylara.wallet.newhome.ui.view.HomeTabHostView
import newhome.ScreenNodes
import newhome.ViewIds2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper
import com.sylara.wallet.newhome.guide.core.GuideManager
import com.sylara.wallet.newhome.lifeservice.ui.hotactivecard.HotActiveLeftItem
import com.sylara.wallet.newhome.middleground.ui.view.CommonBanner
import newhome.WalletPrefs
import java.util.concurrent.TimeUnit
import com.baidu.apollon.eventbus.EventBus
import com.baidu.wallet.paysdk.storage.PayPreferenceManager
import com.sylara.wallet.newhome.lifeservice.ui.NHHeadCardView
import org.junit.Assert.assertTrue
import java.io.File

// The wallet home tab as its tab host opens it: the page draws the last reply it stored (its cards, the top
// bar's colour, a loan card's quota in the card's own layout) before any answer of the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeServiceFragmentTest {
    private fun card(type: String, vararg titles: String) = LifeServiceResponse.LifeCard().apply {
        group_type = type
        group_md5 = "md5-$type"
        background_color = "#336699"
        list = titles.map { LifeServiceResponse.LifeItem().apply { title = it; desc = "$it 详情" } }.toTypedArray()
    }

    private lateinit var activity: MainActivity

    // The guide's showing flag is per process: one left set stops every later guide (GuideManagerTest's).
    @After
    fun hideGuide() = GuideManager.resetShowing()

    // Stores the page, then opens the home tab as HomeTabHostView does and waits for its list to show every card.
    private fun openHome(vararg cards: LifeServiceResponse.LifeCard): RecyclerView {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BaiduWalletDelegate.getInstance().setAppContext(activity.application)
        LifeServiceResponse().apply { sdk_page = arrayOf(*cards) }.storeCombinedResponse(null)
        val tabs = HomeTabHostView(activity)
        activity.setContentView(tabs)
        tabs.init(activity.supportFragmentManager)
        val home = ScreenNodes.awaitValue { activity.supportFragmentManager.findFragmentByTag("LifeServiceFragment")?.takeIf { it.view != null } }
        val list = home.requireView().requireViewById<RecyclerView>(ViewIds2.refresh_recycler_view)
        ScreenNodes.await { (list.adapter?.itemCount ?: 0) == cards.size && list.childCount == cards.size }
        return list
    }

    private fun loanCard() = card("135", "可借额度").apply {
        list[0].name = "可借额度"
        list[0].value = "200,000"
        list[0].buttons = arrayOf(LifeServiceResponse.LifeButton().apply { label = "去借钱" })
    }

    @Test
    fun theHomeShowsTheStoredPage() {
        val list = openHome(card("app_top_bar", "top"), card("134", "理财", "保险"), loanCard())

        val statusBar = list.rootView.requireViewById<View>(ViewIds2.status_bar)
        assertEquals(0xFF336699.toInt(), (statusBar.background as ColorDrawable).color)
        val tabRow = list.getChildAt(1).let { row -> (row as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
        assertEquals(listOf("理财", "保险"), (0 until tabRow.childCount).map { (tabRow.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, list.getChildAt(0).visibility)
        val loan = list.getChildAt(2)
        assertEquals(listOf("可借额度", "200,000", "去借钱"), listOf(ViewIds2.quota_desc, ViewIds2.quota, ViewIds2.button)
            .map { loan.requireViewById<TextView>(it).text.toString() })
    }

    // A loan card's float layer not shown before: the page's guide check queues its guide, which shows over the
    // card and records the layer, so it isn't offered again.
    @Test
    fun aNewFloatLayerGuidesOverItsLoanCard() {
        val layer = LifeServiceResponse.FloatLayer().apply { float_layer_md5 = "layer-1"; title = "新额度已到账"; desc = "点按钮借钱" }
        openHome(card("134", "理财"), loanCard().apply { list[0].float_layer = layer })

        ScreenNodes.await {
            shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
            GuideManager.isShowing()
        }
        assertEquals("新额度已到账", activity.window.decorView.requireViewById<TextView>(ViewIds2.tv_title).text.toString())
        assertEquals("layer-1", WalletPrefs.getInstance().getRaw("dxm_loan_guide_135"))
    }

    // A loan card of the small-business type ("110"), personal style: its own layout binds the amount area (the
    // quota's name in the area's title) and the normal button the card inflates from its stub.
    @Test
    fun theSmallBusinessLoanCardShowsItsAmountArea() {
        val sme = card("110", "可借额度").apply {
            list[0].name = "最高可借(元)"
            list[0].value = "200,000"
            list[0].style = "personal_new"
            list[0].buttons = arrayOf(LifeServiceResponse.LifeButton().apply { label = "去借钱" })
        }
        val card = openHome(card("134", "理财"), sme).getChildAt(1)

        val amount = card.requireViewById<View>(ViewIds2.abtest_amount_area_view)
        assertEquals("最高可借(元)", amount.requireViewById<TextView>(ViewIds2.loan_sme_title).text.toString())
        assertEquals(View.VISIBLE, card.requireViewById<View>(ViewIds2.cl_new_layout).visibility)
        val button = ScreenNodes.views(card.requireViewById(ViewIds2.ll_normal_button_root)).filterIsInstance<TextView>()
        assertEquals(listOf("去借钱"), button.map { it.text.toString() }.filter { it.isNotEmpty() }.toList())
    }

    // The finance tab card (type 134) with four tabs: tapping the last one pages to it.
    @Test
    fun theLastOfFourTabsShowsItsPage() {
        val row = openHome(card("134", "理财", "保险", "基金", "黄金")).getChildAt(0) as android.view.ViewGroup
        (row.getChildAt(0) as android.view.ViewGroup).getChildAt(3).performClick()
        ScreenNodes.idle()

        val pager = row.getChildAt(1) as androidx.viewpager.widget.ViewPager
        assertEquals(3, pager.currentItem)
        assertEquals(true, ScreenNodes.views(pager).filterIsInstance<TextView>().any { it.text.toString() == "黄金 详情" })
    }

    // The hot-activity card (type 111): its left block is a CardView holding the activity banner.
    @Test
    fun theHotActivityCardShowsItsBanner() {
        val icon = "file:///android_asset/none.png"
        val hot = card("111", "热门活动").apply {
            hot_active_data = LifeServiceResponse.HotActiveModel().apply {
                left_active = arrayOf(LifeServiceResponse.LeftActiveItem().apply { icon_url = icon })
                right_active = Array(2) { LifeServiceResponse.RightActiveItem().apply { icon_url = icon } }
            }
        }
        val card = openHome(card("134", "理财"), hot).getChildAt(1)

        val left = ScreenNodes.views(card).filterIsInstance<HotActiveLeftItem>().single()
        assertEquals(View.VISIBLE, ScreenNodes.views(left).filterIsInstance<CommonBanner>().single().visibility)
    }

    // The tools card (type 102): each cell (NHToolItem) binds the tool's name in the cell's own layout.
    @Test
    fun theToolCardShowsItsTools() {
        val tools = card("102", "还信用卡", "充话费", "缴电费").apply { list.forEach { it.name = it.title } }
        val grid = openHome(card("134", "理财"), tools).getChildAt(1).requireViewById<RecyclerView>(ViewIds2.wallet_recycler_view)

        ScreenNodes.await { grid.childCount == 3 }
        assertEquals(listOf("还信用卡", "充话费", "缴电费"),
            (0 until grid.childCount).map { grid.getChildAt(it).requireViewById<TextView>(ViewIds2.wallet_tool_name).text.toString() })
    }

    // A changed reply is saved on a thread started before the show steps clear its changed flags: the
    // save still stores it, so the next start draws it.
    @Test
    fun aChangedReplyIsStoredThoughTheShowStepsClearItsFlags() {
        val app = RuntimeEnvironment.getApplication()
        BaiduWalletDelegate.getInstance().setAppContext(app)
        val stored = File(File(app.cacheDir, PayPreferenceManager.getUserToken()), "sdk_home_tab_life600.cfg")
        stored.delete()
        val reply = LifeServiceResponse().apply { sdk_page = arrayOf(card("134", "理财")); setFrontPageChanged(true) }
        val save = LifeServiceFragment.SaveLocalDataRunnable(reply, null)
        reply.setFrontPageChanged(false)
        reply.setSkinChanged(false)
        save.run()
        assertTrue(stored.isFile)
    }

    // The second-floor header with skins on but no brand card (the page hands it none): the eye
    // toggled on another tab reaches it, and it falls back to the bundled icon instead of failing.
    @Test
    fun theHeaderTakesAnEyeEventBeforeItsCard() {
        val head = NHHeadCardView(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        head.setChangeSkin(true)
        val bus = EventBus.getInstance()
        bus.post(bus.Event("mine_tab_eye_status", true))
        head.release()
    }
}
