/*
 * Binds the first item of a loan-service card into one view holder. The item can show a quota
 * block with a value, a description and an action button, an encourage strip with up to four
 * progress nodes, a repay or overdue banner, up to two education entries and a promotion tag or
 * button. setContainerData drives each bind and calls setMergeCard first, because mergeCard then
 * decides colours, margins and backgrounds in every later setter and in PromotionHolder. Exposure
 * stats are sent only when statReported is false; the EventBus events registered in the
 * constructor rebind with statReported true, so a redraw sends no second exposure. Clickable views
 * carry their data as the view tag and use this card as listener; release unregisters from the
 * bus.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeButton;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse.LifeItem;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;
import com.baidu.wallet.view.RoundLinearLayout;

import java.util.ArrayList;
import java.util.List;

import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.DrawableRes3;
import newhome.ImageLoaderFacade;
import newhome.ImageRequest;
import newhome.LayoutIds;
import newhome.LogicPredicate;
import newhome.ClickState;
import newhome.StatReporter;
import newhome.ViewIds2;

/**
 * All clickable views use this card as their listener. mContainer, mContext, mCardData,
 * mTitleLayout and helpers such as filter, onShow, setOnClickListener and setClickState are
 * inherited, since they are not declared here.
 */
public class LifeLoanCard extends LifeBaseCard implements NoProguard {

    /**
     * Rounded root whose corner radii and background are swapped by setMergeCard on every bind.
     */
    private RoundLinearLayout background;
    private View shadowBackground;
    private TextView name;
    private TextView sub;
    private TextView button1;
    /**
     * Filled only in merged mode, with the first tip that has content; hidden otherwise.
     */
    private TextView tip;
    private TextView value;
    private TextView desc;
    private TextView promotionButton;
    private ImageView backgroundImg;
    /**
     * Empty host that PromotionHolder inflates its layout into on first use.
     */
    private RelativeLayout promotion;
    /**
     * Null until the stub is first inflated by setUserEdu; the same view is reused afterwards.
     */
    private LinearLayout userEdu;
    private ViewStub userEduStub;

    /**
     * Repay banner host; its children are removed and inflated again on every bind.
     */
    private LinearLayout linearRelay;
    /**
     * Encourage strip host; setEncourage also rebuilds its children on every bind.
     */
    private ViewGroup enc;
    private PromotionHolder promotionHolder;
    private View quotaLayout;

    /**
     * Set at the start of each bind by setMergeCard. setEncourage, setPromotion, setQuota,
     * setRepay and PromotionHolder read it afterwards.
     */
    private boolean mergeCard;

    /**
     * Holds the current bind's statReported flag, because setUserEduItem receives only the button
     * and the view.
     */
    private boolean eduStatReported;

    /**
     * The item view is cast to LinearLayout, so it must be one. The title goes in first and the
     * inflated loan layout below it, so every later findViewById on itemView can reach views in
     * both.
     */
    public LifeLoanCard(View itemView) {
        super(itemView);
        mContainer = (ViewGroup) itemView;
        ((LinearLayout) mContainer).addView(getTitle());
        // Top padding of the title is forced to 0 and bottom padding to 15dp; left and right
        // padding are kept.
        mTitleLayout.setPadding(mTitleLayout.getPaddingLeft(), 0, mTitleLayout.getPaddingRight(),
                DisplayUtils.dip2px(mContext, 15));

        ((LinearLayout) mContainer).addView(
                LayoutInflater.from(mContext).inflate(LayoutIds.life_card_loan, null, false));

        setTitleMoreWithoutLogin(false);

        name = (TextView) itemView.findViewById(ViewIds2.life_umoney_title);
        sub = (TextView) itemView.findViewById(ViewIds2.life_umoney_subtitle);
        tip = (TextView) itemView.findViewById(ViewIds2.life_umoney_tip);
        background = (RoundLinearLayout) itemView.findViewById(ViewIds2.root);
        shadowBackground = itemView.findViewById(ViewIds2.shadow);
        backgroundImg = (ImageView) itemView.findViewById(ViewIds2.life_umoney_background_img);

        userEduStub = (ViewStub) itemView.findViewById(ViewIds2.life_loan_user_edu_stub);

        value = (TextView) itemView.findViewById(ViewIds2.life_umoney_value);
        desc = (TextView) itemView.findViewById(ViewIds2.life_umoney_desc);
        promotion = (RelativeLayout) itemView.findViewById(ViewIds2.life_loan_promotion);
        promotionButton = (TextView) itemView.findViewById(ViewIds2.life_umoney_promotion);
        promotionHolder = new PromotionHolder(promotion);
        button1 = (TextView) itemView.findViewById(ViewIds2.life_umoney_button);
        quotaLayout = itemView.findViewById(ViewIds2.life_umoney_content);
        enc = (ViewGroup) itemView.findViewById(ViewIds2.life_umoney_encourage);
        linearRelay = (LinearLayout) itemView.findViewById(ViewIds2.life_loan_repay);
        // These three keys are the ones onModuleEvent listens for. Main-thread delivery lets the
        // handler touch views directly. The registration lasts until release is called.
        EventBus.getInstance()
                .register(this, new String[] { "life_notice_change", "action_login",
                        "action_logout" }, 0, EventBus.ThreadMode.MainThread);
    }

    /**
     * Does nothing when the stub was never inflated, because nothing is showing then.
     */
    private void hideUserEdu() {
        if (userEdu != null) {
            userEdu.setVisibility(View.GONE);
        }
    }

    /**
     * False before any data is bound, because mCardData is still null.
     */
    private boolean isLoan() {
        return mCardData != null && TextUtils.equals("cloan_card", mCardData.group_type);
    }

    /**
     * An item is rejected only when title, value and desc are all empty and there is also no first
     * button with a label. For example, three empty texts plus buttons[0].label "Apply" still
     * count as valid. lifeItem must not be null.
     */
    private boolean isQuotaValid(LifeItem lifeItem) {
        if ((TextUtils.isEmpty(lifeItem.title) && TextUtils.isEmpty(lifeItem.value) && TextUtils.isEmpty(
                lifeItem.desc))) {
            if (lifeItem.buttons == null || lifeItem.buttons.length <= 0 || lifeItem.buttons[0] == null
                    || TextUtils.isEmpty(lifeItem.buttons[0].label)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Hides the strip when encourage is missing, its title is empty, or node_list exists with
     * fewer than two entries; a null node_list passes. A shown strip takes one of two styles from
     * type, then binds the right-hand button and finally lays out the progress nodes.
     */
    private void setEncourage(LifeItem lifeItem, boolean statReported, boolean sensitiveVisible) {
        if (lifeItem.encourage == null || TextUtils.isEmpty(lifeItem.encourage.title) || (lifeItem.encourage.node_list != null
                && lifeItem.encourage.node_list.length < 2)) {
            LifeUtils.setVisibility(enc, View.GONE);
            return;
        }
        // Clearing before inflating with attach=true keeps repeated binds from stacking copies of
        // the layout.
        enc.removeAllViews();
        View v = LayoutInflater.from(mContext).inflate(LayoutIds.life_item_loan_encourage, enc, true);
        View enc_top = v.findViewById(ViewIds2.life_umoney_enc_top);
        ImageView enc_img = (ImageView) v.findViewById(ViewIds2.life_umoney_enc_img);
        TextView enc_title = (TextView) v.findViewById(ViewIds2.life_umoney_enc_title);
        TextView enc_value = (TextView) v.findViewById(ViewIds2.life_umoney_enc_value);
        TextView enc_right = (TextView) v.findViewById(ViewIds2.life_umoney_enc_right);
        ImageView enc_notice = (ImageView) v.findViewById(ViewIds2.life_umoney_enc_notice);
        View enc_node_parent = v.findViewById(ViewIds2.life_umoney_enc_node);
        ImageView enc_progress = (ImageView) v.findViewById(ViewIds2.life_umoney_enc_progress);
        ImageView enc_line = (ImageView) v.findViewById(ViewIds2.life_umoney_enc_line);
        LinearLayout enc_list = (LinearLayout) v.findViewById(ViewIds2.life_umoney_enc_list);
        View enc_divider = v.findViewById(ViewIds2.life_umoney_enc_divider);
        // Reset here so a click from an earlier bind does not linger when this item has no
        // encourage buttons.
        enc.setOnClickListener(null);
        if (!statReported) {
            StatReporter.reportExposure(((ClickItem) lifeItem.encourage).stat);
        }
        LifeUtils.setVisibility(enc, View.VISIBLE);
        // 0 means the compact style and 1 the wide style. The value also controls the right
        // label's minimum height and the bottom padding of desc further down.
        int type = 0;

        if (TextUtils.isEmpty(lifeItem.encourage.icon)) {
            LifeUtils.setVisibility(enc_img, View.GONE);
        } else {
            LifeUtils.setVisibility(enc_img, View.VISIBLE);

            ImageLoaderFacade.getInstance().showImage(
                    ImageRequest.builder().setContext(mContext).setUrl(lifeItem.encourage.icon)
                            .setImageView(enc_img).build());

        }
        LifeUtils.setVisibility(enc_top, View.VISIBLE);

        LifeUtils.parseDesc(enc_title, lifeItem.encourage.title,
                sensitiveVisible);
        LifeUtils.parseDesc(enc_value, lifeItem.encourage.value,
                sensitiveVisible);
        LifeUtils.setVisibility(enc_notice, View.GONE);

        // The wide style applies when there is a value line or at least two nodes. It hides the
        // icon even if one was just loaded, and uses 17dp side margins, a 14dp title and a
        // divider.
        if (!TextUtils.isEmpty(lifeItem.encourage.value) || (lifeItem.encourage.node_list != null
                && lifeItem.encourage.node_list.length >= 2)) {
            type = 1;
            LifeUtils.setVisibility(enc_img, View.GONE);
            enc.setBackgroundResource(mergeCard ? WalletColors.life_loan_enc : WalletColors.life_enc_background_loan);
            enc_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) enc_top.getLayoutParams();
            lp.leftMargin = lp.rightMargin = DisplayUtils.dip2px(mContext, 17);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            enc_top.setLayoutParams(lp);
            lp = (ViewGroup.MarginLayoutParams) enc.getLayoutParams();
            lp.bottomMargin = lp.rightMargin = lp.leftMargin = DisplayUtils.dip2px(mContext, 5);
            enc.setLayoutParams(lp);
            enc.setPadding(enc.getPaddingLeft(), enc.getPaddingTop(), enc.getPaddingRight(),
                    DisplayUtils.dip2px(mContext, 16));
            enc_divider.setVisibility(View.VISIBLE);

        } else {
            // Compact style: no bottom padding, 10dp margins on all sides except top, a 13dp title
            // and the right label shown.
            enc.setPadding(enc.getPaddingLeft(), enc.getPaddingTop(), enc.getPaddingRight(), 0);
            enc.setBackgroundResource(mergeCard ? DrawableRes3.life_loan_promotion_background_merge
                    : DrawableRes3.life_loan_promotion_background);
            enc_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) enc_top.getLayoutParams();
            lp.leftMargin = lp.rightMargin = DisplayUtils.dip2px(mContext, 10);
            enc_top.setLayoutParams(lp);
            lp = (ViewGroup.MarginLayoutParams) enc.getLayoutParams();
            lp.bottomMargin = lp.rightMargin = lp.leftMargin = DisplayUtils.dip2px(mContext, 10);
            enc.setLayoutParams(lp);
            LifeUtils.setVisibility(enc_right, View.VISIBLE);
        }

        // Only the first encourage button is used. Its label fills the right text, and the whole
        // strip becomes the click target, with the button as tag.
        if (lifeItem.encourage.buttons != null && lifeItem.encourage.buttons.length > 0
                && enc_right != null) {

            if (!TextUtils.isEmpty(lifeItem.encourage.buttons[0].label)) {

                enc_right.setText(lifeItem.encourage.buttons[0].label);
            } else {
                enc_right.setText("");
            }
            // The arrow is drawn only when the button has both a type and a link_addr; otherwise
            // any arrow from an earlier bind is cleared.
            if (!TextUtils.isEmpty(((ClickItem) lifeItem.encourage.buttons[0]).type)
                    && !TextUtils.isEmpty(lifeItem.encourage.buttons[0].link_addr)) {
                enc_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableRes3.life_loan_arrow, 0);
            } else {
                enc_right.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            // Only the compact style gets a 40dp minimum height on the right label.
            if (type == 0) {
                enc_right.setMinHeight(DisplayUtils.dip2px(mContext, 40));
            }
            enc.setTag(lifeItem.encourage.buttons[0]);
            enc.setOnClickListener(LifeLoanCard.this);

        } else {
            LifeUtils.setVisibility(enc_right, View.GONE);

        }
        // Overrides the 20dp bottom padding set by setQuota, because this method runs after it:
        // 12dp for a compact strip on a merged card, 20dp otherwise.
        desc.setPadding(desc.getPaddingLeft(), desc.getPaddingTop(), desc.getPaddingRight(),
                DisplayUtils.dip2px(mContext, type == 0 && mergeCard ? 12 : 20));
        // Inside the else branch node_list has at least two entries, so brickNum is at least 2 and
        // the division by brickNum - 1 below cannot divide by zero.
        if (lifeItem.encourage.node_list == null || lifeItem.encourage.node_list.length < 2) {
            LifeUtils.setVisibility(enc_node_parent, View.GONE);
        } else {

            enc_title.setTextColor(mContext.getResources().getColor(
                    mergeCard && type != 0 ? WalletColors.life_loan_enc_title_merge : WalletColors.life_enc_title_honor));
            enc_value.setTextColor(mContext.getResources().getColor(
                    mergeCard && type != 0 ? WalletColors.life_loan_enc_title_merge : WalletColors.life_enc_progress_reach_loan));
            enc_progress.setImageResource(mergeCard ? DrawableRes3.life_umoney_enc_progress_loan_merge
                    : DrawableRes3.life_umoney_enc_progress_loan);
            enc_line.setImageResource(mergeCard ? DrawableRes3.life_umoney_enc_line_loan_merge
                    : DrawableRes3.life_umoney_enc_line_loan);

            LifeUtils.setVisibility(enc_node_parent, View.VISIBLE);
            enc_list.removeAllViews();

            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) enc_node_parent.getLayoutParams();
            if (TextUtils.isEmpty(lifeItem.encourage.value)) {
                lp.topMargin = DisplayUtils.dip2px(mContext, 15);
            } else {
                lp.topMargin = DisplayUtils.dip2px(mContext, 11);
            }
            enc_node_parent.setLayoutParams(lp);

            // The track width is the display width minus 74dp of horizontal insets; the progress
            // bar is sized against it.
            int screenWidthPX =
                    DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dip2px(mContext, 74);
            // First and last nodes start at 50dp and widen to 70dp when their text would not fit.
            int edgeNodeWidth = DisplayUtils.dip2px(mContext, 50);
            int divideMargin = DisplayUtils.dip2px(mContext, 20);
            float firstWidth = 0;
            float lastWidth = 0;
            // Becomes the index of the first node whose status is not "2"; stays -1 when every
            // shown node has status "2".
            int finishCount = -1;

            // At most four nodes are drawn; extra entries are ignored.
            int brickNum = lifeItem.encourage.node_list.length > 4 ? 4 : lifeItem.encourage.node_list.length;
            for (int i = 0; i < brickNum; i++) {
                LifeItem subItem = lifeItem.encourage.node_list[i];
                TextView node = (TextView) LayoutInflater.from(mContext)
                        .inflate(LayoutIds.life_item_loan_node, enc_list, false);
                Drawable d;
                // Status "2" gets the finish icon and the reached colour. Any other status gets
                // the end icon on the last node, the ongoing icon elsewhere, and the unreached
                // colour.
                if (TextUtils.equals("2", subItem.status)) {
                    d = mContext.getResources().getDrawable(DrawableRes3.life_loan_enc_finish_black);
                    LifeUtils.setTextColor(node, mergeCard ? WalletColors.life_loan_enc_desc_merge
                            : WalletColors.life_enc_progress_reach_loan);
                } else {
                    if (i == brickNum - 1) {
                        d = mContext.getResources().getDrawable(DrawableRes3.life_loan_enc_end_black);
                    } else {
                        d = mContext.getResources().getDrawable(DrawableRes3.life_loan_enc_ongoing_black);
                    }
                    LifeUtils.setTextColor(node,
                            mergeCard ? WalletColors.life_loan_enc_desc_alpha_merge
                                    : WalletColors.life_enc_progress_unreach_loan);
                    if (finishCount == -1) {
                        finishCount = i;
                    }
                }

                // setCompoundDrawables uses the drawable's current bounds, unlike the
                // WithIntrinsicBounds variant, so without these bounds the icon would have zero
                // size.
                d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
                node.setCompoundDrawables(null, d, null, null);
                node.setCompoundDrawablePadding(DisplayUtils.dip2px(mContext, 4));

                if (TextUtils.isEmpty(subItem.desc)) {
                    node.setText("");
                } else {
                    LifeUtils.parseDesc(node, subItem.desc,
                            sensitiveVisible);
                }
                // A weighted empty spacer goes before every node except the first, so the spare
                // width is shared evenly between nodes. n nodes produce 2n-1 children.
                if (i > 0) {
                    LinearLayout.LayoutParams nodeLp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    nodeLp.weight = 1;
                    View divide = new View(mContext);
                    divide.setLayoutParams(nodeLp);
                    enc_list.addView(divide);
                }
                LinearLayout.LayoutParams nodeLp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Only the edge nodes are measured, since the progress math needs just their
                // widths. An empty desc is measured with a fixed fallback string instead.
                if (i == 0) {
                    firstWidth = edgeNodeWidth;
                    // The negated comparison widens to 70dp whenever the text is at least 50dp
                    // wide, including when the two are exactly equal.
                    if (!(firstWidth > node.getPaint()
                            .measureText(TextUtils.isEmpty(subItem.desc) ? "占位符" : subItem.desc))) {
                        firstWidth = DisplayUtils.dip2px(mContext, 70);
                    }
                } else if (i == brickNum - 1) {
                    lastWidth = edgeNodeWidth;
                    if (!(lastWidth > node.getPaint()
                            .measureText(TextUtils.isEmpty(subItem.desc) ? "占位符" : subItem.desc))) {
                        lastWidth = DisplayUtils.dip2px(mContext, 70);
                    }
                }
                // With exactly two nodes each gets 20dp on both sides, and that margin is added
                // twice to each edge width after the loop.
                if (brickNum == 2) {
                    nodeLp.leftMargin = divideMargin;
                    nodeLp.rightMargin = divideMargin;
                }

                enc_list.addView(node, nodeLp);
            }

            if (brickNum == 2) {
                firstWidth += divideMargin * 2;
                lastWidth += divideMargin * 2;
            }
            FrameLayout.LayoutParams progressLp =
                    (FrameLayout.LayoutParams) enc_progress.getLayoutParams();
            // Worked example: a track of 1000px, edge widths of 150 each, 4 nodes and finishCount
            // 2 give 75 + (1000 - 75 - 75) / 3 * 1, which is about 358px. finishCount 0 gives no
            // bar, and -1 gives a full-width bar.
            if (finishCount == -1) {
                progressLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (finishCount == 0) {
                progressLp.width = 0;
            } else {
                // Extend the progress bar to the centre of the node before the first unfinished one
                progressLp.width = (int) (firstWidth / 2
                        + (screenWidthPX - firstWidth / 2 - lastWidth / 2) / (brickNum - 1) * (
                        finishCount - 1));
            }
        }
    }

    /**
     * A card merges only when group_merge is "1" and the group is a loan card. The flag is stored
     * in mergeCard before anything else is styled.
     */
    private void setMergeCard(LifeServiceResponse.LifeCard card, LifeItem item) {
        mergeCard = "1".equals(card.group_merge) && isLoan();
        shadowBackground.setBackgroundResource(
                mergeCard ? DrawableRes3.life_loan_card_merge_bottom : DrawableRes3.life_loan_card_normal);
        // In merged mode the first four radius entries drop to 0, while the last four always stay
        // 3dp.
        float radius = DisplayUtils.dip2px(mContext, 3);
        radius = mergeCard ? 0 : radius;
        background.setRoundPath(new float[] { radius, radius, radius, radius, DisplayUtils.dip2px(mContext, 3),
                DisplayUtils.dip2px(mContext, 3), DisplayUtils.dip2px(mContext, 3),
                DisplayUtils.dip2px(mContext, 3) });
        background.setBackgroundResource(
                mergeCard ? DrawableRes3.life_loan_card_merge : WalletColors.white);
        //合并卡片显示tips，标题栏隐藏
        if (mergeCard) {
            // The first non-null tip with non-empty content wins; later tips are ignored. If none
            // qualifies, an empty string is passed.
            String content = "";
            if (item.tips != null && item.tips.length != 0) {
                for (LifeServiceResponse.Extra tip : item.tips) {
                    if (tip != null && !TextUtils.isEmpty(tip.content)) {
                        content = tip.content;
                        break;
                    }
                }
            }
            LifeUtils.setText(tip, content);
        } else {
            LifeUtils.setVisibility(tip, View.GONE);
        }
        // Merged mode hides the title bar; otherwise its current visibility is kept as it is.
        LifeUtils.setVisibility(mTitleLayout, mergeCard ? View.GONE : mTitleLayout.getVisibility());

        name.setBackgroundResource(mergeCard ? DrawableRes3.life_loan_tag_merge : DrawableRes3.life_loan_tag);
        sub.setTextColor(mContext.getResources()
                .getColor(mergeCard ? WalletColors.life_loan_merge_title : WalletColors.life_loan_title));
        value.setTextColor(mContext.getResources()
                .getColor(mergeCard ? WalletColors.life_loan_merge_value : WalletColors.life_loan_value));
        desc.setTextColor(mContext.getResources()
                .getColor(mergeCard ? WalletColors.life_loan_merge_desc : WalletColors.life_loan_desc));
    }

    /**
     * Three outcomes. If the first promotion button has a label, the plain button is shown and
     * only that case reports exposure. If label or name is missing, both views are hidden.
     * Otherwise the tag layout is shown and desc is hidden.
     */
    private void setPromotion(LifeItem lifeItem, boolean sensitiveVisible, boolean statReported) {
        if (lifeItem == null || lifeItem.promotion == null) {
            LifeUtils.setVisibility(promotion, View.GONE);
            LifeUtils.setVisibility(promotionButton, View.GONE);
            return;
        }

        if (lifeItem.promotion.buttons != null
                && lifeItem.promotion.buttons.length > 0
                && lifeItem.promotion.buttons[0] != null
                && !TextUtils.isEmpty(lifeItem.promotion.buttons[0].label)) {
            LifeUtils.setVisibility(promotion, View.GONE);
            LifeUtils.setVisibility(promotionButton, View.VISIBLE);
            LifeUtils.setText(promotionButton, lifeItem.promotion.buttons[0].label);
            promotionButton.setOnClickListener(LifeLoanCard.this);
            promotionButton.setTag(lifeItem.promotion.buttons[0]);
            if (!statReported) {
                StatReporter.reportExposure(((ClickItem) lifeItem.promotion.buttons[0]).stat);
            }
        } else if (TextUtils.isEmpty(lifeItem.promotion.label) || TextUtils.isEmpty(
                lifeItem.promotion.name)) {
            LifeUtils.setVisibility(promotionButton, View.GONE);
            LifeUtils.setVisibility(promotion, View.GONE);
            LifeUtils.setVisibility(desc, desc.getVisibility());
        } else {
            LifeUtils.setVisibility(promotionButton, View.GONE);
            LifeUtils.setVisibility(promotion, View.VISIBLE);
            LifeUtils.setVisibility(desc, View.GONE);
            // The tag layout is transparent on a merged card and sits 4dp higher, pulled up by the
            // negative top margin.
            promotion.setBackgroundResource(
                    mergeCard ? WalletColors.transparent : DrawableRes3.life_loan_promotion_background);
            promotionHolder.setPromotion(lifeItem, sensitiveVisible);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) promotion.getLayoutParams();
            lp.topMargin = DisplayUtils.dip2px(mContext, mergeCard ? -4 : 12);
            lp.leftMargin = DisplayUtils.dip2px(mContext, mergeCard ? 10 : 12);
            promotion.setLayoutParams(lp);
        }
    }

    /**
     * Hides the whole quota block when isQuotaValid rejects the item. Otherwise it binds value and
     * desc and shows at most one action button.
     */
    private void setQuota(LifeItem lifeItem, boolean sensitiveVisible) {
        if (isQuotaValid(lifeItem)) {
            LifeUtils.setVisibility(quotaLayout, View.VISIBLE);
            LifeUtils.parseDesc(value, lifeItem.value, sensitiveVisible, 27,
                    null, false);
            ViewGroup.MarginLayoutParams layoutParams =
                    (ViewGroup.MarginLayoutParams) value.getLayoutParams();
            // When ClickBinder.isPlainText accepts the value, it gets fixed 9dp and 5dp margins
            // and a 21dp size. Otherwise the margins depend only on merged mode.
            if (ClickBinder.isPlainText(lifeItem.value)) {
                layoutParams.topMargin = DisplayUtils.dip2px(mContext, 9);
                layoutParams.bottomMargin = DisplayUtils.dip2px(mContext, 5);
                value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21);
            } else {
                layoutParams.topMargin = DisplayUtils.dip2px(mContext, mergeCard ? 8 : 0);
                layoutParams.bottomMargin = DisplayUtils.dip2px(mContext, mergeCard ? 1.5f : 0);
            }
            value.setLayoutParams(layoutParams);
            // Merged cards pass a different colour string to parseDesc than normal cards.
            LifeUtils.parseDesc(desc, lifeItem.desc, sensitiveVisible, 14,
                    mergeCard ? "#3D4B73" : "#000000", false);
            desc.setPadding(desc.getPaddingLeft(), desc.getPaddingTop(), desc.getPaddingRight(),
                    DisplayUtils.dip2px(mContext, 20));
            // Null buttons and buttons without a label are dropped. Only the first remaining one
            // is displayed; the rest are never shown.
            ArrayList<LifeButton> list = new ArrayList<>();
            if (lifeItem.buttons != null && lifeItem.buttons.length > 0) {
                for (LifeButton lifeButton : lifeItem.buttons) {
                    if (lifeButton != null && !TextUtils.isEmpty(lifeButton.label)) {
                        list.add(lifeButton);
                    }
                }
            }
            if (!list.isEmpty()) {
                LifeUtils.setVisibility(button1, View.VISIBLE);
                LifeUtils.setText(button1, list.get(0).label);

                button1.setTag(list.get(0));
                button1.setOnClickListener(LifeLoanCard.this);
                // A disable of "1" removes the listener set just above and shows the disabled
                // background. Otherwise the background depends on isLoan.
                if (TextUtils.equals(list.get(0).disable, "1")) {
                    button1.setEnabled(false);
                    button1.setOnClickListener(null);
                    button1.setBackgroundResource(DrawableRes3.btn_disable);
                } else {
                    button1.setEnabled(true);
                    button1.setBackgroundResource(isLoan() ? DrawableRes3.btn_loan : DrawableRes3.btn_honor);
                    ClickBinder.bindClickEffect(button1);
                }
            } else {
                LifeUtils.setVisibility(button1, View.GONE);
            }
        } else {
            LifeUtils.setVisibility(quotaLayout, View.GONE);
        }
    }

    /**
     * Not shown on merged cards or when the item has no repay data. Otherwise the layout is
     * inflated again on every bind into the cleared container.
     */
    private void setRepay(LifeItem lifeItem, boolean sensitiveVisible) {
        if (mergeCard || lifeItem == null || lifeItem.repay == null) {
            LifeUtils.setVisibility(linearRelay, View.GONE);
        } else {
            linearRelay.removeAllViews();
            LifeUtils.setVisibility(linearRelay, View.VISIBLE);
            LinearLayout repayLayout;
            if ("2".equals(lifeItem.repay.type)) {// 逾期
                repayLayout = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(LayoutIds.life_item_loan_overdue, linearRelay, true);
                // Type "2" uses the overdue layout and background. Every other type, including
                // null, uses the normal repay layout.
                repayLayout.setBackgroundResource(DrawableRes3.life_loan_overdue);
            } else {
                repayLayout = (LinearLayout) LayoutInflater.from(mContext)
                        .inflate(LayoutIds.life_item_loan_repay, linearRelay, true);
                repayLayout.setBackgroundResource(DrawableRes3.life_loan_repay);
            }

            TextView repayTitle = (TextView) repayLayout.findViewById(ViewIds2.life_repay_title);
            TextView repayDesc = (TextView) repayLayout.findViewById(ViewIds2.life_repay_desc);
            LifeUtils.parseDesc(repayTitle, lifeItem.repay.title, sensitiveVisible, -1, null, true);
            // 200dp is the default cap. A normal repay layout with a date label shrinks the cap to
            // 180dp to leave room for the tag image.
            repayDesc.setMaxWidth(DisplayUtils.dip2px(mContext, 200));

            // Without a labelled first button the banner is not clickable, and repayDesc keeps its
            // freshly inflated text, because the desc text comes from that button's label.
            if (lifeItem.repay.buttons == null || lifeItem.repay.buttons.length <= 0
                    || TextUtils.isEmpty(lifeItem.repay.buttons[0].label)) {
                linearRelay.setOnClickListener(null);
            } else {
                linearRelay.setTag(lifeItem.repay.buttons[0]);
                linearRelay.setOnClickListener(this);
                if (!"2".equals(lifeItem.repay.type)) {
                    TextView label = (TextView) repayLayout.findViewById(ViewIds2.life_repay_label);
                    ImageView tag = (ImageView) repayLayout.findViewById(ViewIds2.life_repay_tag);
                    LifeUtils.setText(label, lifeItem.repay.buttons[0].date_label);
                    LifeUtils.setVisibility(tag, TextUtils.isEmpty(lifeItem.repay.buttons[0].date_label) ? View.GONE : View.VISIBLE);
                    repayDesc.setMaxWidth(DisplayUtils.dip2px(mContext,
                            TextUtils.isEmpty(lifeItem.repay.buttons[0].date_label) ? 200 : 180));
                }

                LifeUtils.parseDesc(repayDesc, lifeItem.repay.buttons[0].label,
                        sensitiveVisible, -1, null, true);
            }
        }
    }

    /**
     * Keeps education buttons that are non-null and have a name or a label. The first valid one
     * fills the left slot and the second the right slot; further entries are ignored. An empty
     * result hides the section.
     */
    private void setUserEdu(LifeItem lifeItem, boolean sensitiveVisible) {
        List<LifeButton> validButtons = filter(lifeItem.education, new LogicPredicate<LifeButton>() {
            @Override
            public boolean invoke(LifeButton v) {
                return v != null && (!TextUtils.isEmpty(v.name) || !TextUtils.isEmpty(v.label));
            }
        });
        if (validButtons == null || validButtons.isEmpty()) {
            hideUserEdu();
            return;
        }
        // The stub can be inflated only once, so the inflated layout is kept in userEdu and reused
        // on later binds.
        if (userEdu == null) {
            userEdu = (LinearLayout) userEduStub.inflate();
        }
        LifeLoanItemUserEduView left = (LifeLoanItemUserEduView) userEdu.findViewById(ViewIds2.life_loan_user_edu_left);
        LifeLoanItemUserEduView right = (LifeLoanItemUserEduView) userEdu.findViewById(ViewIds2.life_loan_user_edu_right);
        View divider = userEdu.findViewById(ViewIds2.life_loan_user_edu_divider);
        userEdu.setVisibility(View.VISIBLE);
        // With one valid entry the right slot and divider are hidden. With two or more,
        // setUserEduItem makes the right slot visible again.
        if (validButtons.size() == 1) {
            divider.setVisibility(View.GONE);
            right.setVisibility(View.GONE);
            setUserEduItem(left, validButtons.get(0));
        } else {
            divider.setVisibility(View.VISIBLE);
            setUserEduItem(left, validButtons.get(0));
            setUserEduItem(right, validButtons.get(1));
        }
    }

    /**
     * Binds one education slot: label goes to the tag view and name to the title. Clicks are wired
     * to this card, with the button as data.
     */
    private void setUserEduItem(LifeLoanItemUserEduView view, LifeButton data) {
        view.setVisibility(View.VISIBLE);
        LifeUtils.setText(view.tag, data.label);
        LifeUtils.setText(view.title, data.name);
        // Each displayed education item reports its own exposure only when this bind has not
        // already been reported.
        if (!eduStatReported) {
            onShow(data.stat);
        }
        setOnClickListener(data, view, this);
        // The ClickState passed here runs ClickBinder.bindClickEffect on this slot's view.
        setClickState(view, new ClickState() {
            @Override
            public void run() {
                ClickBinder.bindClickEffect(view);
            }
        });
    }

    /**
     * Returns false for a null card, a null list, or any item with an empty name. A card with an
     * empty list passes.
     */
    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard card) {
        if (card == null || card.list == null || card.list.length < 0) {
            return false;
        }

        for (int i = 0; i < card.list.length; i++) {
            if (TextUtils.isEmpty(card.list[i].name)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Each of the registered keys rebinds the current card data with statReported true, so views
     * are refreshed without sending exposure stats again.
     */
    public void onModuleEvent(EventBus.Event event) {
        if ("life_notice_change".equals(event.mEventKey) || "action_login".equals(
                event.mEventKey) || "action_logout".equals(event.mEventKey)) {
            setContainerData(mCardData, true);
        }
    }

    @Override
    public void release() {
        EventBus.getInstance().unregister(this);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card) {
        setContainerData(card, false);
    }

    /**
     * Only card.list[0] is used, and an empty list leaves the views unchanged. setMergeCard must
     * run before the other setters, and eduStatReported must be set before setUserEdu. The
     * container's own exposure is sent last, after all the parts.
     */
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card, boolean statReported) {
        if (card.list.length >= 1) {
            LifeItem lifeItem = card.list[0];
            setMergeCard(card, lifeItem);
            // Computed once per bind and passed to every parseDesc call for this item.
            boolean sensitiveVisible = (LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus());
            // The background image shows only on a loan card that is not merged.
            LifeUtils.setVisibility(backgroundImg, !isLoan() || mergeCard ? View.GONE : View.VISIBLE);
            LifeUtils.parseDesc(name, lifeItem.name, sensitiveVisible);
            LifeUtils.parseDesc(sub, lifeItem.title, sensitiveVisible);

            setQuota(lifeItem, sensitiveVisible);
            setEncourage(lifeItem, statReported, sensitiveVisible);
            setRepay(lifeItem, sensitiveVisible);
            eduStatReported = statReported;
            setUserEdu(lifeItem, sensitiveVisible);
            setPromotion(lifeItem, sensitiveVisible, statReported);
            // The container carries the item itself as tag, so a click on the card body hands the
            // item to the click handler.
            mContainer.setTag(lifeItem);
            mContainer.setOnClickListener(this);
            if (!statReported) {
                StatReporter.reportExposure(lifeItem.stat);
            }
        }
    }

    /**
     * An inner, non-static class, so it reads mergeCard, mContext and the outer promotion view
     * directly.
     */
    public class PromotionHolder {
        private RelativeLayout root;
        private View layout;
        private TextView label;
        private TextView title;
        private TextView desc;

        public PromotionHolder(RelativeLayout root) {
            this.root = root;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        public void setPromotion(LifeItem lifeItem, boolean sensitiveVisible) {
            if (label == null) {
                View v = LayoutInflater.from(mContext)
                        .inflate(LayoutIds.life_item_loan_promotion, promotion, true);
                label = (TextView) v.findViewById(ViewIds2.life_promotion_label);
                title = (TextView) v.findViewById(ViewIds2.life_promotion_title);
                desc = (TextView) v.findViewById(ViewIds2.life_promotion_desc);
                layout = v.findViewById(ViewIds2.life_promotion_text);
            }
            label.setTextColor(mContext.getResources()
                    .getColor(mergeCard ? WalletColors.life_loan_merge_desc : WalletColors.white));
            title.setTextColor(mContext.getResources().getColor(
                    mergeCard ? WalletColors.life_loan_merge_desc_30 : WalletColors.black_30));
            desc.setTextColor(mContext.getResources().getColor(
                    mergeCard ? WalletColors.life_loan_merge_desc_30 : WalletColors.black_30));

            LifeUtils.parseDesc(label, lifeItem.promotion.label,
                    sensitiveVisible, -1, null, true);

            int width, height;
            boolean mutilLine = lifeItem.promotion.label.contains("\n");
            Paint.FontMetricsInt fontMetrics = label.getPaint().getFontMetricsInt();
            int fontHeight;
            // The font height follows the TextView's includeFontPadding flag: top to bottom when
            // padding is included, ascent to descent otherwise.
            if (label.getIncludeFontPadding()) {
                fontHeight = fontMetrics.bottom - fontMetrics.top;
            } else {
                fontHeight = fontMetrics.descent - fontMetrics.ascent;
            }
            // Only two lines are assumed, whatever the number of breaks. Example: font height 30
            // and vertical padding 4+4 give 68. If the first line, including its newline, measures
            // 50 plus 8 of side padding, that is 58, so the larger value 68 is used for both
            // sides.
            if (mutilLine) {
                height = fontHeight * 2 + label.getPaddingTop() + label.getPaddingBottom();
                String firstLine = lifeItem.promotion.label;
                firstLine = firstLine.substring(0, firstLine.indexOf("\n") + 1);
                width = (int) label.getPaint().measureText(firstLine) + label.getPaddingLeft()
                        + label.getPaddingRight();
                if (height > width) {
                    width = height;
                }
                height = width;
            } else {

                height = fontHeight + label.getPaddingTop() + label.getPaddingBottom();
                width = (int) label.getPaint().measureText(lifeItem.promotion.label)
                        + label.getPaddingLeft() + label.getPaddingRight();
            }
            // A non-positive size hides the whole promotion host and skips binding name, detail
            // and the tag background.
            if (width > 0 && height > 0) {
                label.setWidth(width);
                label.setHeight(height);

                LifeUtils.parseDesc(title, lifeItem.promotion.name,
                        sensitiveVisible, -1, null, false);
                LifeUtils.parseDesc(desc, lifeItem.promotion.detail,
                        sensitiveVisible, -1, null, false);
                label.setBackgroundResource(mergeCard ? DrawableRes3.life_loan_promotion_tag_merge
                        : DrawableRes3.life_loan_promotion_tag);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
                lp.leftMargin = DisplayUtils.dip2px(mContext, mergeCard ? 2 : 10);
                layout.setLayoutParams(lp);
            } else {
                promotion.setVisibility(View.GONE);
            }
        }
    }
}
