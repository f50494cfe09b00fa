// Stand-in for the credit market SDK's pop-up reply (one marketing dialog: a coupon group with its
// buttons, images and statistics), written from its reader Market4Dialog.
package com.dalvolor.credit.marketdialog.data;

import android.text.TextUtils;

import com.baidu.apollon.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.io.Serializable;

public class MarketDialogResponse implements NoProguard, Serializable {
    public String group_style;
    public String group_name;
    public String group_detail;
    public String group_background_img;
    public String group_middle_color;
    public String group_bottom_img_new_1;
    public String group_bottom_img_new_2;
    public Button[] group_buttons;
    public Coupon[] list;
    public FrontPop front_pop_list;
    public Stat stat;
    public Stat new_stat;

    public static class Button implements NoProguard, Serializable {
        public String name;
        public String type;
        public String link_addr;
        public String style;
        public Stat stat;
        public Stat new_stat;

        /** A button can jump only with a name, a jump type and an address. */
        public boolean isValid() {
            return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(type) && !TextUtils.isEmpty(link_addr);
        }
    }

    public static class Coupon implements NoProguard, Serializable {
        public String name;
        public String detail;
        public String logo;
        public String business;
        public String coupon_id;
        public Button[] buttons;
        public Stat stat;
    }

    /** The closed coupon shown first: its images and titles; a tap opens it onto the list. */
    public static class FrontPop implements NoProguard, Serializable {
        public String front_title;
        public String front_title_color;
        public String front_title_detail;
        public String front_title_detail_color;
        public String front_img_top;
        public String front_img_top_word;
        public String front_img_top_projection;
        public String front_img_bottom;
        public String front_img_word;
        public String front_img_shadow;
        public Stat stat;
        public Stat new_stat;
    }
}
