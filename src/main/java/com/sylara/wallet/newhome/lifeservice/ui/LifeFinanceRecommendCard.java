/*
 * Shows a finance recommendation card of group type "105": a downloaded background image, an
 * optional block of universal products, a single top item and a grid of up to three recommended
 * items separated by drawn dividers. The card starts hidden and is shown only once the background
 * bitmap arrives; a failed download hides it again. The grid reads its items from mCardData
 * through CardAdapter, which binds each tile, makes this card its click listener and reports a
 * show event. LifeFinanceItemDecoration reserves room for a divider to the right of every tile
 * except the last and draws it there.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.api.BaiduWalletDelegate;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.ArrayUtils;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * @func 理财推荐
 */
public class LifeFinanceRecommendCard extends LifeBaseCard implements NoProguard {
    /**
     * Upper bound on both the number of grid columns and the number of bound tiles.
     */
    public static final int MAX_ITEM_COUNT = 3;

    private GlideImageView mBackground;
    private LifeFinanceRecommendTopItem mSingleTop;
    private RecyclerView mRecyclerView;
    private NHLifeUniversalCard mUniversal;
    private CardAdapter mAdapter;

    public LifeFinanceRecommendCard(View view) {
        super(view);
        mContainer = (ViewGroup) view;

        mBackground = view.findViewById(ViewIds2.life_fr_background);
        mSingleTop = view.findViewById(ViewIds2.life_fr_single_top);
        mRecyclerView = view.findViewById(ViewIds2.life_fr_item_panel);
        // Nested scrolling is off so the grid does not scroll separately from the page it sits in.
        mRecyclerView.setNestedScrollingEnabled(false);
        mAdapter = new CardAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new LifeFinanceItemDecoration(mContext));
        mUniversal = (NHLifeUniversalCard) view.findViewById(ViewIds2.life_fr_universal);
        // The card stays hidden until the background download in setContainerData completes.
        hideCard();
        isStartShow = false;
    }

    /**
     * A card is valid only when group_type is "105", the background image URL is non-empty, and at
     * least one of top_list, list and universal_products has items.
     */
    public static boolean isCardValid(LifeServiceResponse.LifeCard card) {
        if (card == null) {
            return false;
        }
        boolean universalEmpty = ArrayUtils.isEmpty(card.universal_products);
        boolean topEmpty = ArrayUtils.isEmpty(card.top_list);
        boolean listEmpty = ArrayUtils.isEmpty(card.list);
        boolean backgroundEmpty = TextUtils.isEmpty(card.group_background_img);

        boolean typeCheck = false;
        if (TextUtils.equals("105", card.group_type)) {
            typeCheck = true;
        }
        if (!typeCheck) {
            return false;
        }
        if (topEmpty && listEmpty && universalEmpty) {
            return false;
        }
        if (backgroundEmpty) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard lifeCard) {
        return isCardValid(lifeCard);
    }

    @Override
    public void release() {
        // Unregisters this card from the shared EventBus when the card is released.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card) {
        // The card's visibility follows the background download: a non-null bitmap shows the
        // background and the card, a failure hides the card, and a null bitmap leaves both as they
        // were.
        ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(mContext)
                .setUrl(card.group_background_img).setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        if (bitmap != null) {
                            LifeUtils.setVisibility(mBackground, View.VISIBLE);
                            mBackground.setImageBitmap(bitmap);
                            showCard();
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        hideCard();
                    }
                }).build());
        // With no universal products the universal view is not updated and keeps whatever it was
        // last given.
        if (!ArrayUtils.isEmpty(card.universal_products)) {
            mUniversal.setData(card.universal_products);
        }
        LifeServiceResponse.LifeItem[] top_list = card.top_list;
        // Only the first top item is used; an empty list or a null first item clears the top view
        // by passing null.
        if (!ArrayUtils.isEmpty(top_list) && top_list[0] != null) {
            //认为只能取第一个item
            LifeServiceResponse.LifeItem lifeItem = top_list[0];
            mSingleTop.setData(lifeItem);
        } else {
            mSingleTop.setData(null);
        }
        // The grid uses mCardData from the base class rather than the card parameter, as the
        // adapter does. The column count is the item count capped at three: two items give two
        // columns, five give three, and getItemCount then shows only the first three.
        if (!ArrayUtils.isEmpty(mCardData.list)) {
            LifeUtils.setVisibility(mRecyclerView, View.VISIBLE);
            LifeServiceResponse.LifeItem[] list = mCardData.list;
            int length = list.length;
            int count = length <= MAX_ITEM_COUNT ? length : MAX_ITEM_COUNT;
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, count);
            mRecyclerView.setLayoutManager(layoutManager);
            mAdapter.notifyDataSetChanged();
        } else {
            LifeUtils.setVisibility(mRecyclerView, View.GONE);
        }
    }

    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.BaseHolder>
            implements NoProguard {
        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseHolder(mInflater.inflate(LayoutIds.life_finance_recommend_item, parent, false));
        }

        @Override
        public int getItemCount() {
            // Returns the list length capped at MAX_ITEM_COUNT, or 0 when there is no data.
            if (mCardData != null && mCardData.list != null && mCardData.list.length > 0) {
                return mCardData.list.length > MAX_ITEM_COUNT ? MAX_ITEM_COUNT : mCardData.list.length;
            }
            return 0;
        }

        /**
         * Empty text is cleared explicitly so a recycled holder does not keep the previous item's
         * text.
         */
        private void refreshView(TextView textView, String str) {
            if (!TextUtils.isEmpty(str)) {
                LifeUtils.parseDesc(textView, str, true);
            } else {
                textView.setText("");
            }
        }

        /**
         * Features are shown on all tiles or on none. It returns false when group_hight is "0" or
         * when any item in the full list, including items beyond the third, has an empty feature,
         * and true otherwise, including when the list is empty.
         */
        private boolean showFeature() {
            if (mCardData != null && mCardData.list != null && mCardData.list.length > 0) {
                if (TextUtils.equals("0", mCardData.group_hight)) {
                    return false;
                }
                //仅仅config开启高度并且信息全时，才支持feature展示
                for (int i = 0; i < mCardData.list.length; i++) {
                    if (TextUtils.isEmpty(mCardData.list[i].feature)) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            LifeServiceResponse.LifeItem[] list = mCardData.list;
            // Guards against positions past the end of the list or past the three-item cap.
            if (position < list.length && position < MAX_ITEM_COUNT) {
                LifeServiceResponse.LifeItem item = list[position];
                refreshView(holder.name, item.name);
                refreshView(holder.detail, item.detail);
                refreshView(holder.value, item.value);
                LifeUtils.setTextSize(holder.value, item.font_size, 21);
                refreshView(holder.desc, item.desc);
                if (showFeature()) {
                    holder.feature.setVisibility(View.VISIBLE);
                    refreshView(holder.feature, item.feature);
                } else {
                    holder.feature.setVisibility(View.GONE);
                }
                // The item is stored as the tag on the tappable panel, and the card itself handles
                // the click.
                holder.clickView.setTag(item);
                holder.clickView.setOnClickListener(LifeFinanceRecommendCard.this);
                ClickBinder.bind(holder.clickView);
                // A show event is reported on every bind, so rebinding a tile reports it again.
                StatReporter.reportShow(item.stat);
            }
        }

        public class BaseHolder extends RecyclerView.ViewHolder {
            View subView;
            View clickView;
            TextView name;
            TextView detail;
            TextView value;
            TextView desc;
            TextView feature;

            public BaseHolder(View itemView) {
                super(itemView);
                subView = itemView;
                // View ids and field names differ: detail is bound to life_finance_desc, desc to
                // life_finance_label and feature to life_finance_detail.
                clickView = subView.findViewById(ViewIds2.life_finance_panel);
                name = subView.findViewById(ViewIds2.life_finance_name);
                detail = subView.findViewById(ViewIds2.life_finance_desc);
                value = subView.findViewById(ViewIds2.life_finance_value);
                desc = subView.findViewById(ViewIds2.life_finance_label);
                feature = subView.findViewById(ViewIds2.life_finance_detail);

                // value and desc get the custom bold typeface once, when the holder is created.
                LifeUtils.setCustomBoldTypeface(value);
                LifeUtils.setCustomBoldTypeface(desc);
            }
        }
    }


    public class LifeFinanceItemDecoration extends RecyclerView.ItemDecoration {
        protected final Rect mRect = new Rect();
        protected Drawable mDrawable;

        public LifeFinanceItemDecoration(Context context) {
            // The divider drawable's intrinsic width sets both the gap reserved between tiles and
            // the width of the divider drawn in it.
            mDrawable = context.getResources().getDrawable(DrawableRes3.life_finance_recommend_item_bg);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Each tile except the last gets a right offset equal to the divider width; the last
            // gets none so the row ends flush. With no drawable every offset is zero.
            int adapterPostion = parent.getChildAdapterPosition(view);
            int countTotal = parent.getAdapter().getItemCount();
            int bottom = 0;
            if (mDrawable != null && adapterPostion != countTotal - 1) {
                outRect.set(0, 0, mDrawable.getIntrinsicWidth(), bottom);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (parent.getLayoutManager() == null || mDrawable == null) {
                return;
            }
            canvas.save();
            final int bottom;
            // When the grid clips to its padding, drawing is clipped to the padded area and the
            // divider's bottom is the inner bottom edge; otherwise the bottom is the full height.
            if (parent.getClipToPadding()) {
                final int top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                canvas.clipRect(parent.getPaddingLeft(), top,
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                bottom = parent.getHeight();
            }

            // Loops over every laid-out child except the last, so three tiles get two dividers.
            final int childCount = parent.getChildCount() - 1;
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mRect);
                // The divider sits at the right edge of the child's decorated bounds, shifted by
                // the child's horizontal translation so it follows the child during animations. It
                // spans 86 dp up from the bottom, which is 258 px at density 3.
                final int right = mRect.right + Math.round(child.getTranslationX());
                final int left = right - mDrawable.getIntrinsicWidth();
                mDrawable.setBounds(left, bottom
                        - DisplayUtils.dip2px(BaiduWalletDelegate.getInstance().getAppContext(), 86f), right, bottom);
                mDrawable.draw(canvas);
            }
            // Restores the canvas saved before clipping so later drawing is not clipped.
            canvas.restore();
        }
    }

}
