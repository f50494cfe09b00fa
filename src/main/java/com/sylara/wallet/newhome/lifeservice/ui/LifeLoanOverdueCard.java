/*
 * Shows the overdue area of a card's first list item: name, value, one button, an optional
 * introduction notice, and a click target covering the whole card. isCardDataValid checks the
 * shape of the data that setContainerData then reads without null checks, so it must pass before
 * binding. Every click binding also reports the bound item's stat. The button's tap handler also
 * reports a float-layer stat with the last button label.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import newhome.ClickBinder;
import newhome.DrawableRes3;
import newhome.ArrayUtils;
import newhome.LoanGuideController;
import newhome.StatReporter;
import newhome.ViewIds2;

public class LifeLoanOverdueCard extends LifeBaseCard {

    private View mRootView;
    private RichTextView mName;
    private RichTextView mValue;
    private RichTextView mButton;
    private LinearLayout mOverdue;
    private RichTextView mNoticeOverdue;
    private LifeServiceResponse.LifeItem mLifeItem;
    private String mButtonName;
    private FrameLayout titleArea;


    public LifeLoanOverdueCard(View rootView) {
        super(rootView);
        mRootView = rootView;

        titleArea = (FrameLayout) rootView.findViewById(ViewIds2.title_holder);
        // The view returned by getTitle is placed into the title holder once, at construction.
        titleArea.addView(getTitle());

        mName = (RichTextView) mRootView.findViewById(ViewIds2.overdue_name);
        mValue = (RichTextView) mRootView.findViewById(ViewIds2.overdue_value);
        mButton = (RichTextView) mRootView.findViewById(ViewIds2.overdue_button);
        mOverdue = (LinearLayout) mRootView.findViewById(ViewIds2.life_loan_overdue);
        mNoticeOverdue = (RichTextView) mRootView.findViewById(ViewIds2.notice_overdue_content);
    }

    /**
     * Binds item as the click data for view and reports item's stat at bind time. For the button
     * only, a tap also reports mLifeItem's float_layer with mButtonName, so both must be set
     * before the tap; setContainerData and setButton set them.
     */
    private void clickAndShow(View view, ClickItem item, boolean isForButton) {
        if (view != null) {

            ClickBinder.bindClick(view, item, true, clickedView -> {
                if (mLifeItem != null && isForButton) {
                    LoanGuideController.reportLayerStat(mLifeItem.float_layer, "高亮区借钱卡片按钮", mButtonName);
                }
                return false;
            });

            StatReporter.report(item.stat);
        }
    }

    /**
     * Hides the button when there is no first button or its label is empty. The button is enabled
     * only when click_enable is not "0" and isClickable holds, and clickPop then picks one of two
     * backgrounds. A disabled button loses any earlier listener, but its stat is still reported,
     * so stats are sent in both cases.
     */
    private void setButton(RichTextView button, LifeServiceResponse.LifeButton[] data, boolean clickPop) {
        if (ArrayUtils.isEmpty(data)) {
            button.setVisibility(View.GONE);
            return;
        }
        LifeServiceResponse.LifeButton item = data[0];
        if (item == null || TextUtils.isEmpty(item.label)) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setVisibility(View.VISIBLE);
        // Stores the label for the float-layer stat sent on tap.
        button.parseRichText(mButtonName = item.label);
        if ((!"0".equals(item.click_enable)) && item.isClickable()) {
            if (clickPop) {
                button.setBackgroundResource(DrawableRes3.bg_r18_f75348_btn);
            } else {
                button.setBackgroundResource(DrawableRes3.bg_loan_market_btn_new);
            }
            button.setEnabled(true);
            clickAndShow(button, item, true);
            ClickBinder.attachPressEffect(button);
        } else {
            button.setBackgroundResource(DrawableRes3.life_loan_sme_btn_disable);
            button.setOnClickListener(null);
            button.setEnabled(false);
            StatReporter.report(item.stat);
        }
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        if (!super.isCardDataValid(cardData)) {
            return false;
        }
        if (ArrayUtils.isEmpty(cardData.list)) {
            return false;
        }
        LifeServiceResponse.LifeItem lifeItem = cardData.list[0];
        // setContainerData reads list[0].overdue_area directly, so these checks keep that read
        // from failing.
        if (lifeItem == null || lifeItem.overdue_area == null) {
            return false;
        }
        return true;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
        mLifeItem = cardData.list[0];
        LifeServiceResponse.LifeItem lifeItem = mLifeItem.overdue_area;

        // An empty name or value leaves the view's existing text untouched.
        if (!TextUtils.isEmpty(lifeItem.name)) {
            mName.parseRichText(lifeItem.name);
        }
        if (!TextUtils.isEmpty(lifeItem.value)) {
            mValue.setEyeType(1);
            mValue.parseRichText(lifeItem.value);
        }

        setButton(mButton, lifeItem.buttons, true);

        LifeServiceResponse.Extra info = lifeItem.introduction;
        if (info != null && !TextUtils.isEmpty(info.desc)) {
            mOverdue.setVisibility(View.VISIBLE);
            mNoticeOverdue.parseRichText(lifeItem.introduction.desc);
            clickAndShow(mOverdue, lifeItem.introduction, false);
        } else {
            mOverdue.setVisibility(View.GONE);
        }

        // The root binding uses overdue_area itself as the click item and runs after the notice,
        // so its stat is reported last.
        clickAndShow(mRootView, lifeItem, false);
    }

}
