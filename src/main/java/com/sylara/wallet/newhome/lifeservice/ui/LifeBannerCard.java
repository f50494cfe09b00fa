/*
 * Renders a carousel of item logos inside the card's FrameLayout, over a coloured top strip, with
 * a spacer view on top of both. The constructor sizes the strip from the screen width, stacks the
 * views and subscribes to the "life_data_refresh" event; release drops that subscription. On each
 * bind, afterSetData picks background colours and the spacer margin from card fields, and
 * setContainerData turns each item with a logo into a banner entry. While the banner reports its
 * images as not all ready, skipConsistencyVerification returns true, so both the base setData and
 * the refresh event re-render unchanged data.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.common.AbstractLogicCard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.middleground.ui.view.CommonBanner;
import com.sylara.wallet.newhome.middleground.ui.view.FocusImageViewGroup.FocusImageBean;

import java.util.ArrayList;
import java.util.List;

import newhome.WalletColors;
import newhome.StatReporter;
import newhome.StringResourceIds;
import newhome.ViewIds2;

public class LifeBannerCard extends LifeBaseCard implements NoProguard {
    private FrameLayout mRelative;
    private CommonBanner mBanners;
    /**
     * Banner height in pixels, computed once in the constructor; afterSetData converts it to dp
     * for the spacer margin.
     */
    private int realHeight;

    private View bannerTopBg;
    private View placeHolder;

    public LifeBannerCard(View view) {
        super(view);
        mContainer = (ViewGroup) view;
        // Both fields point at the same root view, which must be a FrameLayout or this cast fails.
        mRelative = (FrameLayout) view;

        mBanners = new CommonBanner(mContext);
        mBanners.getSkinBackground().setTag(ViewIds2.skin_tag_id,
                mContext.getResources().getString(StringResourceIds.skin_banner_skin_addr));


        placeHolder = new View(mContext);
        bannerTopBg = new View(mContext);

        // Runs before the banner is added, so the strip is the first child and, in a FrameLayout,
        // is drawn beneath the banner.
        setBannerBgScale(750, CommonBanner.HEIGHT_SCALE, mRelative);

        // Added after the strip so it overlays it; the spacer comes last, full width and 20 dp
        // tall.
        mRelative.addView(mBanners);
        mRelative.addView(placeHolder, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(mContext, 20)));
        placeHolder.setTag(ViewIds2.skin_tag_id, mContext.getResources().getString(StringResourceIds.skin_brand_bkg_color));

        // Subscribes on the main thread, so the handler may touch views directly; release must run
        // to remove this registration.
        EventBus.getInstance().register(this, "life_data_refresh", 0, EventBus.ThreadMode.MainThread);

    }

    /**
     * 设置背景
     */
    private void setBannerBgScale(int specialWidth, int specialHeight, FrameLayout relativeLayout) {

        int bannerWidth = DisplayUtils.getDisplayWidth(mContext);
        // Keeps the width-to-height ratio with integer math; e.g. a 1080 px screen with a ratio of
        // 300 to 750 gives 432 px, and the strip gets half, 216 px.
        int bannerHeight = bannerWidth * specialHeight / specialWidth;
        realHeight = bannerHeight;
        //用banner高度的一半作为顶部背景
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(bannerWidth, bannerHeight / 2);
        bannerTopBg.setLayoutParams(layoutParams);
        relativeLayout.addView(bannerTopBg);
    }

    @Override
    public void afterSetData(LifeServiceResponse.LifeCard cardData, int position) {
        // A value of "1" paints the banner background and the spacer in one fixed colour; any
        // other value, null included, makes both transparent.
        if ("1".equals(cardData.group_local_spliced)) {
            mBanners.getSkinBackground().setBackgroundColor(mContext.getResources().getColor(WalletColors.life_service_extreme_blue));
            placeHolder.setBackgroundColor(mContext.getResources().getColor(WalletColors.life_service_extreme_blue));
        } else {
            mBanners.getSkinBackground().setBackgroundColor(mContext.getResources().getColor(WalletColors.transparent));
            placeHolder.setBackgroundColor(mContext.getResources().getColor(WalletColors.transparent));
        }

        if (!TextUtils.isEmpty(cardData.background_color)) {
            // parseColor throws IllegalArgumentException for a string it cannot read, and nothing
            // here catches it.
            int color = Color.parseColor(cardData.background_color);
            bannerTopBg.setBackgroundColor(color);
        } else {
            bannerTopBg.setBackgroundColor(mContext.getResources().getColor(WalletColors.transparent));
        }

        //占位图的上边距随banner位置调整
        if (cardData.bannerLocation == 1) {
            // Location 1 sets the spacer margin 14 less than the banner height in dp and location
            // 3 sets it 12 less; every other location uses the full height.
            AbstractLogicCard.setMargin(placeHolder, DisplayUtils.px2dip(mContext, realHeight) - 14, 2);
        } else if (cardData.bannerLocation == 3) {
            AbstractLogicCard.setMargin(placeHolder, DisplayUtils.px2dip(mContext, realHeight) - 12, 2);
        } else {
            AbstractLogicCard.setMargin(placeHolder, DisplayUtils.px2dip(mContext, realHeight), 2);
        }

    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        if (super.isCardDataValid(cardData)) {
            // Valid only when at least one item is non-null with a logo, the same filter
            // setContainerData applies, so a valid card never yields an empty banner list.
            for (int i = 0; i < cardData.list.length; i++) {
                LifeItem model = cardData.list[i];
                if (model != null && !TextUtils.isEmpty(model.logo)) {
                    return true;
                }
            }
            return false;
        }

        return false;
    }

    public void onModuleEvent(EventBus.Event event) {
        if ("life_data_refresh".equals(event.mEventKey)) {
            // Re-renders only while images are still loading, reusing the card that the base
            // setData last stored.
            if (skipConsistencyVerification()) {
                setContainerData(mCardData);
            }
        }
    }

    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }

    @Override
    public boolean showShare() {
        // Overrides the base so that taps on this card pass true to performClick.
        return true;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {

        List<FocusImageBean> images = new ArrayList<>();

        // Each kept item is stored as originObj with this card as its click listener, so taps
        // reach the base onClick; exposure is reported per item as the list is built.
        for (LifeItem item : cardData.list) {
            if (item != null && !TextUtils.isEmpty(item.logo)) {

                FocusImageBean bean = new FocusImageBean();
                images.add(bean);
                bean.imgUrl = item.logo;
                bean.originObj = item;
                bean.clickListener = this;
                StatReporter.reportExposure(item.stat);
                StatReporter.reportExposure(item.new_stat);
            }
        }

        mBanners.refresh(images);
    }

    @Override
    public boolean skipConsistencyVerification() {
        // Returns false when there is no banner; otherwise true until every image is ready.
        return mBanners != null ? !mBanners.isImageAllReady() : false;
    }

}
