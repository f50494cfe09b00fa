package com.sylara.wallet.newhome.lifeservice.ui.view;

/** Told whether a loan market view's icon showed. */
public interface IIconLoadListener {
    void showIconComplete(boolean success);
}
