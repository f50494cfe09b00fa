/*
 * Renders a single-button card that lists icon-and-text pairs side by side under a rich-text
 * heading. isShow checks a LifeItem's single_manage_config for a heading and at least two usable
 * pairs. setData rebuilds the row from that config, creating one ItemView per usable pair. Both
 * methods apply the same filter and the same cap of three, so a config accepted by isShow yields
 * two or three equal-width items.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ArrayUtils;
import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class ButtonSmartSelectionAreaView extends FrameLayout {
    private Context mContext;
    private LinearLayout descArea;
    private LinearLayout mainArea;
    private RichTextView titleDesc;

    public ButtonSmartSelectionAreaView(Context context) {
        super(context);
        init(context);
    }

    public ButtonSmartSelectionAreaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(LayoutIds.button_smart_selection_area_view, this, true);
        descArea = findViewById(ViewIds2.desc_area);
        mainArea = findViewById(ViewIds2.main_area);
        titleDesc = findViewById(ViewIds2.title_desc);
    }

    /**
     * 检查数据 是否有效
     */
    public static boolean isShow(LifeServiceResponse.LifeItem data) {
        // Requires a non-null item with exactly one button, and the pair list must hold at least
        // two entries before any pair is counted.
        LifeServiceResponse.LifeButton[] buttons = data.buttons;
        if (buttons == null || ArrayUtils.isEmpty(buttons) || data.buttons.length != 1)
            return false;
        LifeServiceResponse.LifeItem.ButtonGuideAreaModel model = data.single_manage_config;
        if (model == null || TextUtils.isEmpty(model.title_desc))
            return false;
        LifeServiceResponse.LifeItem.ButtonGuideAreaModel[] buttonModels = model.text_icon_list;
        if (buttonModels == null || ArrayUtils.isEmpty(buttonModels) || model.text_icon_list.length < 2)
            return false;
        // Counts usable pairs (non-null, with both icon and text) and stops counting at three;
        // e.g. entries [ok, null, ok, ok, ok] give 3 and pass, while [ok, missing icon] give 1 and
        // fail.
        int count = 0;
        for (int i = 0; i < model.text_icon_list.length; i++) {
            // 一个icon text 对
            if (count < 3) {
                LifeServiceResponse.LifeItem.ButtonGuideAreaModel item = model.text_icon_list[i];
                if (item != null && !TextUtils.isEmpty(item.icon) && !TextUtils.isEmpty(item.text))
                    count++;
            }

        }
        if (count >= 2)
            return true;
        else
            return false;
    }

    public void setData(LifeServiceResponse.LifeItem.ButtonGuideAreaModel data) {
        if (data == null)
            return;
        titleDesc.parseRichText(data.title_desc);
        // Clears the earlier items so that a repeated setData replaces the row instead of
        // appending to it.
        mainArea.removeAllViews();
        int count = 0;
        // Reads text_icon_list without a null check, so the config is expected to have passed
        // isShow first.
        for (int i = 0; i < data.text_icon_list.length; i++) {
            // 一个icon text 对
            if (count < 3) {
                LifeServiceResponse.LifeItem.ButtonGuideAreaModel item = data.text_icon_list[i];
                if (item != null && !TextUtils.isEmpty(item.icon) && !TextUtils.isEmpty(item.text)) {
                    ItemView view = new ItemView(mContext);
                    view.setItem(item);
                    mainArea.addView(view);
                    count++;
                    // Layout params exist only after addView, where mainArea supplies LinearLayout
                    // params; width 0 with weight 1 splits the row evenly, so three items each
                    // take a third.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                    layoutParams.weight = 1;
                    layoutParams.width = 0;
                }
            }
        }
        StatReporter.reportShow(data.stat);
        ClickBinder.bind(this, data, true, null);
    }


    /**
     * One cell of the row: an icon loaded from a URL above a rich-text label, inflated by the
     * one-argument constructor that setData uses.
     */
    public static class ItemView extends FrameLayout {
        private RichTextView tvTitle;
        private GlideImageView ivIcon;

        public ItemView(Context context) {
            super(context);
            init(context);
        }

        public ItemView(Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
        }

        public ItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        private void init(Context context) {
            LayoutInflater.from(context).inflate(LayoutIds.button_smart_selection_item_view, this, true);
            ivIcon = findViewById(ViewIds2.iv_icon);
            tvTitle = findViewById(ViewIds2.tv_title);
        }

        /**
         * Relies on the caller's filter having already checked that icon and text are non-empty.
         */
        public void setItem(LifeServiceResponse.LifeItem.ButtonGuideAreaModel data) {
            ivIcon.setImageUrl(data.icon);
            tvTitle.parseRichText(data.text);
        }
    }
}
