/*
 * Submits the collected device JSON under "device_info" when flag 2019 is on. The upload is
 * skipped when the payload's digest equals the hash stored in ConfigStore. The hash is stored only
 * after a submit, so an unchanged payload is not sent twice in a row.
 */
package com.brinomex.verify;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class DeviceInfoReporter {
    public static final DeviceInfoReporter INSTANCE = new DeviceInfoReporter();

    private DeviceInfoReporter() {
    }

    public static void reportDeviceInfo() {
        if (!FeatureFlags.isEnabled(2019)) {
            return;
        }
        MtLog.verbose("Dir", "run");
        JSONObject json = DeviceInfoCollector.collect();
        String evidence = json.toString();
        Intrinsics.checkNotNullExpressionValue(evidence, "json.toString()");
        MtLog.verbose("Dir", "col,n=" + json.length());
        String hash = DigestUtils.Companion.digestHex(evidence);
        // An empty digest cannot be compared, so the payload is submitted without recording any
        // hash.
        if (hash.length() == 0) {
            ReportUploader.submitObject(json, "device_info");
            return;
        }
        if (Intrinsics.areEqual(hash, ConfigStore.getCachedHash())) {
            MtLog.verbose("Dir", "same");
            return;
        }
        ReportUploader.submitObject(json, "device_info");
        ConfigStore.saveHash(hash);
    }
}
