/*
 * Renders a two-button guide card. isShow decides from a LifeItem whether the card can be built,
 * and setData then fills it from that item's double-button config. The inflated layout holds a
 * background image and two alternative areas, a coupon area and a blurb area, and setData shows
 * exactly one of them according to style_type. After filling the views it reports an exposure stat
 * and hands the whole view and model to ClickBinder for click handling.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class ButtonGuideAreaView extends FrameLayout {
    private Context mContext;
    private ConstraintLayout couponArea;
    private RichTextView couponDesc;
    private RichTextView couponButton;
    private ConstraintLayout blurbArea;
    private RichTextView blurbTitle;
    private RichTextView blurbDesc;
    private GlideImageView bg;

    public ButtonGuideAreaView(Context context) {
        super(context);
        init(context);
    }

    public ButtonGuideAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflates with attachToRoot true, so the child views looked up below live inside this
        // FrameLayout instance.
        LayoutInflater.from(context).inflate(LayoutIds.button_guide_area_view, this, true);
        bg = findViewById(ViewIds2.bg);
        couponArea = findViewById(ViewIds2.coupon_area);
        couponDesc = findViewById(ViewIds2.coupon_desc);
        couponButton = findViewById(ViewIds2.coupon_button);
        blurbArea = findViewById(ViewIds2.blurb_area);
        blurbTitle = findViewById(ViewIds2.blurb_title);
        blurbDesc = findViewById(ViewIds2.blurb_desc);
    }


    /**
     * 检查数据 是否有效
     */
    public static boolean isShow(LifeServiceResponse.LifeItem data) {
        // Expects a non-null item and passes only with exactly two buttons and a
        // double_manage_config that has bg_img, style_type and first_title set, the fields setData
        // uses in both styles.
        LifeServiceResponse.LifeButton[] buttons = data.buttons;
        if (buttons == null || ArrayUtils.isEmpty(buttons) || data.buttons.length != 2)
            return false;
        LifeServiceResponse.LifeItem.ButtonGuideAreaModel model = data.double_manage_config;
        if (model == null || TextUtils.isEmpty(model.bg_img) || TextUtils.isEmpty(model.style_type)
                || TextUtils.isEmpty(model.first_title))
            return false;
        return true;
    }

    public void setData(LifeServiceResponse.LifeItem.ButtonGuideAreaModel data) {
        if (data == null)
            return;
        bg.setImageUrl(data.bg_img);
        // style_type "1" selects the coupon layout with first_title and btn_text; any other value,
        // e.g. "2", falls through to the blurb layout with first_title and second_title.
        if (TextUtils.equals("1", data.style_type)) {
            couponArea.setVisibility(VISIBLE);
            blurbArea.setVisibility(GONE);
            couponDesc.parseRichText(data.first_title);
            couponButton.parseRichText(data.btn_text);
        } else {
            couponArea.setVisibility(GONE);
            blurbArea.setVisibility(VISIBLE);
            blurbTitle.parseRichText(data.first_title);
            blurbDesc.parseRichText(data.second_title);
        }
        StatReporter.reportShow(data.stat);
        ClickBinder.bind(this, data, true, null);
    }
}
