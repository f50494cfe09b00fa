/*
 * Names the UBC event type strings: clk for clicks, display, duration and swipe. Like
 * UbcEventAction, these constants are copied into their callers at compile time.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class UbcEventType {
   public static final String CLICK = "clk";
   public static final String DISPLAY = "display";
   public static final String DURATION = "duration";
   public static final UbcEventType INSTANCE = new UbcEventType();
   public static final String SWIPE = "swipe";
   public static final int $stable = 0;

   private UbcEventType() {
   }
}
