/*
 * Looks up device identifiers and reports them through a DeviceIdsCallback. getDeviceIds is the
 * entry point: it calls onFail unless an async id manager exists and privacy consent is given,
 * then waits for two ids on Honor-made devices and fetches one id elsewhere. Null ids reach the
 * callback as empty strings.
 */
package newhome;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class DeviceIds {
    /**
     * Read once at class load; it only decides whether caught exceptions print their stack trace.
     */
    public static final boolean debug = RuntimeConfig.isDebugMode();

    public static String getAndroidId(Context context) {
        String str = null;
        try {
            str = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            if (debug) {
                e.printStackTrace();
            }
        }
        // A missing setting or a caught exception both come back as an empty string.
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public static void fetchIdAsync(final AsyncDeviceIdManager deviceIdManager2,
            final DeviceIdsCallback resultCallback2) {
        deviceIdManager2.fetchOid(new ValueCallback() {
            @Override
            public void accept(Object obj) {
                onValue((String) obj);
            }

            public void onValue(String str) {
                if (resultCallback2 != null) {
                    // Only the first id slot is filled; the second is passed as an empty string.
                    resultCallback2.onResult(new DeviceIdResult(str != null ? str : "", ""));
                }
            }
        });
    }

    public static boolean isHonorDevice() {
        // The comparison ignores case, so any capitalisation of the manufacturer name takes the
        // two-id path.
        return "Honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    // Waits up to two seconds for both ids before reporting whatever was collected
    public static void fetchAllIds(final AsyncDeviceIdManager deviceIdManager2,
            final DeviceIdsCallback resultCallback2) {
        // Two counts, one for each id request below; each callback counts down once.
        final CountDownLatch countDownLatch = new CountDownLatch(2);
        final DeviceIdResult result = new DeviceIdResult();
        deviceIdManager2.fetchOid(new ValueCallback() {
            @Override
            public void accept(Object obj) {
                onValue((String) obj);
            }

            public void onValue(String str) {
                result.setOid(str != null ? str : "");
                countDownLatch.countDown();
            }
        });
        deviceIdManager2.getOid2(new ValueCallback() {
            @Override
            public void accept(Object obj) {
                onValue((String) obj);
            }

            public void onValue(String str) {
                result.setOid2(str != null ? str : "");
                countDownLatch.countDown();
            }
        });
        try {
            // Blocks the caller for up to two seconds. The boolean from await is ignored, so after
            // a timeout the result is reported with any id not yet set left at whatever the
            // no-argument DeviceIdResult holds.
            countDownLatch.await(2L, TimeUnit.SECONDS);
            if (resultCallback2 != null) {
                resultCallback2.onResult(result);
            }
        } catch (InterruptedException e) {
            // Interruption is handled like a timeout: the partly filled result is still delivered.
            if (resultCallback2 != null) {
                resultCallback2.onResult(result);
            }
        }
    }

    public static void getDeviceIds(Context context, DeviceIdsCallback resultCallback2) {
        AsyncDeviceIdManager deviceIdManager2 = AsyncDeviceIdManager.getInstance(context);
        DataPrivacy dataPrivacy = DataPrivacyProvider.getDataPrivacy();
        // Any missing prerequisite ends here; with a null callback the failure goes unreported.
        if (deviceIdManager2 == null || dataPrivacy == null || !dataPrivacy.isAgreePrivacy()) {
            if (resultCallback2 != null) {
                resultCallback2.onFail();
            }
        } else if (isHonorDevice()) {
            fetchAllIds(deviceIdManager2, resultCallback2);
        } else {
            fetchIdAsync(deviceIdManager2, resultCallback2);
        }
    }
}
