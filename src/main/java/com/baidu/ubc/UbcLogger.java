/*
 * Builds LogEvent records from different mixes of source, category, label, sender, tag and list.
 * Each record is passed to dispatch together with a run-time stage. The public log methods differ
 * only in which fields they fill. logIndexed, logIndexedWithSuffix and logConditional build their
 * sender or source key with buildKey, which joins the parts with underscores. getInstance touches
 * a lazily created singleton whose constructor passes a service fetched from UbcSdk to x62.a.
 */
package com.baidu.ubc;

import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.ubc.constants.EnumConstants$RunTime;

import java.util.ArrayList;

import newhome.ej6;
import newhome.iq4;
import newhome.pe5;
import newhome.UbcSdk;
import newhome.RuntimeConfig;
import newhome.x62;

public class UbcLogger {

    /**
     * Captured once, when the class is initialised, from SystemClock.elapsedRealtime. This is
     * milliseconds since boot and includes deep sleep, so it does not change if the wall clock is
     * adjusted.
     */
    public static final long startTime = SystemClock.elapsedRealtime();

    /**
     * 是否是debug模式
     */
    public static final boolean debugMode = RuntimeConfig.isDebug();

    /**
     * 事件数据类
     */
    public static class LogEvent {

        public String sender;

        public String category;

        public String label;

        public String source;

        public String tag;

        /**
         * Holds the toString form of the list given to logList, for example "[a, b]". It stays
         * null when that list is null or empty.
         */
        public String list;

        public void setSource(String source) {
            this.source = source;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setSender(String sender) {
            this.sender = sender;
        }

        public void setList(String list) {
            this.list = list;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * Holder idiom: the JVM creates the UbcLogger instance, and so runs its constructor, only when
     * instance is first read.
     */
    public abstract static class InstanceHolder {
        public static UbcLogger instance = new UbcLogger();
    }

    public static UBCManager getInstance() {
        // Reading instance forces InstanceHolder to initialise on the first call. The method
        // itself always returns null, and every caller in this class discards the result.
        InstanceHolder.instance.getClass();
        return null;
    }

    public UbcLogger() {
        // Runs once per instance, so the service lookup and the x62.a call happen when the holder
        // first creates the singleton.
        x62.a(UbcSdk.getService(UBCManager.SERVICE_REFERENCE));
    }

    public static void dispatch(LogEvent event, EnumConstants$RunTime stage) {
        getInstance();
    }

    /**
     * @param stage 运行周期
     */
    public static void flush(EnumConstants$RunTime stage) {
        // Passes a null event, so only the stage reaches dispatch.
        dispatch(null, stage);
    }

    /**
     * @param source 具体区域/子区域
     * @param stage  运行周期
     */
    public static void logSource(String source, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        event.setSource(source);
        dispatch(event, stage);
    }

    /**
     * @param category 大类
     * @param stage    运行周期
     */
    public static void logCategory(String category, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        event.setCategory(category);
        dispatch(event, stage);
    }

    /**
     * @param category 大类
     * @param label    标签
     * @param stage    运行周期
     */
    public static void logCategoryAndLabel(String category, String label, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        event.setCategory(category);
        event.setLabel(label);
        dispatch(event, stage);
    }

    public static void reportIfNotNull(ej6 perf) {
        if (perf != null) {
            UbcLogger.getInstance();
        }
    }

    public static void logWithSender(ej6 perf, String category,
            EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        // A perf that is an iq4 supplies the source, and a pe5 supplies the sender. Any other
        // type, including null, fails both checks and leaves only the category set.
        if (perf instanceof iq4) {
            event.setSource(perf.b());
        } else if (perf instanceof pe5) {
            event.setSender(perf.b());
        }
        event.setCategory(category);
        dispatch(event, stage);
    }

    public static void logIndexed(String sender, int index, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        // A null suffix adds nothing to the key, so sender "feed" with index 3 gives "feed_3".
        String key = buildKey(sender, String.valueOf(index), null);
        event.setSender(key);
        dispatch(event, stage);
    }

    public static void logIndexedWithSuffix(String sender, int index, String suffix,
            EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        // Sender "feed", index 3 and suffix "a" give "feed_3_a". An empty or null suffix gives
        // "feed_3".
        String key = buildKey(sender, String.valueOf(index), suffix);
        event.setSender(key);
        dispatch(event, stage);
    }

    public static void logList(ArrayList list, String category, String label,
            EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        // A null or empty list leaves the list field null instead of storing "[]".
        if (list != null && list.size() > 0) {
            event.setList(list.toString());
        }
        event.setCategory(category);
        event.setLabel(label);
        dispatch(event, stage);
    }

    public static void logConditional(String sender, String label, String tag,
            boolean target, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        // The tag argument becomes part of the key, while label is stored in the event's tag
        // field. For example, sender "s" and tag "t" give key "s_t", which target routes to the
        // source or the sender.
        String key = buildKey(sender, tag, null);
        if (target) {
            // true use source
            event.setSource(key);
        } else {
            event.setSender(key);
        }
        event.setTag(label);
        dispatch(event, stage);
    }

    public static void logLabel(String label, EnumConstants$RunTime stage) {
        LogEvent event = new LogEvent();
        event.setLabel(label);
        dispatch(event, stage);
    }

    /**
     * base is always appended, and a null base becomes the text "null" through
     * StringBuilder.append. index and pkg are each added after an underscore only when
     * TextUtils.isEmpty reports them non-empty. So base "a", index "" and pkg "p" give "a_p".
     */
    public static String buildKey(String base, String index, String pkg) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(base);
        if (!TextUtils.isEmpty(index)) {
            keyBuilder.append("_").append(index);
        }
        if (!TextUtils.isEmpty(pkg)) {
            keyBuilder.append("_").append(pkg);
        }
        return keyBuilder.toString();
    }
}
