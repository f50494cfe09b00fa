/*
 * Limits the loan list card to data whose group_type is "app_manyiservice_sme" and whose list has
 * a non-null first entry. It picks the row layout with the same group_style_flag test the parent
 * uses to pick the row class, so each row class inflates a layout with its IDs.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.LayoutIds;

/**
 * SME 借款列表卡片
 */
public class LifeLoanLineSMECard extends LifeLoanLineCard implements NoProguard {
    /**
     * 最近一次校验的卡片数据，用于选择条目布局
     */
    private LifeServiceResponse.LifeCard lifeCard;

    
    public LifeLoanLineSMECard(View rootView) {
        super(rootView);
    }

    


    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        // This field belongs to this instance, so getLineItemLayout reads this card's data.
        // It must run before any rows are built.
        lifeCard = cardData;
        return isCardValid(cardData);
    }

    /**
     * Static so callers can test data without an instance; an empty list or a null first entry
     * fails even when later entries exist.
     */
    public static boolean isCardValid(LifeServiceResponse.LifeCard cardData) {
        if (cardData == null || !TextUtils.equals(cardData.group_type, "app_manyiservice_sme") ||
                cardData.list == null || cardData.list.length <= 0 || cardData.list[0] == null) {
            return false;
        }
        return true;
    }

    @Override
    public int getLineItemLayout() {
        // group_style_flag 为空或为 "1" 时使用旧样式
        if (lifeCard.group_style_flag == null || lifeCard.group_style_flag.equals("1")) {
            return LayoutIds.credit_card_loan_line_item;
        } else {
            return LayoutIds.life_card_loan_line_new_item;
        }
    }
}
