package com.sylara.wallet.newhome.lifeservice.ui.view;

/** Told when a coupon view's image has loaded. */
public interface OnImageLoadReadyListener {
    void onImageLoadReady();
}
