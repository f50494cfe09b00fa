/*
 * Each test builds a life card over an inflated layout or a hand-made holder, binds a small card
 * to it and checks the views that result. Binds that load images run inside withImages. withImages
 * swaps the shared ImageLoaderFacade's loader for one that answers at once with a 1x1 bitmap. It
 * restores the facade afterwards. Product logos are read by creating and binding one adapter
 * holder of the product list by hand.
 */
package com.sylara.wallet.newhome.lifeservice.ui

import android.app.Application
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.evterel.app.R
import com.baidu.wallet.api.BaiduWalletDelegate
import com.sylara.imageloader.strategy.GlideImageLoader
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse
import newhome.ImageLoaderFacade
import newhome.ImageRequest
import newhome.ViewIds2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Cards that find their views in their card layouts, then bind a valid card into them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LifeCardLayoutsTest {
    /**
     * Inflating with a null root leaves the view detached and without parent layout params.
     */
    private fun inflate(layout: Int) = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null)
    /**
     * Only img_type and key vary per item. The name, background image and template icon and image
     * are always set, so the cards find something to bind.
     */
    private fun item(type: String? = null, key: String? = null) = LifeServiceResponse.LifeItem().apply {
        img_type = type; this.key = key; name = "券"; background_img = "https://example.com/a.png"
        template = LifeServiceResponse.LifeItem().apply { icon = "i"; img = "m" }
    }
    /**
     * The card carries a group background image and the given items as its list.
     */
    private fun card(vararg items: LifeServiceResponse.LifeItem) =
        LifeServiceResponse.LifeCard().apply { group_background_img = "bg"; list = arrayOf(*items) }

    // Runs [block] with every image answered at once by a 1x1 bitmap, as a finished load hands it over.
    private fun <T> withImages(block: () -> T): T {
        // The facade's loader and initialized flag are captured first, so the finally block can
        // put both back even when the block throws.
        val facade = ImageLoaderFacade.getInstance()
        val (loader, initialized) = facade.imageLoader to facade.initialized
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        facade.initialized = true
        // showImage sets the bitmap straight on the request's view, and downloadImage completes
        // its callback in the same call, so loads are done before the block returns.
        facade.imageLoader = object : GlideImageLoader() {
            override fun showImage(request: ImageRequest) = request.imageView.setImageBitmap(bitmap)
            override fun downloadImage(request: ImageRequest) = request.callback.onCompleted(bitmap)
        }
        try { return block() } finally { facade.imageLoader = loader; facade.initialized = initialized }
    }

    // A products card over a bare holder, its product list bound with [products]; the logo of the product at [position].
    private fun productLogo(position: Int, vararg products: LifeServiceResponse.LifeItem): ImageView {
        val app = RuntimeEnvironment.getApplication()
        // The bare holder provides just two ids for the card to find: the holder's own id and a
        // child with the con_round_shadow id.
        val root = LinearLayout(app).apply { id = ViewIds2.finance_holder_linear; addView(FrameLayout(app).apply { id = ViewIds2.con_round_shadow }) }
        // The anonymous subclass returns 0 for the logo padding and for the container's
        // placeholder and error resources.
        object : LifeProductsCard(root) {
            override fun getProductItemLogoPadding() = 0
            override fun placeholderResOfContainer() = 0
            override fun errorResOfContainer() = 0
        }.setContainerData(LifeServiceResponse.LifeCard().apply { group_product_list = arrayOf(*products) })
        val list = root.requireViewById<RecyclerView>(ViewIds2.list_products)
        // The unchecked cast lets createViewHolder and bindViewHolder take a plain ViewHolder,
        // whatever holder type the adapter declares.
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // The holder is created for the view type at this position, so a product whose item type
        // differs gets its own layout.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        withImages { adapter.bindViewHolder(holder, position) }
        return holder.itemView.requireViewById(ViewIds2.logo)
    }
    private fun product(title: String) = LifeServiceResponse.LifeItem().apply { logo = "https://example.com/logo.png"; this.title = title }

    @Test
    fun aProductWithATitleShowsItsLogo() {
        assertNotNull(productLogo(0, product("理财")).drawable)
    }

    @Test
    fun aProductWithoutATitleShowsItsLogo() {
        // The logo is read at position 1, the product whose title is the empty string.
        assertNotNull(productLogo(1, product("理财"), product("")).drawable)
    }

    @Test
    fun theBrandHistoryCardShowsOnceItsBackgroundLoads() {
        val view = inflate(R.layout.life_brand_history_achievement_card)
        // Three items of img_type "0" and one of img_type "1" go into one card, and its background
        // comes from the immediate stub loader.
        withImages { LifeBrandHistoryAchievementCard(view).setData(card(item("0"), item("0"), item("0"), item("1")), 0) }
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun theBrandHistoryItemsShowTheirImages() {
        val view = inflate(R.layout.life_brand_history_achievement_card)
        withImages { LifeBrandHistoryAchievementCard(view).setData(card(item("0"), item("0"), item("0"), item("1")), 0) }
        val items = view.requireViewById<ViewGroup>(ViewIds2.ll_layout)
        // Both the first child and the fourth child (index 3) are checked, so items of either
        // img_type show their inner image.
        assertNotNull(items.getChildAt(0).requireViewById<ImageView>(ViewIds2.iv_inner).drawable)
        assertNotNull(items.getChildAt(3).requireViewById<ImageView>(ViewIds2.iv_inner).drawable)
    }

    @Test
    fun theTitleLayoutsInflateTheirLayoutOnce() {
        val app = RuntimeEnvironment.getApplication()
        // A child count of 1 means that each layout's construction added its inflated content
        // exactly once.
        assertEquals(1, LifeTitleVipLayout(app).childCount)
        assertEquals(1, LifeFinanceRecommendTitle(app).childCount)
        assertEquals(1, LifeCardTitleLayout(app).childCount)
    }

    @Test
    fun theTitleMoreButtonOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // setTitleMore gets the text, type "1" and a link. The click should start an activity
        // whose data string is that link, which the application's shadow reports.
        val title = LifeTitleLayout(app).apply { setTitleMore(app, "更多", "1", "https://example.com/more", null) }
        title.requireViewById<View>(ViewIds2.life_title_right).performClick()
        assertEquals("https://example.com/more", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun theBrandHistoryCardAddsItsItemsAndIndicators() {
        val view = inflate(R.layout.life_brand_history_achievement_card)
        // This bind runs without withImages. The same four items give four children in ll_layout
        // and three in the indicator row.
        LifeBrandHistoryAchievementCard(view).setData(card(item("0"), item("0"), item("0"), item("1")), 0)
        assertEquals(4, view.requireViewById<ViewGroup>(ViewIds2.ll_layout).childCount)
        assertEquals(3, view.requireViewById<ViewGroup>(ViewIds2.indicator).childCount)
    }

    @Test
    fun theCouponCardListsItsCoupons() {
        val view = inflate(R.layout.life_common_coupon_card)
        // release() is called right after setData, and the adapter still reports the two coupons.
        LifeCommonCouponCard(view).apply { setData(card(item(), item()), 0) }.release()
        assertEquals(2, view.requireViewById<RecyclerView>(ViewIds2.recycler_view).adapter!!.itemCount)
    }

    @Test
    fun theCreditAndFinanceCardBindsBothSides() {
        val view = inflate(R.layout.life_credit_and_finance_card)
        val licai = item(key = "licai")
        // The app context is set on the wallet delegate before the credit-and-finance card binds.
        BaiduWalletDelegate.getInstance().setAppContext(RuntimeEnvironment.getApplication())
        LifeCreditAndFianceCard(view).apply { setData(card(item(key = "cloan"), licai), 0) }.release()
        // assertSame shows that the finance view's tag is the very item with the "licai" key, not
        // an equal copy.
        assertSame(licai, view.requireViewById<View>(ViewIds2.finance).tag)
    }
}
