/*
 * Lays out life-service items side by side in a horizontal row, with one child view for each item
 * that is non-null, clickable and named, and passes the stored item height to every child.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

public class NHLifeUniversalCard extends LinearLayout implements NoProguard {

    /**
     * Panel height passed to each new item; it stays 0 until setItemHeight gets a positive value,
     * and items created with 0 keep their layout's own panel height.
     */
    int itemHeight = 0;

    public NHLifeUniversalCard(@NonNull Context context) {
        super(context);
        init();
    }

    public NHLifeUniversalCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    public void setData(LifeServiceResponse.LifeItem[] data) {
        // Null or empty input keeps the current children; any other input replaces all of them.
        if (data == null || data.length <= 0) {
            return;
        }
        removeAllViews();
        for (LifeServiceResponse.LifeItem item : data) {
            if (item == null || !item.isClickable() || TextUtils.isEmpty(item.name)) {
                continue;// name为空不展示
            }
            NHLifeUniversalItem dataView = new NHLifeUniversalItem(getContext());
            dataView.setPannalHeight(itemHeight);
            dataView.setData(item);
            addView(dataView);
            // Each child is given this card's own layout params object, set to weight 1 and
            // horizontal centring, so equal weights split spare width evenly; if the card has no
            // params, children keep their defaults.
            LayoutParams layoutParam = (LayoutParams) getLayoutParams();
            if (layoutParam != null) {
                layoutParam.gravity = Gravity.CENTER_HORIZONTAL;
                layoutParam.weight = 1;
                dataView.setLayoutParams(layoutParam);
            }
        }
    }

    /**
     * Affects only items created by later setData calls; non-positive values are ignored.
     */
    public void setItemHeight(int itemHeight) {
        if (itemHeight <= 0) {
            return;
        }
        this.itemHeight = itemHeight;
    }
}
