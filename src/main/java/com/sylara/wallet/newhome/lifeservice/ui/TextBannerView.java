/*
 * Shows a list of text items one at a time in a ViewFlipper that advances every three seconds,
 * reporting a display statistic for each item. setData drops items without a name, inflates one
 * row per item, tags each row with its item and starts flipping only when there are at least two
 * rows. Rows whose item has both link_addr and type get an arrow icon and a click handler routed
 * through ActionDispatcher. The first item's statistic is reported while the rows are built; later
 * items are reported from the flipper's showNext hook until the last index has been shown once.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.baidu.wallet.core.ObserveClickIntervalListener;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import newhome.ActionDispatcher;
import newhome.AnimResIds;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.WalletColors;
import newhome.ViewIds2;

public class TextBannerView extends LinearLayout implements NoProguard, View.OnClickListener {
    private static final String TAG = TextBannerView.class.getSimpleName();
    /**
     * Milliseconds, used both as the flip interval and as the delay before the in and out
     * animations are installed.
     */
    private static int TIME_DELAY = 3000;
    private CustomViewFlipper viewFlipper;
    private Context mContext;
    private ArrayList<LifeServiceResponse.LifeItem> mTextBannerList;
    /**
     * Becomes true once the last index has been shown, after which flip statistics stop; only init
     * sets it back to false.
     */
    private boolean hasAllShowEvent;

    public interface ShowNextListener {
        void showNext(@Nullable LifeItem lifeItem, int index);
    }

    /**
     * ViewFlipper that, after each advance, passes the newly displayed row's tagged item and its
     * index to a listener.
     */
    public class CustomViewFlipper extends ViewFlipper {

        public CustomViewFlipper(Context context) {
            super(context);
        }

        public CustomViewFlipper(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        private ShowNextListener mShowNextListener = null;

        public void setShowNextListener(ShowNextListener mShowNextListener) {
            this.mShowNextListener = mShowNextListener;
        }

        @Override
        public void showNext() {
            super.showNext();
            try {
                if (mShowNextListener != null) {
                    // Reads the outer viewFlipper field, which init assigns to this same instance.
                    int displayedChile = viewFlipper.getDisplayedChild();
                    View displayedView = getChildAt(displayedChile);
                    if (displayedView != null) {
                        LifeItem lifeItem = (LifeItem) displayedView.getTag();
                        if (lifeItem != null) {
                            mShowNextListener.showNext(lifeItem, displayedChile);
                        }
                    }
                }
            } catch (Exception e) {
                e.toString();
            }

        }
    }

    public TextBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextBannerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Installs the enter and exit animations; setData posts it TIME_DELAY after flipping starts,
     * so rows are added without these animations.
     */
    private final Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            if (viewFlipper != null) {
                viewFlipper.setInAnimation(mContext, AnimResIds.life_anim_notice_in);
                viewFlipper.setOutAnimation(mContext, AnimResIds.life_anim_notice_out);
            }
        }
    };

    private void setView(int position) {
        try {
            LifeItem lifeItem = mTextBannerList.get(position);
            String titleText = "";
            final LinearLayout linearLayout = (LinearLayout) View.inflate(getContext(),
                LayoutIds.text_banner_item_view, null);
            // The tag carries the item so the showNext listener can report its statistic.
            linearLayout.setTag(lifeItem);
            RichTextView textView = (RichTextView) linearLayout.findViewById(ViewIds2.wallet_home_head_desc_txt);
            // Added at its list index so each child index matches its index in mTextBannerList,
            // which the listener compares with the last index.
            viewFlipper.addView(linearLayout, position);
            if (lifeItem != null) {
                if (!TextUtils.isEmpty(lifeItem.link_addr)
                    && !TextUtils.isEmpty(lifeItem.type)) {
                    Drawable drawable = getResources().getDrawable(DrawableRes3.wallet_home_nh_goto_white1);
                    // Bounds run from x = 2 px to 10 dp and are 10 dp tall; setCompoundDrawables
                    // uses the bounds as given, so they must be set first.
                    drawable.setBounds(2, 0, DisplayUtils.dip2px(mContext, 10),
                        DisplayUtils.dip2px(mContext, 10));
                    textView.setCompoundDrawables(null,null, drawable,null);
                    ActionDispatcher.instance().bindItem(lifeItem, linearLayout, this);
                    linearLayout.setOnClickListener(new ObserveClickIntervalListener() {
                        @Override
                        public void onSingleClick(View view) {
                            ActionDispatcher.instance().handleClick(getContext(), view, false, null);
                        }
                    });
                }
                titleText = lifeItem.name;
                textView.parseRichText(titleText);
                // 首次展示统计
                if (position == 0 && lifeItem.stat != null) {
                    StatReporter.report(lifeItem.stat);
                    lifeItem.stat.toString();
                }
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    public void init(Context context) {
        mContext = context;
        hasAllShowEvent = false;
        viewFlipper = new CustomViewFlipper(mContext);
        this.addView(viewFlipper);
        viewFlipper.setShowNextListener(new ShowNextListener() {
            @Override
            public void showNext(@Nullable LifeItem lifeItem, int index) {
                try {
                    // With three items, item 0 is reported while building, the flips to index 1
                    // and 2 report theirs, index 2 sets the flag, and later cycles report nothing.
                    if (lifeItem.stat != null && !hasAllShowEvent) {
                        lifeItem.stat.toString();
                        StatReporter.report(lifeItem.stat);
                        if (mTextBannerList != null && mTextBannerList.size() > 0 && index == mTextBannerList.size() - 1) {
                            hasAllShowEvent = true;
                        }
                    }
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        ActionDispatcher.instance().handleClick(getContext(), view, false, null);
    }

    public void release() {
        // The listener is cleared only when the flipper was flipping; startRunnable callbacks are
        // removed in either case.
        if (viewFlipper != null && viewFlipper.isFlipping()) {
            viewFlipper.stopFlipping();
            viewFlipper.mShowNextListener = null;
        }
        if (startRunnable != null) {
            viewFlipper.removeCallbacks(startRunnable);
        }
    }

    public void setData(@Nullable LifeItem[] textBanner) {
        // Null or empty input hides the view and leaves the previous rows in place.
        if (textBanner == null || textBanner.length == 0) {
            visable(false);
            return;
        }
        // Copied into an ArrayList because the fixed-size list from Arrays.asList throws on
        // iterator.remove.
        mTextBannerList = new ArrayList<>(Arrays.asList(textBanner));
        Iterator<LifeItem> iterator = mTextBannerList.iterator();
        while (iterator.hasNext()) {
            LifeItem lifeItem = iterator.next();
            if (TextUtils.isEmpty(lifeItem.name)) {
                iterator.remove();
            }
        }
        if (mTextBannerList != null && mTextBannerList.size() > 0) {
            visable(true);
            //刷新轮播view
            if (viewFlipper != null) {
                // Removing the old rows first keeps child indices aligned with the new list.
                viewFlipper.removeAllViews();
                for (int i = 0; i < mTextBannerList.size(); i++) {
                    setView(i);
                }
                if (viewFlipper.getChildCount() > 1) {
                    viewFlipper.setFlipInterval(TIME_DELAY);
                    viewFlipper.startFlipping();
                    viewFlipper.postDelayed(startRunnable, TIME_DELAY);
                } else {
                    // With one row left, any flipping left over from earlier data is stopped and
                    // that row stays shown.
                    if (viewFlipper.isFlipping()) {
                        viewFlipper.stopFlipping();
                    }
                }
            }
        } else {
            visable(false);
        }
    }

    public void setTextColor(String titleColor) {
        //轮播view
        int count = viewFlipper.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = viewFlipper.getChildAt(i);
            if (view != null && view instanceof ViewGroup) {
                TextView textView = view.findViewById(ViewIds2.wallet_home_head_desc_txt);
                if (textView != null) {
                    try {
                        textView.setTextColor(Color.parseColor(titleColor));
                    } catch (Exception e) {
                        // Malformed color strings fall back to white.
                        textView.setTextColor(getResources().getColor(WalletColors.white));
                    }
                }
            }
        }
    }

    public void visable(boolean isVisable) {
        if (isVisable) {
            LifeUtils.setVisibility(this, VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the banner's space in the layout.
            LifeUtils.setVisibility(this, INVISIBLE);
        }

    }

}
