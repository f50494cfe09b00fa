/*
 * Renders a title bar whose sub-title row (logo, text and arrow) can act as one tappable link.
 * init inflates the layout and caches the child views, setTitle fills the main text, and
 * setSubTitle fills the row, starts a logo download, and either binds a click handler or clears
 * it. A tap checks the network, then calls any external listener, then routes the jump through
 * LifeJumpRouter using the withoutLogin flag as it stands at tap time. hideSubTitle is the
 * fallback when there is no sub-title text.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.BitmapCallback;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.ClickBinder;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.StringResourceIds;
import newhome.ViewIds2;
import newhome.LifeJumpRouter;

/**
 * Title bar with a title and a sub-title area made of a logo, a text and an arrow.
 */
public class LifeTitleVipLayout extends LifeTitleLayout {
    protected TextView mLifeTitle;
    protected GlideImageView mLifeSumTitleLogo;
    protected TextView mLifeSubTitle;
    protected ImageView mLifeSubTitleArrow;

    private OnClickListener externalClickListener;

    protected View mEntireSubTitle;
    /**
     * When true the tappable row gets ClickBinder's pressed selector; when false it gets
     * setPressedAlpha with 1F instead.
     */
    protected boolean mTheMoreBthWithPressedSelector = true;

    private boolean withoutLogin;


    public LifeTitleVipLayout(Context context) {
        super(context);
    }

    public LifeTitleVipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Runs once, from the super constructor. It inflates the layout into this view and looks up
     * the child views, including the inherited explain view.
     */
    @Override
    public void init() {
        // With this view as root, View.inflate attaches the layout here and returns this view, so
        // the lookups below and findViewById on this search the same tree.
        View inflate = View.inflate(getContext(), LayoutIds.life_title_vip_layout, this);
        mLifeTitle = inflate.findViewById(ViewIds2.life_title);
        mLifeSumTitleLogo = inflate.findViewById(ViewIds2.life_sub_title_logo);
        mLifeSubTitle = inflate.findViewById(ViewIds2.life_sub_title);
        mLifeSubTitleArrow = inflate.findViewById(ViewIds2.life_sub_title_arrow);
        mEntireSubTitle = inflate.findViewById(ViewIds2.vip_layout_click_view);
        mExplainView = findViewById(ViewIds2.title_explain_view);
    }

    @Override
    public void setExternalClickListener(OnClickListener externalClickListener) {
        this.externalClickListener = externalClickListener;

    }

    /**
     * Shows the sub-title; when a jump type and address are given, the whole sub-title area
     * gets an arrow and becomes clickable.
     */
    public void setSubTitle(Context context, String title, String logoUrl, String jumpType, final String jumpUrl, LifeServiceResponse.LifeStat stat) {
        // If the sub-title text view was not found, nothing in the row is touched.
        if (mLifeSubTitle == null) {
            return;
        }

        // hideSubTitle changes only visibility, so any listener bound by an earlier call stays on
        // mEntireSubTitle.
        if (TextUtils.isEmpty(title)) {
            hideSubTitle();
            return;
        }

        // With an empty logoUrl no download starts and the logo view keeps whatever it last
        // showed.
        if (!TextUtils.isEmpty(logoUrl)) {
            setSubTitleLogo(logoUrl);
        }

        LifeUtils.setText(mLifeSubTitle, title);

        final String finalTitle = title;
        final String finalType = jumpType;
        // Both address and type must be non-empty for the row to become a link; if either is
        // missing, the else branch removes the listener and hides the arrow.
        if ((!TextUtils.isEmpty(jumpUrl)) && (!TextUtils.isEmpty(finalType))) {
            mLifeSubTitleArrow.setVisibility(VISIBLE);

            if (mTheMoreBthWithPressedSelector) {
                ClickBinder.setPressedSelector(mEntireSubTitle);
            } else {
                ClickBinder.setPressedAlpha(mEntireSubTitle,1F);
            }

            // Reported on each call that binds a link, so binding the same data again reports
            // again.
            StatReporter.reportShow(stat);
            mEntireSubTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the network check fails the tap ends here, and neither the external
                    // listener nor the jump runs.
                    if (!ClickBinder.checkNetwork(context, context.getResources().getString(StringResourceIds.exeception_network))) {
                        return;
                    }
                    if (externalClickListener != null) {
                        externalClickListener.onClick(v);
                    }

                    // Title and type are the values captured by this call, while withoutLogin is
                    // read from the field when the tap happens.
                    LifeJumpRouter.getInstance().jump(context, finalTitle, finalType, jumpUrl,withoutLogin, stat);
                }
            });
        } else {
            mEntireSubTitle.setOnClickListener(null);

            mLifeSubTitleArrow.setVisibility(GONE);
        }

    }

    @Override
    public void setTitle(String title) {
        LifeUtils.setText(mLifeTitle,title);
    }
    @Override
    public void setTag(String tag) {
    }
    @Override
    public void setWithoutLogin(boolean withoutLogin) {
        this.withoutLogin = withoutLogin;

    }

    @Override
    public void setTitle(String title, boolean isBrandMale) {
        LifeUtils.setText(mLifeTitle, title);
    }

    private void setSubTitleLogo(final String logoUrl) {
        if (TextUtils.isEmpty(logoUrl)) {
            mLifeSumTitleLogo.setVisibility(GONE);
            mLifeSumTitleLogo.setImageBitmap(null);
            return;
        }
        ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(getContext()).setUrl(logoUrl).setCallback(new BitmapCallback() {
            @Override
            public void onCompleted(Bitmap bitmap) {
                // A null bitmap leaves the logo's visibility untouched.
                if (bitmap != null) {
                    mLifeSumTitleLogo.setVisibility(VISIBLE);
                    mLifeSumTitleLogo.setImageBitmap(bitmap);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // INVISIBLE keeps the logo's space in the row, unlike the GONE used for an empty
                // URL.
                mLifeSumTitleLogo.setVisibility(INVISIBLE);
            }
        }).build());
    }

    private void hideSubTitleLogo() {
        mLifeSumTitleLogo.setVisibility(INVISIBLE);
    }

    public void hideSubTitle() {
        // The text becomes INVISIBLE and keeps its space, while logo and arrow become GONE. Each
        // view changes only from the state checked here, so a logo that is already INVISIBLE stays
        // INVISIBLE.
        if (mLifeSubTitle != null && mLifeSubTitle.getVisibility() != INVISIBLE) {
            mLifeSubTitle.setVisibility(INVISIBLE);
        }

        if (mLifeSumTitleLogo != null && mLifeSumTitleLogo.getVisibility() == VISIBLE) {
            mLifeSumTitleLogo.setVisibility(GONE);
        }

        if (mLifeSubTitleArrow != null && mLifeSubTitleArrow.getVisibility() == VISIBLE) {
            mLifeSubTitleArrow.setVisibility(GONE);
        }
    }
}
