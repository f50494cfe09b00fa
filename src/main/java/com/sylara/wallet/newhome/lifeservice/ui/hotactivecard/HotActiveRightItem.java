/*
 * A single right-hand activity tile. setItemData adds a full-size image view for the entry's
 * icon_url, with the universal card drawable shown first and used as the fallback. It also binds
 * the entry's action with this tile as click listener and reports the entry's stat. onClick passes
 * the clicked view to the action dispatcher.
 */
package com.sylara.wallet.newhome.lifeservice.ui.hotactivecard;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.ActionDispatcher;
import newhome.DrawableRes3;
import newhome.StatReporter;

public class HotActiveRightItem extends FrameLayout implements View.OnClickListener {
    public HotActiveRightItem(@NonNull Context context) {
        super(context);
    }


    @Override
    public void onClick(View v) {
        ActionDispatcher.getInstance().dispatch(getContext(), v, false, null);
    }


    /**
     * Each call adds a new image view and removes none. In HotActiveCard each block is freshly
     * created and filled once, and rightActiveItem must be non-null.
     */
    public void setItemData(LifeServiceResponse.RightActiveItem rightActiveItem) {
        GlideImageView itemView = new GlideImageView(getContext());
        itemView.setImageResource(DrawableRes3.bg_universal_card);
        itemView.setImageUrl(rightActiveItem.icon_url,
                DrawableRes3.bg_universal_card
        );
        itemView.setScaleType(ImageView.ScaleType.FIT_XY);

        ActionDispatcher.getInstance().bindAction(rightActiveItem,itemView,this);
        addView(itemView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        );
        StatReporter.report(rightActiveItem.stat);
    }
}
