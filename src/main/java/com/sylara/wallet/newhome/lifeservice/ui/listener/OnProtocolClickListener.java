package com.sylara.wallet.newhome.lifeservice.ui.listener;

/** Told when the user taps one protocol link in a card's agreement text. */
public interface OnProtocolClickListener {
    void onClick();
}
