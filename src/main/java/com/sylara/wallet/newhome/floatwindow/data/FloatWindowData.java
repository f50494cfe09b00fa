/*
 * Holds one float-window entry as public fields and adds two checks: how many seconds it should
 * stay on screen, and whether it carries all the text and click fields needed to show it.
 */
package com.sylara.wallet.newhome.floatwindow.data;

import android.text.TextUtils;

import com.baidu.wallet.core.NoProguard;
import com.sylara.wallet.newhome.middleground.common.datamodel.ClickItem;

import java.io.Serializable;

public class FloatWindowData extends ClickItem implements NoProguard, Serializable {
    private static final long serialVersionUID = 1L;

    // Default time is 3, time unit is second
    public static final int DEFAULT_DURATION_TIME_SECONDS = 3;

    public String button_title;

    public String icon;
    public String title;
    public String sub_title;
    public String duration_time;
    public String background_color;


    public FloatWindowData() {
    }

    /**
     * Returns duration_time as whole seconds. An empty or non-numeric value such as "3s" falls
     * back to the 3-second default. A value like "-1" parses and is returned unchanged.
     */
    public int getDurationTime() {
        if (TextUtils.isEmpty(duration_time)) {
            return DEFAULT_DURATION_TIME_SECONDS;
        }
        try {
            return Integer.parseInt(duration_time);
        } catch (NumberFormatException e) {
            return DEFAULT_DURATION_TIME_SECONDS;
        }
    }


    /**
     * Every one of the five strings must be non-empty, including the inherited link_addr and type.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(sub_title)
                && !TextUtils.isEmpty(button_title) && !TextUtils.isEmpty(link_addr)
                && !TextUtils.isEmpty(type);
    }

}
