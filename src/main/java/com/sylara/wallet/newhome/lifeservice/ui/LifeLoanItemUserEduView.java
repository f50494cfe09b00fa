/*
 * Row view for a loan item's user-education line. Each constructor, including the four-argument
 * one that needs API 21, inflates the layout into this LinearLayout and exposes the title and tag
 * text views as public fields for callers to fill.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import newhome.LayoutIds;
import newhome.ViewIds2;

public class LifeLoanItemUserEduView extends LinearLayout {

    public TextView title;
    public TextView tag;

    public LifeLoanItemUserEduView(Context context) {
        super(context);
        init();
    }

    public LifeLoanItemUserEduView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LifeLoanItemUserEduView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LifeLoanItemUserEduView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating with this as the root attaches the layout's children here and returns this view,
     * so the lookups below search this view's own children.
     */
    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(LayoutIds.life_item_loan_user_edu, this);
        title = (TextView) root.findViewById(ViewIds2.life_loan_title);
        tag = (TextView) root.findViewById(ViewIds2.life_loan_tag);
    }
}
