/*
 * Stand-in for the wallet home SDK's life-service reply (the model is not in the first commit;
 * no registry serves the SDK), written from its readers: the home page's cards, items, buttons
 * and their display fields as the server sends them (Gson maps the JSON fields by name). A reply
 * carries only the parts whose sign (md5) changed since the one the request sent; the merge below
 * keeps the rest from the previous reply.
 */
package com.sylara.wallet.newhome.lifeservice.datamodel;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.utils.JsonUtils;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.paysdk.storage.PayPreferenceManager;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.FinanceHintDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.RatePopNewDialog;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.lender.LenderPopModel;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.protocol.model.ProtocolModel;
import com.sylara.wallet.newhome.lifeservice.ui.view.ExplainView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.inifinite2.model.Row;
import com.sylara.wallet.newhome.poller.datamodel.RefreshSwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class LifeServiceResponse implements NoProguard, Serializable {
    /** The file the page reads its last reply from at start, in the user's cache folder. */
    public static final String STORE_NAME = "sdk_home_tab_life600.cfg";
    public String abtype;
    public LifeCard brand_area;
    public String brand_area_md5;
    public Stat.Ext ext;
    public RefreshSwitch[] refresh_switch;
    public LifeCard[] sdk_icon;
    public String sdk_icon_sign;
    public LifeCard sdk_login_area;
    public String sdk_login_area_sign;
    public LifeCard[] sdk_page;
    public String sdk_page_sign;
    public Skin skin;
    public String skin_md5;
    public Stat.StatExtraValues stat_extra_value;

    private transient boolean frontPageChanged;
    private transient boolean skinChanged;
    private transient boolean brand_changed;
    private transient boolean floatIconChanged;

    public boolean isFrontPageChanged() {
        return frontPageChanged;
    }

    public void setFrontPageChanged(boolean changed) {
        frontPageChanged = changed;
    }

    public boolean isSkinChanged() {
        return skinChanged;
    }

    public void setSkinChanged(boolean changed) {
        skinChanged = changed;
    }

    public boolean isBrand_changed() {
        return brand_changed;
    }

    public void setBrand_changed(boolean changed) {
        brand_changed = changed;
    }

    public boolean isFloatIconChanged() {
        return floatIconChanged;
    }

    public void setFloatIconChanged(boolean changed) {
        floatIconChanged = changed;
    }

    /**
     * Takes from a newer reply each part it carries (a part is sent only when its sign changed)
     * and marks which parts changed; the parts it leaves out stay as they were.
     */
    public void tryToUpdateResponse(LifeServiceResponse newer) {
        if (newer == null) {
            frontPageChanged = skinChanged = brand_changed = floatIconChanged = false;
            return;
        }
        frontPageChanged = newer.sdk_page != null && newer.sdk_page.length > 0;
        if (frontPageChanged) {
            sdk_page = newer.sdk_page;
            sdk_page_sign = newer.sdk_page_sign;
        }
        skinChanged = newer.skin != null;
        if (skinChanged) {
            skin = newer.skin;
            skin_md5 = newer.skin_md5;
        }
        brand_changed = newer.brand_area != null;
        if (brand_changed) {
            brand_area = newer.brand_area;
            brand_area_md5 = newer.brand_area_md5;
        }
        floatIconChanged = newer.sdk_icon != null;
        if (floatIconChanged) {
            sdk_icon = newer.sdk_icon;
            sdk_icon_sign = newer.sdk_icon_sign;
        }
        if (newer.sdk_login_area != null) {
            sdk_login_area = newer.sdk_login_area;
            sdk_login_area_sign = newer.sdk_login_area_sign;
        }
        if (newer.ext != null) {
            ext = newer.ext;
        }
        if (newer.refresh_switch != null) {
            refresh_switch = newer.refresh_switch;
        }
        if (!TextUtils.isEmpty(newer.abtype)) {
            abtype = newer.abtype;
        }
        if (newer.stat_extra_value != null) {
            stat_extra_value = newer.stat_extra_value;
        }
    }

    /**
     * Drops the empty cards of the front page and marks the card that follows a card with
     * group_merge "1" as merged into it (group_local_merge "1").
     */
    public void filterMerge() {
        if (sdk_page == null) {
            return;
        }
        List<LifeCard> kept = new ArrayList<>();
        for (LifeCard card : sdk_page) {
            if (card != null) {
                kept.add(card);
            }
        }
        for (int i = 1; i < kept.size(); i++) {
            if ("1".equals(kept.get(i - 1).group_merge)) {
                kept.get(i).group_local_merge = "1";
            }
        }
        sdk_page = kept.toArray(new LifeCard[0]);
    }

    /** The front page's top-bar card (group_type "app_top_bar"), or null. */
    public LifeCard getAppTopBar() {
        if (sdk_page == null) {
            return null;
        }
        for (LifeCard card : sdk_page) {
            if (card != null && "app_top_bar".equals(card.group_type)) {
                return card;
            }
        }
        return null;
    }

    /**
     * Writes this reply, merged with the earlier ones, as JSON to the file the page reads at its
     * next start. responseString is the raw reply that was merged in.
     */
    public void storeCombinedResponse(String responseString) throws IOException {
        Context context = BaiduWalletDelegate.getInstance().getAppContext();
        if (context == null) {
            return;
        }
        File folder = new File(context.getCacheDir(), PayPreferenceManager.getUserToken());
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        FileOutputStream out = new FileOutputStream(new File(folder, STORE_NAME));
        try {
            out.write(JsonUtils.toJson(this).getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    public static class LifeItem extends Row implements NoProguard, Serializable {
        public String activity;
        public String assets_desc;
        public String assets_value;
        public String profit_desc;
        public String profit_value;
        public LifeItem[] pinpai_list;
        public Agreement agreement;
        public ProtocolModel agreement_new;
        public String agreement_title_left;
        public String agreement_title_mid;
        public String agreement_title_right;
        public String avatar_image;
        public String avatar_text;
        public String background_color;
        public String background_img;
        public String background_left;
        public String background_type_card;
        public String badge;
        public Extra baffle;
        public String bg_img;
        public String bg_img_left;
        public String bg_img_right;
        public String bg_top_icon;
        public LifeItem.LoanNodeAreaModel break_points;
        public String button_name;
        public String button_right_icon;
        public String button_text;
        public LifeButton[] buttons;
        public String card_bg_img;
        public CardHeadData card_head_data;
        public String closable;
        public String color;
        public LifeItem[] contact_method;
        public LifeItem coupon;
        public String coupon_code;
        public String coupon_type;
        public CreditProgress credit_progress;
        public String credit_reflow_bg_img;
        public String desc;
        public String desc1;
        public String desc2;
        public String desc3;
        public String desc_icon;
        public String desc_icon_background;
        public String desc_item;
        public String desc_item_color_type;
        public String detail;
        public ButtonGuideAreaModel double_manage_config;
        public LifeButton[] education;
        public Credit encourage;
        public String equity_card_style;
        public EquityCoupons equity_coupons;
        public LifeItem equity_gb_subsidy_desc;
        public LifeItem equity_rate_seed_money;
        public Stat extra_stat;
        public String feature;
        public String finance_icon;
        public FinanceHintDialog.FinancePop finance_pop;
        public String fingerprint;
        public FloatLayer float_layer;
        public String font_size;
        public String gb_subsidy;
        public String has_hide;
        public String have_plus;
        public String icon;
        public String image;
        public String img;
        public String img_addr;
        public String img_type;
        public Extra introduction;
        public String is_equity_style;
        public String is_gb;
        public String is_low_price;
        public String item;
        public String key;
        public String label;
        public String label_img;
        public Extra[] labels;
        public String lender;
        public LifeItem lender_area;
        public String lender_background_style;
        public String lender_icon;
        public LenderPopModel lender_pop;
        public String loan_market_subscript;
        public Extra loan_platform_overdue_area;
        public Extra loan_platform_repay;
        public String login_status;
        public String logo;
        public String main_title_bg_img;
        public Credit[] manages;
        public String module_backgroud_img;
        public String name;
        public String name_color;
        public NoticeAreaModel notice_area;
        public NoticePop[] notice_pop;
        public String notice_str;
        public String old_year_rate;
        public LifeItem overdue_area;
        public String plus_sign_img;
        public String poster;
        public String promo_badge;
        public LifeItem promotion;
        public String promotional_left_bg;
        public String promotional_right_bg;
        public String quota_background;
        public String quota_increase_icon;
        public String[] rate_colors;
        public String rate_discount_desc;
        public String rate_discount_money;
        public String rate_icon;
        public RatePopNewDialog.RatePop rate_pop;
        public Extra repay;
        public LifeItem right_area;
        public String show_type;
        public ButtonGuideAreaModel single_manage_config;
        public Credit[] source_list;
        public LifeStat stat;
        public String status;
        public String style;
        public String subtitle;
        public String temp_price;
        public LifeItem template;
        public String[] temporary_price_colors;
        public String temporary_price_desc;
        public String temporary_quota_background;
        public String temporary_quota_countdown;
        public String temporary_quota_desc;
        public String temporary_quota_permanent_increase_icon;
        public String temporary_quota_style;
        public String text_icon;
        public String timestamp;
        public String timestamp_msg;
        public Extra[] tips;
        public String tips_bg_img;
        public String title;
        public String value;
        public String value_desc;
        public LifeItem virtual_card;
        public String wx_image;
        public String year_rate;

        /** login_status "1": the item was made for a logged-in user. */
        public boolean isLogin() {
            return "1".equals(login_status);
        }

        public boolean isOldCustomerStyle() {
            return "old_customer".equals(style);
        }

        public boolean isPersonalNewStyle() {
            return "personal_new".equals(style);
        }

        public static class ButtonGuideAreaModel extends ClickItem implements NoProguard, Serializable {
            public String bg_img;
            public String btn_text;
            public String first_title;
            public String icon;
            public String second_title;
            public String style_type;
            public String text;
            public ButtonGuideAreaModel[] text_icon_list;
            public String title_desc;
        }

        public static class LoanNodeAreaModel implements NoProguard, Serializable {
            public String icon;
            public String is_finish;
            public String loan_status;
            public String order_id;
            public String order_title;
            public String primary_title;
            public String second_title;
        }

        public static class DiscountDetailsModel implements NoProguard, Serializable {
            public String desc;
            public String end_time;
            public String label;
            public String right_background_img;
            public String top_background_img;
        }

        public static class NoticePop implements NoProguard, Serializable {
            public String pop_desc;
            public String pop_link_str;
            public String pop_title;
            public String pop_top_bg;
            public Stat stat;
        }

        public static class NoticeAreaModel extends ClickItem implements NoProguard, Serializable {
            public String is_increase;
            public String[] notice_colors;
            public String notice_first_desc;
            public String notice_icon;
            public String notice_image;
            public String notice_second_desc;
        }
    }

    public static class LifeCard implements NoProguard, Serializable {
        public String background_color;
        public int bannerLocation;
        public int brandShowLevel;
        public LifeItem brand_history;
        public String card_bg_hide;
        public String group_background_img;
        public LifeItem[] group_buttons;
        public String group_day_limit;
        public String group_desc;
        public String group_hight;
        public String group_icon;
        public String group_key;
        public String group_limit;
        public String group_link_addr;
        public String group_link_type;
        public String group_local_merge;
        public String group_local_spliced;
        public String group_logo;
        public String group_md5;
        public String group_merge;
        public String group_name;
        public String group_name_img;
        public GroupNotice group_notice;
        public LifeItem[] group_product_list;
        public String group_style_flag;
        public String group_subtitle;
        public String group_title;
        public ExplainView.ExplainModel group_title_explain;
        public String group_type;
        public String group_user_float_icon;
        public HotActiveModel hot_active_data;
        public LifeItem[] list;
        public Stat new_stat;
        public String skin_background_color;
        public SkinList skin_list;
        public LifeStat stat;
        public String title_local_spliced;
        public Tools tools;
        public LifeItem[] top_list;
        public LifeItem[] universal_products;
        public LifeItem vip;

        /** The card view: its numeric group_type, except the two named kinds; 0 (unknown card) else. */
        public int getViewType() {
            if ("110".equals(group_type)) {
                return 25;
            }
            if ("app_manyiservice_sme".equals(group_type)) {
                return 80;
            }
            try {
                return Integer.parseInt(group_type);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public boolean hasExplain() {
            return group_title_explain != null;
        }

        /** A card shows the logged-in state when its first item does. */
        public boolean isLogin() {
            return list != null && list.length > 0 && list[0] != null && list[0].isLogin();
        }
    }

    public static class LifeButton extends ClickItem implements NoProguard, Serializable {
        public String badge;
        public String click_enable;
        public String color;
        public CountdownInfo countdown_info;
        public String date_label;
        public String desc;
        public String disable;
        public String label;
        public String name;
        public LifeStat stat;
    }

    public static class Extra extends ClickItem implements NoProguard, Serializable {
        public LifeButton[] buttons;
        public String color;
        public String content;
        public CountdownInfo countdown_info;
        public String desc;
        public String icon;
        public String label;
        public String label_style;
        public LifeStat stat;
        public String title;
    }

    public static class Credit extends ClickItem implements NoProguard, Serializable {
        public LifeButton[] buttons;
        public String desc;
        public String icon;
        public String icon_background;
        public String icon_text;
        public String line_type;
        public String manage_num;
        public LifeItem[] node_list;
        public LifeStat stat;
        public String title;
        public String value;
    }

    public static class GroupNotice implements NoProguard, Serializable {
        public GroupNoticeItem[] active_notice_list;
        public String fixed_icon;

        public static class GroupNoticeItem extends ClickItem implements NoProguard, Serializable {
            public String scroll_icon;
            public String title;
        }
    }

    public static class HotActiveModel implements NoProguard, Serializable {
        public LeftActiveItem[] left_active;
        public RightActiveItem[] right_active;
    }

    public static class FloatLayer implements NoProguard, Serializable {
        public String button_name;
        public String desc;
        public String float_layer_md5;
        public Stat new_stat;
        public Stat stat;
        public String title;
    }

    public static class LeftActiveItem implements NoProguard, Serializable {
        public String icon_url;
        public String link_addr;
        public LifeStat stat;
        public String type;
    }

    public static class CardHeadData implements NoProguard, Serializable {
        public String background_img_user;
        public String card_head_subtitle;
        public String card_head_title;
        public String lender;
        public String lender_icon;
        public LenderPopModel lender_pop;
        public Stat stat;
        public String title_content_type;
    }

    public static class RightActiveItem extends ClickItem implements NoProguard, Serializable {
        public String icon_url;
    }

    public static class Protocol extends ClickItem implements NoProguard, Serializable {
        public String is_default;
        public String title;
        public String url;
    }

    public static class Agreement extends ClickItem implements NoProguard, Serializable {
        public String is_default;
        public Protocol[] protocols;
        public String title;
    }

    public static class LoanMarketData implements NoProguard, Serializable {
        public LifeButton[] buttons;
        public String desc;
        public String exposition;
        public String icon;
        public String name;
        public String quota;
        public String quota_desc;
        public String year_rate;
    }

    public static class CouponTemplateColor implements NoProguard, Serializable {
        public String button_color;
        public String button_name_color;
        public String desc_color;
        public String label_color;
        public String name_color;
        public String name_font_color;
    }

    public static class SkinList implements NoProguard, Serializable {
        public String background_color;
        public String background_img;
        public String banner_img;
        public String banner_link_addr;
        public String banner_link_type;
        public String banner_prevlogin;
        public String coupon_color;
        public String coupon_logo;
        public String detail_color;
        public String eye_hide_logo;
        public String eye_show_logo;
        public String icon_color;
        public String name_color;
        public Stat new_stat;
        public String[] skin_logo;
    }

    public static class EquityCoupons implements NoProguard, Serializable {
        public String coupon_text;
        public String coupon_title_black;
        public String coupon_title_red;
        public LifeItem.DiscountDetailsModel discount_details;
        public String text_icon;
    }

    public static class CountdownInfo implements NoProguard, Serializable {
        public String countdown_desc;
        public String countdown_time;
        public String countdown_time_color;
    }

    public static class Skin implements NoProguard, Serializable {
        public SkinBottom bottom;
    }

    public static class SkinBottom implements NoProguard, Serializable {
        public SkinItem[] list;
    }

    public static class SkinItem implements NoProguard, Serializable {
        public String skin_addr0;
        public String skin_addr1;
    }

    public static class Tools implements NoProguard, Serializable {
        public LifeItem active;
        public LifeItem kaquanbao;
        public LifeItem saoyisao;
    }

    public static class LifeStat extends Stat {
    }

    public static class CreditProgress extends ClickItem {
        public String img;
    }
}
