/*
 * Sends the user to the com.baidu.netdisk app or, failing that, to a page where it can be
 * installed, using the Application held by AppContextHolder. launchBaiduNetdisk checks
 * installation with isPackageInstalled and starts the package's launch intent. If the package is
 * absent, has no launch intent, or the start throws, control passes to openAnyMarket, which walks
 * store URIs through tryStartActivity until one opens. Outcomes are logged through the AppGraph
 * logger, and true means some startActivity call returned normally.
 */
package newhome;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import co.touchlab.kermit.Severity;

import java.util.List;
import kotlin.Result;

import kotlin.ResultKt;

public abstract class BaiduNetdiskLauncher {
    /**
     * Vendor store deep links for the same package, tried in list order by openAnyMarket; the
     * first one with a handler wins, so earlier entries take priority on devices that resolve
     * several.
     */
    public static final List<String> marketUris = kotlin.collections.CollectionsKt.listOf(new String[]{"appmarket://details?id=com.baidu.netdisk", "mimarket://details?id=com.baidu.netdisk", "oppomarket://details?packagename=com.baidu.netdisk", "vivomarket://details?id=com.baidu.netdisk", "tmast://appdetails?pname=com.baidu.netdisk"});

    /**
     * Reports whether getPackageInfo succeeds for the name; any throwable, including the not-found
     * exception for an absent package, yields false rather than propagating.
     */
    public static final boolean isPackageInstalled(PackageManager packageManager, String packageName) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // API 33 and later take the PackageInfoFlags overload; older releases only have the
            // int-flags form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageManager.getPackageInfo(packageName, 0);
            }
            result = Boolean.TRUE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = ResultKt.createFailure(e);
        }
        // Folding the failure to FALSE leaves a Boolean on every path, so the cast below cannot
        // fail.
        if ((result instanceof Result.Failure)) {
            result = Boolean.FALSE;
        }
        return (Boolean) result;
    }

    public static final boolean launchBaiduNetdisk() {
        Application application = AppContextHolder.INSTANCE.getApplication();
        // Without an Application there is no context to start anything from, so the stores are not
        // tried either and the call returns false.
        if (application == null) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Each log call in this class is gated the same way: it runs only when the configured
            // minimum severity is at or below this message's severity.
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", null, "Application 未就绪，无法跳转百度网盘");
            }
            return false;
        }
        PackageManager packageManager = application.getPackageManager();
        if (isPackageInstalled(packageManager, "com.baidu.netdisk")) {
            // This can be null even for an installed package, for example one with no launcher
            // activity, which is why the null case drops to the store fallback below.
            Intent launchIntentForPackage = application.getPackageManager().getLaunchIntentForPackage("com.baidu.netdisk");
            if (launchIntentForPackage != null) {
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                // started from an Application context rather than an Activity.
                Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (addFlags != null) {
                    Object result;
                    try {
                        Result.Companion companion = Result.Companion;
                        application.startActivity(addFlags);
                        AppLogger logger = AppGraph.INSTANCE.getLogger();
                        Severity severity = Severity.Info;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.log(severity, "BaiduNetdiskLauncher", null, "已拉起已安装的百度网盘");
                        }
                        result = Boolean.TRUE;
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        result = ResultKt.createFailure(e);
                    }
                    // A throw from startActivity is logged and the stores are tried instead.
                    Throwable failure = (result instanceof Result.Failure ? ((Result.Failure) result).exception : null);
                    if (failure != null) {
                        AppLogger logger = AppGraph.INSTANCE.getLogger();
                        Severity severity = Severity.Warn;
                        if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                            logger.log(severity, "BaiduNetdiskLauncher", failure, "拉起百度网盘失败");
                        }
                        return openAnyMarket(application);
                    }
                    return (Boolean) result;
                }
            }
            // Reached only when the package is installed but no usable launch intent came back; it
            // logs and then falls through to the store path.
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", null, "已检测到 com.baidu.netdisk，但 getLaunchIntentForPackage 为空，回落应用商店");
            }
        }
        return openAnyMarket(application);
    }

    /**
     * Tries vendor stores first, then the generic market scheme, then the https download page,
     * stopping at the first start that succeeds; false means every candidate failed.
     */
    public static final boolean openAnyMarket(Application application) {
        for (String uri : marketUris) {
            if (tryStartActivity(application, uri)) {
                AppLogger logger = AppGraph.INSTANCE.getLogger();
                Severity severity = Severity.Info;
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.log(severity, "BaiduNetdiskLauncher", null, "已打开厂商商店: " + uri);
                }
                return true;
            }
        }
        if (tryStartActivity(application, "market://details?id=com.baidu.netdisk")) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", null, "已打开通用 market:// 详情页");
            }
            return true;
        } else if (tryStartActivity(application, "https://pan.baidu.com/download")) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Info;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", null, "已打开网页应用商店兜底");
            }
            return true;
        } else {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", null, "所有应用商店跳转均失败");
            }
            return false;
        }
    }

    /**
     * Builds an ACTION_VIEW intent for the URI and reports whether startActivity returned
     * normally; a missing handler is an expected miss and returns false silently, while any other
     * throwable is logged before returning false.
     */
    public static final boolean tryStartActivity(Application application, String uri) {
        Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            application.startActivity(addFlags);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        } catch (Throwable e) {
            AppLogger logger = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                logger.log(severity, "BaiduNetdiskLauncher", e, "startActivity 失败: " + uri);
            }
            return false;
        }
    }
}
