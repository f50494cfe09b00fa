/*
 * Feeds a pager with one page per item. Each page's icon, name and description views are added in
 * code to the inflated LinearLayout, filled from its item, and bound to that item's click.
 */
package com.sylara.wallet.newhome.lifeservice.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ClickBinder;
import newhome.LayoutIds;

/**
 * Pages of the loan platform banner's pager (the card's items after the first): each shows its
 * item's icon, name and description and opens the item's link when tapped.
 */
public class LoanPlatformBannerAdapter extends RecyclerView.Adapter<LoanPlatformBannerAdapter.PageHolder> {
    /**
     * The array passed in is stored as given. A null array gives zero pages.
     */
    private final LifeServiceResponse.LifeItem[] items;

    public LoanPlatformBannerAdapter(LifeServiceResponse.LifeItem[] items) {
        this.items = items;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View page = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_loan_platform_banner, parent, false);
        // Replaces the inflated layout params so each page fills the pager in both directions.
        page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The inflated layout's root must be a LinearLayout, since the holder appends its views to
        // it.
        return new PageHolder((LinearLayout) page);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        LifeServiceResponse.LifeItem item = items[position];
        // A null entry still counts as a page, but its views are left untouched and no click is
        // bound.
        if (item == null) {
            return;
        }
        holder.icon.setImageUrl(item.icon);
        holder.name.parseRichText(item.name);
        holder.desc.parseRichText(item.desc);
        // Binds the tap on the whole page, not on its child views.
        ClickBinder.bindClick(holder.itemView, item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.length;
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final GlideImageView icon;
        final RichTextView name;
        final RichTextView desc;

        /**
         * The three views are created here, once per holder, and added after whatever the inflated
         * layout already contains. They are added in the order icon, name, description.
         */
        PageHolder(LinearLayout page) {
            super(page);
            icon = new GlideImageView(page.getContext());
            name = new RichTextView(page.getContext());
            desc = new RichTextView(page.getContext());
            page.addView(icon);
            page.addView(name);
            page.addView(desc);
        }
    }
}
