/*
 * Builds a market dialog response with a group name, a group button and four coupons, sets it on
 * the dialog, then shows it and drains the main looper. The test checks the coupons the dialog
 * keeps, the rows its list shows, the group title and the button layout. It then clicks the close
 * view and drains the looper again before checking that the dialog is gone.
 */
package com.dalvolor.credit.marketdialog.ui

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.baidu.apollon.utils.ResUtils
import com.dalvolor.credit.marketdialog.data.MarketDialogResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A style-"2" coupon group without front-pop images: the dialog shows the plain list at once,
// keeping only named coupons whose first button can jump, and its close button ends it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Market4DialogTest {
    /**
     * Every button gets type "1", so the only thing that varies from coupon to coupon is its name
     * and its link.
     */
    private fun button(name: String?, link: String?) = MarketDialogResponse.Button().apply {
        this.name = name; type = "1"; link_addr = link
    }

    /**
     * The vararg buttons are spread into a fresh array, so each coupon owns its own buttons array.
     */
    private fun coupon(name: String?, vararg buttons: MarketDialogResponse.Button) = MarketDialogResponse.Coupon().apply {
        this.name = name; this.buttons = arrayOf(*buttons)
    }

    @Test
    fun showsTheValidCouponsAndClosesOnTheCloseButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = Market4Dialog(activity)
        dialog.mData = MarketDialogResponse().apply {
            group_style = "2"
            group_name = "新人礼包"
            // Of the four coupons, the second has a null link and the third has a null name, so
            // only the first and the fourth should survive.
            list = arrayOf(coupon("满100减10", button("领取", "https://example.invalid/a")),
                coupon("无链接", button("领取", null)), coupon(null, button("领取", "https://example.invalid/b")),
                coupon("九折券", button("领取", "https://example.invalid/c")))
            group_buttons = arrayOf(button("全部领取", "https://example.invalid/all"))
        }

        dialog.show()
        // Draining the looper lets any work that show() posted run before the asserts read the
        // views.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.isShowing)
        val names = dialog.validCoupons.map { it.name }
        assertEquals(listOf("满100减10", "九折券"), names)
        val list = dialog.findViewById<ListView>(ResUtils.id(activity, "dialog_list_view"))!!
        // The header and footer counts are subtracted so that only the coupon rows are counted: 2
        // rows for the 2 valid coupons.
        assertEquals(2, list.adapter.count - list.headerViewsCount - list.footerViewsCount)
        assertEquals("新人礼包", dialog.findViewById<TextView>(ResUtils.id(activity, "dialog_name"))!!.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(ResUtils.id(activity, "dialog_button_layout"))!!.visibility)

        dialog.findViewById<View>(ResUtils.id(activity, "dialog_close"))!!.performClick()
        // The dismissal is drained as well, so isShowing reflects the click.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
    }
}
