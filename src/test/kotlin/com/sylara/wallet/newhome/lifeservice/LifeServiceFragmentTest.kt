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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The wallet home tab as its tab host opens it: the page draws the last reply it stored (its cards, the top
// bar's colour) before any answer of the server.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeServiceFragmentTest {
    private fun card(type: String, vararg titles: String) = LifeServiceResponse.LifeCard().apply {
        group_type = type
        group_md5 = "md5-$type"
        background_color = "#336699"
        list = titles.map { LifeServiceResponse.LifeItem().apply { title = it; desc = "$it 详情" } }.toTypedArray()
    }

    @Test
    fun theHomeShowsTheStoredPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BaiduWalletDelegate.getInstance().setAppContext(activity.application)
        LifeServiceResponse().apply { sdk_page = arrayOf(card("app_top_bar", "top"), card("134", "理财", "保险")) }
            .storeCombinedResponse(null)

        val tabs = HomeTabHostView(activity)
        activity.setContentView(tabs)
        tabs.init(activity.supportFragmentManager)
        val home = ScreenNodes.awaitValue { activity.supportFragmentManager.findFragmentByTag("LifeServiceFragment")?.takeIf { it.view != null } }
        val list = home.requireView().requireViewById<RecyclerView>(ViewIds2.refresh_recycler_view)
        ScreenNodes.await { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }

        val statusBar = home.requireView().requireViewById<View>(ViewIds2.status_bar)
        assertEquals(0xFF336699.toInt(), (statusBar.background as ColorDrawable).color)
        val tabRow = list.getChildAt(1).let { row -> (row as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
        assertEquals(listOf("理财", "保险"), (0 until tabRow.childCount).map { (tabRow.getChildAt(it) as TextView).text.toString() })
        assertEquals(View.GONE, list.getChildAt(0).visibility)
    }
}
