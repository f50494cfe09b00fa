/*
 * Loads the webview debug configuration from a file, assembles the offline packages it refers to
 * and hands both to NavConfig. resolve drives the flow: readConfig reads and parses the config,
 * falling back to the default one; buildOfflineMap reads each referenced package manifest and
 * parses it through parseManifest; then NavConfig.applyConfig receives the result, and the applied
 * config is logged and returned. JSON parse failures are caught and logged, and they become null
 * or a skipped package. Each log call first checks the logger's minimum severity, so messages are
 * only built when they would be emitted.
 */
package newhome;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.Severity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class WebViewDebugLoader {

    /**
     * Shared instance; buildOfflineMap calls parseManifest through it.
     */
    public static final WebViewDebugLoader INSTANCE = new WebViewDebugLoader();

    public WebViewDebugConfig resolve(String configPath, boolean disabled) {
        Intrinsics.checkNotNullParameter(configPath, "path");

        // bundleDir is everything before the last '/', or the whole path when there is none. For
        // example, "data/wv/config.json" gives "data/wv".
        String bundleDir = StringsKt.substringBeforeLast(configPath, '/', configPath);
        WebViewDebugConfig config = readConfig(configPath);

        // Offline packages are built only for an enabled config; a disabled one passes an empty
        // map on to NavConfig.
        Map<String, OfflinePackage> offline = config.getEnabled()
                ? buildOfflineMap(config, bundleDir)
                : MapsKt.emptyMap();

        NavConfig navConfig = NavConfig.INSTANCE;
        navConfig.applyConfig(config, bundleDir, offline, disabled);
        // The config that is logged and returned is read back from NavConfig after applyConfig,
        // not taken from the parsed one.
        WebViewDebugConfig applied = navConfig.getCurrentConfig();

        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Info;
        // compareTo returning 0 or less means Info is at or above the minimum severity. Below it,
        // the mode list is never built.
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            boolean enabled = applied.getEnabled();
            int count = applied.getWebviewList().size();
            int offlineCount = offline.size();
            Iterable<WebViewDebugItem> iterable = applied.getWebviewList();
            Collection<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (WebViewDebugItem item : iterable) {
                // Each entry has the form webviewId:currentMode, in list order.
                destination.add(item.getWebviewId() + ":" + item.getCurrentMode());
            }
            logger.log(severity, "WebViewDebug", null, "webview debug: enabled=" + enabled + " items=" + count + " offline=" + offlineCount + " modes=" + destination);
        }
        return applied;
    }

    public WebViewDebugConfig parseConfig(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Json json = JsonSettingsKt.getDefaultJson();
            json.getSerializersModule();
            // Any Throwable from decoding is caught and stored as a Result failure. A malformed
            // config therefore returns null instead of throwing, and readConfig turns that null
            // into the default config.
            result = json.decodeFromString(WebViewDebugConfig.Companion.serializer(), text);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure == null) {
            return (WebViewDebugConfig) result;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Error;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // Logged at Error with the exception attached, so the full stack trace reaches the
            // log.
            logger.log(severity, "WebViewDebug", failure, "config malformed, treated as absent");
        }
        return null;
    }

    public WebviewDebugManifest parseManifest(String text, String path, String webviewId) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(webviewId, "webviewId");

        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Json json = JsonSettingsKt.getDefaultJson();
            json.getSerializersModule();
            // Same catch-all as parseConfig, so a bad manifest yields null and buildOfflineMap
            // skips that package.
            result = json.decodeFromString(WebviewDebugManifest.Companion.serializer(), text);
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }

        Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
        if (failure == null) {
            return (WebviewDebugManifest) result;
        }
        BaseLogger logger = AppGraph.INSTANCE.getLogger();
        Severity severity = Severity.Warn;
        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
            // Logs at Warn with only the failure's simple class name and message, not its stack
            // trace, together with the path and webviewId.
            logger.log(severity, "WebViewDebug", null, "离线包 manifest 解析失败: " + path + "（webviewId=" + webviewId + "） cause=" + Reflection.getOrCreateKotlinClass(failure.getClass()).getSimpleName() + ": " + failure.getMessage());
        }
        return null;
    }

    public WebViewDebugConfig readConfig(String path) {
        // The limit of 1048576 bytes (1 MiB) is checked before reading, so an oversized file is
        // never loaded. Oversized, absent and unparseable configs all fall back to the default config,
        // so this method never returns null.
        if (ConfigFiles.exceeds(path, 1048576L)) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebViewDebug", null, "config 超过大小上限 1048576B，按不存在处理: " + path);
            }
            return WebViewDebugConfig.Companion.getDefault();
        }
        String text = ConfigFiles.readText(path);
        if (text == null) {
            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebViewDebug", null, "config file absent: " + path);
            }
            return WebViewDebugConfig.Companion.getDefault();
        }

        WebViewDebugConfig parsed = parseConfig(text);
        return parsed == null ? WebViewDebugConfig.Companion.getDefault() : parsed;
    }

    /**
     * Maps each offline item's webviewId to an OfflinePackage when its selected package leads to a
     * manifest that can be read and parsed; items failing any check are skipped. The LinkedHashMap
     * keeps config order. A later item with the same webviewId replaces the earlier value but
     * keeps the first item's position.
     */
    public Map<String, OfflinePackage> buildOfflineMap(WebViewDebugConfig config, String bundleDir) {
        Map<String, OfflinePackage> packages = new LinkedHashMap<>();

        for (WebViewDebugItem item : config.getWebviewList()) {
            if (!item.isOffline()) {
                continue;
            }
            WebViewDebugOffline offline = item.getOffline();
            if (offline == null) {
                continue;
            }
            String currentId = offline.getCurrentId();
            if (currentId == null) {
                continue;
            }
            // A blank id such as "  " is treated the same as a missing one.
            if ((currentId == null || StringsKt.isBlank(currentId))) {
                currentId = null;
            }
            if (currentId == null) {
                continue;
            }

            OfflineEntry entry = null;
            // The first package that both has the current id and is enabled wins. A matching but
            // disabled package is passed over in favour of a later enabled one with the same id.
            for (OfflineEntry candidate : offline.getPackages()) {
                if (Intrinsics.areEqual(candidate.getId(), currentId) && candidate.isEnabled()) {
                    entry = candidate;
                    break;
                }
            }

            // Past this check entry is non-null and has a non-blank local path; the invalid-path
            // warning at the end depends on that.
            if (entry == null || (entry.getLocalPath() == null || StringsKt.isBlank(entry.getLocalPath()))) {
                continue;
            }

            // Only relative paths without ".." segments are accepted.
            if (!StringsKt.startsWith(entry.getLocalPath(), '/', false)) {
                // Only a segment exactly equal to ".." is rejected; "..." or the empty segment
                // from "a//b" still pass.
                List<String> segments = StringsKt.split(entry.getLocalPath(), new char[]{'/'}, false, 0);
                boolean containsParent = false;
                for (String segment : segments) {
                    if (Intrinsics.areEqual(segment, "..")) {
                        containsParent = true;
                        break;
                    }
                }
                if (!containsParent) {
                    StringBuilder rootBuilder = new StringBuilder();
                    // Joins the two parts with exactly one slash. For example, bundleDir "base/"
                    // and localPath "app/v1" give root "base/app/v1" and manifest path
                    // "base/app/v1/manifest.json". trimStart changes nothing here, since a leading
                    // '/' was already excluded.
                    rootBuilder.append(StringsKt.trimEnd(bundleDir, '/'));
                    rootBuilder.append('/');
                    rootBuilder.append(StringsKt.trimStart(entry.getLocalPath(), '/'));
                    String root = rootBuilder.toString();

                    StringBuilder manifestPathBuilder = new StringBuilder();
                    manifestPathBuilder.append(root);
                    manifestPathBuilder.append("/manifest.json");
                    String manifestPath = manifestPathBuilder.toString();

                    String manifestText;
                    // The manifest has the same 1048576-byte limit as the config. An oversized
                    // manifest is treated like an absent one, but it gets its own warning before
                    // the shared one below.
                    if (ConfigFiles.exceeds(manifestPath, 1048576L)) {
                        BaseLogger logger = AppGraph.INSTANCE.getLogger();
                        Severity severity = Severity.Warn;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.log(severity, "WebViewDebug", null, "离线包 manifest 超过大小上限 1048576B（webviewId=" + item.getWebviewId() + "）");
                        }
                        manifestText = null;
                    } else {
                        manifestText = ConfigFiles.readText(manifestPath);
                    }

                    if (manifestText == null) {
                        BaseLogger logger = AppGraph.INSTANCE.getLogger();
                        Severity severity = Severity.Warn;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.log(severity, "WebViewDebug", null, "离线包 manifest 缺失: " + manifestPath + "（webviewId=" + item.getWebviewId() + "）");
                        }
                        continue;
                    }

                    WebviewDebugManifest manifest = INSTANCE.parseManifest(manifestText, manifestPath, item.getWebviewId());
                    if (manifest == null) {
                        // parseManifest has already logged the cause, so the item is skipped
                        // silently here.
                        continue;
                    }

                    // The package root is stored together with the manifest's file list.
                    packages.put(item.getWebviewId(), new OfflinePackage(root, manifest.getFiles()));

                    BaseLogger logger = AppGraph.INSTANCE.getLogger();
                    Severity severity = Severity.Info;
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.log(severity, "WebViewDebug", null, "离线包就绪: webviewId=" + item.getWebviewId()
                                + " root=" + root + " version=" + manifest.getVersionText()
                                + " files=" + manifest.getFiles().size());
                    }
                    // Skips the invalid-path warning below. That warning is reached only for a
                    // local path that starts with '/' or contains a ".." segment.
                    continue;
                }
            }

            BaseLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "WebViewDebug", null, "离线包 local_path 非法（必须是 webview_debug/ 下的相对路径、不含 `..`）: " + entry.getLocalPath() + "（webviewId=" + item.getWebviewId() + "）");
            }
        }

        return packages;
    }
}
