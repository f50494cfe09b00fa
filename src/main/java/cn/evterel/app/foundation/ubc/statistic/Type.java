/*
 * String values for the event "type" field; logGrowthAccept compares its type argument against the
 * same before_request, request and jump strings, and "clk" is the click value.
 */
package cn.evterel.app.foundation.ubc.statistic;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class Type {
    public static final int $stable = 0;

    public static final Type INSTANCE = new Type();

    public static final String BEFORE_REQUEST = "before_request";

    public static final String REQUEST = "request";

    public static final String JUMP = "jump";

    public static final String CLICK = "clk";

    public static final String DISPLAY = "display";

    public static final String SWIPE = "swipe";

    public static final String DURATION = "duration";

    private Type() {
    }
}
