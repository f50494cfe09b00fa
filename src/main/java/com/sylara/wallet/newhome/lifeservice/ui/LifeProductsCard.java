/*
 * Abstract card that shows a horizontal product strip under a card title; subclasses supply the
 * logo padding, placeholder image and error image. setContainerData filters the card's
 * group_product_list into mProductList, which the inner ProductsAdapter reads, fills the inner
 * title area and then notifies the adapter, so the list is refilled before notifyDataSetChanged
 * runs. Items without a title get a logo-only side layout and the rest get the full layout; both
 * route clicks to the card itself with the item as the view tag. ProductsDecoration adds 15dp of
 * outer spacing only at the two ends of the strip.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import java.util.ArrayList;
import java.util.List;

import newhome.ClickBinder;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * 万象生活 金融产品Card
 */
public abstract class LifeProductsCard extends LifeBaseCard {
    /**
     * Wraps the inner title area and product list; it is hidden when no product survives
     * filtering.
     */
    private View mConTopRecyclerView;

    private LifeCardTitleLayout mContainerCardTitle;

    private RecyclerView mContainerProducts;
    protected RecyclerView mContainerCategory;

    private ProductsAdapter mProductsAdapter;//数据列表适配器

    /**
     * Backing list shared by the adapter and setContainerData; it is cleared and refilled on every
     * bind.
     */
    private List<LifeServiceResponse.LifeItem> mProductList = new ArrayList<>();

    public LifeProductsCard(View view) {
        super(view);
        mContainer = view.findViewById(ViewIds2.finance_holder_linear);
        // The base title view is inserted at index 0 so it sits above the product layout; its
        // padding is 20dp left and right and 15dp at the bottom.
        mContainer.addView(getTitle(), 0);
        int dip20 = DisplayUtils.dip2px(mContext, 20);
        mTitleLayout.setPadding(dip20, 0, dip20, DisplayUtils.dip2px(mContext, 15));

        ViewGroup conRoundShadow = view.findViewById(ViewIds2.con_round_shadow);
        // Inflated with attach set to true, so the product layout becomes a child of
        // con_round_shadow. The lookups below run after this because they look for views from that
        // layout.
        LayoutInflater.from(mContext).inflate(LayoutIds.products_on_sale_card, conRoundShadow, true);

        mConTopRecyclerView = mContainer.findViewById(ViewIds2.conTopRecyclerView);

        mContainerCardTitle = mContainer.findViewById(ViewIds2.container_card_title);

        mContainerProducts = mContainer.findViewById(ViewIds2.list_products);
        // A horizontal, non-reversed layout manager makes the products scroll sideways from left
        // to right.
        mContainerProducts.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mContainerProducts.addItemDecoration(new ProductsDecoration());
        mProductsAdapter = new ProductsAdapter();
        mContainerProducts.setAdapter(mProductsAdapter);

        mContainerCategory = mContainer.findViewById(ViewIds2.list_category);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        // group_name 为空时去掉顶部间距
        if (TextUtils.isEmpty(cardData.group_name)) {
            // A -5dp top margin pulls the card up when there is no group name. These params are
            // set only in this branch.
            FrameLayout.LayoutParams marginLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.setMargins(0, DisplayUtils.dip2px(mContext, -5), 0, 0);
            mContainer.setLayoutParams(marginLayoutParams);
        }

        mProductList.clear();
        if (cardData.group_product_list != null && cardData.group_product_list.length > 0) {
            for (LifeServiceResponse.LifeItem item : cardData.group_product_list) {
                // Skips null items and items with no logo, because both holders load the logo.
                // Example: three items where one has an empty logo leave two entries in
                // mProductList.
                if (item == null || TextUtils.isEmpty(item.logo)) {
                    continue;
                }
                mProductList.add(item);
            }
        }

        // The inner title area is filled only when at least one product remains; with none, the
        // whole top section is hidden.
        if (mProductList.size() > 0) {
            // 设置title
            mContainerCardTitle.setLogo(cardData.group_title);
            mContainerCardTitle.setSubTitle(cardData.group_subtitle);
            mContainerCardTitle.setTitleMore(mContext,cardData.group_desc, cardData.group_link_type, cardData.group_link_addr, cardData.stat);
            // 这里隐藏 LifeTitleLayout 的button，显示 LifeCardTitleLayout 的button
            mTitleLayout.hideTitleMore();
            mConTopRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mConTopRecyclerView.setVisibility(View.GONE);
        }

        // 设置产品列表
        mProductsAdapter.notifyDataSetChanged();
    }

    //logo的padding
    public abstract int getProductItemLogoPadding();
    //占位图
    public abstract int placeholderResOfContainer();
    //报错图
    public abstract int errorResOfContainer();

    /**
     * Reads mProductList directly, so it always shows the card's latest filtering. The view type
     * chosen per item decides which holder and layout are used.
     */
    public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.BaseHolder> implements NoProguard {
        /**
         * View-type constants returned by getItemViewType and checked in onCreateViewHolder; any
         * type other than VIEW_TYPE_NORMAL builds a side holder.
         */
        private int VIEW_TYPE_SIDE = 0;
        private int VIEW_TYPE_NORMAL = 1;

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == VIEW_TYPE_NORMAL) {
                return new NormalHolder(mInflater.inflate(LayoutIds.products_on_sale, parent, false));
            } else {
                return new SideHolder(mInflater.inflate(LayoutIds.product_item_side, parent, false));
            }
        }

        @Override
        public int getItemViewType(int position) {
            // An empty title selects the side layout, whose holder binds only the logo.
            if (TextUtils.isEmpty(mProductList.get(position).title)) {
                return VIEW_TYPE_SIDE;
            } else {
                return VIEW_TYPE_NORMAL;
            }
        }

        @Override
        public int getItemCount() {
            return mProductList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseHolder holder, final int position) {
            holder.setData(mProductList.get(position));
        }


        public abstract class BaseHolder extends RecyclerView.ViewHolder {
            public BaseHolder(View itemView) {
                super(itemView);
            }

            public abstract void setData(LifeServiceResponse.LifeItem item);
        }

        public class NormalHolder extends BaseHolder {
            View subView;
            TextView label;
            ImageView logo;
            TextView value;
            TextView title;
            TextView name;

            public NormalHolder(View itemView) {
                super(itemView);
                this.subView = itemView;
                logo = subView.findViewById(ViewIds2.logo);
                // Zero keeps the padding from the layout file; any other value is applied equally
                // on all four sides.
                int padding = getProductItemLogoPadding();
                if (padding != 0) {
                    logo.setPadding(padding, padding, padding, padding);
                }
                value = subView.findViewById(ViewIds2.value);
                title = subView.findViewById(ViewIds2.title);
                // The value text takes the title's paint flags plus strike-through, so it is drawn
                // crossed out.
                value.setPaintFlags(title.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                label = subView.findViewById(ViewIds2.label);
                name = subView.findViewById(ViewIds2.name);
            }

            @Override
            public void setData(LifeServiceResponse.LifeItem item) {
                // Each bind issues a fresh logo request using the subclass placeholder.
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContext).setImageView(logo).setUrl(item.logo).setPlaceholderResId(placeholderResOfContainer()).build());
                LifeUtils.parseDesc(value, item.value);
                LifeUtils.parseDesc(title, item.title);
                LifeUtils.setCustomBoldTypeface2(value);
                LifeUtils.setCustomBoldTypeface2(title);
                subView.setTag(item);
                // The card is attached as the listener for every item. isClickable only chooses
                // between enableClick and a fixed click alpha of 1.0.
                subView.setOnClickListener(LifeProductsCard.this);

                if (item.isClickable()) {
                    ClickBinder.enableClick(subView);
                } else {
                    ClickBinder.setClickAlpha(subView, 1.0f);
                }

                // INVISIBLE rather than GONE keeps the label's space reserved when the label is
                // empty.
                if (TextUtils.isEmpty(item.label)) {
                    label.setVisibility(View.INVISIBLE);
                } else {
                    label.setText(item.label);
                     label.setVisibility(View.VISIBLE);
                }

                name.setText(item.name);
                // RecyclerView rebinds recycled views while scrolling, so a show stat is reported
                // on every bind, not once per item.
                StatReporter.reportShow(item.stat);
            }
        }

        /**
         * Logo-only row for items without a title; it repeats NormalHolder's image, click and stat
         * handling.
         */
        public class SideHolder extends BaseHolder {
            View subView;
            ImageView logo;

            public SideHolder(View itemView) {
                super(itemView);
                this.subView = itemView;
                logo = subView.findViewById(ViewIds2.logo);

            }

            @Override
            public void setData(LifeServiceResponse.LifeItem item) {
                ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(mContext).setImageView(logo).setUrl(item.logo).setPlaceholderResId(placeholderResOfContainer()).build());
                subView.setTag(item);
                subView.setOnClickListener(LifeProductsCard.this);

                if (item.isClickable()) {
                    ClickBinder.enableClick(subView);
                } else {
                    ClickBinder.setClickAlpha(subView, 1.0f);
                }
                StatReporter.reportShow(item.stat);

            }

        }
    }

        /**
         * Inner class of the card that uses the card's context to convert its dp sizes once, when
         * the decoration is created.
         */
        public class ProductsDecoration extends RecyclerView.ItemDecoration {
            private int dip15 = DisplayUtils.dip2px(mContext, 15);
            private int dip1 = DisplayUtils.dip2px(mContext, 1);
            public ProductsDecoration() {
            }


            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Example: with 3 items, position 0 gets 15dp on the left, position 2 gets 15dp on
                // the right and position 1 gets none; a single item gets both.
                int itemPosition = parent.getChildAdapterPosition(view);
                int lastItemPosition = parent.getAdapter().getItemCount() - 1;
                int left = 0;
                int right = 0;

                if (itemPosition == 0) {
                    left = dip15;
                }

                if (itemPosition == lastItemPosition) {
                    right = dip15;
                }
                outRect.set(left, 0, right, 0);
            }

        }


}
