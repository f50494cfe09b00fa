/*
 * Custom title bar for life cards: init inflates life_title_layout into this LinearLayout and
 * caches the child views that every setter then updates. The title is shown either as text
 * (setTitle with a colour flag) or as a remote image (setImgTitle), and each call hides the other
 * view. setTitleMore fills the right-hand "more" link and wires its click to a network check, then
 * to the external listener or, if there is none, a jump through LifeJumpRouter. The click stat is
 * reported afterwards in both cases. setTag downloads an optional tag image whose visibility
 * depends on the download result.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.baidu.apollon.utils.DisplayUtils;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.view.ExplainView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;
import com.sylara.wallet.newhome.middleground.ui.view.CardBackgroundView;

import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.LifeJumpRouter;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.StringResourceIds;

/**
 * @desc: 自定义卡片栏目标题栏
 */
public class LifeTitleLayout extends LinearLayout {

    protected TextView mLifeTitle;//tab中卡片标题
    protected TextView mLifeTitleRight;//查看更多
    protected ExplainView mExplainView;
    protected ImageView mTag;
    protected FrameLayout mMainTitleArea;
    /**
     * This flag and the next are read only inside setTitleMore, so they must be set before it is
     * called to take effect.
     */
    protected boolean mTheMoreBtnWithArrow = true;//查看更多 箭头是否显示
    // 查看更多 是否展示 PressedSelector
    protected boolean mTheMoreBthWithPressedSelector = true;

    /**
     * When set, it replaces the router jump in the more link's click. It is read at click time, so
     * it may be set after setTitleMore.
     */
    private View.OnClickListener externalClickListener;
    /**
     * Passed to the router on each click and read at click time.
     */
    private boolean withoutLogin;
    protected GlideImageView mImgTitle;

    public LifeTitleLayout(Context context) {
        super(context);
        init();
    }

    public LifeTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // Inflating with this view as root attaches the layout's children here; every later setter
        // depends on the fields looked up below.
        View v = View.inflate(getContext(), LayoutIds.life_title_layout, this);
        mMainTitleArea = v.findViewById(ViewIds2.main_title_area);
        mLifeTitle = v.findViewById(ViewIds2.life_title);
        mLifeTitleRight = v.findViewById(ViewIds2.life_title_right);
        mTag = v.findViewById(ViewIds2.life_title_tag);
        mExplainView = findViewById(ViewIds2.title_explain_view);
        mImgTitle = findViewById(ViewIds2.img_title);

    }

    public void setExplainView(ExplainView.ExplainModel data) {
        mExplainView.setData(data);
    }

    public void setExternalClickListener(View.OnClickListener externalClickListener) {
        this.externalClickListener = externalClickListener;
    }

    /**
     * Switches to the image title and tints the loaded bitmap: #FEFEFE when titleSpliced is true,
     * #222222 otherwise.
     */
    public void setImgTitle(String imgTitle, final boolean titleSpliced) {
        mImgTitle.setVisibility(VISIBLE);
        mLifeTitle.setVisibility(GONE);
        mImgTitle.setImageUrl(imgTitle, -1, new CardBackgroundView.LoadListener() {
            @Override
            public void onLoadSuccess(Bitmap resp) {
                if (resp != null) { // 取 bitmap 单独一份 给 需要更换 颜色的 icon 使用
                    String colorString;
                    if (titleSpliced) {
                        // Example: #FEFEFE parses to 0xFFFEFEFE, which differs from Color.WHITE
                        // (0xFFFFFFFF), so changeDrawableColor applies the tint; plain #FFFFFF
                        // would be left untinted.
                        colorString = "#FEFEFE";
                    } else {
                        colorString = "#222222";
                    }

                    try {
                        BitmapDrawable bd = new BitmapDrawable(getResources(), resp);
                        mImgTitle.setImageDrawable(changeDrawableColor(bd, colorString));
                    } catch (Throwable ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onLoadFail(CardBackgroundView vt, @Nullable Drawable drawable) {

            }
        });
    }

    /**
     * Parses colorString and falls back to white when parsing fails. White, whether parsed or used
     * as the fallback, leaves the drawable without a filter.
     */
    public static Drawable changeDrawableColor(Drawable drawable, String colorString) {
        int color = Color.WHITE;
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {

        }
        // mutate lets the colour filter apply to this drawable without changing others that share
        // its constant state.
        Drawable drawableNew = drawable.mutate();
        if (color != Color.WHITE) {
            // SRC_ATOP paints the colour only over the drawable's opaque pixels, so the icon's
            // shape is kept.
            drawableNew.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        return drawableNew;
    }

    public void setTag(String tag) {
        // An empty tag hides the view with GONE and a downloaded bitmap shows it. A failed
        // download leaves the view INVISIBLE, keeping its space, and a null bitmap changes
        // nothing.
        if (TextUtils.isEmpty(tag)) {
            mTag.setVisibility(View.GONE);
        } else {
            ImageLoaderFacade.getInstance().download(ImageRequest.builder()
                    .setContext(getContext())
                    .setUrl(tag)
                    .setCallback(new BitmapCallback() {
                        @Override
                        public void onCompleted(Bitmap bitmap) {
                            if (bitmap != null) {
                                mTag.setVisibility(VISIBLE);
                                mTag.setImageBitmap(bitmap);
                            }
                        }

                        @Override
                        public void onFailure(Exception e) {
                            mTag.setVisibility(View.INVISIBLE);
                        }
                    })
                    .build()
            );
        }
    }

    public void setTitle(String title) {
        LifeUtils.setText(mLifeTitle, title);
    }

    public void setTitleMore(final Context context, String title, final String type, final String url, final LifeServiceResponse.LifeStat stat) {
        // An empty title hides the link. A title without both type and url is shown as plain text,
        // with no listener or arrow.
        if (mLifeTitleRight == null) {
            return;
        }
        if (TextUtils.isEmpty(title)) {
            hideTitleMore();
        } else {
            LifeUtils.setText(mLifeTitleRight, title);
            if (TextUtils.isEmpty(type) || TextUtils.isEmpty(url)) {
                mLifeTitleRight.setOnClickListener(null);
                mLifeTitleRight.setOnTouchListener(null);
                mLifeTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                if (mTheMoreBtnWithArrow) {
                    mLifeTitleRight.setCompoundDrawablePadding(DisplayUtils.dip2px(getContext(), 5));
                    mLifeTitleRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes3.life_icon_more_arrow, 0);
                }
                if (mTheMoreBthWithPressedSelector) {
                    ClickBinder.setPressFeedback(mLifeTitleRight, 0.1f, 0.5f);
                }
                // The show stat is reported when the link is bound; the click stat is reported on
                // each click, after the action.
                StatReporter.reportShow(stat);
                mLifeTitleRight.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no network the click stops here, so neither the jump nor the click
                        // stat happens.
                        if (!ClickBinder.isNetworkAvailable(context, context.getResources().getString(StringResourceIds.exeception_network))) {
                            return;
                        }
                        if (externalClickListener != null) {
                            externalClickListener.onClick(v);
                        } else {
                            // The click stat is reported below, so the jump gets none.
                            LifeJumpRouter.getInstance().jump(context, title, type, url, withoutLogin, null);
                        }
                        StatReporter.reportClick(stat);

                    }
                });
            }
        }
    }

    public void hideTitleMore() {
        // Only visibility changes: the listener and text stay, and INVISIBLE keeps the link's
        // space.
        if (mLifeTitleRight != null && mLifeTitleRight.getVisibility() != INVISIBLE) {
            mLifeTitleRight.setVisibility(View.INVISIBLE);
        }
    }

    public void hideTag() {
        mTag.setVisibility(View.INVISIBLE);
    }

    public void setWithoutLogin(boolean withoutLogin) {
        this.withoutLogin = withoutLogin;
    }

    /**
     * True gives white text and false gives black. The text title is then shown and the image
     * title hidden, undoing setImgTitle.
     */
    public void setTitle(String title, boolean isColorChange) {
        if (mLifeTitle != null) {
            if (isColorChange) {
                // 白色
                mLifeTitle.setTextColor(ContextCompat.getColor(getContext(), WalletColors.white));
            } else {
                // 黑色
                mLifeTitle.setTextColor(ContextCompat.getColor(getContext(), WalletColors.black));

            }
        }
        mImgTitle.setVisibility(GONE);
        mLifeTitle.setVisibility(VISIBLE);
        LifeUtils.setText(mLifeTitle, title);
    }
}
