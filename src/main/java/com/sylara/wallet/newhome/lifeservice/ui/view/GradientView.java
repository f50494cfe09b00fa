/*
 * Paints the whole view with a linear gradient, left to right or top to bottom, using colors and
 * optional stop positions supplied through the setters. The LinearGradient shader is built lazily
 * in onDraw and cached; each setter and every size change drop the cache and (for setters) call
 * invalidate, so the next draw rebuilds it. Nothing is drawn until at least two colors are set.
 */
package com.sylara.wallet.newhome.lifeservice.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import newhome.ClickBinder;

public class GradientView extends View {
    public static final int HORIZONTAL_GRADIENT = 0;
    public static final int VERTICAL_GRADIENT = 1;

    /**
     * Anti-aliased paint whose shader is set from the cached gradient on each draw.
     */
    private Paint paint;
    // 渐变颜色
    private int[] colors;
    // 渐变位置
    private float[] positions;
    // 是竖着渐变还是横着渐变
    private int gradientDirection;
    private LinearGradient linearGradient;

    public GradientView(Context context) {
        super(context);
        init();
    }

    public GradientView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    public GradientView(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient's end point is taken from the current width or height, so a cached shader
        // from the old size would stretch wrongly.
        linearGradient = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // LinearGradient's color-array constructor rejects fewer than two colors, so with null,
        // zero or one color the view draws only its normal background.
        if (colors != null && colors.length > 1) {
            float endX = 0;
            float endY = 0;
            // Any direction other than VERTICAL_GRADIENT runs along x; e.g. a 300x120 view gives
            // (0,0)-(300,0) horizontally and (0,0)-(0,120) vertically.
            if (gradientDirection == VERTICAL_GRADIENT) {
                endY = getHeight();
            } else {
                endX = getWidth();
            }
            // The shader is built once and reused on later draws; every setter and a size change
            // clear it so the next draw rebuilds it from the current colors, direction and size.
            if (linearGradient == null) {
                linearGradient = new LinearGradient(0, 0, endX, endY, colors,
                        positions, Shader.TileMode.CLAMP);
            }
            paint.setShader(linearGradient);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
    }

    public void setGradientColors(int[] colors) {
        this.colors = colors;
        linearGradient = null;
        invalidate();
    }

    /**
     * Color strings are turned into ints by ClickBinder.parseColors before being stored.
     */
    public void setGradientColors(String[] colors) {
        this.colors = ClickBinder.parseColors(colors);
        linearGradient = null;
        invalidate();
    }

    public void setGradientDirection(int gradientDirection) {
        this.gradientDirection = gradientDirection;
        linearGradient = null;
        invalidate();
    }
}
