/*
 * Clips a FrameLayout, background and children included, to a rounded rectangle and can stroke a
 * white border on top. The radius comes from the radius attribute, or 5dp by default, and a
 * non-zero strokeWidth attribute creates the border paint. onLayout sizes the rectangle to the
 * measured size and rebuilds the clip path. draw then clips to that path before drawing the
 * content and strokes the border afterwards.
 */
package com.sylara.wallet.newhome.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.LogUtil;

import newhome.StyleableIds;

public class RoundFrameLayout extends FrameLayout {

    /**
     * Default of 5dp converted to pixels when the field is initialized.
     */
    private float roundLayoutRadius = DisplayUtils.dip2px(getContext(), 5.0f);
    /**
     * Eight values, an x and y radius for each of the four corners, as Path.addRoundRect expects.
     */
    private float[] radii = new float[]{roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius,
            roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius};
    private Path roundPath;
    private RectF rectF;
    private Paint mPaint;

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.RoundFrameLayout);
            roundLayoutRadius = typedArray.getDimension(StyleableIds.RoundFrameLayout_radius, roundLayoutRadius);
            radii = new float[]{roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius,
                    roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius};

            // A zero or missing stroke width leaves mPaint null, so draw adds no border.
            float stroke = typedArray.getDimension(StyleableIds.RoundLinearLayout_strokeWidth, 0);

            if (stroke != 0) {
                mPaint = new Paint();
                mPaint.setAntiAlias(true);
                mPaint.setStrokeWidth(stroke);
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(Color.parseColor("#ffffff"));
            }

            typedArray.recycle();
        }

        // A ViewGroup that will not draw skips its own draw(Canvas) when it has no background.
        // Clearing the flag makes the overridden draw run and apply the clip.
        setWillNotDraw(false);
        roundPath = new Path();
        rectF = new RectF();
    }

    public final void updateRoundPath() {
        roundPath.reset();
        roundPath.addRoundRect(rectF, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // Clipping before super.draw confines the background and children to the path. If
            // clipPath throws, drawing goes on unclipped.
            canvas.clipPath(roundPath);
        } catch (Exception e) {
            LogUtil.d("don't support clipPath");
        }
        super.draw(canvas);

        // Drawn after the content so the border sits on top. It uses the single roundLayoutRadius,
        // not the per-corner radii.
        if (mPaint != null)
            canvas.drawRoundRect(rectF, roundLayoutRadius, roundLayoutRadius, mPaint);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The rectangle and path follow the measured size on every layout, so the clip tracks size
        // changes.
        rectF.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
        updateRoundPath();
    }

    /**
     * 设置圆角半径
     *
     * @param roundLayoutRadius
     */
    public void setRoundLayoutRadius(float roundLayoutRadius) {
        this.roundLayoutRadius = roundLayoutRadius;
        this.radii = new float[]{roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius,
                roundLayoutRadius, roundLayoutRadius, roundLayoutRadius, roundLayoutRadius};
        updateRoundPath();
        postInvalidate();
    }

    /**
     * Any array that is null or not 8 long is ignored. A valid array is stored as given, and the
     * border stroke still uses roundLayoutRadius.
     */
    public void setRoundPath(float[] radii) {
        if (radii == null || radii.length != 8)
            return;
        this.radii = radii;
        updateRoundPath();
        postInvalidate();
    }
}
