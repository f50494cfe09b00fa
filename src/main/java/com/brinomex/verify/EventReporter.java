/*
 * Queues analytics events and uploads them one at a time on a single scheduler thread. init stores
 * the application context directly and hands the app key to the scheduler, which then flushes.
 * track builds a JSON event on that thread, appends it to AuthAnalyticsStore and flushes. A flush
 * sends the store's latest event, removes it only when the upload succeeds, and repeats while more
 * remain. A failure leaves the event for the next 30-second timer tick or the next tracked event,
 * and five failures in a row pause flushing until a new event arrives.
 */
package com.brinomex.verify;

import android.content.Context;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.brinomex.verify.runtime.RuntimeIds;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class EventReporter {
    public static final EventReporter instance = new EventReporter();

    /**
     * setAppKey, trackEvent and retryTick are all submitted here, so every call into
     * flushCachedEvents in this class runs on this one thread in submission order.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * A lowercase random UUID created once in the static initializer and attached to every event
     * sent by this process.
     */
    private static final String traceId;

    private static volatile Context appContext;
    private static volatile String appKey;
    /**
     * Counts uploads that failed in a row; it is reset by a successful upload and by every newly
     * tracked event.
     */
    private static volatile long consecutiveFailures;
    private static volatile boolean flushing;
    /**
     * Set after five consecutive failures. While it is true every flush is skipped, and only
     * trackEvent clears it, so timer ticks alone never resume uploading.
     */
    private static volatile boolean retryPaused;

    static {
        String raw = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(raw, "randomUUID().toString()");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lower = raw.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lower, "this as java.lang.String).toLowerCase(locale)");
        traceId = lower;
        MtLog.debug("MTAuthAnalytics", "retry timer started, intervalSeconds=30");
        // The first tick runs 30 seconds after class initialization, and each later tick runs 30
        // seconds after the previous one finishes, so a slow upload pushes later ticks back.
        scheduler.scheduleWithFixedDelay(
                EventReporter::retryTick,
                30,
                30,
                TimeUnit.SECONDS
        );
    }

    private EventReporter() {
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Only the application context is kept, so passing an Activity does not hold on to it.
        appContext = context.getApplicationContext();
    }

    private static final void setAppKey(String key) {
        Intrinsics.checkNotNullParameter(key, "$appKey");
        appKey = key;
        MtLog.debug("MTAuthAnalytics", "setAppKey: " + key);
        // Flushing right after the key is set uploads events already stored under this key without
        // waiting for the timer.
        instance.flushCachedEvents();
    }

    private static final void retryTick() {
        MtLog.debug("MTAuthAnalytics", "retry timer triggered");
        instance.flushCachedEvents();
    }

    public final void init(Context context, String appKey2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appKey2, "appKey");
        setContext(context);
        // The context is set on the caller's thread, while the key is set on the scheduler thread,
        // so a track call submitted after init sees both.
        scheduler.execute(() -> setAppKey(appKey2));
    }

    public final void track(final AnalyticsEvent input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Processing is asynchronous: the caller returns before the event is built or stored.
        scheduler.execute(() -> trackEvent(input));
    }

    private static final void trackEvent(AnalyticsEvent input) {
        Context ctx = appContext;
        String key = appKey;
        // Events tracked before both the context and the key are available are dropped, not
        // queued.
        if (ctx == null || key == null || StringsKt.isBlank(key)) {
            MtLog.debug("MTAuthAnalytics", "skip track because context or appKey is missing, event=" + input.getEventName());
            return;
        }
        if (retryPaused) {
            MtLog.debug("MTAuthAnalytics", "resume retry because of new event=" + input.getEventName());
            retryPaused = false;
        }
        // A new event resets the failure count, giving the stored queue five more upload attempts
        // before it pauses again.
        consecutiveFailures = 0L;
        StringBuilder append = new StringBuilder().append("track event=").append(input.getEventName()).append(", httpStatus=");
        Integer httpStatus = input.getHttpStatus();
        StringBuilder append2 = append.append(httpStatus != null ? httpStatus.intValue() : 0).append(", errorCode=");
        String errorCode = input.getErrorCode();
        if (errorCode == null) {
            errorCode = "";
        }
        MtLog.debug("MTAuthAnalytics", append2.append(errorCode).toString());
        JSONObject event = instance.buildEventJson(input, key, ctx);
        AuthAnalyticsStore.INSTANCE.appendEvent(ctx, key, event);
        instance.flushCachedEvents();
    }

    /**
     * Builds a flat JSON object. error_code and error_msg are always present, as an empty string
     * when missing, while latency_ms, http_status, carrier_response and request_params are added
     * only when the input has them.
     */
    private final JSONObject buildEventJson(AnalyticsEvent input, String appkey, Context context) {
        try {
            JSONObject json = new JSONObject();
            json.put("event", input.getEventName());
            json.put("trace_id", traceId);
            json.put("app_key", appkey);
            json.put("device_id", readDeviceId());
            json.put("uid", readUid());
            json.put("sdk_version", "1.0.2");
            json.put("platform", "Android");
            String osVersion = Build.VERSION.RELEASE;
            if (osVersion == null) {
                osVersion = "unknown";
            }
            json.put("os_version", osVersion);
            String networkType = input.getNetworkType();
            if (networkType == null) {
                // When the caller gave no network type, it is detected from the context at build
                // time.
                networkType = NetworkTypeDetector.INSTANCE.getNetworkType(context);
            }
            json.put("network_type", networkType);
            json.put("timestamp", System.currentTimeMillis());
            String errorCode = input.getErrorCode();
            if (errorCode == null) {
                errorCode = "";
            }
            json.put("error_code", errorCode);
            String errorMessage = input.getErrorMessage();
            if (errorMessage == null) {
                errorMessage = "";
            }
            json.put("error_msg", errorMessage);
            Long latencyMs = input.getLatencyMs();
            if (latencyMs != null) {
                json.put("latency_ms", latencyMs.longValue());
            }
            Integer httpStatus = input.getHttpStatus();
            if (httpStatus != null) {
                json.put("http_status", httpStatus.intValue());
            }
            String carrierResponse = input.getCarrierResponse();
            if (carrierResponse != null) {
                json.put("carrier_response", carrierResponse);
            }
            if (input.getRequestParams() != null) {
                json.put("request_params", new JSONObject(input.getRequestParams().toMap()));
            }
            return json;
        } catch (Throwable thrown) {
            // JSONObject.put declares the checked JSONException, which is rethrown unchanged
            // rather than wrapped.
            throw rethrow(thrown);
        }
    }

    private final void flushCachedEvents() {
        Context context = appContext;
        String key = appKey;
        // The checks run in order (upload in progress, retries paused, no context, blank key), and
        // the first one that matches skips the flush and logs why.
        if (flushing) {
            MtLog.debug("MTAuthAnalytics", "skip flush because upload is in progress");
        } else if (retryPaused) {
            MtLog.debug("MTAuthAnalytics", "skip flush because retry is paused");
        } else if (context == null) {
            MtLog.debug("MTAuthAnalytics", "skip flush because context is missing");
        } else if (key == null || StringsKt.isBlank(key)) {
            MtLog.debug("MTAuthAnalytics", "skip flush because appKey is empty");
        } else {
            AuthAnalyticsStore store = AuthAnalyticsStore.INSTANCE;
            // Each pass sends only the store's latest event. pendingCount is read before the
            // upload, so the success log still counts the event being removed.
            JSONObject event = store.getLatestEvent(context, key);
            if (event == null) {
                MtLog.debug("MTAuthAnalytics", "skip flush because no cached events");
                return;
            }
            int pendingCount = store.getEventCount(context, key);
            MtLog.debug("MTAuthAnalytics", "start flush, pendingEventCount=" + pendingCount + ", event=" + event.optString("event"));
            // The flag is raised before the network call and cleared in finally, so an exception
            // from upload cannot leave it stuck at true.
            flushing = true;
            boolean upload = false;
            try {
                upload = EventUploader.INSTANCE.upload(context, event);
                if (upload) {
                    consecutiveFailures = 0;
                    store.removeLatestEvent(context, key);
                    MtLog.debug("MTAuthAnalytics", "upload success, remove cached event=" + event.optString("event") + ", pendingEventCount=" + pendingCount);
                } else {
                    consecutiveFailures++;
                    MtLog.debug("MTAuthAnalytics", "upload failed, keep cached event=" + event.optString("event") + ", pendingEventCount=" + pendingCount);
                    // For example, five failed uploads with no success in between bring the count
                    // to 5 and pause retries, while a success after four failures resets it to 0.
                    if (consecutiveFailures >= ((long) 5)) {
                        retryPaused = true;
                        MtLog.debug("MTAuthAnalytics", "pause retry after consecutive failures=" + consecutiveFailures);
                    }
                }
            } finally {
                flushing = false;
            }
            // After a success this recurses, sending one event per call until the store is empty
            // or an upload fails.
            if (upload && !retryPaused && store.getLatestEvent(context, key) != null) {
                instance.flushCachedEvents();
            } else if (!upload && !retryPaused) {
                // A failed upload is not retried immediately; the next attempt comes from the
                // timer or from trackEvent.
                MtLog.debug("MTAuthAnalytics", "stop immediate retry after failure, wait for next timer or new event");
            }
        }
    }

    private final String readDeviceId() {
        try {
            String deviceId = RuntimeIds.grd();
            // Both a null id and a read error are reported as an empty string, so the device_id
            // field is always present.
            if (deviceId == null) {
                return "";
            }
            return deviceId;
        } catch (Exception ex) {
            MtLog.debug("MTAuthAnalytics", "read runtime deviceId failed: " + ex.getMessage());
            return "";
        }
    }

    private final String readUid() {
        try {
            // The uid is sent as its string form, and "0" when reading it throws.
            return String.valueOf(RuntimeIds.gud());
        } catch (Exception ex) {
            MtLog.debug("MTAuthAnalytics", "read runtime uid failed: " + ex.getMessage());
            return "0";
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the type parameter T is unchecked, so the original throwable propagates as
        // is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
