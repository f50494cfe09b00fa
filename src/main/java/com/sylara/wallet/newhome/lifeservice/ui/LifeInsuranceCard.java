/*
 * Insurance card made of a universal entry row and a horizontal RecyclerView of at most three
 * products, drawn over a background image. The card becomes visible only in the image loader's
 * success callback; an empty background URL or a failed load hides both the card and the products
 * layout, and the universal products are filled only on success. CardAdapter binds product rows
 * from the inherited mCardData, and setContainerData refreshes it at the end of every call.
 * MyItemDecoration spreads the items evenly across the screen width and draws a divider between
 * neighbouring items.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.NoProguard;
import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.ScreenUtils;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeInsuranceCard extends LifeBaseCard {
    private static final String TAG = "LifeInsuranceCard";

    private LinearLayout productsLayout;
    private RecyclerView mRecyclerView;
    private GlideImageView mBackground;
    private CardAdapter mAdapter;
    private NHLifeUniversalCard mUniversal;
    private MyItemDecoration itemDecoration;

    /**
     * The parent must be a ViewGroup, since it is cast and kept as mContainer.
     */
    public LifeInsuranceCard(View parent) {
        super(parent);
        mContainer = (ViewGroup) parent;

        // 保险入口
        mUniversal = (NHLifeUniversalCard) parent.findViewById(ViewIds2.life_insurance_universal);
        mUniversal.setItemHeight(92);

        productsLayout = (LinearLayout) parent.findViewById(ViewIds2.finance_holder_linear);
        setPadding(productsLayout, 0, 3);
        ViewGroup rb = (ViewGroup) parent.findViewById(ViewIds2.con_round_shadow);
        // The recycler layout is inflated into the rounded-shadow container but looked up through
        // productsLayout, so that container has to sit inside productsLayout or mRecyclerView
        // would be null.
        LayoutInflater.from(mContext).inflate(LayoutIds.fragment_item_recyclerview, rb, true);
        mRecyclerView = (RecyclerView) productsLayout.findViewById(ViewIds2.item_recyclerview);
        // Turns off nested scrolling, so the horizontal list does not take part in an enclosing
        // container's nested scrolling.
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new CardAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

        //RecyclerView包裹内容padding 0 0 0 0 px
        mRecyclerView.setPadding(0, 0, 0, 0);
        mBackground = (GlideImageView) parent.findViewById(ViewIds2.life_insurance_fr_background);

        //设置分割线
        itemDecoration = new MyItemDecoration();
        // If the divider cannot be loaded, setDrawable is skipped because it rejects null,
        // mDivider stays null, and onDraw returns without drawing.
        Drawable divider = ResourcesCompat.getDrawable(mContext.getResources(), DrawableRes3.divider_insurance_item, mContext.getTheme());
        if (divider != null) {
            itemDecoration.setDrawable(divider);
        }
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // An empty background URL hides the card and the products layout at once, without any
        // image request.
        if (TextUtils.isEmpty(cardData.group_background_img)) {
            hideCard();
            productsLayout.setVisibility(View.GONE);
        } else {
            ImageLoaderFacade.getInstance().showImage(
                    ImageRequest.builder().setContext(mContext).setUrl(cardData.group_background_img).setImageView(mBackground).setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            // Only a successfully loaded background makes the card and the
                            // products layout visible.
                            showCard();
                            productsLayout.setVisibility(View.VISIBLE);
                            // Universal products are set only when the array is non-empty, so a
                            // null or empty array leaves whatever mUniversal showed before.
                            if (cardData.universal_products != null && cardData.universal_products.length > 0) {
                                mUniversal.setData(cardData.universal_products);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            hideCard();
                            productsLayout.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }).build());
        }

        // This runs in both branches right away rather than after the image loads, so product rows
        // are rebound from mCardData even while the card is still hidden.
        mAdapter.notifyDataSetChanged();
    }

    public class MyItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * These sizes are converted to px once, when the decoration is created: 40dp of total
         * horizontal padding, 106dp per item, and 44dp (12 + 32) from the top before a divider
         * starts.
         */
        private int containerPadding = DisplayUtils.dip2px(mContext, 40);
        private int itemWidth = DisplayUtils.dip2px(mContext, 106);//item的宽度
        private int dividerPaddingTop = DisplayUtils.dip2px(mContext, 12 + 32);//分割线的上方padding
        private Drawable mDivider;

        public MyItemDecoration() {
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Zero items returns early, which also avoids a division by zero below.
            int count = parent.getAdapter().getItemCount();
            if (count == 0)
                return;
            //间距
            int itemDecoration = (ScreenUtils.getScreenWidth(mContext) - containerPadding - count * itemWidth) / (count * 2);//item间距 = (容器总宽度 - 每个item总宽度)/(2 * item数量)
            outRect.set(itemDecoration, 0, itemDecoration, 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (parent.getLayoutManager() == null || mDivider == null) {
                return;
            }
            c.save();
            final int top;
            final int bottom;
            if (parent.getClipToPadding()) {
                top = parent.getPaddingTop() + dividerPaddingTop;
                bottom = parent.getHeight() - parent.getPaddingBottom();
                c.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                top = dividerPaddingTop;
                bottom = parent.getHeight();
            }

            final int childCount = parent.getChildCount();
            // Stopping at childCount − 1 leaves out the last visible child, so zero or one child
            // draws nothing.
            for (int i = 0; i < childCount - 1; i++) {//最后一项不画了
                final View child = parent.getChildAt(i);
                // The bounds include decoration offsets and margins, so right is the outer edge of
                // the item's spacing. Adding translationX keeps the divider with an item that is
                // moving.
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, mBounds);
                final int right = mBounds.right + Math.round(child.getTranslationX());
                // The divider is drawn inward from that edge, using its intrinsic width.
                final int left = right - mDivider.getIntrinsicWidth();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
            c.restore();
        }

        /**
         * A single Rect is reused for every child on every draw pass.
         */
        private final Rect mBounds = new Rect();

        public void setDrawable(@NonNull Drawable drawable) {
            if (drawable == null) {
                throw new IllegalArgumentException("Drawable cannot be null.");
            }
            mDivider = drawable;
        }
    }

    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.BaseHolder> implements NoProguard {

        @Override
        public int getItemCount() {
            // No card, no list or an empty list gives 0 rows; lists longer than three are capped
            // at three, so extra products are never shown.
            if (mCardData == null || mCardData.list == null || mCardData.list.length <= 0)
                return 0;

            if (mCardData.list.length > 3) {
                return 3;
            } else {
                return mCardData.list.length;
            }
        }


        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // Positions past the end of the list leave the holder untouched.
            if (position < mCardData.list.length) {
                LifeServiceResponse.LifeItem lifeItem = mCardData.list[position];
                refreshView(holder.name, lifeItem.name);
                refreshView(holder.desc, lifeItem.desc);
                refreshView(holder.value, lifeItem.value);
                refreshView(holder.valueDesc, lifeItem.value_desc);

                //活动
                if (showFeature(position)) {
                    holder.featureContainer.setVisibility(View.VISIBLE);
                    refreshView(holder.feature, lifeItem.activity);
                } else {
                    holder.featureContainer.setVisibility(View.GONE);
                }

                // Clickable items store the item as the row's tag and send clicks to the outer
                // card, which acts as the listener. Other items clear the tag and listener and
                // turn clicking off, so a recycled holder keeps no stale target.
                if (lifeItem.isClickable()) {
                    holder.subView.setTag(lifeItem);
                    holder.subView.setOnClickListener(LifeInsuranceCard.this);
                    ClickBinder.bind(holder.subView);
                } else {
                    holder.subView.setTag(null);
                    holder.subView.setOnClickListener(null);
                    holder.subView.setClickable(false);
                }
                // Stats are reported on every bind, so a row that is rebound reports again;
                // new_stat is reported only when it is present.
                StatReporter.report(lifeItem.stat);
                if (lifeItem.new_stat != null) {
                    StatReporter.report(lifeItem.new_stat);
                }
            }
        }

        /**
         * An empty value clears the text instead of leaving a recycled row's old text, and font
         * padding is turned off in both cases.
         */
        private void refreshView(TextView view, String valu) {
            if (!TextUtils.isEmpty(valu)) {
                LifeUtils.parseDesc(view, valu, true);
            } else {
                view.setText("");
            }
            view.setIncludeFontPadding(false);
        }

        /**
         * The activity strip is hidden when group_hight is "0" or the item's activity is empty. If
         * isCardDataValid fails, it returns true and the strip is shown, filled with whatever
         * activity holds.
         */
        private boolean showFeature(int position) {
            if (isCardDataValid(mCardData)) {
                if (TextUtils.equals("0", mCardData.group_hight)) {
                    return false;
                }
                if (TextUtils.isEmpty(mCardData.list[position].activity)) {//标签内容为空
                    return false;
                }
            }
            return true;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int postion) {
            View rootView = mInflater.inflate(LayoutIds.life_card_safe, parent, false);
            BaseHolder holder = new BaseHolder(rootView);
            return holder;
        }

        /**
         * Caches the row's views once per holder; value and valueDesc get the bold typeface here
         * rather than on each bind.
         */
        public class BaseHolder extends RecyclerView.ViewHolder {
            View subView;
            TextView name;
            TextView desc;
            TextView value;
            TextView valueDesc;
            TextView feature;
            LinearLayout featureContainer;

            public BaseHolder(View item) {
                super(item);
                subView = item;
                name = (TextView) subView.findViewById(ViewIds2.life_safe_name);
                desc = (TextView) subView.findViewById(ViewIds2.life_safe_desc);
                value = (TextView) subView.findViewById(ViewIds2.life_safe_value);
                valueDesc = (TextView) subView.findViewById(ViewIds2.life_safe_value_desc);
                feature = (TextView) subView.findViewById(ViewIds2.life_safe_activity);
                featureContainer = (LinearLayout) subView.findViewById(ViewIds2.life_safe_activity_layout);

                LifeUtils.setCustomBoldTypeface(value);
                LifeUtils.setCustomBoldTypeface(valueDesc);
            }
        }
    }
}
