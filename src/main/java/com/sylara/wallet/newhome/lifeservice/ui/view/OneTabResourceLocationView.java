/*
 * Shows a group of Credit resources in one of two forms. With exactly one item it fills a single
 * fixed row. With any other count it uses a horizontal RecyclerView whose item width is half or a
 * third of the screen, and shows a custom scrollbar when there are more than three items. The
 * adapter and the scroll listener both read the shared resources field. Each setData call replaces
 * that field, installs a fresh adapter, and reports the stats of every non-null item.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.baidu.wallet.view.RoundLinearLayout;
import com.sylara.wallet.newhome.ui.view.RoundFrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.ScreenUtils;
import newhome.StatReporter;
import newhome.ViewIds2;

public class OneTabResourceLocationView extends LinearLayout {
    /*=========================
     constant variable
     ========================*/
    private static final String TAG = "OneTabResourceLocationView";

    /*==============================
     view variable
     =============================*/

    private Context mContext;
    
    private RoundFrameLayout mRfRecyclerContent;
    private RecyclerView mRecyclerView;
    private ColorChangingScrollBar mScrollbars;
    private RoundLinearLayout mLlContent;
    private GlideImageView mIvIcon;
    private RichTextView mTvName;
    private RichTextView mTvDesc;

    /**
     * Holds the array from the last setData call. The adapter indexes it by position and the
     * scroll listener reads its length.
     */
    private LifeServiceResponse.Credit[] resources;

    /**
     * Kept so the next setData call can detach it. Without that, listeners would pile up, each
     * with its own stale offset.
     */
    private RecyclerView.OnScrollListener mScrollListener;

    public OneTabResourceLocationView(Context context) {
        super(context);
        mContext = context;
        init(context);
    }

    public OneTabResourceLocationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(LayoutIds.one_tab_resource_location_view, this, true);
        mRfRecyclerContent = findViewById(ViewIds2.fr_recycle_content);
        mRecyclerView = findViewById(ViewIds2.rv_resource_location);
        mScrollbars = findViewById(ViewIds2.scrollbars);
        mLlContent = findViewById(ViewIds2.ll_content);
        mIvIcon = findViewById(ViewIds2.iv_icon);
        mTvName = findViewById(ViewIds2.tv_name);
        mTvDesc = findViewById(ViewIds2.tv_desc);
    }

    /**
     * recData must not be null. A length of 1 takes the single-row branch. Any other length,
     * including 0, takes the list branch, which with 0 items shows nothing.
     */
    public void setData(LifeServiceResponse.Credit[] recData) {
        resources = recData;
        
        if (resources.length == 1) {
            mLlContent.setVisibility(VISIBLE);
            mRfRecyclerContent.setVisibility(GONE);
            mIvIcon.setImageUrl(resources[0].icon);
            mTvName.parseRichText(resources[0].title);
            mTvDesc.parseRichText(resources[0].desc);

            // The whole row becomes clickable for the only item.
            ClickBinder.bindClick(mLlContent, resources[0]);
        } else {
            mLlContent.setVisibility(GONE);
            mRfRecyclerContent.setVisibility(VISIBLE);
            // A new layout manager and adapter are created on each call, so the list starts again
            // at its first item.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setAdapter(new ResourceLocationAdapter());
            // Removing the old listener leaves only the listener created below tracking offsets
            // for the new data.
            if (mScrollListener != null) {
                mRecyclerView.removeOnScrollListener(mScrollListener);
                mScrollListener = null;
            }
            // Up to three items fit on screen at a third of its width each, so the scrollbar is
            // shown only beyond three.
            if (resources.length > 3) {
                mScrollbars.setVisibility(View.VISIBLE);
                mScrollbars.setRound(DisplayUtils.dip2px(mContext, 2));
                // Starts at 0, which matches the new adapter's starting position. The
                // AtomicInteger serves as a mutable counter the anonymous listener can update,
                // since a captured local int cannot be changed.
                AtomicInteger totalX = new AtomicInteger(0);
                mScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        totalX.addAndGet(dx);
                        // Each hidden item counts as 118 dp of scroll range. With five items the
                        // range is (5 − 3) × 118 = 236 dp, converted to px, and the summed offset
                        // is reported against it.
                        mScrollbars.setChanging(totalX.get(), (resources.length - 3) * DisplayUtils.dip2px(mContext, 118));
                    }
                };
                mRecyclerView.addOnScrollListener(mScrollListener);
            } else {
                mScrollbars.setVisibility(View.GONE);
            }
        }
        
        // Runs in both branches, so every non-null item is reported on every call. Credit is
        // assigned to ClickItem here, so it is a subtype of it.
        for (int i = 0; i < resources.length; i++) {
            ClickItem data = resources[i];
            if (data != null) {
                StatReporter.reportStat(data.stat);
                StatReporter.reportStat(data.new_stat);
            }
        }
    }

    /**
     * An inner class, so it reads mContext and the current resources of the enclosing view.
     */
    public class ResourceLocationAdapter extends RecyclerView.Adapter<ResourceLocationAdapter.ResourceLocationViewHolder> {

        @NonNull
        @Override
        public ResourceLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(LayoutIds.item_resource_location_view, parent, false);

            // The width is fixed when a holder is created. Two items get half the screen each, and
            // three or more get a third each; for example, a 1080 px screen with four items gives
            // 360 px per item.
            if(getItemCount() == 2){
                view.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext)/2;
            }
            
            if(getItemCount() >= 3){
                view.getLayoutParams().width = ScreenUtils.getScreenWidth(mContext)/3;
            }
            return new ResourceLocationViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ResourceLocationViewHolder holder, int position) {
            LifeServiceResponse.Credit data = resources[position];
            holder.mIcon.setImageUrl(data.icon);
            holder.mTvName.parseRichText(data.title);
            holder.mTvDesc.parseRichText(data.desc);
            
            // The divider is hidden only on the last item, so no line trails the row.
            if (position == getItemCount()-1) {
                holder.mDivider.setVisibility(GONE);
            } else {
                holder.mDivider.setVisibility(VISIBLE);
            }
        
            // The click is bound again on every bind because recycled holders may now show a
            // different item.
            ClickBinder.bindClick(holder.itemView, data);
        }

        @Override
        public int getItemCount() {
            // Reads the field when called, so after setData reassigns it the count follows the new
            // array.
            return resources.length;
        }

        /**
         * Looks up the child views once per holder, so binding does not search the view tree
         * again.
         */
        public class ResourceLocationViewHolder extends RecyclerView.ViewHolder {

            private GlideImageView mIcon;
            private RichTextView mTvName;
            private RichTextView mTvDesc;
            private View mDivider;

            public ResourceLocationViewHolder(@NonNull View itemView) {
                super(itemView);
                mIcon = itemView.findViewById(ViewIds2.iv_icon);
                mTvName = itemView.findViewById(ViewIds2.tv_name);
                mTvDesc = itemView.findViewById(ViewIds2.tv_desc);
                mDivider = itemView.findViewById(ViewIds2.divider);
            }
        }
    }
}
