/*
 * Renders a grid of up to four tool entries for a life-service card and applies or removes a skin
 * on them. setContainerData filters the card's items, picks a three- or four-column grid, and
 * hands the items, skin logos and text color to the nested adapter. The adapter creates a coupon
 * holder or a plain tool holder for each row and passes the skin state to it. A "home_skin_change"
 * event from the EventBus updates isChangeSkin and re-applies the skin through showChangeSkinView,
 * so the card must be released to unregister. The background is either the skin color or an image
 * downloaded from group_background_img, with a fixed blue as fallback.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeCard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.lifeservice.ui.item.NHCouponItem;
import com.sylara.wallet.newhome.lifeservice.ui.item.NHToolItem;

import java.util.ArrayList;
import java.util.List;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.WalletColors;
import newhome.ViewIds2;

public class NHToolCard extends LifeBaseCard implements View.OnClickListener, NoProguard {

    private static final String TAG = "NHToolCard";

    public NHToolCard(View parent) {
        super(parent);
    }

    public NHToolCard(View parent, int viewType) {
        super(parent);
        mViewType = viewType;
        mContainer = (ViewGroup) parent;
        mLinearLayout = parent.findViewById(ViewIds2.wallet_tool_linear_background);
        mRecyclerView = (RecyclerView) parent.findViewById(ViewIds2.wallet_recycler_view);
        // Four columns is only a starting value; setContainerData replaces the layout manager with
        // one sized to the actual item count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mRecyclerView.getContext(), 4));
        mAdapter = new NHToolAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Only "home_skin_change" events reach onModuleEvent, delivered on the main thread;
        // release is what unregisters this card again.
        EventBus.getInstance().register(this, new String[]{
                "home_skin_change"
        }, 0, EventBus.ThreadMode.MainThread);
    }

    /**
     * group_md5 of the card whose skin statistic was last reported, used to report each skin group
     * once.
     */
    private String mLastSkinStatGroupMd5;
    private int mViewType;
    private RecyclerView mRecyclerView;
    private NHToolAdapter mAdapter;
    private LinearLayout mLinearLayout;
    private Drawable mLinearLayoutBgDrawable;

    /**
     * Reports only when the current group_md5 differs from the last reported one, so rebinding the
     * same data or repeated skin events for it send no second report.
     */
    private void onSkinShow() {
        if (mCardData != null && mCardData.skin_list != null &&
                !TextUtils.equals(mLastSkinStatGroupMd5, mCardData.group_md5)) {

            mLastSkinStatGroupMd5 = mCardData.group_md5;

            //换肤统计
            StatReporter.report(mCardData.skin_list.new_stat);

        }
    }

    private void showChangeSkinView() {
        if (mCardData == null) {
            return;
        }

        // With the skin off or no skin data, the image background is used and logos and text color
        // are cleared.
        if (isChangeSkin && mCardData.skin_list != null) {

            if (!TextUtils.isEmpty(mCardData.skin_list.background_color)) {
                // Color.parseColor throws IllegalArgumentException on a malformed string, so the
                // fixed blue is used instead.
                try {
                    mLinearLayout.setBackgroundColor(Color.parseColor(mCardData.skin_list.background_color));
                } catch (Exception e) {
                    mLinearLayout.setBackgroundColor(
                            ContextCompat.getColor(mContext, WalletColors.life_service_extreme_blue));// 核心原色
                }
            } else {
                mLinearLayout.setBackgroundColor(
                        ContextCompat.getColor(mContext, WalletColors.life_service_extreme_blue));// 核心原色
            }
            //添加logo
            String[] skinLogs = mCardData.skin_list.skin_logo;
            // Logos are applied only when their count equals the card's raw item count; otherwise
            // the adapter keeps whatever logos it already had.
            if (skinLogs != null && skinLogs.length == mCardData.list.length) {
                mAdapter.setSkinLogo(skinLogs);
            }
            //如果title是不透明色,设置title文字颜色
            if (!TextUtils.isEmpty(mCardData.skin_list.icon_color)) {
                mAdapter.setTextColor(mCardData.skin_list.icon_color);
            }

            onSkinShow();
        } else {
            showBg();
            mAdapter.setSkinLogo(null);
            mAdapter.setTextColor("");
        }

        // Rebinds every holder so the new logo and text color values take effect.
        mAdapter.notifyDataSetChanged();
    }

    public void onModuleEvent(EventBus.Event event) {
        if ("home_skin_change".equals(event.mEventKey)) {
            // Payloads that are not Boolean are ignored and leave the skin state unchanged.
            if (event.mEventObj instanceof Boolean) {
                isChangeSkin = ((boolean) event.mEventObj);
                showChangeSkinView();
             }
        }
    }

    @Override
    public void release() {
        super.release();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void setContainerData(@NonNull LifeCard cardData) {
        // Keeps only items with a non-empty name; the adapter's setData filters again and also
        // drops null items.
        List<LifeItem> list = new ArrayList<>();
        for (int i = 0; i < cardData.list.length; i++) {
            if (!TextUtils.isEmpty(cardData.list[i].name)) {
                list.add(cardData.list[i]);
            }
        }
        // Hidden first, so a card with fewer than three named items stays hidden.
        LifeUtils.setVisibility(mRecyclerView, View.GONE);
        if (list.size() >= 3) { //展示number >= 3
            LifeUtils.setVisibility(mRecyclerView, View.VISIBLE);
            mAdapter.setData(list);
            // getItemCount caps at four, so six named items give four columns showing the first
            // four, while three items give three columns.
            int size = mAdapter.getItemCount() >= 4 ? 4 : 3;
            mRecyclerView.setLayoutManager(new GridLayoutManager(mContainer.getContext(), size));
            if (cardData.skin_list != null && isChangeSkin) {
                //添加logo
                String[] skinLogs = mCardData.skin_list.skin_logo;
                if (skinLogs != null && skinLogs.length == mCardData.list.length) {
                    mAdapter.setSkinLogo(skinLogs);
                } else {
                    mAdapter.setSkinLogo(null);
                }
                mAdapter.setTextColor(cardData.skin_list.icon_color);
            } else {
                mAdapter.setSkinLogo(null);
                mAdapter.setTextColor("");
            }

            mAdapter.notifyDataSetChanged();
            // Any missing piece, whether the skin is off, there is no skin data or the color is
            // empty, means the image background is used.
            if (!isChangeSkin || mCardData.skin_list == null || TextUtils.isEmpty(mCardData.skin_list.background_color)) {
                showBg();
            } else {
                try {
                    mLinearLayout.setBackgroundColor(Color.parseColor(mCardData.skin_list.background_color));
                } catch (Exception e) {
                    mLinearLayout.setBackgroundColor(
                            Color.parseColor(mContext.getString(WalletColors.life_service_extreme_blue)));
                }
                onSkinShow();
            }
        }
    }

    @Override
    public boolean skipConsistencyVerification() {
        return true;
    }

    public void showBg() {
        if (mLinearLayout != null) {
            // The download runs asynchronously; the background is set from the callback when it
            // finishes, not during this call.
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(mLinearLayout.getContext())
                    .setUrl(mCardData.group_background_img)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap result) {
                            mLinearLayoutBgDrawable = new BitmapDrawable(result);
                            mLinearLayout.setBackgroundDrawable(mLinearLayoutBgDrawable);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            mLinearLayout.setBackgroundColor(
                                    ContextCompat.getColor(mContext, WalletColors.life_service_extreme_blue));
                        }
                    })
                    .build());
        }
    }

    /**
     * Shows at most four items; the skin logo array and text color are shared by all rows and
     * handed to each holder on bind.
     */
    public static class NHToolAdapter extends RecyclerView.Adapter<NHToolItem> implements NoProguard {
        protected List<LifeItem> mData;
        /**
         * Empty string is what the card passes when no skin is active.
         */
        private String mTextColor = "";
        private String[] mSkinLogo = null; //换肤logo

        public NHToolAdapter() {
            mData = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            if (mData == null) {
                return 0;
            }
            // Caps the list at four rows; further items in mData are never bound.
            return mData.size() >= 4 ? 4 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Position 0 and positions outside the data get the default view type; any other item
            // keyed "coupon" gets type 1.
            if (position > 0 && position < mData.size()) {
                LifeItem item = mData.get(position);
                if (item != null) {
                    if (!TextUtils.isEmpty(item.key) && "coupon".equals(item.key)) {
                        return 1;
                    } else {
                        return super.getItemViewType(position);
                    }
                }
            }
            return super.getItemViewType(position);
        }

        public void setData(List<LifeItem> data) {
            // Clears first, so each call replaces the previous list instead of appending to it.
            mData.clear();
            if (data != null) {
                for (LifeItem item : data) {
                    if (item != null && !TextUtils.isEmpty(item.name)) {
                        mData.add(item);
                    }
                }
            }
        }

        public void setSkinLogo(String[] mSkinLogo) {
            this.mSkinLogo = mSkinLogo;
        }

        public void setTextColor(String skinColor) {
            this.mTextColor = skinColor;
        }

        @Override
        public void onBindViewHolder(NHToolItem holder, int position) {
            if (mData == null || holder == null) {
                return;
            }
            if (position >= mData.size()) return;
            LifeItem item = mData.get(position);
            if (item != null) {
                holder.setContainerData(item, mTextColor, mSkinLogo, position);
            }
        }

        @Override
        public NHToolItem onCreateViewHolder(ViewGroup parent, int viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(
                    LayoutIds.wallet_head_tool_item, parent, false);
            NHToolItem holder;
            // Both holder types inflate the same layout; type 1 from getItemViewType selects the
            // coupon holder.
            if (viewType == 1) {
                holder = new NHCouponItem(view);
            } else {
                holder = new NHToolItem(view);
            }
            return holder;
        }
    }
}
