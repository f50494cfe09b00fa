/*
 * Builds the finance / insurance card in code: the constructor swaps the card container's children
 * for a row of tabs over a pager, and setContainerData fills both from the card's item list. Tab i
 * moves the pager to page i; page i is a text view of item i's description, made by the adapter on
 * demand and bound to that item through bindClickItem.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view.FinanceSwitchInsuranceTabCard;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.LifeBaseCard;
import com.sylara.wallet.newhome.lifeservice.ui.view.FinanceSwitchInsuranceTabCard.ViewPager.DynamicHeightViewPager;

/**
 * The finance / insurance card (type 134): one tab per item of the card (its title) over a pager
 * of the items (their description); a tab shows its page, a page opens its item's link.
 */
public class FinanceSwitchInsuranceTabCard extends LifeBaseCard {
    private final LinearLayout tabs;
    private final DynamicHeightViewPager pager;

    public FinanceSwitchInsuranceTabCard(View v) {
        super(v);
        tabs = new LinearLayout(mContext);
        pager = new DynamicHeightViewPager(mContext);
        // Views save their state keyed by id, so the pager gets a generated id of its own.
        pager.setId(View.generateViewId());
        mContainer.removeAllViews();
        mContainer.addView(tabs);
        mContainer.addView(pager);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        final LifeServiceResponse.LifeItem[] items = cardData.list;
        tabs.removeAllViews();
        // Tabs are rebuilt on each call; a width of 0 with weight 1 gives every tab an equal share
        // of the row.
        for (int i = 0; i < items.length; i++) {
            TextView tab = new TextView(mContext);
            tab.setText(items[i] == null ? "" : items[i].title);
            // A copy of the index fixed for this tab, since the lambda needs an effectively final
            // value.
            final int page = i;
            tab.setOnClickListener(view -> pager.setCurrentItem(page));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        pager.setAdapter(new DynamicHeightViewPager.DynamicHeightPagerAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // The key object of a page is the very view instantiateView returned, so identity
                // decides.
                return view == object;
            }

            @Override
            public View instantiateView(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(mContext);
                // A null item gives an empty page with no click binding, matching the empty tab
                // text above.
                if (items[position] != null) {
                    page.setText(items[position].desc);
                    bindClickItem(page, items[position]);
                }
                return page;
            }

            @Override
            public void destroyView(@NonNull ViewGroup container, int position, @NonNull Object object) {
            }
        });
    }
}
