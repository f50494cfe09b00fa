/*
 * Shows a loan card made of a fixed first banner and a looping pager of further banners with a
 * sliding indicator. setContainerData is the entry point. It clears the set of reported pager
 * stats, fills the first banner from list[0], then passes the remaining items to initViewPager.
 * initViewPager creates the adapter, registers the page callback and sets up the indicator, in
 * that order. The callback reads mViewPagerItems and step, so both must be set before pages
 * scroll.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.adapter.LoanPlatformBannerAdapter;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.sylara.wallet.newhome.ui.view.PagerRecyclerView;
import com.sylara.wallet.newhome.ui.view.RoundFrameLayout;

import java.util.HashSet;

import newhome.ArrayTools;
import newhome.DrawableRes3;
import newhome.ClickBinder;
import newhome.StatReporter;
import newhome.DisplayUtils;
import newhome.ViewIds2;

public class LoanPlatformBannerCard extends LifeBaseCard {

    private ConstraintLayout mClRoot;
    private ConstraintLayout mClLoanPlatformBannerArea;
    private ConstraintLayout mBannerArea;
    private RoundFrameLayout mRlLoanPlatformFirstBanner;
    private RoundFrameLayout mRlLoanPlatformSecondBanner;
    private GlideImageView mIvBannerBg;
    private GlideImageView mIvBannerIcon;
    private GlideImageView mIvBannerButtonRightIcon;
    private RichTextView mRvBannerTitle;
    private RichTextView mRvBannerSubTitle;
    private RichTextView mRvBannerButton;
    private PagerRecyclerView mBannerViewPager;
    private LinearLayout mLoanPlatformBannerIndicator;
    /**
     * Distance in pixels the slider moves per page; initIndicator sets it and the page callback
     * reads it.
     */
    private float step;
    private View mSliderView;
    private LoanPlatformBannerAdapter mAdapter;
    private LifeServiceResponse.LifeItem[] mViewPagerItems;
    /**
     * Stats already reported by onPageSelected during the current binding; cleared at the start of
     * setContainerData so a new binding reports each page again.
     */
    private HashSet<Stat> mStatSet=new HashSet<>();

    public LoanPlatformBannerCard(View itemView) {
        super(itemView);
        mClRoot=itemView.findViewById(ViewIds2.cl_root);
        initView();
    }

    private void initAdapter(LifeServiceResponse.LifeItem[] items) {
        mAdapter = new LoanPlatformBannerAdapter(items);
        mBannerViewPager.setAdapter(mAdapter,true);
    }

    private void initIndicator(LifeServiceResponse.LifeItem[] items) {
        // With several items the pager loops and shows the indicator; with one item it is fixed
        // and the indicator is hidden. An empty array never reaches here, since initViewPager
        // returns early.
        if(items.length>1){
            mLoanPlatformBannerIndicator.setVisibility(View.VISIBLE);
            final int sliderWidth=DisplayUtils.dp2px(mContext,7);
            int parentWidth=DisplayUtils.dp2px(mContext,5)*items.length;
            int height=DisplayUtils.dp2px(mContext,3);
            // The slider travels from the start of the track to its end over length-1 pages. For 4
            // items the track is 20dp and the slider 7dp, so step = 13dp / 3 ≈ 4.33dp, and on the
            // last page the slider's right edge meets the end of the track.
            step=(parentWidth-sliderWidth)*1F/(items.length-1);
            // The slider is created once and reused by later bindings. It is constrained to the
            // indicator's top, start and bottom, so its translationX is measured from the start of
            // the track.
            if(mSliderView==null){
                mSliderView = new View(mContext);
                mSliderView.setId(View.generateViewId());
                ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(sliderWidth, height);
                lp.topToTop=mLoanPlatformBannerIndicator.getId();
                lp.startToStart=mLoanPlatformBannerIndicator.getId();
                lp.bottomToBottom=mLoanPlatformBannerIndicator.getId();
                mSliderView.setBackgroundResource(DrawableRes3.loan_platform_banner_indicator_check);
                mClLoanPlatformBannerArea.addView(mSliderView,lp);
            }
            mSliderView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = mLoanPlatformBannerIndicator.getLayoutParams();
            layoutParams.width = parentWidth;
            layoutParams.height = height;
            mLoanPlatformBannerIndicator.setLayoutParams(layoutParams);

            mBannerViewPager.setUserInputEnabled(true);
            // Starts near the middle of the int range at a multiple of the item count, so position
            // % length is 0 and the first item shows. For 4 items, 1073741823 % 4 = 3, which gives
            // 1073741820.
            int startPosition = Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % items.length;
            //这样就可以滑动的时候左右滑动两个方向无限滑动
            mBannerViewPager.scrollToPosition(startPosition);
            mBannerViewPager.startAutoScroll();

        }else if(items.length==1){
            mLoanPlatformBannerIndicator.setVisibility(View.GONE);
            if(mSliderView!=null){
                mSliderView.setVisibility(View.GONE);
            }
            // A single banner cannot be swiped and does not auto-scroll.
            mBannerViewPager.setUserInputEnabled(false);
            mBannerViewPager.stopAutoScroll();
        }
    }

    /**
     * Caches the child views and adjusts three container heights through DisplayUtils before any
     * data arrives.
     */
    private void initView() {
        mClLoanPlatformBannerArea = mClRoot.findViewById(ViewIds2.cl_loan_platform_banner_area);
        mBannerArea = mClRoot.findViewById(ViewIds2.banner_area);
        mRlLoanPlatformFirstBanner = mClRoot.findViewById(ViewIds2.rl_loan_platform_first_banner);
        mRlLoanPlatformSecondBanner = mClRoot.findViewById(ViewIds2.rl_loan_platform_second_banner);
        mIvBannerBg = mClRoot.findViewById(ViewIds2.iv_banner_bg);
        mIvBannerIcon = mClRoot.findViewById(ViewIds2.iv_banner_icon);
        mIvBannerButtonRightIcon = mClRoot.findViewById(ViewIds2.iv_banner_button_right_icon);
        mRvBannerTitle = mClRoot.findViewById(ViewIds2.rv_banner_title);
        mRvBannerSubTitle = mClRoot.findViewById(ViewIds2.rv_banner_sub_title);
        mRvBannerButton = mClRoot.findViewById(ViewIds2.rv_banner_button);
        mBannerViewPager = mClRoot.findViewById(ViewIds2.banner_view_pager);
        mLoanPlatformBannerIndicator = mClRoot.findViewById(ViewIds2.loan_platform_banner_indicator);
        DisplayUtils.adaptViewHeight(mClLoanPlatformBannerArea,100);
        DisplayUtils.adaptViewHeight(mRlLoanPlatformFirstBanner,84);
        DisplayUtils.adaptViewHeight(mRlLoanPlatformSecondBanner,84);
    }


    private void initViewPager(LifeServiceResponse.LifeItem[] items) {
        if(ArrayTools.isEmpty(items)){
            return;
        }
        initAdapter(items);
        setViewPagerCallback();
        initIndicator(items);
    }

    private void setViewPagerCallback(){
        mBannerViewPager.registerPagerCallback(new PagerRecyclerView.PageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset) {
                // Pager positions are unbounded because of the looping start, so they are folded
                // into the item range first.
                if(mViewPagerItems==null||mViewPagerItems.length<=0){
                    return;
                }
                position = position % mViewPagerItems.length;
                float offset =0;
                float maxOffset=step*(mViewPagerItems.length-1);
                // While the last page slides toward the wrapped first page (positionOffset > 0),
                // offset stays 0, so the slider jumps back to the start instead of running past
                // the track. With 4 items, page 1 at offset 0.5 gives 6.5dp, page 3 at 0 gives
                // 13dp, and page 3 at 0.3 gives 0.
                if(position==mViewPagerItems.length-1){
                    if(!(positionOffset>0)){
                        offset = Math.min(step *(position+positionOffset),maxOffset);
                    }
                }else{
                    offset = Math.min(step *(position+positionOffset),maxOffset);
                }
                if(mSliderView!=null){
                    mSliderView.setTranslationX(offset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if(mViewPagerItems==null||mViewPagerItems.length<=0){
                    return;
                }
                position = position % mViewPagerItems.length;
                // Relies on Stat equality, so a page that comes round again after looping is not
                // reported twice in one binding.
                if(!mStatSet.contains(mViewPagerItems[position].stat)){
                    StatReporter.reportShow(mViewPagerItems[position].stat);
                    mStatSet.add(mViewPagerItems[position].stat);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard data) {
        // Index 0 feeds the first banner and the rest feed the pager, so fewer than two items
        // would leave the pager empty.
        return super.isCardDataValid(data)&&data.list.length>=2;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard entity) {
        mStatSet.clear();
        // A null first item skips the whole first-banner block, leaving those views as the
        // previous binding left them.
        LifeServiceResponse.LifeItem bannerArea = entity.list[0];
        if(bannerArea !=null){
            mRvBannerTitle.parseRichText(bannerArea.name);
            mRvBannerSubTitle.parseRichText(bannerArea.desc);
            // The button and its right icon show only when the button name, link address and type
            // are all non-empty.
            if(TextUtils.isEmpty(bannerArea.button_name)||TextUtils.isEmpty(bannerArea.link_addr)||TextUtils.isEmpty(bannerArea.type)){
                mRvBannerButton.setVisibility(View.GONE);
                mIvBannerButtonRightIcon.setVisibility(View.GONE);
            }else{
                mRvBannerButton.setVisibility(View.VISIBLE);
                mIvBannerButtonRightIcon.setVisibility(View.VISIBLE);
                mRvBannerButton.parseRichText(bannerArea.button_name);
                mIvBannerButtonRightIcon.setFailedVisibility(View.GONE);
                mIvBannerButtonRightIcon.setImageUrl(bannerArea.button_right_icon);
            }
            mIvBannerBg.setFailedVisibility(View.GONE);
            mIvBannerBg.setImageUrl(bannerArea.background_left);
            mIvBannerIcon.setFailedVisibility(View.GONE);
            mIvBannerIcon.setImageUrl(bannerArea.icon);
            // This stat is reported on every binding, outside mStatSet.
            StatReporter.reportShow(bannerArea.stat);
            ClickBinder.bindClick(mRlLoanPlatformFirstBanner,bannerArea);
        }
        // Takes items 1 to the end for the pager, so a list of 5 gives 4 pages; the page callback
        // reads this field.
        mViewPagerItems=(LifeServiceResponse.LifeItem[]) ArrayTools.subArray(entity.list, 1, entity.list.length);
        initViewPager(mViewPagerItems);

    }

}
