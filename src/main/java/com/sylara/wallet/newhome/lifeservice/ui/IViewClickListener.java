package com.sylara.wallet.newhome.lifeservice.ui;

import android.view.View;

/** Told which named area of a card was tapped, so the card can react (for example rebind). */
public interface IViewClickListener {
    void onViewClick(View view, String clickViewName);
}
