/*
 * Draws a thin two-segment indicator whose segments trade lengths and colors as a scroll position
 * changes. The constructor reads the colors and the min/max scale from XML attributes. setChanging
 * maps a scroll offset into a position fraction and a color fraction, and onDraw paints both
 * segments from them, as rounded rectangles when a corner radius is set and as flat lines
 * otherwise. onMeasure supplies a 20dp by 2dp default size.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.apollon.utils.DisplayUtils;

import newhome.ClickBinder;
import newhome.WalletColors;
import newhome.StyleableIds;

public class ColorChangingScrollBar extends View {

    private Paint mPaint;
    /**
     * 起始颜色
     */
    private String startColor = "#1E90FF";
    /**
     * 结束颜色
     */
    private String endColor = "#E6E7EB";
    /**
     * 渐变色 左边滑块最大值
     */
    private float maxScale;
    /**
     * 渐变色 左边滑块最小值
     */
    private float minScale;
    /**
     * 当前滑动进度 百分比
     */
    private float currentXPercentage;
    /**
     * 当前渐变色 百分比
     */
    private float currentColorPercentage;
    /**
     * 圆角半径
     */
    private int round = 0;
    private Context mContext;

    public ColorChangingScrollBar(Context context) {
        this(context, null);
    }

    public ColorChangingScrollBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.ColorChangingScrollBar);
        // A missing attribute reads as null, which keeps the field's default hex string.
        startColor = typedArray.getString(StyleableIds.ColorChangingScrollBar_start_color) == null ? startColor : typedArray.getString(StyleableIds.ColorChangingScrollBar_start_color);
        endColor = typedArray.getString(StyleableIds.ColorChangingScrollBar_end_color) == null ? endColor : typedArray.getString(StyleableIds.ColorChangingScrollBar_end_color);

        maxScale = typedArray.getFloat(StyleableIds.ColorChangingScrollBar_max_scale, 0.6f);
        minScale = typedArray.getFloat(StyleableIds.ColorChangingScrollBar_min_scale, 0.3f);

        // Reverts to 0.6 and 0.3 when max does not exceed min or the two sum past 1, because the
        // gap between the segments is width times (1 - max - min); e.g. 0.7 and 0.5 are replaced.
        if (maxScale <= minScale || maxScale + minScale > 1) {
            maxScale = 0.6f;
            minScale = 0.3f;
        }

        // Starts at the beginning of the range: the left segment spans width*max and the color
        // fraction is 0.
        currentXPercentage = minScale;
        currentColorPercentage = 0;
        typedArray.recycle();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(ClickBinder.parseColor(startColor, WalletColors.black));
        mPaint.setAntiAlias(true);
    }

    private int measureHeight() {
        return DisplayUtils.dip2px(mContext, (float) 2);
    }

    private int measureWidth() {
        return DisplayUtils.dip2px(mContext, (float) 20);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The left segment runs from 0 to width*(max+min-x) and the right from width*(1-x) to the
        // end; with 0.3/0.6, x=0.3 gives 0.6W and 0.3W, x=0.6 gives 0.3W and 0.6W, and the gap
        // stays 0.1W.
        if (this.round > 0) {
            // 左侧滚动条
            mPaint.setColor(ClickBinder.interpolateColor(currentColorPercentage, startColor, endColor, WalletColors.black));
            canvas.drawRoundRect(0, 0,
                    getWidth() * (maxScale + minScale - currentXPercentage), getHeight(), this.round, this.round, mPaint);

            // 右侧滚动条
            mPaint.setColor(ClickBinder.interpolateColor(currentColorPercentage, endColor, startColor, WalletColors.black));
            canvas.drawRoundRect(getWidth() * (1 - currentXPercentage), 0, getWidth(), getHeight(), this.round,
                    this.round, mPaint);
        } else {
            // 左侧滚动条
            mPaint.setStrokeWidth(getHeight() * 2);
            mPaint.setColor(ClickBinder.interpolateColor(currentColorPercentage, startColor, endColor, WalletColors.black));
            // The line is centred on y=0 with a stroke twice the view's height, so after clipping
            // it fills the full height.
            canvas.drawLine(0, 0, getWidth() * (maxScale + minScale - currentXPercentage), 0, mPaint);

            // 右侧滚动条
            mPaint.setColor(ClickBinder.interpolateColor(currentColorPercentage, endColor, startColor, WalletColors.black));
            canvas.drawLine(getWidth() * (1 - currentXPercentage), 0, getWidth(), 0, mPaint);
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMeasureMode = MeasureSpec
                .getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact size, the width falls back to 20dp, capped by the parent's limit under
        // AT_MOST; the height below works the same way with 2dp.
        if (widthMeasureMode != MeasureSpec.EXACTLY) {
            widthSize = measureWidth();
            if (widthMeasureMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(widthSize, MeasureSpec.getSize(widthMeasureSpec));
            }
        }

        final int heightMeasureMode = MeasureSpec
                .getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMeasureMode != MeasureSpec.EXACTLY) {
            heightSize = measureHeight();
            if (heightMeasureMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(heightSize, MeasureSpec.getSize(heightMeasureSpec));
            }
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * 设置滚动的进度
     */
    public void setChanging(int currentX, int width) {
        // Ignores negative offsets and a non-positive width, which would divide by zero.
        if (currentX < 0 || width <= 0) {
            return;
        }
        // Maps currentX/width from 0..1 onto min..max, and the color fraction back onto 0..1; e.g.
        // 50 of 100 with 0.3/0.6 gives position 0.45 and color 0.5.
        currentXPercentage = (float) currentX / (float) width * (maxScale - minScale) + minScale;
        currentColorPercentage = 1 - (maxScale - currentXPercentage) * (1 / (maxScale - minScale));
        invalidate();
    }

    /**
     * 起始颜色
     */
    public void setStartColor(String startColor) {
        // Takes effect at the next redraw, since no invalidate is called here; the same holds for
        // setEndColor.
        this.startColor = startColor;
    }

    /**
     * 结束颜色
     */
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    /**
     * A positive radius switches onDraw to rounded rectangles; 0 keeps the line drawing.
     */
    public void setRound(int round) {
        this.round = round;
    }
}
