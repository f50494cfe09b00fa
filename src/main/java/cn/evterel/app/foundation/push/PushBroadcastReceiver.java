/*
 * Receives push-service broadcasts and turns them into app events. onReceive reads the integer
 * event_type extra and, for most types, packs the intent's id, title, content and extra strings
 * into a PushEvent published on HomeEventBus. A launch-success broadcast instead stores the
 * push_uid in PushPreferenceStore and PushUidHolder. A notification-click broadcast publishes an
 * event and then brings the app's launcher activity forward through launchMainActivity. Unknown
 * types and missing data are only logged under the AndroidPush tag.
 */
package cn.evterel.app.foundation.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import co.touchlab.kermit.Severity;

import kotlin.ResultKt;

import newhome.AppInfoUtils;
import kotlin.TuplesKt;
import newhome.HomeEventBus;
import kotlin.collections.MapsKt;
import newhome.PushEvent;
import newhome.PushPreferenceStore;
import newhome.PushUidHolder;
import kotlin.text.StringsKt;
import co.touchlab.kermit.Logger;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class PushBroadcastReceiver extends BroadcastReceiver {
    public static final int $stable = 8;
    private static final Companion Companion = new Companion(null);
    /**
     * These are the values of the event_type extra; onReceive compares against the same numbers as
     * literals, and 0 is also what a missing extra reads as.
     */
    @Deprecated
    public static final int EVENT_NOTIFICATION = 0;
    @Deprecated
    public static final int EVENT_PUSH_LAUNCH_SUCCESS = 1;
    @Deprecated
    public static final int EVENT_ONLINE_STATE_CHANGE = 2;
    @Deprecated
    public static final int EVENT_RECEIVE_MESSAGE = 3;
    @Deprecated
    public static final int EVENT_RECEIVE_NOTIFICATION = 4;
    @Deprecated
    public static final int EVENT_CLICK_NOTIFICATION = 5;

    /**
     * Brings the app's launcher activity to the front after a notification click. It resolves the
     * package's own launch intent, so an app with no launcher entry gets only a warning log and no
     * activity start.
     */
    private final void launchMainActivity(Context context) {
        Intent intent;
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launchIntent != null) {
            // NEW_TASK is needed because the start goes through the application context, not an
            // activity; SINGLE_TOP with CLEAR_TOP reuses a running instance and drops activities
            // above it instead of stacking a new copy.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent = launchIntent;
        } else {
            intent = null;
        }
        if (intent == null) {
            Logger tagged = Logger.Companion.withTag("AndroidPush");
            String cause = tagged.getTag();
            Severity level = Severity.Warn;
            // The severity check comes before the log call, so nothing is written when the
            // configured minimum is above Warn; either way the method returns here.
            if (tagged.getConfig().getMinSeverity().compareTo(level) <= 0) {
                tagged.log(level, cause, null, "通知点击后未找到应用主入口");
                return;
            }
            return;
        }
        Object result;
        // The start is wrapped so that any throwable becomes a failed result instead of leaving
        // the receiver.
        try {
            Result.Companion companion = Result.Companion;
            context.getApplicationContext().startActivity(intent);
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(error);
        }
        // Only the failure case carries an exception; a successful start leaves this null and
        // nothing is logged.
        Throwable exceptionOrNull = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (exceptionOrNull != null) {
            Logger tagged2 = Logger.Companion.withTag("AndroidPush");
            String cause2 = tagged2.getTag();
            Severity level2 = Severity.Error;
            if (tagged2.getConfig().getMinSeverity().compareTo(level2) <= 0) {
                tagged2.log(level2, cause2, exceptionOrNull, "通知点击后拉起应用主入口失败");
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A missing event_type reads as 0 and is handled as a plain notification, the same as
            // type 4.
            int intExtra = intent.getIntExtra("event_type", 0);
            if (intExtra != 0) {
                if (intExtra != 1) {
                    // For type 2, the connection flag becomes the string true or false under the
                    // online key; a missing conn_status counts as false.
                    if (intExtra == 2) {
                        HomeEventBus.INSTANCE.emitEvent(new PushEvent(null, "push_online_state", null, null, null, MapsKt.mapOf(TuplesKt.to("online", String.valueOf(intent.getBooleanExtra("conn_status", false)))), null, 93, null));
                        return;
                    } else if (intExtra == 3) {
                        HomeEventBus homeEventBus = HomeEventBus.INSTANCE;
                        String stringExtra = intent.getStringExtra("id");
                        String stringExtra2 = intent.getStringExtra("content");
                        String stringExtra3 = intent.getStringExtra("extra");
                        if (stringExtra3 == null) {
                            stringExtra3 = "";
                        }
                        homeEventBus.emitEvent(new PushEvent(stringExtra, "message", null, stringExtra2, null, MapsKt.mapOf(TuplesKt.to("extra", stringExtra3)), null, 84, null));
                        return;
                    } else if (intExtra == 4) {
                        HomeEventBus homeEventBus2 = HomeEventBus.INSTANCE;
                        String stringExtra4 = intent.getStringExtra("id");
                        String stringExtra5 = intent.getStringExtra("title");
                        String stringExtra6 = intent.getStringExtra("content");
                        String stringExtra7 = intent.getStringExtra("extra");
                        if (stringExtra7 == null) {
                            stringExtra7 = "";
                        }
                        homeEventBus2.emitEvent(new PushEvent(stringExtra4, "notification", stringExtra5, stringExtra6, null, MapsKt.mapOf(TuplesKt.to("extra", stringExtra7)), null, 80, null));
                        return;
                    } else if (intExtra == 5) {
                        HomeEventBus.INSTANCE.emitEvent(new PushEvent(intent.getStringExtra("id"), "notification_click", null, null, null, MapsKt.mapOf(TuplesKt.to("item", String.valueOf(intent.getIntExtra("item", 0)))), null, 92, null));
                        launchMainActivity(context);
                        return;
                    } else {
                        Logger tagged = Logger.Companion.withTag("AndroidPush");
                        String cause = tagged.getTag();
                        Severity level = Severity.Warn;
                        if (tagged.getConfig().getMinSeverity().compareTo(level) <= 0) {
                            tagged.log(level, cause, null, "Unknown慧推 event type");
                        }
                        return;
                    }
                } else {
                    // For type 1, a blank or missing push_uid is treated as absent.
                    String stringExtra8 = intent.getStringExtra("push_uid");
                    String str = stringExtra8;
                    if (str == null || StringsKt.isBlank(str)) {
                        stringExtra8 = null;
                    }
                    if (stringExtra8 != null) {
                        // The id is saved to preferences and published through PushUidHolder
                        // before unregisterPush is called on the store.
                        PushPreferenceStore.INSTANCE.setPushUid(context, stringExtra8);
                        PushUidHolder.INSTANCE.getPushUid().setValue(stringExtra8);
                        PushPreferenceStore.INSTANCE.unregisterPush(context);
                        Logger tagged2 = Logger.Companion.withTag("AndroidPush");
                        // The info log passes the id through AppInfoUtils.describeForLog, while
                        // logPushSource below receives the full value.
                        String cause2 = "慧推启动广播携带 push_uid：" + AppInfoUtils.describeForLog(stringExtra8);
                        String tag = tagged2.getTag();
                        Severity level2 = Severity.Info;
                        if (tagged2.getConfig().getMinSeverity().compareTo(level2) <= 0) {
                            tagged2.log(level2, tag, null, cause2);
                        }
                        AppInfoUtils.logPushSource(context, "慧推启动广播 push_uid 完整值", stringExtra8);
                        return;
                    } else {
                        Logger tagged3 = Logger.Companion.withTag("AndroidPush");
                        String cause3 = tagged3.getTag();
                        Severity level3 = Severity.Warn;
                        if (tagged3.getConfig().getMinSeverity().compareTo(level3) <= 0) {
                            tagged3.log(level3, cause3, null, "慧推启动成功广播未携带 push_uid");
                        }
                        return;
                    }
                }
            }
            // This point is reached only for type 0, including an intent with no event_type extra.
            HomeEventBus homeEventBus3 = HomeEventBus.INSTANCE;
            String stringExtra9 = intent.getStringExtra("id");
            String stringExtra10 = intent.getStringExtra("title");
            String stringExtra11 = intent.getStringExtra("content");
            String stringExtra12 = intent.getStringExtra("extra");
            if (stringExtra12 == null) {
                stringExtra12 = "";
            }
            homeEventBus3.emitEvent(new PushEvent(stringExtra9, "notification", stringExtra10, stringExtra11, null, MapsKt.mapOf(TuplesKt.to("extra", stringExtra12)), null, 80, null));
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
