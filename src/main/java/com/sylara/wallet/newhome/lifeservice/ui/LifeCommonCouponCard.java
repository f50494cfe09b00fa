/*
 * Renders a horizontally scrolling coupon card. isCardDataValid filters the group's items into
 * coupons, and setContainerData sets up the header, the more button and the background, then hands
 * coupons to CouponAdapter. The adapter uses one full-width holder for a single coupon, regular
 * holders otherwise, and a trailing more cell when has_more is set. Each coupon may show a tag
 * when its timestamp lies between a stored per-user timestamp and the static s_global_timestamp
 * taken from the response in intercept. Consuming the tag stores the global value and posts a bus
 * event, and every registered card then re-checks its visible tags in onModuleEvent.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.sylara.wallet.newhome.middleground.ui.snaphelper.GravitySnapHelper;
import com.sylara.wallet.newhome.middleground.ui.view.CardBackgroundView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.ArrayList;
import java.util.List;

import newhome.CardConstants;
import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.StringResourceIds;
import newhome.WalletColors;
import newhome.ViewIds2;
import newhome.WalletPrefs;

public class LifeCommonCouponCard extends LifeBaseCard implements NoProguard {
    /**
     * Static, so all card instances share it. Only intercept sets it, and only from a non-empty
     * response value. It is the upper bound for showing a tag and the value that consumeNew
     * stores.
     */
    public static String s_global_timestamp;
    private CouponAdapter mAdapter;
    private LinearLayout mCard;
    private CardBackgroundView mBackground;
    private RecyclerView mRecyclerView;
    private GlideImageView mTitle;
    private RichTextView mMore;
    /**
     * Filled by isCardDataValid, which must run before setContainerData because that method passes
     * this list to the adapter.
     */
    private List<LifeServiceResponse.LifeItem> coupons;
    /**
     * Set in setContainerData from group_desc or the first group button's name; it decides whether
     * the adapter appends a more cell.
     */
    private boolean has_more;

    /**
     * Last cell of the list. Tapping its inner view marks the current global timestamp as consumed
     * instead of opening an item.
     */
    public class MoreHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public MoreHolder(View moreView) {
            super(moreView);
            moreView.findViewById(ViewIds2.life_coupon_more).setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View v) {
            LifeCommonCouponCard.this.consumeNew();
        }
    }

    /**
     * Binds one coupon's text, click handling, colors, margins and optional animated tag. Holders
     * are recycled, so each bind re-runs the tag logic, which clears any earlier animator first.
     */
    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView mBackGround;
        protected RelativeLayout mCouponBackground;
        private ImageView mAnim;
        private ImageView mIcon;
        private LifeServiceResponse.LifeItem mDataItem;
        private ObjectAnimator mAnimator;
        private TextView mTitle;
        private TextView mValue;
        private TextView mDesc;
        protected TextView mButton;
        private TextView mTag;
        private boolean hasTag;
        /**
         * Rows are: title color, value color, description color, button drawable, button text
         * color, and a string prefixed to the value text. setTheme reads one column (0 to 6) from
         * every row, so each row must keep seven entries.
         */
        private int[][] res = {{WalletColors.life_coupon_title_0, WalletColors.life_coupon_title_1, WalletColors.life_coupon_title_2,
                WalletColors.life_coupon_title_3, WalletColors.life_coupon_title_4, WalletColors.life_coupon_title_5,
                WalletColors.life_coupon_title_6},
                {WalletColors.life_coupon_value_0, WalletColors.life_coupon_value_1, WalletColors.life_coupon_value_2,
                        WalletColors.life_coupon_value_3, WalletColors.life_coupon_value_4, WalletColors.life_coupon_value_5,
                        WalletColors.life_coupon_value_6},
                {WalletColors.life_coupon_desc_0, WalletColors.life_coupon_desc_1, WalletColors.life_coupon_desc_2,
                        WalletColors.life_coupon_desc_3, WalletColors.life_coupon_desc_4, WalletColors.life_coupon_desc_5,
                        WalletColors.life_coupon_desc_6},
                {DrawableRes3.life_coupon_btn_0, DrawableRes3.life_coupon_btn_1, DrawableRes3.life_coupon_btn_2,
                        DrawableRes3.life_coupon_btn_3, DrawableRes3.life_coupon_btn_4, DrawableRes3.life_coupon_btn_5,
                        DrawableRes3.life_coupon_btn_6},
                {WalletColors.life_coupon_text_0, WalletColors.life_coupon_text_1, WalletColors.life_coupon_text_2,
                        WalletColors.life_coupon_text_3, WalletColors.life_coupon_text_4, WalletColors.life_coupon_text_5,
                        WalletColors.life_coupon_text_6},
                {StringResourceIds.life_coupon_color_0, StringResourceIds.life_coupon_color_1, StringResourceIds.life_coupon_color_2,
                        StringResourceIds.life_coupon_color_3, StringResourceIds.life_coupon_color_4, StringResourceIds.life_coupon_color_5,
                        StringResourceIds.life_coupon_color_6}};


        public CouponHolder(View itemView) {
            super(itemView);
            mIcon = itemView.findViewById(ViewIds2.life_coupon_icon);
            mBackGround = itemView.findViewById(ViewIds2.life_coupon_background_img);
            mCouponBackground = itemView.findViewById(ViewIds2.life_coupon_background);
            mTitle = itemView.findViewById(ViewIds2.life_coupon_name);
            mValue = itemView.findViewById(ViewIds2.life_coupon_value);
            mDesc = itemView.findViewById(ViewIds2.life_coupon_desc);
            mButton = itemView.findViewById(ViewIds2.life_coupon_button);
            mTag = itemView.findViewById(ViewIds2.life_coupon_tag);
            mAnim = itemView.findViewById(ViewIds2.life_coupon_anim);


            // Both the container and its background image get a fixed 235x124 dp size.
            // LongCouponHolder overrides the width after this constructor returns.
            ViewGroup.LayoutParams layoutParams = mCouponBackground.getLayoutParams();
            layoutParams.width = DisplayUtils.dip2px(mContext, 235);
            layoutParams.height = DisplayUtils.dip2px(mContext, 124);
            mCouponBackground.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams3 = mBackGround.getLayoutParams();
            layoutParams3.width = DisplayUtils.dip2px(mContext, 235);
            layoutParams3.height = DisplayUtils.dip2px(mContext, 124);
            mBackGround.setLayoutParams(layoutParams3);

            // The button starts hidden for the regular holder, but setTheme still styles its text
            // and background.
            LifeUtils.setVisibility(mButton, View.GONE);

            // Applies theme 0 at creation, so unbound views already have colors and the default
            // icon.
            setThemeDefault();
        }

        /**
         * Posted on the tag view with a one-second delay from setTag, so the tag has been measured
         * by the time setAnimator reads its width.
         */
        private Runnable animRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTag != null) {
                    setAnimator();
                }
            }
        };

        /**
         * Moves the shine image from just left of the tag (minus the drawable width) to just past
         * its right edge (tag width plus drawable width), repeating forever, 1500 ms per pass.
         * Example: a 60 px tag and a 20 px drawable give a run from -20 to 80.
         */
        private void setAnimator() {
            clearAnimator();
            int width = mTag.getMeasuredWidth();
            mAnim.setVisibility(View.VISIBLE);
            mAnimator = ObjectAnimator.ofFloat(mAnim, "translationX", 0 - mAnim.getDrawable().getIntrinsicWidth(), width + mAnim.getDrawable().getIntrinsicWidth());
            mAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            mAnimator.setDuration(1500);
            mAnimator.start();
        }

        /**
         * Always hides the shine. Cancelling, listener removal and removal of a pending
         * animRunnable happen only once an animator has been created.
         */
        private void clearAnimator() {
            LifeUtils.setVisibility(mAnim, View.GONE);
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator.removeAllListeners();
                mAnimator.removeAllUpdateListeners();
                mTag.removeCallbacks(animRunnable);
            }
        }

        /**
         * Stops the animation but leaves the image visible and keeps its listeners.
         */
        private void pauseAnimator() {
            if (mAnimator != null) {
                mAnimator.cancel();
            }
        }

        /**
         * Re-checks only holders that show a tag. Once the stored timestamp has reached the
         * item's, setTag hides it.
         */
        private void clearTag(LifeServiceResponse.LifeItem lifeItem) {
            if (hasTag) {
                setTag(lifeItem);
            }
        }

        /**
         * Shows the tag only when the item's timestamp is in the range (local, global]: no newer
         * than the server's global value and newer than the last consumed value stored for the
         * user. Example: with global 100 and stored 80, an item at 90 shows the tag, while items
         * at 80 or 110 hide it. An empty timestamp_msg always hides it.
         */
        private void setTag(LifeServiceResponse.LifeItem lifeItem) {
            clearAnimator();
            if (TextUtils.isEmpty(lifeItem.timestamp_msg)) {
                hasTag = false;
                LifeUtils.setVisibility(mTag, View.GONE);
                LifeUtils.setVisibility(mAnim, View.GONE);
            } else {
                // the tag shows only for items newer than the last consumed timestamp
                int global = ClickBinder.parseTimestamp(s_global_timestamp);
                int local = ClickBinder.parseTimestamp(WalletPrefs.getInstance().getUserString("life_common_coupon_timestamp"));
                int item = ClickBinder.parseTimestamp(lifeItem.timestamp);
                if (item <= global && item > local) {
                    hasTag = true;
                    LifeUtils.setText(mTag, lifeItem.timestamp_msg);
                    // Only messages containing this character get the shine, which starts after a
                    // one-second delay through animRunnable.
                    if (lifeItem.timestamp_msg.contains("新")) {
                        mTag.postDelayed(animRunnable, 1000);
                    } else {
                        LifeUtils.setVisibility(mAnim, View.GONE);
                    }
                } else {
                    LifeUtils.setVisibility(mTag, View.GONE);
                    LifeUtils.setVisibility(mAnim, View.GONE);
                    hasTag = false;
                }
            }
        }


        /**
         * Posted on the title so it runs after layout. It adds 29 dp and 36 dp of fixed spacing to
         * the measured text widths of the label and the tag message, and hides the tag when the
         * total exceeds the container's measured width. Example: at 3x density, 195 px of spacing
         * plus a 300 px label plus a 90 px tag is 585 px, which fits a 705 px container, so the
         * tag is shown. A 450 px label gives 735 px and hides it.
         */
        private Runnable mMeasureTitleAndTagRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTitle != null && mTag != null && mDataItem != null &&
                        !TextUtils.isEmpty(mDataItem.label) && !TextUtils.isEmpty(mDataItem.timestamp_msg)) {
                    float lengthLimit = DisplayUtils.dip2px(mContext, 29) + DisplayUtils.dip2px(mContext, 36) +
                            mTitle.getPaint().measureText(mDataItem.label) +
                            mTag.getPaint().measureText(mDataItem.timestamp_msg);
                    int rightMaster = mCouponBackground.getMeasuredWidth();
                    if (lengthLimit > rightMaster) {
                        clearAnimator();
                        LifeUtils.setVisibility(mTag, View.GONE);
                        LifeUtils.setVisibility(mAnim, View.GONE);
                    } else {
                        setTag(mDataItem);
                    }
                } else {
                    // With an empty label or message, the timestamps alone decide the tag.
                    setTag(mDataItem);
                }
            }
        };

        private void setTagVisibility() {
            mTitle.post(mMeasureTitleAndTagRunnable);
        }

        /**
         * Tries color first, then defaultColor. If neither parses, the background is left
         * unchanged. Only a GradientDrawable background is recolored; for any other type the cast
         * fails and the exception is swallowed.
         */
        private void setTextViewBackgroundShapeColor(TextView textView, String color, String defaultColor) {
            int parsedColor;
            try {
                parsedColor = Color.parseColor(color);
            } catch (Exception e) {
                try {
                    parsedColor = Color.parseColor(defaultColor);
                } catch (Exception e2) {
                    return;
                }
            }
            try {
                ((GradientDrawable) textView.getBackground()).setColor(parsedColor);
            } catch (Exception e) {
                // background is not a shape drawable
            }
        }


        @Override
        public void onClick(View v) {
            // When a tag is showing, this item's timestamp is stored under a per-user key, the tag
            // is re-checked and the change event is broadcast. The card's onClick then runs, which
            // also calls consumeNew.
            if (hasTag) {
                WalletPrefs.getInstance().setUserString("life_coupon_timestamp", mDataItem.timestamp);
                setTag(mDataItem);
                postCouponEvent();
            }
            LifeCommonCouponCard.this.onClick(v);
        }

        /**
         * The first position gets a 15 dp left margin and the others 6 dp. The last adapter
         * position gets a 20 dp right margin and the others 4 dp. Example: three cells get left
         * margins 15, 6, 6 and right margins 4, 4, 20. When has_more adds a more cell, the last
         * coupon is no longer last and keeps 4 dp.
         */
        public void resetLayout() {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCouponBackground.getLayoutParams();
            int position = getAdapterPosition();
            boolean summary = position == mAdapter.getItemCount() - 1;
            layoutParams.leftMargin = DisplayUtils.dip2px(mContext, position == 0 ? 15 : 6);
            layoutParams.rightMargin = DisplayUtils.dip2px(mContext, summary ? 20 : 4);
            mCouponBackground.setLayoutParams(layoutParams);
        }

        /**
         * mDataItem is stored first because the posted measure runnable and setTheme read it. The
         * tag check is posted, so it runs after this bind's layout rather than inline.
         */
        public void setHolder(LifeServiceResponse.LifeItem lifeItem) {
            mDataItem = lifeItem;
            LifeUtils.setText(mTitle, lifeItem.label);
            LifeUtils.setText(mDesc, lifeItem.desc);
            setOnClickListener(lifeItem, mCouponBackground, this);
            setClickState(mCouponBackground, () -> ClickBinder.setPressAlpha(mCouponBackground, 0.8f));
            setTagVisibility();
            setThemeOnline(lifeItem);
            resetLayout();
            onShow(lifeItem.stat);
        }

        /**
         * Each non-empty field overrides one text color, and Color.parseColor throws on a
         * malformed string because nothing here catches it. The button background instead falls
         * back to #F2C768. The value text is rebuilt as name_font_color, '#', name only when a
         * bound item has a name.
         */
        public void setTemplateColor(LifeServiceResponse.CouponTemplateColor cardColor) {
            if (!TextUtils.isEmpty(cardColor.label_color)) {
                mTitle.setTextColor(Color.parseColor(cardColor.label_color));
            }
            if (!TextUtils.isEmpty(cardColor.name_color)) {
                mValue.setTextColor(Color.parseColor(cardColor.name_color));
            }
            if (mDataItem != null && !TextUtils.isEmpty(cardColor.name_font_color) && !TextUtils.isEmpty(mDataItem.name)) {
                LifeUtils.parseDesc(mValue, mDataItem == null ? "--" : cardColor.name_font_color + "#" + mDataItem.name, true, -1, "", false);
            }
            if (!TextUtils.isEmpty(cardColor.desc_color)) {
                mDesc.setTextColor(Color.parseColor(cardColor.desc_color));
            }
            if (!TextUtils.isEmpty(cardColor.button_name_color)) {
                mButton.setTextColor(Color.parseColor(cardColor.button_name_color));
            }
            setTextViewBackgroundShapeColor(mButton, cardColor.button_color, "#F2C768");
        }

        public void setThemeOnline(LifeServiceResponse.LifeItem lifeItem) {
        }

        /**
         * Values below 1 or above 6 fall back to column 0. The value text becomes the theme's
         * string prefix, '#' and the item name, or "--" when no item is bound yet, as during the
         * constructor's call.
         */
        public void setTheme(int color) {
            if (color < 1 || color > 6) {
                color = 0;
            }
            mTitle.setTextColor(((CardConstants.WalletResources) null).getColor2(res[0][color]));
            mValue.setTextColor(((CardConstants.WalletResources) null).getColor2(res[1][color]));
            mDesc.setTextColor(((CardConstants.WalletResources) null).getColor2(res[2][color]));
            mButton.setTextColor(((CardConstants.WalletResources) null).getColor2(res[4][color]));
            mButton.setBackgroundResource(res[3][color]);
            LifeUtils.parseDesc(mValue, mDataItem == null ? "--" : ((CardConstants.WalletResources) null).getString2(res[5][color]) + "#" + mDataItem.name, true, -1, "", false);
        }

        /**
         * Called from the constructor, so every holder starts with theme 0 and the default icon
         * until bound.
         */
        public void setThemeDefault() {
            setTheme(0);
            mIcon.setImageResource(DrawableRes3.life_coupon_icon_0);
        }
    }

    /**
     * Used when the list has exactly one cell. The coupon stretches to the display width minus 70
     * dp (15 + 40 + 15), and the button shows the item's detail text.
     */
    public class LongCouponHolder extends CouponHolder {

        public LongCouponHolder(View itemView) {
            super(itemView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCouponBackground.getLayoutParams();
            layoutParams.width = DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dip2px(mContext, 15 + 40 + 15);
            layoutParams.height = DisplayUtils.dip2px(mContext, 124);
            mCouponBackground.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams layoutParams3 = (ViewGroup.MarginLayoutParams) mBackGround.getLayoutParams();
            layoutParams3.width = DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dip2px(mContext, 15 + 40 + 15);
            layoutParams3.height = DisplayUtils.dip2px(mContext, 124);
            mBackGround.setLayoutParams(layoutParams3);
        }

        /**
         * Fixed 15 dp left margin. The right margin is not touched, unlike the base version.
         */
        @Override
        public void resetLayout() {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mCouponBackground.getLayoutParams();
            layoutParams.leftMargin = DisplayUtils.dip2px(mContext, 15);
            mCouponBackground.setLayoutParams(layoutParams);
        }

        @Override
        public void setHolder(LifeServiceResponse.LifeItem lifeItem) {
            // Binds through the parent first, so the detail text is set after the theme has been
            // applied.
            super.setHolder(lifeItem);
            LifeUtils.setText(mButton, lifeItem.detail);
        }
    }

    /**
     * Holds its own list reference, which is an empty list until setCoupons replaces it.
     */
    public class CouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements NoProguard {
        private List<LifeServiceResponse.LifeItem> coupons;

        public CouponAdapter() {
            this.coupons = new ArrayList<>();
        }

        /**
         * Type 1 is the single full-width coupon, 2 is the more cell at the last position when
         * has_more is set, and 3 is a regular coupon. Example: three coupons with has_more give a
         * count of 4 and types 3, 3, 3, 2.
         */
        @Override
        public int getItemViewType(int position) {
            if (getItemCount() == 1) {
                return 1;
            }
            if (has_more && getItemCount() == position + 1) {
                return 2;
            }
            return 3;
        }

        /**
         * Shows at most 15 coupons and adds one cell for more. A single coupon gives 1 even when
         * has_more is set, which is why getItemViewType checks for a count of 1 first. Example: 20
         * coupons with has_more give 16.
         */
        @Override
        public int getItemCount() {
            if (coupons == null || coupons.isEmpty()) {
                return 0;
            }
            if (coupons.size() == 1) {
                return 1;
            }
            if (coupons.size() > 15) {
                return has_more ? 15 + 1 : 15;
            }
            return has_more ? coupons.size() + 1 : coupons.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Positions index coupons directly. This holds because the only non-coupon cell, the
            // more cell, is always last and is not a CouponHolder.
            if (holder instanceof CouponHolder) {
                ((CouponHolder) holder).setHolder(coupons.get(position));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            if (viewType == 2) {
                return new MoreHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.life_item_common_coupon_more, parent, false));
            }
            if (viewType == 3) {
                return new CouponHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.life_item_common_coupon_left, parent, false));
            }
            // Reached for type 1. Both coupon holders inflate the same layout and differ only in
            // sizing and button text.
            return new LongCouponHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.life_item_common_coupon_left, parent, false));

        }

        /**
         * Keeps the caller's list, the card's coupons field, and refreshes every cell.
         */
        public void setCoupons(List<LifeServiceResponse.LifeItem> coupons) {
            this.coupons = coupons;
            notifyDataSetChanged();
        }
    }

    /**
     * Inserts the base title view at index 0 of the content layout and pads it. It builds a
     * horizontal list that snaps to the start with a 10 dp offset, and registers for the
     * coupon-change event on the main thread; release undoes that registration.
     */
    public LifeCommonCouponCard(View itemView) {
        super(itemView);
        mCard = itemView.findViewById(ViewIds2.ll_content);
        mBackground = itemView.findViewById(ViewIds2.background);
        mRecyclerView = itemView.findViewById(ViewIds2.recycler_view);
        mTitle = itemView.findViewById(ViewIds2.life_coupon_title);
        mMore = itemView.findViewById(ViewIds2.more);
        mCard.addView(getTitle(), 0);
        int margin = DisplayUtils.dip2px(mContext, 20);
        mTitleLayout.setPadding(margin, 0, margin, DisplayUtils.dip2px(mContext, 15));
        mContainer = (ViewGroup) itemView;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        GravitySnapHelper helper = new GravitySnapHelper(Gravity.START);
        helper.attachToRecyclerView(mRecyclerView);
        helper.setLeftMargin(DisplayUtils.dip2px(mContext, 10));
        mAdapter = new CouponAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // Tapping the title area consumes the new marker, the same as tapping the more cell.
        mTitleLayout.setExternalClickListener(v -> {
            consumeNew();
        });
        EventBus.getInstance().register(this, new String[]{"life_common_coupon_change"}, 0, EventBus.ThreadMode.MainThread);
    }


    /**
     * A clickable item makes the card the listener for the view. Otherwise the listener is cleared
     * and the press alpha reset to 1.
     */
    @Override
    public void bindClickItem(View moreText, ClickItem clickItem) {
        if (clickItem != null && clickItem.isClickable()) {
            setOnClickListener(clickItem, moreText, this);
            ClickBinder.enableClick(moreText);
        } else {
            moreText.setOnClickListener(null);
            ClickBinder.setPressAlpha(moreText, 1);
        }
    }

    /**
     * Does nothing until a global timestamp has arrived. Storing it makes setTag's item > local
     * test fail for every item at or below it, and the broadcast lets every card refresh.
     */
    public void consumeNew() {
        if (!TextUtils.isEmpty(s_global_timestamp)) {
            WalletPrefs.getInstance().setUserString("life_common_coupon_timestamp", s_global_timestamp);
            postCouponEvent();
        }
    }

    /**
     * A response without the timestamp leaves the previous static value in place. The loop gathers
     * the img and icon of each coupon_benefit item into a local list. sdk_page is iterated without
     * a null check, so it must be non-null.
     */
    public static void intercept(LifeServiceResponse lifeServiceResponse) {
        if (lifeServiceResponse.brand_area != null && lifeServiceResponse.brand_area.tools != null && lifeServiceResponse.brand_area.tools.kaquanbao != null &&
                !TextUtils.isEmpty(lifeServiceResponse.brand_area.tools.kaquanbao.timestamp)) {
            s_global_timestamp = lifeServiceResponse.brand_area.tools.kaquanbao.timestamp;
        }
        List<String> strings = new ArrayList<>();
        for (LifeServiceResponse.LifeCard card : lifeServiceResponse.sdk_page) {
            if (card != null && "coupon_benefit".equals(card.group_type) && card.list != null && card.list.length > 0) {
                for (LifeServiceResponse.LifeItem item : card.list) {
                    if (item == null || item.template == null) {
                        continue;
                    }
                    if (!TextUtils.isEmpty(item.template.img)) {
                        strings.add(item.template.img);
                    }
                    if (!TextUtils.isEmpty(item.template.icon)) {
                        strings.add(item.template.icon);
                    }
                }
            }
            strings.isEmpty();
        }
    }


    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard groupCard) {
        // Side effect: coupons is replaced with items that have a name and a template holding both
        // icon and img. The card is valid only if the base check passes and at least one item
        // survives.
        coupons = filter(groupCard.list, lifeItem -> {
            return !TextUtils.isEmpty(lifeItem.name) && lifeItem.template != null && !TextUtils.isEmpty(lifeItem.template.icon) &&
                    !TextUtils.isEmpty(lifeItem.template.img);
        });

        if (super.isCardDataValid(groupCard) && coupons != null && coupons.size() > 0) {
            return true;
        }
        return false;
    }


    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard lifeCard) {
        // Set before setCoupons, so the refresh that follows counts and types cells with the new
        // value.
        has_more = !TextUtils.isEmpty(lifeCard.group_desc) ||
                (lifeCard.group_buttons != null && lifeCard.group_buttons.length > 0 && !TextUtils.isEmpty(lifeCard.group_buttons[0].name));
        mAdapter.setCoupons(coupons);

        if (!TextUtils.isEmpty(lifeCard.group_title)) {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setImageUrl(lifeCard.group_title);
        } else {
            // INVISIBLE rather than GONE, so the title keeps its space when no image URL is given.
            mTitle.setVisibility(View.INVISIBLE);
        }


        // Only the first group button drives the more text, its colors, its click and its stat
        // report.
        if (lifeCard.group_buttons != null && lifeCard.group_buttons.length > 0) {
            LifeServiceResponse.LifeItem lifeItem = lifeCard.group_buttons[0];
            mMore.parseRichText(lifeItem.name);
            mMore.setBackgroundShapeColor(lifeItem.color, "#FFE9C7");
            if (!TextUtils.isEmpty(lifeItem.name_color)) {
                mMore.setTextColor(Color.parseColor(lifeItem.name_color));
            }
            bindClickItem(mMore, lifeItem);
            StatReporter.report(lifeItem.stat);
        } else {
            mMore.parseRichText("");
            bindClickItem(mMore, null);
        }
        // More than two coupons select the multi background as the fallback drawable. The content
        // height is fixed at 200 dp either way.
        boolean bg_multi = coupons.size() > 2;
        mBackground.getContentView().getLayoutParams().height = DisplayUtils.dip2px(mContext, 200);
        mBackground.setBackgroundImage(lifeCard.group_background_img, bg_multi ? DrawableRes3.life_coupon_bg_multi : DrawableRes3.life_coupon_bg_single);
        StatReporter.report(lifeCard.stat);
        // Resets the scroll so a rebound card starts at its first coupon.
        mRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onClick(View v) {
        // Runs the click first, then consumes the new marker, so any coupon click clears tags on
        // every card.
        performClick(mContext, v, showShare());
        consumeNew();
    }

    /**
     * Static; every registered instance receives the event, including the card that posted it.
     */
    public static void postCouponEvent() {
        EventBus instance = EventBus.getInstance();
        instance.post(instance.new Event("life_common_coupon_change", (Object) null));
    }

    public void onModuleEvent(EventBus.Event event) {
        if ("life_common_coupon_change".equals(event.mEventKey)) {

            // Writes the global timestamp again, so the event also records consumption for cards
            // that did not start it.
            if (!TextUtils.isEmpty(s_global_timestamp)) {
                WalletPrefs.getInstance().setUserString("life_common_coupon_timestamp", s_global_timestamp);
            }

            // findViewHolderForAdapterPosition returns null for positions without an attached
            // holder, and those are skipped. Index i matches coupons because the more cell is last
            // and yields a MoreHolder. The final notifyDataSetChanged then rebinds every cell.
            for (int i = 0; i < mRecyclerView.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder instanceof CouponHolder) {
                    ((CouponHolder) holder).clearTag(coupons.get(i));
                }
            }
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Undoes the constructor's bus registration so the card stops receiving change events.
     */
    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }
}
