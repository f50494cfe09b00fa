/*
 * Renders one recommended finance product as a frame whose layout is inflated once by init, called
 * from both constructors. setData then switches among three looks by the item's show_type: a
 * coupon style for "1", a single operations image for "3", or the standard introduction for an
 * empty or any other value. After the texts, icon tag and click wiring are filled, setData posts
 * addLabels, so that labels are fitted against the label row's real width once layout has run, and
 * then reports the item's stat. Click binding, click handling and show reporting are all forwarded
 * to the ActionDispatcher singleton, with this view handed over as the listener.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ActionDispatcher;
import newhome.ClickBinder;
import newhome.DimenRes;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeFinanceRecommendTopItem extends FrameLayout implements View.OnClickListener {

    public LifeFinanceRecommendTopItem(Context context) {
        super(context);
        init();
    }

    public LifeFinanceRecommendTopItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Gap after each label in dp; it is set as the label's end margin and also counted into each
     * label's measured width when fitting labels into the row.
     */
    public static final int LABEL_DIVIDER_DP = 4;
    /**
     * Whole-item click area; when the item is clickable it is wired together with mButton, and
     * otherwise both are cleared together.
     */
    protected View mClick;
    protected GlideImageView mImage; // 图片
    protected RelativeLayout mInfo; // 信息div
    protected TextView mButton; // 点击按钮
    protected TextView mTopName; // 产品名称
    protected LinearLayout mTopLabels; // 产品标签
    protected RelativeLayout mValuePanel; // 产品主要信息div
    protected TextView mValue; // 收益率
    protected TextView mValueDetail; // 收益率单位
    protected RelativeLayout mDescPanel; // 底部描述div
    protected TextView mDesc1; // 底部描述1
    protected TextView mDesc2; // 底部描述2
    protected ImageView mPlus;  // 加息图标
    protected RelativeLayout mCouponPanel; // 加息券
    protected TextView mDesc; // 加息券名称
    protected TextView mDesc3; // 加息券金额
    protected GlideImageView mCouponTag; // 加息券标签

    /**
     * Inflates the item layout attached to this frame and caches each child view; setData and
     * loadImage use these fields without null checks, so this must have run first.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(
                LayoutIds.life_finance_recommend_single_item, this, true);
        mClick = findViewById(ViewIds2.life_finance_recommend_st_click);
        mImage = (GlideImageView) findViewById(ViewIds2.life_finance_si_image);
        mInfo = (RelativeLayout) findViewById(ViewIds2.life_finance_si_info);
        mButton = (TextView) findViewById(ViewIds2.life_finance_si_button);
        mTopName = (TextView) findViewById(ViewIds2.life_finance_si_name);
        mTopLabels = (LinearLayout) findViewById(ViewIds2.life_finance_si_labels);
        mValuePanel = (RelativeLayout) findViewById(ViewIds2.life_finance_si_value_panel);
        mValue = (TextView) findViewById(ViewIds2.life_finance_si_value);
        // The value text and the coupon amount get their custom typefaces once here, so setData
        // does not reapply them on each bind.
        LifeUtils.setCustomBoldTypeface2(mValue);
        mValueDetail = (TextView) findViewById(ViewIds2.life_finance_si_detail);
        mDescPanel = (RelativeLayout) findViewById(ViewIds2.life_finance_si_desc_panel);
        mDesc1 = (TextView) findViewById(ViewIds2.life_finance_si_desc1);
        mDesc2 = (TextView) findViewById(ViewIds2.life_finance_si_desc2);
        mPlus = (ImageView) findViewById(ViewIds2.life_finance_si_plus);
        mCouponPanel = (RelativeLayout) findViewById(ViewIds2.life_finance_si_coupon_panel);
        mDesc = (TextView) findViewById(ViewIds2.life_finance_si_desc);
        mDesc3 = (TextView) findViewById(ViewIds2.life_finance_si_desc3);
        LifeUtils.setCustomRegularTypeface(mDesc3);
        mCouponTag = (GlideImageView) findViewById(ViewIds2.life_finance_si_coupon_tag);
    }

    /**
     * Acts only for show_type "3": an empty img_addr hides the image but keeps its space
     * (INVISIBLE), otherwise the URL is loaded into mImage; for any other type mImage keeps the
     * visibility setData gave it.
     */
    public void loadImage(LifeServiceResponse.LifeItem item) {
        if (item == null || !"3".equals(item.show_type)) {
            return;
        }
        // 图片地址
        if (TextUtils.isEmpty(item.img_addr)) {
            LifeUtils.setVisibility(mImage, View.INVISIBLE);
        } else {
            LifeUtils.setVisibility(mImage, View.VISIBLE);
            ImageLoaderFacade.getInstance().showImage(
                    ImageRequest.builder()
                            .setUrl(item.img_addr)
                            .setImageView(mImage)
                            .setContext(getContext())
                            .build());

        }
    }

    /**
     * Clicks on either wired view arrive here and are forwarded with fromNearby false and no
     * params.
     */
    @Override
    public void onClick(View v) {
        performClick(getContext(), v, false, null);

    }

    public void performClick(Context context, View v, boolean fromNearby,
                             String[] params) {
        ActionDispatcher.getInstance().performClick(context, v, fromNearby,
                params);
    }

    public void onShow(Stat mainStat, String[] params) {
        ActionDispatcher.getInstance().onShow(mainStat, params);

    }

    /**
     * This overload does not set this frame's own listener; it hands the item, the target view and
     * the listener to ActionDispatcher.
     */
    public void setOnClickListener(ClickItem item, View v,
                                   OnClickListener listener) {
        ActionDispatcher.getInstance().setOnClickListener(item, v, listener);
    }

    /**
     * A null item hides the whole view (GONE) and returns before any child is touched; a non-null
     * item makes it visible again, so a view hidden by an earlier bind reappears.
     */
    public void setData(final LifeServiceResponse.LifeItem data) {
        if (data == null) {
            LifeUtils.setVisibility(this, View.GONE);
            return;
        }

        LifeUtils.setVisibility(this, View.VISIBLE);
        String showType = data.show_type;
        // A missing show_type becomes "0", so the switch below never receives null, which a String
        // switch would reject with a NullPointerException.
        if (TextUtils.isEmpty(data.show_type)) {
            showType = "0";
        } else {
            showType = data.show_type;
        }

        // The "3" branch only toggles mImage and mInfo, so mPlus, the coupon panel and the
        // description panel keep whatever visibility an earlier bind gave them.
        switch (showType) {
            case "1":   // 展示加息券样式
                LifeUtils.setVisibility(mImage, View.GONE);
                LifeUtils.setVisibility(mInfo, View.VISIBLE);
                LifeUtils.setVisibility(mCouponPanel, View.VISIBLE);
                // The plus icon shows only when have_plus is exactly "1"; INVISIBLE rather than
                // GONE keeps its space, so the coupon row does not shift.
                boolean havePlus = "1".equals(data.have_plus);
                LifeUtils.setVisibility(mPlus, havePlus ? View.VISIBLE : View.INVISIBLE);
                LifeUtils.setVisibility(mDescPanel, View.GONE);
                break;
            case "3":   // 展示一张运营图
                LifeUtils.setVisibility(mImage, View.VISIBLE);
                LifeUtils.setVisibility(mInfo, View.GONE);

                break;
            case "0":   // 展示标准的介绍
            default:
                LifeUtils.setVisibility(mImage, View.GONE);
                LifeUtils.setVisibility(mInfo, View.VISIBLE);
                LifeUtils.setVisibility(mPlus, View.INVISIBLE);
                LifeUtils.setVisibility(mCouponPanel, View.GONE);
                LifeUtils.setVisibility(mDescPanel, View.VISIBLE);
                break;
        }

        // loadImage checks data.show_type itself rather than the defaulted showType, so an empty
        // show_type never loads an image.
        loadImage(data);

        // The tag is hidden when icon is empty, but the image request below is sent in either
        // case.
        LifeUtils.setVisibility(mCouponTag, TextUtils.isEmpty(data.icon) ?
                View.GONE : View.VISIBLE);
        // icon地址
        ImageLoaderFacade.getInstance().showImage(
                ImageRequest.builder().setContext(getContext()).setImageView(mCouponTag)
                        .setUrl(data.icon).build());

        LifeUtils.setText(mTopName, data.name);
        LifeUtils.setText(mValue, data.value, 0);
        // A font_size of exactly "40" selects 17dp; any other value, including null, gives 18dp.
        mValue.setTextSize(TypedValue.COMPLEX_UNIT_DIP, "40".equals(data.font_size) ? 17 : 18);
        LifeUtils.setText(mValueDetail, data.detail);
        LifeUtils.parseDesc(mDesc1, data.desc1, true, 15, null, false, false, true);
        LifeUtils.parseDesc(mDesc2, data.desc2, true, 15, null, false, false, true);
        LifeUtils.parseDesc(mDesc, data.desc, true, 18, null, false, true, false);
        LifeUtils.setText(mDesc3, data.desc3);
        LifeUtils.setText(mButton, data.button_name);

        // Clickable items wire both the click area and the button through ActionDispatcher and set
        // the button alpha to 0.5; other items clear both listeners and restore alpha 1, so a
        // reused view keeps no earlier binding.
        if (data.isClickable()) {
            setOnClickListener(data, mClick, this);
            setOnClickListener(data, mButton, this);
            ClickBinder.setAlpha(mButton, 0.5f);
        } else {
            mClick.setOnClickListener(null);
            mButton.setOnClickListener(null);
            ClickBinder.setAlpha(mButton, 1f);
        }

        // 添加标签
        mTopLabels.post(new Runnable() {
            @Override
            public void run() {
                addLabels(data.labels);
            }
        });

        // The stat is reported on every setData call, not only on the first bind.
        StatReporter.report(data.stat);
    }

    /**
     * Rebuilds the label row from scratch and adds labels in order while each still fits; the
     * first one that does not fit ends the loop, so shorter labels after it are not tried. Null
     * labels and labels with empty content are skipped without ending the loop.
     */
    private void addLabels(LifeServiceResponse.Extra[] labels) {

        mTopLabels.removeAllViews();

        int containerWidth = 0;

        if (labels != null && labels.length > 0) {

            // This Paint only measures label text, at the 12dp dimension size.
            Paint paint = new Paint();
            paint.setTextSize(getContext().getResources().getDimensionPixelSize(
                    DimenRes.bwa_dimen_12dp));

            // Available width is the row's laid-out width less 5dp of slack; with null or empty
            // labels it stays 0 and the row is simply left empty.
            containerWidth = mTopLabels.getWidth() - DisplayUtils.dip2px(getContext(), 5);
            int labelDivider = DisplayUtils.dip2px(getContext(), LABEL_DIVIDER_DP);
            int labelPdding = DisplayUtils.dip2px(getContext(), 10);

            for (LifeServiceResponse.Extra label : labels) {
                if (label != null && !TextUtils.isEmpty(label.content)) {

                    // Each label costs its text width plus the 4dp gap plus 10dp of padding. For
                    // example, at density 2 a 60px text costs 60 + 8 + 20 = 88px, so a 200px
                    // container fits two such labels (200 → 112 → 24) and the third ends the loop
                    // because 24 is not greater than 88.
                    float width = paint.measureText(label.content) + labelDivider + labelPdding;

                    // 容器能放得下
                    if (containerWidth > width) {

                        // The compound assignment subtracts the float width and truncates the
                        // result back to int.
                        containerWidth -= width;

                        // Inflated without a parent, so the layout params are built explicitly
                        // before the view is added.
                        TextView labelView = (TextView) LayoutInflater.from(getContext()).inflate(
                                LayoutIds.life_finance_recommend_label, null, false);
                        LifeUtils.setText(labelView, label.content);

                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                        lp.setMarginEnd(labelDivider);

                        mTopLabels.addView(labelView, lp);
                    } else {
                        break;
                    }
                }
            }
        }
    }
}
