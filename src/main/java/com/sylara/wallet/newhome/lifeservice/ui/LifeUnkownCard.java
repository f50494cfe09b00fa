package com.sylara.wallet.newhome.lifeservice.ui;

import android.view.View;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

/** The row of a card type this page doesn't know: it stays hidden and takes no room. */
public class LifeUnkownCard extends LifeBaseCard {
    public LifeUnkownCard(View v) {
        super(v);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        return false;
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
    }
}
