/*
 * Enumerates three channels that each carry a string code from getValue, a string-resource id for
 * a missing-app hint, and a preCheck that tests on the device whether that channel's app is
 * installed. DXM_ALI and DXM_DOUYIN query the activity's PackageManager through
 * PackageInstalledCheck for fixed package names, while DXM_WEBCHAT asks the WeChat open SDK. Each
 * constant supplies its own body for both abstract methods, and its hint id is read from
 * StringResources3 once, when the constant is created.
 */
package com.baidu.netdisk.platform.business.pay.core.channel;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import newhome.PackageInstalledCheck;
import newhome.StringResources3;

public enum DXMChannelValue {
    DXM_ALI("BAIDU-ALIPAY-WISE") {
        private final int missingHintResId = StringResources3.dxm_pay_missing_app_hint_alipay;
        @Override
        public int getMissingHintResId()  {
            return missingHintResId;
        }
        @Override
        public boolean preCheck(Activity activity) {
            PackageManager pm = activity.getPackageManager();
            return PackageInstalledCheck.isPackageInstalled(pm, ALIPAY_PKG_NAME);
        }
    },
    DXM_WEBCHAT("BAIDU-SUPER-WECHAT-WISE") {
        private final int missingHintResId = StringResources3.dxm_pay_missing_app_hint_wechat;
        @Override
        public int getMissingHintResId() {
            return missingHintResId;
        }
        @Override
        public boolean preCheck(Activity activity) {
            // A null app id is passed, and the created instance is used only for the install
            // query.
            IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
            return api.isWXAppInstalled();
        }
    },
    DXM_DOUYIN("DOUYIN-WISE") {
        private final int missingHintResId = StringResources3.dxm_pay_missing_app_hint_douyin;
        @Override
        public int getMissingHintResId() {
            return missingHintResId;
        }
        @Override
        public boolean preCheck(Activity activity) {
            // Returns true at the first installed name in DOUYIN_PKG_NAMES, so either listed
            // package passes the check; it returns false only when none is installed.
            for (String pkgName : DOUYIN_PKG_NAMES) {
                PackageManager pm = activity.getPackageManager();
                if (PackageInstalledCheck.isPackageInstalled(pm, pkgName)) {
                    return true;
                }
            }
            return false;
        }
    };


    private final String value;

    DXMChannelValue(final String v) {
        value = v;
    }

    public final String getValue() {
        return value;
    }

    public abstract int getMissingHintResId();

    /**
     * 渠道的前置检查
     * @return true表示检查通过
     */
    public abstract boolean preCheck(Activity activity);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * These static fields initialize after the enum constants, but the constant bodies read
     * ALIPAY_PKG_NAME and DOUYIN_PKG_NAMES only inside preCheck, at call time, so both are set by
     * then.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    private static final String ALIPAY_PKG_NAME = "com.eg.android.AlipayGphone";

    /**
     * Order matters for preCheck only in which name is tried first, since a single hit returns
     * true.
     */
    private static final List<String> DOUYIN_PKG_NAMES = CollectionsKt.listOf(new String[]{"com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.lite"});

    /**
     * Declares no members; the static field below holds the one instance created here.
     */
    public static final class Companion {

        public Companion() {
        }

    }

    public static final Companion Companion = new Companion();
}
