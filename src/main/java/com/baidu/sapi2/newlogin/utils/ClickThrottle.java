/*
 * Filters out repeat clicks: isRapidClick returns true when the same view (compared by hashCode)
 * is clicked again less than minInterval milliseconds after the last accepted click. The last
 * accepted time and view hash live in static fields, so every caller in the process shares one
 * record.
 */
package com.baidu.sapi2.newlogin.utils;

import android.view.View;

/**
 * 点击防并抖
 */
public class ClickThrottle {

    /**
     * 上次点击时间
     */
    private static long lastClickTime;
    /**
     * 上次 view 的 hashcode
     */
    private static int lastViewHash;
    /**
     * 默认最小间隔时间
     */
    public static final int MIN_CLICK_INTERVAL = 800;

    /**
     * 检查是否是高频率点击
     *
     * @param view        view构件
     * @param minInterval 间隔时间，超过这个时间才算有效点击
     * @return true表示检查是快速点击，不可认为有效；false表示认为是有效事件
     */
    public static boolean isRapidClick(View view, long minInterval) {
        if (view == null) {
            return false;
        }

        long currentTime = System.currentTimeMillis();
        int viewHash = view.hashCode();

        // 检查是否是同一个按钮的快速点击
        long timeDiff = currentTime - lastClickTime;
        // A different view is always accepted, even inside the interval. With 800 ms, clicks at 0
        // and 500 on one view give false then true.
        if (viewHash == lastViewHash && timeDiff < minInterval) {
            return true;
        }

        // Only accepted clicks update the record, so rejected clicks never extend the window. In
        // the example above, a third click at 900 is accepted because the record still says 0.
        lastClickTime = currentTime;
        lastViewHash = viewHash;

        return false;
    }

}
