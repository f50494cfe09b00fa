/*
 * Lets a RecyclerView have its scrolling switched off while small taps still get through.
 * dispatchTouchEvent records where each gesture starts. While enableScroll is false, move events
 * are refused, and so is an up event that ends beyond the touch slop from the start.
 */
package com.sylara.wallet.newhome.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 二屏内外层滑动拦截冲突的处理View
 *
 */
public class ScrollRecyclerView extends RecyclerView {

    public float downY;
    public float downX;

    public int touchSlop;
    public boolean enableScroll = true;

    public ScrollRecyclerView(@NonNull Context context) {
        super(context);
        initTouchSlop();
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTouchSlop();
    }

    public ScrollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouchSlop();
    }

    private void initTouchSlop() {
        // System touch slop in pixels, the movement below which a gesture still counts as a tap.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev){
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!enableScroll) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                float currentX = ev.getX();
                float currentY = ev.getY();
                // Example: with a slop of 24 px and scrolling off, a release 30 px from the down
                // point is dropped, while one 10 px away is delivered as a tap.
                if ((Math.abs(currentX - downX) > touchSlop
                        || Math.abs(currentY - downY) > touchSlop) && !enableScroll) {
                    return false;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setEnableScroll(boolean enable) {
        enableScroll = enable;
    }
}
