/*
 * Builds a brand-history card: a horizontal strip of images with page dots beneath, a clickable
 * blank area and a downloaded background. isCardDataValid checks the data first: more than three
 * items, a group background URL, and a list that passes isValidList. setContainerData hides the
 * card, rebuilds the strip and dots, and links scroll offsets to the selected dot. It then
 * downloads the background, and the card is shown only when a bitmap arrives. The callbacks store
 * the result in isValidCardBg, and afterSetData reads that flag to keep the card hidden when no
 * bitmap has loaded.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.HorizontalScroll.BrandHorizontalScrollView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.BitmapCallback;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.NetworkChecker;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * @comment: 品牌历年业绩卡片
 */
public class LifeBrandHistoryAchievementCard extends LifeBaseCard {
    private BrandHorizontalScrollView mScrollView;
    private LinearLayout mLlHistoryLayout;
    private View mBlankView;
    private LinearLayout mLlIndicatorLayout;
    private LinearLayout mLlBrandHistory;

    /**
     * Set only by the background download callbacks in setContainerData. It stays false until a
     * non-null bitmap arrives.
     */
    private boolean isValidCardBg = false;

    public LifeBrandHistoryAchievementCard(View parent) {
        super(parent);
        mContainer = (ViewGroup) parent;
        mScrollView = parent.findViewById(ViewIds2.horizontal_scroll_view);
        mLlHistoryLayout = parent.findViewById(ViewIds2.ll_layout);
        mLlIndicatorLayout = parent.findViewById(ViewIds2.indicator);
        mBlankView = parent.findViewById(ViewIds2.blank_area);
        // Puts the title at index 0 so it sits above the scroll strip. The title's top and bottom
        // padding is then set to 0, while its left and right padding are kept.
        mContainer.addView(getTitle(), 0);
        mTitleLayout.setPadding(mTitleLayout.getPaddingLeft(), 0, mTitleLayout.getPaddingRight(), 0);
    }

    /**
     * Reads list[length - 1], so the list must not be empty. isCardDataValid only calls this after
     * checking for more than three items. Types 1 and 2 may appear only as the last item. Only
     * type-0 items that have a background are counted, and type-0 items without one are ignored.
     * For example, types [0,0,0,1] with backgrounds give count 3, which returns true; [0,1,0,2]
     * returns false at index 1.
     */
    private boolean isValidList(LifeServiceResponse.LifeItem[] list) {
        //最后一项类型须为 1 或 2。否则，false
        if (!TextUtils.equals("1", list[list.length - 1].img_type)
                && !TextUtils.equals("2", list[list.length - 1].img_type)) {
            return false;
        }

        int count = 0;
        int length = list.length;
        for (int i = 0; i < length; i++) {
            LifeServiceResponse.LifeItem item = list[i];
            if (TextUtils.equals("0", item.img_type) && !TextUtils.isEmpty(item.background_img)) {
                //存在背景图，可滑动图片数+1
                count++;
            } else if (TextUtils.equals("1", item.img_type)) {
                //类型 1，如果有下一项，false
                if (i < length - 1) {
                    return false;
                }
            } //类型 2，如果有下一项，false
            else if (TextUtils.equals("2", item.img_type) && i < length - 1) {
                return false;
            }
        }

        //有效图片数 大于2，true，否则false
        return count > 2;
    }

    /**
     * Selects the dot at selectedPos and deselects all others. A position past the last dot leaves
     * every dot unselected.
     */
    private void selectIndicator(int selectedPos) {
        int count = mLlIndicatorLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            IndicatorView indicatorView = (IndicatorView) mLlIndicatorLayout.getChildAt(i);
            indicatorView.setSelected(selectedPos == i);
        }
    }

    @Override
    public void afterSetData(LifeServiceResponse.LifeCard data, int pos) {
        //pos 未使用
        if (!isValidCardBg) {
            hideCard();
        }
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        //list 多于 3项，最后一项类型为 1 或 2
        return cardData != null
                && cardData.list != null
                && cardData.list.length > 3
                && !TextUtils.isEmpty(cardData.group_background_img)
                && isValidList(cardData.list);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // The card stays hidden until the background callback calls showCard. Both layouts are
        // cleared so that calling this again does not stack old views.
        hideCard();
        mLlHistoryLayout.removeAllViews();

        mLlIndicatorLayout.removeAllViews();
        if (cardData.list != null && cardData.list.length > 3) {
            //多于 3项才填充
            int len = cardData.list.length;
            for (int i = 0; i < len; i++) {
                LifeServiceResponse.LifeItem lifeItem = cardData.list[i];
                if (TextUtils.equals("0", lifeItem.img_type) && !TextUtils.isEmpty(lifeItem.background_img)) {
                    //纯图片
                    BrandHistoryView brandHistoryView = new BrandHistoryView(mContext);
                    brandHistoryView.setImgUrl(lifeItem.background_img);
                    mLlHistoryLayout.addView(brandHistoryView);
                    // Only items with a link get this as click listener, with the item stored as
                    // the tag. Items without a link have their listener cleared.
                    if (!TextUtils.isEmpty(lifeItem.link_addr)) {
                        brandHistoryView.setTag(lifeItem);
                        brandHistoryView.setOnClickListener(this);
                        NetworkChecker.setViewAlpha(brandHistoryView, 0.5F);
                    } else {
                        brandHistoryView.setOnClickListener(null);
                        NetworkChecker.setViewAlpha(brandHistoryView, 1.0F);
                    }
                    StatReporter.report(lifeItem.stat);

                    //pageIndicatorView
                    IndicatorView indicatorView = new IndicatorView(mContext);
                    // Only the first indicator added starts selected.
                    indicatorView.setSelected(mLlIndicatorLayout.getChildCount() == 0);
                    // Dots are added only for type-0 items, so dot i lines up with the i-th type-0
                    // view. isValidList keeps types 1 and 2 at the end of the list.
                    mLlIndicatorLayout.addView(indicatorView);
                } else if (TextUtils.equals("1", lifeItem.img_type)) {
                    //类型 1，可点击
                    MoreView moreView = new MoreView(mContext);
                    moreView.setImgUrl(lifeItem.background_img);
                    mLlHistoryLayout.addView(moreView);
                    if (!TextUtils.isEmpty(lifeItem.link_addr)) {
                        moreView.setTag(lifeItem);
                        moreView.setOnClickListener(this);
                        NetworkChecker.setViewAlpha(moreView, 0.5F);
                    } else {
                        moreView.setOnClickListener(null);
                        NetworkChecker.setViewAlpha(moreView, 1.0F);
                    }
                    StatReporter.report(lifeItem.stat);
                } else if (TextUtils.equals("2", lifeItem.img_type)) {
                    //类型 2，不可点击
                    MoreView moreView = new MoreView(mContext);
                    moreView.setImgUrl(lifeItem.background_img);
                    mLlHistoryLayout.addView(moreView);
                    StatReporter.report(lifeItem.stat);
                }
            }
        }

        //设置监听
        mScrollView.setOnScrollListener(new BrandHorizontalScrollView.OnScrollListener() {
            @Override
            public void onScroll(int x, int y, int oldX, int oldY) {
                // remainWidth is the furthest scroll distance. It is rounded down to whole items,
                // and half the leftover is used as the offset before the first step. If the offset
                // is 0, half an item is used instead. For example, content 1000, viewport 400 and
                // item 250 give remainWidth 600, alignWidth 500 and elseWidth 50. Then x = 30
                // selects dot 0, and x = 320 gives distance 270, index 1 and dot 2.
                int remainWidth = (mLlHistoryLayout.getWidth() - mScrollView.getWidth());
                int itemWidth = mLlHistoryLayout.getChildAt(0).getWidth();
                int alignWidth = remainWidth / itemWidth * itemWidth;
                int elseWidth = (remainWidth - alignWidth) / 2;
                if (elseWidth == 0) {
                    elseWidth = itemWidth / 2;
                }
                if (x <= elseWidth) {
                    selectIndicator(0);
                    return;
                }

                int distance = x - elseWidth;
                if (distance > 0) {
                    int index = distance / itemWidth;
                    selectIndicator(index + 1);
                }
            }
        });


        //设置背景监听
        if (cardData.brand_history != null && !TextUtils.isEmpty(cardData.brand_history.link_addr)) {
            // The blank area passes brand_history's link, type and stat through a ClickItem tag to
            // the shared click handler.
            ClickItem info = new ClickItem();
            info.link_addr = cardData.brand_history.link_addr;
            info.type = cardData.brand_history.type;
            info.stat = cardData.brand_history.stat;
            mBlankView.setTag(info);
            mBlankView.setOnClickListener(this);
        } else {
            mBlankView.setOnClickListener(null);
        }

        if (cardData.brand_history != null) {
            StatReporter.report(cardData.brand_history.stat);
        }

        //背景图加载成功才显示卡片
        ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(mContext).setUrl(cardData.group_background_img).setCallback(new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                // A null bitmap leaves the card hidden, because it was hidden at the start of this
                // method.
                isValidCardBg = bitmap != null;
                if (isValidCardBg) {
                    mContainer.setBackground(new BitmapDrawable(mContext.getResources(), bitmap));
                    showCard();
                }
            }

            @Override
            public void onFailure(Exception e) {
                isValidCardBg = false;
                hideCard();
            }
        }).build());
    }

    public static class BrandHistoryView extends FrameLayout {
        private ImageView mIvInner;

        public BrandHistoryView(@NonNull Context context) {
            super(context);
            init(context);
        }

        public BrandHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        /**
         * Inflates with this as the root and attaches the result, so the layout's views become
         * children of this frame.
         */
        private void init(Context context) {
            View view = LayoutInflater.from(context)
                    .inflate(LayoutIds.life_brand_history_achievement_item, this, true);
            mIvInner = view.findViewById(ViewIds2.iv_inner);
        }

        public void setImgUrl(String url) {
            // The placeholder shows until the image at the URL loads into the inner ImageView.
            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(getContext()).setImageView(mIvInner).setUrl(url).setPlaceholderResId(DrawableRes3.icon_brand_history_achievement_news_default).build());
        }
    }

    public static class MoreView extends FrameLayout {
        private ImageView mIvInner;

        public MoreView(Context context) {
            super(context);
            init(context);
        }

        public MoreView(Context context, AttributeSet attrs) {
            super(context, attrs);
            init(context);
        }

        public MoreView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            init(context);
        }

        private void init(Context context) {
            View view = LayoutInflater.from(context)
                    .inflate(LayoutIds.life_brand_history_achievement_more, this, true);
            mIvInner = view.findViewById(ViewIds2.iv_inner);
        }

        public void setImgUrl(String url) {
            // Same as BrandHistoryView.setImgUrl, but with the placeholder for the last item.
            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(getContext()).setImageView(mIvInner).setUrl(url).setPlaceholderResId(DrawableRes3.icon_brand_history_achievement_more_default).build());
        }
    }

    public static class IndicatorView extends View {

        public IndicatorView(Context context) {
            super(context);
        }

        @Override
        public void setSelected(boolean selected) {
            // Each call replaces the layout params. A selected dot is 12 by 3 dp and an unselected
            // dot is 6 by 3 dp, so the selected dot draws wider.
            if (selected) {
                setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(
                        getContext(), 12), DisplayUtils.dip2px(getContext(), 3)));
                setBackgroundResource(DrawableRes3.bg_brand_history_achievement_indicator_selected);
            } else {
                setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dip2px(
                        getContext(), 6), DisplayUtils.dip2px(getContext(), 3)));
                setBackgroundResource(DrawableRes3.bg_brand_history_achievement_indicator_default);
            }
        }
    }
}
