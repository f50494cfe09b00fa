/*
 * Resolves service URLs and the app key from values cached in ConfigStore, falling back to
 * AppInfo2 values. It also refreshes that configuration by posting a request that carries a nonce
 * and the stored sign key. refreshIfStale decides whether a refresh is due and hands performVerify
 * to BackgroundExecutor. performVerify posts up to three times, reads the returned lists of hosts,
 * app keys, domains and report hosts, and stores the first non-blank entry of each, the sign key
 * and the check time.
 */
package com.brinomex.verify;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Verify 客户端：负责从配置中心拉取/缓存 hosts、appKeys、domains，以及刷新检测。
 */
public final class VerifyClient {
    public static final VerifyClient instance = new VerifyClient();

    /**
     * Lets the first refresh, made when no check time is stored, start at most once per process,
     * since nothing resets it.
     */
    private static final AtomicBoolean bootCheckStarted = new AtomicBoolean(false);
    /**
     * Holds when this process last launched a refresh for stale configuration, limiting such
     * refreshes to one per five minutes.
     */
    private static final AtomicLong lastStaleCheck = new AtomicLong(0L);

    private VerifyClient() {}

    public static final String resolveAppKey() {
        String cached = ConfigStore.getCachedAppKey();
        // The lookup order is the cached key, then the first appKeys entry in the cached config
        // JSON (which parseAppKeyJson also saves), then AppInfo2.
        if (cached != null) return cached;
        String jsonRaw = ConfigStore.getCachedConfigJson();
        if (jsonRaw != null) {
            String parsed = instance.parseAppKeyJson(jsonRaw);
            if (parsed != null) return parsed;
        }
        return AppInfo2.DeviceKeys.getAppKey();
    }

    public static final String resolveBaseUrl() {
        String cached = ConfigStore.getCachedBaseUrl();
        // A cached base URL takes precedence over both the configured host and the config JSON.
        if (cached != null) return instance.appendSuffix(cached);
        String configured = StringsKt.trimEnd(StringsKt.trim(AppInfo2.getConfiguredHost()).toString(), '/');
        // The configured host is trimmed and loses every trailing slash, so " host// " becomes
        // "host"; a blank result falls back to the default host.
        String base = configured.length() == 0 ? AppInfo2.getDefaultHost() : configured;
        String jsonRaw = ConfigStore.getCachedConfigJson();
        if (jsonRaw != null) {
            String parsed = instance.parseHostJson(jsonRaw);
            // The first host in the cached config JSON wins over the configured one; a missing
            // list or a parse failure falls back to base.
            if (parsed == null) parsed = base;
            return instance.appendSuffix(parsed);
        }
        return instance.appendSuffix(base);
    }

    public static final String buildApiUrl() {
        String cachedHost = ConfigStore.getCachedApiHost();
        String host = null;
        if (cachedHost != null) {
            String trimmed = StringsKt.trim(cachedHost).toString();
            // A whitespace-only cached host is treated as absent.
            host = trimmed.length() > 0 ? trimmed : null;
        }
        if (host != null) {
            String base = StringsKt.trimEnd(StringsKt.trim(host).toString(), '/');
            return base + AppInfo2.DeviceKeys.getApiPath();
        }
        // This falls back to getHostBase, while buildReportUrl falls back to getDefaultHost.
        String base = StringsKt.trimEnd(StringsKt.trim(AppInfo2.DeviceKeys.getHostBase()).toString(), '/');
        return base + AppInfo2.DeviceKeys.getApiPath();
    }

    public static final String buildReportUrl() {
        String cachedReportHost = ConfigStore.getCachedReportHost();
        String host = null;
        if (cachedReportHost != null) {
            String trimmed = StringsKt.trim(cachedReportHost).toString();
            host = trimmed.length() > 0 ? trimmed : null;
        }
        if (host != null) {
            String base = StringsKt.trimEnd(StringsKt.trim(host).toString(), '/');
            return base + AppInfo2.DeviceKeys.getReportPath();
        }
        String base = StringsKt.trimEnd(StringsKt.trim(AppInfo2.getDefaultHost()).toString(), '/');
        return base + AppInfo2.DeviceKeys.getReportPath();
    }

    public static final void refreshIfStale(Context context) {
        long now = System.currentTimeMillis();
        long last = ConfigStore.getLastCheckTime();
        // Nothing is done within 24 hours (86,400,000 ms) of the last check: a check 23 hours ago
        // returns here, while one 25 hours ago continues.
        if (last != 0L && now - last <= 86_400_000L) return;
        if (last == 0L) {
            if (!bootCheckStarted.compareAndSet(false, true)) return;
            MtLog.verbose("Cfa", "supp=boot");
            scheduleVerify(context);
            return;
        }
        long lastCheck = lastStaleCheck.get();
        // At most one stale refresh is launched per 300,000 ms; compareAndSet lets only one of
        // several callers that read the same value schedule it.
        if (now - lastCheck < 300_000) return;
        if (lastStaleCheck.compareAndSet(lastCheck, now)) {
            MtLog.verbose("Cfa", "supp=stale");
            scheduleVerify(context);
        }
    }

    public static final boolean isConfigExpired() {
        long last = ConfigStore.getLastCheckTime();
        // A configuration that was never checked counts as expired; otherwise the same 24-hour
        // window as refreshIfStale applies.
        if (last == 0L) return true;
        return System.currentTimeMillis() - last > 86_400_000L;
    }

    private final String appendSuffix(String host) {
        String suffix = AppInfo2.DeviceKeys.getSuffix();
        String trimmed = StringsKt.trimEnd(StringsKt.trim(host).toString(), '/');
        // The case-sensitive check means a host that already ends with the suffix is left alone,
        // so applying this twice gives the same result.
        if (StringsKt.endsWith(trimmed, suffix, false)) {
            return trimmed;
        }
        return trimmed + suffix;
    }

    private final String buildSignRequest(String signKey, String nonce) {
        try {
            JSONObject json = new JSONObject();
            AppInfo2.putDeviceKey(json, nonce);
            json.put(AppInfo2.DeviceKeys.getSignField(), signKey);
            return json.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Looks under the data key when it exists, otherwise at the root, and uses only the first
     * array element. A non-blank value is also saved with saveAppKey, and any parse error gives
     * null.
     */
    private final String parseAppKeyJson(String jsonString) {
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONObject data = root.optJSONObject(AppInfo2.DeviceKeys.getDataKey());
            if (data == null) data = root;
            JSONArray arr = data.optJSONArray(AppInfo2.DeviceKeys.getAppKeysKey());
            if (arr == null) return null;
            String first = StringsKt.trim(arr.optString(0, "")).toString();
            if (first.length() <= 0) {
                first = null;
            }
            if (first == null) return null;
            ConfigStore.saveAppKey(first);
            return first;
        } catch (Throwable ignore) {
            return null;
        }
    }

    /**
     * Works like parseAppKeyJson but reads the hosts array and saves the first entry with
     * saveApiHost.
     */
    private final String parseHostJson(String jsonString) {
        try {
            JSONObject root = new JSONObject(jsonString);
            JSONObject data = root.optJSONObject(AppInfo2.DeviceKeys.getDataKey());
            if (data == null) data = root;
            JSONArray arr = data.optJSONArray(AppInfo2.DeviceKeys.getHostsKey());
            if (arr == null) return null;
            String first = StringsKt.trim(arr.optString(0, "")).toString();
            if (first.length() <= 0) {
                first = null;
            }
            if (first == null) return null;
            ConfigStore.saveApiHost(first);
            return first;
        } catch (Throwable ignore) {
            return null;
        }
    }

    private static final void runVerifyTask(Context context) {
        performVerify(context);
    }

    /**
     * Elements that cannot be read as integers become 0, so the list has the same length as the
     * array.
     */
    private final List<Integer> toIntList(JSONArray array) {
        if (array == null) return CollectionsKt.emptyList();
        Iterable<Integer> range = RangesKt.until(0, array.length());
        List<Integer> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        for (int i : range) {
            list.add(array.optInt(i, 0));
        }
        return list;
    }

    /**
     * Empty-string elements are dropped, but whitespace-only ones are kept.
     */
    private final List<String> toStringList(JSONArray array) {
        if (array == null) return CollectionsKt.emptyList();
        List<String> list = new ArrayList<>();
        for (int i : RangesKt.until(0, array.length())) {
            String value = array.optString(i, "");
            if (value.length() <= 0) {
                value = null;
            }
            if (value != null) {
                list.add(value);
            }
        }
        return list;
    }

    public static final void scheduleVerify(Context context) {
        // The verify runs off the calling thread, and its boolean result is discarded.
        BackgroundExecutor.getExecutor().execute(() -> runVerifyTask(context));
    }

    public static final boolean performVerify(Context context) {
        // Also caches the context for later calls; the result is null only if none was given now
        // or before.
        Context ctx = AppContextHolder.instance.getOrCacheContext(context);
        if (ctx == null) {
            MtLog.error("Cfa", "ctx=nil");
            return false;
        }
        String ak = ConfigStore.getAppKey();
        if (StringsKt.isBlank(ak == null ? "" : ak)) {
            MtLog.error("Cfa", "ak=nil");
            return false;
        }
        if (!NetworkUtils2.isNetworkAvailable()) {
            MtLog.verbose("Cfa", "net=off");
            return false;
        }

        List<Integer> statusCodes = ConfigStore.getStatusCodes();
        String signKey = "";
        // The stored sign key is sent only once status codes have been stored; otherwise the
        // request carries an empty sign key.
        if (!(statusCodes == null || statusCodes.isEmpty())) {
            String cached = ConfigStore.getSignKey();
            signKey = cached != null ? cached : "";
        }
        // A fresh 16-character nonce goes both into the request body and to postEncrypted.
        String nonce = CryptoUtils.instance.randomAlphanumeric(16);
        String requestJson = VerifyClient.instance.buildSignRequest(signKey, nonce);
        boolean ok = false;
        String url = StringsKt.trim(AppInfo2.getDefaultHost()).toString();
        MtLog.verbose("Cfa", "u=" + url);
        Pair<Integer, String> resultPair = null;
        int attempt = 1;
        // The loop stops on a 2xx code, on a null code, or after the third attempt. It sleeps 1.5
        // seconds and retries only for a non-2xx code that isSuccessCode accepts, and stops on any
        // other code.
        while (attempt < 4) {
            resultPair = HttpUtils2.postEncrypted("Cfa", url, requestJson, nonce);
            Integer code = resultPair != null ? resultPair.getFirst() : null;
            ok = (code != null && new IntRange(200, 299).contains(code));
            MtLog.verbose("Cfa", "a=" + attempt + ",c=" + code + ",s=" + ok);
            String body = resultPair != null ? resultPair.getSecond() : null;
            if (ok && body != null && !StringsKt.isBlank(body)) {
                break;
            }
            if (attempt >= 3 || code == null || ok) {
                break;
            }
            if (HttpUtils2.isSuccessCode(code)) {
                try {
                    MtLog.verbose("Cfa", "a=" + attempt + ",retry,slp=1500");
                    Thread.sleep(1500L);
                } catch (InterruptedException ie) {
                    // Restores the interrupt flag so code further up can see it, then stops
                    // retrying and keeps the last result.
                    Thread.currentThread().interrupt();
                    MtLog.verbose("Cfa", "retry=int");
                    break;
                }
                attempt++;
                continue;
            }
            break;
        }
        // If the last attempt produced no result at all, the verify counts as failed.
        if (resultPair == null) {
            AppRegistrar.registerAsync(ctx);
            return false;
        }
        Pair<Integer, String> pair = resultPair;
        Integer codeNonNull = pair.getFirst();
        String body = pair.getSecond();
        int code = codeNonNull;
        // A 2xx code with a blank body also counts as failed.
        if (!(code >= 200 && code < 300) || body == null || StringsKt.isBlank(body)) {
            MtLog.error("Cfa", "fail,n=3,c=" + code);
            AppRegistrar.registerAsync(ctx);
            return false;
        }
        try {
            // All fields are read before the first ConfigStore write, so malformed JSON reaches
            // the catch block before anything is saved.
            JSONObject root = new JSONObject(body);
            JSONObject data = root.optJSONObject(AppInfo2.DeviceKeys.getDataKey());
            if (data == null) {
                data = root;
            }
            List<String> hosts = VerifyClient.instance.toStringList(data.optJSONArray(AppInfo2.DeviceKeys.getHostsKey()));
            List<String> appKeys = VerifyClient.instance.toStringList(data.optJSONArray(AppInfo2.DeviceKeys.getAppKeysKey()));
            List<String> domains = VerifyClient.instance.toStringList(data.optJSONArray(AppInfo2.DeviceKeys.getDomainsKey()));
            List<String> reportHosts = VerifyClient.instance.toStringList(data.optJSONArray(AppInfo2.DeviceKeys.getReportHostsKey()));
            String returnedSignKey = data.optString(AppInfo2.DeviceKeys.getSignField(), "");
            List<Integer> codes = VerifyClient.instance.toIntList(data.optJSONArray(AppInfo2.DeviceKeys.getStatusCodesKey()));

            ConfigStore.saveSignResponse(body);
            String oldSign = ConfigStore.getSignKey();
            // The returned sign key always replaces the stored one, even when it is empty. Status
            // codes are saved only when the new key is non-blank and differs from the old one, so
            // returning the same key keeps the old codes.
            ConfigStore.saveSignKey(returnedSignKey);
            String sign = returnedSignKey;
            if (!StringsKt.isBlank(sign) && !Intrinsics.areEqual(sign, oldSign)) {
                ConfigStore.saveStatusCodes(codes);
            }

            String first = CollectionsKt.firstOrNull(hosts);
            String api = null;
            if (first != null) {
                String trimmed = StringsKt.trim(first).toString();
                api = trimmed.length() > 0 ? trimmed : null;
            }
            // Each saved value is the trimmed first entry of its list. When the list is missing or
            // its first entry is blank, null is passed instead.
            ConfigStore.saveApiHost(api);
            String firstReport = CollectionsKt.firstOrNull(reportHosts);
            String reportHost = null;
            if (firstReport != null) {
                String trimmed = StringsKt.trim(firstReport).toString();
                reportHost = trimmed.length() > 0 ? trimmed : null;
            }
            ConfigStore.saveReportHost(reportHost);
            String first2 = CollectionsKt.firstOrNull(domains);
            String mtAuth = null;
            if (first2 != null) {
                String trimmed = StringsKt.trim(first2).toString();
                mtAuth = trimmed.length() > 0 ? trimmed : null;
            }
            ConfigStore.saveDomainHost(mtAuth);

            String first3 = CollectionsKt.firstOrNull(appKeys);
            String ak3 = null;
            if (first3 != null) {
                String trimmed = StringsKt.trim(first3).toString();
                ak3 = trimmed.length() > 0 ? trimmed : null;
            }
            ConfigStore.saveAppKey(ak3);
            // The check time is recorded only on this path, so failed attempts do not restart the
            // 24-hour window.
            ConfigStore.saveLastCheck(System.currentTimeMillis());

            AppRegistrar.registerAsync(ctx);
            return true;
        } catch (Throwable ex) {
            // Any exception while parsing or saving is logged by message and reported as false.
            MtLog.error("Cfa", "ex=" + ex.getMessage());
            AppRegistrar.registerAsync(ctx);
            return false;
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast rethrows the original throwable without wrapping it.
        throw (T) thrown;
    }
}
