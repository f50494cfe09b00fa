/*
 * Shows one life-service entry as an icon, a name and a timestamp message, inflated from its own
 * layout into this view. setData loads the icon, sets both texts, then either binds clicks through
 * the action dispatcher or clears them and disables the view, and finally reports the item's stat.
 * Clicks and show events are forwarded to the shared action dispatcher.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import newhome.ActionDispatcher;
import newhome.ClickBinder;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class NHLifeUniversalItem extends RelativeLayout implements NoProguard, View.OnClickListener {

    private ImageView mIcon;
    private TextView mName;
    private TextView mNew;
    private RelativeLayout mPannal;

    public NHLifeUniversalItem(Context context) {
        super(context);
        init();
    }

    public NHLifeUniversalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The inflated layout is attached to this view, so the lookups below find its children.
        LayoutInflater.from(getContext()).inflate(LayoutIds.nh_life_universal_item, this, true);
        mIcon = findViewById(ViewIds2.life_universal_icon);
        mName = findViewById(ViewIds2.life_universal_text);
        mNew = findViewById(ViewIds2.life_universal_star);
        mPannal = findViewById(ViewIds2.life_finance_panel);
    }

    public void setData(LifeServiceResponse.LifeItem data) {
        if (data == null) {
            return;
        }
        // The icon request has no callback, so the result of the image load does not affect the
        // texts or the click state.
        ImageRequest request = ImageRequest.builder()
                .setContext(getContext())
                .setUrl(data.icon)
                .setImageView(mIcon)
                .build();
        ImageLoaderFacade.getInstance().showImage(request);
        LifeUtils.setText(mName, data.name);
        LifeUtils.setText(mNew, data.timestamp_msg);
        data.isClickable();
        // Clickable items bind this view as both target and listener, so taps come back to
        // onClick; other items lose their listener and are disabled with alpha 1.0.
        if (data.isClickable()) {
            setOnClickListener(data, this, this);
            ClickBinder.enable(this);
        } else {
            setOnClickListener(null);
            ClickBinder.disable(this, 1.0f);
        }
        // The stat is reported whether or not the item is clickable.
        StatReporter.report(data.stat);
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // Forwards the tap with needConsumeShowLink false and no params.
        performClick(context, v, false, null);
    }

    public void onShow(Stat stat, String[] params) {
        ActionDispatcher.instance().show(stat, params);
    }

    public void performClick(Context context, View v, boolean needConsumeShowLink, String[] params) {
        ActionDispatcher.instance().perform(context, v, needConsumeShowLink, params);
    }

    /**
     * Three-argument overload that binds through the dispatcher; the one-argument call in setData
     * is the framework's own setOnClickListener.
     */
    public void setOnClickListener(ClickItem item, View view, View.OnClickListener onClickListener) {
        ActionDispatcher.instance().bindClick(item, view, onClickListener);
    }

    public void setPannalHeight(int pannalHeight) {
        // Non-positive heights keep the layout's own panel size.
        if (pannalHeight <= 0) {
            return;
        }
        // The height goes through dip2px and is treated as dp, while the width fills the parent;
        // the new params replace any the panel had.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dip2px(getContext(), pannalHeight));
        mPannal.setLayoutParams(layoutParams);
    }
}
