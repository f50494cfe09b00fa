// Stand-in for the wallet home's ratio image view: an ImageView whose height follows its width
// (base 0) or whose width follows its height (base 1) by ratio = width / height.
package com.sylara.wallet.newhome.middleground.ui.view;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

public class RatioImageView extends AppCompatImageView {
    private int base;
    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public void setBase(int base) {
        this.base = base;
        requestLayout();
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio <= 0 || Float.isInfinite(ratio) || Float.isNaN(ratio)) {
            return;
        }
        if (base == 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, Math.round(width / ratio));
        } else {
            int height = getMeasuredHeight();
            setMeasuredDimension(Math.round(height * ratio), height);
        }
    }
}
