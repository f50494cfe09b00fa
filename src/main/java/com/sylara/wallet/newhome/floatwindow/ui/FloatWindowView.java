/*
 * Renders one float-window entry as a banner that hides itself and reports how it was closed.
 * Callers pass data through setData, which binds texts, icon and click handling. They then call
 * show, which makes the view visible, reports exposure and schedules an auto-close after the
 * entry's duration. The timer, both click callbacks and an up-swipe all request
 * FloatWindowManager.dismissFloatWindow with a close type. close(int) cancels any pending timer,
 * reports that type and hides the view.
 */
package com.sylara.wallet.newhome.floatwindow.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylara.wallet.newhome.floatwindow.data.FloatWindowData;
import com.sylara.wallet.newhome.lifeservice.ui.text.RichTextView;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;
import com.sylara.wallet.newhome.middleground.ui.view.GlideImageView;

import java.util.HashMap;
import java.util.Map;

import newhome.ClickBinder;
import newhome.FloatWindowManager;
import newhome.LayoutIds;
import newhome.StatReporter;
import newhome.ViewIds2;

public class FloatWindowView extends ConstraintLayout {
    /**
     * Written into the entry's click stat under CLICK_POSITION: 0 when the button was tapped, 1
     * for anywhere else on the banner.
     */
    public static final int CLICK_POSITION_BUTTON = 0;
    public static final int CLICK_POSITION_OTHER = 1;
    public static final String CLICK_POSITION = "##{click_position}##";

    public static final String FLOAT_WINDOW_CLOSE = "jxj001_SDK-native_sdk-homepage_window_leave";
    public static final String FLOAT_WINDOW_CLOSE_EVENT_NAME = "线上信贷_SDK原生_sdk首页_浮窗_离开";


    /**
     * Close types passed to close and sent as value0 in the close stat: 0 for the timer, 1 for an
     * up-swipe, 2 for a click.
     */
    public static final int CLOSE_TYPE_AUTO = 0;
    public static final int CLOSE_TYPE_MANUAL_SWIPE = 1;
    public static final int CLOSE_TYPE_OTHER = 2;

    public ConstraintLayout container;
    public Handler handler;
    /**
     * Pending auto-close runnable, or null when none is scheduled. It is kept so close and
     * onDetachedFromWindow can cancel it.
     */
    public Runnable autoCloseTask;
    public FloatWindowData data;

    public GlideImageView icon;
    public RichTextView titleView;
    public RichTextView subTitleView;
    public RichTextView buttonView;

    public FloatWindowView(Context context) {
        this(context, null);
    }

    public FloatWindowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHandler(context);
    }

    private void initHandler(Context context) {
        handler = new Handler(Looper.getMainLooper());

        inflateViews(context);
    }

    private void scheduleAutoClose() {
        FloatWindowData d = data;
        if (d == null) {
            return;
        }
        // millisecond, so multiply by 1000
        int delay = d.getDurationTime() * 1000;

        autoCloseTask = new Runnable() {
            @Override
            public void run() {
                FloatWindowManager.getInstance().dismissFloatWindow(CLOSE_TYPE_AUTO);
            }
        };
        handler.postDelayed(autoCloseTask, delay);
    }

    /**
     * Clears the timer field so a later close or detach finds nothing to remove. The view is only
     * hidden and stays attached to its parent.
     */
    public void close(int closeType) {
        if (null != autoCloseTask) {
            handler.removeCallbacks(autoCloseTask);
            autoCloseTask = null;
        }
        reportClose(closeType);
        setVisibility(GONE);
    }

    public final void inflateViews(Context context) {
        View.inflate(context, LayoutIds.float_window_layout, this);
        container = findViewById(ViewIds2.float_window_container);
        icon = findViewById(ViewIds2.float_window_icon);
        titleView = findViewById(ViewIds2.float_window_title);
        subTitleView = findViewById(ViewIds2.float_window_sub_title);
        buttonView = findViewById(ViewIds2.float_window_button);
    }

    public final void addClickPosition(int clickPosition, FloatWindowData data) {
        if (null == data || null == data.new_stat || null == data.new_stat.click_stat) {
            return;
        }
        data.new_stat.click_stat.addNewParam(CLICK_POSITION, String.valueOf(clickPosition));
    }

    /**
     * Builds a fresh stat and leaves the entry's own stat untouched. It copies the entry's
     * click-stat values, if any, then sets value0 last, so any entry value0 is overwritten. An
     * up-swipe sends "1".
     */
    public final void reportClose(int closeType) {
        Stat stat = new Stat();

        Stat clickStat = new Stat();
        stat.click_stat = clickStat;

        clickStat.sa = FLOAT_WINDOW_CLOSE;
        clickStat.event_name = FLOAT_WINDOW_CLOSE_EVENT_NAME;

        Map<String, String> values = new HashMap<String, String>();
        if (null != data && null != data.new_stat && null != data.new_stat.click_stat
                && null != data.new_stat.click_stat.new_values) {
            values.putAll(data.new_stat.click_stat.new_values);
        }
        values.put("value0", String.valueOf(closeType));

        clickStat.new_values = values;

        StatReporter.reportClick(stat);
    }

    public final void bindData() {
        titleView.parseRichText(data.title);
        subTitleView.parseRichText(data.sub_title);
        buttonView.parseRichText(data.button_title);
        if (!TextUtils.isEmpty(data.icon)) {
            icon.setImageUrl(data.icon);
        }
        // Both callbacks tag a click position, then request a dismiss with CLOSE_TYPE_OTHER.
        if (data.isClickable()) {
            ClickBinder.bind(buttonView, data, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View view) {
                    addClickPosition(CLICK_POSITION_BUTTON, data);
                    FloatWindowManager.getInstance().dismissFloatWindow(CLOSE_TYPE_OTHER);
                    return false;
                }
            });
            ClickBinder.bind(this, data, true, new ClickBinder.ClickCallback() {
                @Override
                public boolean onClick(View view) {
                    // When the banner's handler receives the button as the clicked view, it leaves
                    // that click to the button's handler, so position 1 is not tagged.
                    if (view == buttonView) {
                        return false;
                    }
                    addClickPosition(CLICK_POSITION_OTHER, data);
                    FloatWindowManager.getInstance().dismissFloatWindow(CLOSE_TYPE_OTHER);
                    return false;
                }
            });
        }

        // The listener returns true for every event it receives, so this view's own onTouchEvent
        // never runs. Its clicks come only from the performClick calls on ACTION_UP.
        setOnTouchListener(new OnTouchListener() {
            // record the position of user touches down.
            private float downX;
            private float downY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        downY = event.getY();
                        moved = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX();
                        float moveY = event.getY();

                        // Vertical distance moved since the finger went down.
                        moveY = moveY - downY;

                        // If the move distance exceeds 20, the gesture is no longer treated as a click on the floating window.
                        if (Math.abs(moveY) > 20) {
                            moved = true;
                        }

                        // If the up swipe distance exceeds 50, consider it to be manually swiping up the close floating window.
                        if (moveY < -50) {
                            // Example: down at y=100, move to y=40 gives -60, which closes. Moving
                            // to y=130 gives +30, which only marks the touch as moved, so downward
                            // swipes never close.
                            FloatWindowManager.getInstance().dismissFloatWindow(CLOSE_TYPE_MANUAL_SWIPE);
                            return true;
                        }
                        break;
                    // Cancel does nothing, so a cancelled gesture never becomes a click.
                    case MotionEvent.ACTION_CANCEL:
                        break;
                    case MotionEvent.ACTION_UP:
                        // Up ends the gesture. A touch that never moved more than
                        // 20 px vertically becomes a click.
                        if (!moved) {
                            float up_touchX = event.getX();
                            float up_touchY = event.getY();

                            // The button's bounds come from getLeft/getTop, relative to its
                            // parent, and are compared with the release point.
                            if (up_touchX >= buttonView.getLeft() && up_touchX <= buttonView.getRight()
                                    && up_touchY >= buttonView.getTop() && up_touchY <= buttonView.getBottom()) {
                                // The position where the finger is released is within the range of the button.
                                if (data != null && data.isClickable()) {
                                    buttonView.performClick();
                                }
                            } else {
                                if (data != null && data.isClickable()) {
                                    performClick();
                                }
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the timer when the view leaves the window. Unlike close, it keeps the field set
        // and reports nothing.
        if (null != autoCloseTask) {
            handler.removeCallbacks(autoCloseTask);
        }
    }

    /**
     * Null data is stored but not bound, so earlier texts and listeners stay in place.
     */
    public void setData(FloatWindowData data) {
        this.data = data;

        if (null != data) {
            bindData();
        }
    }

    public void show() {
        setVisibility(VISIBLE);

        if (null != data && null != data.new_stat) {
            StatReporter.reportExposure(data.new_stat);
        }

        scheduleAutoClose();
    }
}
