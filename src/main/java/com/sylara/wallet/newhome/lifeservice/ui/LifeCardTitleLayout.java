/*
 * Title bar variant that inflates its own layout into itself and binds the more-button text,
 * subtitle and logo views. It also turns off the base class's arrow and pressed-selector flags for
 * the more button. setSubTitle passes the text through LifeUtils.parseDesc and then makes the
 * subtitle visible.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylara.wallet.newhome.lifeservice.LifeUtils;

import newhome.LayoutIds;
import newhome.ViewIds2;

public class LifeCardTitleLayout extends LifeTitleLayout {

    private ImageView mLogo;
    private TextView mSubtitle;

    public LifeCardTitleLayout(Context context) {
        super(context);
    }

    public LifeCardTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init() {
        // With this as the root, the layout is attached to this view, so the lookups below search
        // its new children.
        View v = View.inflate(getContext(), LayoutIds.life_card_title_layout, this);
        mLifeTitleRight = (TextView) v.findViewById(ViewIds2.life_card_more);
        mSubtitle = (TextView) v.findViewById(ViewIds2.life_subtitle);
        mLogo = (ImageView) v.findViewById(ViewIds2.life_title_logo);
        mTheMoreBtnWithArrow = false;
        mTheMoreBthWithPressedSelector = false;

    }

    @Override
    public void setTag(String tag) {
    }

    public void setLogo(String logoUrl) {
    }

    @Override
    public void setTitle(String title) {
    }

    public void setSubTitle(String subTitle) {
        // The subtitle is made visible even when the text is empty.
        LifeUtils.parseDesc(mSubtitle, subTitle);
        mSubtitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTag() {
    }
}
