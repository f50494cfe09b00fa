/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): the title bar of the SDK's pages: a
 * left icon zone, a title and a right icon zone, built in code. */
package com.dxmpay.wallet.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BdActionBar extends LinearLayout {
    private ImageView mLeftImgZone2;
    private TextView mTitle;
    private ImageView mRightImgZone2;
    private View mBottomSeperator;

    public BdActionBar(Context context) {
        this(context, null);
    }

    public BdActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mLeftImgZone2 = new ImageView(context);
        mTitle = new TextView(context);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextSize(17);
        mRightImgZone2 = new ImageView(context);
        row.addView(mLeftImgZone2, new LayoutParams(size, size));
        row.addView(mTitle, new LayoutParams(0, size, 1));
        row.addView(mRightImgZone2, new LayoutParams(size, size));
        mBottomSeperator = new View(context);
        mBottomSeperator.setBackgroundColor(0x1F000000);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        addView(mBottomSeperator, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public void setLeftZoneImageSrc(int resId) {
        mLeftImgZone2.setImageResource(resId);
    }

    public void setLeftZoneImageSrc(Drawable drawable) {
        mLeftImgZone2.setImageDrawable(drawable);
    }

    public void setLeftZoneOnClickListener(View.OnClickListener listener) {
        mLeftImgZone2.setOnClickListener(listener);
    }

    public View getRightImgZone2ImgView() {
        return mRightImgZone2;
    }

    public void setRightImgZone2Visibility(int visibility) {
        mRightImgZone2.setVisibility(visibility);
    }

    public void setBottomSeperatorvisible(boolean visible) {
        mBottomSeperator.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Icons only: the title is hidden. */
    public void setOnlyIcons(boolean onlyIcons) {
        mTitle.setVisibility(onlyIcons ? INVISIBLE : VISIBLE);
    }
}
