// Stand-in for the wallet SDK's newbie-guide overlay: a full-size layout that darkens the screen,
// leaves the page's highlights clear, places each highlight's tip, and routes taps: on a highlight
// to its highlight callback (a clickable highlight passes the touch to its view instead), elsewhere to its mask callback, and
// ends the page on a mask tap when the page allows it.
package com.sylara.wallet.newhome.guide.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sylara.wallet.newhome.guide.model.GuidePage;
import com.sylara.wallet.newhome.guide.model.HighLight;

public class GuideLayout extends FrameLayout {

    public interface OnGuideLayoutDismissListener {
        void onGuideLayoutDismiss(GuideLayout layout);
    }

    private final GuidePage page;
    private final GuideManager manager;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean heightClickable;
    private boolean tipsPlaced;
    private OnGuideLayoutDismissListener dismissListener;

    public GuideLayout(Activity activity, GuidePage page, GuideManager manager) {
        super(activity);
        this.page = page;
        this.manager = manager;
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setClickable(true);
    }

    public void setHeightClickable(boolean heightClickable) {
        this.heightClickable = heightClickable;
    }

    public void setOnGuideLayoutDismissListener(OnGuideLayoutDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!tipsPlaced && getWidth() > 0) {
            tipsPlaced = true;
            post(this::placeTips);
        }
    }

    private void placeTips() {
        for (HighLight highLight : page.highLights) {
            if (highLight.options != null && highLight.options.relativeGuide != null) {
                highLight.options.relativeGuide.addTo(this, highLight.getRectF(this), manager);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.backgroundColor);
        for (HighLight highLight : page.highLights) {
            RectF r = highLight.getRectF(this);
            switch (highLight.shape) {
                case CIRCLE:
                    canvas.drawCircle(r.centerX(), r.centerY(), Math.max(r.width(), r.height()) / 2f, clear);
                    break;
                case OVAL:
                    canvas.drawOval(r, clear);
                    break;
                case ROUND_RECTANGLE:
                    float radius = Math.min(r.width(), r.height()) / 10f;
                    canvas.drawRoundRect(r, radius, radius, clear);
                    break;
                default:
                    canvas.drawRect(r, clear);
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        HighLight hit = null;
        for (HighLight highLight : page.highLights) {
            if (highLight.getRectF(this).contains(event.getX(), event.getY())) {
                hit = highLight;
            }
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A clickable highlight lets the touch through to the highlighted view.
            return !(hit != null && heightClickable);
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        if (hit != null) {
            if (hit.options != null && hit.options.onHighlightClickListener != null) {
                hit.options.onHighlightClickListener.onGuide(manager);
            }
            return true;
        }
        for (HighLight highLight : page.highLights) {
            if (highLight.options != null && highLight.options.onMaskClickListener != null) {
                highLight.options.onMaskClickListener.onGuide(manager);
            }
        }
        if (page.backgroundCancelable) {
            remove();
            if (dismissListener != null) {
                dismissListener.onGuideLayoutDismiss(this);
            }
        }
        return true;
    }

    /** Takes the layout off the screen. */
    public void remove() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
