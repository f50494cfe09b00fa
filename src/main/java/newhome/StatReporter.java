package newhome;

import android.text.TextUtils;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The wallet pages' statistics: turns a server-sent {@link Stat} into an event of the statistics
 * SDK. A stat names its show and click events either directly (show, click) or, in the newer form,
 * through show_stat and click_stat, whose event_name and new_params are sent. Values given by the
 * caller replace the stat's own values; parameters given by the caller are added to its params.
 */
public final class StatReporter {
    /** Duration events of the life-service home page. */
    public static final String LOCAL_LOAD = "life_service_local_load";
    public static final String LOCAL_APPLY = "life_service_local_apply";
    public static final String HOME_DATA = "life_service_home_data";
    public static final String REQUEST = "life_service_request";

    private StatReporter() {
    }

    public static void reportShow(Stat stat) {
        send(stat, false, null, null);
    }

    public static void reportExposure(Stat stat) {
        send(stat, false, null, null);
    }

    public static void reportExposure(Stat stat, String[] values) {
        send(stat, false, values, null);
    }

    public static void reportDefaultExposure(Stat stat) {
        send(stat, false, null, null);
    }

    public static void reportStats(Stat stat) {
        send(stat, false, null, null);
    }

    public static void reportShowValues(Stat stat, String[] values) {
        send(stat, false, values, null);
    }

    public static void reportShowWithValues(Stat stat, String[] values) {
        send(stat, false, values, null);
    }

    public static void reportClick(Stat stat) {
        send(stat, true, null, null);
    }

    public static void reportClickStat(Stat stat) {
        send(stat, true, null, null);
    }

    public static void reportClickWithValues(Stat stat, String[] values) {
        send(stat, true, values, null);
    }

    public static void reportWithValues(Stat stat, String[] values) {
        send(stat, true, values, null);
    }

    /** Reports the action a stat describes: its click event. */
    public static void report(Stat stat) {
        send(stat, true, null, null);
    }

    public static void report(Stat stat, String[] values, Map<String, String> params) {
        send(stat, true, values, params);
    }

    public static void reportStat(Stat stat) {
        send(stat, true, null, null);
    }

    public static void reportEvent(Stat stat, String[] values) {
        send(stat, true, values, null);
    }

    public static void reportEvent(Stat stat, String[] values, Map<String, String> params) {
        send(stat, true, values, params);
    }

    public static void reportWithParams(Stat stat, String[] values, Map<String, String> params) {
        send(stat, true, values, params);
    }

    /** The newer form: the click_stat's event with the params added to it (a click position). */
    public static void reportNewStat(Stat stat) {
        send(stat, true, null, null);
    }

    public static void reportEvent(String eventId, String[] values) {
        event(eventId, values, null);
    }

    public static void reportShowEvent(String eventId, String[] values) {
        event(eventId, values, null);
    }

    public static void reportClickEvent(String eventId, String[] values) {
        event(eventId, values, null);
    }

    public static void onEvent(String eventId, String[] values) {
        event(eventId, values, null);
    }

    private static void send(Stat stat, boolean click, String[] values, Map<String, String> params) {
        if (stat == null) {
            return;
        }
        Stat sub = click ? stat.click_stat : stat.show_stat;
        if (sub != null) {
            event(sub.event_name, values != null ? values : sub.values, merge(sub.new_params, params));
        } else {
            event(click ? stat.click : stat.show, values != null ? values : stat.values, merge(stat.new_params, params));
        }
    }

    private static Map<String, String> merge(Map<String, String> own, Map<String, String> given) {
        Map<String, String> all = new HashMap<String, String>();
        if (own != null) {
            all.putAll(own);
        }
        if (given != null) {
            all.putAll(given);
        }
        return all;
    }

    private static void event(String eventId, String[] values, Map<String, String> params) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        List<String> list = values == null ? new ArrayList<String>() : Arrays.asList(values);
        if (params == null || params.isEmpty()) {
            DXMSdkSAUtils.onEventWithValues(eventId, list);
        } else {
            DXMSdkSAUtils.onEventWithValues(eventId, list, params);
        }
    }

    // The P2P SDK's reports (com.baidu.library.P2P): each line goes to ReportHelper, which keeps
    // the create time of each task for the kernel's create report; nothing is sent.
    public static void init(String userAgent, String cookie, String userId, String deviceId, String appVersion) {
    }

    public static void updateInfo(String userAgent, String cookie, String userId, String deviceId, String sdkVersion, String kernelVersion, String appVersion) {
    }

    public static void report(String line) {
        ReportHelper.log(line);
    }

    public static void reportTask(String line, com.baidu.library.TaskCreateInfo task) {
        ReportHelper.log(line + "@#createid=" + task.createId);
    }

    public static void onTaskCreated(com.baidu.library.TaskCreateInfo task) {
        ReportHelper.startRecord(task.createId);
    }

    public static void flush() {
    }

    public static void shutdown() {
    }
}
