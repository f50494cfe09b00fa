/*
 * Binds a compact loan card: a title dot, subtitle, value, desc, joined tips, an optional button
 * and an "encourage" notice strip, all taken from the first list item. The constructor registers
 * on EventBus for notice-change, login and logout keys; onModuleEvent rebinds the stored mCardData
 * with isEventChange true. That flag suppresses every StatReporter call, so exposure stats fire
 * only on a normal bind through the public setContainerData. The card itself is the click listener
 * for the container, the button and the notice strip, each tagged with the object it should open.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.baidu.apollon.eventbus.EventBus;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.LifeUtils;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeLoanSimpleCard extends LifeBaseCard implements NoProguard {

    private ImageView title;

    private ImageView dot;

    private TextView subTitle;

    private TextView value;

    private TextView button;

    private TextView desc;

    private TextView tip;

    private View divideLine;

    private ViewGroup noticeContainer;
    private TextView noticeTag;
    private ImageView noticeIcon;
    private TextView noticeContent;
    private ImageView noticeTriangle;

    public LifeLoanSimpleCard(View rootView) {
        super(rootView);
        // The base field and the local LinearLayout below point to the same root view; the cast
        // means the root has to be a LinearLayout.
        mContainer = (ViewGroup) rootView;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout mContainer = (LinearLayout) rootView;
        mContainer.addView(getTitle());
        // Top padding is cleared and bottom set to 15dp so the title sits tight above the inflated
        // body.
        mTitleLayout.setPadding(mTitleLayout.getPaddingLeft(), 0,
                mTitleLayout.getPaddingRight(), DisplayUtils.dip2px(mContext, 15));
        // Inflating with a null parent means the layout root's own layout_ attributes are not
        // applied when it is added here.
        mContainer.addView(inflater.inflate(LayoutIds.life_loan_simple_card_layout, null));

        setTitleMoreWithoutLogin(false);

        // These lookups come after the body is added, because the views live in that inflated
        // layout.
        title = rootView.findViewById(ViewIds2.title);
        dot = rootView.findViewById(ViewIds2.dot);
        subTitle = rootView.findViewById(ViewIds2.sub_title);
        value = rootView.findViewById(ViewIds2.value);
        button = rootView.findViewById(ViewIds2.button);
        desc = rootView.findViewById(ViewIds2.desc);
        divideLine = rootView.findViewById(ViewIds2.divide_line);
        tip = rootView.findViewById(ViewIds2.tip);

        noticeContainer = rootView.findViewById(ViewIds2.notice);
        noticeTag = rootView.findViewById(ViewIds2.notice_tag);
        noticeIcon = rootView.findViewById(ViewIds2.notice_icon);
        noticeContent = rootView.findViewById(ViewIds2.notice_content);
        noticeTriangle = rootView.findViewById(ViewIds2.notice_triangle);

        // Events are delivered on the main thread, so onModuleEvent can rebind views directly.
        EventBus.getInstance().register(this,
                new String[]{"life_notice_change", "action_login", "action_logout"},
                0, EventBus.ThreadMode.MainThread);
    }

    /**
     * Hides the strip when there is no credit or its value is empty. Type "1" selects one
     * background and colour set and any other type selects the second.
     */
    private void setEncourage(LifeServiceResponse.Credit credit, boolean exposeStat) {
        if (credit == null || TextUtils.isEmpty(credit.value)) {
            noticeContainer.setVisibility(View.GONE);
            return;
        }
        noticeContainer.setVisibility(View.VISIBLE);

        if ("1".equals(credit.type)) {
            noticeContainer.setBackgroundResource(DrawableRes3.life_loan_simple_card_layout_notice_bg);
            noticeTag.setBackgroundResource(DrawableRes3.life_loan_simple_card_notice_tag_bg);
            noticeContent.setTextColor(Color.parseColor("#ff86582d"));
            noticeTriangle.setColorFilter(Color.parseColor("#ff86582d"));
        } else {
            noticeContainer.setBackgroundResource(DrawableRes3.life_loan_simple_card_layout_notice_bg2);
            noticeTag.setBackgroundResource(DrawableRes3.life_loan_simple_card_notice_tag_bg2);
            noticeContent.setTextColor(Color.parseColor("#ff2d57d2"));
            noticeTriangle.setColorFilter(Color.parseColor("#ff1c53e5"));
        }

        // A non-empty icon hides the tag. Otherwise a title is shown in the tag and the icon is
        // hidden, and with neither both are hidden.
        if (!TextUtils.isEmpty(credit.icon)) {
            noticeTag.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(credit.title)) {
            noticeTag.setVisibility(View.VISIBLE);
            noticeIcon.setVisibility(View.GONE);
            LifeUtils.setText(noticeTag, credit.title);
        } else {
            noticeTag.setVisibility(View.GONE);
            noticeIcon.setVisibility(View.GONE);
        }
        noticeContent.setText(credit.value);

        // The strip becomes clickable only when the first button has both a type and a link
        // address; the button is stored as the tag for the click handler.
        if (credit.buttons == null || credit.buttons.length == 0
                || credit.buttons[0] == null
                || TextUtils.isEmpty(credit.buttons[0].type)
                || TextUtils.isEmpty(credit.buttons[0].link_addr)) {
            noticeTriangle.setVisibility(View.GONE);
            noticeContainer.setOnClickListener(null);
        } else {
            noticeTriangle.setVisibility(View.VISIBLE);
            noticeContainer.setTag(credit.buttons[0]);
            noticeContainer.setOnClickListener(this);
        }
        // Callers pass isEventChange here, so the stat is reported only when the bind was not
        // triggered by an event.
        if (!exposeStat) {
            StatReporter.report(credit.stat);
        }
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard card) {
        // Adds a non-null check on the first item and indexes list directly.
        return super.isCardDataValid(card) && card.list[0] != null;
    }

    /**
     * Any of the three registered keys triggers a full rebind of the last card data, without stat
     * reports.
     */
    public void onModuleEvent(EventBus.Event event) {
        if ("life_notice_change".equals(event.mEventKey)
                || "action_login".equals(event.mEventKey)
                || "action_logout".equals(event.mEventKey)) {
            setContainerData(mCardData, true);
        }
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card) {
        setContainerData(card, false);
    }

    private void setContainerData(@NonNull LifeServiceResponse.LifeCard card, boolean isEventChange) {
        // Tapping anywhere on the card opens the first item through this card's click handling.
        mContainer.setTag(card.list[0]);
        mContainer.setOnClickListener(this);

        // Reset to visible on each bind because views are reused across rebinds, then hidden when
        // the title is empty.
        dot.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(card.list[0].title)) {
            dot.setVisibility(View.GONE);
        }

        subTitle.setText(card.list[0].title);

        // The resulting flag is passed to every parseDesc call, so value, desc and tips follow the
        // same masking choice.
        boolean isMustShow = LifeUtils.IS_MUST_SHOW || LifeUtils.getEyeStatus();

        LifeUtils.parseDesc(value, card.list[0].value,isMustShow);
        LifeUtils.setCustomBoldTypeface2(value);

        // The divider starts visible and is hidden when desc is empty, when there are no tips, or
        // when the joined tips are blank.
        divideLine.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(card.list[0].desc)) {
            divideLine.setVisibility(View.GONE);
            desc.setText("");
            // INVISIBLE, unlike GONE, keeps the desc's space in the layout.
            desc.setVisibility(View.INVISIBLE);
        } else {
            LifeUtils.parseDesc(desc, card.list[0].desc,isMustShow,true);
        }

        // Non-empty tip contents are joined with spaces and trimmed; for example "A", "" and "B"
        // give "A B ", then "A B".
        if (card.list[0].tips != null && card.list[0].tips.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (LifeServiceResponse.Extra extra : card.list[0].tips) {
                if (!TextUtils.isEmpty(extra.content)) {
                    sb.append(extra.content);
                    sb.append(" ");
                }
            }
            String text = sb.toString().trim();
            if (TextUtils.isEmpty(text)) {
                divideLine.setVisibility(View.GONE);
            }
            LifeUtils.parseDesc(tip,text,isMustShow,true);
        } else {
            divideLine.setVisibility(View.GONE);
            tip.setVisibility(View.GONE);
        }

        // The button is hidden unless the first button has a label. A labelled button without a
        // type or link address stays visible, but its listeners are cleared so ones from an
        // earlier bind do not remain.
        if (card.list[0].buttons == null || card.list[0].buttons.length <= 0
                || card.list[0].buttons[0] == null || TextUtils.isEmpty(card.list[0].buttons[0].label)) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(card.list[0].buttons[0].label);
            if (TextUtils.isEmpty(card.list[0].buttons[0].type)
                    || TextUtils.isEmpty(card.list[0].buttons[0].link_addr)) {
                button.setOnClickListener(null);
                button.setOnTouchListener(null);
            } else {
                button.setTag(card.list[0].buttons[0]);
                button.setOnClickListener(this);
                ClickBinder.bind(button);
            }
            // The button's stat is reported only on a normal bind, matching the card-level report
            // below.
            if (!isEventChange) {
                StatReporter.report(card.list[0].buttons[0].stat);
            }
        }
        // The notice is rebuilt on every bind, including event rebinds, which are passed through
        // so that they skip its stat.
        setEncourage(card.list[0].encourage, isEventChange);

        // 上报埋点
        if (!isEventChange) {
            StatReporter.report(card.stat);
        }
    }
}
