/*
 * Card holder that defers to an NHHeadCardView found in the parent: when brandShowLevel is 2 the
 * view and the card are shown and filled with the card, and any other level hides both.
 */
package com.sylara.wallet.newhome.lifeservice.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

import newhome.ViewIds2;

public class LifeHeadCard extends LifeBaseCard {

    private NHHeadCardView mHeadCardView;

    public LifeHeadCard(View parent) {
        super(parent);
        mHeadCardView = (NHHeadCardView) parent.findViewById(ViewIds2.head_view);
    }

    /**
     * Returns true, so this card opts out of the base class's consistency verification.
     */
    @Override
    public boolean skipConsistencyVerification() {
        return true;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard card) {
        if (card.brandShowLevel == 2) {
            mHeadCardView.setVisibility(View.VISIBLE);
            showCard();
            mHeadCardView.setContainerData(card);
        } else {
            mHeadCardView.setVisibility(View.GONE);
            hideCard();
        }
    }
}
