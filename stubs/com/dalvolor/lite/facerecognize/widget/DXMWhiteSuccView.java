/* Stand-in for the face-liveness SDK class of this name (no registry serves the SDK): the success mark: a white disc with a
 * tick that grows in, then tells its listener. */
package com.dalvolor.lite.facerecognize.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DXMWhiteSuccView extends View {
    public interface OkAnimationListener {
        void onFinish();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public DXMWhiteSuccView(Context context) {
        super(context);
    }

    public DXMWhiteSuccView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startOkAnimation(final OkAnimationListener listener) {
        animateTick(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    public void startOkAnimation(final OnFinishListener listener) {
        animateTick(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    private void animateTick(final Runnable end) {
        setVisibility(VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, r * progress, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 6f);
        paint.setColor(0xFF2BB573);
        if (progress > 0.5f) {
            canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
            canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
        }
    }
}
