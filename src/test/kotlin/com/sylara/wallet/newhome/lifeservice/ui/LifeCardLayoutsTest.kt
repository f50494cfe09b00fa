package com.sylara.wallet.newhome.lifeservice.ui

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.evterel.app.R
import com.baidu.wallet.api.BaiduWalletDelegate
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse
import newhome.ViewIds2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Cards that find their views in their card layouts, then bind a valid card into them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeCardLayoutsTest {
    private fun inflate(layout: Int) = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)
    private fun item(type: String? = null, key: String? = null) = LifeServiceResponse.LifeItem().apply {
        img_type = type; this.key = key; name = "券"; background_img = "https://example.com/a.png"
        template = LifeServiceResponse.LifeItem().apply { icon = "i"; img = "m" }
    }
    private fun card(vararg items: LifeServiceResponse.LifeItem) =
        LifeServiceResponse.LifeCard().apply { group_background_img = "bg"; list = arrayOf(*items) }

    @Test
    fun theBrandHistoryCardAddsItsItemsAndIndicators() {
        val view = inflate(R.layout.life_brand_history_achievement_card)
        LifeBrandHistoryAchievementCard(view).setData(card(item("0"), item("0"), item("0"), item("1")), 0)
        assertEquals(4, view.requireViewById<ViewGroup>(ViewIds2.ll_layout).childCount)
        assertEquals(3, view.requireViewById<ViewGroup>(ViewIds2.indicator).childCount)
    }

    @Test
    fun theCouponCardListsItsCoupons() {
        val view = inflate(R.layout.life_common_coupon_card)
        LifeCommonCouponCard(view).apply { setData(card(item(), item()), 0) }.release()
        assertEquals(2, view.requireViewById<RecyclerView>(ViewIds2.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun theCreditAndFinanceCardBindsBothSides() {
        val view = inflate(R.layout.life_credit_and_finance_card)
        val licai = item(key = "licai")
        BaiduWalletDelegate.getInstance().setAppContext(RuntimeEnvironment.getApplication())
        LifeCreditAndFianceCard(view).apply { setData(card(item(key = "cloan"), licai), 0) }.release()
        assertSame(licai, view.requireViewById<View>(ViewIds2.finance).tag)
    }
}
