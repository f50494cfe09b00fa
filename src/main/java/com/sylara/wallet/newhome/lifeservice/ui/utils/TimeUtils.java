package com.sylara.wallet.newhome.lifeservice.ui.utils;

import com.baidu.apollon.eventbus.EventBus;

/**
 * Count-down helpers of the wallet home's quota and coupon views. Times are seconds left; the texts
 * wrap their numbers in ^ marks for parseRichText, as DxmCountDownView does.
 */
public final class TimeUtils {
    /** Tick of the views' count-down timers, in milliseconds. */
    public static final long COUNT_DOWN_INTERVAL = 1000L;

    private static final long DAY = 24 * 60 * 60;

    private TimeUtils() {
    }

    public static boolean isMoreThanDay(long seconds) {
        return seconds >= DAY;
    }

    public static boolean isMoreThan100Days(long seconds) {
        return seconds > 100 * DAY;
    }

    public static long calDays(long seconds) {
        return seconds / DAY;
    }

    /** A day or more gives the whole days ("^3^天"), less the clock ("^05:02:09^"). */
    public static String calculateQuotaTimes(long seconds) {
        if (isMoreThanDay(seconds)) {
            return "^" + calDays(seconds) + "^天";
        }
        return "^" + clock(seconds) + "^";
    }

    /** The days, when there are any, then the clock of the rest ("^1^天^00:00:05^"). */
    public static String calculateTimes(long seconds) {
        String clock = "^" + clock(seconds % DAY) + "^";
        return isMoreThanDay(seconds) ? "^" + calDays(seconds) + "^天" + clock : clock;
    }

    /** Asks the wallet home to request its data again (LifeServiceFragment's "life_request"). */
    public static void sendEventRefresh() {
        EventBus bus = EventBus.getInstance();
        bus.post(bus.new Event("life_request", true));
    }

    private static String clock(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
