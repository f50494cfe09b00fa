package com.sylara.wallet.newhome.lifeservice.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;

/**
 * The row of the page's head banner (group 115). The page draws the banner's picture over its top
 * (LifeBrandSkinView.loadBanner into the gif frame); this row only stands in the list while the card
 * carries a banner picture, and is hidden otherwise.
 */
public class BrandSkinView extends LifeBaseCard {
    public BrandSkinView(View v) {
        super(v);
    }

    @Override
    public boolean isCardDataValid(LifeServiceResponse.LifeCard cardData) {
        return cardData != null && cardData.skin_list != null && !TextUtils.isEmpty(cardData.skin_list.banner_img);
    }

    @Override
    public void setContainerData(@NonNull LifeServiceResponse.LifeCard cardData) {
    }
}
