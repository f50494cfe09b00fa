/* Stand-in for the wallet SDK class of this name (no registry serves the SDK): a page in the lower half of the
 * screen, over a dimmed background: a bar with a back icon, then the container a subclass fills
 * in addContentView. Built in code. */
package com.baidu.wallet.paysdk.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public abstract class HalfProtocolScreenBaseActivity extends PayBaseActivity {
    public View mActionBar;
    public ImageView mLeftImg;
    public FrameLayout mHalfScreenContainer;
    public ViewGroup mContentView;

    public abstract void addContentView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int bar = (int) (48 * getResources().getDisplayMetrics().density);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0x99000000);
        LinearLayout panel = new LinearLayout(this);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        LinearLayout actionBar = new LinearLayout(this);
        mLeftImg = new ImageView(this);
        mLeftImg.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        actionBar.addView(mLeftImg, new LinearLayout.LayoutParams(bar, bar));
        mActionBar = actionBar;
        mActionBar.setVisibility(View.GONE);
        mHalfScreenContainer = new FrameLayout(this);
        panel.addView(actionBar);
        panel.addView(mHalfScreenContainer);
        root.addView(panel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        addContentView();
    }
}
