/*
 * Builds a loan list card: setContainerData clears the row container and adds up to ten rows from
 * the card's list. When group_style_flag is null or "1" it adds LifeLoanLineItem rows, otherwise
 * LifeLoanLineNewItem rows. It reports card and row stats unless the rebuild came from an event.
 * Rows bind a view to this card as click listener, so onClick receives that view and passes it to
 * performClick. For LifeLoanLineItem rows, onClick also hides the matching dot and stores a
 * clicked mark. The card re-renders on login, logout and notice events from the bus until release
 * unregisters it.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import newhome.BitmapCallback;
import newhome.ClickBinder;
import newhome.ClickState;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;
import newhome.WalletPrefs;

/**
 * 借钱 列表布局
 */
public class LifeLoanLineCard extends LifeBaseCard implements NoProguard {
    /**
     * Caps the list index, not the number of rows added. Null entries, and new-style entries
     * without a title, still use up a slot, so a 12-entry list with entry 3 null yields 9 rows.
     */
    private static final int MAX_ITEM = 10;
    protected TextView mTitle;
    protected LinearLayout mGroup;
    /**
     * onModuleEvent clears this before an event-driven rebuild and setContainerData sets it back
     * to true at its end, so only calls from outside report stats.
     */
    private boolean doStat = true;

    /**
     * Last card passed to setContainerData; onClick reads its group_style_flag, so it is null
     * until the first bind.
     */
    private LifeServiceResponse.LifeCard lifeCard;

    public LifeLoanLineCard(View rootView) {
        super(rootView);
        mContainer = (ViewGroup) rootView;
        mTitle = (TextView) rootView.findViewById(ViewIds2.loan_line_title);
        mGroup = (LinearLayout) rootView.findViewById(ViewIds2.loan_line_group);

        // Events arrive on the main thread in onModuleEvent; release undoes this registration.
        EventBus.getInstance().register(this, getEventKeys(), 0, EventBus.ThreadMode.MainThread);
    }


    /**
     * Finds the row whose press view is the clicked view, compared by identity, writes "clicked"
     * into user prefs under that row's key and hides its dot. Since setData shows a dot only while
     * that pref is empty, the dot stays hidden on later rebuilds. The loop stops at the first
     * match even when the key is empty, and then nothing is stored or posted. The cast assumes
     * every child is a LifeLoanLineItem, which holds because onClick calls this only for the flag
     * values that make setContainerData add that class.
     */
    private void setItemDotViewInvisible(View pressView) {
        for (int i = 0; i < mGroup.getChildCount(); i++) {
            LifeLoanLineItem lifeLoanLineItem = (LifeLoanLineItem) mGroup.getChildAt(i);
            View temp = lifeLoanLineItem.getPressView();
            if (temp != null) {
                if (temp == pressView) {
                    String key = lifeLoanLineItem.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        WalletPrefs.getInstance().setUserString(key, "clicked");
                        lifeLoanLineItem.setDotInvisible();

                        //更新总的dot状态
                        EventBus eventBus = EventBus.getInstance();
                        // Lets other listeners refresh the overall dot; onModuleEvent here ignores
                        // this key, so the post does not rebuild this card.
                        EventBus.Event e = eventBus.new Event("credit_notice_change", null);
                        eventBus.post(e);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Keys passed to the bus in the constructor; onModuleEvent acts only on the first three.
     */
    public String[] getEventKeys() {
        return new String[]{"life_notice_change", "action_login", "action_logout", "credit_notice_change"};
    }

    @Override
    public void onClick(View view) {
        // LifeLoanLineItem binds its press view with this card as listener, so for those rows view
        // is that press view, which setItemDotViewInvisible matches against.
        performClick(mContext, view, showShare());
        if (lifeCard.group_style_flag == null || lifeCard.group_style_flag.equals("1")) {
            setItemDotViewInvisible(view);
        }

    }

    public void onModuleEvent(EventBus.Event event) {
        if ("life_notice_change".equals(event.mEventKey) || "action_login".equals(event.mEventKey) || "action_logout".equals(event.mEventKey)) {
            // Suppresses stat reporting for this one rebuild; setContainerData restores the flag
            // when it finishes.
            doStat = false;
            setContainerData(mCardData);
        }
    }

    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        lifeCard = cardData;
        if (doStat) {
            StatReporter.report(cardData.stat);
            if (cardData.new_stat != null) {
                StatReporter.report(cardData.new_stat);
            }
        }
        LifeUtils.setText(mTitle, cardData.group_name);
        // Rows are rebuilt from scratch on every call, so no view state carries over and dot state
        // comes only from prefs.
        mGroup.removeAllViews();
        if (cardData.list != null) {
            for (int i = 0; i < cardData.list.length && i < MAX_ITEM; i++) {
                LifeServiceResponse.LifeItem data = cardData.list[i];
                if (data != null) {
                    // This condition must agree with onClick and with any getLineItemLayout
                    // override, since the row class and the layout it inflates are chosen in
                    // separate places.
                    if (cardData.group_style_flag == null || cardData.group_style_flag.equals("1")) {
                        LifeLoanLineItem item = new LifeLoanLineItem(mGroup.getContext());
                        item.setData(data);
                        mGroup.addView(item);
                    } else {
                        //校验字段数据
                        if (data.title != null && !TextUtils.isEmpty(data.title)) {
                            LifeLoanLineNewItem item = new LifeLoanLineNewItem(mGroup.getContext());
                            item.setData(data);
                            mGroup.addView(item);
                        }
                    }
                    // Row stats are reported for every non-null entry, including new-style entries
                    // that were skipped for an empty title.
                    if (doStat) {
                        StatReporter.report(data.stat);
                        if (data.new_stat != null) {
                            StatReporter.report(data.new_stat);
                        }
                    }
                }
            }
        }
        doStat = true;
    }

    /**
     * Both row classes inflate whatever this returns, so an override must supply a layout holding
     * the IDs the chosen row class looks up.
     */
    public int getLineItemLayout() {
        return LayoutIds.life_card_loan_line_item;
    }

    /**
     * Row showing icon, label image, title, description, first button with arrow, first corner
     * label and an optional dot; it exposes its press view and key so the card can handle the dot
     * after a tap.
     */
    public class LifeLoanLineItem extends LinearLayout {
        private View mPress;
        private ImageView mLogo;
        private ImageView mArrow;
        private TextView mTitle;
        private TextView mDesc;
        private TextView mButton;
        private ImageView mLabelImg;
        private TextView mTvLabel;
        private String mKey;
        private View mDotView;

        public LifeLoanLineItem(Context context) {
            super(context);
            // Inflated with attachToRoot true, so rootView is this LinearLayout and the lookups
            // search the inflated children.
            View rootView = LayoutInflater.from(context).inflate(LifeLoanLineCard.this.getLineItemLayout(), this, true);
            mPress = rootView.findViewById(ViewIds2.loan_line_item_press);
            mLogo = (ImageView) rootView.findViewById(ViewIds2.loan_line_item_icon);
            mTitle = (TextView) rootView.findViewById(ViewIds2.loan_line_item_title);
            mDesc = (TextView) rootView.findViewById(ViewIds2.loan_line_item_desc);
            mButton = (TextView) rootView.findViewById(ViewIds2.loan_line_item_button);
            mArrow = (ImageView) rootView.findViewById(ViewIds2.loan_line_item_button_logo);
            mLabelImg = (ImageView) rootView.findViewById(ViewIds2.loan_line_item_label_img);
            mTvLabel = (TextView) rootView.findViewById(ViewIds2.loan_line_item_label);
            mDotView = rootView.findViewById(ViewIds2.loan_line_item_dot);
        }

        public String getKey() {
            return mKey;
        }

        public View getPressView() {
            return mPress;
        }

        public void setData(LifeServiceResponse.LifeItem data) {
            // Computed once and passed to every parseDesc call in this row.
            boolean mustShow = LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();
            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(LifeLoanLineCard.this.mContext).setImageView(mLogo).setUrl(data.icon).build());
            ImageLoaderFacade.getInstance().showImage(ImageRequest.builder().setContext(LifeLoanLineCard.this.mContext).setImageView(mLabelImg).setUrl(data.label_img).build());
            // The background bitmap is fetched separately and applied to the press view when it
            // arrives; on failure the layout's own background stays.
            ImageLoaderFacade.getInstance().download(ImageRequest.builder().setContext(LifeLoanLineCard.this.mContext).setUrl(data.background_img).setCallback(new BitmapCallback() {
                @Override
                public void onCompleted(Bitmap result) {
                    mPress.setBackgroundDrawable(new BitmapDrawable(result));
                }

                @Override
                public void onFailure(Exception e) {

                }
            }).build());
            LifeUtils.parseDesc(mTitle, data.title, mustShow, 13, null, false, false);
            if (TextUtils.isEmpty(data.title)) {
                // 标题为空时隐藏TextView
                LifeUtils.setVisibility(mTitle, View.INVISIBLE);
            }
            LifeUtils.setCustomBoldTypeface(mTitle);
            // Falls back from desc to item to an empty string; for example, an empty desc with
            // item "3 days" gives "3 days".
            String descStr = TextUtils.isEmpty(data.desc) ? (TextUtils.isEmpty(data.item) ? "" : data.item) : data.desc;
            LifeUtils.parseDesc(mDesc, descStr, mustShow, 11, null, false, false);
            LifeUtils.setCustomRegularTypeface(mDesc);
            if (data.buttons != null && data.buttons.length > 0) {
                LifeServiceResponse.LifeButton button = data.buttons[0];
                if (button != null) {
                    mButton.setText(button.label);
                    try {
                        // An unparsable or null color is swallowed, leaving the layout's text
                        // color and no arrow tint.
                        int btnTextColor = Color.parseColor(button.color);
                        mButton.setTextColor(btnTextColor);
                        mArrow.setColorFilter(btnTextColor);
                    } catch (Exception e) {
                    }

                    LifeUtils.setCustomBoldTypeface(mButton);
                    // Checked after the color block, so an unclickable button is grey whatever
                    // color the server sent.
                    if (!button.isClickable()) {
                        mButton.setTextColor(Color.parseColor("#B7BFCF"));
                    }
                    // INVISIBLE rather than GONE keeps the arrow's space, so the button text does
                    // not shift.
                    mArrow.setVisibility(button.isClickable() ? VISIBLE : INVISIBLE);
                    // The tint set above is a property of the ImageView and survives this image
                    // change.
                    mArrow.setImageResource(DrawableRes3.life_loan_line_arrow_blue);
                    // Uses the first button's data but the row's press view as target, so the
                    // whole row responds to taps.
                    LifeLoanLineCard.this.setOnClickListener(button, mPress, LifeLoanLineCard.this);
                    LifeLoanLineCard.this.setClickState(mPress, new ClickState() {
                        @Override
                        public void run() {
                            ClickBinder.attachPressEffect(mPress);
                        }
                    });
                }
            }

            // 处理角标
            if (data.labels != null && data.labels.length > 0 && mTvLabel != null) {
                // Only the first label is shown.
                LifeServiceResponse.Extra extra = data.labels[0];
                if (extra != null && !TextUtils.isEmpty(extra.content)) {
                    LifeUtils.parseDesc(mTvLabel, extra.content, mustShow, 10, null, false, false);
                    LifeUtils.setVisibility(mTvLabel, VISIBLE);

                    try {
                        if (!TextUtils.isEmpty(extra.color)) {
                            int tvLabelColor = Color.parseColor(extra.color);
                            // mutate keeps the color change off other views sharing the drawable's
                            // state. A background that is not a GradientDrawable throws
                            // ClassCastException, which is caught below, so the default background
                            // stays.
                            GradientDrawable drawable = (GradientDrawable) mTvLabel.getBackground().mutate();
                            drawable.setColor(tvLabelColor);
                            mTvLabel.setBackgroundDrawable(drawable);
                        }
                    } catch (Exception e) {

                    }
                } else {
                    LifeUtils.setVisibility(mTvLabel, GONE);
                }
            } else {
                LifeUtils.setVisibility(mTvLabel, GONE);
            }


            mKey = data.key;
            String badgeType = data.badge;
            // The dot appears only when badge is "1", the key is present and nothing is stored
            // under the key yet; setItemDotViewInvisible writes that value after a tap.
            if (badgeType != null && "1".equals(badgeType) && mKey != null
                    && TextUtils.isEmpty(WalletPrefs.getInstance().getUserString(mKey))) {
                mDotView.setVisibility(View.VISIBLE);
            } else {
                mDotView.setVisibility(INVISIBLE);
            }
        }

        public void setDotInvisible() {
            mDotView.setVisibility(INVISIBLE);
        }

    }

    /**
     * Rich-text row used when group_style_flag is anything other than null or "1". It shows a
     * colored background, title, description, optional time line, first button, first bubble label
     * and a background image sized to the row.
     */
    public class LifeLoanLineNewItem extends LinearLayout {

        private RelativeLayout mRlBackground;
        private GlideImageView mGImgBackgrond;
        private RichTextView mRtTitle;
        private RichTextView mRtDesc;
        private RichTextView mRtTimeDesc;
        private RichTextView mRtButton;
        private GlideImageView mLabelImg;
        private RichTextView mRtBubbleNew;
        private View view;


        public LifeLoanLineNewItem(Context context) {
            super(context);
            view = LayoutInflater.from(context).inflate(LifeLoanLineCard.this.getLineItemLayout(), this, true);
            mRlBackground = (RelativeLayout) view.findViewById(ViewIds2.Rl_loan_line_item_new_background);
            mGImgBackgrond = (GlideImageView) view.findViewById(ViewIds2.gimg_loan_line_item_new);
            mRtTitle = (RichTextView) view.findViewById(ViewIds2.loan_line_item_new_title);
            mRtBubbleNew = (RichTextView) view.findViewById(ViewIds2.loan_line_item_new_bubble);
            mRtDesc = (RichTextView) view.findViewById(ViewIds2.loan_line_item_new_desc);
            mRtTimeDesc = (RichTextView) view.findViewById(ViewIds2.loan_line_item_new_time_desc);
            mRtButton = (RichTextView) view.findViewById(ViewIds2.loan_line_item_new_button);
            mLabelImg = (GlideImageView) view.findViewById(ViewIds2.loan_line_item_label_img);
        }

        public void setData(LifeServiceResponse.LifeItem data) {
            // A bad color string falls back to the resource background, as does a missing one.
            if (data.background_color != null && !TextUtils.isEmpty(data.background_color)) {
                try {
                    int backgroundColor = Color.parseColor(data.background_color);
                    // Casts the current background, so the layout must give this view a
                    // GradientDrawable; any other type lands in the catch and gets the fallback.
                    GradientDrawable drawable = (GradientDrawable) mRlBackground.getBackground();
                    drawable.mutate();
                    drawable.setColor(backgroundColor);
                    mRlBackground.setBackground(drawable);

                } catch (Exception e) {
                    mRlBackground.setBackground(getResources().getDrawable(DrawableRes3.life_loan_line_new_item_background).mutate());
                }
            } else {
                mRlBackground.setBackground(getResources().getDrawable(DrawableRes3.life_loan_line_new_item_background).mutate());
            }


            //设置标题和副标题
            mRtTitle.parseRichText(data.title);
            mRtDesc.parseRichText(data.desc);

            //设置时间Desc
            if (data.item == null || TextUtils.isEmpty(data.item)) {
                LifeUtils.setVisibility(mRtTimeDesc, GONE);
            } else {
                mRtTimeDesc.parseRichText(data.item);
            }

            //设置按钮数据

            if (data.buttons != null && data.buttons.length > 0) {
                LifeServiceResponse.LifeButton button = data.buttons[0];
                if (button == null || TextUtils.isEmpty(button.label)) {
                    LifeUtils.setVisibility(mRtButton, INVISIBLE);
                } else {
                    LifeUtils.setVisibility(mRtButton, VISIBLE);
                    LifeServiceResponse.LifeButton b = data.buttons[0];
                    mRtButton.parseRichText(b.label);

                    // A button with no type or no link gets the inactive background and no click
                    // listener, though its label is still shown.
                    if (TextUtils.isEmpty(b.type) || TextUtils.isEmpty(b.link_addr)) {
                        mRtButton.setBackground((getResources().getDrawable(DrawableRes3.life_loan_sme_btn_increase_limit_unbutton)));
                    } else {
                        if (b.color != null && !TextUtils.isEmpty(b.color)) {
                            try {
                                int btnColor = Color.parseColor(b.color);
                                GradientDrawable drawable = (GradientDrawable) mRtButton.getBackground();
                                drawable.mutate();
                                drawable.setColor(btnColor);
                                mRtButton.setBackground(drawable);
                            } catch (Exception e) {
                                mRtButton.setBackground((getResources().getDrawable(DrawableRes3.life_loan_sme_new_item_btn)).mutate());
                            }
                        } else {
                            mRtButton.setBackground((getResources().getDrawable(DrawableRes3.life_loan_sme_new_item_btn)).mutate());
                        }
                        // Only the button is the click target in this row, and onClick does no dot
                        // handling for this style.
                        LifeLoanLineCard.this.setOnClickListener(b, mRtButton, LifeLoanLineCard.this);
                        LifeLoanLineCard.this.setClickState(mRtButton, new ClickState() {
                            @Override
                            public void run() {
                                ClickBinder.attachPressEffect(mRtButton);
                            }
                        });
                    }
                }
            } else {
                LifeUtils.setVisibility(mRtButton, INVISIBLE);
            }


            // 处理提示Lable
            if (data.labels != null && data.labels.length > 0 && mRtBubbleNew != null) {
                LifeServiceResponse.Extra extra = data.labels[0];
                if (extra != null && !TextUtils.isEmpty(extra.content)) {
                    LifeUtils.setVisibility(mRtBubbleNew, VISIBLE);
                    mRtBubbleNew.parseRichText(extra.content);

                    //设置红色和蓝色标签
                    if (TextUtils.equals(extra.label_style, "1")) {
                        mRtBubbleNew.setBackground(getResources().getDrawable(DrawableRes3.loan_line_item_new_red));
                    } else {
                        mRtBubbleNew.setBackground(getResources().getDrawable(DrawableRes3.loan_line_item_new_blue));
                    }

                } else {
                    LifeUtils.setVisibility(mRtBubbleNew, GONE);
                }
            } else {
                LifeUtils.setVisibility(mRtBubbleNew, GONE);
            }


            //设置背景图
            mGImgBackgrond.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams layoutParams = mGImgBackgrond.getLayoutParams();
                    layoutParams.height = view.getHeight();
                    layoutParams.width = LayoutParams.MATCH_PARENT;
                    mGImgBackgrond.setLayoutParams(layoutParams);
                    mGImgBackgrond.setImageUrl(data.background_img);
                }
            });


            mLabelImg.setImageUrl(data.label_img);


        }
    }
}
