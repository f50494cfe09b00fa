/*
 * Compact lender strip: a rich-text line with an up and a down arrow, inflated by init from every
 * constructor. Its text comes either from a raw rich-text string or from a loan item's lender
 * name, icon and pop model, which ViewHelper binds into the same text view. showUpArrow and
 * showDownArrow each show one arrow and hide the other. visable switches the whole strip between
 * VISIBLE and GONE.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.dialog.lender.LenderPopModel;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import newhome.LayoutIds;
import newhome.ViewHelper;
import newhome.ViewIds2;

public class LifeLoanCompany extends RelativeLayout implements NoProguard {

    private ImageView ivUp;

    private ImageView ivDown;

    private RichTextView tvLoadCompany;

    public LifeLoanCompany(Context context) {
        super(context);
        init();
    }

    public LifeLoanCompany(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LifeLoanCompany(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * View.inflate with this as the root attaches the layout to this view, so each further call
     * would add another copy of it.
     */
    public void init() {
        View view = View.inflate(getContext(), LayoutIds.life_loan_company, this);
        ivUp = (ImageView) view.findViewById(ViewIds2.iv_up);
        ivDown = (ImageView) view.findViewById(ViewIds2.iv_down);
        tvLoadCompany = (RichTextView) view.findViewById(ViewIds2.tv_load_company);
    }

    /**
     * Replaces the text with the parsed rich-text string; the text view comes from init, so init
     * must have run.
     */
    public void setData(String path) {
        tvLoadCompany.parseRichText(path);
    }

    public void showDownArrow() {
        LifeUtils.setVisibility(ivDown, VISIBLE);
        LifeUtils.setVisibility(ivUp, GONE);
    }

    public void showUpArrow() {
        LifeUtils.setVisibility(ivUp, VISIBLE);
        LifeUtils.setVisibility(ivDown, GONE);
    }

    /**
     * false uses GONE, so a hidden strip takes no space in its parent.
     */
    public void visable(boolean flag) {
        if (flag) {
            LifeUtils.setVisibility(this, VISIBLE);
        } else {
            LifeUtils.setVisibility(this, GONE);
        }

    }

    /**
     * A null item leaves the current content unchanged. Lender name, icon and pop model are handed
     * to ViewHelper together.
     */
    public void setData(final LifeServiceResponse.LifeItem data) {
        if (data == null) {
            return;
        }
        String company = data.lender;
        String imgPath = data.lender_icon;
        LenderPopModel popModel = data.lender_pop;
        ViewHelper.bindLender(tvLoadCompany.getContext(), tvLoadCompany, imgPath, company, popModel, false);
    }
}
