/*
 * Turns funnel measurements (a name plus start time, duration, count and timestamp) into
 * FunnelData objects and passes them to reportIfNotNull. The record helpers take a
 * BypassConstants$Funnel's name, fill one or two of those values and set the rest to zero. They
 * all route through recordFunnelWithCode, which drops empty names and keeps a code only if it is
 * whitelisted. report, reportJson and reportInitFail check a string for emptiness before reaching
 * getInstance.
 */
package com.baidu.ubc.bypass;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import newhome.gi6;
import newhome.RuntimeConfig;
import newhome.UbcSdk;
import newhome.x62;

import org.json.JSONObject;

/**
 * 漏斗流程上报帮助
 */
public class FunnelHelper {

    public static final boolean debugMode = RuntimeConfig.isDebug();

    public final static String[] funnelFields = {
            "funnel", "name", "actionDate", "logDate", "packageDate", "uploadDate", "id"
    };

    /**
     * Double-brace initialisation creates an anonymous ArrayList subclass holding three codes.
     * contains compares with equals, so a null code never matches.
     */
    public final static List<String> whitelistCodes = new ArrayList<String>() {
        {
            add("18");
            add("1876");
            add("691");
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance that
     * formats dates as an eight-digit year, month and day.
     */
    public static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
        @Override
        public SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyyMMdd");
        }
    };

    /**
     * 数据类
     */
    public static class FunnelData {

        public String name;

        /**
         * Defaults to the empty string, so a code missing from whitelistCodes leaves the field as
         * "".
         */
        public String code = "";

        public long startTime;

        public long duration;

        public long count;

        public long timestamp;

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setCount(long count) {
            this.count = count;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }

    public abstract static class InstanceHolder {

        public static FunnelHelper instance = new FunnelHelper();
    }

    /**
     * Reading instance triggers the holder's one-time initialisation. The method always returns
     * null.
     */
    public static gi6 getInstance() {
        InstanceHolder.instance.getClass();
        return null;
    }

    /**
     * Private, so the holder creates the only instance, and the service lookup runs once.
     */
    private FunnelHelper() {
        x62.a(UbcSdk.getService(gi6.a));
    }

    public static void reportIfNotNull(FunnelData data) {
        if (data != null) {
            getInstance();
        }
    }

    public static void reportJson(String event, String name, JSONObject jData) {
        if (!TextUtils.isEmpty(event)) {
            getInstance();
        }
    }

    public static void report(String event, String name, String value) {
        // Unlike reportJson, which checks event, this checks value. So reportInitFail with an
        // empty stage does nothing.
        if (!TextUtils.isEmpty(value)) {
            getInstance();
        }
    }

    public static void reportInitFail(String name, String stage) {
        report("initFail", name, stage);
    }

    public static void recordFunnel(String name, long startTime, long duration, long count,
            long timestamp) {
        recordFunnelWithCode(name, null, startTime, duration, count, timestamp);
    }

    public static void recordFunnelWithCode(String name, String code, long startTime, long duration,
            long count, long timestamp) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        FunnelData data = new FunnelData();
        data.setName(name);
        data.setStartTime(startTime);
        data.setDuration(duration);
        data.setCount(count);
        data.setTimestamp(timestamp);
        // The code "1876" is kept, while "19" or null leaves code as "". recordStep and
        // recordRangeWithStep pass their stage here as the code.
        if (whitelistCodes != null && whitelistCodes.contains(code)) {
            data.setCode(code);
        }
        reportIfNotNull(data);
    }

    public static void recordTime(BypassConstants$Funnel funnel) {
        // Uses wall-clock currentTimeMillis, unlike the boot-relative clock that UbcLogger uses.
        // Duration, count and timestamp are sent as zero.
        recordFunnel(funnel.getName(), System.currentTimeMillis(), 0, 0, 0);
    }

    public static void recordDuration(BypassConstants$Funnel funnel, long duration) {
        recordFunnel(funnel.getName(), 0, duration, 0, 0);
    }

    public static void recordStep(BypassConstants$Funnel funnel, String stage, long timestamp) {
        recordFunnelWithCode(funnel.getName(), stage, 0, 0, 0, timestamp);
    }

    public static void recordRange(BypassConstants$Funnel funnel, long count, long timestamp) {
        recordRangeWithStep(funnel, null, count, timestamp);
    }

    public static void recordRangeWithStep(BypassConstants$Funnel funnel, String stage,
            long count,
            long timestamp) {
        recordFunnelWithCode(funnel.getName(), stage, 0, 0, count, timestamp);
    }

    public static void recordCount(BypassConstants$Funnel funnel, long count) {
        recordFunnel(funnel.getName(), 0, 0, count, 0);
    }

    public static void recordRetry(BypassConstants$Funnel funnel, boolean isRetry, long count,
            long timestamp) {
        String topic = isRetry ? "Retry" : "First";
        // The topic is appended to the funnel name, so a funnel named "load" records as
        // "loadRetry" or "loadFirst", with no code.
        recordFunnel(funnel.getName() + topic, 0, 0, count, timestamp);
    }
}
